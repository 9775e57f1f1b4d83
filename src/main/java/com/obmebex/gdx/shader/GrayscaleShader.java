/*
 * Builds a shader program that blends each fragment's batch-tinted texture color toward a gray
 * level by an adjustable amount, leaving alpha unchanged. The gray level is the plain average of
 * red, green and blue, and the blend is linear: amount 0 keeps the original color and 1 gives full
 * gray. The amount lives in a mutable holder, and bind pushes it to the u_grayscale_alpha uniform.
 * The constructor registers the program with the asset's manager.
 */
package com.obmebex.gdx.shader;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.tween.target.FloatObject;

public class GrayscaleShader extends Shader {

    /**
     * Worked example: a tinted texel (0.9, 0.3, 0.0) with amount 0.5 gives grey 0.4, then r =
     * 0.9*0.5 + 0.4*0.5 = 0.65, g = 0.35, b = 0.2.
     */
    private static final String GRAYSCALE_FRAGMENT =
            "#ifdef GL_ES\n"
                    + "precision mediump float;\n"
                    + "precision mediump int;\n"
                    + "#endif\n"
                    + "\n"
                    + "// default uniforms\n"
                    + "uniform sampler2D u_texture;\n"
                    + "\n"
                    + "// custom uniforms\n"
                    + "uniform float u_grayscale_alpha;\n"
                    + "\n"
                    + "// variables passed in from vertex shader\n"
                    + "varying vec2 v_position;\n"
                    + "varying vec2 v_uv;\n"
                    + "varying vec4 v_color;\n"
                    + "\n"
                    + "void main() {\n"
                    + "    // get texture color\n"
                    + "    vec4 textureColor = v_color * texture2D(u_texture, v_uv);\n"
                    + "\n"
                    + "    // convert color to gray scale\n"
                    + "    float grey = (textureColor.r + textureColor.g + textureColor.b) / 3.0;\n"
                    + "\n"
                    + "    // apply grayscale\n"
                    + "    float r = textureColor.r * (1.0 - u_grayscale_alpha) + grey * u_grayscale_alpha;\n"
                    + "    float g = textureColor.g * (1.0 - u_grayscale_alpha) + grey * u_grayscale_alpha;\n"
                    + "    float b = textureColor.b * (1.0 - u_grayscale_alpha) + grey * u_grayscale_alpha;\n"
                    + "\n"
                    + "    // calculate fragment color\n"
                    + "    gl_FragColor = vec4(r, g, b, textureColor.a);\n"
                    + "}";

    /**
     * Holds the blend amount, which is read each time bind runs, so a change to its value shows up
     * on the next call.
     */
    public FloatObject grayscaleAlpha;

    /**
     * 构造新的灰度着色器
     * 
     * @param asset 资源
     * @param alpha 灰度强度
     */
    public GrayscaleShader(JadeAsset asset, float alpha) {
        // Uses the shared vertex source, which supplies v_uv and v_color; the base constructor
        // throws when compilation fails, so only a compiled program reaches registration.
        super(Shader.DEFAULT_UNIFIED_VERTEX, GRAYSCALE_FRAGMENT);

        this.grayscaleAlpha = new FloatObject(alpha);

        // 注册到资源管理器
        asset.getAssetManager().addShader(this);
    }

    @Override
    public void bind() {
        super.bind();

        // Must come after super.bind, because a uniform is written to the program that is
        // currently in use.
        this.setUniformf("u_grayscale_alpha", grayscaleAlpha.value);
    }

    /**
     * Returns the live holder rather than a copy of its value, so writes to it take effect at the
     * next bind.
     */
    public FloatObject getGrayscaleAlpha() {
        return grayscaleAlpha;
    }

}
