package com.galberex.widget.CardViewPager;

/**
 * One card of the carousel: the poster image it shows.
 */
public class CardItem {

    private String imageUrl;

    public CardItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
