/*
 * Shows a language row with an icon, a title and a check mark, and forwards taps to
 * LanguageAdapter.selectItem. bind records the language and marks the row as selected when it
 * equals the selected language passed in. Only the title changes color.
 */
package com.priroza.tax.calculator.ui.holders;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Language;
import com.priroza.tax.calculator.ui.adapters.LanguageAdapter;

public class LanguageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_flag)
    ImageView flagImageView;

    @BindView(R.id.tv_title)
    TextView titleTv;

    @BindView(R.id.iv_check)
    ImageView radioButton;

    /**
     * Read by the click listener at tap time, so the reported language follows the latest bind.
     * The value is null before the first bind.
     */
    private Language language;

    public LanguageViewHolder(View itemView, final LanguageAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.selectItem(language);
            }
        });
    }

    public void bind(Language language, Language selectedLanguage) {
        this.language = language;
        // A matching language shows the check mark and active title color. Any other language
        // hides the mark but keeps its space and uses dialog_text_color.
        boolean selected = language.equals(selectedLanguage);
        radioButton.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        flagImageView.setImageResource(language.getDrawableId());
        titleTv.setText(language.getTitleId());

        int textColor = ContextCompat.getColor(itemView.getContext(), selected ? R.color.list_item_active_color : R.color.dialog_text_color);
        titleTv.setTextColor(textColor);
    }
}
