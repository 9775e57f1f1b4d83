/*
 * Helps with touch handling: it names MotionEvent action codes for logging, widens a child view's
 * touch area through its parent, and tests whether a screen point or raw event falls inside a
 * view's on-screen bounds.
 */
package com.obmebex.babyutil.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

public class TouchUtil {

	public static String actionToString(int action) {
		switch (action) {

		case MotionEvent.ACTION_DOWN:
			return "ACTION_DOWN";

		case MotionEvent.ACTION_UP:
			return "ACTION_UP";

		case MotionEvent.ACTION_CANCEL:
			return "ACTION_CANCEL";

		case MotionEvent.ACTION_OUTSIDE:
			return "ACTION_OUTSIDE";

		case MotionEvent.ACTION_MOVE:
			return "ACTION_MOVE";

		case MotionEvent.ACTION_SCROLL:
			return "ACTION_SCROLL";

		case MotionEvent.ACTION_HOVER_ENTER:
			return "ACTION_HOVER_ENTER";

		case MotionEvent.ACTION_HOVER_EXIT:
			return "ACTION_HOVER_EXIT";

		case MotionEvent.ACTION_HOVER_MOVE:
			return "ACTION_HOVER_MOVE";

		}

		// Actions not matched above may carry a pointer index in their upper bits: for 0x0105 the
		// index is 1 and the masked action is ACTION_POINTER_DOWN, giving
		// "ACTION_POINTER_DOWN(1)". Any other code comes back as its number.
		int index = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

		switch (action & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_POINTER_DOWN:
			return "ACTION_POINTER_DOWN(" + index + ")";

		case MotionEvent.ACTION_POINTER_UP:
			return "ACTION_POINTER_UP(" + index + ")";

		default:
			return Integer.toString(action);
		}
	}

	/**
	 * 扩大touch区域
	 * 
	 * @param parent
	 *            父控件
	 * @param child
	 *            子控件
	 * @param expandSize
	 *            扩大区域大小（像素）
	 */
	public static void expandTouchArea(final View parent, final View child, final int expandSize) {
		// Posted so the hit rect is read after the child has been laid out. The rect is in the
		// parent's coordinates, and a parent holds one delegate, so a later call replaces an
		// earlier one.
		parent.post(new Runnable() {

			@Override
			public void run() {
				// 大一点的点击范围
				Rect bounds = new Rect();
				child.getHitRect(bounds);
				bounds.top -= expandSize;
				bounds.left -= expandSize;
				bounds.right += expandSize;
				bounds.bottom += expandSize;

				parent.setTouchDelegate(new TouchDelegate(bounds, child));
			}
		});
	}

	public static boolean isPointInView(float x, float y, View view) {
		int location[] = new int[2];
		view.getLocationOnScreen(location);
		int left = location[0];
		int top = location[1];
		// The strict comparisons leave edge pixels out, and x and y must be screen coordinates, as
		// isEventInView supplies.
		return x > left && x < left + view.getWidth() && y > top && y < top + view.getHeight();
	}

	public static boolean isEventInView(MotionEvent ev, View view) {
		return isPointInView(ev.getRawX(), ev.getRawY(), view);
	}

}
