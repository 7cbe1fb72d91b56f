/*
 * Contract for checking the app version, holding the version object, and reporting the update file
 * and whether an update is required.
 */
package com.priroza.tax.calculator.domain.repository.contract;

import com.priroza.tax.calculator.domain.model.VersionObject;

import java.io.File;

import rx.Observable;

public interface VersionSource {
    /**
     * Version checking returns an Observable, while the other members return or take values
     * directly.
     */
    Observable<VersionObject> checkVersion();
    void setVersion(VersionObject version);
    File getApkFile();
    boolean isUpdateRequired();
    VersionObject getVersion();
}
