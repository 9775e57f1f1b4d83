/*
 * Runs a paper-cutting review minigame in which papers carrying letter or picture images are
 * thrown across the screen and the player swipes through those whose image name starts with "c" to
 * score. onPrepare builds the heart bar, the scoreboard and shuffle bags of words and paper
 * colours, init creates the swipe trail, and start queues the stage chain that ends in
 * PaperCutStage and the rank stage. PaperCutStage repeats rounds: startRound sizes and speeds the
 * round, creates the papers, tweens them in, then drops them, and a trigger clears them and starts
 * the next round once every paper has finished its drop. Touch input adds points to the shared
 * trail, and each drag or release tests active papers against those points. Wrong cuts and uncut
 * answers cost hearts, and losing the last heart ends the stage. Round, score and combo live on
 * the world, so the rank stage can read the final score.
 */
package com.obmebex.ai.obteno.game.review.game137;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.HeartBar;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import sceneEntity.EffectSpawner;
import swipe.SwipeController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReviewGame137World extends BaseReviewWorld<ReviewGame137Game, ReviewGame137Asset> {
    private static final boolean DEBUG_MODE = false;
    private HeartBar heartBar;
    private Scoreboard scoreboard;
    private SkeletonRendererDebug spinePlayer;
    private SwipeController cutTrail;
    /**
     * Round counts started rounds, score is the running total, and combo stays between 0 and 2 and
     * sets the bonus for the next correct cut.
     */
    private int round;
    private int score;
    private int combo;
    private ShuffleBag<String> answerWords;
    private ShuffleBag<String> distractorWords;
    private ShuffleBag<Integer> paperTypes;
    /**
     * A paper counts as cut once at least this many trail points lie inside it while it is active;
     * with 1, a single point is enough.
     */
    int requiredHits = 1;

    /**
     * The stages are listed with the cut stage before the game-out and rank stages, so
     * ReviewRankStage reads the score the cut stage has finished building.
     */
    private void playIntroCutscenes() {
        this.startStages(new BaseReviewWorld.IntroStep().withName("cutscene_0"),
                new BaseReviewWorld.MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new PaperCutStage(),
                new GameOutStage().withSound("c_game137_3_yangyang"),
                new ReviewRankStage());
    }

    public ReviewGame137World(ReviewGame137Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        ((SpineAnimationEntity3) this.getEntity("scene_1"))
                .setRegion("bg", this.asset.getTextureRegion("bg"));
        // The heart bar is added first because the scoreboard's X position is derived from the
        // heart bar's left edge.
        this.addEntity(this.heartBar = new HeartBar(this));
        this.heartBar.hide();
        this.scoreboard = new Scoreboard(this.asset.getSpine3("scoreboard"));
        this.scoreboard.setXAligned(this.heartBar.getAlignedX(Entity.LEFT), Entity.RIGHT);
        this.scoreboard.setY(50.0F);
        this.scoreboard.setZOrder(100);
        this.addEntity(this.scoreboard);
        // Both widgets stay hidden until the cut stage's play action slides them in.
        this.scoreboard.hide();
        List<String> words = new ArrayList<>();

        // Builds the ten answer names c1 to c10; Paper treats any name starting with "c" as an
        // answer, and no distractor name starts with "c".
        for (int index = 0; index < 10; ++index) {
            words.add("c" + (index + 1));
        }

        this.answerWords = new ShuffleBag<>(words);
        List<String> distractors = new ArrayList<>();

        int index;
        // Adds a1 to a6 and b1 to b6 here, then pic1 to pic8 below, for 20 distractors; only the
        // "pic" names get the picture paper skeleton.
        for (index = 0; index < 6; ++index) {
            distractors.add("a" + (index + 1));
            distractors.add("b" + (index + 1));
        }

        for (index = 0; index < 8; ++index) {
            distractors.add("pic" + (index + 1));
        }

        this.distractorWords = new ShuffleBag<>(distractors);
        // Colour ids 1 to 5, matching the cases in Paper.getPaperColor.
        this.paperTypes = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));
    }

    @Override
    public void dispose() {
        // The trail exists only after init, so the null check lets dispose run before init, and
        // clearing the field makes a second dispose call do nothing.
        if (this.cutTrail != null) {
            this.cutTrail.dispose();
            this.cutTrail = null;
        }

        super.dispose();
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // The trail is advanced only while it reports itself unfinished.
        if (this.cutTrail != null && !this.cutTrail.isFinished()) {
            this.cutTrail.update(delta);
        }

    }

    @Override
    public void init() {
        super.init();
        // The trail is created here rather than in onPrepare, and draw uses it without a null
        // check, so init must run before the first draw.
        this.cutTrail = new SwipeController();
        this.cutTrail.setTexture(this.asset.getTextureRegion("gradient").getTexture());
        this.cutTrail.init();
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        super.draw(batch);
        if (!this.cutTrail.isFinished()) {
            this.cutTrail.draw(this, batch);
        }

    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animations before the stage chain starts.
        this.stopAnimations("cutscene_1");
        this.playIntroCutscenes();
    }

    /**
     * Owns one play session: round setup, paper motion, cut detection, hearts and the end of the
     * game; the finished flag blocks new rounds after the last heart is lost.
     */
    private class PaperCutStage extends AutoPlayStage {
        private Layer layer;
        private List<ReviewGame137World.Paper> papers;
        /**
         * Speed multiplier for the round: 1.0 in round 1, rising by 0.1 per round to a cap of 2.5,
         * reached in round 16.
         */
        private float speedScale;
        private int answerCount;
        private int distractorCount;
        private boolean finished;

        /**
         * Runs on every drag and release. A correct paper is scored and deactivated at once. A
         * wrong paper is deactivated for 1 s so later drags of the same swipe, whose trail still
         * holds its points, do not hit it again. Its first tween of type 100 is paused until the
         * wobble ends. The code requires such a tween to exist, because get(0) throws on an empty
         * list.
         */
        private void checkAnswers() {
            Iterator answers = this.getCutPapers().iterator();

            while (answers.hasNext()) {
                ReviewGame137World.Paper paper = (ReviewGame137World.Paper) answers.next();
                if (paper.isAnswer) {
                    this.onCorrectCut(paper);
                } else {
                    paper.isActive = false;
                    ReviewGame137World.this.delayRun(() -> {
                        this.markActive(paper);
                    }, 1.0F);
                    com.obmebex.gdx.tween.BaseTween tween = paper.getTweensOfType(100).get(0);
                    tween.pause();
                    RotationWobble.wobble(paper).setTask(() -> {
                        this.resumeTween(tween);
                    });
                    this.onWrongCut();
                }
            }

        }

        private void markActive(ReviewGame137World.Paper paper) {
            paper.isActive = true;
        }

        private void resumeTween(com.obmebex.gdx.tween.BaseTween tween) {
            tween.resume();
        }

        private void onWrongCut() {
            this.cutBurst();
            // With no hearts left, a wrong cut only shakes the camera. isLastHeart is read before
            // loseHeart, so with one heart left 1 - 1 == 0 is true, and the stage ends from
            // loseHeart's callback.
            if (ReviewGame137World.this.heartBar.getHeart() > 0) {
                ReviewGame137World.this.createSoundNamed("wrong");
                ReviewGame137World.this.combo = 0;
                boolean isLastHeart = ReviewGame137World.this.heartBar.getHeart() - 1 == 0;
                ReviewGame137World.this.heartBar.loseHeart(() -> {
                    this.finishIfDone(isLastHeart);
                });
            }

        }

        private void finishIfDone(boolean isLastHeart) {
            if (isLastHeart) {
                this.finishGame();
            }
        }

        /**
         * Visits each paper once and counts trail points inside it, counting only while the paper
         * is active. The paper is added as soon as the count reaches requiredHits, and the
         * do-while then moves on to the next paper. An empty trail or a list with only inactive
         * papers returns an empty list.
         */
        private List<ReviewGame137World.Paper> getCutPapers() {
            List<ReviewGame137World.Paper> cut = new ArrayList<>();
            Iterator paperIterator = this.papers.iterator();

            while (true) {
                ReviewGame137World.Paper paper;
                int cutCount;
                do {
                    if (!paperIterator.hasNext()) {
                        return cut;
                    }

                    paper = (ReviewGame137World.Paper) paperIterator.next();
                    cutCount = 0;
                    Iterator pointIterator = ReviewGame137World.this.cutTrail.getPoints().iterator();

                    while (pointIterator.hasNext()) {
                        Vector2 point = (Vector2) pointIterator.next();
                        if (paper.isActive && paper.containsVector(point)) {
                            ++cutCount;
                            if (cutCount >= ReviewGame137World.this.requiredHits) {
                                cut.add(paper);
                                break;
                            }
                        }
                    }
                } while (cutCount < ReviewGame137World.this.requiredHits);
            }
        }

        /**
         * Stops input first, by disabling the world and dropping the layer's touch listeners, and
         * sets finished before finish(), so a clear that is already scheduled will not start
         * another round.
         */
        private void finishGame() {
            ReviewGame137World.this.disable();
            this.layer.clearTouchListeners();
            this.papers.stream().forEach((paper) -> {
                this.resetPaper(paper);
            });
            this.finished = true;
            this.finish();
        }

        private void flashPaper(ReviewGame137World.Paper paper) {
            this.world3.tapEntity(paper);
        }

        private void resetPaper(ReviewGame137World.Paper paper) {
            paper.isActive = false;
            // Papers that were cut correctly or have finished their drop are left as they are; the
            // rest are hidden, burst into a fragment and have their tweens stopped.
            if (!paper.isMatched && !paper.isComplete) {
                paper.setVisible(false);
                paper.spawnFragment();
                paper.stopOwnTweens();
            }
        }

        private void updateScoreboard(int score) {
            ReviewGame137World.this.scoreboard.setScore(score);
        }

        /**
         * Removes this round's papers from the world before emptying the list; startRound then
         * returns early if the game has finished.
         */
        private void clearPapers() {
            ReviewGame137World.this.removeEntityList(this.papers);
            this.papers.clear();
            this.startRound();
        }

        private Action createIntroAction() {
            return ReviewGame137World.this.playEffectNamed("c_game137_2_yangyang");
        }

        /**
         * Play action: slides the scoreboard and the heart bar in from minus their own height over
         * 0.3 s, starts round 1 and only then enables touches on the layer.
         */
        private Action createScoreAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame137World.this.scoreboard.show();
                    ReviewGame137World.this.scoreboard.tweenYFrom(-ReviewGame137World.this.scoreboard.getHeight(), 0.3F);
                    ReviewGame137World.this.heartBar.show();
                    ReviewGame137World.this.heartBar.tweenYFrom(-ReviewGame137World.this.heartBar.getHeight(), 0.3F);
                    PaperCutStage.this.startRound();
                    PaperCutStage.this.layer.enable();
                }
            };
        }

        /**
         * Registers the round-end trigger as soon as the drop is scheduled; allMatch on an empty
         * list would count as complete, but a round always has at least two papers.
         */
        private void waitThenAdvance() {
            ReviewGame137World.this.createTrigger(() -> {
                return this.allPapersComplete();
            }, () -> {
                this.advanceAfterMatch();
            });
        }

        private boolean allPapersComplete() {
            return this.papers.stream().allMatch((paper) -> {
                return paper.isComplete;
            });
        }

        private void advanceAfterMatch() {
            this.scheduleClear();
        }

        /**
         * Staggers the drops by 0.7 / speedScale seconds per index; with speedScale 1.0 and four
         * papers they start at 0, 0.7, 1.4 and 2.1 s, and at 2.0 at 0, 0.35, 0.7 and 1.05 s. The
         * callback runs right away, not after the drops.
         */
        private void dropPapers(Runnable callback) {
            ReviewGame137World.this.createSoundNamed("paper_11");

            for (int index = 0; index < this.papers.size(); ++index) {
                ReviewGame137World.Paper paper = this.papers.get(index);
                float delay = 0.7F / this.speedScale * (float) index;
                ReviewGame137World.this.delayRun(() -> {
                    this.animatePaperTo(paper);
                }, delay);
            }

            if (callback != null) {
                callback.run();
            }

        }

        /**
         * Papers become cuttable only here, so they cannot be cut while they fly in. The drop
         * takes 3 / speedScale seconds: 3 s in round 1 and 1.2 s at the 2.5 cap. X is left at the
         * target X. Arrival is signalled by the rotation tween, which has the same duration as the
         * Y tween.
         */
        private void animatePaperTo(ReviewGame137World.Paper paper) {
            paper.isActive = true;
            float duration = 3.0F / this.speedScale;
            paper.tweenY(paper.originalPosition.y, duration).ease(Quad.IN);
            paper.tweenRotation(paper.originalRotation, duration).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                this.onPaperArrived(paper);
            });
        }

        private void onPaperArrived(ReviewGame137World.Paper paper) {
            paper.isComplete = true;
            // An answer paper that is still active when it arrives was never cut, so a missed
            // answer costs a heart just like a wrong cut; distractors finish silently.
            if (paper.isAnswer && paper.isActive) {
                this.onWrongCut();
            }

        }

        private void matchPaper(ReviewGame137World.Paper paper) {
            paper.onMatched();
        }

        private void scheduleClear() {
            ReviewGame137World.this.delayRun(() -> {
                this.clearPapers();
            }, 0.3F);
        }

        /**
         * Adds combo + 1 before combo grows, and combo stops at 2, so correct cuts after a reset
         * are worth 1, 2, 3, 3 and so on. For example, three in a row give 1 + 2 + 3 = 6. A wrong
         * cut resets the combo.
         */
        private void onCorrectCut(ReviewGame137World.Paper paper) {
            ReviewGame137World.this.score = ReviewGame137World.this.score + (ReviewGame137World.this.combo + 1);
            if (ReviewGame137World.this.combo < 2) {
                ReviewGame137World.this.combo = ReviewGame137World.this.combo + 1;
            }

            ReviewGame137World.this.createSoundNamed("right");
            ReviewGame137World.this.playEffectNamed("cc_c_$");
            SpineEffectFactory.createSpineEffect(this.world3, "vfx_star", paper.getCenter()).setScale(0.6F).build();
            EffectSpawner.spawn(this.world3, paper.getCenter(), ReviewGame137World.this.scoreboard.getPosition());
            // Captures the total now, so the scoreboard update 0.7 s later shows the score as of
            // this cut even if later cuts change it meanwhile.
            int score = ReviewGame137World.this.score;
            ReviewGame137World.this.delayRun(() -> {
                this.updateScoreboard(score);
            }, 0.7F);
            this.matchPaper(paper);
            paper.isActive = false;
        }

        /**
         * Shakes the camera with three tweens. Each targets a point 10 units from the camera's
         * current position at a random angle, lasts 0.05 s, plays back once through yoyo(1) and
         * starts 0.1 s after the previous one. The viewport is pointed at the main camera first.
         */
        private void cutBurst() {
            com.badlogic.gdx.graphics.Camera cam = ReviewGame137World.this.getMainCamera();
            ReviewGame137World.this.getViewport().setCamera(cam);
            float max = 10.0F;

            for (int i = 0; i < 3; ++i) {
                float a = (float) Math.toRadians((double) RandomUtil.nextFloat(360.0F));
                Vector3 d = cam.position.cpy().add((new Vector3((float) Math.cos((double) a), (float) Math.sin((double) a), 0.0F)).scl(max));
                Tween.to(cam, 3, 0.05F).target(d.x, d.y).yoyo(1).delay((float) i * 0.1F).startIn(this.world3);
            }

        }

        private void startRound() {
            if (!this.finished) {
                ReviewGame137World.this.round = ReviewGame137World.this.round + 1;
                ReviewGame137World.this.playEffectNamed("c_game137_start$_all");
                // Integer division raises answers every second round: round 1 gives 1, rounds 2
                // and 3 give 2, round 4 gives 3, and round 18 onward gives the cap of 10.
                this.answerCount = Math.min(10, ReviewGame137World.this.round / 2 + 1);
                int totalMin = this.answerCount + RandomUtil.nextIntRangeInclusive(1, 3, true);
                int totalMax = this.answerCount * 2 + RandomUtil.nextIntRangeInclusive(1, 3, true);
                // The total is drawn between answerCount plus 1 to 3 and twice answerCount plus 1
                // to 3, using min and max because the first bound can exceed the second. With
                // answerCount 1, bounds 3 and 5 give 2 to 4 distractors. The lower bound is at
                // least answerCount + 1, so there is always at least one distractor.
                this.distractorCount = RandomUtil.nextIntRangeInclusive(Math.min(totalMin, totalMax), Math.max(totalMin, totalMax), true) - this.answerCount;
                this.speedScale = Math.min(2.5F, (float) (ReviewGame137World.this.round - 1) * 0.1F + 1.0F);
                this.createPapers();
                this.animateInPapers(() -> {
                    this.waitThenAdvance();
                });
                ReviewGame137World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"paper_6", "paper_8", "paper_10"}));
            }
        }

        /**
         * Shuffles answers and distractors together, so the list order, and with it the stagger
         * order, mixes both kinds. Each Paper adds itself to the world in its constructor and is
         * placed at its start position at once.
         */
        private void createPapers() {
            List<String> spawnItems = new ArrayList<>();

            int i;
            for (i = 0; i < this.answerCount; ++i) {
                spawnItems.add(ReviewGame137World.this.answerWords.next());
            }

            for (i = 0; i < this.distractorCount; ++i) {
                spawnItems.add(ReviewGame137World.this.distractorWords.next());
            }

            Iterator items = ListUtils.shuffle(spawnItems).iterator();

            while (items.hasNext()) {
                String item = (String) items.next();
                String assetName = item.startsWith("pic") ? "paper_pic" : "paper_letter";
                ReviewGame137World.Paper paper = ReviewGame137World.this.new Paper(ReviewGame137World.this.asset.getSpine3(assetName), ReviewGame137World.this.paperTypes.next(), item);
                float startX = ReviewGame137World.this.getWorldWidth() / 2.0F;
                // Starts horizontally centred, one paper height plus 10 beyond worldHeight; the
                // target lies one height plus 10 beyond the opposite edge at 0, with X chosen so
                // the whole paper width stays inside the world.
                float startY = (float) (ReviewGame137World.this.getWorldHeight() + 10) + paper.getHeight();
                paper.originalPosition = new Vector2(startX, startY);
                paper.originalRotation = 0.0F;
                float targetX = RandomUtil.nextFloatRange(paper.getWidth() / 2.0F, ReviewGame137World.this.getWorldWidth() - paper.getWidth() / 2.0F);
                float targetY = -paper.getHeight() - 10.0F;
                paper.targetPosition = new Vector2(targetX, targetY);
                paper.targetRotation = RandomUtil.pickFrom(new Integer[]{90, -90}).intValue();
                paper.setPosition(paper.originalPosition);
                paper.setRotation(paper.originalRotation);
                this.papers.add(paper);
            }

        }

        /**
         * Paper i starts flying in at 0.05 * i s, and the drop is scheduled for 0.6 + 0.05 * (n -
         * 1) s, when the last 0.6 s in-tween ends; with five papers that is 0.8 s.
         */
        private void animateInPapers(Runnable callback) {
            for (int i = 0; i < this.papers.size(); ++i) {
                ReviewGame137World.Paper paper = this.papers.get(i);
                ReviewGame137World.this.delayRun(() -> {
                    this.animatePaperIn(paper);
                }, 0.05F * (float) i);
            }

            ReviewGame137World.this.delayRun(() -> {
                this.dropPapers(callback);
            }, 0.6F + 0.05F * (float) (this.papers.size() - 1));
        }

        private void animatePaperIn(ReviewGame137World.Paper paper) {
            paper.tweenPosition(paper.targetPosition, 0.6F).ease(Quad.OUT);
            paper.tweenRotation(paper.targetRotation, 0.6F).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
        }

        @Override
        public void autoPlay() throws Exception {
            // This loop sleeps, so it runs on its own thread. The focus call is posted to
            // Plugins.threadExecutor, not run here.
            while (!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Picks a random paper each pass and posts flashPaper to the executor, then waits 2 /
            // timeScale seconds (2000 ms at timeScale 1) before the next pick, plus 50 ms each
            // loop.
            while (!this.hasFinished()) {
                if (this.world3.isEnabled()) {
                    final ReviewGame137World.Paper paper = RandomUtil.pickFromList(this.papers);
                    Plugins.threadExecutor.post(() -> {
                        this.flashPaper(paper);
                    });
                    Thread.sleep((int) (2.0F / FrameTiming.timeScale * 1000.0F));
                }

                Thread.sleep(50L);
            }

        }

        /**
         * The touch layer stays disabled from here until the play action enables it, so no swipe
         * can start before round 1 exists.
         */
        @Override
        public void buildActions() {
            ReviewGame137World.this.playMusicNamed("bgm_v1_233");
            this.setExitAction(() -> {
                return this.createIntroAction();
            });
            this.papers = new ArrayList<>();
            this.finished = false;
            this.setPlayAction(() -> {
                return this.createScoreAction();
            });
            this.layer = ReviewGame137World.this.getContent();
            this.layer.disable();
            this.layer.addTouchListener(new AbstractTouchHandler() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    ReviewGame137World.this.createSoundNamed("knife");
                    ReviewGame137World.this.cutTrail.addPoint(new Vector2(x, y));
                }

                @Override
                public void onDrag(Entity entity, float x, float y) {
                    // Once the finger moves, the knife sound started on press is stopped.
                    ReviewGame137World.this.stopSoundNamed("knife");
                    ReviewGame137World.this.cutTrail.addPoint(new Vector2(x, y));
                    PaperCutStage.this.checkAnswers();
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    // The final point is added and checked before the trail is stopped, so a paper
                    // touched only by the release point still counts.
                    ReviewGame137World.this.cutTrail.addPoint(new Vector2(x, y));
                    PaperCutStage.this.checkAnswers();
                    ReviewGame137World.this.cutTrail.stop();
                }
            });
        }
    }

    /**
     * A throwable paper that carries one word image. isActive marks it as cuttable, isComplete
     * marks its drop tween as ended, and isMatched marks it as cut correctly. originalPosition and
     * originalRotation hold where it starts and ends, and targetPosition and targetRotation hold
     * where it flies in to.
     */
    private class Paper extends SpineAnimationEntity3 {
        int paperId;
        boolean isAnswer;
        private SpineAnimationEntity3 fragment;
        private Vector2 originalPosition;
        private float originalRotation;
        private Vector2 targetPosition;
        private float targetRotation;
        public boolean isActive;
        public boolean isComplete;
        public boolean isMatched;

        public Paper(SpineAssets3 assets, int paperId, String text) {
            super(new SpineSkeleton3(assets, true));
            this.paperId = paperId;
            // The answer flag comes only from the name prefix "c", which matches c1 to c10.
            this.isAnswer = text.startsWith("c");
            ReviewGame137World.this.addEntity(this);
            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(this.findSlotByName("paper"), this.getPaperColor(paperId));
            this.setSlotRegionWithPremultiply("word", ReviewGame137World.this.asset.getTextureRegion(text), true);
            this.setAnimation("idle").loop();
        }

        /**
         * Ids 1 to 4 map to fixed packed RGBA8888 colours, and any other id, including 5, maps to
         * a fifth; each call returns a new Color.
         */
        private Color getPaperColor(int paperId) {
            switch (paperId) {
                case 1:
                    return new Color(10055935);
                case 2:
                    return new Color(-12484353);
                case 3:
                    return new Color(1639448575);
                case 4:
                    return new Color(-8552961);
                default:
                    return new Color(-5373697);
            }
        }

        private void onFragmentDone() {
            ReviewGame137World.this.removeEntity(this.fragment);
        }

        private void onMatched() {
            this.isMatched = true;
            this.setVisible(false);
            this.spawnFragment();
        }

        /**
         * Places a fragment skeleton at the paper's position and tints every colour timeline of
         * its "effect" animation to the paper's colour. The fragment removes itself when that
         * animation ends. Non-colour timelines are skipped.
         */
        private void spawnFragment() {
            this.fragment = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame137World.this.asset.getSpine3("fragment"), true));
            this.fragment.setPosition(this.getPosition());
            ReviewGame137World.this.addEntity(this.fragment);
            Color color = this.getPaperColor(this.paperId);
            Iterator timelines = this.fragment.findAnimation("effect").getTimelines().iterator();

            while (true) {
                while (true) {
                    Animation.Timeline tl;
                    do {
                        if (!timelines.hasNext()) {
                            this.fragment.setAnimation("effect").setTask(() -> {
                                this.onFragmentDone();
                            });
                            return;
                        }

                        tl = (Animation.Timeline) timelines.next();
                    } while (!(tl instanceof Animation.ColorTimeline));

                    Animation.ColorTimeline rt = (Animation.ColorTimeline) tl;
                    // each frame holds five values; slots 1 to 3 are the red, green and blue channels
                    int numFrames = rt.getFrames().length / 5;

                    for (int i = 0; i < numFrames; ++i) {
                        // Only the red, green and blue slots are overwritten, so each frame's time
                        // and alpha values are kept.
                        rt.getFrames()[i * 5 + 1] = color.r;
                        rt.getFrames()[i * 5 + 2] = color.g;
                        rt.getFrames()[i * 5 + 3] = color.b;
                    }
                }
            }
        }
    }

    private class ReviewRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            BaseRankStage.Rank rank;
            // Thresholds are checked from highest to lowest, so the first match wins: a score of
            // 97 gives A, and 4 or less gives F.
            if (ReviewGame137World.this.score >= 121) {
                rank = BaseRankStage.Rank.S;
            } else if (ReviewGame137World.this.score >= 96) {
                rank = BaseRankStage.Rank.A;
            } else if (ReviewGame137World.this.score >= 50) {
                rank = BaseRankStage.Rank.B;
            } else if (ReviewGame137World.this.score >= 20) {
                rank = BaseRankStage.Rank.C;
            } else if (ReviewGame137World.this.score >= 10) {
                rank = BaseRankStage.Rank.D;
            } else if (ReviewGame137World.this.score >= 5) {
                rank = BaseRankStage.Rank.E;
            } else {
                rank = BaseRankStage.Rank.F;
            }

            this.setTotalScore(ReviewGame137World.this.score);
            this.setRank(rank);
        }
    }
}
