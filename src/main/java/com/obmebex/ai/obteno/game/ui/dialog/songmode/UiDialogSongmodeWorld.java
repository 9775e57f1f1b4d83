/*
 * Runs the song-mode dialog for one song, whose id comes from the game's first argument. init
 * builds the panel first, then adds the menu buttons and close button to a group around it, then
 * the overlay spine entities. markGameStarted fades in, slides the group up with a bounce and
 * enables input when the slide ends. A delayed voice prompt then names the available modes.
 * Releasing a menu button picks the target song game, plays that mode's voice and launches it
 * behind a curtain transition; the close button, or resuming this game, dismisses the dialog.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songmode;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.ai.obteno.game.song.learn.SongLearnGame;
import com.obmebex.ai.obteno.game.song.listen.SongListenGame;
import com.obmebex.ai.obteno.game.song.play.SongPlayGame;
import com.obmebex.ai.obteno.game.song.preview.SongPreviewGame;
import com.obmebex.ai.obteno.game.transition.curtain.TransitionCurtainGame;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.LevelListEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;

import app.tween2.BounceEase;
import functional.ConsumerEx;
import listener.ClickListener;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class UiDialogSongmodeWorld extends BaseDialogWorld<UiDialogSongmodeGame, UiDialogSongmodeAsset> {

    /**
     * Listeners receive this event name after dismiss has asked the game to close.
     */
    public static String EVENT_DISMISS = "dismiss";

    /**
     * Passed with fadeDuration to the fade tween in markGameStarted.
     */
    static float delayDuration = 1;

    static String listenKey = "listen";
    static String playKey = "play";
    static String learnKey = "learn";

    /**
     * Seconds the panel group takes to bounce up into place.
     */
    static float slideDuration = 0.75f;
    static String recordingKey = "recording";

    static float fadeDuration = 0.6f;

    /**
     * Set in init from getArguments()[0]; init fails if the game was given no arguments.
     */
    private String songId;
    private SpriteEntity panel;
    private LevelListEntity listenButton;
    private LevelListEntity playButton;
    private LevelListEntity learnButton;
    private LevelListEntity recordingButton;
    private SpriteEntity closeButton;
    /**
     * Moves the panel, every menu button and the close button together, so all of them slide in as
     * one.
     */
    private EntityGroup panelGroup;
    /**
     * Holds only the visible buttons in display order: play, listen, learn and, when the song has
     * a recording, recording. Its size decides both the layout and which prompt plays.
     */
    private List<Entity> menuButtons;
    /**
     * Plays the mode prompt one second after start; openSong cancels it so the prompt cannot begin
     * after a mode has been chosen.
     */
    private DelayedAction autoDismissAction;

    private SpineAnimationEntity3 highlightEntity;
    private SpineAnimationEntity2 hintEntity;

    private DelayedAction tutorialAction;

    private GlobalPersistentProperty<Boolean> tutorialCompleteProperty = new GlobalPersistentProperty<Boolean>("ui.dialog.songmode.is.tutorial.complete", false);

    public UiDialogSongmodeWorld(UiDialogSongmodeAsset data) {
        super(data);
    }

    @Override
    public void resumeGame() {
        dismiss();
    }

    @Override
    public void init() {
        super.init();

        // The menu buttons read the same first argument again when they are released.
        songId = game.getArguments()[0];

        // The order matters: the other steps add members to panelGroup and read panel, so the
        // panel must exist first.
        createPanel();
        layoutMenuButtons();
        createCloseButton();
        createHighlightAndHint();
    }


    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The fade value restarts at zero before it is tweened, so each start fades in from fully
        // transparent.
        fadeAlpha.withValue(0).tweenTo(fadeDuration, delayDuration, this);

        // The group starts one full height below its resting y and tweens back to 0. Because
        // enable is only reached from the tween's task, the dialog is enabled when the slide
        // finishes.
        panelGroup.withY(-panelGroup.getHeight()).tweenY(0, slideDuration).ease(new BounceEase(2, 0.25f)).setTask(() -> {
            onPanelShown();
        });

        autoDismissAction = delayRun(() -> playTutorialVoice(), 1);
    }

    private void onPanelShown() {
        enable();
    }

    /**
     * Four entries means the recording button is shown, so the prompt that also offers the
     * recording plays; with three, v_tutorial_2 omits it.
     */
    private void playTutorialVoice() {
        if (menuButtons.size() == 4) {
            playEffectNamed("v_tutorial_1");
        } else {
            playEffectNamed("v_tutorial_2");
        }
    }

    private void createCloseButton() {
        closeButton = (SpriteEntity) getEntity("close");

        panelGroup.addMember(closeButton);
        closeButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        closeButton.addTouchListener(new ClickListener<SpriteEntity>() {
            private void onCloseClicked() {
                dismiss();
            }

            @Override
            public void onClick(SpriteEntity entity) {
                // Disabling the whole world first stops further taps during the 0.2-second wait
                // before dismiss.
                disable();
                createSoundNamed("click_effect");

                delayRun(() -> onCloseClicked(), 0.2f);
            }
        });
    }

    /**
     * Every button is fetched by its key, added to panelGroup so it slides with the panel, and
     * named with that key. The click listener only plays the sound; the work happens on release.
     */
    private LevelListEntity createMenuButton(String key) {
        LevelListEntity button = (LevelListEntity) getEntity(key);
        button.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
        button.addTouchListener(new ClickListener<LevelListEntity>() {
            @Override
            public void onClick(LevelListEntity entity) {
                createSoundNamed("click_effect");
            }
        });
        button.addTouchListener(new AbstractTouchHandler<LevelListEntity>() {
            @Override
            public void onPress(LevelListEntity entity, float x, float y) {
                // Level 2 of the level list is the pressed look. It stays set because release
                // disables the button instead of restoring a level.
                button.setLevel(2);
            }

            @Override
            public void onRelease(LevelListEntity entity, float x, float y) {
                // Disabling before openSong stops a second release from launching the song twice;
                // openSong also disables the world.
                button.disable();
                openSong(key, game.getArguments()[0]);
            }
        });
        button.setName(key);

        panelGroup.addMember(button);
        return button;
    }

    private void layoutMenuButtons() {
        menuButtons = new ArrayList<>();

        playButton = createMenuButton(playKey);
        menuButtons.add(playButton);

        listenButton = createMenuButton(listenKey);
        learnButton = createMenuButton(learnKey);
        menuButtons.add(listenButton);
        menuButtons.add(learnButton);

        boolean hasRecording = AppGlobals.songCatalog.containsSong(songId);// 当前歌曲是否有录音
        // The recording button is always created, and so is always in panelGroup. It only joins
        // menuButtons, and so the layout and the four-way prompt choice, when the catalog has the
        // song; otherwise it stays hidden.
        recordingButton = createMenuButton(recordingKey);
        if (hasRecording) {
            menuButtons.add(recordingButton);
        } else {
            recordingButton.hide();
        }

        // One button height is used as the step for every button.
        float w = listenButton.getHeight();

        float centerY = panel.getCenterX();
        // With four buttons of height 100, this starts 150 below the panel's center y and rises by
        // 100 per button: offsets -150, -50, 50 and 150. With three buttons it starts 100 below.
        float y = panel.getCenterY() - menuButtons.size() * w / 2 + w / 2;
        for (int i = 0; i < menuButtons.size(); i++) {
            menuButtons.get(i).setScaledHeight(centerY);
            menuButtons.get(i).setScaledWidth(y);
            y += w;
        }
    }

    private void createPanel() {
        panel = (SpriteEntity) getEntity("panel");
        // The group is built around the panel, so later addMember calls attach to the panel's
        // group.
        panelGroup = new EntityGroup(panel);
    }

    private void createHighlightAndHint() {
        highlightEntity = new SpineAnimationEntity3(asset.getSpine3("highlight"));
        // The highlight is centered on the overlay, and both spine entities are added to the
        // overlay rather than the panel group, so they do not move with the slide. Both start
        // hidden.
        highlightEntity.setPosition(getOverlay().getWidth() / 2, getOverlay().getHeight() / 2);
        highlightEntity.stopTweens();
        getOverlay().addChild(highlightEntity);
        highlightEntity.hide();

        hintEntity = new SpineAnimationEntity2(asset.getSpine2("hint"));
        getOverlay().addChild(hintEntity);
        hintEntity.hide();
    }

    private void showTutorialStep(Entity tutorialEntity, boolean firstStep, String voiceKey, ConsumerEx<Boolean> stepCallback) {
        SpineBones.setWorldPosition(highlightEntity.findBone("control"), tutorialEntity.getCenter());
        highlightEntity.findBone("control").setScale(0.8f);
        highlightEntity.stopTweens();

        SpineBones.setWorldPosition(highlightEntity.findBone("control_left"), tutorialEntity.getAlignedPoint(Entity.LEFT, Entity.CENTER));
        SpineBones.setWorldPosition(highlightEntity.findBone("control_right"), tutorialEntity.getAlignedPoint(Entity.RIGHT, Entity.CENTER));
        highlightEntity.stopTweens();

        highlightEntity.show();

        Action voiceAction;
        if (firstStep) {
            voiceAction = playEffectNamed(voiceKey);
            tutorialAction = scheduleRepeat(() -> {
                moveHintTo(tutorialEntity);
            }, 1, 5);
        } else {
            voiceAction = playEffectNamed(voiceKey).setTask(() -> {
                finishTutorialStep(tutorialEntity, stepCallback);
            });
        }

        Action finalVoiceAction = voiceAction;
        highlightEntity
                .setAnimation("appear")
                .setTask(() -> {
                    attachTutorialListener(firstStep, tutorialEntity, finalVoiceAction, stepCallback);
                });
    }

    private void finishTutorialStep(Entity tutorialEntity, ConsumerEx<Boolean> callback) {
        if (tutorialEntity != null) {
            EntityTouchListener tutorialListener = (EntityTouchListener) tutorialEntity.get("tutorial_touch_listener");
            tutorialEntity.removeTouchListener(tutorialListener);
        }

        if (highlightEntity.isHidden()) {
            highlightEntity.
                    setAnimation("disappear").setTask(() -> hideHighlight(callback));
        } else {
            if (callback != null) {
                callback.accept(false);
            }
        }
    }

    private void attachTutorialListener(boolean firstStep, Entity tutorialEntity, Action voiceAction, ConsumerEx<Boolean> stepCallback) {
        if (firstStep) {
            tutorialEntity.enable();
            ClickListener touchListener = new ClickListener() {
                @Override
                public void onClick(Entity entity) {
                    tutorialEntity.removeTouchListener(this);

                    if (voiceAction != null) {
                        voiceAction.stopIn(getActionTarget());
                    }

                    if (null != tutorialAction && tutorialAction.isAtEnd()) {
                        tutorialAction.cancel();
                        tutorialAction = null;
                    }

                    if (null != stepCallback) {
                        stepCallback.accept(true);
                    }
                }
            };
            tutorialEntity.addTouchListener(touchListener);
            tutorialEntity.put("tutorial_touch_listener", touchListener);
        }
    }

    private void moveHintTo(Entity entity) {
        hintEntity.setPosition(entity.getCenter());
        hintEntity.show();
        hintEntity.setAnimation("click");
    }

    private void hideHighlight(ConsumerEx<Boolean> callback) {
        highlightEntity.hide();

        if (null != callback) {
            callback.accept(false);
        }
    }

    private void startTutorial() {
        findEntities(e -> {
            return !(e instanceof ContainerEntity) && e.getTouchListeners().size() > 0;
        }).forEachElement(e -> {
            e.disable();
        });

        showTutorialStep(learnButton, false, "v_tutorial", completed -> finishTutorial(completed));
    }

    private void finishTutorial(Boolean completed) {
        findEntities(e -> {
            return !(e instanceof ContainerEntity) && e.getTouchListeners().size() > 0;
        }).forEachElement(e -> {
            e.enable();
        });

        tutorialCompleteProperty.setValue(true);
        tutorialCompleteProperty.save();
    }

    private void dismiss() {
        // The game is dismissed first; the dismiss event then lets listeners react after the close
        // has been requested.
        game.dismiss();
        fireEvent(EVENT_DISMISS);
    }

    private void openSong(String menuKey, String songId) {
        // The whole dialog is disabled while the mode voice plays, so no other button or the close
        // button can act before the launch.
        disable();

        JadeGame targetGame;
        // Any key other than listen, learn or recording falls through to the play game in playOnly
        // mode. The recording mode opens the preview game with auto_go_back set.
        if (menuKey.equals(listenKey)) {
            targetGame = SongListenGame.getInstance();
        } else if (menuKey.equals(learnKey)) {
            targetGame = SongLearnGame.getInstance();
        } else if (menuKey.equals(recordingKey)) {
            targetGame = SongPreviewGame.getInstance();
            targetGame.setProperty("auto_go_back", "true");
        } else {
            targetGame = SongPlayGame.getInstance();
            targetGame.setProperty("launchMode", "playOnly");
        }
        // Every target gets the same song id as its argument, whichever mode was picked.
        targetGame.setArguments(songId);

        if (autoDismissAction != null) {
            autoDismissAction.cancel();
        }

        JadeGame finalGame = targetGame;
        // The voice key is built from the menu key, for example "learn" gives "v_learn", which
        // VoiceInfo defines. The song game launches only when that voice's action finishes.
        playEffectNamed("v_" + menuKey).setTask(() -> {
            launchSongGame(songId, finalGame);
        });
    }

    private static void launchSongGame(String id, JadeGame game) {
        // The song's title music is queued on the launcher's asset manager as ManagedMusic before
        // the transition is set up.
        String name = SongAssets.getTitleMusicPath(id);
        Plugins.gameLauncher.getAssets().load(name, ManagedMusic.class);

        TransitionCurtainGame curtainGame = TransitionCurtainGame.getInstance();
        // The curtain gets two arguments: the id with "_song" appended (id "abc" gives "abc_song")
        // and the music path just queued.
        curtainGame.setArguments(id + "_song", name);

        // The transition must be set before startNewGame so that the launch goes through the
        // curtain.
        Plugins.gameLauncher.setTransition(curtainGame);
        Plugins.gameLauncher.startNewGame(game);
    }
}
