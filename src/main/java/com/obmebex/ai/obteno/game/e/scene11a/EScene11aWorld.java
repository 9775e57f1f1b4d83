/*
 * Sets up a scene world of Spine entities and runs a fixed sequence of cutscenes and touch games
 * over them. onPrepare looks up the named entities, caches them in fields and sets their slot
 * keywords and visibility. start then resets cutscene_1 and hands the stage list to startStages.
 * The inner stage classes read and drive those shared fields, so onPrepare must run before any
 * stage is built or started. Most stage callbacks return Actions, and the TimedFunctionAction ones
 * call stop() from an animation or tween completion task, so they end when that animation ends.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The asset supplies texture regions and media by name, and the game type is the class it is
 * paired with.
 */
public class EScene11aWorld extends BaseSceneWorld<EScene11aGame, EScene11aAsset> {

    /**
     * Every entity field is filled in onPrepare and then shared by the inner stage classes, which
     * reach them through the enclosing instance.
     */
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 bgEntity;
    private SpineAnimationEntity3 fgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 doorEntity;
    private SpineAnimationEntity3 elephantEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 fairyBeEntity;
    private SpineAnimationEntity3 fairySeEntity;

    public EScene11aWorld(EScene11aAsset asset) {
        super(asset);
    }

    /**
     * Switches the fairy's slot 0 to the egg-holding idle before cutscene_1 plays. EggStage's drop
     * action switches it back to this keyword after a failed drop.
     */
    private class EggIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            fairyEntity.setSlotKeyword(0, "idle_egg");
        }
    }
    /**
     * The stages are passed in play order. The plain FluentSpineStage entries differ only in the
     * name given by withName, and MatchGameStage is used twice, for rounds 1 and 2.
     */
    private void addCutscenes () {
        startStages(new EggIdleCutscene().withName("cutscene_1"), new EggStage(), new PathHintStage(),
                new FluentSpineStage().withName("cutscene_2"), new LookUpCutscene().withName("cutscene_3"),
                new MatchGameStage(1), new MatchGameStage(2),
                new SearchStage(), new FluentSpineStage().withName("cutscene_4"),
                new RotateProgressStage(), new ElephantIdleCutscene().withName("cutscene_5"),
                new MagicPaintStage(), new FluentSpineStage().withName("cutscene_6"));
    }

    /**
     * Each lookup below casts to SpineAnimationEntity3, so every named entity except the bubbles
     * must be of that type.
     */
    @Override
    public void onPrepare () {
        super.onPrepare();

        // BG
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Fills the bg slot with the asset's texture region, then gives slots 1 to 8 their idle
        // keywords, which match the slot number.
        bgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        bgEntity.setSlotKeyword(1, "idle_1");
        bgEntity.setSlotKeyword(2, "idle_2");
        bgEntity.setSlotKeyword(3, "idle_3");
        bgEntity.setSlotKeyword(4, "idle_4");
        bgEntity.setSlotKeyword(5, "idle_5");
        bgEntity.setSlotKeyword(6, "idle_6");
        bgEntity.setSlotKeyword(7, "idle_7");
        bgEntity.setSlotKeyword(8, "idle_8");

        fgEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        // These three entities start hidden.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.hide();
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.hide();
        doorEntity = (SpineAnimationEntity3) getEntity("door");
        doorEntity.hide();

        // Slot 0 holds the fairy's idle and slot 1 the star keyword. EggIdleCutscene and the egg
        // callbacks later rewrite slot 0.
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        fairyBeEntity = (SpineAnimationEntity3) getEntity("fairy_be");
        fairyBeEntity.setSlotKeyword(0, "idle");
        fairySeEntity = (SpineAnimationEntity3) getEntity("fairy_se");
        fairySeEntity.setSlotKeyword(0, "idle");

        elephantEntity = (SpineAnimationEntity3) getEntity("elephant");
        elephantEntity.setSlotKeyword(0, "idle");

        // The wrapper is built from the raw yy entity before replaceEntity, because once the swap
        // is done getEntity("yy") is no longer the raw Spine entity that was replaced.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // bubble1 is shown again by PathHintStage's cancel action. bubble3 is animated by EggStage
        // without a show call.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        getEntity("bubble3").hide();

        // Only these four entities get crossfades prepared.
        prepareCrossfades(fairyBeEntity, fairySeEntity, elephantEntity, fairyEntity);
    }

    @Override
    public void init () {
        super.init();
    }

    /**
     * resetAnimation runs before addCutscenes so that cutscene_1 starts from its first frame when
     * the stage sequence begins.
     */
    @Override
    public void start () {
        super.start();
        resetAnimation("cutscene_1");
        addCutscenes();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }

    /**
     * A pairing game where the player drags the egg bone slot of scene_1 onto the egg_target slot.
     * The callbacks set here stop the speech bubble, animate the egg's return or match, and switch
     * the fairy's pose during the drag.
     */
    private class EggStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Set by the begin action, and read by the pair-start action to stop the bubble3
         * animation.
         */
        private SpineTrackAction eggSpine;

        @Override
        public void startLevel () {
            // Schedules the guide sequence from the two word-bank titles while the elephant's talk
            // audio plays.
            scheduleGuideSequence(ObtenoWordBank.naturalObtenoTitle, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(elephantEntity, "e_scene11a_16_elephant");

            setPrimaryAction(() -> eggIntroAction());

            BoneSlotEntity egg = scene1Entity.getBoneSlot("egg_control");
            BoneSlotEntity target = scene1Entity.getBoneSlot("egg_target");
            // The SingleMatcher accepts only egg_target, so only dropping the egg there counts as
            // a pair.
            setSingleEntity(egg, new PairingStage.SingleMatcher(target));
            setPressAction((view, pos) -> eggTouchDownAction(view, pos));
            setBeginAction(() -> eggBubbleAction());
            // No separate match action is used; the pair action plays the match animation instead.
            setMatchAction(null);
            setPairStartAction((source, target1) -> stopEggSpine(source, target1));
            setPairAction((source, target1) -> eggMatchAction(source, target1));
            setDropAction((view, pos) -> eggTouchUpAction(view, pos));
            setLeaveAction(view -> eggTouchEndAction(view));
            setIntroAction(() -> eggFinishAction());
        }

        private Action eggIntroAction () {
            return yangYangEntity.talk("e_scene11a_17_yangyang");
        }

        /**
         * The view's bone slots are suspended while it is held. They are resumed either in the
         * pair action or in the leave action.
         */
        private Action eggTouchDownAction (BoneSlotEntity view, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    view.suspendBoneSlots();
                    createSoundNamed("touch_down_5");

                    // While the egg is held the fairy shows its plain idle; the drop action
                    // restores idle_egg.
                    fairyEntity.setSlotKeyword(0, "idle");
                    fairyEntity.setAnimation("egg_touch_down");
                    scene1Entity.setAnimation("egg_touch_down");
                }
            };
        }

        /**
         * Runs when a pair starts, so the elephant's bubble animation is cut off if it is still
         * playing at that moment.
         */
        private Action stopEggSpine (BoneSlotEntity source, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if(eggSpine.isRunning())
                        eggSpine.stopAnimation();
                }
            };
        }

        private Action eggBubbleAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    eggSpine = ((SpineAnimationEntity3) getEntity("bubble3")).setAnimation("e_scene11a_16_elephant");
                }
            };
        }

        /**
         * applyBoneOffsetByName offsets egg_match so it starts from where the egg was released
         * rather than from its keyed position. The action only ends when that animation completes
         * and calls stop().
         */
        private Action eggMatchAction (BoneSlotEntity source, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    source.resumeBoneSlots();
                    scene1Entity.applyBoneOffsetByName("egg_match", source.getBoneName(), 0, source.getPosition());
                    scene1Entity.setAnimation("egg_match").setTask(() -> stop());
                }
            };
        }

        /**
         * Plays the egg's return animation from the release point with the same bone offset as the
         * match. The action ends when egg_touch_up completes, and meanwhile the fairy goes back to
         * holding the egg.
         */
        private Action eggTouchUpAction (BoneSlotEntity view, Vector2 pos) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.applyBoneOffsetByName("egg_touch_up", view.getBoneName(), 0, view.getPosition());
                    scene1Entity.setAnimation("egg_touch_up").setTask(() -> stop());

                    fairyEntity.setSlotKeyword(0, "idle_egg");
                    fairyEntity.setAnimation("egg_touch_up");
                }
            };
        }

        private Action eggTouchEndAction (BoneSlotEntity view) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    view.resumeBoneSlots();
                }
            };
        }

        /**
         * Restores the fairy's plain idle before closing the title, since the egg is no longer
         * hers to hold.
         */
        private Action eggFinishAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity.setSlotKeyword(0, "idle");
                    endTitle();
                }
            };
        }
    }

    /**
     * A drag game in which a slider bone of scene_1 is pulled along the path_1 spine path. Hint,
     * sound, bubble and finish actions are wired to the controller's end, cancel, touch, move,
     * drag-end and start hooks.
     */
    private class PathHintStage extends SpineDragController {
        private SpineTrackAction bubbleSpine;

        @Override
        public void prepare () {
            scheduleGuideSequence(ObtenoWordBank.elephantObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(elephantEntity, "e_scene11a_18_elephant");

            // Plays the path hint twice on track 1, so it layers over track 0. The touch-down
            // action clears track 1 to stop the hint as soon as the player touches.
            scene1Entity.setTrackAnimation(1, "path_hint").repeatTimes(2);
            setEndActionFactory(() -> pathHintAction());

            BoneSlotEntity slider = scene1Entity.getBoneSlot("slider_control");
            setCancelActionFactory(() -> bubbleSpeakAction());

            setTouchDownFactory((view, pos) -> pathTouchAction(view, pos));

            // The slider's own bone and the path_1 slot of scene_1 define the path the slider
            // follows.
            initSpine(scene1Entity, "path_1", slider.getBone(),
                    scene1Entity.findSlotByName("path_1"), slider);

            setMoveFactory((target, pos) -> moveSliderAction(target, pos));
            setDragEndFactory(pos -> sliderTouchAction(pos));

            setStartActionFactory(() -> organMatchAction());

        }

        /**
         * Replays both the talk line and the two-time path hint on track 1.
         */
        private Action pathHintAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYangEntity.talk("e_scene11a_19_yangyang");
                    scene1Entity.setTrackAnimation(1, "path_hint").repeatTimes(2);

                }
            };
        }

        private Action pathTouchAction (Entity view, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.resetTrack(1);
                }
            };
        }

        /**
         * Called on every move event, so the sound is only created when none named move_place_4
         * exists. This keeps the drag from stacking copies; the drag-end action stops it.
         */
        private Action moveSliderAction (Vector2 org, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if(findSoundByName("move_place_4") == null) {
                        createSoundNamed("move_place_4");
                    }
                }
            };
        }

        private Action sliderTouchAction (Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("move_place_4");
                }
            };
        }

        /**
         * bubble1 is shown before its animation is set. The resulting track action is kept in
         * bubbleSpine, which the start action stops if it is still running.
         */
        private Action bubbleSpeakAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bubbleSpine = ((SpineAnimationEntity3) getEntity("bubble1").show()).setAnimation("e_scene11a_18_elephant");
                }
            };
        }

        /**
         * Plays path_1_finish with the organ_match sound, and the action ends when that animation
         * completes. The bubble is cut off if still running, and endTitle runs right away without
         * waiting for the animation.
         */
        private Action organMatchAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("organ_match");
                    scene1Entity.setAnimation("path_1_finish").setTask(() -> stop());
                    if(bubbleSpine.isRunning()) {
                        bubbleSpine.stopAnimation();
                    }
                    endTitle();
                }
            };
        }
    }

    /**
     * Before cutscene_3, turns Yang Yang to 45 with the look-up idle.
     */
    private class LookUpCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYangEntity.setTurnIdle(45, "45_idle_look_up");
        }
    }

    /**
     * Before cutscene_5, turns Yang Yang to 45 with the plain idle.
     */
    private class ElephantIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYangEntity.setTurnIdle(45, "45_idle");
        }
    }

    /**
     * A pick-the-right-item game played in two rounds, 1 and 2. The round number selects the bone
     * slot names, the animation names and the voice lines, all built as game_<round>_... strings.
     */
    private class MatchGameStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int gameIndex;

        /**
         * Set when the start animation finishes. It is where the right answer is tweened to before
         * the match animation.
         */
        private Vector2 lastPosition;

        private MatchGameStage (int gameIndex) {
            super();

            this.gameIndex = gameIndex;
        }

        @Override
        public void setupStage () {

            if (gameIndex == 1) {
                showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
                playTalkAudio(elephantEntity, "e_scene11a_23a_elephant");

                setIdleActionSupplier(() -> gameIntroAction());
            } else {
                scheduleGuideSequence(ObtenoWordBank.energyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playTalkAudio(elephantEntity, "e_scene11a_26_elephant");

                setIdleActionSupplier(() -> gameIntroAltAction());
            }

            // No hint provider is set for this stage.
            setHintProvider(null);

            // For round 2, for example, the pattern is game_2_$_control, with $ left to
            // findBoneSlots to match.
            List<BoneSlotEntity> entities = scene1Entity.findBoneSlots("game_" + gameIndex + "_$_control");
            // Clears each slot's FLAG. The wrong-answer action sets FLAG to true, and the
            // right-answer action reads it with a cast, so every slot needs a value before play
            // starts.
            entities.stream().forEach(entity -> hideEntityFlag(entity));

            // The first slot returned is the right answer, so the answer depends on the order
            // findBoneSlots returns; all other slots become the wrong extras.
            BoneSlotEntity target = entities.get(0);
            setSingleEntity(target);

            List<BoneSlotEntity> wrongList = ListUtils.without(entities, target);
            setExtraEntities(wrongList);

            setPressAction((view, pos) -> touchDownAction(view, pos));

            // Shuffles the slots' positions between the round's start and finish animations.
            EntityLayoutUtil.shuffleSlotPositions(entities, "game_" + gameIndex + "_start", "game_" + gameIndex + "_finish");

            setStartActionSupplier(() -> gameStartAction(entities));
            setSuccessAction(entity ->  rightAnswerAction(entities, wrongList, entity));
            setFailAction(entity -> wrongAnswerAction(entity));
            setEntityEndAction(null);

            setCompleteActionSupplier(() -> gameFinishAction(target));
        }

        private Action gameIntroAction () {
            return yangYangEntity.talk("e_scene11a_24_yangyang");
        }

        private Action gameIntroAltAction () {
            return yangYangEntity.talk("e_scene11a_27_yangyang");
        }

        private void hideEntityFlag (BoneSlotEntity entity) {
            entity.put(ViewState.FLAG, Boolean.FALSE);
        }

        /**
         * The touch animation goes on track tag plus 10, so tag 2 in round 1 plays game_1_2_touch
         * on track 12. This keeps it off track 1, used by retrieve_idle, and off the tag tracks
         * used by the fail and out animations.
         */
        private Action touchDownAction (BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setTrackAnimation((int)entity.getTag() + 10, "game_" + gameIndex + "_" + entity.getTag() + "_touch");

                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Loops retrieve_idle on track 1, plays the round's start animation, and builds an out
         * animation for each slot. The action ends in the start animation's completion task, after
         * the middle position and each ORG_POSITION have been recorded.
         */
        private Action gameStartAction (List<BoneSlotEntity> entities) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setTrackAnimation(1, "retrieve_idle").loop();
                    scene1Entity.setAnimation("game_" + gameIndex + "_start").setTask(() -> {
                        // the middle entity from left to right is where the right answer moves to
                        lastPosition = entities.stream().sorted(EntityDirectionOrder.leftToRight)
                                .collect(Collectors.toList()).get(1).getPosition();
                        // ORG_POSITION is the position after the start animation. gameFinishAction
                        // measures the right answer's movement from it.
                        for(BoneSlotEntity entity : entities) {
                            entity.put(ViewState.ORG_POSITION, entity.getPosition());
                        }
                        stop();
                    });

                    // For each slot, takes the translate timeline of the round's finish animation
                    // that drives that slot's bone. That single timeline is wrapped as a new 0.5
                    // second animation named game_<round>_<tag>_out and added to the skeleton
                    // data, so setTrackAnimation can find it by name.
                    for(BoneSlotEntity entity : entities) {
                        Animation.TranslateTimeline timeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(scene1Entity.findAnimation("game_" + gameIndex + "_finish"), Animation.TranslateTimeline.class).stream()
                                .filter(t -> t.getBoneIndex() == entity.getBone().getData().getIndex()).findFirst().orElse(null);
                        scene1Entity.getSkeleton().getData().getAnimations().add(new Animation("game_" + gameIndex + "_" + entity.getTag() + "_out",
                                new Array<>(new Animation.Timeline[]{timeline}),
                                0.5f));
                    }
                }
            };
        }

        /**
         * After the elephant's reply and the right_answer sound, the unflagged wrong slots play
         * their fail animations. About 0.33 s later the unflagged extras play their out
         * animations, and 0.5 s after that the answer tweens to lastPosition over 0.25 s. The
         * match animation therefore starts roughly 1.08 s after execute.
         */
        private Action rightAnswerAction (List<BoneSlotEntity> entities, List<BoneSlotEntity> extraEntities, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if(gameIndex == 1) {
                        playTalkAudio(elephantEntity, "e_scene11a_25_elephant").setTask(() -> setDelay(0.5f));
                    } else {
                        playTalkAudio(elephantEntity, "e_scene11a_28_elephant").setTask(() -> setDelay(0.5f));
                    }

                    createSoundNamed("right_answer_1");
                    // Clears track 1 to end the retrieve_idle loop started in gameStartAction.
                    scene1Entity.resetTrack(1);

                    // Slots already flagged by a wrong pick have played fail and out in
                    // wrongAnswerAction. They are skipped here and below so those animations are
                    // not replayed.
                    entities.stream().filter(t -> t != entity && !(Boolean) t.get(ViewState.FLAG)).forEach(t -> {
                        scene1Entity.setTrackAnimation((int)t.getTag(), "game_" + gameIndex + "_" + t.getTag() + "_fail");
                    });

                    delayRun(()-> {
                        for(BoneSlotEntity t : extraEntities) {
                            if((Boolean) t.get(ViewState.FLAG))
                                continue;
                            scene1Entity.setTrackAnimation((int)t.getTag(), "game_" + gameIndex + "_" + t.getTag() + "_out");
                        }
                        delayRun(()-> {
                            entity.tweenPosition(lastPosition, 0.25f).setTask(() -> {
                                scene1Entity.setAnimation("game_" + gameIndex + "_match").setTask(() -> setDelay(0.5f));
                            });
                        }, 0.5f);
                    }, 0.33333334f);
                }
            };
        }

        /**
         * Tag 2 selects one wrong-answer line per round and any other tag selects the other. The
         * slot is then flagged, plays fail followed by out on its tag track, and the action ends
         * when out completes.
         */
        private Action wrongAnswerAction (BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) entity.getTag();
                    if (gameIndex == 1) {
                        yangYangEntity.talk(tag == 2 ? "e_scene11a_game3_turtle_yangyang" : "e_scene11a_game3_duck_yangyang");
                    } else {
                        yangYangEntity.talk(tag == 2 ? "e_scene11a_game4_snow_yangyang" : "e_scene11a_game4_rain_yangyang");
                    }
                    entity.put(ViewState.FLAG, Boolean.TRUE);

                    scene1Entity.setTrackAnimation(tag, "game_" + gameIndex + "_" + tag + "_fail").setTask(() -> {
                        scene1Entity.setTrackAnimation(tag, "game_" + gameIndex + "_" + tag + "_out").setTask(() -> stop());
                    });
                }
            };
        }

        /**
         * Reuses the right answer's out animation but rewrites its x values so the exit matches
         * where the slot actually sits. It then plays that animation with the finish sound and
         * closes the title.
         */
        private Action gameFinishAction (BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Animation.TranslateTimeline outTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(scene1Entity.findAnimation("game_" + gameIndex + "_" + entity.getTag() + "_out"), Animation.TranslateTimeline.class).get(0);
                    // shift every keyframe's x value by the distance moved since the start
                    float off = entity.getX() - ((Vector2) entity.get(ViewState.ORG_POSITION)).x;
                    // Spine 3 translate timelines store frames as time, x, y triples, so index
                    // i*3+1 is each keyframe's x. The loop assigns off to it: if the slot is at x
                    // 520 and ORG_POSITION.x is 400, every keyframe's x becomes 120.
                    for(int i = 0; i < outTimeline.getFrames().length / 3; ++i) {
                        outTimeline.getFrames()[i * 3 + 1] = off;
                    }

                    scene1Entity.setAnimation("game_" + gameIndex + "_" + entity.getTag() + "_out").setTask(() -> stop());
                    createSoundNamed("game_1_finish");
                    endTitle();
                }
            };
        }
    }

    /**
     * A tap-to-find game with one target, the search_control slot of scene_1. A match is counted
     * on touch up rather than on touch down.
     */
    private class SearchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage () {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(elephantEntity, "e_scene11a_28a_elephant");
            // The search hint plays twice on track 1, the idle action replays it, and the touch
            // action clears track 1 to stop it.
            scene1Entity.setTrackAnimation(1, "search_hint").repeatTimes(2);
            setIdleActionSupplier(() -> searchHintAction());

            BoneSlotEntity target = scene1Entity.getBoneSlot("search_control");
            setSingleEntity(target);

            setPressAction((view, pos) -> searchTouchAction(view, pos));

            // Adds a ScaleTouchHandler built with 0.8f alongside the stage's own touch handling.
            setExtraTouchHandlers(new ScaleTouchHandler<>(0.8f));

            setMatchTrigger(BaseFindEntityStage.MatchTrigger.TouchUp);

            setCompleteActionSupplier(() -> searchFinishAction());
        }

        private Action searchHintAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYangEntity.talk("e_scene11a_29_yangyang");
                    scene1Entity.setTrackAnimation(1, "search_hint").repeatTimes(2);
                }
            };
        }

        private Action searchTouchAction (BoneSlotEntity view, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.resetTrack(1);
                    createSoundNamed("find");
                }
            };
        }

        private Action searchFinishAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * The player rotates the $_control slots of scene_2. Each slot's rotation scrubs a scene_2
     * animation track through an update listener, and a looping sound plays while dragging. When
     * all slots are back near zero they are dropped to exact zero, and the finish action resets
     * the tracks and fades out.
     */
    private class RotateProgressStage extends BaseRotateEntityStage<BoneSlotEntity> {

        /**
         * Assigned in onPrepare from the $_control bone slots, and read by the update listener,
         * the watcher and the end action.
         */
        private List<BoneSlotEntity> controlEntities;
        /**
         * Despite its name, this holds the rotate_8 sound. onPrepare sets it to loop, the rotate
         * action starts it, and the end action stops it.
         */
        private ManagedSound rotateAnimation;

        @Override
        public void onPrepare () {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("e_scene11a_32_yangyang");

            setFinishAction(entity -> scheduleHighlight(entity));
            setDragStartAction(() -> yangYangHintAction());

            // The found slots are stored in controlEntities and given to the stage in the same
            // statement; the second argument is null.
            setEntities(controlEntities = scene2Entity.findBoneSlots("$_control"), null);

            // The first control slot drives track 1 and the second drives track 2. Rotation
            // rounded to whole degrees maps to time rotation/360 + 0.5: 0 degrees gives 0.5, 90
            // gives 0.75 and -180 gives 0.0.
            scene2Entity.queueAnimation(1, "progress_rotate");
            scene2Entity.setTrackTime(1, Math.round(controlEntities.get(0).getRotation())/360.f + 0.5f);
            scene2Entity.queueAnimation(2, "progress_scale");
            scene2Entity.setTrackTime(2, Math.round(controlEntities.get(1).getRotation())/360.f + 0.5f);

            rotateAnimation = getMediaByName("rotate_8");
            rotateAnimation.setLooping(true);

            setRotateAction((entity, oldDir, newDir) -> playRotateAnimationAction(entity, oldDir, newDir));
            // Every frame this re-sets the track time for each slot on the track named by its tag.
            // finishRotateAction removes the listener before resetting those tracks.
            addUpdateListener((world, dt) -> updateProgressFromRotation(world, dt));
            setOnEndAction((entity, angle) -> rotateAllBackAction(entity, angle));

            setStartAction(() -> playBgmAction());

            setStageAction(() -> finishRotateAction());
        }

        // Draws guide lines for every noticeably rotated entity until the stage finishes
        public void watchRotation() throws Exception {
            // This method blocks the calling thread. It first polls every 50 ms until world3
            // is enabled, then keeps polling until the stage finishes.
            while(!world3.isEnabled())
                Thread.sleep(50);

            // The loop checks isEnabled again on each pass, so while world3 is disabled it only
            // sleeps and draws nothing.
            while (!isFinished()) {
                if(world3.isEnabled()) {
                    for(BoneSlotEntity entity : controlEntities) {
                        // Slots within 2 degrees of zero get no guide line.
                        if (Math.abs(entity.getRotation()) < 2f)
                            continue;

                        // The line starts 30 units left of the slot's right-aligned point and ends
                        // at that point turned 3 degrees around the slot's position, giving a
                        // short arc-like segment.
                        Vector2 first = entity.getAlignedPoint(Entity.RIGHT).add(-30,0), second = first.cpy().rotateAround(entity.getPosition(), 3);
                        // Drawing is posted to Plugins.threadExecutor and never done on this polling
                        // thread.
                        Plugins.threadExecutor.post(() -> drawGuideLine(first, second));
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * Runs the guide line as a swipe on world3 between the two points.
         */
        private void drawGuideLine (Vector2 first, Vector2 second) {
            world3.swipe(first, second);
        }

        private Action yangYangHintAction () {
            return yangYangEntity.talk("e_scene11a_33_yangyang");
        }

        /**
         * Move events arrive repeatedly, so the looping sound is started only when it is not
         * already playing.
         */
        private Action playRotateAnimationAction (BoneSlotEntity entity, Float lastAngle, Float currentAngle) {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    if (!rotateAnimation.isPlaying())
                        rotateAnimation.play();
                }
            };
        }

        /**
         * Picks the first slot in list order that is more than 5 degrees from zero, and does
         * nothing if none is.
         */
        private void highlightFirstRotated () {
            controlEntities.stream().filter(entity -> Math.abs(entity.getRotation()) > 5).findFirst().ifPresent(entity -> highlightRotatedEntity(entity));
        }

        /**
         * Shows the drag hint 2 seconds after a slot finishes, using whichever slot is still
         * turned at that moment.
         */
        private Action scheduleHighlight (BoneSlotEntity entity) {
            return delayRun(() ->  highlightFirstRotated(), 2);
        }

        /**
         * Math.round returns an int, so the cast to float keeps the division by 360 from
         * truncating. A tag 1 slot at 89.6 degrees rounds to 90 and sets track 1 to 90/360 + 0.5 =
         * 0.75.
         */
        private void updateProgressFromRotation (GameWorld world, float dt) {
            for (BoneSlotEntity entity : controlEntities) {
                int track = (int) entity.getTag();
                scene2Entity.setTrackTime(track, (float) Math.round(entity.getRotation()) / 360 + 0.5f);
            }
        }

        /**
         * Runs when a drag ends. If rotations are 3 and -4 degrees, both slots are dropped to
         * exactly 0 and reported through onEntityTouched. If one is at 6 degrees, nothing is
         * dropped and the stage waits for more turning.
         */
        private Action rotateAllBackAction (BoneSlotEntity last, Vector2 angle) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (rotateAnimation.isPlaying())
                        rotateAnimation.stop();

                    // only snap back once every entity is close to its original rotation
                    if (controlEntities.stream().anyMatch(r -> Math.abs(r.getRotation()) > 5))
                        return;

                    for (BoneSlotEntity rotate : controlEntities) {
                        startDrop(rotate, 0f, () -> onEntityTouched(rotate));
                    }
                }
            };
        }

        /**
         * Starts the music 1.2 seconds after the stage's start action runs.
         */
        private Action playBgmAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(() -> {
                        playMusicNamed("bgm_v1_41");
                    }, 1.2f);
                }
            };
        }

        /**
         * The update listeners are cleared right after tracks 1 and 2 are reset, so no later frame
         * sets times on them again. The action ends when the e_$ effect completes, while fadeOut
         * and endTitle start at once.
         */
        private Action finishRotateAction () {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.resetTrack(1);
                    scene2Entity.resetTrack(2);

                    clearUpdateListeners();

                    playEffectNamed("e_$").setTask(() -> stop());
                    fadeOut(3);

                    endTitle();
                }
            };
        }

        /**
         * Drags the hint from 30 units left of the slot's right-aligned point to 60 units below
         * that.
         */
        private void highlightRotatedEntity (BoneSlotEntity entity) {
            Vector2 top = entity.getAlignedPoint(Entity.RIGHT).add(-30, 0), bottom = entity.getAlignedPoint(Entity.RIGHT).add(-30, -60);
            hintEntity.playDrag(top, bottom);
        }
    }

    /**
     * A drag game where the direction bone slot of the door entity is pulled along the door's
     * path. Touching during the elephant's talk stops it, and on completion the slider fades out
     * and is removed.
     */
    private class MagicPaintStage extends SpineDragController {
        /**
         * Set to path_1 in the constructor. It names both the bone and the slot that initSpine
         * uses, and the bone that the cancel action snaps the slider to.
         */
        private final String pathName;
        /**
         * Holds both elephant talk clips played in prepare. The touch-down action stops them if
         * they are still running.
         */
        private AudioGroup elephantAudio;

        private MagicPaintStage () {
            pathName = "path_1";
        }

        @Override
        public void prepare () {
            scheduleGuideSequence(ObtenoWordBank.elephantObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            elephantAudio = playTalkAudio(elephantEntity, "e_scene11a_38_elephant", "e_scene11a_38a_elephant");

            setEndActionFactory(()-> yangYangSpeakAction());

            BoneSlotEntity slider = doorEntity.getBoneSlot("direction");
            // Sets the slider's y origin to 0.
            slider.setOriginY(0);

            setCancelActionFactory(() -> directionPathAction(slider));

            initSpine(doorEntity, pathName, doorEntity.findBone(pathName),
                    doorEntity.findSlotByName(pathName), slider);

            setMoveFactory((target, pos) -> magicPaintShowAction(target, pos));
            setDragEndFactory(pos -> magicPaintHideAction(pos));

            setTouchDownFactory((view, pos) -> checkPaintRunningAction(view, pos));

            setStartActionFactory(() -> resetDirectionAction(slider));
        }

        private Action yangYangSpeakAction () {
            return yangYangEntity.talk("e_scene11a_39_yangyang");
        }

        /**
         * After a cancelled drag, the slider is placed at the path bone's world position and
         * rotation, then faded to full alpha over 0.5 s. The action ends when that fade completes.
         */
        private Action directionPathAction (BoneSlotEntity slider) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    slider.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(doorEntity.findBone(pathName)));
                    slider.setRotation(doorEntity.findBone(pathName).getRotation());
                    slider.tweenAlpha(1f, 0.5f).setTask(() -> stop());
                }
            };
        }

        /**
         * Called on every move event, so magic_paint_2 is created only if no sound with that name
         * exists. The drag-end action stops it.
         */
        private Action magicPaintShowAction (Vector2 org, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if(findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action magicPaintHideAction (Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Stops the elephant's talk that is still playing.
         */
        private void skipTalk () {
            elephantAudio.stopIn(world3);
        }

        /**
         * Lets the player cut the elephant's talk short by touching. The null check covers a touch
         * that arrives before prepare has stored the audio group.
         */
        private Action checkPaintRunningAction (Entity view, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if(elephantAudio != null && elephantAudio.isRunning()) {
                        skipTalk();
                    }
                }
            };
        }

        /**
         * Fades the slider out over 0.5 s, then removes it and ends the action. endTitle runs at
         * once rather than after the fade.
         */
        private Action resetDirectionAction (BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void removeAndStop (BoneSlotEntity faded) {
                    removeEntity(faded);
                    stop();
                }

                @Override
                public void execute() {
                    entity.tweenAlpha(0f, 0.5f).setTask(()-> removeAndStop(entity));
                    endTitle();
                }
            };
        }
    }
}
