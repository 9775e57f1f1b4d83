package imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes bitmaps with a sample size (1 keeps full size, 2 halves each side, and so on). A failed
 * decode returns null.
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    public static Bitmap decodeResource(Resources res, int resId, int sampleSize) {
        return BitmapFactory.decodeResource(res, resId, options(sampleSize));
    }

    public static Bitmap decodeStream(InputStream inputStream, int sampleSize) {
        return BitmapFactory.decodeStream(inputStream, null, options(sampleSize));
    }

    private static BitmapFactory.Options options(int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // Density scaling is left to the caller.
        options.inScaled = false;
        return options;
    }
}
