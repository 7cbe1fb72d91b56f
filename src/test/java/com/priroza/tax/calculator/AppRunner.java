package com.priroza.tax.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priroza.tax.calculator.ui.activities.MainActivity;
import com.priroza.tax.calculator.ui.activities.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/** Test helper: runs the app from its launcher against the stand-in server, and works its screens as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRunner {

    protected StandInServer server;
    private static ActivityController<MainActivity> mainController;

    @Before
    public void startServer() throws Exception {
        // Port 0 gives each test its own free port; the app is pointed at it by the "tax.server"
        // property.
        server = new StandInServer(0);
        server.start();
        System.setProperty("tax.server", server.url());
        // Rx work then runs on the calling thread, so idling the main looper is enough to see its
        // results.
        Recorder.immediateSchedulers();
    }

    /** Lets the test's timed work end first, such as a shown Snackbar, whose manager outlives the test. */
    @After
    public void stopServer() {
        // Ten seconds of looper time, not of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        System.clearProperty("tax.server");
        server.stop();
    }

    /** The launcher's splash screen, then MainActivity. */
    protected static MainActivity startApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Built from the intent the splash started, as the launcher flow would. Kept static for
        // backToMain.
        mainController = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        return mainController.get();
    }

    /** Back in MainActivity from another screen: it pauses and resumes. */
    protected static void backToMain() {
        // Pausing and resuming runs MainActivity's resume work again, as a real return would.
        mainController.pause().resume();
        idle();
    }

    /** Logs in through the user centre with the stand-in sign-in. */
    protected static void logIn(MainActivity main) {
        clickDrawerItem(main, "User Centre");
        main.findViewById(R.id.tv_username).performClick();
        Activity login = next(main, com.priroza.tax.calculator.ui.activities.LoginActivity.class);
        login.findViewById(R.id.wechat_login).performClick();
        idle();
        backToMain();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes that intent off the activity's record, so each started screen is built once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the shown view with this text, or its nearest clickable ancestor. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            // The message lists every shown text, to tell a wrong label from a missing screen.
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Climbs from a label to its clickable row; with no clickable ancestor the top view is
        // clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Clicks each key of the text on the calculator's keyboard. */
    protected static void type(View root, String keys) {
        for (char key : keys.toCharArray()) {
            click(root, String.valueOf(key));
        }
    }

    /** The drawer around the toolbar. */
    protected static DrawerLayout drawer(Activity activity) {
        // The toolbar's grandparent is taken as the drawer, so the layout must keep that nesting.
        return (DrawerLayout) ((ViewGroup) activity.findViewById(R.id.toolbar).getParent()).getParent();
    }

    /** Opens the drawer and clicks the item. */
    protected static void clickDrawerItem(Activity activity, String title) {
        DrawerLayout drawer = drawer(activity);
        // Opened without animation, so its items are shown after one idle and find() can see them.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        click(drawer, title);
    }

    private static View find(View view, String text) {
        // Only shown views with exactly this text match; the first in depth-first child order
        // wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts shown under the view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Empty texts are skipped and each kept one ends in "|", e.g. "Austria|Belgium|".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
