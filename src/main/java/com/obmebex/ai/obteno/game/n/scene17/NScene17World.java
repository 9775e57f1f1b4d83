/*
 * Runs scene 17 as an opening cutscene, a fourteen-step drag puzzle and a closing cutscene.
 * onPrepare caches the Spine entities, places the bg image and wraps yy in a YangYangEntity, and
 * start then resets cutscene_1 and queues the stages. Each StepStage takes one draggable control
 * slot and its hidden target from the scene_1 skeleton. It wires actions for press, release,
 * start, success, failure and completion, and these drive that step's animation track on scene_1.
 */
package com.obmebex.ai.obteno.game.n.scene17;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class NScene17World extends BaseSceneWorld<NScene17Game, NScene17Asset> {

    // !< 背景
    private SpineAnimationEntity3 sceneEntity;

    // !< 场景1
    private SpineAnimationEntity3 scene1Entity;

    // !< 剪刀
    private SpineAnimationEntity3 scissorsEntity;

    // !< 仙女 sz
    private SpineAnimationEntity3 szFairyEntity;

    // !< 羊羊实体对象
    private YangYangEntity yangYangEntity;

    public NScene17World(NScene17Asset asset) {
        super(asset);
    }

    /**
     * Stages are given in the order cutscene_1, steps 1 to 14, cutscene_2. StepStage treats index
     * 1 as where the music and talk begin and index 14 as the last step, so adding or removing
     * steps means changing those checks too.
     */
    private void playCutsceneSteps() {
        startStages(

                new FluentSpineStage()
                        .withName("cutscene_1"),

                new StepStage(1),
                new StepStage(2),
                new StepStage(3),
                new StepStage(4),
                new StepStage(5),
                new StepStage(6),
                new StepStage(7),
                new StepStage(8),
                new StepStage(9),
                new StepStage(10),
                new StepStage(11),
                new StepStage(12),
                new StepStage(13),
                new StepStage(14),

                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // !< 背景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        // !< 场景1
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        // !< 剪刀
        scissorsEntity = (SpineAnimationEntity3) getEntity("scissors");
        scissorsEntity.setSlotKeyword(0, "idle");

        // !< 仙女 sz
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");


        // !< 替换成YangYang实体
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The original yy entity is fetched again so that replaceEntity receives it together with
        // its wrapper; the step stages call talk on the wrapper.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1, the animation the first queued stage plays. No background sound is
        // created here, because step 1 starts the music itself.
        resetAnimation("cutscene_1");

        playCutsceneSteps();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One puzzle step, numbered 1 to 14. The number selects the slots "<index>_control" and
     * "<index>_target" in the scene_1 skeleton, the animation track, and every animation name the
     * step uses.
     */
    private class StepStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int index;

        private StepStage(int index) {
            this.index = index;
        }

        @Override
        public void setupStage() {
            // Only the first step starts the music and the title and speaks the scissors line;
            // when that talk finishes, its task plays the yangyang hint line
            // n_scene17_3a_yangyang.
            if (index == 1) {

                playMusicNamed("bgm_v1_291"); // !< 播放背景音乐

                showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);

                playTalkAudio(scissorsEntity, "n_scene17_3_scissors")
                        .setTask(this::showYangYangHint);
            }

            setIdleActionSupplier(this::showYangYangHintAction);
            // entity
            final BoneSlotEntity entity = scene1Entity.getBoneSlot(index + "_control");
            // The tag carries the step number, for example 3 for "3_control", so the press and
            // release actions can read it back from the touched entity.
            entity.setTag(index);

            setSingleEntity(entity);

            // Collects slots matching "$_control" with index + 1 as the second argument, for
            // example 4 for step 3. The result becomes the stage's extra entities and is passed
            // again to addEntityList when the step completes.
            List list = scene1Entity.collectBoneSlots("$_control", index + 1);
            setExtraEntities(list);
            // target
            final BoneSlotEntity target = scene1Entity.getBoneSlot(index + "_target");
            target.hide();

            // Names follow the step number: step 3 uses the animation "3_match" and the letter
            // (char)(3 + 96) = 'c'. Steps 1 to 14 therefore map to 'a' through 'n', and on success
            // the effect named letter + "_$" plays, for example "c_$".
            final String matchName = index + "_match";

            // !< 序号对应的小写字母
            final String letter = String.valueOf((char) (index + 96));

            // !< 设置拖拽模式
            setTouchMode(TouchMode.Drag);

            // !< 点下实体事件
            setPressAction((touched, position) -> createTouchDownAction(touched, position));
            // !< 额外点击效果
            setExtraTouchHandlers(new ScaleTouchHandler<>(1.2f));

            // !< 开始动作
            setStartActionSupplier(() -> createStartAction(matchName));

            // !< 成功事件
            setSuccessAction((control) -> createMoveAction(target, matchName, letter, control));

            // !< 失败事件
            setFailAction((control) -> createWrongAnswerAction(control));

            // !< 松开实体事件
            setEntityStartAction(control -> createTouchUpAction(control));

            // !< 关卡完成事件
            setCompleteActionSupplier(() -> createFinishAction(entity, target, list));
        }

        // !< 打开yangyang的hint提示
        private Action showYangYangHintAction() {
            return yangYangEntity.talk("n_scene17_4_yangyang");
        }

        // !< 打开yangyang的hint提示
        private void showYangYangHint() {
            yangYangEntity.talk("n_scene17_3a_yangyang");
        }

        /**
         * 创建当按下时触发的函数
         */
        private Action createTouchDownAction(BoneSlotEntity touchEntity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Reads the step number from the pressed entity's tag rather than the stage
                    // field, then plays "<n>_touch_down" on track n; step 3 gives track 3 and
                    // "3_touch_down".
                    int index = (int) touchEntity.getTag();
                    String animation = index + "_touch_down";
                    scene1Entity.setTrackAnimation(index, animation);
                    createSoundNamed("touch_down_7");
                }
            };
        }

        /**
         * 创建开始动画的函数
         */
        private Action createStartAction(String matchName) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // Plays "<index>_start", and once it ends, queues the match animation on the
                    // step's track, stops scene_1 tweens and calls stop. The timed action
                    // therefore ends only after the intro animation.
                    scene1Entity.setAnimation(index + "_start").setTask(() -> {
                        scene1Entity.queueAnimation(index, matchName);
                        scene1Entity.stopTweens();
                        stop();
                    });
                }
            };
        }

        /**
         * 创建移动的函数
         */
        private Action createMoveAction(BoneSlotEntity target, String matchName, String letter, BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // All three tweens use the same 1/3 duration: they move the control, scale it
                    // to the target's radius and rotate it onto the target.
                    entity.tweenPosition(target.getPosition(), 1 / 3f);
                    entity.tweenScale(target.getRadius(), 1 / 3f);
                    entity.tweenRotation(target.getRotation(), 1 / 3f);

                    // The delay equals the tween duration, so the control is swapped for the
                    // target once the tweens have run. The action then ends only after the match
                    // animation and the letter effect have both finished.
                    delayRun(() -> {
                        entity.hide();
                        target.show();
                        scene1Entity.setTrackAnimation(index, matchName).setTask(() -> {
                            playEffectNamed(letter + "_$").addTask(() -> {
                                stop();
                            });
                        });
                    }, 1 / 3f);
                }
            };
        }

        /**
         * 创建错误函数
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // After the wrong-answer sound the control wobbles, and only once the wobble
                    // task fires is it enabled again and the action stopped.
                    RotationWobble.wobble(entity).setTask(() -> {
                        entity.enable();
                        stop();
                    });
                }
            };
        }

        /**
         * 创建手指放开时触发的函数
         */
        private Action createTouchUpAction(BoneSlotEntity entity) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Uses the same tag lookup as on press: releasing the control of step 5 plays
                    // "5_touch_up" on track 5.
                    int index = (int) entity.getTag();
                    String animation = index + "_touch_up";
                    scene1Entity.setTrackAnimation(index, animation);
                }
            };
        }

        /**
         * 创建关卡完成时触发的函数
         */
        private Action createFinishAction(BoneSlotEntity entity, BoneSlotEntity target, List entities) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // !< 最后一步
                    if (index == 14) {

                        // Only step 14, the last before cutscene_2, fades out with 3f and ends the
                        // title.
                        fadeOut(3f);
                        endTitle();

                    }

                    // Every step, including the last, hands its control, target and extra slots to
                    // addEntities and addEntityList when it completes.
                    addEntities(entity, target);
                    addEntityList(entities);
                }
            };

        }
    }
}
