/*
 * Runs a timed connect-the-dots review game: after a cutscene marker and a ready-go scene,
 * ConnectQuestionStage shows eleven questions in turn, and the player drags between numbered
 * points to draw every required edge of each figure. Each question runs as an action sequence: the
 * figure drops in, its finished picture and hint line are shown during a countdown and then faded,
 * DragLinkAction waits until all answer pairs are linked, and the figure leaves before the next
 * question starts. A 90-second TimerBoard runs alongside the questions, and the game ends when
 * either the timer or the question list runs out. Both paths call endGame, which sets the shared
 * finished flag that blocks further questions and sounds. The completed-question count in score is
 * then turned into a letter rank by RankStage.
 */
package com.obmebex.ai.obteno.game.review.game292;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the scene spines, the scoreboard, the timer and the running score; the inner stages read
 * and change these fields directly through ReviewGame292World.this.
 */
public class ReviewGame292World extends BaseReviewWorld<ReviewGame292Game, ReviewGame292Asset> {

    /**
     * Found by name in onEnter, then given the "bg" texture region and the idle_1 animation on
     * track 1.
     */
    private SpineAnimationEntity3 backgroundSpine;
    /**
     * Carries every question's bone slots; it is hidden in onEnter and shown only when
     * initQuestions runs.
     */
    private SpineAnimationEntity3 sceneSpine;
    /**
     * Plays a "countdown_N" animation at the start of each question, where N is the number of
     * seconds from getCountdownSeconds.
     */
    private SpineAnimationEntity3 countdownSpine;

    private Scoreboard scoreboard;  // 得分看板

    private TimerBoard timerBoard;  // 计时器

    /**
     * Incremented once per completeQuestion and read by RankStage, so with eleven questions it
     * ranges from 0 to 11.
     */
    private int score;  // 记录游戏得分，用来判断成绩

    private static final int SCOREBOARD_MARGIN = 100;
    private static final int TIMER_OFFSET = 90;
    private static final float LINE_WIDTH = 4.f;
    /**
     * Z order for drawn lines; resetPoint puts points at z 30, which is above this.
     */
    private static final int LINE_Z_ORDER = 20;
    private static final int ENTITY_Z_ORDER = 30;

    /**
     * Every drag line starts in this colour; a wrong link switches the line to WRONG_LINE_COLOR
     * before it flashes out.
     */
    private static final Color RIGHT_LINE_COLOR = new Color(0xffef80ff);
    private static final Color WRONG_LINE_COLOR = new Color(0xff2c2cff);

    public ReviewGame292World(ReviewGame292Asset p_asset) {
        super(p_asset);
    }

    @Override
    public void onEnter() {
        super.onEnter();

        backgroundSpine = (SpineAnimationEntity3) getEntity("scene_bg");
        backgroundSpine.setRegion("bg", asset.getTextureRegion("bg"));
        backgroundSpine.setTrackAnimation(1, "idle_1");

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.hide();
        countdownSpine = (SpineAnimationEntity3) getEntity("countdown");

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // With SCOREBOARD_MARGIN at 100, the scoreboard sits 100 units left of the world's right
        // edge and 50 units up.
        scoreboard.setX(getWorldWidth() - SCOREBOARD_MARGIN);
        scoreboard.setY(50);
        scoreboard.setZOrder(100);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Right-aligns the timer 20 units left of the scoreboard's left edge and 10 units lower,
        // so the two boards sit side by side.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        // 5 * 18 gives 90 seconds for the whole question stage; when the time runs out, the
        // startCountdown callback in buildActions ends the game.
        timerBoard.setTotalSeconds(5 * 18);
        timerBoard.setZOrder(100);
        addEntity(timerBoard);
        // Both boards stay hidden until buildActions slides them in.
        timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops any cutscene_1 animation before the stage chain begins.
        stopAnimations("cutscene_1");

        playIntro();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntro() {
        // The stages are listed in play order; ConnectQuestionStage ends through endGame before
        // the times-up voice and the rank page.
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new ConnectQuestionStage(),
                new TimesUpStage().withSound("s_game292_6_yangyang"),
                new RankStage());
    }

    /**
     * 成绩页
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            int score = ReviewGame292World.this.score;
            // Gives one rank step per completed question: 6 or more is S, 5 is A, 4 is B, 3 is C,
            // 2 is D, 1 is E and 0 is F. For example, a score of 4 fails the 6 and 5 tests and
            // yields B.
            Rank rank = score >= 6 ? Rank.S : score >= 5 ? Rank.A : score >= 4 ? Rank.B : score >= 3 ? Rank.C : score >= 2 ? Rank.D : score >= 1 ? Rank.E : Rank.F;

            // 成就评分
            setTotalScore(score);

            setRank(rank);
        }
    }

    /**
     * 连线答题
     */
    private class ConnectQuestionStage extends AutoPlayStage {

        /**
         * 随机题数
         */
        private List<Integer> questionOrder;

        /**
         * 总的多题实体
         */
        private List<BoneSlotEntity> questionEntities;

        /**
         * 当前显示题的实体
         */
        private BoneSlotEntity currentQuestionEntity;

        /**
         * 当前题小圆点实体
         */
        private List<BoneSlotEntity> pointEntities;

        /**
         * 当前题结束图片实体
         */
        private BoneSlotEntity finishEntity;

        /**
         * 当前题线段图片实体
         */
        private BoneSlotEntity lineEntity;

        /**
         * 记录当前做到的题索引
         */
        private int questionIndex;

        /**
         * 记录当前做的题编号
         */
        private int currentQuestion;

        /**
         * Set only by endGame. After that, startQuestion, onQuestionComplete and the countdown
         * ticks all return without acting, so a question that finishes after the timer expires
         * does not start another.
         */
        private boolean finished = false; // 控制结束所用的标志位

        private List<EdgePair> answerPairs; // 当前题中全部的正确的连接点编号对，例如：[2, 1]代表1和2之间应该连线
        /**
         * handleLink adds only pairs that are in answerPairs and skips duplicates, so this list
         * reaches the size of answerPairs exactly when the figure is done.
         */
        private List<EdgePair> selectedPairs;   // 正确的连接点对，例如：[2, 1]代表1和2之间已经连线
        private List<BezierPathEntity> completedLines;  // 用于保存画在画面上的正确的线段的实体
        /**
         * The last entry is the point the current drag extends from. onPress adds the pressed
         * point and each correct link adds the point it reached, which lets one drag chain through
         * several points.
         */
        private List<BoneSlotEntity> selectedPoints; // 已经选择的小圆点集合

        /**
         * When a question completes, these lines move into completedLines, fade out, and are
         * removed after the completion voice.
         */
        private List<BezierPathEntity> tempLines; // 保存当前题画的正确线段，全部连线成功之后再发大星星
        /**
         * Null between drags and after a completion or a wrong-link reset; the touch callbacks
         * check for null before using it.
         */
        private BezierPathEntity currentLine; // 拖动画的线段实体

        // 音效
        private ShuffleBag<String> effectNames = new ShuffleBag<>(new String[] { "effect_2", "effect_1", "effect_6", "right_answer_43", "right_answer_46", "right_answer_48", "right_answer_49", "right_answer_39", "right_answer_44", "point_1", "point_2", "point_3" });
        /**
         * Supplies the praise sound for each completed question, the same way effectNames supplies
         * the sound for each correct link.
         */
        private ShuffleBag<String> rightAnswerNames = new ShuffleBag<>(new String[] { "right_answer_1", "right_answer_18", "right_answer_23", "star_2", "vfx_great", "vfx_perfect" });

        /**
         * Left empty; all setup happens in buildActions.
         */
        @Override
        public void prepare() {

        }

        /**
         * 显示当前题
         */
        private void showQuestion() {
            // Increments first and then subtracts one, so it reads the entry at the old index and
            // leaves questionIndex on the next one: from 0 it reads entry 0 and leaves 1. Question
            // numbers start at 1, hence currentQuestion - 1 below.
            currentQuestion = questionOrder.get(++questionIndex - 1); // 再次使用questionOrder，获取下一题的编号

            // 显示当前题
            currentQuestionEntity = questionEntities.get(currentQuestion - 1);
            currentQuestionEntity.setVisible(true);

            // 获取这一题中的小圆点
            pointEntities = sceneSpine.findBoneSlots("question" + currentQuestion + "_point$");

            // 初始化题结束图片
            finishEntity = sceneSpine.getBoneSlot("question" + currentQuestion + "_finish");

            // 初始化线段图片
            lineEntity = sceneSpine.getBoneSlot("question" + currentQuestion + "_line");

            // 重置小圆点状态和层级
            pointEntities.stream().forEach(entity -> resetPoint(entity));

            // 隐藏结束图片
            finishEntity.setAlpha(0);

            // The answer pairs are rebuilt for each question from its spec string.
            answerPairs.clear(); // 清空上一题数据
            // 初始化当前题的连线对
            String pairSpec = getPairSpec(currentQuestion);
            // Parses "a-b,c-d" into EdgePairs; for question 1, "1-2,1-3" yields (1,2) and (1,3).
            // The numbers are matched against point tags, and direction does not matter because
            // EdgePair equality ignores order.
            String[] pairStrs = pairSpec.split(",");
            for (String s : pairStrs) {
                String[] p = s.split("-");
                answerPairs.add(new EdgePair(Integer.parseInt(p[0]), Integer.parseInt(p[1])));
            }
        }

        /**
         * 根据题编号，返回该题需要连线的点编号对，全部连线后形成正确图形
         */
        private String getPairSpec(int q) {
            // Questions 1 to 14 have their own specs; any other number, which from the pools in
            // initQuestions can only be 15, falls through to the final spec.
            if (q == 1) {
                return "1-2,1-3";
            } else if (q == 2) {
                return "1-2,2-3,3-4";
            } else if (q == 3) {
                return "1-2,2-3,3-4,4-5,5-6,6-7";
            } else if (q == 4) {
                return "2-1,2-3,2-4,2-5,5-6,6-7";
            } else if (q == 5) {
                return "3-5,3-2,3-4,1-2,1-4";
            } else if (q == 6) {
                return "4-6,2-1,3-2,3-4,5-2,5-4";
            } else if (q == 7) {
                return "1-2,2-3,3-4,4-5,6-7,7-8,8-4,4-9,9-10";
            } else if (q == 8) {
                return "5-6,5-4,4-3,3-2,2-1,1-9,9-8,8-7,7-5";
            } else if (q == 9) {
                return "1-2,2-3,3-4,2-5,5-6,6-7,7-8,8-9,9-10,10-11,11-12";
            } else if (q == 10) {
                return "1-2,2-3,3-4,3-5,5-6,6-2,6-7";
            } else if (q == 11) {
                return "1-2,2-3,3-4,4-5,5-6,6-7,7-8,8-9,9-4";
            } else if (q == 12) {
                return "1-2,2-3,3-4,4-5,5-6,5-7,7-8,8-9,9-10,2-11,11-12,12-13";
            } else if (q == 13) {
                return "1-2,2-3,2-4,4-5,5-6,6-7,6-8,8-9,8-10,10-11,4-12,12-13,13-14,14-15,12-16,16-17,17-18";
            } else if (q == 14) {
                return "1-2,2-3,3-4,4-5,5-6,6-7,3-10,10-11,11-12,12-13,13-14,3-8,8-9,9-10";
            }
            return "1-3,3-2,2-15,15-16,16-14,14-22,22-21,21-20,20-19,19-18,18-17,17-14,14-13,13-12,12-11,11-10,10-3,3-4,4-5,5-6,6-7,5-8,8-9";
        }

        /**
         * 根据当前题，返回当前题的倒计时时间，秒
         */
        private int getCountdownSeconds(int q) {
            // The bands match the pools in initQuestions: questions 1 to 6 get 4 seconds, 7 to 11
            // get 5, and 12 and above get 6.
            if (q <= 6) return 4;
            if (q <= 11) return 5;
            return 6;
        }

        /**
         * 连线边对
         */
        private class EdgePair {
            /**
             * Point numbers taken from point tags, in the order they appear in the spec or in the
             * drag.
             */
            private int first, second;

            private EdgePair(int first, int second) {
                this.first = first;
                this.second = second;
            }

            /**
             * Compares without regard to order, so (2,1) equals (1,2). A zero on either side makes
             * a pair unequal to everything, itself included, so a point tagged 0 can never count
             * as linked or correct.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj instanceof EdgePair) {
                    EdgePair p2 = (EdgePair) obj;
                    if (this.first == 0 || this.second == 0 || p2.first == 0 || p2.second == 0) return false;
                    if (this.first == p2.first && this.second == p2.second) return true;
                    if (this.first == p2.second && this.second == p2.first) return true;
                    return false;
                } else {
                    return false;
                }
            }
        }

        /**
         * 初始化所有题
         */
        private void initQuestions() {
            // Creates the per-question lists once; later steps clear them rather than replacing
            // them.
            answerPairs = new ArrayList<>();
            tempLines = new ArrayList<>();
            selectedPairs = new ArrayList<>();
            completedLines = new ArrayList<>();
            selectedPoints = new ArrayList<>();

            // 显示全部题目
            sceneSpine.show();
            // All question slots are hidden here; showQuestion makes only the current one visible.
            questionEntities = sceneSpine.findBoneSlots("question$");

            questionEntities.stream().forEach(e -> disableEntity(e));

            // 创建题数，2道简单、2道中等、2道难题、5道其他题
            questionOrder = new ArrayList<>();
            // Two draws each from the pools 1-6, 7-11 and 12-15 fill the first six slots in rising
            // difficulty.
            ShuffleBag<Integer> easy = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
            for (int i = 0; i < 2; i++) {
                questionOrder.add(easy.next());
            }

            ShuffleBag<Integer> normal = new ShuffleBag<>(ListUtils.rangeInclusive(7, 11, true));
            for (int i = 0; i < 2; i++) {
                questionOrder.add(normal.next());
            }

            ShuffleBag<Integer> hard = new ShuffleBag<>(ListUtils.rangeInclusive(12, 15, true));
            for (int i = 0; i < 2; i++) {
                questionOrder.add(hard.next());
            }

            // Five more numbers are drawn from 1-15, skipping any already among the first six, for
            // eleven questions in total. At least nine numbers are never among the first six, so
            // the bag can supply five accepted draws.
            ShuffleBag<Integer> common = new ShuffleBag<>(ListUtils.rangeInclusive(1, 15, true));
            List<Integer> leftCommon = new ArrayList<>();
            while (leftCommon.size() < 5) {
                int n = common.next();
                if (!questionOrder.contains(n)) {
                    leftCommon.add(n);
                }
            }
            // The order is final here; showQuestion walks through it by questionIndex.
            questionOrder.addAll(leftCommon);
        }

        /**
         * Called from buildActions and again from onQuestionComplete after each question. It shows
         * the next question, or ends the game once all eleven have been used.
         */
        private void startQuestion() {
            if (finished) return;

            if (questionIndex >= questionOrder.size()) {
                endGame();
                return;
            }

            // 显示当前题目
            showQuestion();

            // 开始当前题
            Action.sequence()
                    .addAction(new TimedFunctionAction() {
                        // Chains three steps through completion callbacks: the drop-in tween, the
                        // fade-in of the finish picture, then the countdown. The action ends only
                        // when advance calls stop.
                        @Override
                        public void execute() {
                            // 题目出现，播放音效
                            ReviewGame292World.this.createSoundNamed("question_appear");

                            // 给题目添加入场动画
                            float y = currentQuestionEntity.getY();
                            // Saves the laid-out y, moves the figure to 1.5 world heights, then
                            // tweens it back with Back.OUT so it overshoots slightly and settles.
                            currentQuestionEntity.setY(getWorldHeight() * 1.5f);
                            currentQuestionEntity.tweenY(y, 0.5f).ease(Back.OUT).onComplete(() -> playStarAndShowLine());
                        }

                        /**
                         * 题目移入画面后，播放音效并显示结束图片
                         */
                        private void playStarAndShowLine() {
                            TimedFunctionAction self = this;

                            // 播放音效
                            ReviewGame292World.this.createSoundNamed("star");

                            // 显示结束图片
                            finishEntity.tweenAlpha(1, 0.5f).onComplete(() -> playCountdown());
                        }

                        /**
                         * 开始倒计时
                         */
                        private void playCountdown() {
                            // 获取倒计时时间
                            int seconds = getCountdownSeconds(ConnectQuestionStage.this.currentQuestion);

                            ReviewGame292World.this.countdownSpine.setAnimation("countdown_" + seconds);

                            // For a 4-second question, countdown sounds are scheduled at delays 0,
                            // 1, 2 and 3, the finish picture fades at 2, and the hint line fades
                            // at 4. The next action starts after that 0.5 s fade.
                            for (int i = 0; i < seconds; i++) {
                                TimedFunctionAction self = this;
                                ReviewGame292World.this.delayRun(() -> playCountdownSound(), i);
                            }

                            // 隐藏结束图片，然后淡出线段提示
                            ReviewGame292World.this.delayRun(() -> hidePointLine(), seconds - 2);
                            ReviewGame292World.this.delayRun(() -> fadeLine(), seconds);

                        }

                        private void playCountdownSound() {
                            // Skips ticks that are still scheduled when the game ends
                            // mid-countdown.
                            if (!finished) ReviewGame292World.this.createSoundNamed("countdown");
                        }

                        /**
                         * 隐藏结束图片
                         */
                        private void hidePointLine() {
                            // Fades only the finish picture; the points stay for dragging.
                            finishEntity.tweenAlpha(0, 0.5f);
                        }

                        /**
                         * 淡出线
                         */
                        private void fadeLine() {
                            // 淡出题目中的线段提示
                            TimedFunctionAction self = this;
                            lineEntity.tweenAlpha(0, 0.5f).onComplete(() -> advance());
                        }

                        /**
                         * 淡出提示线后，进入下一个Action
                         */
                        private void advance() {
                            // Ending this action moves the sequence on to DragLinkAction, which
                            // binds the drag handlers.
                            stop();
                        }

                    })
                    .addAction(new DragLinkAction())
                    .addAction(new TimedFunctionAction() {
                        // The figure leaves upward with Back.IN, and stop then lets the sequence's
                        // onComplete fire.
                        @Override
                        public void execute() {
                            // 题目移出画面
                            currentQuestionEntity.tweenY(getWorldHeight() * 1.5f, 0.5f)
                                    .ease(Back.IN)
                                    .onComplete(() -> continueAfterFade());
                        }

                        private void continueAfterFade() {
                            stop();
                        }
                    })
                    .onComplete(() -> onQuestionComplete())
                    .startIn(ReviewGame292World.this.asActionRoot());
        }

        /**
         * Runs after the exit tween, removing the question's points, pictures and slot before
         * moving on. It is skipped if the game has already ended.
         */
        private void onQuestionComplete() {
            if (finished) return;

            // 题目退出后进入下一题
            ReviewGame292World.this.removeEntityList(pointEntities);
            ReviewGame292World.this.removeEntity(finishEntity);
            ReviewGame292World.this.removeEntity(lineEntity);
            ReviewGame292World.this.removeEntity(currentQuestionEntity);
            startQuestion();
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_75");

            // The voice from getVoiceAction plays when the stage exits.
            setExitAction(() -> getVoiceAction());

            // 初始化全部试题
            initQuestions();

            // 进入时进度条飞出
            ReviewGame292World.this.createSoundNamed("progress_in");

            timerBoard.show();
            // Slides the timer in from its own height below zero over 0.3 s. The scoreboard
            // follows 0.05 s later through slideInTimer, which moves the scoreboard, not the
            // timer.
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            delayRun(() -> slideInTimer(), 0.05f);

            // 倒计时
            timerBoard.startCountdown(() -> onProgressSlideDone());

            // 加载题目
            startQuestion();
        }

        /**
         * 获取主题语音Action
         */
        private Action getVoiceAction() {
            return ReviewGame292World.this.playEffectNamed("s_game292_5_yangyang");
        }

        private void slideInTimer() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        /**
         * Called when the timer runs out, and ends the game even in the middle of a question.
         */
        private void onProgressSlideDone() {
            endGame();
        }

        /**
         * 结束当前游戏，可能因倒计时导致，也可能做完所有题导致
         */
        private void endGame() {
            // This guard makes endGame run once, whether the timer or the end of the question list
            // triggered it.
            if (finished) return;
            finished = true;

            countdownSpine.getTracks();
            // Cuts the countdown ticking so it does not carry on past the end.
            ReviewGame292World.this.stopSoundNamed("countdown");

            // 禁用游戏
            ReviewGame292World.this.disable();

            // pointEntities is null only if the game ends before the first question was shown.
            // Otherwise the current points lose their touch listeners, so no further links
            // register.
            if (pointEntities != null) {
                pointEntities.stream().forEach(e -> releasePoint(e));
            }

            // Finishing this stage lets the chain move on to the times-up stage.
            finish();
        }

        /**
         * 拖动小圆点画线的Action
         */
        private class DragLinkAction extends TimedFunctionAction {
            /**
             * 检查指定的点对是否还没有被连线
             * @param p1 起点
             * @param p2 终点
             */
            private boolean isUnusedPair(BoneSlotEntity p1, BoneSlotEntity p2) {
                // Casts the tags to Integer, so both points must carry Integer tags.
                EdgePair edge = new EdgePair((Integer) p1.getTag(), (Integer) p2.getTag());
                return !selectedPairs.contains(edge);
            }

            @Override
            public void execute() {
                // Runs only after the intro action has stopped, so the points cannot be dragged
                // during the countdown preview.
                pointEntities.stream().forEach(e -> bindDragHandler(e));
            }

            /**
             * 移除当前画线
             */
            private void removeDragLine() {
                ReviewGame292World.this.removeEntity(currentLine);
                currentLine = null;
            }

            /**
             * 判断是否全部线连接正确
             */
            private boolean allPairsMatched() {
                // Every selected pair is distinct and already in answerPairs, so equal sizes mean
                // all answers are drawn; question 1, for example, finishes after two links.
                if (answerPairs.size() != selectedPairs.size()) return false;
                for (EdgePair p : selectedPairs) {
                    if (!answerPairs.contains(p)) return false;
                }
                return true;
            }

            /**
             * 给指定点绑定拖拽事件，用于拖动画线
             * @param p1 要绑定的点
             */
            private void bindDragHandler(BoneSlotEntity p1) {
                p1.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity point, float x, float y) {
                        // The new line runs from the point's position to the touch; later drags
                        // move only its end.
                        ReviewGame292World.this.createSoundNamed("point_4");

                        // 创建线
                        ConnectQuestionStage.this.currentLine = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(point.getX(), point.getY()), null, null, new Vector2(x, y))));
                        ConnectQuestionStage.this.currentLine.setLineWidth(LINE_WIDTH);
                        ConnectQuestionStage.this.currentLine.setColor(RIGHT_LINE_COLOR);
                        ConnectQuestionStage.this.currentLine.setZOrder(LINE_Z_ORDER);
                        ReviewGame292World.this.addEntity(currentLine);

                        // The pressed point becomes the chain start that onDrag reads.
                        selectedPoints.add(point);
                    }

                    @Override
                    public void onDrag(BoneSlotEntity point, float x, float y) {
                        if (ConnectQuestionStage.this.currentLine == null) return;

                        // Each drag line is a single curve whose end follows the finger.
                        BezierCurve bc = ConnectQuestionStage.this.currentLine.getCurves().get(0);
                        bc.end.set(x, y);

                        // 判断路过的点
                        BoneSlotEntity startPoint = selectedPoints.get(selectedPoints.size() - 1);
                        // Picks the first other enabled point whose shape contains the touch;
                        // excluding the start point stops a point from linking to itself.
                        BoneSlotEntity endPoint = pointEntities.stream().filter(e -> isHitTarget(startPoint, x, y, e)).findFirst().orElse(null);
                        if (endPoint != null) {
                            // Pairs that are already linked are ignored, so sweeping back over a
                            // drawn edge neither repeats it nor counts as wrong.
                            boolean unused = isUnusedPair(startPoint, endPoint);
                            if (unused) {
                                // Snaps the line end onto the target point before handling it, so
                                // a correct line is saved fully joined.
                                bc.end.set(endPoint.getPosition());
                                handleLink(startPoint, endPoint, x, y);
                            }
                        }
                    }

                    @Override
                    public void onRelease(BoneSlotEntity point, float x, float y) {
                        if (ConnectQuestionStage.this.currentLine == null) return;
                        // Discards only the line being dragged; correct lines already saved in
                        // tempLines stay on screen.
                        removeDragLine();
                    }
                });
            }

            private boolean isHitTarget(BoneSlotEntity p, float x, float y, BoneSlotEntity e) {
                return e.isEnabled() && e != p && e.getShape().contains(x, y);
            }

            /**
             * 处理两点之间的连线
             */
            private void handleLink(BoneSlotEntity p1, BoneSlotEntity p2, float x, float y) {
                // Built from the tags in drag order; because equality ignores order, 2-1 matches
                // the spec entry 1-2.
                EdgePair edge = new EdgePair((Integer) p1.getTag(), (Integer) p2.getTag());

                if (answerPairs.contains(edge)) { // 画正确线
                    // onDrag already filters out linked pairs; this check also keeps the lists
                    // free of duplicates.
                    if (!selectedPairs.contains(edge)) { // 去重
                        // 保存当前正确线段实体到临时集合中
                        tempLines.add(currentLine);
                        // The reached point becomes the new chain start for the same drag.
                        selectedPoints.add(p2);
                        selectedPairs.add(edge);

                        // 播放音效
                        ReviewGame292World.this.createSoundNamed(effectNames.next());
                        // The star effect plays only when no other action is running, which keeps
                        // effects from piling up on fast links.
                        if (!ReviewGame292World.this.hasRunningAction()) {
                            ReviewGame292World.this.playEffectNamed("star_en_$");
                        }

                        // 全部连线完成
                        if (allPairsMatched()) {
                            completeQuestion();

                        } else {// 一个连线完成，但不是全部连线完成
                            // 创建线
                            ConnectQuestionStage.this.currentLine = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(p2.getX(), p2.getY()), null, null, new Vector2(x, y))));
                            // Starts a fresh line from the reached point to the touch, so the drag
                            // goes on to the next point without lifting.
                            ConnectQuestionStage.this.currentLine.setLineWidth(LINE_WIDTH);
                            ConnectQuestionStage.this.currentLine.setColor(RIGHT_LINE_COLOR);
                            ConnectQuestionStage.this.currentLine.setZOrder(LINE_Z_ORDER);
                            ReviewGame292World.this.addEntity(currentLine);
                        }

                    }
                } else { // 画错误线
                    // 中断语音
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    // 禁用游戏
                    ReviewGame292World.this.disable();

                    // 播放音效和动画
                    ReviewGame292World.this.createSoundNamed("wrong_answer_9");
                    // Input is disabled and voices are stopped before this, so no new link or
                    // voice overlaps the wrong-link animation.
                    currentLine.setColor(WRONG_LINE_COLOR);
                    DragLinkAction self = this;
                    // Five tweens of 1/6 s each take currentLine to 0.7, 1.0, 0.7, 1.0 and finally
                    // 0.0, about 0.83 s in all; resetAfterWrong then removes the line and turns
                    // input back on. Links drawn before the mistake stay in selectedPairs, so
                    // progress on the question is kept.
                    Action.sequence()
                            .addAction(Tween.to(currentLine, 400, 1f / 6).target(0.7f).ease(Linear.INOUT))
                            .addAction(Tween.to(currentLine, 400, 1f / 6).target(1.0f).ease(Linear.INOUT))
                            .addAction(Tween.to(currentLine, 400, 1f / 6).target(0.7f).ease(Linear.INOUT))
                            .addAction(Tween.to(currentLine, 400, 1f / 6).target(1.0f).ease(Linear.INOUT))
                            .addAction(Tween.to(currentLine, 400, 1f / 6).target(0.0f).ease(Linear.INOUT)).onComplete(() -> self.resetAfterWrong()).startIn(ReviewGame292World.this.getActionTarget());
                }
            }

            /**
             * 一题当前小圆点已经连线完成，进入下一题的动画
             */
            private void completeQuestion() {
                // 保存所有正确线段实体
                completedLines.addAll(tempLines);

                // 中断语音播放
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                // Removing the touch listeners ends dragging on this figure; the points stay
                // visible.
                pointEntities.stream().forEach(e -> hidePoint(e));
                // Setting currentLine to null means the release of this drag finds nothing to
                // remove, so the last correct line is kept.
                currentLine = null;
                selectedPoints.clear();
                selectedPairs.clear();
                tempLines.clear();

                // 淡出所有正确线
                completedLines.stream().forEach(e -> fadeOutLine(e));

                // 显示线段图片
                lineEntity.tweenAlpha(1, 0.5f);

                // 显示结束图片
                finishEntity.tweenAlpha(1, 0.5f);

                // Adds one point per completed question; the value is copied below for the delayed
                // scoreboard update.
                ReviewGame292World.this.score++;

                ReviewGame292World.this.createSoundNamed(rightAnswerNames.next());

                // The star effect and the star flying to the scoreboard both start at the
                // content's centre.
                Vector2 center = getContent().getCenter();
                SpineEffectFactory.createSpineEffect(ConnectQuestionStage.this.getJadeWorld(), "vfx_star", center)
                        .setAnimationName("effect_less")
                        .setScale(0.4f)
                        .build();

                // 发射飞向计分板的星星
                EffectSpawner.spawn(ConnectQuestionStage.this.getJadeWorld(), center, scoreboard.getPosition());

                // 更新计分
                int score = ReviewGame292World.this.score;
                DragLinkAction self = this;
                // The scoreboard shows the new total 0.7 s later, using the value captured at this
                // moment.
                ReviewGame292World.this.delayRun(() -> self.updateScore(score), 0.7f);

                // Each question number has its own completion voice; when it ends,
                // clearCompletedLines removes the lines and stops this action.
                ReviewGame292World.this.playEffectNamed("s_game292_game1_complete" + currentQuestion).onComplete(() -> self.clearCompletedLines());
            }

            private void clearCompletedLines() {
                // 完成所有动画后，删除所有正确线段
                ReviewGame292World.this.removeEntityList(completedLines);
                completedLines.clear();
                // Stopping DragLinkAction moves the sequence on to the figure's exit.
                stop();
            }

            private void updateScore(int score) {
                scoreboard.setScore(score);
            }

            private void fadeOutLine(BezierPathEntity l) {
                l.tweenAlpha(0, 0.5f);
            }

            private void hidePoint(BoneSlotEntity e) {
                // Removes only the touch listeners; the point stays visible.
                e.clearTouchListeners();
            }

            /**
             * 画错线后，中断当前连线
             */
            private void resetAfterWrong() {
                // 完成后删除当前画线
                ReviewGame292World.this.removeEntity(currentLine);
                // Set to null so a later onDrag or onRelease sees no line.
                currentLine = null;
                // 恢复游戏状态
                ReviewGame292World.this.enable();
            }
        }

        /**
         * 自动演示：依次连接还没有连线的点对
         */
        @Override
        public void autoPlay() throws Exception {
            // Polls with Thread.sleep and posts each swipe through Plugins.threadExecutor instead
            // of performing it here. It first waits for world3 to become enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    if (pointEntities != null && !pointEntities.isEmpty()) {
                        // Listeners on the first point show that DragLinkAction has bound the
                        // current question, so no swipes are sent during the intro or after a
                        // completion.
                        if (!pointEntities.get(0).getTouchListeners().isEmpty()) {
                            if (answerPairs != null && !answerPairs.isEmpty()) {
                                // Loops over a copy because showQuestion clears and refills
                                // answerPairs while this loop sleeps.
                                for (EdgePair pair : new ArrayList<>(answerPairs)) {
                                    if (world3.isEnabled() && !hasFinished()) {
                                        if (selectedPairs == null || !selectedPairs.contains(pair)) {
                                            BoneSlotEntity p1 = findPointByNumber(pair.first);
                                            BoneSlotEntity p2 = findPointByNumber(pair.second);
                                            if (p1 != null && p2 != null) {
                                                Plugins.threadExecutor.post(() -> tweenLink(p1, p2));
                                                // Waits one second divided by FrameTiming.timeScale
                                                // between swipes: 1000 ms at scale 1 and 500 ms at
                                                // scale 2.
                                                Thread.sleep((int) (1.0f / FrameTiming.timeScale * 1000.0f));
                                            }
                                        }
                                    } else {
                                        // Leaves the pair loop once input is disabled or the stage
                                        // has finished.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        private BoneSlotEntity findPointByNumber(int n) {
            // Returns null when no point carries that number, and autoPlay skips such pairs.
            return pointEntities.stream().filter(e -> matchesNumber(n, e)).findFirst().orElse(null);
        }

        private void tweenLink(BoneSlotEntity p1, BoneSlotEntity p2) {
            // Swipes from p1 to p2 over 0.4 s.
            world3.swipeEntitiesTimed(p1, p2, 0.4f);
        }

        private static void resetPoint(BoneSlotEntity e) {
            e.resetState();
            // Z 30 puts the points above the lines drawn at LINE_Z_ORDER 20.
            e.setZOrder(30);
        }

        private static boolean matchesNumber(int n, BoneSlotEntity e) {
            // Accepts any Number tag, unlike the Integer casts in the drag code; untagged points
            // never match.
            return e.getTag() != null && ((Number) e.getTag()).intValue() == n;
        }

        private static void releasePoint(BoneSlotEntity e) {
            // endGame calls this on each current point so no further touches register.
            e.clearTouchListeners();
        }

        private static void disableEntity(BoneSlotEntity e) {
            // Applied to every question slot at setup; showQuestion makes the chosen one visible
            // again.
            e.setVisible(false);
        }
    }

}
