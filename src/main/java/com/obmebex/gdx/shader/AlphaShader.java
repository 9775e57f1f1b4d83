/*
 * Scales every channel of the tinted texture color, including alpha, by one adjustable factor. The
 * constructor wraps the factor in a mutable FloatObject and registers the shader with the asset's
 * manager. Each bind copies the current value into u_alpha, so edits made through getAlpha take
 * effect at the next bind. For example, u_alpha 0.5 turns a color of (1, 0.8, 0.6, 1) into (0.5,
 * 0.4, 0.3, 0.5).
 */
package com.obmebex.gdx.shader;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.tween.target.FloatObject;

public class AlphaShader extends Shader {

	/**
	 * Allows you to set the transparency of a shader
	 * 
	 * Parameters:
	 * 
	 * u_alpha = alpha to apply from 0 to 1. I.e. u_alpha = 0.5.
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
			"uniform float u_alpha;\n" + //
			"\n" + //
			"// variables passed in from vertex shader\n" + //
			"varying vec2 v_position;\n" + //
			"varying vec2 v_uv;\n" + //
			"varying vec4 v_color;\n" + //
			"\n" + //
			"void main() {\n" + //
			"   // get texture color\n" + //
			"   gl_FragColor = v_color * texture2D(u_texture, v_uv);\n" + //
			"\n" + //
			"   // apply alpha\n" + //
			"   gl_FragColor.rgba *= u_alpha;\n" + //
			"}";

	/**
	 * Read on every bind; holding the object rather than a plain float lets callers change the
	 * value in place without touching the shader.
	 */
	private FloatObject alpha;

	public AlphaShader(JadeAsset asset, float initialAlpha) {
		super("#define LIBGDX\n\n#ifdef LIBGDX\n// default libgdx attributes\nattribute vec4 a_position; // pixel position\nattribute vec2 a_texCoord0; // region position\nattribute vec4 a_color; // batch color\n\n// default libgdx uniforms\nuniform mat4 u_projTrans;\n#endif\n\n#ifdef THREE\n// default three.js attributes\nattribute vec3 position; // pixel position\nattribute vec2 uv; // region position\n\n// default three.js attributes for normal map\n// attribute vec3 normal;\n// attribute vec2 uv2;\n\n// default three.js uniforms available to both fragment and vertex shader\nuniform mat4 modelMatrix;\nuniform mat4 modelViewMatrix;\nuniform mat4 projectionMatrix;\nuniform mat4 viewMatrix;\nuniform mat3 normalMatrix;\nuniform vec2 uvScale;\n\n// default shaderforg uniforms\nuniform vec3 cameraPosition;\nuniform float time;\n#endif\n\n// variables passed to fragment shader\nvarying vec2 v_position;\nvarying vec2 v_uv;\nvarying vec4 v_color;\n\nvoid main() {\n    // pass attributes to vertex fragment\n    #ifdef LIBGDX\n        v_position = a_position.xy;\n        v_uv = a_texCoord0;\n        v_color = a_color;        \n        gl_Position =  u_projTrans * a_position;\n    #endif\n    #ifdef THREE\n        v_position = position.xy;\n        v_uv = uv;\n        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n    #endif\n}",
				FRAGMENT_SHADER);
		// No clamping happens here or in the fragment shader, so values outside 0 to 1 reach the
		// GPU unchanged.
		this.alpha = new FloatObject(initialAlpha);

		// register this shader with the asset manager
		asset.getAssetManager().addShader(this);
	}

	@Override
	public void bind() {
		// The base bind runs before the uniform write, because uniforms apply to the program
		// currently in use.
		super.bind();

		// set uniforms
		setUniformf("u_alpha", alpha.value);
	}

	/**
	 * Returns the alpha float object
	 */
	public FloatObject getAlpha() {
		// Returns the live object the shader reads, not a copy, so assigning its value changes the
		// next draw.
		return this.alpha;
	}

}
