/*
 * Runs scene1. onPrepare caches the scene and fairy entities, sets their slot keywords and wraps
 * yy in a YangYangEntity. start creates background audio and passes three stages to startStages in
 * the order listed. The middle stage asks the player to pick one house from the scene's control
 * slots. The first slot found is the answer, and each pick plays a match or fail animation on the
 * track numbered by that slot's Integer tag.
 */
package com.obmebex.ai.obteno.game.u.scene1;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class UScene1World extends BaseSceneWorld<UScene1Game, UScene1Asset> {

    // ####################################################### Entities

    private SpineAnimationEntity3 sceneEntity;

    
    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYangEntity;

    public UScene1World(UScene1Asset data) { super(data); }

    /**
     * The cutscene is named cutscene_1 to match the resetAnimation call in start.
     */
    private void playOpeningCutscenes() {
        startStages(
                new HideTitleCutscene().withName("cutscene_1"),
                new FindHouseStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    // ####################################################### game cycle

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");


        // Both getEntity calls run before the swap, so the wrapper is built from the yy entity it
        // replaces.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // ####################################################### sub stages

    private class FindHouseStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // title
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterUTitle);

            // Once the fairy's prompt action runs its task, YangYang speaks u_scene1_5. The idle
            // supplier plays the u_scene1_6 hint line each time it is asked.
            playTalkAudio(fairyEntity, "u_scene1_4_z").setTask(() -> u_5_yangyang());
            setIdleActionSupplier(() -> u_6_yangyang());
            // the first control slot is the correct house, the others are distractors
            List<BoneSlotEntity> foundList = sceneEntity.findBoneSlots("$_control");

            // findBoneSlots must return at least one slot, or get(0) throws. without() leaves that
            // first slot out, so it is never also a distractor.
            setSingleEntity(foundList.get(0));
            setExtraEntities(ListUtils.without(foundList, foundList.get(0)));

            setSuccessAction(entity -> create_uuu_u_Action(entity));
            setFailAction(entity -> createFailAction(entity));
            // The completion supplier captures foundList, so the completion action works on the
            // same slots that were searched.
            setCompleteActionSupplier(() -> comText(foundList));
        }

        private Action u_6_yangyang() {
            return yangYangEntity.talk("u_scene1_6_yangyang");
        }

        private void u_5_yangyang() {
            yangYangEntity.talk("u_scene1_5_yangyang");
        }


        /**
         * For a tag of 1, this plays 1_match on track 1. The voice effect's task and the track
         * animation's task each set a 0.5 delay.
         */
        private Action create_uuu_u_Action(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("uuu_u_$").setTask(() -> setDelay(0.5f));
                    // The tag must be an Integer. Any other type throws ClassCastException, and a
                    // null tag throws NullPointerException when unboxed.
                    int slotCode = (Integer) slot.getTag();
                    sceneEntity.setTrackAnimation(slotCode, slotCode + "_match").setTask(() -> setDelay(0.5f));
                }
            };
        }

        /**
         * Picks the voice by tag: 2 says the house shows K, 3 says O, and any other tag says P. It
         * then plays N_fail on track N, so tag 3 plays 3_fail on track 3. The action stops when
         * that animation's task runs.
         */
        private Action createFailAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int slotCode = (Integer) slot.getTag();
                    if (slotCode == 2){
                        yangYangEntity.talk("u_scene1_game1_k");
                    }else if(slotCode == 3){
                        yangYangEntity.talk("u_scene1_game1_o");
                    }else {
                        yangYangEntity.talk("u_scene1_game1_p");
                    }
                    sceneEntity.setTrackAnimation(slotCode, slotCode + "_fail").setTask(() -> stop());
                }
            };
        }

        /**
         * On completion, adds every found slot to the entity list and ends the title shown in
         * setupStage.
         */
        private Action comText(List<BoneSlotEntity> foundList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(foundList);
                    endTitle();
                }
            };
        }

    }


    /**
     * Spine cutscene that schedules a guide word with the learn-words title. It also registers a
     * runnable under trigger_hide_game_title that ends the title.
     */
    private class HideTitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.upsideDownObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            putRunnable("trigger_hide_game_title", true, () -> onTitleHidden());
        }

        private void onTitleHidden() {
            endTitle();
        }

    }

}
