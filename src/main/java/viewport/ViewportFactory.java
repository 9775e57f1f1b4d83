/*
 * Builds libGDX viewports either from a design size and an integer type code or by copying the
 * kind and settings of an existing viewport. Each result gets its own new OrthographicCamera with
 * the y axis pointing down. None is updated here, so the caller must call update before its screen
 * bounds are set.
 */
package viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Viewport factory to create different kind of viewport.
 *
 * Note it's used to unify the various viewports which Libgdx has implemented.
 *
 *
 */
public class ViewportFactory {

    /**
     * Viewport types: 0 extend fit, 1 extend fill x, 2 extend fill y, 3 stretch,
     * 4 fit, 5 crop, 6 screen; any other value gives extend fit.
     */
    public static Viewport createViewport(int width, int height, int viewportType) {
        OrthographicCamera camera = new OrthographicCamera();
        // With no size given, setToOrtho uses the current graphics width and height; the viewport
        // replaces these when it updates.
        camera.setToOrtho(true);
        Viewport viewport;
        if (viewportType == 3) {
            viewport = new StretchViewport(width, height, camera);
        } else if (viewportType == 4) {
            viewport = new FitViewport(width, height, camera);
        } else if (viewportType == 5) {
            viewport = new CropViewport(width, height, camera);
        } else if (viewportType == 6) {
            viewport = new ScreenViewport(camera);
        } else if (viewportType == 0) {
            viewport = new ScalingExtendViewport(width, height, Scaling.fit, camera);
        } else if (viewportType == 1) {
            viewport = new ScalingExtendViewport(width, height, Scaling.fillX, camera);
        } else if (viewportType == 2) {
            viewport = new ScalingExtendViewport(width, height, Scaling.fillY, camera);
        } else {
            viewport = new ScalingExtendViewport(width, height, Scaling.fit, camera);
        }

        // Axis mode follows the design size: 1280x720 gives width first, while 720x1280 and square
        // sizes such as 800x800 give height first.
        if (viewport instanceof ScalingExtendViewport) {
            int axisMode = ScalingExtendViewport.heightFirstDefault;
            if (width > height) {
                axisMode = ScalingExtendViewport.widthFirstDefault;
            }
            ((ScalingExtendViewport)viewport).setAxisMode(axisMode);
        }
        return viewport;
    }

    public static Viewport copyViewport(Viewport sourceViewport) {
        OrthographicCamera camera = new OrthographicCamera();
        camera.setToOrtho(true);
        Viewport viewport;
        float worldWidth = sourceViewport.getWorldWidth();
        float worldHeight = sourceViewport.getWorldHeight();
        if (sourceViewport instanceof StretchViewport) {
            viewport = new StretchViewport(worldWidth, worldHeight, camera);
        } else if (sourceViewport instanceof FitViewport) {
            viewport = new FitViewport(worldWidth, worldHeight, camera);
        } else if (sourceViewport instanceof CropViewport) {
            viewport = new CropViewport(worldWidth,worldHeight, camera);
        } else if (sourceViewport instanceof ScreenViewport) {
            // Only the kind is copied; the new ScreenViewport keeps its own default unit scale.
            viewport = new ScreenViewport(camera);
        } else if (sourceViewport instanceof ScalingExtendViewport) {
            // Rebuilt from the minimum world size rather than the current, possibly extended world
            // size, and carries over scaling and axis mode. The copy's maximum world sizes are
            // zero, which the extend steps treat as no cap.
            ScalingExtendViewport sourceVp = (ScalingExtendViewport)sourceViewport;
            ScalingExtendViewport destVp =
                    new ScalingExtendViewport(sourceVp.getMinWorldWidth(),
                            sourceVp.getMinWorldHeight(), sourceVp.getScaling(), camera);
            int axisMode = sourceVp.getAxisMode();
            destVp.setAxisMode(axisMode);
            viewport = destVp;
        } else {
            // Any other viewport, including a plain ExtendViewport, becomes a fit
            // ScalingExtendViewport over the source's current world size, keeping the default
            // width-first axis mode.
            viewport = new ScalingExtendViewport(worldWidth, worldHeight, Scaling.fit, camera);
        }
        return viewport;
    }
}
