/*
 * Adapts a libGDX Sprite to the Placeable contract, so a sprite can be positioned, sized, scaled
 * and aligned through the same calls as labels. Single-axis setters call Sprite.setPosition with
 * the other coordinate read back, sizes go through setSize, and the alignment getters mask the
 * Align flags before choosing an offset. The center, position and anchor getters build a new
 * Vector2 on each call, so changing a returned vector does not move the sprite.
 */
package app.layout;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * Both setXY methods are final here, so subclasses cannot change how a combined move splits into setX
 * then setY.
 */
public class PlaceableSprite extends Sprite implements Placeable {
    @Override
    public void setWidth(float width) {
        // Passes the current height back in so only the width changes.
        super.setSize(width, super.getHeight());
    }

    @Override
    public float getAlpha() {
        return getColor().a;
    }

    @Override
    public final void setXY(float x, float y) {
        setX(x);
        setY(y);
    }

    @Override
    public final void setXY(Vector2 xy) {
        setXY(xy.x, xy.y);
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
    }

    @Override
    public float getCenterY() {
        return super.getY() + super.getHeight() / 2;
    }

    @Override
    public Vector2 getCenter() {
        return new Vector2(super.getX() + super.getWidth() / 2, super.getY() + (super.getHeight() / 2));
    }

    @Override
    public float getCenterX() {
        return super.getX() + (super.getWidth() / 2);
    }

    @Override
    public void setScale(Vector2 vector2) {
        super.setScale(vector2.x, vector2.y);
    }

    @Override
    public float getAlignOffsetX(int align) {
        // Masking lets a combined flag work: CENTER (17) masks to H_CENTER and gives half the
        // width, while H_LEFT, H_FILL and any unlisted value give 0. A 100-wide sprite with
        // H_RIGHT returns 100.
        switch (Align.getHorizontal(align)) {
            case Align.H_CENTER:
                return super.getWidth() / 2;
            case Align.H_RIGHT:
                return super.getWidth();
            default:
                return 0;
        }
    }

    /**
     * Measured down from the top edge: V_BOTTOM gives the full height, V_CENTER half, V_TOP and
     * V_FILL 0.
     */
    @Override
    public float getAlignOffsetY(int align) {
        switch (Align.getVertical(align)) {
            case Align.V_CENTER:
                return super.getHeight() / 2;
            case Align.V_BOTTOM:
                return super.getHeight();
            default:
                return 0;
        }
    }

    @Override
    public void setWidthAnchored(float width) {
        // Stores the given value as the X scale and keeps the Y scale; the size itself is not
        // touched.
        super.setScale(width, super.getScaleY());
    }

    @Override
    public Vector2 getPosition() {
        return new Vector2(super.getX(), super.getY());
    }

    @Override
    public void setY(float y) {
        // Reads the current X back so only Y moves.
        super.setPosition(getX(), y);
    }

    @Override
    public float getRadius() {
        return (super.getScaleX() / 2) + (super.getScaleY() / 2);
    }

    @Override
    public void setPosition(Vector2 position) {
        super.setPosition(position.x, position.y);
    }

    /**
     * Offsets only, with no getX or getY added: a 100x40 sprite with H_CENTER and V_BOTTOM gives (50,
     * 40).
     */
    @Override
    public Vector2 getAlignedPosition(int horizontalAlign, int verticalAlign) {
        return new Vector2(getAlignOffsetX(horizontalAlign), getAlignOffsetY(verticalAlign));
    }

    @Override
    public void setHeightAnchored(float height) {
        // Counterpart of setWidthAnchored: the value becomes the Y scale and the X scale is
        // unchanged.
        super.setScale(super.getScaleX(), height);
    }

    @Override
    public void setX(float x) {
        // Keeps the current Y, so setXY can call setX and then setY without either undoing the
        // other.
        super.setPosition(x, getY());
    }

    @Override
    public void setHeight(float height) {
        super.setSize(super.getWidth(), height);
    }

    @Override
    public Vector2 getAnchor() {
        // Returns the origin used for rotation and scaling, which Sprite measures from its
        // lower-left corner, not the position.
        return new Vector2(super.getOriginX(), super.getOriginY());
    }

    public PlaceableSprite() {
        super();
    }

    public PlaceableSprite(Sprite sprite) {
        super(sprite);
    }

    public PlaceableSprite(TextureRegion region) {
        super(region);
    }
}
