/*
 * Rx flatMap step that splits one RefundLocation array into one RefundLocationListObject per
 * country and emits each as a separate item. Grouping uses a HashMap keyed by Country, so groups
 * come out in no defined order and depend on Country's equals and hashCode. RefundLocationSortFunc
 * puts them in order afterwards.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.RefundLocation;
import com.priroza.tax.calculator.domain.model.RefundLocationListObject;
import com.priroza.tax.calculator.domain.model.country.Country;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

// Groups refund locations by their country
final class RefundLocationGroupFunc implements Func1 {

	private static final RefundLocationGroupFunc INSTANCE = new RefundLocationGroupFunc();

	private RefundLocationGroupFunc() {
	}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object t) {
		RefundLocation[] locations = (RefundLocation[]) t;
		HashMap map = new HashMap();
		// Example: [A(FR), B(DE), C(FR)] gives FR -> [A, C] and DE -> [B], keeping input order
		// inside each group; an empty array emits nothing.
		for (RefundLocation location : locations) {
			Country country = location.getCountry();
			if (map.containsKey(country)) {
				((List) map.get(country)).add(location);
			} else {
				List arrayList = new ArrayList();
				arrayList.add(location);
				map.put(country, (List) arrayList);
			}
		}
		List<RefundLocationListObject> arrayList = new ArrayList<>();
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			Country country = (Country) entry.getKey();
			List list = (List) entry.getValue();
			arrayList.add(new RefundLocationListObject(country, list));
		}
		return Observable.from(arrayList);
	}
}
