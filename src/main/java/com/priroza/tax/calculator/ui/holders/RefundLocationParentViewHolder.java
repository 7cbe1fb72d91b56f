/*
 * Draws the parent row of an expandable refund-location list with a country flag and name. A tap
 * on the row toggles its children. bind reads the country from a RefundLocationListObject. When
 * the device language is Chinese, bind also fills the code line with the English country name,
 * taken from a second Context set to English.
 */
package com.priroza.tax.calculator.ui.holders;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.RefundLocationListObject;
import com.priroza.tax.calculator.domain.model.country.Country;

import java.util.Locale;

public class RefundLocationParentViewHolder extends ParentViewHolder  {
    @BindView(R.id.iv_flag)
    ImageView flagIv;

    @BindView(R.id.tv_code)
    TextView codeTv;

    @BindView(R.id.tv_name)
    TextView nameTv;

    /**
     * Captured once from the item view and reused for both the locale check and the English
     * lookup.
     */
    Context context;

    public RefundLocationParentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void bind(RefundLocationListObject refundLocation) {
        Country country = refundLocation.getCountry();

        flagIv.setImageResource(country.getFlagId());
        nameTv.setText(country.getTitleId());

        // Under a Chinese locale the English country name is shown as well
        if (context.getResources().getConfiguration().locale.getLanguage().equals(Locale.CHINA.getLanguage())){
            // Only the language part of the locale is compared, so any Chinese locale takes this
            // branch, whatever its country.
            codeTv.setText(getEnglishText(country.getTitleId()));
            codeTv.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the line from layout, so rows for other languages show only the flag
            // and name.
            codeTv.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean shouldItemViewClickToggleExpansion() {
        // Returning true makes a tap anywhere on the row expand or collapse its children.
        return true;
    }

    private CharSequence getEnglishText(int resId){
        // The configuration is copied, so only the new Context sees English and the holder's own
        // context keeps its locale. A new Context is created on every call.
        Configuration englishConfig = new Configuration(context.getResources().getConfiguration());
        englishConfig.setLocale(Locale.ENGLISH);
        Context englishContext = context.createConfigurationContext(englishConfig);
        return englishContext.getText(resId);
    }
}
