/*
 * Runs a leaf-blowing review game as a fixed sequence of stages: an intro, a ready-go scene, a
 * wind stage, and a rank stage. onPrepare builds the count board and positions it and the progress
 * bar, and start queues the stages. In the wind stage each tap pauses a sweeping fan and sends
 * wind from it. Leaves in one scene area shake, and leaves in another fly off and are collected.
 * Each collected leaf raises the shared score field, and the rank stage later turns that score
 * into a letter rank. An auto-play loop can tap for the player, timed against the fan position.
 */
package com.obmebex.ai.obteno.game.review.game330;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame330World extends BaseReviewWorld<ReviewGame330Game, ReviewGame330Asset> {

    private static final int TOTAL_ROUNDS = 3;

    /**
     * Scene skeleton fetched as scene_1; the stages read the fan, wind, leaf and progress bar
     * bones and slots from it.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Shows the collected leaf count; it is created hidden and revealed by the fan action.
     */
    private CountBoard countBoard;

    /**
     * Leaves collected across all blows, raised once per collected leaf and read by RankStage.
     */
    private int score;

    /**
     * Hidden by the intro trigger and slid in from below when the fan action starts.
     */
    private BoneSlotEntity progressBar;

    public ReviewGame330World(ReviewGame330Asset gameAsset) {
        super(gameAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // Right edge sits 50 units in from the world's right edge, and the top edge sits at 20.
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(20, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("leaf_icon"));
        countBoard.setIconScale(0.8f);
        // Stays hidden until showCountBoard in the fan action.
        countBoard.hide();
        addEntity(countBoard);

        progressBar = sceneEntity.getBoneSlot("progress_bar");
        // Depends on the board's position, so it must run after the board is aligned; the bar's
        // right edge lands 50 units left of the board's left edge.
        progressBar.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The intro animation is stopped before the stages run.
        stopAnimations("cutscene_1");

        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void runStages() {
        // RankStage reads score, so it has to follow WindGameStage in this list.
        startStages(
            new IntroStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new WindGameStage(),
            new RankStage()
        );

    }

    private class IntroStage extends MarkedStep {
        @Override
        protected void buildSteps() {

            createAudio("bg_idle_forest_1");

            // Hides the bar when the intro hits this mark, so it can slide in fresh once the fan
            // appears.
            putRunnable("trigger_init_game", true, () -> {
                progressBar.hide();
            });
        }
    }

    /**
     * 用扇子扇风 吹走树叶
     */
    private class WindGameStage extends AutoPlayStage {
        /**
         * Covers the whole world so a tap anywhere counts; it is disabled during each blow.
         */
        private PlaceholderEntity touchArea;

        /**
         * Read before the decrement, so the presses play blow_count_3, blow_count_2 and
         * blow_count_1, and the press that brings it to 0 ends the round.
         */
        private int blowsLeft = 3;
        /**
         * Collected leaves are disabled, so every enabled check below skips them.
         */
        private List<BoneSlotEntity> leaves;

        /**
         * Holds a bone's world X, not an angle; it is used as the fan's sweep target.
         */
        private float leftFanAngle;
        private float rightFanAngle;
        private BoneSlotEntity fanSlot;
        /**
         * Reassigned when the first sweep ends, so pause and resume act on whichever sweep is
         * running.
         */
        private Tween tween;

        /**
         * Reset on each press so the reward voice plays at most once per blow.
         */
        private boolean voicePlayed;

        private Bone windControl;
        /**
         * A leaf flies once its Y exceeds this bone's world Y, and it is sent to a point 200 units
         * below the bone.
         */
        private Bone windAnchor;

        private ShuffleBag<String> windVoices = new ShuffleBag<>(new String[]{"wind_move_1", "wind_move_2", "wind_move_3", "wind_move_4", "wind_move_5"});
        private ShuffleBag<String> rightAnswerVoices = new ShuffleBag<>(new String[]{"right_answer_1", "effect_1", "effect_2", "effect_6"});

        @Override
        public void buildActions() {
            // On exit the stage plays the hint voice line.
            setExitAction(() -> createHintAction());

            leftFanAngle = sceneEntity.findBone("bone_fan_left").getWorldX();
            rightFanAngle = sceneEntity.findBone("bone_fan_right").getWorldX();

            fanSlot = sceneEntity.getBoneSlot("fan_control");
            leaves = sceneEntity.findBoneSlots("leaf_$");
            windControl = sceneEntity.findBone("wind_control");
            windAnchor = sceneEntity.findBone("wind_anchor");

            touchArea = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(touchArea);
            touchArea.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {

                    playEffectNamed("wind_en_$");
                    createSoundNamed("select_in_17");

                    // Re-enabled only in onFanBlowFinished, so a second tap cannot start a blow
                    // mid-animation.
                    touchArea.disable();

                    sceneEntity.playParallel("blow_count_" + blowsLeft);

                    blowsLeft--;
                    // Captured now and passed into the fan_blow completion callback, since
                    // blowsLeft may change before that runs.
                    boolean finish = blowsLeft == 0;

                    getOuterWorld().createSoundNamed(windVoices.next());

                    tween.pause();
                    // The fan sweep is paused and the wind bone moved to the fan's current X, so
                    // the wind starts where the fan stopped.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(windControl, fanSlot.getX());

                    sceneEntity.loopAnimation("wind_move");
                    sceneEntity.stopTweens();

                    // 整片树叶 集体颤抖
                    Shape2D shakeArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("wind_shake_area"));
                    List<BoneSlotEntity> shakeLeaves = leaves.stream().filter(leaf -> isEnabledInArea(shakeArea, leaf)).collect(Collectors.toList());
                    if (shakeLeaves.size() > 0) {
                        shakeLeaves.forEach(leaf -> scheduleLeafShake(leaf));
                    }

                    // 停靠区域
                    Shape2D matchArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("wind_match_area"));

                    // A leaf inside both areas both shakes and flies.
                    List<BoneSlotEntity> flyLeaves = leaves.stream().filter(leaf -> isEnabledInMatchArea(matchArea, leaf)).collect(Collectors.toList());
                    voicePlayed = false;

                    if (flyLeaves.size() > 0) {

                        createSoundNamed("leaf_shake");

                        // 整片树叶 集体飞离
                        flyLeaves.forEach(leaf -> scheduleLeafFly(leaf));
                    }

                    sceneEntity.setAnimation("fan_blow").onComplete(() -> this.onFanBlowFinished(finish));
                    sceneEntity.playAnimation("wind_move");

                    // After 2 seconds the shake keywords are cleared, but only for the leaves
                    // captured at this press.
                    delayRun(() -> this.clearLeaves(shakeLeaves), 2);

                }

                // On the third press, blowsLeft goes from 1 to 0, so finish is true and the round
                // ends instead of re-enabling touch.
                private void onFanBlowFinished(boolean finish) {
                    if (!finish) {
                        touchArea.enable();
                        tween.resume();
                    } else {
                        finishRound();
                    }
                }

                private void scheduleLeafFly(BoneSlotEntity leaf) {
                    // The fly starts only once the anchor test becomes true for this leaf.
                    createTrigger(() -> isBelowWindAnchor(leaf), () -> flyLeafAway(leaf));
                }

                private void flyLeafAway(BoneSlotEntity leaf) {
                    leaf.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(windAnchor).sub(0.0f, 200.0f), 0.3f);
                    // Move and fade both take 0.3 s, and collection waits for the fade to
                    // complete.
                    leaf.tweenAlpha(0.2f, 0.3f).onComplete(() -> collectLeaf(leaf));
                }

                // Scores the leaf, plays the reward voice once per blow, and spawns a star and an
                // effect travelling toward the count board. It then hides and disables the leaf so
                // later filters and isLeafNear ignore it.
                private void collectLeaf(BoneSlotEntity leaf) {

                    score++;
                    if (!voicePlayed) {
                        getOuterWorld().createSoundNamed(rightAnswerVoices.next());
                        voicePlayed = true;
                    }
                    Vector2 position = leaf.getPosition();

                    SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", position)
                        .setAnimationName("effect_less")
                        .setDelay(0.4f)
                        .build();

                    EffectSpawner.spawn(getJadeWorld(), position, countBoard.getPosition());

                    // Copies the score at this moment, so the delayed update shows this leaf's
                    // count even if more leaves are scored within 0.7 s.
                    int finalScore = score;
                    delayRun(() -> setCountValue(finalScore), 0.7f);

                    leaf.hide();
                    leaf.disable();
                }

                private void setCountValue(int number) {
                    countBoard.setCount(number);
                }

                private boolean isBelowWindAnchor(BoneSlotEntity leaf) {
                    return windAnchor.getWorldY() < leaf.getY();
                }

                private void scheduleLeafShake(BoneSlotEntity leaf) {
                    // The tag is cast to int and used as the slot index for the shake keyword.
                    int index = (int) leaf.getTag();
                    // A random delay between 0.2 and 0.5 s staggers the shakes so the leaves don't
                    // move in unison.
                    delayRun(() -> setLeafShake(index), RandomUtil.nextFloatRange(0.2f, 0.5f));
                }

                private void clearLeaves(List<BoneSlotEntity> leaves) {
                    leaves.stream().forEach(leaf -> clearLeafSlot(leaf));
                }

                private void clearLeafSlot(BoneSlotEntity leaf) {
                    int index = (int) leaf.getTag();
                    sceneEntity.setSlotKeyword(index, null);
                }

                private void setLeafShake(int index) {
                    // For example, index 4 gives the keyword leaf_4_shake.
                    sceneEntity.setSlotKeyword(index, "leaf_" + index + "_shake");
                }

                private boolean isEnabledInArea(Shape2D area, BoneSlotEntity child) {
                    return child.isEnabled() && child.intersects(area);
                }

                // Uses the same test as isEnabledInArea: the leaf must be enabled and intersect
                // the area.
                private boolean isEnabledInMatchArea(Shape2D area, BoneSlotEntity child) {
                    return child.isEnabled() && child.intersects(area);
                }
            });

            setPlayAction(() -> createFanAction());
        }

        /**
         * Shows the progress bar, then the count board 0.05 s later. The fan first moves to
         * leftFanAngle over 1 s, and its task then starts a 2 s move to rightFanAngle.
         */
        private Action createFanAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    createSoundNamed("select_in_18");

                    progressBar.show();
                    // Slides up from one bar height below its place over 0.3 s.
                    progressBar.tweenYFrom(-progressBar.getHeight(), 0.3f);

                    delayRun(() -> showCountBoard(), 0.05f);

                    tween = fanSlot.tweenX(leftFanAngle, 1.0f).setTask(() -> tweenFanSlot());
                }

                private void tweenFanSlot() {
                    tween = fanSlot.tweenX(rightFanAngle, 2.0f).start(getActionTarget());
                }

                private void showCountBoard() {
                    countBoard.show();
                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                }
            };
        }

        /**
         * Blocks with Thread.sleep until world3 is enabled, then polls until the stage finishes.
         * While touch is live, it taps if an enabled leaf is near the fan or more than 1 s has
         * passed since the last tap.
         */
        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            long lastInTime = System.currentTimeMillis();

            while (!isFinished()) {
                if (world3.isEnabled() && touchArea != null && touchArea.isEnabled()) {
                    if (fanSlot != null && leaves != null) {

                        float fanX = fanSlot.getX();
                        boolean isInPosition = leaves.stream().anyMatch(leaf -> isLeafNear(fanX, leaf));

                        if (isInPosition || System.currentTimeMillis() - lastInTime > 1000) {
                            // 风扇的位置经过树叶 / 经过超过1秒
                            Plugins.threadExecutor.post(() -> showPrompt());
                            lastInTime = System.currentTimeMillis();
                            // The 2.5 s pause is scaled by the time scale; at timeScale 2 it
                            // sleeps 1250 ms.
                            Thread.sleep((int) (2.5f / FrameTiming.timeScale * 1000f));
                            continue;
                        }
                        // Polls every 10 ms while the fan sweeps, to catch the moment it passes a
                        // leaf.
                        Thread.sleep(10);
                        continue;
                    }
                }

                Thread.sleep(50);
            }
        }

        private static boolean isLeafNear(float x, BoneSlotEntity leaf) {
            // With the fan at x 500, a leaf at 400 is near (100 < 120), but a leaf at 370 is not.
            return leaf.isEnabled() && Math.abs(leaf.getX() - x) < 120;
        }

        private void showPrompt() {
            world3.tapEntity(touchArea);
        }

        private void finishRound() {
            // Listeners are removed so no press can follow the final blow; the stage finishes
            // after the story line plays.
            touchArea.clearTouchListeners();
            playEffectNamed("w_game330_4_yangyang").onComplete(() -> finishGame());
        }

        private void finishGame() {
            finish();
        }

        private Action createHintAction() {
            return playEffectNamed("w_game330_3_yangyang");
        }

        /**
         * The touch handler plays wind and reward voices through the enclosing world returned
         * here.
         */
        final ReviewGame330World getOuterWorld() {
            return ReviewGame330World.this;
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {

            // Thresholds are checked from the top down; for example, score 9 fails 12 and 10, so
            // it gets B, and 0 gets F.
            Rank rank = score >= 12 ? Rank.S :
                score >= 10 ? Rank.A :
                    score >= 8 ? Rank.B :
                        score >= 5 ? Rank.C :
                            score >= 3 ? Rank.D :
                                score >= 1 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }

}
