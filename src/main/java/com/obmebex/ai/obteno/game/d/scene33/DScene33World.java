/*
 * Builds an underwater scene from Spine entities and runs it as a fixed chain of stages. onPrepare
 * looks up each entity into a field, sets its start-up slot keywords, hides the parts that appear
 * later and attaches the characters to bone slots. start then plays the ambient loops and calls
 * playCutsceneSequence, which hands the stages to startStages: a pairing game, a path trace, four
 * drag-the-right-item rounds and a steering game, with cutscenes between them. All stages are
 * inner classes that share the world's entity fields, so onPrepare has to run before any stage
 * does, and the later cutscenes undo links, sounds and visibility set up by earlier ones.
 */
package com.obmebex.ai.obteno.game.d.scene33;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import com.obmebex.gdx.tween.effect.library.ShakeEffect;
import app.timing.DelayedAction;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Keeps every entity the stages touch in a field so each inner stage can reach it; the fields are
 * only assigned in onPrepare.
 */
public class DScene33World extends BaseSceneWorld<DScene33Game, DScene33Asset> {

    /**
     * Units per second. updateDrag multiplies it by the frame delta and uses the result both as
     * the largest move and as the largest rotation change per frame; at a delta of 1/60 that is 5
     * units and 5 degrees.
     */
    private static final float HAND_SPEED = 300.0F;
    /**
     * Narrows only the horizontal camera limits, by 300 on each side of the play area; the
     * vertical limits get no margin.
     */
    private static final float CAMERA_MARGIN = 300.0F;
    /**
     * Radius of the diver's collision circle, and how far updateDrag pushes the diver's centre out
     * past an obstacle edge or corner.
     */
    private static final float BOUND_PADDING = 50.0F;
    /**
     * Key count that ends the steering game; the progress track moves by keyCount / 3 of its
     * length per key.
     */
    private static final int REQUIRED_KEYS = 3;

    public DScene33World(DScene33Asset assets) {
        super(assets);
    }

    private SpineAnimationEntity3 sceneEntity; // scene_bg
    private SpineAnimationEntity3 gameEntity; // scene_1
    private SpineAnimationEntity3 catEntity; // scene_2
    private SpineAnimationEntity3 fairyEntity; // dog
    private SpineAnimationEntity3 yangYang; // sd_fairy_side
    private SpineAnimationEntity3 szFairyEntity; // sz_fairy
    /**
     * Wrapper around the "yy" Spine entity; onPrepare swaps it into the world in place of the raw
     * entity, so the talk calls in the stages go through it.
     */
    private YangYangEntity matchableGems; // yy

    private SpineAnimationEntity3 clothYy; // cloth_yy
    /**
     * Spine entity holding the draggable controls of the four GameStage rounds; hidden until the
     * first round's prepare action shows it.
     */
    private SpineAnimationEntity3 bullets; // cloth

    private SpineAnimationEntity3 sceneThree; // scene_3
    /**
     * Rides on yyControl once onPrepare attaches it, so moving or rotating yyControl moves the
     * diver.
     */
    private SpineAnimationEntity3 diveYy; // dive_yy (attached via yy_control)
    /**
     * The bone slot the steering game moves, rotates and collides; it carries diveYy.
     */
    private BoneSlotEntity yyControl; // yy_control (child of scene_3)

    @Override
    public void onPrepare() {
        // The base world has to prepare first, because every lookup below goes through getEntity.
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        gameEntity.setSlotKeyword(11, "idle_1");
        catEntity = (SpineAnimationEntity3) getEntity("scene_2");
        catEntity.setSlotKeyword(31, "idle_1");
        catEntity.setSlotKeyword(32, "idle_1");
        fairyEntity = (SpineAnimationEntity3) getEntity("dog");
        fairyEntity.setSlotKeyword(0, "idle");
        yangYang = (SpineAnimationEntity3) getEntity("sd_fairy_side");
        yangYang.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        matchableGems = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The world must hold the wrapper rather than the raw entity, so anything that later looks
        // up or draws "yy" gets the YangYangEntity.
        replaceEntity(getEntity("yy"), matchableGems);
        // A zero mix time means the switch from 45_idle into cutscene_5 happens without a blend.
        matchableGems.setMixDuration("45_idle", "cutscene_5", 0.0F);
        bullets = (SpineAnimationEntity3) getEntity("cloth");
        // Both cloth entities start hidden; GameStage's prepare action shows bullets at the start
        // of the first round.
        bullets.hide();
        clothYy = (SpineAnimationEntity3) getEntity("cloth_yy");
        clothYy.hide();

        sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThree.setRegion("bg", asset.getTextureRegion("bg"));
        sceneThree.setSlotKeyword(21, "idle_1");
        sceneThree.setSlotKeyword(22, "idle_2");
        // Gives slots 1 to 18 their own idle keyword; slot 7, for example, gets "7_idle".
        for (int i = 1; i <= 18; i++) {
            sceneThree.setSlotKeyword(i, i + "_idle");
        }
        // Scene three stays hidden through the earlier stages; the steering game's end action
        // hides it again after the camera is reset.
        sceneThree.hide();

        diveYy = (SpineAnimationEntity3) getEntity("dive_yy");
        diveYy.setSlotKeyword(0, "idle");
        yyControl = sceneThree.getBoneSlot("yy_control");
        // Attaching here lets the steering game drive the diver only through yyControl's position
        // and rotation.
        yyControl.attachChild(diveYy, "yy_facade");
        // Hidden until BgSwitchCutscene.prepare shows it just before the steering game.
        yyControl.hide();

        getEntity("word_card_diamond").hide();
        getEntity("bubble").hide();
        getEntity("bubble2").hide();
        getEntity("bubble3").hide();
        getEntity("bubble_response").hide();

        // The three characters are hung on scene_2 bone slots so they follow scene_2's animated
        // bones instead of being placed on their own.
        catEntity.getBoneSlot("sd_fairy_control").attachChild(yangYang, "sd_fairy_facade");
        catEntity.getBoneSlot("dog_control").attachChild(fairyEntity, "dog_facade");
        catEntity.getBoneSlot("yy_control").attachChild(matchableGems, "yy_facade");
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The first cutscene's animation is reset before the stage chain starts, so cutscene_1
        // begins from its first frame.
        resetAnimation("cutscene_1");
        // These three ambient loops run until BgSwitchCutscene stops them; SceneFinishCutscene
        // starts them again.
        getMediaByName("bg_idle_water").play();
        getMediaByName("bg_idle_bird_1").play();
        getMediaByName("bg_idle_boat_3").play();
        playCutsceneSequence();
    }

    private void playCutsceneSequence() {
        // Stages are listed in play order. The four GameStage instances differ only in their
        // index, which picks their dialogue, control names and animation names.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new GameOneStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new PathTraceStage(),
                new ClothLinkCutscene().withName("cutscene_3"),
                new GameStage(1),
                new GameStage(2),
                new GameStage(3),
                new GameStage(4),
                new BgSwitchCutscene().withName("cutscene_4"),
                new GameEightStage(),
                new SceneFinishCutscene().withName("cutscene_5")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Drag stage where the player traces a path with a control on gameEntity. prepare wires the
     * factories: moves start the paint sound, drag end stops it, and the start action factory
     * supplies the finish animation that ends the stage.
     */
    private class PathTraceStage extends SpineDragController {


        @Override
        public void prepare() {
            // Shows the word guide before the intro talk starts.
            scheduleGuideSequence(ObtenoWordBank.doorObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // When the fairy's line ends, onLinkEnd chains the next Yang Yang line, so the two
            // lines play back to back.
            playTalkAudio(szFairyEntity, "d_scene33_6_z").setTask(this::onLinkEnd);
            setEndActionFactory(this::createAction8);

            BoneSlotEntity control = gameEntity.getBoneSlot("trace_control");
            // Detaches the trace control from its bone so the drag can move it; addEntity then
            // makes it part of this stage.
            control.suspendBoneSlots();
            addEntity(control);

            // The path bone, the slot and the control are all taken from gameEntity by the name
            // "path_1", so those names have to exist in that skeleton.
            initSpine(gameEntity, "path_1",
                      gameEntity.findBone("path_1"),
                      gameEntity.findSlotByName("path_1"),
                      control);
            setMoveFactory(this::createMagicPaintOn);
            setDragEndFactory(this::createMagicPaintOff);
            setLinkFactory(PathTraceStage::createPathLink);
            setStartActionFactory(this::createFinishAction);
        }

        private void onLinkEnd() {
            matchableGems.talk("d_scene33_7_yangyang");
        }

        private Action createAction8() {
            return matchableGems.talk("d_scene33_8_yangyang");
        }

        private Action createMagicPaintOn(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs on every move event; the sound is only played when findEntityByName
                    // finds nothing named magic_paint_3.
                    if (findEntityByName("magic_paint_3") == null) {
                        getMediaByName("magic_paint_3").play();
                    }
                }
            };
        }

        private Action createMagicPaintOff(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stopped on drag end, so the paint sound lasts only while the finger is
                    // moving the control.
                    stopSoundNamed("magic_paint_3");
                }
            };
        }

        /**
         * Static because it needs no stage state; each call wraps the given bone in a new
         * BoneLink.
         */
        private static BoneLink createPathLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210, 100);
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onStepDone() {
                    finish();
                }

                @Override
                public void execute() {
                    getMediaByName("right_answer_18").play();
                    // finish waits for path_finish to complete, so the next stage cannot start
                    // while the finish animation is still playing.
                    gameEntity.setAnimation("path_finish").setTask(this::onStepDone);
                    endTitle();
                }
            };
        }
    }

    /**
     * Cutscene that, when its "cloth_yy_link" runnable fires, links clothYy to the
     * cloth_yy_control bone on catEntity; SceneFinishCutscene clears that link.
     */
    private class ClothLinkCutscene extends FluentSpineStage {

        private void linkClothYy() {
            clothYy.addLink(new BoneLink(catEntity.findBone("cloth_yy_control"), 210));
        }

        @Override
        public void prepare() {
            putRunnable("cloth_yy_link", true, this::linkClothYy);
        }
    }

    /**
     * Drag-to-target game on gameEntity. Each "game_1_$_control" slot is matched against the
     * "game_1_$_target" slots. Press scales the control up and detaches it, drop scales it back,
     * and a match replays its track's match animation. The middle control is held back until an
     * outer one is matched.
     */
    private class GameOneStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Set when control 0 or 2 is matched and never cleared in this stage, so the middle
         * control stays unlocked from then on.
         */
        private boolean leftMatched;
        /**
         * The bubble animation started by the begin action; the pair-start action cancels it if it
         * is still playing.
         */
        private SpineTrackAction trackAction;

        @Override
        public void startLevel() {
            scheduleGuideSequence(ObtenoWordBank.doorObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(fairyEntity, "d_scene33_2_dog").setTask(this::startIntroTalk);
            setPrimaryAction(this::createAction4);

            // Controls and targets are found by the same pattern; ListMatcher decides which target
            // belongs to which control.
            List<BoneSlotEntity> controls = gameEntity.findBoneSlots("game_1_$_control");
            List<BoneSlotEntity> targets = gameEntity.findBoneSlots("game_1_$_target");
            setEntities(controls, new PairingStage.ListMatcher(targets));
            // Each control's original scale is stored under ORG_SCALE before any touch, because
            // the drop action tweens back to that stored value.
            controls.stream().forEach(c -> resetScale(c));

            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createBubbleAction);
            setPairStartAction(this::createStopTrackAction);
            setMatchPredicate((t, u) -> matchPredicate(controls, t, u));
            setPairAction((t, u) -> createPairAction(controls, t, u));
            setPairFinishAction((t, u) -> createWrongPairAction(t, u));
            setDropAction(this::createDragAction);
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(this::createGameEndAction);
        }

        private void startIntroTalk() {
            matchableGems.talk("d_scene33_3_yangyang");
        }

        private Action createAction4() {
            return matchableGems.talk("d_scene33_4_yangyang");
        }

        private Action createTouchUpAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    // The tag is both the track index and the animation prefix; a control tagged 2
                    // plays "2_touch_up" on track 2.
                    gameEntity.setTrackAnimation((Integer) c.getTag(), c.getTag() + "_touch_up");
                }
            };
        }

        private Action createGameEndAction() {
            return new TimedFunctionAction() {

                private void onStepDone() {
                    finish();
                }

                @Override
                public void execute() {
                    gameEntity.setAnimation("game_1_finish").setTask(this::onStepDone);
                    endTitle();
                }
            };
        }

        private static void resetScale(BoneSlotEntity c) {
            c.put(ViewState.ORG_SCALE, c.getScale());
        }

        private Action createTouchDownAction(BoneSlotEntity c, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The control is detached from its bone so it can move freely, and its running
                    // scale tweens are stopped. It is reattached on touch up or on a match.
                    c.suspendBoneSlots();
                    getMediaByName("touch_down_10").play();
                    getMediaByName("water").play();
                    c.stopOwnTweensOfType(303);
                    // Grows the control to 1.2 scale over 0.1 s while it is held; the drop action
                    // shrinks it back.
                    c.tweenScale(1.2f, 0.1f);
                    gameEntity.setTrackAnimation((Integer) c.getTag(), c.getTag() + "_touch_down");
                }
            };
        }

        private Action createBubbleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getEntity("bubble").show();
                    // Kept so the pair-start action can cancel the bubble's talk animation once
                    // the player starts pairing.
                    trackAction = ((SpineAnimationEntity3) getEntity("bubble")).setAnimation("d_scene33_2_dog");
                }
            };
        }

        private Action createStopTrackAction(BoneSlotEntity u, BoneSlotEntity t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The action is only cancelled while it is still running; a finished bubble
                    // animation is left as it is.
                    if (trackAction.isRunning()) {
                        trackAction.cancel();
                    }
                }
            };
        }

        // The second control only matches after one of the outer controls was matched.
        private Boolean matchPredicate(List<BoneSlotEntity> controls, BoneSlotEntity t, BoneSlotEntity u) {
            // Only the control at index 1 gets the extra leftMatched check; with leftMatched false
            // it never matches, even when it overlaps a target.
            if (t == controls.get(1)) {
                return leftMatched && t.intersectsEntity(u);
            } else {
                return t.intersectsEntity(u);
            }
        }

        private Action createPairAction(List<BoneSlotEntity> controls, BoneSlotEntity t, BoneSlotEntity u) {
            return new TimedFunctionAction() {
                private void onStepDone() {
                    finish();
                }

                @Override
                public void execute() {
                    // Puts the control back on its bone before the match animation, so the
                    // animation drives it from then on; the step finishes when "<tag>_match" ends.
                    t.resumeBoneSlots();
                    gameEntity.setTrackAnimation((Integer) t.getTag(), t.getTag() + "_match").setTask(this::onStepDone);
                    // Either outer control unlocks the middle one.
                    if (t == controls.get(0) || t == controls.get(2)) {
                        leftMatched = true;
                    }
                }
            };
        }

        private Action createWrongPairAction(BoneSlotEntity t, BoneSlotEntity u) {
            return new TimedFunctionAction() {
                private void onStepDone() {
                    finish();
                }

                @Override
                public void execute() {
                    getMediaByName("wrong_answer_1").play();
                    // The wrong-pair step lasts as long as the shake, so the next input is handled
                    // only after the shake completes.
                    ShakeEffect.shake(t).setTask(this::onStepDone);
                }
            };
        }

        private Action createDragAction(BoneSlotEntity c, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.stopOwnTweensOfType(303);
                    // Returns to the scale stored in startLevel, whatever scale the press tween
                    // reached.
                    c.tweenScale((Float) c.get(ViewState.ORG_SCALE), 0.1f);
                }
            };
        }
    }

    /**
     * One round of picking the right diving item, selected by index 1 to 4. The correct item is
     * the first "game_<index>_$_control" slot on bullets and the rest are decoys. A prepare action
     * runs before the base start sequence, and success, failure and completion each play an
     * index-named animation.
     */
    private class GameStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round number 1 to 4; any other value skips the dialogue setup in setupStage but still
         * builds names from it.
         */
        private final int index;

        /**
         * Supplier consulted by startSequence; null means the base sequence starts at once.
         */
        private functional.SupplierEx<Action> prepareAction;

        private GameStage(int index) {
            this.index = index;
        }

        /**
         * Sets the action that prepares the round. It runs when the stage starts; the start action
         * and the round's touch setup follow once it completes.
         */
        private void setPrepareAction(functional.SupplierEx<Action> prepareAction) {
            this.prepareAction = prepareAction;
        }

        /**
         * With a prepare action, the base start sequence is added as its task, so the round waits
         * for the prepare animation. For round 2 that is "2_prepare" on bullets. The action is
         * started only if it is not already running.
         */
        @Override
        protected void startSequence(Runnable completeTask) {
            if (prepareAction != null) {
                Action action = prepareAction.get();
                action.addTask(() -> super.startSequence(completeTask));
                if (!action.isRunning()) {
                    action.startIn(world3);
                }
            } else {
                super.startSequence(completeTask);
            }
        }

        @Override
        public void setupStage() {
            switch (index) {
                case 1:
                    // The title is only shown before the first round.
                    showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
                    playTalkAudio(clothYy, "d_scene33_26_yangyang");
                    setStartActionSupplier(this::createAction27);
                    break;
                case 2:
                    playTalkAudio(clothYy, "d_scene33_28_yangyang");
                    setStartActionSupplier(this::createAction29);
                    break;
                case 3:
                    playTalkAudio(clothYy, "d_scene33_30_yangyang");
                    setStartActionSupplier(this::createAction31);
                    break;
                case 4:
                    playTalkAudio(clothYy, "d_scene33_32_yangyang");
                    setStartActionSupplier(this::createAction33);
                    break;
                default:
                    break;
            }

            // For round 3 this finds "game_3_$_control"; whichever slot comes first in the
            // returned list is the correct answer.
            List<BoneSlotEntity> controls = bullets.findBoneSlots("game_" + index + "_$_control");
            setSingleEntity(controls.get(0));
            // All other controls of the round become decoys.
            setExtraEntities(ListUtils.without(controls, controls.get(0)));
            setTouchMode(TouchMode.Drag);
            setDragAction(this::createTouchAction);
            setExtraTouchHandlers(
                    new BoneSlotTouchHandler<>(1.0f),
                    new ScaleTouchHandler<>(1.1f)
            );
            // Has to run after the controls are collected. It is given the round's animation
            // names, such as "3_prepare" and "3_finish" for round 3.
            EntityLayoutUtil.shuffleSlotPositions(controls, index + "_prepare", index + "_finish");
            // Registers the action that the overridden startSequence runs before the base
            // sequence.
            setPrepareAction(this::createPrepareAction);
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createAction27() {
            return playTalkAudio(clothYy, "d_scene33_27_yangyang");
        }

        private Action createAction29() {
            return playTalkAudio(clothYy, "d_scene33_29_yangyang");
        }

        private Action createAction31() {
            return playTalkAudio(clothYy, "d_scene33_31_yangyang");
        }

        private Action createAction33() {
            return playTalkAudio(clothYy, "d_scene33_33_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getMediaByName("touch_down_5").play();
                }
            };
        }

        private Action createPrepareAction() {
            return new TimedFunctionAction() {
                private void onStepDone() {
                    finish();
                }

                @Override
                public void execute() {
                    // bullets is shown here, at the start of each round's prepare action, so it is
                    // visible before the prepare animation plays.
                    bullets.show();
                    bullets.setAnimation(index + "_prepare").setTask(this::onStepDone);
                    // The music is started only in the first round, so later rounds keep the same
                    // track running.
                    if (index == 1) {
                        playMusicNamed("bgm_v1_211");
                    }
                }
            };
        }

        private Action createCorrectAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void onStepDone() {
                    finish();
                }

                private void onRestored() {
                    clothYy.setAnimation(index + "_match_idle").loop();
                    runWhenIdle(this::onStepDone);
                }

                @Override
                public void execute() {
                    // The chosen item fades out over 0.5 s while the character plays the round's
                    // match animation.
                    e.tweenAlpha(0.0f, 0.5f);
                    if (index == 1) {
                        playTalkAudio(clothYy, "d_scene33_game4_suit_yangyang");
                        ((SpineAnimationEntity3) getEntity("bubble_response").show()).setAnimation("effect_suit");
                    } else if (index == 2) {
                        playTalkAudio(clothYy, "d_scene33_game5_goggles_yangyang");
                        ((SpineAnimationEntity3) getEntity("bubble_response").show()).setAnimation("effect_goggles");
                    } else if (index == 3) {
                        playTalkAudio(clothYy, "d_scene33_game6_fins_yangyang");
                        ((SpineAnimationEntity3) getEntity("bubble_response").show()).setAnimation("effect_fins");
                    } else {
                        playTalkAudio(clothYy, "d_scene33_game7_tank_yangyang");
                        ((SpineAnimationEntity3) getEntity("bubble_response").show()).setAnimation("effect_tank");
                    }
                    // After "<index>_match" ends, onRestored loops "<index>_match_idle" and
                    // finishes the step once runWhenIdle runs, which closes the round.
                    clothYy.setAnimation(index + "_match").setTask(this::onRestored);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void onStepDone() {
                    finish();
                }

                @Override
                public void execute() {
                    getMediaByName("wrong_answer_5").play();
                    if (index == 1) {
                        playTalkAudio(clothYy, "d_scene33_game4_wrong$_yangyang");
                    } else if (index == 2) {
                        playTalkAudio(clothYy, "d_scene33_game5_wrong$_yangyang");
                    } else if (index == 3) {
                        playTalkAudio(clothYy, "d_scene33_game6_wrong$_yangyang");
                    } else {
                        playTalkAudio(clothYy, "d_scene33_game7_wrong$_yangyang");
                    }
                    // The wrong step ends with the shake, whichever round's voice line is playing.
                    ShakeEffect.shake(e).setTask(this::onStepDone);
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onStepDone() {
                    finish();
                }

                @Override
                public void execute() {
                    // The round completes only when "<index>_finish" ends on bullets.
                    bullets.setAnimation(index + "_finish").setTask(this::onStepDone);
                    // Only the fourth round sets a 3 s delay on this action and ends the title,
                    // closing the series before cutscene_4.
                    if (index == 4) {
                        setDelay(3.0f);
                        endTitle();
                    }
                }
            };
        }
    }

    /**
     * Cutscene that shows the diver's slot for scene three and, when "trigger_start_sfx" fires,
     * swaps the first ambient loops for the underwater ones.
     */
    private class BgSwitchCutscene extends FluentSpineStage {

        private void restoreBackground() {
            stopSoundNamed("bg_idle_water");
            stopSoundNamed("bg_idle_bird_1");
            stopSoundNamed("bg_idle_boat_3");
            getMediaByName("bg_idle_water_2").play();
            getMediaByName("bg_idle_water_9").play();
        }

        @Override
        public void prepare() {
            // yyControl was hidden in onPrepare; it has to be visible before the steering game
            // takes it over.
            yyControl.show();
            putRunnable("trigger_start_sfx", true, this::restoreBackground);
        }
    }

    /**
     * Cutscene that puts the scene back for its ending by undoing earlier changes.
     */
    private class SceneFinishCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Removes the bone link added by ClothLinkCutscene, so the explicit centre position
            // below is not overridden by the link.
            clothYy.clearLinks();
            clothYy.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
            // Restarts the loops stopped by BgSwitchCutscene and stops the two it started instead.
            getMediaByName("bg_idle_water").play();
            getMediaByName("bg_idle_bird_1").play();
            getMediaByName("bg_idle_boat_3").play();
            stopSoundNamed("bg_idle_water_2");
            stopSoundNamed("bg_idle_water_9");
        }
    }

    // The diver is steered through the obstacle field to collect the keys.
    private class GameEightStage extends EntityStage<BoneSlotEntity> {
        /**
         * The first three controls of scene three are the keys; every other control counts as an
         * obstacle hit.
         */
        private List<BoneSlotEntity> matchEntities;
        /**
         * Wrong controls the diver is still touching. While one stays listed, touching it again
         * only re-enables it, and updateDrag removes it once the diver's circle leaves it.
         */
        private List<BoneSlotEntity> wrongEntities;
        /**
         * Progress display; it is kept at a fixed offset from the camera centre.
         */
        private BoneSlotEntity progressEntity;

        /**
         * Number of keys collected so far, 0 to 3.
         */
        private int keyCount;
        /**
         * The 24 obstacle rectangles read from bound bones; used by both the live collision and
         * the autoplay path search.
         */
        private List<Rectangle> boundRects;
        /**
         * Rectangle spanned by the scene_top_left and scene_bottom_right bones; the camera limits
         * and isClear are derived from it.
         */
        private Rectangle playArea;
        private com.badlogic.gdx.graphics.OrthographicCamera camera;
        /**
         * Camera centre limits computed once in defineActions; the camera never moves outside
         * them.
         */
        private float minX;
        private float maxX;
        private float minY;
        private float maxY;
        /**
         * Diver position after the last frame; each frame's step starts here.
         */
        private Vector2 lastPos;
        /**
         * Point the diver swims toward. It stays null while idle, is set by press and drag, and is
         * cleared when reached.
         */
        private Vector2 dragTarget;
        /**
         * Current rotation and its goal; updateDrag moves angle toward targetAngle by at most
         * limitedTurn degrees a frame.
         */
        private float angle;
        private float targetAngle;
        private boolean facingLeft;
        /**
         * Blink tween on the hint arrow; any press, drag or release cancels it and hides the
         * arrow.
         */
        private com.obmebex.gdx.tween.Tween diveTween;
        /**
         * Per-frame update; it is registered only after the camera intro has finished and removed
         * in the end action.
         */
        private ValueModifier<GameWorld> modifier;
        private List<BoneSlotEntity> controls;
        /**
         * Repeating bubble spawner that runs only while the diver swims.
         */
        private DelayedAction timer;
        /**
         * Alternates the bubble spawn bone; reset to 0 when the diver goes idle.
         */
        private int bubbleIndex;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.diamondObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(diveYy, "d_scene33_35_yangyang");
            // The hint click is shown half a second after setup.
            delayRun(() -> { moveHintArrow(); }, 0.5f);
            setHintFactory(this::createHintAction);
            setPreAction(this::createIntroAction);

            BoneSlotEntity entity = diveYy.getBoneSlot("hint_arrow");
            // The arrow slot is detached from its bone and drawn at z-order 10.
            entity.suspendBoneSlots();
            entity.setZOrder(10);
            // Every "$_control" slot on scene three takes part in collision; which of them are
            // keys is decided by the first three positions in this list.
            controls = sceneThree.findBoneSlots("$_control");
            matchEntities = ListFactory.listOfThree(controls.get(0), controls.get(1), controls.get(2));
            wrongEntities = new ArrayList<>();
            progressEntity = sceneThree.getBoneSlot("progress");
            // Listeners already on sceneThree are removed before the stage sets up its own.
            sceneThree.clearListeners();
            com.esotericsoftware.spine.Bone t = sceneThree.findBone("scene_top_left");
            com.esotericsoftware.spine.Bone point = sceneThree.findBone("scene_bottom_right");
            playArea = new Rectangle(t.getWorldX(), t.getWorldY(), point.getWorldX() - t.getWorldX(), point.getWorldY() - t.getWorldY());
            camera = getCamera();
            // The camera centre is kept half a screen plus the margin inside the play area. With
            // playArea.x 0, width 4000 and a world width of 1920, minX is 960 + 300 = 1260 and
            // maxX is 4000 - 960 - 300 = 2740.
            minX = playArea.x + getWorldWidth() / 2.0f + CAMERA_MARGIN;
            maxX = playArea.x + playArea.width - getWorldWidth() / 2.0f - CAMERA_MARGIN;
            minY = playArea.y + getWorldHeight() / 2.0f;
            maxY = playArea.y + playArea.height - getWorldHeight() / 2.0f;
            boundRects = new ArrayList<>();
            // Obstacle i spans the bones "bound_i_top_left" and "bound_i_bottom_right"; all 24
            // pairs have to exist.
            for (int i = 1; i <= 24; i++) {
                com.esotericsoftware.spine.Bone topLeft = sceneThree.findBone("bound_" + i + "_top_left");
                com.esotericsoftware.spine.Bone bottomRight = sceneThree.findBone("bound_" + i + "_bottom_right");
                Rectangle r = new Rectangle(topLeft.getWorldX(), topLeft.getWorldY(), bottomRight.getWorldX() - topLeft.getWorldX(), bottomRight.getWorldY() - topLeft.getWorldY());
                boundRects.add(r);
                // On desktop each obstacle rectangle also gets a half-transparent blue
                // RectangleEntity.
                if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                    ShapeEntity<Rectangle> shape = new RectangleEntity(r);
                    shape.setColor(com.badlogic.gdx.graphics.Color.BLUE);
                    shape.setAlpha(0.5f);
                }
            }

            // One circle, created at the diver's start position, is reused every frame as the
            // diver's collision shape; the red CircleEntity follows it on desktop.
            Circle boundaryCircle = new Circle(yyControl.getPosition(), BOUND_PADDING);
            CircleEntity boundaryCircleEntity = new CircleEntity(boundaryCircle);
            boundaryCircleEntity.setColor(com.badlogic.gdx.graphics.Color.RED);
            boundaryCircleEntity.setAlpha(0.5f);
            Gdx.app.getType();

            yyControl.setShape(playArea);
            // Starting state: the diver rests at its slot position, faces right with no rotation
            // and has no target.
            lastPos = yyControl.getPosition();
            dragTarget = null;
            angle = 0f;
            targetAngle = 0f;
            facingLeft = false;
            addEntity(yyControl);
            // Press and drag both set the steering target through updateFacing. Release only stops
            // the hint, so the diver keeps swimming to the last touched point.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (diveTween != null) {
                        diveTween.cancel();
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(diveYy.findSlotByName("hint_arrow"), 0.0f);
                    }

                    getMediaByName("touch_down_5").play();
                    getMediaByName("water_5").play();
                    updateFacing(entity, x, y);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    if (diveTween != null) {
                        diveTween.cancel();
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(diveYy.findSlotByName("hint_arrow"), 0.0f);
                    }

                    updateFacing(entity, x, y);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    if (diveTween != null) {
                        diveTween.cancel();
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(diveYy.findSlotByName("hint_arrow"), 0.0f);
                    }

                }
            });
            // Built now but not registered; the camera action's onStepDone adds it, so the diver
            // cannot move during the camera intro.
            modifier = (world, delta) -> updateDrag(boundaryCircle, boundaryCircleEntity, world, delta);
            setStartAction(this::createCameraAction);
            setCompleteAction(this::createEndAction);
        }

        private Action createHintAction(BoneSlotEntity v) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    com.esotericsoftware.spine.Slot slot = diveYy.findSlotByName("hint_arrow");
                    // The tween is stored so the touch handler can cancel it.
                    diveTween = com.obmebex.gdx.tween.Tween.to(slot, 2, 1.0f).target(1.0f).yoyo(9).startIn(getActionTarget());
                }
            };
        }

        /**
         * Linear scan over the keys that are still enabled. It returns null when every key is
         * collected, because onMatched disables each one.
         */
        private BoneSlotEntity findNearestEntity() {
            if (matchEntities == null) {
                return null;
            } else {
                BoneSlotEntity result = null;
                Vector2 myPos = yyControl.getPosition();
                float minDist = Float.MAX_VALUE;

                for (BoneSlotEntity e : matchEntities) {
                    if (e.isEnabled()) {
                        float dist = e.getPosition().dst(myPos);
                        if (dist < minDist) {
                            result = e;
                            minDist = dist;
                        }
                    }
                }

                return result;
            }
        }

        /**
         * Autoplay target. It aims straight at the nearest key when it is within 20 units or the
         * straight line is free, otherwise at a grid waypoint, and falls back to the key itself if
         * the search finds nothing.
         */
        private Vector2 findPathTarget() {
            Vector2 myPos = yyControl.getPosition().cpy();
            BoneSlotEntity nearest = findNearestEntity();
            if (nearest == null) {
                return null;
            } else {
                Vector2 targetPos = nearest.getPosition().cpy();
                if (myPos.dst(targetPos) < 20 || hasClearPath(myPos, targetPos)) {
                    return targetPos;
                } else {
                    // The search stops at the first free cell within 80 units of the key.
                    Vector2 pathPoint = findPathPoint(myPos, p -> isNearPoint(targetPos, p));
                    return pathPoint == null ? targetPos : pathPoint;
                }
            }
        }

        // Breadth-first search on a 40 unit grid; returns the farthest waypoint that is still reachable in a straight line.
        private Vector2 findPathPoint(Vector2 pos, Predicate<Vector2> stopCondition) {
            // Cells are 40 units wide, found by rounding; a position of (130, 70) starts at cell
            // (3, 2).
            long startKey = packCell(Math.round(pos.x / 40.0f), Math.round(pos.y / 40.0f));
            ArrayDeque<Long> queue = new ArrayDeque<>();
            Set<Long> visited = new HashSet<>();
            Map<Long, Long> prev = new HashMap<>();
            queue.add(startKey);
            visited.add(startKey);
            int[][] dirs = new int[][]{{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

            Long targetKey = null;
            int steps = 0;
            // The 8000-step cap bounds the work one autoplay tick can do when the key is
            // unreachable.
            while (!queue.isEmpty() && steps++ < 8000) {
                long cell = queue.poll();
                // The high 32 bits hold x and the low 32 bits hold y; the int cast restores a
                // negative y.
                int x = (int) (cell >> 32);
                int y = (int) cell;
                if (stopCondition.test(new Vector2(x * 40.0f, y * 40.0f))) {
                    targetKey = cell;
                    break;
                }

                for (int[] delta : dirs) {
                    int nx = x + delta[0];
                    int ny = y + delta[1];
                    long key = packCell(nx, ny);
                    // visited.add runs first, so a blocked cell is marked too and never tested
                    // again.
                    if (visited.add(key) && isClear(nx * 40.0f, ny * 40.0f)) {
                        prev.put(key, cell);
                        queue.add(key);
                    }
                }
            }

            // If the start cell itself satisfies the stop condition the result is null, and
            // findPathTarget then uses the key position.
            if (targetKey != null && targetKey != startKey) {
                List<Vector2> path = new ArrayList<>();

                long cell = targetKey;
                while (true) {
                    // Walks the prev links back from the target and prepends each cell, so path
                    // runs from the start cell to the target.
                    path.add(0, new Vector2((int) (cell >> 32) * 40.0f, (int) cell * 40.0f));
                    if (cell == startKey) {
                        break;
                    }

                    Long previous = prev.get(cell);
                    if (previous == null) {
                        break;
                    }
                    cell = previous;
                }

                if (path.size() < 2) {
                    return null;
                } else {
                    // Begins with the first step after the start cell, then advances along the
                    // path while the next cell is within 240 units and reachable in a straight
                    // line; at 40 units per cell that is at most about six cells ahead.
                    Vector2 best = path.get(1);

                    for (int i = 2; i < path.size(); i++) {
                        Vector2 candidate = path.get(i);
                        if (pos.dst(candidate) > 240 || !hasClearPath(pos, candidate)) {
                            break;
                        }

                        best = candidate;
                    }

                    return best;
                }
            } else {
                return null;
            }
        }

        // Packs grid coordinates into a single key.
        private long packCell(int x, int y) {
            // y is masked to 32 bits so a negative y cannot set the high bits; (1, -1) packs to
            // 0x00000001FFFFFFFF.
            return ((long) x << 32) | (y & 0xFFFFFFFFL);
        }

        /**
         * Samples the segment at most 20 units apart and leaves out the start point. A 50-unit
         * line is checked at 3 points, t = 1/3, 2/3 and 1.
         */
        private boolean hasClearPath(Vector2 from, Vector2 to) {
            Vector2 delta = to.cpy().sub(from);
            float dist = delta.len();
            if (dist < 1.0F) {
                return true;
            } else {
                int steps = Math.max(1, (int) Math.ceil(dist / 20.0F));

                for (int i = 1; i <= steps; i++) {
                    float t = (float) i / (float) steps;
                    if (!isClear(from.x + delta.x * t, from.y + delta.y * t)) {
                        return false;
                    }
                }

                return true;
            }
        }

        /**
         * A point is clear when it lies at least 50 units inside the play area and a 50-radius
         * circle around it touches no obstacle, the same size as the diver's collision circle.
         */
        private boolean isClear(float x, float y) {
            if (playArea != null) {
                if (x < playArea.x + 50.0F || x > playArea.x + playArea.width - 50.0F) {
                    return false;
                }

                if (y < playArea.y + 50.0F || y > playArea.y + playArea.height - 50.0F) {
                    return false;
                }
            }

            if (boundRects != null) {
                Circle circle = new Circle(x, y, 50.0F);

                for (Rectangle rect : boundRects) {
                    if (ShapeIntersections.rectangleIntersectsCircle(rect, circle)) {
                        return false;
                    }
                }
            }

            return true;
        }

        private boolean isNearPoint(Vector2 nearestPos, Vector2 point) {
            return point.dst(nearestPos) <= 80 && this.isClear(point.x, point.y);
        }

        /**
         * Runs on its own thread, since it sleeps. It waits until world3 is enabled, then every 50
         * ms posts moveHand through Plugins.threadExecutor until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> moveHand());
                }

                Thread.sleep(50L);
            }
        }

        /**
         * Taps at the next waypoint; when no key is enabled findPathTarget gives null and nothing
         * is tapped.
         */
        private void moveHand() {
            Vector2 target = findPathTarget();
            if (target != null) {
                world3.tapAt(target);
            }

        }

        private void moveHintArrow() {
            // The hint click appears 200 units above the diver.
            hintEntity.playClick(yyControl.getPosition().add(0.0f, 200.0f));
        }

        /**
         * Folds the direction from o to i into -90..90 degrees, so the tilt is the same whichever
         * side the target is on: 45 stays 45, 135 becomes -45, 200 becomes 20 and 300 becomes -60.
         * Left or right is handled by the flip in updateFacing.
         */
        private float angleBetween(Vector2 i, Vector2 o) {
            float a = new Vector2(i.x - o.x, i.y - o.y).angle();
            if (a <= 270) {
                if (a <= 180) {
                    return a <= 90 ? a : a - 180;
                } else {
                    return a - 180;
                }
            } else {
                return a - 360;
            }
        }

        /**
         * Flips the diver by shearing its "control" bone to -180 when the touch is left of it and
         * back to 0 when right. When the side changes, the rotation is negated so the tilt mirrors
         * with the body. A touch at exactly the same x changes nothing.
         */
        private void updateFacing(BoneSlotEntity v, float x, float y) {
            if (dragTarget == null) {
                dragTarget = new Vector2();
            }

            dragTarget.set(x, y);
            boolean left = facingLeft;
            if (x < v.getX()) {
                v.getChild().findBone("control").setShearX(-180.0F);
                facingLeft = true;
                if (!left) {
                    v.setRotation(angle = -v.getRotation());
                }
            } else if (x > v.getX()) {
                v.getChild().findBone("control").setShearX(0.0F);
                facingLeft = false;
                if (left) {
                    v.setRotation(angle = -v.getRotation());
                }
            }

            targetAngle = angleBetween(dragTarget, lastPos);
        }

        /**
         * The entity is disabled first, so isTouched ignores it on the following frames while its
         * reaction plays.
         */
        private void onMatched(BoneSlotEntity entity) {
            entity.disable();
            int tag = (Integer) entity.getTag();
            if (matchEntities.contains(entity)) {
                getMediaByName("effect_" + tag).play();
                sceneThree.setTrackAnimation(tag, tag + "_match");
                Vector2 start = entity.getPosition();
                FloatObject tweenValue = new FloatObject(0.0F);
                tweenValue.setListener(value -> moveEntityToward(entity, start, value));
                // Moves the key from where it was to the diver over about 0.57 s, then plays
                // get_key on diveYy's track 1.
                tweenValue.tweenTo(1.0F, 0.56666666F, getActionTarget()).setTask(this::onKeyEarned);
                keyCount++;
                // The progress track moves to keyCount / 3 over 0.5 s, 0.667 after the second key,
                // and the number attachment is updated when the move ends.
                sceneThree.createTrackMoveTween(0, keyCount / (float) REQUIRED_KEYS, 0.5F).setTask(this::updateProgress);
                playEffectNamed("d_scene33_game8_key" + keyCount + "_all");
                // On the third key the stage is disabled, and onAllMatched runs once the stage is
                // idle.
                if (keyCount >= REQUIRED_KEYS) {
                    disable();
                    Plugins.touchHandler.playFeedback();
                    runWhenIdle(this::onAllMatched);
                }
            } else if (!wrongEntities.contains(entity)) {
                wrongEntities.add(entity);
                // The fail animation plays once and then the entity is re-enabled; it stays in
                // wrongEntities until the diver leaves it.
                sceneThree.setTrackAnimation(tag, tag + "_fail").setTask(() -> dismissEntity(entity));
                // Controls tagged 6, 11 and 16 always get the first wrong line; the others get one
                // of the two other lines at random.
                if (tag != 6 && tag != 11 && tag != 16) {
                    playTalkAudio(diveYy, RandomUtil.pickFrom(new String[]{"d_scene33_game8_wrong2_yangyang",
                            "d_scene33_game8_wrong3_yangyang"}));
                } else {
                    playTalkAudio(diveYy, "d_scene33_game8_wrong1_yangyang");
                }
            } else {
                // A wrong control still being touched is only re-enabled, with no sound or
                // animation.
                entity.enable();
            }
        }

        private static boolean isTouched(Circle e, BoneSlotEntity c) {
            return c.isEnabled() && c.intersects(e);
        }

        private void moveEntityToward(BoneSlotEntity v, Vector2 point, float p) {
            // Linear blend between the start point and the diver's current position: with the
            // start at (100, 0), the diver at (300, 0) and p at 0.5 the key sits at (200, 0). The
            // diver is read on every call, so the key follows a moving diver.
            v.setPosition(point.cpy().add(yyControl.getPosition().sub(point).scl(p)));
        }

        private void onKeyEarned() {
            diveYy.setTrackAnimation(1, "get_key");
        }

        private void updateProgress() {
            sceneThree.setAttachment("progress_num", "progress_num" + keyCount);
        }

        private void onAllMatched() {
            placeEntity(yyControl);
        }

        private static void dismissEntity(BoneSlotEntity v) {
            v.enable();
        }

        /**
         * Clamps the diver position to the camera limits and moves the camera there. The progress
         * display goes to the same (400, -339) offset that updateDrag keeps, and onStepDone
         * registers the per-frame update.
         */
        private Action createCameraAction() {
            return new TimedFunctionAction() {

                private void onStepDone() {
                    addUpdateListener(modifier);
                    finish();
                }

                @Override
                public void execute() {
                    Vector2 pos = yyControl.getPosition();
                    if (pos.x < minX) {
                        pos.x = minX;
                    }

                    if (pos.x > maxX) {
                        pos.x = maxX;
                    }

                    if (pos.y < minY) {
                        pos.y = minY;
                    }

                    if (pos.y > maxY) {
                        pos.y = maxY;
                    }

                    tweenCamera(pos.x, pos.y, 1.0F, 0.5F).setTask(this::onStepDone);
                    progressEntity.tweenPosition(pos.x + 400.0F, pos.y - 339.0F, 0.5F);
                    playMusicNamed("bgm_v1_212");
                }
            };
        }

        // Per frame: moves the diver toward the touch point, pushes it out of obstacles and follows it with the camera.
        private void updateDrag(Circle boundaryCircle, CircleEntity boundaryCircleEntity, GameWorld element, float delta) {
            // Track 0's current animation name decides whether to switch between swim and idle, so
            // the animation is only set when it changes.
            String animationName = diveYy.getTrackEntry(0).getAnimationData().getName();
            float limitedTurn = HAND_SPEED * delta;
            if (dragTarget != null) {
                // The bubble timer is started only once per swim, ticking every 0.1 s.
                if (!animationName.equals("swim")) {
                    diveYy.setAnimation("swim").loop();
                    if (timer == null) {
                        timer = scheduleRepeat(() -> onBubbleTick(), 0.1f, 0.1f);
                    }
                }

                Vector2 diff = dragTarget.cpy().sub(lastPos);
                // The step is capped at limitedTurn. At a delta of 1/60 the cap is 5 units: a
                // target 12 units away gets a 5-unit step, one 3 units away is reached, and
                // dragTarget is cleared so the next frame goes idle.
                if (diff.len() >= limitedTurn) {
                    diff = diff.setLength(limitedTurn);
                } else {
                    diff = diff.cpy();
                    dragTarget = null;
                }
                float finalX = lastPos.x + diff.x;
                float finalY = lastPos.y + diff.y;
                boundaryCircle.setPosition(finalX, finalY);

                // For each overlapped obstacle, a centre beside an edge is set BOUND_PADDING
                // outside that edge, and a corner inside the circle pushes the centre to exactly
                // BOUND_PADDING from that corner. A centre at x 470 left of a rectangle at x 500
                // ends at x 450.
                for (Rectangle rect : boundRects) {
                    if (ShapeIntersections.rectangleIntersectsCircle(rect, boundaryCircle)) {
                        if (boundaryCircle.x < rect.x && boundaryCircle.y >= rect.y && boundaryCircle.y <= rect.y + rect.height) {
                            finalX = rect.x - BOUND_PADDING;
                        } else if (boundaryCircle.x > rect.x + rect.width && boundaryCircle.y >= rect.y && boundaryCircle.y <= rect.y + rect.height) {
                            finalX = rect.x + rect.width + BOUND_PADDING;
                        } else if (boundaryCircle.y < rect.y && boundaryCircle.x >= rect.x && boundaryCircle.x <= rect.x + rect.width) {
                            finalY = rect.y - BOUND_PADDING;
                        } else if (boundaryCircle.y > rect.y + rect.height && boundaryCircle.x >= rect.x && boundaryCircle.x <= rect.x + rect.width) {
                            finalY = rect.y + rect.height + BOUND_PADDING;
                        } else if (boundaryCircle.contains(rect.x, rect.y)) {
                            Vector2 push = (new Vector2(finalX - rect.x, finalY - rect.y)).setLength(BOUND_PADDING);
                            finalX = push.x + rect.x;
                            finalY = push.y + rect.y;
                        } else if (boundaryCircle.contains(rect.x + rect.width, rect.y)) {
                            Vector2 push = (new Vector2(finalX - rect.x - rect.width, finalY - rect.y)).setLength(BOUND_PADDING);
                            finalX = push.x + rect.x + rect.width;
                            finalY = push.y + rect.y;
                        } else if (boundaryCircle.contains(rect.x, rect.y + rect.height)) {
                            Vector2 push = (new Vector2(finalX - rect.x, finalY - rect.y - rect.height)).setLength(BOUND_PADDING);
                            finalX = push.x + rect.x;
                            finalY = push.y + rect.y + rect.height;
                        } else if (boundaryCircle.contains(rect.x + rect.width, rect.y + rect.height)) {
                            Vector2 push = (new Vector2(finalX - rect.x - rect.width, finalY - rect.y - rect.height)).setLength(BOUND_PADDING);
                            finalX = push.x + rect.x + rect.width;
                            finalY = push.y + rect.y + rect.height;
                        }
                    }
                }

                diff.set(finalX - yyControl.getX(), finalY - yyControl.getY());
                // At most one touched control is handled per frame.
                controls.stream().filter(c -> isTouched(boundaryCircle, c)).findAny().ifPresent(c -> onMatched(c));
                yyControl.setPosition(finalX, finalY);
                // lastPos is reread after the move, so the next frame starts from where the diver
                // was actually placed.
                lastPos = yyControl.getPosition();
            } else if (!animationName.equals("idle")) {
                diveYy.setAnimation("idle");
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                    // Resetting bubbleIndex makes each swim start its bubbles from the same bone.
                    bubbleIndex = 0;
                }
            }

            if (dragTarget != null) {
                targetAngle = angleBetween(dragTarget, lastPos);
            } else {
                targetAngle = 0.0F;
            }

            // Turning is limited to limitedTurn degrees a frame: from angle 0 toward 30 with a
            // limit of 5 the angle becomes 5, and a gap of 5 or less snaps straight to the target.
            if (targetAngle > angle && targetAngle - angle > limitedTurn) {
                angle += limitedTurn;
            } else if (targetAngle < angle && targetAngle - angle < -limitedTurn) {
                angle -= limitedTurn;
            } else {
                angle = targetAngle;
            }

            yyControl.setRotation(angle);
            // The camera follows the diver but is clamped to the limits from defineActions.
            camera.position.set(yyControl.getPosition(), 0.0F);
            if (camera.position.x < minX) {
                camera.position.x = minX;
            }

            if (camera.position.x > maxX) {
                camera.position.x = maxX;
            }

            if (camera.position.y < minY) {
                camera.position.y = minY;
            }

            if (camera.position.y > maxY) {
                camera.position.y = maxY;
            }

            progressEntity.setPosition(camera.position.x + 400.0F, camera.position.y - 339.0F);
            // Updates sceneThree's bones; the arrow bone is then set to the world position of the
            // first enabled key in EntityVectorOrder from the diver, and diveYy's bones are
            // updated.
            sceneThree.updateBones();
            com.esotericsoftware.spine.Bone hintBone = diveYy.findBone("hint_arrow_control");
            matchEntities.stream().filter(GameEightStage::isEnabledEntity)
                    .sorted(this::compareByDistance)
                    .findFirst()
                    .ifPresent(closest -> pointHintTo(hintBone, closest));
            // A wrong control leaves the list once the diver's circle no longer intersects it, so
            // it reacts again on the next touch.
            wrongEntities.removeIf(e -> isOutside(boundaryCircle, e));
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                boundaryCircleEntity.getDrawnShape().setPosition(yyControl.getX(), yyControl.getY());
            }

        }

        private void onBubbleTick() {
            Vector2 bubblePos;
            // The first tick raises bubbleIndex to 1 and uses bubble_2; after that the bones
            // alternate.
            if ((++bubbleIndex) % 2 == 0) {
                bubblePos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(diveYy.findBone("bubble_1"));
            } else {
                bubblePos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(diveYy.findBone("bubble_2"));
            }

            SpineEffectFactory.playSpineEffect(DScene33World.this, "dive_yy_bubble", bubblePos);
        }

        private static boolean isEnabledEntity(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private int compareByDistance(BoneSlotEntity a, BoneSlotEntity b) {
            return (new EntityVectorOrder(yyControl.getPosition())).compare(a, b);
        }

        private void pointHintTo(com.esotericsoftware.spine.Bone hintBone, BoneSlotEntity target) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(hintBone, target.getPosition());
            diveYy.updateBones();
        }

        private static boolean isOutside(Circle boundaryCircle, BoneSlotEntity e) {
            return !e.intersects(boundaryCircle);
        }

        /**
         * Stops the bubbles and the per-frame update, then plays the closing line. When the line
         * ends, the camera reset and hiding sceneThree are posted to the render thread and this
         * action stops.
         */
        private Action createEndAction() {
            return new TimedFunctionAction() {

                private void restoreCamera() {
                    camera.position.x = getWorldWidth() / 2.0f;
                    camera.position.y = getWorldHeight() / 2.0f;
                    sceneThree.hide();
                }


                private void onRestored() {
                    Gdx.app.postRunnable(this::restoreCamera);
                    this.stop();
                }

                @Override
                public void execute() {
                    if (timer != null) {
                        timer.cancel();
                    }

                    removeUpdateListener(modifier);
                    playTalkAudio(diveYy, "d_scene33_36a_yangyang").setTask(this::onRestored);
                    // Sets a 3 s delay on this action and ends the title before cutscene_5 starts.
                    setDelay(3.0f);
                    endTitle();
                }
            };
        }

        private Action createIntroAction() {
            // The line returned here is what setPreAction runs before the steering begins.
            return playTalkAudio(diveYy, "d_scene33_36_yangyang");
        }
    }
}
