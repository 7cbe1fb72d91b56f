/*
 * Stores refunds for one user through RefundRepository under Robolectric, then checks listing,
 * filtering and deletion. getRefunds returns a user's rows in reverse order of saving, and another
 * user gets none. In filterRefunds, an empty country, trip or status list leaves that field
 * unfiltered, and the non-empty lists narrow the result together.
 */
package com.priroza.tax.calculator.domain.repository;

import static org.junit.Assert.assertEquals;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;
import com.priroza.tax.calculator.domain.model.TaxFilterBean;
import com.priroza.tax.calculator.domain.model.TaxStatusFilterBean;
import com.priroza.tax.calculator.domain.model.country.Country;
import com.priroza.tax.calculator.domain.model.country.base.PurchaseCountry;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefundRepositoryTest {

    private final RefundRepository repository = new RefundRepository(RuntimeEnvironment.getApplication());

    /**
     * Only the doc id, country code, trip and status vary between rows. The bean comes back from
     * the insert carrying the id that the delete needs later.
     */
    private RefundBean save(String docId, String countryCode, String trip, int status) {
        RefundBean refund = new RefundBean(null, "u1", docId, "Germany", countryCode, "Berlin", "EUR", 100, 10,
                "2026-12-01", "2026-12-05", trip, "2026-12-01", status, null, null, null, 1L, 1L);
        return repository.insertRefund(refund).toBlocking().single();
    }

    private static String docIds(List<RefundBean> refunds) {
        StringBuilder ids = new StringBuilder();
        for (RefundBean refund : refunds) {
            ids.append(refund.getDocid());
        }
        return ids.toString();
    }

    @Test
    public void savedRefundsAreFilteredAndDeleted() {
        RefundBean first = save("A", "DEU", "Europe", 0);
        save("B", "FRA", "Europe", 1);
        save("C", "DEU", "Asia", 1);

        assertEquals("CBA", docIds(repository.getRefunds("u1").toBlocking().single()));
        assertEquals("", docIds(repository.getRefunds("u2").toBlocking().single()));

        List<PurchaseCountry> germany = Collections.singletonList(Country.getCountryInfoByCode("DEU"));
        List<TaxStatusFilterBean> none = Collections.emptyList();
        // Filtering by Germany alone keeps C and A, both saved with DEU, whatever their trip or
        // status.
        assertEquals("CA", docIds(repository.filterRefunds("u1", germany, Collections.<TaxFilterBean>emptyList(), none)
                .toBlocking().single()));

        TaxFilterBean europe = new TaxFilterBean();
        europe.setName("Europe");
        List<TaxStatusFilterBean> done = Collections.singletonList(new TaxStatusFilterBean(1));
        // Trip Europe with status 1 leaves only B: A is also Europe but has status 0, and C has
        // status 1 but trip Asia.
        assertEquals("B", docIds(repository.filterRefunds("u1", Collections.<PurchaseCountry>emptyList(),
                Collections.singletonList(europe), done).toBlocking().single()));

        repository.deleteRefund(first.getId()).toBlocking().single();
        assertEquals("CB", docIds(repository.getRefunds("u1").toBlocking().single()));
        // hasRefund takes a column name and a value; after the delete, no row of u1 has Docid A.
        assertEquals(false, repository.hasRefund("u1", "Docid", "A"));
    }
}
