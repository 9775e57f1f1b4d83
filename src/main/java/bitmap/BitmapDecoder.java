/*
 * Decodes bitmaps from Android resources or input streams through BitmapLoader, then optionally
 * rescales them, and passes crop, transform and scale calls straight to BitmapTransformer. The
 * plain decode methods delegate to their WithOptions variants with a default DecodeOptions, so all
 * decoding follows one path: decode at the sample size, then scale only when a target density is
 * set.
 */
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;

import imaging.BitmapLoader;
import imaging.BitmapTransformer;

import java.io.InputStream;

public class BitmapDecoder {

    /**
     * 解码选项
     */
    public static class DecodeOptions {
        /**
         * Values of 1 and 0 mean a full-size decode with no rescaling, and these are also what
         * null options fall back to.
         */
        public int sampleSize = 1;
        public int targetDensity = 0;
    }

    /**
     * 转换位图
     */
    public static Bitmap transformBitmap(Bitmap original) {
        return BitmapTransformer.transform(original);
    }

    /**
     * 裁剪位图
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        return BitmapTransformer.crop(bitmap, width, height);
    }

    /**
     * 从资源解码
     */
    public static Bitmap decodeResource(Resources res, int resId) {
        return decodeResourceWithOptions(res, resId, new DecodeOptions());
    }

    /**
     * 从资源解码（带选项）
     */
    public static Bitmap decodeResourceWithOptions(Resources res, int resId, DecodeOptions options) {
        if (options == null) {
            options = new DecodeOptions();
        }

        Bitmap bitmap = BitmapLoader.decodeResource(res, resId, options.sampleSize);

        if (bitmap != null && options.targetDensity > 0) {
            // The density is divided by the sample size used for decoding, e.g. targetDensity 320
            // with sampleSize 2 scales to 160, and integer division drops any remainder.
            int adjustedDensity = options.targetDensity / options.sampleSize;
            bitmap = scaleBitmap(bitmap, adjustedDensity);
        }

        return bitmap;
    }

    /**
     * 从流解码
     */
    public static Bitmap decodeStream(InputStream inputStream) {
        return decodeStreamWithOptions(inputStream, new DecodeOptions());
    }

    /**
     * 从流解码（带选项）
     */
    public static Bitmap decodeStreamWithOptions(InputStream inputStream, DecodeOptions options) {
        if (options == null) {
            options = new DecodeOptions();
        }

        Bitmap bitmap = BitmapLoader.decodeStream(inputStream, options.sampleSize);

        if (bitmap != null && options.targetDensity > 0) {
            int adjustedDensity = options.targetDensity / options.sampleSize;
            bitmap = scaleBitmap(bitmap, adjustedDensity);
        }

        return bitmap;
    }

    /**
     * 缩放位图
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int density) {
        return BitmapTransformer.scale(bitmap, density);
    }
}
