/*
 * Runs one learning scene as a chain of five stages: an opening cutscene, a drag game on scene_1,
 * a second cutscene, a touch-pairing game on scene_2, and a short closing cutscene. onPrepare
 * looks up the Spine entities, starts their idle loops and hides both game layers. start then
 * launches the stage chain. The inner stage classes have no entity lookups of their own and read
 * the world's fields, so onPrepare must run before any stage begins. Targets in both games carry
 * an integer tag, and that number is built into each track index and animation name.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the scene's Spine entities and builds the stages that drive them; it goes through the
 * BaseSceneWorld helpers for audio, titles, triggers and stage sequencing.
 */
public class EScene12bWorld extends BaseSceneWorld<EScene12bGame, EScene12bAsset> {

    /**
     * Assigned in onPrepare and null before it; scene1 hosts the drag game and scene2 the touch
     * game, and both start hidden.
     */
    private SpineAnimationEntity3 
        sceneBg, sceneFg,
        scene1, scene2,
        fairy, elephant;

    /**
     * Wraps the "yy" Spine entity so that both games can call talk() on it, and each call returns
     * an Action.
     */
    private YangYangEntity yangyang;

    public EScene12bWorld(EScene12bAsset asset) {
        super(asset);
    }

    /**
     * Passes five stages to startStages in the order shown; only the last one gets an explicit
     * duration of 0.5.
     */
    private void playIntroCutscenes() {
        // cutscene, drag game, cutscene, touch game, closing cutscene
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1"),
            new ClothDragGame(),
            new EndingCutscene()
                .withName("cutscene_2"),
            new TouchGameStep(),
            new FluentSpineStage()
                .withName("cutscene_3")
                .withDuration(0.5f)
        );
    }

    /**
     * Second cutscene: once its fairy audio line has been queued, it shows the guide words and
     * ends the title when it finishes.
     */
    private class EndingCutscene extends FluentSpineStage {

        /**
         * Schedules the eggplant word and the learn-words title as a guide sequence; it is called
         * only from the runnable set up in prepare.
         */
        private void showEndingDialog() {
            scheduleGuideSequence(
                ObtenoWordBank.eggplantObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle
            );
        }

        /**
         * Builds a new one-shot action on each call, so the finish supplier never hands out the
         * same Action instance twice.
         */
        private Action createExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Ties the guide sequence to the audio key through putRunnable and registers the exit
         * action as a supplier, so that action is only built when it is needed.
         */
        @Override
        public void prepare() {
            // play the fairy audio, then show the guide sequence
            putRunnable("audio/e_scene12b_5d_z", false, () -> showEndingDialog());

            setFinishActionSupplier(
                () -> createExitAction()
            );
        }
    }

    /**
     * Drag game with two draggable controls, be and se; each may be dropped only on a
     * still-enabled target from its own list. A correct drop plays a match animation and then a
     * plant animation, and the plant flags the target. Once every target is flagged, a trigger
     * places both controls and the stage can complete.
     */
    private class ClothDragGame extends EntityStage<BoneSlotEntity> {
        /*
            This game has two drag controls
        */

        private BoneSlotEntity 
            beControl,
            seControl;

        /**
         * Filled in defineActions from the name patterns be_$_target and se_$_target; each target
         * gets a FLAG that starts FALSE and an integer tag used in animation names.
         */
        private List<BoneSlotEntity>
            beTargets,
            seTargets;

        /**
         * Hint builder: it points the hint from beControl to the first enabled be target, and only
         * once no be target is left enabled does it fall back to seControl and the se targets;
         * with none enabled it shows nothing.
         */
        private Action createDropAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // show hint here
                    if (beTargets.stream().anyMatch(i -> i.isEnabled())) {
                        // Filtering and then taking get(0) is reached only after anyMatch has
                        // found at least one enabled target, so the list is not empty at this
                        // point.
                        hintEntity.playDragBetween(
                            beControl,
                            beTargets.stream()
                                .filter(i -> i.isEnabled())
                                .collect(Collectors.toList())
                                .get(0)
                        );
                    } else if (seTargets.stream().anyMatch(i -> i.isEnabled())) {
                        hintEntity.playDragBetween(
                            seControl,
                            seTargets.stream()
                                .filter(i -> i.isEnabled())
                                .collect(Collectors.toList())
                                .get(0)
                        );
                    }
                }
            };
        }

        /**
         * Used as the pre-action: Yangyang's intro line for the drag game.
         */
        private Action createYangYangTalkAction() {
            return yangyang.talk("e_scene12b_5b_yangyang");
        }

        /**
         * Start action; it returns a fresh action that starts the background music when executed.
         */
        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_43");
                }
            };
        }

        /**
         * Used by autoPlay: swipes beControl toward one randomly chosen be target that is still
         * enabled, so scripted play takes the same path as a real drop.
         */
        private void submitBeTargets() {
            EScene12bWorld.this.swipeEntities(
                beControl,
                RandomUtil.pickFromList(
                    beTargets.stream()
                    .filter(i -> i.isEnabled())
                    .collect(Collectors.toList())
                )
            );
        }

        /**
         * Same as submitBeTargets, but for seControl and the se target list.
         */
        private void submitSeTargets() {
            EScene12bWorld.this.swipeEntities(
                seControl,
                RandomUtil.pickFromList(
                    seTargets.stream()
                    .filter(i -> i.isEnabled())
                    .collect(Collectors.toList())
                )
            );
        }

        /**
         * Trigger condition. FLAG turns TRUE only in the task attached to a target's plant
         * animation. With both lists empty, allMatch returns true, and the condition holds at
         * once.
         */
        private boolean allFlagged() {
            // valid when all targets flagged
            return beTargets.stream().allMatch(i -> (Boolean) i.get(ViewState.FLAG)) && 
                    seTargets.stream().allMatch(i -> (Boolean) i.get(ViewState.FLAG));
        }

        /**
         * Runs when the trigger fires and calls placeEntity on both controls.
         */
        private void releaseControls() {
            placeEntity(beControl);
            placeEntity(seControl);
        }

        /**
         * Complete action: it starts a 3-second fade-out and ends the title in the same execute
         * call.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        /**
         * Sends a control that missed back to the ORG_POSITION stored in defineActions. It plays
         * the wrong-answer sound and tweens for 0.5 s, and the control becomes draggable again
         * only when the tween task calls resetControl.
         */
        private void returnItemToOrigin(BoneSlotEntity entity) {
            createSoundNamed("wrong_answer_5");
            entity.tweenPosition(
                (Vector2)entity.get(ViewState.ORG_POSITION),
                0.5f
            ).setTask(
                () -> resetControl(entity)
            );
        }

        /**
         * Undoes what onPress did: it re-enables the control, resumes its bone slots and shows its
         * shadow again. The shadow slot name comes from the control's name, so be_control maps to
         * be_bag_shadow.
         */
        private void resetControl(BoneSlotEntity entity) {
            entity.enable();
            entity.resumeBoneSlots();
            // show the bag shadow again
            String shadowName = entity.getSlotName().replace("_control","_bag_shadow");
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName(shadowName), true);
        }

        @Override
        public void defineActions() {
            // Shows the letter-B title and plays the elephant's prompt as soon as the actions are
            // defined.
            showTitleAndSpeak(
                ObtenoWordBank.recognizeLetterBTitle
            );
            playTalkAudio(
                elephant,
                "e_scene12b_5a_elephant"
            );

            // The entity parameter is passed through, but the hint target is chosen only from the
            // current enabled state.
            setHintFactory(entity -> createDropAction(entity));

            setPreAction(() -> createYangYangTalkAction());

            // Each control's start position is saved under ORG_POSITION before any drag, because
            // returnItemToOrigin reads it back to tween a missed drop home.
            beControl = scene1.getBoneSlot("be_control");
            beControl.put(ViewState.ORG_POSITION, beControl.getPosition());
            seControl = scene1.getBoneSlot("se_control");
            seControl.put(ViewState.ORG_POSITION, seControl.getPosition());
            // Only these two controls are registered as stage entities; the targets are found with
            // hit tests inside the drag handler.
            setEntityArray(new BoneSlotEntity[]{beControl, seControl});

            // FLAG is set to FALSE on every target here so that allFlagged's Boolean cast has a
            // value before any plant animation runs.
            beTargets = scene1.findBoneSlots("be_$_target");
            beTargets.stream().forEach(
                i -> i.put(ViewState.FLAG, Boolean.FALSE)
            );

            seTargets = scene1.findBoneSlots("se_$_target");
            seTargets.stream().forEach(
                i -> i.put(ViewState.FLAG, Boolean.FALSE)
            );

            // Handles press and drop for both controls. Press hides the control's shadow and
            // disables it; drop either starts a match or sends it home.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float screenX, float screenY, float cursorX, float cursorY, float deltaX, float deltaY) {
                    // The superclass runs first, then the code decides which list to test. Any
                    // entity that is not beControl goes to the se branch.
                    super.onDragEnd(entity, screenX, screenY, cursorX, cursorY, deltaX, deltaY);
                    if (entity == beControl) {
                        // Only enabled targets that overlap the control's bounds count, and the
                        // first one the stream finds wins. A matched target is disabled in
                        // matchBeTarget, so it cannot take a second drop.
                        if (beTargets.stream()
                                .filter(i -> i.isEnabled() && i.intersectsEntity(entity))
                                .findFirst().isPresent()) {
                            this.matchBeTarget(
                                entity,
                                beTargets.stream()
                                    .filter(i -> i.isEnabled() && i.intersectsEntity(entity))
                                    .findFirst().get()
                            ); 
                        } else {
                            // return back
                            this.returnBeControl(entity);
                        }
                    } else {
                        // Mirror of the be branch: an overlapping enabled se target leads to
                        // matchSeTarget, and no overlap sends the control home.
                        if (seTargets.stream()
                                .filter(i -> i.isEnabled() && i.intersectsEntity(entity))
                                .findFirst().isPresent()) {
                            this.matchSeTarget(
                                entity,
                                seTargets.stream()
                                    .filter(i -> i.isEnabled() && i.intersectsEntity(entity))
                                    .findFirst().get()
                            ); 
                        } else {
                            // return back
                            this.returnSeControl(entity);
                        }
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float screenX, float screenY) {
                    // Runs the base press handling before this stage adds its sound and shadow
                    // changes.
                    super.onPress(entity, screenX, screenY);

                    createSoundNamed("touch_down_cloth");

                    // hide the bag shadow while dragging
                    entity.suspendBoneSlots();
                    // While disabled, the control takes no new press until resetControl or
                    // plantBe/plantSe enables it again.
                    entity.disable();
                    // Example: se_control becomes se_bag_shadow, the slot in scene1 that is hidden
                    // during the drag.
                    String shadowName = entity.getSlotName().replace("_control","_bag_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName(shadowName), false);
                }
                
                // Runs when the match animation's task fires. It frees the control for the next be
                // target and plays the plant animation on the same track, track index + 10. The
                // target's FLAG turns TRUE only from the task on that plant action.
                private void plantBe(BoneSlotEntity entity, int index, String animation, BoneSlotEntity item) {
                    entity.enable();
                    entity.resumeBoneSlots();
                    // Example: a target tagged 3 plays be_3_plant on track 13; that is the same
                    // track be_3_match used, and the se track for the same tag is 23, so the two
                    // lists never share a track.
                    getScene1TrackAnimation(index + 10, animation)
                        .setTask(
                            () -> item.put(ViewState.FLAG, Boolean.TRUE)
                        );
                    // play the fairy voice only once
                    if (!isPendingRelease) {
                        // The flag is shared by plantBe and plantSe and is never cleared in this
                        // handler. The fairy line therefore plays after the first successful plant
                        // of either control only, delayed by about 0.27 s.
                        isPendingRelease = true;
                        delayRun(
                            () -> playFairyVoice(),
                            0.26666668f
                        );
                    }
                }

                private void playFairyVoice() {
                    playTalkAudio(
                        fairy,
                        "e_scene12b_5c_z"
                    );
                }

                // Guards playFairyVoice across both plant methods; it starts false for each new
                // handler instance.
                private boolean isPendingRelease = false;

                // Same flow as plantBe, on track index + 20 so that se animations stay on their
                // own tracks.
                private void plantSe(BoneSlotEntity entity, int index, String animation, BoneSlotEntity item) {
                    entity.enable();
                    entity.resumeBoneSlots();
                    getScene1TrackAnimation(index + 20, animation)
                        .setTask(
                            () -> item.put(ViewState.FLAG, Boolean.TRUE)
                        );
                    // play the fairy voice only once
                    if (!isPendingRelease) {
                        isPendingRelease = true;
                        delayRun(
                            () -> playFairyVoice(),
                            0.26666668f
                        );
                    }
                }

                // Used only by the plant methods; it returns the track action so that callers can
                // attach a task.
                private Action getScene1TrackAnimation(int track, String animation) {
                    return scene1.setTrackAnimation(track, animation);
                }

                // Disables the target at once so a second drop cannot claim it while the animation
                // runs. It reads the target's integer tag, which must be an Integer, to build the
                // be_<n>_match and be_<n>_plant names.
                private void matchBeTarget(BoneSlotEntity entity, BoneSlotEntity item) {
                    item.disable();
                    int index = (Integer) item.getTag();
                    // Example: tag 2 gives be_2_match here and be_2_plant for the follow-up, both
                    // on track 12.
                    String animation = "be_" + index + "_match";
                    String plant_animation = "be_" + index + "_plant";

                    // move the control's slot along with the match animation
                    scene1.applyBoneOffsetByName(
                        animation, 
                        entity.getBoneName(), 
                        0, 
                        entity.getPosition()
                    );
                    // The match animation's task chains into plantBe, so the control stays
                    // disabled until the match has played.
                    scene1.setTrackAnimation(index + 10, animation)
                        .setTask(
                            () -> plantBe(entity, index, plant_animation, item)
                        );
                    playEffectNamed("e_$");
                }

                private void returnBeControl(BoneSlotEntity entity) {
                    // return to origin position
                    returnItemToOrigin(entity);
                }

                // Mirror of matchBeTarget for se targets; it builds se_<n>_match and se_<n>_plant
                // and uses track index + 20.
                private void matchSeTarget(BoneSlotEntity entity, BoneSlotEntity item) {
                    item.disable();
                    int index = (Integer) item.getTag();
                    String animation = "se_" + index + "_match";
                    String plant_animation = "se_" + index + "_plant";

                    // move the control's slot along with the match animation
                    scene1.applyBoneOffsetByName(
                        animation, 
                        entity.getBoneName(), 
                        0, 
                        entity.getPosition()
                    );
                    // Example: tag 1 plays se_1_match on track 21, and the task then hands off to
                    // plantSe, which plays se_1_plant on that track.
                    scene1.setTrackAnimation(index + 20, animation)
                        .setTask(
                            () -> plantSe(entity, index, plant_animation, item)
                        );
                    playEffectNamed("e_$");
                }

                private void returnSeControl(BoneSlotEntity entity) {
                    // return to origin position
                    returnItemToOrigin(entity);
                }
            });

            // Supplier for the start action, which starts the background music.
            setStartAction(
                () -> createBgmAction()
            );

            // allFlagged is registered as the condition of a world-level trigger, with
            // releaseControls as the code it runs.
            EScene12bWorld.this.createTrigger(
                () -> allFlagged(),
                () -> releaseControls()
            );

            // Supplier for the complete action: a fade-out followed by endTitle.
            setCompleteAction(() -> createEndAction());
        }

        /**
         * Scripted play. It waits until world3 is enabled, then on each 50 ms tick posts at most
         * one submission for whichever list still has an enabled target.
         */
        @Override
        public void autoPlay() throws Exception {
            // Poll every 50 ms until world3 is enabled, then keep submitting while the stage
            // runs.
            while(!world3.isEnabled()) {
                // Blocks this watcher thread only; posted submissions run on
                // Plugins.threadExecutor.
                Thread.sleep(50L);
            }

            // The loop ends only when isFinished reports true. While no target is enabled, or
            // world3 is disabled, each pass only sleeps.
            while(!isFinished()) {
                if (world3.isEnabled()) {
                    // Be targets are submitted before se targets, matching the hint order.
                    // swipeEntities runs as a task posted to Plugins.threadExecutor, not on this watcher
                    // thread.
                    if (beTargets.stream().anyMatch(i -> i.isEnabled())) {
                        // submit action
                        Plugins.threadExecutor.post(
                            () -> submitBeTargets()
                        );
                    } else if (seTargets.stream().anyMatch(i -> i.isEnabled())){
                        // submit action 
                        Plugins.threadExecutor.post(
                            () -> submitSeTargets()
                        );
                    }
                }
                // The sleep runs on every pass, whether or not a submission was posted.
                Thread.sleep(50L);
            }
        }
    }

    /**
     * Pairing game on scene2. Numbered controls are shuffled and then paired against numbered
     * targets through IndexedMatcher. Each control's integer tag picks its scene2 track and the
     * names <n>_touch_down, <n>_touch_up, <n>_idle and <n>_match.
     */
    private class TouchGameStep extends PairingStage<BoneSlotEntity,BoneSlotEntity> {

        /**
         * Holds the elephant bubble animation started by the idle action, so that the first match
         * can stop it while it is still running.
         */
        private SpineTrackAction pendingAction;

        /**
         * Applied to every control before the shuffle.
         */
        private static void resetEntity(BoneSlotEntity entity) {
            entity.suspendBoneSlots();
        }

        /**
         * Primary action: Yangyang's prompt line for the touch game.
         */
        private Action createYangYangAction() {
            return yangyang.talk("e_scene12b_21_yangyang");
        }

        /**
         * On press, the control is raised to z-order 10, and its track is reset before touch_down
         * plays. For example, tag 4 resets track 4 and plays 4_touch_down.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vec) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.setZOrder(10);
                    EScene12bWorld.this.createSoundNamed("touch_down_stone");

                    int index = (Integer) entity.getTag();
                    scene2.resetTrack(index);
                    scene2.setTrackAnimation(index,index + "_touch_down");
                }
            };
        }

        /**
         * Timed action that lasts until the scene's start animation ends. Only then does it loop
         * the idle on tracks 1 to 4 and call stop() to finish.
         */
        private Action createIdleAction() {
            return new TimedFunctionAction() {
                
                private void loopIdles() {
                    // Exactly four tracks are looped, one for each tag from 1 to 4, matching the
                    // four cases in createMatchAction.
                    for (int i = 1; i <= 4; i++) {
                        scene2.setTrackAnimation(i,i + "_idle")
                            .loop();
                    }

                    stop();
                }

                @Override
                public void execute() {
                    // play all idle animations
                    var self = this;
                    // self captures the timed action so that the task can call loopIdles, and with
                    // it stop(), on this instance.
                    scene2.setAnimation("start")
                        .setTask(
                            () -> self.loopIdles()
                        );
                    // Sets pendingAction, which createMatchAction reads, so this must have run
                    // before the first match.
                    pendingAction = ((SpineAnimationEntity3) EScene12bWorld.this.getEntity("bubble1"))
                        .setAnimation("e_scene12b_20_elephant");
                }

            };
        }

        /**
         * On a correct pair, plays Yangyang's line for the tag: 1 seed, 2 seedling, 3 flower, 4
         * eggplant. Then it lowers the control, resumes its bone slots and plays <n>_match on
         * track n. Every follow-up task sets a 0.5 s delay on this timed action.
         */
        private Action createMatchAction(BoneSlotEntity entity, BoneSlotEntity item) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Tags other than 1 to 4 skip the voice line but still play the match
                    // animation.
                    switch ((Integer) entity.getTag()) {
                        case 1:
                            yangyang.talk("e_scene12b_game3_seed_yangyang")
                                .addTask(
                                    () -> delayAfterSeed()
                                );
                            break;
                        case 2:
                            yangyang.talk("e_scene12b_game3_seedling_yangyang")
                                .addTask(
                                    () -> delayAfterSeedling()
                                );
                            break;
                        case 3:
                            yangyang.talk("e_scene12b_game3_flower_yangyang")
                                .addTask(
                                    () -> delayAfterFlower()
                                );
                            break;
                        case 4:
                            yangyang.talk("e_scene12b_game3_eggplant_yangyang")
                                .addTask(
                                    () -> delayAfterEggplant()
                                );
                            break;
                    }

                    // Brings the control back to z-order 0 after touch-down raised it to 10.
                    entity.setZOrder(0);
                    entity.resumeBoneSlots();
                    var self = this;
                    // Example: tag 3 plays 3_match on track 3, and its task then calls
                    // delayAfterMatch.
                    scene2.setTrackAnimation((Integer) entity.getTag(), String.valueOf(entity.<Integer>getTag()) + "_match")
                        .setTask(
                            () -> self.delayAfterMatch()
                        );
                    // Stops the elephant bubble animation if it is still running, so the match is
                    // not talked over.
                    if (pendingAction.isRunning()) {
                        pendingAction.stopAnimation();
                    } 
                }    
                
                // Each of these helpers only sets the delay to 0.5 s.
                private void delayAfterSeed() {
                    setDelay(0.5f);
                }

                private void delayAfterSeedling() {
                    setDelay(0.5f);
                }

                private void delayAfterFlower() {
                    setDelay(0.5f);
                }

                private void delayAfterEggplant() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }

            };
        }

        /**
         * For a wrong pair, plays the wrong-answer sound and a Yangyang line, and wobbles the
         * control. The timed action ends only when the wobble's task calls finishWobble.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity item) {
            return new TimedFunctionAction() {

                // Calls stop() so the timed action ends when the wobble task fires.
                private void finishWobble() {
                    stop();
                }

                @Override
                public void execute() {
                    // The sound and the talk start together, and neither waits for the other.
                    EScene12bWorld.this.createSoundNamed("wrong_answer_4");
                    yangyang.talk("e_scene12b_game3_wrong$_yangyang");
                    var self = this;
                    RotationWobble.wobble(entity)
                        .setTask(
                            () -> self.finishWobble()
                        );

                }

            };
        }

        /**
         * On release, lowers the control to z-order 0 and plays <n>_touch_up, then loops <n>_idle
         * on the same track when it completes. Example: tag 2 plays 2_touch_up and then loops
         * 2_idle on track 2.
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.setZOrder(0);
                    int index = (Integer) entity.getTag();
                    var self = this;
                    scene2.setTrackAnimation(index, index + "_touch_up")
                        .onComplete(
                            () -> self.loopIdle(index)
                        );
                }

                private void loopIdle(int index) {
                    scene2.setTrackAnimation(index,index + "_idle")
                        .loop();
                }

            };
        }

        /**
         * Registered through setIntroAction; it ends the title when executed.
         */
        private Action createExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene12bWorld.this.endTitle();
                }
            };
        }

        /**
         * Sets up the touch game: it shows the nature-science title, plays the elephant prompt,
         * collects and prepares the controls and targets, and registers every action factory.
         */
        @Override
        public void startLevel() {
            EScene12bWorld.this.showTitleAndSpeak(
                ObtenoWordBank.natureScienceTitle
            );

            EScene12bWorld.this.playTalkAudio(
                elephant,
                "e_scene12b_20_elephant"
            );

            setPrimaryAction(
                () -> createYangYangAction()
            );

            // Controls come from the $_control pattern and have their bone slots suspended before
            // the shuffle.
            List<BoneSlotEntity> controls = scene2.findBoneSlots("$_control");
            controls.stream().forEach(
                i -> resetEntity(i)
            );
            List<BoneSlotEntity> targets = scene2.findBoneSlots("$_target");

            // Controls are registered together with an IndexedMatcher built over the $_target
            // slots.
            setEntities(
                controls,
                new IndexedMatcher(targets)
            );

            setPressAction((i,j) -> createTouchDownAction(i,j));

            // Reorders the controls' slot positions using the start animation name.
            EntityLayoutUtil.shuffleSlotPositions(controls, "start");

            // The begin action runs the start animation, then starts the idle loops and the
            // elephant bubble.
            setBeginAction(
                () -> createIdleAction()
            );

            // setPairAction gets the match handler, setPairFinishAction the wrong-answer handler,
            // and setLeaveAction the touch-up handler.
            setPairAction((i,j) -> createMatchAction(i,j));

            setPairFinishAction(
                (i,j) -> createWrongAnswerAction(i,j)
            );

            setLeaveAction(
                i -> createTouchUpAction(i)
            );

            setIntroAction(
                () -> createExitAction()
            );

        }

    }

    /**
     * Looks up every entity by name and starts the looping animations. Both game layers are hidden
     * here, and the "yy" entity is swapped for its Yangyang wrapper before any stage runs.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Sets the bg region from the asset's texture before the eight background idle tracks
        // start.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Tracks 1 to 8 each loop idle_<n> with the same track number.
        sceneBg.setTrackAnimation(1,"idle_1").loop();
        sceneBg.setTrackAnimation(2,"idle_2").loop();
        sceneBg.setTrackAnimation(3,"idle_3").loop();
        sceneBg.setTrackAnimation(4,"idle_4").loop();
        sceneBg.setTrackAnimation(5,"idle_5").loop();
        sceneBg.setTrackAnimation(6,"idle_6").loop();
        sceneBg.setTrackAnimation(7,"idle_7").loop();
        sceneBg.setTrackAnimation(8,"idle_8").loop();

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // Hidden here so that the drag layer is not visible during the opening cutscene.
        scene1.hide();

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.hide();

        // The fairy loops two tracks at once, idle on track 0 and site_star on track 1.
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setTrackAnimation(0,"idle").loop();
        fairy.setTrackAnimation(1,"site_star").loop();

        elephant = (SpineAnimationEntity3) getEntity("elephant");
        elephant.setTrackAnimation(0,"idle").loop();

        // The wrapper is built from the looked-up entity, and replaceEntity puts it in place of
        // "yy" in the world.
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        
        replaceEntity(
            getEntity("yy"),
            yangyang
        );

        // Both speech bubbles start hidden; createIdleAction later plays an animation on bubble1.
        getEntity("bubble1")
            .hide();
        getEntity("bubble2")
            .hide();

    }

    /**
     * Only delegates to the base init.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1, the name given to the first stage, before the stage chain begins.
        resetAnimation("cutscene_1");
        
        playIntroCutscenes();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
