/*
 * Turns a Circle into a square quad and the uniforms that the circle shader needs, both rendered
 * by MeshDrawable.draw. buildVertices applies the transform from setTransform, scaling about
 * offset and then adding extraOffset, and caches the resulting center and radius. applyUniforms
 * then reads those cached values, so it relies on the base draw building vertices first.
 */
package com.obmebex.gdx.shape.mesh;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;

public class MeshCircleDrawable extends MeshDrawable {
	
    private Circle circle;
    
    // 这个偏移只针对于这个绘制而言
	private Vector2 offset = new Vector2(0, 0);
	private float scale = 1;
	private Vector2 extraOffset = new Vector2(0, 0);
	
	private Vector2 center;
	private float scaledRadius;

	public MeshCircleDrawable(Circle circle, Mesh mesh, ShaderProgram shader) {
		super(mesh, shader);
	    this.circle = circle;
    }

	@Override
    protected float[] buildVertices() {
		// For example, circle (10, 10), offset (0, 0), scale 2 and extraOffset (5, 0) give center
		// (25, 20) and twice the radius.
		center = new Vector2(circle.x, circle.y).sub(offset).scl(scale).add(offset).add(extraOffset);
		scaledRadius = circle.radius * scale;
		
		//覆盖圆的四边形的四个顶点（边长为半径的 3 倍）
		float[] vertices = new float[8];
		vertices[0] = center.x - scaledRadius * 1.5F;
		vertices[1] = center.y - scaledRadius * 1.5F;
		
		vertices[2] = center.x - scaledRadius * 1.5F;
		vertices[3] = center.y + scaledRadius * 1.5F;

		vertices[4] = center.x + scaledRadius * 1.5F;
		vertices[5] = center.y - scaledRadius * 1.5F;
		
		vertices[6] = center.x + scaledRadius * 1.5F;
		vertices[7] = center.y + scaledRadius * 1.5F; 

		return vertices;
    }

	@Override
    protected void applyUniforms(com.badlogic.gdx.graphics.g2d.Batch batch) {
		// scaleY is the screen height over its width, 0.5625 on 1920 by 1080, and the radius sent
		// to the shader is divided by it.
		float scaleY = ((float)Gdx.graphics.getHeight()) / ((float)Gdx.graphics.getWidth());
		shader.setUniformf("u_scale", scaleY);	
		shader.setUniformf("u_pos_center", center);
		shader.setUniformf("u_radius", scaledRadius / scaleY);
		shader.setUniformMatrix("u_combine_matrix", batch.getProjectionMatrix());
    }

	public void setTransform(Vector2 offset, float scale, Vector2 extraOffset) {	
		this.offset = offset;
	    this.scale = scale;
	    this.extraOffset = extraOffset;
    }
}
