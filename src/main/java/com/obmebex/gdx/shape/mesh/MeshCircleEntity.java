/*
 * A CircleEntity rendered through its own GPU mesh and circle shader rather than a ShapeRenderer.
 * The constructor builds a four-vertex, six-index mesh of 2D positions and loads the shader
 * sources through the world's GameAsset. It hands both, with the same Circle, to a
 * MeshCircleDrawable. Each draw refreshes that drawable's transform, and dispose releases the mesh
 * and shader this instance created.
 */
package com.obmebex.gdx.shape.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.game.GameAsset;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.CircleEntity;

public class MeshCircleEntity extends CircleEntity {

	static final String TAG = "MeshCircleEntity";

	private MeshCircleDrawable circleDrawable;
	// 这个偏移只针对于这个绘制而言
	private Vector2 offset = new Vector2(0, 0);

	private ShaderProgram circleShader;
	private Mesh circleMesh;

	public MeshCircleEntity(float x, float y, float radius) {
		this(new Circle(x, y, radius));
	}

	public MeshCircleEntity(Circle circle) {
		super(circle);

		// 用途 1 表示位置属性
		circleMesh = new Mesh(true, 4, 6, new VertexAttribute(VertexAttributes.Usage.Position, 2, "a_position"));
		// Two triangles, 0-1-2 and 1-2-3, cover the quad in the corner order that
		// MeshCircleDrawable writes.
		circleMesh.setIndices(new short[]{0, 1, 2, 1, 2, 3});
		// getWorld() must already return a JadeWorld during construction, or this cast throws.
		GameAsset asset = ((JadeWorld) getWorld()).getAsset();
		circleShader = new ShaderProgram(asset.loadString("shader/circle.vert"), 
				asset.loadString("shader/circle.frag"));

		circleDrawable = new MeshCircleDrawable(circle, circleMesh, circleShader);
	}

	public Vector2 getOffset() {
		return offset;
	}

	public void setOffset(Vector2 offset) {
		this.offset = offset;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		circleMesh.dispose();
		circleShader.dispose();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
		batch.setColor(color);
		// The transform is refreshed on every draw, with getAnchor() as the point the circle
		// scales about and getScale() as the scale factor.
		circleDrawable.setTransform(getAnchor(), getScale(), offset);
		circleDrawable.draw(batch);
	}
}
