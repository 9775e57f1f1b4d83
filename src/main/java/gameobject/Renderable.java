/*
 * Contract for a drawable object: colour, alpha, visibility, bounds, shape and position, with
 * placement exposed through a Positionable transform.
 */
package gameobject;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;

public interface Renderable {
	public Color getColor();
	public Rectangle getBounds();
	public Positionable getTransform();
	public Shape2D getShape();
	public float getAlpha();
	public boolean isVisible();
	public void setVisible(boolean visible);
	public void setAlpha(float alpha);
	public Vector2 getPosition();
}
