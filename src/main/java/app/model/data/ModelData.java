package app.model.data;

import com.badlogic.gdx.graphics.g3d.model.data.ModelMaterial;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * This class contains the metadata of a model, i.e. its meshes, materials, nodes and animations.
 */
public class ModelData {
    public final short[] version = new short[2];
    /** The id of the model. Can be null. */
    public String modelId;
    /** The meshes of the model. */
    public final Array<ModelMesh> meshes = new Array<ModelMesh>();
    /** The materials of the model. */
    public final Array<ModelMaterial> materials = new Array<ModelMaterial>();
    /** The nodes of the model, forming a tree-like structure. */
    public final Array<ModelNode> nodes = new Array<ModelNode>();
    /**
     * The animations of the model, modifying node transformations over time.
     */
    public final Array<ModelAnimation> animations = new Array<ModelAnimation>();

    /**
     * Rejects a mesh whose meshId equals one already added, so mesh ids stay unique. The check is
     * a linear scan. A stored mesh with a null meshId makes it throw NullPointerException.
     */
    public void addMesh (ModelMesh mesh) {
        for (ModelMesh item : meshes) {
            if (item.meshId.equals(mesh.meshId)) {
                throw new GdxRuntimeException("Mesh with id '" + item.meshId + "' already in model");
            }
        }
        meshes.add(mesh);
    }
}
