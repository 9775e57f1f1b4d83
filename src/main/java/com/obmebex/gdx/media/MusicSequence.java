/*
 * Plays its components one after another. play(volume) stops the current component, rewinds index
 * to 0 and calls playComponent, which attaches a legacy listener to the component at index and
 * starts it. When that component reports onSound, the listener moves index forward and calls
 * playComponent again through playFrom; after the last one it passes onSound on to the sequence's
 * primary and legacy listeners. onSoundStart and onSoundEnd from each component are passed on as
 * they arrive. index is the cursor shared by stop, isPlaying and isLoaded, so all three refer to
 * the current component only.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import app.config.DebugFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 在前一个 {@link Music} 或 {@link MusicSequence} 播放结束后，顺序播放一串 {@link Music} 或 {@link MusicSequence}。
 */
public class MusicSequence implements PlayableSound {
    /** 日志标签 */
    public static final String TAG = "MusicSequence";

    /** 在播放的子音频位置 */
    private int index;

    private List<PlayableSound> components;

    private SoundListener listener;

    private SoundListener secondListener;

    private boolean repeating;

    /**
     * Null entries are dropped and each one is reported, e.g. [a, null, b] gives two components
     * and one report.
     */
    public MusicSequence(List<? extends PlayableSound> music) {
        this.components = new ArrayList<PlayableSound>();
        for (int i = 0; i < music.size(); i++) {
            if (music.get(i) != null) {
                this.components.add(music.get(i));
            } else {
                ExceptionHandler.reportException(TAG, new AppRuntimeException("audio is null"));
            }
        }
    }

    /**
     * Accessors the anonymous listener uses to read this instance's current fields when an event
     * fires.
     */
    static SoundListener getListenerOf(MusicSequence m) {
        return m.listener;
    }

    static int getIndexOf(MusicSequence m) {
        return m.index;
    }

    static SoundListener getSecondListenerOf(MusicSequence m) {
        return m.secondListener;
    }

    static List getComponentsOf(MusicSequence m) {
        return m.components;
    }

    /**
     * setIndexOf and playFrom let the listener move the cursor forward and carry on with the same
     * volume.
     */
    static void setIndexOf(MusicSequence m, int index) {
        m.index = index;
    }

    static void playFrom(MusicSequence m, float volume) {
        m.playComponent(volume);
    }

    private void playComponent(final float volume) {
        // Reached when skipping null entries runs past the end; completion is then reported to
        // both listeners with a null sound.
        if (index >= this.components.size()) { // Sequence 播放完毕
            if (this.listener != null) {
                this.listener.onSound(null);
            }

            if (this.secondListener != null) {
                this.secondListener.onSound(null);
            }
            return;
        }

        // Nulls added through insertComponent or addComponent are reported and skipped by
        // recursion, one call per null in a row.
        if (components.get(index) == null) {
            ExceptionHandler.reportException(TAG, new AppRuntimeException("music component is null"));
            index++;
            playComponent(volume);
            return;
        }

        final PlayableSound component = components.get(index);

        // A component that is already playing is stopped so that it starts from the beginning.
        if (component.isPlaying()) {
            component.stop();
        }

        // Uses the component's legacy listener slot, replacing any legacy listener set on it
        // directly.
        component.setLegacyListener(new SoundListener() {
            @Override
            public void onSound(PlayableSound sound) {
                // 取消监听当前的组成音频
                if (DebugFlags.logAudio) {
                    Gdx.app.log("AUDIO",
                            "component on complete, sequence:" + MusicSequence.this.toString() + ", music:" + sound.toString());
                }
                // Detached before moving on, so the finished component no longer passes events to
                // this sequence.
                component.setLegacyListener(null);

                // Moves on while another component follows, e.g. after index 1 of 3 it plays index
                // 2; after the last one, completion is passed on with the finishing component as
                // the sound.
                if (getIndexOf(MusicSequence.this) + 1 < getComponentsOf(MusicSequence.this).size()) {
                    // 还有组成音频待播放
                    setIndexOf(MusicSequence.this, getIndexOf(MusicSequence.this) + 1);
                    playFrom(MusicSequence.this, volume);
                } else {
                    // 播放完所有组成音频
                    if (getListenerOf(MusicSequence.this) != null) {
                        getListenerOf(MusicSequence.this).onSound(sound);
                    }

                    if (getSecondListenerOf(MusicSequence.this) != null) {
                        getSecondListenerOf(MusicSequence.this).onSound(sound);
                    }
                }
            }

            @Override
            public void onSoundStart(PlayableSound sound) {
                if (DebugFlags.logAudio) {
                    Gdx.app.log("AUDIO", "component on interrupt, sequence:" + MusicSequence.this.toString() + ", music:" + sound
                            .toString());
                }
                // Detaches on start, so later events from this component are neither passed on nor
                // used to move forward.
                component.setLegacyListener(null);

                if (getListenerOf(MusicSequence.this) != null) {
                    getListenerOf(MusicSequence.this).onSoundStart(sound);
                }

                if (getSecondListenerOf(MusicSequence.this) != null) {
                    getSecondListenerOf(MusicSequence.this).onSoundStart(sound);
                }
            }

            @Override
            public void onSoundEnd(PlayableSound sound) {
                if (DebugFlags.logAudio) {
                    Gdx.app
                        .log("AUDIO", "component on play, sequence:" + MusicSequence.this.toString() + ", music:" + sound.toString());
                }

                if (getListenerOf(MusicSequence.this) != null) {
                    getListenerOf(MusicSequence.this).onSoundEnd(sound);
                }

                if (getSecondListenerOf(MusicSequence.this) != null) {
                    getSecondListenerOf(MusicSequence.this).onSoundEnd(sound);
                }
            }
        });

        component.play(volume);
    }

    @Override
    public SoundListener getListener() {
        return this.listener;
    }

    /**
     * 正在播放时清除监听器并停止播放
     */
    @Override
    public void dispose() {
        // Listeners are cleared before stop, so events raised while stopping reach neither of
        // them; when nothing is playing this does nothing.
        synchronized (this) {
            if (isPlaying()) {
                setListener(null);
                setLegacyListener(null);
                stop();
            }
        }
    }

    @Override
    public boolean isLoaded() {
        // True only when the cursor is on the last component and that component is loaded, e.g.
        // with three components index must be 2.
        return index == components.size() - 1 && components.get(index) != null && components.get(index).isLoaded();
    }

    @Override
    public SoundListener getLegacyListener() {
        return this.secondListener;
    }

    /**
     * 获取音量
     */
    @Override
    public float getVolume() {
        // The first component's volume stands for the whole sequence; an empty one gives 0.
        if (components.size() > 0) {
            return components.get(0).getVolume();
        }

        return 0;
    }

    public void insertComponent(int index, PlayableSound music) {
        this.components.add(index, music);
    }

    @Override
    public void setListener(SoundListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public boolean isPlaying() {
        return this.index < this.components.size() && this.components.get(index) != null && this.components.get(index)
            .isPlaying();
    }

    public boolean addComponent(PlayableSound music) {
        return this.components.add(music);
    }

    @Override
    public void setLegacyListener(SoundListener listener) {
        this.secondListener = listener;
    }

    public boolean addAllComponents(Collection<? extends PlayableSound> music) {
        return this.components.addAll(music);
    }

    /**
     * Returns the list this sequence plays from, so changes made through it affect playback and
     * the index bounds.
     */
    public List<PlayableSound> getComponents() {
        return this.components;
    }

    public boolean isRepeating() {
        return this.repeating;
    }

    @Override
    public void play() {
        // Plays at full volume 1.
        play(1f);
    }

    public PlayableSound removeComponent(int index) {
        return this.components.remove(index);
    }

    public boolean removeComponent(Object music) {
        return this.components.remove(music);
    }

    @Override
    public void setLooping(boolean looping) {

    }

    @Override
    public void setVolume(float volume) {
        for (PlayableSound m : this.components) {
            m.setVolume(volume);
        }
    }

    @Override
    public void stop() {
        // Only the current component is stopped; index stays where it was until the next play.
        if (!isPlaying()) {
            return;
        }

        this.components.get(this.index).stop();
    }

    public void setRepeating(boolean repeat) {
        this.repeating = repeat;
    }

    public MusicSequence(PlayableSound... music) {
        this(Arrays.asList(music));
    }

    @Override
    public void play(float volume) {
        // Stops the current component before the cursor is rewound to 0.
        stop();
        index = 0;
        // An empty sequence reports completion at once with onSound(null) to both listeners.
        if (this.components.size() > 0) {
            playComponent(volume);
        } else {
            // 假的回调
            if (this.listener != null) {
                this.listener.onSound(null);
            }

            if (this.secondListener != null) {
                this.secondListener.onSound(null);
            }
        }
    }
}
