package com.galberex.widget;

import android.content.Context;

import com.galberex.R;

/**
 * Bottom tab of the recharge and withdraw screens: a SpecialTab with a red dot for new orders.
 */
public class RechargTab extends SpecialTab {

    public RechargTab(Context context) {
        super(context);
    }

    public void setHasMessage(boolean hasMessage) {
        findViewById(R.id.tab_dot).setVisibility(hasMessage ? VISIBLE : GONE);
    }
}
