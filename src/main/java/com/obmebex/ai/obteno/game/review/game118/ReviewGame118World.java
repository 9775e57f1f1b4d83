/*
 * Runs a timed butterfly-sorting review game: the player drags the last butterfly off one branch
 * onto another, and a branch holding four butterflies of one kind clears and scores four points.
 * The world prepares the scene, the fairy and two hidden boards, then on start queues its stages:
 * two cutscenes, a ready-go scene, the board reveal, the butterfly play stage, a times-up stage
 * and the ranking. ButterflyStage owns the round loop. startRound builds branches and butterflies
 * from a fixed pattern, drag handling moves butterflies between per-branch lists, and emptying the
 * board runs the exit animation and then the next round. One 60-second countdown covers all
 * rounds, and RankStage turns the shared score field into a rank.
 */
package com.obmebex.ai.obteno.game.review.game118;

import aurelienribon.tweenengine.equations.Cubic;
import app.entityorder.EntityVectorOrder;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields below are shared with the inner stages: the boards are built here in onPrepare,
 * ButterflyStage updates them and the score, and RankStage reads the score.
 */
public class ReviewGame118World extends BaseReviewWorld<ReviewGame118Game, ReviewGame118Asset> {

    /**
     * Seconds on the timer board. The countdown is started once in ButterflyStage.buildActions and
     * spans every round, not each round separately.
     */
    private static final int roundTime = 60;

    /**
     * Looked up by name in onPrepare and cast, so the "scene" and "sz_fairy" entities must be
     * SpineAnimationEntity3 instances or the cast throws.
     */
    private SpineAnimationEntity3 sceneEntity, fairyEntity;

    private CountBoard countBoard;

    private TimerBoard timerBoard;

    /**
     * Points won so far. ButterflyStage adds 4 per cleared branch, so the value is always a
     * multiple of 4; for example, 9 cleared branches give 36.
     */
    private int score;

    public ReviewGame118World(ReviewGame118Asset asset) {
        super(asset);
    }

    /**
     * Hands the stages to startStages in play order. The times-up stage follows the butterfly
     * stage, which ends through onRoundEnd when the timer runs out.
     */
    private void addStages() {
        startStages(
            new OpeningStage().withName("cutscene_0"),
            new IntroCutsceneStage().withName("cutscene_1"),
            new ReadyGoScene(),
            new BoardHideStage(),
            new ButterflyStage(),
            new TimesUpStage().withSound("b_game118_9_yangyang"),
            new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Cast fails with ClassCastException if the entity named "scene" is another type.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Both boards are created hidden. BoardHideStage shows
        // them before play.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Both boards sit right of the world centre, the timer at +175 and the counter at +475,
        // aligned to the top edge with margins of 10 and 15.
        timerBoard.setX(getWorldWidth() / 2 + 175);
        timerBoard.setAlignedY(10, Entity.TOP);
        timerBoard.setTotalSeconds(roundTime);
        timerBoard.hide();
        addEntity(timerBoard);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setX(getWorldWidth() / 2 + 475);
        countBoard.setAlignedY(15, Entity.TOP);
        // The counter shows the butterfly icon next to the score set later with setCount.
        countBoard.setIconRegion(asset.getTextureRegion("butterfly_icon"));
        countBoard.hide();
        addEntity(countBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Animations of cutscene_1 are stopped before the stages are queued.
        stopAnimations("cutscene_1");
        addStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Initial contents of one branch. Index j goes to bone pos_(j+1), 0 leaves that slot empty,
     * and any other value is a pattern id that startRound remaps to a butterfly texture.
     */
    private class ButterflyRow {
        private final Integer[] values;

        private ButterflyRow(Integer... values) {
            this.values = values;
        }
    }

    /**
     * All rows of one round. Each row becomes one branch, so the row count sets the branch count,
     * which is 3 to 6 in buildPattern.
     */
    private class PatternSet {
        private final ButterflyRow[] rows;

        private PatternSet(ButterflyRow... rows) {
            this.rows = rows;
        }
    }

    /**
     * Cutscene step that loads two background audio clips and, when it starts, adds the
     * cutscene_map, sz_fairy, yy and cutscene_hint entities to the world.
     */
    private class IntroCutsceneStage extends MarkedStep {

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_map"), getEntity("sz_fairy"),
                            getEntity("yy"), getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void buildSteps() {
            createAudio("bg_idle_forest_1");
            createAudio("bg_idle_night");
            setStartActionSupplier(() -> createCutsceneAction());
        }
    }

    /**
     * Cutscene step whose only added behaviour is to stop the sound named opining_hint when the
     * step finishes.
     */
    private class OpeningStage extends MarkedStep {

        private Action createOpeningAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }

        @Override
        protected void buildSteps() {
            setFinishActionSupplier(() -> createOpeningAction());
        }
    }

    /**
     * Reveal step. Both boards are shown and slide into place, and when each slide ends it calls
     * addElapsed(0.5f).
     */
    private class BoardHideStage extends JadeStage {

        private void slideOutTimer() {
            addElapsed(0.5f);
        }

        private void slideOutCount() {
            addElapsed(0.5f);
        }

        @Override
        public void onStart() {
            createSoundNamed("progress_in_3");

            timerBoard.show();
            // tweenYFrom starts 100 below the Y set in onPrepare and returns to it over 0.25 s.
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f)
                    .setTask(() -> slideOutTimer());

            countBoard.show();
            countBoard.tweenYFrom(countBoard.getY() - 100, 0.25f)
                    .setTask(() -> slideOutCount());
        }
    }

    /**
     * Play stage. The timer and the first round start together in buildActions. Each round is laid
     * out by startRound, played through the drag handler, and closed by startExitCountdown once
     * every butterfly has cleared. This repeats until the timer calls onRoundEnd.
     */
    private class ButterflyStage extends AutoPlayStage {

        /**
         * moveAction is the current round's setup chain and exitAction2 is the clearing chain.
         * While either runs, autoplay makes no move, and onRoundEnd clears the callbacks of
         * whichever is running.
         */
        private ChainedSequenceAction moveAction, exitAction2;
        /**
         * Last voice started by a placement. onRoundEnd waits for it to go idle before finishing
         * the stage.
         */
        private AudioGroup voiceAction;
        /**
         * Looping sound that starts when the player presses a pickable butterfly and stops when it
         * lands or returns.
         */
        private ManagedSound butterflyIdleSound;
        /**
         * Rebuilt each round. Each branch stores under ATTACHMENT the ordered list of butterflies
         * on it, and only the last entry may be picked. butterflies holds every one not yet
         * cleared.
         */
        private List<SpineAnimationEntity3> branches, butterflies;
        /**
         * Created in buildActions before the first startRound call, so it exists by the time
         * enableDragging attaches it.
         */
        private SlideDragHandler<SpineAnimationEntity3> dragController;

        private int round;

        private ButterflyStage() {
            // Rounds count from 1; buildPattern uses the number to choose the layout.
            this.round = 1;
        }

        /**
         * Autoplay guard. A move is only searched for when both lists exist, some butterfly
         * remains, and neither the setup chain nor the exit chain is running.
         */
        private boolean canPickButterfly() {
            if (butterflies == null || branches == null || butterflies.isEmpty()) {
                return false;
            }
            if (moveAction != null && moveAction.isRunning()) {
                return false;
            }
            if (exitAction2 != null && exitAction2.isRunning()) {
                return false;
            }
            return true;
        }

        /**
         * For each branch, takes its last butterfly, asks findBestPartner for a target, rates that
         * target with scorePair and keeps the highest. Because of the strict comparison, ties go
         * to the earlier branch, and left branches come first in the list. Returns {butterfly,
         * target branch}, or null when nothing can move.
         */
        private SpineAnimationEntity3[] findBestPair() {
            SpineAnimationEntity3[] bestPair = null;
            int bestVal = -1;

            List<SpineAnimationEntity3> branchesCopy;
            List<SpineAnimationEntity3> butterfliesCopy;
            // The lists are copied because they change while autoPlay polls them. If copying
            // throws, null means no move is made this tick.
            try {
                branchesCopy = new ArrayList<>(branches);
                butterfliesCopy = new ArrayList<>(butterflies);
            } catch (Exception e) {
                return null;
            }

            for (SpineAnimationEntity3 candidateLeft : branchesCopy) {
                List<SpineAnimationEntity3> flatBranch = candidateLeft.get(ViewState.ATTACHMENT);
                if (flatBranch == null || flatBranch.isEmpty()) {
                    continue;
                }
                SpineAnimationEntity3 butterfly = flatBranch.get(flatBranch.size() - 1);
                // Skips butterflies already cleared, butterflies disabled during a placement
                // tween, and butterflies with no listeners, either before enableDragging or after
                // a clear.
                if (!butterfliesCopy.contains(butterfly) || !butterfly.isEnabled() || butterfly.getTouchListeners().isEmpty()) {
                    continue;
                }
                SpineAnimationEntity3 candidateRight = findBestPartner(butterfly, candidateLeft, branchesCopy);
                if (candidateRight == null) {
                    continue;
                }
                int pairVal = scorePair(butterfly, candidateRight);
                if (pairVal > bestVal) {
                    bestVal = pairVal;
                    bestPair = new SpineAnimationEntity3[]{butterfly, candidateRight};
                }
            }

            return bestPair;
        }

        /**
         * Picks a target for the butterfly, skipping its own branch and any branch holding 4 or
         * more. A branch holding only this value rates 300 plus its size, an empty branch 100, and
         * a mixed branch 1. For example, with value 3, a [3,3] branch gives 302 and beats an empty
         * one at 100.
         */
        private SpineAnimationEntity3 findBestPartner(SpineAnimationEntity3 butterfly,
                                                      SpineAnimationEntity3 exclude,
                                                      List<SpineAnimationEntity3> branchesCopy) {
            SpineAnimationEntity3 bestBranch = null;
            int bestVal = -1;
            // VALUE is the texture index stored in startRound, so matching compares textures, not
            // pattern ids.
            Integer butterVal = butterfly.get(ViewState.VALUE);

            for (SpineAnimationEntity3 branch : branchesCopy) {
                if (branch == exclude) {
                    continue;
                }
                List<SpineAnimationEntity3> flatBranch = branch.get(ViewState.ATTACHMENT);
                if (flatBranch == null || flatBranch.size() >= 4) {
                    continue;
                }
                int pairVal;
                if (!flatBranch.isEmpty() && flatBranch.stream().allMatch(
                        v -> valueMatches(butterVal, v))) {
                    pairVal = flatBranch.size() + 300;
                } else if (flatBranch.isEmpty()) {
                    pairVal = 100;
                } else {
                    pairVal = 1;
                }
                // Strict comparison keeps the first branch found when two rate the same.
                if (pairVal > bestVal) {
                    bestVal = pairVal;
                    bestBranch = branch;
                }
            }

            return bestBranch;
        }

        /**
         * Builds one round inside moveAction. A single timed step lays out and animates the
         * branches and butterflies, then stops itself after about 0.57 s, and the chain's task
         * enables dragging.
         */
        private void startRound() {
            moveAction = new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            ButterflyRow[] rows = buildPattern(round).rows;
                            // Shuffling the rows varies which branch gets which contents; the set
                            // of rows is fixed per round.
                            rows = ArrayUtils.shuffle(rows);
                            int leftCount, rightCount;
                            // An even count splits evenly, and an odd count gives the extra branch
                            // to a random side. For example, 5 rows give 2 left and 3 right, or 3
                            // left and 2 right.
                            if (rows.length % 2 == 0) {
                                leftCount = rows.length / 2;
                                rightCount = rows.length / 2;
                            } else {
                                boolean flag = RandomUtil.nextBoolean();
                                if (flag) {
                                    leftCount = rows.length / 2;
                                    rightCount = rows.length / 2 + 1;
                                } else {
                                    leftCount = rows.length / 2 + 1;
                                    rightCount = rows.length / 2;
                                }
                            }

                            // Left branches stand 512 left of centre and right branches 512 right
                            // of it.
                            float x1 = getWorldWidth() / 2 - 512;
                            float x2 = getWorldWidth() / 2 + 512;

                            float[] leftYs;
                            float[] rightYs;
                            // One branch on a side goes at centre +100, two at 0 and +200, and any
                            // larger count at -100, +100 and +300. The 3-to-6-row patterns give at
                            // most 3 per side, so every row gets a position.
                            if (leftCount == 1) {
                                leftYs = new float[]{
                                        getWorldHeight() / 2 + 100
                                };
                            } else if (leftCount == 2) {
                                leftYs = new float[]{
                                        getWorldHeight() / 2,
                                        getWorldHeight() / 2 + 200
                                };
                            } else {
                                leftYs = new float[]{
                                        getWorldHeight() / 2 - 100,
                                        getWorldHeight() / 2 + 100,
                                        getWorldHeight() / 2 + 300
                                };
                            }

                            if (rightCount == 1) {
                                rightYs = new float[]{
                                        getWorldHeight() / 2 + 100
                                };
                            } else if (rightCount == 2) {
                                rightYs = new float[]{
                                        getWorldHeight() / 2,
                                        getWorldHeight() / 2 + 200
                                };
                            } else {
                                rightYs = new float[]{
                                        getWorldHeight() / 2 - 100,
                                        getWorldHeight() / 2 + 100,
                                        getWorldHeight() / 2 + 300
                                };
                            }

                            // Branches are gathered left side first, then right side, which is the
                            // order rows are assigned in below.
                            branches = new ArrayList<>();
                            for (float y : leftYs) {
                                SpineAnimationEntity3 branch = new SpineAnimationEntity3(asset.getSpine3("branch"));
                                branch.setPosition(x1, y);
                                // Only left branches get setWidthAnchored(-1). Later code tells
                                // the sides apart by the sign of getScaledWidth.
                                branch.setWidthAnchored(-1);
                                branch.hide();
                                addEntity(branch);
                                // Each branch gets its own empty list, filled in slot order
                                // further down.
                                branch.put(ViewState.ATTACHMENT, new ArrayList<SpineAnimationEntity3>());
                                branches.add(branch);
                            }

                            for (float y : rightYs) {
                                SpineAnimationEntity3 branch = new SpineAnimationEntity3(asset.getSpine3("branch"));
                                branch.setPosition(x2, y);
                                branch.hide();
                                addEntity(branch);
                                branch.put(ViewState.ATTACHMENT, new ArrayList<SpineAnimationEntity3>());
                                branches.add(branch);
                            }

                            // Randomly maps pattern ids 1 to 5 onto butterfly textures, so the
                            // same pattern shows different butterflies each time. The map needs at
                            // least five entries in mapList.
                            List<Integer> mapList = ListUtils.shuffle(ListUtils.rangeInclusive(1, 5, true));
                            Map<Integer, Integer> butterfliesMap = new HashMap<>();
                            for (int i = 1; i <= 5; i++) {
                                butterfliesMap.put(i, mapList.get(i - 1));
                            }

                            butterflies = new ArrayList<>();
                            // Row i fills branches.get(i). rows.length equals the branch count
                            // because leftCount plus rightCount is rows.length whenever each side
                            // holds at most 3.
                            for (int i = 0; i < rows.length; i++) {
                                ButterflyRow row = rows[i];
                                SpineAnimationEntity3 branch = branches.get(i);
                                List<SpineAnimationEntity3> flatBranch = branch.get(ViewState.ATTACHMENT);
                                for (int j = 0; j < row.values.length; j++) {
                                    // Zero skips the slot. In every pattern the zeros are
                                    // trailing, so list position j matches bone pos_(j+1), and
                                    // tryAttach relies on that when it picks a slot by list size.
                                    if (row.values[j] > 0) {
                                        int texture = butterfliesMap.get(row.values[j]);
                                        SpineAnimationEntity3 butterfly =
                                                new SpineAnimationEntity3(asset.getSpine3("butterfly_" + texture));
                                        butterfly.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(branch.findBone("pos_" + (j + 1))));
                                        butterfly.setWidthAnchored(branch.getScaledWidth());
                                        butterfly.hide();
                                        addEntity(butterfly);
                                        // Each butterfly records its resting position, texture
                                        // index and owning branch; the drag handler reads all
                                        // three to return, compare or move it.
                                        butterfly.put(ViewState.ORG_POSITION, butterfly.getPosition());
                                        butterfly.put(ViewState.VALUE, texture);
                                        butterfly.put(ViewState.ASSOCIATE, branch);
                                        flatBranch.add(butterfly);
                                        butterflies.add(butterfly);
                                    }
                                }
                            }

                            // Each branch plays "in" and gets its touch area when that ends. Its
                            // butterflies start flying in about 0.067 s later.
                            for (int i = 0; i < branches.size(); i++) {
                                SpineAnimationEntity3 branch = branches.get(i);
                                List<SpineAnimationEntity3> flatBranch = branch.get(ViewState.ATTACHMENT);
                                branch.show();
                                branch.setAnimation("in").setTask(() -> setButterflyArea(branch));
                                delayRun(() -> flyButterflies(flatBranch, branch), 0.06666667f);
                            }
                            createSoundNamed("butterfly_in");
                            // Stopping this timed step after about 0.57 s lets the chain reach its
                            // enableDragging task.
                            delayRun(() -> stopAction(), 0.56666666f);
                        }

                        // Each butterfly loops "fly" and moves half a world width over 1 s,
                        // rightward when the branch's scaled width is positive and leftward
                        // otherwise. Y eases down by 100 at the same time, and when that tween
                        // ends the butterfly switches to looping "idle".
                        private void flyButterflies(List<SpineAnimationEntity3> flatBranch, SpineAnimationEntity3 entity) {
                            for (SpineAnimationEntity3 butterfly : flatBranch) {
                                butterfly.show();
                                butterfly.setAnimation("fly").loop();

                                if (entity.getScaledWidth() > 0) {
                                    butterfly.tweenX(butterfly.getX() + getWorldWidth() / 2, 1);
                                } else {
                                    butterfly.tweenX(butterfly.getX() - getWorldWidth() / 2, 1);
                                }

                                butterfly.tweenY(butterfly.getY() - 100, 1)
                                        .ease(Cubic.OUT)
                                        .setTask(() -> setIdle(butterfly));
                            }
                        }

                        private static void setIdle(SpineAnimationEntity3 butterfly) {
                            butterfly.setAnimation("idle").loop();
                        }

                        private void stopAction() {
                            stop();
                        }

                        // The area rectangle starts at the branch's left edge and 50 below its top
                        // alignment, and is 50 taller than the branch.
                        private static void setButterflyArea(SpineAnimationEntity3 branch) {
                            branch.setAreaShape(new Rectangle(
                                    branch.getAlignedX(Entity.LEFT),
                                    branch.getAlignedY(Entity.TOP) - 50,
                                    branch.getWidth(),
                                    branch.getHeight() + 50
                            ));
                        }
                    })
                    .setTask(() -> enableDragging())
                    .startIn(asActionRoot());
        }

        private static boolean valueMatches(Integer value, SpineAnimationEntity3 entity) {
            return value.equals(entity.get(ViewState.VALUE));
        }

        /**
         * Autoplay move: passes the chosen butterfly and target branch to world3.swipeEntities,
         * posted from autoPlay through Plugins.threadExecutor.
         */
        private void connectEntities(SpineAnimationEntity3 left, SpineAnimationEntity3 right) {
            world3.swipeEntities(left, right);
        }

        /**
         * Attaches the one shared drag handler to every butterfly of the round. It runs as
         * moveAction's chain task.
         */
        private void enableDragging() {
            for (SpineAnimationEntity3 butterfly : butterflies) {
                butterfly.addTouchListener(dragController);
            }
        }

        /**
         * Returns the fixed layout for a round. col4 is 0 (an empty slot) and col5 is 4, so ids
         * run from 1 to 4. In every pattern each id used appears exactly four times, matching the
         * four-slot branch that onPairComplete clears. For example, round 2 has four each of 1, 2
         * and 3, so it clears in three branches worth 12 points.
         */
        private PatternSet buildPattern(int round) {
            Integer col1 = 1, col2 = 2, col3 = 3, col4 = 0, col5 = 4;

            switch (round) {
                case 1:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col1, col2),
                            new ButterflyRow(col2, col2, col1, col1),
                            new ButterflyRow(col4, col4, col4, col4)
                    );

                case 2:
                    return new PatternSet(
                            new ButterflyRow(col4, col4, col4, col4),
                            new ButterflyRow(col1, col1, col1, col2),
                            new ButterflyRow(col3, col3, col3, col2),
                            new ButterflyRow(col2, col2, col1, col3)
                    );

                case 3:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col3, col4),
                            new ButterflyRow(col2, col2, col2, col4),
                            new ButterflyRow(col1, col3, col3, col4),
                            new ButterflyRow(col1, col1, col3, col4)
                    );

                case 4:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col1, col4),
                            new ButterflyRow(col2, col2, col4, col4),
                            new ButterflyRow(col3, col3, col1, col3),
                            new ButterflyRow(col1, col3, col2, col4)
                    );

                case 5:
                    return new PatternSet(
                            new ButterflyRow(col4, col4, col4, col4),
                            new ButterflyRow(col1, col2, col2, col3),
                            new ButterflyRow(col3, col2, col1, col2),
                            new ButterflyRow(col1, col3, col3, col1)
                    );

                case 6:
                    return new PatternSet(
                            new ButterflyRow(col1, col1, col1, col2),
                            new ButterflyRow(col2, col2, col2, col4),
                            new ButterflyRow(col1, col4, col4, col4),
                            new ButterflyRow(col3, col3, col3, col4),
                            new ButterflyRow(col3, col4, col4, col4)
                    );

                case 7:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col3, col1),
                            new ButterflyRow(col2, col2, col4, col4),
                            new ButterflyRow(col3, col3, col3, col2),
                            new ButterflyRow(col1, col1, col4, col4),
                            new ButterflyRow(col4, col4, col4, col4)
                    );

                case 8:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col3, col5),
                            new ButterflyRow(col5, col5, col2, col2),
                            new ButterflyRow(col2, col4, col4, col4),
                            new ButterflyRow(col3, col3, col3, col4),
                            new ButterflyRow(col1, col1, col1, col5)
                    );

                case 9:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col3, col5),
                            new ButterflyRow(col4, col4, col4, col4),
                            new ButterflyRow(col5, col5, col2, col2),
                            new ButterflyRow(col1, col1, col5, col2),
                            new ButterflyRow(col3, col3, col3, col1)
                    );

                case 10:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col3, col2),
                            new ButterflyRow(col3, col3, col2, col4),
                            new ButterflyRow(col4, col4, col4, col4),
                            new ButterflyRow(col1, col1, col1, col3),
                            new ButterflyRow(col2, col4, col4, col4)
                    );

                case 11:
                    return new PatternSet(
                            new ButterflyRow(col1, col1, col2, col4),
                            new ButterflyRow(col3, col3, col2, col4),
                            new ButterflyRow(col5, col2, col5, col4),
                            new ButterflyRow(col1, col1, col2, col3),
                            new ButterflyRow(col5, col5, col3, col4),
                            new ButterflyRow(col4, col4, col4, col4)
                    );

                case 12:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col2, col3),
                            new ButterflyRow(col4, col4, col4, col4),
                            new ButterflyRow(col3, col5, col3, col2),
                            new ButterflyRow(col1, col1, col5, col2),
                            new ButterflyRow(col5, col1, col5, col3),
                            new ButterflyRow(col4, col4, col4, col4)
                    );

                case 13:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col3, col2),
                            new ButterflyRow(col3, col5, col1, col5),
                            new ButterflyRow(col5, col4, col4, col4),
                            new ButterflyRow(col2, col2, col5, col4),
                            new ButterflyRow(col3, col3, col1, col1),
                            new ButterflyRow(col4, col4, col4, col4)
                    );

                case 14:
                    return new PatternSet(
                            new ButterflyRow(col1, col2, col3, col2),
                            new ButterflyRow(col5, col2, col5, col3),
                            new ButterflyRow(col5, col1, col4, col4),
                            new ButterflyRow(col3, col1, col3, col1),
                            new ButterflyRow(col5, col2, col4, col4),
                            new ButterflyRow(col4, col4, col4, col4)
                    );

                default:
                    // Rounds past 14 recurse into a random one of rounds 11 to 14, which returns
                    // directly, so the recursion goes only one level deep.
                    return buildPattern(RandomUtil.pickFrom(11, 12, 13, 14));
            }
        }

        /**
         * Clearing step started by startExitCountdown once the butterflies list is empty. It stops
         * itself after about 0.27 s, which lets exitAction2 move on to nextRound.
         */
        private Action createExitAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 branch : branches) {
                        // Each branch plays "out" and is then removed from the world.
                        branch.setAnimation("out").setTask(() -> addButterfly(branch));
                    }

                    delayRun(() -> finishExit(), 0.26666668f);
                }

                // Removes the branch passed in from the world once its "out" animation ends.
                private void addButterfly(SpineAnimationEntity3 entity) {
                    removeEntity(entity);
                }

                private void finishExit() {
                    stop();
                }
            };
        }

        /**
         * Moves to the next pattern and rebuilds. The previous round's branches are removed by the
         * exit step, and its butterflies by their fly-away tweens.
         */
        private void nextRound() {
            round++;
            startRound();
        }

        private Action createVoiceAction() {
            // Installed as the stage's exit action in buildActions.
            return playEffectNamed("b_game118_8_yangyang");
        }

        private void onRoundEnd() {
            // Timer callback. It stops every running Audio action, disables the stage and strips
            // drag listeners so no new move starts.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            for (SpineAnimationEntity3 butterfly : butterflies) {
                butterfly.clearTouchListeners();
            }
            // Clears the callbacks of whichever chain is running, the ones holding enableDragging
            // or nextRound, so no new round begins after time is up.
            if (moveAction != null && moveAction.isRunning()) {
                moveAction.clearCallbacks();
            } else if (exitAction2 != null && exitAction2.isRunning()) {
                exitAction2.clearCallbacks();
            }
            // If a placement voice is still playing, finishing waits until it is idle; otherwise
            // the stage finishes at once.
            if (voiceAction != null && voiceAction.isRunning()) {
                runWhenIdle(() -> finishRound());
            } else {
                finish();
            }
        }

        private void finishRound() {
            finish();
        }

        // 同值蝴蝶的树枝优先，其次是空树枝
        private int scorePair(SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
            // Uses the same ratings as findBestPartner, plus 0 when b has no list. findBestPair
            // compares these ratings across source branches; for example, a [2,2,2] target for a 2
            // gives 303.
            Integer values = a.get(ViewState.VALUE);
            List<SpineAnimationEntity3> flatSets = b.get(ViewState.ATTACHMENT);
            if (flatSets == null) {
                return 0;
            }
            if (!flatSets.isEmpty() && flatSets.stream().allMatch(v -> valueEquals(values, v))) {
                return flatSets.size() + 300;
            } else if (flatSets.isEmpty()) {
                return 100;
            }
            return 1;
        }

        private static boolean valueEquals(Integer value, SpineAnimationEntity3 entity) {
            return value.equals(entity.get(ViewState.VALUE));
        }

        // 自动演示：每 50 毫秒挑一只蝴蝶移到最合适的树枝
        @Override
        public void autoPlay() throws Exception {
            // Waits until the stage enables input, then checks every 50 ms. Each move is posted to
            // Plugins.threadExecutor instead of being made on this thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Loops until the stage finishes. Each pass checks input and canPickButterfly, and
            // while a placement tween runs, the moving butterfly is disabled, so findBestPair
            // passes over it.
            while (!isFinished()) {
                if (world3.isEnabled() && canPickButterfly()) {
                    SpineAnimationEntity3[] pair = findBestPair();
                    if (pair != null) {
                        SpineAnimationEntity3 left = pair[0];
                        SpineAnimationEntity3 right = pair[1];
                        Plugins.threadExecutor.post(() -> connectEntities(left, right));
                    }
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Music, the exit voice and the looping idle sound are set up before the drag handler
            // is built, because the handler plays and stops butterflyIdleSound.
            playMusicNamed("bgm_v1_220");
            setExitAction(() -> createVoiceAction());
            butterflyIdleSound = getMediaByName("butterfly_idle");
            butterflyIdleSound.setLooping(true);

            // 初始化拖拽控制器
            dragController = new SlideDragHandler<SpineAnimationEntity3>() {

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Every press plays the touch sound. A butterfly that is not last in its
                    // branch list gives touch feedback and a wrong voice. The last one is raised
                    // to z order 10, loops "fly" and starts the idle sound.
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_20");
                    SpineAnimationEntity3 branch = entity.get(ViewState.ASSOCIATE);
                    List<SpineAnimationEntity3> flatBranch = branch.get(ViewState.ATTACHMENT);
                    if (flatBranch.get(flatBranch.size() - 1) != entity) {
                        Plugins.touchHandler.playFeedback();
                        playEffectNamed("b_game118_game1_wrong$_yangyang");
                    } else {
                        entity.setZOrder(10);
                        entity.setAnimation("fly").loop();
                        butterflyIdleSound.play();
                    }
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float fromX, float fromY, float lastX, float lastY) {
                    // The butterfly is taken out of its branch list first, so dropping it back on
                    // its own branch attaches it there like any other. Among branches whose bounds
                    // meet it, the first by an EntityVectorOrder built on the butterfly's position
                    // is the target. With none, rejectWrong puts it back.
                    super.onDragEnd(entity, x, y, fromX, fromY, lastX, lastY);
                    SpineAnimationEntity3 branch = entity.get(ViewState.ASSOCIATE);
                    List<SpineAnimationEntity3> flatBranch = branch.get(ViewState.ATTACHMENT);
                    flatBranch.remove(entity);
                    branches.stream()
                            .filter(item -> intersects(entity, item))
                            .sorted((a, b) -> compareFromOrigin(entity, a, b)).findFirst()
                            .ifPresentOrElse(
                                    b -> tryAttach(flatBranch, entity, b),
                                    () -> rejectWrong(flatBranch, entity)
                            );
                }

                private static int compareFromOrigin(SpineAnimationEntity3 source,
                                                     SpineAnimationEntity3 a,
                                                     SpineAnimationEntity3 b) {
                    return new EntityVectorOrder(source.getPosition()).compare(a, b);
                }

                private static boolean intersects(SpineAnimationEntity3 entity,SpineAnimationEntity3 item) {
                    return item.intersectsEntity(entity);
                }

                // A full target (size 4) sends the butterfly back to the end of its old list and
                // tweens it to ORG_POSITION. Otherwise it is appended, ASSOCIATE moves to the
                // target, and the slot bone is pos_ plus the new size; for example, a target
                // holding 2 grows to 3 and uses pos_3. The butterfly is disabled for the 0.25 s
                // tween and re-enabled when it ends.
                private void tryAttach(List<SpineAnimationEntity3> flatBranch,
                                       SpineAnimationEntity3 entity,
                                       SpineAnimationEntity3 targetBranch) {
                    List<SpineAnimationEntity3> nextFlatBranch = targetBranch.get(ViewState.ATTACHMENT);
                    if (nextFlatBranch.size() == 4) {
                        flatBranch.add(entity);
                        createSoundNamed(RandomUtil.pickFrom(
                                "wrong_answer_8",
                                "wrong_answer_5"
                        ));
                        entity.disable();
                        entity.tweenPosition(entity.get(ViewState.ORG_POSITION), 0.25f)
                                .setTask(() -> resetButterfly(entity));
                    } else {
                        nextFlatBranch.add(entity);
                        entity.put(ViewState.ASSOCIATE, targetBranch);
                        Vector2 targetPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBranch.findBone("pos_" + nextFlatBranch.size()));
                        createSoundNamed(RandomUtil.pickFrom(
                                "right_answer_18",
                                "right_answer_32",
                                "vfx_great",
                                "vfx_perfect_1",
                                "effect_2",
                                "vfx_great_1",
                                "star_2"
                        ));
                        entity.disable();
                        entity.tweenPosition(targetPos, 0.25f)
                                .setTask(() -> onPairComplete(entity, targetPos, targetBranch, nextFlatBranch));
                    }
                }

                // Runs when the placement tween ends. The new slot becomes ORG_POSITION for later
                // returns, and the butterfly takes its branch's scaled width. Every placement
                // plays a voice, kept in voiceAction for onRoundEnd, and a random word effect at
                // the world centre.
                private void onPairComplete(SpineAnimationEntity3 entity,
                                            Vector2 targetPos,
                                            SpineAnimationEntity3 targetBranch,
                                            List<SpineAnimationEntity3> nextFlatBranch) {
                    entity.setZOrder(0);
                    entity.enable();
                    entity.put(ViewState.ORG_POSITION, targetPos);
                    entity.setAnimation("idle").loop();
                    entity.setWidthAnchored(targetBranch.getScaledWidth());
                    butterflyIdleSound.stop();
                    voiceAction = playEffectNamed("butterfly_en_$");
                    SpineEffectFactory.createSpineEffect(ReviewGame118World.this, "vfx_word",
                                    new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                            .setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4"))
                            .build();
                    // A branch clears only when it holds four butterflies that all share the first
                    // one's VALUE; for example, [2,2,2,3] stays.
                    if (nextFlatBranch.size() == 4 && nextFlatBranch.stream().allMatch(item -> sameValueAsFirst(nextFlatBranch, item))) {
                        createSoundNamed("butterfly_away");
                        for (SpineAnimationEntity3 butterfly : nextFlatBranch) {
                            // Listeners come off first, so findBestPair's listener check rejects
                            // these butterflies while they fly away.
                            butterfly.clearTouchListeners();
                            // Each butterfly flies for 0.8 to 1.2 s to a random X in the right
                            // half when the branch's scaled width is positive, otherwise the left
                            // half, keeping 100 from the centre and the edge. Facing follows
                            // whether that X is right of the butterfly. The entity is removed when
                            // the tweenX(-50) started alongside finishes.
                            float duration = RandomUtil.nextFloatRange(0.8f, 1.2f);
                            float valX;
                            if (targetBranch.getScaledWidth() > 0) {
                                valX = RandomUtil.nextFloatRange(getWorldWidth() / 2 + 100, getWorldWidth() - 100);
                            } else {
                                valX = RandomUtil.nextFloatRange(100, getWorldWidth() / 2 - 100);
                            }
                            butterfly.setAnimation("fly").loop();
                            butterfly.tweenX(-50, duration)
                                    .setTask(() -> stopOwnTweens(butterfly));
                            if (valX > butterfly.getX()) {
                                butterfly.setWidthAnchored(-1);
                            } else {
                                butterfly.setWidthAnchored(1);
                            }
                            butterfly.tweenX(valX, duration);
                            butterfly.setZOrder(1000);
                        }
                        // The cleared four leave both lists, so the branch is empty for new
                        // placements. When no butterflies remain, the exit chain leads into the
                        // next round. The score rises by 4 per cleared branch.
                        butterflies.removeAll(nextFlatBranch);
                        nextFlatBranch.clear();
                        if (butterflies.isEmpty()) {
                            startExitCountdown();
                        }
                        countBoard.setCount(score += 4);
                    }
                }

                private void stopOwnTweens(SpineAnimationEntity3 entity) {
                    // Removes the butterfly from the world when its first X tween ends.
                    removeEntity(entity);
                }

                private void resetButterfly(SpineAnimationEntity3 entity) {
                    // Restores a butterfly returned from a full branch: base z order, enabled,
                    // looping "idle", and the idle sound stopped.
                    entity.setZOrder(0);
                    entity.enable();
                    entity.setAnimation("idle").loop();
                    butterflyIdleSound.stop();
                }

                private void rejectWrong(List<SpineAnimationEntity3> flatBranch, SpineAnimationEntity3 entity) {
                    // With no branch under the drop, the butterfly goes back to the end of its old
                    // list and tweens to ORG_POSITION with a wrong sound, the same as a drop on a
                    // full branch.
                    flatBranch.add(entity);
                    createSoundNamed(RandomUtil.pickFrom(
                            "wrong_answer_8",
                            "wrong_answer_5"
                    ));
                    entity.disable();
                    entity.tweenPosition(entity.get(ViewState.ORG_POSITION), 0.25f)
                            .setTask(() -> resetWrong(entity));
                }

                private void resetWrong(SpineAnimationEntity3 entity) {
                    // Restores a rejected butterfly the same way resetButterfly does.
                    entity.setZOrder(0);
                    entity.enable();
                    entity.setAnimation("idle").loop();
                    butterflyIdleSound.stop();
                }

                private static boolean sameValueAsFirst(List<SpineAnimationEntity3> flatBranch, SpineAnimationEntity3 entity) {
                    ViewState value = ViewState.VALUE;
                    // Compares each entity's VALUE with the first entry's. The only caller uses it
                    // on a list already known to hold four.
                    return entity.get(value) == flatBranch.get(0).get(value);
                }
            };

            // One countdown for the whole stage, started before the first round. When it ends it
            // calls onRoundEnd, whatever round is in progress.
            timerBoard.startCountdown(() -> onRoundEnd());
            startRound();
        }

        private void startExitCountdown() {
            // Started when the last butterfly clears. It runs the exit step, then nextRound, and
            // canPickButterfly stays false while it runs.
            exitAction2 = new ChainedSequenceAction()
                    .addSequence(() -> createExitAction())
                    .setTask(() -> nextRound())
                    .startIn(asActionRoot());
        }
    }

    /**
     * Maps the score to a rank with thresholds of 44 for S, 36 for A, 28 for B, 16 for C, 8 for D
     * and 4 for E, with F below that. For example, clearing rounds 1 and 2 (2 and 3 branches)
     * gives 20 and rank C.
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            if (score >= 44) {
                rank = Rank.S;
            } else if (score >= 36) {
                rank = Rank.A;
            } else if (score >= 28) {
                rank = Rank.B;
            } else if (score >= 16) {
                rank = Rank.C;
            } else if (score >= 8) {
                rank = Rank.D;
            } else if (score >= 4) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }
}
