/*
 * Links a node to a mesh part and material by id, with bone matrices and UV mapping.
 */
package app.model.data;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.ArrayMap;

public class ModelNodePart {
    public String meshPartId;
    public String materialId;
    public ArrayMap<String, Matrix4> bones;
    public int[][] uvMapping;
}
