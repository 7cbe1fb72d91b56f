/*
 * Feeds an airport search list from a master list that setAllAirports fills. The Filter returned
 * by getFilter narrows that list to airports where the code, a country, a city or the Chinese
 * airport name starts with the typed text, ignoring case. publishResults copies the matches into
 * filteredAirports, and getCount, getItem and getView all read that list, so no rows appear until
 * a filter pass has run. Each row shows the code, a city name and an airport name, in Chinese or
 * English according to the language read at construction.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.domain.model.TaxAirport;
import com.priroza.tax.calculator.domain.repository.contract.LanguageStore;

import java.util.ArrayList;
import java.util.List;

public class AirportSearchAdapter extends BaseAdapter implements Filterable {

  private Context context;

  /**
   * Master list that the filter searches; it is created empty in the constructor and only changed
   * in place by setAllAirports.
   */
  private List<TaxAirport> allAirports;

  /**
   * Current matches shown by the list; it stays null until the first publishResults, which is why
   * getCount treats null as zero rows.
   */
  private List<TaxAirport> filteredAirports;

  /**
   * Read once from the LanguageStore, so this adapter instance does not see a later change of
   * language.
   */
  private Language language;

  private AirportFilter filter;

  private LayoutInflater inflater;

  public AirportSearchAdapter(Context context, List<TaxAirport> airports,
      LanguageStore languageStore) {
    this.context = context;
    this.language = languageStore.getLanguage();
    allAirports = new ArrayList<TaxAirport>();

    inflater = LayoutInflater.from(context);
  }

  /**
   * Replaces the contents rather than the list object, so the filter always reads the same list;
   * visible rows change only after the next filter pass.
   */
  public void setAllAirports(List<TaxAirport> airports) {
    allAirports.clear();
    allAirports.addAll(airports);
  }

  @Override public int getCount() {
    return filteredAirports == null ? 0 : filteredAirports.size();
  }

  @Override public Object getItem(int i) {
    return getAirport(i);
  }

  public TaxAirport getAirport(int i) {
    // Needs a filter pass to have run first, since filteredAirports is null until then.
    return filteredAirports.get(i);
  }

  @Override public long getItemId(int i) {
    // The position doubles as the id, so an id points to a different airport after each filter
    // pass.
    return i;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {

    View result = inflater.inflate(R.layout.list_item_airport_search_result, null);

    TaxAirport airport = filteredAirports.get(position);

    TextView cityTv = (TextView) result.findViewById(R.id.tv_city);
    TextView airportTv = (TextView) result.findViewById(R.id.tv_airport);

    TextView codeTv = (TextView) result.findViewById(R.id.tv_code);
    codeTv.setText(filteredAirports.get(position).getCode());

    // In Chinese, when an airport has no Chinese airport name, the city name followed by the
    // Chinese word for airport is shown instead. In English the row always shows the city name
    // plus " Airport".
    if (language == Language.CHINESE) {
      cityTv.setText(airport.getCity_zh());

      if (TextUtils.isEmpty(airport.getAirport_zh())) {
        airportTv.setText(airport.getCity_zh() + "机场");
      } else {
        airportTv.setText(airport.getAirport_zh());
      }
    } else {
      cityTv.setText(airport.getCity_en());
      airportTv.setText(airport.getCity_en() + " Airport");
    }
    return result;
  }

  @Override public Filter getFilter() {
    // Created on first request and then reused, so every caller shares one filter instance.
    if (filter == null) {
      filter = new AirportFilter();
    }
    return filter;
  }

  private class AirportFilter extends Filter {

    /**
     * Filter runs this off the UI thread; the match list goes into values and its size into count.
     */
    @Override protected FilterResults performFiltering(CharSequence charSequence) {
      // We implement here the filter logic
      FilterResults result = new FilterResults();
      List<TaxAirport> airports = filterAirports(charSequence.toString());
      result.values = airports;
      result.count = airports.size();

      return result;
    }

    /**
     * Runs on the UI thread. It empties filteredAirports and refills it with the new matches,
     * keeping the same list object.
     */
    @Override protected void publishResults(CharSequence charSequence, FilterResults results) {
      // We let the list know that it has been updated
      List<TaxAirport> airports = (List<TaxAirport>) results.values;
      if (filteredAirports == null) {
        filteredAirports = new ArrayList<TaxAirport>();
      }
      if (filteredAirports.size() > 0) {
        filteredAirports.clear();
      }
      // Null or empty results leave the shown list empty.
      if (airports != null && airports.size() > 0) {
        for (TaxAirport airport : airports) {
          filteredAirports.add(airport);
          notifyDataSetChanged();
        }
      }
    }

    /**
     * Case-insensitive prefix match: the query and each field are upper-cased, and the airport is
     * kept if any of six fields starts with the query. For example, "lon" becomes "LON" and
     * matches city_en "London".
     */
    public List<TaxAirport> filterAirports(String charString) {

      // Create a new temporary array to work on the filter
      List<TaxAirport> tempAirports = new ArrayList<TaxAirport>();

      if (allAirports != null && allAirports.size() > 0) {
        charString = charString.toUpperCase();
        // now iterate the complete list and use the startsWith method to filter the list
        for (final TaxAirport airport : allAirports) {
          final String code = airport.getCode().toUpperCase();
          final String country_zh = airport.getCountry_zh().toUpperCase();
          final String country_en = airport.getCountry_en().toUpperCase();
          final String city_zh = airport.getCity_zh().toUpperCase();
          final String city_en = airport.getCity_en().toUpperCase();
          final String airport_zh = airport.getAirport_zh().toUpperCase();

          // Each field must start with the query, so a word later in the text does not count:
          // "YORK" does not match "New York".
          if (code.startsWith(charString) || country_zh.startsWith(charString) || country_en.startsWith(
              charString) || city_zh.startsWith(charString) || city_en.startsWith(charString)
              || airport_zh.startsWith(charString)) {
            tempAirports.add(airport);
          }
        }
      }
      return tempAirports;
    }
  }
}
