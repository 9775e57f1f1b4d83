/*
 * Tweens a libGDX Sprite's position, rotation, uniform scale and size. getValues fills one or two
 * slots and returns the count, or -1 for an unknown type, and setValues writes those slots back.
 * Width and height changes keep the sprite's center on that axis in place.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class SpriteAccessor implements TweenAccessor<Sprite> {
    // Identifiers

    public static final int X = 1;
    public static final int Y = 2;
    public static final int XY = 3;
    public static final int ROTATION = 4;
    public static final int SCALE = 5;
    public static final int WIDTH = 9;
    public static final int HEIGHT = 10;

    @Override
    public int getValues(Sprite target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case X:
            returnValues[0] = target.getX();
            return 1;
        case Y:
            returnValues[0] = target.getY();
            return 1;
        case XY:
            returnValues[0] = target.getX();
            returnValues[1] = target.getY();
            return 2;
        case ROTATION:
            returnValues[0] = target.getRotation();
            return 1;
        case SCALE:
            // SCALE reads only scaleX, but setValues writes both axes through setScale, so after a
            // write scaleY equals scaleX.
            returnValues[0] = target.getScaleX();
            return 1;
        case WIDTH:
            returnValues[0] = target.getWidth();
            return 1;
        case HEIGHT:
            returnValues[0] = target.getHeight();
            return 1;
        }
        return -1;
    }

    @Override
    public void setValues(Sprite target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case X:
            target.setX(newValues[0]);
            break;
        case Y:
            target.setY(newValues[0]);
            break;
        case XY:
            target.setX(newValues[0]);
            target.setY(newValues[1]);
            break;
        case ROTATION:
            target.setRotation(newValues[0]);
            break;
        case SCALE:
            target.setScale(newValues[0]);
            break;
        case WIDTH:
            // Shifting x back by half the change keeps the horizontal center fixed. Example: x 10
            // and width 20 going to 30 gives delta 10 and x 5, and the center stays at 20.
            float delta = newValues[0] - target.getWidth();
            target.setBounds(target.getX() - delta / 2, target.getY(), newValues[0], target.getHeight());
            break;
        case HEIGHT:
            // delta is declared in the WIDTH case, and the switch body is one scope, so this case
            // only assigns it; removing that declaration would stop compilation. The same
            // centering is applied on y.
            delta = newValues[0] - target.getHeight();
            target.setBounds(target.getX(), target.getY() - delta / 2, target.getWidth(), newValues[0]);
        }
    }
}
