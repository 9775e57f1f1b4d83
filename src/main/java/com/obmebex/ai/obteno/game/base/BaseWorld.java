/*
 * Base world for play scenes, adding a pause button, an idle hint, music handling and a debug
 * control panel to RadWorld. onPrepare creates the audio list, the pause button and the hint
 * entity, then runs the onLoadingHidden and initEntities hooks in that order. Each update advances
 * an idle timer that calls the current stage's onIdle after a quiet spell. The pause button,
 * enabled only once the game is marked started, freezes the launcher and opens a shared dialog
 * whose home, resume and optional skip actions decide how play continues. Debug toggles write
 * straight to static FrameTiming flags.
 */
package com.obmebex.ai.obteno.game.base;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.SoundPlayer;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.TouchEvent;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.VerticalLayout;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.rad.RadWorld;
import com.obmebex.lib.gdx.core.ui.dialog.pause.UiDialogPauseGame;

import app.config.FrameTiming;
import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.config2.AppConfig;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWorld<G extends BaseGame<?, ?>, A extends BaseAsset> extends RadWorld<G, A> {

    public static final String DEFAULT_TRANSITION_GAME = "transition.blackout";
    /**
     * 首次出现轻提示前的空闲时间
     */
    private static final float DEFAULT_IDLE_HINT_TIME = 5;
    /**
     * 之后再次出现轻提示的空闲时间
     */
    private static final float DEFAULT_IDLE_TIMEOUT = 10;

    /**
     * Seconds of idleness before the first hint; setIdleHintTimes replaces both this and
     * idleTimeout.
     */
    private float idleHintTime = DEFAULT_IDLE_HINT_TIME;
    /**
     * Gap used for every hint after the first, until resetIdleTimer clears idleHintShown.
     */
    private float idleTimeout = DEFAULT_IDLE_TIMEOUT;
    private boolean idleHintEnabled = true;
    private boolean pauseEnabled = true;

    private VerticalLayout controlLayout;
    private TextEntity skipCutsceneText, gameSpeedText, cutsceneText, debugInfoText;

    protected HintEntity hintEntity;

    /**
     * Last touch event seen; a different object from the touch handler counts as new input and
     * restarts the idle count.
     */
    private TouchEvent lastSceneId;
    private float idleTime;
    private boolean idleHintShown;

    protected SpineAnimationEntity3 pauseButton;

    /**
     * Holds the audios made by createAudio, which fadeAllAudio walks; it is created in onPrepare,
     * so both methods need that to have run.
     */
    private List<Audio> audioList;

    public BaseWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.audioList = new ArrayList<>();
        // On non-TV launches the pause button and the hint exist before the hooks below run, so
        // onLoadingHidden and initEntities can use them.
        this.refreshPauseButton();
        this.createHintEntity();
        this.onLoadingHidden();
        this.initEntities();
    }

    /**
     * Runs at the end of onPrepare, once the asset list has created the world's entities, so a
     * subclass can look its entities up and set them up here.
     */
    public void initEntities() {
    }

    /**
     * Runs in onPrepare, when the loading effect goes away and before the world's own setup, which
     * places its buttons from the navigation button (UI worlds put it up here).
     */
    public void onLoadingHidden() {
    }

    /**
     * Unloads at once the assets of the asset list that carry this name.
     */
    public void releaseAsset(String name) {
        // Every entry with a matching name is unloaded, so duplicate names all go; name must not
        // be null, since equals is called on it.
        for (JadeAssetInfo info : this.asset.getAssetInfos()) {
            if (name.equals(info.Name)) {
                this.asset.unloadAssetInfo(info);
            }
        }
    }

    /**
     * Returning true adds a skip button to the pause dialog; with false it offers only home and
     * resume.
     */
    protected boolean canSkip() {
        return false;
    }

    public void disableIdleHint() {
        this.idleHintEnabled = false;
    }

    public void disablePause() {
        this.pauseEnabled = false;
    }

    public void enablePause() {
        this.pauseEnabled = true;
    }

    public void enableIdleHint() {
        this.idleHintEnabled = true;
    }

    public void fadeAllAudio(float volume, float duration) {
        for (Audio audio : this.audioList) {
            // Audios not backed by ManagedMusic are passed over, since fadeAudio returns null for
            // them.
            this.fadeAudio(audio, volume, duration);
        }
    }

    @Override
    public void resumeGame() {
        // With pause disabled the request is dropped; otherwise the dialog opens, unless the
        // launcher is already pausing.
        if (!this.pauseEnabled) {
            return;
        }
        this.showPauseDialog();
    }

    @Override
    public Audio playMusicNamed(String name) {
        // 设置了静音时直接返回
        if (ScreenConfig.fullscreen) {
            if (FrameTiming.disableAudio) {
                return null;
            }
        }

        // A name equal to the current music keeps it running, so asking for bgm twice leaves one
        // loop; a different name stops the current music first; with no music a new track starts.
        // New tracks always loop at normal priority.
        Audio currentMusic = this.findMusic();
        Audio playingMusic;
        if (currentMusic != null) {
            String currentMusicName = currentMusic.getName();
            if (StringUtil.equal(currentMusicName, name)) {
                playingMusic = currentMusic;
            } else {
                this.stopMusic();
                playingMusic = this.createMusicNamed(name).setPriority(Audio.PRIORITY_NORMAL).loop();
            }
        } else {
            playingMusic = this.createMusicNamed(name).setPriority(Audio.PRIORITY_NORMAL).loop();
        }

        return playingMusic;
    }

    public void showPauseButtonDelayed() {
        // Fades the button to alpha 0 over 0.25 s, then resetPauseButton sets scale 1 and leaves
        // it invisible; fadeInPauseButton is what shows it again.
        this.pauseButton.tweenAlpha(0, .25f).setTask(this::resetPauseButton);
    }

    public Action fadeAudio(Audio audio, float volume, float duration) {
        SoundPlayer player = audio.getAudible();
        // Only ManagedMusic can fade; for any other player no action is made and null comes back.
        if (player instanceof ManagedMusic) {
            return ((ManagedMusic) player).fadeTo(volume, duration, this.asActionRoot());
        } else {
            return null;
        }
    }

    public Action fadeAudioByName(String name, float volume, float duration) {
        // The looked-up sound goes straight to fadeAudio, which calls getAudible on it, so name
        // must match a sound that exists.
        return this.fadeAudio(this.findSoundByName(name), volume, duration);
    }

    protected VerticalLayout getControlLayout() {
        return controlLayout;
    }

    public void hidePauseButton() {
        if (this.pauseButton != null) {
            this.pauseButton.setVisibility(Entity.INVISIBLE);
        }
    }

    public boolean isIdleHintEnabled() {
        // TV launches never get idle hints, whatever the flag says.
        return this.idleHintEnabled && AppConfig.launchType != LaunchType.TV;
    }

    @Override
    protected List<TextEntity> getDebugTexts() {
        // Copies the base list before appending; the four texts are null until createDebugLayout
        // has set them.
        List<TextEntity> debugTexts = new ArrayList<>(super.getDebugTexts());
        debugTexts.add(skipCutsceneText);
        debugTexts.add(gameSpeedText);
        debugTexts.add(cutsceneText);
        debugTexts.add(debugInfoText);
        return debugTexts;
    }

    @Override
    public synchronized void update(float appElapsedTime) {
        super.update(appElapsedTime);

        // 未启用时不计时
        if (!this.isEnabled()) {
            return;
        }

        if (!this.isIdleHintEnabled()) {
            return;
        }

        // world中正在执行动作, 不再计时
        if (this.hasRunningAction()) {
            return;
        }

        this.updateIdleTimer(appElapsedTime);
    }

    @Override
    public void init() {
        super.init();
    }

    protected void onPauseOpened() {
    }

    protected void playBgm() {
        // Skips UI worlds and any world whose asset list has no bgm effect.
        if (!(this.getWorld() instanceof BaseUiWorld) && this.asset.getEffectInfo("bgm") != null) {
            this.playMusicNamed("bgm");
        }
    }

    public Audio createAudio(String audioName) {
        // Each created audio loops, runs in this world and is kept in audioList for fadeAllAudio.
        Audio result = Audio.newSoundEffect(audioName).loop().startIn(this);
        this.audioList.add(result);

        return result;
    }

    @Override
    protected void createDebugLayout() {
        super.createDebugLayout();

        this.controlLayout = new VerticalLayout();

        // console_font must be in the asset list, as every debug label is drawn with it.
        BitmapFont font = this.asset.getBitmapFont("console_font");

        // Skip Cutscene
        this.skipCutsceneText = new TextEntity("Skip Cutscene", font);
        this.skipCutsceneText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
        this.skipCutsceneText.setMarginRight(NAVIGATION_BUTTON_PADDING_LEFT);
        this.skipCutsceneText.addTouchListener(new ClickListener<TextEntity>() {
            @Override
            public void onClick(TextEntity entity) {
                JadeStage jadeStage = getCurrentStage();
                if (jadeStage == null) {
                    return;
                }

                // Skipping applies only to a FluentSpineStage; with no stage or another kind the
                // tap does nothing.
                if (!(jadeStage instanceof FluentSpineStage)) {
                    return;
                }

                FluentSpineStage fluentStage = (FluentSpineStage) jadeStage;
                fluentStage.skipToEnd();
            }
        });

        this.controlLayout.addChild(skipCutsceneText);

        // Game Speed
        this.gameSpeedText = new TextEntity("Game Speed: " + FrameTiming.timeScale, font);
        this.gameSpeedText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
        this.gameSpeedText.setMarginRight(NAVIGATION_BUTTON_PADDING_LEFT);
        this.gameSpeedText.addTouchListener(new ClickListener<TextEntity>() {
            @Override
            public void onClick(TextEntity entity) {
                // Speed doubles and wraps past 4: starting at 1 it goes 2, 4, then 8 becomes 0.25,
                // then 0.5 and back to 1.
                FrameTiming.timeScale *= 2;
                if (FrameTiming.timeScale > 4) {
                    FrameTiming.timeScale = .25f;
                }

                BaseWorld.getGameSpeedText(BaseWorld.this).setText("Game Speed: " + FrameTiming.timeScale);
            }
        });

        this.controlLayout.addChild(gameSpeedText);

        //Cutscene
        String playCutscenString = "Play Cutscene: " + !FrameTiming.cutsceneSkipped;
        this.cutsceneText = new TextEntity(playCutscenString, font);
        this.cutsceneText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
        this.cutsceneText.setMarginRight(NAVIGATION_BUTTON_PADDING_LEFT);
        this.cutsceneText.addTouchListener(new ClickListener<TextEntity>() {
            @Override
            public void onClick(TextEntity entity) {
                FrameTiming.cutsceneSkipped = !FrameTiming.cutsceneSkipped;
                BaseWorld.getCutsceneText(BaseWorld.this).setText("Play Cutscene: " + !FrameTiming.cutsceneSkipped);
            }
        });

        this.controlLayout.addChild(cutsceneText);

        //Debug Info
        this.debugInfoText = new TextEntity("Debug Info: " + FrameTiming.debugInfo, font);
        this.debugInfoText.setMarginBottom(NAVIGATION_BUTTON_PADDING_TOP);
        this.debugInfoText.setMarginRight(NAVIGATION_BUTTON_PADDING_LEFT);
        this.debugInfoText.addTouchListener(new ClickListener<TextEntity>() {
            @Override
            public void onClick(TextEntity entity) {
                FrameTiming.debugInfo = !FrameTiming.debugInfo;
                // Only this label's alpha follows the flag; setDebugTextsVisible then reapplies
                // visibility for the whole debug set.
                BaseWorld.getDebugInfoText(BaseWorld.this).setAlpha(FrameTiming.debugInfo ? 1 : 0);

                setDebugTextsVisible();
            }
        });

        this.controlLayout.addChild(debugInfoText);

        // refresh() must run first so getWidth and getHeight are measured. The layout is then
        // placed flush in the overlay's max-x, max-y corner.
        this.controlLayout.refresh();
        this.controlLayout.setPosition(this.getOverlay().getWidth() - this.controlLayout.getWidth(), this.getOverlay().getHeight() - this.controlLayout.getHeight());
        this.getOverlay().addChild(this.controlLayout);

        // Applies the current flags once so the panel starts in the matching state.
        this.setDebugTextsVisible();
    }

    @Override
    protected void setDebugTextsVisible() {
        super.setDebugTextsVisible();

        // The panel's visibility is set from showDebugControls only when fullscreen mode and
        // debugInfo are both on; otherwise it is left as it was.
        if (ScreenConfig.fullscreen) {
            if (FrameTiming.debugInfo) {
                this.getControlLayout().setVisible(ObtenoFlags.showDebugControls);
            }
        }
    }

    public void resetIdleTimer() {
        // Clearing idleHintShown makes the next hint wait idleHintTime again instead of
        // idleTimeout.
        this.idleTime = 0;
        this.idleHintShown = false;
    }

    @Override
    public void reset() {
        super.reset();

        ((BaseGame) this.game).exit();
        this.showPauseButtonDelayed();
    }

    private void resetPauseButton() {
        this.pauseButton.setScale(1f);
        this.pauseButton.setVisibility(Entity.INVISIBLE);
    }

    public void setIdleHintTimes(float appearTime, float timeOut) {
        // appearTime sets the wait before the first hint and timeOut the wait between later ones,
        // in the same units as appElapsedTime.
        this.idleHintTime = appearTime;
        this.idleTimeout = timeOut;
    }

    protected void transitionToGame(String gameName) {
        // gameName must name a module whose game is a TransitionGame, or the cast throws.
        TransitionGame gen = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, gameName);
        Plugins.gameLauncher.setTransition(gen);
    }

    public void triggerIdleHint() {
        // The hint itself is left to the current stage's onIdle; with no stage nothing happens.
        if (this.getCurrentStage() != null) {
            this.getCurrentStage().onIdle();
        }
    }

    public void fadeInPauseButton() {
        this.pauseButton.setVisibility(Entity.VISIBLE);
        // Pops the button in from scale 0 to full size over 0.5 s.
        this.pauseButton.withScale(0f).tweenScale(1, .5f);
    }

    @Override
    public void start() {
        super.start();
        // Music starts after the base start; subclasses change what plays by overriding playBgm.
        this.playBgm();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The button is created disabled, so it cannot pause before this point; it stays null on
        // TV launches.
        if (pauseButton != null) {
            this.pauseButton.setEnabled(true);
        }
    }

    private void createHintEntity() {
        // Named hint, scaled to 0.75 and kept invisible; it lives in the overlay, not in a stage.
        this.hintEntity = new HintEntity(this.asset.getSpine2("hint"));
        this.hintEntity.setName("hint");
        this.hintEntity.setScale(.75f);
        this.hintEntity.setVisibility(Entity.INVISIBLE);
        this.getOverlay().addChild(this.hintEntity);
    }

    protected void refreshPauseButton() {
        // TV launches get no pause button, leaving pauseButton null; hidePauseButton and
        // markGameStarted check for that.
        if (AppConfig.launchType == LaunchType.TV) {
            return;
        }

        if (pauseButton != null) {
            // createPauseButton adds its button to the overlay itself, so the old one is removed
            // first to keep a single button.
            this.getOverlay().removeChild(pauseButton);
        }

        pauseButton = createPauseButton();
    }

    protected SpineAnimationEntity3 createPauseButton() {
        final SpineAnimationEntity3 button = new SpineAnimationEntity3(this.asset.getSpine3("btn_pause"));
        button.setAligned(10f, 10f, Entity.LEFT, Entity.TOP);
        button.setShapePadding(20f);
        button.setEnabled(false);

        if (ScreenConfig.fullscreen) {
            // A hidden button only has alpha 0; once enabled it still takes touches.
            if (FrameTiming.hidePauseButton) {
                button.setAlpha(0f);
            }
        }

        this.getOverlay().addChild(button);

        button.addTouchListener(new ScaleTouchHandler<SpineAnimationEntity3>(.8f));
        button.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
            @Override
            public void onClick(SpineAnimationEntity3 entity) {
                // Blocks further clicks for 0.5 s so a quick double tap opens the dialog once.
                button.disableUntil(.5f);
                BaseWorld.onPauseButtonClicked(BaseWorld.this);
            }
        });

        return button;
    }

    static void onPauseButtonClicked(BaseWorld world) {
        world.showPauseDialog();
    }

    private void resumeFromPause(UiDialogPauseGame dialog) {
        dialog.dismiss();
        // Unfreezing lets play run again before the button pops back in.
        Plugins.gameLauncher.unfreeze();
        fadeInPauseButton();
    }

    private void goHome(UiDialogPauseGame dialog) {
        dialog.dismiss();

        // Every audio action is stopped and the remaining actions cleared before leaving; pointers
        // are then reset and touch disabled, so no input reaches the world during the blackout
        // transition back.
        Plugins.gameLauncher.stopAllOfClass(Audio.class);

        Plugins.gameLauncher.clearActions();
        centerCamera();
        // The pause froze the launcher; a frozen launcher takes no transition.
        Plugins.gameLauncher.unfreeze();
        Plugins.touchHandler.resetPointers();
        Plugins.touchHandler.disable();

        onPauseOpened();

        TransitionGame gen = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver,
                TransitionBlackoutGame.getInstance().getGameName());
        Plugins.gameLauncher.setTransition(gen);
        Plugins.gameLauncher.goBack();
    }

    private void requestSkip(final UiDialogPauseGame dialog) {
        Runnable skipFunc = new Runnable() {
            @Override
            public void run() {
                skipCutscene(dialog);
            }
        };

        // Without skipParentalGate the skip goes through the parental-control dialog with
        // skipFunc; with it, skipCutscene runs at once.
        if (!ObtenoFlags.skipParentalGate) {
            GameDialogs.parentalControlGame.requireParentalControl(skipFunc);
        } else {
            skipFunc.run();
        }
    }

    private void skipCutscene(UiDialogPauseGame dialog) {
        dialog.dismiss();
        Plugins.gameLauncher.unfreeze();
        fadeInPauseButton();

        // Release extra audio
        Plugins.gameLauncher.getActionsOfClass(Audio.class).stream().forEach(BaseWorld::stopAudio);

        reset();
    }

    private static void stopAudio(Audio audio) {
        Plugins.gameLauncher.stopAction(audio);
    }

    private void showPauseDialog() {
        // While the launcher is pausing a further request is ignored.
        if (Plugins.gameLauncher.isPausing()) {
            return;
        }

        final UiDialogPauseGame dialog = UiDialogPauseGame.getInstance();

        // The dialog is a shared instance: if it is already registered, the request runs its
        // resume action instead of opening it again.
        if (dialog.isRegistered()) {
            dialog.getWorld().runAction("resume");
        } else {
            Plugins.gameLauncher.freeze();
            createSoundNamed("pause_effect");
            hidePauseButton();

            boolean canSkip = canSkip();
            // home and resume always appear; skip is listed only when canSkip is true, though its
            // action is registered either way.
            List<String> keys = new ArrayList<String>();
            keys.add("home");
            keys.add("resume");

            if (canSkip) {
                keys.add("skip");
            }

            dialog.setButtonKeys(keys.toArray(new String[0]));

            dialog.putAction("home", () -> goHome(dialog));

            dialog.putAction("resume", () -> resumeFromPause(dialog));

            dialog.putAction("skip", () -> requestSkip(dialog));

            // 显示对话框
            dialog.show();
        }

    }

    /**
     * With the defaults 5 and 10: after 5 idle seconds the first hint fires and idleTime restarts;
     * the next fires after 10 more. A touch sets idleTime to 0 but leaves idleHintShown set, so
     * later hints still wait 10 s until resetIdleTimer runs.
     */
    private void updateIdleTimer(float appElapsedTime) {
        // 增加计时器
        this.idleTime += appElapsedTime;

        // 状态变化时重置计时
        if (Plugins.touchHandler.getLastEvent() != this.lastSceneId) {
            this.idleTime = 0;
            this.lastSceneId = Plugins.touchHandler.getLastEvent();
        }

        // 首次达到提示时间，或之后达到超时时间时，出现轻提示
        if (!this.idleHintShown && this.idleTime >= this.idleHintTime || this.idleTime >= this.idleTimeout) {
            this.triggerIdleHint();
            this.idleHintShown = true;
            this.idleTime = 0;
        }
    }

    /**
     * Static accessors the anonymous listeners use to reach this world's private labels.
     */
    static TextEntity getDebugInfoText(BaseWorld world) {
        return world.debugInfoText;
    }

    static TextEntity getGameSpeedText(BaseWorld world) {
        return world.gameSpeedText;
    }

    static TextEntity getCutsceneText(BaseWorld world) {
        return world.cutsceneText;
    }

}
