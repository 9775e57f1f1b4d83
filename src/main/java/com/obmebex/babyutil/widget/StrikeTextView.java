/*
 * Draws its text itself, through its own TextPaint and a cached StaticLayout, in place of
 * TextView's drawing. When the strike is enabled it draws the same layout a second time as a
 * stroked outline in the strike colour. The overridden setters copy size, typeface, colour and
 * paint flags from the TextView into that paint, so styling must go through them to show up.
 */
package com.obmebex.babyutil.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrikeTextView extends TextView {

	private TextPaint paint = new TextPaint();
	private CharSequence lastText;
	private StaticLayout layout;
	private boolean strikeEnabled;
	/**
	 * Stroke width in pixels for the outline pass.
	 */
	private int strikeWidth = 2;
	private int textColor = Color.RED;
	private int strikeColor = Color.BLACK;

	public boolean isStrikeEnabled() {
		return strikeEnabled;
	}

	public StrikeTextView(Context context) {
		this(context, null);
	}

	public StrikeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		// The layout is rebuilt only when the text changes, so a new canvas width with the same
		// text keeps the earlier line wrapping.
		if (!getText().equals(lastText)) {
			layout = new StaticLayout(getText(), paint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
			lastText = getText();
		}

		// Reset on each draw because the strike pass below leaves the paint in stroke style and
		// strike colour.
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		layout.draw(canvas);
		if (strikeEnabled) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(strikeWidth);
			paint.setColor(strikeColor);
			layout.draw(canvas);
		}
	}

	@Override
	public void setPaintFlags(int paintFlags) {
		super.setPaintFlags(paintFlags);
		paint.setFlags(paintFlags);
	}

	public void setStrikeColor(int strikeColor) {
		this.strikeColor = strikeColor;
	}

	public void setStrikeEnabled(boolean strikeEnabled) {
		this.strikeEnabled = strikeEnabled;
	}

	public void setStrikeWidth(int strikeWidth) {
		this.strikeWidth = strikeWidth;
	}

	@Override
	public void setTextColor(int color) {
		super.setTextColor(color);
		textColor = color;
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
		paint.setTextSize(getTextSize());
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		paint.setTextSize(getTextSize());
	}

	@Override
	public void setTypeface(Typeface tf) {
		super.setTypeface(tf);
		// may be called from the super constructor before the paint is created
		if (paint != null) {
			paint.setTypeface(tf);
		}
	}

}
