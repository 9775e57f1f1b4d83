/*
 * Blends each texel's RGB toward a fixed color and then scales the whole result by an overall
 * alpha. The constructor supplies a vertex shader and FILTER_FRAGMENT_SHADER, stores the color and
 * blend amount, and registers the shader as a disposable with the asset's manager. Every bind
 * pushes the current color, blend alpha and overall alpha as uniforms. Changing the FloatObject
 * values returned by the getters therefore takes effect at the next bind, with no need to rebuild
 * the shader.
 */
package com.obmebex.ai.obteno.game.ui.gallery.vocabulary;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.shader.Shader;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * <h1>指定颜色过滤</h1>
 *
 * 通过指定颜色和透明度与原颜色混合来进行颜色过滤
 */
public class SpecifiedColorFilterShader extends Shader {

    // 颜色处理
    private static final String FILTER_FRAGMENT_SHADER = ""
        + "#ifdef GL_ES\n"
        + "precision mediump float;\n"
        + "precision mediump int;\n"
        + "#endif\n"
        + "\n"
        + "// default uniforms\n"
        + "uniform sampler2D u_texture;\n"
        + "\n"
        + "// custom uniforms\n"
        + "uniform vec4 u_filter_color;\n"
        + "uniform float u_filter_alpha;\n"
        + "uniform float u_filter_shader_alpha;\n"
        + "\n"
        + "// variables passed in from vertex shader\n"
        + "varying vec2 v_position;\n"
        + "varying vec2 v_uv;\n"
        + "varying vec4 v_color;\n"
        + "\n"
        + "void main() {\n"
        + "    // get texture color\n"
        + "    vec4 textureColor = texture2D(u_texture, v_uv);\n"
        + "\n"
        + "    // apply color filter\n"
        + "    float r = textureColor.r * (1.0 - u_filter_alpha) + u_filter_color.r * u_filter_alpha;\n"
        + "    float g = textureColor.g * (1.0 - u_filter_alpha) + u_filter_color.g * u_filter_alpha;\n"
        + "    float b = textureColor.b * (1.0 - u_filter_alpha) + u_filter_color.b * u_filter_alpha;\n"
        + "\n"
        + "    // calculate fragment color\n"
        + "    gl_FragColor = vec4(r * u_filter_shader_alpha, g * u_filter_shader_alpha, b * u_filter_shader_alpha, textureColor.a * u_filter_shader_alpha);\n"
        + "}";

    /**
     * 整体透明度
     */
    public FloatObject shaderAlpha = new FloatObject(1f);

    /**
     * Holds the caller's Color reference itself rather than a copy, so later edits to that object
     * show up at the next bind.
     */
    private Color filterColor;
    /**
     * Blend weight between the texture color and filterColor. At 0 the texture is kept, and at 1
     * the RGB becomes the filter color. Values outside 0 to 1 are not clamped by the shader.
     */
    private FloatObject filterAlpha;

    public SpecifiedColorFilterShader(JadeAsset asset, Color filterColor, float alpha) {
        // The vertex source defines LIBGDX itself, so only the LIBGDX branch compiles. It forwards
        // position, texture coordinates and batch color, and transforms the position by
        // u_projTrans; the THREE branch stays inactive.
        super(""
            + "#define LIBGDX\n"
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
            + "}", FILTER_FRAGMENT_SHADER);
        this.filterColor = filterColor;
        this.filterAlpha = new FloatObject(alpha);
        // Passes the shader to the asset's manager through addDisposable, so its disposal follows
        // that manager rather than the caller.
        asset.getAssetManager().addDisposable(this);
    }

    @Override
    public void bind() {
        // The base bind runs first, so the uniforms below are set on this program after it is
        // bound.
        super.bind();
        // Only the RGB of this color enters the blend; its alpha component is ignored by the
        // fragment shader.
        this.setUniformf("u_filter_color", filterColor);
        // Worked example: texture red 0.8, filter red 0.2 and u_filter_alpha 0.5 give 0.8*0.5 +
        // 0.2*0.5 = 0.5 red.
        this.setUniformf("u_filter_alpha", filterAlpha.value);
        // Multiplies RGB and the texture alpha alike. With the example above and a value of 0.5,
        // the output is 0.25 red and half the texture's alpha.
        this.setUniformf("u_filter_shader_alpha", shaderAlpha.value);
    }

    /**
     * Returns the stored Color object itself, so mutating it changes the filter at the next bind.
     */
    public Color getFilterColor() {
        return this.filterColor;
    }

    /**
     * Returns the live holder; writing its value changes the blend weight used at the next bind.
     */
    public FloatObject getFilterAlpha() {
        return this.filterAlpha;
    }

    /**
     * Returns the same public shaderAlpha holder, whose value scales every output channel.
     */
    public FloatObject getShaderAlpha() {
        return this.shaderAlpha;
    }

}
