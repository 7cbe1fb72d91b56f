/*
 * Declares the user server's Retrofit calls. Login posts a ThirdLoginBean and returns a token with
 * the account; logout and the profile update then pass that token in a token header. Logout sends
 * DELETE to the same login path, and the profile update is a multipart PUT.
 */
package com.priroza.tax.calculator.domain.repository.rest;

import com.priroza.tax.calculator.domain.model.ModifyInfoResultBean;
import com.priroza.tax.calculator.domain.model.ThirdLoginBean;
import com.priroza.tax.calculator.domain.model.UserJsonBean;
import com.priroza.tax.calculator.domain.model.UserObject;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import rx.Observable;

/** The user server: log in with a social profile, update the profile, log out. */
public interface UserApi {

    @POST("app/calculator/user/login")
    Observable<UserJsonBean> getUserInfo(@Body ThirdLoginBean thirdLoginBean);

    @DELETE("app/calculator/user/login")
    Observable<Void> deleteUserInfo(@Header("token") String token);

    /**
     * The avatar goes as a file part and the profile as a part named user, the latter encoded by
     * the converter Retrofit is built with.
     */
    @Multipart
    @PUT("app/calculator/user/{id}")
    Observable<ModifyInfoResultBean> modifyUserInfo(@Header("token") String token, @Path("id") String userId,
                                                    @Part MultipartBody.Part avatar, @Part("user") UserObject user);
}
