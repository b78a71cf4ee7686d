package com.galberex.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成中间带 logo 的二维码
 */
public class QRCodeCreator {

    private static final int SIZE = 500;

    private String content;
    private Bitmap logoBitmap;

    public QRCodeCreator(String content) {
        this.content = content;
    }

    public QRCodeCreator setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
        return this;
    }

    public Bitmap build() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // 高容错，中间被 logo 遮挡仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        Bitmap qr;
        try {
            qr = SysUtils.toBitmap(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints));
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        if (logoBitmap == null) {
            return qr;
        }
        // logo 占二维码边长的 1/5，居中
        Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
        int logoSize = SIZE / 5;
        int left = (SIZE - logoSize) / 2;
        new Canvas(result).drawBitmap(logoBitmap, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        return result;
    }
}
