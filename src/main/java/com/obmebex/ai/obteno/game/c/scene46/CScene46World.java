/*
 * Runs scene 46 as two rounds of a drag-to-sort puzzle, framed by Spine cutscenes, in which the
 * player moves carts until each sits at its target. onPrepare fetches and sets up the entities,
 * start rewinds the scene to cutscene_1, and markGameStarted queues the stage chain. Each Round
 * stage binds the scene's control bone slots to a fixed target order and installs action factories
 * for drag, drop, start, correct, wrong and finish. A per-slot FLAG records whether a cart
 * currently counts as matched, and the correct and wrong actions read and flip it, so match and
 * fail animations play once per change.
 */
package com.obmebex.ai.obteno.game.c.scene46;

import com.badlogic.gdx.math.Vector2;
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
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CScene46World extends BaseSceneWorld<CScene46Game, CScene46Asset> {

    /**
     * The scene skeleton carries both backgrounds, the per-round cart tracks and the in, match,
     * out and next_round animations, so every stage drives it.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private SpineAnimationEntity3 catSpine;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 snowSpine;

    public CScene46World(CScene46Asset gameAsset) {
        super(gameAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneSpine = (SpineAnimationEntity3) this.getEntity("scene");
        // The two background images from AssetInfo go onto the scene skeleton's regions of the
        // same name.
        this.sceneSpine.setRegion("bg_1", asset.getTextureRegion("bg_1"));
        this.sceneSpine.setRegion("bg_2", asset.getTextureRegion("bg_2"));


        snowSpine =(SpineAnimationEntity3) this.getEntity("snow");
        // The first argument picks a slot index, so the fairy gets idle on slot 0 and site_star on
        // slot 1.
        snowSpine.setSlotKeyword(1,"idle_1");
        catSpine =(SpineAnimationEntity3) this.getEntity("cat");
        catSpine.setSlotKeyword(0,"idle");
        fairySpine = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0,"idle");
        fairySpine.setSlotKeyword(1, "site_star");
        // The raw yy skeleton is wrapped in a YangYangEntity, and the wrapper is put into the
        // world in place of the bare skeleton.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, "-45_idle_look_up");
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);



    }

    @Override
    public void init() {
        super.init();
    }

    private void playIntroCutscenes() {
        // The stages are listed as cutscene_1, round 1, the next_round animation stage, round 2
        // and then cutscene_2.
        this.startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new Round(1),
                new IntroCutscene(),
                new Round(2),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void start() {
        super.start();
        // Rewinds the scene to cutscene_1 and stops the bg_idle_snow loop; the stages themselves
        // only begin in markGameStarted.
        resetAnimation("cutscene_1");
        this.stopSoundNamed("bg_idle_snow");

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playIntroCutscenes();
    }

    /**
     * One sorting round. The round number picks the voice lines, the control-slot names and the
     * target order. It also builds every animation name as round plus a suffix, such as 2_in or
     * 2_match.
     */
    private class Round extends DragSortStage<BoneSlotEntity> {
        private final int round;

        private Round(int round) {
            this.round = round;
        }

        private Action getRound2Hint() {
            return CScene46World.this.playEffectNamed("c_scene46_2_yangyang");
        }

        private Action getRound4Hint() {
            return CScene46World.this.playEffectNamed("c_scene46_4_yangyang");
        }

        @Override
        public void prepare() {
            // Round 1 shows the start title and the dad's instructions, with c_scene46_2_yangyang
            // as its hint. Any other round number takes the round-2 lines and the
            // c_scene46_4_yangyang hint.
            if (round == 1) {
                CScene46World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.GAME_START);
                playEffectNamed("c_scene46_1_dad");
                setHintSupplier(() -> getRound2Hint());
            } else {
                CScene46World.this.playEffectNames("c_scene46_3_dad", "c_scene46_3a_yangyang");
                setHintSupplier(() -> getRound4Hint());
            }

            // Control slots are found by a name built from the round, such as 1_$_control in round
            // 1. Each then gets FLAG set to false, so the later (Boolean) casts in the actions
            // always unbox a value.
            List<BoneSlotEntity> controlSlots = sceneSpine.findBoneSlots(round + "_$_control");
            controlSlots.stream().forEach(slot ->clearFlag(slot));

            final List<BoneSlotEntity> correctSlotOrder = new ArrayList<>(controlSlots);
            // The target order is the control-slot list passed through ListUtils.keepIndices with
            // a fixed index list per round: 4,2,0,3,1 for round 1 and 2,4,1,3,0 otherwise.
            ListUtils.keepIndices(correctSlotOrder, (round == 1) ?
                    new ArrayList<>(Arrays.asList(4, 2, 0, 3, 1)) :
                    new ArrayList<>(Arrays.asList(2, 4, 1, 3, 0)));

            // Shuffle until no cart starts at its matching position
            List<BoneSlotEntity> randomizedSlotOrder = new ArrayList<>(controlSlots);

            // The first check runs on the unshuffled list. Each pass then resets the list to
            // controlSlots and randomizes it with the round's in layout (1_in or 2_in), stopping
            // once no index holds the same tag in both lists. With a single control slot the check
            // can never pass.
            while (!allSlotsDiffer(randomizedSlotOrder, correctSlotOrder)){
                randomizedSlotOrder.clear();
                randomizedSlotOrder.addAll(controlSlots);
                EntityLayoutUtil.randomizeSlotEntities(randomizedSlotOrder, round + "_in");
            }
            bindEntities(controlSlots, new ListEntityIndexer(correctSlotOrder));
            // Drag and drop bracket each move: the drag action suspends the cart's bone slots, and
            // the drop action resumes them 0.25 seconds later.
            setDragActionFactory((slot, targetPos) -> createClickAction(slot, targetPos));
            setDropActionFactory((slot, targetPos) -> createDelayedHideAction(slot, targetPos));
            // Touched carts are scaled by a factor of 1.1.
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setStartActionFactory(() -> createCartInAction());
            setCorrectActionFactory((slot, diSlot) -> createMatchAction(slot, diSlot));
            setWrongActionFactory((slot, diSlot) -> createFailAction(slot, diSlot));
            setFinishActionFactory(() -> createCompletionAction());


        }
        /**
         * Returns false as soon as one index holds the same tag in both lists, and true otherwise.
         * It walks list1's length, so list2 must be at least as long; two empty lists return true.
         */
        private boolean allSlotsDiffer(List<BoneSlotEntity> list1, List<BoneSlotEntity> list2){
            for (int i = 0; i < list1.size(); i++) {
                BoneSlotEntity slot1 = list1.get(i);
                BoneSlotEntity slot2 = list2.get(i);
                if(slot1.getTag() == slot2.getTag())
                    return false;
            }
            return true;
        }

        // FLAG marks a cart that is currently matched
        private static void clearFlag(BoneSlotEntity slot) {
            slot.put(ViewState.FLAG, Boolean.FALSE);
        }
            private Action createClickAction(BoneSlotEntity slot, Vector2 targetPos){
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Paired with resumeBoneSlots in the delayed drop action.
                        slot.suspendBoneSlots();

                        createSoundNamed("click");
                        createSoundNamed("cart_click");


                        // Picking up a matched cart undoes its match: the flag clears and the
                        // cart's track plays its fail animation. For example, tag 3 in round 1
                        // plays 1_3_fail on track 3.
                        if ((Boolean) slot.get(ViewState.FLAG)) {
                            slot.put(ViewState.FLAG, Boolean.FALSE);

                                final int set = (int) slot.getTag();
                                sceneSpine.setTrackAnimation(set, round + "_" + set + "_fail");

                        }

                    }
                };

            }
        private Action createDelayedHideAction(BoneSlotEntity slot, Vector2 targetPos) {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    delayRun(() -> slot.resumeBoneSlots(), 0.25f);
                }
            };
        }
            private Action createCartInAction(){
                return new TimedFunctionAction(){
                    @Override
                    public void execute() {
                        // The action keeps running until the round's in animation ends, because
                        // that animation's task stops it; round 1 also starts bgm_v1_89 here.
                        sceneSpine.setAnimation(round + "_in").setTask(() -> this.stop());
                        if(round == 1)
                            playMusicNamed("bgm_v1_89");
                    }
                };
            }
        private Action createMatchAction(BoneSlotEntity slot, Float targetPos) {
            return new InstantFunctionAction(){
                @Override
                public void execute() {



                    // A cart already flagged as matched is skipped, so a repeated correct report
                    // replays neither the match animation nor the number voice.
                    if ((Boolean) slot.get(ViewState.FLAG)) {
                        return;

                    }
                    slot.put(ViewState.FLAG, Boolean.TRUE);

                    // The tag serves as both track index and number: tag 4 in round 2 plays
                    // 2_4_match on track 4 and the effect 4_en2_$.
                    final int set = (int) slot.getTag();
                    sceneSpine.setTrackAnimation(set, round + "_" + set + "_match");

                    playEffectNamed(set + "_" + "en2" + "_$");

                }
            };
        }
            private Action createFailAction(BoneSlotEntity slot, Float targetPos) {
                return new InstantFunctionAction(){
                    @Override
                    public void execute() {

                        // Only a cart that was matched reverts; an unmatched cart reported wrong
                        // gets no animation.
                        if ((Boolean) slot.get(ViewState.FLAG)) {

                            slot.put(ViewState.FLAG, Boolean.FALSE);
                            final int set = (int) slot.getTag();
                            sceneSpine.setTrackAnimation(set, round + "_" + set + "_fail");

                        }
                    }
                };


            }
        private Action createCompletionAction(){
                return new TimedFunctionAction(){
                    @Override
                    public void execute() {

                       // Once the world is idle, the chain plays the round's match animation, then
                       // the dad's game<round>_complete line, then the round's out animation. The
                       // action stops only when out ends. In round 2 the 3-second fade-out and
                       // endTitle start together with out, not after it.
                       CScene46World.this.runWhenIdle(
                               () -> sceneSpine.setAnimation(round + "_match").setTask(() ->
                                   playEffectNamed("c_scene46_game" + round +"_" + "complete" +"_dad").setTask(() ->
                                   {
                                       sceneSpine.setAnimation(round + "_out").setTask(() ->
                                       {
                                          this.stop();
                                       });

                                       if(round == 2){
                                           CScene46World.this.fadeOut(3.0F);
                                           CScene46World.this.endTitle();
                                       }
                                   })));

                    }
                };
        }

    }

    private class IntroCutscene extends JadeStage {

        @Override
        public void onStart() {

            // Plays next_round on the scene and finishes this stage when that animation ends, so
            // the next stage in the chain can start.
            sceneSpine.setAnimation("next_round").setTask(this::advance);


        }

        private void advance() {

            this.finish();
        }
    }
}
