/*
 * Runs game188 as a fixed chain of stages over the scene_1 and scene_2 spine entities. onPrepare
 * stores those two entities and sz_fairy in fields, so it must run before start, because the
 * queued stages read those fields. start stops the cutscene_1 animations and queues a marker step,
 * two tracing stages on scene_1, a second cutscene stage, three find-the-control rounds on scene_2
 * and a closing ribbon stage. Each stage installs factories that return actions. Those actions
 * chain spine animations, voices and tweens through setTask callbacks and finish with stop() or
 * setDelay(0.5f).
 */
package com.obmebex.ai.obteno.game.review.game188;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame188World extends BaseReviewWorld<ReviewGame188Game, ReviewGame188Asset> {

    /**
     * This holds the tracing scene: the "bg" region, the path_N bones, slots and animations, and
     * the trace_control bone slot.
     */
    private SpineAnimationEntity3 sceneOne;
    /**
     * This holds the round scene: the roundN_$_control slots and the roundN_in, _match and _finish
     * animations.
     */
    private SpineAnimationEntity3 sceneTwo;
    /**
     * Only onPrepare touches it.
     */
    private SpineAnimationEntity3 fairy;

    public ReviewGame188World(ReviewGame188Asset asset) {
        super(asset);
    }

    /**
     * The stage order matters to the stages' own logic. TraceStage(1) starts the background music,
     * and only TraceStage(2) plays trace_finish at its end. RoundStage numbers 1 to 3 pick each
     * round's voices, controls and animations.
     */
    private void scheduleSequence() {
        startStages(
                new MarkedStep()
                        .withName("cutscene_1"),
                new TraceStage(1),
                new TraceStage(2),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new RoundStage(1),
                new RoundStage(2),
                new RoundStage(3),
                new RibbonStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each getEntity key is a SPINE row in AssetInfo, which is why the casts to
        // SpineAnimationEntity3 hold.
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        // This swaps the skeleton's "bg" region for the bg.jpg texture that AssetInfo loads under
        // the key "bg".
        sceneOne.setRegion("bg", asset.getTextureRegion("bg"));
        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Called after super.start() and before the stages are queued.
        stopAnimations("cutscene_1");

        scheduleSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Tracing stage: the player drags the control along the spine path "path_" + index.
     */
    private class TraceStage extends SpineDragController {


        /**
         * Set to 1 or 2. Index 1 gets the music and the first pair of cues, and index 2 adds
         * trace_finish after its path.
         */
        private final int index;
        /**
         * For example, index 2 gives "path_2". The stage uses it as the bone and slot name and as
         * the prefix of the path_2_start and path_2_finish animations.
         */
        private final String pathName;

        private TraceStage(int index) {
            this.index = index;
            pathName = "path_"+index;
        }

        /**
         * TraceStage(1) supplies this voice cue to setEndActionFactory. cueStepTwo plays the same
         * part for TraceStage(2).
         */
        private Action cueStepOne() {
            return playEffectNamed("j_game188_5_yangyang");
        }

        private Action cueStepTwo() {
            return playEffectNamed("j_game188_7_yangyang");
        }

        @Override
        public void prepare() {
            // Any index other than 1 takes the second-path voice and cue, without restarting the
            // music.
            if (index == 1) {
                playMusicNamed("bgm_v1_46");
                playEffectNamed("j_game188_4_yangyang");
                setEndActionFactory(() -> cueStepOne());
            } else {
                playEffectNamed("j_game188_6_yangyang");
                setEndActionFactory(() -> cueStepTwo());
            }

            // Each trace looks up the trace_control bone slot on scene_1 again, then calls
            // suspendBoneSlots on it before it is handed to the factories below.
            BoneSlotEntity boneSlotEntity = sceneOne.getBoneSlot("trace_control");
            boneSlotEntity.suspendBoneSlots();

            // The factories are wired crosswise to their names. The cancel factory builds
            // traceStartAction, which places and fades in the control, and the start factory
            // builds traceFinishAction, which fades it out and plays the finish animation.
            setCancelActionFactory(()-> traceStartAction(boneSlotEntity));

            // The bone and the slot are both found under pathName, so scene_1 must contain a bone
            // and a slot named path_1 and path_2.
            initSpine(sceneOne,pathName,sceneOne.findBone(pathName),sceneOne.findSlotByName(pathName),boneSlotEntity);

            // A new action is built for every move, so paintAction checks for a sound already
            // playing to avoid stacking copies of the loop.
            setMoveFactory((targetPoint, previousPoint) -> paintAction(targetPoint,previousPoint));

            // Releasing the drag ends the loop that paintAction started.
            setReleaseFactory(targetPoint -> clearPaintAction(targetPoint));

            setStartActionFactory(()-> traceFinishAction(boneSlotEntity));

        }

        // Starts the looping paint sound only if it is not already playing.
        private Action paintAction(Vector2 targetPoint,Vector2 previousPoint){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null){
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action clearPaintAction(Vector2 targetPoint){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Chains four steps through setTask. It places the control on the path bone, plays
         * path_N_start, then plays arrow_appear with a fade-in to alpha 1 over 0.5, and only then
         * calls stop().
         */
        private Action traceStartAction(final BoneSlotEntity boneSlotEntity){
           return new TimedFunctionAction(){

               @Override
               public void execute() {
                   // Position and rotation come from the path's IK data when the stage starts,
                   // before the start animation.
                   boneSlotEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneOne.findBone(pathName)));
                   // The position and the rotation both come from the same path bone, so the
                   // control lines up with the start of the path.
                   boneSlotEntity.setRotation(sceneOne.findBone(pathName).getWorldRotationX());

                   sceneOne.setAnimation(pathName + "_start")
                           .setTask(()->playArrow(boneSlotEntity));
               }

               private void playArrow(final BoneSlotEntity boneSlotEntity)
               {
                   createSoundNamed("arrow_appear");
                   boneSlotEntity.tweenAlpha(1,0.5f)
                           .setTask(()-> onCueDone());
               }

               private void onCueDone(){
                   stop();
               }
           };
        }

        /**
         * Two chains start at once. The fade to alpha 0 over 0.5 ends in onFadeDone, and
         * path_N_finish ends in checkTraceEnd. Both paths end in setDelay(0.5f).
         */
        private Action traceFinishAction(final BoneSlotEntity boneSlotEntity){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    // Fade-out and the finish animation run side by side. When the fade ends, the
                    // control is removed from the world.
                    boneSlotEntity.tweenAlpha(0,0.5f)
                            .setTask(()->onFadeDone(boneSlotEntity));

                    sceneOne.setAnimation(pathName + "_finish")
                            .setTask(()->checkTraceEnd());
                }

                private void onFadeDone(final BoneSlotEntity boneSlotEntity){
                    // The control entity leaves the world once it is fully faded.
                    removeEntity(boneSlotEntity);
                    setDelay(0.5f);
                }

                // After the second path the whole trace finish animation is played.
                private void checkTraceEnd(){
                    // For example, index 1 goes straight to setDelay(0.5f). Index 2 first plays
                    // the whole trace_finish animation and sets the delay only when that ends.
                    if (index == 2){
                        sceneOne.setAnimation("trace_finish")
                                .setTask(()->delayAfterTrace());

                    }else {
                        setDelay(0.5f);
                    }
                }

                private void delayAfterTrace(){
                    setDelay(0.5f);
                }

            };
        }
    }

    /**
     * Round stage: the player has to find the matching control among the round's controls.
     */
    private class RoundStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Expected to be 1, 2 or 3. Any other value falls into the round-three branch in
         * setupStage and wrongAction, but matchAction then plays no voice.
         */
        private final int round;

        public RoundStage(int round) {
            this.round = round;
        }

        /**
         * The cues per round follow a pattern. Round r plays voice 9+3r on entry and passes voice
         * 10+3r as its idle action: round 1 uses 12 and 13, and round 3 uses 18 and 19.
         */
        private Action cueRoundOne() {
            return playEffectNamed("j_game188_13_yangyang");
        }

        private Action cueRoundTwo() {
            return playEffectNamed("j_game188_16_yangyang");
        }

        private Action cueRoundThree() {
            return playEffectNamed("j_game188_19_yangyang");
        }

        @Override
        public void setupStage() {
            if (round == 1) {
                playEffectNamed("j_game188_12_yangyang");
                setIdleActionSupplier(() -> cueRoundOne());
            } else if (round == 2) {
                playEffectNamed("j_game188_15_yangyang");
                setIdleActionSupplier(() -> cueRoundTwo());
            } else {
                playEffectNamed("j_game188_18_yangyang");
                setIdleActionSupplier(() -> cueRoundThree());
            }

            // The first control of the round is the correct one, the rest are distractors.
            List<BoneSlotEntity> boneSlotEntityList = sceneTwo.findBoneSlots("round"+round+"_$_control");
            BoneSlotEntity entity = boneSlotEntityList.get(0);
            setSingleEntity(entity);
            // Every other control from the same search becomes a distractor, so each one triggers
            // wrongAction when picked.
            setExtraEntities(ListUtils.without(boneSlotEntityList,entity));

            setStartActionSupplier(()-> roundEnterAction());

            setSuccessAction((currentEntity)-> matchAction(currentEntity));

            setFailAction((currentEntity)->wrongAction(currentEntity));

            setCompleteActionSupplier(()->roundFinishAction());
        }

        /**
         * Plays roundN_in and calls stop() only when it ends, so the round opens after the entry
         * animation.
         */
        private Action roundEnterAction(){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    sceneTwo.setAnimation("round"+round+"_in")
                            .setTask(()-> onCueDone());
                }

                private void onCueDone(){
                    stop();
                }
            };
        }

        /**
         * The voice pair and the roundN_match animation run at the same time. Round r uses the
         * game(r+2) praise line and voice 11+3r: round 2 plays game4_right1_all and 17_z. Each
         * chain ends in setDelay(0.5f).
         */
        private Action matchAction(final BoneSlotEntity currentEntity){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    if (round == 1){
                        playEffectNames("j_game188_game3_right1_all","j_game188_14_z")
                                .setTask(()->delayRoundOne());
                    }else if(round == 2){
                        playEffectNames("j_game188_game4_right1_all","j_game188_17_z")
                                .setTask(()-> delayRoundTwo());
                    }else if(round == 3){
                        playEffectNames("j_game188_game5_right1_all","j_game188_20_z")
                                .setTask(()-> delayRoundThree());
                    }

                    sceneTwo.setAnimation("round"+round+"_match")
                            .setTask(()-> delayAfterMatch());

                }

                private void delayAfterMatch(){
                    setDelay(0.5f);
                }

                private void delayRoundOne(){
                    setDelay(0.5f);
                }

                private void delayRoundTwo(){
                    setDelay(0.5f);
            }

                private void delayRoundThree(){
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAction(final BoneSlotEntity e){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    // The control's tag must unbox to an int. Tag 2 picks the round's wrong1 line
                    // and any other tag picks wrong2, and round r maps to game(r+2) as in
                    // matchAction.
                    int currentIndex = (int) e.getTag();
                    if (round == 1){
                        if (currentIndex == 2){
                            playEffectNamed("j_game188_game3_wrong1_yangyang");
                        }else{
                            playEffectNamed("j_game188_game3_wrong2_yangyang");
                        }
                    }else if(round == 2){
                        if (currentIndex == 2){
                            playEffectNamed("j_game188_game4_wrong1_yangyang");
                        }else{
                            playEffectNamed("j_game188_game4_wrong2_yangyang");
                        }
                    }else{
                        if (currentIndex == 2){
                            playEffectNamed("j_game188_game5_wrong1_yangyang");
                        }else{
                            playEffectNamed("j_game188_game5_wrong2_yangyang");
                        }
                    }

                    createSoundNamed("click_card_wrong");

                    // The action calls stop() only after the wobble on the picked control ends.
                    // The voice and the click_card_wrong sound are started without waiting for
                    // them.
                    RotationWobble.wobble(e).setTask(()-> onCueDone());
                }

                private void onCueDone(){
                    stop();
                }
            };
        }

        /**
         * Plays roundN_finish once the round is complete and calls stop() when it ends, which lets
         * the next stage follow.
         */
        private Action roundFinishAction(){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    sceneTwo.setAnimation("round"+round+"_finish")
                            .setTask(()-> onCueDone());
                }

                private void onCueDone(){
                    stop();
                }
            };
        }
    }
}
