/*
 * Shows the shopping guide's banners, categories and articles as plain text lines in three lists,
 * filled by a presenter that calls the show methods. onCreateView inflates the layout, looks up
 * the three lists and attaches itself to the presenter. It then asks the presenter to load by
 * location, but only when fine location is granted and the passive provider has a last known
 * location. onDestroyView detaches the fragment again. Each show method clears its list before
 * adding lines, so a repeat delivery replaces the content rather than appending to it.
 */
package com.priroza.tax.calculator.guide;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priroza.tax.calculator.R;
import com.priroza.tax.calculator.guide.domain.model.Article;
import com.priroza.tax.calculator.guide.domain.model.Banner;
import com.priroza.tax.calculator.guide.domain.model.Category;
import com.priroza.tax.calculator.guide.presenter.ShoppingGuidePresenter;

import java.util.List;

/** The shopping guide: banners, the shop categories and articles, those near the user's last known location. */
public class ShoppingGuideFragment extends Fragment implements ShoppingGuidePresenter.GuideView {

    /**
     * Gets this fragment in onCreateView and loses it in onDestroyView; the show methods it calls
     * write into the three lists looked up in onCreateView.
     */
    ShoppingGuidePresenter presenter;

    private LinearLayout bannersView;
    private LinearLayout categoriesView;
    private LinearLayout articlesView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_shopping_guide, container, false);
        bannersView = (LinearLayout) root.findViewById(R.id.banners);
        categoriesView = (LinearLayout) root.findViewById(R.id.categories);
        articlesView = (LinearLayout) root.findViewById(R.id.articles);
        // Attached before the location lookup, so the presenter already holds this view when
        // loadByLocation is called.
        presenter.attachView(this);
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation needs a location permission, so it is called only when fine
        // location is granted; otherwise the location is null. The passive provider returns the
        // last location any provider obtained, which may also be null.
        Location location = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ? locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) : null;
        // Without a location no load is started here, and the lists keep whatever the layout
        // holds.
        if (location != null) {
            presenter.loadByLocation(location);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // Detached before super, so the presenter stops holding this fragment while its views are
        // torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Each entry is a bare TextView with an optional left icon; an iconId of 0 means no drawable.
     */
    private void addLine(LinearLayout list, CharSequence text, int iconId) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        list.addView(line);
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Cleared first, so a second delivery replaces the list instead of adding to it.
        bannersView.removeAllViews();
        for (Banner banner : banners) {
            addLine(bannersView, banner.title(), 0);
        }
    }

    @Override
    public void showCategories(List<Category> categories) {
        categoriesView.removeAllViews();
        for (Category category : categories) {
            // Categories carry resource ids, so the title is resolved from strings and the image
            // id becomes the line's left icon.
            addLine(categoriesView, getString(category.titleId()), category.imageId());
        }
    }

    @Override
    public void showArticles(List<Article> articles) {
        articlesView.removeAllViews();
        for (Article article : articles) {
            // Title and subtitle share one TextView, joined by a newline; the guide test looks for
            // text in exactly this joined form.
            addLine(articlesView, article.title() + "\n" + article.subtitle(), 0);
        }
    }

    @Override
    public void showLoading() {
    }
}
