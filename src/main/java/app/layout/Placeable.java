package app.layout;

import com.badlogic.gdx.math.Vector2;

public interface Placeable extends Widget, RegionConsumer {
    /**
     * setXY goes through here, so overriding N also changes setXY; X is set before Y.
     */
    default void setOrigin(float x, float y) {
        setX(x);
        setY(y);
    }

    default void setXY(Vector2 xy) {
        setOrigin(xy.x, xy.y);
    }

    void setWidth(float width);

    float getAlpha();

    void setAlpha(float alpha);

    void setY(float y);

    void setX(float x);

    void setHeight(float height);
}
