/*
 * Plays one randomly chosen component from a list of PlayableSound. play(volume) stops the current
 * component, draws a new index with RandomUtil.nextInt over the component count, attaches a legacy
 * listener to the chosen component and starts it. That listener passes onSound, onSoundStart and
 * onSoundEnd on to this object's primary listener first and its legacy listener second. Playing,
 * stopping and loaded state are all read from the component at index, so they describe only the
 * latest pick, while volume is set on every component but read from the first.
 */
package com.obmebex.gdx.media;

import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 从一组 {@link PlayableSound} 中随机选择一个进行播放。
 */
public class MusicRandom implements PlayableSound {

    /** 在播放的子音频位置 */
    private int index;

    /**
     * The constructors drop nulls, but insertComponent, addComponent and addAllComponents add
     * entries without any check.
     */
    private List<PlayableSound> components;

    private SoundListener listener;

    private SoundListener secondListener;

    private boolean repeating;

    /**
     * Copies the given list and skips nulls, e.g. [a, null, b] gives two components; the caller's
     * list is not kept.
     */
    public MusicRandom(List<PlayableSound> music) {
        this.components = new ArrayList<PlayableSound>();
        for (int i = 0; i < music.size(); i++) {
            if (music.get(i) != null) {
                this.components.add(music.get(i));
            }
        }
    }

    /**
     * Accessors the anonymous listener uses to read this instance's listeners and index at the
     * moment an event fires.
     */
    static SoundListener getListenerOf(MusicRandom m) {
        return m.listener;
    }

    static int getIndexOf(MusicRandom m) {
        return m.index;
    }

    static SoundListener getSecondListenerOf(MusicRandom m) {
        return m.secondListener;
    }

    static List getComponentsOf(MusicRandom m) {
        return m.components;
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
        // Listeners are cleared before stop, so any event the component raises while stopping
        // finds nothing to pass on to; when nothing is playing this does nothing.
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
        // index is checked against the list size first, e.g. an empty list with index 0 gives
        // false.
        return index < components.size() && components.get(index) != null && components.get(index).isLoaded();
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
        // The first component's volume stands for the whole group; an empty list gives 0.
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

    public boolean addAllComponents(Collection<? extends PlayableSound> music) {
        return this.components.addAll(music);
    }

    public boolean isRepeating() {
        return this.repeating;
    }

    @Override
    public void setLegacyListener(SoundListener listener) {
        this.secondListener = listener;
    }

    public PlayableSound removeComponent(int index) {
        return this.components.remove(index);
    }

    public boolean removeComponent(Object music) {
        return this.components.remove(music);
    }

    public void setRepeating(boolean repeat) {
        this.repeating = repeat;
    }

    @Override
    public void play() {
        // Plays at full volume 1.
        play(1f);
    }

    /**
     * Looping is not supported; isLooping always returns false.
     */
    @Override
    public void setLooping(boolean looping) {

    }

    @Override
    public void setVolume(float volume) {
        // Every component gets the volume, including ones that are not the current pick.
        for (PlayableSound m : this.components) {
            m.setVolume(volume);
        }
    }

    @Override
    public void stop() {
        if (!isPlaying()) {
            return;
        }

        // Only the component at the current index is stopped; index is not changed.
        this.components.get(this.index).stop();
    }

    public MusicRandom(PlayableSound... music) {
        this(Arrays.asList(music));
    }

    @Override
    public void play(float volume) {
        // With no components nothing is played and no listener is called.
        if (this.components.size() > 0) {
            // The previous pick is stopped before index is replaced, while it can still be reached
            // through index.
            stop();
            // The previous index is not excluded, so the same component can be chosen again.
            index = RandomUtil.nextInt(components.size());
            final PlayableSound chosen = components.get(index);

            // A pick that is already playing is stopped so that it starts over.
            if (components.get(index) != null && components.get(index).isPlaying()) {
                components.get(index).stop();
            }

            // Uses the component's legacy listener slot, replacing any legacy listener set on that
            // component directly.
            components.get(index).setLegacyListener(new SoundListener() {
                @Override
                public void onSound(PlayableSound sound) {
                    // Detaches the component this listener was attached to.
                    chosen.setLegacyListener(null);
                    if (getListenerOf(MusicRandom.this) != null) {
                        getListenerOf(MusicRandom.this).onSound(sound);
                    }

                    if (getSecondListenerOf(MusicRandom.this) != null) {
                        getSecondListenerOf(MusicRandom.this).onSound(sound);
                    }
                }

                @Override
                public void onSoundStart(PlayableSound sound) {
                    // Detaches the listener from the component at the index read when the event
                    // fires.
                    components.get(getIndexOf(MusicRandom.this)).setLegacyListener(null);
                    if (getListenerOf(MusicRandom.this) != null) {
                        getListenerOf(MusicRandom.this).onSoundStart(sound);
                    }

                    if (getSecondListenerOf(MusicRandom.this) != null) {
                        getSecondListenerOf(MusicRandom.this).onSoundStart(sound);
                    }

                }

                @Override
                public void onSoundEnd(PlayableSound sound) {
                    if (getListenerOf(MusicRandom.this) != null) {
                        getListenerOf(MusicRandom.this).onSoundEnd(sound);
                    }

                    if (getSecondListenerOf(MusicRandom.this) != null) {
                        getSecondListenerOf(MusicRandom.this).onSoundEnd(sound);
                    }
                }
            });

            components.get(index).play(volume);
        }
    }
}
