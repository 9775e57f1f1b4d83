/*
 * Shader that draws text from a font texture in one fixed filter colour. The vertex stage passes
 * position, uv and batch colour through. The fragment stage, FILTER_SHADER, turns the texture's
 * alpha channel into coverage with smoothstep and paints each covered pixel with u_filter_color
 * scaled by u_filter_alpha. The constructor keeps the given Color, wraps the alpha in a
 * FloatObject and registers the shader as a disposable of the asset's manager. bind() pushes both
 * uniforms every time the program is bound, so changes made to the returned Color or FloatObject
 * show from the next bind on.
 */
package com.obmebex.ai.obteno.game.ui.dialog.usercenter;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.shader.Shader;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * 可以根据传入的颜色；为灰度图赋颜色值
 *
 */
public class FontShader extends Shader {

    /**
     * Keeps the texture rgb tinted by the batch colour v_color and multiplies v_color.a by the
     * coverage. smoothing is 0.25 / 4.0 = 0.0625, so coverage rises from 0 at texture alpha 0.4375
     * to 1 at 0.5625.
     */
    private static final String DISTANCE_FIELD_SHADER =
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
            + "// custom uniforms\n"
            + "const float u_spread = 4.0; // distance field spread\n"
            + "\n"
            + "// variables passed from vertex shader\n"
            + "varying vec2 v_position;\n"
            + "varying vec2 v_uv;\n"
            + "varying vec4 v_color;\n"
            + "\n"
            + "void main() {\n"
            + "\tfloat smoothing = 0.25/u_spread;\n"
            + "\tvec4 rgba = texture2D(u_texture, v_uv);\n"
            + "\tfloat distance = rgba.a;\n"
            + "\tfloat alpha = smoothstep(0.5 - smoothing, 0.5 + smoothing, distance);\n"
            + "\tgl_FragColor = vec4(rgba.rgb * v_color.rgb, v_color.a * alpha);\n"
            + "}";

    /**
     * Uses the same coverage ramp, but ignores both the texture rgb and v_color. rgb is
     * u_filter_color times u_filter_alpha, and the output alpha is the coverage alone. For
     * example, a filter colour of (1, 0.5, 0) with alpha 0.5 gives rgb (0.5, 0.25, 0).
     */
    private static final String FILTER_SHADER =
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
                    + "// custom uniforms\n"
                    + "const float u_spread = 4.0; // distance field spread\n"
                    + "uniform vec4 u_filter_color;\n"
                    + "uniform float u_filter_alpha;\n"
                    + "\n"
                    + "// variables passed in from vertex shader\n"
                    + "varying vec2 v_position;\n"
                    + "varying vec2 v_uv;\n"
                    + "varying vec4 v_color;\n"
                    + "\n"
                    + "void main() {\n"
                    + "float smoothing = 0.25/u_spread;\n"
                    + "    // get texture color\n"
                    + "    vec4 textureColor = texture2D(u_texture, v_uv);\n"
                    + "\n"
                    + "    // apply color filter\n"
                    + "    float r = u_filter_color.r * u_filter_alpha;\n"
                    + "    float g = u_filter_color.g * u_filter_alpha;\n"
                    + "    float b = u_filter_color.b * u_filter_alpha;\n"
                    + "\tfloat distance = textureColor.a;\n"
                    + "\tfloat alpha = smoothstep(0.5 - smoothing, 0.5 + smoothing, distance);\n"
                    + "\n"
                    + "    // calculate fragment color\n"
                    + "    gl_FragColor = vec4(r, g, b, alpha);\n"
                    + "}";

    /**
     * Held by reference and read in every bind(), so changing the Color passed in, or the one from
     * getFilterColor(), changes the drawn colour.
     */
    private Color filterColor;
    /**
     * A mutable holder whose value field is read at each bind(), so code can change the alpha
     * after construction.
     */
    private FloatObject filterAlpha;


    /**
     * The vertex source defines LIBGDX, so only the libGDX block compiles. That block forwards
     * a_position, a_texCoord0 and a_color, and projects the position by u_projTrans, while the
     * THREE block is skipped by the preprocessor.
     */
    public FontShader(JadeAsset asset, Color color, float alpha) {
        super("#define LIBGDX\n"
                + "\n"
                + "#ifdef LIBGDX\n"
                + "// default libgdx attributes\n"
                + "attribute vec4 a_position; // pixel position\n"
                + "attribute vec2 a_texCoord0; // region position\n"
                + "attribute vec4 a_color; // batch color\n"
                + "\n"
                + "// default libgdx uniforms\n"
                + "uniform mat4 u_projTrans;\n"
                + "#endif\n"
                + "\n"
                + "#ifdef THREE\n"
                + "// default three.js attributes\n"
                + "attribute vec3 position; // pixel position\n"
                + "attribute vec2 uv; // region position\n"
                + "\n"
                + "// default three.js attributes for normal map\n"
                + "// attribute vec3 normal;\n"
                + "// attribute vec2 uv2;\n"
                + "\n"
                + "// default three.js uniforms available to both fragment and vertex shader\n"
                + "uniform mat4 modelMatrix;\n"
                + "uniform mat4 modelViewMatrix;\n"
                + "uniform mat4 projectionMatrix;\n"
                + "uniform mat4 viewMatrix;\n"
                + "uniform mat3 normalMatrix;\n"
                + "uniform vec2 uvScale;\n"
                + "\n"
                + "// default shaderforg uniforms\n"
                + "uniform vec3 cameraPosition;\n"
                + "uniform float time;\n"
                + "#endif\n"
                + "\n"
                + "// variables passed to fragment shader\n"
                + "varying vec2 v_position;\n"
                + "varying vec2 v_uv;\n"
                + "varying vec4 v_color;\n"
                + "\n"
                + "void main() {\n"
                + "    // pass attributes to vertex fragment\n"
                + "    #ifdef LIBGDX\n"
                + "        v_position = a_position.xy;\n"
                + "        v_uv = a_texCoord0;\n"
                + "        v_color = a_color;        \n"
                + "        gl_Position =  u_projTrans * a_position;\n"
                + "    #endif\n"
                + "    #ifdef THREE\n"
                + "        v_position = position.xy;\n"
                + "        v_uv = uv;\n"
                + "        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n"
                + "        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n"
                + "    #endif\n"
                + "}", FILTER_SHADER);
        this.filterColor = color;
        this.filterAlpha = new FloatObject(alpha);
        // Registers the shader with the asset manager as a disposable, so the caller does not keep
        // it for disposal.
        asset.getAssetManager().addDisposable(this);
    }

    @Override
    public void bind() {
        // The program must be bound before the uniforms are set, because GL applies uniform values
        // to the program that is currently in use.
        super.bind();

        // update color
        this.setUniformf("u_filter_color", this.filterColor);
        // Reads the value at bind time rather than at construction, so a later change to the
        // FloatObject takes effect.
        this.setUniformf("u_filter_alpha", this.filterAlpha.value);
    }

    /**
     * 获得滤镜颜色
     */
    public Color getFilterColor() {
        // Returns the live Color, not a copy, so any change to it is picked up on the next bind().
        return filterColor;
    }

    /**
     * 获得滤镜透明度
     */
    public FloatObject getFilterAlpha() {
        // Returns the live holder, so setting its value changes the alpha on the next bind().
        return filterAlpha;
    }
}
