/*
 * Fetches splash adverts from a REST API, keeps a chosen list in ObjectCache under "adverts", and
 * hands adverts out one at a time in rotation. setSplashAdverts stores the list only after every
 * advert's image is found in the image loader's disk cache or finishes loading. An empty or null
 * list clears the cached copy. getSplashAdvert reads that cached list and uses the advert id kept
 * in UserPreferences as its rotation cursor.
 */
package com.priroza.tax.calculator.domain.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.priroza.tax.calculator.common.HomeAdvertSource;
import com.priroza.tax.calculator.domain.cache.ObjectCache;
import com.priroza.tax.calculator.domain.model.SplashAdvert;
import com.priroza.tax.calculator.domain.repository.contract.RetrofitFactory;
import com.priroza.tax.calculator.domain.repository.contract.SplashAdvertSource;
import com.priroza.tax.calculator.domain.repository.contract.UserPreferences;
import com.priroza.tax.calculator.domain.repository.rest.SplashAdvertApi;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SplashAdvertRepository implements HomeAdvertSource, SplashAdvertSource {

    private static final String CACHE_KEY = "adverts";
    private final Context context;
    private UserPreferences advertStore;
    private final SplashAdvertApi api;
    /**
     * Number of adverts whose image is ready in the current setSplashAdverts call. The synchronous
     * check and the load callbacks both update it, and the list is saved when it reaches the
     * total.
     */
    int loadedCount;
    @Inject
    public SplashAdvertRepository(Context context,UserPreferences userStore, RetrofitFactory retrofitFactory) {
        this.context=context;
        advertStore = userStore;
        // The API proxy is created once here and reused by every loadSplashAdverts call.
        api = retrofitFactory.createRetrofit("https://adverts.example/").create(SplashAdvertApi.class);
    }

    @Override
    public Observable<List<SplashAdvert>> loadSplashAdverts(String cityCode, int userType,int screen) {
        // Emits the API response only; writing it to the cache takes a separate setSplashAdverts
        // call.
        return api.getAdverts(cityCode, userType, screen);
    }

    @Override
    public List<SplashAdvert> getSplashAdverts() {
        // Unchecked cast of whatever object is stored under the cache key.
        return (List) ObjectCache.readObject(context,CACHE_KEY);
    }

    /**
     * Returns the advert whose id was stored last time, or the first advert when that id matches
     * none. It then moves the stored id to the following advert, wrapping to the start. Example:
     * ids a, b, c with stored id c return c and store a. Returns null when no list is cached.
     */
    @Override
    public SplashAdvert getSplashAdvert() {
        SplashAdvert splashAdvert=null;
        List<SplashAdvert> splashAdverts = getSplashAdverts();
        if (splashAdverts==null||splashAdverts.size()==0) {
            return splashAdvert;
        }

        String id = advertStore.getAdvertsId();
        for (SplashAdvert presetSplashAdvert : splashAdverts) {
            if (presetSplashAdvert.getId().equals(id)) {
                splashAdvert = presetSplashAdvert;
                break;
            }
        }

        if (splashAdvert == null) {
            splashAdvert = splashAdverts.get(0);
        }
        // Store the id of the next advert in rotation
        int index = splashAdverts.indexOf(splashAdvert);
        index += 1;
        if (index >= splashAdverts.size()) {
            index = 0;
        }
        advertStore.setAdvertsId(splashAdverts.get(index).getId());
        return splashAdvert;
    }

    @Override
    public void setSplashAdverts(final List<SplashAdvert> splashAdverts) {
        // Null or empty input removes the cached list, so the next getSplashAdvert returns null.
        if (splashAdverts==null||splashAdverts.size()==0){
            ObjectCache.removeObject(context,CACHE_KEY);
        }else {
            final int total = splashAdverts.size();
            // Reset on each call; the count covers images already on disk plus loads that complete
            // later.
            loadedCount=0;
            ImageLoader imageLoader = ImageLoader.getInstance();
            for (SplashAdvert splashAdvert : splashAdverts) {
                final String url = splashAdvert.getImageUrl();
                File file = DiskCacheUtils.findInCache(url, imageLoader.getDiskCache());
                // An image already on disk counts at once, so a list whose images are all cached
                // is saved before this method returns.
                if (file != null && file.exists()) {
                    loadedCount++;
                    if (loadedCount>=total){
                        ObjectCache.saveObject(context,CACHE_KEY,splashAdverts);
                    }
                } else {
                    imageLoader.loadImage(url, new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                        }
                        // Failed and cancelled loads never raise the count, so that call never
                        // reaches the total. With three adverts and one failure the count stops at
                        // 2 and the list is not saved.
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        }
                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // Runs from the image loader's callback. With three adverts, one on
                            // disk and two loading, the count goes 1, 2, 3, and the save happens
                            // on 3.
                            loadedCount++;
                            if (loadedCount>=total){
                                ObjectCache.saveObject(context,CACHE_KEY,splashAdverts);
                            }
                        }
                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                        }
                    });
                }
            }
        }
    }
}
