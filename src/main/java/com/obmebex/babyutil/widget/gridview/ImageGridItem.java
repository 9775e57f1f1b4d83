/*
 * Grid item holding an id, an image path and text, which defaults to an empty string. The adapter
 * recognises it by its class and shows only its image, and its item type 1 is the sample size
 * ThumbnailCache decodes with.
 */
package com.obmebex.babyutil.widget.gridview;

public class ImageGridItem implements GridItem {

	String id;
	String imagePath;

	String text;

	public ImageGridItem(String id, String imagePath) {
		this(id, imagePath, "");
	}

	public ImageGridItem(String id, String imagePath, String text) {
		this.id = id;
		this.imagePath = imagePath;
		this.text = text;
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
		return 1;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getText() {
		return text;
	}
}
