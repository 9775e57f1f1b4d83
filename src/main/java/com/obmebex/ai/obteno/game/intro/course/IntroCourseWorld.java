/*
 * Plays the course video full screen and then leaves the game. onPrepare builds a video entity
 * sized to the world, and markGameStarted starts playback. A chain of callbacks then runs in
 * order: ready, complete, fade-out and finish, ending in reset, which sends the launcher back
 * behind a blackout transition. The entity exists only after onPrepare, so markGameStarted,
 * resumeGame and the callbacks all depend on onPrepare having run first.
 */
package com.obmebex.ai.obteno.game.intro.course;

import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.gdx.entity.VideoEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.video.VideoResizeMode;

/**
 * 课程视频
 *
 */
public class IntroCourseWorld extends BaseWorld<IntroCourseGame, IntroCourseAsset> {

    private VideoEntity videoEntity;

    public IntroCourseWorld(IntroCourseAsset asset) {
        super(asset);
    }

    private void finishVideo() {
        videoEntity.enableVideoRendering();
        videoEntity.stopVideo();
        reset();
    }

    private void startFadeOut() {
        videoEntity.playAt(1.0F, () -> finishVideo());
    }

    private void onVideoComplete() {
        startFadeOut();
    }

    /**
     * Runs once the video is ready. It turns rendering off, requests a seek to 3.0 with an empty
     * callback, registers the completion handler and then prepares the video.
     */
    private void onVideoReady() {
        videoEntity.disableVideoRendering();
        videoEntity.seekTo(3.0F, () -> {
        });
        videoEntity.playWithCallback(() -> onVideoComplete());
        videoEntity.prepareVideo();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        videoEntity = new VideoEntity(this);
        videoEntity.setWidth(getWorldWidth());
        videoEntity.setHeight(getWorldHeight());
        videoEntity.setResizeMode(VideoResizeMode.Zoom);
        addEntity(videoEntity);

        hidePauseButton();
    }

    @Override
    public void resumeGame() {
        // Resuming goes straight to the fade-out, so the chain continues on to finishVideo and
        // reset.
        startFadeOut();
    }

    @Override
    public void reset() {
        // While a restart is in progress, reset does nothing, so the launcher is not sent back.
        if (isRestarting()) {
            return;
        }

        TransitionBlackoutGame instance = TransitionBlackoutGame.getInstance();
        instance.setArguments("transition_out_only");
        Plugins.gameLauncher.setTransition(instance);

        Plugins.gameLauncher.goBack();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        videoEntity.playVideo("video/course.mp4", () -> onVideoReady());
    }
}
