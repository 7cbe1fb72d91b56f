/*
 * Builds and runs the app's side navigation drawer with the MaterialDrawer library. setupDrawer
 * creates every item, picks one of two item lists depending on a merchant feature flag, and
 * installs a click listener that maps each item identifier to a NavigationCallbacks method and a
 * toolbar title. selectFragment and selectHighRefund run the other way: they highlight the item
 * for a fragment already shown, without firing that listener. The class also registers itself as
 * the news view, so incoming counts become a badge on the advert list item. setupDrawer must run
 * before any other method that uses drawer or toolbar, and unregister detaches the news view when
 * the host is done.
 */
package com.priroza.tax.calculator.ui.views;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.BaseDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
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

    /**
     * Item identifiers shared by the click listener and the setSelection calls; each must stay
     * distinct, because both sides match items only by these numbers and the drawer is built with
     * stable ids.
     */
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

    /**
     * Stays null until setupDrawer builds it; only handleBackPress checks for that.
     */
    private Drawer drawer = null;

    /**
     * Kept so the click listener and selectFragment can retitle the toolbar after the drawer is
     * built.
     */
    private Toolbar toolbar;
    /**
     * Kept as fields because later calls change these two items: setReservationEnabled for
     * reservations and showNewsCount for the advert badge.
     */
    private PrimaryDrawerItem reservationItem;
    private PrimaryDrawerItem advertListItem;

    /**
     * Holds the host activity; it is passed to DrawerBuilder.withActivity.
     */
    private final FragmentActivity fragmentManager;

    /**
     * Attached as the news source at the end of setupDrawer and detached in unregister.
     */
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

        // Read once at setup: a non-empty access token only turns on the reservation item's
        // animated selected background. Whether the user is logged in is checked again on each
        // click.
        boolean reservationEnabled = !TextUtils.isEmpty(AuthPreferences.getAccessToken());
        // Read once, so changing the flag later does not rebuild the drawer.
        boolean merchantModuleEnabled = FeatureFlags.merchantNavEnabled;

        PrimaryDrawerItem shoppingGuideItem = new PrimaryDrawerItem()
                .withName(R.string.title_shopping_guide)
                .withIcon(R.mipmap.ic_nav_calculator)
                .withIdentifier(ID_SHOPPING_GUIDE)
                .withSelectedBackgroundAnimated(true);

        PrimaryDrawerItem calculatorItem = new PrimaryDrawerItem()
                .withName(R.string.title_refund_calculator)
                .withIcon(R.mipmap.ic_nav_calculator)
                .withIdentifier(ID_CALCULATOR)
                .withSelectedBackgroundAnimated(true);

        PrimaryDrawerItem rateItem = new PrimaryDrawerItem()
                .withName(R.string.title_currency_rate)
                .withIcon(R.mipmap.ic_nav_rate)
                .withIdentifier(ID_CURRENCY_RATE)
                .withSelectedBackgroundAnimated(true);

        PrimaryDrawerItem helpItem = new PrimaryDrawerItem()
                .withName(R.string.title_refund_help)
                .withIcon(R.mipmap.ic_nav_help)
                .withIdentifier(ID_REFUND_HELP)
                .withSelectedBackgroundAnimated(true);

        PrimaryDrawerItem languageHelpItem = new PrimaryDrawerItem()
                .withName(R.string.title_language_help)
                .withIcon(R.mipmap.ic_nav_language_help)
                .withIdentifier(ID_LANGUAGE_HELP)
                .withSelectedBackgroundAnimated(true);

        PrimaryDrawerItem settingsItem = new PrimaryDrawerItem()
                .withName(R.string.title_settings)
                .withIcon(R.mipmap.ic_nav_settings)
                .withIdentifier(ID_SETTINGS)
                .withSelectedBackgroundAnimated(true);

        PrimaryDrawerItem aboutItem = new PrimaryDrawerItem()
                .withName(R.string.title_about)
                .withIcon(R.mipmap.ic_nav_about)
                .withIdentifier(ID_ABOUT)
                .withSelectedBackgroundAnimated(true);

        // Marks the About item with a "new version" badge, white text on the badge background
        // colour, when the version source reports that an update is needed.
        if (appRepository.isUpdateRequired()) {
            aboutItem.withBadge(R.string.title_new_version)
                    .withBadgeStyle(new BadgeStyle()
                            .withTextColor(Color.WHITE)
                            .withColorRes(R.color.badge_bg));
        }

        reservationItem = new PrimaryDrawerItem()
                .withName(R.string.title_refund_reservation)
                .withIcon(R.mipmap.ic_nav_reservation)
                .withIdentifier(ID_RESERVATION)
                .withSelectedBackgroundAnimated(reservationEnabled);

        PrimaryDrawerItem userCenterItem = new PrimaryDrawerItem()
                .withName(R.string.title_user_center)
                .withIcon(R.mipmap.ic_nav_user_center)
                .withIdentifier(ID_USER_CENTER)
                .withSelectedBackgroundAnimated(true);

        advertListItem = new PrimaryDrawerItem()
                .withName(R.string.title_advert_list)
                .withIcon(R.mipmap.ic_nav_adverts)
                .withIdentifier(ID_ADVERT_LIST)
                .withSelectedBackgroundAnimated(true);

        // Despite the variable name, this item opens the create-application screen under
        // ID_CREATE_APPLICATION.
        PrimaryDrawerItem merchantLogoutItem = new PrimaryDrawerItem()
                .withName(R.string.merchant_nav_title_create_tax_free)
                .withIcon(R.mipmap.ic_nav_create_application)
                .withIdentifier(ID_CREATE_APPLICATION)
                .withSelectedBackgroundAnimated(true);

        PrimaryDrawerItem merchantHighRefundItem = new PrimaryDrawerItem()
                .withName(R.string.merchant_nav_title_high_refund)
                .withIcon(R.mipmap.ic_nav_high_refund)
                .withIdentifier(ID_HIGH_REFUND)
                .withSelectedBackgroundAnimated(true);

        // Reuses the settings title and icon; only its identifier sets it apart from the ordinary
        // settings item.
        PrimaryDrawerItem merchantAccountItem = new PrimaryDrawerItem()
                .withName(R.string.title_settings)
                .withIcon(R.mipmap.ic_nav_settings)
                .withIdentifier(ID_MERCHANT_ACCOUNT)
                .withSelectedBackgroundAnimated(true);

        // Every item, including ones the chosen list leaves out, gets the same text, icon and
        // selection colours before it is added to the drawer.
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


        List<IDrawerItem> drawerItems = new ArrayList<>();

        // Regular mode gives ten entries (nine items and one divider). Merchant mode gives nine
        // entries (seven items and two dividers): it adds the shopping guide and the three
        // merchant items, and drops language help, reservation, adverts, user center, settings and
        // about.
        if (!merchantModuleEnabled) {
            drawerItems.add(calculatorItem);
            drawerItems.add(rateItem);
            drawerItems.add(helpItem);
            drawerItems.add(languageHelpItem);
            drawerItems.add(reservationItem);
            drawerItems.add(advertListItem);
            drawerItems.add(userCenterItem);
            drawerItems.add(new DividerDrawerItem());
            drawerItems.add(settingsItem);
            drawerItems.add(aboutItem);
        } else {
            drawerItems.add(shoppingGuideItem);
            drawerItems.add(calculatorItem);
            drawerItems.add(rateItem);
            drawerItems.add(helpItem);
            drawerItems.add(new DividerDrawerItem());

            // merchant items
            drawerItems.add(merchantLogoutItem);
            drawerItems.add(merchantHighRefundItem);
            drawerItems.add(new DividerDrawerItem());
            drawerItems.add(merchantAccountItem);
        }

        // withSavedInstance restores the drawer state saved by saveDrawerState after the activity
        // is recreated. withCloseOnClick closes the drawer after a click that the listener does
        // not consume.
        drawer = new DrawerBuilder()
                .withActivity(fragmentManager)
                .withToolbar(toolbar)
                .withHeader(R.layout.navigation_header)
                .withSavedInstance(savedInstanceState)
                .withActionBarDrawerToggleAnimated(true)
                .withHasStableIds(true)
                .withCloseOnClick(true)
                .withDisplayBelowStatusBar(true)
                .withSliderBackgroundColorRes(R.color.main_background)
                .withDrawerItems(drawerItems)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {

                        // Known items return false, so the library treats the click as unconsumed
                        // and closes the drawer. An identifier that matches no branch returns true
                        // and leaves the drawer open.
                        boolean handled = false;

                        if (drawerItem != null) {
                            // getIdentifier returns a long; each int constant widens for the
                            // comparisons below.
                            long id = drawerItem.getIdentifier();

                            // Each branch asks the host to show the screen first and then sets the
                            // matching toolbar title. The reservation branch without a token sets
                            // no title, because the login screen is shown instead.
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
                .build();

        // Registered only after the drawer exists, so a news count delivered right away can update
        // the advert item.
        navigationRegistry.attachView(NavigationDrawerPresenter.this);
    }

    /**
     * Gives a normal and a selected state the same text and icon colours; only the selected
     * background differs. It returns the item for chaining, but the callers here ignore the
     * result.
     */
    private AbstractDrawerItem applyItemColors(BaseDrawerItem item) {
        item.withTextColorRes(R.color.navigation_drawer_text);
        item.withSelectedTextColorRes(R.color.navigation_drawer_text);
        item.withIconColorRes(R.color.navigation_drawer_icon);
        item.withSelectedIconColorRes(R.color.navigation_drawer_icon);
        item.withSelectedColorRes(R.color.navigation_drawer_selected_bg);
        return item;
    }

    /**
     * Needs setupDrawer to have run first; with drawer still null this throws a
     * NullPointerException.
     */
    public void saveDrawerState(Bundle savedState) {
        drawer.saveInstanceState(savedState);
    }

    /**
     * Returns false when the press was used to close an open drawer, and true when the host should
     * handle back itself, including before the drawer is built.
     */
    public boolean handleBackPress() {
        boolean allowExit = false;
        if (drawer != null && drawer.isDrawerOpen()) {
            drawer.closeDrawer();
        } else {
            allowExit = true;
        }

        return allowExit;
    }

    /**
     * Keeps the drawer highlight and toolbar title in step with a fragment shown by other means.
     * Example: CalculatorFragment gives id 1, sets the calculator title, and selects item 1.
     */
    public void selectFragment(Class<? extends Fragment> f) {
        // An unlisted fragment class keeps id 0, which no item here uses, and leaves the toolbar
        // title unchanged.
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

        // Passing false selects the item without calling the click listener, so the host's show
        // method is not called again for a screen it already shows.
        drawer.setSelection(id, false);
    }

    /**
     * Called through NewsPresenter.NewsView. Example: a count of 3 sets the badge text "3" in red,
     * while 0 or a negative count sets an empty badge.
     */
    @Override
    public void showNewsCount(int count) {
        if (count > 0) {
            advertListItem.withBadge(Integer.valueOf(count).toString())
                    .withBadgeStyle(new BadgeStyle().withTextColor(Color.RED));
        } else {
            advertListItem.withBadge("")
                    .withBadgeStyle(new BadgeStyle().withTextColor(Color.RED));
        }
        // Changing the item model does not redraw the list by itself; updateItem pushes the new
        // badge to the drawer. Like the other drawer calls, this needs setupDrawer to have run.
        drawer.updateItem(advertListItem);
    }

    public void setReservationEnabled(boolean enabled) {
        // Changes only the item's animated selected background, the same setting that setupDrawer
        // derives from the access token.
        reservationItem.withSelectedBackgroundAnimated(enabled);
    }

    public void unregister() {
        // The null check guards the injected presenter; detachView runs at most once per call and
        // pairs with the attachView at the end of setupDrawer.
        if (navigationRegistry != null) {
            navigationRegistry.detachView();
        }
    }

    public void selectHighRefund() {
        // Highlights the high-refund item without firing the listener, so showHighRefund is not
        // called; the title is set by hand to match what the click branch would set.
        drawer.setSelection(ID_HIGH_REFUND, false);
        toolbar.setTitle(R.string.merchant_nav_title_high_refund);
    }

    /**
     * Implemented by the host, which swaps in the screen for each item. The click listener calls
     * exactly one of these per recognised identifier, and calls showLogin only when the
     * reservation item is clicked without an access token.
     */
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
