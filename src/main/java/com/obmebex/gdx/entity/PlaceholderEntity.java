/*
 * Entity that draws and updates nothing and only occupies space, built from nothing, a point, a
 * position and size, or a Rectangle; when its own width or height is zero it reports the layout
 * value instead.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * 占位用的实体
 */
public class PlaceholderEntity extends Entity {
	
	public PlaceholderEntity() {
	}

	public PlaceholderEntity(float x, float y) {
		this.setPosition(new Vector2(x, y));
	}
	
	public PlaceholderEntity(Vector2 position) {
		this.setPosition(position);
	}

	public PlaceholderEntity(float x, float y, float width, float height) {
		this.setPosition(new Vector2(x, y));
		this.setSize(width, height);
	}
	
	public PlaceholderEntity(Rectangle rect) {
		this.setPosition(rect.getX(), rect.getY());
		this.setSize(rect.getWidth(), rect.getHeight());
	}

	@Override
	public float getHeight() {
		// Layout height is used only when it is positive and the entity's own height is exactly 0;
		// e.g. own 0 and layout 40 gives 40, while own 10 gives 10.
		if (getLayoutHeight() > 0 && super.getHeight() == 0) {
			return getLayoutHeight();
		}
		else {
			return super.getHeight();
		}
	}
	
	@Override
	public float getWidth() {
		if (getLayoutWidth() > 0 && super.getWidth() == 0) {
			return getLayoutWidth();
		}
		else {
			return super.getWidth();
		}
	}

	@Override
	public void onUpdate(float delta) {
	}

	@Override
	public void draw(Batch batch) {
	}

}
