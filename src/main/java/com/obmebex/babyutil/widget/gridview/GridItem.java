/*
 * Common contract for grid cells, where getItemType also serves as ThumbnailCache's decode sample
 * size.
 */
package com.obmebex.babyutil.widget.gridview;

public interface GridItem {
	
	public String getId();
	public String getText();
	public String getDescription();
	public String getImagePath();
	public int getItemType();
	
}
