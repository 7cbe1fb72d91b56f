/*
 * Contract for user account calls, each returned as an Observable: logout by token, profile update
 * with a file and user info, and third-party login.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.ModifyInfoResultBean;
import com.priroza.tax.calculator.domain.model.ThirdLoginBean;
import com.priroza.tax.calculator.domain.model.UserJsonBean;
import com.priroza.tax.calculator.domain.model.UserObject;

import java.io.File;

import rx.Observable;

public interface UserApi2 {

    /** Logouts user */
    Observable<Void> logout(String token);

    /**
     * The profile update takes a user id, a session key, a file and a UserObject, and returns a
     * ModifyInfoResultBean.
     */
    Observable<ModifyInfoResultBean> modifyUserInfo(String userId, String sessionKey, File file, UserObject info);

    /**
     * Takes a ThirdLoginBean and returns a UserJsonBean.
     */
    Observable<UserJsonBean> thirdLogin(ThirdLoginBean info);
}
