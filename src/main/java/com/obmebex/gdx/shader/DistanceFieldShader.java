package com.obmebex.gdx.shader;

import parameter.ShaderParameter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.jade.JadeAsset;

/**
 * Renders distance-field glyphs: texture alpha holds the distance, with 0.5 on the glyph edge.
 * smoothstep over 0.5 ± 0.25 / u_spread yields the antialiased edge. For spread 4, smoothing is
 * 0.0625, so alpha ramps from 0.4375 to 0.5625. A spread of 0 makes the shader divide by zero.
 */
public class DistanceFieldShader extends Shader {

	/**
	 * Each constructor sets the mode and only the fields that mode uses. The rest stay null or 0,
	 * and that is what buildShaderSource relies on.
	 */
	public static class DistanceFieldShaderParameter implements ShaderParameter<DistanceFieldShader> {

		/** Sets the type of shader manipulation to apply to the output */
		public static enum Mode {
			/** Standard distance field shader */
			Normal, //
			/** Distance fields with a directional shadow */
			Shadow, //
			/** Outlined distance fields with single color outline */
			Outline,
		}

		/** The mode for the distance field shader to use */
		public Mode mode;
		/** Sets the spread value for the distance field texture. */
		public float spread;

		/** The color to apply to the outline of the distance field font if that effect is used */
		public Color outlineColor;
		/** The near edge of the outline, derived from the outline edge width. */
		public float outlineDistance;

		/** The directional shadow color to apply if that effect is used */
		public Color shadowColor;
		/** The directional shadow smoothing to use if that effect is used */
		public float shadowSmoothing;
		/** The directional shadow offset to use if that effect is used */
		public Vector2 shadowOffset;

		/**
		 * Create a standard distance field shader with specified spread
		 */
		public DistanceFieldShaderParameter(final float spread) {
			this.mode = Mode.Normal;
			this.spread = spread;
		}

		/**
		 * Create a shader with a directional shadow
		 * 
		 * @param shadowSmoothing 0 to 1 percentage smoothing
		 */
		public DistanceFieldShaderParameter(final float spread, final Color shadowColor, final float shadowSmoothing,
				final Vector2 shadowOffset) {
			this.mode = Mode.Shadow;
			this.spread = spread;
			this.shadowColor = shadowColor;
			// Halved so that an input of 1 spans the whole 0 to 1 distance range (0.5 ± 0.5). For
			// example, 0.2 becomes 0.1, giving a ramp from 0.4 to 0.6.
			this.shadowSmoothing = shadowSmoothing * 0.5f;
			// Scaled into texture-coordinate units because the shader subtracts it from v_uv; for
			// example, (2, -2) becomes (0.01, -0.01). A new Vector2 is built, so the caller's
			// vector is not kept, but it must not be null.
			this.shadowOffset = new Vector2(shadowOffset.x * 0.005f, shadowOffset.y * 0.005f);
		}

		/**
		 * Create an outline font shader with single color outline
		 */
		public DistanceFieldShaderParameter(final float spread, final Color outlineColor, float outlineEdgeWidth) {
			this.mode = Mode.Outline;
			this.spread = spread;
			this.outlineColor = outlineColor;
			// Edge width 0 gives 0.5, the glyph edge itself, so no outline is visible. Width 0.4
			// gives 0.3, so the outline covers distances 0.3 to 0.5.
			this.outlineDistance = (1f - outlineEdgeWidth) * 0.5f; // Calculate the outline distance based on its edge width
		}

	}

	/**
	 * Default shader for general distance field.
	 * 
	 * Parameters:
	 * u_spread = spread of the distance field texture; the edge smoothing is 0.25 / u_spread.
	 */
	private static final String DEFAULT_FRAGMENT_SHADER = "" + //
		"#ifdef GL_ES\n" + //
		"#define LOWP lowp\n" + //
		"precision mediump float;\n" + //
		"precision mediump int;\n" + //
		"#else\n" + //
		"#define lowp\n" + //
		"#endif\n" + //
		"\n" + //
		"// default uniforms\n" + //
		"uniform sampler2D u_texture; // texture sampler\n" + //
		"\n" + //
		"// custom uniforms\n" + //
		"uniform float u_spread;\n" + //
		"\n" + //
		"// variables passed from vertex shader\n" + //
		"varying vec2 v_position;\n" + //
		"varying vec2 v_uv;\n" + //
		"varying vec4 v_color;\n" + //
		"\n" + //
		"void main() {\n" + //
		"    float smoothing = 0.25/u_spread;\n" + //
		"    vec4 rgba = texture2D(u_texture, v_uv);\n" + //
		"    float distance = rgba.a;\n" + //
		"    float alpha = smoothstep(0.5 - smoothing, 0.5 + smoothing, distance);\n" + //
		"    gl_FragColor = vec4(rgba.rgb * v_color.rgb, v_color.a * alpha);\n" + //
		"}";

	/**
	 * Shadow shader gives the effect of text with a directional shadow.
	 * 
	 * Parameters:
	 * u_spread = spread of the distance field texture; the edge smoothing is 0.25 / u_spread.
	 * u_shadow_color = color of the shadow. I.e. Color(0,0,0,1).
	 * u_shadow_smoothing = lerp between shadow color and text.
	 * u_shadow_offset = offset position of the shadow (directional).
	 */
	private static final String SHADOW_FRAGMENT_SHADER = "" + //
			"#ifdef GL_ES\n" + //
			"#define LOWP lowp\n" + //
			"precision mediump float;\n" + //
			"precision mediump int;\n" + //
			"#else\n" + //
			"#define lowp\n" + //
			"#endif\n" + //
			"\n" + //
			"// default uniforms\n" + //
			"uniform sampler2D u_texture; // texture sampler\n" + //
			"\n" + //
			"// custom uniforms\n" + //
			"uniform float u_spread;\n" + //
			"uniform vec4 u_shadow_color;\n" + //
			"uniform float u_shadow_smoothing;\n" + //
			"uniform vec2 u_shadow_offset;\n" + //
			"\n" + //
			"// variables passed from vertex shader\n" + //
			"varying vec2 v_position;\n" + //
			"varying vec2 v_uv;\n" + //
			"varying vec4 v_color; \n" + //
			"\n" + //
			"void main() {\n" + //
			"    float smoothing = 0.25/u_spread;\n" + //
			"    vec4 rgba = texture2D(u_texture, v_uv);\n" + //
			"    float distance = rgba.a;\n" + //
			"    float alpha = smoothstep(0.5 - smoothing, 0.5 + smoothing, distance);\n" + //
			"    vec4 text = vec4(rgba.rgb * v_color.rgb, v_color.a * alpha);\n" + //
			"    float shadowDistance = texture2D(u_texture, v_uv - u_shadow_offset).a;\n" + //
			"    float shadowAlpha = smoothstep(0.5 - u_shadow_smoothing, 0.5 + u_shadow_smoothing, shadowDistance);\n" + //
			"    vec4 shadow = vec4(u_shadow_color.rgb, u_shadow_color.a * shadowAlpha);\n" + //
			"    gl_FragColor = mix(shadow, text, text.a);\n" + //
			"}";

	/**
	 * Outline shader gives the effect of an outline around the distance field.
	 * 
	 * Parameters:
	 * u_spread = spread of the distance field texture; the edge smoothing is 0.25 / u_spread.
	 * u_outline_color = the color of the outline. Same as a regular vec4. I.e. Color(1,1,1,1).
	 * u_outline_distance = the near edge of outline. A value of 0.5 places it at the edge of the letters.
	 */
	private static final String OUTLINE_FRAGMENT_SHADER = "" + //
			"#ifdef GL_ES\n" + //
			"#define LOWP lowp\n" + //
			"precision mediump float;\n" + //
			"precision mediump int;\n" + //
			"#else\n" + //
			"#define lowp\n" + //
			"#endif\n" + //
			"\n" + //
			"// default uniforms\n" + //
			"uniform sampler2D u_texture; // texture sampler\n" + //
			"\n" + //
			"// custom uniforms\n" + //
			"uniform float u_spread;\n" + //
			"uniform vec4 u_outline_color;\n" + //
			"uniform float u_outline_distance;\n" + //
			"\n" + //
			"// variables passed from vertex shader\n" + //
			"varying vec2 v_position;\n" + //
			"varying vec2 v_uv;\n" + //
			"varying vec4 v_color; \n" + //
			"\n" + //
			"void main() {\n" + //
			"    float smoothing = 0.25/u_spread;\n" + //
			"    vec4 rgba = texture2D(u_texture, v_uv);\n" + //
			"    float distance = rgba.a;\n" + //
			"    float outlineFactor = smoothstep(0.5 - smoothing, 0.5 + smoothing, distance);\n" + //
			"    vec4 color = mix(u_outline_color, rgba * v_color, outlineFactor);\n" + //
			"    float alpha = smoothstep(u_outline_distance - smoothing, u_outline_distance + smoothing, distance);\n" + //
			"    gl_FragColor = vec4(color.rgb, color.a * alpha);\n" + //
			"}";

	/**
	 * Kept by reference and read on every bind, so later field changes reach the uniforms. The
	 * fragment source, however, stays the one chosen at construction.
	 */
	private DistanceFieldShaderParameter parameter;

	public DistanceFieldShader(JadeAsset asset, DistanceFieldShaderParameter parameter) {
		super("#define LIBGDX\n\n#ifdef LIBGDX\n// default libgdx attributes\nattribute vec4 a_position; // pixel position\nattribute vec2 a_texCoord0; // region position\nattribute vec4 a_color; // batch color\n\n// default libgdx uniforms\nuniform mat4 u_projTrans;\n#endif\n\n#ifdef THREE\n// default three.js attributes\nattribute vec3 position; // pixel position\nattribute vec2 uv; // region position\n\n// default three.js attributes for normal map\n// attribute vec3 normal;\n// attribute vec2 uv2;\n\n// default three.js uniforms available to both fragment and vertex shader\nuniform mat4 modelMatrix;\nuniform mat4 modelViewMatrix;\nuniform mat4 projectionMatrix;\nuniform mat4 viewMatrix;\nuniform mat3 normalMatrix;\nuniform vec2 uvScale;\n\n// default shaderforg uniforms\nuniform vec3 cameraPosition;\nuniform float time;\n#endif\n\n// variables passed to fragment shader\nvarying vec2 v_position;\nvarying vec2 v_uv;\nvarying vec4 v_color;\n\nvoid main() {\n    // pass attributes to vertex fragment\n    #ifdef LIBGDX\n        v_position = a_position.xy;\n        v_uv = a_texCoord0;\n        v_color = a_color;        \n        gl_Position =  u_projTrans * a_position;\n    #endif\n    #ifdef THREE\n        v_position = position.xy;\n        v_uv = uv;\n        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n    #endif\n}",
				buildShaderSource(parameter));
		this.parameter = parameter;

		// register this shader with the asset manager
		asset.getAssetManager().addShader(this);
	}

	/**
	 * The source is chosen by which color is non-null, not by mode, and shadow wins if both colors
	 * are set. It is fixed once per shader, so mode and colors must keep matching this choice for
	 * bind to set the uniforms the program declares.
	 */
	private static String buildShaderSource(DistanceFieldShaderParameter parameter) {
		if (parameter.shadowColor != null) {
			// The type of text to apply a shadow
			return SHADOW_FRAGMENT_SHADER;

		} else if (parameter.outlineColor != null) {
			// The type of text to apply an outline
			return OUTLINE_FRAGMENT_SHADER;

		} else {
			// The type of text to apply a normal effect
			return DEFAULT_FRAGMENT_SHADER;
		}
	}

	@Override
	public void bind() {
		super.bind();

		// Uniforms are chosen by mode. Every branch sets u_spread because all three fragment
		// variants divide by it.
		if (this.parameter.mode == DistanceFieldShaderParameter.Mode.Shadow) {
			// Apply a shadow effect if that mode is enabled
			this.setUniformf("u_spread", this.parameter.spread);
			this.setUniformf("u_shadow_color", this.parameter.shadowColor);
			this.setUniformf("u_shadow_smoothing", this.parameter.shadowSmoothing);
			this.setUniformf("u_shadow_offset", this.parameter.shadowOffset);
			return;

		} else if (this.parameter.mode == DistanceFieldShaderParameter.Mode.Outline) {
			// Apply an outline effect if that mode is enabled
			this.setUniformf("u_spread", this.parameter.spread);
			this.setUniformf("u_outline_color", this.parameter.outlineColor);
			this.setUniformf("u_outline_distance", this.parameter.outlineDistance);
			return;

		} else {
			// Default sets the uniform of spread
			this.setUniformf("u_spread", this.parameter.spread);
		}
	}

}
