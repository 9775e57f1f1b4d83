/*
 * Adapts a list of GridItems to a GridView, inflating one item layout per cell and reusing it
 * through a ViewHolder tag. Blank items render as empty, disabled and unclickable cells. Image
 * items show only their bitmap and shake when tapped. Every other item shows its text and bitmap
 * and reports taps to the item select listener. Bitmaps come from ThumbnailCache, keyed by image
 * path, so a preload there avoids decoding while the grid scrolls.
 */
package com.obmebex.babyutil.widget.gridview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmebex.androidutil.R;

import java.util.List;

import lib.rmad.app.AppHolder;

public class CategoryGridAdapter<T extends GridItem> extends BaseAdapter {

	static final String TAG = "CategoryGridViewAdapter";
	/**
	 * Pixel size of the large_gap dimension, read once when the class loads.
	 */
	static final int LARGE_GAP = AppHolder.getApplication().getResources().getDimensionPixelSize(R.dimen.large_gap);

	/**
	 * 分类对应的图标
	 */
	protected List<T> items;

	protected Animation shakeAnimation;
	protected LayoutInflater inflater;
	protected OnItemSelectListener<T> itemSelectListener;

	protected Activity activity;

	public Activity getActivity() {
		return activity;
	}

	public List<T> getItems() {
		return items;
	}

	protected boolean isBlank(GridItem item) {
		return item instanceof BlankGridItem;
	}

	protected boolean isImage(GridItem item) {
		return item instanceof ImageGridItem;
	}

	@Deprecated
	public CategoryGridAdapter(Activity activity, List<T> itemList, GridView gridView) {
		this(activity, itemList);
	}

	public CategoryGridAdapter(Activity activity, List<T> itemList) {
		this.activity = activity;
		items = itemList;
		// This one animation instance is shared by the click handler of every image cell.
		shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake_pivot);
		inflater = activity.getLayoutInflater();
	}

	public void setOnItemSelectListener(OnItemSelectListener<T> listener) {
		itemSelectListener = listener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions give null rather than throwing.
		if (position < items.size()) {
			return items.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		// A fresh cell gets a ViewHolder stored as its tag, and a recycled cell reuses its holder.
		// Each branch below must therefore reset the visibility, image and click listener left
		// over from the previous item.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.component_category_item_default, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.text = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final T item = items.get(position);
		if (!isBlank(item) && position < items.size()) {

			if (isImage(item)) {
				holder.text.setVisibility(View.GONE);
				if (holder.subtitle != null) {
					holder.subtitle.setVisibility(View.GONE);
				}
				// A null image path or a failed decode yields null, which leaves the icon empty.
				Bitmap bitmap = ThumbnailCache.loadBitmap(item);
				holder.icon.setImageBitmap(bitmap);

				// 点击抖动
				holder.icon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						v.startAnimation(shakeAnimation);
					}
				});
			} else {
				holder.text.setVisibility(View.VISIBLE);
				holder.text.setText(item.getText());
				Bitmap bitmap = ThumbnailCache.loadBitmap(item);
				holder.icon.setImageBitmap(bitmap);

				// 点击反馈
				holder.icon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Requires setOnItemSelectListener to have been called before any text
						// item is tapped.
						itemSelectListener.onItemSelected(item);
					}
				});
			}
		} else {
			holder.text.setVisibility(View.GONE);
			if (holder.subtitle != null) {
				holder.subtitle.setVisibility(View.GONE);
			}
			holder.icon.setImageResource(android.R.color.transparent);
			holder.icon.setOnClickListener(null);
		}

		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		// Blank items are disabled so the grid ignores selecting them, and every other item is
		// enabled.
		GridItem item = items.get(position);
		if (item instanceof BlankGridItem) {
			return false;
		} else if (item instanceof ImageGridItem) {
			return true;
		}
		return true;
	}

	public class ViewHolder {
		int position;
		ImageView icon;
		TextView text;
		TextView subtitle;
	}

}
