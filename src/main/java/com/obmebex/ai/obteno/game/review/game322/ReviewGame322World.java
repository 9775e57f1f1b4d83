/*
 * Runs a bubble-matching review game: onPrepare layers two scenes and a stopwatch, and start
 * chains an intro step, a ready-go scene, the gameplay stage and a rank stage. setupPuzzleControl
 * must run first, since gameplay slides the card to the position it stores. Each of six rounds
 * picks a color and one to three target slots; bubbles spawn every one to two seconds, and
 * dropping one of the current color and a needed piece fills its slot. Emptying the targets shoots
 * the boss, and round six kills it, stops the stopwatch and ends gameplay; the rank stage grades
 * the stopwatch seconds.
 */
package com.obmebex.ai.obteno.game.review.game322;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame322World extends BaseReviewWorld<ReviewGame322Game, ReviewGame322Asset> {

    /**
     * Larger than the 99 given to the cutscene hint and the stopwatch.
     */
    private static final int COVER_Z_ORDER = 100;

    /**
     * Spine track for the boss body animation, kept apart from HP_TRACK so the hit and death
     * animations run alongside the HP bar.
     */
    private static final int BOSS_TRACK = 11;

    /**
     * Spine track holding hp_progress; its time is tweened to show how much of the boss is
     * defeated.
     */
    private static final int HP_TRACK = 12;

    /**
     * Piece indices are 1-based, 1 to PIECE_COUNT, matching the slots puzzle_target1 to
     * puzzle_target4.
     */
    private static final int PIECE_COUNT = 4;

    /**
     * Round on which finishRound kills the boss; also the divisor for the HP fraction, so round 3
     * moves the bar to 0.5.
     */
    private static final int FINAL_ROUND = 6;

    /**
     * World units per second; a bubble's travel time is its distance divided by this, so 1000
     * units take 10 seconds.
     */
    private static final float DEFAULT_SPEED = 100f;

    /**
     * Used as the boss scene's z-order, below the bubbles' 2 and the bubble scene's STAGE_THREE.
     */
    private static final int STAGE_ONE = 1;

    private static final int STAGE_TWO = 2;

    private static final int STAGE_THREE = 3;

    /**
     * 拼图颜色列表
     */
    private static final String[] COLORS = {
            "green",
            "orange",
            "pink",
            "red"
    };

    /**
     * 怪物
     */
    private SpineAnimationEntity3 bossScene;

    /**
     * 泡泡
     */
    private SpineAnimationEntity3 bubbleScene;

    /**
     * Bone slot holding the puzzle card; its original position is stored under
     * ViewState.ORG_POSITION so each round can slide it back in.
     */
    private BoneSlotEntity puzzleControl;

    /**
     * 计时器
     */
    private StopwatchBoard stopwatch;

    public ReviewGame322World(ReviewGame322Asset asset) {
        super(asset);
    }

    /**
     * 设置卡牌
     */
    private void setupPuzzleControl() {
        puzzleControl = bubbleScene.getBoneSlot("puzzle_control");
        // The position must be saved before the next line moves the card, or startNextRound would
        // tween it to the off-screen y.
        puzzleControl.put(ViewState.ORG_POSITION, puzzleControl.getPosition());
        // Puts the card's centre half its height past the world height, out of view until
        // startNextRound tweens it back.
        puzzleControl.setY(getWorldHeight() + puzzleControl.getHeight() / 2);

        bossScene.setTrackAnimation(BOSS_TRACK, "boss_idle").loop();
        bossScene.playWithoutTrack("hp_idle").loop();
        // hp_progress is queued on HP_TRACK and pinned at time 0; playBossHit and playBossDeath
        // later tween this track to round/FINAL_ROUND and to 1.
        bossScene.queueAnimation(HP_TRACK, "hp_progress");
        bossScene.setTrackTime(HP_TRACK, 0);
    }

    private void startIntroSequence() {
        // Stages run in this order, so setupPuzzleControl in the intro has run before the gameplay
        // stage reads the stored card position.
        startStages(new IntroStage().withName("cutscene_1"), new ReadyGoScene(), new BubbleGameplayStage(), new ScoreRankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Scenes are fetched by name and layered: boss scene at 1, bubbles at 2, bubble scene at
        // 3, hint and stopwatch at 99, cover at 100.
        bossScene = (SpineAnimationEntity3) getEntity("scene_1");
        bossScene.setZOrder(STAGE_ONE);
        bubbleScene = (SpineAnimationEntity3) getEntity("scene_2");
        bubbleScene.setZOrder(STAGE_THREE);
        bubbleScene.setSkinName("red");
        getEntity("cutscene_hint").setZOrder(99);
        getEntity("cover").setZOrder(COVER_Z_ORDER);

        stopwatch = new StopwatchBoard(asset.getSpine3("stopwatchboard"));
        // Anchored 50 units in from the right edge and 30 from the top.
        stopwatch.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        stopwatch.setAlignedY(30, Entity.TOP);
        stopwatch.setZOrder(99);

        // Kept hidden until the gameplay stage's buildActions shows it.
        stopwatch.hide();
        addEntity(stopwatch);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Halts animations under the cutscene_1 name before the IntroStage, which carries that
        // name, is started.
        stopAnimations("cutscene_1");

        startIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro step that registers the puzzle-card and boss setup under the trigger_init_game name,
     * then queues an instant action that removes the cutscene hint entity.
     */
    private class IntroStage extends MarkedStep {

        private void setupPuzzle() {
            setupPuzzleControl();
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, this::setupPuzzle);
            addAction(createHintAction());
        }

    }

    /**
     * Gameplay stage: buildActions sets up the pools and the first round, then startRound begins a
     * self-rescheduling spawn chain that keeps running across rounds until bossDefeated is set.
     * Correct drops shrink targetPieces; the drop that empties it calls finishRound, which either
     * hits the boss and, through showCardOut, starts the next round, or on FINAL_ROUND kills the
     * boss and finishes. autoPlay polls with Thread.sleep and posts taps on matching bubbles to
     * Plugins.threadExecutor.
     */
    private class BubbleGameplayStage extends AutoPlayStage {

        /**
         * World x range and start y for new bubbles, read once from bones in initPools.
         */
        private float leftBoneX;

        private float rightBoneX;

        private float startBoneY;

        /**
         * 避免泡泡连续出来靠的很近
         */
        private float lastBubbleX;

        /**
         * Incremented at the top of startNextRound, so the first round is 1; drives difficulty and
         * the HP fraction.
         */
        private int round;

        /**
         * 当前拼图颜色
         */
        private String currentColor;

        /**
         * 可以随机的颜色列表
         */
        private ShuffleBag<String> colorPool;

        /**
         * 用来取不同于当前颜色的干扰颜色
         */
        private ShuffleBag<String> otherColors;

        /**
         * Source of the 1 to PIECE_COUNT indices drawn as this round's targets.
         */
        private ShuffleBag<Integer> pieceIndexPool;

        /**
         * 正确的拼图序号
         */
        private List<Integer> targetPieces;

        private List<Integer> usedPieces;

        /**
         * 泡泡对象列表，用于管理
         */
        private List<Bubble> bubbles;

        /**
         * Holds one true among 2, 3 or 4 entries by difficulty; a true draw makes spawnBubble
         * produce a bubble the player needs.
         */
        private ShuffleBag<Boolean> coinFlip;

        /**
         * Set on the final round; stops further spawns and makes autoPlay stop tapping.
         */
        private boolean bossDefeated;

        private ShuffleBag<String> wrongVoices = new ShuffleBag<>(new String[]{"wrong_try_again_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$"});

        private ShuffleBag<String> bubbleSounds = new ShuffleBag<>(new String[]{"bubble",
                "bubble_explode_1",
                "bubble_explode_2",
                "bubble_explode_3"});

        private ShuffleBag<String> matchSounds = new ShuffleBag<>(new String[]{"match",
                "right_answer_51",
                "right_answer_48",
                "right_answer_49"});

        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong",
                "wrong_answer_20",
                "wrong_answer_24",
                "wrong_answer_25",
                "wrong_answer_26"});

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{"right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "effect_2",
                "effect_1",
                "effect_6",
                "star_2",
                "vfx_great"});

        private ShuffleBag<String> magicSounds = new ShuffleBag<>(new String[]{"magic_effect_1",
                "magic_effect_2"});

        private ShuffleBag<String> shootSounds = new ShuffleBag<>(new String[]{"shoot",
                "shoot_1",
                "shoot_5"});

        private ShuffleBag<String> bombSounds = new ShuffleBag<>(new String[]{"bomb_explode_1",
                "bomb_explode_7",
                "bomb_explode_9",
                "bomb_explode_10",
                "bomb_explode_11"});

        private ShuffleBag<String> monsterSounds = new ShuffleBag<>(new String[]{"monster_7",
                "monster_8",
                "monster_6"});

        /**
         * 根据回合数解析难度等级，等级即本回合目标拼图数量
         *
         * @return 1，2，3
         */
        private int getDifficultyLevel(int round) {
            // Rounds 1–2 give 1 target piece, 3–4 give 2, and 5 onward give 3.
            if (round <= 2) {
                return 1;
            }

            if (round <= 4) {
                return 2;
            }

            return 3;
        }

        /**
         * 生成一个泡泡，并安排下一个泡泡
         */
        private void spawnBubble() {
            // Returning here also ends the chain, because the next spawn is only scheduled at the
            // bottom of this method.
            if (bossDefeated) {
                return;
            }

            int pieceIndex;
            String color;
            boolean useRight = coinFlip.next();

            // Forced correct case: current color and a still-needed piece, but only while targets
            // remain.
            if (useRight && targetPieces.size() > 0) {
                color = currentColor;
                pieceIndex = RandomUtil.pickFromList(targetPieces);
            } else if (RandomUtil.nextFloat(1f) < 0.4) {
                // In 40% of the other cases the bubble has the current color but, with usedPieces
                // as cleared each round, a piece that is not a target.
                color = currentColor;

                // At most 3 of the 4 pieces are targets, so at least one index lands in temp and
                // the pick has something to choose from.
                List<Integer> temp = new ArrayList<Integer>();
                for (int i = 0; i < PIECE_COUNT; i++) {
                    if (targetPieces.contains(i + 1) && !usedPieces.contains(i + 1)) {
                        continue;
                    }
                    temp.add(i + 1);
                }
                pieceIndex = RandomUtil.pickFromList(temp);
            } else {
                // Decoy case: otherColors never holds currentColor, so this bubble is always
                // wrong, whatever its piece.
                color = otherColors.next();
                pieceIndex = RandomUtil.pickFromList(ListUtils.rangeInclusive(1, PIECE_COUNT, true));
            }

            Bubble bubble = new Bubble(color, pieceIndex);
            addEntity(bubble);
            bubbles.add(bubble);

            // Redraws x until it is at least 300 from the previous bubble; with last x 400, a draw
            // of 500 is rejected and 750 kept. The span between the two bones must allow such a
            // gap or the loop never ends.
            float x = lastBubbleX;
            while (Math.abs(x - lastBubbleX) < 300f) {
                x = RandomUtil.nextFloatRange(leftBoneX, rightBoneX);
            }
            lastBubbleX = x;
            bubble.setPosition(x, startBoneY);
            // A z of 2 draws bubbles between the boss scene and the bubble scene.
            bubble.setZOrder(2);

            bubble.setAnimation("idle").loop();

            String expectedColor = color;
            int expectedPiece = pieceIndex;

            // Travel time covers the distance from the current y to -height, e.g. y 900 and height
            // 100 give 1000 units, or 10 seconds.
            float y = bubble.getY() + bubble.getHeight();
            float speed = y / DEFAULT_SPEED;
            bubble.tweenY(-bubble.getHeight(), speed).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .onComplete(() -> onBubbleMissed(bubble));

            // Drag handler: pressing freezes the bubble, and releasing judges it against the round
            // state at drop time.
            bubble.addTouchListener(new SlideDragHandler<Bubble>() {

                // Stops the travel tween and animation tracks so the bubble stays where it is
                // dragged, lifts it to z 1000 and hides its base slot.
                @Override
                public void onPress(Bubble bubble, float x, float y) {
                    super.onPress(bubble, x, y);
                    createSoundNamed(bubbleSounds.next());
                    bubble.setZOrder(1000);
                    bubble.stopOwnTweens();
                    bubble.cancelRunningTracks();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bubble.findSlotByName("bubble_base"), false);
                }

                @Override
                public void onDragEnd(Bubble bubble, float startX, float startY, float appX, float appY, float endX, float endY) {
                    super.onDragEnd(bubble, startX, startY, appX, appY, endX, endY);
                    // Disabled first so the bubble cannot be grabbed again while it fades or
                    // flies.
                    bubble.disable();

                    // Compared with currentColor and targetPieces as they are when dropped, so a
                    // piece filled by an earlier bubble now counts as wrong.
                    if (expectedColor.equals(currentColor) && targetPieces.contains(expectedPiece)) {
                        onCorrectBubble(bubble);
                    } else {
                        onWrongBubble(bubble);
                    }
                }
            });

            // Schedules the next spawn 1 to 2 seconds later; the chain carries over into new
            // rounds without restarting.
            delayRun(this::onNextBubbleTimer, RandomUtil.nextFloatRange(1f, 2f));
        }

        /**
         * 玩家选错，泡泡缩小后移除
         */
        private void onWrongBubble(Bubble bubble) {
            String wrongSound = wrongSounds.next();
            createSoundNamed(wrongSound);

            String wrongVoice = wrongVoices.next();
            playEffectNamed(wrongVoice);

            // Fades out over 0.2 s, then onWrongBubbleDone removes it from the world and the list.
            bubble.tweenAlpha(0, 0.2f).setTask(() -> onWrongBubbleDone(bubble));
        }

        private void onWrongBubbleDone(Bubble bubble) {
            removeEntity(bubble);
            bubbles.remove(bubble);
        }

        /**
         * 玩家选对，泡泡飞到拼图位置，拼完后发射炮弹
         */
        private void onCorrectBubble(Bubble bubble) {
            // Removing the piece right away makes any other bubble with the same piece count as
            // wrong from now on.
            targetPieces.removeIf(integer -> integer == bubble.getPieceIndex());

            // Checked after removal: targets [2, 4] with piece 4 dropped leave [2], so allMatched
            // is false.
            boolean allMatched = targetPieces.size() == 0;

            String matchSound = matchSounds.next();
            createSoundNamed(matchSound);

            String rightSound = rightSounds.next();
            createSoundNamed(rightSound);

            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", bubble.getPosition()).setScale(0.4f).build();

            if (allMatched) {
                String virus = "virus_en_$";
                playEffectNamed(virus);
            }

            // Flies to the world position of the bone puzzle_target<piece> over 0.4 s, then the
            // bubble is removed.
            bubble.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bubbleScene.findBone("puzzle_target" + bubble.getPieceIndex())), 0.4f)
                    .setTask(() -> onCorrectBubbleDone(bubble));

            // At 0.35 s, just before the flight ends, the bubble is hidden and its slot shown, so
            // the piece appears to land.
            delayRun(() -> finishPieceHit(bubble, allMatched), 0.35f);
        }

        private void finishPieceHit(Bubble bubble, boolean allMatched) {
            bubble.hide();
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bubbleScene.findSlotByName("puzzle_target" + bubble.getPieceIndex()), 1f);

            // Only the drop that empties targetPieces ends the round.
            if (allMatched) {
                finishRound();
            }
        }

        private void onCorrectBubbleDone(Bubble bubble) {
            removeEntity(bubble);
            bubbles.remove(bubble);
        }

        private void onBubbleMissed(Bubble bubble) {
            removeEntity(bubble);
            bubbles.remove(bubble);
        }

        private void onNextBubbleTimer() {
            spawnBubble();
        }

        private void showCardOut() {
            createSoundNamed("card_out");
            // Slides the card back past the world height, as setupPuzzleControl did; the next
            // round starts only when this tween ends.
            puzzleControl.tweenY(getWorldHeight() + puzzleControl.getHeight() / 2, 0.5f).setTask(() -> onCardOutDone());
        }

        private void onCardOutDone() {
            startNextRound();
        }

        private void resetHpBar() {
            bossScene.resetTrack(HP_TRACK);
        }

        private void playBossHit() {
            createSoundNamed(bombSounds.next());
            createSoundNamed(monsterSounds.next());

            // Moves the HP track to round/FINAL_ROUND, e.g. round 2 gives 0.333, over 0.3 s.
            bossScene.createTrackMoveTween(HP_TRACK, round / (float) FINAL_ROUND, 0.3f);
            bossScene.setTrackAnimation(BOSS_TRACK, "boss_hit").setTask(() -> playBossIdle());
        }

        private void playBossIdle() {
            bossScene.setTrackAnimation(BOSS_TRACK, "boss_idle").loop();
        }

        /**
         * Used on every bubble when the boss is defeated: listeners are cleared so none can be
         * dragged, and its travel tween keeps running, so onBubbleMissed still removes it.
         */
        private void disableBubble(Bubble bubble) {
            bubble.disable();
            bubble.clearTouchListeners();
            bubble.tweenAlpha(0, 0.5f);
        }

        private void playBossDeath() {
            createSoundNamed(bombSounds.next());
            createSoundNamed(monsterSounds.next());

            // Fills the HP track to 1, then resets it once that tween ends.
            bossScene.createTrackMoveTween(HP_TRACK, 1, 0.3f).setTask(() -> resetHpBar());
            bossScene.setTrackAnimation(BOSS_TRACK, "boss_die").setTask(() -> onBossDeath());
        }

        private void onBossDeath() {
            // Stopping here fixes the seconds that ScoreRankStage turns into a rank.
            stopwatch.stop();
            runWhenIdle(this::onVictory);
        }

        private void onVictory() {
            String endingVoice = "v_game322_4_yangyang";
            playEffectNamed(endingVoice);
            finish();
        }

        private void finishRound() {
            // Both branches play the shot; the final one also stops the spawn chain and idle
            // loops, and the boss reacts 0.8333333 s after the shot starts.
            if (round == FINAL_ROUND) {
                bossDefeated = true;
                stopSoundNamed("monster_idle");
                stopSoundNamed("bubble_idle");
                String magicSound = magicSounds.next();
                createSoundNamed(magicSound);

                String shootSound = shootSounds.next();
                createSoundNamed(shootSound);
                createSoundNamed("shoot_in_1");

                bubbleScene.setAnimation("shoot");
                delayRun(this::playBossDeath, 0.8333333f);

                // disableBubble does not remove from the list, so iterating while it runs is
                // allowed.
                bubbles.stream().forEach(bubble -> disableBubble(bubble));
            } else {
                String magicSound = magicSounds.next();
                createSoundNamed(magicSound);

                String shootSound = shootSounds.next();
                createSoundNamed(shootSound);
                createSoundNamed("shoot_in_1");

                bubbleScene.setAnimation("shoot");
                // The boss hit lands at 0.8333333 s and the card leaves at 1.5 s, which then
                // starts the next round.
                delayRun(this::playBossHit, 0.8333333f);
                delayRun(this::showCardOut, 1.5f);
            }
        }

        private void startRound() {
            // Called once; later rounds reuse the running spawn chain and stopwatch.
            spawnBubble();
            stopwatch.start();
        }

        private void startNextRound() {
            round++;

            currentColor = colorPool.next();
            // The decoy bag holds the three colors other than the current one, e.g. red leaves
            // green, orange and pink.
            otherColors = new ShuffleBag<>(ListUtils.without(new ArrayList<>(Arrays.asList(COLORS)), currentColor));
            bubbleScene.setSkinName(currentColor);

            int difficulty = getDifficultyLevel(round);
            // Raising difficulty lowers the share of forced correct bubbles from 1 in 2 to 1 in 3
            // to 1 in 4.
            if (difficulty == 1) {
                coinFlip = new ShuffleBag<>(new Boolean[]{true, false});
            } else if (difficulty == 2) {
                coinFlip = new ShuffleBag<>(new Boolean[]{true, false, false});
            } else {
                coinFlip = new ShuffleBag<>(new Boolean[]{true, false, false, false});
            }

            if (targetPieces == null) {
                targetPieces = new ArrayList<Integer>();
            }
            targetPieces.clear();
            // Draws until difficulty distinct indices are held, skipping repeats; for difficulty
            // 2, draws 3, 3, 1 give [3, 1].
            while (targetPieces.size() < difficulty) {
                int randomIndex = pieceIndexPool.next();
                if (!targetPieces.contains(randomIndex)) {
                    targetPieces.add(randomIndex);
                }
            }

            if (usedPieces == null) {
                usedPieces = new ArrayList<Integer>();
            }

            usedPieces.clear();
            // Non-target slots are shown at full alpha and target slots are emptied, so only target
            // slots remain to be filled.
            for (int i = 0; i < PIECE_COUNT; i++) {
                if (!targetPieces.contains(i + 1)) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bubbleScene.findSlotByName("puzzle_target" + (i + 1)), 1f);
                } else {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bubbleScene.findSlotByName("puzzle_target" + (i + 1)), 0f);
                }
            }


            createSoundNamed("card_in");
            // Slides the card down to the y stored by setupPuzzleControl.
            puzzleControl.tweenY(((Vector2) puzzleControl.get(ViewState.ORG_POSITION)).y, 0.5f);
        }

        /**
         * 泡泡是否可点击且是当前颜色的目标拼图
         */
        private boolean isTargetBubble(Bubble bubble) {
            return bubble.isEnabled() && !bubble.getTouchListeners().isEmpty()
                    && currentColor.equals(bubble.getColor()) && targetPieces.contains(bubble.getPieceIndex());
        }

        /**
         * Taps the bubble through world3.
         */
        private void playPendingBubble(Bubble bubble) {
            world3.tapEntity(bubble);
        }

        /**
         * 自动演示：找到目标泡泡后优先点击
         */
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled before any tap is tried.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && !bossDefeated) {
                    // Skips the search while the fields set by initPools and startNextRound are
                    // still null.
                    Bubble unfinished = bubbles == null || currentColor == null || targetPieces == null ?
                            null :
                            bubbles.stream().filter(this::isTargetBubble).findFirst().orElse(null);

                    if (unfinished != null) {
                        Plugins.threadExecutor.post(() -> this.playPendingBubble(unfinished));
                        // Pauses 0.8 s of game time, e.g. 400 ms when FrameTiming.timeScale is 2,
                        // so the tapped bubble can finish before the next search.
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50);
            }
        }

        private Action playHintVoice() {
            return playEffectNamed("v_game322_3_yangyang");
        }

        /**
         * Must run before startNextRound, which draws from colorPool and pieceIndexPool.
         */
        private void initPools() {
            colorPool = new ShuffleBag<>(COLORS);
            pieceIndexPool = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, PIECE_COUNT, true));

            coinFlip = new ShuffleBag<>(new Boolean[]{true, false});
            leftBoneX = bubbleScene.findBone("bone_bubble_left").getWorldX();
            rightBoneX = bubbleScene.findBone("bone_bubble_right").getWorldX();
            startBoneY = bubbleScene.findBone("bone_bubble_start").getWorldY();
            bubbles = new ArrayList<Bubble>();
        }

        @Override
        public void buildActions() {
            // The idle loops started here are the ones finishRound stops on the final round.
            playMusicNamed("bgm_v1_101");
            createSoundNamed("monster_idle").loop();
            createSoundNamed("bubble_idle").loop();

            setExitAction(this::playHintVoice);
            initPools();
            startNextRound();
            stopwatch.show();
            // The first round's bubbles and timing begin only after the stopwatch tween ends.
            stopwatch.tweenY(-stopwatch.getHeight(), 0.3f).setTask(() -> startRound());
        }

    }

    /**
     * Grades the stopwatch seconds, not a score count: ≤150 S, ≤170 A, ≤180 B, ≤190 C, ≤200 D,
     * ≤210 E, else F, so 175 gives B.
     */
    private class ScoreRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            int score = stopwatch.getSeconds();
            Rank rank = score <= 150 ? Rank.S :
                    score <= 170 ? Rank.A :
                            score <= 180 ? Rank.B :
                                    score <= 190 ? Rank.C :
                                            score <= 200 ? Rank.D :
                                                    score <= 210 ? Rank.E :
                                                            Rank.F;

            disableScoreCount();
            setRank(rank);
        }
    }

    /**
     * Bubble with its own skeleton whose bubble_piece attachment is named bubble_<color><piece>,
     * e.g. bubble_red3; the drag handler compares its color and piece with the round's targets.
     */
    private class Bubble extends SpineAnimationEntity3 {

        private String color;

        private int pieceIndex;

        public Bubble(String color, int pieceIndex) {
            super(new SpineSkeleton3(asset.getSpine3("bubble"), true));
            setAttachment("bubble_piece", "bubble_" + color + pieceIndex);
            this.color = color;
            this.pieceIndex = pieceIndex;
        }

        public String getColor() {
            return color;
        }

        public int getPieceIndex() {
            return pieceIndex;
        }
    }
}
