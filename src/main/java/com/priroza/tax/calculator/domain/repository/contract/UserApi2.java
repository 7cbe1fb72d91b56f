package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.ModifyInfoResultBean;
import com.priroza.tax.calculator.domain.model.ThirdLoginBean;
import com.priroza.tax.calculator.domain.model.UserJsonBean;
import com.priroza.tax.calculator.domain.model.UserObject;

import java.io.File;

import rx.g_2;

public interface UserApi2 {

    /** Logouts user */
    g_2<Void> logout(String token);

    g_2<ModifyInfoResultBean> modifyUserInfo(String userId, String sessionKey, File file, UserObject info);

    g_2<UserJsonBean> thirdLogin(ThirdLoginBean info);
}
