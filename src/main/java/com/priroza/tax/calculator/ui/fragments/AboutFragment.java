package com.priroza.tax.calculator.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.presenter.SplashPresenter;
import com.priroza.tax.calculator.ui.activities.ImprintActivity;
import com.priroza.tax.calculator.ui.contract.AboutView;
import com.priroza.tax.calculator.util.DeviceInfo;

import java.io.File;

import javax.inject.Inject;

public class AboutFragment extends Fragment implements AboutView {
    /**
     * Returned by ButterKnife.bind in onViewCreated and released in onDestroyView; it is null
     * before the view exists.
     */
    private Unbinder unbinder;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.tv_version)
    TextView versionTv;
    @BindView(R.id.tv_copyrights_cn)
    View copyrightCn;
    @BindView(R.id.tv_copyrights_en)
    View copyrightEn;
    @BindView(R.id.tv_update_version)
    TextView updateVersionTv;
    @Inject
    SplashPresenter presenter;

    /**
     * Lets the injector build the fragment; presenter is then filled by field injection.
     */
    @Inject
    public AboutFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before attachView, so any callback the presenter makes while attaching
        // finds the TextView fields already set.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound fields and click listeners, so the fragment no longer holds
        // the destroyed view hierarchy.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_imprint)
    public void onImprintClicked(View v) {
        startActivity(new Intent(getContext(), ImprintActivity.class));
    }

    @Override
    public void showVersion(String name) {
        versionTv.setText(getString(R.string.version_format, name));
    }

    @Override
    public void showCopyrights() {
        copyrightCn.setVisibility(View.VISIBLE);
        copyrightEn.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateVersion(String versionName) {
        updateVersionTv.setText(getString(R.string.version_format, versionName));
    }

    @Override
    public void showUpToDate(boolean isLatest) {
        // Only the outdated case changes the label; when isLatest is true, whatever text the label
        // already shows is kept.
        if (!isLatest) {
            updateVersionTv.setText(R.string.title_is_new_version);
        }
    }

    @OnClick(R.id.update_version_layout)
    public void onUpdateClicked(View v) {
        presenter.onDownloadClick();
    }

    @OnClick(R.id.btn_contact)
    public void onContactClicked(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The recipient is read from the email TextView, so the mailto target follows whatever
        // that view displays.
        intent.setData(Uri.parse("mailto:" + email.getText()));
        // The subject is the fixed prefix followed directly by the text from DeviceInfo, with no
        // separator between them.
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Android" + DeviceInfo.getDeviceInfo(getContext()));
        // A chooser lets the user pick a mail app; if no activity can handle the intent, the
        // exception is caught and a short toast replaces the crash.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.title_choose_email_client)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), R.string.title_no_email_clients_installed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void installApk(File file) {
        // Reads the secure setting for installing apps from outside the store, with 0 as the
        // default when it is absent; at 0 the user is sent to security settings and nothing is
        // installed.
        if (Settings.Secure.getInt(getContext().getContentResolver(),
                        "install_non_market_apps", 0) == 0) {
            Intent intent = new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A file URI points the installer straight at the given file, with the package archive
        // MIME type set below.
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 0);
        // Kills this app's own process right after launching the installer; nothing placed after
        // this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void showAlreadyLatest() {
        // Shows as a short toast the same new-version title string that showUpToDate puts on the
        // label.
        Toast.makeText(getContext(), R.string.title_is_new_version, Toast.LENGTH_SHORT).show();
    }

}
