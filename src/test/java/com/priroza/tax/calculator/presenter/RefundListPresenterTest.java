/*
 * Checks the refund list presenter against the app's refund database for user u1. setUp makes the
 * schedulers immediate and stores three euro refunds: A and C in Germany on the Europe trip, and B
 * in France with no trip. It then attaches a recording view. Attaching alone makes the view show
 * filters, countries, items and the summary. The tests read the view's arguments to check the
 * grouping into trips and dates, sorting by shopping sum with a trip filter, and deletion by row
 * position.
 */
package com.priroza.tax.calculator.presenter;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.Recorder;
import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.Currency;
import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxListItemBean;
import com.priroza.tax.calculator.domain.model.TaxSortBean;
import com.priroza.tax.calculator.domain.model.TaxStatusFilterBean;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;
import com.priroza.tax.calculator.domain.repository.LanguageRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.LocaleDefaultsRepositoryImpl;
import com.priroza.tax.calculator.domain.repository.RefundRepository;
import com.priroza.tax.calculator.ui.contract.TaxListView;
import com.priroza.tax.calculator.util.AuthPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefundListPresenterTest {

    private final RefundRepository refunds = new RefundRepository(RuntimeEnvironment.getApplication());
    private final Recorder recorder = new Recorder();
    private RefundListPresenter presenter;

    @Before
    public void setUp() {
        // Immediate schedulers let the inserts and the presenter's loading finish before each
        // assertion runs.
        Recorder.immediateSchedulers();
        // Makes u1, the user id of every saved refund, the logged-in user.
        AuthPreferences.setUserInfo("{\"id\":\"u1\"}");
        LocaleDefaultsRepositoryImpl store = Recorder.calculatorStore();
        store.setMyCurrency(Currency.EUR);
        // A is 300, B 100 and C 200: 600 EUR in all, with 60 EUR of refunds, since each refund is
        // sum / 10.
        save("A", "DEU", "Europe", "2026-11-01", 300);
        save("B", "FRA", "", "2026-11-20", 100);
        save("C", "DEU", "Europe", "2026-11-02", 200);
        // The same store is given both by member injection and as a constructor argument.
        presenter = RefundListPresenterFactory.create(RefundListPresenterMembersInjector.create(() -> store),
                () -> refunds, () -> store, () -> RuntimeEnvironment.getApplication().getResources(),
                () -> new LanguageRepositoryImpl(RuntimeEnvironment.getApplication().getResources(), Recorder.preferences())).get();
        // Attaching starts the first load; the first test reads what it showed without any further
        // call.
        presenter.attachView(recorder.view(TaxListView.class));
    }

    /**
     * Inserts one EUR refund for u1 with the given country, trip and trip date and a refund of sum
     * / 10; toBlocking().single() waits for the insert to finish.
     */
    private void save(String docId, String country, String trip, String tripDate, double sum) {
        refunds.insertRefund(new RefundBean(null, "u1", docId, country, country, "", "EUR", sum, sum / 10,
                "2026-10-01", "2026-12-01", trip, tripDate, 0, null, null, null, 1L, 1L)).toBlocking().single();
    }

    /**
     * Collects the doc ids in the order of the latest list passed to showTaxItems.
     */
    private List<String> docIds() {
        List<String> ids = new ArrayList<>();
        for (TaxListItemBean item : recorder.<List<TaxListItemBean>>argument("showTaxItems")) {
            ids.add(item.getRefundBean().getDocid());
        }
        return ids;
    }

    @Test
    public void refundsAreGroupedIntoTripsAndDatesAndCountries() {
        List<String> filters = new ArrayList<>();
        for (TaxFilterBean filter : recorder.<List<TaxFilterBean>>argument("showFilters")) {
            filters.add(filter.getName() + "|" + filter.getDate());
        }
        Collections.sort(filters);
        // A and C share the Europe trip and form one filter with an empty date; B has no trip, so
        // its filter has an empty name and B's own date.
        assertEquals("[Europe|, |2026-11-20]", filters.toString());
        // Germany and France.
        assertEquals(2, recorder.<List<PurchaseCountry>>argument("showCountries").size());
        // Nothing is filtered out yet, so 3 of 3 are shown with the full sums of 600 and 60.
        assertEquals("showTaxSummary(3/3, 600.00 EUR, 60.00 EUR)", recorder.last("showTaxSummary"));
    }

    @Test
    public void filteredRefundsAreSortedByCostEitherWay() {
        TaxSortBean byCost = new TaxSortBean();
        byCost.setKey("Shopping_sum");
        byCost.setValue("DESC");
        // Empty country, trip and status filters keep all three refunds; descending cost gives A
        // 300, C 200, B 100.
        presenter.applyFilters(new ArrayList<>(), new ArrayList<>(), new ArrayList<TaxStatusFilterBean>(), byCost);
        assertEquals("[A, C, B]", docIds().toString());

        byCost.setValue("ASC");
        TaxFilterBean europe = new TaxFilterBean();
        europe.setName("Europe");
        // Only A and C are on the Europe trip; ascending cost gives C 200, then A 300, for sums of
        // 500 and 50.
        presenter.applyFilters(new ArrayList<>(), Collections.singletonList(europe), new ArrayList<TaxStatusFilterBean>(), byCost);
        assertEquals("[C, A]", docIds().toString());
        assertEquals("showTaxSummary(2/3, 500.00 EUR, 50.00 EUR)", recorder.last("showTaxSummary"));
    }

    @Test
    public void deletingTheFirstRowTwiceDeletesTheFirstTwoRefunds() {
        // The order comes from the first load; whatever sits at index 2 is the refund that must
        // survive.
        String third = docIds().get(2);
        // After the first delete the rows shift up, so index 0 points at the next refund.
        presenter.deleteItem(0);
        presenter.deleteItem(0);
        // Reads from the database, not from the view.
        List<RefundBean> left = refunds.getRefunds("u1").toBlocking().single();
        assertEquals(1, left.size());
        assertEquals(third, left.get(0).getDocid());
    }
}
