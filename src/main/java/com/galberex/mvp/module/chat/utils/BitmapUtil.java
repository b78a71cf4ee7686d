/*
 * Computes the size at which a chat image is displayed: the longer side is scaled down to at most
 * 400, the shorter side is raised to 150 where needed, and the other side is recalculated from the
 * aspect ratio.
 */
package com.galberex.mvp.module.chat.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * 计算图片的显示尺寸,长边不超过400,短边不小于150
     *
     * @param bitmap 源图片
     *
     * @return 显示尺寸,图片为空或已回收时返回null
     */
    public static ImageSize getImageSize(Bitmap bitmap) {
        ImageSize rectF = new ImageSize();
        // Null or recycled bitmaps yield null, so callers must check the result.
        if (bitmap == null || bitmap.isRecycled()) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] byteArray = out.toByteArray();
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight from the JPEG bytes without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        int mBitmapWidth = options.outWidth;
        int mBitmapHeight = options.outHeight;

        // The longer side is the one that gets capped; a square image takes the height branch.
        if (mBitmapWidth > mBitmapHeight) {
            if (mBitmapWidth >= 400) {
                rectF.setWidth(400);
                // Integer math keeps the ratio: 800x300 becomes 400 wide and 400*300/800 = 150
                // high.
                rectF.setHeight(400 * mBitmapHeight / mBitmapWidth);
            } else {
                rectF.setWidth(mBitmapWidth);
                rectF.setHeight(mBitmapHeight);
            }
            // Example 1000x200: capped to 400x80, 80 is under 150, so height becomes 150 and ww =
            // 750, clamped to 400.
            if (mBitmapHeight < 150 || (mBitmapWidth >= 400 && 400 * mBitmapHeight / mBitmapWidth < 150)) {
                rectF.setHeight(150);
                int ww = 150 * mBitmapWidth / mBitmapHeight;
                if (ww > 400) {
                    rectF.setWidth(400);
                } else {
                    rectF.setWidth(ww);
                }
            }
        } else {
            if (mBitmapHeight >= 400) {
                rectF.setHeight(400);
                rectF.setWidth(400 * mBitmapWidth / mBitmapHeight);
            } else {
                rectF.setHeight(mBitmapHeight);
                rectF.setWidth(mBitmapWidth);
            }
            // Example 100x300: stays 100x300, width 100 is under 150, so width becomes 150 and hh
            // = 450, clamped to 400.
            if (mBitmapWidth < 150) {
                rectF.setWidth(150);
                int hh = 150 * mBitmapHeight / mBitmapWidth;
                if (hh > 400) {
                    rectF.setHeight(400);
                } else {
                    rectF.setHeight(hh);
                }
            }
        }
        return rectF;
    }
}
