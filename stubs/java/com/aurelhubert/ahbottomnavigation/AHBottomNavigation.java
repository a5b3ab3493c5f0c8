// Stand-in for AHBottomNavigation 2.x (com.aurelhubert:ahbottomnavigation): a bottom bar View of tabs (icon and
// title) with text badges. Selecting a tab, by click or setCurrentItem, asks the listener (position, wasSelected);
// the selection changes only when it returns true. The selected tab takes the accent colour. The current tab and the
// badges are kept in the view's saved state.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {
    private static final int MAX_ITEMS = 5;

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout tabsLayout;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private final List<TextView> badges = new ArrayList<>();
    private final String[] notifications = new String[MAX_ITEMS];

    private int currentItem = 0;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private int defaultBackgroundColor = Color.WHITE;
    private int notificationBackgroundColor = 0xFFF63D2B;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsLayout = new LinearLayout(context);
        tabsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    void addItem(CharSequence title, Drawable icon) {
        final int position = icons.size();
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        tab.setOnClickListener(v -> setCurrentItem(position));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(icon == null ? null : icon.mutate());
        content.addView(iconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        tab.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(16));
        badge.setPadding(dp(3), 0, dp(3), 0);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.CENTER_HORIZONTAL);
        badgeParams.topMargin = dp(4);
        badgeParams.leftMargin = dp(12);
        tab.addView(badge, badgeParams);

        tabsLayout.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        icons.add(iconView);
        titles.add(titleView);
        badges.add(badge);
        updateTabs();
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= icons.size()) {
            return;
        }
        if (tabSelectedListener != null
                && !tabSelectedListener.onTabSelected(position, currentItem == position)) {
            return;
        }
        currentItem = position;
        updateTabs();
    }

    public void setNotification(String title, int itemPosition) {
        // Any position below MAX_ITEMS is accepted here, even with no tab there, and one of
        // MAX_ITEMS or more fails on the array; the library throws IndexOutOfBoundsException for
        // any position outside its items.
        notifications[itemPosition] = title;
        updateTabs();
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        updateTabs();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        updateTabs();
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        setBackgroundColor(color);
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateTabs();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putInt("currentItem", currentItem);
        state.putStringArray("notifications", notifications);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        currentItem = bundle.getInt("currentItem");
        String[] saved = bundle.getStringArray("notifications");
        System.arraycopy(saved, 0, notifications, 0, MAX_ITEMS);
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < icons.size(); i++) {
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            Drawable icon = icons.get(i).getDrawable();
            if (icon != null) {
                icon.setTint(color);
            }
            TextView title = titles.get(i);
            title.setTextColor(color);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);

            TextView badge = badges.get(i);
            String notification = i < MAX_ITEMS ? notifications[i] : null;
            badge.setText(notification);
            badge.setVisibility(TextUtils.isEmpty(notification) ? View.GONE : View.VISIBLE);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(8));
            background.setColor(notificationBackgroundColor);
            badge.setBackground(background);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
