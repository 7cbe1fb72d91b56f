/*
 * Shows countries in a single-choice dialog, built on SelectableListAdapter. A tap hands the row's
 * country to the adapter's selectItem. Each bind compares its country with getSelectedItem to
 * decide whether to show the check mark and the active text colour. The base class decides how the
 * selection is stored and when rows refresh after selectItem.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.UserInfoCountry;

import javax.inject.Inject;

public class UserInfoCountryDialogAdapter extends SelectableListAdapter<UserInfoCountry> {

  @Inject
  public UserInfoCountryDialogAdapter() {

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Delegates to inflateViewHolder, which returns the concrete holder type for callers that need
    // it.
    return inflateViewHolder(parent, viewType);
  }

  public UserInfoCountryViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.list_item_country, parent, false);
    // The adapter is passed in so that the holder's click handler can call selectItem.
    return new UserInfoCountryViewHolder(view, this);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    UserInfoCountryViewHolder countryHolder = (UserInfoCountryViewHolder) holder;
    try {
      UserInfoCountry item = getItem(position);
      // Any exception from the lookup or from bind is printed and swallowed, so one failing row
      // does not stop the list.
      countryHolder.bind(item, getSelectedItem());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  class UserInfoCountryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_check)
    ImageView radioButton;

    @BindView(R.id.iv_flag)
    ImageView flagImageView;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.tv_code)
    TextView codeTv;

    private UserInfoCountry country;

    public UserInfoCountryViewHolder(View itemView, final UserInfoCountryDialogAdapter adapter) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // Set once per holder, not on every bind. It reads the country field at click time, and bind
      // keeps that field up to date, so a recycled holder selects the country it shows now.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          adapter.selectItem(country);
        }
      });
    }

    public void bind(UserInfoCountry country, UserInfoCountry selectedCountry) {
      this.country = country;

      // Selection is tested with equals, not identity, so an equal copy of the selected country
      // also marks this row.
      boolean selected = country.equals(selectedCountry);

      radioButton.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
      flagImageView.setImageResource(country.getDrawableId());
      titleTv.setText(country.getTitleId());

      // The title and the code get the same colour: the active colour for the selected row, the
      // dialog text colour for the others.
      int color = ContextCompat.getColor(itemView.getContext(), selected ? R.color.list_item_active_color :
          R.color.dialog_text_color);

      titleTv.setTextColor(color);
      codeTv.setTextColor(color);
    }
  }
}
