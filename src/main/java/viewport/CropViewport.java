/*
 * Shows the part of a fixed world that matches the screen's shape. update keeps one world
 * dimension and cuts the other to the screen aspect ratio, then centers that region in the screen
 * and points the camera at its middle.
 */
package viewport;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Crop Viewport, crop the game world and keep the screen aspect ratio without distortion.
 *
 */
public class CropViewport extends Viewport {


    public CropViewport(float worldWidth, float worldHeight) {
        this(worldWidth, worldHeight, new OrthographicCamera());
    }

    public CropViewport(float worldWidth, float worldHeight, Camera camera) {
        setWorldWidth(worldWidth);
        setWorldHeight(worldHeight);
        setCamera(camera);
    }

    @Override
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        float worldAspectRatio =  getWorldWidth() / getWorldHeight();
        float screenAspectRatio = (float)screenWidth / (float)screenHeight;
        int viewportWidth, viewportHeight;
        // Example: a world of 800x600 (ratio 1.33) on a 1000x500 screen (ratio 2.0) takes the else
        // branch. That gives a region of 800x400, screen bounds at (100, 50) and the camera at
        // (400, 200).
        if (worldAspectRatio > screenAspectRatio) {
            viewportWidth = (int)(screenAspectRatio * getWorldHeight());
            viewportHeight = (int)getWorldHeight();
        } else {
            viewportWidth = (int)getWorldWidth();
            viewportHeight = (int)(getWorldWidth() / screenAspectRatio);
        }
        // Center.
        int viewportX = viewportWidth / 2;
        int viewportY = viewportHeight / 2;
        setScreenBounds((screenWidth - viewportWidth) / 2, (screenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);

        // Update camera
        Camera camera = getCamera();
        camera.viewportWidth = viewportWidth;
        camera.viewportHeight = viewportHeight;
        Vector3 position = camera.position;
        // Centering the camera on half the region size makes world coordinates run from zero to
        // the region size on each axis.
        position.x = viewportX;
        position.y = viewportY;
        camera.update();
    }


}
