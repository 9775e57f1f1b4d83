/*
 * Draws an outline around the opaque parts of a texture. The fragment shader samples a square of
 * neighbours around each texel and outputs the outline colour only where some, but not all, of
 * them are opaque. Colour, thickness, sampling step and viewport size are kept in fields through
 * setters and sent as uniforms each time bind runs. When no viewport was given, the size comes
 * from the screen size of the entity's world, so an entity must be set before bind in that case.
 */
package com.obmebex.gdx.shader.archive;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

@Deprecated
public class OutlineShader extends EntityShader {

    /**
     * Passes vertex colour and texture coordinates through unchanged and projects the position
     * with u_projTrans.
     */
    public static final String VERTEX = "" +

        "uniform mat4 u_projTrans;\n" +
        "\n" +
        "attribute vec4 a_position;\n" +
        "attribute vec2 a_texCoord0;\n" +
        "attribute vec4 a_color;\n" +
        "\n" +
        "varying vec4 v_color;\n" +
        "varying vec2 v_texCoord;\n" +
        "\n" +
        "uniform vec2 u_viewportInverse;\n" +
        "\n" +
        "void main() {\n" +
        "    v_color = a_color;\n" +
        "    v_texCoord = a_texCoord0;\n" +
        "    gl_Position = u_projTrans * a_position;\n" +
        "}";

    /**
     * Samples offsets from -u_offset up to but not including u_offset, in steps of u_step on both
     * axes, scaled into texture space by u_viewportInverse; with offset 1 and step 1 that is four
     * samples, at -1 and 0 on each axis. The output alpha is the largest sampled alpha above 0.5,
     * or 0 when every sample is above 0.5, so fully opaque interiors stay clear.
     */
    public static final String FRAGMENT = "" +

        "#ifdef GL_ES\n" +
        "precision mediump float;\n" +
        "precision mediump int;\n" +
        "#endif\n" +
        "\n" +
        "uniform sampler2D u_texture;\n" +
        "\n" +
        "// The inverse of the viewport dimensions along X and Y\n" +
        "uniform vec2 u_viewportInverse;\n" +
        "\n" +
        "// Color of the outline\n" +
        "uniform vec3 u_color;\n" +
        "\n" +
        "// Thickness of the outline\n" +
        "uniform float u_offset;\n" +
        "\n" +
        "// Step to check for neighbors\n" +
        "uniform float u_step;\n" +
        "\n" +
        "varying vec4 v_color;\n" +
        "varying vec2 v_texCoord;\n" +
        "\n" +
        "#define ALPHA_VALUE_BORDER 0.5\n" +
        "\n" +
        "void main() {\n" +
        "   vec2 T = v_texCoord.xy;\n" +
        "\n" +
        "   float alpha = 0.0;\n" +
        "   bool allin = true;\n" +
        "   for( float ix = -u_offset; ix < u_offset; ix += u_step )\n" +
        "   {\n" +
        "      for( float iy = -u_offset; iy < u_offset; iy += u_step )\n" +
        "       {\n" +
        "          float newAlpha = texture2D(u_texture, T + vec2(ix, iy) * u_viewportInverse).a;\n" +
        "          allin = allin && newAlpha > ALPHA_VALUE_BORDER;\n" +
        "          if (newAlpha > ALPHA_VALUE_BORDER && newAlpha >= alpha)\n" +
        "          {\n" +
        "             alpha = newAlpha;\n" +
        "          }\n" +
        "      }\n" +
        "   }\n" +
        "   if (allin)\n" +
        "   {\n" +
        "      alpha = 0.0;\n" +
        "   }\n" +
        "\n" +
        "   gl_FragColor = vec4(u_color,alpha);\n" +
        "}";

    public static final String UNIFORM_VIEWPORT_INVERSE = "u_viewportInverse";
    public static final String UNIFORM_OFFSET = "u_offset";
    public static final String UNIFORM_STEP = "u_step";

    private Color color = Color.WHITE;
    private float offset = 1;
    private float step = 1;
    /**
     * Holds viewport dimensions, not reciprocals, since bind sends 1/x and 1/y; null means the
     * world's screen size is used.
     */
    private Vector2 viewportInverse;

    public OutlineShader() {
        super(VERTEX, FRAGMENT);
    }

    @Override
    public void bind() {
        super.bind();

        if (viewportInverse != null) {
            setUniformf(UNIFORM_VIEWPORT_INVERSE, new Vector2(1f / viewportInverse.x, 1f / viewportInverse.y));
        } else {
            setUniformf(UNIFORM_VIEWPORT_INVERSE, new Vector2(1f / getEntity().getWorld().getScreenWidth(), 1f / getEntity().getWorld().getScreenHeight()));
        }
        setUniformf(UNIFORM_OFFSET, offset);
        setUniformf(UNIFORM_STEP, step);
        // Only RGB is sent, because the shader takes alpha from the sampled texture.
        setUniformf(UNIFORM_COLOR, new Vector3(color.r, color.g, color.b));
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public void setViewportInverse(float x, float y) {
        viewportInverse = new Vector2(x, y);
    }

    public void setViewportInverse(Vector2 viewportInverse) {
        this.viewportInverse = viewportInverse;
    }
}
