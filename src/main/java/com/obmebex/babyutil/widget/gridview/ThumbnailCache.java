/*
 * Keeps decoded grid bitmaps in one static map keyed by image path, shared by every adapter. On a
 * miss, loadBitmap decodes through AssetUtil and caches only successful results, logging failures,
 * so a missing asset is retried on every later request.
 */
package com.obmebex.babyutil.widget.gridview;

import android.graphics.Bitmap;

import bitmap.BitmapDecoder;

import com.obmebex.babyutil.app.ErrorLogger;
import com.obmebex.babyutil.content.AssetUtil;

import java.util.HashMap;
import java.util.List;

public class ThumbnailCache {

	private static HashMap<String, Bitmap> cache = new HashMap<>();

	public static void clear() {
		cache.clear();
	}

	public static Bitmap loadBitmap(GridItem item) {
		if (item.getImagePath() == null) {
			// OK, no image
			return null;
		} else if (cache.containsKey(item.getImagePath())) {
			return cache.get(item.getImagePath());
		} else {
			BitmapDecoder.DecodeOptions options = new BitmapDecoder.DecodeOptions();
			// The item type doubles as the sample size: 1 for image items and 0 for blank ones.
			options.sampleSize = item.getItemType();
			Bitmap bitmap = AssetUtil.loadBitmapWithOptions(item.getImagePath(), options);
			if (bitmap != null) {
				cache.put(item.getImagePath(), bitmap); // Cache bitmap.
			} else {
				ErrorLogger.logException(new Exception(item.getImagePath() + " bitmap is null"));
			}

			return bitmap;
		}
	}

	public static boolean isCached(GridItem item) {
		return cache.containsKey(item.getImagePath());
	}

	public static <I extends GridItem> void preload(List<I> items, int preferIndex) {
		cache.clear();

		// Loads outward from preferIndex, one step before and one after. With 5 items and
		// preferIndex 1, length is 3 and the loop loads positions 1, 0, 2 and 3, with the second
		// visit to 1 hitting the cache.
		int length = Math.max(items.size() - 1 - preferIndex, preferIndex);

		// load outward from the preferred index in both directions
		for (int i = 0; i < length; i++) {
			final int pos = preferIndex - i;
			if (pos >= 0) {
				loadBitmap(items.get(pos));
			}
			final int pos2 = preferIndex + i;
			if (pos2 < items.size()) {
				loadBitmap(items.get(pos2));
			}
		}
	}

	public static void evict(GridItem item) {
		cache.remove(item.getImagePath());
	}

}
