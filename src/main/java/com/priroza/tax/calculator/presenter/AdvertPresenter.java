/*
 * Loads adverts from an AdvertSource when a view attaches, then sends the list, a loading flag and
 * any error to that view through AdvertView. attachView must come first because it stores the view
 * that the callbacks use, and detach stops the load by unsubscribing.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.Advert;
import com.priroza.tax.calculator.domain.repository.contract.AdvertSource;
import com.priroza.tax.calculator.ui.contract.BaseView;

import java.util.List;

import javax.inject.Inject;

public class AdvertPresenter {

    AdvertView view;
    /**
     * Starts as an already-unsubscribed placeholder, so calling detach() before any load does
     * nothing.
     */
    private rx.Subscription subscription = rx.subscriptions.Subscriptions.unsubscribed();
    private AdvertSource repository;

    @Inject
    public AdvertPresenter(AdvertSource repository) {
        this.repository = repository;
    }

    public void attachView(AdvertView view) {
        this.view = view;

        loadAdverts();
    }

    private void loadAdverts() {
        view.showLoading(true);
        subscription = repository.loadAdverts().subscribe(new rx.functions.Action1(){
            @Override
            public void call(Object o) {
                List<Advert> adverts = (List<Advert>)o;
                view.showLoading(false);
                // A null list only clears the loading indicator, and nothing is shown to the view.
                if (adverts != null) {
                    view.showAdverts(adverts);
                }
            }
        }, new rx.functions.Action1(){
            @Override
            public void call(Object o) {
                Throwable error = (Throwable)o;
                view.showLoading(false);
                view.showError2(error);
            }
        });
    }

    public void detach() {
        subscription.unsubscribe();
    }

    public interface AdvertView extends BaseView {

        void showAdverts(List<Advert> params);

        void showError2(Throwable throwable);

        void showLoading(boolean b);
    }
}
