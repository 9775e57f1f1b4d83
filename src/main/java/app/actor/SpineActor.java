package app.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.Skeleton;
import com.esotericsoftware.spine2.SkeletonData;
import com.esotericsoftware.spine2.SkeletonRenderer;
import com.esotericsoftware.spine2.Slot;

import app.layout.RegionConsumer;
import app.layout.Widget;

public class SpineActor extends Skeleton implements Widget, RegionConsumer {

    private SkeletonRenderer renderer;

    public SpineActor(SkeletonData skeletonData) {
        super(skeletonData);
        T(true);
        // Each actor creates its own renderer; visibility and drawing go through it.
        this.renderer = new SkeletonRenderer();
    }

    public SpineActor(Skeleton skeleton) {
        super(skeleton);
        T(true);
        this.renderer = new SkeletonRenderer();
    }

    @Override
    public Vector2 getAlignedPosition(int align, int options) {
        return null;
    }

    @Override
    public float getAlignOffsetX(int align) {
        return 0;
    }

    @Override
    public float getAlignOffsetY(int align) {
        return 0;
    }

    @Override
    public Vector2 getAnchor() {
        // Built from getAnchorX and getAnchorY, so this is always (0, 0).
        return new Vector2(getAnchorX(), getAnchorY());
    }

    @Override
    public float getAnchorX() {
        return 0;
    }

    @Override
    public float getAnchorY() {
        return 0;
    }

    @Override
    public float getCenterX() {
        return 0;
    }

    @Override
    public float getCenterY() {
        return 0;
    }

    @Override
    public float getHeight() {
        return 0;
    }

    @Override
    public float getRadius() {
        // Mean of scaled width and height; for example, 40 and 60 give 50.
        return (getScaledWidth() + getScaledHeight()) / 2;
    }

    @Override
    public float getRotation() {
        // The sign is flipped relative to the value read from I().
        return super.getRootBone().getRotation() * -1f;
    }

    @Override
    public Vector2 getCenter() {
        return null;
    }

    @Override
    public Vector2 getPosition() {
        return new Vector2(super.getX(), super.getY());
    }

    @Override
    public float getWidth() {
        return 0;
    }

    @Override
    public void setHeightAnchored(float height) {
        super.getRootBone().setScaleY(height);
    }

    @Override
    public void setOriginX(float originX) {
        // The origin is passed on negated.
        super.getRootBone().A(originX * -1);
    }

    @Override
    public void setOriginY(float originY) {
        setSize(originY, originY);
    }

    @Override
    public void setPosition(float x, float y) {}

    @Override
    public void setPosition(Vector2 position) { }

    public void setScale(float scale) {
        // getScale reads this same field back; setScale(Vector2) takes x and y separately.
        super.d().d = scale;
    }

    @Override
    public void setScale(Vector2 scale) {
        super.Q(scale.x, scale.y);
    }

    public float getScale() {
        return super.d().d;
    }

    @Override
    public void setScaledHeight(float scaledHeight) {

    }

    @Override
    public void setScaledWidth(float scaledWidth) {

    }

    @Override
    public void setSize(float width, float height) {
        // Width is applied before height, both through the anchored setters.
        setWidthAnchored(width);
        setHeightAnchored(height);
    }

    @Override
    public float getScaledHeight() {
        return super.getRootBone().getScaleY();
    }

    @Override
    public float getScaledWidth() {
        return super.getRootBone().getScaleX();
    }

    public boolean isVisible() {
        // Visibility is kept by the renderer, not the actor.
        return renderer.getPremultipliedAlpha();
    }

    public void setVisible(boolean visible) {
        renderer.setPremultipliedAlpha(visible);
    }

    /** Returns -1 if there is no slot with slotName. */
    public int indexOfName(String slotName) {
        Array<Slot> slots = getDrawOrder();
        for (int i = 0, n = slots.size; i < n; i++)
            if (slots.get(i).getData().getName().equals(slotName)) return i;
        return -1;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        renderer.draw(batch, this);
    }

    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, int zIndex, int spriteBatchIndex) {
        // zIndex and spriteBatchIndex go to the renderer unchanged.
        renderer.b(batch, this, zIndex, spriteBatchIndex);
    }

    @Override
    public void setWidthAnchored(float width) {
        super.getRootBone().setScaleX(width);
    }

}
