/*
 * Loads a chat image with Glide, sizes its ImageView from the decoded picture, then shows it. The
 * first load goes into a custom target instead of the view. When it completes,
 * BitmapUtil.getImageSize turns the bitmap or a GIF's first frame into a width and height, and the
 * view's layout params take them. The same drawable is then loaded into the view with the same
 * options.
 */
package com.galberex.mvp.module.chat.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galberex.R;

public class GlideUtils {
    public static void loadChatImage(final Context mContext, String uriPath, final ImageView imageView) {
        final RequestOptions options = new RequestOptions().placeholder(R.mipmap.zhanweitu).error(R.mipmap.zhanweitu);
        Glide.with(mContext).load(uriPath)
                .apply(options)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // 按图片尺寸调整控件大小后再显示
                        ImageSize rectF = BitmapUtil.getImageSize(resource instanceof GifDrawable ? ((GifDrawable) resource).getFirstFrame() : ((BitmapDrawable) resource).getBitmap());
                        // The cast requires the ImageView to sit inside a RelativeLayout.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                        layoutParams.width = rectF.getWidth();
                        layoutParams.height = rectF.getHeight();
                        imageView.setLayoutParams(layoutParams);
                        // The image is put into the view only after the resize.
                        Glide.with(mContext).load(resource).apply(options).into(imageView);
                    }
                });
    }
}
