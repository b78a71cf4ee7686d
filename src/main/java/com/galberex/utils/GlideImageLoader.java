/*
 * Adapts GalleryFinal's image-loading hook to Glide. displayImage loads the given path into the
 * gallery's image view with a blank placeholder and error image, a scaled thumbnail pass first,
 * and animation turned off.
 */
package com.galberex.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galberex.R;
import com.galberex.comm.bean.Constant;

public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.blank);
        options.error(R.mipmap.blank);
        // RESOURCE stores only the decoded, transformed result on disk, not the original source
        // data.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.dontAnimate();
        // thumbnail(float) first loads a copy scaled by Constant.THUMB_PER and then swaps in the
        // full image.
        Glide.with(activity)
                .load(path)
                .thumbnail(Constant.THUMB_PER)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {

    }
}
