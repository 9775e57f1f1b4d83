/*
 * Drives scene 13d. onPrepare fetches the scene's Spine entities, sets their starting idle
 * animations and wraps the yy skeleton in a YangYangEntity. start then resets cutscene_1, loops
 * the water sound and hands four stages to startStages in order. Between cutscene_1 and cutscene_2
 * runs a tapping game on the scene_1 skeleton: the right_ bone slots are the targets, and the
 * wrong_ slots only react to touch. When cutscene_2 finishes it leaves the door slot in its open
 * idle, and the inner stages reach the world's fields through the static accessors.
 */
package com.obmebex.ai.obteno.game.d.scene13d;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class DScene13dWorld extends BaseSceneWorld<DScene13dGame, DScene13dAsset> {
    /**
     * These are filled in onPrepare, and the stages read scene1 and yangYang, so onPrepare must
     * run before start launches them.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 dog;
    private SpineAnimationEntity3 dogBack;
    private SpineAnimationEntity3 flag;
    private YangYangEntity yangYang;

    public DScene13dWorld(DScene13dAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the AssetInfo image bg into the skeleton's bg_white slot.
        sceneBg.setSlotRegion("bg_white", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(21, "idle_1");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");
        // Blends the dog from idle into cutscene_3 over 0.5 seconds, the same name the last stage
        // in playCutscenes uses.
        dog.setMixDuration("idle", "cutscene_3", 0.5f);

        dogBack = (SpineAnimationEntity3) getEntity("dog_back");
        dogBack.setSlotKeyword(0, "idle");

        flag = (SpineAnimationEntity3) getEntity("flag");
        flag.hide();

        // Both getEntity calls still return the raw yy skeleton because the replacement happens
        // only after the wrapper is built. From here on the wrapper takes its place, and the
        // stages call talk on it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("word_card_door").hide();
    }

    /**
     * cutscene_1, then the tapping game, then the door cutscene, then cutscene_3; reordering the
     * array changes the order in which the scene plays.
     */
    private void playCutscenes() {
        FluentSpineStage cutscene0 = new FluentSpineStage()
                .withName("cutscene_1");

        TapStoneStage cutscene1 = new TapStoneStage();

        FluentSpineStage cutscene2 = new DoorOpenCutscene()
                .withName("cutscene_2");

        FluentSpineStage cutscene3 = new FluentSpineStage()
                .withName("cutscene_3");

        startStages(cutscene0, cutscene1, cutscene2, cutscene3);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1, the animation the first stage plays, before the stages start.
        resetAnimation("cutscene_1");

        // Starts the looping background sound declared in EffectInfo as bg_idle_water.
        createSoundNamed("bg_idle_water").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Runs the tapping game: a matching speech and hint, per-stone touch feedback, a voice cue
     * near the end and a finish animation that stops the stage.
     */
    private class TapStoneStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterDdTitle);
            yangYang.talk("d_scene13d_4_yangyang", "d_scene13d_5_yangyang");
            setIdleActionSupplier(() -> createHintAction()); // 提示
            // Only stones go to setEntities, while others go to setExtraEntities.
            // createRightWrongTouchAction tells the two apart by membership in stones.
            List<BoneSlotEntity> stones = scene1.findBoneSlots("right_$"); // 正确的石块
            setEntities(stones);
            List<BoneSlotEntity> others = scene1.findBoneSlots("wrong_$"); // 错误的石块
            setExtraEntities(others);
            // The origin is stored once, before any tween runs. Press and release then tween to
            // fixed heights, so repeated quick taps cannot make a stone creep upward.
            ListUtils.concatAll(stones, others).stream().forEach(e -> storeOriginPosition(e)); // 保存原始位置
            setPressAction((e, v) -> createRightWrongTouchAction(stones, e, v)); // 触摸动画 目标区别
            setReleaseAction((e, v) -> createTouchUpResetAction(e, v)); // 松开后还原
            setExtraTouchHandlers(new ScaleTouchHandler<BoneSlotEntity>(0.95f, 0.1f, 0.1f)); // 增加按钮的点击效果
            // Matching happens on touch-up, so a stone counts only after the finger is lifted.
            setMatchTrigger(MatchTrigger.TouchUp); // 点击
            setSuccessAction(e -> createLastStoneAction(stones, e)); // 成功后检查是否是最后一个
            setCompleteActionSupplier(() -> createFinishAction()); // 全部正确
        }

        private Action createHintAction() {
            return yangYang.talk("d_scene13d_6_yangyang");
        }

        private static void storeOriginPosition(BoneSlotEntity entity) {
            entity.put(ViewState.ORG_POSITION, entity.getPosition());
        }

        /**
         * Builds the animation name from the stone's tag, so a right stone tagged 3 plays
         * right_3_touch_down. It then lifts the stone 5 units above its stored origin in 0.1
         * seconds, for example from y 200 to 205.
         */
        private Action createRightWrongTouchAction(List<BoneSlotEntity> expected, BoneSlotEntity target, Vector2 worldTouch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String name;
                    if (expected.contains(target)) {
                        name = "right_" + target.getTag() + "_touch_down";
                        getScene1(DScene13dWorld.this).playWithoutTrack(name);
                    } else {
                        name = "wrong_" + target.getTag() + "_touch_down";
                        getScene1(DScene13dWorld.this).playWithoutTrack(name);
                    }
                    target.tweenY(((Vector2) target.get(ViewState.ORG_POSITION)).y + 5, 0.1f);
                }
            };
        }

        /**
         * Tweens back to the stored origin y, not by a relative step, so the stone lands at the
         * same height however many times it was pressed.
         */
        private Action createTouchUpResetAction(BoneSlotEntity target, Vector2 worldTouch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.tweenY(((Vector2)target.get(ViewState.ORG_POSITION)).y, 0.1f);
                }
            };
        }

        /**
         * The success action for one right stone. It plays the d_$ effect, and when that effect's
         * task fires it compares getMatchedCount() with stones.size() - 1; with four right stones
         * the last-one voice plays when the count reads 3. Each callback sets a 0.5-second delay.
         */
        private Action createLastStoneAction(List<BoneSlotEntity> stones, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onLastStoneCheck(List<BoneSlotEntity> stones) {
                    if (TapStoneStage.this.getMatchedCount() == stones.size() - 1) {
                        playEffectNamed("d_scene13d_game1_last_yangyang");
                    }
                    setDelay(0.5f);
                }
                private void onOtherStone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("d_$").setTask(() -> onLastStoneCheck(stones));
                    // The tag is cast to Integer and used as the track index, so a stone tagged 2
                    // plays right_2 on track 2. A tag that is not an Integer throws
                    // ClassCastException here.
                    getScene1(DScene13dWorld.this).setTrackAnimation((Integer) target.getTag(), "right_" + target.getTag()).setTask(() -> this.onOtherStone());
                }
            };
        }

        /**
         * When all stones match, plays finish on scene_1 and ends the title at once. The stage
         * stops only when the task on the finish animation runs.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                private void onFinished() {
                    stop();
                }
                @Override
                public void execute() {
                    getScene1(DScene13dWorld.this).setAnimation("finish").setTask(() -> this.onFinished());
                    endTitle();
                }
            };
        }
    }

    /**
     * Plays cutscene_2 and, as its finish action, sets slot 22 of scene_1 to door_open_idle, so
     * the door stays open for cutscene_3.
     */
    private class DoorOpenCutscene extends FluentSpineStage {
        private Action createDoorOpenAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(DScene13dWorld.this).setSlotKeyword(22, "door_open_idle");
                }
            };
        }


        @Override
        public void prepare() {
            setFinishActionSupplier(() -> createDoorOpenAction());
        }
    }

    /**
     * Static accessors let the anonymous actions inside the inner stages read the world's private
     * fields via DScene13dWorld.this.
     */
    static SpineAnimationEntity3 getScene1(DScene13dWorld world) {
        return world.scene1;
    }

    static YangYangEntity getYangYang(DScene13dWorld world) {
        return world.yangYang;
    }
}
