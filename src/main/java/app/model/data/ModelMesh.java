package app.model.data;

import com.badlogic.gdx.graphics.q_2;

/**
 * ModelData.addMesh requires meshId to be unique within a model.
 */
public class ModelMesh {
    public String meshId;
    public q_2[] attributes;
    public float[] vertices;
    public ModelMeshPart[] parts;
}
