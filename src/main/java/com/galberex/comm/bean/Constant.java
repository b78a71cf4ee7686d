package com.galberex.comm.bean;

/**
 * 常量
 */
public class Constant {

    /**
     * Glide 缩略图比例
     */
    public static Float THUMB_PER = 0.1f;
}
