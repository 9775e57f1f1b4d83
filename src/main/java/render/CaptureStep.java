package render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.obmebex.gdx.entity.Entity;
import app.mesh.MeshFactory;

/**
 * Render step which captures what is drawn between apply and restore into a
 * frame buffer, and draws the mesh in restore.
 */
public class CaptureStep implements RenderStep {

    private Rectangle bounds;

    private MeshFactory source;

    private Mesh mesh;

    private FrameBuffer frameBuffer;

    /**
     * Defaults to true, so endCapture skips the pixel read-back until setFlipped(false) is called.
     */
    private boolean flipped = true;

    /**
     * The mesh is built once and released by dispose; the frame buffer is created and disposed on
     * every capture.
     */
    public CaptureStep(MeshFactory source) {
        this.source = source;
        this.mesh = source.createMesh();
    }

    /**
     * Ending the batch first sends its pending draws to the current target before the new frame
     * buffer begins.
     */
    private void beginCapture(Batch batch, Entity entity) {
        // end batch as we will create a new fbo
        batch.end();

        // store bounds for later processing
        bounds = entity.getShapeBounds();

        // initialize new FBO
        frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888,
                entity.getWorld().getWorldWidth(), entity.getWorld().getWorldHeight(), false);
        // A new buffer the size of the world is allocated on every apply and disposed in
        // endCapture.
        frameBuffer.begin();

        // begin drawing the new fbo
        batch.begin();
        // Cleared to transparent so areas nothing is drawn on stay transparent in the capture.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        // GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
    }

    private void endCapture(Batch batch, Entity entity) {
        batch.end();

        // read the pixels back only when not flipped
        if (!flipped) {
            // Row is frameBuffer.getHeight() minus the top edge bounds.y + bounds.height; e.g. 600 - (100
            // + 50) gives 450. Fractions are truncated by the int casts.
            byte[] pixels = ScreenUtils.getFrameBufferPixels((int) bounds.x,
                    (int) (frameBuffer.getHeight() - (bounds.y + bounds.height)),
                    (int) bounds.width,
                    (int) bounds.height,
                    true);

            // copy the pixels into the entity pixmap
            if (entity.getPixmap().getPixels().capacity() == pixels.length) {
                // Reached only when the sizes match exactly; otherwise the pixmap and texture stay
                // unchanged.
                BufferUtils.copy(pixels, 0, entity.getPixmap().getPixels(), pixels.length);

                // upload to GPU
                entity.getTexture().draw(entity.getPixmap(), 0, 0);
            }
        }
        // Ended only after the read-back, since the pixels are read from the bound buffer.
        frameBuffer.end();
        frameBuffer.dispose();
        batch.begin();
    }

    private void drawCapture(Batch batch, Entity entity) {
        // draw the saved mesh
        batch.flush();
        // The mesh is refreshed from the source on every restore before it is drawn.
        source.updateMesh(mesh);

        // enable blending (GL_BLEND)
        Gdx.gl.glEnable(GL20.GL_BLEND);

        entity.getTexture().bind();
        // GL_TRIANGLES
        mesh.render(batch.getShader(),
                GL20.GL_TRIANGLES);
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        beginCapture(batch, entity);
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        // Order matters: the capture must end and the batch restart before the mesh is drawn.
        endCapture(batch, entity);
        drawCapture(batch, entity);
    }

    public void dispose() {
        mesh.dispose();
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

}
