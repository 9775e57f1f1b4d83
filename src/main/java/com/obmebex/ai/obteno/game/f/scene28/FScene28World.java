/*
 * Runs one scene as a fixed chain: onPrepare looks up the Spine entities and collects three lists
 * of bone-slot controls, and start loops a fire sound and queues four cutscenes with a find game,
 * a pairing game and a rotation game between them. Each game stage is an inner class whose setup
 * hands the base stage callbacks, and each callback returns an Action built from the shared fields
 * (yangYangEntity, scene2Entity, scene3Entity and the control lists). onPrepare must run before
 * start, because every stage reads the fields it fills. The first two games also rewrite the next
 * cutscene's translate keyframes so that cutscene starts from where the controls actually are.
 */
package com.obmebex.ai.obteno.game.f.scene28;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

public class FScene28World extends BaseSceneWorld<FScene28Game, FScene28Asset> {

    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;

    private SpineAnimationEntity3 fairyEntity97;

    private SpineAnimationEntity3 boyFairyEntity;

    private SpineAnimationEntity3 girlFairyEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Controls of the find game, taken from scene2Entity; index 2 is the correct answer and each
     * one's ORG_POSITION is its place before shuffling.
     */
    private List<BoneSlotEntity> game1Controls;
    /**
     * Controls of the pairing game; index 0 is the one that must be paired with the game_2_target
     * slot.
     */
    private List<BoneSlotEntity> game2Controls;
    /**
     * Rotatable controls of scene3Entity; each starts at a random angle.
     */
    private List<BoneSlotEntity> sceneControls;

    public FScene28World(FScene28Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3, so an entity of another type under one of
        // these names throws ClassCastException here.
        bgScene = (SpineAnimationEntity3) getEntity("scene_bg");
        bgScene.setRegion("bg", asset.getTextureRegion("bg"));
        bgScene.setSlotKeyword(1, "idle_1");
        bgScene.setSlotKeyword(2, "idle_2");
        bgScene.setSlotKeyword(3, "idle_3");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.hide();

        fairyEntity97 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity97.setSlotKeyword(0, "idle");
        fairyEntity97.setSlotKeyword(1, "site_star");

        boyFairyEntity = (SpineAnimationEntity3) getEntity("fairy_bf");
        boyFairyEntity.setSlotKeyword(0, "idle");

        girlFairyEntity = (SpineAnimationEntity3) getEntity("fairy_sf");
        girlFairyEntity.setSlotKeyword(0, "idle");

        // getEntity("yy") is called twice, so the replaceEntity call must still find the raw Spine
        // entity under that name to swap in the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("bubble1").hide();

        // The original positions are recorded before shuffleSlotPositions runs, so ORG_POSITION
        // keeps the pre-shuffle place that playCutscene2Animation later measures against.
        game1Controls = scene2Entity.findBoneSlots("game_1_$_control");
        game1Controls.stream().forEach(c -> saveOrgPosition(c));
        EntityLayoutUtil.shuffleSlotPositions(game1Controls, "cutscene_1");

        game2Controls = scene2Entity.findBoneSlots("game_2_$_control");
        // resetOrgPosition suspends the bone slots before recording their position, and only then
        // are the slots shuffled.
        game2Controls.stream().forEach(c -> resetOrgPosition(c));
        EntityLayoutUtil.shuffleSlotPositions(game2Controls, "cutscene_2");

        sceneControls = scene3Entity.findBoneSlots("$_control");
        // The angle comes from seven multiples of 45 that leave out 0, so no control starts at 0
        // degrees.
        sceneControls.stream().forEach(c -> randomizeAngle(c));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Puts the first cutscene back to its start before the stage chain plays it.
        resetAnimation("cutscene_1");

        // The fire sound is set to loop before play, so it keeps running through all later stages.
        ManagedSound fireSound = getMediaByName("fire_idle_5");
        fireSound.setLooping(true);
        fireSound.play();

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private static void saveOrgPosition(BoneSlotEntity entity) {
        entity.put(ViewState.ORG_POSITION, entity.getPosition());
    }

    private static void resetOrgPosition(BoneSlotEntity entity) {
        entity.suspendBoneSlots();
        entity.put(ViewState.ORG_POSITION, entity.getPosition());
    }

    private static void randomizeAngle(BoneSlotEntity entity) {
        entity.setRotation(RandomUtil.pickFrom(new Float[]{45f, 90f, 135f, 180f, 225f, 270f, 315f}));
    }

    private void playCutscenes() {
        // Stages are listed in play order, each game following the cutscene that introduces it.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new FindStage(),

            new FluentSpineStage().withName("cutscene_2"),
            new Game2Stage(),

            new FluentSpineStage().withName("cutscene_3"),
            new RotateStage(),

            new FluentSpineStage().withName("cutscene_4")
            );
    }

    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterFfTitle);

            playTalkAudio(boyFairyEntity, "f_scene28_10_bigf");

            setHintProvider(null);
            setIdleActionSupplier(() -> playYangYang12());
            // get(2) needs at least three controls, and every control other than the correct one
            // becomes a distractor.
            BoneSlotEntity correctEntity = game1Controls.get(2);
            setSingleEntity(correctEntity);
            setExtraEntities(ListUtils.without(game1Controls, correctEntity));
            // Each press plays a touch sound whether the control is right or wrong.
            setPressAction((entity, position) -> touchDown8(entity, position));
            setSuccessAction(entity -> playYangYangF(entity));
            setFailAction(entity -> checkGame1Failure(entity));
            setCompleteActionSupplier(() -> playCutscene2Animation(correctEntity));
        }

        private Action playYangYang12() {
            return yangYangEntity.talk("f_scene28_12_yangyang");
        }

        private Action touchDown8(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action playYangYangF(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYangEntity.talk("f_$");
                }
            };
        }

        private Action checkGame1Failure(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // The tag must be an Integer: another type throws ClassCastException and null
                    // throws NullPointerException on unboxing. Groups 1, 2, 4 and 5 each get their
                    // own line of speech, while any other group falls through the switch silently
                    // but still plays its fail animation.
                    int group = (int) entity.getTag();
                    switch (group) {
                        case 4:
                            yangYangEntity.talk("f_scene28_game1_b_yangyang");
                            break;
                        case 1:
                            yangYangEntity.talk("f_scene28_game1_d_yangyang");
                            break;
                        case 2:
                            yangYangEntity.talk("f_scene28_game1_e_yangyang");
                            break;
                        case 5:
                            yangYangEntity.talk("f_scene28_game1_c_yangyang");
                            break;
                    }
                    // The fail animation plays on the track numbered by the group, and onComplete
                    // calls stop(), so the timed action ends only when that animation finishes.
                    scene2Entity.setTrackAnimation(group, "game_1_" + group + "_fail")
                        .setTask(() -> onComplete());
                }
            };
        }

        private Action playCutscene2Animation(BoneSlotEntity correctControl) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Takes the first translate timeline in cutscene_2 whose bone index matches
                    // the correct control's bone; get(0) throws if cutscene_2 has no such
                    // timeline.
                    Animation.TranslateTimeline correctTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(scene2Entity.findAnimation("cutscene_2")
                        , Animation.TranslateTimeline.class)
                        .stream()
                        .filter(t -> isEntityAnimation(correctControl, t))
                        .collect(Collectors.toList())
                        .get(0);

                    // keyframes hold three values each; only the middle one is replaced
                    float[] keyframes = correctTimeline.getFrames();
                    // By operator precedence, only the saved X is doubled: distance = (x - 2*orgX
                    // + worldWidth/2) / 2. For example, with x = 300, orgX = 100 and a world width
                    // of 1024, (300 - 200 + 512) / 2 = 306.
                    float distance = (correctControl.getX() - ((Vector2) correctControl.get(ViewState.ORG_POSITION)).x * 2 + getWorldWidth() / 2) / 2;
                    // Only the first four keyframes are rewritten, so the timeline must hold at
                    // least twelve floats. Each frame keeps its time and y, and its x is set to
                    // the same distance.
                    for (int i = 0; i < 4; i++) {
                        int offset = i * 3;
                        correctTimeline.setFrame(i, keyframes[offset], distance, keyframes[offset + 2]);
                    }

                    // Closes the title shown by showTitleAndSpeak once the cutscene data is ready.
                    endTitle();
                }

                private boolean isEntityAnimation(BoneSlotEntity c, Animation.TranslateTimeline t) {
                    return t.getBoneIndex() == c.getBone().getData().getIndex();
                }
            };
        }
    }

    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            // Queues the guide word and title for this game before the fairy's line is played.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.foxObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            playTalkAudio(boyFairyEntity, "f_scene28_14_bigf");

            setHintAction(null);
            setPrimaryAction(() -> playYangYang15());
            // The correct control only matches the single game_2_target slot; get(0) throws if the
            // list is empty.
            BoneSlotEntity correctControl = game2Controls.get(0);
            BoneSlotEntity target = scene2Entity.getBoneSlot("game_2_target");
            setSingleEntity(correctControl, new SingleMatcher(target));
            List<BoneSlotEntity> others = ListUtils.without(game2Controls, correctControl);
            setExtraEntities(others);
            setPressAction((entity, position) -> touchDownWood(entity, position));
            // Touch handlers are given a 0.5 and a 1.1 factor for layer restoring and scaling
            // while a control is held.
            setTouchHandlers(new LayerRestoreHandler<BoneSlotEntity>(0.5f), new ScaleTouchHandler<BoneSlotEntity>(1.1f));
            // The fire loop starts on track 11 when the game begins, and playCutscene3Animations
            // clears that same track.
            setBeginAction(() -> loopFireAnimation());
            setMatchAction(null);
            setPairAction((entity, target1) -> setEntityDepth(entity, target1));
            setPairFinishAction((entity, target2) -> checkGame2Failure(entity, target2));
            setIntroAction(() -> playCutscene3Animations(correctControl, others));
        }

        private Action playYangYang15() {
            return yangYangEntity.talk("f_scene28_15_yangyang");
        }

        private Action touchDownWood(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        private Action loopFireAnimation() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.setTrackAnimation(11, "fire").loop();
                }
            };
        }

        private Action setEntityDepth(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the paired entity's running scale tweens.
                    entity.stopOwnTweensOfType(303);
                }
            };
        }

        private Action checkGame2Failure(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    // Uses the same tag rules as the find game: groups 1 to 3 have speech, and
                    // other groups say nothing.
                    int group = (int) entity.getTag();
                    switch (group) {
                        case 1:
                            yangYangEntity.talk("f_scene28_game2_wrongfox_yangyang");
                            break;
                        case 2:
                            yangYangEntity.talk("f_scene28_game2_sheep_yangyang");
                            break;
                        case 3:
                            yangYangEntity.talk("f_scene28_game2_rabbit_yangyang");
                            break;
                    }
                    String nid = "game_2_" + group + "_fail";
                    // If the group has no fail animation, stop() runs at once, so the timed action
                    // still ends instead of waiting for a completion task that never comes.
                    if (scene2Entity.findAnimation(nid) != null) {
                        scene2Entity.setTrackAnimation(group, nid)
                            .setTask(() -> onComplete());
                    } else {
                        stop();
                    }
                }
            };
        }

        private Action playCutscene3Animations(BoneSlotEntity correctControl, List<BoneSlotEntity> others) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears track 11 so the looping fire from the begin action does not carry
                    // into cutscene_3.
                    scene2Entity.resetTrack(11);
                    // The correct control's current position is applied as a bone offset in
                    // cutscene_3 twice, with indices 0 and 1.
                    scene2Entity.applyBoneOffsetByName("cutscene_3", correctControl.getBoneName(), 0, correctControl.getPosition());
                    scene2Entity.applyBoneOffsetByName("cutscene_3", correctControl.getBoneName(), 1, correctControl.getPosition());
                    for (BoneSlotEntity control : others) {
                        // For each distractor, looks up its own translate timeline in cutscene_3
                        // by bone index; get(0) throws if none matches.
                        Animation.TranslateTimeline correctTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(scene2Entity.findAnimation("cutscene_3")
                            , Animation.TranslateTimeline.class)
                            .stream()
                            .filter(t -> isEntityAnimation(control, t))
                            .collect(Collectors.toList())
                            .get(0);

                        // keyframes hold three values each; only the middle one is replaced
                        float[] keyframes = correctTimeline.getFrames();
                        // Unlike the find game, this is the plain shift from the saved origin. For
                        // example, x = 420 and orgX = 380 give 40.
                        float distance = control.getX() - ((Vector2) control.get(ViewState.ORG_POSITION)).x;
                        // Every frame in the timeline is rewritten here, not just the first four.
                        for (int i = 0; i < keyframes.length / 3; i++) {
                            int offset = i * 3;
                            correctTimeline.setFrame(i, keyframes[offset], distance, keyframes[offset + 2]);
                        }
                    }

                    // Ends the guide title after the distractor timelines are rewritten.
                    endTitle();
                }

                private boolean isEntityAnimation(BoneSlotEntity c, Animation.TranslateTimeline t) {
                    return t.getBoneIndex() == c.getBone().getData().getIndex();
                }
            };
        }
    }

    private class RotateStage extends BaseRotateEntityStage<BoneSlotEntity> {

        @Override
        public void onPrepare() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.ferryObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            // The fairy's line plays first, and the setTask callback starts the yangyang intro
            // only after it finishes.
            playTalkAudio(boyFairyEntity, "f_scene28_28aa_bigf").setTask(() -> playYangYangIntro());

            // After each finished control, a delayed swipe is scheduled at the next control still
            // enabled.
            setFinishAction(entity -> createFairyMove(entity));
            setDragStartAction(() -> playYangYang30());
            // The three numbers passed to AngleMatcher are used as given; all controls in
            // sceneControls share this one matcher.
            setEntities(sceneControls, new BaseRotateEntityStage.AngleMatcher(0, 6, 5));
            setStartAction(() -> loopIdleAnimation());
            setRotateAction((director, lastAngle, currentAngle) -> openRotate8(director, lastAngle, currentAngle));
            setOnBeginAction((director, point) -> selectAnimation(director, point));
            setOnEndAction((director, point) -> unselectAnimation(director, point));
            setThresholdAction((director, percent) -> playSoundEffect(director, percent));
            setAttachAction(entity -> createMatchAction(entity));
            setStageAction(() -> endScene());
        }

        private void playYangYangIntro() {
            yangYangEntity.talk("f_scene28_28a_yangyang");
        }

        private Action createFairyMove(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // moveFairyToTarget runs after a delay of 2.0, not inside this action.
                    delayRun(() -> moveFairyToTarget(), 2.0f);
                }

                // Checks only the first three controls in order and swipes at the first one still
                // enabled, using horizontal offsets of 200, 120 and 50. If none of the three is
                // enabled, nothing happens.
                private void moveFairyToTarget() {
                    if (sceneControls.get(0).isEnabled()) {
                        Vector2 target = sceneControls.get(0).getPosition().add(200, 0);
                        // target.cpy() keeps the swipe's start point unchanged while the end point
                        // is moved 50 units along y.
                        world3.swipe(target, target.cpy().add(0, 50));
                    } else if (sceneControls.get(1).isEnabled()) {
                        Vector2 target = sceneControls.get(1).getPosition().add(120, 0);
                        world3.swipe(target, target.cpy().add(0, 50));
                    } else if (sceneControls.get(2).isEnabled()) {
                        Vector2 target = sceneControls.get(2).getPosition().add(50, 0);
                        world3.swipe(target, target.cpy().add(0, 50));
                    }

                }
            };
        }

        private Action playYangYang30() {
            return yangYangEntity.talk("f_scene28_30_yangyang");
        }

        private Action loopIdleAnimation() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Starts the looping idle animation on track 11 of scene3Entity when the game
                    // starts.
                    scene3Entity.setTrackAnimation(11, "idle_1").loop();
                }
            };
        }

        private Action openRotate8(BoneSlotEntity director, Float lastAngle, Float currentAngle) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The sound is created only when none is found, so repeated rotate events
                    // during one drag do not stack copies; unselectAnimation stops it on release.
                    if (findSoundByName("rotate_8") == null) {
                        createSoundNamed("rotate_8");
                    }
                }
            };
        }

        private Action selectAnimation(BoneSlotEntity director, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Pressing a control resets the idle timer, so the idle prompt waits again.
                    resetIdleTimer();
                    int group = (int) director.getTag();
                    // The tag doubles as the track index and the animation prefix, so tag 2 plays
                    // "2_select" on track 2.
                    scene3Entity.setTrackAnimation(group, group + "_select");
                }
            };
        }

        private Action unselectAnimation(BoneSlotEntity director, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int group = (int) director.getTag();
                    // On release, the matching "<tag>_unselect" animation plays on the same track
                    // as the select animation.
                    scene3Entity.setTrackAnimation(group, group + "_unselect");
                    if (findSoundByName("rotate_8") != null) {
                        stopSoundNamed("rotate_8");
                    }
                }
            };
        }

        private Action playSoundEffect(BoneSlotEntity director, Float percent) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Crossing the threshold plays the touch handler's feedback; the percent is
                    // not used.
                    Plugins.touchHandler.playFeedback();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    int group = (int) entity.getTag();
                    // The match animation plays on the control's own track, and the action stops
                    // when it completes, so the next step waits for it.
                    scene3Entity.setTrackAnimation(group, group + "_match")
                        .setTask(() -> onComplete());
                }
            };
        }

        private Action endScene() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Closes the guide title as the last action of the rotate stage, before
                    // cutscene_4 plays.
                    endTitle();
                }
            };
        }
    }
}
