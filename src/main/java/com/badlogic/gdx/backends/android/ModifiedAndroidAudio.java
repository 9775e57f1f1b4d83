package com.badlogic.gdx.backends.android;

import android.content.Context;

/**
 * libGDX's SoundPool and MediaPlayer audio, used by GdxAndroidAudio for everything that does not
 * go to Oboe.
 */
public class ModifiedAndroidAudio extends DefaultAndroidAudio {

    public ModifiedAndroidAudio(Context context, AndroidApplicationConfiguration config) {
        super(context, config);
    }
}
