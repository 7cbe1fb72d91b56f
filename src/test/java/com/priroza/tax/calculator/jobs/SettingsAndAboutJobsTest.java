/*
 * Drives the whole app through its settings and about screens under Robolectric, using helpers and
 * the test server inherited from AppRunner. The first test picks a country, currency and language
 * from the settings dialogs, then reads the calculator shown by the restarted main activity to
 * check that it uses those choices. The second sets the server's version code to 114 and gives the
 * file-downloader service a binder built in-process. It then waits for the APK file to fill,
 * checks both version texts on the about screen, and checks the page the imprint loads.
 */
package com.priroza.tax.calculator.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.priroza.tax.calculator.AppRunner;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.error.ErrorInterceptor;
import com.priroza.tax.calculator.domain.repository.RetrofitProvider;
import com.priroza.tax.calculator.domain.repository.VersionRepositoryImpl;
import com.priroza.tax.calculator.ui.activities.ImprintActivity;
import com.priroza.tax.calculator.ui.activities.MainActivity;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsAndAboutJobsTest extends AppRunner {

    /**
     * Opens the dialog behind a settings button, optionally narrows its list through the dialog's
     * SearchView, then clicks the entry that shows choice; a null search skips the filtering step.
     */
    private static void pick(View screen, int button, String search, String choice) {
        screen.findViewById(button).performClick();
        // Runs the pending work first, so the dialog opened by the click is the latest one when it
        // is read.
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The query is set without submitting it (false), so only the list's filtering reacts to
        // it.
        if (search != null) {
            ((SearchView) dialog.findViewById(R.id.searchview)).setQuery(search, false);
            // Lets the filtered list settle before the choice is looked up and clicked.
            idle();
        }
        click(dialog, choice);
    }

    @Test
    public void choicesAreKeptAfterTheRestartAndUsedByTheCalculator() {
        MainActivity main = startApp();
        clickDrawerItem(main, "Settings");
        View screen = main.findViewById(R.id.fragment_container);
        pick(screen, R.id.btn_country, "Fra", "France");
        pick(screen, R.id.btn_currency, "GBP", "British Pound");
        pick(screen, R.id.btn_language, null, "German");
        // The language choice changes the JVM default locale at once, before any restart.
        assertEquals(Locale.GERMAN, Locale.getDefault());

        MainActivity restarted = next(main, MainActivity.class);
        String calculator = texts(restarted.findViewById(R.id.fragment_container));
        // texts joins the visible texts with '|', so startsWith checks the first text shown;
        // France is expected to give 175 EUR.
        assertTrue(calculator, calculator.startsWith("Minimum purchase for a refund: 175 EUR|"));
        // The comma in 0,8600 matches the German locale chosen above.
        assertTrue(calculator, calculator.contains("|0,8600|GBP|"));
    }

    @Test
    public void aboutShowsTheVersionTheImprintAndANewerVersion() throws Exception {
        // Set before startApp, so anything the app asks of the server while starting already gets
        // 114.
        server.setVersionCode(114);
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Service> downloader = FileDownloadService.SeparateProcessService.class;
        // Robolectric returns this binder for any bindService call to the downloader component;
        // the binder comes from a service that Robolectric built and created in this process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, downloader),
                Robolectric.buildService(downloader).create().get().onBind(new Intent(app, downloader)));
        MainActivity main = startApp();
        // A second repository instance is built only to learn where the APK file is.
        File apk = new VersionRepositoryImpl(app, new RetrofitProvider(new ErrorInterceptor())).getApkFile();
        // Polls up to 100 times at 100 ms, about 10 seconds, and stops early once the file has
        // content; if it never fills, the assertions below still run.
        for (int wait = 0; wait < 100 && apk.length() == 0; wait++) {
            Thread.sleep(100);
        }
        clickDrawerItem(main, "About");
        View screen = main.findViewById(R.id.fragment_container);
        assertTrue(texts(screen), texts(screen).contains("Version 1.2|"));
        assertTrue(texts(screen), texts(screen).contains("Version 1.3|"));

        screen.findViewById(R.id.btn_imprint).performClick();
        ImprintActivity imprint = next(main, ImprintActivity.class);
        // getLastLoadedUrl is the shadow WebView's record of the last loadUrl call.
        assertEquals("file:///android_asset/imprint/en.html", shadowOf((android.webkit.WebView) imprint.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
