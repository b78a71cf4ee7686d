package com.galberex.widget.CardViewPager;

import androidx.cardview.widget.CardView;

/**
 * What ShadowTransformer needs from a card pager adapter.
 */
public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    /**
     * The card shown at position, or null while that page is not built.
     */
    CardView getCardViewAt(int position);

    int getCount();
}
