/*
 * Runs scene 15 as three stages: an opening cutscene, a game of picking the one correct control
 * slot, and a closing cutscene. onPrepare fetches the Spine entities, sets the textures and slot
 * keywords and wraps "yy" in a YangYangEntity. start resets cutscene_1, creates the background
 * sounds and starts the stages. FootprintFindStage reads sceneEntity and yangYangEntity, so
 * onPrepare must have run before its setupStage.
 */
package com.obmebex.ai.obteno.game.o.scene15;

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
import state.SceneState;

import java.util.List;

public class OScene15World extends BaseSceneWorld<OScene15Game, OScene15Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public OScene15World(OScene15Asset data) {
        super(data);
    }

    /**
     * 过场动画与寻找脚印关卡
     */
    private void playCutscenes() {
        // The stages are passed in order. this.new is needed because FootprintFindStage is an
        // inner class that reads this world's fields.
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                this.new FootprintFindStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        this.sceneEntity.setRegion("water", asset.getTextureRegion("water"));
        // Slots 1 to 9 get keywords built from their number; for example, i = 3 gives "3_idle".
        // The wrong-answer action reuses that number in "3_fail".
        for (int i = 1; i <= 9; i++) {
            this.sceneEntity.setSlotKeyword(i, i + "_idle");
        }
        // Numbers 11 to 16 use the idle_N form instead. Number 10 gets no keyword.
        this.sceneEntity.setSlotKeyword(11, "idle_1");
        this.sceneEntity.setSlotKeyword(12, "idle_2");
        this.sceneEntity.setSlotKeyword(13, "idle_3");
        this.sceneEntity.setSlotKeyword(14, "idle_4");
        this.sceneEntity.setSlotKeyword(15, "idle_5");
        this.sceneEntity.setSlotKeyword(16, "idle_6");

        this.fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        this.fairyBoEntity.setSlotKeyword(0, "idle");

        this.fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        this.fairySoEntity.setSlotKeyword(0, "idle");

        this.szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_5");
        createAudio("bg_idle_water");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 寻找脚印关卡
     */
    private class FootprintFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Returns the hint voice o_scene15_5_yangyang as an Action, so each call of the idle
         * supplier gets a fresh one.
         */
        private Action createFindYangYangAction() {
            return OScene15World.this.yangYangEntity.talk("o_scene15_5_yangyang");
        }

        @Override
        public void setupStage() {
            OScene15World.this.setSceneState(SceneState.GAME);
            OScene15World.this.yangYangEntity.talk("o_scene15_4_yangyang");

            // 空闲时的提示语音
            this.setIdleActionSupplier(() -> FootprintFindStage.this.createFindYangYangAction());
            // Collects the bone slots found under "$_control" into a raw List. The sixth one, at
            // index 5, becomes the single correct target, so the list needs at least six entries
            // or get(5) throws IndexOutOfBoundsException.
            List controls = OScene15World.this.sceneEntity.findBoneSlots("$_control");
            // 可找到的节点
            this.setSingleEntity((BoneSlotEntity) controls.get(5));
            // The other control slots become extra entities. For example, with eight slots, index
            // 5 is the target and the remaining seven are extras.
            this.setExtraEntities(ListUtils.without(controls, (BoneSlotEntity) controls.get(5)));
            this.setSuccessAction(entity -> createTouchDownAction(entity));
            this.setFailAction(entity -> createWrongAnswerAction(entity));
            // The completion action is given the same list, so on completion every control slot,
            // including the target, is added to the world's entities.
            this.setCompleteActionSupplier(() -> createControlAction(controls));
        }

        private Action createTouchDownAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    OScene15World.this.createSoundNamed("touch_down_26");
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            // Unlike the instant success action, this one is timed. It ends only when the fail
            // animation's task calls stop.
            return new TimedFunctionAction() {

                private void onFailAnimationComplete() {
                    this.stop();
                }

                @Override
                public void execute() {
                    // Each control slot's tag must be an Integer: a null tag throws a
                    // NullPointerException on unboxing, and any other type throws a
                    // ClassCastException. A tag of 3 plays "3_fail" on track 3.
                    int index = (Integer) entity.getTag();
                    OScene15World.this.yangYangEntity.talk("o_scene15_game1_wrong$_yangyang");
                    OScene15World.this.sceneEntity.setTrackAnimation(index, index + "_fail").setTask(this::onFailAnimationComplete);
                }
            };
        }

        private Action createControlAction(List controls) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // This is the list captured in setupStage, so it holds the target slot as well
                    // as the extras.
                    OScene15World.this.addEntityList(controls);
                    OScene15World.this.endTitle();
                }
            };
        }

    }

}
