/*
 * Plays the opening video full screen and then hands off to IntroOpening2Game. markGameStarted
 * starts playback and puts the course category UI into the launcher's game stack. The ready
 * callback prepares playback, and completion leads through the fade-out to finishVideo and reset,
 * which starts the next game. Unless the app is a TV launch, the next game is prepared early from
 * the seek callback. dispose releases that prepared game if the launcher never moved to it.
 * videoEntity is created in onPrepare, so every later step relies on onPrepare having run.
 */
package com.obmebex.ai.obteno.game.intro.opening;

import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.ai.obteno.game.intro.opening2.IntroOpening2Game;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.gdx.entity.VideoEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.video.VideoResizeMode;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config2.AppConfig;

/**
 * 开场视频
 *
 */
public class IntroOpeningWorld extends BaseWorld<IntroOpeningGame, IntroOpeningAsset> {

    private VideoEntity videoEntity;

    public IntroOpeningWorld(IntroOpeningAsset asset) {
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

    private static void launchOpening2() {
        // On TV launches, the early preparation of IntroOpening2Game is skipped.
        if (AppConfig.launchType != LaunchType.TV) {
            Plugins.gameLauncher.prepareGame(IntroOpening2Game.getInstance(), null);
        }
    }

    private void onVideoComplete() {
        startFadeOut();
    }

    private void onVideoReady() {
        videoEntity.disableVideoRendering();
        // The next game's preparation starts from this seek callback, while this world is still
        // the current one.
        videoEntity.seekTo(3.0F, () -> {
            launchOpening2();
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
    public void dispose() {
        super.dispose();

        // Releases IntroOpening2Game only when it is playable but is not the launcher's current
        // game; once the launcher has switched to it, its resources are kept.
        if (Plugins.gameLauncher.getCurrentGame() != IntroOpening2Game.getInstance() && IntroOpening2Game.getInstance().isPlayable()) {
            IntroOpening2Game.getInstance().release();
        }
    }

    @Override
    public void reset() {
        // While a restart is in progress, reset does nothing, so the next game is not started
        // twice.
        if (isRestarting()) {
            return;
        }

        TransitionBlackoutGame instance = TransitionBlackoutGame.getInstance();
        // The shared blackout transition gets the argument transition_out_only before the launcher
        // starts IntroOpening2Game.
        instance.setArguments("transition_out_only");
        Plugins.gameLauncher.setTransition(instance);

        Plugins.gameLauncher.startNewGame(IntroOpening2Game.getInstance());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // After playback starts, the course category UI is inserted at index size() - 1 unless the
        // stack already holds it. With a stack of 3 games, for example, it goes in at index 2,
        // just before the last entry.
        videoEntity.playVideo("video/opening.mp4", () -> onVideoReady());

        // ========== 加载课程选择界面 ==========
        if (! Plugins.gameLauncher.getGameStack().contains(UiCourseCategoryGame.getInstance())) {
            // 加在列表最后一项之前
            Plugins.gameLauncher.getGameStack().add(Plugins.gameLauncher.getGameStack().size() - 1, UiCourseCategoryGame.getInstance());
        }
    }
}
