package com.obmebex.ai.obteno.game.review.game288.shader;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.shader.Shader;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * Shader that replaces a texture's colour with one flat filter colour, scaled by a tweenable
 * alpha, while keeping the texture's shape.
 */
public class ColorShader extends Shader {

	private static final String fragmentSource =
			"#ifdef GL_ES\n" +
			"precision mediump float;\n" +
			"precision mediump int;\n" +
			"#endif\n\n" +

			"// default uniforms\n" +
			"uniform sampler2D u_texture;\n\n" +

			"// custom uniforms\n" +
			"uniform vec4 u_filter_color;\n" +
			"uniform float u_filter_alpha;\n\n" +

			"// variables passed in from vertex shader\n" +
			"varying vec2 v_position;\n" +
			"varying vec2 v_uv;\n" +
			"varying vec4 v_color;\n\n" +

			"void main() {\n" +
			"    // get texture color\n" +
			"    vec4 textureColor = texture2D(u_texture, v_uv);\n\n" +

			"    // apply color filter\n" +
			"    float r = textureColor.r * (1.0 - u_filter_alpha) + u_filter_color.r * u_filter_alpha;\n" +
			"    float g = textureColor.g * (1.0 - u_filter_alpha) + u_filter_color.g * u_filter_alpha;\n" +
			"    float b = textureColor.b * (1.0 - u_filter_alpha) + u_filter_color.b * u_filter_alpha;\n\n" +

			"    // calculate fragment color\n" +
			"    gl_FragColor = vec4(r, g, b, textureColor.a);\n" +
			"}";

	/**
	 * Same Color instance the caller passed in. Changing its fields changes the shader output on
	 * the next applyUniforms.
	 */
	private Color color;
	/**
	 * Kept as a FloatObject so a tween can drive alpha.value. Each applyUniforms reads the current
	 * value.
	 */
	private FloatObject alpha;

	public ColorShader(JadeAsset asset, Color initColor, float initAlpha) {
		// The vertex source defines LIBGDX first, so only the LIBGDX branch is compiled and the
		// THREE branch never is.
		super("#define LIBGDX\n\n" +

				"#ifdef LIBGDX\n" +
				"// default libgdx attributes\n" +
				"attribute vec4 a_position; // pixel position\n" +
				"attribute vec2 a_texCoord0; // region position\n" +
				"attribute vec4 a_color; // batch color\n\n" +

				"// default libgdx uniforms\n" +
				"uniform mat4 u_projTrans;\n" +
				"#endif\n\n" +

				"#ifdef THREE\n" +
				"// default three.js attributes\n" +
				"attribute vec3 position; // pixel position\n" +
				"attribute vec2 uv; // region position\n\n" +

				"// default three.js attributes for normal map\n" +
				"// attribute vec3 normal;\n" +
				"// attribute vec2 uv2;\n\n" +

				"// default three.js uniforms available to both fragment and vertex shader\n" +
				"uniform mat4 modelMatrix;\n" +
				"uniform mat4 modelViewMatrix;\n" +
				"uniform mat4 projectionMatrix;\n" +
				"uniform mat4 viewMatrix;\n" +
				"uniform mat3 normalMatrix;\n" +
				"uniform vec2 uvScale;\n\n" +

				"// default shaderforg uniforms\n" +
				"uniform vec3 cameraPosition;\n" +
				"uniform float time;\n" +
				"#endif\n\n" +

				"// variables passed to fragment shader\n" +
				"varying vec2 v_position;\n" +
				"varying vec2 v_uv;\n" +
				"varying vec4 v_color;\n\n" +

				"void main() {\n" +
				"    // pass attributes to vertex fragment\n" +
				"    #ifdef LIBGDX\n" +
				"        v_position = a_position.xy;\n" +
				"        v_uv = a_texCoord0;\n" +
				"        v_color = a_color;        \n" +
				"        gl_Position =  u_projTrans * a_position;\n" +
				"    #endif\n" +
				"    #ifdef THREE\n" +
				"        v_position = position.xy;\n" +
				"        v_uv = uv;\n" +
				"        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n" +
				"        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n" +
				"    #endif\n" +
				"}",

				"#ifdef GL_ES\n" +
				"precision mediump float;\n" +
				"precision mediump int;\n" +
				"#endif\n\n" +

				"// default uniforms\n" +
				"uniform sampler2D u_texture;\n\n" +

				"// custom uniforms\n" +
				"uniform vec4 u_filter_color;\n" +
				"uniform float u_filter_alpha;\n\n" +

				"// variables passed in from vertex shader\n" +
				"varying vec2 v_position;\n" +
				"varying vec2 v_uv;\n" +
				"varying vec4 v_color;\n\n" +

				"void main() {\n" +
				"    // get texture color\n" +
				"    vec4 textureColor = texture2D(u_texture, v_uv);\n\n" +

				"    // apply color filter\n" +
				"    float r = u_filter_color.r * u_filter_alpha;\n" +
				"    float g = u_filter_color.g * u_filter_alpha;\n" +
				"    float b = u_filter_color.b * u_filter_alpha;\n\n" +

				"    // calculate fragment color\n" +
				"    gl_FragColor = vec4(r, g, b, textureColor.a * u_filter_alpha);\n" +
				"}");

		// Fields are set before registering, so the shader is complete once the asset manager
		// holds it.
		this.color = initColor;
		this.alpha = new FloatObject(initAlpha);
		asset.getAssetManager().addShader(this);
	}

	@Override
	public void applyUniforms() {
		// Default uniforms go first, then the custom ones, which are re-sent on every call.
		super.applyUniforms();

		// Names must match the uniforms declared in the fragment shader, u_filter_color and
		// u_filter_alpha.
		setUniformColor("u_filter_color", color);
		setUniformFloat("u_filter_alpha", alpha.value);
	}

	/**
	 * Returns the live instance, not a copy, so edits affect rendering.
	 */
	public Color getColor() {
		return this.color;
	}

	/**
	 * Returns the live holder, so tweening its value fades the filter between the texture's alpha
	 * and fully transparent.
	 */
	public FloatObject getAlpha() {
		return this.alpha;
	}
}
