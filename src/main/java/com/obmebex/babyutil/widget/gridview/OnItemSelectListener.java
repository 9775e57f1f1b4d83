package com.obmebex.babyutil.widget.gridview;

/**
 * Callback for item selection in a category grid.
 */
public interface OnItemSelectListener<T extends GridItem> {

	/**
	 * Called when a grid item has been clicked.
	 * 
	 * @param item
	 *            The selected item.
	 */
	void onItemSelected(T item);

}
