/*
 * Builds a filter-style menu: a 45dp bar of equal-width tabs with a 1dp underline, above a content
 * area where a tapped tab opens its popup over a translucent mask. setMenuViews supplies the tab
 * titles, one popup view per tab and the content view, and it must run before any tab can be
 * tapped. selectedPosition is the shared state: -1 means closed, and otherwise it is the open
 * tab's index into the title, icon and badge lists. Tab clicks, mask clicks and closeMenu move
 * between these states, and the listener hears about repeat taps on the open tab and about taps on
 * the mask.
 */
package com.priroza.tax.calculator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priroza.tax.calculator.R;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {
    private LinearLayout tabContainer;
    private FrameLayout contentContainer;
    private FrameLayout popupContainer;
    private View mask;
    private List<String> tabTexts;
    /**
     * -1 while no popup is open; otherwise it holds the tab index, not the child index in
     * tabContainer.
     */
    private int selectedPosition = -1;
    private int dividerColor = 0xffcccccc;
    private int selectedTextColor = 0xff4179ea;
    private int normalTextColor = 0xff333333;
    private int maskColor = 0x80000000;
    private int tabTextSize = 14;
    private int selectedIconRes;
    private int normalIconRes;
    /**
     * addTab fills these three lists in tab order, so one index picks a tab's title, icon and
     * count badge.
     */
    List<TextView> tabTextViews = new ArrayList<>();
    List<ImageView> tabIcons = new ArrayList<>();
    List<TextView> selectNumbers = new ArrayList<>();
    TabSelectListener listener;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);

        // Attributes are read by position in the DropDownMenu styleable array. The defaults are
        // the fields' initial values or the literals given, and resource ids default to 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = a.getColor(0, 0x1a000000);
        dividerColor = a.getColor(1, dividerColor);
        selectedTextColor = a.getColor(2, selectedTextColor);
        normalTextColor = a.getColor(3, normalTextColor);
        int menuBackgroundColor = a.getColor(4, 0xffffffff);
        maskColor = a.getColor(5, maskColor);
        tabTextSize = a.getDimensionPixelSize(6, tabTextSize);
        selectedIconRes = a.getResourceId(7, selectedIconRes);
        normalIconRes = a.getResourceId(8, normalIconRes);
        a.recycle();

        tabContainer = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(45));
        tabContainer.setOrientation(HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        tabContainer.setBackgroundColor(menuBackgroundColor);
        tabContainer.setLayoutParams(params);
        // Children go in at fixed indices: the tab bar at 0, the underline at 1 and the content
        // container at 2.
        addView(tabContainer, 0);

        View underlineView = new View(getContext());
        LayoutParams underlineParams = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(1));
        underlineView.setLayoutParams(underlineParams);
        underlineView.setBackgroundColor(underlineColor);
        addView(underlineView, 1);

        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(contentContainer, 2);
    }


    public void setMenuViews(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView) {

        // Tabs and popups are matched by index, so the two lists must be the same size or an
        // IllegalArgumentException is thrown.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        this.tabTexts = tabTexts;
        //init tabMenu
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }

        //init contentView
        contentContainer.addView(contentView, 0);

        //init maskView
        mask = new View(getContext());
        mask.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mask.setBackgroundColor(maskColor);
        // A tap on the mask does not close the menu itself; it reports the open tab to the
        // listener, if one is set.
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onTabSelected(selectedPosition);
                }
            }
        });
        // Later children of the content container draw on top: content at 0, mask at 1 and popups
        // at 2, so an open popup sits above the mask, which covers the content.
        contentContainer.addView(mask, 1);
        mask.setVisibility(GONE);

        //init popupMenuViews
        popupContainer = new FrameLayout(getContext());
        popupContainer.setVisibility(GONE);
        contentContainer.addView(popupContainer, 2);

        // All popups share one container; onTabClicked shows the one at the tapped tab's index and
        // hides the rest.
        for (int i = 0; i < popupViews.size(); i++) {
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupContainer.addView(popupViews.get(i), i);
        }
    }

    private void addTab(@NonNull List<String> tabTexts, int i) {
        final RelativeLayout tabLayout = (RelativeLayout) inflate(getContext(), R.layout.tab_text_layout, null);
        // Width 0 with weight 1 gives every tab an equal share of the bar.
        tabLayout.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        final TextView titleText = (TextView) tabLayout.findViewById(R.id.title_text);
        final TextView selectNumber = (TextView) tabLayout.findViewById(R.id.select_number);
        selectNumber.setVisibility(View.GONE);
        final ImageView titleIcon = (ImageView) tabLayout.findViewById(R.id.title_icon);
        titleIcon.setImageResource(R.mipmap.icon_filter_close);
        titleText.setText(tabTexts.get(i));
        tabLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClicked(tabLayout);
            }
        });
        tabContainer.addView(tabLayout);

        tabTextViews.add(titleText);
        tabIcons.add(titleIcon);
        selectNumbers.add(selectNumber);

        //add divider
        if (i < tabTexts.size() - 1) {
            // A 3px divider follows every tab except the last, so tabs sit at even child indices
            // of tabContainer and dividers at odd ones.
            View view = new View(getContext());
            LayoutParams params = new LayoutParams(3, LayoutParams.MATCH_PARENT);
            params.setMargins(0,dpToPx(10),0,dpToPx(10));
            view.setLayoutParams(params);
            view.setBackgroundColor(dividerColor);
            tabContainer.addView(view);
        }
    }

    /**
     * Renames only the open tab, and does nothing while the menu is closed.
     */
    public void setTabText(String text) {
        if (selectedPosition != -1) {
            tabTextViews.get(selectedPosition).setText(text);
        }
    }

    /**
     * Applies to every child of the bar, dividers included.
     */
    public void setTabClickable(boolean clickable) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * 更新tab和View
     * @param number  隐藏显示标签
     */
    public void updateTabContent(int position,int number,String text){
        // Positions 0 and 1 carry a count badge; positions 2 and 3 carry a title that falls back
        // to the original tab text when text is empty. Any other position is ignored. Example:
        // updateTabContent(1, 3, null) shows "3" on the second tab, and a later call with number 0
        // hides it again.
        switch (position) {
            case 0:
            case 1:
                if(number != 0) {
                    selectNumbers.get(position).setText( number + "");
                    selectNumbers.get(position).setVisibility(View.VISIBLE);
                } else {
                    selectNumbers.get(position).setText("");
                    selectNumbers.get(position).setVisibility(View.GONE);
                }
                postInvalidate();
                break;
            case 2:
            case 3:
                if(!TextUtils.isEmpty(text)){
                    tabTextViews.get(position).setText(text);
                }else{
                    tabTextViews.get(position).setText(tabTexts.get(position));
                }
                postInvalidate();
                break;
        }

    }
    /**
     * Restores the open tab's normal color and icon, hides the popups and mask with the out
     * animations, and marks the menu closed. Does nothing if the menu is already closed.
     */
    public void closeMenu() {
        if (selectedPosition != -1) {
            tabTextViews.get(selectedPosition).setTextColor(normalTextColor);
            tabIcons.get(selectedPosition).setImageResource(normalIconRes);
            popupContainer.setVisibility(View.GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            mask.setVisibility(GONE);
            mask.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            selectedPosition = -1;
        }
    }

    public boolean isMenuOpen() {
        return selectedPosition != -1;
    }

    /**
     * Looks only at even child indices, which hold the tabs, and i / 2 turns a child index into a
     * tab index, so with three tabs child 4 is tab 2. Tapping the open tab only notifies the
     * listener. Tapping another tab first opens the container and mask with animations if the menu
     * was closed, then shows and highlights that tab's popup. Every other tab is reset and its
     * popup hidden.
     */
    private void onTabClicked(View view) {
        System.out.println(selectedPosition);
            for (int i = 0; i < tabContainer.getChildCount(); i++) {
                if (i % 2 == 0) {
                    if (view == tabContainer.getChildAt(i)) {
                        if (selectedPosition == i / 2) {
                            if(listener != null){
                                listener.onTabSelected(selectedPosition);
                            }
                        } else {
                            if (selectedPosition == -1) {
                                popupContainer.setVisibility(View.VISIBLE);
                                popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                                mask.setVisibility(View.VISIBLE);
                                mask.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                                popupContainer.getChildAt(i / 2).setVisibility(VISIBLE);
                            } else {
                                popupContainer.getChildAt(i / 2).setVisibility(VISIBLE);
                            }
                            selectedPosition = i / 2;
                            tabTextViews.get(selectedPosition).setTextColor(selectedTextColor);
                            tabIcons.get(selectedPosition).setImageResource(selectedIconRes);
                        }
                    } else {
                        tabTextViews.get(i / 2).setTextColor(normalTextColor);
                        tabIcons.get(i / 2).setImageResource(normalIconRes);
                        popupContainer.getChildAt(i / 2).setVisibility(GONE);
                    }
                }
            }
    }

    /**
     * dp转px
     */
    public int dpToPx(float dpVal) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 1dp at density
        // 1.5 is 1.5, plus 0.5 gives 2.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics()) + 0.5);
    }

    public void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public interface TabSelectListener{
        void onTabSelected(int position);

    }


}
