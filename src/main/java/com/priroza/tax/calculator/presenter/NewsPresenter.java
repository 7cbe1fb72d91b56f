/*
 * Fetches the news count once a view is attached and passes it to that view. It keeps the
 * request's subscription so that detachView can cancel it. The subscription starts out already
 * unsubscribed, so calling detachView before attachView does nothing.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.AdvertResponse;
import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;
import com.priroza.tax.calculator.ui.contract.BaseView;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class NewsPresenter {
    private AdvertSource newsRepository;
    private NewsView view;
    private Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();

    @Inject
    public NewsPresenter(AdvertSource newsRepository) {
        this.newsRepository = newsRepository;
    }

    public void attachView(NewsView view) {
        // The view is stored before loading starts because loadNews' callback calls it.
        this.view = view;
        loadNews();
    }

    private void loadNews() {
        // No schedulers are set here, so threading follows the source. A null response is ignored,
        // and errors are only printed.
        subscription = newsRepository.loadNews()
                .subscribe(new Action1<AdvertResponse>() {
                    @Override
                    public void call(AdvertResponse root) {
                        if (root != null) {
                            view.showNewsCount(root.getNews());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void detachView() {
        subscription.unsubscribe();
    }

    /**
     * The count passed to showNewsCount is the response's getNews value.
     */
    public interface NewsView extends BaseView {
        void showNewsCount(int newsCount);
    }
}
