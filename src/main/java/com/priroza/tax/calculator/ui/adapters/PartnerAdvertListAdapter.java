/*
 * Shows each advert as an image loaded by Universal Image Loader into its row. A tap sends an
 * ACTION_VIEW intent for the advert's URL. setAdverts replaces the whole list and redraws it.
 */
package com.priroza.tax.calculator.ui.adapters;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.domain.model.Advert;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/** The partners' adverts as images; one opens the partner's page. */
public class PartnerAdvertListAdapter extends RecyclerView.Adapter<PartnerAdvertListAdapter.ViewHolder> {

    private List<Advert> adverts = new ArrayList<>();

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setAdverts(List<Advert> adverts) {
        this.adverts = adverts;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_advert, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click handler captures this advert, so a tap opens the advert that was bound to the
        // row.
        final Advert advert = adverts.get(position);
        // The image is loaded through the shared ImageLoader instance straight into the holder's
        // view.
        ImageLoader.getInstance().displayImage(advert.getImage(), holder.imageView);
        holder.itemView.setOnClickListener(view ->
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(advert.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return adverts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
