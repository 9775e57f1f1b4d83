/*
 * Stand-in for barsoosayque.libgdxoboe.OboeAudio from libgdx-oboe, an Android audio backend for
 * libGDX on Google's Oboe (native code). Why: no registry serves that library to this build.
 *
 * It holds only the members that com.badlogic.gdx.backends.android.GdxAndroidAudio calls, written
 * from that caller, and hands the audio work on to libGDX's own Android audio
 * (com.badlogic.gdx.backends.android.DefaultAndroidAudio: SoundPool for sounds, MediaPlayer for
 * music). Its only input is the application's AssetManager, so it gives DefaultAndroidAudio a
 * context that serves those assets and no system services (no AudioManager; libGDX's sounds only
 * keep that reference).
 */
package barsoosayque.libgdxoboe;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.files.FileHandle;

public class OboeAudio {

    /** A context that has nothing but the assets it was given. */
    private static final class AssetsContext extends ContextWrapper {
        private final AssetManager assets;

        AssetsContext(AssetManager assets) {
            super(null);
            this.assets = assets;
        }

        @Override
        public AssetManager getAssets() {
            return assets;
        }

        @Override
        public Object getSystemService(String name) {
            return null;
        }
    }

    private final DefaultAndroidAudio audio;

    public OboeAudio(AssetManager assets) {
        if (assets == null) {
            throw new IllegalArgumentException("assets must not be null");
        }
        audio = new DefaultAndroidAudio(new AssetsContext(assets), new AndroidApplicationConfiguration());
    }

    public Music newMusic(FileHandle file) {
        return audio.newMusic(file);
    }

    public Sound newSound(FileHandle file) {
        return audio.newSound(file);
    }

    public void notifyMusicDisposed(AndroidMusic music) {
        audio.notifyMusicDisposed(music);
    }

    public void pause() {
        audio.pause();
    }

    public void resume() {
        audio.resume();
    }

    public void dispose() {
        audio.dispose();
    }
}
