/*
 * Checks merchant password verification and the high-refund threshold on a presenter built through
 * its generated factory, with real storage, repository and purchase state. A view made by Recorder
 * logs each call as text, so each step reads the latest call. A wrong password gives
 * showWrongPassword. The right one gives showHighRefundWarning at a refund of exactly 500, the
 * saved limit, and showNormalRefund at 499.99, so the limit itself already counts as high.
 */
package com.priroza.tax.calculator.merchant.presenter;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.Recorder;
import com.priroza.tax.calculator.domain.error.ErrorInterceptor;
import com.priroza.tax.calculator.domain.repository.CountryRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.RetrofitProvider;
import com.priroza.tax.calculator.domain.scheduler.SchedulerProvider;
import com.priroza.tax.calculator.merchant.domain.MerchantRepositoryImpl;
import com.priroza.tax.calculator.merchant.domain.PurchaseStateImpl;
import com.priroza.tax.calculator.merchant.domain.SharedPreferencesStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MerchantPresenter2Test {

    @Test
    public void passwordThenTheHighRefundThreshold() {
        // The password and limit go into the same storage instance that the presenter's provider
        // returns.
        SharedPreferencesStorage storage = new SharedPreferencesStorage(RuntimeEnvironment.getApplication());
        storage.savePassword("secret");
        storage.saveHighRefundLimit(500);
        PurchaseStateImpl purchase = new PurchaseStateImpl();
        MerchantRepositoryImpl repository = new MerchantRepositoryImpl(new RetrofitProvider(new ErrorInterceptor()),
                storage, new CountryRepositoryImpl(), SchedulerProvider.INSTANCE);
        // Each lambda returns the same instance on every call, so later changes to purchase made
        // by the test are seen by the presenter.
        MerchantPresenter2 presenter = AccountPresenterFactory.create(() -> repository, () -> storage, () -> purchase).get();
        Recorder recorder = new Recorder();
        presenter.attachView(recorder.view(MerchantPresenter2.View2.class));

        purchase.setRefundAmount(500);
        presenter.verifyPassword("wrong");
        assertEquals("showWrongPassword()", recorder.calls.get(recorder.calls.size() - 1));
        presenter.verifyPassword("secret");
        assertEquals("showHighRefundWarning()", recorder.calls.get(recorder.calls.size() - 1));

        // One cent under the 500 limit.
        purchase.setRefundAmount(499.99);
        presenter.verifyPassword("secret");
        assertEquals("showNormalRefund()", recorder.calls.get(recorder.calls.size() - 1));
    }
}
