package app.layout;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Mixed into Placeable, so every Placeable must also implement draw.
 */
public interface RegionConsumer {
    void draw(Batch region);
}
