/*
 * Runs the game's play flow. onPrepare fetches the four scene skeletons, the progress bar and the
 * fairy from the loaded entities, hiding the scenes until they are used. start stops the
 * "cutscene_1" animations and queues the stages: an intro step, a cutscene that adds the fairy and
 * yy, one SceneEntityStage per scene skeleton, then RibbonStage. In each scene stage three bone
 * slots are the correct targets and the rest are distractors. A correct press brings praise, a
 * match animation, a star and a progress update, while a wrong press brings a scolding sound and a
 * wobble. After the third hit a summary voice plays and the scene leaves.
 */
package com.obmebex.ai.obteno.game.review.game165;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame165World extends BaseReviewWorld<ReviewGame165Game, ReviewGame165Asset> {

    // region 变量


    private SpineAnimationEntity3 firstScene;
    /**
     * The scene fields are the skeletons the stages drive and also the values each stage compares
     * its own skeleton against by reference. A stage whose skeleton is none of the first three
     * follows the fourth-scene branches.
     */
    private SpineAnimationEntity3 secondScene;
    private SpineAnimationEntity3 thirdScene;
    private SpineAnimationEntity3 fourthScene;

    /**
     * The progress bar is shared by all four scene stages. Each stage resets it to
     * "progress_number0" when it starts, sets it to the match count after every hit, and plays its
     * out animation when every scene except the last ends.
     */
    private SpineAnimationEntity3 progressEntity;//进度条

    private SpineAnimationEntity3 fairyEntity;
    // endregion

    // region 方法

    public ReviewGame165World(ReviewGame165Asset asset) {
        super(asset);
    }

    /**
     * Each SceneEntityStage keeps the scene field's value at the moment it is built. This method
     * therefore depends on onPrepare having assigned those fields before start calls it.
     */
    private void addStages() {
        startStages(
                new IntroStep().withName("cutscene_0"),
                new IntroCutsceneStage().withName("cutscene_1"),
                new SceneEntityStage(firstScene),
                new SceneEntityStage(secondScene),
                new SceneEntityStage(thirdScene),
                new SceneEntityStage(fourthScene),
                new RibbonStage()//获得缎带
        );
    }

    // endregion

    // region Override

    @Override
    public void onPrepare() {
        super.onPrepare();

        //自定义变量初始化
        ((SpineAnimationEntity3) getEntity("scene")).setRegion("bg", asset.getTextureRegion("bg"));//init游戏背景图片
        // Every scene skeleton stays hidden until the start action of its own stage calls show on
        // it.
        firstScene = (SpineAnimationEntity3) getEntity("scene_1");
        firstScene.hide();
        secondScene = (SpineAnimationEntity3) getEntity("scene_2");
        secondScene.hide();
        thirdScene = (SpineAnimationEntity3) getEntity("scene_3");
        thirdScene.hide();
        fourthScene = (SpineAnimationEntity3) getEntity("scene_4");
        fourthScene.hide();
        progressEntity = (SpineAnimationEntity3) getEntity("progress");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1,"site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");

        addStages();
    }

    // endregion 重写方法

    // region IntroCutsceneStage 片头幕动画

    /**
     * 片头幕动画
     */
    private class IntroCutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            // 添加片头幕动画
            setStartActionSupplier(this::buildFairyMove);
        }

        /**
         * Used as the cutscene's start action. In one instant step it adds the fairy and yy
         * skeletons to the world, with no timed movement.
         */
        private Action buildFairyMove() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("sz_fairy"),
                            getEntity("yy")
                    );
                }
            };
        }
    }

    // endregion IntroCutsceneStage 片头幕动画

    // region SceneEntityStage 主场景

    /**
     * 主场景逻辑
     */
    private class SceneEntityStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * This is the scene skeleton this stage controls, and it is compared by identity with the
         * four scene fields to choose the per-scene voices, indices and sound pools.
         */
        private final SpineAnimationEntity3 entity;

        private SceneEntityStage(SpineAnimationEntity3 entity) {
            this.entity = entity;
        }

        @Override
        public void setupStage() {
            // The background track is started again in setup for every scene.
            playMusicNamed("bgm_v1_48");

            // The reference comparison chooses the entry voice and an idle supplier; each call to
            // that supplier plays its scene's idle voice once more.
            if (entity == firstScene)
            {
                playEffectNamed("f_game165_5_yangyang");//入场音效
                setIdleActionSupplier(this::getFirstYangyangAction);
            }
            else if (entity == secondScene)
            {
                playEffectNamed("f_game165_8_yangyang");//入场音效
                setIdleActionSupplier(this::getSecondYangyangAction);
            }
            else if (entity == thirdScene)
            {
                playEffectNamed("f_game165_11_yangyang");//入场音效
                setIdleActionSupplier(this::getThirdYangyangAction);
            }
            else {
                playEffectNamed("f_game165_14_yangyang");//入场音效
                setIdleActionSupplier(this::getFourthYangyangAction);
            }

            // The fixed positions used below index into this list in the order findBoneSlots
            // returns it. Because of that, the first scene needs at least 14 slots, the second 29,
            // the third 36 and the fourth 22.
            List<BoneSlotEntity> controls = entity.findBoneSlots("$_control");

            // Only the first two scenes tilt every control slot, each by a random angle between
            // -30 and 30 degrees, so one slot might sit at 12.5 degrees and another at -27.
            if (entity == firstScene || entity == secondScene) {//框1,框2随机偏移
                for (BoneSlotEntity c : controls) {
                    c.setRotation(RandomUtil.nextFloatRange(-30f, 30f));
                }
            }

            // Three list positions per scene become the correct targets. In the first scene, for
            // example, these are controls 1, 7 and 13, so the stage is complete after three
            // correct presses.
            List<BoneSlotEntity> active;
            if (entity == firstScene) {
                active = List.of(controls.get(1), controls.get(7), controls.get(13));
            } else if (entity == secondScene) {
                active = List.of(controls.get(1), controls.get(12), controls.get(28));
            } else if (entity == thirdScene) {
                active = List.of(controls.get(4), controls.get(17), controls.get(35));
            } else {
                active = List.of(controls.get(1), controls.get(10), controls.get(21));
            }

            setEntities(active);//设置生效点
            // All controls that are not active become extra entities, so a scene with 30 controls
            // has 27 extras.
            setExtraEntities(ListUtils.withoutAll(controls, active));//设置不生效点

            // 这个 action 作为按下点击触发
            setPressAction(this::createTouchSoundAction);
            // 开始动画
            setStartActionSupplier(() -> this.createCorrectSequenceAction(controls));
            // 这个正确行为，在每次列表里面点击对了的时候触发
            setSuccessAction(this::createCorrectFeedbackAction);
            // 错误行为，点错时触发
            setFailAction(this::createWrongFeedbackAction);
            // 完成行为，在所有该点的都点掉了后触发
            setCompleteActionSupplier(() -> this.createSpeechAction(active, controls));

        }

        private Action createTouchSoundAction(BoneSlotEntity target, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");// 点击音效
                }
            };
        }

        /**
         * The stage's start action. For the third and fourth scenes it first runs
         * EntityLayoutUtil.randomizeEntities on the controls and reassigns their slot numbers.
         * After that, in every scene, it shows the scene with its in animation and resets the
         * progress bar to zero.
         */
        private Action createCorrectSequenceAction(List<BoneSlotEntity> controls) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    if (entity == thirdScene || entity == fourthScene) {
                        // startIndex is the highest slot index found among the controls. With no
                        // controls it becomes -1 and the loop below does not run.
                        int startIndex = controls.stream().mapToInt(it -> indexOfEntity(it)).max().orElse(-1);
                        EntityLayoutUtil.randomizeEntities(controls);
                        // The loop walks the controls from last to first and gives each one's
                        // control slot, then its body slot or slots, a counter value that goes
                        // down by one per slot. In the third scene, tag 36 takes five values;
                        // starting at 100 that gives control 100, body_3 99, body_2 98, body_1 97
                        // and body_4 96, and the next control begins at 95.
                        for (int i = controls.size() - 1; i >= 0; i--) {

                            // The tag must be an Integer, otherwise this cast fails. The number
                            // also builds the slot names, such as "5_control" and "5_body_2".
                            int index = (Integer) controls.get(i).getTag();//获取挂点指针
                            if (entity == thirdScene) {
                                entity.setSlotAttachmentByName(index + "_control", startIndex--);
                                if (index == 5 || index == 18) {
                                    entity.setSlotAttachmentByName(index + "_body_2", startIndex--);
                                    entity.setSlotAttachmentByName(index + "_body_1", startIndex--);
                                    entity.setSlotAttachmentByName(index + "_body_3", startIndex--);
                                } else if (index == 36) {
                                    entity.setSlotAttachmentByName(index + "_body_3", startIndex--);
                                    entity.setSlotAttachmentByName(index + "_body_2", startIndex--);
                                    entity.setSlotAttachmentByName(index + "_body_1", startIndex--);
                                    entity.setSlotAttachmentByName(index + "_body_4", startIndex--);
                                } else {
                                    entity.setSlotAttachmentByName(index + "_body", startIndex--);
                                }
                            } else {
                                entity.setSlotAttachmentByName(index + "_control", startIndex--);
                                entity.setSlotAttachmentByName(index + "_body", startIndex--);
                            }
                        }
                        // All controls are added to the entity list and then each one is removed
                        // again, before the scene is shown.
                        addEntityList(controls);

                        for (BoneSlotEntity control : controls) {
                            removeEntity(control);
                        }
                    }

                    //--1.显示场景并播放 in 动画
                    entity.show().setAnimation("in").setTask(this::delayThenFinishIn);
                    //--2.重置进度条数字并播放 in 动画
                    progressEntity.setAttachment("progress_number", "progress_number0");
                    progressEntity.setAnimation("in").setTask(this::delayThenFinishOut);
                }

                // Both tasks only add a 0.5-second delay after their in animation finishes.
                private void delayThenFinishIn() {
                    setDelay(0.5f);
                }

                private void delayThenFinishOut() {
                    setDelay(0.5f);
                }

                private int indexOfEntity(BoneSlotEntity it) {
                    return entity.indexOfSlot(it.getSlot());
                }
            };
        }

        /**
         * Runs for each correct press. It plays a random praise voice and the "<tag>_match"
         * animation on the track whose number is the tag, so tag 7 plays "7_match" on track 7. It
         * then sends a star to the progress bar and updates the number.
         */
        private Action createCorrectFeedbackAction(BoneSlotEntity target) {//点击正确点节点，期望反馈
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    //1.播放正确语音
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$",
                            "right_great_$", "right_yay_$", "right_super_$", "right_right_$", "right_thats_right_$",
                            "right_hooray_$"
                    })).setTask(this::delayAfterPraise);

                    //2.播放 match 动画
                    int tag = (Integer) target.getTag();
                    entity.setTrackAnimation(tag, tag + "_match").setTask(this::delayAfterMatch);

                    //3.星星特效，并从点击位置飞向进度条
                    spawnStar(target);

                    //4.延时更新进度条数字
                    int count = getMatchedCount();
                    delayRun(() -> setProgressNumber(count), 0.7f);
                }

                private void delayAfterPraise() {
                    setDelay(0.5f);
                }

                private void delayAfterMatch() {
                    setDelay(0.5f);
                }

                private void spawnStar(BoneSlotEntity target) {
                    // The star appears at the pressed slot at a quarter scale and a random
                    // rotation between -90 and 90 degrees. A second effect goes from the slot to
                    // the position of the progress number bone.
                    SpineEffectFactory.createSpineEffect(ReviewGame165World.this, "vfx_star", target.getPosition())
                            .setScale(0.25f)
                            .setAnimationName("effect_less")
                            .setRotation(RandomUtil.nextFloatRange(-90f, 90f))
                            .build();

                    EffectSpawner.spawn(
                            ReviewGame165World.this,
                            target.getPosition(),
                            progressEntity.getBoneSlot("progress_number").getPosition()
                    );
                }

                private void setProgressNumber(int count) {
                    progressEntity.setAttachment("progress_number", "progress_number" + count);
                }
            };
        }

        /**
         * Runs for each wrong press. The wobble's task stops this action, so it lasts until the
         * wobble has finished.
         */
        private Action createWrongFeedbackAction(BoneSlotEntity target) {//点击错误ta节点，期望反馈
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    //1.播放错误语音
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$",
                            "wrong_wrong_choice_$"}));

                    //2.错误音效，然后晃动
                    if (entity != firstScene && entity != secondScene) {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_8", "wrong_answer_11"}));
                    } else {
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_3", "wrong_answer_17", "wrong_answer_14", "wrong_answer_18", "wrong_answer_23"}));
                    }
                    RotationWobble.wobble(target).setTask(this::delayAfterWrong);
                }

                private void delayAfterWrong() {
                    stop();
                }
            };
        }

        /**
         * Runs after every active target has been found. It plays the scene's summary voice, and
         * when that voice ends it either finishes or sends the scene out.
         */
        private Action createSpeechAction(List<BoneSlotEntity> active, List<BoneSlotEntity> controls) {//所有正确点节点，均点击动画完成后反馈
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    String effect;
                    if (entity == firstScene) {
                        effect = "f_game165_7_z";
                    } else if (entity == secondScene) {
                        effect = "f_game165_10_z";
                    } else if (entity == thirdScene) {
                        effect = "f_game165_13_z";
                    } else {
                        effect = "f_game165_16_z";
                    }
                    //1.播放总结语音，并在各时间点晃动对应的正确选项
                    AudioGroup group = playEffectNamed(effect).setTask(this::fadeOutOrFinish);
                    // Only the third and fourth summaries get timed cues "1", "2" and "3". The
                    // listener turns a cue into an index into active by subtracting one, so cue
                    // "2" at 3.05 seconds wobbles the second correct target. The first two
                    // summaries have no highlights.
                    if (effect.equals("f_game165_13_z")) {
                        group.getAudio(0).addEntry("1", 2.25f);
                        group.getAudio(0).addEntry("2", 3.05f);
                        group.getAudio(0).addEntry("3", 4.85f);
                        group.addListener((audio, id) -> playHighlightByIndex(active, audio, id));
                    } else if (effect.equals("f_game165_16_z")) {
                        group.getAudio(0).addEntry("1", 8.5f);
                        group.getAudio(0).addEntry("2", 9.45f);
                        group.getAudio(0).addEntry("3", 10.6f);
                        group.addListener((audio, id) -> playHighlightByIndexLate(active, audio, id));
                    }

                    // 重新加入所有挂点
                    addEntityList(controls);
                }

                private static void playHighlightByIndex(List<BoneSlotEntity> active, Audio audio, String id) {
                    RotationWobble.wobble(active.get(Integer.parseInt(id) - 1));
                }
                private static void playHighlightByIndexLate(List<BoneSlotEntity> active, Audio audio, String id) {
                    RotationWobble.wobble(active.get(Integer.parseInt(id) - 1));
                }

                // The fourth scene only stops and stays on screen before the ribbon stage. The
                // other scenes play out on the scene and the progress bar, and only when the
                // scene's own out animation ends is the scene removed and the action stopped. The
                // progress bar's out is not waited for.
                private void fadeOutOrFinish() {
                    if (entity == fourthScene) {
                        stop();
                    } else {
                        entity.setAnimation("out").setTask(this::finishAndRemove);
                        progressEntity.setAnimation("out");// 进度条 out 动画
                    }
                }

                private void finishAndRemove() {
                    ReviewGame165World.this.removeEntity(entity);
                    stop();
                }
            };
        }


        //-- 四幕首个日常
        private Action getFirstYangyangAction() {
            // Each of these four suppliers plays its scene's idle voice and returns that playing
            // group as the idle action. setupStage chooses which supplier is used.
            return playEffectNamed("f_game165_6_yangyang");
        }

        //-- 四幕第二个日常
        private Action getSecondYangyangAction() {
            return playEffectNamed("f_game165_9_yangyang");
        }

        //-- 四幕第三个日常
        private Action getThirdYangyangAction() {
            return playEffectNamed("f_game165_12_yangyang");
        }

        //-- 四幕第四个日常
        private Action getFourthYangyangAction() {
            return playEffectNamed("f_game165_15_yangyang");
        }
    }
    // endregion SceneEntityStage
}
