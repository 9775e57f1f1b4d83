/*
 * Read-only 2D point with x and y getters and a reset hook.
 */
package gameobject;

public interface Point2 {
	public void reset();
	public float getX();
	public float getY();
}
