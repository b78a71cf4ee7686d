package com.galberex.widget.CardViewPager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galberex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of poster cards. Each added CardItem becomes a CardView showing its image.
 */
public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private final List<CardItem> data = new ArrayList<>();
    private final List<CardView> views = new ArrayList<>();
    private float baseElevation;

    public void addCardItem(CardItem item, Context context) {
        views.add(null);
        data.add(item);
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return position >= 0 && position < views.size() ? views.get(position) : null;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_pager_item, container, false);
        container.addView(view);
        CardView cardView = (CardView) view.findViewById(R.id.card_view);
        if (baseElevation == 0) {
            baseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(baseElevation * MAX_ELEVATION_FACTOR);
        ImageView image = (ImageView) view.findViewById(R.id.card_image);
        Glide.with(container.getContext()).load(data.get(position).getImageUrl()).into(image);
        views.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        views.set(position, null);
    }
}
