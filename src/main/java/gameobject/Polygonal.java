/*
 * Shape made of polygons, each a FloatArray, with a point containment test.
 */
package gameobject;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

public interface Polygonal {
	public boolean contains(float x, float y);
	public Array<FloatArray> getPolygons();
}
