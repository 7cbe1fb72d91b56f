/*
 * Hosts the app's main screen: a toolbar with a navigation drawer and a content area whose
 * fragment is swapped when a drawer item is picked. onCreate injects dependencies first, then sets
 * the locale and layout and binds the toolbar. It then hands the toolbar to the drawer presenter
 * and shows the calculator fragment. Drawer choices arrive as NavigationCallbacks show methods,
 * and each is routed through the fragment navigator. The navigator reports switches back so the
 * drawer highlights the matching entry, and an empty back stack finishes the activity. Reservation
 * is gated on a stored access token, either by a login round trip or by toggling the drawer item
 * in onResume.
 */
package com.priroza.tax.calculator.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.application.AppApplication;
import com.priroza.tax.calculator.di.app.AppComponentImpl;
import com.priroza.tax.calculator.di.ActivityModule;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;
import com.priroza.tax.calculator.guide.ShoppingGuideFragment;
import com.priroza.tax.calculator.merchant.view.MerchantAccountFragment;
import com.priroza.tax.calculator.merchant.view.MerchantCreateApplicationFragment;
import com.priroza.tax.calculator.merchant.view.MerchantHighRefundFragment;
import com.priroza.tax.calculator.presenter.LocaleManager;
import com.priroza.tax.calculator.navigation.FragmentNavigator;
import com.priroza.tax.calculator.navigation.FragmentNavigator.Listener;
import com.priroza.tax.calculator.navigation.PermissionHelper;
import com.priroza.tax.calculator.ui.fragments.AboutFragment;
import com.priroza.tax.calculator.ui.fragments.CalculatorFragment;
import com.priroza.tax.calculator.ui.fragments.CurrencyRateFragment;
import com.priroza.tax.calculator.ui.fragments.LanguageHelpFragment;
import com.priroza.tax.calculator.ui.fragments.PartnerListFragment;
import com.priroza.tax.calculator.ui.fragments.RefundLocationListFragment;
import com.priroza.tax.calculator.ui.fragments.ReservationFragment;
import com.priroza.tax.calculator.ui.fragments.SettingsFragment;
import com.priroza.tax.calculator.ui.fragments.UserCenterFragment;
import com.priroza.tax.calculator.ui.views.NavigationDrawerPresenter;
import com.priroza.tax.calculator.util.AuthPreferences;
import com.priroza.tax.calculator.util.ToastUtils;

import java.util.Locale;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity implements Listener, NavigationDrawerPresenter.NavigationCallbacks {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Inject CurrencyRateFragment currencyRateFragment;
  @Inject PartnerListFragment partnerListFragment;
  @Inject RefundLocationListFragment refundLocationListFragment;
  @Inject LanguageHelpFragment languageHelpFragment;
  @Inject CalculatorFragment calculatorFragment;
  @Inject ReservationFragment reservationFragment;
  @Inject UserCenterFragment userCenterFragment;
  @Inject MerchantAccountFragment merchantAccountFragment;
  @Inject MerchantCreateApplicationFragment merchantCreateApplicationFragment;
  @Inject MerchantHighRefundFragment merchantHighRefundFragment;
  @Inject ShoppingGuideFragment shoppingGuideFragment;
  @Inject SettingsFragment settingsFragment;
  @Inject AboutFragment aboutFragment;
  @Inject FragmentNavigator fragmentNavigator;
  @Inject PermissionHelper permissionManager;
  @Inject NavigationDrawerPresenter presenter;
  @Inject FragmentManager fragmentManager;

  @Inject LanguageStore settingsRepository;
  @Inject LocaleManager localeManager;

  /**
   * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
   * press always gets the toast.
   */
  private long lastBackPressedTime;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come first: initViews reads the injected language store and locale manager,
    // and setupPresenter uses the injected presenter.
    initInjection();
    initViews();
    // Runs after initViews because the drawer is set up on the toolbar bound there.
    // savedInstanceState lets it restore the drawer state written in onSaveInstanceState.
    setupPresenter(savedInstanceState);

    showCalculator();

    permissionManager.requestStoragePermission();
    // From here on, fragment switches and an emptied back stack are reported to onFragmentSwitched
    // and onBackStackEmpty.
    fragmentNavigator.setListener(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Hands permission results to the helper that made the storage request in onCreate.
    permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onBackPressed() {
    // A false result from the drawer presenter ends handling here, and so does a false result from
    // the navigator below. Only when both return true does the exit check run.
    if (!presenter.handleBackPress()) {
      return;
    }

    if (!fragmentNavigator.handleBackPress()) {
      return;
    }

    // A second back press within 2.5 seconds exits the app.
    if (System.currentTimeMillis() - lastBackPressedTime > 2500) {
      // Example: with the last toast at 10,000 ms, a press at 11,000 ms comes 1,000 ms later and
      // exits. A press at 13,000 ms comes 3,000 ms later, shows the toast again and restarts the
      // window.
      ToastUtils.showLongToast(this, R.string.title_click_again_to_exit_app);
      lastBackPressedTime = System.currentTimeMillis();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Drawer state is written before the superclass saves, into the same bundle that onCreate
    // later passes to setupPresenter.
    presenter.saveDrawerState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected void onDestroy() {
    // Clears the bound toolbar field. unbinder is set in initViews, so this relies on onCreate
    // having run to that point.
    unbinder.unbind();
    if (presenter != null) {
      presenter.unregister();
    }
    super.onDestroy();
  }

  @Override
  public void showCalculator() {
    switchFragment(calculatorFragment);
  }

  @Override
  public void showCurrencyRate() {
    switchFragment(currencyRateFragment);
  }

  @Override
  public void showRefundHelp() {
    switchFragment(refundLocationListFragment);
  }

  @Override
  public void showLanguageHelp() {
    switchFragment(languageHelpFragment);
  }

  @Override
  public void showLogin() {
    // Only informs the user; the OK button has no listener, so nothing else follows from this
    // dialog.
    new AlertDialog.Builder(this)
        .setTitle(R.string.title_dialog_prompt)
        .setMessage(R.string.title_login_fist)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  @Override
  public void showAdvertList() {
    switchFragment(partnerListFragment);
  }

  @Override
  public void showReservation() {
    // An empty or null token counts as not logged in. Request code 313 must match the check in
    // onActivityResult.
    if (TextUtils.isEmpty(AuthPreferences.getAccessToken())) {
      // Log in first; a successful login comes back with result code 314.
      Intent intent = new Intent(this, LoginActivity.class);
      intent.putExtra("type", "reservation");
      startActivityForResult(intent, 313);
    } else {
      switchFragment(reservationFragment);
    }
  }

  @Override
  public void showUserCenter() {
    switchFragment(userCenterFragment);
  }

  @Override
  public void showCreateApplication() {
    switchFragment(merchantCreateApplicationFragment);
  }

  @Override
  public void showHighRefund() {
    // The allowed flag is set on the shared injected fragment instance before it is shown, so the
    // last caller's choice is what the fragment sees.
    merchantHighRefundFragment.setAllowed(true);
    switchFragment(merchantHighRefundFragment);

  }

  /**
   * Marks the fragment as not allowed and moves the drawer selection to the high refund item by
   * hand, since this path does not start from a drawer pick.
   */
  public void showMerchantHighRefundWithoutLogin() {
    merchantHighRefundFragment.setAllowed(false);
    presenter.selectHighRefund();
    switchFragment(merchantHighRefundFragment);
  }

  @Override
  public void showMerchantAccount() {
    switchFragment(merchantAccountFragment);
  }

  @Override
  public void showShoppingGuide() {
    switchFragment(shoppingGuideFragment);
  }

  @Override
  public void showSettings() {
    switchFragment(settingsFragment);
  }

  @Override
  public void showAbout() {
    switchFragment(aboutFragment);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Shows the reservation screen only when the 313 login request comes back as logged in; any
    // other result leaves the current fragment in place.
    if (requestCode == 313 && resultCode == LoginActivity.RESULT_LOGGED_IN) {
      switchFragment(reservationFragment);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Re-checked on every resume, so the reservation drawer item follows a login or logout done in
    // another activity.
    if (TextUtils.isEmpty(AuthPreferences.getAccessToken())) {
      if (presenter != null) {
        presenter.setReservationEnabled(false);
      }
    } else {
      presenter.setReservationEnabled(true);
    }
  }

  private void initViews() {
    initLocale();
    setContentView(R.layout.activity_main);
    unbinder = ButterKnife.bind(this);

    setSupportActionBar(toolbar);

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_refund_calculator);
    }
  }

  private void initLocale() {
    // The stored language choice is applied here, before initViews calls setContentView.
    Locale locale = settingsRepository.getLanguage().getLocale();
    localeManager.setLocale(locale);
  }

  private void initInjection() {
    AppApplication application = (AppApplication) getApplication();
    // Builds an activity-scoped component on top of the application component, with this activity
    // passed into ActivityModule, and fills this activity's @Inject fields.
    AppComponentImpl.builder()
        .activityModule(new ActivityModule(this))
        .appComponent(application.getComponent())
        .build()
        .inject(this);
  }

  private void setupPresenter(Bundle savedInstanceState) {
    presenter.setupDrawer(toolbar, savedInstanceState, this);
  }

  private void switchFragment(Fragment fragment) {
    // Every drawer-driven screen change goes through the navigator, so its back handling and
    // switch reports cover all of them.
    fragmentNavigator.showFragment(fragment);
  }

  @Override
  public void onBackStackEmpty() {
    finish();
  }

  @Override
  public void onFragmentSwitched(Class<? extends Fragment> fragmentClass) {
    // Keeps the drawer's highlighted item in step with the fragment the navigator now shows.
    presenter.selectFragment(fragmentClass);
  }

  public NavigationDrawerPresenter getPresenter() {
    return presenter;
  }

  /**
   * Forwards the flag to the presenter's reservation-enabled setting, and does nothing while
   * presenter is null.
   */
  public void setBackEnabled(boolean enabled) {
    if (presenter != null) {
      presenter.setReservationEnabled(enabled);
    }
  }

}
