/*
 * Validates edited profile fields and builds a new user object from them plus the identity fields
 * of the bound user. It then sends that object, with an optional avatar file, to the server. On
 * success the server's copy of the user is stored as JSON in AuthPreferences and the view is told
 * the save finished, while failures go to UserInfoEditErrorAction. bindView must be called before
 * saveUserInfo, which reads both the view and the bound user.
 */
package com.priroza.tax.calculator.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.priroza.tax.calculator.domain.model.ModifyInfoResultBean;
import com.priroza.tax.calculator.domain.model.UserObject;
import com.priroza.tax.calculator.domain.repository.contract.UserApi2;
import com.priroza.tax.calculator.ui.contract.UserInfoEditView;
import com.priroza.tax.calculator.util.AuthPreferences;
import com.priroza.tax.calculator.util.InputValidator;

import java.io.File;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserInfoEditPresenter {
    private UserApi2 userRepository;
    /**
     * Starts out already unsubscribed and is replaced on each save.
     */
    private Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();
    private UserObject userInfo;
    /**
     * Package-private so that UserInfoEditErrorAction can reach the view.
     */
    UserInfoEditView view;

    @Inject
    public UserInfoEditPresenter(UserApi2 userRepository) {
        this.userRepository = userRepository;

    }
    public void bindView(UserInfoEditView view, UserObject user) {
        this.view = view;
        this.userInfo = user;
    }

    public void saveUserInfo(String nickName, String lastName, String firstName, String country, String city, String street, String zipCode, String passport, String mPhoneNumber, String avatar) {

        // Checks run in parameter order and stop at the first empty field, so the view gets one
        // message per attempt. Nickname and last name share showNameRequired, and the phone number
        // and avatar are not checked for emptiness.
        if (TextUtils.isEmpty(nickName)) {
            view.showNameRequired();
            return;
        }
        if (TextUtils.isEmpty(lastName)) {
            view.showNameRequired();
            return;
        }
        if (TextUtils.isEmpty(firstName)) {
            view.showFirstNameRequired();
            return;
        }
        if (TextUtils.isEmpty(country)) {
            view.showCountryRequired();
            return;
        }
        if (TextUtils.isEmpty(city)) {
            view.showCityRequired();
            return;
        }
        if (TextUtils.isEmpty(street)) {
            view.showStreetRequired();
            return;
        }
        if (TextUtils.isEmpty(zipCode)) {
            view.showZipCodeRequired();
            return;
        }
        if (TextUtils.isEmpty(passport)) {
            view.showPassportRequired();
            return;
        }
        // One call covers seven fields by concatenating them; nickname and phone number are not
        // part of this check.
        if (InputValidator.containsChinese(lastName + firstName + street + zipCode + city + country + passport)) {
            view.showInvalidCharacters();
            return;
        }

        final UserObject newUserInfo = new UserObject();
        // The id and the three linked social ids come from the bound user, not from the form, so
        // an edit cannot change them.
        newUserInfo.setId(userInfo.getId());
        newUserInfo.setQq_id(userInfo.getQq_id());
        newUserInfo.setWechat_id(userInfo.getWechat_id());
        newUserInfo.setWeibo_id(userInfo.getWeibo_id());
        newUserInfo.setNickname(nickName);
        newUserInfo.setLast_name(lastName);
        newUserInfo.setFirst_name(firstName);
        newUserInfo.setCountry(country);
        newUserInfo.setCity(city);
        newUserInfo.setStreet(street);
        newUserInfo.setZip_code(zipCode);
        newUserInfo.setPassport(passport);
        newUserInfo.setTelephone(mPhoneNumber);

        // avatar must be a non-null path, because new File throws on null. A path naming no
        // existing file sends null, and the request goes out without a new avatar.
        final File avatarFile = new File(avatar);

        //网络请求修改用户信息
        subscription =
                userRepository.modifyUserInfo(AuthPreferences.getAccessToken(), newUserInfo.getId(),
                        avatarFile.exists() ? avatarFile : null, newUserInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ModifyInfoResultBean>() {
                            @Override
                            public void call(ModifyInfoResultBean modifyInfoResultBean) {
                                // The user returned by the server, not newUserInfo, becomes the
                                // stored profile. When it comes back without an avatar URL, the
                                // previous avatar is kept.
                                UserObject user = modifyInfoResultBean.getUser_info();
                                if (TextUtils.isEmpty(user.getAvatar())) {
                                    user.setAvatar(userInfo.getAvatar());
                                }
                                // Stored as fastjson JSON, the same form UserInfoPresenter parses
                                // back with JSON.parseObject.
                                AuthPreferences.setUserInfo(JSON.toJSONString(user));
                                view.showProgress(false);
                                view.onUserInfoSaved();
                                // After a successful save, the local avatar file is deleted.
                                if (avatarFile != null) {
                                    avatarFile.delete();
                                }

                            }
                        }, UserInfoEditErrorAction.create(this));
    }
}
