/*
 * A Spine-animated guide character that plays an "in" or "out" animation to show or hide itself,
 * and speaks a voice clip. speakVoice looks up the clip's info and passes it to playGuideVoice.
 * That method drops the request if a clip is already playing; otherwise it plays "in", then loops
 * idle with "talk" started separately. When the music completes, "out" plays, and finishTalk
 * resets the pose to "in" and clears the busy flag.
 */
package com.obmebex.ai.obteno.game.ui;

import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;

import voice.VoiceInfoRegistry;

public class YangYangGuideEntity extends SpineAnimationEntity3 {

    /**
     * Set only after a clip is found, and cleared only by finishTalk after "out" ends, so a
     * request made in between is dropped, not queued.
     */
    private boolean isPlaying = false;

    public YangYangGuideEntity(SpineAssets3 assets) {
        super(assets);
    }

    private void playIdleThen(Runnable runnable) {
        setAnimation("idle").loop();
        if (runnable != null) {
            runnable.run();
        }
    }

    private void onHideFinished(Runnable runnable) {
        setAnimationName("in");
        if (runnable != null) {
            runnable.run();
        }
    }

    private void finishTalk() {
        setAnimationName("in");
        isPlaying = false;
    }

    private void endTalk() {
        getAnimationByName("talk");
        setAnimation("out")
                .onComplete(this::finishTalk);
    }

    /**
     * Idle loops through setAnimation while "talk" loops through playWithoutTrack; the music's
     * onComplete, not either animation, starts the exit.
     */
    private void playVoiceTalk(ManagedMusic voice) {
        setAnimation("idle").loop();
        playWithoutTrack("talk").loop();
        VoiceInfoRegistry.getInstance().clear();
        getWorld().createMusic(voice)
                .onComplete(this::endTalk);
    }

    private void playGuideVoice(String voiceName, String text, boolean android) {
        // Ignore new requests while a voice is still playing
        if (isPlaying) {
            return;
        }
        // The toast shows before the clip lookup, so it appears even when the name has no music
        // asset.
        if (android && text != null && !text.equals("")) {
            Plugins.cloudService.showToast(text);
        }

        ManagedMusic voice = getWorld().getAsset().getMusic(voiceName);

        // Returning here leaves isPlaying false, so a missing clip does not block later requests.
        if (voice == null) {
            return;
        }
        setAnimation("in")
                .onComplete(() -> playVoiceTalk(voice));

        isPlaying = true;
    }

    public void showGuide(Runnable runnable) {
        setAnimation("in").onComplete(() -> playIdleThen(runnable));
    }

    public void hideGuide() {
        hideGuide(null);
    }

    /**
     * The callback runs only after "out" completes and the name is set back to "in"; a null
     * callback is skipped.
     */
    public void hideGuide(Runnable runnable) {
        setAnimation("out").onComplete(() -> onHideFinished(runnable));
    }

    public void speakVoice(String key) {
        speakVoice(key, true);
    }


    /**
     * The returned info is used without a null check, so getVoiceInfo must return a value for this
     * key.
     */
    public void speakVoice(String key, boolean android) {
        JadeVoiceInfo info = getWorld().getAsset().getVoiceInfo(key);
        playGuideVoice(info.Name, info.Text, android);
    }
}
