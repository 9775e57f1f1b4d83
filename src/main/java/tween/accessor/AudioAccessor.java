/*
 * Lets the tween engine read and write one value, the volume, under tween type 3. getValues
 * reports 1 value for that type and -1 for any other type. setValues ignores other types.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.obmebex.gdx.media.BaseAudio;

/**
 * Accessor for the {@link BaseAudio} object: tweens its volume, e.g. for music fades.
 */
public class AudioAccessor implements TweenAccessor<BaseAudio> {

    // Identifiers

    public static final int VOLUME = 3;

    @Override
    public int getValues(BaseAudio target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case VOLUME:
            returnValues[0] = target.getVolume();
            return 1;
        }
        return -1;
    }

    @Override
    public void setValues(BaseAudio target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case VOLUME:
            target.setVolume(newValues[0]);
            break;
        }
    }
}
