/*
 * Adapts a Label drawable into an Entity, so text can be placed, transformed and drawn like other
 * entities. Overridden Entity setters call super and then mirror the value onto the drawable.
 * Getters for position, size, scale, rotation, alpha and origin read the drawable back, which
 * makes the drawable the source of truth. Changes that alter text layout set layoutDirty. Only a
 * DynamicFontText drawable, built from a BitmapFontCache, lets its font colour or size change
 * after construction.
 */
package com.obmebex.gdx.text;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.drawable.text.BitmapText;
import com.obmebex.gdx.drawable.text.ConvertedText;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.util.StringUtil;
import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.layout.Label;

public class TextEntity extends Entity {

	public static int DEFAULT_COLOR = 0xff;
	public static int DEFAULT_SIZE = 32;

	private Label textDrawable;

	// 调试用矩形框
	private RectangleEntity debugBound;

	/**
	 * Leaves textDrawable null; draw and toString handle that, but every other member dereferences
	 * the drawable.
	 */
	public TextEntity() {
		
	}
	
	public TextEntity(String text, BitmapFont font) {
		this(new BitmapText(text, font));


	}
	
	public TextEntity(String text, DynamicFont converter) {
		this(new ConvertedText(text, converter));


	}

	public TextEntity(String text, int size, Color color, BitmapFontCache cache) {
		this(new DynamicFontText(text, size, color, cache));
	}

	public TextEntity(Label textDrawable) {
		this.textDrawable = textDrawable;
		// A new drawable starts with layoutDirty set, the same as after a text or size change.
		this.layoutDirty = true;
	}

	@Override
	public void setOriginX(float originX) {
		super.setOriginX(originX);
		// Only the X origin changes; the drawable's current Y origin is passed back unchanged.
		textDrawable.setOrigin(originX, textDrawable.getOriginY());
	}

	public void setPadding(float padding) {
		textDrawable.setPadding(padding);
		layoutDirty = true;
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
		textDrawable.setWidth(width);
	}
	
	public void setPadding(float top,float left,float right,float bottom){
		// The four values reach the drawable's setBounds in the order top, left, right, bottom.
		textDrawable.setBounds(top,left,right,bottom);
		layoutDirty = true;
	}

	public int getFontSize() {
		return textDrawable.getFontSize();
	}

	@Override
	public float getScaleY() {
		return textDrawable.getScaleY();
	}

	public Color getColor() {
		return textDrawable.getColor();
	}

	public Label getTextDrawable() {
		return textDrawable;
	}

	public void setColor(Color color) {
		// Returning early on an unchanged colour lets this be called on any drawable type without
		// throwing; only a real change needs a DynamicFontText. Unlike setSize, a colour change
		// leaves layoutDirty alone.
		if (textDrawable.getColor().equals(color)) {
			return;
		}
		if (!(textDrawable instanceof DynamicFontText)) {
			throw new UnsupportedOperationException("Unable to change text color after creation");
		}
		((DynamicFontText) textDrawable).setFontColor(color);
	}

	public void setText(String text) {
		// Skipping equal text avoids marking the layout dirty when nothing changed.
		if (StringUtil.equal(textDrawable.getText(), text)) {
			return;
		}
		textDrawable.setText(text);
		layoutDirty = true;
	}

	public synchronized void setSize(int size) {
		// An equal size returns before the type check, so a non-dynamic drawable accepts this call
		// as a no-op.
		if (textDrawable.getFontSize() == size) {
			return;
		}
		if (!(textDrawable instanceof DynamicFontText)) {
			throw new UnsupportedOperationException("Unable to change text size after creation");
		}
		((DynamicFontText) textDrawable).setFontSize(size);
		layoutDirty = true;
	}

	public void setWrapWidth(float wrapWidth) {
		textDrawable.setWrapWidth(wrapWidth);
		layoutDirty = true;
	}

	@Override
	public void setOrigin(float originX, float originY) {
		super.setOrigin(originX, originY);
		textDrawable.setOrigin(originX, originY);
	}

	// getX and getY read the drawable, so a move goes to it too (setPosition comes through here)
	@Override
	public void setX(float x) {
		super.setX(x);
		textDrawable.setX(x);
	}

	@Override
	public void setY(float y) {
		super.setY(y);
		textDrawable.setY(y);
	}

	public void fitToWidth(float maxWidth) {
		textDrawable.fitToWidth(maxWidth);
	}

	@Override
	public float getAlpha() {
		return textDrawable.getAlpha();
	}
	
	@Override
	public void setWidthAnchored(float width) {
		super.setWidthAnchored(width);
		textDrawable.setWidthAnchored(width);
	}

	@Override
	public void setAlpha(float alpha) {
		super.setAlpha(alpha);
		textDrawable.setAlpha(alpha);
	}

	@Override
	public float getHeight() {
		return textDrawable.getHeight();
	}

	@Override
	public float getRotation() {
		return textDrawable.getRotation();
	}

	public String getText() {
		return textDrawable.getText();
	}

	@Override
	public float getWidth() {
		return textDrawable.getWidth();
	}

	@Override
	public float getX() {
		return textDrawable.getX();
	}

	@Override
	public float getY() {
		return textDrawable.getY();
	}

	public void setLineSpacing(float lineSpacing) {
		textDrawable.setLineSpacing(lineSpacing);
		layoutDirty = true;
	}
	
	@Override
	public void setRotation(float rotation) {
		super.setRotation(rotation);
		textDrawable.setRotation(rotation);
	}

	
	@Override
	public void setScaleY(float scaleY) {
		super.setScaleY(scaleY);
		// Keeps the drawable's current X scale and replaces only Y.
		textDrawable.setScale(textDrawable.getScaleX(), scaleY);
	}

	@Override
	public void draw(Batch batch) {
		if (textDrawable != null) {
			textDrawable.draw(batch);
		}
		// 调试用边框
		if (ScreenConfig.fullscreen && FrameTiming.showTextBounds) {
			// The debug outline is created on the first frame where both flags are on and is
			// reused after that. Each frame it is reshaped to getShapeBounds and drawn after the
			// text, so it lies on top.
			if (debugBound == null) {
				debugBound = new RectangleEntity();
				debugBound.setShapeType(ShapeRenderer.ShapeType.Line);
			}
			debugBound.getDrawnShape().set(this.getShapeBounds());
			debugBound.draw(batch);
		}
	}

	public float getWrapWidth() {
		return textDrawable.getWrapWidth();
	}

	@Override
	public float getScaleX() {
		return textDrawable.getScaleX();
	}

	@Override
	public String toString() {
		if (textDrawable != null) {
			String name = getName();
			String textContent = getText();
			if (name == null) {
				// Example: name "title" and text "Score" give "title->Score"; without a name only
				// the text is returned.
				return textContent;
			} else {
				return name + "->" + textContent;
			}
		} else {
			return super.toString();
		}
	}

	@Override
	public void setHeightAnchored(float height) {
		super.setHeightAnchored(height);
		textDrawable.setHeightAnchored(height);
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);
		textDrawable.setHeight(height);
	}

	@Override
	public Vector2 getOrigin() {
		// The origin reported is the drawable's anchor, not the value stored by super.setOrigin.
		return textDrawable.getAnchor();
	}

}
