/*
 * Placeholder grid cell with no id, text or description and an optional image path. ThumbnailCache
 * uses its item type 0 as the decode sample size.
 */
package com.obmebex.babyutil.widget.gridview;

public class BlankGridItem implements GridItem {
	private String imagePath;

	public BlankGridItem() {
		imagePath = null;
	}

	public BlankGridItem(String imagePath) {
		this.imagePath = imagePath;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getImagePath() {
		return imagePath;
	}

	@Override
	public int getItemType() {
		return 0;
	}

	@Override
	public String getId() {
		return null;
	}

	@Override
	public String getText() {
		return null;
	}

}
