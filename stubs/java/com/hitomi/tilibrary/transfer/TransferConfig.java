// Stand-in for Transferee (not served here): the images a viewer shows, the one it opens at, and its indicators.
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;

import java.util.List;

public class TransferConfig {
    List<String> sourceImageList;
    ProgressPieIndicator progressIndicator;
    NumberIndexIndicator indexIndicator;
    boolean justLoadHitImage;
    int nowThumbnailIndex;

    public static TransferConfig build() {
        return new TransferConfig();
    }

    public TransferConfig setSourceImageList(List<String> sourceImageList) {
        this.sourceImageList = sourceImageList;
        return this;
    }

    public TransferConfig setProgressIndicator(ProgressPieIndicator indicator) {
        progressIndicator = indicator;
        return this;
    }

    public TransferConfig setIndexIndicator(NumberIndexIndicator indicator) {
        indexIndicator = indicator;
        return this;
    }

    /** Loads only the image on screen, not its neighbours in advance. */
    public TransferConfig setJustLoadHitImage(boolean justLoadHitImage) {
        this.justLoadHitImage = justLoadHitImage;
        return this;
    }

    public void setNowThumbnailIndex(int index) {
        nowThumbnailIndex = index;
    }

    /** Shows the first image as the thumbnail in the given view; the viewer opens from it. */
    public TransferConfig bindImageView(ImageView imageView, List<String> images) {
        sourceImageList = images;
        if (!images.isEmpty()) {
            Glide.with(imageView).load(images.get(0)).into(imageView);
        }
        return this;
    }
}
