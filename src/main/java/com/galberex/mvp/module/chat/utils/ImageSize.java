package com.galberex.mvp.module.chat.utils;

/**
 * 图片的显示尺寸 (BitmapUtil.getImageSize)
 */
public class ImageSize {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
