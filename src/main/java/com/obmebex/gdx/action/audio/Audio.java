/*
 * Plays one sound effect, music track or voice as an action. The factories fix the type and store
 * either a ready SoundPlayer or a name. init loads a name through the world's asset, applies the
 * mute settings, volume and looping, plays the sound and schedules any timed cue entries. Each cue
 * is a DelayedAction started in the action manager kept from init, and it dispatches its name when
 * its delay ends. running is set only when the player is a PlayableSound that is playing after
 * play, and it is cleared by onUpdate once playback stops and by cancel.
 */
package com.obmebex.gdx.action.audio;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.Cancelable;
import com.obmebex.gdx.action.Dispatcher;
import com.obmebex.gdx.action.ResultAction;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.media.SoundCue;
import com.obmebex.gdx.media.SoundPlayer;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.timing.DelayedAction;
import functional.ConsumerEx;
import functional.TwoArgConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * sound effect, music, or voice
 */
public class Audio extends BaseAction<Audio> implements Cancelable, ResultAction<Audio, Void>, Dispatcher<Audio, String> {
    /**
     * Priority levels for setPriority; this class only stores the value and returns it from
     * getPriority.
     */
    public static int PRIORITY_NORMAL = 1;

    public static int PRIORITY_HIGH = PRIORITY_NORMAL + 1;

    /**
     * Not assigned here, so it is 0 unless other code sets it. Each new Audio reads it when
     * constructed, so a change affects only Audios built afterwards.
     */
    public static int DEFAULT_PRIORITY;

    /**
     * Created on the first getListeners call, so an Audio that never asks for listeners allocates
     * no list.
     */
    protected List<TwoArgConsumer<Audio, String>> listeners;

    public enum AudioType {
        SoundEffect, Music, Voice
    }

    private AudioType type;

    /**
     * Set in init only when playback actually started, and cleared in onUpdate once it stops;
     * scheduleEntry and fadeOut start their timed tasks in it.
     */
    private ActionManager actionContext;

    /** whether action is running */
    private boolean running;

    private float volume = 1;

    private boolean looping;

    private SoundPlayer audible;

    private String name;

    /**
     * Extra sounds passed to voice(name, ...); a non-null array selects createVoice(voiceName,
     * voices) in init.
     */
    private PlayableSound[] voices;

    /**
     * Cue tasks started by scheduleEntry, kept so cancel can stop them; the list is never cleared,
     * so tasks that already fired stay in it.
     */
    private List<DelayedAction> pendingTasks;

    private Runnable onComplete;

    /**
     * Fixed at construction from DEFAULT_PRIORITY, for example 0 when that field was never set.
     */
    private int priority = DEFAULT_PRIORITY;

    /**
     * Only the static factories create instances, so every Audio has its type set.
     */
    private Audio() {
    }

    /**
     * Calls with this class
     * @param consumer
     */
    private void applyFilter(ConsumerEx<Audio> consumer) {
        consumer.accept(this);
    }

    /**
     * Registered in init only when onComplete is set, so onComplete is non-null here; the sound
     * argument is not used.
     */
    private void onAudioEnded(PlayableSound sound) {
        onComplete.run();
    }

    private void playEntry(SoundEntry entry) {
        // Runs when a cue's delay ends and dispatches the cue's name.
        dispatch(entry.name);
    }

    public static Audio newMusic(SoundPlayer sound) {
        // A null argument is reported; if the handler returns, the Audio is still built and init
        // reports again when it starts.
        if (sound == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Audible is null"));
        }

        Audio audio = new Audio();
        audio.type = AudioType.Music;
        audio.audible = sound;
        return audio;
    }

    public static Audio newMusic(String name) {
        if (name == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Name is null"));
        }

        Audio audio = new Audio();
        audio.type = AudioType.Music;
        audio.name = name;
        return audio;
    }

    /**
     * The entry's volume field holds the start time from addEntry and is used as the delay. Needs
     * actionContext, which init sets before scheduling. Tasks are kept so cancel can stop them.
     */
    private void scheduleEntry(SoundEntry entry) {
        DelayedAction task = DelayedAction.ofRunnable(() -> playEntry(entry))
                .setDuration(entry.volume)
                .startIn(actionContext);
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add(task);
    }

    public static Audio newSoundEffect(SoundPlayer sound) {
        if (sound == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Audible is null"));
        }

        Audio audio = new Audio();
        audio.type = AudioType.SoundEffect;
        audio.audible = sound;
        return audio;
    }

    public static Audio newSoundEffect(String name) {
        if (name == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Name is null"));
        }

        Audio audio = new Audio();
        audio.type = AudioType.SoundEffect;
        audio.name = name;
        return audio;
    }

    public static AudioGroup voice(String name) {
        // Passes an empty array, not null, so init takes the getVoice(name, voices) branch.
        return voice(name, new PlayableSound[0]);
    }

    /**
     * Wraps a single Voice Audio in a new AudioGroup. soundEffects becomes voices, so passing a
     * null array makes init use the one-argument createVoice.
     */
    public static AudioGroup voice(String name, PlayableSound... soundEffects) {
        AudioGroup group = new AudioGroup();

        Audio audio = new Audio();

        audio.type = AudioType.Voice;
        audio.name = name;
        audio.voices = soundEffects;
        group.add(audio);
        return group;
    }

    /**
     * Builds one Voice Audio per non-null sound; each null is reported and skipped, so the group
     * can have fewer children than arguments, or none.
     */
    public static AudioGroup voices(PlayableSound... sounds) {
        AudioGroup group = new AudioGroup();

        for (PlayableSound sound : sounds) {
            if (sound == null) {
                ExceptionHandler.reportException(new AppRuntimeException("Audible is null"));
                continue;
            }
            Audio audio = new Audio();
            audio.type = AudioType.Voice;
            audio.audible = sound;
            group.add(audio);
        }
        return group;
    }

    /**
     * Same as the sound overload, but each Audio keeps a name and loads its voice in init.
     */
    public static AudioGroup voices(String... names) {
        AudioGroup group = new AudioGroup();

        for (String name : names) {
            if (name == null) {
                ExceptionHandler.reportException(new AppRuntimeException("Name is null"));
                continue;
            }
            Audio audio = new Audio();
            audio.type = AudioType.Voice;
            audio.name = name;
            group.add(audio);
        }
        return group;
    }

    /**
     * @return position of the music. -1 means the audible is not a ManagedMusic.
     */
    public float getPosition() {
        if (audible instanceof ManagedMusic) {
            return ((ManagedMusic) audible).getPosition();
        }
        return -1f;
    }

    /**
     * Moves the music to the given position in seconds. Only a ManagedMusic can seek; any other
     * player keeps its place.
     */
    public Audio setPosition(float position) {
        if (audible instanceof ManagedMusic) {
            ((ManagedMusic) audible).setPosition(position);
        }
        return this;
    }

    public AudioType getType() {
        return type;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void init(ActionManager actionManager) {
        if (type == AudioType.Voice) {
            Gdx.app.log("AUDIO", "start voice action, path:" + name);
        } else if (type == AudioType.SoundEffect) {
            Gdx.app.log("AUDIO", "start sound effect action, path:" + name);
        } else if (type == AudioType.Music) {
            Gdx.app.log("AUDIO", "start music action, path:" + name);
        }
        // audible created by name is loaded from the asset on first start
        if (audible == null && name != null) {
            // Runs only while audible is still null, which is the first start of a name-built
            // Audio; later starts reuse that player and do not add the cues again.
            JadeAsset asset = actionManager.getWorld().getAsset();

            if (type == AudioType.Voice) {
                String voiceName = name;
                // A name containing $ is first resolved to a concrete voice name through
                // nextVoiceInfo.
                if (name.contains("$")) {
                    voiceName = asset.nextVoiceInfo(name).Name;
                }

                if (voices != null) {
                    audible = asset.createVoice(voiceName, voices);
                } else {
                    audible = asset.createVoice(voiceName);
                }
            } else {
                audible = asset.getMedia(name);
            }

            // Each cue in the music's metadata becomes an entry whose start time is its delay. On
            // a first start running is still false, so addEntry only stores these and the
            // scheduling loop below starts them.
            if (audible instanceof ManagedMusic) {
                if (((ManagedMusic) audible).hasMetadata()) {
                    for (SoundCue cue : ((ManagedMusic) audible).getMetadata().getCues()) {
                        addEntry(cue.getName(), cue.getStart());
                    }
                }
            }
        }

        // A failed load is reported and init returns without playing, leaving running false.
        if (audible == null) {
            ExceptionHandler.reportException(new AppRuntimeException("Audible is null, name:" + name));
            return;
        }

        // Muting applies only in fullscreen. The zero is written into the volume field, so it also
        // holds for later starts of this Audio.
        if (type == AudioType.Voice && ScreenConfig.fullscreen && FrameTiming.muteVoice) {
            volume = 0;
        }
        // The debug menus' BGM switch (FrameTiming.bgmMuted) mutes music the same way.
        if (type == AudioType.Music && ScreenConfig.fullscreen && FrameTiming.bgmMuted) {
            volume = 0;
        }
        // For ManagedMusic, onComplete is handed to the player through setStartHandler instead of
        // being run here.
        if(onComplete != null && audible instanceof ManagedMusic) {
            ((ManagedMusic)audible).setStartHandler(t ->onAudioEnded(t));
        }
        audible.setVolume(volume);
        audible.setLooping(looping);
        audible.play();
        // 如果is ManagedMusic并且OnCompletion，不需要自行调callback，应该从ManagedMusic中调用
        if(onComplete != null && !(audible instanceof ManagedMusic)) {
            onComplete.run();
        }

        // running becomes true only for a PlayableSound that reports playing right after play. Any
        // other SoundPlayer leaves the action not running and its cue entries unscheduled.
        if (audible instanceof PlayableSound) {
            if (((PlayableSound) audible).isPlaying()) {
                // Must be set before scheduleEntry runs, because each cue task is started in this
                // context.
                actionContext = actionManager;
                running = true;
                if (entries != null) {
                    for (SoundEntry entry : entries) {
                        scheduleEntry(entry);
                    }
                }
            } else {
                running = false;
            }
        } else {
            running = false;
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public Audio loop() {
        return setLooping(true);
    }

    /**
     * Sets whether this action should loop
     */
    public Audio setLooping(boolean looping) {
        // While running, a ManagedSound cannot change and the attempt is reported; other players
        // change at once. The field is updated in every case and is applied on the next init.
        if (isRunning()) {
            if (audible instanceof ManagedSound) {
                ExceptionHandler.reportException(new IllegalStateException("Can't change loop once sound is played"));
            } else {
                audible.setLooping(looping);
            }
        }
        this.looping = looping;
        return this;
    }

    /**
     * Sets callback
     */
    public Audio setOnComplete(Runnable callback) {
        onComplete = callback;
        return this;
    }

    /**
     * Sets a callback that receives this action
     */
    public Audio setCallback2(ConsumerEx<Audio> func) {
        // Writes the same field as setOnComplete, so whichever of the two is called last wins.
        onComplete = () -> {
            applyFilter(func);
        };
        return this;
    }

    /**
     * Follows the same rule as setLooping: a running ManagedSound reports an error, other players
     * change immediately, and the field always updates.
     */
    public Audio setVolume(float volume) {
        if (isRunning()) {
            if (audible instanceof ManagedSound) {
                ExceptionHandler.reportException(new IllegalStateException("Can't change volume once sound is played"));
            } else {
                audible.setVolume(volume);
            }
        }
        this.volume = volume;
        return this;
    }

    /**
     * Fades this audio to silence over the given seconds and stops it when the fade ends. Only a
     * ManagedMusic can change its volume while it plays; any other player is stopped at once.
     */
    public Audio fadeOut(float seconds) {
        // An Audio that is not running, including one whose init failed, is left untouched.
        if (!isRunning()) {
            return this;
        }
        // cancel is chained after the fade, so the player, its pending cues and running are all
        // cleared only once the volume reaches 0.
        if (audible instanceof ManagedMusic) {
            ((ManagedMusic) audible).fadeTo(0f, seconds, actionContext).addTask(this::cancel);
        } else {
            cancel();
        }
        return this;
    }

    /**
     * Stops current audio
     */
    @Override
    public void cancel() {
        // Can run before init, since audible and pendingTasks may still be null.
        if (type == AudioType.Voice) {
            Gdx.app.log("AUDIO", "cancel voice action, path:" + name);
        } else if (type == AudioType.SoundEffect) {
            Gdx.app.log("AUDIO", "cancel sound effect action, path:" + name);
        } else if (type == AudioType.Music) {
            Gdx.app.log("AUDIO", "cancel music action, path:" + name);
        }
        if (audible != null) {
            audible.stop();
        }
        if (pendingTasks != null) {
            for (DelayedAction task : pendingTasks) {
                task.cancel();
            }
        }
        running = false;
    }

    @Override
    public boolean isComplete() {
        // Completion means a PlayableSound has finished loading, whether or not it is still
        // playing; any other player never counts as complete.
        return audible != null && audible instanceof PlayableSound && ((PlayableSound)audible).isLoaded();
    }

    @Override
    public void onUpdate(ActionManager actionManager, float delta) {
        // Polls the player on each update. Once a PlayableSound stops, the context is dropped and
        // running is cleared, which ends later cue scheduling through addEntry.
        if (audible instanceof PlayableSound) {
            if (!(((PlayableSound) audible).isPlaying())) {
                actionContext = null;
                running = false;
            }
        }
    }

    @Override
    public List<TwoArgConsumer<Audio, String>> getListeners() {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        return listeners;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void onLeave(ActionManager actionManager) {
        // Leaving always cancels, so the sound stops even if it is still playing.
        cancel();
    }

    /**
     * The volume field holds the cue's start time, which scheduleEntry uses as the delay; entries
     * are made only through addEntry.
     */
    public static class SoundEntry {
        String name;
        float volume;

        private SoundEntry(String name, float volume) {
            this.name = name;
            this.volume = volume;
        }
    }

    /**
     * Kept across starts, so each init that begins playback schedules every entry in it again.
     */
    private List<SoundEntry> entries;

    /**
     * Entries added before start are scheduled in init; ones added while running are scheduled at
     * once. Duplicates are kept.
     */
    public void addEntry(String name, float startTime) {
        SoundEntry entry = new SoundEntry(name, startTime);
        if (entries == null) {
            entries = new ArrayList<>();
        }
        entries.add(entry);
        if (running){
            scheduleEntry(entry);
        }
    }

    public Audio setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public SoundPlayer getAudible() {
        return audible;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns the live list. Entries added to it directly are scheduled at the next init, never at
     * once.
     */
    public List<SoundEntry> getEntries() {
        if (entries == null) {
            entries = new ArrayList<>();
        }
        return entries;
    }

    public String getName() {
        return name;
    }
}
