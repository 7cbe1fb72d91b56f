/*
 * Gives presenter tests a fake view that records each call as text, plus the app's
 * preference-backed stores. The fake view is built on a dynamic proxy. immediateSchedulers makes
 * the Rx work run synchronously, so calls are recorded before the test checks them.
 */
package com.priroza.tax.calculator;

import android.preference.PreferenceManager;

import com.priroza.tax.calculator.domain.repository.CountryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.CurrencyRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LocaleDefaultsRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.SharedPreferenceStore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Test helper: a view that records the calls a presenter makes, and the app's stores on this machine. */
public final class Recorder {

    public final List<String> calls = new ArrayList<>();
    private final Map<String, Object> firstArguments = new HashMap<>();

    /** A view of the given contract that records each call as "name(arg, ...)". */
    public <T> T view(Class<T> contract) {
        // The proxy implements only the given contract, so every method of it, its
        // super-interfaces and Object goes through this handler.
        return contract.cast(Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract}, (proxy, method, args) -> {
            StringBuilder call = new StringBuilder(method.getName()).append('(');
            // args is null for a method without parameters, so such a call is recorded as, for
            // example, "onStart()".
            for (int i = 0; args != null && i < args.length; i++) {
                call.append(i > 0 ? ", " : "").append(args[i]);
            }
            calls.add(call.append(')').toString());
            // A later call of the same method overwrites the earlier entry. A call without
            // arguments stores null.
            firstArguments.put(method.getName(), args == null ? null : args[0]);
            // A boolean method answers false, because a null cannot be unboxed to a boolean. Every
            // other method answers null.
            return method.getReturnType() == boolean.class ? false : null;
        }));
    }

    /** The first argument of the last call of the named method. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String method) {
        return (T) firstArguments.get(method);
    }

    /**
     * Gives the last recorded call that starts with the prefix, or null if none does. For example,
     * after "setLoading(true)" and "setLoading(false)", last("setLoading") gives
     * "setLoading(false)".
     */
    public String last(String prefix) {
        String found = null;
        for (String call : calls) {
            found = call.startsWith(prefix) ? call : found;
        }
        return found;
    }

    /** Runs io, computation, new-thread and main-thread work at once. */
    public static void immediateSchedulers() {
        // With io, computation and new-thread replaced by immediate, subscribeOn runs its work on
        // the calling thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        // RxAndroidPlugins accepts only one schedulers hook and throws if another is already
        // registered, so it is reset first.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public rx.Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
    }

    /**
     * Each store reads and writes the Robolectric application's default preferences, so values
     * written in a test are seen by the stores built later in it.
     */
    public static SharedPreferenceStore preferences() {
        return new SharedPreferenceStore(RuntimeEnvironment.getApplication().getResources(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    public static LocaleDefaultsRepositoryImpl calculatorStore() {
        return new LocaleDefaultsRepositoryImpl(RuntimeEnvironment.getApplication().getResources(), preferences(),
                new CountryRepositoryImpl(), new CurrencyRepositoryImpl());
    }
}
