/*
 * Dialog callbacks for a loading state, an error, and an adapter that lists airports.
 */
package com.priroza.tax.calculator.ui.contract;

import com.priroza.tax.calculator.ui.adapters.AirportDialogAdapter;

public interface AirportDialogView {
	void showLoading();

	void showError(Throwable throwable);

	void showAirports(AirportDialogAdapter adapter);
}
