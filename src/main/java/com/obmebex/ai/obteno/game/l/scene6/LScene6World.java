/*
 * Runs a ball-and-stick letter game. onPrepare reads boundary bones from the scene skeleton,
 * builds a grid of cubes at bones named pos_column_row, adds eight transparent barriers, and tags
 * twelve cubes with an item, a group number and a letter. runSceneSequence chains three stages: an
 * opening cutscene that clears the cubes' bone links, GameplayPhase, and a closing cutscene.
 * During gameplay an update listener moves the ball through shared fields (ballVelocity, playArea,
 * cubes, barriers), reflecting it off walls, the stick, barriers and cubes. Hitting a tagged cube
 * advances its group's progress and animation track, and when all four groups are full a trigger
 * places the stick.
 */
package com.obmebex.ai.obteno.game.l.scene6;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class LScene6World extends BaseSceneWorld<LScene6Game, LScene6Asset> {
    private SpineAnimationEntity3 fairyEntity192, yangYangFlyEntity, turtleEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sceneOneEntity, foregroundEntity;
    private BoneSlotEntity finishEntity, stickControl, ballControl;
    /**
     * Eight invisible cubes at the barrier bones; the ball bounces off them but they are never
     * removed, unlike the cubes.
     */
    private List<SpineAnimationEntity3> barriers;
    /**
     * Cubes still in play; onCubeHit removes each hit cube from this list and from the stage, and
     * the clear sequence animates whatever remains.
     */
    private List<SpineAnimationEntity3> cubes;
    private static final int roundCount = 10;
    /**
     * World coordinates read from the four boundary bones; moveBall uses them for wall bounces and
     * the drop-out test.
     */
    private float leftBoundary, rightBoundary, topBoundary, bottomBoundary;
    /**
     * Launch angle range in degrees for the first drag; 90 gives a velocity of (0, -ballSpeed),
     * and 45 and 135 tilt it to either side.
     */
    private final int minAngle = 45;
    private final int maxAngle = 90 + 45;
    /**
     * Length of the velocity vector; moveBall moves the ball by the whole velocity once per update
     * tick, split into eight sub-steps.
     */
    private final float ballSpeed = 8.0f;
    /**
     * Null while the ball is not in flight; moveBall does nothing then, and the next stick drag
     * relaunches it at a random angle.
     */
    private Vector2 ballVelocity;
    private Rectangle playArea;
    private final int cubesPerGroup = 4;
    private final int itemsPerGroup = 3;
    private final String[] letters = {"l", "a", "k", "e"};
    /**
     * Controls only whether yangYangFlyEntity is shown.
     */
    private static final boolean debug = false;

    /**
     * Keys for per-entity values: the four edge midpoints written by setupAnchors, a cube's grid
     * row and column, and the letter of a tagged cube.
     */
    enum State {
        LEFT_CENTER,
        RIGHT_CENTER,
        TOP_CENTER,
        BOTTOM_CENTER,
        ROW,
        COLUMN,
        LETTER,
    }

    /// Bounces the ball off whichever side of the entity is nearest to it
    private void bounceOffNearestEdge(Entity entity) {
        Vector2 ballPosition = ballControl.getCenter();
        Vector2 leftPosition = (Vector2) entity.get(State.LEFT_CENTER);
        Vector2 rightPosition = (Vector2) entity.get(State.RIGHT_CENTER);
        Vector2 topPosition = (Vector2) entity.get(State.TOP_CENTER);
        Vector2 bottomPosition = (Vector2) entity.get(State.BOTTOM_CENTER);
        // Pick the closest of the left/right/top/bottom midpoints to decide which velocity component to reverse
        new ArrayList<Vector2>() {{
            add(leftPosition);
            add(rightPosition);
            add(topPosition);
            add(bottomPosition);
        }}.stream()
                .min(Comparator.comparing((Vector2 candidate) -> distanceFrom(ballPosition, candidate)))
                .ifPresent((potentialEdge) -> reflectOffEdge(leftPosition, rightPosition, potentialEdge));
    }

    private static Float distanceFrom(Vector2 pivot, Vector2 c) {
        return c.dst(pivot);
    }

    /**
     * The edge is matched by reference, which works because it is one of the same Vector2 objects
     * passed in; side edges reverse x, top and bottom edges reverse y. Example: a ball at (95,
     * 225) beside a cube whose left midpoint is (100, 220) is nearest the left edge, so only x is
     * reversed.
     */
    private void reflectOffEdge(Vector2 leftPosition, Vector2 rightPosition, Vector2 edge) {
        if (edge == leftPosition || edge == rightPosition) {
            flipVelocityX();
        } else {
            flipVelocityY();
        }
    }

    private void flipVelocityX() {
        ballVelocity.x = -ballVelocity.x;
    }

    private void flipVelocityY() {
        ballVelocity.y = -ballVelocity.y;
    }

    private void aimBallFromStick() {
        // Maps where the ball meets the stick to an angle: the centre gives 90, and each
        // half-width of offset changes it by 90. Example: stick width 200 and the ball 50 right of
        // centre give 90 - 50/100*90 = 45, so the velocity becomes about (5.66, -5.66); 50 to the
        // left gives 135 and a negative x.
        float collisionAngle = 90 - (ballControl.getCenterX() - stickControl.getCenterX()) / (stickControl.getWidth() / 2) * 90;

        // Angles below 10 or above 170 are clamped to 10 and 170 so the ball cannot leave
        // almost flat along the stick or downward.
        if (collisionAngle < 10) {
            collisionAngle = 10f;
        } else if (collisionAngle > 170) {
            collisionAngle = 170f;
        }

        // The y component is negated so every stick bounce has the same negative-y direction as
        // the random launch in onDragMove.
        ballVelocity.set((float) Math.cos(Math.toRadians(collisionAngle)) * ballSpeed, -(float) Math.sin(Math.toRadians(collisionAngle)) * ballSpeed);
        // Marks the ball as just bounced so moveBall's next sub-step skips the stick; that
        // sub-step then clears the flag.
        ballControl.put(ViewState.FLAG, true);
    }

    public LScene6World(LScene6Asset asset) {
        super(asset);
    }

    //region Helpers

    private Action playOpeningLine() {
        // Chains the dialogue: the fairy's line, then on completion yangyang's closing line.
        return playTalkAudio(fairyEntity192, "l_scene6_3d_z").onComplete(() -> playClosingLine());
    }

    private void playClosingLine() {
        playTalkAudio(yangYangEntity, "l_scene6_4_yangyang");
    }

    private Action playMidLine() {
        return playTalkAudio(yangYangEntity, "l_scene6_5_yangyang");
    }

    /**
     * The left bone gives the left x and top y, the right bone the right x and bottom y. Example:
     * left (100, 200) and right (160, 240) give a 60 by 40 area with LEFT_CENTER (100, 220),
     * RIGHT_CENTER (160, 220), TOP_CENTER (130, 200) and BOTTOM_CENTER (130, 240), the points
     * bounceOffNearestEdge compares.
     */
    private void setupAnchors(Entity aligned, Bone left, Bone right) {
        float leftX = left.getWorldX();
        float topY = left.getWorldY();
        float rightX = right.getWorldX();
        float downY = right.getWorldY();
        float width = rightX - leftX;
        float height = downY - topY;

        aligned.setAreaShape(new Rectangle(leftX, topY, width, height));
        aligned.put(State.LEFT_CENTER, new Vector2(leftX, height / 2 + topY));
        aligned.put(State.RIGHT_CENTER, new Vector2(leftX + width, height / 2 + topY));
        aligned.put(State.TOP_CENTER, new Vector2(leftX + width / 2, topY));
        aligned.put(State.BOTTOM_CENTER, new Vector2(leftX + width / 2, topY + height));
    }

    /**
     * Used as a cube link so the cube follows its grid bone's world position and x scale until the
     * opening cutscene clears the cubes' links.
     */
    private static void moveToBone(Bone bone, Entity entity) {
        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        entity.setScale(bone.getWorldScaleX());
    }

    private static boolean isInColumn(int column, SpineAnimationEntity3 entity) {
        return ((int) entity.get(State.COLUMN)) == column;
    }

    /**
     * Barrier links are never cleared, since the opening cutscene only clears links of entries in
     * cubes.
     */
    private static void moveToBarrierBone(Bone bone, Entity entity) {
        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        entity.setScale(bone.getWorldScaleX());
    }

    /**
     * Reuses the same rectangle on every call, moving only its x to the stick's current left edge
     * so the drag area follows the stick.
     */
    private Shape2D stickDragBounds(Rectangle stickArea) {
        return stickArea.setX(stickControl.getAlignedX(Entity.LEFT));
    }

    /**
     * Keeps the 60-unit margin left of the moving stick; y, width and height stay as built in
     * onPrepare.
     */
    private Shape2D stickLimitBounds(Rectangle rArea) {
        return rArea.setX(stickControl.getAlignedX(Entity.LEFT) - 60.0f);
    }

    /**
     * Recentres the same radius-32 circle on the ball's anchored position on each call.
     */
    private Shape2D ballDragBounds(Circle cArea) {
        cArea.setPosition(ballControl.getAnchoredPosition());
        return cArea;
    }

    private void tweenBallToStick() {
        // Issues a timed swipe from the stick's centre to the ball's centre over 0.2; autoPlay
        // calls this repeatedly.
        swipeTimed(stickControl.getCenter(), ballControl.getCenter(), 0.2f);
    }

    private void resetStick() {
        stickControl.enable();
    }

    private void settleBallOnStick() {
        // Passes the stick's centre x, and its centre y minus 59.5, to these setters before the
        // scale-in tween.
        ballControl.setScaledHeight(stickControl.getCenterX());
        ballControl.setScaledWidth(stickControl.getCenterY() - 59.5f);

        // Place the ball back on the stick, then re-enable the stick
        ballControl.tweenScaleFrom(0.0f, 0.25f).setTask(() -> resetStick());
    }

    private void throwBallOut() {
        // Stops every Audio action on the launcher before the ball flies off.
        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

        // The stick stays disabled until settleBallOnStick's tween task calls resetStick.
        stickControl.disable();

        // Copies the velocity before nulling the field, so moveBall stops moving the ball while
        // the tween runs and the next drag relaunches it.
        Vector2 negativeVelocity = ballVelocity.cpy();
        ballVelocity = null;

        // Flies the ball to 40 past the world height along its last direction: the x offset is
        // deltaY scaled by the velocity's x/y ratio, and the time is the path length over the
        // speed per second, ballSpeed divided by the frame delta. Example: centre y 700, world
        // height 720, velocity (4, 8), delta 1/60 give deltaY 60, x offset 30, length about 67.1,
        // speed 480 and time about 0.14.
        float targetY = getWorldHeight() + 40;
        float deltaY = targetY - ballControl.getCenterY();
        float adjustedXSpeed = deltaY / negativeVelocity.y * negativeVelocity.x;
        float targetX = ballControl.getCenterX() + adjustedXSpeed;
        float normalTime = new Vector2(adjustedXSpeed, deltaY).len() / (ballSpeed / getDelta());

        ballControl.tweenPosition(targetX, targetY, normalTime).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> settleBallOnStick());
        // Clears the just-bounced flag so the first stick contact after the relaunch is handled.
        ballControl.put(ViewState.FLAG, false);
    }

    private void runSceneSequence() {
        // Stages run in this order: the opening cutscene, gameplay, then the closing cutscene
        // named cutscene_2.
        startStages(new OpeningCutscene().withName("cutscene_1"), new GameplayPhase(), new FluentSpineStage().withName("cutscene_2"));
    }

    //endregion

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneOneEntity.setSlotKeyword(1, "idle_1");
        sceneOneEntity.setSlotKeyword(2, "idle_2");
        sceneOneEntity.setSlotKeyword(3, "idle_3");

        foregroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        foregroundEntity.setSlotKeyword(1, "idle_1");

        fairyEntity192 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity192.setSlotKeyword(0, "idle");
        fairyEntity192.setSlotKeyword(1, "site_star");

        // Wraps the existing yy entity and swaps the wrapper into the stage in its place, so the
        // dialogue calls target the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        turtleEntity = (SpineAnimationEntity3) getEntity("turtle");
        turtleEntity.setSlotKeyword(0, "idle");

        yangYangFlyEntity = (SpineAnimationEntity3) getEntity("yy_fly");
        yangYangFlyEntity.setVisible(debug);

        List<Entity> allEntities = getContent().getChildren();
        // Spaces z orders ten apart by child index, leaving room for the +1 and +2 layers set
        // below. Example: scene_1 at index 3 gets 30, cubes and barriers 31, stick and ball 32,
        // and the next child 40.
        for (int i = allEntities.size() - 1; i >= 0; --i) {
            Entity entity = allEntities.get(i);
            entity.setZOrder(i * 10);
        }

        int above = sceneOneEntity.getZOrder() + 2;
        int below = sceneOneEntity.getZOrder() + 1;

        leftBoundary = sceneOneEntity.findBone("left_boundary").getWorldX();
        rightBoundary = sceneOneEntity.findBone("right_boundary").getWorldX();
        topBoundary = sceneOneEntity.findBone("top_boundary").getWorldY();
        bottomBoundary = sceneOneEntity.findBone("bottom_boundary").getWorldY();

        // Spans the boundary bones; moveBall counts the ball as inside only while its whole circle
        // fits in this rectangle.
        playArea = new Rectangle(leftBoundary, topBoundary, rightBoundary - leftBoundary, bottomBoundary - topBoundary);

        // Setup stick
        stickControl = sceneOneEntity.getBoneSlot("stick_control");
        stickControl.setZOrder(above);
        // The drag area is the stick's bounds with 6 units trimmed off the top edge.
        final Rectangle stickDragRectangle = new Rectangle(stickControl.getAlignedX(Entity.LEFT), stickControl.getAlignedY(Entity.TOP) + 6.0f,
                stickControl.getWidth(), stickControl.getHeight() - 6.0f);
        stickControl.setAreaProvider(() -> stickDragBounds(stickDragRectangle));

        // The limit shape reaches 60 units past the stick on the left, right and top, and 40 below
        // it.
        final Rectangle stickLimitRectangle = new Rectangle(stickControl.getAlignedX(Entity.LEFT) - 60.0f, stickControl.getAlignedY(Entity.TOP) - 60.0f,
                stickControl.getWidth() + 120.0f, stickControl.getHeight() + 100.0f);
        stickControl.setShapeProvider(() -> stickLimitBounds(stickLimitRectangle));

        // Setup ball
        ballControl = sceneOneEntity.getBoneSlot("ball_control");
        ballControl.setZOrder(above);
        final Vector2 ballOrigin = ballControl.getCenter();
        final Circle ballDragCircle = new Circle(ballOrigin, 32.0f);
        ballControl.setAreaProvider(() -> ballDragBounds(ballDragCircle));
        // moveBall unboxes this flag on every sub-step, so it is given a starting value of false
        // here.
        ballControl.put(ViewState.FLAG, false);

        finishEntity = sceneOneEntity.getBoneSlot("finish");

        // Gives the finish slot the same rectangle and edge anchors as a cube.
        setupAnchors(finishEntity, sceneOneEntity.findBone("finish_left"), sceneOneEntity.findBone("finish_right"));

        // Setup cubes
        int count = 10;
        cubes = new ArrayList<>();

        // Randomly sampled shuffle bag of cube looks
        List<String> cubeTypes = new ArrayList<>();
        cubeTypes.add("1");
        cubeTypes.add("2");
        cubeTypes.add("3");
        cubeTypes.add("4");
        cubeTypes.add("5");
        // Each column draws one look from this bag, so all cubes in a column share a look.
        ShuffleBag<String> randomCubeRotation = new ShuffleBag<>(cubeTypes.toArray(new String[0]));

        for (int col = 1; col <= count; ++col) {
            int row = 1;
            String cubeNumber = randomCubeRotation.next();
            // Rows count up from 1 until no pos_col_row bone exists, so each column may hold a
            // different number of cubes.
            while (sceneOneEntity.findBone("pos_" + col + "_" + row) != null) {
                SpineAssets3 spine = asset.getSpine3("cube");
                SpineAnimationEntity3 cube = new SpineAnimationEntity3(spine);
                final Bone bone = sceneOneEntity.findBone("pos_" + col + "_" + row);
                cube.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                cube.setAttachment("cube", "cube_" + cubeNumber);

                addEntity(cube);
                cube.setZOrder(below);
                cube.put(State.ROW, row);
                cube.put(State.COLUMN, col);
                cube.addLink((entity) -> moveToBone(bone, entity));

                setupAnchors(cube, cube.findBone("left"), cube.findBone("right"));

                cubes.add(cube);
                ++row;
            }
        }

        // Force-add one cube from each column
        List<SpineAnimationEntity3> forcedCubes = new ArrayList<>();
        // Picks one row per column from a shuffle bag of 1 to 4, redrawing while the pick exceeds
        // that column's cube count. Example: a column with two cubes that draws 3 keeps drawing
        // until it gets 1 or 2, then takes the cube at index pick - 1.
        List<Integer> cubeRotation = ListUtils.rangeInclusive(1, 4, true);
        ShuffleBag<Integer> randomCubeChoice = new ShuffleBag<>(cubeRotation);
        for (int col = 0; col < 10; ++col) {
            final int idx = col + 1;
            List<SpineAnimationEntity3> potentialCubes = cubes.stream().filter((entity) -> isInColumn(idx, entity)).collect(Collectors.toList());
            int potential = randomCubeChoice.next();
            while (potential > potentialCubes.size()) {
                potential = randomCubeChoice.next();
            }
            forcedCubes.add(potentialCubes.get(potential - 1));
        }

        // Add some more random cubes to the item pool
        forcedCubes.addAll(ListUtils.sampleExcluding(cubes, 12 - forcedCubes.size(), forcedCubes));

        // Setup cube items
        int forcedCounter = 0;
        // forcedCubes now holds twelve cubes: the ten column picks, then two other cubes sampled
        // from the rest. Group i takes entries 3i to 3i+2, so columns 1 to 3 form group 1, 4 to 6
        // group 2, 7 to 9 group 3, and column 10 with the two extras group 4.
        for (int i = 0; i < 4; ++i) {
            // Each group draws between two item looks. Example: i = 2 uses item_5 or item_6, tag 3
            // and letter k.
            ShuffleBag<String> itemType = new ShuffleBag<>(new String[]{"item_" + (i*2+1), "item_" + (i*2+2)});
            for (int j = 0; j < 3; ++j) {
                SpineAnimationEntity3 cube = forcedCubes.get(forcedCounter);
                String itemTypeName = itemType.next();
                cube.setAttachment("item", itemTypeName);
                // The tag is the 1-based group number onCubeHit uses to pick the progress entry
                // and animation track.
                cube.setTag(i+1);
                cube.put(State.LETTER, letters[i]);
                ++forcedCounter;
            }
        }

        // Setup barriers
        barriers = new ArrayList<>();
        for (int i = 0; i < 8; ++i) {
            SpineAssets3 spine = asset.getSpine3("cube");
            SpineAnimationEntity3 barrier = new SpineAnimationEntity3(spine);
            final Bone bone = sceneOneEntity.findBone("barrier_" + (i + 1));
            barrier.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            barrier.setAttachment("cube", "cube_" + 1);

            addEntity(barrier);
            barrier.setZOrder(below);
            barrier.addLink((entity) -> moveToBarrierBone(bone, entity));

            setupAnchors(barrier, barrier.findBone("left"), barrier.findBone("right"));

            // Alpha 0 hides the barrier, while moveBall still bounces the ball off it.
            barrier.setAlpha(0.0f);
            barriers.add(barrier);
        }
    }

    private class OpeningCutscene extends FluentSpineStage {

        private Action createHideCubesSequence() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears each cube's bone link, so from the cutscene's start action on the
                    // cubes stop following the pos bones.
                    cubes.stream().forEach((entity) -> clearEntityLinks(entity));
                }

                private static void clearEntityLinks(SpineAnimationEntity3 entity) {
                    entity.clearLinks();
                }
            };
        }

        @Override
        public void prepare() {
            setStartActionSupplier(() -> createHideCubesSequence());
        }
    }

    private class GameplayPhase extends EntityStage<BoneSlotEntity> {
        /**
         * One value per letter group, from 0 up to 1, raised by onCubeHit in steps of one third.
         */
        private List<Float> progress;
        private ValueModifier ticker;
        /**
         * Elapsed times of the last collision sound and the last finish cue, used to play each at
         * most once per 0.1.
         */
        private float lastCollisionTime, lastFinishTime;
        /**
         * True while the ball overlaps a barrier, so a barrier reflects the ball only on the first
         * overlapping sub-step.
         */
        private boolean overlapping;

        private Action createClearSequence() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();

                    // Nulling the velocity and removing the ticker stop all ball movement before
                    // the cubes play their finish animations.
                    ballVelocity = null;
                    removeUpdateListener(ticker);
                    ballControl.tweenAlpha(0.0f, 0.25f).onComplete(() -> waitHalfSecond());
                    if (cubes.size() > 0) {
                        // Play the sound once for all remaining cubes.
                        createSoundNamed("finish");
                        cubes.stream().forEach((entity) -> scheduleFinish(entity));
                    } else {
                        setDelay(0.5f);
                    }
                }

                private void waitHalfSecond() {
                    setDelay(0.5f);
                }

                private void scheduleFinish(SpineAnimationEntity3 entity) {
                    // Staggers start times by list position. Example: the cube at index 5 starts
                    // after 0.05.
                    float delay = (cubes.indexOf(entity)) * 0.01f;
                    delayRun(() -> playFinish(entity), delay);
                }

                private void playFinish(SpineAnimationEntity3 entity) {
                    entity.setAnimation("finish").onComplete(() -> waitPerEntity());
                }

                private void waitPerEntity() {
                    // Synchronize the total animation duration to half seconds
                    setDelay(0.5f / cubes.size());
                }
            };
        }

        /**
         * Body of the update listener; the clear sequence removes the same ticker reference.
         */
        private void onTimerTick(Object o, float deltaTime) {
            moveBall(deltaTime);
        }

        private boolean allProgressComplete() {
            // Trigger condition: every group is full and the stick is not yet placed, so once
            // registerStick places it the condition stays false.
            return progress.stream().allMatch((p) -> isComplete(p)) && !isRoundOver();
        }

        private static boolean isComplete(Float p) {
            return p >= 1.0f;
        }

        /**
         * The round is over once its stick has been placed, whether its correct action still runs
         * or has ended.
         */
        private boolean isRoundOver() {
            return getPlacedCount() > 0;
        }

        private void registerStick() {
            // Placing the stick raises getPlacedCount, which makes isRoundOver true.
            placeEntity(stickControl);
        }


        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 milliseconds until world3 is enabled. Then, while the stage runs,
            // each cycle with world3 enabled submits a stick-to-ball swipe on the thread executor
            // and waits 250 milliseconds in all, while a disabled cycle only waits 50.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(() -> tweenBallToStick());
                    Thread.sleep(200);
                }

                Thread.sleep(50);
            }
        }

        private void onCubeHit(SpineAnimationEntity3 collidingEntity) {
            SpineEffectFactory.playSpineEffect(LScene6World.this, "boom", collidingEntity.getPosition());
            if (collidingEntity.contains(State.LETTER)) {
                // The effect name is the letter plus _$, for example l_$ for group 1.
                playEffectNamed(((String) collidingEntity.get(State.LETTER))+"_$");
            }
            // The bounce reads this cube's edge midpoints, so the ball reflects off the side it
            // hit.
            bounceOffNearestEdge(collidingEntity);
            cubes.remove(collidingEntity);
            removeEntity(collidingEntity);
            // Only the twelve item cubes carry a tag; an untagged cube gives no progress.
            if (collidingEntity.getTag() != null) {
                int trackNumber = ((Integer) collidingEntity.getTag());
                // Three hits in a group give 1/3, 2/3, then 1.0, which isComplete accepts; adding
                // 10 to the group number reaches tracks 11 to 14, where defineActions queued the
                // match animations.
                float totalProgress = progress.get(trackNumber - 1) + 1.0f / 3.0f; // 3 items per group
                progress.set(trackNumber - 1, totalProgress);
                sceneOneEntity.createTrackMoveTween(10 + trackNumber, totalProgress, 0.2f);
            }
        }

        private boolean overlapsBall(SpineAnimationEntity3 entity) {
            return entity.intersectsEntity(ballControl);
        }

        private boolean overlapsBallCube(SpineAnimationEntity3 entity) {
            return entity.intersectsEntity(ballControl);
        }

        private void playFinishCue() {
            // Throttles the cue to one per 0.1 of elapsed time, because several sub-steps in a row
            // can touch a wall or barrier.
            if (getElapsedTime() - lastFinishTime > 0.1f) {
                lastFinishTime = getElapsedTime();
                createSoundNamed("finish_1");
            }
        }

        private void moveBall(float deltaTime) {
            if (ballVelocity != null) {
                // Move in 8 sub-steps so the ball does not skip past thin obstacles
                for (int i = 0; i < 8; ++i) {
                    // Each sub-step passes the current centre plus one eighth of the velocity, so
                    // eight sub-steps add up to one full velocity per tick.
                    ballControl.setScaledHeight(ballControl.getCenterX() + ballVelocity.x / 8);
                    ballControl.setScaledWidth(ballControl.getCenterY() + ballVelocity.y / 8);

                    Circle ballBounds = (Circle) ballControl.getArea();

                    float centerX = ballControl.getCenterX();
                    float centerY = ballControl.getCenterY();
                    // Inside the play area the code checks the stick, then barriers, then cubes;
                    // outside it, the drop-out and the walls.
                    if (playArea.contains(ballBounds)) {
                        // Right after a stick bounce the flag is true, so this sub-step skips the
                        // stick and the else branch clears the flag.
                        if (stickControl.intersects(ballBounds) && !(Boolean) ballControl.get(ViewState.FLAG)) {
                            if (getElapsedTime() - lastCollisionTime > 0.1f) {
                                lastCollisionTime = getElapsedTime();
                                createSoundNamed("collision");
                            }
                            aimBallFromStick();
                        } else {
                            ballControl.put(ViewState.FLAG, false);
                            // Only the first overlapping barrier is used in a sub-step.
                            SpineAnimationEntity3 collidingEntity = barriers.stream()
                                    .filter((entity) -> overlapsBall(entity))
                                    .findFirst()
                                    .orElse(null);

                            if (collidingEntity != null) {
                                // Reflects only on entering a barrier; otherwise the ball would
                                // reverse on every sub-step it stays inside.
                                if (!overlapping) {
                                    overlapping = true;
                                    playFinishCue();
                                    bounceOffNearestEdge(collidingEntity);
                                }
                            } else {
                                overlapping = false;
                                // At most one cube is hit per sub-step, and cubes are checked only
                                // when no barrier overlaps the ball.
                                cubes.stream()
                                        .filter((entity) -> overlapsBallCube(entity))
                                        .findFirst()
                                        .ifPresent((entity) -> onCubeHit(entity));
                            }
                        }
                    } else {
                        // The return ends the loop, whose remaining sub-steps would otherwise read
                        // the velocity that throwBallOut just nulled.
                        if (centerY - ballBounds.radius > bottomBoundary) {
                            throwBallOut();
                            return;
                        }
                        // A top hit reverses y and is checked first; otherwise a side hit reverses
                        // x, so only one axis flips per sub-step.
                        if (centerY - ballBounds.radius < topBoundary) {
                            playFinishCue();
                            flipVelocityY();
                        } else if (centerX - ballBounds.radius < leftBoundary || centerX + ballBounds.radius > rightBoundary) {
                            playFinishCue();
                            flipVelocityX();
                        }
                    }
                }
            }
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
            // Dialogue chain: yangyang's 3c line, then the fairy's line, then yangyang's closing
            // line.
            playTalkAudio(yangYangEntity, "l_scene6_3c_yangyang").onComplete(()-> playOpeningLine());
            setPreAction(() -> playMidLine());


            playMusicNamed("bgm_v1_137");

            // Four progress slots, one per letter group, all starting at 0.
            progress = new ArrayList<>();
            for (int i = 0; i < 4; ++i) {
                progress.add(0.0f);
            }

            for (int i = 0; i < 4; ++i) {
                // Queues group i+1's match animation on track i+11; onCubeHit moves each track to
                // its group's progress.
                sceneOneEntity.queueAnimation(i+11, (i+1)+"_match");
            }

            setEntity(stickControl);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float dx, float dy, float firstX, float firstY, float deltaXfirstY, float deltaYfirstX) {
                    // Passes 0 in place of deltaYfirstX to the base handler.
                    super.onDragMove(entity, dx, dy, firstX, firstY, deltaXfirstY, 0.0f);
                    // The first drag, and the first drag after each drop-out, launches the ball.
                    // Example: angle 60 gives a velocity of (4, about -6.93).
                    if (ballVelocity == null) {
                        createSoundNamed("collision");
                        float angle = RandomUtil.nextIntRange(minAngle, maxAngle);
                        ballVelocity = new Vector2((float) Math.cos(Math.toRadians(angle)) * ballSpeed, -(float) Math.sin(Math.toRadians(angle)) * ballSpeed);
                    }
                    // Clamps the stick so both its sides stay between the left and right boundary
                    // bones.
                    if (entity.getAlignedX(Entity.LEFT) < leftBoundary) {
                        entity.setXAligned(leftBoundary, Entity.LEFT);
                    }
                    if (entity.getAlignedX(Entity.RIGHT) > rightBoundary) {
                        entity.setXAligned(rightBoundary, Entity.RIGHT);
                    }
                }
            });
            setCompleteAction(() -> createClearSequence());
            // Kept in a field so the clear sequence can remove this same listener.
            ticker = (Object o, float deltaTime) -> onTimerTick(o, deltaTime);
            addUpdateListener(ticker);

            LScene6World.this.createTrigger(() -> allProgressComplete(), () -> registerStick());
        }
    }


    //region Overrides
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        super.draw(batch);
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages only start once the game is marked started.
        runSceneSequence();
    }
    //endregion Overrides

}
