package com.obmebex.babyutil.view;

/**
 * Directions are in screen coordinates, where y grows downward.
 */
public interface SwipeCallback {

	/**
	 * Called when a swipe is left-to-right.
	 */
	void onSwipeRight();
	
	/**
	 * Called when a swipe is right-to-left.
	 */
	void onSwipeLeft();
	
	/**
	 * Called when a swipe is top-to-bottom.
	 */
	void onSwipeDown();
	
	/**
	 * Called when a swipe is bottom-to-top.
	 */
	void onSwipeUp();
	
}
