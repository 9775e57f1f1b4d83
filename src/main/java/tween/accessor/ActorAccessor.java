/*
 * Tweens a Renderable's color, alpha and visibility as one float each. getValues fills slot 0 and
 * returns 1, or returns -1 for an unknown type, and setValues writes that slot back.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import gameobject.Renderable;

public class ActorAccessor implements TweenAccessor<Renderable> {
    // Identifiers

    public static final int COLOR = 1;
    public static final int ALPHA = 2;
    public static final int VISIBLE = 21;

    @Override
    public int getValues(Renderable target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case COLOR:
            // COLOR packs all four channels into one float with toFloatBits, so the whole color is
            // tweened as a single number.
            returnValues[0] = target.getColor().toFloatBits();
            return 1;
        case ALPHA:
            returnValues[0] = target.getColor().a;
            return 1;
        case VISIBLE:
            returnValues[0] = target.isVisible() ? 1 : 0;
            return 1;
        }
        return -1;
    }

    @Override
    public void setValues(Renderable target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case COLOR:
            target.getColor().set((int) newValues[0]);
            break;
        case ALPHA:
            target.getColor().a = newValues[0];
            break;
        case VISIBLE:
            // Any value above 0 makes the target visible. A tween from 0 to 1 shows it at the
            // first step above 0, and one from 1 to 0 keeps it visible until the value reaches 0.
            target.setVisible(newValues[0] > 0 ? true : false);
            break;
        }
    }
}
