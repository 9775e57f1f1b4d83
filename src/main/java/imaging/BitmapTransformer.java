package imaging;

import android.graphics.Bitmap;

/**
 * Bitmap conversions. Each returns a new bitmap, or the given one when nothing changes.
 */
public final class BitmapTransformer {

    private BitmapTransformer() {
    }

    /**
     * Brings the bitmap to ARGB_8888, the format textures are built from.
     */
    public static Bitmap transform(Bitmap original) {
        if (original == null || original.getConfig() == Bitmap.Config.ARGB_8888) {
            return original;
        }
        return original.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * Cuts a width x height area from the centre; a side larger than the bitmap keeps the whole
     * side.
     */
    public static Bitmap crop(Bitmap bitmap, int width, int height) {
        int w = Math.min(width, bitmap.getWidth());
        int h = Math.min(height, bitmap.getHeight());
        if (w == bitmap.getWidth() && h == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
    }

    /**
     * Rescales from the bitmap's own density to the given one, e.g. a 160 dpi bitmap to 320 doubles
     * in size. A bitmap without a density is returned as it is.
     */
    public static Bitmap scale(Bitmap bitmap, int density) {
        int own = bitmap.getDensity();
        if (own == Bitmap.DENSITY_NONE || own == density) {
            return bitmap;
        }
        int w = Math.max(1, Math.round(bitmap.getWidth() * (float) density / own));
        int h = Math.max(1, Math.round(bitmap.getHeight() * (float) density / own));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        scaled.setDensity(density);
        return scaled;
    }
}
