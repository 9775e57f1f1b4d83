/*
 * Base for sprites drawn as one quad with a custom shader. draw opens the shader, uploads fresh
 * vertices from buildVertices, has the subclass set its uniforms, renders six indices as triangles
 * and then closes the shader. Because vertices are built before uniforms are set, subclasses can
 * cache values in buildVertices for applyUniforms to use.
 */
package com.obmebex.gdx.shape.mesh;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import app.layout.PlaceableSprite;

public abstract class MeshDrawable extends PlaceableSprite {
	
	protected Mesh mesh;
	
	protected ShaderProgram shader;
	
	public MeshDrawable(Mesh mesh, ShaderProgram shader){
		this.mesh = mesh;

		this.shader = shader;
    }

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
		shader.begin();
		mesh.setVertices(buildVertices());
		applyUniforms(batch);
		mesh.render(shader, GL20.GL_TRIANGLES, 0, 6);
		shader.end();
	}

	abstract protected float[] buildVertices();

	abstract protected void applyUniforms(com.badlogic.gdx.graphics.g2d.Batch batch);
}
