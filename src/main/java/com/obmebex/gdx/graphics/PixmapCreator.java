/*
 * Produces Pixmaps from several sources: a world layer rendered offscreen, files, encoded bytes,
 * textures, texture regions and the bound framebuffer. captureWorld renders the layer into a
 * world-sized FrameBuffer with the world screen's camera applied, optionally through a
 * premultiplying shader and a translation. It then reads the top-left area back into a new Pixmap.
 * Any batch drawing in progress is paused around this and resumed afterwards.
 */
package com.obmebex.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.obmebex.gdx.game.WorldScreen;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.shader.Shader;
import app.layout.RegionConsumer;
import render.MatrixStep;
import render.ShaderStep;

@Deprecated
public class PixmapCreator {

	public Pixmap captureWorld (JadeWorld world, RegionConsumer layer, int x, int y, int width, int height,
			boolean preMultiAlpha) {
		// Every link from world to screen must exist. Otherwise the failure is reported and a 0x0
		// RGBA8888 pixmap is returned instead of null.
		if (world == null || world.getGame() == null || world.getAsset() == null || world.getGame().getScreen() == null) {
			ExceptionHandler.reportException(new AppRuntimeException("Fail to clip drawable because world is invalid"));
			return new Pixmap(0, 0, Pixmap.Format.RGBA8888);
		}

		WorldScreen worldScreen = world.getGame().getScreen();
		// Cameras are updated and applied before drawing so the layer renders with the current
		// view.
		worldScreen.updateCameras();
		worldScreen.applyCamera();
		Batch batch = worldScreen.getBatch();
		
		// pause batch
		boolean wasDrawing = worldScreen.getBatch().isDrawing();
        // The batch is ended here because a libGDX batch cannot begin twice; it is restarted
        // inside the framebuffer and, if it was running, again at the end.
        if (wasDrawing) {
            batch.end();
        }
		
		int clipWidth = world.getWorldWidth();
		int clipHeight = world.getWorldHeight();
		Pixmap.Format format = Pixmap.Format.RGBA8888;
		// The buffer is sized to the whole world, not to the requested width and height; those
		// only limit the readback.
		GLFrameBuffer<Texture> frameBuffer = new FrameBuffer(format, clipWidth, clipHeight, false);
		frameBuffer.begin();
		batch.begin();
		// 透明颜色截图
		Gdx.gl.glClearColor(0, 0, 0, 0);

		// GL_COLOR_BUFFER_BIT
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        ShaderProgram shader = null;
        ShaderStep shaderStep = null;
        // The shader is applied through a ShaderStep so it can be restored after drawing, and it
        // is disposed once the pixels are read.
        if (preMultiAlpha) {
            shader = new PremultipliedAlphaShader();
            shaderStep = new ShaderStep(shader);
            shaderStep.apply(batch, null);
        }

        MatrixStep matrixStep = null;
        // Only positive offsets add a translation; an offset of 30 shifts drawing by -30 so that
        // point lands at the buffer origin.
        if (x > 0 || y > 0) {
            matrixStep = new MatrixStep(new Matrix4().translate(-x, -y, 0));
            matrixStep.apply(batch, null);
        }

		layer.draw(batch);

		// Steps are restored in reverse order of application, before batch.end flushes nothing
		// further.
		if (matrixStep != null) {
            matrixStep.restore(batch, null);
        }

		if (shaderStep != null) {
		    shaderStep.restore(batch, null);
		}

		batch.end();

		// The request is clamped to the buffer, so a 1000x400 request on an 800x600 world reads
		// 800x400.
		int realWidth = Math.min(width, clipWidth);
		int realHeight = Math.min(height, clipHeight);
		
		// GL rows start at the bottom, so reading from y = bufferHeight - realHeight (200 in the
		// example) takes the top rows. flipY orders them top-down to match Pixmap.
		byte[] pixels = ScreenUtils.getFrameBufferPixels(0, frameBuffer.getHeight() - realHeight, realWidth, realHeight, true);
		Pixmap pixmap = new PixmapCreator().createPixmap(realWidth, realHeight, format);
		BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
		// The pixels must be read while the framebuffer is still bound, which is why end and
		// dispose come only after the copy.
		frameBuffer.end();
		frameBuffer.dispose();

		if (shader != null) {
		    shader.dispose();
		}

		// resume batch
        if (wasDrawing) {
            // Restores the caller's drawing state, matching the earlier pause.
            batch.begin();
        }

		return pixmap;
	}

	public Pixmap createPixmap (int width, int height, Pixmap.Format nativeFormat) {
		return new Pixmap(width, height, nativeFormat);
	}

	public Pixmap loadPixmap (FileHandle file) {
		return new Pixmap(file);
	}

	public Pixmap getTexturePixmap (Texture texture) {
		// Unprepared texture data is prepared first, because consumePixmap needs it prepared.
		if (!texture.getTextureData().isPrepared()) {
		    texture.getTextureData().prepare();
		}
		return texture.getTextureData().consumePixmap();
	}

	public Pixmap createPixmapFromGdx (Gdx2DPixmap gdx2DPixmap) {
		return new Pixmap(gdx2DPixmap);
	}

	public Pixmap cropRegion (TextureRegion region) {
		int width = region.getRegionWidth();
		int height = region.getRegionHeight();
		int regionX = region.getRegionX();
		int regionY = region.getRegionY();
		// A vertically flipped region reports its bottom edge as regionY, so subtracting the
		// height gives the top row of the source rectangle.
		regionY = region.isFlipY() ? regionY - height : regionY;
		Pixmap texturePixmap = getTexturePixmap(region.getTexture());
		Pixmap pixmap = new PixmapCreator().createPixmap(width, height, Pixmap.Format.RGBA8888);
		// A flipped region already matches pixmap row order and is copied in one block.
		if (region.isFlipY()) { // 不需要翻转
			pixmap.drawPixmap(texturePixmap, regionX, regionY, width, height, 0, 0,
				width, height);
		} else {// 上下翻转
			// Otherwise the copy goes one row at a time in reverse, so source row h lands at
			// height - 1 - h: with height 3, rows 0, 1, 2 go to 2, 1, 0.
			for (int h = 0; h < height; h++) {
				pixmap.drawPixmap(texturePixmap, regionX, regionY + h, width, 1, 0,
					height - 1 - h, width, 1); // 从上到下 pixel
			}
		}
		// The whole texture's pixmap is only needed for the copy and is disposed before returning
		// the crop.
		texturePixmap.dispose();
		return pixmap;
	}

	public Pixmap createPixmapFromBytes (byte[] encodedData, int offset, int len) {
		return new Pixmap(encodedData, offset, len);
	}

	public Pixmap captureFrameBuffer (int x, int y, int w, int h) {
		// Reads the given rectangle of the currently bound framebuffer, flipped to top-down rows.
		// The copy length is w*h*4 bytes for RGBA8888.
		byte[] pixels = ScreenUtils.getFrameBufferPixels(x, y, w, h, true);
		Pixmap pixmap = new PixmapCreator().createPixmap(w, h, Pixmap.Format.RGBA8888);
		BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
		return pixmap;
	}

    /**
     * A non-static inner class, so each instance belongs to a PixmapCreator instance.
     */
    public class PremultipliedAlphaShader extends Shader {

        /**
         * This string holds the per-pixel stage: it multiplies the sampled u_texture by the vertex
         * color, then scales rgb by alpha to premultiply it.
         */
        private static final String VERTEX_SHADER = "#ifdef GL_ES\n"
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

        public PremultipliedAlphaShader () {
            // The first string defines LIBGDX at its top, so only the libGDX attribute branch is
            // compiled. That branch passes position, uv and color on and transforms the position
            // by u_projTrans.
            super("#define LIBGDX\n\n#ifdef LIBGDX\n// default libgdx attributes\nattribute vec4 a_position; // pixel position\nattribute vec2 a_texCoord0; // region position\nattribute vec4 a_color; // batch color\n\n// default libgdx uniforms\nuniform mat4 u_projTrans;\n#endif\n\n#ifdef THREE\n// default three.js attributes\nattribute vec3 position; // pixel position\nattribute vec2 uv; // region position\n\n// default three.js attributes for normal map\n// attribute vec3 normal;\n// attribute vec2 uv2;\n\n// default three.js uniforms available to both fragment and vertex shader\nuniform mat4 modelMatrix;\nuniform mat4 modelViewMatrix;\nuniform mat4 projectionMatrix;\nuniform mat4 viewMatrix;\nuniform mat3 normalMatrix;\nuniform vec2 uvScale;\n\n// default shaderforg uniforms\nuniform vec3 cameraPosition;\nuniform float time;\n#endif\n\n// variables passed to fragment shader\nvarying vec2 v_position;\nvarying vec2 v_uv;\nvarying vec4 v_color;\n\nvoid main() {\n    // pass attributes to vertex fragment\n    #ifdef LIBGDX\n        v_position = a_position.xy;\n        v_uv = a_texCoord0;\n        v_color = a_color;        \n        gl_Position =  u_projTrans * a_position;\n    #endif\n    #ifdef THREE\n        v_position = position.xy;\n        v_uv = uv;\n        v_color = vec4(1,1,1,1); // color is conditional on three.js        \n        gl_Position = projectionMatrix * modelViewMatrix * vec4(position, 1.0);\n    #endif\n}",
                    VERTEX_SHADER);
        }
    }
}
