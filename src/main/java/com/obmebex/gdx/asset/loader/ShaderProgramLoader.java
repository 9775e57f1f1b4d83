/*
 * Builds a ShaderProgram from shader source files. If the requested name ends with the vertex
 * extension, loadAsync reads that file and the fragment file with the same base path. Otherwise
 * the requested file is taken as the fragment shader and paired with a built-in vertex shader.
 * Both sources wait in fields until loadSync compiles them on the GL thread. A failed compile is
 * reported, not thrown.
 */
package com.obmebex.gdx.asset.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.ExceptionHandler;

/**
 * 着色器加载器
 */
public class ShaderProgramLoader extends AsynchronousAssetLoader<ShaderProgram, ShaderProgramLoader.ShaderProgramParameter> {

	/**
	 * Filled by loadAsync and read by loadSync; each load overwrites both sources.
	 */
	private String vertexSource;
	private String fragmentSource;

	public ShaderProgramLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file,
			ShaderProgramParameter parameter) {
		return null;
	}

	@Override
	public synchronized void loadAsync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter parameter) {
		// The vertex file decides the fragment path: the vertex path with its last extension
		// swapped for EXT_FRAG, in the same folder.
		if (fileName.endsWith(AssetPaths.EXT_VERT)) {
			this.vertexSource = file.readString();
			// The fragment file is found through the resolver, as the vertex file was.
			FileHandle ff = resolve(file.pathWithoutExtension() + AssetPaths.EXT_FRAG);
			this.fragmentSource = ff.readString();
		}
		else {
			// 使用默认的顶点着色器
			this.vertexSource =
				"#define LIBGDX\n" +
				"\n" +
				"#ifdef LIBGDX\n" +
				"// default libgdx attributes\n" +
				"attribute vec4 a_position; // pixel position\n" +
				"attribute vec2 a_texCoord0; // region position\n" +
				"attribute vec4 a_color; // batch color\n" +
				"\n" +
				"// default libgdx uniforms\n" +
				"uniform mat4 u_projTrans;\n" +
				"#endif\n" +
				"\n" +
				"#ifdef THREE\n" +
				"// default three.js attributes\n" +
				"attribute vec3 position; // pixel position\n" +
				"attribute vec2 uv; // region position\n" +
				"\n" +
				"// default three.js attributes for normal map\n" +
				"// attribute vec3 normal;\n" +
				"// attribute vec2 uv2;\n" +
				"\n" +
				"// default three.js uniforms available to both fragment and vertex shader\n" +
				"uniform mat4 modelMatrix;\n" +
				"uniform mat4 modelViewMatrix;\n" +
				"uniform mat4 projectionMatrix;\n" +
				"uniform mat4 viewMatrix;\n" +
				"uniform mat3 normalMatrix;\n" +
				"uniform vec2 uvScale;\n" +
				"\n" +
				"// default shaderforg uniforms\n" +
				"uniform vec3 cameraPosition;\n" +
				"uniform float time;\n" +
				"#endif\n" +
				"\n" +
				"// variables passed to fragment shader\n" +
				"varying vec2 v_position;\n" +
				"varying vec2 v_uv;\n" +
				"varying vec4 v_color;\n" +
				"\n" +
				"void main() {\n" +
				"    // pass attributes to vertex fragment\n" +
				"    #ifdef LIBGDX\n" +
				"        v_position = a_position.xy;\n" +
				"        v_uv = a_texCoord0;\n" +
				"        v_color = a_color;        \n" +
				"        gl_Position =  u_projTrans * a_position;\n" +
				"    #endif\n" +
				"    #ifdef THREE\n" +
				"        v_position = position.xy;\n" +
				"        v_uv = uv;\n" +
				"        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n" +
				"        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n" +
				"    #endif\n" +
				"}";
			// In this branch the requested file is the fragment source. The built-in vertex source
			// defines LIBGDX, so only its libGDX branch compiles: it reads a_position, a_texCoord0
			// and a_color, projects through u_projTrans, and passes v_position, v_uv and v_color
			// on to this fragment shader.
			this.fragmentSource = file.readString();
		}
	}

	@Override
	public ShaderProgram loadSync(AssetManager manager, String fileName, FileHandle file, ShaderProgramParameter parameter) {
		// pedantic is a static ShaderProgram flag shared by every program; with it off, setting a
		// uniform or attribute the shader does not have is ignored instead of throwing.
		ShaderProgram.pedantic = false;
		ShaderProgram shader = new ShaderProgram(this.vertexSource, this.fragmentSource);
		// On failure the GL compile log is reported, but the uncompiled program is still returned,
		// so callers may receive a shader whose isCompiled() is false.
		if (!shader.isCompiled()) {
			ExceptionHandler.reportException(new GdxRuntimeException(shader.getLog()));
		}
		return shader;
	}

	static public class ShaderProgramParameter extends AssetLoaderParameters<ShaderProgram> {
	}
}
