/*
 * Holds one mesh's id, vertex attributes, flat vertex data and parts; all start null.
 */
package app.model.data;

import com.badlogic.gdx.graphics.VertexAttribute;

public class ModelMesh {
    public String meshId;
    public VertexAttribute[] attributes;
    public float[] vertices;
    public ModelMeshPart[] parts;
}
