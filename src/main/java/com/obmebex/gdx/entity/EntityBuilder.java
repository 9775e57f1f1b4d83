/*
 * Mutable holder of position, scale, rotation, z-order, alpha and visibility values for a given
 * Entity, filled through chainable setters that each return this. Nothing here writes those values
 * to the entity. As Java float fields, scaleX, scaleY and alpha start at 0 unless set, while
 * visible starts true.
 */
package com.obmebex.gdx.entity;

public class EntityBuilder {
	
	public Entity entity;
	
	public float x, y;
	
	public float scaleX, scaleY;

	public float rotation;
	
	public int zOrder;

    public float alpha;
	
	public boolean visible = true;
	
	public EntityBuilder(Entity entity) {
		this.entity = entity;
	}
	
	/**
	 * Sets both coordinates at once; setX and setYPosition set them one at a time.
	 */
	public EntityBuilder setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public EntityBuilder setY(float y) {
		this.rotation = y;
		return this;
	}

	public EntityBuilder setUniformScale(float scale) {
		this.scaleX = scale;
		this.scaleY = scale;
		
		return this;
	}
	
	public EntityBuilder setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		
		return this;
	}
	
	public EntityBuilder setScaleX(float scaleX) {
		this.scaleX = scaleX;
		return this;
	}
	
	public EntityBuilder setScaleY(float scaleY) {
		this.scaleY = scaleY;
		
		return this;
	}
	
	public EntityBuilder setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}
	
	public EntityBuilder setX(float x) {
		this.x = x;
		return this;
	}
	
	public EntityBuilder setYPosition(float y) {
		this.y = y;
		return this;
	}

    public EntityBuilder setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

}
