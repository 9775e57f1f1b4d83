package app.layout;

import com.badlogic.gdx.graphics.g2d.a_2;

/**
 * Mixed into Placeable, so every Placeable must also implement q.
 */
public interface RegionConsumer {
    void q(a_2 region);
}
