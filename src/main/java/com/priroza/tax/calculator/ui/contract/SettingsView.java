package com.priroza.tax.calculator.ui.contract;

public interface SettingsView extends BaseView {

	void showUpateText(String updateText);

	void setUpToDate(boolean isUpToDate);

	void showVersionName(String versionName);

	void showCopyrightText();

}
