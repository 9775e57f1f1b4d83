package render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.obmebex.gdx.entity.Entity;

/**
 * Render step that uses a frame buffer for whatever is drawn between apply and
 * restore.
 */
public class FboStep implements RenderStep {

    private FrameBuffer fbo;
    private Color clearColor;
    private Matrix4 savedMatrix;
    private OrthographicCamera camera;
    private boolean begunBatch;

    public FboStep(FrameBuffer fbo) {
        this(fbo, new Color(0, 0, 0, 0));
    }

    public FboStep(FrameBuffer fbo, Color clearColor) {
        this.fbo = fbo;
        this.clearColor = clearColor;
        // The camera is sized to the screen once, when the step is built; later screen size
        // changes are not followed.
        camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.setToOrtho(false);
    }

    @Override
    public void apply(Batch batch, Entity entity) {
        // submit what was drawn before this step, so it goes to the screen and not the buffer
        batch.flush();

        // The buffer begins before the clear, so only the frame buffer is cleared, not the screen.
        fbo.begin();

        // clear the buffer (GL_COLOR_BUFFER_BIT)
        Gdx.gl.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // setup batch
        begunBatch = !batch.isDrawing();
        if (begunBatch) batch.begin();
        // The matrix in use is kept here so restore can put it back after the buffer ends.
        savedMatrix = batch.getProjectionMatrix().cpy();
        batch.setProjectionMatrix(camera.combined);
    }

    @Override
    public void restore(Batch batch, Entity entity) {
        // submit leftover in batch
        batch.flush();

        // stop drawing to the frame buffer
        fbo.end();
        batch.setProjectionMatrix(savedMatrix);
        if (begunBatch) batch.end();
        begunBatch = false;
    }

}
