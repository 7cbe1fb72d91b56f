/*
 * Wraps the Retrofit UserApi for account operations: third-party login, logout by token, and
 * profile edits with an avatar upload. The API proxy is created once in the constructor, and each
 * method forwards to it and returns Retrofit's Observable. modifyUserInfo is the only method that
 * reshapes its input, turning an optional File into a multipart avatar part.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;

import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.model.ModifyInfoResultBean;
import com.priroza.tax.calculator.domain.model.ThirdLoginBean;
import com.priroza.tax.calculator.domain.model.UserJsonBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.domain.repository.rest.UserApi;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

public class UserRepositoryImpl implements HomeAdvertSource, UserApi2 {

    private final UserApi userApi;
    private final Context context;

    @Inject
    public UserRepositoryImpl(Context context, RetrofitFactory retrofitBuilder) {
        this.context = context;
        Retrofit retrofit = retrofitBuilder.createRetrofit("https://backend.example/");
        userApi = retrofit.create(UserApi.class);
    }

    @Override
    public Observable<UserJsonBean> thirdLogin(ThirdLoginBean thirdLoginbean) {
        // The login bean is sent through getUserInfo, and the user JSON bean from the response is
        // emitted.
        return userApi.getUserInfo(thirdLoginbean);
    }

    @Override
    public Observable<Void> logout(String token) {
        // Logout maps to deleteUserInfo with only the token, and the Observable carries no
        // payload.
        return userApi.deleteUserInfo(token);
    }

    @Override
    public Observable<ModifyInfoResultBean> modifyUserInfo(String token, String userId, File file, UserObject exceptFieldNames) {
        MultipartBody.Part body;
        if (file == null) {
            // no avatar chosen: send an empty avatar part
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            // The part keeps the name avatar but has no filename, so the request has the same
            // shape with or without a file.
            body = MultipartBody.Part.createFormData("avatar", null, requestBody);
        } else {
            // OkHttp reads the file when the request body is written, not here, and the file's
            // name becomes the part's filename.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
        }
        // exceptFieldNames is passed through unchanged, together with the token, the user id and
        // the avatar part.
        return userApi.modifyUserInfo(token, userId, body, exceptFieldNames);
    }
}
