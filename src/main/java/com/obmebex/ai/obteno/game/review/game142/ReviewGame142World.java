/*
 * Runs a review game as a fixed chain of stages: a pick-the-right-slot match on the first Spine
 * scene, a swap to the second scene, then four hold-or-drag tool stages, and finally closing
 * stages. initEntities loads both Spine scenes and the list of bone slots once, and every inner
 * stage shares them. The bubble list is also shared: the shampoo stage fills it and the nozzle
 * stage empties it, and the nozzle stage cannot finish until the list is empty. Each tool stage
 * follows the same path. It builds its sprite (most also build a progress bar), attaches a touch
 * handler, advances a counter in a per-frame update listener, fires a trigger once a threshold is
 * passed, then runs its exit and cleanup actions. Each tool stage also has an autoPlay that polls
 * on its own thread and posts simulated touches through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game142;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.geometry2.AngleMath;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏世界
 */
public class ReviewGame142World extends BaseReviewWorld<ReviewGame142Game, ReviewGame142Asset> {

    /**
     * Z orders: bubbles start at 10000, and shampoo, water and nozzle are 10001, 10002 and 10003.
     * spawnBubbles lowers a bubble's value by one for each bubble already in the list, so every
     * new bubble gets a smaller z than all earlier ones.
     */
    private static final int BUBBLE_DEPTH = 10000;
    private static final int SHAMPOO_DEPTH = BUBBLE_DEPTH + 1;
    private static final int WATER_DEPTH = SHAMPOO_DEPTH + 1;
    private static final int NOZZLE_DEPTH = WATER_DEPTH + 1;

    /**
     * Number of satellite bubbles sent outward by each spawnBubbles call. They are spaced 360 / 4
     * = 90 degrees apart before the ±15 degree jitter is added.
     */
    private static final int LAYER_COUNT = 4;

    private SpineAnimationEntity3 bathScene;
    private SpineAnimationEntity3 coverScene;
    /**
     * Shared across stages. ShampooTask creates the list and adds to it, and NozzleTask removes
     * from it and completes only when it is empty. So NozzleTask must never run before
     * ShampooTask.defineActions, or this field is still null.
     */
    private List<SpriteEntity> bubbles;
    /**
     * MatchStage reads indices 0, 1 and 2, so findBoneSlots must return at least three slots. Each
     * slot's tag must be an Integer, because it is cast and used as an animation track number.
     */
    private List<BoneSlotEntity> boneSlots;

    public ReviewGame142World(ReviewGame142Asset gameAsset) {
        super(gameAsset);
    }

    /**
     * The order matters. SceneSwitchCutscene must swap bathScene for coverScene before the tool
     * stages animate coverScene, and ShampooTask must create the bubble list before NozzleTask
     * reads it.
     */
    private void registerCutscenes() {
        this.startStages(
                new IntroStep().withName("cutscene_0"),
                new ReviewBaseStage().withName("cutscene_1"),
                new MatchStage(),
                new SceneSwitchCutscene().withName("cutscene_2"),
                new ShowerTask(),
                new ShampooTask(),
                new NozzleTask(),
                new DryerTask(),
                new ResetAnimationCutscene().withName("cutscene_3"),
                new RibbonStage()
        );
    }

    @Override
    public void initEntities() {
        super.initEntities();
        // Both scenes are cast straight to SpineAnimationEntity3. If "scene_1" or "scene_2" is of
        // another type, a ClassCastException is thrown here; if one is missing, the next call on
        // it fails with a NullPointerException.
        bathScene = (SpineAnimationEntity3) getEntity("scene_1");
        bathScene.setRegion("bg", asset.getTextureRegion("bg1"));
        // Tracks 1 to 3 start on their idle keyword. MatchStage later plays index + "_match" or
        // index + "_fail" on these same track numbers, taken from the slot tags.
        bathScene.setSlotKeyword(1, "1_idle");
        bathScene.setSlotKeyword(2, "2_idle");
        bathScene.setSlotKeyword(3, "3_idle");
        coverScene = (SpineAnimationEntity3) getEntity("scene_2");
        coverScene.setRegion("bg", asset.getTextureRegion("bg2"));
        // Sets a 0.25 s blend for when the cover scene goes from idle_finish, the keyword
        // DryerTask leaves on slot 0, into cutscene_3.
        coverScene.setMixDuration("idle_finish", "cutscene_3", 0.25f);
        coverScene.stopTweens();
        boneSlots = bathScene.findBoneSlots("$_control");
        // MatchStage chooses the correct slot by its position in this list, not by where it sits
        // on screen.
        EntityLayoutUtil.shufflePositions(boneSlots);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stages are registered only after super.start() returns, so the first stage cannot begin
        // before the base world has started.
        registerCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Each of the entities stops taking touches.
     */
    private void disableEntities(List<? extends com.obmebex.gdx.entity.Entity> entities) {
        for (com.obmebex.gdx.entity.Entity entity : entities) {
            entity.disable();
        }
    }

    private class ResetAnimationCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Clears slot 0's keyword so that the idle_finish state set by DryerTask is not held
            // while cutscene_3 plays.
            coverScene.setSlotKeyword(0, null);
        }

    }

    private class ReviewBaseStage extends BaseReviewWorld<ReviewGame142Game, ReviewGame142Asset>.MarkedStep {

        private ReviewBaseStage() {
            super();
        }
    }

    /**
     * 第一关
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_27");
            playEffectNamed("d_game142_2_yangyang");
            setIdleActionSupplier(this::createMatchDialogAction);
            // Slot 0 in the list is the only correct answer, and slots 1 and 2 are the wrong
            // choices handed to the fail action.
            setSingleEntity(boneSlots.get(0));
            setExtraEntities(List.of(boneSlots.get(1), boneSlots.get(2)));
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongMatchAction);
            setCompleteActionSupplier(this::createMatchEndAction);
        }

        private Action createMatchDialogAction() {
            return playEffectNamed("d_game142_3_yangyang");
        }

        private Action createMatchAction(BoneSlotEntity e) {
            // Two callbacks finish asynchronously. The end of the sound sets a 0.5 s delay, and
            // the end of the match animation calls stop().
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    playEffectNamed("dog_en_$").setTask(() -> {
                        setDelay(0.5f);
                    });

                    // The same tag picks both the track and the animation name; for example, tag 1
                    // plays "1_match" on track 1.
                    int index = (Integer) e.getTag();
                    bathScene
                            .setTrackAnimation(index, index + "_match")
                            .setTask(() -> {
                                stop();
                            });

                }

            };
        }

        private Action createWrongMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    int index = (Integer) e.getTag();

                    // Only tag 2 plays the dog line; any other wrong tag, here 1, plays the bear
                    // line.
                    if (index == 2) {
                        playEffectNamed("d_game142_game1_wrongdog_yangyang");
                    } else {
                        playEffectNamed("d_game142_game1_wrongbear_yangyang");
                    }

                    // The action ends when the _fail animation finishes, so the next try waits for
                    // it.
                    bathScene
                            .setTrackAnimation(index, index + "_fail")
                            .setTask(() -> {
                                stop();
                            });

                }

            };
        }

        private Action createMatchEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Disables every slot in the list, not just the three used above, so no
                    // further taps register once matching is complete.
                    disableEntities(boneSlots);
                }
            };
        }

    }

    private class SceneSwitchCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The keyword is set in prepare, before the start action swaps the scenes, so
            // coverScene already shows "idle" when it replaces bathScene.
            coverScene.setSlotKeyword(0, "idle");
            setStartActionSupplier(this::createCoverSwitchAction);
        }


        private Action createCoverSwitchAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    replaceEntity(bathScene, coverScene);
                }
            };
        }
    }


    /**
     * 第二关 洗澡
     */
    private class ShowerTask extends EntityStage<SpriteEntity> {

        /**
         * Minimum gap between drops. If getElapsedTime advances 1/60 s per frame, two frames give
         * 0.033 s, which is under the gap, so a drop spawns every third frame, about 20 per
         * second.
         */
        private static final float SPRAY_INTERVAL = 0.035f;
        /**
         * Seconds of holding required. The bar shows showerElapsed / 5, so 2 s of holding gives
         * 0.4.
         */
        private static final float SHOWER_TIME = 5;

        private SpriteEntity shower;
        private SpineAnimationEntity3 progressBar;

        private ManagedSound showerSound;

        private ShuffleBag<Vector2> aimPath;
        private float lastSprayTime;

        private float showerElapsed;

        @Override
        public void defineActions() {
            playEffectNamed("d_game142_5_yangyang");
            setPreAction(this::getShowerDialog);

            TextureRegion textureRegion = asset.getTextureRegion("nozzle");
            shower = new SpriteEntity(textureRegion);
            // The origin is top-centre, so rotations set by aimShower pivot at that edge.
            // sprayShower and aimShower both measure from the point (getX() + width / 2, getY()).
            shower.setPosition(getWorldWidth() / 2, getWorldHeight() / 2 - 504.5f);
            shower.setZOrder(NOZZLE_DEPTH);
            shower.setOriginAligned(Entity.TOP | Entity.CENTER_HORIZONTAL);
            addEntity(shower);

            setEntity(shower);

            SpineAssets3 test3 = asset.getSpine3("progress_bar");
            progressBar = new SpineAnimationEntity3(test3);
            progressBar.setCenter(getWorldWidth() / 2, getWorldHeight() / 2);
            progressBar.setTrackAnimation(0, "progress");
            progressBar.setSlotKeyword(1, "idle");
            addEntity(progressBar);

            // This loop starts on press and stops on release. It is separate from "smile_teeth",
            // which updateShower creates while the shower is held.
            showerSound = getMediaByName("bathing_idle");
            showerSound.setLooping(true);

            // Spreads the five spawn points over 80% of the sprite's width. For example, a width
            // of 200 gives brushSpan 80 and x offsets -80, -40, 0, 40 and 80 from the centre.
            float brushSpan = shower.getWidth() / 2 * 0.8f;
            aimPath = new ShuffleBag<>(
                    new Vector2(-brushSpan + shower.getAlignedX(Entity.CENTER), -10 + shower.getAlignedY(Entity.BOTTOM)),
                    new Vector2(-brushSpan / 2 + shower.getAlignedX(Entity.CENTER), -10 + shower.getAlignedY(Entity.BOTTOM)),
                    new Vector2(0 + shower.getAlignedX(Entity.CENTER), -10 + shower.getAlignedY(Entity.BOTTOM)),
                    new Vector2(brushSpan / 2 + shower.getAlignedX(Entity.CENTER), -10 + shower.getAlignedY(Entity.BOTTOM)),
                    new Vector2(brushSpan + shower.getAlignedX(Entity.CENTER), -10 + shower.getAlignedY(Entity.BOTTOM))
            );


            setExtraHandler(new AbstractTouchHandler<SpriteEntity>() {
                @Override
                public void onPress(SpriteEntity entity, float x, float y) {
                    pulseShower();
                    createSoundNamed("touch_down_5");
                    showerSound.play();
                    // effect_start_shower plays once, and its completion task queues idle_shower
                    // as a loop. onRelease then queues effect_stop_shower after it.
                    coverScene.addAnimation("effect_start_shower").setTask(this::loopShowerAnimation);
                }

                private void loopShowerAnimation() {
                    coverScene.addAnimation("idle_shower").loop();
                }

                @Override
                public void onDrag(SpriteEntity entity, float x, float y) {
                    aimShower(x, y);
                }

                @Override
                public void onRelease(SpriteEntity entity, float x, float y) {
                    // Scales back to 1 and then restarts the idle pulse. This also clears the 1.2
                    // press scale set by pulseShower.
                    startShowerAnimation();
                    showerSound.stop();
                    stopSoundNamed("smile_teeth");
                    coverScene.addAnimation("effect_stop_shower");
                }

            });


            // Runs every frame until the exit action calls clearUpdateListeners. That call is what
            // stops spraying and progress writes once the stage is won.
            addUpdateListener(this::updateShower);

            setStartAction(this::createShowerEnterAction);

            // hideShower runs once isShowerDone turns true, and the correct and complete actions
            // below follow it.
            createTrigger(this::isShowerDone, this::hideShower);

            setCorrectAction(this::createShowerExitAction);
            setCompleteAction(this::createShowerReturnAction);
        }

        private void sprayShower() {

            // Throttles spawning. Calls that arrive within SPRAY_INTERVAL of the last drop return
            // without a drop and without updating lastSprayTime.
            if (getElapsedTime() - lastSprayTime < SPRAY_INTERVAL) {
                return;
            }

            Vector2 sourcePoint = new Vector2(
                    shower.getX() + shower.getWidth() / 2,
                    shower.getY()
            );
            // cpy() passes rotateAround a new vector, so the bag keeps its unrotated points. The
            // drop spawns at the chosen offset rotated about the source point by the current
            // angle.
            Vector2 targetPoint = AngleMath.rotateAround(aimPath.next().cpy(), sourcePoint, shower.getRotation());

            SpriteEntity water = new SpriteEntity(asset.getTextureRegion("water"));
            water.setPosition(targetPoint);
            water.setZOrder(WATER_DEPTH);
            addEntity(water);

            water.withScale(0).tweenScale(1, .1f);
            // Drift sideways in proportion to the sine of the tilt. At 30 degrees, sin is 0.5, so
            // the drop moves 150 units against the tilt over 0.8 s; at 0 degrees it falls
            // straight.
            water.tweenX(water.getX() + AngleMath.sinDegrees(shower.getRotation()) * -300, .8f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
            // The vertical tween's end removes the drop. This stage keeps no list of drops, so
            // nothing else can remove them.
            water.tweenY(getWorldHeight(), .8f)
                    .ease(Easings.quadratic(0, 100))
                    .setTask(() -> removeShowerDrop(water));

            lastSprayTime = getElapsedTime();
        }


        private void removeShowerDrop(SpriteEntity drop) {
            removeEntity(drop);
        }

        private void pulseShower() {
            shower.stopOwnTweens();
            shower.tweenScale(1.2f, .2f);
        }

        private void pulseShowerAgain() {
            shower.setScale(1);
            shower.tweenRotation(0, .5f);
            // Also eases the rotation back to 0. Starting the scale tween on getActionTarget ties
            // it to the stage's action target rather than to the sprite alone.
            shower.tweenScale(1.2f, .5f).start(getActionTarget());
        }

        private void hideShower() {
            placeEntity(shower);
        }

        private Action getShowerDialog() {
            return playEffectNamed("d_game142_6_yangyang");
        }

        private void updateShower(GameWorld gameWorld, float delta) {

            // Both spraying and the timer advance only while the touch handler holds the shower.
            // Letting go pauses progress but does not reset it.
            if (Plugins.touchHandler.containsEntity(shower)) {
                sprayShower();
                showerElapsed += delta;

                // findSoundByName is checked before creating, so only one "smile_teeth" instance
                // exists at a time. onRelease stops it by name.
                if (findSoundByName("smile_teeth") == null) {
                    createSoundNamed("smile_teeth");
                }
            }

            // Written every frame, even while the shower is not held. The value can pass 1
            // slightly before the exit action pins it to 1.
            progressBar.setTrackTime(0, showerElapsed / SHOWER_TIME);

        }

        private Action createShowerEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    float originY = shower.getY();
                    createSoundNamed("nozzle_in");
                    // The shower starts one sprite-height below its resting y and slides back up
                    // over 0.5 s. onEntered restarts the pulse and calls stop() so the stage can
                    // take input.
                    shower.withY(originY - shower.getHeight()).tweenY(originY, 0.5f)
                            .setTask(this::onEntered);
                    progressBar.withAlpha(0).tweenAlpha(1, 0.5f);
                }


                private void onEntered() {
                    pulseShowerAgain();
                    stop();
                }
            };
        }

        private boolean isShowerDone() {
            // Strictly greater than SHOWER_TIME, so exactly 5.0 s is not yet done.
            return showerElapsed > SHOWER_TIME;
        }

        private Action createShowerExitAction(SpriteEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Releases any held touch first, so updateShower and the drag handler stop
                    // acting on the shower while it leaves.
                    Plugins.touchHandler.releaseEntities();

                    // The soap keyword is set only after effect_get_wet finishes, and the shower's
                    // exit tweens start from that callback too.
                    coverScene.addAnimation("effect_get_wet")
                            .setTask(this::onWetFinished);
                    progressBar.setTrackTime(0, 1);
                    progressBar.tweenAlpha(0, 0.5f)
                            .setTask(this::removeProgressBar);
                    clearUpdateListeners();
                }

                private void removeProgressBar() {
                    removeEntity(progressBar);
                }

                private void onWetFinished() {
                    coverScene.setSlotKeyword(0, "idle_soap");
                    createSoundNamed("nozzle_out");
                    shower.tweenRotation(0, 0.5f)
                            .setTask(this::finishAfterScale);
                    shower.tweenY(shower.getY() - getWorldHeight(), 0.5f)
                            .setTask(this::finishAfterMove);

                }

                private void finishAfterScale() {
                    setDelay(0.5f);
                }

                private void finishAfterMove() {
                    setDelay(0.5f);
                }

            };
        }

        private Action createShowerReturnAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(shower);
                }
            };
        }

        /**
         * Rotation is the angle between the finger's offset from the source point and the +y axis.
         * A touch straight along +y from that point gives rotation 0.
         */
        private void aimShower(float x, float y) {
            Vector2 sourcePoint = new Vector2(
                    shower.getX() + shower.getWidth() / 2,
                    shower.getY()
            );
            Vector2 aimVector = new Vector2(x, y).sub(sourcePoint);

            float angle = AngleMath.angleBetween(aimVector, new Vector2(0, 1));

            shower.setRotation(angle);
        }

        private void startShowerAnimation() {
            shower.tweenScale(1, 0.2f)
                    .setTask(this::pulseShowerAgainStep);
        }

        private void pulseShowerAgainStep() {
            pulseShowerAgain();
        }

        /**
         * Runs on a separate thread. It waits for the helper, then posts a tap every 50 ms until
         * the stage ends. Taps go through Plugins.threadExecutor, not this thread.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The enabled check is repeated inside the loop, so taps pause while world3 is
                    // disabled and resume when it is re-enabled.
                    Plugins.threadExecutor.post(this::prepareShower);
                }
                Thread.sleep(50);
            }
        }

        // 演示点击喷头
        private void prepareShower() {
            world3.tapEntity(shower);
        }

    }


    /**
     * 第三关 打泡泡
     */
    private class ShampooTask extends EntityStage<SpriteEntity> {

        /**
         * Side length of a scoring cell in world units. For a 1920×1080 world, both grids are
         * (1920/50+1) × (1080/50+1) = 39 × 22, using integer division.
         */
        private static final int CELL_SIZE = 50;

        private SpriteEntity shampoo;
        private SpineAnimationEntity3 progressBar;


        private ManagedSound scrubSound;

        // 统计内容相关
        private float scrubTime;
        private float lastScrubTime;
        /**
         * Marks cells that have already spawned a bubble cluster, so spawnBubbles adds at most one
         * cluster per cell.
         */
        private boolean[][] scrubbedGrid;
        /**
         * Marks cells already counted in scrubbedCount. The counting loop in defineActions uses it
         * only for its size and never writes to it.
         */
        private boolean[][] cellGrid;
        private int scrubbedCount;
        /**
         * Counts cells whose centre lies inside coverScene. It is the denominator for both the
         * done check and the progress value.
         */
        private int totalCells;

        /**
         * Both limits must be met to finish. For example, with 200 counted cells the player needs
         * 180 marked cells and 3 s of scrubTime.
         */
        private static final float SCRUB_RATIO = .9f;
        private static final float SCRUB_TIME = 3f;
        private static final float SCRUB_INTERVAL = .1f;

        @Override
        public void defineActions() {
            playEffectNamed("d_game142_7_yangyang");
            setPreAction(this::getShampooDialog);

            // The cover scene's shape is set from the bb_body slot before the grid is counted,
            // because both totalCells and every later hit test rely on coverScene.containsPoint.
            coverScene.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(coverScene.findSlotByName("bb_body")));

            bubbles = new ArrayList<>();

            shampoo = new SpriteEntity(asset.getTextureRegion("shampoo"));
            shampoo.setPosition(getWorldWidth() / 2 + 448.5f, getWorldHeight() / 2 + 322.5f);
            shampoo.setZOrder(SHAMPOO_DEPTH);
            addEntity(shampoo);
            setEntity(shampoo);

            SpineAssets3 test3 = asset.getSpine3("progress_bar");
            progressBar = new SpineAnimationEntity3(test3);
            progressBar.setCenter(getWorldWidth() / 2, getWorldHeight() / 2);
            progressBar.setTrackAnimation(0, "progress");
            progressBar.setSlotKeyword(1, "idle");
            addEntity(progressBar);

            scrubSound = getMediaByName("scrubbing");
            scrubSound.setLooping(true);

            scrubbedGrid = new boolean[getWorldWidth() / CELL_SIZE + 1][getWorldHeight() / CELL_SIZE + 1];

            cellGrid = new boolean[getWorldWidth() / CELL_SIZE + 1][getWorldHeight() / CELL_SIZE + 1];
            for (int i = 0; i < cellGrid.length; i++) {
                for (int j = 0; j < cellGrid[i].length; j++) {
                    // Tests the centre of each cell: cell (2, 3) is tested at (125, 175).
                    if (coverScene.containsPoint(i * CELL_SIZE + 25, j * CELL_SIZE + 25)) {
                        totalCells++;
                    }
                }
            }

            setExtraHandler(new SlideDragHandler<SpriteEntity>() {
                @Override
                public void onPress(SpriteEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    pulseShampoo();
                    createSoundNamed("touch_down_5");
                }

                @Override
                public void onDragMove(SpriteEntity entity, float x, float y, float oldX, float oldY, float
                        nowScaleX, float nowScaleY) {
                    super.onDragMove(entity, x, y, oldX, oldY, nowScaleX, nowScaleY);

                    // Only drag moves that land inside coverScene scrub; moves elsewhere add
                    // neither bubbles nor scrubTime.
                    if (coverScene.containsPoint(x, y)) {
                        scrubBubbles();
                    }
                }

                @Override
                public void onDragEnd(SpriteEntity entity, float x, float y, float nowScaleX, float oldX, float oldY, float oldScaleX) {
                    super.onDragEnd(entity, x, y, nowScaleX, oldX, oldY, oldScaleX);
                    // Tweens back to the ORG_POSITION stored by the enter action's onEntered, so a
                    // drag must not end before that value exists.
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
                }

                @Override
                public void onRelease(SpriteEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    releaseShampoo();
                    scrubSound.stop();
                }

            });

            addUpdateListener(this::updateProgress);

            setStartAction(this::createShampooEnterAction);

            createTrigger(this::isShampooDone, this::hideShampoo);

            setCorrectAction(this::createShampooExitAction);
            setCompleteAction(this::createShampooReturnAction);

        }

        /**
         * Inside the interval, each call adds the whole gap since the last scrub, not the frame
         * delta, to scrubTime. For example, calls 0.03, 0.06 and 0.09 s after a scrub add 0.18 s
         * together; a call after the interval adds nothing and resets the mark.
         */
        private void scrubBubbles() {

            if (getElapsedTime() - lastScrubTime < SCRUB_INTERVAL) {
                scrubTime += getElapsedTime() - lastScrubTime;
                return;
            }

            lastScrubTime = getElapsedTime();


            // isPlaying is checked first, so repeated scrubs do not restart the looping sound;
            // onRelease stops it.
            if (!scrubSound.isPlaying()) {
                scrubSound.play();
            }

            // Three sample points 77 units apart across the bottle's position. Each one spawns
            // bubbles only where it lies inside the body shape.
            if (coverScene.containsPoint(shampoo.getX(), shampoo.getY())) {
                spawnBubbles(shampoo.getX(), shampoo.getY());
            }
            if (coverScene.containsPoint(shampoo.getX() + -77, shampoo.getY())) {
                spawnBubbles(shampoo.getX() + -77, shampoo.getY());
            }
            if (coverScene.containsPoint(shampoo.getX() + 77, shampoo.getY())) {
                spawnBubbles(shampoo.getX() + 77, shampoo.getY());
            }
            shampoo.tweenScale(1, 0.15f);

        }


        private void spawnBubbles(float x, float y) {
            // Integer casting and division truncate toward zero. So x = -10 maps to cell 0 rather
            // than -1, and points up to 49 units left of the edge still count as cell 0.
            int indexX = ((int) x) / CELL_SIZE;
            int indexY = ((int) y) / CELL_SIZE;
            if (indexX < 0 || indexX >= cellGrid.length) {
                return;
            }
            if (indexY < 0 || indexY >= cellGrid[0].length) {
                return;
            }
            if (scrubbedGrid[indexX][indexY]) {
                return;
            }
            scrubbedGrid[indexX][indexY] = true;

            SpriteEntity bubble = new SpriteEntity(asset.getTextureRegion("soap_bubble"));
            bubble.setPosition(x, y);
            bubble.setRotation(RandomUtil.nextFloat(360));
            // Takes the list size before this bubble is added. With 3 bubbles already listed, this
            // one gets 9997 and its first satellite gets 9996.
            bubble.setZOrder(BUBBLE_DEPTH - bubbles.size());
            addEntity(bubble);
            bubbles.add(bubble);

            bubble.withScale(0).tweenScale(RandomUtil.nextFloatRange(.65f, .9f)
                    , .5f);

            // The centre point scores its cell. Each satellite's end point is scored too, so one
            // cluster can mark up to five cells.
            markScrubCell(x, y);
            // Built once per cluster and passed to each satellite's cleanup, covering the world
            // from (0, 0) to its width and height.
            Rectangle cameraRange = new Rectangle(0, 0, getWorld().getWorldWidth(), getWorld().getWorldHeight());
            float deg = RandomUtil.nextFloat(360);
            for (int i = 0; i < LAYER_COUNT; i++) {


                // Fans the satellites out evenly from a random start. With deg = 10 they aim near
                // 10, 100, 190 and 280 degrees, each shifted by up to ±15.
                float a = deg + i * 360f / LAYER_COUNT + RandomUtil.nextFloatRange(-15, 15);
                // The radius is 50, one cell width, so satellites tend to land in neighbouring
                // cells and raise the score faster.
                float dx = AngleMath.cosDegrees(a) * 50 + x;
                float dy = AngleMath.sinDegrees(a) * 50 + y;

                SpriteEntity spawn = new SpriteEntity(asset.getTextureRegion("soap_bubble"));
                addEntity(spawn);
                bubbles.add(spawn);


                spawn.setPosition(x, y);
                spawn.setRotation(RandomUtil.nextFloat(360));
                spawn.setAlpha(RandomUtil.nextFloatRange(.5f, 1));
                spawn.setZOrder(BUBBLE_DEPTH - bubbles.size());
                spawn.withScale(0).tweenScale(RandomUtil.nextFloatRange(.65f, .9f)
                        , .25f);
                // Satellites travel outward for 1.5 s and are checked against the world only after
                // they land.
                spawn.tweenPosition(dx, dy, 1.5f)
                        .setTask(() -> removeBubbleIfOutside(spawn, cameraRange));

                markScrubCell(dx, dy);

            }
        }

        /**
         * Only satellites whose bounds lie wholly outside the world are dropped from the list.
         * This keeps them from holding up NozzleTask, which finishes only when the list is empty.
         * Bubbles still on screen stay for NozzleTask to rinse.
         */
        private void removeBubbleIfOutside(SpriteEntity spawn, Rectangle cameraRange) {
            if (!ShapeIntersections.rectangleIntersectsRectangle(spawn.getShapeBounds(),
                    cameraRange)) {
                removeEntity(spawn);
                bubbles.remove(spawn);
            }
        }


        private void resetShampooScale() {
            shampoo.tweenScale(1.2f, .5f).start(getActionTarget());
        }

        private void pulseShampoo() {
            shampoo.stopOwnTweens();
            shampoo.tweenScale(1.2f, .2f);
        }

        private void releaseShampoo() {
            // The bottle drops back to scale 1, then resetShampooScale restarts its slower pulse
            // toward 1.2.
            shampoo.tweenScale(1, .2f).setTask(this::resetShampooScale);
        }

        private void hideShampoo() {
            placeEntity(shampoo);
        }


        private Action createShampooEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    float originY = shampoo.getY();
                    createSoundNamed("soap_in");
                    // Unlike the nozzles, the bottle enters from beyond the world's height edge
                    // and slides to the y it was placed at in defineActions.
                    shampoo.withY(getWorldHeight() + shampoo.getHeight()).tweenY(originY, 0.5f)
                            .setTask(this::onEntered);
                    progressBar.withAlpha(0).tweenAlpha(1, 0.5f);
                }

                private void onEntered() {
                    // Stored after the slide lands, so onDragEnd returns the bottle to its resting
                    // spot rather than to its off-screen start.
                    shampoo.put(ViewState.ORG_POSITION, shampoo.getPosition());
                    resetShampooScale();
                    stop();
                }

            };
        }

        private boolean isShampooDone() {
            // If no cell centre falls inside the body shape, totalCells is 0 and the first
            // condition is always true. The stage then waits only on 3 s of scrubTime.
            return scrubbedCount >= totalCells * SCRUB_RATIO && scrubTime >= SCRUB_TIME;
        }

        private Action createShampooExitAction(SpriteEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    Plugins.touchHandler.releaseEntities();

                    // The bottle leaves and the success sound plays at once, while the cover scene
                    // switches back to its plain idle keyword and plays soap_finish without a
                    // track.
                    shampoo.tweenY(getWorldHeight() + shampoo.getHeight(), 1);
                    coverScene.setSlotKeyword(0, "idle");
                    coverScene.addAnimation("idle");
                    coverScene.playWithoutTrack("soap_finish");
                    createSoundNamed("right_answer_32");
                    progressBar.setTrackTime(0, 1);

                    progressBar.tweenAlpha(0, 0.5f).setTask(this::removeProgressBar);

                    clearUpdateListeners();

                    // The action ends on a fixed 2 s timer from the world rather than on an
                    // animation callback.
                    ReviewGame142World.this.delayRun(this::finishExit, 2);

                }

                private void removeProgressBar() {
                    removeEntity(progressBar);
                }

                private void finishExit() {
                    stop();
                }


            };
        }

        private Action createShampooReturnAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(shampoo);
                }
            };
        }


        private Action getShampooDialog() {
            return playEffectNamed("d_game142_8_yangyang");
        }

        private void updateProgress(GameWorld gameWorld, float delta) {
            // Combines coverage and time. For example, 90 of 180 needed cells (0.5) times 1.5 of 3
            // s (0.5) gives 0.25. With totalCells 0, the first factor is 0 / 0, which is NaN for
            // floats.
            float totalProgress = (Math.min(scrubbedCount, totalCells * SCRUB_RATIO)
                    / ((float) totalCells * SCRUB_RATIO))
                    * (Math.min(scrubTime, SCRUB_TIME) / SCRUB_TIME);
            float nowProgress = totalProgress * progressBar.getSpeed();

            progressBar.setSpeed(Math.min(progressBar.getAnimationTime() + delta, nowProgress));
        }

        private void markScrubCell(float x, float y) {
            int indexX = ((int) x) / CELL_SIZE;
            int indexY = ((int) y) / CELL_SIZE;
            if (indexX < 0 || indexX >= cellGrid.length) {
                return;
            }
            if (indexY < 0 || indexY >= cellGrid[0].length) {
                return;
            }
            // The exact point is tested, not the cell centre. A cell whose centre lies outside can
            // still be counted, so scrubbedCount may exceed totalCells; the Math.min in
            // updateProgress caps it.
            if (!coverScene.containsPoint(x, y)) {
                return;
            }
            if (cellGrid[indexX][indexY]) {
                return;
            }
            cellGrid[indexX][indexY] = true;
            scrubbedCount++;
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Pads the body's bounding box by 30 on every side. A 240-unit-tall box gives h = 300
            // and rowNum = ceil(300 / 60) = 5.
            Rectangle boundingBox = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(coverScene.findSlotByName("bb_body")));
            float x = boundingBox.x - 30;
            float y = boundingBox.y - 30;
            float w = boundingBox.width + 60;
            float h = boundingBox.height + 60;

            int rowNum = (int) Math.ceil(h / 60f);

            // The whole sweep is posted once to the game thread as timed world calls; this thread
            // then only waits for the stage to finish.
            Plugins.threadExecutor.post(() -> runBubbleAnimation(x, y, rowNum, h, w));

            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        private void runBubbleAnimation(float x, float y, int rowNum, float h, float w) {

            world3.pressAt(shampoo.getPosition());
            // A zero-length move takes the held press straight from the bottle to the top-left
            // corner of the padded box.
            world3.tweenAlong(shampoo.getPosition(), new Vector2(x, y), 0);

            for (int i = 0; i < rowNum; i++) {
                final int fi = i;
                world3.delayRun(() -> {
                    // Rows are 60 apart, and the last row is pinned to y + h. With rowNum 5, the
                    // rows sit at y, y+60, y+120, y+180 and y+300, one per second, alternating
                    // direction.
                    float realHeight = y + ((fi >= rowNum - 1) ? h : fi * 60);
                    if (fi % 2 == 0) {
                        world3.tweenAlong(
                                new Vector2(x, realHeight),
                                new Vector2(x + w, realHeight),
                                .8f);
                    } else {
                        world3.tweenAlong(
                                new Vector2(x + w, realHeight),
                                new Vector2(x, realHeight),
                                .8f);
                    }
                }, i * 1);
            }
            // Releases 0.5 s after the last row's slot starts; with rowNum 5, that is at 5.5 s.
            world3.delayRun(() -> showScrubResult(x, w, y, h), rowNum * 1 + 0.5f);

        }

        private void showScrubResult(float x, float w, float y, float h) {
            world3.releaseAt(x + w, y + h);
        }
    }


    /**
     * 第四关 冲掉泡泡
     */
    private class NozzleTask extends EntityStage<SpriteEntity> {

        private static final float SPRAY_INTERVAL = 0.035f;
        /**
         * Each frame tests only every fifth drop against the bubbles. With 12 drops, a frame with
         * groupIndex 2 checks drops 2 and 7, and the next frame checks 3 and 8.
         */
        private static final int SPRAY_GROUPS = 5;

        private SpriteEntity nozzle;
        /**
         * Drops still falling. removeWaterDrop takes each one out when its fall ends, so only
         * in-flight drops are collision-tested.
         */
        private List<SpriteEntity> drops;
        private ManagedSound nozzleSound;

        private ShuffleBag<Vector2> aimPath;
        private float lastSprayTime;
        private int groupIndex;

        @Override
        public void defineActions() {
            playEffectNamed("d_game142_9_yangyang");
            setPreAction(this::getSprayDialog);

            TextureRegion textureRegion = asset.getTextureRegion("nozzle");
            nozzle = new SpriteEntity(textureRegion);
            nozzle.setPosition(getWorldWidth() / 2, getWorldHeight() / 2 - 504.5f);
            nozzle.setZOrder(NOZZLE_DEPTH);
            nozzle.setOriginAligned(Entity.TOP | Entity.CENTER_HORIZONTAL);
            addEntity(nozzle);
            setEntity(nozzle);

            // Uses the same "bathing_idle" media as ShowerTask; this handler starts it on press
            // and stops it on release.
            nozzleSound = getMediaByName("bathing_idle");
            nozzleSound.setLooping(true);

            drops = new ArrayList<>();

            float brushSpan = nozzle.getWidth() / 2 * 0.8f;
            aimPath = new ShuffleBag<>(
                    new Vector2(-brushSpan + nozzle.getAlignedX(Entity.CENTER), -10 + nozzle.getAlignedY(Entity.BOTTOM)),
                    new Vector2(-brushSpan / 2 + nozzle.getAlignedX(Entity.CENTER), -10 + nozzle.getAlignedY(Entity.BOTTOM)),
                    new Vector2(0 + nozzle.getAlignedX(Entity.CENTER), -10 + nozzle.getAlignedY(Entity.BOTTOM)),
                    new Vector2(brushSpan / 2 + nozzle.getAlignedX(Entity.CENTER), -10 + nozzle.getAlignedY(Entity.BOTTOM)),
                    new Vector2(brushSpan + nozzle.getAlignedX(Entity.CENTER), -10 + nozzle.getAlignedY(Entity.BOTTOM))
            );

            setExtraHandler(new AbstractTouchHandler<SpriteEntity>() {
                @Override
                public void onPress(SpriteEntity entity, float x, float y) {
                    resetNozzleScale();
                    createSoundNamed("touch_down_5");
                    nozzleSound.play();
                }

                @Override
                public void onDrag(SpriteEntity entity, float x, float y) {
                    aimNozzle(x, y);
                }

                @Override
                public void onRelease(SpriteEntity entity, float x, float y) {
                    releaseNozzle();
                    nozzleSound.stop();
                }

            });

            addUpdateListener(this::updateSpray);

            setStartAction(this::createNozzleEnterAction);

            // Completion depends on the shared bubble list, not on this stage's drops. The trigger
            // fires once every bubble has been matched or dropped off screen.
            createTrigger(this::isDropsEmpty, this::disposeNozzle);

            setCorrectAction(this::createNozzleExitAction);
            setCompleteAction(this::createNozzleReturnAction);
        }

        private Action getSprayDialog() {
            return playEffectNamed("d_game142_10_yangyang");
        }

        private void resetNozzleScale() {
            nozzle.stopOwnTweens();
            nozzle.tweenScale(1.2f, .2f);
        }

        private void resetNozzleAfterSpray() {
            nozzle.setScale(1);

            nozzle.tweenRotation(0, .5f);
            nozzle.tweenScale(1.2f, .5f).start(getActionTarget());
        }

        private void releaseNozzle() {
            nozzle.tweenScale(1, .2f).setTask(this::resetNozzleAfterShrink);
        }

        private void aimNozzle(float x, float y) {
            Vector2 sourcePoint = new Vector2(
                    nozzle.getX() + nozzle.getWidth() / 2,
                    nozzle.getY()
            );
            Vector2 aimVector = new Vector2(x, y).sub(sourcePoint);

            float angle = AngleMath.angleBetween(aimVector, new Vector2(0, 1));

            nozzle.setRotation(angle);
        }

        private void sprayWater() {
            if (getElapsedTime() - lastSprayTime < SPRAY_INTERVAL) {
                return;
            }

            Vector2 sourcePoint = new Vector2(
                    nozzle.getX() + nozzle.getWidth() / 2,
                    nozzle.getY()
            );
            // As in ShowerTask, one of the five offsets is copied, rotated about the nozzle's
            // mouth by its current angle, and used as the spawn point.
            Vector2 targetPoint = AngleMath.rotateAround(aimPath.next().cpy(), sourcePoint, nozzle.getRotation());

            SpriteEntity water = new SpriteEntity(asset.getTextureRegion("water"));
            water.setPosition(targetPoint);
            water.setZOrder(WATER_DEPTH);
            addEntity(water);
            // Unlike ShowerTask, drops are recorded so updateSpray can test them against bubbles.
            drops.add(water);

            water.withScale(0).tweenScale(1, .1f);
            water.tweenX(water.getX() + AngleMath.sinDegrees(nozzle.getRotation()) * -300, .8f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
            water.tweenY(getWorldHeight(), .8f)
                    .ease(Easings.quadratic(0, 100))
                    .setTask(() -> removeWaterDrop(water));

            lastSprayTime = getElapsedTime();
        }

        private void removeWaterDrop(SpriteEntity drop) {
            removeEntity(drop);
            drops.remove(drop);
        }

        private void sweepSpray(Vector2 start, Vector2 end) {
            world3.tweenAlong(start.cpy(), end.cpy(), .8f);
        }

        private void sweepSprayShort(Vector2 start, Vector2 end) {
            world3.tweenAlong(start.cpy(), end.cpy(), .4f);
        }

        private void pauseSpray(Vector2 pos) {
            world3.tapAt(pos);
        }

        /**
         * One cycle takes 1.6 s. The press moves centre to left in 0.4 s, left to right from 0.4
         * to 1.2 s, and right back to centre from 1.2 to 1.6 s, then a tap at the centre ends it.
         */
        private void runSprayCycle(Vector2 one, Vector2 second, Vector2 third) {
            world3.pressAt(one);

            world3.tweenAlong(one.cpy(), second.cpy(), .4f);

            ReviewGame142World.this.delayRun(() -> sweepSpray(second, third), .4f);
            ReviewGame142World.this.delayRun(() -> sweepSprayShort(third, one), 1.2f);

            ReviewGame142World.this.delayRun(() -> pauseSpray(one), 1.6f);
        }

        private void updateSpray(GameWorld gameWorld, float delta) {

            if (Plugins.touchHandler.containsEntity(nozzle)) {
                sprayWater();
            }

            for (int i = 0; i < drops.size(); i++) {
                // Skips drops outside the current group, which spreads the collision work over
                // five frames.
                if (i % SPRAY_GROUPS != groupIndex) {
                    continue;
                }
                //通过检测走位判断是否消除对应泡沫
                SpriteEntity water = drops.get(i);
                // Each checked drop removes at most one bubble, the first overlapping one in list
                // order.
                bubbles.stream().filter(b -> overlapsWith(water, b))
                        .findFirst()
                        .ifPresent(this::fadeOutDrop);
            }

            // Cycles 0, 1, 2, 3, 4 and back to 0, so every drop is tested once per five frames.
            groupIndex = (groupIndex + 1) % SPRAY_GROUPS;
        }

        /**
         * Arguments are swapped on purpose, so the bubble's intersectsEntity is called with the
         * drop.
         */
        private static boolean overlapsWith(SpriteEntity entity1, SpriteEntity entity2) {
            return entity2.intersectsEntity(entity1);
        }

        private void fadeOutDrop(SpriteEntity bubble) {
            bubble.tweenScale(0, 2).setTask(() -> removeBubble(bubble));
            // The bubble leaves the list at once, so it cannot be matched again and the completion
            // check sees it as gone. The sprite itself shrinks for 2 s before it is removed.
            bubbles.remove(bubble);
        }

        private void removeBubble(SpriteEntity drop) {
            removeEntity(drop);
        }

        private Action createNozzleEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    float originY = nozzle.getY();
                    createSoundNamed("nozzle_in");
                    nozzle.withY(originY - nozzle.getHeight()).tweenY(originY, 0.5f)
                            .setTask(this::onEntered);
                }

                private void onEntered() {
                    // Eases the rotation back to 0 and then restarts the 1.2 scale pulse.
                    resetNozzleAfterSpray();
                    stop();
                }


            };
        }

        private void resetNozzleAfterShrink() {
            resetNozzleAfterSpray();
        }

        private boolean isDropsEmpty() {
            return bubbles.isEmpty();
        }

        private void disposeNozzle() {
            placeEntity(nozzle);
        }

        private Action createNozzleExitAction(SpriteEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Touches are released before the nozzle leaves, and the update listeners are
                    // cleared, so no drops spawn and no bubbles are removed during the exit.
                    Plugins.touchHandler.releaseEntities();
                    createSoundNamed("nozzle_out");
                    nozzle.tweenRotation(0, 0.5f)
                            .setTask(this::finishAfterScale);
                    nozzle.tweenY(nozzle.getY() - getWorldHeight(), 0.5f)
                            .setTask(this::finishAfterMove);
                    clearUpdateListeners();

                }


                private void finishAfterScale() {
                    setDelay(0.5f);
                }

                private void finishAfterMove() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createNozzleReturnAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(nozzle);
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // Aims 500 along y from the nozzle's top centre, with side points 200 to either
                // side. The 1.6 s sleep matches the cycle length in runSprayCycle, so cycles do
                // not overlap.
                Vector2 pos = nozzle.getAlignedPoint(Entity.CENTER, Entity.TOP).cpy().add(0, 500);
                Vector2 leftPos = pos.cpy().add(-200, 0);
                Vector2 rightPos = pos.cpy().add(200, 0);
                Plugins.threadExecutor.post(() -> runSprayCycle(pos, leftPos, rightPos));

                Thread.sleep(1600);
            }
        }

    }


    /**
     * 第五关 吹干
     */
    private class DryerTask extends EntityStage<SpriteEntity> {

        /**
         * Seconds of active drying required; the bar shows dryTime / 6, so 3 s gives 0.5.
         */
        private static final float DRY_TIME = 6;

        private SpriteEntity dryer;
        private SpineAnimationEntity3 progressBar;

        private ManagedSound dryerSound;

        /**
         * Set on press and cleared on drag end and by the exit action; updateDryer turns and times
         * the dryer only while it is true.
         */
        private boolean drying;
        private float dryTime;

        @Override
        public void defineActions() {
            playEffectNamed("d_game142_11_yangyang");
            setPreAction(this::getDryerDialog);

            dryer = new SpriteEntity(asset.getTextureRegion("dryer"));
            dryer.setPosition(getWorldWidth() / 2 - 358f, getWorldHeight() / 2 + 269.5f);
            addEntity(dryer);
            setEntity(dryer);

            progressBar = new SpineAnimationEntity3(asset.getSpine3("progress_bar"));
            progressBar.setCenter(getWorldWidth() / 2, getWorldHeight() / 2);
            progressBar.setTrackAnimation(0, "progress");
            progressBar.setSlotKeyword(1, "idle");
            addEntity(progressBar);

            dryerSound = getMediaByName("hair_drier");
            dryerSound.setLooping(true);

            setExtraHandler(new SlideDragHandler<SpriteEntity>() {
                @Override
                public void onDragEnd(SpriteEntity entity, float x, float y, float nowScaleX, float oldX, float oldY, float oldScaleX) {
                    super.onDragEnd(entity, x, y, nowScaleX, oldX, oldY, oldScaleX);
                    releaseDryer();
                    drying = false;
                    dryerSound.stop();
                    coverScene.addAnimation("idle");
                    // The return tween is skipped when the dryer is disabled, so a disabled dryer
                    // stays where it was released.
                    if (entity.isEnabled()) {
                        entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
                    }
                }

                @Override
                public void onPress(SpriteEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    pressDryer();
                    createSoundNamed("hair_drier_start");
                    drying = true;
                    // Loops the drying animation on the cover scene while held; onDragEnd queues
                    // idle to take over.
                    coverScene.addAnimation("idle_dryer").loop();
                    dryerSound.play();
                }
            });

            addUpdateListener(this::updateDryer);

            setStartAction(this::createDryerEnterAction);

            createTrigger(this::isDryDone, this::hideDryer);

            setCorrectAction(this::createDryerExitAction);
            setCompleteAction(this::createDryerReturnAction);
        }

        private void pressDryer() {
            dryer.stopOwnTweens();
            // Jumps straight to 1.2 rather than tweening, after stopping any running pulse.
            dryer.setScale(1.2f);
        }

        private void pulseDryer() {
            dryer.tweenScale(1.2f, .5f).start(getActionTarget());
        }

        private void releaseDryer() {
            dryer.tweenScale(1, .2f).setTask(this::pulseDryerStep);
        }

        private void pulseDryerStep() {
            pulseDryer();
        }

        private Action getDryerDialog() {
            return playEffectNamed("d_game142_12_yangyang");
        }

        // 吹风机在屏幕左右两侧时翻转，并把角度逐步转向目标角度
        private void updateDryer(GameWorld gameWorld, float delta) {
            if (drying) {
                float x = dryer.getX();
                float y = dryer.getY();
                float worldWidth = getWorldWidth();
                float worldHeight = getWorldHeight();
                float halfWidth = worldWidth / 2;
                // Flipping is driven by which half of the world the dryer is in. The rotation is
                // negated whenever the flip changes, so a tilt of 30 becomes -30 and the mirrored
                // sprite keeps pointing the same way.
                if (x < halfWidth) {
                    if (dryer.getSprite().isFlipX()) {
                        dryer.getSprite().setFlip(false, true);
                        dryer.setRotation(-dryer.getRotation());
                    }
                } else if (!dryer.getSprite().isFlipX()) {
                    dryer.getSprite().setFlip(true, true);
                    dryer.setRotation(-dryer.getRotation());
                }
                // Steps 5 degrees per frame toward the target: 0 in the lower-y half, otherwise
                // -45 on the left or 45 on the right. Rotation starts at 0 and moves only in steps
                // of 5 or by negation, so it lands exactly on the target; 0 to 45 takes 9 frames.
                if (y < worldHeight / 2) {
                    if (dryer.getRotation() < 0) {
                        dryer.setRotation(dryer.getRotation() + 5);
                    } else if (dryer.getRotation() > 0) {
                        dryer.setRotation(dryer.getRotation() - 5);
                    }
                } else if (x < halfWidth) {
                    if (dryer.getRotation() < -45) {
                        dryer.setRotation(dryer.getRotation() + 5);
                    } else if (dryer.getRotation() > -45) {
                        dryer.setRotation(dryer.getRotation() - 5);
                    }
                } else if (dryer.getRotation() < 45) {
                    dryer.setRotation(dryer.getRotation() + 5);
                } else if (dryer.getRotation() > 45) {
                    dryer.setRotation(dryer.getRotation() - 5);
                }
                // Time counts only while pressed, regardless of where the dryer is.
                dryTime += delta;
            }
            progressBar.setTrackTime(0, dryTime / DRY_TIME);
        }

        private Action createDryerEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    float originY = dryer.getY();
                    createSoundNamed("hair_dryer_in");
                    // The dryer slides in from beyond the world's height edge to its placed y;
                    // onEntered stores that spot as ORG_POSITION for onDragEnd.
                    dryer.withY(getWorldHeight() + dryer.getHeight()).tweenY(originY, 0.5f)
                            .setTask(this::onEntered);
                    progressBar.withAlpha(0).tweenAlpha(1, 0.5f);
                }

                private void onEntered() {
                    dryer.put(ViewState.ORG_POSITION, dryer.getPosition());
                    pulseDryer();
                    stop();
                }
            };
        }

        private boolean isDryDone() {
            // Strictly greater than DRY_TIME, so exactly 6.0 s is not yet done.
            return dryTime > DRY_TIME;
        }

        private void hideDryer() {
            placeEntity(dryer);
        }

        private Action createDryerExitAction(SpriteEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.touchHandler.releaseEntities();
                    // Clears drying along with releasing touches, so no late update can turn the
                    // dryer or add time before the listeners are removed.
                    drying = false;
                    coverScene.addAnimation("effect_get_dry")
                            .setTask(this::onDryFinished);
                    dryer.tweenY(getWorldHeight() + dryer.getHeight(), 0.5f)
                            .setTask(this::finishExit);
                    progressBar.setTrackTime(0, 1);
                    progressBar.tweenAlpha(0, 0.5f)
                            .setTask(this::removeProgressBar);
                    clearUpdateListeners();
                }

                private void onDryFinished() {
                    // Leaves slot 0 on idle_finish. initEntities set the 0.25 s blend from
                    // idle_finish into cutscene_3, which plays after this stage.
                    coverScene.setSlotKeyword(0, "idle_finish");
                }

                private void finishExit() {
                    stop();
                }

                private void removeProgressBar() {
                    removeEntity(progressBar);
                }
            };
        }

        private Action createDryerReturnAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(dryer);
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Posts a tap on the dryer every 50 ms while world3 is enabled, until the
                    // stage finishes.
                    Plugins.threadExecutor.post(this::showDryerHint);
                }
                Thread.sleep(50);
            }
        }

        // 演示点击吹风机
        private void showDryerHint() {
            world3.tapEntity(dryer);
        }

    }
}
