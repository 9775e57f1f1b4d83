/*
 * Base for UI screens rather than play scenes. After the base preparation it hides the pause
 * button and adds the guide character to the overlay. Once loading is hidden it builds the back
 * button, whose click plays back_effect, disables the world and starts the blackout transition. A
 * resume request leaves the screen through a blackout transition and goBack instead of opening a
 * pause dialog, background music is not started, and playAudioDelayed plays a named track one
 * second later.
 */
package com.obmebex.ai.obteno.game.base;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.transition.curtain.TransitionCurtainGame;
import com.obmebex.ai.obteno.game.ui.YangYangGuideEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;

import listener.ClickListener;

public abstract class BaseUiWorld<G extends BaseUiGame<?, ?>, A extends BaseUiAsset> extends BaseWorld<G, A> {
    protected static final float DELAY_SECONDS = 1f;

    protected YangYangGuideEntity guideEntity;

    public BaseUiWorld(A asset) {
        super(asset);
    }

    /**
     * Goes through playMusicNamed, so a same-named track already playing is kept, a different one
     * replaces the current music, and nothing plays when fullscreen mode has audio disabled.
     */
    private void playAudio(String audioName) {
        playMusicNamed(audioName);
    }

    /**
     * Cover music is loaded before the switch (the curtain plays it once loaded, then unloads it).
     * The callback runs in this same call, right after switchGame is requested.
     */
    protected void transitionWithCurtain(Runnable callback, String gameName, String coverName) {
        Plugins.gameLauncher.getAssets().load(coverName, ManagedMusic.class);

        TransitionCurtainGame game = TransitionCurtainGame.getInstance();
        game.setArguments(gameName, coverName);
        Plugins.gameLauncher.setTransition(game);

        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // super.onPrepare has already created the pause button and run onLoadingHidden and
        // initEntities, so the guide below is the last thing added.
        this.pauseButton.hide();

        // guide
        this.guideEntity = new YangYangGuideEntity(this.asset.getSpine3("yy_guide"));
        this.guideEntity.setZOrder(5000);
        // Sits 360 units right of centre; for a world 1280 wide that is x = 1000, with y at the
        // vertical centre plus the offset.
        this.guideEntity.setPosition(this.getWorldWidth() / 2 + 360, this.getWorldHeight() / 2 + this.getOffsetY());
        this.guideEntity.setAnimationName("in");
        this.getOverlay().addChild(this.guideEntity);
    }

    @Override
    public void onLoadingHidden() {
        // Nav
        SpineAnimationEntity3 button = new SpineAnimationEntity3(this.asset.getSpine3("btn_back"));
        this.onNavigationButtonSet(button);
        this.navigationButton.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
            @Override
            public void onClick(SpineAnimationEntity3 entity) {
                createSoundNamed("back_effect");
                // disable() makes isEnabled false, which also halts the idle-hint timer in
                // BaseWorld.update.
                disable();
                Plugins.gameLauncher.setTransition(TransitionBlackoutGame.getInstance());
            }
        });
    }

    @Override
    public void resumeGame() {
        // Unlike the back button, which reuses the blackout singleton, this builds a fresh
        // transition game from the blackout module's name.
        TransitionGame game = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                TransitionBlackoutGame.getInstance().getGameName());

        Plugins.gameLauncher.setTransition(game);
        Plugins.gameLauncher.goBack();
    }

    protected void playAudioDelayed(String audioName) {
        delayRun(() -> this.playAudio(audioName), DELAY_SECONDS);
    }

    /**
     * BaseWorld.start calls playBgm, so this empty override keeps UI screens silent when they
     * start.
     */
    @Override
    protected void playBgm() {
        // 不自动播放bgm
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
