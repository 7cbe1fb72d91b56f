/*
 * Checks two repositories that read local state. VersionRepositoryImpl reports an update once a
 * version is set whose code is high enough and whose MD5 equals that of the apk file it names; it
 * reports none when either condition fails. SplashAdvertRepository returns null while nothing is
 * cached, and otherwise hands out the cached adverts in turn, wrapping round.
 */
package com.priroza.tax.calculator.domain.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.priroza.tax.calculator.domain.cache.ObjectCache;
import com.priroza.tax.calculator.domain.error.ErrorInterceptor;
import com.priroza.tax.calculator.domain.model.SplashAdvert;
import com.priroza.tax.calculator.domain.model.VersionObject;

import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionAndSplashRepositoriesTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final RetrofitProvider retrofit = new RetrofitProvider(new ErrorInterceptor());

    /**
     * Gson parses this JSON leniently, so keys can be unquoted and strings single-quoted, and each
     * case sets only the fields it needs.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Test
    public void updateIsRequiredForANewerVersionWhoseApkMatchesItsMd5() throws Exception {
        VersionRepositoryImpl repository = new VersionRepositoryImpl(context, retrofit);
        // With no version set and no apk written, no update is required.
        assertEquals(false, repository.isUpdateRequired());

        // The apk file is written before any version is set, so the MD5 comparison has a file to
        // read.
        repository.getApkFile().getParentFile().mkdirs();
        try (FileOutputStream apk = new FileOutputStream(repository.getApkFile())) {
            apk.write("apk".getBytes());
        }
        repository.setVersion(json("{versionCode:114, md5:'00000000000000000000000000000000'}", VersionObject.class));
        assertEquals(false, repository.isUpdateRequired());

        // With the digest of the bytes actually written and version code 114, an update is
        // required.
        repository.setVersion(json("{versionCode:114, md5:'" + md5Of("apk") + "'}", VersionObject.class));
        assertEquals(true, repository.isUpdateRequired());

        // The same matching digest with version code 113 gives false, so 113 does not count as
        // newer in this run while 114 does.
        repository.setVersion(json("{versionCode:113, md5:'" + md5Of("apk") + "'}", VersionObject.class));
        assertEquals(false, repository.isUpdateRequired());
    }

    private static String md5Of(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Builds lowercase hex with two digits per byte, where %02x keeps leading zeros, so the
        // result compares as text with the md5 field.
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes())) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void splashAdvertsAreShownInTurn() {
        SharedPreferenceStore store = new SharedPreferenceStore(context.getResources(),
                PreferenceManager.getDefaultSharedPreferences(context));
        SplashAdvertRepository repository = new SplashAdvertRepository(context, store, retrofit);
        assertEquals(null, repository.getSplashAdvert());

        // The adverts are saved under the adverts key in ObjectCache, where the repository finds
        // them on its next call.
        ObjectCache.saveObject(context, "adverts", new java.util.ArrayList<>(Arrays.asList(
                json("{id:'a'}", SplashAdvert.class), json("{id:'b'}", SplashAdvert.class))));
        assertEquals("a", repository.getSplashAdvert().getId());
        assertEquals("b", repository.getSplashAdvert().getId());
        // The third call returns a again, so the turn wraps round the two adverts.
        assertEquals("a", repository.getSplashAdvert().getId());
    }
}
