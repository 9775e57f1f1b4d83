/*
 * Runs a timed wood-chopping game: a chain of wood blocks scrolls left past an axe fixed at the
 * horizontal center of the world, and the player presses to swing it. The swing animation sends a
 * "cut" value event that checks whether a target line is under the axe. The stages run as two
 * cutscenes, ready-go, a board slide-in, the chopping stage, times-up and ranking. onPrepare sets
 * up the scene, fairy, timer board and count board that later stages show and update. The cutCount
 * written during chopping becomes the final score and rank.
 */
package com.obmebex.ai.obteno.game.review.game227;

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
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame227World extends BaseReviewWorld<ReviewGame227Game, ReviewGame227Asset> {

    /**
     * Countdown length in seconds; when the timer board reaches zero it calls finishGame.
     */
    private static final int TIMER_SECONDS = 60;
    /**
     * Scroll speed in world units per second; each successful cut adds 5, so starting from 250 the
     * cap of 380 is reached after 26 cuts (250 + 26 * 5 = 380).
     */
    private static final float INITIAL_SPEED = 250f;
    private static final float MAX_SPEED = 380f;
    /**
     * Horizontal gap between a newly appended block and the current last block in the chain.
     */
    private static final float BLOCK_SPACING = 264f;
    /**
     * Tolerance added to each side of a target line's bounds when testing whether it lies under
     * the axe at the world's center x.
     */
    private static final float HIT_HALF_WIDTH = 40f;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private TimerBoard timerBoard;
    private CountBoard countBoard;
    private SpineAnimationEntity3 introAudioEntity;

    /**
     * Successful cuts; AxeCutStage increments it and RankResultStage turns it into score and rank.
     */
    private int cutCount;

    public ReviewGame227World(ReviewGame227Asset asset) {
        super(asset);
    }

    private void startStages() {
        // The two cutscenes get names so that start() can refer to the second one as "cutscene_1".
        startStages(new OpeningCutscene().withName("cutscene_0"),
                new FairyCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardExitTransition(),
                new AxeCutStage(),
                new TimesUpStage().withSound("a_game227_7_yangyang"),
                new RankResultStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene entity also owns the "axe" bone slot that AxeCutStage uses as its touch
        // target.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Both boards sit right of center, 15 units below the top edge, and stay hidden until
        // BoardExitTransition shows them.
        timerBoard.setX(getWorldWidth() / 2 + 165);
        timerBoard.setAlignedY(15, Entity.TOP);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setX(getWorldWidth() / 2 + 470);
        countBoard.setAlignedY(15, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("branch_icon"));
        countBoard.hide();
        addEntity(countBoard);

        getEntity("intro").setZOrder(1000);
        // Kept in a field so that OpeningCutscene's finish action can remove this entity.
        introAudioEntity = (SpineAnimationEntity3) getEntity("intro_audio");
        introAudioEntity.setName("audio");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // "cutscene_1" is the name given to FairyCutscene in startStages.
        stopAnimations("cutscene_1");
        startStages();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * At its start it stops the "opining_hint" sound, and when it finishes it removes the intro
     * audio entity from the world.
     */
    private class OpeningCutscene extends MarkedStep {

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }

        private Action createMoveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(introAudioEntity);
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createHintAction);
            setFinishActionSupplier(this::createMoveAction);
        }
    }

    /**
     * Starts the forest idle audio and, when the step starts, adds the character, fairy, hint and
     * word-effect entities to the world.
     */
    private class FairyCutscene extends MarkedStep {

        private Action createFairyAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("yy"), getEntity("sz_fairy"), getEntity("cutscene_hint"),
                            getEntity("cutscene_vfx_word"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            createAudio("bg_idle_forest_1");
            setStartActionSupplier(this::createFairyAction);
        }
    }

    private class BoardExitTransition extends JadeStage {

        private void onSceneSlideDone() {
            addElapsed(0.5f);
        }

        private void onCountSlideDone() {
            addElapsed(0.5f);
        }

        @Override
        public void onStart() {
            createSoundNamed("progress_in");
            // Each board gets its own tween, and each completion calls addElapsed separately.
            timerBoard.show();
            // tweenYFrom starts each board 100 units below its placed Y and moves it back up over
            // 0.25 seconds.
            timerBoard.tweenYFrom(timerBoard.getY() - 100f, 0.25f)
                    .setTask(this::onSceneSlideDone);
            countBoard.show();
            countBoard.tweenYFrom(countBoard.getY() - 100f, 0.25f)
                    .setTask(this::onCountSlideDone);
        }
    }

    /**
     * Holds the moving play state. blocks runs from left to right, and addBlock always appends at
     * the right end. woodSprites holds the target lines in the order they spawned, and axeMarks
     * holds the marks left by missed swings. updateMovement scrolls all three every frame. The
     * touch handler freezes scrolling during a swing, and the swing's "cut" event calls
     * resolveCut.
     */
    private class AxeCutStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity axeEntity;
        private List<SpineAnimationEntity3> blocks;
        private List<SpriteEntity> woodSprites;
        private List<SpineAnimationEntity3> axeMarks;

        private float moveSpeed;
        /**
         * True from a press until the axe animation's next value event; while it is set,
         * updateMovement moves nothing.
         */
        private boolean axeHeld;
        /**
         * Distance scrolled since the last target line was spawned; a new line is due once this
         * reaches nextSpacing.
         */
        private float travelDistance;
        private float nextSpacing;
        /**
         * Last "axe" voice started by cutLog; a new one starts only when this one is no longer
         * running, so the voices don't overlap.
         */
        private AudioGroup voiceAction;

        /**
         * Requires blocks to be non-empty, because the new block's x comes from the current last
         * block.
         */
        private void addBlock() {
            SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
            block.setX(blocks.get(blocks.size() - 1).getX() + BLOCK_SPACING);
            block.setY(getWorldHeight() / 2 + 6);
            addEntity(block);
            blocks.add(block);
        }

        /**
         * Plays the cut effect at the axe position, then takes the leftmost target line under the
         * axe. If there is one it calls cutLog; if not it calls onWrongCut.
         */
        private void resolveCut() {
            SpineEffectFactory.playSpineEffect(ReviewGame227World.this, "vfx_cut",
                    new Vector2(getWorldWidth() / 2, getWorldHeight() / 2 + 6));
            woodSprites.stream()
                    .filter(this::isUnderAxe)
                    .sorted(EntityDirectionOrder.leftToRight)
                    .findFirst()
                    .ifPresentOrElse(
                            this::cutLog,
                            this::onWrongCut
                    );
        }

        private void updateAxe() {
            world3.tapEntity(axeEntity);
        }

        /**
         * Example with a world width of 1280 (center 640): a line spanning 660 to 670 passes,
         * since 620 < 640 and 710 > 640. A line spanning 690 to 700 fails, since 650 is not less
         * than 640.
         */
        private boolean isUnderAxe(SpriteEntity log) {
            return log.getAlignedX(Entity.LEFT) - HIT_HALF_WIDTH < getWorldWidth() / 2
                    && log.getAlignedX(Entity.RIGHT) + HIT_HALF_WIDTH > getWorldWidth() / 2;
        }

        private static boolean overlapsBlock(SpriteEntity log, SpineAnimationEntity3 block) {
            // Only the line's center point is tested, so a line straddling two blocks counts for
            // the block that holds its center.
            return block.containsVector(log.getCenter());
        }

        private void removeBlock(SpineAnimationEntity3 block) {
            removeEntity(block);
        }

        private boolean isLeftOfCenter(SpineAnimationEntity3 mark) {
            return mark.getX() < getWorldWidth() / 2;
        }

        private void removeAxeMark(SpineAnimationEntity3 mark) {
            removeEntity(mark);
        }

        private void setCountValue(int value) {
            countBoard.setCount(value);
        }

        /**
         * Finds the leftmost block holding the line's center. That block and every block to its
         * left are sent off to the left. A fresh copy is then placed at the hit block's position
         * at the front of blocks, so the chain stays non-empty. Sounds, speed, effects and the
         * count update happen even when no block matched.
         */
        private void cutLog(SpriteEntity log) {
            SpineAnimationEntity3 hitBlock = blocks.stream()
                    .filter(block -> overlapsBlock(log, block))
                    .sorted(EntityDirectionOrder.leftToRight)
                    .findFirst()
                    .orElse(null);
            if (hitBlock != null) {
                List<SpineAnimationEntity3> fallingBlocks =
                        new ArrayList<>(blocks.subList(0, blocks.indexOf(hitBlock) + 1));
                blocks.removeAll(fallingBlocks);

                SpineAnimationEntity3 topBlock =
                        new SpineAnimationEntity3(asset.getSpine3("block"));
                topBlock.setPosition(hitBlock.getPosition());
                addEntity(topBlock);
                blocks.add(0, topBlock);

                hitBlock.getBoneSlot("clip_right").setWidth(getWorldWidth() / 2);
                hitBlock.getBoneSlot("cut_section").setWidth(getWorldWidth() / 2);
                hitBlock.getBoneSlot("cut_section").setAlpha(1f);
                hitBlock.stopTweens();

                topBlock.getBoneSlot("clip_left").setWidth(getWorldWidth() / 2);
                topBlock.getBoneSlot("cut_section2").setAlpha(1f);
                topBlock.stopTweens();

                // Each falling block jumps 100 units left, then tweens a further half world width
                // left over 0.25 seconds and is removed at the end. For example, with a width of
                // 1280, x = 500 goes to 400 and then to -240.
                for (SpineAnimationEntity3 b : fallingBlocks) {
                    b.withX(b.getX() - 100f).tweenX(b.getX() - 100f - getWorldWidth() / 2, 0.25f)
                            .setTask(() -> removeBlock(b));
                }

                List<SpriteEntity> fallingLogs =
                        new ArrayList<>(woodSprites.subList(0, woodSprites.indexOf(log) + 1));
                woodSprites.removeAll(fallingLogs);
                addEntityList(fallingLogs);

                // Only marks left of the center x go off with the cut blocks; marks to the right
                // stay on the remaining wood.
                List<SpineAnimationEntity3> fallingMarks = axeMarks.stream()
                        .filter(this::isLeftOfCenter)
                        .collect(java.util.stream.Collectors.toList());
                axeMarks.removeAll(fallingMarks);
                for (SpineAnimationEntity3 mark : fallingMarks) {
                    mark.withX(mark.getX() - 100f).tweenX(mark.getX() - 100f - getWorldWidth() / 2, 0.25f)
                            .setTask(() -> removeAxeMark(mark));
                }
            }

            createSoundNamed("cut_right");
            String reactionSound = RandomUtil.pickFrom(new String[]{"right_answer_1", "effect_1", "effect_2",
                    "right_answer_23", "right_answer_28", "vfx_great", "vfx_perfect"});
            createSoundNamed(reactionSound);

            if (voiceAction == null || !voiceAction.isRunning()) {
                voiceAction = playEffectNamed("axe_en_$");
            }

            cutCount++;
            // Example: after 3 cuts the speed is 250 + 15 = 265.
            moveSpeed = Math.min(moveSpeed + 5, MAX_SPEED);

            SpineEffectFactory.createSpineEffect(ReviewGame227World.this, "vfx_word",
                            new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                    .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                    .build();
            SpineEffectFactory.createSpineEffect(ReviewGame227World.this, "vfx_star",
                            log.getCenter())
                    .setDelay(0.3f)
                    .build();

            EffectSpawner.spawn(ReviewGame227World.this, log.getCenter(), countBoard.getPosition());

            // The count is copied into a final local for the lambda, and the board shows it 0.7
            // seconds after the effect starts flying toward the board.
            int finalCount = cutCount;
            delayRun(() -> setCountValue(finalCount), 0.7f);
        }

        private boolean isNearCenter(SpineAnimationEntity3 block) {
            return block.getX() < getWorldWidth() / 2 + 150f;
        }

        /**
         * Plays the miss sounds. It adds an axe mark at the center only while some block's x is
         * less than 150 units right of center, so a swing with no wood nearby leaves no mark.
         */
        private void onWrongCut() {
            createSoundNamed("cut_wrong");
            String wrongSound = RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_no_no_$",
                    "wrong_nope_$", "wrong_try_again_$"});
            playEffectNamed(wrongSound);

            boolean hasBlockNearCenter = blocks.stream().anyMatch(this::isNearCenter);
            if (hasBlockNearCenter) {
                SpineAnimationEntity3 mark =
                        new SpineAnimationEntity3(asset.getSpine3("block_axe_mark"));
                mark.setX(getWorldWidth() / 2);
                mark.setY(getWorldHeight() / 2 + 6);
                addEntity(mark);
                axeMarks.add(mark);
            }
        }

        private Action createAxeAnimation() {
            return playEffectNamed("a_game227_6_yangyang");
        }

        private static boolean isOffscreenLeft(SpineAnimationEntity3 block) {
            return block.getX() <= -135f;
        }

        /**
         * Called by the timer countdown. It stops actions and every Audio, then disables the stage
         * and the axe so that no further press starts a swing. The axe is placed right away, or
         * once the stage is idle if an "axe" voice is still running.
         */
        private void finishGame() {
            stopAll();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            axeEntity.disable();
            if (voiceAction != null && voiceAction.isRunning()) {
                runWhenIdle(this::finishAfterTimer);
            } else {
                placeEntity(axeEntity);
            }
        }

        private static boolean isBlockOffscreen(SpineAnimationEntity3 block) {
            return block.getX() <= -135f;
        }

        private static boolean isLogOffscreen(SpriteEntity log) {
            return log.getX() <= -13f;
        }

        private static boolean isLogOffscreenRight(SpriteEntity log) {
            return log.getX() <= -13f;
        }

        private static boolean isMarkOffscreen(SpineAnimationEntity3 mark) {
            return mark.getX() <= -8f;
        }

        private static boolean isMarkOffscreenRight(SpineAnimationEntity3 mark) {
            return mark.getX() <= -8f;
        }

        /**
         * Tests the spot where the next line would be drawn, which is the world width minus the
         * overshoot past nextSpacing. For example, with nextSpacing 300 and travelDistance 304,
         * the x is width - 4.
         */
        private boolean isBlockPastLine(SpineAnimationEntity3 block) {
            return block.containsPoint(getWorldWidth() - (travelDistance - nextSpacing),
                    getWorldHeight() / 2 + 6);
        }

        private void updateMovement(GameWorld world, float delta) {
            // The axe is being swung: the wood stays still and the rotation sound stops until
            // handleEvent clears axeHeld.
            if (axeHeld) {
                stopSoundNamed("wood_rotation");
                return;
            }

            // Checked first so that the looping sound is not started a second time while it is
            // already playing.
            if (findSoundByName("wood_rotation") == null) {
                createSoundNamed("wood_rotation");
            }

            List<SpineAnimationEntity3> s = this.blocks;
            // Appends a block once the last block's x has scrolled to or inside the world width,
            // so the chain always reaches past the right edge.
            if (s.get(s.size() - 1).getX() <= getWorldWidth()) {
                addBlock();
            }

            for (SpineAnimationEntity3 b : blocks) {
                // Frame-rate independent movement; at 250 units per second and a delta of 0.016,
                // each block moves 4 units.
                b.setX(b.getX() - moveSpeed * delta);
                b.stopTweens();
            }
            addEntityList(blocks.stream()
                    .filter(ReviewGame227World.AxeCutStage::isOffscreenLeft)
                    .collect(java.util.stream.Collectors.toList()));
            blocks.removeIf(ReviewGame227World.AxeCutStage::isBlockOffscreen);

            for (SpriteEntity log : woodSprites) {
                log.setScaledHeight(log.getCenterX() - moveSpeed * delta);
            }
            addEntityList(woodSprites.stream()
                    .filter(ReviewGame227World.AxeCutStage::isLogOffscreen)
                    .collect(java.util.stream.Collectors.toList()));
            woodSprites.removeIf(ReviewGame227World.AxeCutStage::isLogOffscreenRight);

            for (SpineAnimationEntity3 mark : axeMarks) {
                mark.setX(mark.getX() - moveSpeed * delta);
            }
            addEntityList(axeMarks.stream()
                    .filter(ReviewGame227World.AxeCutStage::isMarkOffscreen)
                    .collect(java.util.stream.Collectors.toList()));
            axeMarks.removeIf(ReviewGame227World.AxeCutStage::isMarkOffscreenRight);

            travelDistance += moveSpeed * delta;
            // When the spot for the line covers more than one block, the line is pushed back by 10
            // units and checked again on a later frame. Otherwise the line is spawned and the
            // spacing is drawn again.
            if (travelDistance >= nextSpacing) {
                // Delay the next target line while its spot falls on more than one block.
                if (blocks.stream().filter(this::isBlockPastLine).count() > 1) {
                    nextSpacing += 10f;
                } else {
                    SpriteEntity dashedLine = new SpriteEntity(asset.getTextureRegion("target_line"));
                    dashedLine.setScaledHeight(getWorldWidth() - (travelDistance - nextSpacing));
                    dashedLine.setScaledWidth(getWorldHeight() / 2 + 6);
                    addEntity(dashedLine);
                    woodSprites.add(dashedLine);
                    // Resets to zero, so any overshoot past nextSpacing is not carried into the
                    // next interval.
                    travelDistance = 0f;
                    // The gap to the next line is drawn from 240 to 390 in steps of 30.
                    Integer[] spacings = {240, 270, 300, 330, 360, 390};
                    nextSpacing = RandomUtil.pickFrom(spacings);
                }
            }
        }

        private void finishAfterTimer() {
            placeEntity(axeEntity);
        }

        /**
         * Sets the axe slot as a touch target covering the whole world, so a press anywhere starts
         * a swing. It then builds three starting blocks, resets speed and spacing, and registers
         * the per-frame update. Finally it starts the countdown that ends in finishGame.
         */
        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_233");
            setPreAction(this::createAxeAnimation);

            axeEntity = sceneEntity.getBoneSlot("axe");
            axeEntity.setZOrder(10);
            axeEntity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            axeEntity.suspendBoneSlots();
            setEntity(axeEntity);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private void handleEvent(String name) {
                    // Any value event from the axe animation clears axeHeld, but only "cut"
                    // resolves a swing. Events that arrive after the stage is complete are
                    // ignored.
                    if (isComplete()) {
                        return;
                    }
                    if (name.equals("cut")) {
                        resolveCut();
                    }
                    axeHeld = false;
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    axeHeld = true;
                    sceneEntity.setAnimation("axe").setValueCallback(this::handleEvent);
                }
            });

            blocks = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                // The first block is built inline because addBlock needs an existing last block.
                // It starts 135 units past the right edge with its cut_section2 slot shown, and
                // the other two blocks follow it BLOCK_SPACING apart.
                if (i == 0) {
                    SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
                    block.setX(getWorldWidth() + 135);
                    block.setY(getWorldHeight() / 2 + 6);
                    block.getBoneSlot("cut_section2").setAlpha(1f);
                    addEntity(block);
                    blocks.add(block);
                } else {
                    addBlock();
                }
            }

            woodSprites = new ArrayList<>();
            axeMarks = new ArrayList<>();

            moveSpeed = INITIAL_SPEED;
            travelDistance = 0f;
            Integer[] firstSpacings = {240, 270, 300, 330, 360, 390};
            nextSpacing = RandomUtil.pickFrom(firstSpacings);

            addUpdateListener(this::updateMovement);
            timerBoard.startCountdown(this::finishGame);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Refresh the axe slot periodically until the stage is done.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateAxe);
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Maps cutCount to a rank from the highest threshold down. For example, 35 cuts gives B, 9
     * gives D and 0 gives F; the raw count is also the total score.
     */
    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank;
            if (cutCount >= 48) {
                rank = Rank.S;
            } else if (cutCount >= 40) {
                rank = Rank.A;
            } else if (cutCount >= 32) {
                rank = Rank.B;
            } else if (cutCount >= 10) {
                rank = Rank.C;
            } else if (cutCount >= 5) {
                rank = Rank.D;
            } else if (cutCount >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(cutCount);
            setRank(rank);
        }
    }
}
