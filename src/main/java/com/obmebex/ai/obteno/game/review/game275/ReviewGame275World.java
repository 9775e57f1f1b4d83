/*
 * Runs a side-scrolling jump game: the reindeer runs in place while four background layers and a
 * stream of snowman and owl obstacles scroll left. onPrepare looks up the scene's entities and
 * builds the parallax layers, scoreboard and looping sounds. start then queues the intro cutscene,
 * a ready-go scene, the gameplay stage, a game-over voice and the rank screen. GameplayStage hooks
 * into the world's update listener, and each frame it raises speed with distance, scores one point
 * per 200 units, scrolls layers and obstacles, spawns more ahead and checks collisions. The first
 * hit ends play, and RankStage grades the shared score.
 */
package com.obmebex.ai.obteno.game.review.game275;

import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame275World extends BaseReviewWorld<ReviewGame275Game, ReviewGame275Asset> {

    // running speed at speed level 0, also the reference for the run animation's time scale
    private static final float BASE_RUN_SPEED = 600.0F;
    /**
     * Caps the speed level computed in updateGame, so speed never exceeds 600 + 100 × 10 = 1600.
     */
    private static final int MAX_SPEED_LEVEL = 10;
    /**
     * Z order for every spawned obstacle; the intro raises the reindeer to 10, so obstacles draw
     * beneath it.
     */
    private static final int BLOCK_Z_ORDER = 7;

    public ReviewGame275World(ReviewGame275Asset data) {
        super(data);
    }

    /**
     * Both loop once started: runSound from the start of play, birdSound only while an owl is in
     * view; handleCollision stops both.
     */
    private ManagedSound birdSound;
    private ManagedSound runSound;

    private SkeletonRendererDebug effect;

    /**
     * World Y of the owl and snowman bones in the scene, read once in onPrepare and used as the Y
     * of every spawned owl or snowman.
     */
    private float owlOffset;
    private float snowmanOffset;
    /**
     * Supplies the number n of each Snowman's "type_n" skin; filled in onPrepare from
     * ListUtils.rangeInclusive(1, 4, true).
     */
    private ShuffleBag<Integer> snowmanTypes;

    /**
     * Distance run divided by 200; written by GameplayStage and read by its autoPlay loop and by
     * RankStage.
     */
    private int score;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 reindeer;

    private List<BoneSlotEntity> layer0Nodes;
    private List<BoneSlotEntity> layer1Nodes;
    private List<BoneSlotEntity> layer2Nodes;
    private List<BoneSlotEntity> layer3Nodes;

    /**
     * Parallax layers; updateGame scrolls them at 1, 0.8, 0.5 and 0.2 times the frame step, so
     * layer0 moves fastest.
     */
    private BackgroundLayer layer0;
    private BackgroundLayer layer1;
    private BackgroundLayer layer2;
    private BackgroundLayer layer3;

    private Scoreboard scoreboard;


    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        // The float given to each BackgroundLayer is the X distance at which a recycled slot is
        // placed after the current last slot.
        layer0Nodes = scene.findBoneSlots("layer_0_bg$");
        layer0 = new BackgroundLayer(layer0Nodes, 1799.0F);
        layer1Nodes = scene.findBoneSlots("layer_1_bg$");
        layer1 = new BackgroundLayer(layer1Nodes, 2200.0F);
        layer2Nodes = scene.findBoneSlots("layer_2_bg$");
        layer2 = new BackgroundLayer(layer2Nodes, 2000.0F);
        layer3Nodes = scene.findBoneSlots("layer_3_bg$");

        layer3 = new BackgroundLayer(layer3Nodes, 2300.0F);

        reindeer = (SpineAnimationEntity3) getEntity("reindeer");

        // Z order 1000 keeps the cover above the obstacles (7) and the reindeer (10).
        Entity cover = getEntity("cover");
        cover.setZOrder(1000);
        SpineAnimationEntity3 snow = (SpineAnimationEntity3) getEntity("snow");
        snow.setDefaultSlotKeyword("idle");

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard stays hidden until the intro's trigger_init_game step shows it.
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        addEntity(scoreboard);
        scoreboard.hide();

        owlOffset = scene.findBone("bone_owl").getWorldY();
        snowmanOffset = scene.findBone("bone_snowman").getWorldY();
        snowmanTypes = new ShuffleBag<>(ListUtils.rangeInclusive(1, 4, true));

        birdSound = asset.getSound("bird_idle");
        birdSound.setLooping(true);
        runSound = asset.getSound("run_idle");
        runSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();

        // In debug mode the reindeer, and each obstacle spawned later, draws bounding boxes with
        // this shared renderer; otherwise effect stays null.
        if (DebugUnlock.debugMode) {
            effect = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            effect.setBoundingBoxes(true);
            reindeer.setDebugRenderer(effect);
        }
    }

    @Override
    public void start() {
        super.start();

        // Stops any animations named cutscene_1 before the stage of that name is queued.
        stopAnimations("cutscene_1");

        runIntroSequence();
    }

    private void runIntroSequence() {
        // GameplayStage calls finish only from resumeAfterHit, one second after a collision, so
        // the game-out voice and RankStage follow the first hit.
        startStages(new IntroStage().withName("cutscene_1"), new ReadyGoScene(), new GameplayStage(), new GameOutStage().withSound("r_game275_5_yangyang"), new RankStage());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Owl obstacle that adds itself to the world when constructed; a hit on one plays the bird hit
     * sound, and birdSound loops while one is in view.
     */
    private class Owl extends SpineAnimationEntity3 {

        public Owl() {
            super(new SpineSkeleton3(ReviewGame275World.this.asset.getSpine3("owl"), true));
            ReviewGame275World.this.addEntity(this);
            setDefaultSlotKeyword("idle");
        }
    }

    /**
     * Snowman obstacle with skin type_<type>; it adds itself to the world when constructed, and
     * hitSnowman plays its hit animation on collision.
     */
    private class Snowman extends SpineAnimationEntity3 {

        public Snowman(int type) {
            super(new SpineSkeleton3(ReviewGame275World.this.asset.getSpine3("snowman"), true));
            ReviewGame275World.this.addEntity(this);
            setSkinName("type_" + type);
        }
    }

    /**
     * 背景层
     */
    private class BackgroundLayer {

        /**
         * Slots of one parallax layer. ViewState.INDEX orders the slots along X, and lastIndex is
         * the highest INDEX so far, which belongs to the rightmost slot; size − 1 matches that
         * only when the tags run from 1 to n.
         */
        private List<? extends Entity> entities;
        private float xOffset;
        public int lastIndex;

        public BackgroundLayer(List<? extends Entity> entities, float xOffset) {
            this.entities = entities;
            this.xOffset = xOffset;

            // getTag must hold an Integer or the cast throws; tags 1..n become indices 0..n−1.
            entities.stream().forEach(s -> {
                int index = (int) s.getTag();
                index--;
                s.put(ViewState.INDEX, index);
            });
            this.lastIndex = entities.size() - 1;
        }

        /**
         * Finds the rightmost slot by its INDEX rather than by comparing X values.
         */
        private boolean isLastEntity(Entity slot) {
            return (int) slot.get(ViewState.INDEX) == lastIndex;
        }

        private void alignAfter(Entity slot, Entity lastSlot) {
            slot.setX(lastSlot.getX() + xOffset);
        }

        private static void shift(float offset, Entity slot) {
            slot.setX(slot.getX() + offset);
        }

        /**
         * Recycles first, then shifts. A slot whose right edge is left of −50 moves to xOffset
         * past the slot holding INDEX lastIndex and takes the next index; then every slot moves by
         * offset. Disabled slots are never recycled but still shift. Example: with xOffset 1799
         * and the last slot at X 1500, a recycled layer0 slot jumps to 3299 before shifting.
         */
        public void scroll(float offset) {
            for (int i = 0; i < entities.size(); i++) {
                Entity slot = entities.get(i);
                if (slot.isEnabled()) {
                    float actualX = slot.getAlignedX(Entity.RIGHT);
                    // a slot that has left the screen is moved behind the last one
                    if (actualX < -50f) {
                        entities.stream().filter(s -> BackgroundLayer.this.isLastEntity(s)).findFirst().ifPresent(s -> BackgroundLayer.this.alignAfter(slot, s));
                        // Incrementing here, before the next slot is checked, lets a second slot
                        // that leaves in the same frame line up behind this one.
                        int index = ++lastIndex;
                        slot.put(ViewState.INDEX, index);
                    }
                }
            }

            entities.stream().forEach(slot -> shift(offset, slot));
        }
    }

    /**
     * Intro cutscene stage; the reindeer only starts idling and the scoreboard only appears once
     * the trigger_init_game step fires.
     */
    private class IntroStage extends BaseReviewWorld<ReviewGame275Game, ReviewGame275Asset>.MarkedStep {

        /**
         * The start action hides the three cutscene entities and lifts the reindeer above the
         * obstacles.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame275World.this.getEntity("cutscene_owl").hide();
                    ReviewGame275World.this.getEntity("cutscene_snowman").hide();
                    ReviewGame275World.this.getEntity("cutscene_hint").hide();

                    reindeer.setZOrder(10);
                }
            };
        }

        private void startIdle() {
            reindeer.setAnimation("idle").loop();

            scoreboard.show();
        }

        @Override
        protected void buildSteps() {
            // Starts the bg_idle_snow audio while the steps are built, then registers the start
            // action and the trigger step.
            ReviewGame275World.this.createAudio("bg_idle_snow");

            setStartActionSupplier(IntroStage.this::createCutsceneAction);

            putRunnable("trigger_init_game", true, IntroStage.this::startIdle);
        }
    }

    /**
     * Main play stage. buildActions sets up speed, touch input and the first obstacles and
     * registers onWorldUpdate; from then on updateGame drives each frame until gameOver, and
     * autoPlay can tap in the player's place.
     */
    private class GameplayStage extends AutoPlayStage {

        /**
         * speed is the current scroll speed in units per second; baseSpeed is fixed at 700 in
         * buildActions and scales the gaps between obstacles.
         */
        private float speed;
        private float baseSpeed;
        private float speedLevel;
        /**
         * Total distance run, the source of both score and speed level.
         */
        private float distance;
        /**
         * jumping blocks new jumps and auto taps; gameOver freezes updateGame and the jump
         * callbacks.
         */
        private boolean jumping;
        private boolean gameOver;
        private List<SpineAnimationEntity3> blocks = new ArrayList<>();
        private List<SpineAnimationEntity3> removedBlocks = new ArrayList<>();
        /**
         * Fixed opening sequence from createBlockQueue, taken from the front before random
         * spawning starts.
         */
        private LinkedList<BlockType> blockQueue;
        private SpineAnimationEntity3 lastBlock;
        private PlaceholderEntity touchArea;

        /**
         * Takes the next queued type while any remain; after that it spawns an owl with 40 %
         * chance, or else one of the three snowman groups chosen by RandomUtil.pickFrom.
         */
        private void spawnNextObstacle() {
            if (blocks == null) {
                blocks = new ArrayList<>();
            }

            BlockType nextType = blockQueue.poll();
            if (nextType != null) {
                spawnBlock(nextType);
                return;
            }

            if (RandomUtil.nextFloat(1f) < 0.4f) {
                spawnBlock(BlockType.owl);
            } else {
                BlockType[] snowmanTypes = new BlockType[]{BlockType.snowman1, BlockType.snowman2, BlockType.snowman3};
                BlockType type = RandomUtil.pickFrom(snowmanTypes);
                spawnBlock(type);
            }
        }

        private void spawnBlock(BlockType type) {
            List<SpineAnimationEntity3> spawns = new ArrayList<>();
            // The gap grows with speed, so the time between groups stays world width ÷ baseSpeed;
            // with a 1280-wide world at speed 1100, gap = 1280 × 1100 / 700 ≈ 2011.
            float gap = getWorldWidth() * speed / baseSpeed;
            // Larger groups use smaller scales and tighter spacing: one snowman at 0.9, two 80
            // apart at 0.8, or three 60 apart at 0.7.
            if (type == BlockType.snowman1) {
                Snowman snowman = new Snowman(snowmanTypes.next());
                snowman.setScale(0.9f);
                snowman.setX(lastBlock.getAlignedX(Entity.RIGHT) + gap);
                snowman.setY(snowmanOffset);
                spawns.add(snowman);
            } else if (type == BlockType.snowman2) {
                Snowman snowman1 = new Snowman(snowmanTypes.next());
                snowman1.setScale(0.8f);
                snowman1.setX(lastBlock.getAlignedX(Entity.RIGHT) + gap);
                snowman1.setY(snowmanOffset);
                spawns.add(snowman1);

                Snowman snowman2 = new Snowman(snowmanTypes.next());
                snowman2.setScale(0.8f);
                snowman2.setX(snowman1.getX() + 80f);
                snowman2.setY(snowmanOffset);
                spawns.add(snowman2);
            } else if (type == BlockType.snowman3) {
                Snowman snowman1 = new Snowman(snowmanTypes.next());
                snowman1.setScale(0.7f);
                snowman1.setX(lastBlock.getAlignedX(Entity.RIGHT) + gap);
                snowman1.setY(snowmanOffset);
                spawns.add(snowman1);

                Snowman snowman2 = new Snowman(snowmanTypes.next());
                snowman2.setScale(0.7f);
                snowman2.setX(snowman1.getX() + 60f);
                snowman2.setY(snowmanOffset);
                spawns.add(snowman2);

                Snowman snowman3 = new Snowman(snowmanTypes.next());
                snowman3.setScale(0.7f);
                snowman3.setX(snowman2.getX() + 60f);
                snowman3.setY(snowmanOffset);
                spawns.add(snowman3);
            } else if (type == BlockType.owl) {
                SpineAnimationEntity3 owl = new Owl();
                owl.setX(lastBlock.getAlignedX(Entity.RIGHT) + gap);
                owl.setY(owlOffset);
                spawns.add(owl);
            }

            if (DebugUnlock.debugMode) {
                spawns.stream().forEach(s -> applyEffect(s));
            }
            spawns.stream().forEach(s -> setDepth(s));
            blocks.addAll(spawns);
            // lastBlock becomes the rightmost member of the group, so the next gap is measured
            // from that member's right edge.
            lastBlock = spawns.get(spawns.size() - 1);
        }

        /**
         * Keeps spawning until the last obstacle starts at or beyond twice the world width;
         * lastBlock is the reindeer at first, so the first call fills the whole run-up.
         */
        private void fillAhead() {
            while (lastBlock.getX() < getWorldWidth() * 2) {
                spawnNextObstacle();
            }
        }

        /**
         * Collects every enabled block that overlaps the reindeer's area; any hit ends the game
         * through handleCollision.
         */
        private void removeHitBlocks() {
            List hits = blocks.stream().filter(s -> GameplayStage.this.collidesWithReindeer(s)).collect(Collectors.toList());
            if (hits.size() > 0) {
                handleCollision(hits);
            }
        }

        /**
         * Opening sequence of seven obstacles: three single snowmen, then two pairs and an owl in
         * shuffled order, then a single snowman and an owl in shuffled order. snowman3 never
         * appears here, only in random spawns.
         */
        private List<BlockType> createBlockQueue() {
            List types = new ArrayList();
            int i = 0;
            while (i < 3) {
                types.add(BlockType.snowman1);
                i++;
            }
            List incomingTypes = new ArrayList();
            incomingTypes.add(BlockType.snowman2);
            incomingTypes.add(BlockType.snowman2);
            incomingTypes.add(BlockType.owl);

            ListUtils.shuffle(incomingTypes);
            types.addAll(incomingTypes);

            List finalTypes = new ArrayList();
            finalTypes.add(BlockType.snowman1);
            finalTypes.add(BlockType.owl);

            ListUtils.shuffle(finalTypes);
            types.addAll(finalTypes);
            return types;
        }

        private void applyEffect(SpineAnimationEntity3 entity3) {
            entity3.setDebugRenderer(effect);
        }

        private static void setDepth(SpineAnimationEntity3 entity3) {
            entity3.setZOrder(BLOCK_Z_ORDER);
        }

        /**
         * Used by autoPlay: true for an enabled block whose X lies strictly between the reindeer's
         * X and 400 units ahead of it.
         */
        private boolean isNearReindeer(SpineAnimationEntity3 block) {
            boolean near = block.isEnabled() && block.getX() > reindeer.getX() && block.getX() < reindeer.getX() + 400f;
            return near;
        }

        /**
         * autoPlay posts this to press touchArea through world3.tapEntity in place of a player's
         * press.
         */
        private void hideTouchArea() {
            world3.tapEntity(touchArea);
        }

        /**
         * Disabled blocks never collide.
         */
        private boolean collidesWithReindeer(SpineAnimationEntity3 block) {
            return block.isEnabled() && block.intersects(reindeer.getArea());
        }

        private static boolean isOwl(SpineAnimationEntity3 entity) {
            return entity instanceof Owl;
        }

        private static void hitSnowman(SpineAnimationEntity3 entity) {
            if (entity instanceof Snowman) {
                entity.setAnimation("hit");
            }
        }

        /**
         * Runs one second after a collision and ends the stage, so the queued game-out stage can
         * follow.
         */
        private void resumeAfterHit() {
            finish();
        }

        /**
         * Runs as the jump animation's task and goes back to looping run at time scale speed ÷ 600
         * (1.5 at speed 900), unless the game ended in the meantime.
         */
        private void resumeRun() {
            if (!gameOver) {
                reindeer.setAnimation("run").timeScale(speed / BASE_RUN_SPEED).loop();
            }
        }

        /**
         * Fires 0.9 s into a jump to play the landing sound; skipped after game over.
         */
        private void onJumpFall() {
            if (!gameOver) {
                ReviewGame275World.this.createSoundNamed("fall_to");
            }
        }

        /**
         * Fires 1.0 s into a jump and allows jumping again, for taps and for autoPlay.
         */
        private void endJump() {
            jumping = false;
        }

        private Action createHintAction() {
            return ReviewGame275World.this.playEffectNamed("r_game275_4_yangyang");
        }

        private void onWorldUpdate(GameWorld world, float delta) {
            updateGame(delta);
        }

        /**
         * An owl counts as in view while its X is strictly between 0 and the world width.
         */
        private boolean isOwlInView(SpineAnimationEntity3 block) {
            return block instanceof Owl && block.getX() > 0f && block.getX() < getWorldWidth();
        }

        /**
         * Ends play on the first hit. It plays the owl sound if any hit block is an owl, else the
         * snowman sound. Then loops stop, the world is disabled and touch listeners cleared, the
         * reindeer plays fail, hit snowmen play hit, and the stage finishes one second later.
         */
        private void handleCollision(List<SpineAnimationEntity3> hits) {
            if (hits.stream().filter(s -> GameplayStage.isOwl(s)).findAny().isPresent()) {
                ReviewGame275World.this.createSoundNamed("hit_bird");
            } else {
                ReviewGame275World.this.createSoundNamed("hit_snowman");
            }

            runSound.stop();
            birdSound.stop();
            gameOver = true;
            ReviewGame275World.this.disable();
            touchArea.clearTouchListeners();

            reindeer.findTrack("run");
            reindeer.playAnimation("fail");
            hits.stream().forEach(s -> hitSnowman(s));
            float duration = 1.0f;
            ReviewGame275World.this.delayRun(() -> GameplayStage.this.resumeAfterHit(), duration);
        }

        /**
         * jumping is set here so presses in the next second are ignored; the landing sound at 0.9
         * s and the reset at 1.0 s run on timers apart from the animation's own end.
         */
        private void jump() {
            ReviewGame275World.this.createSoundNamed("jump");
            ReviewGame275World.this.playEffectNamed("reindeer_en_$");
            jumping = true;
            reindeer.setAnimation("jump").setTask(() -> GameplayStage.this.resumeRun());
            ReviewGame275World.this.delayRun(() -> GameplayStage.this.onJumpFall(), 0.9f);
            ReviewGame275World.this.delayRun(() -> GameplayStage.this.endJump(), 1.0f);
        }

        /**
         * Per-frame order: bird sound, speed, distance and score, layer scroll, obstacle move and
         * removal, spawning, then collision.
         */
        private void updateGame(float delta) {
            if (gameOver) {
                return;
            }

            // Starts or stops birdSound so it plays only while an owl is in view.
            boolean hasBird = blocks.stream().filter(s -> GameplayStage.this.isOwlInView(s)).findAny().isPresent();
            if (hasBird) {
                if (!birdSound.isPlaying()) {
                    birdSound.play();
                }
            } else if (birdSound.isPlaying()) {
                birdSound.stop();
            }

            // speed up every 5000 units after the first 10000
            if (distance > 10000f) {
                // Example: at distance 20000 the level is 10000 ÷ 5000 + 3 = 5, giving speed 1100;
                // just past 10000, speed jumps from 700 to 900, and the cap of 10 (speed 1600) is
                // reached at 45000.
                speedLevel = (int) ((distance - 10000f) / 5000f + 3);
                speedLevel = Math.min(speedLevel, MAX_SPEED_LEVEL);
                speed = BASE_RUN_SPEED + 100f * speedLevel;
            }
            // The negative step moves everything left; at speed 700 and a 1/60 s frame it is about
            // −11.7, which adds about 11.7 to distance.
            float step = (float) ((double) (-speed) * (double) delta);
            distance += -step;

            // The score is only written when it rises; 5000 units gives 25.
            int score1 = (int) distance / 200;
            if (score1 > score) {
                score = (int) (distance / 200f);
                scoreboard.setScore(score);
            }

            layer0.scroll(step);
            layer1.scroll(step * 0.8f);
            layer2.scroll(step * 0.5f);
            layer3.scroll(step * 0.2f);

            for (SpineAnimationEntity3 block : blocks) {
                float newX = block.getX() + step;
                block.setX(newX);
                // A block is removed only after it is a full world width past the left edge, and
                // removal waits until after the loop so blocks is not changed while it is being
                // iterated.
                if (newX < -getWorldWidth()) {
                    removedBlocks.add(block);
                }
            }
            ReviewGame275World.this.removeEntityList(removedBlocks);
            blocks.removeAll(removedBlocks);
            removedBlocks.clear();

            fillAhead();
            removeHitBlocks();
        }

        @Override
        public void autoPlay() throws Exception {
            // No taps until the world is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                // Taps only while play is live and no jump is in progress; at score 250, the
                // S-rank threshold, it idles and lets the next hit end the run.
                if (world3.isEnabled() && !gameOver && !(jumping || touchArea == null || blocks == null)) {
                    if (score >= 250) {
                        Thread.sleep(50L);
                        continue;
                    }
                    if (blocks.stream().anyMatch(s -> GameplayStage.this.isNearReindeer(s))) {
                        float hintInterval = 0.8f;
                        // The tap is posted to Plugins.threadExecutor rather than run on this thread. The
                        // wait is 0.8 s scaled by the timing factor, for example 400 ms at
                        // speedFactor 2, so each nearby block gets a single tap.
                        Plugins.threadExecutor.post(() -> GameplayStage.this.hideTouchArea());
                        Thread.sleep((int) (hintInterval / FrameTiming.timeScale * 1000f));
                    }
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            ReviewGame275World.this.playMusicNamed("bgm_v1_19");
            setExitAction(GameplayStage.this::createHintAction);
            // Level 1 gives speed = baseSpeed = 700; updateGame leaves the speed unchanged until
            // distance passes 10000.
            speedLevel = 1f;
            speed = baseSpeed = 100f * speedLevel + BASE_RUN_SPEED;
            // The touch area covers the whole world; a press starts a jump unless one is already
            // in progress.
            touchArea = new PlaceholderEntity(0f, 0f, getWorldWidth(), getWorldHeight());
            ReviewGame275World.this.addEntity(touchArea);
            touchArea.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity slot, float x, float y) {
                    super.onPress(slot, x, y);
                    if (GameplayStage.this.jumping) {
                        return;
                    }
                    GameplayStage.this.jump();
                }
            });

            // The reindeer is the first lastBlock, so the first gap is measured from its right
            // edge.
            lastBlock = reindeer;
            blockQueue = new LinkedList<>(createBlockQueue());

            // From here each world update calls updateGame.
            ReviewGame275World.this.addUpdateListener(GameplayStage.this::onWorldUpdate);

            runSound.play();
            reindeer.setAnimation("run").loop();

            fillAhead();
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            int score = ReviewGame275World.this.score;
            // Thresholds: 250 gives S, 150 A, 100 B, 75 C, 50 D, 25 E, and anything lower F; a
            // score of 120 gives B.
            BaseRankStage.Rank rank = score >= 250 ? BaseRankStage.Rank.S : (score >= 150 ? BaseRankStage.Rank.A : (score >= 100 ? BaseRankStage.Rank.B : (score >= 75 ? BaseRankStage.Rank.C : (score >= 50 ? BaseRankStage.Rank.D : (score >= 25 ? BaseRankStage.Rank.E : BaseRankStage.Rank.F)))));

            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * snowmanN spawns N snowmen side by side; owl spawns a single owl.
     */
    private enum BlockType {
        snowman1,
        snowman2,
        snowman3,
        owl
    }
}
