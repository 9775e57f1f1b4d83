/*
 * Runs one scene as a fixed chain of stages: cutscenes, a box pick, three part-pairing steps, a
 * drag-to-rotate step, a title cutscene, a ready-go stage, a widget reveal and a timed
 * ball-tapping game. onPrepare looks up the spine entities, gives them backgrounds and idle
 * keywords, and caches scene_2 and scene_3 in fields. The inner step classes reach those two
 * through the static getters, so onPrepare must have run before any stage touches them. The box,
 * pairing and rotation steps drive scene_2, while the widget and ball game drive scene_3. Each
 * step ends by finishing or stopping its own action, and the next listed stage follows.
 */
package com.obmebex.ai.obteno.game.y.scene12;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * Game and asset types parameterise the base world; the asset supplies the texture regions set on
 * the scene backgrounds.
 */
public class YScene12World extends BaseSceneWorld<YScene12Game, YScene12Asset> {

    /**
     * Passed as the duration argument of the progress tween in YoyoBallStep, whose task calls
     * celebrate, so this value sets how long the ball game lasts.
     */
    private static final int TIME_LIMIT = 60; // 游戏时间
    /**
     * Radius of the circle around the target that the ball's world position must fall inside, both
     * for the autoplay tap and for scoring a press.
     */
    private static final float TOUCH_RADIUS = 90; // 点中半径
    /**
     * Set in onPrepare and read by every scene_2 step through getSceneTwo; it is null before
     * onPrepare.
     */
    private SpineAnimationEntity3 sceneTwo;
    /**
     * Set in onPrepare and read by ShowWidgetStep and YoyoBallStep through getSceneThree.
     */
    private SpineAnimationEntity3 sceneThree;
    /**
     * Given the idle keyword on slot 0 in onPrepare.
     */
    private SpineAnimationEntity3 fairyByEntity;
    private SpineAnimationEntity3 fairySyEntity;
    private SpineAnimationEntity3 szFairyEntity;
    /**
     * Wrapper around the raw yy spine entity, swapped into the world in onPrepare.
     */
    private YangYangEntity yangYang;

    public YScene12World(YScene12Asset data) {
        super(data);
    }

    /** 依次执行各个环节 */
    private void startCutscenes() {

        // Stages are passed in play order: the part steps run 3, then 2, then 4, and the ball game
        // comes after the widget reveal.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BoxMatchStep(),
                new FluentSpineStage().withName("cutscene_2"),
                new Part3MatchStep(),
                new Part2MatchStep(),
                new Part4MatchStep(),
                new StringControlStep(),
                new GameTitleStep().withName("cutscene_3"),
                new ReadyGoScene(),
                new ShowWidgetStep(),
                new YoyoBallStep(),
                new FluentSpineStage().withName("cutscene_4"));
    }

    /**
     * Lets the inner step classes read sceneTwo without their own field; it returns whatever
     * onPrepare stored.
     */
    static SpineAnimationEntity3 getSceneTwo(YScene12World world) {
        return world.sceneTwo;
    }

    /**
     * Same pattern as getSceneTwo, for the scene_3 entity.
     */
    static SpineAnimationEntity3 getSceneThree(YScene12World world) {
        return world.sceneThree;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        ((SpineAnimationEntity3) getEntity("scene_1")).setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThree.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        fairyByEntity = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyByEntity.setSlotKeyword(0, "idle");
        fairySyEntity = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySyEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        // sz_fairy gets a second keyword on slot index 1 in addition to idle on index 0.
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so both return the original entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // After this swap the world holds the wrapper rather than the raw spine entity.
        replaceEntity(getEntity("yy"), yangYang);
        // Hidden until GameTitleStep's start action adds it to the world again.
        getEntity("cutscene_hint").hide();
        getEntity("word_card_yoyo").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stage chain starts, and that chain opens with the
        // cutscene_1 stage.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 播放 show_widget 动画后结束
     **/
    private class ShowWidgetStep extends JadeStage {

        @Override
        public void onStart() {

            // The stage finishes only when the task attached to the show_widget animation runs.
            getSceneThree(YScene12World.this).setAnimation("show_widget").setTask(() -> this.onWidgetShown());
        }

        private void onWidgetShown() {
            finish();
        }

    }

    /**
     * 限时游戏：目标出现在随机位置，小球进入目标区域时点击得分，时间耗尽后结束。
     */
    private class YoyoBallStep extends AutoPlayStage {
        /**
         * 点击区域
         */
        private BoneSlotEntity target;

        /** 小球骨骼 */
        private com.esotericsoftware.spine.Bone yoyoBall;

        /**
         * 结束标志
         */
        private boolean done;

        /**
         * 本轮是否进行中
         */
        private boolean inputLocked;

        /**
         * 得分时播放的 yoyo 读音
         */
        private AudioGroup hoorayAction;

        /**
         * 分数
         */
        private int score;

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, so the autoplay does not act while input
            // is off.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // After the wait, a check is posted every 50 ms, but only while world3 is enabled.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // The check is handed to Plugins.threadExecutor instead of running on this loop's
                    // thread.
                    Plugins.threadExecutor.post(() -> {
                        checkBallInTarget();
                    });
                }
                Thread.sleep(50);
            }
        }

        /**
         * 小球进入目标区域时点击目标
         */
        private void checkBallInTarget() {
            // The circle is built from the target's current position on every call. Example: with
            // the target at (500, 300) and the ball at (560, 360), the distance is about 84.9,
            // which is under 90, so a tap is sent.
            Circle hitBox = new Circle(target.getPosition(), TOUCH_RADIUS);
            if (hitBox.contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yoyoBall))) {
                world3.tapEntity(target);
            }
        }

        @Override
        public void buildActions() {
            // The exit action plays the yangyang prompt 21 effect.
            setExitAction(() -> yangyangPrompt21());
            target = getSceneThree(YScene12World.this).getBoneSlot("target");
            // The target's touch shape covers the whole world, so a press anywhere reaches the
            // target's handler, and scoring depends on the ball's position rather than on where
            // the press lands.
            target.setShape(new Rectangle(0, 0, YScene12World.this.getWorldWidth(), YScene12World.this.getWorldHeight()));
            yoyoBall = getSceneThree(YScene12World.this).findBone("yoyo_ball");

            getSceneThree(YScene12World.this).setAnimationName("progress");
            // This tween's task is the only place in the shown code that calls celebrate, which
            // ends the game.
            getSceneThree(YScene12World.this).createMoveTween(1, TIME_LIMIT).setTask(() -> {
                celebrate();
            });

            // Starts the first round; each later round is started by restartRound.
            playBall();
        }

        /**
         * 本轮结束后，游戏未结束则开始下一轮
         */
        private void restartRound() {

            // Runs as the task of a finished round action. The lock is cleared even when done is
            // set, which lets the trigger added in celebrate fire.
            inputLocked = false;
            if (!done) {
                playBall();
            }
        }

        /**
         * 一轮：目标出现在 ball_start 与 ball_end 之间的随机位置，<br>
         * 点中则加分，否则播放失败动画。
         */
        private void playBall() {

            // One round is one timed action that stays open until stop() is called from
            // finishRound (miss) or stopAction (hit).
            new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {

                    // Queues range on track 1 and jumps it to a random point in its timeline.
                    getSceneThree(YScene12World.this).queueAnimation(1, "range");
                    // 0~1随机
                    getSceneThree(YScene12World.this).setTrackTime(1, RandomUtil.nextFloatRange(0, 1));

                    getSceneThree(YScene12World.this).stopTweens();

                    Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneThree(YScene12World.this).findBone("ball_start"));
                    // This local named target holds the ball_end position and shadows the field,
                    // so the field is reached through YoyoBallStep.this.target.
                    Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneThree(YScene12World.this).findBone("ball_end"));
                    // 起点到终点之间的随机位置
                    Vector2 nextPosition = new Vector2(target.x - position.x, target.y - position.y)
                            .scl(RandomUtil.nextFloatRange(0.5f, 1)).add(position.x, position.y);
                    // The random factor is 0.5 to 1, so the target lands on the half of the
                    // segment nearer ball_end. Example: start (100, 200), end (500, 600) and
                    // factor 0.75 give (100 + 300, 200 + 300) = (400, 500).
                    YoyoBallStep.this.target.setPosition(nextPosition);

                    // Captured for this round's press handler, so the scoring check uses the
                    // position chosen here.
                    Circle hitBox = new Circle(nextPosition, TOUCH_RADIUS);
                    // showGoHand receives the ball_end position (the local target), not the chosen
                    // target point.
                    getSceneThree(YScene12World.this).setTrackAnimation(2, "target_appear").setTask(() -> showGoHand(target));
                    YoyoBallStep.this.target.enable();
                    // Clears the previous round's handler, whose captured hitBox belongs to an
                    // older target position, so only this round's handler runs.
                    YoyoBallStep.this.target.clearTouchListeners();
                    YoyoBallStep.this.target.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            YScene12World.this.createSoundNamed("touch_down_20");
                            // The target is disabled on the first press, so each round accepts one
                            // press; the next round enables it again.
                            entity.disable();
                            // hand_go 播放中且小球在目标区域内
                            if (getSceneThree(YScene12World.this).isAnimationPlaying("hand_go") && hitBox.contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yoyoBall))) {
                                ++score;
                                // Plays one of seven listed sound names, picked at random.
                                YScene12World.this.createSoundNamed(
                                        RandomUtil.pickFrom(new String[]{"right_answer_1", "right_answer_18",
                                                "right_answer_23", "right_answer_45", "vfx_great", "vfx_great_2",
                                                "vfx_perfect"}));

                                SpineEffectFactory.createSpineEffect(YScene12World.this, "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yoyoBall))
                                        .setScale(0.3f).build();

                                // Spawns an effect that goes from the ball's position to the score
                                // bone's position.
                                sceneEntity.EffectSpawner.spawn(YScene12World.this, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yoyoBall),
                                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneThree(YScene12World.this).findBone("score")));

                                // 板子上的分数
                                YScene12World.this.delayRun(() -> updateScoreDisplay(), 0.7f);
                                // Kept so celebrate can tell whether this word audio is still
                                // playing.
                                hoorayAction = YScene12World.this.playEffectNamed("yoyo_en_$");
                                getSceneThree(YScene12World.this).findTrack("hand_go");
                                // Aligns hand_get with the ball's current world position before it
                                // is added to track 3.
                                getSceneThree(YScene12World.this).applyBoneOffset("hand_get", yoyoBall, 0,
                                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yoyoBall));
                                // On a hit the round ends when hand_get's task calls stopAction.
                                getSceneThree(YScene12World.this).addTrackAnimation(3, "hand_get", 0.2f)
                                        .setTask(() -> stopAction());
                                // target_match replaces target_appear on track 2.
                                getSceneThree(YScene12World.this).setTrackAnimation(2, "target_match");

                            }
                        }

                        private void updateScoreDisplay() {
                            // Below 10 the single digit goes in the score_10 slot and score_1 is
                            // cleared, e.g. 7 gives score_10 "7" and no score_1. From 10 up, 23
                            // gives score_10 "2" and score_1 "3".
                            if (score < 10) {
                                getSceneThree(YScene12World.this).setAttachment("score_10",
                                        String.valueOf(score % 10));
                                getSceneThree(YScene12World.this).setAttachment("score_1", (String) null);
                            } else {
                                getSceneThree(YScene12World.this).setAttachment("score_10",
                                        String.valueOf(score / 10));
                                getSceneThree(YScene12World.this).setAttachment("score_1",
                                        String.valueOf(score % 10));
                            }
                        }

                        // Stops the round action, whose task then runs restartRound.
                        private void stopAction() {
                            stop();
                        }
                    });
                    // Set after the handler is installed; only restartRound clears it.
                    inputLocked = true;
                }

                // hand_go plays on track 3, offset to the passed position, and its completion
                // leads to the miss path.
                private void showGoHand(Vector2 ballPosition) {
                    getSceneThree(YScene12World.this).applyBoneOffset("hand_go", yoyoBall, 2, ballPosition);
                    getSceneThree(YScene12World.this).setTrackAnimation(3, "hand_go")
                            .onComplete(() -> showFailHand(ballPosition));
                }

                // Builds two offsets for hand_fail: one at the passed position, and one at the
                // same x with y at half the world height plus 750, e.g. 1290 for a 1080-high
                // world.
                private void showFailHand(Vector2 ballPosition) {

                    getSceneThree(YScene12World.this).applyBoneOffset("hand_fail", yoyoBall, 0,
                            new Vector2(ballPosition.x, ballPosition.y));
                    getSceneThree(YScene12World.this).applyBoneOffset("hand_fail", yoyoBall, 1,
                            new Vector2(ballPosition.x, YScene12World.this.getWorldHeight() / 2 + 750));
                    // The round ends when hand_fail's task runs, while target_disappear plays on
                    // track 2.
                    getSceneThree(YScene12World.this).setTrackAnimation(3, "hand_fail").setTask(() -> finishRound());
                    getSceneThree(YScene12World.this).setTrackAnimation(2, "target_disappear");
                }

                private void finishRound() {
                    stop();
                }
            }).setTask(() -> restartRound()).startIn(YScene12World.this.asActionRoot());
        }

        /**
         * Supplied as the stage's exit action.
         */
        private Action yangyangPrompt21() {
            return YScene12World.this.playEffectNamed("y_scene12_21_yangyang");
        }

        /**
         * Runs when the trigger set in celebrate fires, after the round in progress has ended.
         */
        private void onCelebrateDone() {
            addElapsed(0.5f);
        }

        /**
         * Chosen when no word audio was running as the game ended; onHoorayRunningDone covers the
         * other branch.
         */
        private void onHoorayDone() {
            addElapsed(0.5f);
        }

        /**
         * @return 当前没有进行中的一轮
         */
        private boolean isInputUnlocked() {
            return !inputLocked;
        }

        private void onHoorayRunningDone() {
            addElapsed(0.5f);
        }

        /**
         * 时间耗尽，结束游戏
         */
        private void celebrate() {
            // Touches are reset and the world disabled first, so no further press or autoplay tap
            // reaches the target.
            Plugins.touchHandler.reset();
            YScene12World.this.disable();
            // Stops restartRound from starting another round.
            done = true;
            YScene12World.this.createSoundNamed("celebrate_12");
            // If no word audio was stored or it has stopped, the hooray plays now; otherwise it is
            // queued so the two do not overlap.
            if (hoorayAction == null || !hoorayAction.isRunning()) {
                YScene12World.this.playEffectNamed("right_hooray_$").setTask(this::onHoorayDone);
            } else {
                YScene12World.this.queueEffectVariants("right_hooray_$").setTask(this::onHoorayRunningDone);
            }

            // onCelebrateDone waits for inputLocked to clear, which happens once the current round
            // has finished.
            YScene12World.this.addTriggerIf(this::isInputUnlocked, this::onCelebrateDone);
        }
    }

    /**
     * The player turns string_control by dragging around it; the angle turned advances scene_2's
     * track 1, and reaching the end places the entity.
     */
    private class StringControlStep extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity stringControl;

        @Override
        public void defineActions() {

            // The teacher voice plays as soon as the actions are defined, not as a supplied
            // action.
            YScene12World.this.playEffectNamed("y_scene12_14_yoyoteacher");
            setPreAction(() -> yangyangPrompt15());
            stringControl = getSceneTwo(YScene12World.this).getBoneSlot("string_control");

            // The touch area is a circle of radius 125 around the control's position.
            stringControl.setShape(new Circle(stringControl.getPosition(), 125f));
            setEntity(stringControl);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private float lastX;
                private float lastY;

                // Vector2.angle gives degrees in [0, 360), so the difference falls between -360
                // and 360.
                public float angleDelta(BoneSlotEntity c, float x, float y) {
                    return new Vector2(x - c.getX(), y - c.getY()).angle()
                            - new Vector2(lastX - c.getX(), lastY - c.getY()).angle();
                }

                @Override
                public void onPress(BoneSlotEntity c, float x, float y) {
                    lastX = x;
                    lastY = y;
                }

                @Override
                public void onDrag(BoneSlotEntity c, float x, float y) {
                    float delta = angleDelta(c, x, y);
                    // Differences above 350 in size are folded across the 0/360 seam. Example:
                    // from 2 to 358 degrees gives 356, which becomes 4; from 358 to 2 gives -356,
                    // which also becomes 4. Both are positive and get rejected below.
                    if (java.lang.Math.abs(delta) > 350) {
                        if (delta > 0) {
                            delta = 360 - delta;
                        }
                        else {
                            delta = 360 + delta;
                        }
                    }

                    // The last point is updated before the direction check, so a rejected move is
                    // still used up.
                    lastX = x;
                    lastY = y;
                    // 转动比率
                    float delta1 = -delta / 360f;
                    // The value read from track 1 is treated as the current progress: delta1 is
                    // added to it and written back as the track time.
                    float trackDuration = getSceneTwo(YScene12World.this).getTrackDuration(1);
                    if(delta1 < 0) {
                        return;
                    }
                    // The sound is created only when none with that name exists, so a long drag
                    // plays a single copy; onRelease stops it.
                    if (YScene12World.this.findSoundByName("rotate_15") == null) {
                        YScene12World.this.createSoundNamed("rotate_15");
                    }
                    trackDuration += delta1;
                    // Progress is held just inside 0 and 1; on reaching 1 the control is placed,
                    // which completes the step.
                    if (trackDuration >= 1) {
                        // 转满了
                        getSceneTwo(YScene12World.this).setTrackTime(1, 0.9999f);
                        placeEntity(c);
                    } else if (trackDuration <= 0) {
                        getSceneTwo(YScene12World.this).setTrackTime(1, 0.0001f);
                    } else {
                        getSceneTwo(YScene12World.this).setTrackTime(1, trackDuration);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity c, float x, float y) {
                    YScene12World.this.stopSoundNamed("rotate_15");
                }
            });
            // Start plays the prepare animation, correct resets track 1, and complete plays the
            // finish animation.
            setStartAction(() -> stepFourPrepare());
            setCorrectAction((c) -> stepFourReset(c));
            setCompleteAction(() -> stepFourFinish());
        }

        private Action yangyangPrompt15() {
            return YScene12World.this.playEffectNamed("y_scene12_15_yangyang");
        }

        /**
         * 从 string_control 当前角度方向上的点拖到回转 30 度方向上的点，半径 100
         */
        private void dragStringControl() {
            // Swipes from a point 100 units out at the control's rotation to a point 30 degrees
            // less, which is the clockwise direction that advances progress. Example: at (0, 0)
            // with rotation 90, start is (0, 100) and end is about (50, 86.6).
            Vector2 position = stringControl.getPosition();
            float rotation = stringControl.getRotation();
            double angle = rotation;
            Vector2 start = new Vector2(position.x + (float) Math.cos(Math.toRadians(angle)) * 100f,
                    position.y + (float) Math.sin(Math.toRadians(angle)) * 100f);
            double nextAngle = rotation - 30f;
            Vector2 end = new Vector2(position.x + (float) Math.cos(Math.toRadians(nextAngle)) * 100f,
                    position.y + (float) Math.sin(Math.toRadians(nextAngle)) * 100f);
            world3.swipeTimed(start, end, 0.25f);
        }

        @Override
        public void autoPlay() throws Exception {
            // Same polling as the ball game, but a swipe is posted every 100 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> dragStringControl());
                }
                Thread.sleep(100);
            }
        }

        private Action stepFourPrepare() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // step_4_prepare plays first; only after it completes is the progress
                    // animation set up.
                    getSceneTwo(YScene12World.this).setAnimation("step_4_prepare").setTask(() -> finishPrepare());
                }

                private void finishPrepare() {
                    // step_4_progress starts at 0.0001 on track 1, so the drag handler adds to a
                    // value just above zero.
                    getSceneTwo(YScene12World.this).queueAnimation(1, "step_4_progress");
                    getSceneTwo(YScene12World.this).setTrackTime(1, 0.0001f);
                    stop();
                }
            };
        }

        private Action stepFourReset(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Touches are reset so a drag still held stops driving track 1 after the
                    // control is placed.
                    Plugins.touchHandler.reset();
                    getSceneTwo(YScene12World.this).setTrackTime(1, 1);
                    // Track 1 is moved to time 1 and then reset.
                    getSceneTwo(YScene12World.this).resetTrack(1);
                }
            };
        }

        private Action stepFourFinish() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // The step ends when step_4_finish's task runs.
                    getSceneTwo(YScene12World.this).setAnimation("step_4_finish").setTask(() -> finishStep());
                }

                private void finishStep() {
                    stop();
                }
            };
        }

    }

    /**
     * Pairs part_4_control with part_4_target: a press hides the control's shadow, letting go
     * without a match shows it again, and a match plays step_3_match.
     */
    private class Part4MatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action yangyangPrompt13() {
            return YScene12World.this.playEffectNamed("y_scene12_13_yangyang");
        }

        private Action hideShadow(BoneSlotEntity c, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene12World.this.createSoundNamed("touch_down_5");
                    // The shadow slot name comes from the control's slot name, e.g. part_4_control
                    // becomes part_4_shadow.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this).findSlotByName(c.getSlotName().replace("_control", "_shadow")), false);
                }
            };
        }

        private Action matchStep(BoneSlotEntity e, BoneSlotEntity entity1) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // step_3_match is offset to the control's current position before it plays,
                    // and the action stops when it finishes.
                    getSceneTwo(YScene12World.this).applyBoneOffset("step_3_match", e.getBone(), 0, e.getPosition());
                    getSceneTwo(YScene12World.this).setAnimation("step_3_match").setTask(() -> onDone());
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action showShadow(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this).findSlotByName(c.getSlotName().replace("_control", "_shadow")), true);
                }
            };
        }

        private Action connectParts(BoneSlotEntity c, BoneSlotEntity d) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The intro action adds the control and the target to the world.
                    YScene12World.this.addEntities(c, d);
                }
            };
        }

        @Override
        public void startLevel() {
            YScene12World.this.playEffectNamed("y_scene12_12_yoyoteacher");
            // The primary action plays the yangyang prompt 13.
            setPrimaryAction(() -> yangyangPrompt13());
            BoneSlotEntity control = getSceneTwo(YScene12World.this).getBoneSlot("part_4_control");
            BoneSlotEntity target = getSceneTwo(YScene12World.this).getBoneSlot("part_4_target");
            // Only one control, matched against only one target.
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction((c, position) -> hideShadow(c, position));
            setMatchPredicate(null);
            setPairAction((c, d) -> matchStep(c, d));
            setLeaveAction((c) -> showShadow(c));
            setIntroAction(() -> connectParts(control, target));
        }
    }

    /**
     * 部件2匹配<br>
     */
    private class Part2MatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action yangyangPrompt11() {
            return YScene12World.this.playEffectNamed("y_scene12_11_yangyang");
        }

        private Action hideShadows(BoneSlotEntity c, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots are suspended while the part is held and resumed by showShadows
                    // when it is let go.
                    c.suspendBoneSlots();
                    // Both part_2_shadow_1 and part_2_shadow_2 are hidden, derived from
                    // part_2_control.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this)
                            .findSlotByName(c.getSlotName().replace("_control", "_shadow_1")), false);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this)
                            .findSlotByName(c.getSlotName().replace("_control", "_shadow_2")), false);
                }
            };
        }

        private Action prepareStepTwo() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The begin action lasts until step_2_prepare's task stops it.
                    getSceneTwo(YScene12World.this).setAnimation("step_2_prepare").setTask(() -> onDone());
                }

                private void onDone() {
                    stop();
                }

            };
        }

        private Action matchStepTwo(BoneSlotEntity e, BoneSlotEntity entity1) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // step_2_match is offset to the control's position, the same as the other
                    // match actions.
                    getSceneTwo(YScene12World.this).applyBoneOffset("step_2_match", e.getBone(), 0, e.getPosition());
                    getSceneTwo(YScene12World.this).setAnimation("step_2_match").setTask(() -> onDone());
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action showShadows(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this)
                            .findSlotByName(c.getSlotName().replace("_control", "_shadow_1")), true);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this)
                            .findSlotByName(c.getSlotName().replace("_control", "_shadow_2")), true);
                }
            };
        }

        private Action connectPartsTwo(BoneSlotEntity c, BoneSlotEntity d) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene12World.this.addEntities(c, d);
                }
            };
        }

        @Override
        public void startLevel() {
            YScene12World.this.playEffectNamed("y_scene12_10_yoyoteacher");
            setPrimaryAction(() -> yangyangPrompt11());
            BoneSlotEntity control = getSceneTwo(YScene12World.this).getBoneSlot("part_2_control");
            BoneSlotEntity target = getSceneTwo(YScene12World.this).getBoneSlot("part_2_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction((c, position) -> hideShadows(c, position));
            // Only this pairing step sets a begin action.
            setBeginAction(() -> prepareStepTwo());
            setMatchPredicate(null);
            setPairAction((c, d) -> matchStepTwo(c, d));
            setLeaveAction((c) -> showShadows(c));
            setIntroAction(() -> connectPartsTwo(control, target));
        }
    }

    /**
     * 部件3匹配<br>
     */
    private class Part3MatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action yangyangPrompt9() {
            return YScene12World.this.playEffectNamed("y_scene12_9_yangyang");
        }

        private Action hideShadowThree(BoneSlotEntity c, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slots are suspended on press; showShadowThree does not resume them.
                    c.suspendBoneSlots();
                    YScene12World.this.createSoundNamed("touch_down_27");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this).findSlotByName(c.getSlotName().replace("_control", "_shadow")), false);
                }
            };
        }

        private Action matchStepThree(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getSceneTwo(YScene12World.this).applyBoneOffset("step_1_match",
                            control.getBone(), 0, control.getPosition());
                    getSceneTwo(YScene12World.this).setAnimation("step_1_match")
                            .setTask(() -> onDone());
                }

                private void onDone() {
                    stop();
                }
            };
        }

        private Action wrongAnswer(BoneSlotEntity entity, BoneSlotEntity entity1) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene12World.this.createSoundNamed("wrong_answer_8");
                    // fall_to follows wrong_answer_8 after a 0.4 delay.
                    YScene12World.this.delayRun(() -> playFallSound(), 0.4f);
                }

                private void playFallSound() {
                    YScene12World.this.createSoundNamed("fall_to");
                }
            };
        }

        private Action showShadowThree(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneTwo(YScene12World.this).findSlotByName(c.getSlotName().replace("_control", "_shadow")), true);
                }
            };
        }

        private Action connectPartsThree(BoneSlotEntity c, BoneSlotEntity d) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene12World.this.addEntities(c, d);
                }
            };
        }

        @Override
        public void startLevel() {
            // The guide sequence with the same words is also scheduled in BoxMatchStep and in
            // GameTitleStep's show trigger.
            YScene12World.this.scheduleGuideSequence(ObtenoWordBank.yoyoObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            YScene12World.this.playEffectNamed("y_scene12_8_yoyoteacher");
            setPrimaryAction(() -> yangyangPrompt9());
            BoneSlotEntity control = getSceneTwo(YScene12World.this).getBoneSlot("part_3_control");
            BoneSlotEntity target = getSceneTwo(YScene12World.this).getBoneSlot("part_3_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction((c, position) -> hideShadowThree(c, position));
            setMatchPredicate(null);
            setPairAction((c, d) -> matchStepThree(c, d));
            // wrongAnswer is registered as the pair-finish action.
            setPairFinishAction((c, d) -> wrongAnswer(c, d));
            setLeaveAction((c) -> showShadowThree(c));
            setIntroAction(() -> connectPartsThree(control, target));
        }
    }

    /**
     * A cutscene stage that adds handlers for two named triggers and shows the hint entity when it
     * starts.
     */
    private class GameTitleStep extends FluentSpineStage {
        @Override
        public void prepare() {
            // The hide trigger ends the title, and the show trigger schedules the guide sequence
            // again.
            putRunnable("trigger_hide_game_title", true, () -> {
                hideGameTitle();
            });
            putRunnable("trigger_show_game_title", true, () -> {
                showGameTitle();
            });
            // The start action adds back cutscene_hint, which onPrepare hid.
            setStartActionSupplier(() -> showCutsceneHint());
        }

        private void hideGameTitle() {
            YScene12World.this.endTitle();
        }

        private void showGameTitle() {
            YScene12World.this.scheduleGuideSequence(ObtenoWordBank.yoyoObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action showCutsceneHint() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    YScene12World.this.addEntity(YScene12World.this.getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * The player picks a box; one pick is enough, and the picked box's tag chooses its word audio,
     * its match animation and the skin.
     */
    private class BoxMatchStep extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            YScene12World.this.scheduleGuideSequence(ObtenoWordBank.yoyoObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            YScene12World.this.playEffectNamed("y_scene12_5_yoyoteacher");
            setIdleActionSupplier(() -> yangyangPrompt6());
            // Collects the slots that match the box_$_control pattern; the list is raw, so
            // setEntities receives it without a type check.
            List boxes = getSceneTwo(YScene12World.this).findBoneSlots("box_$_control");
            setEntities(boxes);
            setSuccessAction((box) -> boxAnswerAction(box));
            // One pick completes the stage.
            setRequiredCount(1);
            setCompleteActionSupplier(() -> finishBoxes(boxes));
        }

        private Action yangyangPrompt6() {
            return YScene12World.this.playEffectNamed("y_scene12_6_yangyang");
        }

        /**
         * Adds every box to the world and ends the title once the stage completes.
         */
        private Action finishBoxes(List boxes) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene12World.this.addEntityList(boxes);
                    YScene12World.this.endTitle();
                }
            };
        }

        private Action boxAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must be a non-null Integer: any other type causes a
                    // ClassCastException, and null causes a NullPointerException on unboxing.
                    int index = (Integer) e.getTag();
                    // Tags 1 to 4 play a word effect whose task sets a 0.5 delay; any other tag
                    // sets the delay at once.
                    switch (index) {
                    case 1:
                        YScene12World.this.playEffectNamed("butterfly_en_$")
                                .setTask(() -> butterflyDone());
                        break;
                    case 2:
                        YScene12World.this.playEffectNamed("grapes_en_$")
                                .setTask(() -> grapesDone());
                        break;
                    case 3:
                        YScene12World.this.playEffectNamed("t_rex_en_$")
                                .setTask(() -> trexDone());
                        break;
                    case 4:
                        YScene12World.this.playEffectNamed("panda_en_$")
                                .setTask(() -> pandaDone());
                        break;
                    default:
                        setDelay(0.5f);
                        break;
                    }
                    // The tag doubles as the track index and the skin name, e.g. tag 3 plays
                    // box_3_match on track 3 and sets skin "3".
                    getSceneTwo(YScene12World.this).setTrackAnimation(index, "box_" + index + "_match")
                            .setTask(() -> boxMatchDone());
                    getSceneTwo(YScene12World.this).setSkinName(String.valueOf(index));
                }

                private void pandaDone() {
                    setDelay(0.5f);
                }

                private void trexDone() {
                    setDelay(0.5f);
                }

                private void grapesDone() {
                    setDelay(0.5f);
                }

                private void butterflyDone() {
                    setDelay(0.5f);
                }

                private void boxMatchDone() {
                    // Both the word-audio callback and this animation callback set the same 0.5
                    // delay.
                    setDelay(0.5f);
                }
            };
        }
    }
}
