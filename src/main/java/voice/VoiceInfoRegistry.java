package voice;

import com.badlogic.gdx.assets.GameAssetManager;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;

/**
 * Plays the UI voice files given by path (one at a time, over the running screens) and names the
 * title and letter voice files of a lesson. It also keeps the lesson last picked in the category
 * dialog.
 */
public class VoiceInfoRegistry {

    private static VoiceInfoRegistry instance;

    /** Lesson id picked last in the category dialog; null until one is picked or after reset. */
    private String selected;

    /** The voice now playing; null when none plays. */
    private Audio current;

    /** Path of the voice being loaded or played; a newer play replaces it. */
    private String pendingPath;

    public static synchronized VoiceInfoRegistry getInstance() {
        if (instance == null) {
            instance = new VoiceInfoRegistry();
        }
        return instance;
    }

    public void setSelected(String lessonId) {
        this.selected = lessonId;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Stops the voice playing, loads the file and plays it once it is loaded; the file is unloaded
     * when playback ends. A later play or stop before the load ends cancels this one.
     */
    public void play(String path) {
        stop();
        final GameAssetManager assets = Plugins.gameLauncher.getAssets();
        assets.load(path, ManagedMusic.class);
        pendingPath = path;
        Plugins.gameLauncher.addTriggerIf(() -> !path.equals(pendingPath) || assets.get(path) != null, () -> {
            if (!path.equals(pendingPath)) {
                return;
            }
            ManagedMusic music = assets.get(path);
            current = Audio.newMusic(music).startIn(Plugins.gameLauncher);
            current.setTask(() -> {
                assets.unload(path);
                if (path.equals(pendingPath)) {
                    pendingPath = null;
                    current = null;
                }
            });
        });
    }

    public void playVoice(String path) {
        play(path);
    }

    public void stop() {
        pendingPath = null;
        if (current != null) {
            Audio playing = current;
            current = null;
            Plugins.gameLauncher.stopAction(playing);
        }
    }

    public void stopVoice() {
        stop();
    }

    public void stopAll() {
        stop();
    }

    public void clear() {
        stop();
    }

    /** Stops the voice and forgets the picked lesson. */
    public void reset() {
        stop();
        selected = null;
    }

    /** Voice file of a lesson's letter, e.g. "b_obteno.mp3" for lesson "b". */
    public String getLetterVoice(String lessonId) {
        return lessonId + "_obteno.mp3";
    }

    /** Title voice file of a lesson's summary screen. */
    public String getTitleVoice(String lessonId) {
        return lessonId + "_title.mp3";
    }

    /** Title voice file of a lesson's map screen. */
    public String getLessonTitleVoice(String lessonId) {
        return lessonId + "_lesson_title.mp3";
    }
}
