/*
 * Runs scene 16. It prepares the scene and cook book Spine animations and loops a background
 * sound. Once the game is marked started, it hands startStages an opening cutscene, a stone
 * pairing level and a cook book cutscene, in that order. The pairing level tags three stone bone
 * slots and their targets with the numbers 2, 8 and 10, and wires press, match, wrong, leave and
 * finish hooks to actions built here. Both animation fields are set in onPrepare and read by the
 * inner stages through static accessors, so onPrepare must run before any stage uses them.
 */
package com.obmebex.ai.obteno.game.c.scene16;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;

public class CScene16World extends BaseSceneWorld<CScene16Game, CScene16Asset> {

    /**
     * Set in onPrepare from the scene entity; the pairing stage reads its stone bone slots and
     * plays match animations on it.
     */
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 cookBookAnimation;

    public CScene16World(CScene16Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 动画
        sceneAnimation = ((SpineAnimationEntity3) getEntity("scene"));
        // These region names match the two IMAGE ids in AssetInfo, so renaming either side breaks
        // the lookup.
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnimation.setRegion("door_frame", asset.getTextureRegion("door_frame"));
        sceneAnimation.setSlotKeyword(1, "idle_1");

        // 书动画
        cookBookAnimation = ((SpineAnimationEntity3) getEntity("cook_book"));
        cookBookAnimation.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Uses cutscene_1, the same animation name that the first stage passed to startStages
        // uses.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_bird").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playIntroCutscenes();
    }

    private void playIntroCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new StoneTouchHandler(),
                new BookActionCutscene().withName("cutscene_2"));
    }

    /** 石头配对关卡 */
    private class StoneTouchHandler extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Configures the level before play: plays the guide and first voice, registers the three
         * stone and target pairs, then installs every hook the pairing stage calls.
         */
        @Override
        public void startLevel() {

            CScene16World.this.scheduleGuideSequence(ObtenoWordBank.cookObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);

            CScene16World.this.playEffectNamed("c_scene16_6_yangyang");

            // 开场语音
            setPrimaryAction(() -> this.getIntroAction());

            // Only stones 2, 8 and 10 take part; each number picks bone slots named like 8_control
            // and 8_target and becomes the tag later used as the match track id.
            int[] stoneCorrectIndexes = {2, 8, 10};
            List stoneEntity = new ArrayList<>();
            List stoneTargetEntity = new ArrayList<>();

            for (int index = 0; index < 3; index++) {
                int loopableIndex = stoneCorrectIndexes[index];

                Entity stone = getSceneAnimation(CScene16World.this).getBoneSlot(loopableIndex + "_control");
                // The tag is stored as an Integer and createCorrectAction casts it back, so it
                // must stay an int here.
                stone.setTag(loopableIndex);
                stoneEntity.add(stone);

                Entity target = getSceneAnimation(CScene16World.this).getBoneSlot(loopableIndex + "_target");
                target.setTag(loopableIndex);
                stoneTargetEntity.add(target);
            }

            // Both lists were filled in the same loop order, so the control and target for one
            // number share a list position.
            setEntities(stoneEntity, new PairingStage.IndexedMatcher(stoneTargetEntity));

            // 按压石头时的动作
            setPressAction((entity, vector2) -> this.createTouchDownAction(entity, vector2));

            // 按压时缩放
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));

            // 开始时音效
            setBeginAction(() -> this.createNoProblemAction());

            // 正确匹配时
            setPairStartAction((control, matcher) -> this.createMatchAction(control, matcher));

            // 正确匹配后的石头动画事件
            setPairAction((control, matcher) -> createCorrectAction(control, matcher));

            // 答错时石头的摇晃
            setPairFinishAction((control, matcher) -> this.createWrongAction(control, matcher));

            // 复原石头
            setLeaveAction((control) -> this.createClickAction(control));

            // 全部匹配完后的动作
            setIntroAction(() -> this.createEndAction());
        }

        /**
         * 开场语音
         */
        private Action getIntroAction() {
            // Installed as the primary action, so this level's opening voice is
            // c_scene16_7_yangyang, while c_scene16_6_yangyang is played directly when startLevel
            // runs.
            return CScene16World.this.playEffectNamed("c_scene16_7_yangyang");
        }

        /**
         * 按压石头时
         */
        private Action createTouchDownAction(final BoneSlotEntity stone, Vector2 vector2) {
            // Suspends the pressed stone's bone slots and plays the touch sound; createClickAction
            // resumes them when the leave hook fires.
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    // 暂停按压完的石头点击事件
                    stone.suspendBoneSlots();

                    // 点击石头
                    CScene16World.this.createSoundNamed("touch_down_stone_5");
                }
            };
        }

        /**
         * 开始时的动作
         */
        private Action createNoProblemAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    CScene16World.this.createSoundNamed("5noproblem");
                }
            };
        }

        /**
         * 匹配时延迟播放音效
         */
        private Action createMatchAction(final BoneSlotEntity control, BoneSlotEntity matcher) {
            return new InstantFunctionAction() {

                private void playMatch() {
                    CScene16World.this.createSoundNamed("1_match");
                }

                @Override
                public void execute() {

                    // Deferred by 0.25 seconds so the match sound lags the pairing moment, while
                    // execute itself returns at once.
                    CScene16World.this.delayRun(() -> playMatch(), 0.25f);
                }
            };
        }

        /**
         * 点对的动画
         */
        private Action createCorrectAction(final BoneSlotEntity control, BoneSlotEntity matcher) {
            // The action ends only when the task attached to the match animation calls stop().
            return new TimedFunctionAction() {

                private void onStepDone() {
                    stop();
                }

                @Override
                public void execute() {

                    final int trackId = (Integer) control.getTag();

                    // For stone 8 this plays 8_match on track 8, so each stone animates on its own
                    // track.
                    getSceneAnimation(CScene16World.this).setTrackAnimation(trackId, trackId + "_match").setTask(() -> onStepDone());
                }
            };
        }

        /**
         * 点对错误时的摇晃
         */
        private Action createWrongAction(final BoneSlotEntity control, BoneSlotEntity matcher) {
            // Plays the wrong sound and voice, then ends only when the wobble's task calls stop().
            return new TimedFunctionAction() {

                private void onStepDone() {
                    stop();
                }

                @Override
                public void execute() {

                    CScene16World.this.createSoundNamed("wrong_answer_5");
                    CScene16World.this.playEffectNamed("c_scene16_game1_wrong$_yangyang");
                    RotationWobble.wobble(control).setTask(() -> onStepDone());
                }
            };
        }

        /**
         * 点击后恢复
         */
        private Action createClickAction(final BoneSlotEntity matcher) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 复原按压完的石头点击事件
                    matcher.resumeBoneSlots();
                    // Stops within the same execute call, so the action finishes as soon as the
                    // slots are resumed.
                    stop();
                }
            };
        }

        /**
         * 最后一个石头点击完成
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 通关
                    CScene16World.this.endTitle();
                }
            };
        }
    }

    /**
     * Static accessors let the inner stages read the animation fields; both return null until
     * onPrepare has assigned them.
     */
    static SpineAnimationEntity3 getSceneAnimation(CScene16World world) {
        return world.sceneAnimation;
    }

    static SpineAnimationEntity3 getCookBookAnimation(CScene16World world) {
        return world.cookBookAnimation;
    }

    /** 第二段过场动画 */
    private class BookActionCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Clears the cook book's slot keyword 0, which onPrepare set to idle, when this
            // cutscene prepares.
            getCookBookAnimation(CScene16World.this).setSlotKeyword(0, null);
        }
    }

}
