/*
 * Base class for building libGDX meshes from the vertices and indices a subclass supplies.
 * createMesh allocates a new mesh with position, packed-color and texture-coordinate attributes
 * and fills it. updateMesh instead refills an existing mesh with the arrays current at the time of
 * the call.
 */
package app.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;

public abstract class MeshFactory {

    public abstract float[] getVertices();

    public abstract short[] getIndices();

    public void updateMesh(Mesh mesh) {
        mesh.setVertices(getVertices());
        mesh.setIndices(getIndices());
    }

    public Mesh createMesh() {
        // TODO pool?
        float[] vertices = getVertices();
        short[] indices = getIndices();

        // Capacity is set from the array lengths: vertices.length for vertices and three times
        // indices.length for indices. A quad with 20 floats and 6 indices reserves 20 and 18.
        final int vertexSize = vertices.length;
        final int indiceSize = indices.length * 3;

        // create mesh
        Mesh mesh = new Mesh(Mesh.VertexDataType.VertexArray, false, vertexSize, indiceSize,
                new VertexAttribute(VertexAttributes.Usage.Position, 2, "a_position"),
                new VertexAttribute(VertexAttributes.Usage.ColorPacked, 4, "a_color"),
                new VertexAttribute(VertexAttributes.Usage.TextureCoordinates, 2, "a_texCoord0"));

        // apply data
        mesh.setVertices(vertices);
        mesh.setIndices(indices);

        return mesh;
    }
}
