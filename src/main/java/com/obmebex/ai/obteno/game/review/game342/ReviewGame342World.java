/*
 * Runs a three-track game in which a yak moves steadily downward through a tall scene while the
 * player shifts it between tracks with left and right buttons and jumps with a third, eating grass
 * for points and ending the run on contact with a block. onPrepare collects the scene entities and
 * the X position of each track, and start queues a cutscene, a ready-go overlay, the gameplay
 * stage and a rank stage. The gameplay stage's per-frame update lowers the yak, moves the camera
 * with it and tests collisions only against items on the yak's current track. autoPlay polls on a
 * separate thread and posts its steering and jump decisions back through Plugins.threadExecutor.
 * correctCount is shared by the gameplay stage, which raises it and shows it on the scoreboard,
 * and the rank stage, which turns it into a rank.
 */
package com.obmebex.ai.obteno.game.review.game342;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.input.EntityKeyListener;
import sceneEntity.EffectSpawner;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个是游戏的主要界面
 */
public class ReviewGame342World extends BaseReviewWorld<ReviewGame342Game, ReviewGame342Asset> {

    /**
     * Its only constant, TRACK, is used as the key under which each grass and block entity stores
     * its 1-based track number.
     */
    enum GameState {
        TRACK
    }

    private static final int TRACK_COUNT = 3;
    /**
     * Downward speed in world units per second; startJump triples it for the duration of a jump.
     */
    private static final float FALL_SPEED = 250;
    private static final int MIN_TRACK = 1;
    private static final int MAX_TRACK = TRACK_COUNT;

    private static final int FOREGROUND_LAYER = -2;
    private static final int COVER_LAYER = -1;

    /**
     * Incremented once per grass eaten; read by ResultRankStage to set the total score and rank.
     */
    private int correctCount;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 foregroundEntity;
    private SpineAnimationEntity3 finishEntity;

    private List<BoneSlotEntity> grassEntities;
    private List<SpineAnimationEntity3> block2Entities;

    private SpineAnimationEntity3 yakEntity;
    private BoneSlotEntity yakControl;

    private Scoreboard scoreboard;

    /**
     * Zero-based array of track X coordinates read from the bones bone_track1 to bone_track3, so
     * track n is at trackPositions[n - 1].
     */
    private float[] trackPositions;

    /**
     * Vertical gap between the camera and the yak control bone, captured at the cutscene trigger
     * so the camera keeps the same framing as the yak descends.
     */
    private float cameraOffset;
    /**
     * 1-based current track, kept between MIN_TRACK and MAX_TRACK by every code path that changes
     * it.
     */
    private int trackIndex;

    public ReviewGame342World(ReviewGame342Asset p_asset) {
        super(p_asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene
        {
            sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        }

        // 前景
        {
            // The foreground holds the on-screen buttons and is drawn in the overlay at layer -2,
            // beneath the cover at layer -1.
            foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
            foregroundEntity.setZOrder(FOREGROUND_LAYER);

            addEntity(foregroundEntity);
            getOverlay().addChild(foregroundEntity);

            SpineAnimationEntity3 hintEntity = (SpineAnimationEntity3) getEntity("cutscene_hint");
            addEntity(hintEntity);
            getOverlay().addChild(hintEntity);
        }

        // 结束场景
        {
            finishEntity = (SpineAnimationEntity3) getEntity("scene_finish");
            finishEntity.setZOrder(2);
            // Splits the finish scene's slots at the layer_yak slot into separate z-order ranges.
            finishEntity.setZOrderRanges(new AnimationTrack[]{
                    new AnimationTrack(0, 0, finishEntity.indexOfSlotByName("layer_yak")),
                    new AnimationTrack(2, finishEntity.indexOfSlotByName("layer_yak"))
            });
        }


        // 遮盖
        {
            SpineAnimationEntity3 coverEntity = (SpineAnimationEntity3) getEntity("cover");
            coverEntity.setZOrder(COVER_LAYER);

            addEntity(coverEntity);
            getOverlay().addChild(coverEntity);
        }

        // yak
        {
            yakEntity = (SpineAnimationEntity3) getEntity("yak");
            yakControl = yakEntity.getBoneSlot("yak_control");
        }

        // 积分板
        {
            scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
            // Placed 100 units from the right edge and kept hidden until the gameplay stage shows
            // it and slides it in.
            scoreboard.setX(getWorldWidth() - 100);
            scoreboard.setY(50);
            getOverlay().addChild(scoreboard);
            scoreboard.hide();
        }


        trackPositions = new float[TRACK_COUNT];
        // Reads each track's X from the scene bones bone_track1..bone_track3, which getTrackForX
        // and all lateral tweens depend on.
        for (int i = 0; i < TRACK_COUNT; i++) {
            trackPositions[i] = sceneEntity.findBone("bone_track" + (i + 1)).getX();
        }

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animations before the stage chain starts, then queues the cutscene,
        // ready-go, gameplay and a persistent rank stage in that order.
        stopAnimations("cutscene_1");
        playIntroCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene().setOverlay(),
                new GameplayStage(),
                new ResultRankStage().setPersistent());
    }

    /**
     * Must run before gameplay updates, because updateGameplay adds cameraOffset to the yak's Y on
     * every frame; the yak is put at z-order 3, above blocks at 2 and below passed grass at 4.
     */
    private void initCameraOffset() {
        cameraOffset = getMainCamera().position.y - yakControl.getY();
        yakEntity.setZOrder(3);
    }

    private class CutsceneStage extends BaseReviewWorld<ReviewGame342Game, ReviewGame342Asset>.MarkedStep {

        @Override
        protected void buildSteps() {

            createAudio("bg_idle_forest_1");

            // The trigger_init_game event from the cutscene is the point where the camera offset
            // is measured.
            putRunnable("trigger_init_game", true, () -> onTriggerInitGame());

            // The start action only hides the cutscene entities.
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private void onTriggerInitGame() {
            initCameraOffset();
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getEntity("cutscene_scene").hide();
                    getEntity("cutscene_hint").hide();
                }
            };
        }
    }

    /**
     * Drives one play-through: setupLevel builds buttons, grass and blocks, beginGameplay
     * registers the per-frame update, and the run ends through either the fall-off path or the
     * block-hit path, both of which end in finish.
     */
    private class GameplayStage extends AutoPlayStage {

        private List<BoneSlotEntity> buttons;
        private BoneSlotEntity buttonLeft;
        private BoneSlotEntity buttonRight;
        private BoneSlotEntity buttonJump;

        private float groundY;

        private float fallSpeed;

        /**
         * running gates both input handling and the frame update; jumping suspends collision
         * checks entirely.
         */
        private boolean running;
        private boolean jumping;

        private ManagedSound runSound;

        /**
         * Each eat picks its sound from this bag via next(), and effectSounds works the same way
         * for the reward sound.
         */
        private ShuffleBag<String> eatSounds = new ShuffleBag<>(new String[]{"cow_eat_1", "cow_eat_2"});

        private ShuffleBag<String> effectSounds = new ShuffleBag<>(new String[]{"effect_1", "effect_2", "effect_6",
                "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_49",
                "star_2", "vfx_great", "vfx_perfect",
                "right_answer_48"});

        private void setupLevel() {
            // 路线
            {
                // Every run starts on the middle track of three.
                trackIndex = 2;
            }

            // 速度
            {
                fallSpeed = FALL_SPEED;
            }

            // 场地
            {
                // The bone_end Y in the finish scene is the floor; once the yak drops below it,
                // the run ends successfully.
                groundY = finishEntity.findBone("bone_end").getY();
            }

            // button
            {
                // Buttons are taken in index order as left, right and jump, matching the tag
                // values 1, 2 and 3 that the touch handler reads.
                buttons = foregroundEntity.findBoneSlots("button_$");
                buttonLeft = buttons.get(0);
                buttonRight = buttons.get(1);
                buttonJump = buttons.get(2);

                if (com.obmebex.ai.obteno.DebugUnlock.debugMode) {
                    // key codes: A, D, space
                    addKeyListener(new EntityKeyListener(Input.Keys.A, buttonLeft));
                    addKeyListener(new EntityKeyListener(Input.Keys.D, buttonRight));
                    addKeyListener(new EntityKeyListener(Input.Keys.SPACE, buttonJump));
                }

                // Every button gets the same handler, which chooses its action from the entity
                // tag.
                buttons.stream().forEach(button -> bindButton(button));
            }


            // 青草地
            {
                grassEntities = sceneEntity.findBoneSlots("grass_$");
                // Each grass is frozen in place, tagged with its nearest track and given a 160 by
                // 70 hit area that sits just beneath its anchor point.
                grassEntities.stream().forEach(grass -> setupGrassEntity(grass));
            }


            // 积木块
            {
                // Both block_1 and block_2 entities go into this one list, so the collision loop
                // and isTrackBlocked treat them the same way.
                block2Entities = new ArrayList<>();

                for (com.esotericsoftware.spine.Bone bone : sceneEntity.getBonesByKeyword("block_1_$")) {
                    Entity block1Entity = new SpineAnimationEntity3(ReviewGame342World.this.asset.getSpine3("block_1"));
                    block1Entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                    addEntity(block1Entity);

                    block2Entities.add((SpineAnimationEntity3) block1Entity);
                }

                for (com.esotericsoftware.spine.Bone bone : sceneEntity.getBonesByKeyword("block_2_$")) {
                    SpineAnimationEntity3 block2Entity = new SpineAnimationEntity3(ReviewGame342World.this.asset.getSpine3("block_2"));
                    block2Entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                    addEntity(block2Entity);
                    // Only the block_2 variant gets the idle default slot keyword.
                    block2Entity.setDefaultSlotKeyword("idle");

                    block2Entities.add(block2Entity);
                }

                block2Entities.stream().forEach(block -> setupBlock2Entity(block));
            }
        }

        private void bindButton(BoneSlotEntity button) {
            getJadeWorld().addEntity(button);
            getOverlay().addChild(button);

            button.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float touchX, float touchY) {
                    super.onPress(entity, touchX, touchY);

                    // The tag is 1 for left, 2 for right and anything else for jump; only tag 3
                    // plays the click sound.
                    int index = ((Integer) entity.getTag()).intValue();

                    if (index == 3) {
                        createSoundNamed("click");
                    } else {
                        createSoundNamed("button_match");
                    }

                    String name;
                    if (index == 1) {
                        name = "button_left";
                    } else if (index == 2) {
                        name = "button_right";
                    } else {
                        name = "button_jump";
                    }

                    // Shows the pressed artwork right away and restores the up artwork after 0.15
                    // s, even when the run is not active.
                    foregroundEntity.setAttachment(name, name + "_down");
                    delayRun(() -> resetButton(name, entity), 0.15f);

                    // Once running is false, presses still animate and play a sound but no longer
                    // move the yak.
                    if (!running) {
                        return;
                    }

                    if (index == 1) {
                        // Moving left from track 2 to track 1 tweens the control bone to
                        // trackPositions[0] over 0.2 s, and stopping existing tweens first keeps
                        // two X tweens from competing.
                        if (trackIndex > MIN_TRACK) {
                            trackIndex--;
                            yakEntity.stopOwnTweens();
                            yakControl.tweenX(trackPositions[trackIndex - 1], 0.2f);
                        }
                    } else if (index == 2) {
                        if (trackIndex < MAX_TRACK) {
                            trackIndex++;
                            yakEntity.stopOwnTweens();
                            yakControl.tweenX(trackPositions[trackIndex - 1], 0.2f);
                        }
                    } else {
                        startJump();
                    }

                }

                private void resetButton(String name, Entity entity) {
                    foregroundEntity.setAttachment(name, name + "_up");
                    entity.enable();
                }
            });
        }

        /**
         * Grass bone slots are detached from their bones so they stay where they are as stationary
         * pickups.
         */
        private void setupGrassEntity(BoneSlotEntity grass) {
            grass.suspendBoneSlots();
            grass.put(GameState.TRACK, getTrackForX(grass.getX()));
            grass.setAreaShape(new Rectangle(grass.getX() - 80, grass.getY() - 70, 160, 70));
        }

        /**
         * Returns the 1-based track whose X is nearest to x. For example, with positions 200, 400
         * and 600 and x = 450, the distances are 250, 50 and 150, so the result is track 2.
         * Because minDist starts at the world width, a point at least that far from every track
         * falls back to track 1.
         */
        private int getTrackForX(float x) {
            int bestTrack = 0;
            float minDist = getWorldWidth();

            for (int i = 0; i < trackPositions.length; i++) {
                float dist = Math.abs(trackPositions[i] - x);
                if (dist < minDist) {
                    minDist = dist;
                    bestTrack = i;
                }
            }

            return bestTrack + 1;
        }

        private void setupBlock2Entity(SpineAnimationEntity3 block2) {
            block2.setZOrder(2);
            block2.put(GameState.TRACK, getTrackForX(block2.getX()));
        }

        private void beginGameplay() {
            // Clearing existing listeners before adding this one ensures the frame update is
            // registered only once.
            clearUpdateListeners();
            addUpdateListener((world, delta) -> updateWithDelta(world, delta));

            running = true;
            playRunAnimation();
        }

        private void updateWithDelta(GameWorld world, float delta) {
            updateGameplay(delta);
        }

        /**
         * With delta 0.016 at the normal speed of 250, the yak drops 4 units per frame.
         * updateBones is needed so the entity's bounds follow the moved control bone before the
         * intersection tests run.
         */
        private void updateGameplay(float delta) {
            if (!running) {
                return;
            }

            yakControl.setY(yakControl.getY() - fallSpeed * delta);

            yakEntity.updateBones();

            // Reaching below groundY ends the run through the fall-off path; otherwise the camera
            // follows the yak using the fixed offset.
            if (yakControl.getY() < groundY) {
                onYakFallOff();
            } else {
                float cameraY = yakControl.getY() + cameraOffset;
                getMainCamera().position.y = cameraY;

                // During a jump neither grass nor blocks are tested, so a jump carries the yak
                // past anything on its track.
                if (!jumping) {
                    // 检查吃草
                    for (BoneSlotEntity grass : grassEntities) {
                        if (!grass.isEnabled()) {
                            continue;
                        }

                        // Only items on the yak's current track are tested for contact, so the
                        // track tag decides collisions, not the X overlap alone.
                        if ((Integer) grass.get(GameState.TRACK) == trackIndex) {
                            if (yakEntity.intersectsEntity(grass)) {
                                onYakEatCow(grass);
                                continue;
                            }
                        }

                        // Items above the top of the view are disabled so later frames skip them,
                        // while grass more than 20 units above the yak is raised to z-order 4 so
                        // it draws over the yak.
                        if (grass.getY() > getWorldHeight() + cameraY) {
                            grass.disable();
                        } else if (grass.getY() > yakControl.getY() + 20) {
                            grass.setZOrder(4);
                        }
                    }

                    // 检查撞墙
                    for (SpineAnimationEntity3 block : block2Entities) {
                        if (!block.isEnabled()) {
                            continue;
                        }

                        if ((Integer) block.get(GameState.TRACK) == trackIndex) {
                            if (yakEntity.intersectsEntity(block)) {
                                onYakHitBlock(block);
                                continue;
                            }
                        }

                        if (block.getY() > getWorldHeight() + cameraY) {
                            block.disable();
                        }
                    }
                }
            }
        }

        /**
         * For 0.5 s the speed is 750 instead of 250, so the jump covers 375 units instead of 125.
         */
        private void startJump() {
            jumping = true;
            yakEntity.setAnimation("yak_jump");
            fallSpeed = FALL_SPEED * 3;
            delayRun(() -> resetAfterJump(), 0.5f);
        }

        private void playRunAnimation() {
            yakEntity.setAnimation("yak_run");
            yakEntity.setDefaultSlotKeyword("yak_run");
        }

        private void resetAfterJump() {
            fallSpeed = FALL_SPEED;
            createSoundNamed("cow_fall_to");
            jumping = false;
        }

        /**
         * Ends a successful run. Buttons lose their touch listeners, the run loop is stopped, and
         * the yak tweens to the horizontal center 200 units below the floor over 200 / fallSpeed
         * seconds, which is 0.8 s at 250 but about 0.27 s if the run ended mid-jump at 750.
         */
        private void onYakFallOff() {
            running = false;

            buttons.stream().forEach(button -> resetEntity(button));

            if (runSound != null) {
                runSound.stop();
            }

            playEffectNamed("y_game342_5_yangyang");

            Vector2 point = new Vector2(getWorldWidth() / 2, groundY - 200);

            yakControl.tweenPosition(point, 200 / fallSpeed).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .setTask(() -> moveYakToDoor(point));
        }

        private void moveYakToDoor(Vector2 point) {
            finishEntity.setAnimation("door_open");

            // A second leg moves the yak 800 more units down after the door opens, taking 800 /
            // fallSpeed seconds (3.2 s at 250), and then waits for idle before finishing.
            Vector2 target = point.cpy().sub(0, 800);
            yakControl.tweenPosition(target, target.dst(point) / fallSpeed).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .setTask(() -> onYakRetreatDone());
        }

        private void onYakRetreatDone() {
            runWhenIdle(() -> onDelayedExit());
        }

        private void onDelayedExit() {
            finish();
        }

        private static void resetEntity(BoneSlotEntity button) {
            button.clearTouchListeners();
        }

        /**
         * Disabling the grass at once keeps the next frame from eating it again, and the jump
         * button stays disabled until the eat animation's task re-enables it.
         */
        private void onYakEatCow(BoneSlotEntity grass) {
            grass.disable();

            buttonJump.disable();

            createSoundNamed(eatSounds.next());
            yakEntity.setMixDuration("yak_jump", "yak_eat", 0.2f);
            yakEntity.setMixDuration("yak_run", "yak_eat", 0.2f);
            yakEntity.setAnimation("yak_eat").setTask(() -> onEatAnimationDone());

            // Scoring is delayed 0.2 s so it follows the start of the eat animation.
            delayRun(() -> onYakEatEntity(grass), 0.2f);
        }

        private void onEatAnimationDone() {
            buttonJump.enable();
        }

        private void onYakEatEntity(BoneSlotEntity grass) {
            grass.tweenAlpha(0, 0.3f).setTask(() -> moveEntityToDoor(grass));

            playEffectNamed("yak_en_$");

            correctCount++;

            createSoundNamed(effectSounds.next());

            Vector2 yakCenter = yakControl.getCenter().cpy();
            // Converts the world Y into screen space for the overlay effects. With the camera at
            // 1000, the yak at 1100 and a view height of 720, the result is 1100 - 1000 + 360 =
            // 460.
            yakCenter.y = yakCenter.y - getMainCamera().position.y + getWorldHeight() / 2f;

            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", yakCenter).setDelay(0.3f).build();
            EffectSpawner.spawn(getJadeWorld(), yakCenter, scoreboard.getPosition()).startIn(getJadeWorld());

            // Copies the count into a local, so the score shown after 0.7 s is the value at this
            // eat, shown once the spawned effect has had time to travel to the scoreboard.
            int score = correctCount;
            delayRun(() -> updateScore(score), 0.7f);
        }

        private void updateScore(int score) {
            scoreboard.setScore(score);
        }

        private void moveEntityToDoor(BoneSlotEntity grass) {
            ReviewGame342World.this.addEntity(grass);
        }

        /**
         * Ends the run as a loss: updates stop, the run sound stops, the lose animation and a
         * random sorry or oops voice play, and after 0.6 s, an idle wait and another 0.3 s the
         * game-out stage runs and then finish.
         */
        private void onYakHitBlock(SpineAnimationEntity3 block) {
            running = false;

            if (runSound != null) {
                runSound.stop();
            }

            // The default slot keyword is cleared before the lose animation plays.
            yakEntity.setDefaultSlotKeyword(null);
            yakEntity.setAnimation("yak_lose");

            createSoundNamed("cow_fall_to");

            playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$"}));

            delayRun(() -> onLoseDelayDone(), 0.6f);
        }

        private void onLoseDelayDone() {
            runWhenIdle(() -> showGameOutDelayed());
        }

        private void showGameOutDelayed() {
            delayRun(() -> showGameOut(), 0.3f);
        }

        private void showGameOut() {
            new GameOutStage().withSound("y_game342_4_yangyang").start(getJadeWorld(), () -> onGameOutDone());
        }

        private void onGameOutDone() {
            finish();
        }

        /**
         * Starts the music and the looping run sound, registers playStartVoice as the exit action,
         * builds the level, then slides the scoreboard up from one height below its position over
         * 0.3 s before gameplay begins.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_166");

            runSound = ReviewGame342World.this.asset.getSound("cow_run_idle");
            runSound.setLooping(true);
            runSound.play();

            setExitAction(() -> playStartVoice());

            setupLevel();

            createSoundNamed("progress_in_2");

            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);

            beginGameplay();
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled, and only then starts making
            // decisions.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                // This loop runs off the render thread and only polls. Game changes are handed to
                // Plugins.threadExecutor, and each pause is divided by FrameTiming.speed, so at speed 2
                // the 0.25 s cycle waits 125 ms.
                if (!world3.isEnabled() || !running || yakControl == null) {
                    Thread.sleep(10);
                    continue;
                }

                // A jump is only posted when the current track and both other tracks are blocked
                // and the jump button is enabled. The loop then waits 0.6 / timeScale seconds plus
                // 50 ms, which is 650 ms at timeScale 1, so it does not act again until the jump
                // is under way.
                if (isTrackBlocked(trackIndex) && !jumping) {
                    if (buttonJump != null && buttonJump.isEnabled()) {
                        boolean allBlocked = true;
                        for (int i = 1; i <= TRACK_COUNT; i++) {
                            if (i != trackIndex && !isTrackBlocked(i)) {
                                allBlocked = false;
                                break;
                            }
                        }
                        if (allBlocked) {
                            Plugins.threadExecutor.post(this::jumpAfterDelay);
                            float jumpDelay = 0.6f;
                            Thread.sleep((int) (jumpDelay / FrameTiming.timeScale * 1000));

                            Thread.sleep(50);

                            continue;
                        }
                    }
                }

                // Any lane change is posted to Plugins.threadExecutor rather than applied from
                // this thread, followed by a 0.25 / timeScale second pause.
                int targetTrack = findBestTrack();

                if (targetTrack != trackIndex) {
                    int finalTrack = targetTrack;
                    Plugins.threadExecutor.post(() -> moveToTrackDelayed(finalTrack));

                    // 在可靠时间后下一次检查执行
                    float cycleTime = 0.25f;
                    Thread.sleep((int) (cycleTime / FrameTiming.timeScale * 1000));
                }

                Thread.sleep(10);
            }
        }

        private void jumpAfterDelay() {
            startJump();
        }

        private Action playStartVoice() {
            return playEffectNamed("y_game342_3_yangyang");
        }

        // 障碍物冲突检查
        private boolean isTrackBlocked(int track) {
            if (block2Entities == null) return false;

            float scanMinDist = -40;
            float scanMaxDist = 350;

            if (yakControl == null) {
                return false;
            }

            float yakPosY = yakControl.getY();

            ArrayList<SpineAnimationEntity3> snapshot = new ArrayList<>(block2Entities);
            for (SpineAnimationEntity3 entity : snapshot) {
                if (entity == null || !entity.isEnabled()) {
                    continue;
                }

                Integer entityTrack = (Integer) entity.get(GameState.TRACK);

                if (entityTrack == null || entityTrack != track) {
                    continue;
                }

                float diff = yakPosY - entity.getY();

                if (diff > scanMinDist && diff < scanMaxDist) {
                    return true;
                }
            }

            return false;
        }

        /**
         * When the current track is blocked, it looks at the neighbors one step away first, trying
         * left before right, then two steps away. From track 2, track 1 is tried before track 3.
         * If nothing is free, it stays on the current track, and autoPlay's jump check handles
         * that case.
         */
        private int findBestTrack() {
            int bestTrack = -1;
            int currentTrack = trackIndex;

            if (isTrackBlocked(currentTrack)) {
                for (int offset = 1; offset < TRACK_COUNT; offset++) {
                    int leftCheck = currentTrack - offset;
                    int rightCheck = currentTrack + offset;

                    if (leftCheck >= MIN_TRACK && !isTrackBlocked(leftCheck)) {
                        bestTrack = leftCheck;
                        break;
                    }
                    if (rightCheck <= MAX_TRACK && !isTrackBlocked(rightCheck)) {
                        bestTrack = rightCheck;
                        break;
                    }
                }

                if (bestTrack != -1) {
                    return bestTrack;
                } else {
                    return currentTrack;
                }
            }

            // When the current track is clear, it aims for the nearest enabled grass between 0 and
            // 800 units below the yak, provided that grass's track is not blocked; otherwise it
            // keeps the current track.
            BoneSlotEntity targetGrass = null;

            if (grassEntities != null) {
                targetGrass = new ArrayList<>(grassEntities)
                        .stream()
                        .filter(g -> isEntityEnabled(g))
                        .filter(g -> isBelowYak(g))
                        .min((g1, g2) -> compareByDistance(g1, g2))
                        .orElse(null);
            }

            if (targetGrass != null) {
                int grassTrack = (Integer) targetGrass.get(GameState.TRACK);

                if (grassTrack >= MIN_TRACK && grassTrack <= MAX_TRACK && !isTrackBlocked(grassTrack)) {
                    bestTrack = grassTrack;
                }
            }

            if (bestTrack != -1) {
                return bestTrack;
            }

            return currentTrack;
        }

        private static boolean isEntityEnabled(BoneSlotEntity entity) {
            return entity != null && entity.isEnabled();
        }

        /**
         * Y decreases downward, so a positive difference means the grass lies ahead of the yak.
         */
        private boolean isBelowYak(BoneSlotEntity g) {
            float dist = yakControl.getY() - g.getY();
            return dist > 0 && dist < 800;
        }

        private int compareByDistance(BoneSlotEntity g1, BoneSlotEntity g2) {
            float dist1 = yakControl.getY() - g1.getY();
            float dist2 = yakControl.getY() - g2.getY();
            return Float.compare(dist1, dist2);
        }

        private void moveToTrackDelayed(int track) {
            moveToTrack(track);
        }

        /**
         * Guards against a stale request posted from autoPlay: it ignores the move if the run has
         * ended, the track is out of range or it equals the current track, then tweens as a button
         * press would.
         */
        private void moveToTrack(int track) {
            if (!running) return;
            if (yakControl == null) return;
            if (trackPositions == null) return;
            if (track < MIN_TRACK || track > MAX_TRACK) return;
            if (track == trackIndex) return;

            trackIndex = track;
            yakEntity.stopOwnTweens();
            yakControl.tweenX(trackPositions[trackIndex - 1], 0.2f);
        }
    }

    private class ResultRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Maps the number of grass eaten to a rank: 15 or more gives S, 12 gives A, 9 gives B,
            // 6 gives C, 4 gives D, 2 gives E and 0 or 1 gives F, so 10 eaten yields B.
            Rank rank = Rank.F;
            if (correctCount >= 15) {
                rank = Rank.S;
            } else if (correctCount >= 12) {
                rank = Rank.A;
            } else if (correctCount >= 9) {
                rank = Rank.B;
            } else if (correctCount >= 6) {
                rank = Rank.C;
            } else if (correctCount >= 4) {
                rank = Rank.D;
            } else if (correctCount >= 2) {
                rank = Rank.E;
            }

            setTotalScore(correctCount);
            setRank(rank);
        }
    }
}
