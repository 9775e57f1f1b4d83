/*
 * Builds a shader program that outputs the tinted texture color with red, green and blue scaled by
 * its own alpha, then registers the program with the asset's manager.
 */
package com.obmebex.gdx.shader;

import com.obmebex.gdx.jade.JadeAsset;

/**
 * 预乘阿尔法
 */
public class PremultipliedAlphaShader extends Shader {

	/**
	 * Worked example: a tinted texel (0.8, 0.4, 0.2, 0.5) leaves as (0.4, 0.2, 0.1, 0.5).
	 */
	private static final String PREMULTIPLIED_ALPHA_FRAGMENT =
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
			+ "   gl_FragColor = v_color * texture2D(u_texture, v_uv);\n"
			+ "   gl_FragColor.rgb *= gl_FragColor.a;\n"
			+ "}";

	/**
	 * 构造新的预乘阿尔法着色器
	 *
	 * @param asset 资源
	 */
	public PremultipliedAlphaShader(JadeAsset asset) {
		super(Shader.DEFAULT_UNIFIED_VERTEX, PREMULTIPLIED_ALPHA_FRAGMENT);

		// 注册到资源管理器
		asset.getAssetManager().addShader(this);
	}


}
