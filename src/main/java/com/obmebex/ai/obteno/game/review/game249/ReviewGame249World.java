/*
 * Runs a timed number-bubble round game: an octopus blows numbered bubbles that drift and bounce
 * around the screen, and the player must tap them from the smallest number to the largest.
 * onPrepare reads the level table and resolves the spawn and target bone positions, start queues
 * the stages, and BubbleGameplayStage loops through createBubbles, the pop-in animation, touch
 * handling and finishRound until the countdown calls endGame. The world-level fields bubbles,
 * correctCount, bounds, bubbleStart and bubbleOrigins are shared by the gameplay stage and
 * ScoreRankStage, which turns correctCount into a rank. onPrepare must run before the gameplay
 * stage reads those fields.
 */
package com.obmebex.ai.obteno.game.review.game249;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame249World extends BaseReviewWorld<ReviewGame249Game, ReviewGame249Asset> {
    /**
     * Countdown length in seconds handed to the timer board.
     */
    private final static int TIMER_VALUE = 60;

    /**
     * Distance from the right edge of the world to the scoreboard's x position.
     */
    private final static int SCORE_OFFSET = 100;

    private final static int SCORE_TARGET = 1000;

    // 气泡的速度
    private final static float BUBBLE_SPEED = 1.5f;

    // 每个气泡的半径
    private final static float BUBBLE_RADIUS = 80;

    // 章鱼
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 backgroundEntity;

    // 洋洋
    private YangYangEntity yangYang;

    // 气泡
    private List<SpineAnimationEntity3> bubbles;

    // 计分板
    private Scoreboard scoreboard;

    // 计时器
    private TimerBoard timerBoard;

    /**
     * One row per round, indexed by bubbleRound; rounds past the last row reuse the last row.
     */
    private DataTable levelTable;

    /**
     * Correct taps over the whole game; it is not reset between rounds, it feeds the scoreboard,
     * and it is the final score.
     */
    private int correctCount;

    /**
     * World-sized rectangle the bubbles bounce inside.
     */
    private Rectangle bounds;
    /**
     * World position of the spawn bone; bubbles grow out of this point and their travel direction
     * is measured from it.
     */
    private Vector2 bubbleStart;
    /**
     * Target position per bubble index: bubble i flies to entry i, so a round cannot have more
     * bubbles than there are matching bones.
     */
    private List<Vector2> bubbleOrigins;

    public ReviewGame249World(ReviewGame249Asset asset) {
        super(asset);
    }

    /**
     * Splits "min-max" at the hyphen, so "5-20" gives {5, 20}; the text must hold two integer
     * parts.
     */
    private int[] parseRange(String text) {
        String[] arr = text.split("-");
        return new int[] { Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) };
    }

    /**
     * A hyphenated cell yields a random value drawn inclusively from its range, e.g. "3-5" gives
     * 3, 4 or 5; any other cell is parsed as a float and truncated, so "4.0" gives 4.
     */
    private int parseValue(String text) {
        if (text.contains("-")) {
            int[] range = parseRange(text);
            return RandomUtil.nextIntRangeInclusive(range[0], range[1], true);
        } else {
            return (int)Float.parseFloat(text);
        }
    }

    /**
     * The stages are listed in the order the game flows: cutscene, ready-go, play, time's up,
     * rank.
     */
    private void runStages() {
        startStages(
            new MarkedStep().withName("cutscene_1"),
            new ReadyGoScene(),
            this.new BubbleGameplayStage(),
            new TimesUpStage().withSound("o_game249_9_yangyang"),
            new ScoreRankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        levelTable = new DataTable(ReviewGame249World.this.asset.getDocument("level"));

        sceneEntity = (SpineAnimationEntity3)getEntity("scene_1");
        sceneEntity.setRegion("bg_sea1", asset.getTextureRegion("bg_sea1"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");
        sceneEntity.setSlotKeyword(5, "idle_5");
        sceneEntity.setDefaultSlotKeyword("octopus_idle");

        // The wrapper takes the raw entity's place in the world, so later lookups find the
        // YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // 添加计分板，开始时隐藏
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - SCORE_OFFSET);
        scoreboard.setY(50);
        scoreboard.setZOrder(1000);
        addEntity(scoreboard);
        scoreboard.hide();

        // 添加计时器，开始时隐藏
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer's right edge sits 20 units left of the scoreboard's left edge and 10 units
        // below it.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_VALUE);
        timerBoard.setZOrder(1000);
        addEntity(timerBoard);
        timerBoard.hide();

        bounds = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());

        // Bone positions are read once here, so later skeleton animation does not move the spawn
        // point or the targets.
        bubbleStart = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_bubble_start"));
        // The order of the bones returned here fixes which target each bubble index gets.
        List<Bone> bones = sceneEntity.getBonesByKeyword("bone_bubble$");
        bubbleOrigins = new ArrayList<Vector2>();
        for (Bone bone : bones) {
            bubbleOrigins.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_water_2");
        createAudio("bg_idle_water_9");

        stopAnimations("cutscene_1");

        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Maps correctCount to a rank by thresholds; for example 25 correct passes 20 but not 30 and
     * gets B, and fewer than 5 gets F. The total score shown is the raw count.
     */
    private class ScoreRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            if (correctCount >= 40) {
                rank = Rank.S;
            } else if (correctCount >= 30) {
                rank = Rank.A;
            } else if (correctCount >= 20) {
                rank = Rank.B;
            } else if (correctCount >= 15) {
                rank = Rank.C;
            } else if (correctCount >= 10) {
                rank = Rank.D;
            } else if (correctCount >= 5) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            this.setTotalScore(correctCount);
            this.setRank(rank);
        }
    }

    /**
     * Per-bubble plan built in createBubbles before any entity exists.
     */
    private class BubbleInfo {
        // 气泡的种类
        boolean small;
        /**
         * Special bubbles take art type 2, 3 or 4 from bubbleTypes; all others use type 1.
         */
        boolean special;

        // 气泡里的数字
        int number;
    }

    // 玩法阶段
    private class BubbleGameplayStage extends AutoPlayStage {
        /**
         * Each feedback sound or voice name is taken from one of these bags with next().
         */
        private ShuffleBag<String> explodeSounds = new ShuffleBag<String>(new String[] { "bubble_explode_1", "bubble_explode_2", "bubble_explode_3", "touch_down_24" });
        private ShuffleBag<String> wrongSounds = new ShuffleBag<String>(new String[] { "wrong_answer_1", "wrong_answer_5", "wrong_answer_9", "wrong_answer_11" });
        private ShuffleBag<String> rightSounds = new ShuffleBag<String>(new String[] { "right_answer_1", "right_answer_18", "right_answer_23", "effect_1", "effect_2", "effect_6", "vfx_great", "vfx_perfect_1" });
        private ShuffleBag<String> rightVoices = new ShuffleBag<String>(new String[] {
            "right_bingo_$",
            "right_excellent_$",
            "right_well_done_$",
            "right_correct_$",
            "right_thats_right_$",
            "right_great_job_$",
            "right_fantastic_$",
        });

        private ShuffleBag<String> wrongVoices = new ShuffleBag<String>(new String[] {
            "wrong_sorry_$",
            "wrong_oops_$",
            "wrong_no_no_$",
            "wrong_nope_$",
            "wrong_not_right_$",
            "wrong_buduio_$"
        });

        // 特殊气泡的种类
        private ShuffleBag<Integer> bubbleTypes = new ShuffleBag<Integer>(new Integer[] { 2, 3, 4 });

        /**
         * Ink slot of the octopus, suspended and placed at z-order 100 in buildActions.
         */
        private BoneSlotEntity inkEntity;
        /**
         * Full-screen layer that receives every tap; it is disabled at the start and after a wrong
         * tap, and enabled once the last bubble of a round has finished popping in.
         */
        private PlaceholderEntity touchLayer;

        /**
         * Index into levelTable; it grows only when a round is cleared, so a wrong tap replays the
         * same row with freshly drawn numbers.
         */
        private int bubbleRound;

        /**
         * Correct taps in the current round, which equals the INDEX of the next bubble to tap;
         * finishRound resets it to 0.
         */
        private int touchCount;

        // 游戏是否已经结束
        private boolean finished;

        /**
         * Waits until world3 is enabled, then, until the stage finishes, posts a hint check on
         * each pass where the touch layer is live and sleeps 0.4 s divided by timeScale (200 ms at
         * timeScale 2) on top of the 50 ms base sleep.
         */
        @Override
        public void autoPlay() throws Exception {
            // This runs on a background thread. Hint checks are posted to Plugins.threadExecutor and not
            // run here.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    if (touchLayer != null && touchLayer.isEnabled() && bubbles != null) {
                        Plugins.threadExecutor.post(() -> checkTouchHint());
                        Thread.sleep((int)((0.4f / FrameTiming.timeScale) * 1000));
                    }
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            ReviewGame249World.this.playMusicNamed("bgm_v1_27");

            // 洋洋开场语音
            setEnterAction(() -> getIntroAction());

            inkEntity = sceneEntity.getBoneSlot("octopus_ink");
            inkEntity.suspendBoneSlots();
            inkEntity.setZOrder(100);

            // One layer spans the whole world, so its single listener does the hit-testing for all
            // bubbles.
            touchLayer = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            ReviewGame249World.this.addEntity(touchLayer);
            touchLayer.disable();

            // 滑入计时器和计分板，开始第一轮，倒计时结束后结束游戏
            setPlayAction(() -> createBubbleExitAction());

            touchLayer.addTouchListener(new AbstractTouchHandler() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Among enabled bubbles under the finger the lowest INDEX wins, so overlapping
                    // bubbles resolve to the smaller number; a tap on empty space does nothing.
                    SpineAnimationEntity3 entity1 = bubbles.stream().filter((temp) -> {
                        return temp.isEnabled() && temp.containsPoint(x, y);
                    })
                        .sorted(Comparator.comparingInt((SpineAnimationEntity3 bubble) -> {
                            return (int)bubble.get(ViewState.INDEX);
                        }))
                        .findFirst()
                        .orElse(null);

                    if (entity1 != null) {
                        // Numbers are sorted ascending before INDEX is assigned, so an INDEX equal
                        // to touchCount means this is the smallest untapped number.
                        if ((int)entity1.get(ViewState.INDEX) == touchCount) {
                            onBubbleTouched(entity1);
                        } else {
                            onWrongBubble(entity1);
                        }
                    }
                }
            });
        }

        private void runIfTrue(boolean run, Runnable run2) {
            if (run && run2 != null) {
                run2.run();
            }
        }

        /**
         * The bubble starts at the spawn bone at scale 0.1; its position tweens to its target over
         * the given duration while its scale returns to the saved value over 0.5 s, and only when
         * the scale tween completes is it enabled and, for the last bubble, the callback run.
         */
        private void popBubble(SpineAnimationEntity3 bubble, float duration, boolean run, Runnable run2) {
            float scale = bubble.getScale();
            bubble.setVisible(true);
            bubble.setScale(0.1f);
            bubble.setPosition(bubbleStart);
            bubble.tweenPosition((Vector2)bubble.get(ViewState.ORG_POSITION), duration);
            bubble.tweenScale(scale, 0.5f).onComplete(() -> finishBubble(bubble, run, run2));
            if (run) {
                // 最后一个气泡出来后章鱼结束吐泡
                delayRun(() -> playBubbleMouth(), 0.2f);
            }
        }

        private void playBubbleMouth() {
            sceneEntity.findTrack("octopus_bubble_mouth");
            sceneEntity.setAnimation("octopus_bubble_end");
        }

        /**
         * Bubbles are disabled, then popped out in shuffled order, bubble i after i * 2.5 / 30 s;
         * with six bubbles the last starts at about 0.42 s. Only the last one carries the flag, so
         * the callback fires once per round.
         */
        private void startBubbleIdle(Runnable run) {
            sceneEntity.setAnimation("octopus_bubble_idle").loop();
            sceneEntity.addAnimation("octopus_bubble_mouth").loop();

            List<SpineAnimationEntity3> _bubbles = new ArrayList<SpineAnimationEntity3>(bubbles);

            ListUtils.shuffle(_bubbles);

            for (int i = 0; i < _bubbles.size(); ++i) {
                final SpineAnimationEntity3 bubble = _bubbles.get(i);
                bubble.disable();

                float duration = i * 2.5f / 30.0f;
                final boolean last = i == _bubbles.size() - 1;
                delayRun(() -> popBubble(bubble, 0.75f, last, run), duration);
            }
        }

        /**
         * Plays the match animation and, when it ends, runs the callback only for the bubble
         * flagged as last.
         */
        private void matchBubble(SpineAnimationEntity3 bubble, boolean run, Runnable run2) {
            bubble.setAnimation("match").onComplete(() -> runIfTrue(run, run2));
        }

        /**
         * Disabling the touch layer right away stops any further taps from counting; the chain
         * then runs fail animation, octopus ink, popping the rest, and a new round.
         */
        private void onWrongBubble(SpineAnimationEntity3 bubble) {
            createSoundNamed("wrong_answer_9");
            createSoundNamed(wrongSounds.next());

            touchLayer.disable();

            playEffectNamed(wrongVoices.next());
            bubble.setAnimation("fail").onComplete(() -> playOctopusInk());
        }

        // 开场语音
        private Action getIntroAction() {
            return playEffectNamed("o_game249_8_yangyang");
        }

        // 章鱼喷墨
        private void playOctopusInk() {
            // The remaining bubbles start popping 0.3 s after the ink animation begins.
            sceneEntity.setAnimation("octopus_ink");

            delayRun(() -> {
                popRemainingBubbles();
            }, 0.3f);
        }

        private void popRemainingBubbles() {
            popAllBubbles(() -> {
                onRoundDone();
            });
        }

        private void onRoundDone() {
            finishRound();
        }

        private void onRoundEnd() {
            finishRound();
        }

        /**
         * Removes the round's entities and empties the shared list so createBubbles refills it
         * from scratch; clearUpdaters drops the motion updater added in initBubbleMotion so the
         * next round does not stack a second one.
         */
        private void finishRound() {
            removeEntityList(bubbles);
            bubbles.clear();

            sceneEntity.clearUpdaters();

            touchCount = 0;
            startRound();
        }

        /**
         * Only enabled bubbles play out; after a wrong tap the list holds at least the tapped
         * bubble, which stays enabled, so the last one's callback fires and the round moves on.
         */
        private void popAllBubbles(Runnable run) {
            List<SpineAnimationEntity3> _bubbles = bubbles.stream().filter((temp) -> {
                return temp.isEnabled();
            }).collect(Collectors.toList());

            ListUtils.shuffle(_bubbles);

            for (int i = 0; i < _bubbles.size(); ++i) {
                final SpineAnimationEntity3 bubble = _bubbles.get(i);

                float duration = i * 2.5f / 30.0f;
                final boolean run2 = i == _bubbles.size() - 1;
                delayRun(() -> matchBubble(bubble, run2, run), duration);
            }
        }

        /**
         * Only enables the touch layer; it is the callback run after the last bubble pops in.
         */
        private void clearTouchHint() {
            touchLayer.enable();
        }

        /**
         * Sets the shown score to the given value rather than adding to it.
         */
        private void addScore(int score) {
            scoreboard.setScore(score);
        }

        private void onBubbleTouched(SpineAnimationEntity3 bubble) {
            createSoundNamed(explodeSounds.next());

            // touchCount is incremented before the compare, so with 5 bubbles the fifth correct
            // tap makes it 5, equal to the size, and ends the round.
            boolean lastCorrect = ++touchCount == (bubbles.size());

            bubble.disable();
            bubble.setAnimation("match");

            correctCount++;

            // 音频
            createSoundNamed(rightSounds.next());

            // 拖尾
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", bubble.getPosition())
                .setScale(0.4f)
                .build();

            // 添加特效
            EffectSpawner.spawn(getJadeWorld(), bubble.getPosition(), scoreboard.getPosition());

            // Copied into a local so the delayed update shows the count as of this tap.
            int correct = correctCount;
            // 加分
            delayRun(() -> addScore(correct), 0.7f);

            if (lastCorrect) {
                onCorrectBubbleEnd(bubble);
            }
        }

        private void endGame() {
            // finished is set so that a round callback still pending does not start another
            // round.
            ReviewGame249World.this.disable();
            touchLayer.clearTouchListeners();
            finished = true;
            finish();
        }

        /**
         * Plays a praise voice, moves to the next level row and schedules the round change.
         */
        private void onCorrectBubbleEnd(SpineAnimationEntity3 bubble) {
            playEffectNamed(rightVoices.next());
            bubbleRound++;
            scheduleRoundEnd();
        }

        private void scheduleRoundEnd() {
            // After 0.8 s the round change still waits through runWhenIdle before finishRound
            // runs.
            delayRun(() -> runWhenIdle(this::onRoundEnd), 0.8f);
        }

        // 开始生成气泡
        private void startRound() {
            if (finished) {
                return;
            }

            createBubbles(bubbleRound);

            showBubbleStart(() -> clearTouchHint());

            // Velocities and the motion updater are set right away, but the updater only moves
            // enabled bubbles, and each bubble is enabled once it finishes popping in.
            initBubbleMotion();
        }

        private void showBubbleStart(Runnable exit) {
            createSoundNamed("bubble_appear");
            playEffectNamed("o_game249_game1_start$_octopus");
            sceneEntity.setAnimation("octopus_bubble_start").onComplete(() -> startBubbleIdle(exit));
        }

        private void finishBubble(SpineAnimationEntity3 bubble, boolean run, Runnable run2) {
            bubble.enable();

            if (run && run2 != null) {
                run2.run();
            }
        }

        /**
         * Runs on the thread executor; it fakes a tap at the center of the next expected bubble,
         * which then goes through the same press handler as a real tap.
         */
        private void checkTouchHint() {
            if (touchLayer.isEnabled()) {
                if (bubbles == null) {
                    return;
                }

                SpineAnimationEntity3 bubble = bubbles.stream().filter((temp) -> {
                    return isCurrentBubble(temp);
                }).findFirst().orElse(null);

                if (bubble != null) {
                    world3.tapAt(bubble.getPosition());
                }
            }
        }

        private boolean isCurrentBubble(SpineAnimationEntity3 bubble) {
            return bubble.isEnabled() && ((int)bubble.get(ViewState.INDEX)) == touchCount;
        }

        /**
         * The play action: the timer slides up from below its own height over 0.3 s, the
         * scoreboard follows 0.05 s later, the first round starts, and the end of the countdown
         * calls endGame.
         */
        private Action createBubbleExitAction() {
            return new InstantFunctionAction() {
                private void slideOutScoreboard() {
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }

                private void quitGameAfterSlide() {
                    endGame();
                }

                @Override
                public void execute() {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    delayRun(() -> slideOutScoreboard(), 0.05f);

                    startRound();
                    timerBoard.startCountdown(() -> quitGameAfterSlide());
                }
            };
        }

        private void createBubbles(int round) {
            DataRow dataRow = null;

            // Clamps the row, so round 12 with a 10-row table uses row index 9.
            if (round < levelTable.rows.size()) {
                dataRow = levelTable.rows.get(round);
            } else {
                dataRow = levelTable.rows.get(levelTable.rows.size() - 1);
            }

            String BUBBLE_COUNT_STR = dataRow.getString("TOTAL_BUBBLE");
            String SMALL_BUBBLE_STR = dataRow.getString("SMALL_BUBBLE");
            String SPECIAL_BUBBLE_STR = dataRow.getString("SPECIAL_BUBBLE");
            String NUMBER_RANGE_STR = dataRow.getString("NUMBER_RANGE");

            // 产生n-m的数字随机出n
            int bubbleCount = parseValue(BUBBLE_COUNT_STR);

            // 随机出n个小泡泡
            int smallBubbleCount = parseValue(SMALL_BUBBLE_STR);

            // 随机n个数字小于10的特殊泡泡
            int specialBubbleCount = parseValue(SPECIAL_BUBBLE_STR);

            // 数字范围
            int[] numberRange = parseRange(NUMBER_RANGE_STR);

            int numMin = numberRange[0];
            int numMax = numberRange[1];

            List<Integer> numberList = new ArrayList<Integer>();
            // With special bubbles, that many numbers are sampled from numMin up to 10 and the
            // rest from NUMBER_RANGE excluding those, so no number repeats within a round.
            if (specialBubbleCount > 0) {
                List<Integer> source = ListUtils.range(numMin, numMax);
                List<Integer> bigNumbers = ListUtils.sample(ListUtils.rangeInclusive(numMin, 10, true), specialBubbleCount);
                numberList.addAll(bigNumbers);
                numberList.addAll(ListUtils.sampleExcluding(source, bubbleCount - specialBubbleCount, bigNumbers));
            } else {
                numberList.addAll(ListUtils.sample(ListUtils.range(numMin, numMax), bubbleCount));
            }

            // Sorting ascending makes list order, and so INDEX, match the required tap order.
            ListUtils.sortNatural(numberList);

            // This local list shadows the world field, which is why the field is reached through
            // ReviewGame249World.this below.
            List<BubbleInfo> bubbles = new ArrayList<BubbleInfo>();
            for (int i = 0; i < bubbleCount; ++i) {
                BubbleInfo bubbleInfo = new BubbleInfo();
                bubbleInfo.number = numberList.get(i);
                bubbles.add(bubbleInfo);
            }

            // The small flag only changes the scale a bubble is drawn at.
            ListUtils.sample(bubbles, smallBubbleCount).stream().forEach((bubbleInfo) -> {
                markSmall(bubbleInfo);
            });

            // Candidates for special are picked by isSmall, which tests for a number below 10, not
            // by the small flag.
            ListUtils.sample(bubbles.stream().filter((bubbleInfo) -> {
                return isSmall(bubbleInfo);
            }).collect(Collectors.toList()), specialBubbleCount).stream().forEach((bubbleInfo) -> {
                markSpecial(bubbleInfo);
            });

            if (ReviewGame249World.this.bubbles == null) {
                ReviewGame249World.this.bubbles = new ArrayList<SpineAnimationEntity3>();
            }

            for (int i = 0; i < bubbleCount; ++i) {
                BubbleInfo bubbleInfo = bubbles.get(i);

                int type;
                if (bubbleInfo.special) {
                    type = bubbleTypes.next();
                } else {
                    type = 1;
                }

                SpineAnimationEntity3 bubble = newBubbleEntity(bubbleInfo.number, type, bubbleInfo.small);
                bubble.setVisible(false);

                ReviewGame249World.this.addEntity(bubble);
                // A copy is stored so velocity math on the stored origin never alters
                // bubbleOrigins.
                bubble.put(ViewState.ORG_POSITION, ReviewGame249World.this.bubbleOrigins.get(i).cpy());
                bubble.put(ViewState.INDEX, i);
                {
                    // Each bubble owns one Circle that is moved to the bubble's current position
                    // whenever its area is requested; hit tests and collisions both use it.
                    final Circle circle = new Circle(bubble.getX(), bubble.getY(), BUBBLE_RADIUS);
                    bubble.setAreaProvider(() -> {
                        return getBubbleCircle(circle, bubble);
                    });
                }
                ReviewGame249World.this.bubbles.add(bubble);
            }
        }

        private void initBubbleMotion() {
            bubbles.stream().forEach((bubble) -> {
                setBubbleVelocity(bubble);
            });

            sceneEntity.addUpdater((Entity entity, float deltaTime) -> {
                updateBubbles(entity, deltaTime);
            });
        }

        private void setBubbleVelocity(SpineAnimationEntity3 bubble) {
            // Direction from the spawn point to the target with length capped at 1.5; a target 300
            // right and 400 up gives (300, 400), length 500, limited to (0.9, 1.2).
            Vector2 velocity = ((Vector2)bubble.get(ViewState.ORG_POSITION)).cpy().sub(bubbleStart).limit(BUBBLE_SPEED);
            bubble.put(BubbleState.VELOCITY, velocity);
        }

        private void updateBubbles(Entity entity, float deltaTime) {
            for (int i = 0; i < bubbles.size(); ++i) {
                SpineAnimationEntity3 bubble = bubbles.get(i);

                if (bubble.contains(BubbleState.VELOCITY) && bubble.isEnabled()) {
                    Vector2 velocity = (Vector2)bubble.get(BubbleState.VELOCITY);
                    // Each update moves the bubble by its velocity times FrameTiming.timeScale.
                    bubble.setPosition(bubble.getX() + velocity.x * FrameTiming.timeScale, bubble.getY() + velocity.y * FrameTiming.timeScale);

                    final Circle circle = (Circle)bubble.getArea();
                    final float radius = circle.radius;

                    // Bounces the circle off the bounds by changing the stored velocity vector.
                    ShapeUtils.bounceInRect(circle, bounds, velocity);

                    // 只与后面第一个相邻的气泡碰撞
                    bubbles.stream().skip(i + 1).filter((temp) -> {
                        return isNearby(bubble, radius, temp);
                    }).findFirst().ifPresent((nearby) -> {
                        bounceBubbles(circle, bubble, nearby);
                    });
                }
            }
        }

        private void bounceBubbles(final Circle circle, SpineAnimationEntity3 bubble, SpineAnimationEntity3 nearby) {
            final Circle c2 = (Circle)nearby.getArea();
            ShapeUtils.bounceBoth(circle, c2, (Vector2)bubble.get(BubbleState.VELOCITY), (Vector2)nearby.get(BubbleState.VELOCITY));
        }

        private boolean isNearby(SpineAnimationEntity3 bubble, float radius, SpineAnimationEntity3 temp) {
            return temp != bubble && temp.isEnabled() && temp.getPosition().dst(bubble.getPosition()) < radius * 2;
        }

        private SpineAnimationEntity3 newBubbleEntity(int number, int type, boolean small) {
            SpineAnimationEntity3 bubble = new SpineAnimationEntity3(
                new SpineSkeleton3(ReviewGame249World.this.asset.getSpine3("game_bubble"), true));

            // Two-digit numbers fill the number2 slots, e.g. 47 gives decade 4 and digit 7, so
            // "type1_number4" and "type1_number7"; numbers below 10 use the single number1 slot.
            if (number >= 10) {
                int decade = number / 10;
                int digit = number % 10;
                bubble.setAttachment("number2_1", "type" + type + "_number" + decade);
                bubble.setAttachment("number2_2", "type" + type + "_number" + digit);
            } else {
                bubble.setAttachment("number1_1", "type" + type + "_number" + number);
            }

            // Small bubbles draw at scale 0.6 to 0.7, the rest at 0.9 to 1.0.
            if (small) {
                bubble.setScale(RandomUtil.nextFloatRange(0.6f, 0.7f));
            } else {
                bubble.setScale(RandomUtil.nextFloatRange(0.9f, 1.0f));
            }

            return bubble;
        }

        private boolean isSmall(BubbleInfo bubbleInfo) {
            return bubbleInfo.number < 10;
        }

        /**
         * Reuses the same Circle on every call, moving it to the bubble's current position.
         */
        private static Shape2D getBubbleCircle(final Circle circle, SpineAnimationEntity3 bubble) {
            circle.setPosition(bubble.getX(), bubble.getY());
            return circle;
        }

        private void markSpecial(BubbleInfo bubbleInfo) {
            bubbleInfo.special = true;
        }

        private void markSmall(BubbleInfo bubbleInfo) {
            bubbleInfo.small = true;
        }
    }

    /**
     * Keys for per-bubble values stored on entities with put and get; VELOCITY holds each bubble's
     * Vector2 velocity.
     */
    enum BubbleState {
        IS_ANSWER,
        CHOICE_CONTROL,
        VELOCITY,
        TOUCH_DOWN_POSITION,
    }
}
