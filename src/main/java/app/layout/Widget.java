package app.layout;

import com.badlogic.gdx.math.Vector2;

/**
 * Geometry contract for anything drawn on screen: position, size, scale, rotation, origin and
 * center, plus alignment offsets that take Align flag values. Placeable extends it, and
 * PlaceableSprite fulfils it with a libGDX Sprite.
 */
public interface Widget {
    void setRotation(float rotation);

    float getScaleY();

    void setPosition(float x, float y);

    float getCenterY();

    float getOriginX();

    void setOrigin(float originX, float originY);

    Vector2 getCenter();

    void setCenter(float centerX, float centerY);

    float getCenterX();

    float getOriginY();

    void setScale(Vector2 scale);

    /**
     * In PlaceableSprite only the horizontal bits of align are read here, and the vertical ones by
     * getAlignOffsetY.
     */
    float getAlignOffsetX(int align);

    float getAlignOffsetY(int align);

    void setWidthAnchored(float width);

    void setCenterX(float centerX);

    float getHeight();

    Vector2 getPosition();

    float getRotation();

    float getWidth();

    float getX();

    float getY();

    float getRadius();

    void setPosition(Vector2 position);

    void setScale(float scale);

    void setY(float y);

    void setCenterY(float centerY);

    void setX(float x);

    float getScaleX();

    Vector2 getAlignedPosition(int horizontalAlign, int verticalAlign);

    void setHeightAnchored(float height);

    void setScale(float scaleX, float scaleY);

    Vector2 getAnchor();
}
