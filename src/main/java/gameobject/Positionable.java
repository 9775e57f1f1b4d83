/*
 * Transform contract for position, rotation, scale, origin, alpha and speed; the default methods
 * build whole-vector access on the per-axis getX, getY, setX and setY.
 */
package gameobject;

import com.badlogic.gdx.math.Vector2;

public interface Positionable {
	default void setPosition(float x, float y){setX(x);setY(y);}
	/**
	 * Returns a fresh Vector2 on each call, so changing it does not move the object; use
	 * setPosition for that.
	 */
	default Vector2 getPosition(){return new Vector2(getX(), getY());}
	default void setPosition(Vector2 loc){setX(loc.x);setY(loc.y);}
	
	public void setRotation(float degrees);
	public float getAlpha();
	public float getOriginX();
	public void setX(float x);
	public void setScaleX(float scaleX);
	public void setScaleY(float scaleY);
	public void setY(float y);
	public float getRotation();
	public float getX();
	@Deprecated
	public float getScaleX();
	public float getY();
	@Deprecated
	public float getScaleY();
	public float getWidth();
	public float getHeight();
	public void setOriginX(float originX);
	public float getOriginY();
	public void setOriginY(float originY);
	public Point2 getOrigin();
	public void setAlpha(float alpha);
	public float getDrawX();
	public float getDrawY();
	public void setSpeed(float speed);
	public float getSpeed();
	
}
