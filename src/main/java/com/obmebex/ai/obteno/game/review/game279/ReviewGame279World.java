/*
 * Runs a timed flower-picking review. onPrepare sets up the scene spine, the background and hidden
 * timer and count boards, and start then runs a fixed chain of stages: a cutscene marker,
 * ready-go, the gameplay stage, time's up with its voice line, and rank settlement. In each
 * gameplay round a paper slides in carrying three or four flowers, exactly one of them an answer.
 * Dragging the answer scores a point and stacks that flower to one side, after which the paper
 * slides out with the wrong flowers and the next round spawns. The countdown ends play, and the
 * score field, shared by the gameplay and rank stages, decides the rank.
 */
package com.obmebex.ai.obteno.game.review.game279;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame279World extends BaseReviewWorld<ReviewGame279Game, ReviewGame279Asset> {
    // === 常量 ===
    private static final int DEFAULT_STEP = 1;
    private static final int COUNT_LIMIT = 10000;
    /**
     * Countdown length in seconds, handed to the timer board in onPrepare.
     */
    private static final int TIMER_LIMIT = 30;

    // === Entity-type ===
    private SpineAnimationEntity3 sceneEntity;

    private TimerBoard timerBoard;
    private CountBoard countBoard;

    /**
     * Count of correct picks: raised in playRightFeedback, shown on the count board and read by
     * RankSettlementStage.
     */
    private int score;

    public ReviewGame279World(ReviewGame279Asset asset) {
        super(asset);
    }

    private void startReviewFlow() {
        // Stages run in the order given, so the rank stage reads score only after the gameplay
        // stage has finished.
        startStages(
                // Step0: cutscene_1
                new MarkedStep().withName("cutscene_1"),
                // Step1: Ready-Go
                new ReadyGoScene(),
                // Game: FlowerGameplayStage
                new FlowerGameplayStage(),
                // Time's Up
                new TimesUpStage().withSound("r_game279_4_yangyang"),
                // Settlement
                new RankSettlementStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Splits the scene's slot draw order into two tracks around the layer_flower slot, one
        // ending at that slot and one starting just after it.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_flower")),
                new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_flower") + 1)
        );

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // Right edge sits 50 units in from the world's right side, and the timer board below is
        // then placed 50 units left of this board's left edge, so the count board must be
        // positioned first.
        countBoard.setXAligned(getWorldWidth() - 50.0F, Entity.RIGHT);
        countBoard.setAlignedY(20.0F, Entity.TOP);
        // Both boards take z-order 10000, above the flowers, whose press z-orders count up from
        // 1001.
        countBoard.setZOrder(10000);
        countBoard.setIconRegion(asset.getTextureRegion("rose_icon"));
        countBoard.hide();
        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50.0F, Entity.RIGHT);
        timerBoard.setAlignedY(0.0F, Entity.TOP);
        timerBoard.setZOrder(10000);
        timerBoard.setTotalSeconds(TIMER_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        startReviewFlow();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Owns a single round loop: spawnRound builds the flowers, paper_in finishing binds their drag
     * handlers, a correct drop calls continueRound, and paper_out finishing spawns the next round.
     * The finished flag stops this loop once the countdown has ended.
     */
    private class FlowerGameplayStage extends AutoPlayStage {
        private List<Flower> flowers;
        /**
         * Answer ids 1 to 4 come from firstIdPool and distractor ids 5 to 10 from otherIdPool,
         * matching Flower's rule that an id of 4 or lower is an answer.
         */
        private ShuffleBag<Integer> firstIdPool;
        private ShuffleBag<Integer> otherIdPool;
        private float flowerY;
        private Vector2 targetStart;
        private BoneSlotEntity paperControl;
        private int pickCount;
        private int roundCount;
        private boolean finished;
        /**
         * Grows by one on each press and becomes that flower's z-order, so the flower pressed last
         * draws above the others.
         */
        private int touchSeq = 1000;

        private ShuffleBag<String> wrongVoices = new ShuffleBag<>(new String[] {
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_try_again_$",
                "wrong_wrong_choice_$",
                "wrong_buduio_$"
        });
        private ShuffleBag<String> rightEffects = new ShuffleBag<>(new String[] {
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "right_answer_45",
                "effect_2",
                "effect_1",
                "vfx_great"
        });
        private ShuffleBag<String> wrongEffects = new ShuffleBag<>(new String[] {
                "wrong_answer_22",
                "wrong_answer_23"
        });

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_312");
            // playHintVoice is registered as the stage's exit action.
            setExitAction(() -> playHintVoice());

            // The pools and the paper, flower-row and stack bone positions must all be read before
            // enterPlayState, because spawning the first round uses every one of them.
            firstIdPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 4, true));
            otherIdPool = new ShuffleBag<>(ListUtils.rangeInclusive(5, 10, true));

            paperControl = sceneEntity.getBoneSlot("paper_control");
            flowerY = sceneEntity.findBone("bone_flower_y").getWorldY();
            targetStart = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_target_start"));
            enterPlayState();
        }

        // 自动演示：依次把可点的正确花朵移到纸上
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled, then repeatedly slides the first enabled answer
            // flower onto the paper. After a correct pick every flower is disabled until the next
            // round, so the same flower is not slid twice.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && !finished && flowers != null && paperControl != null) {
                    Flower flower = flowers.stream()
                            .filter(FlowerGameplayStage::isClickableAnswer)
                            .findFirst()
                            .orElse(null);
                    if (flower != null) {
                        Plugins.threadExecutor.post(() -> slideFlowerToPaper(flower));
                        float duration = 1.2f;
                        // The 1.2 s wait is scaled by FrameTiming.timeScale: at a time scale of 2
                        // it sleeps 600 ms.
                        Thread.sleep((int) (duration / FrameTiming.timeScale * 1000f));
                    }
                }
                Thread.sleep(50);
            }
        }

        private void enterPlayState() {
            createSoundNamed("select_in_15");
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            // Shows the count board and slides it in 0.05 s after the timer board.
            delayRun(this::hideCountBoard, 0.05f);
            // The countdown's completion callback runs endRound, the only place that sets
            // finished.
            timerBoard.startCountdown(this::finishRoundCallback);
            spawnNextRound();
        }

        private void hideCountBoard() {
            countBoard.show();
            countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
        }

        private void finishRoundCallback() {
            endRound();
        }

        private void spawnNextRound() {
            // After the time is up, a paper_out animation that ends late must not spawn further
            // flowers.
            if (finished) {
                return;
            }
            spawnRound();
            // Drag handlers are bound only once paper_in finishes, so flowers can't be dragged
            // while the paper is still sliding in.
            sceneEntity.setAnimation("paper_in")
                    .setTask(this::bindAllDrag);
        }

        private void bindAllDrag() {
            if (finished) return;
            // bindDragListener first clears each flower's links, so the flowers stop following the
            // paper's X from this point on.
            flowers.stream().forEach(this::bindDragListener);
        }

        private void endRound() {
            // The flag is set before anything else so that pending paper callbacks see it and
            // return early.
            finished = true;
            disable();
            flowers.stream().forEach(FlowerGameplayStage::dismissFlower);
            finish();
        }

        // --- 生成花朵 ---

        private void spawnRound() {
            int count = decideRoundCount();
            List<Integer> ids = buildIds(count);
            List<Flower> roundFlowers = buildFlowerSprites(ids, count);
            if (flowers == null) {
                flowers = new ArrayList<>();
            }
            flowers.addAll(roundFlowers);
        }

        /**
         * Rounds 1 and 2 use three flowers and rounds 3 and 4 use four; from round 5 on,
         * RandomUtil picks between 3 and 4.
         */
        private int decideRoundCount() {
            roundCount++;
            if (roundCount == 1 || roundCount == 2) {
                return 3;
            }
            if (roundCount == 3 || roundCount == 4) {
                return 4;
            }
            return RandomUtil.nextIntRangeInclusive(3, 4, true);
        }

        /**
         * The list holds exactly one answer id followed by count minus one distractors, shuffled
         * so the answer's slot changes. For example, with count 3 a result might be [7, 2, 9].
         */
        private List<Integer> buildIds(int count) {
            List<Integer> ids = new ArrayList<>();
            ids.add(firstIdPool.next());
            for (int i = 0; i < count - 1; i++) {
                ids.add(otherIdPool.next());
            }
            ListUtils.shuffle(ids);
            return ids;
        }

        private List<Flower> buildFlowerSprites(List<Integer> ids, int count) {
            List<Flower> roundFlowers = new ArrayList<>();
            // Spaces the flowers evenly around the paper's X so that the outer flowers always sit
            // 300 units from it. With count 3 the offsets are -300, 0 and +300; with count 4 they
            // are -300, -100, +100 and +300.
            float offset = count == 3 ? 300f : 200f;
            float startX = paperControl.getX() - offset * (count - 1) / 2f;
            for (int i = 0; i < count; i++) {
                Flower flower = new Flower(ids.get(i));
                flower.setX(startX + i * offset);
                flower.setY(flowerY);
                float dx = flower.getX() - paperControl.getX();
                // Until the drag handlers are bound, each flower keeps its offset dx from the
                // paper, so the whole row rides in with paper_in.
                flower.addLink(entity -> followPaperX(flower, dx, entity));
                flower.setZOrder(1);
                roundFlowers.add(flower);
            }
            return roundFlowers;
        }

        // --- 拖拽与正误判定 ---

        private void bindDragListener(Flower flower) {
            flower.clearLinks();
            flower.addTouchListener(new SlideDragHandler<Flower>() {
                @Override
                public void onDragEnd(Flower flowerSprite, float screenX, float screenY, float localX, float localY, float deltaX, float deltaY) {
                    super.onDragEnd(flowerSprite, screenX, screenY, localX, localY, deltaX, deltaY);
                    // Correctness is decided only when a drag ends, wherever the flower is
                    // dropped.
                    if (Flower.isAnswerFlower(flowerSprite)) {
                        handleRightFlower(flowerSprite);
                    } else {
                        handleWrongFlower(flowerSprite);
                    }
                }

                @Override
                public void onPress(Flower flowerSprite, float worldX, float worldY) {
                    super.onPress(flowerSprite, worldX, worldY);
                    createSoundNamed("touch_down_27");
                    touchSeq++;
                    flowerSprite.setZOrder(touchSeq);
                }
            });
        }

        private void handleWrongFlower(Flower flower) {
            playWrongFeedback(flower);
        }

        private void handleRightFlower(Flower flower) {
            playRightFeedback(flower);
        }

        // --- 收筐/补花 ---

        private void continueRound() {
            dismissWrongFlowers();
        }

        private void slideFlowerToPaper(Flower flower) {
            world3.swipeEntitiesTimed(flower, paperControl, 0.4f);
        }

        private void followPaperX(Flower flower, float dx, Entity entity) {
            flower.setX(paperControl.getX() + dx);
        }

        private void followPaperXAfterDrop(Flower flower, float dx, Entity entity) {
            flower.setX(paperControl.getX() + dx);
        }

        private void attachFollowPaper(Flower flower) {
            float dx = flower.getX() - paperControl.getX();
            flower.addLink(entity -> followPaperXAfterDrop(flower, dx, entity));
        }

        /**
         * Clearing flowers also drops the scored flower from the list, while that flower stays in
         * the world at its place in the stack.
         */
        private void onPaperOut(List<Flower> wrongFlowers) {
            removeEntityList(wrongFlowers);
            flowers.clear();
            spawnNextRound();
        }

        private void dismissWrongFlowers() {
            // Each round has one answer, so there are flowers.size() minus 1 wrong flowers, and
            // the list has one slot for each.
            List<Float> destX = new ArrayList<>();
            for (int i = 0; i < flowers.size() - 1; i++) {
                destX.add(paperControl.getX() + 300f - i * 50f);
            }

            List<Flower> wrongFlowers = flowers.stream()
                    .filter(FlowerGameplayStage::isWrongFlower)
                    .collect(Collectors.toList());

            for (int i = 0; i < wrongFlowers.size(); i++) {
                Flower flower = wrongFlowers.get(i);
                flower.setZOrder(1);
                // Fills the slots in reverse order. With three flowers, destX holds paper+300 and
                // paper+250, so the first wrong flower moves to paper+250 and the second to
                // paper+300.
                flower.tweenX(destX.get(wrongFlowers.size() - 1 - i), 0.23333333f)
                        .setTask(() -> attachFollowPaper(flower));
            }

            sceneEntity.setAnimation("paper_out")
                    .setTask(() -> onPaperOut(wrongFlowers));
        }

        private Action playHintVoice() {
            return playEffectNamed("r_game279_3_yangyang");
        }

        private void playWrongFeedback(Flower flower) {
            createSoundNamed(wrongEffects.next());
            playEffectNamed(wrongVoices.next());
            // The flower stays disabled while it wobbles and is enabled again by onFlowerArrived
            // when the wobble finishes.
            flower.disable();
            RotationWobble.wobble(flower).setTask(() -> onFlowerArrived(flower));
        }

        private void playRightFeedback(Flower flower) {
            createSoundNamed(rightEffects.next());
            playEffectNamed("rose_en_$");
            score++;
            Vector2 flowerCenter = flower.getCenter();
            SpineEffectFactory.createSpineEffect(world3, "vfx_star", flowerCenter)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(
                    world3,
                    flowerCenter,
                    countBoard.getPosition()
            );
            // The score is captured now, and the count board shows it 0.7 s later, about when the
            // spawned effect reaches the board.
            int newCount = score;
            delayRun(() -> showStarCount(newCount), 0.7f);
            // Disables every flower in the round, including the one just scored, and removes their
            // handlers, so no further drag counts before the paper leaves.
            flowers.stream().forEach(FlowerGameplayStage::resetWrongFlower);
            pickCount++;
            // Scored flowers line up leftward from bone_target_start, 100 units apart, and the row
            // repeats every 8 picks. For example, pick 10 gives (9 % 8) * 100 = 100 units to the
            // left of the start.
            Vector2 target = targetStart.cpy().sub((pickCount - 1) % 8 * 100, 0f);
            flower.tweenRotation(90f, 0.5f);
            flower.tweenPosition(target, 0.5f);
            delayRun(this::playTouchSound, 0.4f);
            // continueRound begins at 0.6 s, once the 0.5 s rotation and move into the stack are
            // complete.
            delayRun(this::continueRound, 0.6f);
        }

        private void showStarCount(int count) {
            countBoard.setCount(count);
        }

        private void playTouchSound() {
            createSoundNamed("touch_down_26");
        }

        private static boolean isClickableAnswer(Flower flower) {
            return flower.isEnabled() && Flower.isAnswerFlower(flower);
        }

        private static boolean isWrongFlower(Flower flower) {
            return !Flower.isAnswerFlower(flower);
        }

        private static void resetWrongFlower(Flower flower) {
            flower.disable();
            flower.clearTouchListeners();
        }

        private static void onFlowerArrived(Flower flower) {
            flower.enable();
        }

        private static void dismissFlower(Flower flower) {
            flower.clearTouchListeners();
        }

    }

    private class RankSettlementStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds run from the top down. For example, a score of 9 gives A, a score of 6
            // gives C, and a score of 0 gives F.
            Rank rank;
            if (score >= 10) {
                rank = Rank.S;
            } else if (score >= 8) {
                rank = Rank.A;
            } else if (score >= 7) {
                rank = Rank.B;
            } else if (score >= 5) {
                rank = Rank.C;
            } else if (score >= 3) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * One flower spine, with the slot for its id left visible, that adds itself to the world as it
     * is built.
     */
    private class Flower extends SpineAnimationEntity3 {
        private boolean isAnswer;

        public Flower(int id) {
            super(new SpineSkeleton3(ReviewGame279World.this.asset.getSpine3("flower"), true));
            ReviewGame279World.this.addEntity(this);
            // Ids 1 to 4 are answers; every higher id is a distractor.
            isAnswer = id <= 4;

            // 只保留与编号对应的花，其余隐藏
            int idx = 0;
            // Goes through idx from 1 to 10 and hides each flower_idx slot other than the one
            // matching id.
            while (idx < 10) {
                idx++;
                if (idx != id) {
                    getBoneSlot("flower_" + idx).hide();
                }
            }
        }

        static boolean isAnswerFlower(Flower flower) {
            return flower.isAnswer;
        }
    }
}
