/*
 * Draws a texture whose alpha channel is replaced by the alpha of a second mask texture, sampled
 * at the same UV coordinates. The constructor hands a shared vertex shader and the masking
 * fragment shader to Shader. Each bind then points u_texture at unit 0 and u_mask at unit 1, binds
 * the mask on unit 1 and switches back to unit 0, so later texture binds land on unit 0 again. The
 * output is v_color times the base color carrying the mask alpha, so the batch tint's alpha still
 * scales the result.
 */
package com.obmebex.gdx.shader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;

public class AlphaMaskShader extends Shader {

	/**
	 * Can be used for any size texture with any size alpha mask. To work well the alpha mask should be the same ratio
	 * as the base image.
	 * 
	 * Parameters:
	 * 
	 * u_texture = base image.
	 * 
	 * u_mask = the alpha mask.
	 */
	private static final String FRAGMENT_SHADER = "" + //
			"#ifdef GL_ES\n" + //
			"precision mediump float;\n" + //
			"precision mediump int;\n" + //
			"#endif\n" + //
			"\n" + //
			"// default uniforms\n" + //
			"uniform sampler2D u_texture;\n" + //
			"\n" + //
			"// custom uniforms\n" + //
			"uniform sampler2D u_mask;\n" + //
			"\n" + //
			"// variables passed in from vertex shader\n" + //
			"varying vec2 v_position;\n" + //
			"varying vec2 v_uv;\n" + //
			"varying vec4 v_color;\n" + //
			"\n" + //
			"void main() {\n" + //
			"\tvec4 texColor = texture2D(u_texture, v_uv);\n" + //
			"\tvec4 mask = texture2D(u_mask, v_uv);\n" + //
			"\ttexColor.a = mask.a;\n" + //
			"   gl_FragColor = v_color * texColor;\n" + //
			"}";

	/**
	 * Bound to texture unit 1 on every bind; because the mask is read with the base image's UVs, a
	 * mask of a different aspect ratio is stretched over the image.
	 */
	private final Texture mask;

	public AlphaMaskShader(Texture mask) {
		// The vertex source defines LIBGDX, so only the libGDX attribute block and the a_position,
		// a_texCoord0 and a_color path are compiled; the other branch is excluded by the
		// preprocessor.
		super("#define LIBGDX\n\n#ifdef LIBGDX\n// default libgdx attributes\nattribute vec4 a_position; // pixel position\nattribute vec2 a_texCoord0; // region position\nattribute vec4 a_color; // batch color\n\n// default libgdx uniforms\nuniform mat4 u_projTrans;\n#endif\n\n#ifdef THREE\n// default three.js attributes\nattribute vec3 position; // pixel position\nattribute vec2 uv; // region position\n\n// default three.js attributes for normal map\n// attribute vec3 normal;\n// attribute vec2 uv2;\n\n// default three.js uniforms available to both fragment and vertex shader\nuniform mat4 modelMatrix;\nuniform mat4 modelViewMatrix;\nuniform mat4 projectionMatrix;\nuniform mat4 viewMatrix;\nuniform mat3 normalMatrix;\nuniform vec2 uvScale;\n\n// default shaderforg uniforms\nuniform vec3 cameraPosition;\nuniform float time;\n#endif\n\n// variables passed to fragment shader\nvarying vec2 v_position;\nvarying vec2 v_uv;\nvarying vec4 v_color;\n\nvoid main() {\n    // pass attributes to vertex fragment\n    #ifdef LIBGDX\n        v_position = a_position.xy;\n        v_uv = a_texCoord0;\n        v_color = a_color;        \n        gl_Position =  u_projTrans * a_position;\n    #endif\n    #ifdef THREE\n        v_position = position.xy;\n        v_uv = uv;\n        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n    #endif\n}",
				FRAGMENT_SHADER);
		this.mask = mask;
	}

	@Override
	public void bind() {
		// The uniform writes below act on the program in use, so the base bind has to run first.
		super.bind();

		// set default texture to 0
		setUniformi("u_texture", 0);
		// set mask to texture 1
		setUniformi("u_mask", 1);

		// activate texture 1
		Gdx.gl.glActiveTexture(GL20.GL_TEXTURE1);

		// bind mask texture
		mask.bind();

		// reset to texture 0
		Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0);
	}

	/**
	 * Returns the mask texture.
	 */
	public Texture getTexture() {
		// Returns the same instance the shader binds, so changes to that texture show on the next
		// bind.
		return mask;
	}
}
