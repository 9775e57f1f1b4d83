/*
 * Runs one scene as a cutscene followed by seven mini-games, in order, built from two Spine scenes
 * and a speech bubble. onPrepare resolves the three shared entities, and every stage reads them
 * through the outer instance, so onPrepare has to have run before start builds the stages. Games
 * 1–4 and 6 are pairing stages: a list of control slots is matched against target slots, and each
 * touch event is answered by an Action built on demand. Games 5 and 7 have one draggable tool
 * whose drop is judged by where the "tool_check" bone lies. The second scene is hidden at first,
 * shown when game 5 finishes and hidden again when game 7 starts.
 */
package com.obmebex.ai.obteno.game.w.scene27;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

/**
 * Stages are inner classes so they can share scene1Entity, scene2Entity and bubbleEntity and call
 * the world's effect, sound and title helpers without passing them around.
 */
public class WScene27World extends BaseSceneWorld<WScene27Game, WScene27Asset> {

    public WScene27World(WScene27Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast assumes the "scene_1" entity is a SpineAnimationEntity3. Any other type fails
        // here with a ClassCastException.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // Replaces the "bg" attachment with the scene's own background region. Scene 2 below gets
        // the same treatment.
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // Stays hidden through games 1–4. Game5Stage's finish action is the first code to show it.
        scene2Entity.hide();
        bubbleEntity = (SpineAnimationEntity3) getEntity("bubble_1");
        // Hidden until Game6Stage's appear action shows it and plays its "appear" animation.
        bubbleEntity.hide();
    }

    /**
     * These three are null until onPrepare assigns them. All stage actions dereference them
     * without checks.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 bubbleEntity;

    private void setUpStages() {
        // The cutscene comes first, then Game1Stage to Game7Stage in this order. Later stages
        // depend on earlier ones, for example Game7 hides what Game5 and Game6 showed.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new Game1Stage(),
                new Game2Stage(),
                new Game3Stage(),
                new Game4Stage(),
                new Game5Stage(),
                new Game6Stage(),
                new Game7Stage()
        );
    }


    /**
     * Adds nothing to the base init. Setup happens in onPrepare and start.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene animation is reset before the stage list is built, so the first stage
        // starts from its initial pose.
        resetAnimation("cutscene_1");
        setUpStages();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * The first pairing game on scene 1. Controls match "game_1_$_control" and targets match
     * "$_target". Pressing a control lights its hint slot, a correct pair plays a per-tag match
     * animation, and closing plays a bird cue and hands the lists back through addEntityList.
     */
    private class Game1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Registered as the primary action in startLevel. It replays the level's instruction cue.
         */
        private Action playBirdCue() {
            return playEffectNamed("w_scene27_3_bird");
        }

        /**
         * Used as the press action. The position argument is not read.
         */
        private Action birdCueAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspends the control's bone slots while it is held. They are resumed in
                    // matchAction or releaseAction.
                    c.suspendBoneSlots();
                    // The hint slot name comes from the control's slot name. A control slot
                    // "game_1_2_control" lights "game_1_2_hint" at full alpha.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 1.0f);
                    createSoundNamed("touch_down_metal_5");
                }
            };
        }

        /**
         * Used as the release action. It fades the same hint slot back to alpha 0 whatever the
         * drop result.
         */
        private Action touchUpAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 0);
                }
            };
        }

        private Action startAction() {
            // The action ends only when stop() runs from the completion task of "game_1_start".
            // Anything queued after it waits for the intro animation.
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("game_1_start").setTask(() -> onDone());
                }
            };
        }

        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // The control's bone slots are resumed before it is hidden, undoing the
                    // suspend done on press.
                    e.resumeBoneSlots();
                    e.hide();
                    // The tag is cast straight to int, so it must hold an Integer. It picks both
                    // the track and the animation: tag 3 plays "game_1_3_match" on track 3, so
                    // matches of different controls run on separate tracks.
                    int tag = (int) e.getTag();
                    scene1Entity.setTrackAnimation(tag, "game_1_" + tag + "_match").setTask(() -> onDone());
                }
            };
        }

        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // One of four effect names is picked at random on each call, together with a
                    // fixed sound.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    createSoundNamed("arrow_wrong");
                    // The control is wobbled, and the wobble's completion task ends this action.
                    app.tween3.RotationWobble.wobble(e).setTask(() -> onDone());
                }
            };
        }

        /**
         * Registered as the leave action. It resumes the bone slots suspended on press, so the
         * control follows its animation again.
         */
        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * The lists are raw types, received from startLevel's locals through the intro-action
         * lambda.
         */
        private Action endAction(List el, List tl) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Closes the title opened by showTitleAndSpeak in this stage's startLevel.
                    endTitle();
                    // The action ends when the closing bird cue finishes. The two list hand-backs
                    // below run at once, without waiting for it.
                    playEffectNamed("w_scene27_4_bird").setTask(() -> onDone());
                    addEntityList(el);
                    addEntityList(tl);
                }
            };
        }

        @Override
        public void startLevel() {
            // Of the pairing stages, only this one and Game6Stage open a title.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.F);
            playEffectNamed("w_scene27_2_bird");
            // The supplier builds a fresh cue Action each time the primary action is used.
            setPrimaryAction(() -> playBirdCue());

            // Targets use the plain "$_target" pattern, the same one games 2–4 use. All four
            // pairing games on scene 1 look up the same target slots.
            List<BoneSlotEntity> el = scene1Entity.findBoneSlots("game_1_$_control");
            List<BoneSlotEntity> tl = scene1Entity.findBoneSlots("$_target");
            // IndexedMatcher is built over the target list. It decides which target accepts which
            // control.
            setEntities(el, new IndexedMatcher(tl));
            setPressAction((e, p) -> birdCueAction(e, p));
            setReleaseAction((e, p) -> touchUpAction(e, p));
            setBeginAction(() -> startAction());
            // No match action is set. Correct drops are handled through the pair action, and
            // wrong-answer feedback is registered through setPairFinishAction.
            setMatchAction(null);
            setPairAction((e, t) -> matchAction(e, t));
            setPairFinishAction((e, t) -> wrongAction(e, t));
            setLeaveAction(e -> releaseAction(e));
            // The lambda captures el and tl, so endAction gets the same lists that were passed to
            // setEntities.
            setIntroAction(() -> endAction(el, tl));
        }
    }

    /**
     * The same flow as Game1Stage with "game_2" slots and animations. It differs in opening no
     * title and in picking a random wrong-answer sound.
     */
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action playBirdCue() {
            return playEffectNamed("w_scene27_6_bird");
        }

        /**
         * Lights the hint whose name is the control's slot name with "_control" replaced by
         * "_hint", and plays a touch sound.
         */
        private Action birdCueAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 1.0f);
                    createSoundNamed("touch_down_27");
                }
            };
        }

        /**
         * Fades the pressed control's hint back to alpha 0 on release.
         */
        private Action touchUpAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 0);
                }
            };
        }

        /**
         * Ends when "game_2_start" completes on scene 1.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("game_2_start").setTask(() -> onDone());
                }
            };
        }

        /**
         * The tag picks track and animation, for example tag 1 plays "game_2_1_match" on track 1.
         * The action ends when that track's animation completes.
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    e.hide();
                    int tag = (int) e.getTag();
                    scene1Entity.setTrackAnimation(tag, "game_2_" + tag + "_match").setTask(() -> onDone());
                }
            };
        }

        /**
         * The effect comes from four names and the sound from six, each picked at random on its
         * own.
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_23", "wrong_answer_25", "wrong_answer_26", "wrong_answer_27", "wrong_answer_28"}));
                    app.tween3.RotationWobble.wobble(e).setTask(() -> onDone());
                }
            };
        }

        /**
         * Undoes the suspend done in birdCueAction when the control is let go.
         */
        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * Ends when the closing bird cue completes. This stage has no title, so there is no
         * endTitle here.
         */
        private Action endAction(List el, List tl) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("w_scene27_7_bird").setTask(() -> onDone());
                    addEntityList(el);
                    addEntityList(tl);
                }
            };
        }

        @Override
        public void startLevel() {
            // The instruction cue plays once here, and the primary action can replay its shorter
            // cue later.
            playEffectNamed("w_scene27_5_bird");
            setPrimaryAction(() -> playBirdCue());

            // Controls are found by "game_2_$_control". Targets reuse the shared "$_target" slots.
            List<BoneSlotEntity> el = scene1Entity.findBoneSlots("game_2_$_control");
            List<BoneSlotEntity> tl = scene1Entity.findBoneSlots("$_target");
            setEntities(el, new IndexedMatcher(tl));
            setPressAction((e, p) -> birdCueAction(e, p));
            setReleaseAction((e, p) -> touchUpAction(e, p));
            setBeginAction(() -> startAction());
            setMatchAction(null);
            setPairAction((e, t) -> matchAction(e, t));
            setPairFinishAction((e, t) -> wrongAction(e, t));
            setLeaveAction(e -> releaseAction(e));
            setIntroAction(() -> endAction(el, tl));
        }
    }

    /**
     * The same pairing flow on "game_3" slots and animations, with its own bird cues.
     */
    private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action playBirdCue() {
            return playEffectNamed("w_scene27_9_bird");
        }

        /**
         * On press, suspends the control's bone slots, shows the matching "_hint" slot and plays a
         * touch sound.
         */
        private Action birdCueAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 1.0f);
                    createSoundNamed("touch_down_27");
                }
            };
        }

        /**
         * Fades the hint out again on release.
         */
        private Action touchUpAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 0);
                }
            };
        }

        /**
         * Ends when "game_3_start" completes.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("game_3_start").setTask(() -> onDone());
                }
            };
        }

        /**
         * Resumes and hides the control, then plays "game_3_<tag>_match" on the track numbered by
         * the tag.
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    e.hide();
                    int tag = (int) e.getTag();
                    scene1Entity.setTrackAnimation(tag, "game_3_" + tag + "_match").setTask(() -> onDone());
                }
            };
        }

        /**
         * Plays one random effect and one random sound of the listed names, then wobbles the
         * control until the wobble ends.
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_23", "wrong_answer_25", "wrong_answer_26", "wrong_answer_27", "wrong_answer_28"}));
                    app.tween3.RotationWobble.wobble(e).setTask(() -> onDone());
                }
            };
        }

        /**
         * Resumes the control's bone slots when it leaves.
         */
        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * Ends on the closing cue's completion while the lists are handed back right away.
         */
        private Action endAction(List el, List tl) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("w_scene27_10_bird").setTask(() -> onDone());
                    addEntityList(el);
                    addEntityList(tl);
                }
            };
        }

        @Override
        public void startLevel() {
            // Plays the level's opening cue.
            playEffectNamed("w_scene27_8_bird");
            setPrimaryAction(() -> playBirdCue());

            // Controls for this level come from "game_3_$_control".
            List<BoneSlotEntity> el = scene1Entity.findBoneSlots("game_3_$_control");
            List<BoneSlotEntity> tl = scene1Entity.findBoneSlots("$_target");
            setEntities(el, new IndexedMatcher(tl));
            setPressAction((e, p) -> birdCueAction(e, p));
            setReleaseAction((e, p) -> touchUpAction(e, p));
            setBeginAction(() -> startAction());
            setMatchAction(null);
            setPairAction((e, t) -> matchAction(e, t));
            setPairFinishAction((e, t) -> wrongAction(e, t));
            setLeaveAction(e -> releaseAction(e));
            setIntroAction(() -> endAction(el, tl));
        }
    }

    /**
     * The last pairing stage on scene 1, with "game_4" slots and animations and its own cues.
     */
    private class Game4Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action playBirdCue() {
            return playEffectNamed("w_scene27_12_bird");
        }

        /**
         * Suspends the control's slots, lights its hint and plays a touch sound.
         */
        private Action birdCueAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 1.0f);
                    createSoundNamed("touch_down_27");
                }
            };
        }

        /**
         * Clears the hint on release.
         */
        private Action touchUpAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(c.getSlotName().replace("_control", "_hint")), 0);
                }
            };
        }

        /**
         * Ends when "game_4_start" completes.
         */
        private Action startAction() {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("game_4_start").setTask(() -> onDone());
                }
            };
        }

        /**
         * The tag cast must succeed, and it selects "game_4_<tag>_match" on the track of the same
         * number.
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    e.hide();
                    int tag = (int) e.getTag();
                    scene1Entity.setTrackAnimation(tag, "game_4_" + tag + "_match").setTask(() -> onDone());
                }
            };
        }

        /**
         * Random effect, random sound, then a wobble whose end stops the action.
         */
        private Action wrongAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_20", "wrong_answer_23", "wrong_answer_25", "wrong_answer_26", "wrong_answer_27", "wrong_answer_28"}));
                    app.tween3.RotationWobble.wobble(e).setTask(() -> onDone());
                }
            };
        }

        /**
         * Resumes the bone slots suspended on press.
         */
        private Action releaseAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * Ends on completion of the closing cue.
         */
        private Action endAction(List el, List tl) {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("w_scene27_13_bird").setTask(() -> onDone());
                    addEntityList(el);
                    addEntityList(tl);
                }
            };
        }

        @Override
        public void startLevel() {
            // Plays the opening cue of the fourth level.
            playEffectNamed("w_scene27_11_bird");
            setPrimaryAction(() -> playBirdCue());

            // Controls come from "game_4_$_control", and targets again from "$_target".
            List<BoneSlotEntity> el = scene1Entity.findBoneSlots("game_4_$_control");
            List<BoneSlotEntity> tl = scene1Entity.findBoneSlots("$_target");
            setEntities(el, new IndexedMatcher(tl));
            setPressAction((e, p) -> birdCueAction(e, p));
            setReleaseAction((e, p) -> touchUpAction(e, p));
            setBeginAction(() -> startAction());
            setMatchAction(null);
            setPairAction((e, t) -> matchAction(e, t));
            setPairFinishAction((e, t) -> wrongAction(e, t));
            setLeaveAction(e -> releaseAction(e));
            setIntroAction(() -> endAction(el, tl));
        }
    }

    /**
     * One tool slot is dragged onto a list of targets. Each correct drop disables a target, and a
     * trigger places the tool once every target is disabled. autoPlay repeatedly swipes from the
     * tool toward the first target still enabled.
     */
    private class Game5Stage extends EntityStage<BoneSlotEntity> {
        /**
         * Set in defineActions and read by the drag handler, autoPlay and the actions.
         */
        private BoneSlotEntity toolControl;
        private List<BoneSlotEntity> targets;

        /**
         * Only the first enabled target in list order is used. When every target is disabled,
         * nothing moves.
         */
        private void moveToFirstEnabled() {
            targets.stream()
                    .filter(BoneSlotEntity::isEnabled)
                    .findFirst()
                    .ifPresent(this::moveToolToEntity);
        }

        private void moveToolToEntity(BoneSlotEntity entity) {
            // The swipe ends at an offset from the target and takes 0.5 s. A target at (800, 400)
            // is approached at (650, 455).
            world3.swipeTimed(toolControl.getPosition(), entity.getPosition().add(-150, 55), 0.5f);
        }

        private Action birdIntroAction() {
            return playEffectNamed("w_scene27_16_bird");
        }

        private Action returnToolAction() {
            return new TimedFunctionAction() {
                private void returnTool() {
                    // The tool's position at the end of "game_5_start" is stored as its origin.
                    // rejectTool tweens back to this stored value.
                    toolControl.put(ViewState.ORG_POSITION, toolControl.getPosition());
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("game_5_start").setTask(() -> returnTool());
                }
            };
        }

        /**
         * Stream.allMatch returns true for an empty list, so a level with no "game_5" targets
         * counts as done at once.
         */
        private boolean allTargetsDone() {
            return targets.stream().allMatch(BoneSlotEntity::isDisabled);
        }

        private void resetTool() {
            // Run by the trigger created in defineActions once allTargetsDone holds.
            placeEntity(toolControl);
        }

        private Action finishAction() {
            return new TimedFunctionAction() {
                // Runs only after "game_5_finish" completes. Scene 2 is shown and the action ends.
                private void onBirdDone() {
                    scene2Entity.show();
                    stop();
                }

                // Runs when the closing cue ends. It starts the finish animation, whose completion
                // leads to onBirdDone, and closes the title.
                private void onFinishDone() {
                    scene1Entity.setAnimation("game_5_finish").setTask(() -> onBirdDone());
                    endTitle();
                }

                @Override
                public void execute() {
                    // The steps are chained: cue, then finish animation, then scene 2 shown. The
                    // tool and targets are handed back at once, before the cue ends.
                    playEffectNamed("w_scene27_17_bird").setTask(() -> onFinishDone());
                    WScene27World.this.addEntity(toolControl);
                    WScene27World.this.addEntityList(targets);
                }
            };
        }

        @Override
        public void defineActions() {
            // Two opening cues are queued, and the pre-action only replays "w_scene27_16_bird".
            playEffectNames("w_scene27_14_bird", "w_scene27_15_bird");
            setPreAction(() -> birdIntroAction());
            // Game7Stage fetches the same "tool_control" slot, so both tool games move one shared
            // tool.
            toolControl = scene1Entity.getBoneSlot("tool_control");
            targets = scene1Entity.findBoneSlots("game_5_$_target");
            setEntity(toolControl);
            // The handler overrides press and drag end. Pressing hides the tool's shadow and
            // lights hints on targets still enabled. Dropping checks where "tool_check" lies and
            // either plays a match or sends the tool back.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                private boolean hasMatchingTool(BoneSlotEntity target) {
                    // True only for an enabled target whose area contains the current world
                    // position of the "tool_check" bone.
                    return target.isEnabled() && target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("tool_check")));
                }

                private boolean isMatchingTool(BoneSlotEntity target) {
                    return target.isEnabled() && target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("tool_check")));
                }

                // Called from matchTarget with the matched target first and the tool second.
                // Disabling the target counts it toward allTargetsDone and excludes it from later
                // drops, then the tool is enabled and its shadow shown.
                private void completeMatch(BoneSlotEntity target, BoneSlotEntity entity) {
                    target.disable();
                    entity.resumeBoneSlots();
                    entity.enable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(entity.getSlotName().replace("_control", "_shadow")), 1.0f);
                }

                // The tag comes from the matched target. Tag 2 builds "game_5_target_2_match",
                // which is offset with the tool's bone and position and then played on track 2.
                private void matchTarget(BoneSlotEntity target, BoneSlotEntity entity) {
                    int tag = (int) entity.getTag();
                    String e = "game_5_target_" + tag + "_match";
                    scene1Entity.applyBoneOffset(e, target.getBone(), 0, target.getPosition());
                    scene1Entity.setTrackAnimation(tag, e).setTask(() -> completeMatch(entity, target));
                }

                // Restores the tool after it has tweened back: resumes its slots, enables it and
                // shows its shadow.
                private void settleTool(BoneSlotEntity target) {
                    target.resumeBoneSlots();
                    target.enable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(target.getSlotName().replace("_control", "_shadow")), 1.0f);
                }

                // Plays a wrong-answer sound and tweens the tool for 0.5 s to the ORG_POSITION
                // stored by returnToolAction.
                private void rejectTool(BoneSlotEntity target) {
                    createSoundNamed("wrong_answer_8");
                    target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> settleTool(target));
                }

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    // Holds stay active while "tool_check" is inside any enabled target.
                    return targets.stream().anyMatch(el -> hasMatchingTool(el));
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float screenX, float screenY, float pointer, float button) {
                    super.onDragEnd(target, x, y, screenX, screenY, pointer, button);

                    // The tool stays disabled during the match animation or the return tween.
                    // completeMatch or settleTool enables it again.
                    target.disable();
                    // Only the first matching target in list order is used, even if the bone lies
                    // inside two.
                    targets.stream()
                            .filter(item -> isMatchingTool(item))
                            .findFirst()
                            .ifPresentOrElse(
                                    item -> matchTarget(target, item),
                                    () -> rejectTool(target)
                            );
                    // Hints are cleared for every target, disabled ones included, since the press
                    // may have lit several.
                    for (BoneSlotEntity item : targets) {
                        int tag = (int) item.getTag();
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName("game_5_" + tag + "_hint"), 0);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);
                    // Suspended until completeMatch or settleTool resumes the tool's bone slots.
                    target.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(target.getSlotName().replace("_control", "_shadow")), 0);
                    createSoundNamed("touch_down_38");

                    // Only targets that are still enabled get their hint lit. With tags 1 and 3
                    // open, only "game_5_1_hint" and "game_5_3_hint" show.
                    for (BoneSlotEntity item : targets) {
                        if (item.isEnabled()) {
                            int tag = (int) item.getTag();
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName("game_5_" + tag + "_hint"), 1.0f);
                        }
                    }
                }
            });
            setStartAction(() -> returnToolAction());
            // Registered on the world rather than the stage, and checked against this stage's
            // target list.
            WScene27World.this.createTrigger(() -> allTargetsDone(), () -> resetTool());
            // The closing sequence is finishAction: cue, finish animation, then scene 2 shown.
            setCompleteAction(() -> finishAction());
        }

        // Keeps guiding the hint toward the first open target until the stage is finished
        @Override
        public void autoPlay() throws Exception {
            // Blocks the autoplay thread, polling every 50 ms, until world3 reports enabled. No
            // guidance is posted before that.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // hasFinished is checked once per pass, so guidance can still be posted for up to one
            // cycle after the stage's end begins.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // The move is queued on Plugins.threadExecutor instead of running on this thread.
                    // After queuing, the loop sleeps 500 ms plus 50 ms, so guidance repeats about
                    // every 550 ms while actions are enabled. While they are disabled, it polls
                    // every 50 ms. An interrupt during any sleep throws InterruptedException out
                    // of run.
                    Plugins.threadExecutor.post(() -> moveToFirstEnabled());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * A pairing game on scene 2 with letter controls. Each press sounds the control's letter and
     * lights its slot. A correct pair plays letter audio and a per-tag animation and lights the
     * target. The bubble shows at the start and plays "disappear" at the end.
     */
    private class Game6Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Assigned in startLevel and read by the cue, match and finish actions, so those actions
         * are only valid after startLevel runs.
         */
        private List<BoneSlotEntity> controls;
        private List<BoneSlotEntity> targets;

        /**
         * Plays the cue for the first control still enabled, in list order. With tag 1 done and
         * tag 2 open, it plays "w_scene27_22_bird". Any tag other than 1–3 falls back to
         * "w_scene27_21_bird", and with no enabled control nothing plays.
         */
        private Action playBirdCue() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity item : controls) {
                        if (!item.isEnabled()) {
                            continue;
                        }
                        int tag = (int) item.getTag();
                        if (tag == 1) {
                            playEffectNamed("w_scene27_20_bird");
                        } else if (tag == 2) {
                            playEffectNamed("w_scene27_22_bird");
                        } else if (tag == 3) {
                            playEffectNamed("w_scene27_19_bird");
                        } else {
                            playEffectNamed("w_scene27_21_bird");
                        }
                        // The break limits the cue to one control per use.
                        break;
                    }
                }
            };
        }

        /**
         * Ends when the bubble's "appear" animation completes, while "idle" keeps running on track
         * 1.
         */
        private Action appearAction() {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    bubbleEntity.show();
                    bubbleEntity.setAnimation("appear").setTask(() -> onDone());
                    bubbleEntity.setTrackAnimation(1, "idle");
                }
            };
        }

        /**
         * The tag picks the letter effect, with any tag other than 1–3 falling to "n_$". The light
         * slot name is the control's slot name plus "_light".
         */
        private Action lightAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int tag = (int) c.getTag();
                    if (tag == 1) {
                        playEffectNamed("i_$");
                    } else if (tag == 2) {
                        playEffectNamed("g_$");
                    } else if (tag == 3) {
                        playEffectNamed("w_$");
                    } else {
                        playEffectNamed("n_$");
                    }
                    createSoundNamed("click");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2Entity.findSlotByName(c.getSlotName() + "_light"), 1.0f);
                }
            };
        }

        /**
         * The tag picks a letter effect pair and the match animation. The target's light slot is
         * lit at once, and the delays are set when the audio and the animation complete.
         */
        private Action matchAction(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                private void delayOne() {
                    setDelay(0.5f);
                }

                private void delayTwo() {
                    setDelay(0.5f);
                }

                private void delayThree() {
                    setDelay(0.5f);
                }

                private void delayMatch() {
                    setDelay(0.5f);
                }

                private void delayFour() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int tag = (int) e.getTag();
                    if (tag == 1) {
                        playEffectNames("i_$", "1_en2_$").setTask(() -> delayOne());
                    } else if (tag == 2) {
                        playEffectNames("g_$", "2_en2_$").setTask(() -> delayTwo());
                    } else if (tag == 3) {
                        playEffectNames("w_$", "3_en2_$").setTask(() -> delayThree());
                    } else {
                        playEffectNames("n_$", "4_en2_$").setTask(() -> delayFour());
                    }
                    // "game_6_<tag>_match" is offset with the control's bone and position on scene
                    // 2, and then the same name is played on the track numbered by the tag.
                    scene2Entity.applyBoneOffset("game_6_" + tag + "_match", e.getBone(), 0, e.getPosition());
                    scene2Entity.setTrackAnimation(tag, "game_6_" + tag + "_match").setTask(() -> delayMatch());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2Entity.findSlotByName(t.getSlotName() + "_light"), 1.0f);
                }
            };
        }

        /**
         * Registered as the leave action. It turns off the light that lightAction put on the
         * control.
         */
        private Action unlightAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2Entity.findSlotByName(c.getSlotName() + "_light"), 0);
                }
            };
        }

        /**
         * Hands back both lists, then starts the closing cue, the scene 2 finish animation and the
         * bubble's "disappear" together. The title closes when the cue ends.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                private void delayOne() {
                    endTitle();
                    setDelay(0.5f);
                }

                private void delayTwo() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    addEntityList(controls);
                    addEntityList(targets);
                    playEffectNamed("w_scene27_23_bird").setTask(() -> delayOne());
                    scene2Entity.setAnimation("game_6_finish").setTask(() -> delayTwo());
                    bubbleEntity.setAnimation("disappear");
                }
            };
        }

        @Override
        public void startLevel() {
            // Opens the title that delayOne in finishAction closes.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.S);
            playEffectNamed("w_scene27_18_bird");
            setPrimaryAction(() -> playBirdCue());

            // Both lists are looked up on scene 2, not scene 1, and assigned to the fields before
            // any action can read them.
            controls = scene2Entity.findBoneSlots("game_6_$_control");
            targets = scene2Entity.findBoneSlots("game_6_$_target");
            setEntities(controls, new IndexedMatcher(targets));
            setBeginAction(() -> appearAction());
            setPressAction((e, p) -> lightAction(e, p));
            setMatchAction(null);
            setPairAction((e, t) -> matchAction(e, t));
            setLeaveAction(e -> unlightAction(e));
            setIntroAction(() -> finishAction());
        }
    }

    /**
     * Repeats the tool-drag game on the "game_7" targets of scene 1, using the same "tool_control"
     * slot as Game5Stage. Its start also hides what games 5 and 6 showed.
     */
    private class Game7Stage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity toolControl;
        private List<BoneSlotEntity> targets;

        /**
         * Picks the first target still enabled and swipes toward it. Nothing happens once all are
         * disabled.
         */
        private void moveToFirstEnabled() {
            targets.stream()
                    .filter(BoneSlotEntity::isEnabled)
                    .findFirst()
                    .ifPresent(this::moveToolToEntity);
        }

        /**
         * The swipe ends 150 units left and 55 up of the target's position, over 0.5 s.
         */
        private void moveToolToEntity(BoneSlotEntity entity) {
            world3.swipeTimed(toolControl.getPosition(), entity.getPosition().add(-150, 55), 0.5f);
        }

        private Action birdIntroAction() {
            return playEffectNamed("w_scene27_25_bird");
        }

        /**
         * Ends once "game_7_start" completes. The tool's position at that moment becomes its
         * stored origin.
         */
        private Action returnToolAction() {
            return new TimedFunctionAction() {
                private void returnTool() {
                    toolControl.put(ViewState.ORG_POSITION, toolControl.getPosition());
                    stop();
                }

                @Override
                public void execute() {
                    // Scene 2 and the bubble, shown during games 5 and 6, are hidden before scene
                    // 1 plays the last start animation.
                    scene2Entity.hide();
                    bubbleEntity.hide();
                    scene1Entity.setAnimation("game_7_start").setTask(() -> returnTool());
                }
            };
        }

        /**
         * True once every game 7 target is disabled, and true for an empty list.
         */
        private boolean allTargetsDone() {
            return targets.stream().allMatch(BoneSlotEntity::isDisabled);
        }

        private void resetTool() {
            placeEntity(toolControl);
        }

        /**
         * Hands back the tool and targets and closes the title at once. The action ends when the
         * closing cue completes.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                private void onDone() {
                    stop();
                }

                @Override
                public void execute() {
                    WScene27World.this.addEntity(toolControl);
                    WScene27World.this.addEntityList(targets);
                    playEffectNamed("w_scene27_26_bird").setTask(() -> onDone());
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // The title opens here in defineActions, unlike Game1Stage, which opens it in
            // startLevel.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.F);
            playEffectNamed("w_scene27_24_bird");
            setPreAction(() -> birdIntroAction());
            toolControl = scene1Entity.getBoneSlot("tool_control");
            targets = scene1Entity.findBoneSlots("game_7_$_target");
            setEntity(toolControl);
            // The same press and drop handling as Game5Stage, with "game_7" hint slots and match
            // animations.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
                private boolean hasMatchingTool(BoneSlotEntity target) {
                    // Requires the target to be enabled and to contain the "tool_check" bone's
                    // world position.
                    return target.isEnabled() && target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("tool_check")));
                }

                private boolean isMatchingTool(BoneSlotEntity target) {
                    return target.isEnabled() && target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("tool_check")));
                }

                // Gets the matched target first and the tool second. It disables the target and
                // then enables the tool with its shadow shown.
                private void completeMatch(BoneSlotEntity target, BoneSlotEntity entity) {
                    target.disable();
                    entity.resumeBoneSlots();
                    entity.enable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(entity.getSlotName().replace("_control", "_shadow")), 1.0f);
                }

                // Tag 1 builds "game_7_target_1_match", offset with the tool's bone and position
                // and then played on track 1.
                private void matchTarget(BoneSlotEntity target, BoneSlotEntity entity) {
                    int tag = (int) entity.getTag();
                    String e = "game_7_target_" + tag + "_match";
                    scene1Entity.applyBoneOffset(e, target.getBone(), 0, target.getPosition());
                    scene1Entity.setTrackAnimation(tag, e).setTask(() -> completeMatch(entity, target));
                }

                // Runs at the end of the return tween. It resumes the tool's slots, enables it and
                // shows its shadow.
                private void settleTool(BoneSlotEntity target) {
                    target.resumeBoneSlots();
                    target.enable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(target.getSlotName().replace("_control", "_shadow")), 1.0f);
                }

                // Plays a wrong-answer sound and tweens the tool back to the origin stored by
                // returnToolAction.
                private void rejectTool(BoneSlotEntity target) {
                    createSoundNamed("wrong_answer_8");
                    target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> settleTool(target));
                }

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    // Holds stay active while the bone is inside any enabled target.
                    return targets.stream().anyMatch(el -> hasMatchingTool(el));
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float screenX, float screenY, float pointer, float button) {
                    super.onDragEnd(target, x, y, screenX, screenY, pointer, button);

                    // Disabled until the match or return path enables it again.
                    target.disable();
                    targets.stream()
                            .filter(item -> isMatchingTool(item))
                            .findFirst()
                            .ifPresentOrElse(
                                    item -> matchTarget(target, item),
                                    () -> rejectTool(target)
                            );
                    // Every "game_7_<tag>_hint" is faded out, whatever the drop result.
                    for (BoneSlotEntity item : targets) {
                        int tag = (int) item.getTag();
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName("game_7_" + tag + "_hint"), 0);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);
                    // The tool's shadow is hidden while it is held, and the hints of open targets
                    // are lit below.
                    target.suspendBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(target.getSlotName().replace("_control", "_shadow")), 0);
                    createSoundNamed("touch_down_38");

                    for (BoneSlotEntity item : targets) {
                        if (item.isEnabled()) {
                            int tag = (int) item.getTag();
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName("game_7_" + tag + "_hint"), 1.0f);
                        }
                    }
                }
            });
            // The tool's origin is recorded only once the start animation ends.
            setStartAction(() -> returnToolAction());
            // Once all game 7 targets are disabled, the trigger places the tool.
            WScene27World.this.createTrigger(() -> allTargetsDone(), () -> resetTool());
            setCompleteAction(() -> finishAction());
        }

        // Keeps guiding the hint toward the first open target until the stage is finished
        @Override
        public void autoPlay() throws Exception {
            // Waits, polling every 50 ms, until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // The guidance move is posted to another executor, and the loop then rests 500
                    // ms plus 50 ms before checking again.
                    Plugins.threadExecutor.post(() -> moveToFirstEnabled());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }
    }
}
