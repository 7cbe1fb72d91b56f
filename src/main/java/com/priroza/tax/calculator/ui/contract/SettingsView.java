package com.priroza.tax.calculator.ui.contract;

public interface SettingsView extends BaseView {

	void showUpdateText(String updateText);

	void setUpToDate(boolean isUpToDate);

	void showVersionName(String versionName);

	void showCopyrightText();

}
