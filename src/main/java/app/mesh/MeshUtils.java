/*
 * Static form of MeshFactory.createMesh that builds a mesh from arrays passed in directly, using
 * the same three vertex attributes and the same capacity rules.
 */
package app.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;

public class MeshUtils {

    public static Mesh createMesh(float[] vertices, short[] indices) {
        // TODO pool?

        final int vertexSize = vertices.length;
        // With 20 vertex floats and 6 indices, the mesh reserves 20 vertices and 18 indices.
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
