/*
 * Runs scene 27, where the player finds the house the bees live in. onPrepare binds the spine
 * entities declared in AssetInfo and sets their idle slot keywords. start then resets cutscene_1,
 * starts the bird loop and queues cutscene_1, the find stage and cutscene_2 in that order. The
 * find stage takes the control bone slots from the scene entity, makes the fourth one the target
 * and the rest distractors, and answers each tap by playing that slot's numbered effect animation.
 */
package com.obmebex.ai.obteno.game.x.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class XScene27World extends BaseSceneWorld<XScene27Game, XScene27Asset> {

    /* 场景动画 */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 sceneFgEntity;

    private SpineAnimationEntity3 fairySxEntity;

    private SpineAnimationEntity3 fairyBxEntity;

    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Wraps the yy spine entity; the find stage uses it to speak the prompt and hint lines.
     */
    private YangYangEntity yangYangEntity;

    public XScene27World(XScene27Asset data) {
        super(data);
    }

    private void playOpeningSequence() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BeeFindStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 5 start on N_idle keywords. A correct tap on the slot tagged N switches that
        // slot to N_effect_idle, so slot 4 goes from 4_idle to 4_effect_idle.
        sceneEntity.setSlotKeyword(1, "1_idle");
        sceneEntity.setSlotKeyword(2, "2_idle");
        sceneEntity.setSlotKeyword(3, "3_idle");
        sceneEntity.setSlotKeyword(4, "4_idle");
        sceneEntity.setSlotKeyword(5, "5_idle");

        sceneEntity.setSlotKeyword(21, "idle_1");
        sceneEntity.setSlotKeyword(22, "idle_2");
        sceneEntity.setSlotKeyword(23, "idle_3");
        sceneEntity.setSlotKeyword(24, "idle_4");
        sceneEntity.setSlotKeyword(25, "idle_5");

        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(21, "idle_1");


        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");

        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is evaluated before replaceEntity runs, so both calls return the raw
        // spine entity that the wrapper replaces.
        yangYangEntity = new YangYangEntity(((SpineAnimationEntity3) getEntity("yy")));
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

        // bg_idle_bird_1 is the one EffectInfo entry with a file path.
        createAudio("bg_idle_bird_1");

        playOpeningSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * These static helpers return the given world's fields, so the inner stage and its anonymous
     * actions can reach them through XScene27World.this.
     */
    static YangYangEntity getYangYangEntity(XScene27World scene) {
        return scene.yangYangEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(XScene27World scene) {
        return scene.sceneEntity;
    }

    /**
     * 寻找蜜蜂的家：第 4 个控制点为正确答案，其余控制点为错误选项
     */
    private class BeeFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Calls talk on the hint line again each time the idle supplier asks for an action.
         */
        private Action createFindHintAction() {
            return getYangYangEntity(XScene27World.this).talk("x_scene27_3_yangyang");
        }

        /**
         * Plays the bee sound, then the tapped slot's effect track, and switches that slot's idle
         * keyword. Each completion task calls setDelay(0.5f) on this action.
         */
        private Action createBeeCorrectAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {

                private void pauseBeforeBeeSound() {
                    setDelay(0.5f);
                }

                private void pauseAfterEffect() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    TimedFunctionAction action = this;
                    XScene27World.this.playEffectNamed("bee_en_$").setTask(() -> pauseBeforeBeeSound());

                    // The bone's tag is used as the slot and track index. For a tag of 4, track 4
                    // plays 4_effect and slot 4 is left on 4_effect_idle.
                    int index = (int) bone.getTag();

                    getSceneEntity(XScene27World.this).setTrackAnimation(index, index + "_effect").setTask(() -> pauseAfterEffect());
                    getSceneEntity(XScene27World.this).setSlotKeyword(index, index + "_effect_idle");

                }
            };
        }

        /**
         * Plays one of five randomly picked wrong-answer sounds and the tapped slot's effect
         * animation, then calls stop() when that animation's task fires. Unlike a correct tap,
         * this leaves the slot keyword unchanged.
         */
        private Action createWrongAnswerAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                private void finishWrongFeedback() {
                    stop();
                }

                @Override
                public void execute() {
                    String wrongTitle = RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"});
                    XScene27World.this.playEffectNamed(wrongTitle);

                    int index = (int) bone.getTag();

                    TimedFunctionAction action = this;

                    getSceneEntity(XScene27World.this).setTrackAnimation(index, index + "_effect").setTask(() -> finishWrongFeedback());
                }
            };
        }

        /**
         * Adds every control slot, the target and the distractors alike, to the world's entity
         * list, then ends the title.
         */
        private Action createFinishAction(List entities) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    XScene27World.this.addEntityList(entities);
                    XScene27World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            XScene27World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeWordsTitle);
            getYangYangEntity(XScene27World.this).talk("x_scene27_2_yangyang");

            BeeFindStage me = this;

            setIdleActionSupplier(() -> me.createFindHintAction());

            // List index 3 is the fourth slot in the order findBoneSlots returns. If fewer than
            // four slots match, get throws IndexOutOfBoundsException.
            List beeControls = getSceneEntity(XScene27World.this).findBoneSlots("$_control");

            setSingleEntity((BoneSlotEntity) beeControls.get(3));
            // ListUtils.without leaves the target out, so it is not also registered as a wrong
            // choice.
            List wrongBees = ListUtils.without(beeControls, (BoneSlotEntity) beeControls.get(3));
            setExtraEntities(wrongBees);

            setSuccessAction((result) -> me.createBeeCorrectAction(result));

            setFailAction((result) -> me.createWrongAnswerAction(result));

            // The supplier captures beeControls, so the finish action receives the full list,
            // target included.
            setCompleteActionSupplier(() -> me.createFinishAction(beeControls));
        }
    }
}
