/*
 * Base for these shader programs: it compiles a vertex and fragment source pair through libGDX's
 * ShaderProgram and turns a failed compile into an exception carrying the compile log. It provides
 * a shared vertex source whose outputs v_position, v_uv and v_color feed the subclasses' fragment
 * sources, plus a default fragment that draws the tinted texture. Sources can come from strings,
 * from files, or from the defaults. When debugging is on, any non-empty compile log is written to
 * the app log.
 */
package com.obmebex.gdx.shader;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.GdxRuntimeException;

import app.config.DebugFlags;

import resource.ManagedResource;

/**
 * 着色器基类
 */
public class Shader extends ShaderProgram implements ManagedResource {

    /**
     * LIBGDX is defined at the top, so only the libGDX branch is active: the position is
     * transformed by u_projTrans, and the texture coordinate and batch color pass through
     * unchanged. The preprocessor drops the THREE branch because nothing defines THREE.
     */
    public static final String DEFAULT_UNIFIED_VERTEX =
            "#define LIBGDX\n"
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
                    + "}";

    /**
     * Multiplies the batch color into the texel. On GL ES, LOWP expands to lowp for v_color;
     * elsewhere it expands to nothing.
     */
    public static final String DEFAULT_UNIFIED_FRAGMENT =
            "#ifdef GL_ES\n"
                    + "#define LOWP lowp\n"
                    + "precision mediump float;\n"
                    + "precision mediump int;\n"
                    + "#else\n"
                    + "#define LOWP \n"
                    + "#endif\n"
                    + "\n"
                    + "// default uniforms\n"
                    + "uniform sampler2D u_texture; // texture sampler\n"
                    + "\n"
                    + "// variables passed in from vertex shader\n"
                    + "varying vec2 v_position;\n"
                    + "varying vec2 v_uv;\n"
                    + "varying LOWP vec4 v_color;\n"
                    + "\n"
                    + "void main() {\n"
                    + "    vec4 textureColor = v_color * texture2D(u_texture, v_uv);\n"
                    + "    gl_FragColor = textureColor;\n"
                    + "}";

    /**
     * The superclass constructor compiles and links right away, so isCompiled already reflects
     * both sources by the time the check below runs.
     */
    public Shader(String vertex, String fragment) {
        super(vertex, fragment);

        // 关闭pedantic模式
        ShaderProgram.pedantic = false;

        // 未编译成功则抛出错误
        if (!isCompiled()) {
            // 抛出错误
            throw new GdxRuntimeException(getLog());
        }

        // 程序编译日志
        if (DebugFlags.DEBUG) {
            // The log is read again only for debug output; a null or empty log is skipped.
            String log = getLog();
            if (log != null && log.length() != 0) {
                Gdx.app.log("SHADER", "shader is compiled, log: " + log);
            }
        }
    }

    /**
     * Reads each file whole as a string before anything is compiled, so a read failure surfaces as
     * a libGDX exception first.
     */
    public Shader(FileHandle vertexHandle, FileHandle fragmentHandle) {
        this(vertexHandle.readString(), fragmentHandle.readString());
    }

    /**
     * Uses the two default sources, which draw the texture multiplied by the batch color.
     */
    public Shader() {
        this(Shader.DEFAULT_UNIFIED_VERTEX, Shader.DEFAULT_UNIFIED_FRAGMENT);
    }

}
