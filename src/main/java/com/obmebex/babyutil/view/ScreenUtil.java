/*
 * Gives static access to the application's display metrics and default display, converts between
 * dp, sp and pixels, and scales a canvas against a design size. The metrics and display are read
 * once when the class loads, so AppHolder must already hold the application by then. setDesignSize
 * must run before any scale getter, because both design fields start at 0.
 */
package com.obmebex.babyutil.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import lib.rmad.app.AppHolder;

public class ScreenUtil {
	public static final DisplayMetrics displayMetrics = AppHolder.getApplication().getResources().getDisplayMetrics();
	public static final Display display = ((WindowManager) AppHolder.getApplication().getSystemService(Context.WINDOW_SERVICE))
			.getDefaultDisplay();

	public static int designWidth;
	public static int designHeight;

	public static float getWidthScale(Canvas canvas) {
		return (float) canvas.getWidth() / designWidth;
	}

	public static float getHeightScale(Canvas canvas) {
		return (float) canvas.getHeight() / designHeight;
	}

	/**
	 * Picks the smaller ratio so the design fits both ways: a 720x1280 design on a 1080x1600
	 * canvas gives 1.5 and 1.25, so 1.25.
	 */
	public static float getScale(Canvas canvas) {
		return getWidthScale(canvas) < getHeightScale(canvas) ? getWidthScale(canvas) : getHeightScale(canvas);
	}

	public static float getDensity() {
		return displayMetrics.density;
	}

	public static int getDensityDpi() {
		return displayMetrics.densityDpi;
	}

	public static Display getDisplay() {
		return display;
	}

	public static float pxToDp(int px) {
		return px / getDensity();
	}

	public static int getScreenHeightDp() {
		return (int) (getScreenHeightPx() / getDensity());
	}

	public static int getScreenHeightPx() {
		return display.getHeight();
	}

	public static int getScreenWidthDp() {
		return (int) (getScreenWidthPx() / getDensity());
	}

	public static int getScreenWidthPx() {
		return display.getWidth();
	}

	/**
	 * Adds 0.5 before truncating, which rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5, so
	 * 5px.
	 */
	public static int dpToPx(int dp) {
		final float scale = getDensity();
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Unlike dpToPx this truncates, so 10sp at a scaled density of 1.33 gives 13.
	 */
	public static int spToPx(int sp) {
		final float scale = displayMetrics.scaledDensity;
		return (int) (sp * scale);
	}

	public static void fillSize(Point size) {
		display.getSize(size);
	}

	public static void getRealSize(Point size) {
		display.getRealSize(size);
	}

	/**
	 * Compares the masked size bucket, so extra-large screens count as large too.
	 */
	public static boolean isLargeScreen() {
		return (AppHolder.getApplication().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static void setDesignSize(int width, int height) {
		designWidth = width;
		designHeight = height;
	}

}
