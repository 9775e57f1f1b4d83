/*
 * Describes one indexed piece of a mesh by id, short indices and primitive type.
 */
package app.model.data;

public class ModelMeshPart {
    public String partId;
    public short[] indices;
    public int primitiveType;
}
