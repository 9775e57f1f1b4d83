/*
 * Lets a tween trigger a Runnable: getValues reports zero values, and setValues calls run()
 * whenever it gets RUN and does nothing for other types.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

public class RunnableAccessor implements TweenAccessor<Runnable> {
    // Identifiers
    public static final int RUN = 1;

    @Override
    public int getValues(Runnable target, int tweenType, float[] returnValues) {
        return 0;
    }

    @Override
    public void setValues(Runnable target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case RUN:
            target.run();
            break;
        }
    }
}
