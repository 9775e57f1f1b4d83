/*
 * Runs a color-timing puzzle on a rotating door: a ring of seven colored beans turns under a
 * circle, and the player must tap when the bean under the circle has the color the question shows.
 * onPrepare gathers the Spine entities, binds each bean slot to its color and a 1-based index, and
 * starts looping rotation sound and bean shakes. start then runs one intro cutscene that
 * demonstrates blue, five BeanMatchStage rounds, and an outro. During a round a press cancels the
 * endless rotation tween, turns the door to the pressed bean, and checks its color against
 * selectedColor. The door then finishes its turn and restartRotation resumes the loop.
 * selectedColor, rotateTween and the enabled state of each bean are shared by all rounds.
 */
package com.obmebex.ai.obteno.game.j.scene25;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景J25 - 找出正确的时机
 */
public class JScene25World extends BaseSceneWorld<JScene25Game, JScene25Asset> {

    /**
     * Set by each BeanMatchStage in defineActions, before its question animation is built, and
     * read when a press is checked.
     */
    private String selectedColor; // 当前门响应的颜色

    /**
     * Source of the five round colors; blue is kept out because the intro cutscene already uses
     * and disables the blue bean.
     */
    private ShuffleBag<String> colorPool; // 颜色池

    /**
     * Track numbers must not collide with the bean match tracks 1 to 7 or the shake tracks 21 to
     * 27.
     */
    private static final int PROGRESS_TRACK = 11; // 进度条动画轨道
    private static final int ROTATE_TRACK = 12; // 门转动轨道
    private static final int QUESTION_TRACK = 13; // 问题轨道
    private static final int QUESTION_IDLE_TRACK = 14; // 问题待机轨道

    /**
     * Rotate track positions run from 0 to 1 for a full turn, so a move of d along the track takes
     * d * 4 seconds.
     */
    private static final float ROTATE_SCALE = 4f; // 转动一圈的时长

    private static final int BEAN_SLOT_COUNT = 6; // 珠子个数

    /**
     * Order matters: a color's position plus one becomes its bean's INDEX, which picks its rotate
     * stop and its animation tracks, so blue at position 6 gets INDEX 7.
     */
    private static final String[] COLORS = {"red", "orange", "green", "purple", "yellow", "white", "blue"}; // 所有可能珠子的颜色选项

    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 doorScene;
    private SpineAnimationEntity3 bubbleResponse;
    private SpineAnimationEntity3 fairySj;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    /**
     * Entry i holds COLORS[i] with INDEX i + 1, so get(BEAN_SLOT_COUNT) is entry 6, the blue bean.
     */
    private List<BoneSlotEntity> beanControls; // 全部可选的珠子

    /**
     * Stays null until restartRotation first runs in round one, and is replaced each time a turn
     * is finished or restarted.
     */
    private Tween rotateTween; // 旋转轨道动画

    public JScene25World(JScene25Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        doorScene = (SpineAnimationEntity3) getEntity("scene_1");
        doorScene.setRegion("door_bg", asset.getTextureRegion("door_bg"));
        doorScene.setRegion("door_inside", asset.getTextureRegion("door_inside"));
        bubbleResponse = (SpineAnimationEntity3) getEntity("bubble_response");
        bubbleResponse.hide();

        fairySj = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairySj.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Passes COLORS with a count of COLORS.length - 1, that is 6, and an exclusion list
        // holding only blue.
        colorPool = new ShuffleBag<>(ArrayUtils.sampleExcluding(COLORS, COLORS.length - 1, new String[]{"blue"}));

        beanControls = new ArrayList<>();
        for (int i = 0; i < COLORS.length; i++) {
            String color = COLORS[i];
            // Each bean is looked up by the bone slot name bean_<color>_control, so every entry in
            // COLORS needs a matching slot in the door skeleton.
            BoneSlotEntity boneSlot = doorScene.getBoneSlot("bean_" + color + "_control");
            boneSlot.put(ViewState.VALUE, color);
            boneSlot.put(ViewState.INDEX, i + 1);
            beanControls.add(boneSlot);
        }

        // The progress track is later moved by time: 2/12 after the intro, then (index + 1) / 6
        // after each round.
        doorScene.queueAnimation(PROGRESS_TRACK, "progress");

        createSoundNamed("stone_rotate_2").loop();
        // Matches the intro cutscene, which demonstrates blue.
        doorScene.setTrackAnimation(QUESTION_TRACK, "question_color_blue"); // 初始为蓝色
        doorScene.setTrackAnimation(QUESTION_IDLE_TRACK, "question_idle").loop();

        // 随机播动画
        ShuffleBag bag = new ShuffleBag(new ArrayList(beanControls));
        // Shakes one bean on a repeating schedule, with 3-second timing arguments, for the whole
        // scene.
        scheduleRepeat(() -> {
            shakeRandomBean(bag);
        }, 3f, 3f);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * 从 bag 中取出一个未禁用的珠子，播放它的 shake 动画
     */
    private void shakeRandomBean(ShuffleBag bag) {
        // Draws until it gets an enabled bean, so beans already matched, including blue after the
        // intro, never shake again.
        BoneSlotEntity beanControl;
        do {
            beanControl = (BoneSlotEntity) bag.next();
        } while (beanControl.isDisabled());
        int beanIndex = beanControl.get(ViewState.INDEX);
        String beanColor = beanControl.get(ViewState.VALUE);
        // Adding 20 to INDEX 1 to 7 gives tracks 21 to 27, apart from the match tracks 1 to 7 used
        // by checkSelection, so a shake never replaces a match animation.
        doorScene.setTrackAnimation(20 + beanIndex, "bean_" + beanColor + "_shake");
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        playIntroCutscenes();
    }

    /**
     * 依次播放过场动画和答题环节
     */
    private void playIntroCutscenes() {
        // Stages run in the order given; BeanMatchStage 1 shows the title and stage 5 ends it, so
        // adding or removing rounds means changing those index checks.
        startStages(new IntroCutsceneStage()
                        .withName("cutscene_1"),
                new BeanMatchStage(1),
                new BeanMatchStage(2),
                new BeanMatchStage(3),
                new BeanMatchStage(4),
                new BeanMatchStage(5),
                new OutroCutsceneStage()
                        .withName("cutscene_2")
                        .withDuration(0.5f)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 开场过场动画：演示匹配蓝色珠子
     */
    private class IntroCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // Registered under cutscene_match so the cutscene can trigger it by name; the false
            // argument is passed through as given.
            putRunnable("cutscene_match", false, () -> {
                playMatchCutscene();
            });

            setFinishActionSupplier(() -> {
                return createMatchBeanAction();
            });
        }

        /**
         * Moves the progress track to 2/12 over 0.2 seconds, which is one sixth, the first of six
         * equal steps.
         */
        private void playMatchCutscene() {
            stopSoundNamed("stone_rotate_2");
            doorScene.createTrackMoveTween(PROGRESS_TRACK, 2f / 12f, 0.2f);
            bubbleResponse.show();
            bubbleResponse.setAnimation("blue");
        }

        /**
         * Sets the same end state directly: the blue bean is disabled and progress sits at 2/12,
         * so round one starts with blue matched.
         */
        private Action createMatchBeanAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    beanControls.get(BEAN_SLOT_COUNT).disable();
                    doorScene.setTrackTime(PROGRESS_TRACK, 2f / 12f);
                }
            };
        }
    }

    /**
     * 结尾过场动画
     */
    private class OutroCutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Stops the rotation loop 167/30 seconds, about 5.57 seconds, after the outro
            // prepares.
            delayRun(() -> {
                stopStoneRotate();
            }, 167f / 30f);
        }

        private void stopStoneRotate() {
            stopSoundNamed("stone_rotate_2");
        }
    }

    /**
     * 珠子答题环节
     * @param index - 当前第 index 题
     */
    private class BeanMatchStage extends EntityStage<BoneSlotEntity> {

        /**
         * The 1_control slot; its shape is widened to the whole world, so a press anywhere reaches
         * this stage's handler.
         */
        private BoneSlotEntity target; // 答题目标 1_control

        private final int index; // 第几题

        private BeanMatchStage(int index) {
            this.index = index;
        }

        @Override
        public void defineActions() {
            if (index == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeColorsTitle);
                yangYang.talk("j_scene25_5_yangyang");
            }
            setPreAction(() -> {
                return createYangYangHint();
            });

            // Every round uses the same slot and calls setShape on it again.
            target = doorScene.getBoneSlot("1_control");
            target.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(target);
            // Drawn here, before createGameControlAction runs, because the question animation name
            // is built from this value.
            selectedColor = colorPool.next(); // 获取一个随机颜色
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity source, float x, float y) {
                    super.onPress(source, x, y);
                    // Takes the first enabled bean, in COLORS order, whose position lies inside
                    // the pressed area, then starts the turn to it.
                    beanControls.stream().filter(beanControl -> isCandidateFor(source, beanControl)).findFirst().ifPresent(beanControl -> {
                        startRotateToEntity(beanControl);
                    });
                }

                /**
                 * 旋转到所按珠子的位置，然后检查颜色
                 * @param correctBeanControl
                 *          按下的珠子控制 entity
                 */
                private void startRotateToEntity(BoneSlotEntity correctBeanControl) {
                    // Disables the world while the door turns and is checked; only the
                    // wrong-answer path calls enable again.
                    JScene25World.this.disable();
                    int i = correctBeanControl.get(ViewState.INDEX);
                    String color = correctBeanControl.get(ViewState.VALUE);
                    rotateTween.cancel();
                    stopSoundNamed("stone_rotate_2");
                    float fromTime = doorScene.getTrackDuration(ROTATE_TRACK);
                    // Bean INDEX i stops at i / 8 of a turn: INDEX 3 gives 0.375, INDEX 7 gives
                    // 0.875.
                    float end = i * 0.125f;
                    // Time is proportional to distance: from 0.5 to 0.375 takes 0.125 * 4 = 0.5
                    // seconds.
                    float duration = Math.abs(end - fromTime) * ROTATE_SCALE;
                    doorScene.createTrackMoveTween(ROTATE_TRACK, end, duration).setTask(() -> {
                        checkSelection(color, correctBeanControl, i, end);
                    });
                }

                private void checkSelection(String color, BoneSlotEntity correctBeanControl, int i, float endTime) {
                    // A match disables the bean, so isCandidateFor and shakeRandomBean skip it
                    // from then on.
                    if (color.equals(selectedColor)) {
                        correctBeanControl.disable();
                        doorScene.setTrackAnimation(QUESTION_TRACK, "question_disappear");
                        playEffectNamed("j_scene25_game1_right$_all");
                        bubbleResponse.setAnimation(selectedColor);
                        // Plays on track i, the bean's INDEX, so the match animations of different
                        // beans keep separate tracks.
                        doorScene.setTrackAnimation(i, "bean_" + color + "_match").onComplete(() -> {
                            // Finishing the turn waits both for the match animation to end and for
                            // runWhenIdle.
                            runWhenIdle(() -> {
                                onMatchRotated(endTime);
                            });
                        });
                    } else {
                        // The world stays disabled until question_wrong completes, so the player
                        // cannot press again while the error plays.
                        doorScene.setTrackAnimation(QUESTION_TRACK, "question_wrong").onComplete(() -> {
                            retryRotation(endTime);
                        });
                        playEffectNamed(RandomUtil.pickFrom(new String[]{
                                "wrong_oops_$",
                                "wrong_no_no_$",
                                "wrong_nope_$",
                                "wrong_try_again_$",
                                "wrong_not_right_$"}));
                    }
                }

                /**
                 * 答对后继续转完一圈，并放置答题目标
                 */
                private void onMatchRotated(float endTime) {
                    // Finishes the current turn from endTime to 1 at the same speed: from 0.375 it
                    // takes 0.625 * 4 = 2.5 seconds.
                    rotateTween = doorScene.createTrackMoveTween(ROTATE_TRACK, 1f, (1f - endTime) * ROTATE_SCALE).onComplete(() -> {
                        onMatchRotationDone();
                    });
                    createSoundNamed("stone_rotate_2").loop();
                    // Places the shared target once the turn has resumed.
                    placeEntity(target);
                }

                /**
                 * 答题错误，恢复操作并继续转完一圈
                 */
                private void retryRotation(float endTime) {
                    // Input comes back before the turn ends, so the player may press again while
                    // the door is still finishing the turn.
                    JScene25World.this.enable();
                    rotateTween = doorScene.createTrackMoveTween(ROTATE_TRACK, 1f, (1f - endTime) * ROTATE_SCALE).onComplete(() -> {
                        onRotationDone();
                    });
                    createSoundNamed("stone_rotate_2").loop();
                }

                private void onMatchRotationDone() {
                    restartRotation();
                }

                /**
                 * 重新开始转动面板
                 */
                private void onRotationDone() {
                    restartRotation();
                }

                // A bean counts only if its position is inside the pressed slot's area and it has
                // not been matched yet.
                private boolean isCandidateFor(BoneSlotEntity source, BoneSlotEntity target) {
                    return source.getArea().contains(target.getPosition())
                            && target.isEnabled();
                }
            });

            // Round 1 starts with the game control turn animation; later rounds start with a 0.5
            // second delay; both then show the question.
            setStartAction(() -> {
                return createGameControlAction();
            });

            setCorrectAction((t) -> {
                return createProgressAction(t);
            });

            setCompleteAction(() -> {
                return createCompleteAction();
            });
        }

        private Action createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the last round fades out and ends the title shown in round 1.
                    if (index == 5) {
                        fadeOut(3);
                        endTitle();
                    }
                }
            };
        }

        private Action createProgressAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Round index moves progress to (index + 1) / 6: round 1 gives 2/6 and round 5
                    // gives 6/6, the end of the track.
                    doorScene.createTrackMoveTween(PROGRESS_TRACK, (index + 1) / 6f, 0.2f);
                }
            };
        }

        /**
         * 答第一题时：
         * 转动 game_control，然后开始旋转
         *
         * 其它：
         * 延时 0.5 秒
         *
         * 之后显示问题
         */
        private Action createGameControlAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (index == 1) {
                        // The bone is set to -1755 degrees and moved linearly to -1440, a 315
                        // degree turn over 0.5 seconds, before the first endless rotation starts.
                        Bone gameControl = doorScene.findBone("game_control");
                        gameControl.setRotation(-1755f);
                        Tween.to(gameControl, 1, 0.5f)
                                .target(-1440f)
                                .ease(Linear.INOUT)
                                .setTask(() -> {
                                    restartRotateAndWait();
                                })
                                .startIn(getActionTarget());

                        createSoundNamed("stone_rotate_2").loop();
                        playMusicNamed("bgm_v1_275");
                    } else {
                        setDelay(0.5f);
                    }

                    // 问题出现
                    doorScene.setTrackAnimationQueue(QUESTION_TRACK, "question_color_" + selectedColor, "question_appear")
                            .onComplete(() -> {
                                waitHalfSecond();
                            });
                }

                /**
                 * 重新开始旋转，0.5秒后结束
                 */
                private void restartRotateAndWait() {
                    restartRotation();
                    // Resets the action delay to 0.5 seconds once the endless rotation has been
                    // restarted.
                    setDelay(0.5f);
                }

                private void waitHalfSecond() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createYangYangHint() {
            return yangYang.talk("j_scene25_6_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then checks again each 50 ms until the
            // stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // 重叠检测
                if (world3.isEnabled()) {
                    // Takes the first bean, in COLORS order, whose position lies inside the target
                    // slot; disabled beans are not filtered out here.
                    beanControls.stream().filter(bean -> {
                        return overlapsTarget(bean);
                    }).findFirst().ifPresent(bean -> {
                        onBeanTouched(bean);
                    });
                }
                Thread.sleep(50);
            }
        }

        /**
         * 珠子与答题目标重叠时，在主线程上聚焦答题目标
         */
        private void onBeanTouched(BoneSlotEntity bean) {
            // Posts the tap to Plugins.threadExecutor instead of tapping on this polling thread.
            Plugins.threadExecutor.post(() -> {
                completeMatch();
            });
        }

        private void completeMatch() {
            tapEntity(target);
        }

        /**
         * @param source - 珠子
         * @return 是否与当前答题目标重叠
         */
        private boolean overlapsTarget(BoneSlotEntity source) {
            return target.containsVector(source.getPosition());
        }
    }

    /**
     * Queues the rotate animation and loops a full 0-to-1 turn every 4 seconds forever, keeping
     * the tween so a press can cancel it.
     */
    private void restartRotation() {
        doorScene.queueAnimation(ROTATE_TRACK, "rotate");
        rotateTween = doorScene.createTrackMoveTween(ROTATE_TRACK, 1, ROTATE_SCALE).repeatForever();
    }
}
