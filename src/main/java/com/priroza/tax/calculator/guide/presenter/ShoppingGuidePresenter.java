/*
 * Loads the shopping guide's banners, categories and articles and pushes each list to an attached
 * GuideView. attachView stores the view, shows loading, and then starts three subscriptions:
 * categories from the category provider, plus fixed sample lists for articles and banners.
 * loadByLocation replaces the banner and article subscriptions with provider fetches for the given
 * coordinates and shows their results in onFinished. Each subscription is kept in a field so that
 * detachView can cancel all three.
 */
package com.priroza.tax.calculator.guide.presenter;

import android.location.Location;

import com.priroza.tax.calculator.base.StateSubscriber;
import com.priroza.tax.calculator.guide.domain.model.Article;
import com.priroza.tax.calculator.guide.domain.model.Banner;
import com.priroza.tax.calculator.guide.domain.model.Category;
import com.priroza.tax.calculator.guide.domain.provider.ArticleProvider;
import com.priroza.tax.calculator.guide.domain.provider.BannerProvider;
import com.priroza.tax.calculator.guide.domain.provider.CategoryProvider;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import solid.optional.Optional;

public class ShoppingGuidePresenter {

    private final BannerProvider bannerUseCase;
    private final CategoryProvider categoryUseCase;
    private final ArticleProvider articleUseCase;

    /**
     * Each field starts as an already-unsubscribed placeholder, so detachView works even if no
     * load has run.
     */
    private Subscription bannerSubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private Subscription categorySubscription = rx.subscriptions.Subscriptions.unsubscribed();
    private Subscription articleSubscription = rx.subscriptions.Subscriptions.unsubscribed();

    /**
     * Package-visible so the action classes in this package can read it. Only attachView sets it,
     * and detachView leaves it set.
     */
    GuideView view;

    public interface GuideView {
        void showBanners(List<Banner> banners);

        void showCategories(List<Category> categories);

        void showArticles(List<Article> articles);

        void showLoading();
    }

    @Inject
    public ShoppingGuidePresenter(BannerProvider bannerUseCase, CategoryProvider categoryUseCase, ArticleProvider articleUseCase) {
        this.bannerUseCase = bannerUseCase;
        this.categoryUseCase = categoryUseCase;
        this.articleUseCase = articleUseCase;
    }

    /**
     * Must run before loadByLocation, whose callbacks write to view.
     */
    public void attachView(GuideView view) {
        this.view = view;

        loadData();
    }

    private void loadData() {
        // Called first because the sample streams below emit synchronously during subscribe;
        // showing loading afterwards would replace the data already shown.
        view.showLoading();

        categorySubscription = categoryUseCase.fetchCategories()
                .subscribe(CategoriesAction.create(this),
                        CategoriesErrorAction.getInstance());

        // Sample articles
        articleSubscription = Observable.just(
                Article.builder().title("Article 1").subtitle("subtitle 1").build(),
                Article.builder().title("Article 2").subtitle("subtitle 2").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build(),
                Article.builder().title("Article 3").subtitle("subtitle 3").build())
                .toList()
                .subscribe(ArticlesAction.create(this),
                        ArticlesErrorAction.getInstance());

        // Sample banners
        bannerSubscription = Observable.just(Banner.builder().title("banner 1").build(),
                Banner.builder().title("banner 2").build(),
                Banner.builder().title("banner 3").build(),
                Banner.builder().title("banner 4").build())
                .toList()
                .subscribe(BannersAction.create(this),
                        BannersErrorAction.getInstance());
    }

    /**
     * Only the subscription currently held in each field is cancelled. loadByLocation replaces the
     * banner and article fields without cancelling what they held.
     */
    public void detachView() {
        bannerSubscription.unsubscribe();
        categorySubscription.unsubscribe();
        articleSubscription.unsubscribe();
    }

    /**
     * Passes the location's latitude and longitude to both providers, so lastLocation must be
     * non-null. Results reach the view only in onFinished, when the Optional holds a value.
     * onSuccess is empty, and errors are only printed.
     */
    public void loadByLocation(Location lastLocation) {
        bannerSubscription = bannerUseCase.fetchBanners(lastLocation.getLatitude(), lastLocation.getLongitude()).subscribe(new StateSubscriber<List<Banner>>() {
            @Override
            public void onSuccess(Optional<List<Banner>> result) {
            }

            @Override
            public void onFinished(Optional<List<Banner>> result) {
                // An empty Optional leaves whatever banners were shown before in place.
                if (result.isPresent()) {
                    view.showBanners(result.get());
                }
            }

            @Override
            public void onStateError(Throwable throwable, Optional<List<Banner>> result) {
                // The view is not updated on error, so a loading state shown earlier stays
                // visible.
                throwable.printStackTrace();
            }
        });

        articleSubscription = articleUseCase.fetchArticles(lastLocation.getLatitude(), lastLocation.getLongitude()).subscribe(new StateSubscriber<List<Article>>() {
            @Override
            public void onSuccess(Optional<List<Article>> result) {
            }

            @Override
            public void onFinished(Optional<List<Article>> result) {
                // As with banners, an empty result keeps the earlier article list on screen.
                if (result.isPresent()) {
                    view.showArticles(result.get());
                }
            }

            @Override
            public void onStateError(Throwable throwable, Optional<List<Article>> result) {
                throwable.printStackTrace();
            }
        });
    }
}
