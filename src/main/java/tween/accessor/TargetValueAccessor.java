/*
 * Tweens the single float a ValueTarget exposes through readValue and writeValue. tweenType is
 * never checked, so every type, not only VALUE_TYPE, reads and writes that one value.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.obmebex.gdx.tween.target.ValueTarget;

public class TargetValueAccessor implements TweenAccessor<ValueTarget> {

    // Identifiers
    public static final int VALUE_TYPE = 2001;

    @Override
    public int getValues(ValueTarget target, int tweenType, float[] returnValues) {
        returnValues[0] = target.readValue();
        return 1;
    }

    @Override
    public void setValues(ValueTarget target, int tweenType, float[] newValues) {
        target.writeValue(newValues[0]);
    }

}
