/*
 * Runs scene 29, a colour-matching game in which a disc spins and the player taps when the pointer
 * sector has the target colour. onPrepare looks up the Spine entities and seeds the stored disc
 * angle. start begins the background audio and passes cutscene_1, cutscene_2, DiscMatchSequence
 * and StoneIdleCutscene to startStages. While isSpinning is set, update advances the stored angle
 * on each call. onPress and autoPlay read that same angle and turn it into a colour through
 * findSector and colorOfSector. Ten correct taps in a row end the stage, and a miss resets the
 * count to zero.
 */
package com.obmebex.ai.obteno.game.l.scene29;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

public class LScene29World extends BaseSceneWorld<LScene29Game, LScene29Asset> {

    /**
     * Key under which the current disc angle in degrees is stored on discControl.
     */
    enum State {
        DISC_ROTATION
    }

    /**
     * Spine track indices: TRACK_STONE_IDLE is used on bgSpine and TRACK_LOCK_PROGRESS and
     * TRACK_LOCK_CHANGE on sceneSpine, while TRACK_IDLE and TRACK_LOCK_IDLE are passed as
     * slot-keyword indices.
     */
    private static final int TRACK_STONE_IDLE = 11;
    private static final int TRACK_IDLE = 20;
    private static final int TRACK_LOCK_IDLE = 21;
    private static final int TRACK_LOCK_PROGRESS = 22;
    private static final int TRACK_LOCK_CHANGE = 23;

    /**
     * Degrees added per update call, not per second, because delta is not used. At 60 calls a
     * second this is 120° a second, or one full turn in 3 s.
     */
    private static final float ROTATION_SPEED = 2.0f;
    /**
     * Number of consecutive correct hits that ends the stage, and also the divisor for lock
     * progress: after 4 hits the progress track moves to 4/10 = 0.4.
     */
    private static final int TWEEN_LISTENER_COUNT = 10;
    /**
     * Must match the five cases in sectorRange and colorOfSector.
     */
    private static final int SECTOR_COUNT = 5;

    private SpineAnimationEntity3 bgSpine;
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 lobsterSpine;

    /**
     * Draws the effect name played on a wrong tap from three names.
     */
    private ShuffleBag<String> wrongSounds;

    /**
     * Bone slot on sceneSpine that update turns; its DISC_ROTATION entry holds the angle, kept in
     * [0, 360).
     */
    private BoneSlotEntity discControl;
    /**
     * Either +1 or -1; it flips after each correct tap that does not end the stage and again when
     * spinning resumes after a miss.
     */
    private int rotationDirection = 1;
    /**
     * Gates the spin in update and decides whether a tap starts the spin or is judged.
     */
    private boolean isSpinning = false;

    public LScene29World(LScene29Asset asset) {
        super(asset);
    }

    private enum ColorType {
        GREEN,
        PURPLE,
        YELLOW
    }

    /**
     * Map a disc rotation value (degrees) to a sector index (1..5).
     */
    private int findSector(float rotation) {
        // Linear scan over the half-open ranges; 200° falls in [180.5, 219.5) and gives sector 3.
        // An angle outside [0, 360), such as exactly 360, matches no range and yields -1.
        for (int i = 0; i < SECTOR_COUNT; i++) {
            float[] bounds = sectorRange(i + 1);
            if (rotation >= bounds[0] && rotation < bounds[1]) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Return sector bounds [start, end) in degrees.
     */
    private float[] sectorRange(int index) {
        // The sectors are uneven: 137.5°, 43°, 39°, 51° and 89.5° wide, covering 0 to 360 with no
        // gaps.
        if (index == 1) return new float[]{0.0f, 137.5f};
        if (index == 2) return new float[]{137.5f, 180.5f};
        if (index == 3) return new float[]{180.5f, 219.5f};
        if (index == 4) return new float[]{219.5f, 270.5f};
        if (index == 5) return new float[]{270.5f, 360.0f};
        // Any index outside 1..5 gets the whole circle.
        return new float[]{0.0f, 360.0f};
    }

    /**
     * Return the color type for a sector index (1..5).
     */
    private ColorType colorOfSector(int index) {
        // Yellow is one sector, 137.5° wide, while purple (sectors 2 and 4) and green (sectors 3
        // and 5) each span two.
        if (index == 1) return ColorType.YELLOW;
        if (index == 2) return ColorType.PURPLE;
        if (index == 3) return ColorType.GREEN;
        if (index == 4) return ColorType.PURPLE;
        // Every index other than 1 to 4 falls through to GREEN, including the -1 that findSector
        // returns for no match.
        return ColorType.GREEN;
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new DiscMatchSequence(),
                new StoneIdleCutscene().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The background skeleton draws the bg_all image through its region of the same name.
        bgSpine = (SpineAnimationEntity3) getEntity("scene_bg");
        bgSpine.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        bgSpine.setSlotKeyword(1, "idle_1");
        bgSpine.setSlotKeyword(2, "idle_2");
        bgSpine.setSlotKeyword(3, "idle_3");

        // The disc scene starts hidden.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setVisible(false);

        SpineAnimationEntity3 fg = (SpineAnimationEntity3) getEntity("scene_fg");
        fg.setSlotKeyword(1, "idle_pot");
        fg.setSlotKeyword(2, "idle_1");

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        // Wraps the yy skeleton in a YangYangEntity and swaps it into the world in its place, so
        // later talk audio targets the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        lobsterSpine = (SpineAnimationEntity3) getEntity("stronger_lobster");
        lobsterSpine.setSlotKeyword(0, "idle");

        // The disc bone lives in the scene_1 skeleton, so sceneSpine must be fetched before this
        // line.
        discControl = sceneSpine.getBoneSlot("disc_control");
        // Seeds the stored angle so that the Float cast in update and onPress has a value before
        // the first spin.
        discControl.put(State.DISC_ROTATION, 0.0f);

        getEntity("hint_cutscene").hide();
        // Wrong-tap effect names, handed out one at a time by next().
        wrongSounds = new ShuffleBag<>(new String[]{"wrong_oops_$", "wrong_no_no_$", "wrong_nope_$"});
    }

    /**
     * Synchronized on the world, so each angle step is read and written as one unit.
     */
    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        if (isSpinning) {
            float angle = (Float) discControl.get(State.DISC_ROTATION);
            angle += rotationDirection * ROTATION_SPEED;

            // One wrap per step is enough because each step is 2°: 359 + 2 = 361 becomes 1, and 1
            // - 2 = -1 becomes 359.
            if (angle < 0.0f) angle += 360.0f;
            if (angle >= 360.0f) angle -= 360.0f;

            // The stored value and the bone rotation are written together, so taps judge the angle
            // that is on screen.
            discControl.put(State.DISC_ROTATION, angle);
            discControl.setRotation(angle);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts the two water loops and loops the stone idle animation on bgSpine's track 11
        // before the cutscenes begin.
        createAudio("bg_idle_water_2");
        createAudio("bg_idle_water_9");
        bgSpine.setTrackAnimation(TRACK_STONE_IDLE, "idle_stone").loop();

        // Resets cutscene_1 so the stage chain starts from its first frame.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The interactive stage: it spins the disc, takes taps on its content layer and fills the lock
     * track with each correct hit.
     */
    private class DiscMatchSequence extends EntityStage<Layer> {

        Layer content;
        BoneSlotEntity lockControl;
        /**
         * Colour the player must hit now, shown by the att_indicator pointer.
         */
        ColorType targetColor;
        ShuffleBag<ColorType> colorQueue;
        /**
         * Consecutive correct hits; a miss sets it back to 0.
         */
        int hitCount;

        /**
         * Draws from colorQueue until the result differs from the current target, so a colour
         * never follows itself: with target GREEN, draws of GREEN then YELLOW return YELLOW.
         */
        ColorType pickNextTarget() {
            ColorType next = targetColor;
            while (next == targetColor) {
                next = colorQueue.next();
            }
            return next;
        }

        private void playRightCutscene() {
            playTalkAudio(yangYang, "l_scene29_25_yangyang");
        }

        private Vector2 getLockPosition(Layer layer) {
            return lockControl.getCenter();
        }

        private Action playLockSequence() {
            return playTalkAudio(yangYang, "l_scene29_26_yangyang");
        }

        /**
         * Start action of the stage. It starts the spin, copies the bone's current rotation into
         * the stored angle so the spin continues from the pose on screen, and picks the first
         * target. Because defineActions seeds the target with GREEN, that first pick is purple or
         * yellow. It shows the pointer attachment, for example disc_pointer_purple, then tweens
         * the indicator slot (tween type 2) to 1 over 0.4 s and stops the action when that tween
         * ends.
         */
        private Action createPointerTween() {
            return new TimedFunctionAction() {
                private void finishAction() {
                    stop();
                }

                @Override
                public void execute() {
                    isSpinning = true;
                    discControl.put(State.DISC_ROTATION, discControl.getRotation());

                    sceneSpine.setSlotKeyword(TRACK_IDLE, "idle");
                    sceneSpine.setSlotKeyword(TRACK_LOCK_IDLE, "lock_idle");

                    targetColor = pickNextTarget();
                    sceneSpine.setAttachment("att_indicator", "disc_pointer_" + targetColor.name().toLowerCase());

                    Tween.to(sceneSpine.findSlotByName("att_indicator"), 2, 0.4f)
                            .target(1.0f)
                            .setTask(() -> finishAction())
                            .startIn(asActionRoot());
                }
            };
        }

        /**
         * Completion action: a 3-second fade-out followed by the end title.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    LScene29World.this.fadeOut(3.0f);
                    LScene29World.this.endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.colorMatchingTitle);

            // The fairy's line comes first, and YangYang's clip 25 plays when it completes.
            playTalkAudio(fairySpine, "l_scene29_24_z")
                    .onComplete(() -> playRightCutscene());

            // The stage is positioned at the lock bone's centre, and clip 26 is its pre-action.
            setPositionFunction(layer -> getLockPosition(layer));
            setPreAction(() -> playLockSequence());

            playMusicNamed("bgm_v1_154");

            // Seeded with GREEN so that the first pickNextTarget in the start action returns
            // another colour.
            targetColor = ColorType.GREEN;
            colorQueue = new ShuffleBag<>(new ColorType[]{ColorType.GREEN, ColorType.PURPLE, ColorType.YELLOW});
            hitCount = 0;
            lockControl = sceneSpine.getBoneSlot("lock_control");

            // Queues lock_progress on track 22, which createTrackMoveTween later scrubs to
            // hitCount / 10.
            sceneSpine.queueAnimation(TRACK_LOCK_PROGRESS, "lock_progress");

            // The content layer receives the taps and is placed again once the stage finishes.
            content = getContent();
            setEntity(content);
            setStartAction(() -> createPointerTween());

            setExtraHandler(new AbstractTouchHandler<Layer>() {

                private void finishStage() {
                    placeEntity(content);
                }

                // Only the final hit passes true; it then defers placing the content until the
                // world is idle.
                private void onProgressDone(boolean finish) {
                    if (finish) {
                        LScene29World.this.runWhenIdle(() -> finishStage());
                    }
                }

                // Task run at the end of the wrong flash: it reverses the spin, re-enables taps
                // and restarts the disc, so input stays blocked for that flash.
                private void resumeSpinning(Layer layer) {
                    rotationDirection *= -1;
                    layer.enable();
                    isSpinning = true;
                }

                @Override
                public void onPress(Layer entity, float x, float y) {
                    LScene29World.this.createSoundNamed("touch_down_8");

                    // A tap while the disc is still only starts the spin and is not judged.
                    if (!isSpinning) {
                        isSpinning = true;
                        return;
                    }

                    // This reads the same stored angle that update writes and runAutoPlay checks.
                    float angle = (Float) discControl.get(State.DISC_ROTATION);
                    // For example, at 250° the angle is in sector 4, which is PURPLE.
                    int sectorIndex = findSector(angle);
                    ColorType hitColor = colorOfSector(sectorIndex);

                    if (hitColor == targetColor) {
                        hitCount++;

                        if (hitColor == ColorType.PURPLE) {
                            outerWorld().playEffectNamed("purple_en_$");
                        } else if (hitColor == ColorType.GREEN) {
                            outerWorld().playEffectNamed("green_en_$");
                        } else if (hitColor == ColorType.YELLOW) {
                            outerWorld().playEffectNamed("yellow_en_$");
                        }

                        // On the tenth consecutive hit, taps and spin stop; otherwise the spin
                        // reverses and a new target and pointer are shown.
                        boolean displayChange = hitCount == TWEEN_LISTENER_COUNT;
                        if (displayChange) {
                            entity.disable();
                            isSpinning = false;
                        } else {
                            rotationDirection *= -1;

                            targetColor = pickNextTarget();
                            sceneSpine.setAttachment("att_indicator", "disc_pointer_" + targetColor.name().toLowerCase());
                        }

                        // Flashes the hit sector's right overlay: 1/6 s up to 1, then 1/6 s back
                        // to 0.
                        Slot attachment = sceneSpine.findSlotByName("disc_" + sectorIndex + "_right");
                        Timeline.createSequence()
                                .push(Tween.to(attachment, 2, 1.0f / 6.0f)
                                        .target(1.0f).ease(Linear.INOUT))
                                .push(Tween.to(attachment, 2, 1.0f / 6.0f)
                                        .target(0.0f).ease(Linear.INOUT))
                                .startIn(getActionTarget());

                        // bounds[0] + bounds[1] is twice the sector's middle, so angleOffset =
                        // angle - middle. In sector 3, at 210°: (180.5 + 219.5) / 2 = 200, giving
                        // an offset of 10.
                        float[] bounds = sectorRange(sectorIndex);
                        float offset = bounds[0] + bounds[1];
                        float angleOffset = -(offset / 2.0f - angle);
                        SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_match", lockControl.getPosition())
                                .setRotation(angleOffset)
                                .setAnimationName("effect")
                                .build();

                        // Carries the final-hit flag into the progress callback.
                        boolean finish = displayChange;
                        outerWorld().sceneSpine.setTrackAnimation(TRACK_LOCK_CHANGE, "lock_change");
                        // Moves lock progress to hitCount / 10 over 0.25 s; only when it completes
                        // does onProgressDone decide whether to finish.
                        sceneSpine.createTrackMoveTween(TRACK_LOCK_PROGRESS, (float) hitCount / TWEEN_LISTENER_COUNT, 0.25f)
                                .onComplete(() -> onProgressDone(finish));
                    } else {
                        // A miss stops the disc, blocks taps and starts the count over.
                        isSpinning = false;
                        entity.disable();
                        hitCount = 0;

                        outerWorld().createSoundNamed("wrong_answer_9");
                        LScene29World.this.playEffectNamed(wrongSounds.next());

                        SpineAnimationEntity3 sample = sceneSpine;
                        // Shakes sceneSpine (tween type 210) by rotationDirection * 5 in its first
                        // value and back, with a yoyo that repeats twice and 0.075 s per leg.
                        Tween.to(sample, 210, 0.075f)
                                .targetRelative(rotationDirection * 5, 0.0f)
                                .ease(Quad.INOUT)
                                .repeatYoyo(2, 0.0f)
                                .startIn(asActionRoot());

                        // Drains the lock progress to 0 over 0.2 s.
                        sceneSpine.createTrackMoveTween(TRACK_LOCK_PROGRESS, 0.0f, 0.2f);

                        Slot wrongAttachment = sceneSpine.findSlotByName("disc_" + sectorIndex + "_wrong");

                        // Blinks the missed sector's wrong overlay up to 1, down to 0.3, up to 1,
                        // then out, at 1/6 s each (2/3 s in all), then calls resumeSpinning.
                        Timeline.createSequence()
                                .push(Tween.to(wrongAttachment, 2, 1.0f / 6.0f)
                                        .target(1.0f).ease(Linear.INOUT))
                                .push(Tween.to(wrongAttachment, 2, 1.0f / 6.0f)
                                        .target(0.3f).ease(Linear.INOUT))
                                .push(Tween.to(wrongAttachment, 2, 1.0f / 6.0f)
                                        .target(1.0f).ease(Linear.INOUT))
                                .push(Tween.to(wrongAttachment, 2, 1.0f / 6.0f)
                                        .target(0.0f).ease(Linear.INOUT))
                                .setTask(() -> resumeSpinning(entity))
                                .startIn(getActionTarget());
                    }
                }
            });

            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs off the game loop: it polls every 50 ms until the world accepts input.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            Vector2 center = new Vector2(outerWorld().getWorldWidth() / 2.0f, outerWorld().getWorldHeight() / 2.0f);
            int tries = 0;

            // Posts up to five taps at the world's centre. Only polls where world3 is enabled
            // count as tries, and the loop ends early if the stage finishes.
            while (!isFinished() && tries < 5) {
                if (world3.isEnabled()) {
                    tries++;
                    Plugins.threadExecutor.post(() -> applyDragPosition(center));
                }
                Thread.sleep(50L);
            }

            // keep tapping whenever the pointer sits on the target color
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Reads the same stored angle that update writes, and posts the tap to
                    // Plugins.threadExecutor instead of tapping from this thread.
                    float angle = (Float) discControl.get(State.DISC_ROTATION);
                    int sector = findSector(angle);
                    if (colorOfSector(sector) == targetColor) {
                        Plugins.threadExecutor.post(() -> applyDragPosition2(center));
                    }
                }
                Thread.sleep(50L);
            }
        }

        private void applyDragPosition(Vector2 start) {
            world3.tapAt(start);
        }

        private void applyDragPosition2(Vector2 start) {
            world3.tapAt(start);
        }

        /**
         * Gives the anonymous handler and lambdas a named reference to the enclosing world.
         */
        final LScene29World outerWorld() {
            return LScene29World.this;
        }
    }

    /**
     * Stage for cutscene_3; prepare binds the trigger named trigger_stop_stone_idle to
     * triggerStoneIdle, which calls getTrack for the stone idle track on bgSpine, the track that
     * start loops.
     */
    private class StoneIdleCutscene extends FluentSpineStage {

        private void triggerStoneIdle() {
            bgSpine.getTrack(TRACK_STONE_IDLE);
        }

        @Override
        public void prepare() {
            StoneIdleCutscene cutscene = this;
            putRunnable("trigger_stop_stone_idle", true, () -> cutscene.triggerStoneIdle());
        }
    }
}
