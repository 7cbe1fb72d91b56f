package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.VersionObject;

import java.io.File;

import rx.g_2;

public interface VersionSource {
    g_2<VersionObject> checkVersion();
    void setVersion(VersionObject version);
    File getApkFile();
    boolean isUpdateRequired();
    VersionObject getVersion();
}
