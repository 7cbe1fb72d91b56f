/*
 * Supports app self-update. It asks the backend for the latest Android version info, caches that
 * VersionObject under a fixed key through ObjectCache, and points at the downloaded APK in the
 * public Downloads directory. isUpdateRequired combines these: it needs a cached version whose
 * code is above the fixed threshold, an existing APK file, and an MD5 match between them.
 * getVersion and isUpdateRequired see cached data only after setVersion has stored some.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;
import android.os.Environment;

import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.util.FileHashing;
import com.priroza.tax.calculator.domain.cache.ObjectCache;
import com.priroza.tax.calculator.domain.model.VersionObject;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.domain.repository.rest.NewVersionApi;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class VersionRepositoryImpl implements HomeAdvertSource, VersionSource {

    /**
     * setVersion and getVersion share this key, so changing it leaves any previously cached entry
     * unreachable.
     */
    private static final String cacheKey = "update";

    private static final String apkFileName = "update.apk";

    private final NewVersionApi versionApi;
    private final Context context;

    @Inject
    public VersionRepositoryImpl(Context context, RetrofitFactory retrofitBuilder) {
        this.context = context;
        Retrofit retrofit = retrofitBuilder.createRetrofit("https://backend.example/");
        versionApi = retrofit.create(NewVersionApi.class);
    }

    @Override
    public Observable<VersionObject> checkVersion() {
        return versionApi.getVersion("android");
    }

    @Override
    public File getApkFile() {
        // Always returns the same update.apk path in Downloads, whether or not the file exists, so
        // callers must check existence themselves.
        File pictureFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkFileName);
        return pictureFile;
    }

    @Override
    public void setVersion(VersionObject objectBean) {
        ObjectCache.saveObject(context, cacheKey, objectBean);
    }

    @Override
    public VersionObject getVersion() {
        // The cast accepts null, so a null result from the cache passes through unchanged.
        VersionObject cachedObject = (VersionObject) ObjectCache.readObject(context, cacheKey);
        return cachedObject;
    }

    @Override
    public boolean isUpdateRequired() {
        // The null check comes first, so getVersionCode is never called on a missing entry. The
        // MD5 check comes last because it has to read the whole file.
        VersionObject object = getVersion();
        File apkFile = getApkFile();
        // a newer version is cached and the downloaded APK matches its MD5
        boolean isUpdateRequired = object != null
                                    && 113 < object.getVersionCode()
                                    && apkFile.exists()
                                    && FileHashing.matchesMd5(object.getMd5(), apkFile);
        return isUpdateRequired;
    }
}
