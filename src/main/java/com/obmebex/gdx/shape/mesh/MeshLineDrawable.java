/*
 * Turns a ThickLine into a quad whose four vertices are the line's two end points, each listed
 * twice with opposite normals perpendicular to the y-flipped direction. It passes the camera
 * matrices and half the line width to the shader as uniforms. setCamera must be called before
 * draw, because applyUniforms reads camera.view and camera.projection.
 */
package com.obmebex.gdx.shape.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.shape.ThickLine;

public class MeshLineDrawable  extends MeshDrawable {

    private ThickLine line;
    private com.badlogic.gdx.graphics.Camera camera;

    public MeshLineDrawable(ThickLine line, Mesh mesh, ShaderProgram shader) {
        super(mesh, shader);
        this.line = line;
    }

    @Override
    protected float[] buildVertices() {
    	int pointCount = 0;
        float[] vertices = new float[16]; //四个顶点，各自的x、y、法线x、法线y
        
        Vector2 normal = line.end.cpy().sub(line.start).nor();
        // 矫正纵轴方向
        normal.y *= -1;   
        
        vertices[pointCount++] = line.start.x;
        vertices[pointCount++] = line.start.y;
        // n1 and n2 are the direction turned -90 and +90 degrees: a line from (0, 0) to (10, 0)
        // has direction (1, 0), which gives n1 (0, -1) and n2 (0, 1).
        Vector2 n1 = normal.cpy().rotate(-90);
        vertices[pointCount++] = n1.x;
        vertices[pointCount++] = n1.y;
        
        vertices[pointCount++] = line.start.x;
        vertices[pointCount++] = line.start.y;
        Vector2 n2 = normal.cpy().rotate(90);
        vertices[pointCount++] = n2.x;
        vertices[pointCount++] = n2.y;
        
        // The vertex order is start-n1, start-n2, end-n1, end-n2, so the indices 0,1,2 and 1,2,3
        // set by the owning entity make two triangles that span the line.
        vertices[pointCount++] = line.end.x;
        vertices[pointCount++] = line.end.y;
        vertices[pointCount++] = n1.x;
        vertices[pointCount++] = n1.y;
        
        vertices[pointCount++] = line.end.x;
        vertices[pointCount++] = line.end.y;
        vertices[pointCount++] = n2.x;
        vertices[pointCount++] = n2.y;
        
        return vertices;
    }

    @Override
    protected void applyUniforms(com.badlogic.gdx.graphics.g2d.Batch batch) {
        shader.setUniformMatrix("u_mv_matrix", camera.view);
        shader.setUniformMatrix("u_p_matrix", camera.projection);
        shader.setUniformf("u_line_width", line.width / 2);
    }

    public void setCamera(com.badlogic.gdx.graphics.Camera camera) {
        this.camera = camera;
    }
}
