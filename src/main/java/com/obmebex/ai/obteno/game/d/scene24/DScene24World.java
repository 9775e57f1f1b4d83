/*
 * Runs a bathing sequence for the SD fairy as a chain of stages: spraying, scrubbing, rinsing and
 * drying, then a named spine cutscene stage. All of them start once the game is marked started.
 * onPrepare looks up the shared spine entities and puts them in their opening state, and the
 * nested stage classes read those outer fields directly. The scrub stage fills splashEntities with
 * bubble sprites, and the rinse stage removes them and treats an empty list as done. Each stage
 * binds a touch handler to one bone slot, builds up progress in a per-frame listener or on drag
 * moves, and pairs a completion test with a trigger before its correct action plays the finish
 * animations, while autoPlay polls on its own thread and posts scripted input through
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.d.scene24;

import app.tween2.Easings;
import app.geometry2.AngleMath;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.TweenCallback;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ValueModifier;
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
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DScene24World extends BaseSceneWorld<DScene24Game, DScene24Asset> {

    /**
     * Draw order of the three draggable or spawned layers: the soap bone is lowest, water drops
     * (BUBBLE_Z_ORDER) sit above it, and the nozzle is drawn on top of its own drops.
     */
    private static final int SOAP_Z_ORDER = 10001;
    private static final int BUBBLE_Z_ORDER = 10002;
    private static final int NOZZLE_Z_ORDER = 10003;

    /**
     * Number of splash sprites thrown out around each centre bubble in ScrubStage.spawnBubbles.
     * They are spaced 90 degrees apart, so four of them cover a full turn.
     */
    private static final int SPLASH_COUNT = 4;

    /**
     * Bubble sprites get BASE_Z_ORDER minus the current list size, so each new bubble sorts below
     * the older ones and all of them stay below the soap at 10001.
     */
    private static final int BASE_Z_ORDER = 10000;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 szFairy;
    /**
     * Shared by two stages. It is assigned only in ScrubStage.defineActions and filled there,
     * while RinseStage removes entries and tests for emptiness, so the scrub stage's definition
     * must run before the rinse stage uses it.
     */
    private List<SpriteEntity> splashEntities;

    public DScene24World(DScene24Asset asset) {
        super(asset);
    }

    /**
     * The stages are listed in bathing order. RinseStage reads splashEntities, which only
     * ScrubStage creates, so ScrubStage must stay ahead of it in this list.
     */
    private void startCutscene() {
        startStages(
                new SprayStage(),
                new ScrubStage(),
                new RinseStage(),
                new DryStage(),
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    /**
     * Looks up every spine entity the stages use and sets its opening state. The background gets
     * its first bg region, the three tool scenes are set to "in", the SD fairy loops its starting
     * idle, and the SZ fairy gets two slot keywords and is then hidden.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setAnimationName("in");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setAnimationName("in");

        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setAnimationName("in");

        // SD fairy
        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setAnimation("idle_start").loop();

        // SZ fairy
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        szFairy.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    /**
     * The stage chain starts here rather than in start(), so none of the stages run until the base
     * class has marked the game as started.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startCutscene();
    }

    /**
     * Spray step on scene1's nozzle bone. While the nozzle is held, drops spawn at most once per
     * SPRAY_INTERVAL and the frame delta is added to sprayTime. Once sprayTime passes
     * REQUIRED_SPRAY_TIME, the trigger places the nozzle and the correct action plays the fairy's
     * finish.
     */
    private class SprayStage extends EntityStage<BoneSlotEntity> {

        /**
         * Minimum gap between drops. With frames 1/60 s apart, two frames give only about 33 ms,
         * so a drop spawns on every third frame, about 20 per second.
         */
        private static final float SPRAY_INTERVAL = 35 / 1000.0F;    // 0.035s
        /**
         * Seconds of held spraying needed. isSprayDone uses a strict comparison, so exactly 5.0 is
         * not yet enough.
         */
        private static final float REQUIRED_SPRAY_TIME = 5;

        private BoneSlotEntity nozzleBone;

        private TextureRegion waterTexture;
        /**
         * Indices 1 to 7, which pick one of the bones pos_1 to pos_7 in scene1 as the start point
         * of each drop.
         */
        private ShuffleBag<Integer> spawnPositions;
        /**
         * Elapsed time of the last spawned drop. It starts at 0, so the first drop cannot appear
         * before elapsed time reaches SPRAY_INTERVAL.
         */
        private float lastSpawnTime;

        private float sprayTime;

        /**
         * Throttled drop spawner. It returns at once if less than SPRAY_INTERVAL has passed since
         * the last drop. Otherwise it places a water sprite at the world position of the next pos_
         * bone and starts its fall, and the sprite removes itself when the fall ends.
         */
        private void spawnDrop() {
            if (getElapsedTime() - lastSpawnTime < SPRAY_INTERVAL) {
                return;
            }

            // create water spr
            Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("pos_" + spawnPositions.next()));
            SpriteEntity entity = new SpriteEntity(waterTexture);
            entity.setPosition(position);
            entity.setZOrder(BUBBLE_Z_ORDER);
            addEntity(entity);

            entity.setOriginY(0);

            // fade animation
            entity.tweenScale(1, 0.1F);

            // tween animation
            Timeline timeline = Timeline.createParallel();
            // Two tweens run together over 0.8 s. The first moves by sin(rotation - 90) times -300
            // relative to the start. At the rest rotation of 90 that offset is 0, at 180 it is
            // -300 and at 0 it is +300. The second runs to the world height with a quadratic ease.
            timeline.push(Tween.to(entity, 200, 0.8F).targetRelative(AngleMath.sinDegrees(nozzleBone.getRotation() - 90) * -300).ease(Easings.LINEAR));
            timeline.push(Tween.to(entity, 205, 0.8F).target(getJadeWorld().getWorldHeight()).ease(Easings.quadratic(0, 100)));
            // The callback does not check the event type; it removes the drop whenever the
            // timeline reports an event.
            timeline.setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    removeEntity(entity);
                }
            });
            timeline.start(getActionTarget());

            // Updated only after a successful spawn, so the throttle counts from the last drop and
            // not from the last frame.
            lastSpawnTime = getElapsedTime();
        }

        /**
         * Stops any running returnNozzle or settleNozzle chain first, so the press scale is not
         * overwritten by an older tween.
         */
        private void prepareNozzle() {
            nozzleBone.stopOwnTweens();
            nozzleBone.tweenScale(1.1F, 0.2F);
        }

        /**
         * Puts the nozzle back at rotation 90, where drops get no sideways offset, and scales it
         * to 1. When the scale tween ends, settleNozzle starts the idle pulse.
         */
        private void returnNozzle() {
            nozzleBone.stopOwnTweens();
            nozzleBone.tweenRotation(90, 0.2F);
            nozzleBone.tweenScale(1, 0.2F).setTask(this::settleNozzle);
        }

        /**
         * Snaps the scale to 1 before tweening to 1.1 over 0.5 s. Unlike the other nozzle tweens,
         * this one is started explicitly on the action target.
         */
        private void settleNozzle() {
            nozzleBone.setScale(1);
            nozzleBone.tweenScale(1.1F, 0.5F).start(getActionTarget());
        }

        /**
         * Rotation is the angle between the nozzle-to-touch vector and the up vector (0, 1), plus
         * 90. A touch straight above the nozzle gives 0 + 90 = 90, the rest rotation, so drops
         * fall with no sideways offset.
         */
        private void aimNozzle(float x, float y) {
            float angle = AngleMath.angleBetween(new Vector2(x, y).sub(nozzleBone.getPosition()), new Vector2(0, 1)) + 90;
            nozzleBone.setRotation(angle);
        }

        /**
         * Posted from autoPlay through Plugins.threadExecutor, so it runs on the executor's thread
         * and not on the polling thread.
         */
        private void centerOnNozzle() {
            world3.pressEntity(nozzleBone);
        }

        private Action createPreAction() {
            return playEffectNamed("d_scene24_2_yangyang");
        }

        /**
         * The stage start waits for scene1's "in" animation. When it ends, the nozzle is reset to
         * its rest pose and the action stops, which lets the stage continue.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void finishStart() {
                    returnNozzle();
                    stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("in").setTask(this::finishStart);
                }

            };
        }

        /**
         * Per-frame listener. It does something only while the touch handler holds the nozzle
         * bone: it spawns a throttled drop, adds the frame delta to sprayTime and starts the
         * looping "bathing" sound. The name lookup keeps a second copy of that sound from being
         * created every frame.
         */
        private void updateSpray(GameWorld world, float delta) {
            if (Plugins.touchHandler.containsEntity(nozzleBone)) {
                spawnDrop();

                sprayTime += delta;

                if (findSoundByName("bathing") == null) {
                    createSoundNamed("bathing");
                }
            }
        }

        /**
         * Finish sequence. It plays the third effect, stops all Audio actions, disables the nozzle
         * and plays the fairy's wet finish, then a wet idle. After that scene1 plays "out" and the
         * bone slots are resumed. Removing the updater here stops spawning and stops sprayTime
         * from growing.
         */
        private Action createFinishAction(ValueModifier<GameWorld> updater, BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void waitOne() {
                    setDelay(0.33333334F);
                }

                private void resetAndWait() {
                    // Undoes the suspendBoneSlots call made in defineActions, once scene1's "out"
                    // animation has finished.
                    nozzleBone.resumeBoneSlots();
                    setDelay(0.33333334F);
                }

                private void playOutAnimation() {
                    sdFairy.setAnimation("idle_wet").loop();
                    setDelay(0.33333334F);
                    scene1.setAnimation("out").setTask(this::resetAndWait);
                }

                @Override
                public void execute() {
                    playEffectNamed("d_scene24_3_yangyang").setTask(this::waitOne);
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    nozzleBone.disable();
                    sdFairy.setAnimation("get_wet_finish").setTask(this::playOutAnimation);

                    removeUpdateListener(updater);
                }
            };
        }

        private boolean isSprayDone() {
            return sprayTime > REQUIRED_SPRAY_TIME;
        }

        private void placeNozzle() {
            placeEntity(nozzleBone);
        }

        /**
         * Builds the stage. The first effect plays as soon as this runs. The updater is kept in a
         * local so the finish action can remove that same listener instance.
         */
        @Override
        public void defineActions() {
            playEffectNamed("d_scene24_1_yangyang");

            setPreAction(this::createPreAction);

            nozzleBone = scene1.getBoneSlot("nozzle_control");
            // Suspended for the whole stage and resumed only at the end of the finish action.
            nozzleBone.suspendBoneSlots();
            nozzleBone.setZOrder(NOZZLE_Z_ORDER);
            setEntity(nozzleBone);

            waterTexture = asset.getTextureRegion("water");

            spawnPositions = new ShuffleBag<>(new Integer[]{1, 2, 3, 4, 5, 6, 7});

            // Press scales the nozzle up, plays the touch sound and starts the fairy's wet
            // reaction. Drag re-aims the nozzle. Release returns it to rest, restores the idle
            // loop and stops the bathing sound that updateSpray started.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    prepareNozzle();
                    createSoundNamed("touch_down_1");

                    // animation
                    sdFairy.setAnimation("get_wet_idle").loop();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    aimNozzle(x, y);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    returnNozzle();

                    // animation
                    sdFairy.setAnimation("idle_start").loop();
                    stopSoundNamed("bathing");
                }
            });

            setStartAction(this::createStartAction);

            ValueModifier<GameWorld> updater = this::updateSpray;
            addUpdateListener(updater);

            setCorrectAction((BoneSlotEntity entity) -> this.createFinishAction(updater, entity));

            // Pairs the sprayTime test with placeNozzle, which places the nozzle bone once the
            // test holds.
            createTrigger(
                    this::isSprayDone,
                    this::placeNozzle
            );
        }

        @Override
        public void autoPlay() throws Exception {
            // This waits until world3 is enabled, then asks every 50 ms for the camera to recenter
            // on the nozzle until the stage finishes. Each request is posted through
            // Plugins.threadExecutor rather than made from this polling thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 只要在stage期间, 镜头一直聚焦到pistol
            while (!hasFinished()) {
                // world3 is checked again on every pass, so no request is posted while it is
                // disabled during the stage.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::centerOnNozzle);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Scrub step. The player drags scene2's soap bone over the fairy's bb_body shape. The world is
     * split into 50 px cells, bubbles are spawned per cell, and cells whose point lies inside the
     * body are counted as scrubbed. The stage is done when at least 85 percent of the body cells
     * are scrubbed and scrubTime has reached 3.
     */
    private class ScrubStage extends EntityStage<BoneSlotEntity> {

        /**
         * Grid cell edge in world units. For example, the point (130, 260) falls in cell (2, 5).
         */
        private static final int CELL_SIZE = 50;

        private static final float SCRUB_INTERVAL = 100 / 1000.0F;   // 0.1s
        private static final float REQUIRED_COVERAGE = 0.85F;
        /**
         * Compared with scrubTime, which scrubFrame builds up only from the gaps between drag
         * moves that fall under SCRUB_INTERVAL.
         */
        private static final float REQUIRED_SCRUB_TIME = 3;

        private TextureRegion bubbleTexture;
        private BoneSlotEntity soapBone;

        private float scrubTime;
        private float lastScrubTime;

        /**
         * spawnedCells marks cells that already have a centre bubble. validCells marks cells
         * counted toward coverage. They are kept apart because splash landing points mark coverage
         * without spawning a bubble.
         */
        private boolean[][] spawnedCells;
        private boolean[][] validCells;
        /**
         * scrubbedCount counts true entries in validCells. totalCells is the number of cells whose
         * centre lay inside the body when defineActions ran.
         */
        private int scrubbedCount;
        private int totalCells;

        /**
         * The cast applies to the coordinate before the integer division, and Java division
         * truncates toward zero. A point at x = -30 therefore gives -30 / 50 = 0 and passes the
         * column check as cell 0.
         */
        private void spawnBubbles(float centerX, float centerY) {
            int x = (int) centerX / CELL_SIZE;
            int y = (int) centerY / CELL_SIZE;

            if (x < 0 || x >= spawnedCells.length) {
                return;
            }

            if (y < 0 || y >= spawnedCells[0].length) {
                return;
            }

            // At most one centre bubble per cell. Later passes over the same cell spawn nothing.
            if (spawnedCells[x][y]) {
                return;
            }

            // center bubble cr
            spawnedCells[x][y] = true;

            SpriteEntity entity = new SpriteEntity(bubbleTexture);
            entity.setPosition(centerX, centerY);
            entity.setRotation(RandomUtil.nextFloat(360));
            entity.setOriginY(0);
            // The list size is read before this bubble is added. With 3 sprites already listed,
            // the z order is 10000 - 3 = 9997.
            entity.setZOrder(BASE_Z_ORDER - splashEntities.size());
            // Tweens type 303 over 0.5 s toward a random value between 0.65 and 0.9.
            Tween.to(entity, 303, 0.5F).target(RandomUtil.nextFloatRange(0.65F, 0.9F)).start(getActionTarget());
            addEntity(entity);
            splashEntities.add(entity);

            // mark
            markScrubbed(centerX, centerY);

            // splash cr
            Rectangle bound = new Rectangle(0, 0, getJadeWorld().getWorldWidth(), getJadeWorld().getWorldHeight());
            float baseDegree = RandomUtil.nextFloat(360);
            for (int i = 0; i < SPLASH_COUNT; i += 1) {
                // get randomx & y
                float degree = baseDegree + i * 90 + RandomUtil.nextFloatRange(-15, 15);
                float targetX = AngleMath.cosDegrees(degree) * CELL_SIZE + centerX;
                float targetY = AngleMath.sinDegrees(degree) * CELL_SIZE + centerY;

                SpriteEntity splash = new SpriteEntity(bubbleTexture);
                addEntity(splash);
                splashEntities.add(splash);

                splash.setPosition(centerX, centerY);
                splash.setRotation(RandomUtil.nextFloat(360));
                splash.setAlpha(RandomUtil.nextFloatRange(0.5F, 1));
                splash.setOriginY(0);
                // Read after the splash was added, so the count includes the splash itself, and
                // each splash sorts below the ones before it.
                splash.setZOrder(BASE_Z_ORDER - splashEntities.size());

                splash.tweenScale(RandomUtil.nextFloatRange(0.65F, 0.9F), 0.25F);
                // After the 1.5 s move, a splash still inside the world stays in splashEntities.
                // Those leftover splashes are what RinseStage has to wash away.
                splash.tweenPosition(targetX, targetY, 1.5F).setTask(() -> removeBubble(splash, bound));

                // The landing point counts toward coverage even though no centre bubble is spawned
                // there.
                markScrubbed(targetX, targetY);
            }
        }

        /**
         * Called from onDragMove while the finger is inside the body. Moves closer than
         * SCRUB_INTERVAL to the last scrub only add to scrubTime. Otherwise it checks three
         * points, the soap centre and 77 px to each side, spawns bubbles for each one inside the
         * body, and tweens the soap scale to 1.
         */
        private void scrubFrame() {
            if (getElapsedTime() - lastScrubTime < SCRUB_INTERVAL) {
                // Adds the gap since the last scrub without moving lastScrubTime. Moves at 0.02,
                // 0.05 and 0.08 s after a scrub add 0.15 in total.
                scrubTime += getElapsedTime() - lastScrubTime;
                return;
            }
            lastScrubTime = getElapsedTime();

            if (findSoundByName("scrubbing") == null) {
                createSoundNamed("scrubbing");
            }


            if (sdFairy.containsPoint(soapBone.getX(), soapBone.getY())) {
                spawnBubbles(soapBone.getX(), soapBone.getY());
            }

            if (sdFairy.containsPoint(soapBone.getX() + -77, soapBone.getY())) {
                spawnBubbles(soapBone.getX() + -77, soapBone.getY());
            }

            if (sdFairy.containsPoint(soapBone.getX() + 77, soapBone.getY())) {
                spawnBubbles(soapBone.getX() + 77, soapBone.getY());
            }

            soapBone.tweenScale(1.0F, 0.15F);
        }

        private void onSoapPress() {
            // Stops the shrinkSoap and settleSoap chain so the press scale of 1.2 takes over at
            // once.
            soapBone.stopOwnTweens();
            soapBone.tweenScale(1.2F, 0.2F);
        }

        /**
         * Task run when a splash finishes its move. Splashes that end outside the world are
         * dropped from both the world and splashEntities, so they cannot keep RinseStage from
         * finishing.
         */
        private void removeBubble(SpriteEntity entity, Rectangle bound) {
            if (!ShapeIntersections.rectangleIntersectsRectangle(entity.getShapeBounds(), bound)) {
                removeEntity(entity);
                splashEntities.remove(entity);
            }
        }

        /**
         * Rows are 60 px apart and alternate direction. The last row uses lastHeight instead of i
         * * 60, so the final pass runs along the far edge. With a height of 250 there are 5 rows,
         * at offsets 0, 60, 120, 180 and 250.
         */
        private void sweepRow(int i, int rowCount, float y, float lastHeight, float x, float width) {
            float offsetY = i < rowCount - 1 ? i * 60 : lastHeight;
            if (i % 2 == 0) {
                world3.tweenAlong(new Vector2(x, y + offsetY), new Vector2(x + width, y + offsetY), 0.8F);
            } else {
                world3.tweenAlong(new Vector2(x + width, y + offsetY), new Vector2(x, y + offsetY), 0.8F);
            }
        }

        /**
         * Ends the scripted drag at the corner (x + width, y + height) of the padded body
         * rectangle.
         */
        private void endSweep(float x, float width, float y, float height) {
            world3.dragTo(x + width, y + height);
        }

        /**
         * Presses on the soap and jumps it to the rectangle's corner with a zero-length move. Rows
         * are then scheduled 1 s apart, each taking 0.8 s, and the drag ends 0.5 s after the last
         * row's slot. With 5 rows, the rows start at 0 to 4 s and endSweep runs at 5.5 s.
         */
        private void startSweep(float x, float y, int rowCount, float lastHeight, float width) {
            world3.pressAt(soapBone.getPosition());
            world3.tweenAlong(soapBone.getPosition(), new Vector2(x, y), 0);

            for (int i = 0; i < rowCount; i += 1) {
                int finalI = i;
                world3.delayRun(() -> sweepRow(finalI, rowCount, y, lastHeight, x, width), 1 * i);
            }

            world3.delayRun(() -> endSweep(x, width, y, lastHeight), 1 * rowCount + 0.5F);
        }

        private Action createPreAction() {
            return playEffectNamed("d_scene24_5_yangyang");
        }

        /**
         * Waits for scene2's "in" animation, then stores the soap's position as ORG_POSITION.
         * onDragEnd needs that value to send the soap back, so it must exist before the first drag
         * ends.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void resetPosition() {
                    soapBone.put(ViewState.ORG_POSITION, soapBone.getPosition());
                    shrinkSoap();
                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("in").setTask(this::resetPosition);
                }

            };
        }

        /**
         * Correct action. It stops all Audio actions, disables the soap and queues scene2's "out"
         * after 0.5 s, which resumes the bone slots. The fairy plays its bubble finish and then
         * the clean idle. The action itself stops after a fixed 2 s set through the outer world's
         * delayRun, without waiting for the animations.
         */
        private Action createReleaseAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void resumeSoap() {
                    soapBone.resumeBoneSlots();
                }

                private void endAction() {
                    stop();
                }

                private void playIdleWet() {
                    sdFairy.setAnimation("idle_wet_clean").loop();
                }

                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    soapBone.disable();

                    scene2.addAnimation("out", 0.5F).setTask(this::resumeSoap);
                    DScene24World.this.delayRun(this::endAction, 2.0F);
                    sdFairy.setAnimation("get_bubble_finish").setTask(this::playIdleWet);
                }
            };
        }

        /**
         * Both limits must hold. With totalCells 20, at least 17 cells must be scrubbed, and at
         * least 3 s of scrubTime must have built up.
         */
        private boolean reachedCoverage() {
            return scrubbedCount >= totalCells * REQUIRED_COVERAGE && scrubTime >= REQUIRED_SCRUB_TIME;
        }

        private void placeSoap() {
            placeEntity(soapBone);
        }

        /**
         * Second half of the pulse: after shrinkSoap brings the scale to 1 over 0.2 s, this grows
         * it to 1.2 over 0.5 s.
         */
        private void settleSoap() {
            soapBone.tweenScale(1.2F, 0.5F).start(getActionTarget());
        }

        private void shrinkSoap() {
            soapBone.tweenScale(1.0F, 0.2F).setTask(this::settleSoap);
        }

        /**
         * Counts a cell only if it is inside the grid, the point lies inside the body shape and
         * the cell was not counted before. This way a splash landing off the body adds no
         * coverage, and repeat passes over a cell add nothing.
         */
        private void markScrubbed(float x, float y) {
            int cx = (int) x / CELL_SIZE;
            int cy = (int) y / CELL_SIZE;

            if (cx < 0 || cx >= validCells.length) {
                return;
            }

            if (cy < 0 || cy >= validCells[0].length) {
                return;
            }

            if (!sdFairy.containsPoint(x, y)) {
                return;
            }

            if (validCells[cx][cy]) {
                return;
            }
            validCells[cx][cy] = true;
            scrubbedCount += 1;
        }

        /**
         * The body shape is set on sdFairy first, because the cell count below and every later
         * containsPoint call rely on it. totalCells is fixed here from the shape as it stands when
         * this runs.
         */
        @Override
        public void defineActions() {
            playEffectNamed("d_scene24_4_yangyang");

            setPreAction(this::createPreAction);

            // shape for sd
            sdFairy.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sdFairy.findSlotByName("bb_body")));

            soapBone = scene2.getBoneSlot("soap_control");
            soapBone.suspendBoneSlots();
            soapBone.setZOrder(SOAP_Z_ORDER);
            setEntity(soapBone);

            splashEntities = new ArrayList<>();

            bubbleTexture = asset.getTextureRegion("soap_bubble");

            // One extra column and row cover the partial cell at the far edges. A world width of
            // 1280 gives 26 columns, and the last one spans 1250 to 1299.
            spawnedCells = new boolean[getJadeWorld().getWorldWidth() / CELL_SIZE + 1][getJadeWorld().getWorldHeight() / CELL_SIZE + 1];
            validCells = new boolean[getJadeWorld().getWorldWidth() / CELL_SIZE + 1][getJadeWorld().getWorldHeight() / CELL_SIZE + 1];

            for (int i = 0; i < validCells.length; i += 1) {
                for (int j = 0; j < validCells[i].length; j += 1) {
                    // Tests the cell centre. Cell (2, 5) is tested at (125, 275).
                    if (sdFairy.containsPoint(i * CELL_SIZE + CELL_SIZE / 2, j * CELL_SIZE + CELL_SIZE / 2)) {
                        totalCells += 1;
                    }
                }
            }

            // The super calls keep the base slide-drag behaviour, and each override adds to it.
            // Drag moves scrub only while the finger is inside the body. Drag end sends the soap
            // back to ORG_POSITION. Press and release switch the fairy's bubble animations and the
            // scrubbing sound.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float worldX, float worldY, float offsetX, float offsetY) {
                    super.onDragMove(entity, x, y, worldX, worldY, offsetX, offsetY);
                    if (sdFairy.containsPoint(x, y)) {
                        scrubFrame();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float worldX, float worldY, float offsetX, float offsetY) {
                    super.onDragEnd(entity, x, y, worldX, worldY, offsetX, offsetY);
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5F);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    onSoapPress();

                    createSoundNamed("touch_down_1");

                    // animation
                    sdFairy.setAnimation("get_bubble_idle").loop();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    shrinkSoap();
                    stopSoundNamed("scrubbing");

                    // animation
                    sdFairy.setAnimation("idle_wet").loop();
                }
            });

            setStartAction(this::createStartAction);
            setCorrectAction(this::createReleaseAction);

            createTrigger(
                    this::reachedCoverage,
                    this::placeSoap
            );

        }

        /**
         * Pads the body's bounding box by 30 px on each side and sweeps it in 60 px rows. A body
         * 200 high gives a height of 260 and 5 rows. The method then blocks until the stage
         * finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // SD Shape
            Rectangle sdRect = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sdFairy.findSlotByName("bb_body")));
            float x = sdRect.x - 30;
            float y = sdRect.y - 30;
            float width = sdRect.width + 60;
            float height = sdRect.height + 60;

            int rowCount = (int) (Math.ceil(height / 60.0F));

            Plugins.threadExecutor.post(() -> startSweep(x, y, rowCount, height, width));

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

    }

    /**
     * Rinse step on the same nozzle_control bone of scene1 as the spray step. Drops are tracked in
     * waterDrops, and on each frame every fifth drop is checked against the bubbles left in
     * splashEntities. A bubble that is hit shrinks away and leaves the list, and the stage is done
     * once the list is empty.
     */
    private class RinseStage extends EntityStage<BoneSlotEntity> {

        private static final float SPRAY_INTERVAL = 35 / 1000.0F;    // 0.035s
        /**
         * Spreads the overlap checks over frames. When dropCounter is 2, only drops 2, 7, 12 and
         * so on are checked, so each drop is tested once every five frames.
         */
        private static final int CLEAN_PERIOD = 5;

        private BoneSlotEntity nozzleBone;

        /**
         * Drops in spawn order. Each one is removed by its own timeline callback when its fall
         * ends.
         */
        private List<SpriteEntity> waterDrops;

        private TextureRegion waterTexture;
        private ShuffleBag<Integer> spawnPositions;
        private float lastSpawnTime;

        private int dropCounter;

        private void spawnDrop() {
            if (getElapsedTime() - lastSpawnTime < SPRAY_INTERVAL) {
                return;
            }

            // create water spr
            Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("pos_" + spawnPositions.next()));
            SpriteEntity entity = new SpriteEntity(waterTexture);
            entity.setPosition(position);
            entity.setZOrder(BUBBLE_Z_ORDER);
            addEntity(entity);
            waterDrops.add(entity);

            entity.setOriginY(0);

            // fade animation
            entity.tweenScale(1, 0.1F);

            // tween animation
            Timeline timeline = Timeline.createParallel();
            timeline.push(Tween.to(entity, 200, 0.8F).targetRelative(AngleMath.sinDegrees(nozzleBone.getRotation() - 90) * -300).ease(Easings.LINEAR));
            timeline.push(Tween.to(entity, 205, 0.8F).target(getJadeWorld().getWorldHeight()).ease(Easings.quadratic(0, 100)));
            timeline.setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    removeEntity(entity);
                    waterDrops.remove(entity);
                }
            });
            timeline.start(getActionTarget());

            lastSpawnTime = getElapsedTime();
        }

        private void prepareNozzle() {
            nozzleBone.stopOwnTweens();
            nozzleBone.tweenScale(1.1F, 0.2F);
        }

        private void returnNozzle() {
            nozzleBone.stopOwnTweens();
            nozzleBone.tweenRotation(90, 0.2F);
            nozzleBone.tweenScale(1, 0.2F).setTask(this::settleNozzle);
        }

        private void settleNozzle() {
            nozzleBone.setScale(1);
            nozzleBone.tweenScale(1.1F, 0.5F).start(getActionTarget());
        }

        private void aimNozzle(float x, float y) {
            float angle = AngleMath.angleBetween(new Vector2(x, y).sub(nozzleBone.getPosition()), new Vector2(0, 1)) + 90;
            nozzleBone.setRotation(angle);
        }

        private Action createPreAction() {
            return playEffectNamed("d_scene24_7_yangyang");
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void finishStart() {
                    returnNozzle();
                    stop();
                }

                @Override
                public void execute() {
                    scene1.setAnimation("in").setTask(this::finishStart);
                }

            };
        }

        /**
         * Task that runs when a hit bubble's shrink tween ends. The bubble has already been taken
         * out of splashEntities by the iterator in updateWash.
         */
        private void removeDrop(SpriteEntity spr) {
            removeEntity(spr);
        }

        /**
         * Per-frame listener. Unlike the spray step it accumulates no time. Progress comes only
         * from bubbles leaving splashEntities.
         */
        private void updateWash(GameWorld world, float delta) {
            if (Plugins.touchHandler.containsEntity(nozzleBone)) {
                spawnDrop();

                if (findSoundByName("bathing") == null) {
                    createSoundNamed("bathing");
                }
            }

            for (int i = 0; i < waterDrops.size(); i += 1) {
                if (i % CLEAN_PERIOD == dropCounter) {
                    SpriteEntity spr = waterDrops.get(i);

                    Iterator<SpriteEntity> iterator = splashEntities.iterator();
                    // The iterator lets bubbles be removed from splashEntities while the list is
                    // being walked.
                    while (iterator.hasNext()) {
                        SpriteEntity entity = iterator.next();
                        if (spr.intersectsEntity(entity)) {
                            // The bubble is dropped from the list at once and only fades from the
                            // screen over 2 s. It cannot be hit a second time, and it already no
                            // longer counts for isWashDone.
                            entity.tweenScale(0, 2).setTask(() -> this.removeDrop(entity));
                            iterator.remove();
                        }
                    }
                }
            }
            // Cycles 0 to 4, so the next frame checks the next fifth of the drops.
            dropCounter = (dropCounter + 1) % CLEAN_PERIOD;
        }

        /**
         * Finish sequence. It plays the correct-answer sound, stops Audio actions, disables the
         * nozzle and plays the fairy's wash finish. scene1 then plays "out" before the bone slots
         * are resumed. The update listener is removed so no more drops spawn.
         */
        private Action createFinishAction(ValueModifier<GameWorld> updater, BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void waitThenFinish() {
                    nozzleBone.resumeBoneSlots();
                    setDelay(0.5F);
                }

                private void playIdleAfterOut() {
                    sdFairy.setAnimation("idle_wet_clean").loop();
                    setDelay(0.5F);
                    scene1.setAnimation("out").setTask(this::waitThenFinish);
                }

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    nozzleBone.disable();
                    sdFairy.setAnimation("get_wash_finish").setTask(this::playIdleAfterOut);
                    removeUpdateListener(updater);
                }
            };
        }

        /**
         * If the scrub step left no bubbles in the list, this holds from the very start.
         */
        private boolean isWashDone() {
            return splashEntities.size() == 0;
        }

        private void placeNozzle() {
            placeEntity(nozzleBone);
        }

        /**
         * Same set-up as SprayStage.defineActions, but with its own drop list, and the updater
         * washes bubbles instead of counting time.
         */
        @Override
        public void defineActions() {
            playEffectNamed("d_scene24_6_yangyang");

            setPreAction(this::createPreAction);

            nozzleBone = scene1.getBoneSlot("nozzle_control");
            nozzleBone.suspendBoneSlots();
            nozzleBone.setZOrder(NOZZLE_Z_ORDER);
            setEntity(nozzleBone);

            waterDrops = new ArrayList<>();

            waterTexture = asset.getTextureRegion("water");

            spawnPositions = new ShuffleBag<>(new Integer[]{1, 2, 3, 4, 5, 6, 7});

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    prepareNozzle();
                    createSoundNamed("touch_down_1");

                    // animation
                    sdFairy.setAnimation("get_wash_idle").loop();
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    aimNozzle(x, y);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    returnNozzle();
                    stopSoundNamed("bathing");
                    // animation
                    sdFairy.setAnimation("idle_wet_clean").loop();
                }
            });

            setStartAction(this::createStartAction);

            ValueModifier<GameWorld> updater = this::updateWash;
            addUpdateListener(updater);

            setCorrectAction((BoneSlotEntity entity) -> this.createFinishAction(updater, entity));

            createTrigger(
                    this::isWashDone,
                    this::placeNozzle
            );

        }

        /**
         * Same padded-rectangle sweep as ScrubStage.autoPlay, but the press starts 300 px above
         * the nozzle.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            Rectangle sdRect = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sdFairy.findSlotByName("bb_body")));
            float x = sdRect.x - 30;
            float y = sdRect.y - 30;
            float width = sdRect.width + 60;
            float height = sdRect.height + 60;
            int rowCount = (int) (Math.ceil(height / 60.0F));
            Plugins.threadExecutor.post(() -> startSweep(x, y, rowCount, height, width));

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * cpy() is taken before add, because Vector2.add changes the vector it is called on.
         */
        private void startSweep(float x, float y, int rowCount, float lastHeight, float width) {
            world3.pressAt(nozzleBone.getPosition().cpy().add(0.0F, 300.0F));
            world3.tweenAlong(nozzleBone.getPosition().cpy().add(0.0F, 300.0F), new Vector2(x, y), 0);

            for (int i = 0; i < rowCount; i += 1) {
                int finalI = i;
                world3.delayRun(() -> sweepRow(finalI, rowCount, y, lastHeight, x, width), 1 * i);
            }

            world3.delayRun(() -> endSweep(x, width, y, lastHeight), 1 * rowCount + 0.5F);
        }

        /**
         * Same row layout as ScrubStage.sweepRow: rows 60 px apart, alternating direction, with
         * the last row at lastHeight.
         */
        private void sweepRow(int i, int rowCount, float y, float lastHeight, float x, float width) {
            float offsetY = i < rowCount - 1 ? i * 60 : lastHeight;
            if (i % 2 == 0) {
                world3.tweenAlong(new Vector2(x, y + offsetY), new Vector2(x + width, y + offsetY), 0.8F);
            } else {
                world3.tweenAlong(new Vector2(x + width, y + offsetY), new Vector2(x, y + offsetY), 0.8F);
            }
        }

        private void endSweep(float x, float width, float y, float height) {
            world3.dragTo(x + width, y + height);
        }
    }

    /**
     * Drying step on scene3's dryer bone. While blowing is set, each frame faces the dryer and the
     * fairy's blew_control bone toward or away from a fixed target x and adds the delta to
     * blowTime. The trigger fires once blowTime passes 6 s.
     */
    private class DryStage extends EntityStage<BoneSlotEntity> {

        private static final float REQUIRED_BLOW_TIME = 6;

        private BoneSlotEntity dryerBone;
        /**
         * A raw spine bone on the fairy. Its rotation is set directly in updateBlow and tweened
         * back to 180 on drag end.
         */
        private com.esotericsoftware.spine.Bone blewBone;

        /**
         * Fetched once and set to loop. It plays only between press and release.
         */
        private ManagedSound hairDrierSound;

        private boolean blowing;
        private float blowTime;

        /**
         * Stops the pulseDryer chain and sets the press scale at once instead of tweening to it.
         */
        private void prepareDryer() {
            dryerBone.stopOwnTweens();
            dryerBone.setScale(1.2F);
        }

        private void centerOnDryer() {
            world3.pressEntity(dryerBone);
        }

        private Action createPreAction() {
            return playEffectNamed("d_scene24_9_yangyang");
        }

        /**
         * targetX is the target bone's world x, read once in defineActions. With the dryer at x
         * 300 and the target at 500, the dryer's width goes to -1 and the bone turns to 35
         * degrees. At or past the target, the width is 1 and the rotation 180.
         */
        private void updateBlow(float targetX, GameWorld world, float delta) {
            if (blowing) {
                if (dryerBone.getX() < targetX) {
                    dryerBone.setWidthAnchored(-1);
                    blewBone.setRotation(35.0F);
                } else {
                    dryerBone.setWidthAnchored(1);
                    blewBone.setRotation(180.0F);
                }
                blowTime += delta;
            }
        }

        /**
         * Stores the dryer's position as ORG_POSITION once scene3's "in" animation ends. onDragEnd
         * relies on it, and then the idle pulse starts.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void resetPosition() {
                    dryerBone.put(ViewState.ORG_POSITION, dryerBone.getPosition());
                    pulseDryer();
                    stop();
                }

                @Override
                public void execute() {
                    scene3.setAnimation("in").setTask(this::resetPosition);
                }

            };
        }

        /**
         * Finish sequence. Clearing blowing stops blowTime at once, even though the listener is
         * removed only in the same call. Then the fairy's dryer finish plays, followed by the
         * idle, and scene3's "out" is queued after 0.5 s.
         */
        private Action createFinishAction(ValueModifier<GameWorld> updater, BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void waitThenFinish() {
                    setDelay(0.5F);
                }

                private void playIdleDryer() {
                    sdFairy.setAnimation("idle_dryer").loop();
                    setDelay(0.5F);
                    scene3.addAnimation("out", 0.5F).setTask(this::waitThenFinish);
                }

                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    dryerBone.disable();
                    blowing = false;
                    sdFairy.setAnimation("get_dryer_finish").setTask(this::playIdleDryer);
                    removeUpdateListener(updater);
                }
            };
        }

        /**
         * Strict comparison: exactly 6 s of blowing is not yet enough.
         */
        private boolean isBlowDone() {
            return blowTime > REQUIRED_BLOW_TIME;
        }

        private void placeDryer() {
            placeEntity(dryerBone);
        }

        private void settleDryer() {
            dryerBone.tweenScale(1.2F, 0.5F).start(getActionTarget());
        }

        /**
         * Same pulse as the soap: shrink to 1 over 0.2 s, then settleDryer grows it back to 1.2
         * over 0.5 s.
         */
        private void pulseDryer() {
            dryerBone.tweenScale(1.0F, 0.2F).setTask(this::settleDryer);
        }

        @Override
        public void defineActions() {
            playEffectNamed("d_scene24_8_yangyang");

            setPreAction(this::createPreAction);

            dryerBone = scene3.getBoneSlot("dryer_control");
            setEntity(dryerBone);

            blewBone = sdFairy.findBone("blew_control");

            // Read only here, so later movement of the target bone does not change the direction
            // test in updateBlow.
            float targetX = scene3.findBone("target").getWorldX();

            // init sound
            hairDrierSound = getMediaByName("hair_drier");
            hairDrierSound.setLooping(true);

            // Adapts updateBlow to the listener signature and captures targetX, and the same
            // instance is passed to the finish action for removal.
            ValueModifier<GameWorld> updater = (GameWorld world, float delta) -> {
                updateBlow(targetX, world, delta);
            };
            addUpdateListener(updater);
            // Press starts blowing: the scale, scene3 runs, the fairy reacts, and background
            // tracks 1 and 2 move into their blown loops once their intro ends. Release stops the
            // blowing and the sound. Drag end returns the dryer and moves the background and the
            // blew bone back toward idle.
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                private void playCurtainBlew() {
                    sceneBg.setTrackAnimation(1, "curtain_blew").loop();
                }

                private void playTowelBlew() {
                    sceneBg.setTrackAnimation(2, "towel_blew").loop();
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float worldX, float worldY, float offsetX, float offsetY) {
                    super.onDragEnd(entity, x, y, worldX, worldY, offsetX, offsetY);
                    scene3.setAnimation("wait");
                    entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5F);
                    // Type 1 tween toward 180 over 0.5 s. onPress stops tweens on this bone so
                    // that updateBlow's direct rotation is not overwritten on the next drag.
                    Tween.to(blewBone, 1, 0.5F).target(180.0F).start(getActionTarget());
                    sdFairy.setAnimation("idle_wet_clean").loop();

                    // anim
                    sceneBg.setTrackAnimation(1, "curtain_blew_to_idle");
                    sceneBg.setTrackAnimation(2, "towel_blew_to_idle");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    prepareDryer();
                    createSoundNamed("touch_down_1");

                    blowing = true;

                    scene3.setAnimation("run").loop();
                    sdFairy.setAnimation("get_dryer_idle").loop();

                    // anim
                    sceneBg.setTrackAnimation(1, "curtain_idle_to_blew").onComplete(this::playCurtainBlew);
                    sceneBg.setTrackAnimation(2, "towel_idle_to_blew").onComplete(this::playTowelBlew);

                    hairDrierSound.play();

                    // Clears a return tween left over from the previous drag end before blowing
                    // starts again.
                    getActionTarget().stopTweensOfTarget(blewBone);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    pulseDryer();
                    blowing = false;

                    hairDrierSound.stop();
                    sdFairy.setAnimation("idle_wet_clean").loop();
                }
            });

            setStartAction(this::createStartAction);

            setCorrectAction((BoneSlotEntity entity) -> this.createFinishAction(updater, entity));

            createTrigger(
                    this::isBlowDone,
                    this::placeDryer
            );
        }

        /**
         * Polls like SprayStage.autoPlay: once world3 is enabled, it posts a dryer press every 50
         * ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::centerOnDryer);
                }
                Thread.sleep(50);
            }
        }
    }
}
