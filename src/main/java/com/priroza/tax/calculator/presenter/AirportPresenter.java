/*
 * Loads airports from the injected source when a view is attached and turns them into one flat
 * list of AirportBean rows, with a title row before each run of airports from the same country. It
 * hands that list to the shared dialog adapter and then gives the adapter to the view. Selection
 * listeners are set on that same adapter, so they take effect whether they are set before or after
 * loading.
 */
package com.priroza.tax.calculator.presenter;

import com.priroza.tax.calculator.domain.model.Airport;
import com.priroza.tax.calculator.domain.model.AirportBean;
import com.priroza.tax.calculator.domain.repository.contract.AirportSource;
import com.priroza.tax.calculator.ui.adapters.AirportDialogAdapter;
import com.priroza.tax.calculator.ui.adapters.SelectableListAdapter;
import com.priroza.tax.calculator.ui.contract.ListDataView;
import com.priroza.tax.calculator.ui.dialog2.AdapterDialogController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class AirportPresenter implements AdapterDialogController<AirportBean> {

	private final AirportDialogAdapter adapter;
	private final AirportSource airportRepository;

	@Inject
	public AirportPresenter(AirportDialogAdapter adapter,
			AirportSource airportRepository) {
		this.adapter = adapter;
		this.airportRepository = airportRepository;
	}

	@Override
	public void setView(ListDataView<AirportBean> view) {
		// Each call starts a new subscription; on failure the stack trace is printed and this call
		// never sets the adapter on the view.
		airportRepository.getAirports().subscribe(handleAirports(view),
				handleError());
	}

	private Action1<Throwable> handleError() {
		return new Action1<Throwable>() {
			@Override
			public void call(Throwable e) {
				e.printStackTrace();
			}
		};
	}

	private Action1<List<Airport>> handleAirports(
			final ListDataView<AirportBean> view) {
		return new Action1<List<Airport>>() {
			@Override
			public void call(List<Airport> airports) {
				List<AirportBean> list = new ArrayList<>();
				String country = "";
				AirportBean header, item;
				// Groups are found only by comparing with the previous airport's code, so the
				// input must already be ordered by country: codes FR, FR, DE give header, FR, FR,
				// header, DE, while FR, DE, FR would give FR a second header.
				for (Airport airport : airports) {
					// a title row starts each new country group
					if (!country.equals(airport.getCountry().getCode())) {
						header = new AirportBean();
						header.setTitle(true);
						header.setSelected(false);
						header.setCountry(airport.getCountry());
						list.add(header);
					}
					item = new AirportBean();
					item.setTitle(false);
					item.setSelected(false);
					item.setCountry(airport.getCountry());
					item.setAirport(airport);
					list.add(item);
					country = airport.getCountry().getCode();
				}
				adapter.setItems(list);
				view.setAdapter(adapter);
			}
		};
	}

	@Override
	public void setItemChangeListener(
			SelectableListAdapter.ItemSelectionListener<AirportBean> listener) {
		adapter.setListener(listener);
	}

}
