/*
 * Shows a bundled HTML page in a WebView under a toolbar; the title and page path arrive as intent
 * extras set by start. onCreate sets the layout, binds the views and injects the LanguageStore. It
 * then picks a language folder under the app's assets and loads the page from it. onDestroy
 * releases the view bindings.
 */
package com.priroza.tax.calculator.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.base.ActivityComponent;
import com.priroza.tax.calculator.di.app.AppComponentImpl;
import com.priroza.tax.calculator.di.ActivityModule;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import javax.inject.Inject;

public class WebViewActivity extends AppCompatActivity implements ActivityComponent {

    private static final String EXTRA_TITLE = "TITLE";
    private static final String EXTRA_HTML_PATH = "HTML_PATH";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webView)
    WebView webView;

    @Inject
    LanguageStore languageRepository;

    private Unbinder unbinder;

    /**
     * htmlPath is relative to the language folder chosen in onCreate, not a full URL.
     */
    public static void start(Context from, String title, String htmlPath) {
        final Intent intent = new Intent(from, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_HTML_PATH, htmlPath);
        from.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        // Binding runs right after setContentView because the toolbar and webView fields are read
        // below and must point at the inflated views.
        unbinder = ButterKnife.bind(this);

        // Injection has to finish before languageRepository is read when the URL is built.
        injectDependencies();

        Intent intent = getIntent();
        // A missing extra reads as null, and a null htmlPath is concatenated into the URL as the
        // text null.
        String title = intent.getStringExtra(EXTRA_TITLE);
        String htmlPath = intent.getStringExtra(EXTRA_HTML_PATH);

        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(title);
        }
        toolbar.setNavigationIcon(R.mipmap.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Chinese and German select the zh and de folders, and every other language falls back to
        // en. For example, GERMANY with a path of a.html loads a.html from refund_location/de in
        // the assets.
        Language language = languageRepository.getLanguage();
        String url;
        if (language == Language.CHINESE) {
            url = "file:///android_asset/refund_location/zh/" + htmlPath;
        } else if (language == Language.GERMANY) {
            url = "file:///android_asset/refund_location/de/" + htmlPath;
        } else {
            url = "file:///android_asset/refund_location/en/" + htmlPath;
        }
        webView.loadUrl(url);

        // KitKat (API 19) and later draw the WebView with a hardware layer; older versions use a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields; unbinder is set only in onCreate, so this relies on
        // onCreate having reached the bind call.
        unbinder.unbind();
        super.onDestroy();
    }

    private void injectDependencies() {
        // The cast requires the application class to be AppApplication. Each call builds a new
        // component from the app component and an ActivityModule for this activity.
        AppApplication app = (AppApplication) getApplication();
        ActivityModule activityModule = new ActivityModule(this);
        AppComponentImpl.builder()
                .activityModule(activityModule)
                .appComponent(app.getComponent())
                .build()
                .inject(this);
    }

}
