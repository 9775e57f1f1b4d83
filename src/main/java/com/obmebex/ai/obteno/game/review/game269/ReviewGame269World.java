/*
 * Runs a vertical review game in which each tap pushes a coloured quartz toward lower y through
 * stacked, moving obstacle lanes, and only blocks of the quartz's current colour can be passed.
 * The stages run in order: an intro cutscene that fades to black, a play stage that fades back in
 * and works every frame, a game-out stage, and a rank stage scored from collected stars. Each play
 * frame moves the lanes, recycles the background sprites, moves the quartz and camera, then tests
 * palettes (which recolour the quartz), star placeholders (which add score) and lane blocks (where
 * a colour mismatch ends play). Lanes and palettes are laid out one after another at decreasing y
 * through the shared spawnY offset from topY. A new lane is spawned whenever fewer than
 * MAX_ACTIVE_LANES remain.
 */
package com.obmebex.ai.obteno.game.review.game269;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.entityorder.EntityDirectionOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * World for game 269; the nested lane classes and stages read and write its fields directly, so
 * those fields act as state shared between the play stage and the lanes it builds.
 */
public class ReviewGame269World extends BaseReviewWorld<ReviewGame269Game, ReviewGame269Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 quartzEntity, fairyEntity;
    private Scoreboard scoreboard;
    /**
     * Assigned in init only in debug mode; the lanes and the quartz attach it as their Spine debug
     * renderer, so it stays null outside debug mode.
     */
    private com.esotericsoftware.spine.SkeletonRendererDebug spineController; // Used for debug mode only
    /**
     * Full-screen black rectangle on the overlay layer; the intro tweens its alpha to 1 and the
     * play stage's play action tweens it back to 0, which hides the switch between the cutscene
     * and the play scene.
     */
    private RectangleEntity cutsceneOverlay;
    /**
     * Cached in onPrepare; its y follows the quartz and is the reference for lane removal,
     * background recycling and cameraTargetY.
     */
    private com.badlogic.gdx.graphics.Camera camera;

    /**
     * updateLanes spawns at most one lane per frame while the live count is below this value.
     */
    private static final int MAX_ACTIVE_LANES = 3;
    //the spacing between background sprites (bg repeats)
    private static final float BACKGROUND_SPACING = 900.f;
    //acceleration of the quartz
    private static final float SCROLL_ACCELERATION = 3_000.f;
    //speed of the quartz set when clicked (pos = upscreen)
    private static final float SCROLL_RESET_SPEED = 800.f;
    //how many lanes spawn at the intro
    private static final int INITIAL_SPAWN_COUNT = 3;

    /**
     * Each colour name is also used as a quartz skin name, as the suffix of a 'block_<colour>'
     * bone slot on circles and as the suffix of a 'block_line_<colour>' texture, so the constants
     * must match those asset names.
     */
    enum BlockColor{
        blue,green, orange, purple
    }
    enum BlockType{circle}
    /**
     * Keys stored on entities; BLOCK_TYPE marks circle slots that need the bone-band test in
     * collides.
     */
    enum BlockState{COLLISION_SLOT_TO_REMOVE, BLOCK_TYPE}

    /**
     * Supplies the extra colours of sprite rows; it is created in setUpLevel, so no SpriteRowLane
     * may be built before that runs.
     */
    private ShuffleBag<BlockColor> colorBag;
    /**
     * The quartz's current colour: lane blocks tagged with it can be passed, and touching any
     * other block fails the run.
     */
    private BlockColor targetColor;
    /**
     * Passable colour handed to each newly created lane; it starts equal to targetColor and
     * changes only when a palette is spawned, so the lanes that follow a palette match that
     * palette's colour.
     */
    private BlockColor spawnColor;
    /**
     * Running distance below topY where the next lane or palette is placed; each spawn adds a
     * random gap plus the item's own length, so items never overlap.
     */
    private float spawnY;
    private List<SpriteEntity> backgroundSprites;
    private float topY;

    /**
     * Quartz velocity added to its y each frame. A tap sets it to -800, and the +3000/s²
     * acceleration brings it to zero after about 0.27 s, so the quartz travels about 107 units
     * (800² / 6000) toward lower y before it turns back.
     */
    private float scrollVelocity;
    /**
     * Highest y the quartz may climb back to; it is set 10 units inside the view's upper edge
     * whenever the camera follows the quartz.
     */
    private float cameraTargetY;

    private int score;

    /**
     * Contract for one obstacle lane. update animates it, getEntities gives the blocks tested for
     * collisions, getLength is the vertical space it takes in the spawn layout, getCheckPoints
     * gives the star positions, isPastBottom keeps the lane alive while it returns true, and
     * release removes its entities from the world.
     */
    private abstract class Lane<T extends Entity> {
        public abstract void update(float dt);
        public abstract List<T> getEntities();
        public abstract float getLength();
        public abstract List<Vector2> getCheckPoints();
        public abstract boolean isPastBottom();
        public abstract void release();
    }

    /**
     * One circle, scaled by 1.5, with a slot for each colour; the slots move around it as the
     * 'rotate_control' bone turns.
     */
    private class SingleCircleLane extends Lane<BoneSlotEntity> {
        /**
         * Scaled diameter is 408 × 1.5 = 612, which getLength reports as the lane's height.
         */
        private final float diameter = 816f / 2;
        private final float scale = 1.5f;
        private final float speedScale = 60;
        private float angle;
        private float speed;
        private SpineAnimationEntity3 circle;
        private com.esotericsoftware.spine.Bone controlBone;
        private List<BoneSlotEntity> slots;

        public SingleCircleLane(float topOffset, float speedFactor){
            // A speedFactor of 1 adds 60 per second to the bone rotation, which Spine measures in
            // degrees, so one full turn takes 6 s; a negative factor turns the other way.
            speed = speedFactor * speedScale;
            circle = new SpineAnimationEntity3(asset.getSpine3("block_circle"));

            circle.setScale(scale);
            circle.setX(getWorldWidth()/2);
            // Puts the circle's centre half a scaled diameter below the lane's top edge at topY -
            // topOffset.
            circle.setY(topY - topOffset - diameter/2 * scale);
            addEntity(circle);
            if (DebugUnlock.debugMode) {
                circle.setDebugRenderer(spineController);
            }

            controlBone = circle.findBone("rotate_control");

            slots = new ArrayList<>();
            //注册所有的色块
            for(BlockColor colorType: BlockColor.values()) {
                // Each slot is tagged with its colour for the colour test and marked as a circle
                // block, so collides also applies the bone-band check.
                BoneSlotEntity slotEntity = circle.getBoneSlot("block_" + colorType.name());
                slotEntity.setTag(colorType);
                slotEntity.put(BlockState.BLOCK_TYPE, BlockType.circle);
                slots.add(slotEntity);
            }
        }

        @Override
        public void release(){
            removeEntity(circle);
        }

        @Override
        public List<BoneSlotEntity> getEntities() {
            return slots;
        }

        @Override
        public float getLength() {
            return diameter * scale;
        }

        @Override
        public List<Vector2> getCheckPoints() {
            // A single star is placed at the circle's centre height.
            List<Vector2> positions = new ArrayList<>(Arrays.asList(
                    new Vector2(getWorldWidth()/2, circle.getY())
            ));
            return positions;
        }

        @Override
        public boolean isPastBottom() {
            // True while the circle's top edge is below the upper edge of the view (camera y plus
            // half the view height); once it reaches that edge, updateLanes drops the lane.
            return circle.getAlignedY(Entity.TOP) < camera.position.y + getWorldHeight() / 2;
        }

        @Override
        public void update(float dt) {
            // The angle accumulates without wrapping, and the bone is set to it directly each
            // frame.
            angle += dt * speed;
            controlBone.setRotation(angle);
            // Any tweens on the circle are stopped every frame after the rotation has been set.
            circle.stopTweens();
        }

    }

    /**
     * Two unscaled circles whose control bones turn together: side by side and mirrored
     * horizontally when reversed, stacked and mirrored vertically otherwise.
     */
    private class RotatingCircleLane extends Lane<BoneSlotEntity> {
        private final float diameter = 408f;
        private final float spacing = 60f;
        private List<SpineAnimationEntity3> circles;

        //control bone
        private float angle;
        private float secondAngle;
        private float speed;
        private boolean reversed;
        private com.esotericsoftware.spine.Bone controlBoneA;
        private com.esotericsoftware.spine.Bone controlBoneB;

        private List<BoneSlotEntity> slots;

        public RotatingCircleLane(float topOffset, float speedFactor, boolean reversed) {
            this.reversed = reversed;
            circles = new ArrayList<>();
            slots = new ArrayList<>();
            //设置旋转层的速度，乘以base speed
            float speedScale = 60;
            // Example: speedFactor 1.3 gives 78 degrees per second on both bones.
            speed = speedFactor * speedScale;

            if (reversed) {
                // When reversed, the absolute value is taken, so a negative factor from
                // createLaneOfType does not change the turning direction of side-by-side circles.
                speed = Math.abs(speed);
            }

            Vector2[] circlePositions = new Vector2[2];

            if (reversed) {
                // Side-by-side layout: centres 200 units left and right of the middle at the same
                // height, so the lane is one diameter (408) tall.
                circlePositions[0] = new Vector2(getWorldWidth() / 2 - 200, topY - topOffset - diameter / 2);
                circlePositions[1] = new Vector2(getWorldWidth() / 2 + 200, topY - topOffset - diameter / 2);
            } else {
                // Stacked layout: the second circle sits one diameter below the first, making the
                // lane 816 tall.
                circlePositions[0] = new Vector2(getWorldWidth() / 2, topY - topOffset - diameter / 2);
                circlePositions[1] = new Vector2(getWorldWidth() / 2, topY - topOffset - diameter / 2 - diameter);
            }

            for (int i = 0; i < 2; i++) {
                SpineAnimationEntity3 circle = new SpineAnimationEntity3(asset.getSpine3("block_circle"));
                circle.setPosition(circlePositions[i]);
                addEntity(circle);
                circles.add(circle);

                if (reversed) {
                    if (i == 1) {
                        // A negative anchored width mirrors the right circle, so the pair turns as
                        // mirror images.
                        circle.setWidthAnchored(-1);
                    }
                } else {
                    if (i == 1) {
                        circle.setHeightAnchored(-1);
                    }
                }

                if (DebugUnlock.debugMode) {
                    circle.setDebugRenderer(spineController);
                }
            }

            // Both circles use the same rig, so each has its own 'rotate_control' bone to drive.
            controlBoneA = circles.get(0).findBone("rotate_control");
            controlBoneB = circles.get(1).findBone("rotate_control");

            slots = new ArrayList<>();
            for (SpineAnimationEntity3 circle : circles) {
                for (BlockColor colorType : BlockColor.values()) {
                    BoneSlotEntity slotEntity = circle.getBoneSlot("block_" + colorType.name());
                    slotEntity.setTag(colorType);
                    // Only stacked circles get the circle marker; side-by-side slots are tested in
                    // collides by plain intersection alone.
                    if(!reversed){
                        slotEntity.put(BlockState.BLOCK_TYPE, BlockType.circle);
                    }
                    slots.add(slotEntity);
                }
            }
        }

        @Override
        public void release() {
            removeEntityList(circles);
        }

        @Override
        public List<BoneSlotEntity> getEntities() {
            return slots;
        }

        @Override
        public float getLength() {
            return reversed ? diameter : diameter * 2;
        }

        @Override
        public List<Vector2> getCheckPoints() {
            List<Vector2> positions;
            // Side-by-side circles share one height, so one star is enough; stacked circles get
            // one star per circle.
            if (reversed) {
                positions = new ArrayList<>(Arrays.asList(
                        new Vector2(getWorldWidth()/ 2, circles.get(0).getY())
                ));
            } else {
                positions = new ArrayList<>(Arrays.asList(
                        new Vector2(getWorldWidth() / 2, circles.get(0).getY()),
                        new Vector2(getWorldWidth() / 2, circles.get(1).getY())
                ));
            }
            return positions;
        }

        @Override
        public boolean isPastBottom() {
            // Uses the second circle, which in the stacked layout is the lower one, so the lane
            // stays until that circle's top reaches the view's upper edge.
            return circles.get(1).getAlignedY(Entity.TOP) < camera.position.y + getWorldHeight() / 2;
        }

        @Override
        public void update(float dt) {
            angle += dt * speed;
            // Both angles grow at the same rate, so the two circles stay in step.
            secondAngle += dt * speed;
            controlBoneA.setRotation(angle);
            controlBoneB.setRotation(secondAngle);
            // Tweens on both circles are stopped every frame.
            circles.stream().forEach((circle) -> stopEntity(circle));
        }
    }

    /**
     * Horizontal row of coloured block sprites that slides sideways and wraps at the screen edges,
     * with one colour that the quartz can pass through.
     */
    private class SpriteRowLane extends Lane<SpriteEntity> {
        //the size of a block
        private final float spacing = 265f;
        //vertical offset of the row below its top
        private final float margin = 45;
        //the speed a block will move in multiple
        private final float speedUnit = 300;

        private List<SpriteEntity> sprites;
        private float speed; //pixel per second

        @Override
        public void update(float dt) {
            for (int i = 0; i < sprites.size(); i++) {
                SpriteEntity sprite = sprites.get(i);
                // Moves every sprite by speed × dt; a negative speed moves the row toward lower x.
                sprite.setX(sprite.getX() + speed * dt);
            }
            //将移出画面的元素放回另外一端
            if (speed < 0) {
                // For rows moving toward lower x, a sprite more than one block width past x = 0 is
                // moved one spacing beyond the first sprite in rightToLeft order, which keeps the
                // row without gaps.
                for (int i = 0; i < sprites.size(); i++) {
                    //切换时是x轴瞬移到旁边
                    SpriteEntity sprite = sprites.get(i);
                    if (sprite.getX() < -spacing) {
                        SpriteEntity lastSprite = sprites.stream().sorted(EntityDirectionOrder.rightToLeft).findFirst().orElse(null);
                        if(lastSprite != null) {
                            sprite.setX(lastSprite.getX() + spacing);
                        }
                    }
                }
            } else {
                for (int i = 0; i < sprites.size(); i++) {
                    //切换时是x轴瞬移到旁边
                    SpriteEntity sprite = sprites.get(sprites.size() - 1 - i);
                    if (sprite.getX() > getWorldWidth()) {
                        SpriteEntity lastSprite = sprites.stream().sorted(EntityDirectionOrder.leftToRight).findFirst().orElse(null);
                        if(lastSprite != null){
                            sprite.setX(lastSprite.getX() - spacing);
                        }
                    }
                }
            }
        }

        @Override
        public void release() {
            removeEntityList(sprites);
        }

        @Override
        public List<SpriteEntity> getEntities() {
            return sprites;
        }

        @Override
        public float getLength() {
            // Uses the first sprite, so the row must not be empty; this holds while colour count ×
            // blockScale is at most 8.
            return sprites.get(0).getHeight();
        }

        @Override
        public List<Vector2> getCheckPoints() {
            List<Vector2> positions = new ArrayList<>(Arrays.asList(
                    new Vector2(getWorldWidth()/2, sprites.get(0).getCenterY())
            ));
            return positions;
        }

        @Override
        public boolean isPastBottom() {
            // Unlike the circle lanes, this compares the sprite's bottom y with the view's upper
            // edge, so a row is dropped once its bottom edge reaches that edge.
            return sprites.get(0).getY() < camera.position.y + getWorldHeight() / 2;
        }

        /**
         * color is the passable colour, blockNumber the number of distinct colours in the row,
         * blockScale how many adjacent blocks each colour occupies, and scrollDirection the speed
         * multiple (its sign sets the direction).
         */
        public SpriteRowLane(ReviewGame269World.BlockColor color, int blockNumber, int blockScale, float topOffset, float scrollDirection) {
            // Example: scrollDirection -1 gives 300 px/s toward lower x; a random lane with factor
            // 1.45 moves at 435 px/s.
            speed = scrollDirection * speedUnit;
            sprites = new ArrayList<>();

            List<ReviewGame269World.BlockColor> colorPool = new ArrayList<>();
            // Draws from colorBag until it has blockNumber - 1 distinct colours that differ from
            // color; with four colours, blockNumber must not exceed 4 or the loop cannot finish.
            while(colorPool.size() < blockNumber - 1){
                ReviewGame269World.BlockColor next = colorBag.next();
                if(!colorPool.contains(next) && next != color){
                    colorPool.add(next);
                }
            }

            // The passable colour is prepended before the shuffle, so it always appears somewhere
            // in the row.
            List<ReviewGame269World.BlockColor> colorList = ListUtils.concatAll(
                    Collections.singletonList(color), colorPool
            );

            ListUtils.shuffle(colorList);

            List<ReviewGame269World.BlockColor> fullColorList = new ArrayList<>();
            //每列固定放8个块
            int colorGrouping = 8 / (colorList.size() * blockScale);
            for(int j = 0; j < colorGrouping; j++){
                for(ReviewGame269World.BlockColor colorType: colorList){
                    for(int k = 0; k < blockScale; k++){
                        fullColorList.add(colorType);
                    }
                }
            }

            // All blocks share one y, 45 below the lane's top edge.
            float blockY = topY - topOffset - margin;
            for (int i = 0; i < fullColorList.size(); i++) {
                ReviewGame269World.BlockColor colorType = fullColorList.get(i);
                SpriteEntity sprite = new SpriteEntity(asset.getTextureRegion("block_line_" + colorType.name()));
                sprite.setTag(colorType);
                // Blocks start at x = 0 and sit 265 apart, so eight blocks span 2120 units and
                // extend beyond the screen, where the wrap in update recycles them.
                sprite.setX(i * spacing);
                sprite.setY(blockY);
                addEntity(sprite);
                sprites.add(sprite);
            }
        }
    }

        /**
         * Stops the tweens of one circle; used by RotatingCircleLane.update on each frame.
         */
        private void stopEntity(SpineAnimationEntity3 entity){
            entity.stopTweens();
        }

        /**
         * Creates a 10 × 10 placeholder at the given position and adds it to the world; the play
         * stage uses these as star pickups tested against the quartz.
         */
        private PlaceholderEntity createPlaceholder2(Vector2 position) {
            PlaceholderEntity placeholder = new PlaceholderEntity(0, 0, 10, 10);
            placeholder.setPosition(position);
            addEntity(placeholder);

            return placeholder;
        }
        /**
         * Gameplay stage: it lays out the level, spawns lanes and palettes, moves the quartz, and
         * ends either on a failed collision or when the base stage stops it.
         */
        private class PlayStage extends AutoPlayStage {

            private List<SpineAnimationEntity3> palettes = new ArrayList<>();
            /**
             * Palettes whose fade-out has ended are queued here and removed from palettes at the
             * start of the next frame's palette loop, so the list is not changed while it is being
             * walked.
             */
            private List<SpineAnimationEntity3> removedPalettes = new ArrayList<>();
            //星星放置点的槽
            private List<PlaceholderEntity> placeholders = new ArrayList<>();
            /**
             * Collected stars are queued here and removed from placeholders on the next frame, in
             * the same way as palettes.
             */
            private List<PlaceholderEntity> collectedPlaceholders = new ArrayList<>();

            /**
             * Set once on the first collision; afterwards updateStage only moves the lanes.
             */
            private boolean failed;

            /**
             * Supplies the first target colour and the colour of every palette.
             */
            private ShuffleBag<ReviewGame269World.BlockColor> colorPool = new ShuffleBag<>(BlockColor.values());
            /**
             * How many lanes follow one palette before the next is spawned.
             */
            private ShuffleBag<Integer> spawnIntervals = new ShuffleBag<>(1, 2, 3);
            private ShuffleBag<String> starSounds = new ShuffleBag<>("star_1", "star_2", "star_3");
            /**
             * Lane count after which the next palette is due; a palette is placed just before lane
             * nextPaletteSpawn + 1.
             */
            private int nextPaletteSpawn;

            private List<Lane<?>> lanes = new ArrayList<>();
            /**
             * Flat list of every live lane's blocks, walked by the collision test; addLane and
             * removeLane keep it in step with lanes.
             */
            private List<Entity> laneEntities = new ArrayList<>();

            /**
             * One-based count of lanes spawned so far; it selects the lane type in
             * createLaneOfType and drives the palette schedule.
             */
            private int spawnCount;

            /**
             * setUpLevel must run before any lane is made, because lanes read colorBag, topY and
             * spawnColor.
             */
            private void startLevel() {
                playMusicNamed("bgm_v1_3");
                setExitAction(() -> getYangYangAction());
                setUpLevel();

                // Every world update runs one play-stage step through updateStage.
                addUpdateListener((world, dt) -> onWorldUpdate(world, dt));

                getOverlay().addTouchListener(new AbstractTouchHandler<Entity>() {
                    @Override
                    public void onPress(Entity plat, float x, float y) {
                        super.onPress(plat, x, y);
                        createSoundNamed("click");
                        // Every press restarts the push toward lower y at 800, whatever the
                        // current velocity is.
                        scrollVelocity = -SCROLL_RESET_SPEED;
                    }
                });

                nextPaletteSpawn = spawnIntervals.next() ;

                //INITIAL_SPAWN_COUNT 3
                for(int i = 0;i < INITIAL_SPAWN_COUNT; i++){
                    spawnCount ++;
                    // Example: a first interval of 2 makes spawnCount 3 match 2 + 1, so a palette
                    // of a new colour is placed before lane 3; if the next interval is 1, the
                    // following palette comes before lane 4.
                    if(spawnCount == nextPaletteSpawn + 1){
                        spawnColor = colorPool.next();
                        nextPaletteSpawn += spawnIntervals.next();
                        addPalette(spawnColor);
                    }
                    Lane laneToSpawn = createLane(spawnCount, spawnColor);
                    addLane(laneToSpawn);
                }
                // The play action fades the black overlay out over 0.75 s and then stops the
                // action.
                setPlayAction(()->createFadeOutAction());
            }
            private Action createFadeOutAction() {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        cutsceneOverlay.tweenAlpha(0, 0.75f).setTask(()->finishFade());
                    }

                    private void finishFade() {
                        stop();
                    }
                };
            }
            private void addLane(Lane<?> laneToAdd){
                lanes.add(laneToAdd);
                // The lane's blocks join the collision list, and each of its checkpoints becomes a
                // star placeholder.
                laneEntities.addAll(laneToAdd.getEntities());

                for (Vector2 position : laneToAdd.getCheckPoints()) {
                    PlaceholderEntity placeholder = createPlaceholder2(position);
                    placeholders.add(placeholder);
                }
            }
            private void addPalette(ReviewGame269World.BlockColor color){
                // Leaves a random 100 to 150 gap above the palette and then reserves its height,
                // so the next lane starts below it.
                spawnY += RandomUtil.nextFloatRange(100, 150);
                SpineAnimationEntity3 vial = new SpineAnimationEntity3(asset.getSpine3("palette"));
                // Centred horizontally, with its centre half its height below the reserved offset.
                vial.setPosition(getWorldWidth() / 2, topY - spawnY - vial.getHeight() / 2);
                // The tag carries the colour that the quartz adopts on contact.
                vial.setTag(color);
                vial.enable();

                addEntity(vial);
                palettes.add(vial);
                vial.setDefaultSlotKeyword("idle");

                spawnY += vial.getHeight();
            }
            private void addBackgrounds(){
                backgroundSprites = new ArrayList<>();

                // Three background copies 900 apart, starting at the view's centre and going
                // toward lower y; updateStage recycles them as the camera moves.
                for(int i = 0; i < 3; ++i){
                    SpriteEntity bgPlane = new SpriteEntity(asset.getTextureRegion("scene_bg"));
                    //set to middle screen
                    bgPlane.setPosition(getWorldWidth() / 2, getWorldHeight() / 2 - i * BACKGROUND_SPACING);
                    bgPlane.setZOrder(-1);
                    addEntity(bgPlane);
                    backgroundSprites.add(bgPlane);
                }
            }
            private Lane<?> createLane(int spawnCount, ReviewGame269World.BlockColor colorForSpawn){
                // Leaves a random 350 to 400 gap before each lane (80 more before the first),
                // passes the resulting offset as the lane's top, and then reserves the lane's
                // length.
                spawnY += RandomUtil.nextFloatRange(350.f, 400.f);
                if(spawnCount == 1){
                    spawnY += 80.f;
                }
                Lane<?> laneToSpawn = createLaneOfType(spawnCount, colorForSpawn, spawnY);
                spawnY += laneToSpawn.getLength();
                return laneToSpawn;
            }

            private Lane<?> createLaneOfType(int spawnCount, BlockColor colorForSpawn, float topOffset){
                // Lanes 1 to 7 follow a fixed script that introduces each lane kind in turn; from
                // lane 8 onward the kind is random and the speed grows.
                if(spawnCount == 1){
                    return new SpriteRowLane(colorForSpawn, 2, 2, topOffset, 1.0f);
                }
                else if (spawnCount == 2){
                    return new SpriteRowLane(colorForSpawn, 2, 1, topOffset, -1);
                }
                else if (spawnCount == 3){
                    return new SpriteRowLane(colorForSpawn, 3, 2, topOffset, 1.0f);
                }
                else if (spawnCount == 4){
                    return new SpriteRowLane(colorForSpawn, 4, 1, topOffset, -1);
                }
                else if (spawnCount == 5){
                    return new SingleCircleLane(topOffset, 1.0f);
                }
                else if (spawnCount == 6){
                    return new RotatingCircleLane(topOffset, 1, true);
                } else if (spawnCount == 7){
                    return new RotatingCircleLane(topOffset, 1, false);
                }else {
                    // Draws 1 to 4 inclusive, so type 1 gives a single circle, type 2 a circle
                    // pair and types 3 and 4 a sprite row, which makes rows twice as likely as
                    // either circle kind.
                    int type = RandomUtil.nextIntRangeInclusive(1, 4, true);
                    final float maxSpeed = 2.5f;
                    // Speed factor rises by 0.15 per lane beyond 7 and is capped at 2.5: lane 10
                    // gives 1.45, and lane 17 onward gives 2.5.
                    float incrementSpeed = Math.min(maxSpeed, 1 + (spawnCount - 7) * 0.15f);

                    if (type == 1) {
                        // The sign picks the turning or sliding direction at random.
                        return new SingleCircleLane(topOffset, RandomUtil.pickFrom(incrementSpeed, -incrementSpeed));
                    } else if (type == 2) {
                        return new RotatingCircleLane(topOffset, RandomUtil.pickFrom(incrementSpeed, -incrementSpeed), RandomUtil.nextBoolean());
                    } else {
                        return new SpriteRowLane(colorForSpawn, RandomUtil.pickFrom(3, 4), 1, topOffset, RandomUtil.pickFrom(incrementSpeed, -incrementSpeed));
                    }
                }
            }

            private void onWorldUpdate(GameWorld world, float dt) {
                updateStage(dt);
            }
            private void collectStar(PlaceholderEntity placeholder){
                // Disabling the placeholder right away stops it from scoring again on the next
                // frames before it leaves the list.
                score++;
                placeholder.disable();
                collectedPlaceholders.add(placeholder);

                createSoundNamed(starSounds.next());

                SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", placeholder.getPosition())
                        .setScale(0.3f).build();

                // Sends a flying effect from the star to the scoreboard.
                EffectSpawner.spawn(getJadeWorld(), placeholder.getCenter(), scoreboard.getPosition());
                // The current score is captured so that the delayed display shows this
                // collection's value even if more stars are collected within the 0.7 s.
                int newScore = score;

                delayRun(()->showScore(newScore), 0.7f);
            }
            private void showScore(int newScore) {
                scoreboard.setScore(newScore);
            }
            private void applyPaletteColor(ReviewGame269World.BlockColor color){
                createSoundNamed("palette");
                // Swaps the quartz skin to the new colour and makes blocks of that colour the
                // passable ones.
                quartzEntity.setSkinName(color.name());
                targetColor = color;
            }
            private Action getYangYangAction() {
                return playEffectNamed("q_game269_6_yangyang");
            }
            private boolean collides(SpineAnimationEntity3 spine, Entity target){

                // Sprite blocks collide on plain intersection.
                if (target instanceof SpriteEntity) {
                    return spine.intersectsEntity(target);
                } else if (target instanceof BoneSlotEntity) {

                    //如果是circle，需要把所有circle点的区域列出来，不能简单判定
                    if(target.get(BlockState.BLOCK_TYPE) == BlockType.circle){
                        SpineAnimationEntity3 circle = ((BoneSlotEntity) target).getOwnerEntity();

                        float circleTop1 = circle.findBone("bone_top1").getWorldY();
                        float circleTop2 = circle.findBone("bone_top2").getWorldY();
                        float circleBot1 = circle.findBone("bone_bottom1").getWorldY();
                        float circleBot2 = circle.findBone("bone_bottom2").getWorldY();

                        float scoreBoxTop = spine.findBone("bone_top").getWorldY();
                        float scoreBoxBottom = spine.findBone("bone_bottom").getWorldY();

                        // Circle blocks first require the quartz's bone_top to bone_bottom band to
                        // fall within one of the circle's two y bands (top1 to top2 or bottom1 to
                        // bottom2); only then is a plain intersection tested.
                        boolean collides = scoreBoxBottom >= circleTop1 && scoreBoxTop <= circleTop2
                                || scoreBoxBottom >= circleBot1 && scoreBoxTop <= circleBot2;
                        if(!collides) return false;
                        return spine.intersectsEntity(target);
                    }
                    return spine.intersectsEntity(target);
                }
                // Other entity types never collide.
                return false;
            }
            private void collectPalette(SpineAnimationEntity3 vial){
                removedPalettes.add(vial);
            }
            private void dropLane(Lane<?> lane){
                removeLane(lane);
            }
            private void removeLane(Lane<?> laneToRemove){
                lanes.remove(laneToRemove);
                // Removing the lane's blocks from laneEntities stops them being tested, and
                // release then removes its entities from the world.
                laneEntities.removeAll(laneToRemove.getEntities());

                laneToRemove.release();
            }

            private void updateStage(float deltaTime){
                // Lanes move first and keep moving even after a failure, while the fail animation
                // plays.
                updateLanes(deltaTime);
                // Stopping here after a failure freezes the quartz and skips every test, so onFail
                // runs only once.
                if(failed){
                    return;
                }
                for(int i = 0; i < backgroundSprites.size(); i++){
                    SpriteEntity bgPlane = backgroundSprites.get(i);

                    // A background sprite whose y is more than one full view height above the
                    // camera's y is moved BACKGROUND_SPACING below the first sprite in topToBottom
                    // order.
                    if(bgPlane.getY() > camera.position.y + getWorldHeight()){
                        SpriteEntity topSprite = backgroundSprites.stream().sorted(EntityDirectionOrder.topToBottom).findFirst().orElse(null);
                        if(topSprite != null){
                            bgPlane.setY(topSprite.getY() - BACKGROUND_SPACING);
                        }
                    }
                }
                updateFairy(deltaTime);

                // Drops palettes whose fade-out finished, before the loop below walks the list.
                palettes.removeAll(removedPalettes);
                //info: check palette intersection
                for(SpineAnimationEntity3 vial: palettes){
                    // The palette is disabled at once so that one contact triggers it only once;
                    // the colour change follows 0.2 s later and the palette fades out over 0.4 s.
                    if(vial.isEnabled() && vial.intersectsEntity(quartzEntity)){
                        vial.disable();
                        //用一个这样的tag方式，来让quartz收到变色状态：

                        BlockColor colorToUse = (BlockColor) vial.getTag();
                        delayRun(()-> applyPaletteColor(colorToUse), 0.2f);

                        vial.tweenAlpha(0.0f, 0.4f).setTask(()-> collectPalette(vial));
                    }
                }

                placeholders.removeAll(collectedPlaceholders);
                //判断收集星星
                for(PlaceholderEntity placeholder: placeholders){
                    if(placeholder.isEnabled() && placeholder.intersectsEntity(quartzEntity)){
                        collectStar(placeholder);
                    }
                }

                boolean obstaclesCollision = false;
                //检查碰撞
                for(Entity entity: laneEntities){
                    // Blocks of the current target colour are skipped, so only mismatched colours
                    // can end the run; the loop stops at the first hit.
                    if(entity.isUpdatable() && entity.getTag() != targetColor){

                        if(collides(quartzEntity, entity)){
                            obstaclesCollision = true;
                            break;
                        }
                    }
                }
                if(obstaclesCollision){
                    onFail();
                }
            }

            private void updateFairy(float deltaTime) {
                //quartz 降落和晃动
                if(quartzEntity.getY() > cameraTargetY && scrollVelocity > 0){
                    scrollVelocity = -SCROLL_RESET_SPEED;
                    quartzEntity.setY(cameraTargetY);
                }

                // Velocity is updated before the position, with acceleration toward higher y.
                scrollVelocity += SCROLL_ACCELERATION * deltaTime;
                quartzEntity.setY(quartzEntity.getY() + scrollVelocity * deltaTime);

                // The camera follows only toward lower y: it jumps to the quartz whenever the
                // quartz goes below the camera, and cameraTargetY moves with it.
                if(quartzEntity.getY() < camera.position.y){
                    camera.position.y = quartzEntity.getY();
                    cameraTargetY = camera.position.y + getWorldHeight() / 2 - 10;
                }
            }

            private void updateLanes(float deltaTime) {
                lanes.stream().forEach((lane) -> {
                    updateLane(deltaTime, lane);
                });

                // Finished lanes are collected first and dropped afterwards, so lanes is not
                // changed while its stream runs.
                List<Lane<?>> lanesToRemove = lanes.stream().filter((l) -> isLaneFinished(l)).collect(Collectors.toList());

                if (lanesToRemove.size() > 0) {
                    lanesToRemove.forEach((laneToRemove) -> dropLane(laneToRemove));
                }

                // Spawns at most one lane per frame; with three lanes needed at start, startLevel
                // fills them in a loop instead.
                if (lanes.size() < MAX_ACTIVE_LANES) {
                    spawnCount++;
                    if (spawnCount == nextPaletteSpawn + 1) {
                        spawnColor = colorPool.next();
                        nextPaletteSpawn += spawnIntervals.next();
                        addPalette(spawnColor);
                    }

                    Lane<?> laneToSpawn = createLane(spawnCount, spawnColor);
                    addLane(laneToSpawn);
                }
            }

            private void updateLane(float deltaTime, Lane<?> lane) {
                lane.update(deltaTime);
            }

            private boolean isLaneFinished(Lane<?> lane){
                // A lane is finished once isPastBottom returns false, meaning its top has reached
                // the view's upper edge.
                return !lane.isPastBottom();
            }

            private void onFail(){
                failed = true;

                // The stage finishes only after the quartz's fail animation completes.
                quartzEntity.setAnimation("fail").setTask(() -> {
                    finishOnFail();
                });
            }
            private void finishOnFail() {
                finish();
            }
            private void setUpLevel() {
                addBackgrounds();
                // The first target colour also becomes the passable colour of the lanes spawned
                // before the first palette.
                targetColor = colorPool.next();
                spawnColor = targetColor;
                // Starts the quartz 10 units inside the view's upper edge, the same margin that
                // updateFairy uses later.
                cameraTargetY = getWorldHeight() - 10;
                quartzEntity.setPosition(getWorldWidth() / 2, cameraTargetY);
                quartzEntity.setSkinName(targetColor.name());
                quartzEntity.show();
                quartzEntity.setAnimation("idle").loop();
                scrollVelocity = -SCROLL_RESET_SPEED;
                // Every lane and palette offset is measured down from this y.
                topY = getWorldHeight();
                colorBag = new ShuffleBag<>(BlockColor.values());
            }
            @Override
            public void buildActions() {
                startLevel();
            }
        }
        private static final String CUTSCENE_GAME = "cutscene_game";
        private static final String CUTSCENE_HINT = "cutscene_hint";
        /**
         * Fades the black overlay in, then hides the cutscene figures and shows the scoreboard
         * behind the black before the play stage starts.
         */
        private class IntroCutscene extends JadeStage {
            @Override
            public void onStart() {
                RectangleEntity overlay = cutsceneOverlay;

                // Tweens the overlay to full black over 0.5 s with a 2/3 s delay, and finishes the
                // cutscene when the tween ends.
                overlay.tweenAlpha(1.0f, 0.5f)
                        .delay(2.0f / 3.0f)
                        .setTask(this::finishCutscene);
            }
            private void finishCutscene() {
                getEntity(CUTSCENE_GAME).hide();
                getEntity(CUTSCENE_HINT).hide();

                yangYang.hide();
                fairyEntity.hide();

                scoreboard.show();
                finish();
            }
        }

        private class RankStage extends BaseRankStage {
            @Override
            public void prepare() {
                // Maps the star count to a rank: 12 stars gives B, 5 gives D, and 1 gives F.
                Rank rank = score >= 20 ? Rank.S
                        : score >= 15 ? Rank.A
                        : score >= 10 ? Rank.B
                        : score >= 6 ? Rank.C
                        : score >= 4 ? Rank.D
                        : score >= 2 ? Rank.E
                        : Rank.F;

                setTotalScore(score);
                setRank(rank);
            }
        }
        private void startIntroSequence() {
            // Stages run in this order: marker, intro cutscene, play, game-out with sound and
            // overlay, and a persistent rank stage.
            startStages(
                    new MarkedStep().withName("cutscene_1"),
                    new IntroCutscene(),
                    new PlayStage(),
                    new GameOutStage().withSound("q_game269_7_yangyang").withOverlay(),
                    new RankStage().setPersistent()
            );
        }
        public ReviewGame269World(ReviewGame269Asset asset) {
            super(asset);
        }
        @Override
        public void onPrepare() {
            super.onPrepare();
            // Looks up the scene entities by name; the Spine casts assume those entities are Spine
            // animations.
            sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

            fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
            fairyEntity.setSlotKeyword(0, "idle");
            fairyEntity.setSlotKeyword(1, "site_star");

            yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
            // Wraps the 'yy' Spine entity and puts the wrapper in its place in the world.
            replaceEntity(getEntity("yy"), yangYang);

            quartzEntity = (SpineAnimationEntity3) getEntity("quartz");
            quartzEntity.setZOrder(1);
            // Kept hidden until setUpLevel positions, colours and shows it.
            quartzEntity.hide();

            scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
            // Placed 100 from the right edge and 50 up, and kept hidden until the intro cutscene
            // finishes.
            scoreboard.setX(getWorldWidth() - 100);
            scoreboard.setY(50);
            scoreboard.setZOrder(-1);
            scoreboard.hide();
            getOverlay().addChild(scoreboard);

            float overlayWidth = getWorldWidth();
            float overlayHeight = getWorldHeight();
            // Sized to the world and starting fully transparent; the two stages tween its alpha.
            cutsceneOverlay = new RectangleEntity(0, 0, overlayWidth, overlayHeight);
            cutsceneOverlay.setColor(com.badlogic.gdx.graphics.Color.BLACK);
            cutsceneOverlay.setAlpha(0);
            getOverlay().addChild(cutsceneOverlay);

            camera = getCamera();
        }

        @Override
        public void init() {
            super.init();

            // Uses quartzEntity, so it relies on onPrepare having assigned it first.
            if (DebugUnlock.debugMode) {
                spineController = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
                spineController.setBoundingBoxes(true);
                quartzEntity.setDebugRenderer(spineController);
            }
        }
        @Override
        public void start() {
            super.start();
            // Stops the 'cutscene_1' animations before the stage sequence begins.
            stopAnimations("cutscene_1");

            startIntroSequence();
        }
        @Override
        public void markGameStarted() {
            super.markGameStarted();
        }

}
