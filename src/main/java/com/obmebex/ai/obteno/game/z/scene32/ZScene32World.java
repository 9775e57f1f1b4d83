/*
 * Runs the door-code scene. onPrepare binds background textures and caches the Spine entities, and
 * start plays the background loop and then runs three stages in order, with the number puzzle in
 * the middle. In the puzzle, each door button slot stores a current digit and a target digit. A
 * tap cycles the digit through 0 to 3 and plays a change animation; when that animation ends, a
 * one-second all-match check is scheduled. When every slot matches, each slot is placed, and the
 * correct and complete actions registered in defineActions build the per-slot match animation and
 * the closing bubble and sound. autoPlay polls with Thread.sleep and posts hint highlights to
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.z.scene32;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * 世界
 */
public class ZScene32World extends BaseSceneWorld<ZScene32Game, ZScene32Asset> {



    /**
     * Spine entity holding the door buttons. The puzzle reads its bone slots, swaps digit
     * attachments on it and plays per-button tracks whose track number is the slot's tag.
     */
    private SpineAnimationEntity3 scene3Entity;

    private SpineAnimationEntity3 bubbleEntity;

    /**
     * Map keys under which each button slot stores its current digit and the digit it must reach.
     */
    private static final String CURRENT_VALUE_KEY = "CURRENT_VALUE";
    private static final String TARGET_VALUE_KEY = "TARGET_VALUE";

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYangEntity;



    public ZScene32World(ZScene32Asset asset) {
        super(asset);
    }

    /**
     * The stages are passed in this order: first cutscene, then the number puzzle, then the second
     * cutscene.
     */
    private void runIntroCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new NumberMatchTask(),
                new FluentSpineStage().withName("cutscene_2")

        );
    }

    /**
     * Puzzle stage whose entities are the door's number buttons. pendingAction is the single
     * delayed all-match check shared by every button, so any new tap cancels it.
     */
    private class NumberMatchTask extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> slotEntities;
        private DelayedAction pendingAction;

        /**
         * A slot counts as mismatched only while it is enabled, so a button in the middle of its
         * animation is never chosen as the hint target.
         */
        private boolean isMismatched(BoneSlotEntity entity){

            return entity.isEnabled() && entity.get(CURRENT_VALUE_KEY) != entity.get(TARGET_VALUE_KEY);

        }

        private void highlightMismatch(BoneSlotEntity entity) {
            world3.tapEntity(entity);

        }

        /**
         * Hints only the first mismatched slot in findBoneSlots order, and does nothing when every
         * slot matches.
         */
        private void highlightFirstMismatch() {
            slotEntities.stream()
                    .filter(this::isMismatched)
                    .findFirst()
                    .ifPresent(this::highlightMismatch);
        }

        private Action createHintAction() {
            return ZScene32World.this.playEffectNamed("z_scene32_10_yangyang");
        }

        /**
         * Per-slot correct action: plays the slot's tag plus "_match" on the track numbered by the
         * tag, and stops only when that animation's task fires. For example, tag 2 plays "2_match"
         * on track 2.
         */
        private Action buildNumberTapAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer)slot.getTag();

                    scene3Entity.setTrackAnimation(index, index + "_match")
                            .setTask(this::finish);
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Completion action: returns the slots to the world's entity list, plays the bubble's
         * "disappear" on track 1 and ends the title at once. The success sound plays, and the
         * action stops, only after the disappear animation completes.
         */
        private Action buildCorrectAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ZScene32World.this.addEntityList(slotEntities);
                    bubbleEntity.setTrackAnimation(1, "disappear")
                            .setTask(this::finish);

                    ZScene32World.this.endTitle();
                }

                private void finish() {
                    ZScene32World.this.createSoundNamed("right_answer_23");
                    stop();
                }
            };
        }

        @Override
        public void defineActions() {
            // Shows the title and plays prompt voice 9; createHintAction, set as the pre-action,
            // supplies voice 10 as the hint.
            ZScene32World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            ZScene32World.this.playEffectNamed("z_scene32_9_yangyang");
            setPreAction(this::createHintAction);

            // 门上的数字按钮
            slotEntities = scene3Entity.findBoneSlots("btn_$");

            // 每个数字的初始值和目标值
            List<Integer> initialValues = QuadListBuilder.build(3, 2, 1, 0);
            List<Integer> targetValues = QuadListBuilderAlt.build(2, 0, 0, 1);

            // Assumes at most four slots, because both value lists hold four entries and a fifth
            // slot would make get(i) throw. Taps needed per slot: slot 0 goes 3, 0, 1, 2 (three
            // taps); slot 1 goes 2, 3, 0 (two); slot 2 goes 1, 2, 3, 0 (three); slot 3 goes 0, 1
            // (one).
            for (int i = 0; i < slotEntities.size(); i++) {
                int initialValue = initialValues.get(i);
                int targetValue = targetValues.get(i);
                BoneSlotEntity slotEntity = slotEntities.get(i);
                slotEntity.put(CURRENT_VALUE_KEY, initialValue);
                slotEntity.put(TARGET_VALUE_KEY, targetValue);
            }
            setEntityList(slotEntities);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                // Runs for every Spine event of the change animation but acts only on
                // "trigger_change". It swaps btn_<index>_num to the q_n<value> attachment and,
                // when the new digit equals the target, speaks it; targets are only 0, 1 or 2, so
                // a 3 is never spoken.
                private  void applyChange(int index,int curValue,int targetValue,SpineTrackAction action, String eventName) {

                    if(eventName.equals("trigger_change")){
                        scene3Entity.setAttachment("btn_"+index+"_num","q_n"+curValue);
                        if(curValue==targetValue){
                            if(curValue==0){
                                ZScene32World.this.playEffectNamed("zero_en_$");
                            }else if(curValue==1){
                                ZScene32World.this.playEffectNamed("1_en2_$");
                            }else if(curValue==2){
                                ZScene32World.this.playEffectNamed("2_en2_$");
                            }
                        }
                    }

                }

                // Unlike isMismatched, this ignores the enabled flag.
                private boolean isMatched(BoneSlotEntity entity){

                    return entity.get(CURRENT_VALUE_KEY) == entity.get(TARGET_VALUE_KEY);

                }

                // Places every slot only when all slots match; otherwise it does nothing and waits
                // for the next tap.
                private void checkAllMatched(){
                    if(slotEntities.stream().allMatch(this::isMatched)){
                        for(BoneSlotEntity slot:slotEntities){
                            NumberMatchTask.this.placeEntity(slot);
                        }
                    }
                }

                // Runs when a change animation finishes. It re-enables the tapped slot and
                // restarts the one-second timer, so the all-match check happens one second after
                // the latest finished animation.
                private void scheduleCheck(BoneSlotEntity slot) {
                    slot.enable();
                    if (pendingAction != null) {
                        pendingAction.cancel();
                    }
                    pendingAction = ZScene32World.this.delayRun(this::checkAllMatched,1.0F);
                }

                @Override
                public void onPress(BoneSlotEntity slot, float worldX, float worldY) {

                    // Disabling blocks repeat taps on this slot until its animation ends and keeps
                    // it out of the hint; the pending check is cancelled because the value is
                    // about to change.
                    slot.disable();
                    if (pendingAction != null) {
                        pendingAction.cancel();
                    }

                    int index = (Integer)slot.getTag();
                    int curValue = (Integer)slot.get(CURRENT_VALUE_KEY);
                    int targetValue = (Integer)slot.get(TARGET_VALUE_KEY);
                    int newValue = curValue + 1;
                    //0-3循环
                    if(newValue>3){
                        newValue=0;

                    }
                    // A copy is needed because newValue is reassigned and so cannot be captured by
                    // the lambda.
                    int changedValue = newValue;
                    scene3Entity.setTrackAnimation(index,index+"_change")
                            .setListener((action,eventName)->applyChange(index,changedValue,targetValue,action,eventName)
                            ).setTask(()->scheduleCheck(slot));

                    // The stored value moves ahead at once, before the animation shows it. For
                    // example, a slot at 3 stores 0 now, and the listener later draws q_n0.
                    slot.put(CURRENT_VALUE_KEY,newValue);
                    ZScene32World.this.createSoundNamed("touch_down_stone_3");

                }

            });

            setCorrectAction(this::buildNumberTapAction);
            setCompleteAction(this::buildCorrectAnswerAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 reports enabled before any hinting, checking every 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 提示指针可用时，定时指向第一个未对上的数字
            while (!isFinished()) {
                // The highlight is posted to Plugins.threadExecutor instead of running on this loop's
                // thread. Each cycle takes about 150 ms while the pointer is enabled and 50 ms
                // otherwise.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::highlightFirstMismatch);
                    Thread.sleep(100);
                }

                Thread.sleep(50);
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Caches the scene entities for the stage code and puts each scene's background image into
        // its bg region. This must run before the puzzle stage, which uses scene3Entity and
        // bubbleEntity.
        scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        scene1Entity.setRegion("bg",asset.getTextureRegion("scene_1_bg"));

        scene2Entity = (SpineAnimationEntity3) this.getEntity("scene_2");
        scene2Entity.setRegion("bg",asset.getTextureRegion("scene_2_bg"));

        scene3Entity = (SpineAnimationEntity3) this.getEntity("scene_3");
        scene3Entity.setRegion("bg",asset.getTextureRegion("scene_3_bg"));

        bubbleEntity = (SpineAnimationEntity3) this.getEntity("bubble_1");
        bubbleEntity.setSlotKeyword(0,"idle");

        fairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0,"idle");
        fairyEntity.setSlotKeyword(1,"site_star");

        // The wrapper replaces the raw yy entity in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        replaceEntity(this.getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 and starts the background loop before the stages run.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        runIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

}
