/*
 * A LineEntity rendered through its own mesh and line shader. The constructor builds a
 * four-vertex, six-index mesh, loads the shader sources through the world's GameAsset and wraps
 * everything in a MeshLineDrawable that shares the same ThickLine. draw hands that drawable the
 * world camera each time before rendering, and dispose frees the mesh and shader.
 */
package com.obmebex.gdx.shape.mesh;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.game.GameAsset;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.shape.ThickLine;

public class MeshLineEntity extends LineEntity {

	static final String TAG = "MeshLineEntity";

	private MeshLineDrawable lineDrawable;

	private ShaderProgram lineShader;
	private Mesh lineMesh;

	public MeshLineEntity(float startX, float startY, float endX, float endY, float width) {
		this(new ThickLine(new Vector2(startX, startY), new Vector2(endX, endY), width));
	}

	public MeshLineEntity(ThickLine line) {
		super(line);

		// 两个属性的用途均为 1
		lineMesh = new Mesh(true, 4, 6,
				new VertexAttribute(VertexAttributes.Usage.Position, 2, "a_pos"),
				new VertexAttribute(VertexAttributes.Usage.Position, 2, "a_normal")
		);

		// The attributes a_pos and then a_normal, two floats each, give the x, y, normal x, normal
		// y vertex layout that MeshLineDrawable writes.
		lineMesh.setIndices(new short[]{0, 1, 2, 1, 2, 3});// indice 用来控制顶点的渲染顺序

		GameAsset asset = ((JadeWorld) getWorld()).getAsset();
		lineShader = new ShaderProgram(asset.loadString("shader/line.vert"), 
				asset.loadString("shader/line.frag"));

		lineDrawable = new MeshLineDrawable(line, lineMesh, lineShader);
	}

	@Override
	public void dispose() {
		super.dispose();
		lineMesh.dispose();
		lineShader.dispose();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
		batch.setColor(color);
		lineDrawable.setCamera(getWorld().getCamera());
		lineDrawable.draw(batch);
	}
}
