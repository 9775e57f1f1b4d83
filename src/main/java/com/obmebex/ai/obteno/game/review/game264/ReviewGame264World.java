/*
 * Runs a lane-switching review game: a character walks steadily down a scrolling five-lane track,
 * plants appear at the bottom of the view, and the player taps left and right buttons to steer
 * onto plants whose letters end in "p". onPrepare gathers the scene entities and the lane X
 * positions, and start then chains an intro cutscene, a ready-go overlay, the plant round and a
 * rank stage. The intro's trigger builds the backgrounds and starts scrolling. The plant round
 * then drives the per-frame scroll, spawns plants on a timer and resolves collisions. The shared
 * score field counts collected plants and sets the final rank.
 */
package com.obmebex.ai.obteno.game.review.game264;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;
import text.CharChecker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ReviewGame264World extends BaseReviewWorld<ReviewGame264Game, ReviewGame264Asset> {
    /**
     * Lanes are numbered 1 to LANE_COUNT, so lane N reads trackY[N - 1].
     */
    private static final int LANE_COUNT = 5;
    private static final float BACKGROUND_HEIGHT = 1798;
    /**
     * Also the scroll speed in world units per second, used by both scroll loops and to time the
     * final walk.
     */
    private static final float ROW_HEIGHT = 135f;
    /**
     * Spawning stops once this many "p" plants have been spawned, and a score this high earns rank
     * S.
     */
    private static final int TARGET_SCORE = 15;
    private static final int MIN_LANE = 1;
    private static final int START_LANE = 3;

    private static final int FG_Z_ORDER = -2;
    private static final int COVER_Z_ORDER = FG_Z_ORDER + 1;

    /**
     * X positions of the lane bones, read once in onPrepare. Index 0 is lane 1.
     */
    private float[] trackY;
    /**
     * Current 1-based lane, kept between 1 and LANE_COUNT by the button handler.
     */
    private int lane;
    /**
     * Count of collected "p" plants. It feeds the scoreboard and ScoreRankStage.
     */
    private int score;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sceneFg;

    private SpineAnimationEntity3 finishScene;
    private SpineAnimationEntity3 cutsceneScene;
    private List<SpineAnimationEntity3> backgrounds;


    private SpineAnimationEntity3 yangyang;
    private BoneSlotEntity yangyangControl;
    private List<SpineAnimationEntity3> plants;
    private SpineAnimationEntity3 spareEntity;
    private Scoreboard scoreboard;
    /**
     * Vertical gap between the camera and the control bone, captured once so the camera can follow
     * the walk at a fixed distance.
     */
    private float cameraOffset;


    /**
     * Keys under which each spawned plant stores its letter string and its 1-based lane.
     */
    enum PlantState {
        LETTER,
        TRACK
    }

    public ReviewGame264World(ReviewGame264Asset asset) {
        super(asset);
    }

    /**
     * Converts the bone's position from top-camera space to main-camera space by going through
     * screen coordinates. Auto-play uses it to tap an on-screen button.
     */
    private Vector2 toViewPosition(BoneSlotEntity control) {
        Vector2 controlPos = control.getPosition();
        Vector2 topPos = CoordinateUtil.worldToScreenVec(getTopCamera(), controlPos);
        return CoordinateUtil.screenToWorldVec(getMainCamera(), topPos);
    }

    /**
     * Needs onPrepare to have run first, because it reads yangyangControl. It runs from the intro
     * cutscene's trigger.
     */
    private void createBackgrounds() {
        backgrounds = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            SpineAnimationEntity3 bg = new SpineAnimationEntity3(asset.getSpine3("scene_bg"));
            bg.setRegion("bg_1", asset.getTextureRegion("bg"));
            bg.setRegion("bg_2", asset.getTextureRegion("bg"));
            addEntity(bg);
            // Ten copies are stacked downward, one BACKGROUND_HEIGHT apart, starting at the view
            // centre. This covers the ground the camera reaches while scrolling down.
            bg.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f - i * BACKGROUND_HEIGHT);
            bg.setZOrder(COVER_Z_ORDER + 2);
            backgrounds.add(bg);
        }

        // Measured after setup and before any scrolling, so the current camera-to-character gap is
        // kept.
        cameraOffset = getMainCamera().position.y - yangyangControl.getY();

        yangyang.setZOrder(COVER_Z_ORDER + 4);
        startWalkAnimation();
        // From here the character and camera move down every frame, including during the ready-go
        // overlay.
        addUpdateListener(this::onUpdate);
    }

    private void onUpdate(GameWorld gameWorld, float dt) {
        updateScroll(dt);
    }

    private void startIntroStage() {
        // Stages run in this order: the cutscene, which builds the world; the countdown; the
        // round; then the rank stage, which reads the final score.
        startStages(
            new IntroCutsceneStage().withName("cutscene_1"),
            new ReadyGoScene().setOverlay(),
            new PlantGameStage(),
            new ScoreRankStage().setPersistent()
        );
    }

    private void updateScroll(float dt) {
        float speed = ROW_HEIGHT;
        // Lowering Y by speed times dt walks the character down at ROW_HEIGHT units per second.
        // For example, dt 0.02 moves it 2.7 units.
        yangyangControl.setY(yangyangControl.getY() - speed * dt);
        // Refreshes the bones so the character's entity follows the moved control bone in the same
        // frame.
        yangyang.updateBones();
        float camY = yangyangControl.getY() + cameraOffset;
        getMainCamera().position.y = camY;
    }

    private void startWalkAnimation() {
        createSoundNamed("run_5").loop();
        yangyang.setAnimation("180_walk");
        yangyang.setDefaultSlotKeyword("180_walk");
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene_1");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setZOrder(FG_Z_ORDER);
        removeEntity(sceneFg);
        getOverlay().addChild(sceneFg);

        SpineAnimationEntity3 cutsceneHint = (SpineAnimationEntity3) getEntity("cutscene_hint");
        removeEntity(cutsceneHint);
        getOverlay().addChild(cutsceneHint);

        finishScene = (SpineAnimationEntity3) getEntity("scene_finish");
        finishScene.setZOrder(2);
        finishScene.hide();
        cutsceneScene = (SpineAnimationEntity3) getEntity("cutscene_scene");
        cutsceneScene.setRegion("bg_1", asset.getTextureRegion("bg"));
        cutsceneScene.setRegion("bg_2", asset.getTextureRegion("bg"));

        SpineAnimationEntity3 cover = (SpineAnimationEntity3) getEntity("cover");
        cover.setZOrder(COVER_Z_ORDER);
        removeEntity(cover);
        getOverlay().addChild(cover);

        yangyang = (SpineAnimationEntity3) getEntity("yy");
        yangyangControl = yangyang.getBoneSlot("yy_control");


        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        getOverlay().addChild(scoreboard);
        scoreboard.hide();


        // Each lane's X comes from the world X of bone_track1 through bone_track5 on the
        // foreground skeleton.
        trackY = new float[LANE_COUNT];
        for (int i = 0; i < LANE_COUNT; i++) {
            trackY[i] = sceneFg.findBone("bone_track" + (i + 1)).getWorldX();
        }
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_1");

        startIntroStage();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class IntroCutsceneStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            createAudio("bg_idle_bird_1");
            // Backgrounds and scrolling are set up when the cutscene reaches this named point, not
            // when the stage is built.
            putRunnable("trigger_init_game", true,
                this::initBackgrounds
            );
            // Hides the cutscene art and hint once the cutscene's actions end.
            addAction(createIntroFinishAction());
        }

        private void initBackgrounds() {
            createBackgrounds();
        }

        private Action createIntroFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    cutsceneScene.hide();
                    getEntity("cutscene_hint").hide();
                }
            };
        }
    }


    private class PlantGameStage extends AutoPlayStage {
        private ShuffleBag<String> potatoSounds = new ShuffleBag<>(new String[]{"potato_en_$", "pp_potato_$",
            "p_potato_$"});
        private ShuffleBag<String> rightAnswerSounds = new ShuffleBag<>(new String[]{"right_answer_1",
            "right_answer_18", "right_answer_23", "effect_6", "right_answer_41", "right_answer_42",
            "right_answer_44", "right_answer_48", "vfx_great_2"});
        private ShuffleBag<String> yangyangSounds = new ShuffleBag<>(new String[]{"yangyang_sound_8",
            "yangyang_sound_9", "yangyang_sound_10"});
        private ShuffleBag<String> explodeSounds = new ShuffleBag<>(new String[]{"transition_1", "bomb_explode_1",
            "bomb_explode_9", "bomb_explode_10"});
        private DelayedAction timer;
        private int potatoCount;
        private boolean active;
        private List<BoneSlotEntity> buttons;
        private ShuffleBag<Integer> lanePool;
        private ShuffleBag<Boolean> answerPool;
        private ShuffleBag<String> spPool;
        private ShuffleBag<String> plantPool;


        // Auto-play: steer towards the nearest potato ahead and away from any other plant.
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && active && plants != null && buttons != null) {
                    SpineAnimationEntity3 nearest = plants.stream().filter(this::isBelowYangyang)
                        .min(Comparator.comparing(this::distanceToYangyang)).orElse(null);

                    if (nearest != null) {
                        // Takes the plant's own lane as the target if it is a "p" plant.
                        int laneWanted = (int) (Integer) nearest.get(PlantState.TRACK);

                        // For any other plant, it stays put if that plant is in a different lane.
                        // If the plant is in its own lane, it steps right, or left when already in
                        // the last lane.
                        if (!((String) nearest.get(PlantState.LETTER)).endsWith("p")) {
                            if (laneWanted != lane) {
                                laneWanted = lane;
                            } else if (lane < LANE_COUNT) {
                                laneWanted = lane + 1;
                            } else {
                                laneWanted = lane - 1;
                            }
                        }

                        if (laneWanted != lane) {
                            // Button 0 moves left and button 1 moves right, matching the A and D
                            // debug keys.
                            BoneSlotEntity control = buttons.get(laneWanted < lane ? 0 : 1);
                            // runAutoPlay blocks with Thread.sleep, so the tap is posted through
                            // Plugins.threadExecutor instead of running on this loop's thread.
                            Plugins.threadExecutor.post(() -> {
                                focusOnEntity(control);
                            });
                            // Waits 0.25 s of game time before deciding again, scaled by the time
                            // scale. At timeScale 1 that is 250 ms, longer than the 0.2 s lane
                            // slide.
                            Thread.sleep((int) (0.25f / FrameTiming.timeScale * 1000));
                        }
                    }
                }

                Thread.sleep(20);
            }
        }

        private boolean isBelowYangyang(SpineAnimationEntity3 plant) {
            // World Y drops as the character walks, so plants below the control bone are still
            // ahead.
            return plant.getY() < yangyangControl.getY();
        }

        private Float distanceToYangyang(SpineAnimationEntity3 plant) {
            // Positive for plants ahead, so the minimum is the closest upcoming plant.
            return (yangyangControl.getY() - plant.getY());
        }

        private void focusOnEntity(BoneSlotEntity control) {
            Vector2 targetPos = toViewPosition(control);
            world3.tapAt(targetPos);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_101");
            // Every round starts in the middle lane (3 of 5).
            lane = START_LANE;
            initPools();

            // Buttons are found by the bone-slot name pattern; each button's tag holds its lane
            // direction.
            buttons = sceneFg.findBoneSlots("button_$");
            if (DebugUnlock.debugMode) {
                addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(0)));
                addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(1)));
            }
            buttons.stream().forEach(this::setupButton);
            plants = new ArrayList<>();

            // The update listeners are cleared before onFrameUpdate is added. onFrameUpdate only
            // scrolls while active, so pauses freeze the camera and the character together.
            clearUpdateListeners();
            addUpdateListener(this::onFrameUpdate);
            // Scoreboard entry and the first spawn are deferred to this play action.
            setPlayAction(this::createProgressAction);
        }

        private void onFrameUpdate(GameWorld world, float dt) {
            updateGameplay(dt);
        }

        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in_4");
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);

                    // The first plants spawn immediately, and each later spawn reschedules the
                    // next.
                    timer = scheduleSpawnAfter(0);
                    active = true;
                }
            };
        }

        private void updateGameplay(float dt) {
            // While inactive (digging, failed, or the final walk), nothing moves and no collision
            // is checked.
            if (!active) return;

            float speed = ROW_HEIGHT;
            yangyangControl.setY(yangyangControl.getY() - speed * dt);
            yangyang.updateBones();
            float camY = yangyangControl.getY() + cameraOffset;
            getMainCamera().position.y = camY;
            // Iterates backward so that removing the current plant does not shift the indices
            // still to be visited.
            for (int i = plants.size() - 1; i >= 0; i--) {
                SpineAnimationEntity3 plant = plants.get(i);

                // Only plants in the character's lane can collide.
                if ((int) (Integer) plant.get(PlantState.TRACK) == lane) {
                    if (plant.intersectsEntity(yangyang)) {
                        stopSoundNamed("run_5");
                        // colliding with yangyang
                        if (((String) plant.get(PlantState.LETTER)).endsWith("p")) {
                            handleCorrectPlant(plant);
                        } else {
                            handleWrongPlant(plant);
                        }
                    }
                }

                // Plants that rise past the camera's Y plus a full world height are dropped from
                // the world and from the list.
                if (plant.getY() > getWorldHeight() + camY) {
                    // off screen
                    removeEntity(plant);
                    plants.remove(plant);
                } else if (plant.getY() > yangyangControl.getY() + 20) {
                    plant.setZOrder(4);
                }
            }
        }

        private void initPools() {
            // Holds the lane range from MIN_LANE to LANE_COUNT twice, so the draws spread across
            // all lanes.
            List<Integer> laneNumbers = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                laneNumbers.addAll(ListUtils.rangeInclusive(MIN_LANE, LANE_COUNT, true));
            }
            lanePool = new ShuffleBag<>(laneNumbers);

            // Three true and three false. A true draw asks for a "p" plant in a spawn.
            List<Boolean> potatoStarts = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                potatoStarts.add(true);
                potatoStarts.add(false);
            }
            answerPool = new ShuffleBag<>(potatoStarts);

            // Both of these letters end in "p", so any draw from spPool counts as a potato.
            spPool = new ShuffleBag<>(new String[]{"sp", "bp"});

            List<String> pool = new ArrayList<>();
            // Fifteen "s"-prefixed and fifteen "b"-prefixed strings built from
            // CharChecker.toLetter. They count as potatoes only if the result ends in "p".
            for (int i = 0; i < 15; i++) {
                String word = CharChecker.toLetter(i);
                pool.add("s" + word);
                pool.add("b" + word);
            }
            plantPool = new ShuffleBag<>(pool);
        }

        private void spawnPlants() {
            int spawnCount;

            // Difficulty rises with plants spawned so far. potatoCount 0–4 spawns 1 plant, 5–9
            // spawns 2, and 10 or more spawns 3.
            if (potatoCount < 5) {
                spawnCount = 1;
            } else if (potatoCount < 10) {
                spawnCount = 2;
            } else {
                spawnCount = 3;
            }

            List<Integer> lanes = new ArrayList<>();
            // Draws until it has spawnCount distinct lanes. There are five distinct lanes and at
            // most three are needed, so the loop can always finish.
            while (lanes.size() < spawnCount) {
                int track = lanePool.next();
                if (!lanes.contains(track)) {
                    lanes.add(track);
                }
            }

            List<Boolean> starts = new ArrayList<>();
            // Allows at most one true per spawn; extra true draws are skipped. For example, with
            // spawnCount 3, the draws true, true, false, false give [true, false, false].
            while (starts.size() < spawnCount) {
                boolean p = answerPool.next();
                if (p) {
                    if (!starts.contains(true)) {
                        starts.add(true);
                    }
                } else {
                    starts.add(p);
                }
            }

            for (int i = 0; i < spawnCount; i++) {
                boolean p = starts.get(i);
                String letter = p ? spPool.next() : plantPool.next();

                // After the target is reached, every plant is drawn from plantPool.
                if (potatoCount >= 15) {
                    letter = plantPool.next();
                }

                if (letter.endsWith("p")) {
                    // Counts "p" plants spawned, not collected. Collection is tracked by score.
                    potatoCount++;
                }

                int track = lanes.get(i);
                SpineAnimationEntity3 plant = spawnPlant(letter, track);
                plants.add(plant);
            }

            // For example, potatoCount 14 with one more "p" spawned reaches 15, and the game moves
            // to the ending instead of another spawn in 3 s.
            if (potatoCount < TARGET_SCORE) {
                timer = scheduleSpawnAfter(3f);
            } else {
                clearPlants();
            }
        }

        private SpineAnimationEntity3 spawnPlant(String letter, int track) {
            SpineAnimationEntity3 plant = new SpineAnimationEntity3(asset.getSpine3("plant"));
            addEntity(plant);
            plant.setX(trackY[track - 1]);
            // Placed at the bottom edge of the current view, ahead of the downward-walking
            // character.
            plant.setY(getMainCamera().position.y - getWorldHeight() / 2f);
            plant.setZOrder(2);

            plant.put(PlantState.LETTER, letter);
            plant.setAttachment("sign_letter", "sign_" + letter);

            plant.put(PlantState.TRACK, track);
            plant.setAnimation("idle").loop();
            return plant;
        }

        private void setupButton(BoneSlotEntity button) {
            getJadeWorld().removeEntity(button);
            ReviewGame264World.this.getOverlay().addChild(button);

            button.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("button_match_17");

                    // Tag 1 is the left button; any other tag is treated as right.
                    int track = ((int) ((Integer) entity.getTag()));
                    String button = "button_" + (track == 1 ? "l" : "r");
                    // Shows the pressed art, then restores it and re-enables the button after 0.15
                    // s.
                    sceneFg.setAttachment(button, button + "_1");

                    delayRun(() -> {
                        sceneFg.setAttachment(button, button + "_2");
                        entity.enable();
                    }, 0.15f);

                    // Press feedback still plays while inactive, but the lane does not change.
                    if (!active) return;

                    if (track == 1) {
                        if (lane > 1) {
                            createSoundNamed("move_left");
                            lane--;
                            // Stops any running slide before starting the 0.2 s slide, so quick
                            // repeated taps head for the newest lane.
                            yangyang.stopTweens();
                            yangyangControl.tweenX(trackY[lane - 1], 0.2f);
                        }
                    } else {
                        if (lane < LANE_COUNT) {
                            createSoundNamed("move_right");
                            lane++;
                            yangyang.stopTweens();
                            yangyangControl.tweenX(trackY[lane - 1], 0.2f);
                        }
                    }
                }
            });
        }

        private void handleCorrectPlant(SpineAnimationEntity3 plant) {
            createSoundNamed("match");
            // Stopping the round and pausing the spawn timer freeze scrolling and spawning during
            // the dig animation.
            active = false;
            timer.pause();
            yangyang.setAnimation("180_dig");
            yangyang.setDefaultSlotKeyword("180_idle");
            // The match effect starts at about 0.53 s. At about 0.67 s, get_potato starts, and
            // resumeGame runs when it ends.
            delayRun(() -> handleCorrectMatch(plant), 0.53333336f);
            delayRun(this::playGetPotato, 0.6666667f);

            // Removed from the list at once so the same plant cannot collide again on a later
            // frame.
            plants.remove(plant);

        }

        private void handleCorrectMatch(SpineAnimationEntity3 plant) {
            plant.setAnimation("match")
                .setTask(() -> {
                    removeEntity(plant);
                });

            yangyang.playWithoutTrack("right");
            playEffectNamed(potatoSounds.next());
            score++;

            createSoundNamed(rightAnswerSounds.next());

            Vector2 pos = yangyangControl.getCenter().cpy();
            // Subtracting the view's bottom edge turns the world Y into a Y measured from the
            // bottom of the view. This matches the frame of the overlay scoreboard that the effect
            // flies to.
            pos.y -= getMainCamera().position.y - getWorldHeight() / 2f;
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", pos).setDelay(0.3f).build();
            EffectSpawner.spawn(getJadeWorld(), pos, scoreboard.getPosition()).startIn(getJadeWorld());

            // Captured now so the delayed update shows the score from this match, even if another
            // match raises it first.
            int score = ReviewGame264World.this.score;
            delayRun(() -> updateScoreboard(score), 0.7f);
        }

        private void updateScoreboard(int score) {
            scoreboard.setScore(score);
        }

        private void playGetPotato() {
            yangyang.playWithoutTrack("get_potato")
                .setTask(this::resumeGame);
        }

        private void resumeGame() {
            // Resumes scrolling, spawning and the walk loop that was stopped on collision.
            active = true;
            timer.resume();
            startWalkAnimation();
        }

        private DelayedAction scheduleSpawnAfter(float delay) {
            return delayRun(this::spawnPlants, delay);
        }

        private void handleWrongPlant(SpineAnimationEntity3 plant) {
            // A wrong plant ends the round. Nothing sets active back to true on this path.
            active = false;

            // lock buttons
            if (buttons != null) {
                // Clears each button's touch listeners so later taps do nothing.
                buttons.forEach(PlantGameStage::releaseButton);
            }

            yangyang.setAnimation("180_dig");
            yangyang.setDefaultSlotKeyword("180_idle");
            // The failure effect plays at about 0.53 s. At 0.8 s the game waits until idle, then
            // starts the game-out stage 0.3 s later.
            delayRun(() -> playFailure(plant), 0.53333336f);
            delayRun(this::waitThenDelay, 0.8f);

        }

        private void playFailure(SpineAnimationEntity3 plant) {
            plant.setAnimation("fail");

            yangyang.playWithoutTrack("wrong");
            createSoundNamed(yangyangSounds.next());
            createSoundNamed(explodeSounds.next());
            playEffectNamed(RandomUtil.pickFrom(new String[]{
                "wrong_sorry_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$"}));
        }

        private static void releaseButton(BoneSlotEntity button) {
            button.clearTouchListeners();
        }

        private void clearPlants() {
            // Buttons stop responding once the last plants are spawned. The round keeps scrolling
            // for 7 s before the finish scene appears.
            if (buttons != null) {
                buttons.forEach(PlantGameStage::releaseSlot);
            }
            delayRun(this::positionFinishAndWait, 7f);
        }

        private static void releaseSlot(BoneSlotEntity slot) {
            slot.clearTouchListeners();
        }

        private void positionFinishAndWait() {
            // The finish scene is placed at the bottom edge of the view at that moment.
            finishScene.setY(getMainCamera().position.y - getWorldHeight() / 2f);
            finishScene.show();
            createTrigger(this::isFinishReached, this::dropYangyang);
        }

        private boolean isFinishReached() {
            // The scroll lowers the camera while the finish scene stays still. The trigger fires
            // once the scene sits 200 units above the view's bottom edge.
            return finishScene.getY() > getMainCamera().position.y - getWorldHeight() / 2f + 200f;
        }

        private void dropYangyang() {
            // Stops the per-frame scroll, so the camera stays put while the tween walks the
            // character on.
            active = false;
            stopSoundNamed("run_5");
            float x = finishScene.getY() + 200f;
            // Keeps the scroll speed for the final stretch. For example, from Y 1000 to a target
            // of 700, the time is 300 / 135, about 2.22 s.
            float time = (yangyangControl.getY() - x) / ROW_HEIGHT;
            yangyangControl.tweenY(x, time)
                .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                .setTask(this::playClosingCutscene);
        }

        private void playClosingCutscene() {
            yangyang.setAnimation("180_idle").setTask(this::playIdle);
            // The stage finishes when the two closing effects complete.
            playEffectNames("p_game264_6_yangyang", "p_game264_7_yangyang")
                .setTask(this::finishRound);
        }

        private void playIdle() {
            yangyang.setDefaultSlotKeyword("180_idle");
        }

        private void finishRound() {
            finish();
        }

        private void waitThenDelay() {
            runWhenIdle(this::delayResultCutscene);
        }

        private void delayResultCutscene() {
            delayRun(this::playResultCutscene, 0.3f);
        }

        private void playResultCutscene() {
            new GameOutStage().withOverlay().withSound("p_game264_5_yangyang").start(getJadeWorld(), this::finishRoundAfterCutscene);
        }

        private void finishRoundAfterCutscene() {
            finish();
        }
    }

    private class ScoreRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            // Thresholds on collected plants: 15 or more gives S, 12–14 A, 9–11 B, 6–8 C, 4–5 D,
            // 2–3 E, and 0–1 F. For example, a score of 10 gives B.
            if (score >= TARGET_SCORE) {
                rank = Rank.S;
            } else if (score >= 12) {
                rank = Rank.A;
            } else if (score >= 9) {
                rank = Rank.B;
            } else if (score >= 6) {
                rank = Rank.C;
            } else if (score >= 4) {
                rank = Rank.D;
            } else if (score >= 2) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
