/*
 * Lists country search results, built on SelectableListAdapter. Each row shows a flag and a title,
 * and the check image is taken out of the layout. A tap passes the row's country to one optional
 * listener and does not change any selection in the adapter.
 */
package com.priroza.tax.calculator.ui.adapters;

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

public class UserInfoCountrySearchResultAdapter extends SelectableListAdapter<UserInfoCountry> {

  public interface CountrySearchListener {
    void onCountrySelected(UserInfoCountry country);
  }

  @Inject
  public UserInfoCountrySearchResultAdapter() {

  }

  private CountrySearchListener listener;

  public void setListener(CountrySearchListener listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Delegates to inflateViewHolder, which returns the concrete holder type for callers that need
    // it.
    return inflateViewHolder(parent, viewType);
  }

  public UserInfoCountryViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_country, parent,
        false);
    return new UserInfoCountryViewHolder(view, this);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    UserInfoCountryViewHolder countryHolder = (UserInfoCountryViewHolder) holder;
    // Any exception from the lookup or from bind is printed and swallowed, so one failing row does
    // not stop the list.
    try {
      UserInfoCountry item = getItem(position);
      countryHolder.bind(item);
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

    public UserInfoCountryViewHolder(View itemView, final UserInfoCountrySearchResultAdapter adapter) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(final UserInfoCountry country) {
      this.country = country;

      flagImageView.setImageResource(country.getDrawableId());
      titleTv.setText(country.getTitleId());

      // GONE takes the check image out of the layout so it uses no space, unlike INVISIBLE, which
      // other adapters here use.
      radioButton.setVisibility(View.GONE);

      // Replaced on each bind, so the handler holds this bind's country. The listener is read at
      // click time, and taps are ignored while it is null.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (listener != null) {
            listener.onCountrySelected(country);
          }
        }
      });
    }
  }
}
