package com.priroza.tax.calculator.ui.views;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.mikepenz.materialdrawer.d.i;
import com.mikepenz.materialdrawer.d.n;
import com.mikepenz.materialdrawer.d_2;
import com.mikepenz.materialdrawer.e_2;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.config.FeatureFlags;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.domain.repository.contract.VersionSource;
import com.priroza.tax.calculator.presenter.NewsPresenter;
import com.priroza.tax.calculator.util.AuthPreferences;
import com.priroza.tax.calculator.guide.ShoppingGuideFragment;
import com.priroza.tax.calculator.merchant.view.MerchantAccountFragment;
import com.priroza.tax.calculator.merchant.view.MerchantCreateApplicationFragment;
import com.priroza.tax.calculator.merchant.view.MerchantHighRefundFragment;
import com.priroza.tax.calculator.ui.fragments.AboutFragment;
import com.priroza.tax.calculator.ui.fragments.CalculatorFragment;
import com.priroza.tax.calculator.ui.fragments.CurrencyRateFragment;
import com.priroza.tax.calculator.ui.fragments.LanguageHelpFragment;
import com.priroza.tax.calculator.ui.fragments.PartnerListFragment;
import com.priroza.tax.calculator.ui.fragments.RefundLocationListFragment;
import com.priroza.tax.calculator.ui.fragments.ReservationFragment;
import com.priroza.tax.calculator.ui.fragments.SettingsFragment;
import com.priroza.tax.calculator.ui.fragments.UserCenterFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NavigationDrawerPresenter implements NewsPresenter.NewsView {

    private static final int ID_CALCULATOR = 1;
    private static final int ID_CURRENCY_RATE = 2;
    private static final int ID_REFUND_HELP = 3;
    private static final int ID_LANGUAGE_HELP = 4;
    private static final int ID_RESERVATION = 5;
    private static final int ID_ADVERT_LIST = 6;
    private static final int ID_USER_CENTER = 7;
    private static final int ID_SETTINGS = 12;
    private static final int ID_ABOUT = 13;
    private static final int ID_CREATE_APPLICATION = 8;
    private static final int ID_HIGH_REFUND = 9;
    private static final int ID_MERCHANT_ACCOUNT = 10;
    private static final int ID_SHOPPING_GUIDE = 11;

    private d_2 drawer = null;

    private Toolbar toolbar;
    private n reservationItem;
    private n advertListItem;

    private final FragmentActivity fragmentManager;

    @Inject
    NewsPresenter navigationRegistry;

    @Inject
    VersionSource appRepository;

    @Inject
    LanguageStore sessionRepository;

    @Inject
    public NavigationDrawerPresenter(FragmentActivity fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setupDrawer(Toolbar toolbar, Bundle savedInstanceState,
                            final NavigationCallbacks callbacks) {
        this.toolbar = toolbar;

        boolean reservationEnabled = !TextUtils.isEmpty(AuthPreferences.getAccessToken());
        boolean merchantModuleEnabled = FeatureFlags.merchantNavEnabled;

        n shoppingGuideItem = new n()
                .i(R.string.title_shopping_guide)
                .g(R.mipmap.ic_nav_calculator)
                .a(ID_SHOPPING_GUIDE)
                .d(true);

        n calculatorItem = new n()
                .i(R.string.title_refund_calculator)
                .g(R.mipmap.ic_nav_calculator)
                .a(ID_CALCULATOR)
                .d(true);

        n rateItem = new n()
                .i(R.string.title_currency_rate)
                .g(R.mipmap.ic_nav_rate)
                .a(ID_CURRENCY_RATE)
                .d(true);

        n helpItem = new n()
                .i(R.string.title_refund_help)
                .g(R.mipmap.ic_nav_help)
                .a(ID_REFUND_HELP)
                .d(true);

        n languageHelpItem = new n()
                .i(R.string.title_language_help)
                .g(R.mipmap.ic_nav_language_help)
                .a(ID_LANGUAGE_HELP)
                .d(true);

        n settingsItem = new n()
                .i(R.string.title_settings)
                .g(R.mipmap.ic_nav_settings)
                .a(ID_SETTINGS)
                .d(true);

        n aboutItem = new n()
                .i(R.string.title_about)
                .g(R.mipmap.ic_nav_about)
                .a(ID_ABOUT)
                .d(true);

        if (appRepository.isUpdateRequired()) {
            aboutItem.b(R.string.title_new_version)
                    .a(new com.mikepenz.materialdrawer.a.a_2()
                            .f(Color.WHITE)
                            .c(R.color.badge_bg));
        }

        reservationItem = new n()
                .i(R.string.title_refund_reservation)
                .g(R.mipmap.ic_nav_reservation)
                .a(ID_RESERVATION)
                .d(reservationEnabled);

        n userCenterItem = new n()
                .i(R.string.title_user_center)
                .g(R.mipmap.ic_nav_user_center)
                .a(ID_USER_CENTER)
                .d(true);

        advertListItem = new n()
                .i(R.string.title_advert_list)
                .g(R.mipmap.ic_nav_adverts)
                .a(ID_ADVERT_LIST)
                .d(true);

        n merchantLogoutItem = new n()
                .i(R.string.merchant_nav_title_create_tax_free)
                .g(R.mipmap.ic_nav_create_application)
                .a(ID_CREATE_APPLICATION)
                .d(true);

        n merchantHighRefundItem = new n()
                .i(R.string.merchant_nav_title_high_refund)
                .g(R.mipmap.ic_nav_high_refund)
                .a(ID_HIGH_REFUND)
                .d(true);

        n merchantAccountItem = new n()
                .i(R.string.title_settings)
                .g(R.mipmap.ic_nav_settings)
                .a(ID_MERCHANT_ACCOUNT)
                .d(true);

        applyItemColors(shoppingGuideItem);
        applyItemColors(calculatorItem);
        applyItemColors(rateItem);
        applyItemColors(helpItem);
        applyItemColors(languageHelpItem);
        applyItemColors(reservationItem);
        applyItemColors(userCenterItem);
        applyItemColors(advertListItem);
        applyItemColors(settingsItem);
        applyItemColors(aboutItem);

        applyItemColors(merchantLogoutItem);
        applyItemColors(merchantHighRefundItem);
        applyItemColors(merchantAccountItem);


        List<com.mikepenz.materialdrawer.d.a.c> drawerItems = new ArrayList<>();

        if (merchantModuleEnabled) {
            drawerItems.add(calculatorItem);
            drawerItems.add(rateItem);
            drawerItems.add(helpItem);
            drawerItems.add(languageHelpItem);
            drawerItems.add(new i());
            drawerItems.add(settingsItem);
            drawerItems.add(aboutItem);
        } else {
            drawerItems.add(shoppingGuideItem);
            drawerItems.add(calculatorItem);
            drawerItems.add(rateItem);
            drawerItems.add(helpItem);
            drawerItems.add(new i());

            // merchant items
            drawerItems.add(merchantLogoutItem);
            drawerItems.add(merchantHighRefundItem);
            drawerItems.add(new i());
            drawerItems.add(merchantAccountItem);
        }

        drawer = new e_2()
                .a(fragmentManager)
                .a(toolbar)
                .j(R.layout.navigation_header)
                .a(savedInstanceState)
                .h(true)
                .t(true)
                .w(true)
                .b(true)
                .d(R.color.main_background)
                .a(drawerItems)
                .a(new d_2.a_2() {
                    @Override
                    public boolean a(View view, int position, com.mikepenz.materialdrawer.d.a.c drawerItem) {

                        boolean handled = false;

                        if (drawerItem != null) {
                            long id = drawerItem.d();

                            if (id == ID_CALCULATOR) {
                                callbacks.showCalculator();
                                toolbar.setTitle(R.string.title_refund_calculator);
                            } else if (id == ID_CURRENCY_RATE) {
                                callbacks.showCurrencyRate();
                                toolbar.setTitle(R.string.title_currency_rate);
                            } else if (id == ID_REFUND_HELP) {
                                callbacks.showRefundHelp();
                                toolbar.setTitle(R.string.title_refund_help);
                            } else if (id == ID_LANGUAGE_HELP) {
                                callbacks.showLanguageHelp();
                                toolbar.setTitle(R.string.title_language_help);
                            } else if (id == ID_ADVERT_LIST) {
                                callbacks.showAdvertList();
                                toolbar.setTitle(R.string.title_advert_list);
                            } else if (id == ID_RESERVATION) {
                                // Without an access token the login screen is shown instead
                                if (TextUtils.isEmpty(AuthPreferences.getAccessToken())) {
                                    callbacks.showLogin();
                                } else {
                                    callbacks.showReservation();
                                    toolbar.setTitle(R.string.title_refund_reservation);
                                }
                            } else if (id == ID_USER_CENTER) {
                                callbacks.showUserCenter();
                                toolbar.setTitle(R.string.title_user_center);
                            } else if (id == ID_CREATE_APPLICATION) {
                                callbacks.showCreateApplication();
                                toolbar.setTitle(R.string.merchant_nav_title_create_tax_free);
                            } else if (id == ID_HIGH_REFUND) {
                                callbacks.showHighRefund();
                                toolbar.setTitle(R.string.merchant_nav_title_high_refund);
                            } else if (id == ID_MERCHANT_ACCOUNT) {
                                callbacks.showMerchantAccount();
                                toolbar.setTitle(R.string.title_settings);
                            } else if (id == ID_SHOPPING_GUIDE) {
                                callbacks.showShoppingGuide();
                                toolbar.setTitle(R.string.title_shopping_guide);
                            } else if (id == ID_SETTINGS) {
                                callbacks.showSettings();
                                toolbar.setTitle(R.string.title_settings);
                            } else if (id == ID_ABOUT) {
                                callbacks.showAbout();
                                toolbar.setTitle(R.string.title_about);
                            } else {
                                handled = true;
                            }
                        }

                        return handled;
                    }
                })
                .e();

        navigationRegistry.attachView(NavigationDrawerPresenter.this);
    }

    private com.mikepenz.materialdrawer.d.b_2 applyItemColors(com.mikepenz.materialdrawer.d.f item) {
        item.m(R.color.navigation_drawer_text);
        item.o(R.color.navigation_drawer_text);
        item.s(R.color.navigation_drawer_icon);
        item.u(R.color.navigation_drawer_icon);
        item.k(R.color.navigation_drawer_selected_bg);
        return item;
    }

    public void saveDrawerState(Bundle savedState) {
        drawer.a(savedState);
    }

    public boolean handleBackPress() {
        boolean allowExit = false;
        if (drawer != null && drawer.e()) {
            drawer.d();
        } else {
            allowExit = true;
        }

        return allowExit;
    }

    public void selectFragment(Class<? extends Fragment> f) {
        long id = 0;
        if (f.equals(CalculatorFragment.class)) {
            id = ID_CALCULATOR;
            toolbar.setTitle(R.string.title_refund_calculator);
        } else if (f.equals(CurrencyRateFragment.class)) {
            id = ID_CURRENCY_RATE;
            toolbar.setTitle(R.string.title_currency_rate);
        } else if (f.equals(RefundLocationListFragment.class)) {
            id = ID_REFUND_HELP;
            toolbar.setTitle(R.string.title_refund_help);
        } else if (f.equals(LanguageHelpFragment.class)) {
            id = ID_LANGUAGE_HELP;
            toolbar.setTitle(R.string.title_language_help);
        } else if (f.equals(PartnerListFragment.class)) {
            id = ID_ADVERT_LIST;
            toolbar.setTitle(R.string.title_advert_list);
        } else if (f.equals(ReservationFragment.class)) {
            id = ID_RESERVATION;
            toolbar.setTitle(R.string.title_refund_reservation);
        } else if (f.equals(UserCenterFragment.class)) {
            id = ID_USER_CENTER;
            toolbar.setTitle(R.string.title_user_center);
        } else if (f.equals(MerchantHighRefundFragment.class)) {
            id = ID_HIGH_REFUND;
            toolbar.setTitle(R.string.merchant_nav_title_high_refund);
        } else if (f.equals(MerchantCreateApplicationFragment.class)) {
            id = ID_CREATE_APPLICATION;
            toolbar.setTitle(R.string.merchant_nav_title_create_tax_free);
        } else if (f.equals(MerchantAccountFragment.class)) {
            id = ID_MERCHANT_ACCOUNT;
            toolbar.setTitle(R.string.title_settings);
        } else if (f.equals(ShoppingGuideFragment.class)) {
            id = ID_SHOPPING_GUIDE;
            toolbar.setTitle(R.string.title_shopping_guide);
        } else if (f.equals(SettingsFragment.class)) {
            id = ID_SETTINGS;
            toolbar.setTitle(R.string.title_settings);
        } else if (f.equals(AboutFragment.class)) {
            id = ID_ABOUT;
            toolbar.setTitle(R.string.title_about);
        }

        drawer.e(id);
    }

    @Override
    public void showNewsCount(int count) {
        if (count > 0) {
            advertListItem.a(Integer.valueOf(count).toString())
                    .a(new com.mikepenz.materialdrawer.a.a_2().f(Color.RED));
        } else {
            advertListItem.a("")
                    .a(new com.mikepenz.materialdrawer.a.a_2().f(Color.RED));
        }
    }

    public void setReservationEnabled(boolean enabled) {
        reservationItem.d(enabled);
    }

    public void unregister() {
        if (navigationRegistry != null) {
            navigationRegistry.detachView();
        }
    }

    public void selectHighRefund() {
        drawer.e(ID_HIGH_REFUND);
        toolbar.setTitle(R.string.merchant_nav_title_high_refund);
    }

    public interface NavigationCallbacks {
        void showCalculator();

        void showCurrencyRate();

        void showRefundHelp();

        void showLanguageHelp();

        void showLogin();

        void showAdvertList();

        void showReservation();

        void showUserCenter();

        void showCreateApplication();

        void showHighRefund();

        void showMerchantAccount();

        void showShoppingGuide();

        void showSettings();

        void showAbout();
    }

}
