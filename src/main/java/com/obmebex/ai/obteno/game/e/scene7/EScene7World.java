/*
 * Runs the scene's play in three steps. onPrepare fetches the Spine entities, hides the camera and
 * the reply bubble, stores a target scale on each control slot and splits eight slots into two
 * groups of four. start resets the cutscene_1 animation. markGameStarted then hands startStages
 * twelve stages: an opening cutscene, eight drag levels, a second cutscene, a camera-finding stage
 * and a closing cutscene. All the stages read the entity and list fields that onPrepare fills, so
 * onPrepare must have run before markGameStarted.
 */
package com.obmebex.ai.obteno.game.e.scene7;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EScene7World extends BaseSceneWorld<EScene7Game, EScene7Asset> {

    /**
     * Map key under which initTargetScale stores each slot's scale; createTouchDownAction reads it
     * back as a Float.
     */
    private static final String targetScaleKey = "TARGET_SCALE";

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 camera;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 guard;
    private SpineAnimationEntity3 yangyang;
    private SpineAnimationEntity3 bubbleResponse;
    /**
     * Each list is a new ArrayList copied from a sublist, so the two groups are independent of the
     * list returned by findBoneSlots.
     */
    private List<BoneSlotEntity> cutsceneOneEntities;
    private List<BoneSlotEntity> cutsceneTwoEntities;

    public EScene7World(EScene7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Replaces the background skeleton's bg region with the texture loaded from the bg image
        // asset.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        camera = (SpineAnimationEntity3) getEntity("camera");
        camera.hide();
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        guard = (SpineAnimationEntity3) getEntity("guard_2");
        guard.setSlotKeyword(0, "idle");

        yangyang = (SpineAnimationEntity3) getEntity("yy");
        // Slot 0 keeps the idle keyword until CutsceneThreeStage.prepare sets it to null.
        yangyang.setSlotKeyword(0, "idle");


        bubbleResponse = (SpineAnimationEntity3) getEntity("bubble_response");
        bubbleResponse.hide();

        // The code below needs at least eight matching slots, or subList throws
        // IndexOutOfBoundsException. Each slot also needs an Integer tag, because initTargetScale
        // and isAfterIndex unbox it.
        List<BoneSlotEntity> cutsceneTargets = sceneBg.findBoneSlots("$_control");
        cutsceneTargets.stream().forEach(x -> this.initTargetScale(x));
        // the first four slots serve levels 1-4, the next four levels 5-8
        this.cutsceneOneEntities = new ArrayList<>(cutsceneTargets.subList(0, 4));
        this.cutsceneTwoEntities = new ArrayList<>(cutsceneTargets.subList(4, 8));
        EntityLayoutUtil.shuffleSlotPositions(cutsceneOneEntities, "cutscene_1");
        // Unlike the first group, the second group's shuffle also names next, the background
        // animation that createNextStageAction plays when level 5 starts.
        EntityLayoutUtil.shuffleSlotPositions(cutsceneTwoEntities, "cutscene_1", "next");
    }

    /**
     * Reads the world X scale of yangyang's bone named after the slot's tag and stores it on the
     * slot. For example, a slot tagged 3 takes the scale of bone 3_target. A null tag fails on
     * unboxing, and a non-Integer tag throws ClassCastException.
     */
    private void initTargetScale(BoneSlotEntity e) {

        int index = (Integer) e.getTag();
        e.put(targetScaleKey, yangyang.findBone(index + "_target").getWorldScaleX());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 only after the base start has run.
        this.resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages are queued only after the base class has marked the game started.
        this.addCutscenes();
    }

    private void addCutscenes() {
        // Levels are numbered 1 to 8 and not 0 to 7, because GuardLevelStage picks its answer with
        // (index - 1) % 4 and chooses its group by index <= 4.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new GuardLevelStage(1),
                new GuardLevelStage(2),
                new GuardLevelStage(3),
                new GuardLevelStage(4),
                new GuardLevelStage(5),
                new GuardLevelStage(6),
                new GuardLevelStage(7),
                new GuardLevelStage(8),
                new FluentSpineStage().withName("cutscene_2"),
                new YangyangIntroStage(),
                new CutsceneThreeStage().withName("cutscene_3")
        );

    }

    /**
     * One drag level. The index chooses the guard's lines, the slot group, the answer slot, the
     * extra slots and Yangyang's reply. Only 1 to 8 are created here. Any other value would skip
     * both switches, and zero or below would give a negative list index.
     */
    private class GuardLevelStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int index;

        private GuardLevelStage(int index) {
            this.index = index;
        }

        @Override
        public void setupStage() {

            // From level 3 on, the audio number is the index minus two; for example, level 5 plays
            // e_scene7_3_guard and repeats e_scene7_3a_guard as its idle action. Levels 1 and 2
            // share number 0, using suffixes 0/0a and 0b/0c, and only level 1 shows a title.
            switch (index) {
                case 1: {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.swimmingTitle);
                    playTalkAudio(guard, "e_scene7_0_guard");
                    setIdleActionSupplier(() -> createGuardAction0a());
                }
                ;
                break;
                case 2: {
                    playTalkAudio(guard, "e_scene7_0b_guard");
                    setIdleActionSupplier(() -> createGuardAction0c());
                }
                ;
                break;
                case 3: {
                    playTalkAudio(guard, "e_scene7_1_guard");
                    setIdleActionSupplier(() -> createGuardAction1a());
                }
                ;
                break;
                case 4: {
                    playTalkAudio(guard, "e_scene7_2_guard");
                    setIdleActionSupplier(() -> createGuardAction2a());
                }
                ;
                break;
                case 5: {
                    playTalkAudio(guard, "e_scene7_3_guard");
                    setIdleActionSupplier(() -> createGuardAction3a());
                }
                ;
                break;
                case 6: {
                    playTalkAudio(guard, "e_scene7_4_guard");
                    setIdleActionSupplier(() -> createGuardAction4a());
                }
                ;
                break;
                case 7: {
                    playTalkAudio(guard, "e_scene7_5_guard");
                    setIdleActionSupplier(() -> createGuardAction5a());
                }
                ;
                break;
                case 8: {
                    playTalkAudio(guard, "e_scene7_6_guard");
                    setIdleActionSupplier(() -> createGuardAction6a());
                }
                ;
                break;
                default:;
            }

            List<BoneSlotEntity> entities;

            // Levels 1-4 draw from the first group of slots and levels 5-8 from the second.
            if (index <= 4) {
                entities = cutsceneOneEntities;
            }
            else {
                entities = cutsceneTwoEntities;
            }

            // (index - 1) % 4 maps both groups onto list positions 0-3. For example, level 6 takes
            // cutsceneTwoEntities.get(1) and level 2 takes cutsceneOneEntities.get(1).
            setSingleEntity(entities.get((index - 1)%4));

            // Extras are the slots in the same group whose tag is greater than this level's index.
            // A slot tagged 3 counts as extra in level 2 but not in level 3.
            List<BoneSlotEntity> extraSlots = entities.stream().filter(e-> this.isAfterIndex(e)).collect(Collectors.toList());
            setExtraEntities(extraSlots);

            setTouchMode(TouchMode.Drag);
            // Pressing grows the slot toward its stored target scale, and releasing returns it to
            // scale 1, each over 0.1 seconds. The entity start action resumes the bone slots that
            // the press suspended.
            setPressAction((c, p) -> createTouchDownAction(c, p));
            setReleaseAction( (c, p) -> createTouchMoveAction(c, p));
            // Every level starts through createNextStageAction, which holds level 5 until the
            // background's next animation has finished.
            setStartActionSupplier(() -> createNextStageAction());
            setSuccessAction(c -> createMatchAction(c));
            setFailAction(c -> createWrongAnswerAction(c));
            setEntityStartAction(c-> createReleaseAction(c));
            setCompleteActionSupplier(()-> createCompleteAction());
        }

        /**
         * Compares the slot's Integer tag with this level's index, not with the slot's position in
         * the list.
         */
        private boolean isAfterIndex(BoneSlotEntity entity) {
            int slotIndex = (Integer) entity.getTag();
            return slotIndex > index;
        }

        /**
         * Each of these returns the Action from playTalkAudio for one fixed guard line, supplied
         * whenever the stage asks for its idle action.
         */
        private Action createGuardAction0a() {
            return playTalkAudio(guard, "e_scene7_0a_guard");
        }

        private Action createGuardAction0c() {
            return playTalkAudio(guard, "e_scene7_0c_guard");
        }

        private Action createGuardAction1a() {
            return playTalkAudio(guard, "e_scene7_1a_guard");
        }

        private Action createGuardAction2a() {
            return playTalkAudio(guard, "e_scene7_2a_guard");
        }

        private Action createGuardAction3a() {
            return playTalkAudio(guard, "e_scene7_3a_guard");
        }

        private Action createGuardAction4a() {
            return playTalkAudio(guard, "e_scene7_4a_guard");
        }

        private Action createGuardAction5a() {
            return playTalkAudio(guard, "e_scene7_5a_guard");
        }

        private Action createGuardAction6a() {
            return playTalkAudio(guard, "e_scene7_6a_guard");
        }

        /**
         * The cast reads back the Float that initTargetScale stored under targetScaleKey, so that
         * method must have run on every slot in onPrepare.
         */
        private Action createTouchDownAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene7World.this.createSoundNamed("touch_down_5");
                    c.suspendBoneSlots();
                    c.tweenScale((Float) c.get(targetScaleKey), 0.1f);
                }
            };
        }

        private Action createTouchMoveAction(BoneSlotEntity c, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.tweenScale(1f, 0.1f);
                }
            };
        }

        /**
         * The action ends itself by calling stop. At level 5 it waits for the background's next
         * animation to finish, and every other level stops at once. Level 1 also starts bgm_v1_37.
         */
        private Action createNextStageAction()
        {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (index == 5) {
                        sceneBg.setAnimation("next").setTask(()-> {
                            stop();
                        });
                    }
                    else {
                        stop();
                    }
                    if (index == 1) {
                        playMusicNamed("bgm_v1_37");
                    }
                }
            };
        }

        /**
         * For a slot tagged 4, the animation 4_match gets the slot's radius as bone scale and its
         * position as bone offset on the slot's bone. It then plays on both the background and
         * Yangyang. The action stops only when Yangyang's animation finishes, after the slot's
         * bone slots resume.
         */
        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.stopOwnTweensOfType(303);
                    sceneBg.applyBoneScaleByName(e.getTag() + "_match", e.getBoneName(), 0, e.getRadius());
                    sceneBg.applyBoneOffsetByName(e.getTag() + "_match", e.getBoneName(), 0, e.getPosition());
                    sceneBg.setAnimation(e.getTag() + "_match");
                    yangyang.setAnimation(e.getTag() + "_match").setTask(() -> onMatchFinished(e));
                }

                private void onMatchFinished(BoneSlotEntity e) {
                    e.resumeBoneSlots();
                    stop();
                }
            };
        }

        /**
         * Plays the wrong-answer sound and wobbles the slot, and the action stops only when the
         * wobble's task runs.
         */
        private Action createWrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    EScene7World.this.createSoundNamed("wrong_answer_8");
                    app.tween3.RotationWobble.wobble(e).setTask(() -> onWobbleFinished());
                }

                private void onWobbleFinished() {
                    stop();
                }
            };
        }

        /**
         * Resumes the bone slots that createTouchDownAction suspended.
         */
        private Action createReleaseAction(BoneSlotEntity c)
        {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * Yangyang's reply follows the same numbering shift as the guard lines; for example, level
         * 3 plays e_scene7_1aa_yangyang. Track 1 then loops 0_talk while the bubble shows
         * index_match, and stopping waits for the callback given to runWhenIdle.
         */
        private Action createCompleteAction() {
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    switch (index) {
                        case 1: {
                            playEffectNamed("e_scene7_0aa_yangyang");
                        }
                        ;
                        break;
                        case 2: {
                            playEffectNamed("e_scene7_0ca_yangyang");
                        }
                        ;
                        break;
                        case 3: {
                            playEffectNamed("e_scene7_1aa_yangyang");
                        }
                        ;
                        break;
                        case 4: {
                            playEffectNamed("e_scene7_2aa_yangyang");

                        }
                        ;
                        break;
                        case 5: {
                            playEffectNamed("e_scene7_3aa_yangyang");
                        }
                        ;
                        break;
                        case 6: {
                            playEffectNamed("e_scene7_4aa_yangyang");
                        }
                        ;
                        break;
                        case 7: {
                            playEffectNamed("e_scene7_5aa_yangyang");
                        }
                        ;
                        break;
                        case 8: {
                            playEffectNamed("e_scene7_6aa_yangyang");
                        }
                        ;
                        break;
                        default:;
                    }

                    yangyang.setTrackAnimation(1, "0_talk").loop();

                    runWhenIdle(this::onTalkFinished);

                    bubbleResponse.show();
                    bubbleResponse.setAnimation(index + "_match");
                }

                // Level 8 is the last drag level, so only there does the scene fade out over 3
                // seconds and end the title before the stage stops.
                private void onTalkFinished(){
                    yangyang.getTrack(1);
                    if (index == 8) {
                        fadeOut(3.0f);
                        endTitle();
                    }
                    stop();
                }
            };
        }
    }

    /**
     * A stage with one target, the camera entity that onPrepare hid. On setup, Yangyang loops
     * 0_talk while e_scene7_10_yangyang plays, and the idle action repeats that talk with
     * e_scene7_11_yangyang. Completing the stage ends the title.
     */
    private class YangyangIntroStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            yangyang.setTrackAnimation(1, "0_talk").loop();

            playEffectNamed("e_scene7_10_yangyang").setTask(()->setCameraIdle());

            setHintProvider(e -> this.createPosHintAction(e));
            setIdleActionSupplier(()->createTalkAction());
            setSingleEntity(camera);
            setCompleteActionSupplier(()->createEndAction());
        }

        private void setCameraIdle() {
            yangyang.getTrack(1);
        }

        /**
         * Waits 2 seconds, then has the hint entity click at the world position of the camera's
         * pos_hint bone.
         */
        private Action createPosHintAction(SpineAnimationEntity3 e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    delayRun(this::moveHint, 2.0f);
                }
                private void moveHint(){
                    hintEntity.playClick(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(camera.findBone("pos_hint")));
                }
            };
        }

        private Action createTalkAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangyang.setTrackAnimation(1, "0_talk").loop();
                    playEffectNamed("e_scene7_11_yangyang").setTask(()-> stopTalking());
                }

                private void stopTalking() {
                    yangyang.getTrack(1);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Before the closing cutscene, clears Yangyang's slot-0 keyword, which onPrepare set to idle.
     */
    private class CutsceneThreeStage extends FluentSpineStage {
        @Override
        public void prepare() {
            yangyang.setSlotKeyword(0, null);
        }
    }
}
