package com.obmebex.ai.obteno.util.shader;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.shader.Shader;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * Draws distance-field font glyphs with smooth edges: the texture alpha is read as the distance,
 * the glyph takes the batch color, and the edge alpha is scaled by the given alpha.
 */
public class SmoothFontShader extends Shader {

    /**
     * smoothing is 0.25 / 4.0 = 0.0625, so alpha rises from 0 at distance 0.4375 to 1 at 0.5625.
     */
    private static final String SMOOTH_FONT_FRAGMENT =
            "#ifdef GL_ES\n"
            + "#define LOWP lowp\n"
            + "precision mediump float;\n"
            + "precision mediump int;\n"
            + "#else\n"
            + "#define LOWP\n"
            + "#endif\n"
            + "\n"
            + "uniform sampler2D u_texture;\n"
            + "uniform float u_alpha;\n"
            + "const float u_spread = 4.0;\n"
            + "\n"
            + "varying vec2 v_position;\n"
            + "varying vec2 v_uv;\n"
            + "varying LOWP vec4 v_color;\n"
            + "\n"
            + "void main() {\n"
            + "\tfloat smoothing = 0.25/u_spread;\n"
            + "\tvec4 rgba = texture2D(u_texture, v_uv);\n"
            + "\tfloat alpha = smoothstep(0.5 - smoothing, 0.5 + smoothing, rgba.a);\n"
            + "\tgl_FragColor = vec4(rgba.rgb * v_color.rgb, v_color.a * alpha * u_alpha);\n"
            + "}";

    private final FloatObject alpha;

    public SmoothFontShader(JadeAsset asset) {
        this(asset, 1f);
    }

    /**
     * The shader is added to the asset's disposables, so it is released with the asset.
     */
    public SmoothFontShader(JadeAsset asset, float alpha) {
        super(Shader.DEFAULT_UNIFIED_VERTEX, SMOOTH_FONT_FRAGMENT);
        this.alpha = new FloatObject(alpha);
        asset.getAssetManager().addDisposable(this);
    }

    @Override
    public void bind() {
        super.bind();
        this.setUniformf("u_alpha", this.alpha.value);
    }

    public FloatObject getAlpha() {
        return alpha;
    }
}
