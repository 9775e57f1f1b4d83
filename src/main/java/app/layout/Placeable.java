package app.layout;

import com.badlogic.gdx.math.Vector2;

public interface Placeable extends Widget, RegionConsumer {
    /**
     * setXY(Vector2) goes through here, so overriding setXY(float, float) also changes setXY; X is set before Y.
     */
    default void setXY(float x, float y) {
        setX(x);
        setY(y);
    }

    default void setXY(Vector2 xy) {
        setXY(xy.x, xy.y);
    }

    void setWidth(float width);

    float getAlpha();

    void setAlpha(float alpha);

    void setY(float y);

    void setX(float x);

    void setHeight(float height);
}
