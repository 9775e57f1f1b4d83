/*
 * Blends the RGB of each texel toward a fixed filter color by a variable weight, while keeping the
 * texel's own alpha. The constructor stores the color and a FloatObject weight and registers the
 * shader with the asset's manager. Each bind uploads both values as u_filter_color and
 * u_filter_alpha, so changes made through the getters apply at the next bind.
 */
package com.obmebex.gdx.shader;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.tween.target.FloatObject;

public class ColorFilterShader extends Shader {

	/**
	 * Each channel is a linear mix: with texel r 0.8, filter r 0.2 and weight 0.25, r = 0.8 * 0.75
	 * + 0.2 * 0.25 = 0.65. A weight of 0 leaves the texel unchanged and a weight of 1 gives the
	 * filter color. The filter color's own alpha is never read.
	 */
	private static final String FRAGMENT_SHADER = ""
			+ "#ifdef GL_ES\n" //
			+ "precision mediump float;\n" //
			+ "precision mediump int;\n" //
			+ "#endif\n" //
			+ "\n" //
			+ "// default uniforms\n" //
			+ "uniform sampler2D u_texture;\n" //
			+ "\n" //
			+ "// custom uniforms\n" //
			+ "uniform vec4 u_filter_color;\n" //
			+ "uniform float u_filter_alpha;\n" //
			+ "\n" //
			+ "// variables passed in from vertex shader\n" //
			+ "varying vec2 v_position;\n" //
			+ "varying vec2 v_uv;\n" //
			+ "varying vec4 v_color;\n" //
			+ "\n" //
			+ "void main() {\n" //
			+ "    // get texture color\n" //
			+ "    vec4 textureColor = texture2D(u_texture, v_uv);\n" //
			+ "\n" //
			+ "    // apply color filter\n" //
			+ "    float r = textureColor.r * (1.0 - u_filter_alpha) + u_filter_color.r * u_filter_alpha;\n" //
			+ "    float g = textureColor.g * (1.0 - u_filter_alpha) + u_filter_color.g * u_filter_alpha;\n" //
			+ "    float b = textureColor.b * (1.0 - u_filter_alpha) + u_filter_color.b * u_filter_alpha;\n" //
			+ "\n" //
			+ "    // calculate fragment color\n" //
			+ "    gl_FragColor = vec4(r, g, b, textureColor.a);\n" //
			+ "}";

	/**
	 * Held by reference and uploaded on each bind, so changing the components of the returned
	 * Color alters the tint at the next bind.
	 */
	private Color filterColor;
	/**
	 * Mix weight, wrapped so it can be changed in place between binds.
	 */
	private FloatObject filterAlpha;

	public ColorFilterShader(JadeAsset asset, Color color, float initialAlpha) {
		super("#define LIBGDX\n\n#ifdef LIBGDX\n// default libgdx attributes\nattribute vec4 a_position; // pixel position\nattribute vec2 a_texCoord0; // region position\nattribute vec4 a_color; // batch color\n\n// default libgdx uniforms\nuniform mat4 u_projTrans;\n#endif\n\n#ifdef THREE\n// default three.js attributes\nattribute vec3 position; // pixel position\nattribute vec2 uv; // region position\n\n// default three.js attributes for normal map\n// attribute vec3 normal;\n// attribute vec2 uv2;\n\n// default three.js uniforms available to both fragment and vertex shader\nuniform mat4 modelMatrix;\nuniform mat4 modelViewMatrix;\nuniform mat4 projectionMatrix;\nuniform mat4 viewMatrix;\nuniform mat3 normalMatrix;\nuniform vec2 uvScale;\n\n// default shaderforg uniforms\nuniform vec3 cameraPosition;\nuniform float time;\n#endif\n\n// variables passed to fragment shader\nvarying vec2 v_position;\nvarying vec2 v_uv;\nvarying vec4 v_color;\n\nvoid main() {\n    // pass attributes to vertex fragment\n    #ifdef LIBGDX\n        v_position = a_position.xy;\n        v_uv = a_texCoord0;\n        v_color = a_color;        \n        gl_Position =  u_projTrans * a_position;\n    #endif\n    #ifdef THREE\n        v_position = position.xy;\n        v_uv = uv;\n        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n    #endif\n}",
				FRAGMENT_SHADER);
		// The caller's Color object is kept as is, not copied, so the caller and this shader share
		// it.
		this.filterColor = color;
		this.filterAlpha = new FloatObject(initialAlpha);

		// register this shader with the asset manager
		asset.getAssetManager().addShader(this);
	}

	@Override
	public void bind() {
		// The base bind must come first so the two uniform writes target this program.
		super.bind();

		// set uniforms
		setUniformf("u_filter_color", filterColor);
		// The weight's current value is read here at each bind, not cached at construction.
		setUniformf("u_filter_alpha", filterAlpha.value);
	}

	/**
	 * Returns the filter color
	 */
	public Color getColor() {
		// Returns the shared Color instance that bind uploads.
		return this.filterColor;
	}

	/**
	 * Returns the float alpha of the color filter
	 */
	public FloatObject getFilterAlpha() {
		// Returns the live weight object; setting its value takes effect on the next bind.
		return this.filterAlpha;
	}

}
