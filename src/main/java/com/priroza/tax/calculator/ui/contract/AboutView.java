package com.priroza.tax.calculator.ui.contract;

import java.io.File;

public interface AboutView extends BaseView {
    void showUpdateVersion(String versionName);

    void showVersion(String name);

    void showUpToDate(boolean isLatest);

    void showCopyrights();

    void showAlreadyLatest();

    void installApk(File file);
}
