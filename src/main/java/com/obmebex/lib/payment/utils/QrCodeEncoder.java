package com.obmebex.lib.payment.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code for a text as a black-on-white bitmap, optionally with a logo in its centre.
 */
public class QrCodeEncoder {

    /** The logo covers at most this share of the code's width. */
    private static final float LOGO_SCALE = 0.2f;

    /**
     * @return the code as a width x height bitmap, or null when the text can't be encoded or a
     * size is not positive
     */
    public static Bitmap encode(String text, int width, int height) {
        if (text == null || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // High correction, so a logo over the centre still leaves the code readable.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Like {@link #encode(String, int, int)}, with the logo drawn in the centre when it is not null.
     */
    public static Bitmap encode(String text, int width, int height, Bitmap logo) {
        Bitmap bitmap = encode(text, width, height);
        if (bitmap == null || logo == null || logo.getWidth() <= 0 || logo.getHeight() <= 0) {
            return bitmap;
        }
        int logoWidth = (int) (width * LOGO_SCALE);
        int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
        int left = (width - logoWidth) / 2;
        int top = (height - logoHeight) / 2;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        return bitmap;
    }
}
