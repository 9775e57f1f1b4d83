/*
 * Runs one scene as a fixed chain of cutscenes and mini-games. onPrepare looks up the scene,
 * paper, police, fairy and yy entities and stores them in fields. It also tags the vehicle and
 * color control bone slots on the paper entity with their names. markGameStarted then queues the
 * stages in order. Each inner stage class configures its base stage through setters that take
 * action factories, and those actions read the shared fields, so onPrepare must run before any
 * stage starts. Bone slot tags pick which animation and voice line plays: strings on the paper
 * controls, integers read back from the scene controls.
 */
package com.obmebex.ai.obteno.game.b.scene29;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BScene29World extends BaseSceneWorld<BScene29Game, BScene29Asset> {
    /**
     * Tags for the stick controls in ButterflyStickStage. In the fail action, "ant" and "bear"
     * each get their own voice line, and any other tag falls to the generic fail line.
     */
    private static final String[] ANIMALS = {"ant", "bear", "butterfly"};
    /**
     * Tags for the item controls. Index 0 ("boat") is the answer in VehicleMatchStage, and indexes
     * 2 and 1 pick the first and second wrong-answer voice lines in its fail action.
     */
    private static final String[] VEHICLES = {"boat", "car", "plane"};
    /**
     * Tags for the color controls. "blue" is the answer in ColorMatchStage and the brush in
     * MirrorBrushStage, both found by comparing against the literal string rather than this array.
     */
    private static final String[] COLORS = {"blue", "red", "yellow"};
    /**
     * Wrapper around the "yy" spine entity. Every yangyang voice line in the stages goes through
     * its talk method.
     */
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 paperEntity;
    private SpineAnimationEntity3 policeBigB;
    private SpineAnimationEntity3 policeSmallB;
    /**
     * Filled in VEHICLES order in onPrepare. Stages find the answer by its tag, never by its
     * position in this list, so the layout call that follows does not affect which control is
     * correct.
     */
    private List<BoneSlotEntity> itemControls;
    /**
     * Filled in COLORS order in onPrepare and shared by ColorMatchStage and MirrorBrushStage,
     * which each pick out the "blue" control by tag.
     */
    private List<BoneSlotEntity> colorControls;


    public BScene29World(BScene29Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs first, so the getEntity lookups below can find the scene's
        // entities.
        super.onPrepare();

        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnimation.setSlotKeyword(11, "bg_idle_1");
        sceneAnimation.setSlotKeyword(12, "bg_idle_2");
        sceneAnimation.setSlotKeyword(13, "bg_idle_3");
        sceneAnimation.setSlotKeyword(14, "bg_idle_4");

        // The paper entity starts hidden. PaperLayerCutscene later gives it a z order between the
        // scene's layer ranges.
        paperEntity = (SpineAnimationEntity3) getEntity("paper");
        paperEntity.hide();

        policeBigB = (SpineAnimationEntity3) getEntity("police_bb");
        policeBigB.setSlotKeyword(0, "idle");

        policeSmallB = (SpineAnimationEntity3) getEntity("police_sb");
        policeSmallB.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called here and on the next line before the replacement, so both
        // calls return the original spine entity. After replaceEntity the world holds the wrapper
        // in its place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        itemControls = new ArrayList<>();
        for (String item : VEHICLES) {
            // For "car" the slot looked up is "item_car_control". The bare name is kept as the tag
            // so later stages can build animation names such as "item_car_match".
            BoneSlotEntity control = paperEntity.getBoneSlot("item_" + item + "_control");
            control.setTag(item);
            itemControls.add(control);
        }
        // Receives the name of the cutscene stage that introduces the paper layer; the color
        // controls below get "color_in", the animation ColorMatchStage plays at its start.
        EntityLayoutUtil.randomizeSlotEntities(itemControls, "cutscene_4");

        colorControls = new ArrayList<>();
        for (String color : COLORS) {
            // For "red" the slot is "color_red_control", and the tag "red" later forms
            // "color_red_disappear".
            BoneSlotEntity control = paperEntity.getBoneSlot("color_" + color + "_control");
            control.setTag(color);
            colorControls.add(control);
        }
        EntityLayoutUtil.randomizeSlotEntities(colorControls, "color_in");

        // These word cards and the bubble start hidden; no stage here shows them.
        getEntity("word_card_blue").hide();
        getEntity("word_card_beach").hide();
        getEntity("bubble_1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Sets the scene to the first cutscene's animation before the stages exist, because they
        // are only created once the game is marked started.
        resetAnimation("cutscene_1");

        // Both ambient water sounds loop from start and are never stopped by the stages here.
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_water_7").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are built after the base class has marked the game started, so the first cutscene
        // cannot run early.
        setupStages();
    }

    private void setupStages() {
        // The stages are passed in the order they play. "cutscene_4" is the paper-layer cutscene
        // whose name onPrepare also passed to the item layout call. Only the final cutscene is
        // given an explicit duration of 0.5.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new NumberMatchStage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new NumberBoardStage(),
                new FluentSpineStage()
                        .withName("cutscene_3"),
                new WharfSoundStage(),

                new PaperLayerCutscene()
                        .withName("cutscene_4"),
                new VehicleMatchStage(),

                new ColorMatchStage(),
                new MirrorBrushStage(),

                new ButterflyStickStage(),

                new FluentSpineStage()
                        .withName("cutscene_7"),
                new DingStage(),

                new FluentSpineStage()
                        .withName("cutscene_8")
                        .withDuration(0.5f)
        );
    }

    /**
     * Find stage whose candidates are the scene's "g1_$_control" bone slots. Each one reads its
     * integer tag to play its own match animation on the track with the same number.
     */
    private class NumberMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.beachObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNames("b_scene29_4_yangyang", "b_scene29_4a_yangyang");
            setIdleActionSupplier(() -> createYangYang4bAction());
            // The scene slots' tags are cast to int in createMatchAction, so each of these slots
            // must carry an Integer tag, or the cast throws.
            setEntities(sceneAnimation.findBoneSlots("g1_$_control"));
            setSuccessAction(this::createMatchAction);
            setMissAction(this::createInvalidAction);
            // When the stage completes, the title shown for it is ended.
            setCompleteActionSupplier(() -> createCloseAction());
        }

        private Action createYangYang4bAction() {
            return playEffectNamed("b_scene29_4b_yangyang");
        }

        private Action createMatchAction(BoneSlotEntity target) {
            // This timed action does not finish on its own. It ends only when the match
            // animation's task calls stop().
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    int i = (int) target.getTag();
                    // The tag serves as both track index and name part. For tag 3, "g1_3_match"
                    // plays on track 3.
                    sceneAnimation.setTrackAnimation(i, "g1_" + i + "_match")
                            .setTask(()-> stop());
                }
            };
        }

        private Action createInvalidAction(Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("b_scene29_game1_invalid$_yangyang");
                }
            };
        }

        private Action createCloseAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Pairing stage that drags the scene's "$_control" pieces onto "$_target" slots, matched
     * through an IndexedMatcher. Pressing a piece shrinks it and suspends its bone slots; pairing,
     * a wrong drop or leaving restores them.
     */
    private class NumberBoardStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);
            playEffectNamed("b_scene29_5_yangyang");
            setPrimaryAction(() -> createYangYang6Action());
            List<BoneSlotEntity> sources = sceneAnimation.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = sceneAnimation.findBoneSlots("$_target");
            setEntities(sources, new IndexedMatcher(targets));
            // Stores each piece's starting scale under ORG_SCALE before any touch.
            // createScaleAction reads it back to undo the 0.9 press shrink, and a missing value
            // would fail when the Float is unboxed.
            sources.stream().forEach(entity -> entity.put(ViewState.ORG_SCALE, entity.getScale()));
            setPressAction(this::createTouchDownAction);
            setBeginAction(() -> createBgmAction());
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setPreDragAction(this::createScaleAction);
            setLeaveAction(this::createHideAction);
            // The intro action plays "board_out" and fades out, so it closes this stage's board
            // rather than opening it.
            setIntroAction(this::createBoardOutAction);
        }

        private Action createYangYang6Action() {
            return playEffectNamed("b_scene29_6_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity target, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The integer tag picks the press sound. Tags 1 and 5 share the stone sound, 2
                    // and 3 share the plain one, 4 uses wood, and any other tag plays nothing but
                    // still shrinks.
                    switch ((int) target.getTag()) {
                        case 1:
                            createSoundNamed("touch_down_stone_5");
                            break;
                        case 2:
                        case 3:
                            createSoundNamed("touch_down_5");
                            break;
                        case 4:
                            createSoundNamed("touch_down_wood_6");
                            break;
                        case 5:
                            createSoundNamed("touch_down_stone_5");
                            break;
                        default:
                    }

                    // The piece's running scale tweens are stopped before this one, as
                    // createScaleAction does.
                    target.stopOwnTweensOfType(303);
                    // Shrinks the piece to 0.9 over 0.2 s.
                    target.tweenScale(0.9f, 0.2f);
                    // Bone slots stay suspended while the piece is held. createMatchAction and
                    // createHideAction resume them.
                    target.suspendBoneSlots();
                }
            };
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_128");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the suspension made on press before the piece's match animation
                    // plays.
                    source.resumeBoneSlots();
                    int i = (int) source.getTag();
                    // Tags 1 to 5 choose the castle, blue, flower, dock and mountain voice lines;
                    // other tags play no voice. These tasks do not call stop(); like the track
                    // animation below, they call setDelay(0.5f) on this action.
                    switch (i) {
                        case 1:
                            playEffectNamed("b_scene29_game1_castle_yangyang").setTask(() -> setDelay(0.5f));
                            break;
                        case 2:
                            playEffectNamed("b_scene29_game1_blue_yangyang").setTask(() -> setDelay(0.5f));
                            break;
                        case 3:
                            playEffectNamed("b_scene29_game1_flower_yangyang").setTask(() -> setDelay(0.5f));
                            break;
                        case 4:
                            playEffectNamed("b_scene29_game1_dock_yangyang").setTask(() -> setDelay(0.5f));
                            break;
                        case 5:
                            playEffectNamed("b_scene29_game1_mountain_yangyang").setTask(() -> setDelay(0.5f));
                            break;
                        default:
                    }

                    // For tag 4, the dock line plays alongside "4_match" on scene track 4.
                    sceneAnimation.setTrackAnimation(i, i + "_match")
                            .setTask(() -> setDelay(0.5f));
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The wrong voice line and sound play at once. The action lasts until the
                    // wobble's task calls stop().
                    playEffectNamed("b_scene29_game1_wrong$_yangyang");
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(source)
                            .setTask(() -> stop());
                }
            };
        }

        private Action createScaleAction(BoneSlotEntity target, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears the same tween type as the press action, so the shrink still running
                    // cannot fight the tween back to ORG_SCALE.
                    target.stopOwnTweensOfType(303);
                    target.tweenScale((Float) target.get(ViewState.ORG_SCALE), 0.5f);
                }
            };
        }

        private Action createHideAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Resumes the bone slots that were suspended on press when the piece leaves
                    // without pairing.
                    target.resumeBoneSlots();
                }
            };
        }

        private Action createBoardOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action ends when "board_out" fires its task. The 3 s fade and endTitle
                    // start at once rather than after the animation.
                    sceneAnimation.setAnimation("board_out")
                            .setTask(() -> stop());
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * Find stage on the single "wharf_control" slot. Each press plays the next numbered sound
     * animation, and the entity filter lets the find succeed only once exactly three sounds have
     * been played.
     */
    private class WharfSoundStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Count of presses on the wharf control. It starts at 0, and nothing in this class ever
         * lowers it.
         */
        private int soundIndex;

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playTalkAudio(policeBigB, "b_scene29_8a_policebigb")
                    .onComplete(() -> playYangYang8And9());
            setIdleActionSupplier(() -> createYangYang10Action());
            setSingleEntity(sceneAnimation.getBoneSlot("wharf_control"));
            setExtraTouchHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    // Incremented before use, so the first press plays "sound_1" and the third
                    // plays "sound_3".
                    soundIndex++;
                    sceneAnimation.playWithoutTrack("sound_" + soundIndex);
                }
            });
            setMissAction(this::createInvalidAction);
            // The filter ignores the target and passes only while soundIndex is exactly 3. Once a
            // fourth press moves it past 3 it stays false, since the counter only grows.
            setEntityFilter(target -> isThreeSounds(target));
            setCompleteActionSupplier(() -> createCloseAction());
        }

        private void playYangYang8And9() {
            yangYangEntity.talk("b_scene29_8a_yangyang", "b_scene29_9_yangyang");
        }

        private Action createYangYang10Action() {
            return yangYangEntity.talk("b_scene29_10_yangyang");
        }

        /**
         * Returns a boxed Boolean to suit the filter setter. The value comes only from the shared
         * counter.
         */
        private Boolean isThreeSounds(BoneSlotEntity target) {
            return soundIndex == 3;
        }

        private Action createInvalidAction(Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYangEntity.talk("b_scene29_game2_invalid$_yangyang");
                }
            };
        }

        private Action createCloseAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Cutscene that places the paper entity inside the scene's draw order before it plays.
     */
    private class PaperLayerCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Splits the scene's z ordering at the "layer_paper" slot into two ranges, given -3
            // and -1.
            sceneAnimation.setZOrderRanges(
                    new AnimationTrack(-3, 0, sceneAnimation.indexOfSlotByName("layer_paper")),
                    new AnimationTrack(-1, sceneAnimation.indexOfSlotByName("layer_paper"))
            );
            // -2 falls between the -3 and -1 used by the two scene ranges above.
            paperEntity.setZOrder(-2);
        }
    }

    /**
     * Find stage whose single answer is the control tagged VEHICLES[0]. The two other item
     * controls are passed as extras, and pressing one runs the fail action.
     */
    private class VehicleMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.boatObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            yangYangEntity.talk("b_scene29_11a_yangyang",  "b_scene29_12_yangyang");
            setIdleActionSupplier(() -> playYangYang13());
            // Exactly one control carries each vehicle tag after onPrepare, so get(0) finds it. An
            // empty result would throw.
            List<BoneSlotEntity> targets = itemControls.stream().filter(VehicleMatchStage::isFirstVehicle).collect(Collectors.toList());
            BoneSlotEntity target = targets.get(0);
            setSingleEntity(target);
            // The extras are every other item control; with the current arrays that is the car and
            // plane controls.
            setExtraEntities(ListUtils.without(itemControls, target));
            setPressAction(this::createTouchDownAction);
            setStartActionSupplier(() -> createBgmAction());
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createFailAction);
            setCompleteActionSupplier(() -> createCloseAction());
        }

        private static boolean isFirstVehicle(BoneSlotEntity target) {
            // The tag is never null here, because onPrepare set one on every item control.
            return target.getTag().equals(VEHICLES[0]);
        }

        private Action playYangYang13() {
            return yangYangEntity.talk("b_scene29_13_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity target, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone_3");
                }
            };
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_129");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The fairy's line and the paper's match animation run side by side. Neither
                    // task calls stop(); both call setDelay(0.5f) on this action.
                    playTalkAudio(fairyEntity, "b_scene29_game3_right1_z")
                            .setTask(() -> setDelay(0.5f));
                    // For the "boat" tag this plays "item_boat_match" on the paper entity.
                    paperEntity.playWithoutTrack("item_" + target.getTag() + "_match")
                            .onComplete(() -> setDelay(0.5f));
                }
            };
        }

        private Action createFailAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The plane gets the first wrong line and the car the second. Any other tag
                    // plays the fail animation without a voice.
                    if (target.getTag().equals(VEHICLES[2])) {
                        yangYangEntity.talk("b_scene29_game3_wrong1_yangyang");
                    } else if (target.getTag().equals(VEHICLES[1])) {
                        yangYangEntity.talk("b_scene29_game3_wrong2_yangyang");
                    }
                    // For "car" this plays "item_car_fail", and the action stops when that
                    // animation completes.
                    paperEntity.playWithoutTrack("item_" + target.getTag() + "_fail")
                            .onComplete(() -> stop());
                }
            };
        }

        private Action createCloseAction() {
            return new InstantFunctionAction() {
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Drag-mode find stage whose answer is the "blue" color control. On success the other colors
     * play their disappear animations and the blue control slides to mid-height.
     */
    private class ColorMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.blueObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(policeBigB, "b_scene29_14_policebigb")
                    .onComplete(() -> playYangYang15());
            setIdleActionSupplier(() -> createYangYang16Action());
            List<BoneSlotEntity> targets = colorControls.stream().filter(ColorMatchStage::isBlue).collect(Collectors.toList());
            BoneSlotEntity target = targets.get(0);
            // Keeps the blue control's position so createRightAnswerAction can reuse its x.
            target.put(ViewState.ORG_POSITION, target.getPosition());
            setSingleEntity(target);
            // The same list is passed to the success lambda, so the controls fading out are
            // exactly the extras offered here.
            List extraEntities = ListUtils.without(colorControls, target);
            setExtraEntities(extraEntities);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setExtraTouchHandlers(new BoneSlotTouchHandler<>(1f));
            // At the start, the paper plays "color_in", and the action ends when its task fires.
            setStartActionSupplier(() -> createColorInAction());
            // The lambda captures the extras and the blue control. target2 is the entity reported
            // by the success callback.
            setSuccessAction(target2 -> createRightAnswerAction(extraEntities, target, target2));
            setFailAction(this::createWrongAnswerAction);
        }

        private void playYangYang15() {
            yangYangEntity.talk("b_scene29_15_yangyang");
        }

        private Action createYangYang16Action() {
            return yangYangEntity.talk("b_scene29_16_yangyang");
        }

        private static boolean isBlue(BoneSlotEntity target) {
            return target.getTag().equals("blue");
        }

        private Action createTouchDownAction(BoneSlotEntity target, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        private Action createColorInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    paperEntity.setAnimation("color_in")
                            .setTask(() -> stop());
                }
            };
        }

        private Action createRightAnswerAction(List<BoneSlotEntity> extra, BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer");
                    playTalkAudio(fairyEntity, "b_scene29_game4_right1_z")
                            .setTask(() -> stop());
                    for (BoneSlotEntity e : extra) {
                        // With the current tags this plays "color_red_disappear" and
                        // "color_yellow_disappear".
                        paperEntity.playWithoutTrack("color_" + e.getTag() + "_disappear");
                    }
                    // Moves only vertically: x comes from ORG_POSITION, and y is half the world
                    // height, reached over 0.5 s.
                    source.tweenPosition(((Vector2) source.get(ViewState.ORG_POSITION)).x, getWorldHeight() / 2f, 0.5f);
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // Red gets the first wrong line and yellow the second. The wrong sound and
                    // wobble play for every tag, and the action stops when the wobble's task
                    // fires.
                    if (target.getTag().equals("red")) {
                        yangYangEntity.talk("b_scene29_game4_wrong1_yangyang");
                    } else if (target.getTag().equals("yellow")) {
                        yangYangEntity.talk("b_scene29_game4_wrong2_yangyang");
                    }
                    RotationWobble.wobble(target)
                            .setTask(() -> stop());
                }
            };
        }
    }

    /**
     * Scratch stage in which the blue color control becomes a brush. Dragging its offset circle
     * over the mirror mask tilts it and plays a brush sound, and the brush returns home on
     * release. When the scratch completes, touch is cut off and the blue color plays its disappear
     * and match animations. autoPlay draws a row-by-row sweep hint over the mask's bounds.
     */
    private class MirrorBrushStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        /**
         * The brush chosen in setupSubclass. getMaskCircle, applyMirrorMask and the completion
         * action all read it, so it must be set before they run.
         */
        private BoneSlotEntity brushTarget;

        @Override
        public void setupSubclass() {
            yangYangEntity.talk("b_scene29_17_yangyang");
            setEndEffectFactory(target -> createMirrorAction(target));
            setRunSupplier(() -> createYangYang18Action());
            setBrushSize(100);
            BoneSlotEntity mask = paperEntity.getBoneSlot("mirror_mask");
            // Gives the mask the world shape of the "mirror_mask_bound" slot; the drag handler
            // tests the brush area against this shape.
            mask.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(paperEntity.findSlotByName("mirror_mask_bound")));
            mask.suspendBoneSlots();
            // The mask entity is passed both as the first and the second argument.
            setTarget(mask, mask, DepthMaskTransform.MaskMode.Add);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(paperEntity.findSlotByName("mirror_mask"), 1);

            // Finds the same blue control that ColorMatchStage used as its answer.
            brushTarget = colorControls.stream().filter(MirrorBrushStage::isBlue).collect(Collectors.toList()).get(0);
            // Stores a copy, so later moves of the brush cannot change the home position that
            // onRelease tweens back to.
            brushTarget.put(ViewState.ORG_POSITION, brushTarget.getPosition().cpy());
            // FLAG records whether the brush is tilted to +25 because it is over the mask. It
            // starts false, matching the untilted state.
            brushTarget.put(ViewState.FLAG, false);
            // The circle has radius 50 and sits at the brush position offset by (-50, +40); for a
            // brush at (300, 200), that puts the circle's position at (250, 240). getCenter and
            // autoPlay use the same offset.
            Circle shape = new Circle(brushTarget.getX() - 50, brushTarget.getY() + 40, 50);
            // The provider re-centres the one shared Circle each time it is asked, so the area
            // follows the brush without new allocations.
            brushTarget.setAreaProvider(() -> getMaskCircle(shape));
            brushTarget.enable();
            // Removes every listener the entity already had, so only the two handlers added here
            // respond to touch.
            brushTarget.clearTouchListeners();
            brushTarget.addTouchListener(new BoneSlotTouchHandler<>(0.5f));
            brushTarget.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_wood_5");
                    entity.stopOwnTweensOfType(100);
                    // The duration scales with the angle left to turn, 0.1 s per 25 degrees. From
                    // 0 to -25 takes 0.1 s; from +25 it takes 0.2 s. Tweens of type 100 are
                    // stopped first so two rotations do not run together.
                    entity.tweenRotation(-25, Math.abs(-25 - entity.getRotation()) / 25f * 0.1f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    // Tests the brush circle from the area provider against the mask shape on
                    // every drag event.
                    if (ShapeIntersections.intersects(mask.getShape(), entity.getArea())) {
                        // Starts the brush sound only when none with that name is found, so
                        // repeated drag events do not stack copies.
                        if (findSoundByName("brush_5") == null) {
                            createSoundNamed("brush_5");
                        }
                        // The tilt changes only when FLAG flips, so a rotation tween restarts on
                        // entering or leaving the mask, not on every drag event.
                        if (!(boolean) entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG, true);
                            entity.stopOwnTweensOfType(100);
                            entity.tweenRotation(25, Math.abs(25 - entity.getRotation()) / 25f * 0.1f)
                                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                        }
                    } else {
                        if ((boolean) entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG, false);
                            entity.stopOwnTweensOfType(100);
                            entity.tweenRotation(-25, Math.abs(-25 - entity.getRotation()) / 25f * 0.1f)
                                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity target, float x, float y) {
                    super.onRelease(target, x, y);
                    // On release the sound stops, the brush tweens back to its stored home over
                    // 0.5 s, FLAG clears and the rotation returns to 0. From +25 the return takes
                    // 0.1 s.
                    stopSoundNamed("brush_5");
                    target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.5f);
                    target.put(ViewState.FLAG, false);
                    target.stopOwnTweensOfType(100);
                    target.tweenRotation(0, Math.abs(0 - target.getRotation()) / 25f * 0.1f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                }
            });
            addEntity(brushTarget);
            // Gives the scratch the brush circle's centre rather than the raw entity position.
            setPositionMapper(MirrorBrushStage::getCenter);
            // Passes the mask in so the completion action can resume its bone slots.
            setCompleteEffectSupplier(() -> createBrushCompleteAction(mask));
        }

        private void applyMirrorMask() {
            // Plays a drag hint from the brush's current position to the world position of the
            // "mirror_mask" bone.
            BScene29World.this.hintEntity.playDrag(brushTarget.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(paperEntity.findBone("mirror_mask")));
        }

        private Action createMirrorAction(BoneSlotEntity target) {
            // Runs that hint 2 s after the end effect is created.
            return BScene29World.this.delayRun(() -> applyMirrorMask(), 2f);
        }

        private Action createYangYang18Action() {
            return yangYangEntity.talk("b_scene29_18_yangyang");
        }

        private Action createBrushCompleteAction(BoneSlotEntity mask) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Stops the brush sound, disables the world, removes the brush listeners and
                    // stops its tweens, so no drag can continue while the finish animations play.
                    stopSoundNamed("brush_5");
                    BScene29World.this.disable();
                    brushTarget.clearTouchListeners();
                    brushTarget.stopOwnTweens();
                    // The mask's bone slots, suspended during setup, resume only when
                    // "color_blue_disappear" fires its task.
                    paperEntity.setAnimation("color_blue_disappear")
                            .setTask(() -> mask.resumeBoneSlots());
                    // "color_match" plays off-track, and its task ends this action. endTitle runs
                    // at once.
                    paperEntity.playWithoutTrack("color_match")
                            .setTask(() -> stop());
                    endTitle();
                }
            };
        }

        private Shape2D getMaskCircle(Circle shape) {
            // Mutates and returns the shared circle; with the brush at (120, 80) it moves to (70,
            // 120).
            shape.setPosition(brushTarget.getX() - 50, brushTarget.getY() + 40);
            return shape;
        }

        private static Vector2 getCenter(Entity target) {
            // Uses the same (-50, +40) offset as the brush circle, so the scratch works at the
            // circle's position.
            return target.getPosition().add(-50, 40);
        }

        // Moves the brush hint back and forth across the mirror area, one row per second.
        private void animateMirrorSweep(BoneSlotEntity brush, float initiaX, float initiaY, int row, float height, float width) {
            // Presses at the brush circle's position, then moves with zero duration to the sweep's
            // top-left start.
            world3.pressAt(brush.getPosition().cpy().add(-50, 40));
            world3.tweenAlong(brush.getPosition().cpy().add(-50, 40), new Vector2(initiaX, initiaY), 0);

            // Row r is scheduled r seconds in. With row = 4, the rows start at 0, 1, 2 and 3 s and
            // finishSweep at 4.5 s. rowIndex is a copy because the lambda needs an effectively
            // final value.
            for (int r = 0; r < row; r++) {
                int rowIndex = r;
                world3.delayRun(() -> sweepRow(rowIndex, row, initiaY, height, initiaX, width), r * 1f);
            }

            world3.delayRun(() -> finishSweep(initiaX, width, initiaY, height), row * 1f + 0.5f);
        }

        private static boolean isBlue(BoneSlotEntity target) {
            return target.getTag().equals("blue");
        }

        private void sweepRow(int r, int height, float initialY, float finalHeight, float initiaX, float width) {
            // Here height receives the row count and finalHeight the sweep height. Rows before the
            // last are 60 apart; the last goes to the bottom edge. With 4 rows and height 200, the
            // y offsets are 0, 60, 120 and 200.
            float y = initialY + (r < height - 1 ? r * 60 : finalHeight);
            // Even rows run left to right and odd rows back, each in 0.8 s, which leaves 0.2 s
            // before the next row starts a second later.
            if (r % 2 == 0) {
                world3.tweenAlong(new Vector2(initiaX, y), new Vector2(initiaX + width, y), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(width + initiaX, y), new Vector2(initiaX, y), 0.8f);
            }
        }

        private void finishSweep(float initialX, float width, float finalY, float finalHeight) {
            // Ends the hint at the far corner, (initialX + width, finalY + finalHeight).
            world3.dragTo(initialX + width, finalY + finalHeight);
        }

        @Override
        public void autoPlay() throws Exception {
            // This blocks its thread with 50 ms polling. It must not run on the thread that sets
            // world3 enabled or marks the stage complete.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // The sweep area is the mask bound grown by 30 on every side. With x = 100 and width =
            // 140, the sweep starts at 70 and spans 200.
            Rectangle mirror_mask_bound = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(paperEntity.findSlotByName("mirror_mask_bound")));
            float initiaX = mirror_mask_bound.x - 30;
            float initiaY = mirror_mask_bound.y - 30;
            float width = mirror_mask_bound.width + 60;
            float height = mirror_mask_bound.height + 60;
            // Rows are 60 apart, so a height of 200 gives ceil(200 / 60) = 4 rows.
            int row = (int) Math.ceil(height / 60);

            // Looks the blue control up again rather than reading brushTarget.
            BoneSlotEntity brush = colorControls.stream().filter(MirrorBrushStage::isBlue).collect(Collectors.toList()).get(0);

            // The sweep is posted to threadExecutor so this method can keep polling; it returns
            // only after the stage reports finished.
            Plugins.threadExecutor.post(() -> animateMirrorSweep(brush, initiaX, initiaY, row, height, width));

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Pairing stage with one source, the butterfly stick, and one target, "target_control"; the
     * ant and bear sticks are extras. The match predicate accepts every source and target pair.
     */
    private class ButterflyStickStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            scheduleGuideSequence(ObtenoWordBank.butterflyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(policeBigB, "b_scene29_19_policebigb")
                    .onComplete(() -> playYangYang20());
            setPrimaryAction(() -> playYangYang21());

            List<BoneSlotEntity> bones = new ArrayList<>();

            // The stick controls are looked up and tagged anew each time startLevel runs, unlike
            // the item and color controls cached in onPrepare.
            for (String item : ANIMALS) {
                BoneSlotEntity control = paperEntity.getBoneSlot("stick_" + item + "_control");
                control.setTag(item);
                bones.add(control);
            }

            // Exactly one stick is tagged "butterfly", so get(0) finds it.
            BoneSlotEntity source = bones.stream().filter(ButterflyStickStage::isButterfly).collect(Collectors.toList()).get(0);
            BoneSlotEntity target = paperEntity.getBoneSlot("target_control");
            setSingleEntity(source, new SingleMatcher(target));
            setExtraEntities(ListUtils.without(bones, source));
            setPressAction((target2, touch) -> createTouchDownAction(target2, touch));
            // The two handlers are built with 1 and 1.1.
            setTouchHandlers(new BoneSlotTouchHandler(1f), new ScaleTouchHandler(1.1f));
            setBeginAction(() -> createStickInAction());
            setMatchPredicate((source2, target2) -> true);
            setPairAction((source2, target2) -> createMatchAction(source2, target2));
            setPairFinishAction((source2, target2) -> createFailAction(source2, target2));
            setIntroAction(() -> createStickOutAction());
        }

        private void playYangYang20() {
            yangYangEntity.talk("b_scene29_20_yangyang");
        }

        private Action playYangYang21() {
            return yangYangEntity.talk("b_scene29_21_yangyang");
        }

        private static boolean isButterfly(BoneSlotEntity target) {
            return target.getTag().equals("butterfly");
        }

        private Action createTouchDownAction(BoneSlotEntity target, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action createStickInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    paperEntity.setAnimation("stick_in")
                            .setTask(() -> stop());
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Neither task calls stop(); both call setDelay(0.5f) on this action. For the
                    // butterfly, "stick_butterfly_match" plays.
                    playEffectNamed("butterfly_en_$").setTask(() -> setDelay(0.5f));
                    paperEntity.playWithoutTrack("stick_" + source.getTag() + "_match")
                            .onComplete(() -> setDelay(0.5f));
                }
            };
        }

        private Action createFailAction(BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Ant gets the first wrong line and bear the second. Any other tag, including
                    // the butterfly, gets the generic fail line.
                    if (source.getTag().equals("ant")) {
                        yangYangEntity.talk("b_scene29_game6_wrong1_yangyang");
                    } else if (source.getTag().equals("bear")) {
                        yangYangEntity.talk("b_scene29_game6_wrong2_yangyang");
                    } else {
                        yangYangEntity.talk("b_scene29_game6_fail$_yangyang");
                    }
                    createSoundNamed("wrong_answer_3");
                    // For "bear", "stick_bear_fail" plays, and the action stops when it completes.
                    paperEntity.playWithoutTrack("stick_" + source.getTag() + "_fail")
                            .onComplete(() -> stop());
                }
            };
        }

        private Action createStickOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Like the board-out action: it ends when "stick_out" fires its task, while
                    // the 3 s fade and endTitle start immediately.
                    paperEntity.setAnimation("stick_out")
                            .setTask(() -> stop());
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }

    /**
     * Find stage on the single "ding_control" slot. It sets no success or miss action, only an
     * idle voice line and the completion that ends the title.
     */
    private class DingStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            // The big police line starts without a completion callback, unlike the earlier stages
            // that chain a yangyang line after it.
            playTalkAudio(policeBigB, "b_scene29_21a_policebigb");
            setIdleActionSupplier(() -> playYangYang21b());
            setSingleEntity(paperEntity.getBoneSlot("ding_control"));
            setCompleteActionSupplier(() -> createPlayFinishAction());
        }

        private Action playYangYang21b() {
            return yangYangEntity.talk("b_scene29_21b_yangyang");
        }

        private Action createPlayFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
