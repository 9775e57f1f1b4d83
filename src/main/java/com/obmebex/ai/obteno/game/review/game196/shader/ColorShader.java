/*
 * Paints every textured pixel with one flat color and keeps only the texture's alpha as a mask.
 * The constructor passes a vertex source and a fragment source to the Shader superclass. It then
 * stores the given Color, wraps the starting alpha in a FloatObject and registers the shader with
 * the asset's manager. Each bind sends the current color and alpha to the u_filter_color and
 * u_filter_alpha uniforms. Because of this, changes made through getColor or getAlpha between
 * draws take effect at the next bind, and the shader does not have to be rebuilt.
 */
package com.obmebex.ai.obteno.game.review.game196.shader;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.shader.Shader;
import com.obmebex.gdx.tween.target.FloatObject;

/**
 * 上色滤镜
 */
public class ColorShader extends Shader {

    /**
     * Held by reference, so changing this Color changes the tint at the next bind.
     */
    private Color color;
    /**
     * Assigned only in the constructor, so the holder that getAlpha hands out is always the one
     * that bind reads.
     */
    private FloatObject alpha;

    /**
     * The color is stored as given, and alpha is only the starting value of the holder. Neither is
     * range-checked here, and the shader uses alpha as a plain multiplier.
     */
    public ColorShader(JadeAsset asset, Color color, float alpha) {
        // The vertex source defines LIBGDX itself, so only the LIBGDX blocks survive the GLSL
        // preprocessor. Those blocks forward a_texCoord0 and a_color and output u_projTrans *
        // a_position. The THREE blocks are dropped because THREE is never defined.
        super(
                ""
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
                        + "}",
                ""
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
                        + "    float r = u_filter_color.r * u_filter_alpha;\n"
                        + "    float g = u_filter_color.g * u_filter_alpha;\n"
                        + "    float b = u_filter_color.b * u_filter_alpha;\n"
                        + "\n"
                        + "    // calculate fragment color\n"
                        + "    gl_FragColor = vec4(r, g, b, textureColor.a * u_filter_alpha);\n"
                        + "}");

        this.color = color;
        // getAlpha returns this same holder, and bind reads its value on every call.
        // Writing to it, for example from a tween, changes the output from the next draw.
        this.alpha = new FloatObject(alpha);
        // Registration comes last, after color and alpha are assigned, so the object handed to the
        // asset manager already has both fields set.
        asset.getAssetManager().addShader(this);
    }

    /**
     * Calls the superclass bind first and then resets both uniforms on every call, so values
     * changed since the last draw are used. In the fragment stage the texture contributes only its
     * alpha. Output RGB is the filter color times u_filter_alpha, and output alpha is texture
     * alpha times u_filter_alpha. For example, color (1, 0.5, 0, 1) with alpha 0.5 over a texel of
     * alpha 0.8 gives (0.5, 0.25, 0, 0.4). The Color's own alpha component is never read.
     */
    @Override
    public void bind() {
        super.bind();

        // uniforms
        setUniformf("u_filter_color", this.color);
        // Sends the holder's float as read at this moment. A value of 0 makes the tinted area
        // fully transparent, and 1 gives the full tint color at the texture's own alpha.
        setUniformf("u_filter_alpha", this.alpha.value);
    }

    /**
     * Returns the stored Color itself. There is no setter, so the tint is changed by editing this
     * object's components.
     */
    public Color getColor() {
        return this.color;
    }

    /**
     * Returns the holder object, not a snapshot of its float.
     */
    public FloatObject getAlpha() {
        return this.alpha;
    }

    private final static String FRAGMENT_SHADER =
            ""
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
                    + "    gl_FragColor = vec4(r, g, b, textureColor.a);\n"
                    + "}";
}
