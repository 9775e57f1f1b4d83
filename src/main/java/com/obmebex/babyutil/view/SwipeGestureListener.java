package com.obmebex.babyutil.view;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

	private static final String TAG = "SwipeOnGestureListener";

	/**
	 * Both thresholds are raw pixels, and the velocity is pixels per second as onFling reports it.
	 * Neither is scaled by density.
	 */
	private static final int MIN_DISTANCE = 120;
	private static final int MIN_VELOCITY = 200;

	private SwipeCallback listener = null;

	/**
	 * @param listener
	 *            The callback that will receive swipe notifications.
	 */
	public SwipeGestureListener(SwipeCallback listener) {
		this.listener = listener;
	}

	/**
	 * Listens to 'fling events' by dragging a finger across the screen. When a movement passes the specified threshold,
	 * listeners are notified.
	 * 
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onFling(android.view.MotionEvent, android.view.MotionEvent,
	 *      float, float)
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		Log.d(TAG, "on fling");
		boolean result = false;
		// Any exception, including one thrown by a callback, is printed and the fling is reported
		// as not handled.
		try {
			float diffY = e2.getY() - e1.getY();
			float diffX = e2.getX() - e1.getX();
			// The longer axis decides the direction. An exact tie goes to the vertical branch.
			if (Math.abs(diffX) > Math.abs(diffY)) {
				if (Math.abs(diffX) > MIN_DISTANCE && Math.abs(velocityX) > MIN_VELOCITY) {
					if (diffX > 0) {
						listener.onSwipeRight();
					} else {
						listener.onSwipeLeft();
					}
					// Rewrites the end event's action so code that sees this event later does not
					// treat it as a finger release.
					e2.setAction(MotionEvent.ACTION_MOVE);
					result = true;
				}
			}
			// Check for vertical swipes
			else {
				if (Math.abs(diffY) > MIN_DISTANCE && Math.abs(velocityY) > MIN_VELOCITY) {
					if (diffY > 0) {
						listener.onSwipeDown();
					} else {
						listener.onSwipeUp();
					}
					e2.setAction(MotionEvent.ACTION_MOVE);
					result = true;
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// True only when a swipe callback fired.
		return result;
	}
}
