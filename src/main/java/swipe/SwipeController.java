/*
 * Ties a swipe gesture's point trail to its on-screen rendering and to an optional callback.
 * setTexture must come before init, which builds the renderer from that texture and starts an
 * empty trail. After that, addPoint, update, getPoints and draw delegate to the trail, and draw
 * hands the trail's smoothed points, UVs and added count to the renderer. stop only empties the
 * trail, while dispose marks the controller finished and drops both helpers, so no drawing or
 * point calls may follow it.
 */
package swipe;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.jade.JadeWorld;
import render.SwipeTrailRenderer;
import app.trail.StrokeTrail;

import java.util.List;

public class SwipeController {

    private SwipeTrailRenderer swipeDetector;
    private StrokeTrail pathTracker;
    private Texture texture;
    private SwipeListener listener;
    private boolean finished;

    public interface SwipeListener {

        void onSwipe();
    }

    public void stop(){
        pathTracker.clear();
    }

    public void dispose() {
        finished = true;
        swipeDetector.dispose();
        swipeDetector = null;
        pathTracker.clear();
        pathTracker = null;
        texture = null;
    }

    public void draw(JadeWorld<?, ?> world, com.badlogic.gdx.graphics.g2d.Batch g) {

        swipeDetector.draw(world, g, pathTracker.getSmoothed(), pathTracker.getUvs(), pathTracker.getAddedCount());
    }

    public List<Vector2> getPoints() {
        return pathTracker.getPoints();
    }

    public void init() {

        // Without a texture the renderer cannot be built, so init fails at once.
        if (texture == null) {
            throw new RuntimeException("texture must be set before finger swipe controller init");
        }
        swipeDetector = new SwipeTrailRenderer(texture);
        pathTracker = new StrokeTrail();
    }



    public void addPoint(Vector2 point) {
        pathTracker.addPoint(point);
    }

    public boolean isFinished() {
        return finished;
    }



    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    public void setTexture(Texture texture) {
        this.texture = texture;
    }

    public void notifyListener() {

        // The listener is optional; with none set, a notification does nothing.
        if (this.listener != null) {
            listener.onSwipe();
        }

    }


    public void update(float delta) {

        pathTracker.update(delta, this);
    }
}
