/*
 * Builds a shader program that inverts each texel's red, green and blue, then multiplies the
 * result by the batch color; inversion leaves alpha alone. The constructor registers the program
 * with the asset's manager.
 */
package com.obmebex.gdx.shader;

import com.obmebex.gdx.jade.JadeAsset;

/**
 * 用于反色
 */
public class InvertShader extends Shader {

	/**
	 * The tint is applied after inversion: a red texel (1, 0, 0) becomes (0, 1, 1), and a tint of
	 * (0.5, 0.5, 0.5, 1) then gives (0, 0.5, 0.5).
	 */
	private static final String INVERT_FRAGMENT =
			"#ifdef GL_ES\n"
			+ "#define LOWP lowp\n"
			+ "precision mediump float;\n"
			+ "precision mediump int;\n"
			+ "#else\n"
			+ "#define lowp\n"
			+ "#endif\n"
			+ "\n"
			+ "// default uniforms\n"
			+ "uniform sampler2D u_texture; // texture sampler\n"
			+ "\n"
			+ "// variables passed from vertex shader\n"
			+ "varying vec2 v_position;\n"
			+ "varying vec2 v_uv;\n"
			+ "varying vec4 v_color;\n"
			+ "\n"
			+ "void main() {  \n"
			+ "\tvec4 textureColor = texture2D(u_texture, v_uv);\n"
			+ "\ttextureColor.rgb = 1.0 - textureColor.rgb; \n"
			+ "\tgl_FragColor = textureColor * v_color;\n"
			+ "}";

	/**
	 * 构造新的 invert 着色器
	 *
	 * @param asset 资源
	 */
	@Deprecated
	public InvertShader(JadeAsset asset) {
		super(Shader.DEFAULT_UNIFIED_VERTEX, INVERT_FRAGMENT);

		// 注册到资源管理器
		asset.getAssetManager().addShader(this);
	}


}
