/*
 * Runs a scene as four stages: two spine cutscenes, an interactive bubble stage, and a machine
 * cutscene whose triggers slow and then restore the fairy's looping track. onPrepare looks up and
 * sets up the scene entities and wraps the yy entity, then start resets the first cutscene, starts
 * the machine audio and queues the stages. In the bubble stage fifteen bubbles burst out of the
 * clock slot and drift under a per-frame updater that reads the velocities stored on each bubble,
 * slows them, and bounces them off the world edges and, after three seconds, off one another. Only
 * the five "bu" bubbles are registered as the clock's pairing entities; the other ten are extras
 * that sink away in the intro action.
 */
package com.obmebex.ai.obteno.game.u.scene22;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

public class UScene22World extends BaseSceneWorld<UScene22Game, UScene22Asset> {

    /**
     * Total bubbles spawned; the first GROUP_SIZE of them form the pairable group and the rest are
     * extras.
     */
    private static final int BUBBLE_COUNT = 15;

    /**
     * Initial linear speed in world units per second (540); the updater multiplies by delta when
     * moving.
     */
    private static final float BALL_SPEED = 9 * 60;
    private static final float MIN_SPEED = 60;
    /**
     * Added to the speed length on each update, not scaled by delta, so a bubble starting at 540
     * reaches MIN_SPEED after 160 updates.
     */
    private static final float SPEED_DECAY = -3;

    private static final float SPIN_SPEED = 3 * 60;
    private static final float MIN_SPIN = 60;
    /**
     * Applied per update toward MIN_SPIN, again without delta, so a spin of 200 needs about 233
     * updates to settle at 60.
     */
    private static final float SPIN_DECAY = -0.6f;

    /**
     * Radius of each bubble's hit circle; two bubbles count as touching when their centres are at
     * most 122 apart.
     */
    private static final float BUBBLE_RADIUS = 61;

    /**
     * Keys for the per-bubble velocities stored with put. The updater only moves a bubble that
     * has both.
     */
    private static final String LINEAR_VELOCITY = "LINEAR_VELOCITY";
    private static final String ANGULAR_VELOCITY = "ANGULAR_VELOCITY";

    /**
     * Number of bubbles given the single-skin group; indices 0 to 4 of the creation loop.
     */
    private static final int GROUP_SIZE = 5;

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 scene1Spine;
    private SpineAnimationEntity3 uncleSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYang;

    public UScene22World(UScene22Asset asset) {
        super(asset);
    }

    /**
     * Hands the stages over in cutscene_1, cutscene_2, bubble game, cutscene_3 order; the bubble
     * stage reads scene1Spine and the machine cutscene reads fairySpine, so both depend on
     * onPrepare having run.
     */
    private void playCutscenes() {
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new BubbleStage(),
                new MachineCutscene().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both backgrounds are assigned before any stage runs; scene_1 stays hidden until a
        // cutscene reveals it.
        this.sceneSpine = (SpineAnimationEntity3) this.getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("scene_bg"));

        this.scene1Spine = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1Spine.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Spine.hide();

        this.uncleSpine = (SpineAnimationEntity3) this.getEntity("uncle_u");
        this.uncleSpine.setSlotKeyword(0, "idle");
        this.fairySpine = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairySpine.setSlotKeyword(0, "idle");
        this.fairySpine.setSlotKeyword(1, "site_star");

        // The wrapper takes over the raw spine entity's place in the world, so later lookups of
        // "yy" find the YangYangEntity.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYang);

        this.getEntity("word_card_unstoppable").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before the stages start so it plays from its first frame.
        this.resetAnimation("cutscene_1");

        this.createAudio("bg_idle_machine");

        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage in which the spawned bubbles are pressed and dropped onto the clock bone slot;
     * the press, match, pair, pair-finish, drop and intro callbacks set up in startLevel each
     * build one action below.
     */
    private class BubbleStage extends PairingStage<SpineAnimationEntity3, BoneSlotEntity> {

        private static final String TOUCH_DOWN_SOUND = "touch_down_25";

        /**
         * All fifteen bubbles in shuffled order; the updater walks this list, so a bubble removed
         * from the world stays here but is skipped once disabled.
         */
        private List<SpineAnimationEntity3> bubbles;

        /**
         * World-sized rectangle the updater bounces bubbles inside.
         */
        private Rectangle bounds;

        /**
         * Per-frame movement listener, created only when the begin action runs.
         */
        private ValueModifier<GameWorld> updater;

        /**
         * Stays false for the first three seconds after the burst so bubbles spread out before
         * bubble-to-bubble bouncing starts.
         */
        private boolean active;

        private Action yangYangAction() {
            return UScene22World.this.playEffectNamed("u_scene22_13_yangyang");
        }

        @Override
        public void startLevel() {

            UScene22World.this.playMusicNamed("bgm_v1_393");
            UScene22World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.unstoppableObtenoWord,
                            app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            UScene22World.this.playEffectNamed("u_scene22_12_yangyang");
            this.setPrimaryAction(this::yangYangAction);

            // Taken from the world size at level start; the same size is used again for the
            // clock's area below.
            this.bounds = new Rectangle(0, 0, UScene22World.this.getWorldWidth(), UScene22World.this.getWorldHeight());

            // A one-entry bag always yields "bu", so every pairable bubble shares that skin, while
            // the extras draw "bt" or "bs" from the two-entry bag.
            ShuffleBag<String> group1 = new ShuffleBag<>(new String[]{"bu"});
            ShuffleBag<String> group2 = new ShuffleBag<>(new String[]{"bt", "bs"});
            this.bubbles = new ArrayList<>();

            List<SpineAnimationEntity3> group1Bubbles = new ArrayList<>();
            List<SpineAnimationEntity3> group2Bubbles = new ArrayList<>();

            for (int i = 0; i < BUBBLE_COUNT; i++) {
                SpineAnimationEntity3 bubble = new SpineAnimationEntity3(UScene22World.this.asset.getSpine3("ball"));
                if (i < GROUP_SIZE) {
                    bubble.setSkinName(group1.next());
                    group1Bubbles.add(bubble);
                } else {
                    bubble.setSkinName(group2.next());
                    group2Bubbles.add(bubble);
                }
                bubble.hide();
                bubble.disable();
                // One circle per bubble, shared by the area and shape providers; each call moves
                // it to the bubble's current position before returning it, so collision and bounce
                // checks see live coordinates.
                Circle circle = new Circle(bubble.getPosition(), BUBBLE_RADIUS);
                bubble.setAreaProvider(() -> { circle.setPosition(bubble.getPosition()); return circle; });
                bubble.setShapeProvider(() -> { circle.setPosition(bubble.getPosition()); return circle; });
                UScene22World.this.addEntity(bubble);
                bubbles.add(bubble);
            }
            // Shuffled after the groups are assigned, so launch directions in the spin action are
            // not tied to skin.
            ListUtils.shuffle(bubbles);

            BoneSlotEntity clock = scene1Spine.getBoneSlot("clock");
            // Gives the clock an area covering the whole world, so any point inside the world lies
            // within it.
            clock.setAreaShape(new Rectangle(0, 0, UScene22World.this.getWorldWidth(), UScene22World.this.getWorldHeight()));

            this.setEntities(group1Bubbles, new SingleMatcher(clock));
            this.setExtraEntities(group2Bubbles);

            this.setPressAction((bubble, clock2) -> createLaunchAction(bubble, clock2));
            this.setTouchHandlers(new ScaleTouchHandler<>(1.2f));
            this.setBeginAction(() -> createBubbleSpinAction(clock));
            this.setMatchAction((leaf, tree) -> createMatchAction(leaf, tree));

            this.setPairAction((bubble, clock1) -> createClockAction(bubble, clock1));
            this.setPairFinishAction((bubble, clock1) -> createCheckAction(group1Bubbles, bubble, clock1));
            this.setDropAction((bubble, clock1) -> createRestoreAction(bubble, clock1));

            this.setIntroAction(() -> createDisappearAction(group2Bubbles));
        }

        /**
         * Press action: stores the pickup position and rotation for createRestoreAction, raises
         * the bubble above the others and turns it upright.
         */
        private Action createLaunchAction(SpineAnimationEntity3 bubble, Vector2 target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bubble.setZOrder(1000);
                    bubble.put(ViewState.ORG_POSITION, bubble.getPosition());
                    bubble.put(ViewState.ORG_ROTATION, bubble.getRotation());
                    // The updater skips disabled bubbles, so this stops a held bubble from
                    // drifting or bouncing.
                    bubble.disable();
                    bubble.tweenRotation(0, 0.25f);
                    UScene22World.this.createSoundNamed(TOUCH_DOWN_SOUND);
                }
            };
        }

        private Action createBubbleSpinAction(BoneSlotEntity bubbleSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Random base angle so each round fans out differently.
                    float angle = RandomUtil.nextFloatRange(0, 360);
                    for (int i = 0; i < bubbles.size(); i++) {
                        SpineAnimationEntity3 bubble = bubbles.get(i);
                        // Every bubble starts stacked on the clock slot and then appears on a
                        // staggered delay; bubble 14 appears about 0.93 s after bubble 0.
                        bubble.setPosition(bubbleSlot.getPosition());
                        int index = i;
                        UScene22World.this.delayRun(() -> {
                            bubble.setScale(0.45f);
                            bubble.show();
                            bubble.enable();
                            // Directions step 30 degrees apart with up to 5 degrees of jitter;
                            // with fifteen bubbles, index 12 shares index 0's base direction, 13
                            // shares 1's, and 14 shares 2's.
                            float a = (float) Math.toRadians(angle + index * 360f / 12 + RandomUtil.nextFloatRange(-5, 5));
                            // The sine term is negated, so an angle of 90 degrees sends the bubble
                            // toward negative y.
                            bubble.put(LINEAR_VELOCITY, new Vector2((float) Math.cos(a) * BALL_SPEED, -(float) Math.sin(a) * BALL_SPEED));
                            // Spin magnitude is 180 to 270 with a random sign, so every bubble
                            // starts above MIN_SPIN.
                            bubble.put(ANGULAR_VELOCITY, RandomUtil.pickFrom(new Float[]{-1f, 1f}) * SPIN_SPEED * RandomUtil.nextFloatRange(1, 1.5f));
                            bubble.tweenScale(1, 1);
                        }, i * 0.06666667f);
                    }
                    UScene22World.this.createSoundNamed("bubble_appear_1");
                    // A bubble moves only once its delayed show has stored both velocities and
                    // while it is enabled; a bubble that has not appeared yet stays put.
                    updater = (gameWorld, delta) -> {
                        for (int i = 0; i < bubbles.size(); i++) {
                            SpineAnimationEntity3 bubble = bubbles.get(i);
                            if (bubble.isEnabled() && bubble.contains(LINEAR_VELOCITY) && bubble.contains(ANGULAR_VELOCITY)) {
                                Vector2 v = (Vector2) bubble.get(LINEAR_VELOCITY);
                                bubble.setPosition(bubble.getPosition().add(v.x * delta, v.y * delta));

                                float angularSpeed = (Float) bubble.get(ANGULAR_VELOCITY);
                                // Taking the remainder keeps rotation within -360 to 360 however
                                // long the spin continues.
                                bubble.setRotation((bubble.getRotation() + angularSpeed * delta) % 360);
                                // Example: at length 300 the vector drops to 297; at 60 or below
                                // it is pinned to 60, so bubbles never come to rest.
                                if (v.len() > MIN_SPEED) {
                                    v.setLength(v.len() + (SPEED_DECAY));
                                } else {
                                    v.setLength(MIN_SPEED);
                                }
                                // setLength changes v in place, so storing it again keeps the same
                                // object under the key.
                                bubble.put(LINEAR_VELOCITY, v);
                                // spin slows down towards MIN_SPIN but keeps turning in its direction
                                if (angularSpeed < -MIN_SPIN) {
                                    // Adds 0.6 per update, so -200 becomes -199.4; values strictly
                                    // between 0 and 60 in either direction snap out to 60, and
                                    // exactly 0 is left unchanged.
                                    angularSpeed -= (SPIN_DECAY);
                                } else if (angularSpeed > MIN_SPIN) {
                                    angularSpeed -= -(SPIN_DECAY);
                                } else if (angularSpeed < 0 && angularSpeed > -MIN_SPIN) {
                                    angularSpeed = -MIN_SPIN;
                                } else if (angularSpeed > 0 && angularSpeed < MIN_SPIN) {
                                    angularSpeed = MIN_SPIN;
                                }
                                bubble.put(ANGULAR_VELOCITY, angularSpeed);

                                // The edge bounce adjusts v directly, so it acts on the stored
                                // velocity.
                                ShapeUtils.bounceInRect(bubble.getArea(), bounds, v);

                                if (active) {
                                    // Only later bubbles in the list are checked, so each pair is
                                    // tested once per frame, and only the first overlapping one is
                                    // bounced against.
                                    bubbles.stream().skip(i + 1).filter(b -> b.isEnabled() && b.getPosition().dst(bubble.getPosition()) <= 2 * BUBBLE_RADIUS)
                                            .findFirst().ifPresent(b -> {
                                        ShapeUtils.bounceBoth(bubble.getArea(), b.getArea(), v, (Vector2) b.get(LINEAR_VELOCITY));
                                    });
                                }
                            }
                        }
                    };
                    // Registered once per begin action; nothing in this class removes it.
                    UScene22World.this.addUpdateListener(updater);

                    // Both timers fire three seconds in: collisions switch on and the begin action
                    // ends.
                    UScene22World.this.delayRun(() -> {
                        active = true;
                    }, 3);
                    scene1Spine.setAnimationName("progress");
                    UScene22World.this.delayRun(() -> {
                        stop();
                    }, 3);
                }
            };
        }

        /**
         * Match action: pulls the bubble onto the clock while shrinking it, with the fade and
         * match sound both starting at 0.4 s so it vanishes just before the 0.5 s move ends.
         */
        private Action createMatchAction(SpineAnimationEntity3 bubble, BoneSlotEntity clock) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bubble.tweenPosition(clock.getPosition(), 0.5f).setTask(() -> setDelay(0.5f));
                    bubble.tweenScale(0.45f, 0.5f).setTask(() -> {
                        setDelay(0.5f);
                    });
                    bubble.tweenAlpha(0, 0.1f).delay(0.4f);
                    UScene22World.this.delayRun(() -> {
                        UScene22World.this.createSoundNamed("bubble_match");
                    }, 0.4f);
                }
            };
        }

        /**
         * Pair action: removes the bubble from the world and starts a scene move whose first
         * argument grows with progress.
         */
        private Action createClockAction(SpineAnimationEntity3 bubble, BoneSlotEntity clock) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    UScene22World.this.removeEntity(bubble);
                    // Example: with three bubbles already placed the value is 0.6; it is passed to
                    // createMoveTween together with a 0.25 duration.
                    float delay = BubbleStage.this.getPlacedCount() / 5f;
                    scene1Spine.createMoveTween(delay, 0.25f).setTask(() -> setDelay(0.5f));

                    UScene22World.this.playEffectNamed("uuu_u_$").setTask(() -> setDelay(0.5f));
                }
            };
        }

        /**
         * Pair-finish action: a bubble from the pairable group wobbles and ends the action when
         * the wobble finishes, while any other bubble plays its fail animation, is removed once
         * that animation completes, and gets one of three explode sounds.
         */
        private Action createCheckAction(List<SpineAnimationEntity3> group1Bubbles, SpineAnimationEntity3 bubble, BoneSlotEntity clock) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (group1Bubbles.contains(bubble)) {
                        app.tween3.RotationWobble.wobble(bubble).setTask(() -> stop());
                    } else {
                        bubble.setAnimation("fail").setTask(() -> UScene22World.this.removeEntity(bubble));
                        UScene22World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"bubble_explode_1", "bubble_explode_2", "bubble_explode_3"}));
                    }

                    // Runs in both branches, picking one of five effects at random.
                    UScene22World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
                }
            };
        }

        /**
         * Drop action: tweens the bubble back to the position and rotation saved by
         * createLaunchAction, so it expects the press action to have run first.
         */
        private Action createRestoreAction(SpineAnimationEntity3 bubble, Vector2 target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bubble.tweenPosition((Vector2) bubble.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> setDelay(0.5f));
                    bubble.tweenRotation((Float) bubble.get(ViewState.ORG_ROTATION), 0.5f).setTask(() -> setDelay(0.5f));
                }
            };
        }

        /**
         * Intro action: zeroes the extras' velocities so the updater no longer drifts them, sinks
         * each one 1000 units with a cubic ease-in over one second, then removes it.
         */
        private Action createDisappearAction(List<SpineAnimationEntity3> group2Bubbles) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (SpineAnimationEntity3 bubble : group2Bubbles) {
                        bubble.put(LINEAR_VELOCITY, new Vector2(0, 0));
                        bubble.tweenY(bubble.getY() - 1000, 1).ease(aurelienribon.tweenengine.equations.Cubic.IN)
                                .setTask(() -> UScene22World.this.removeEntity(bubble));
                    }
                    UScene22World.this.createSoundNamed("bubble_disappear");
                    // The fade-out runs for 3 s, but the action stops after 1 s, so the fade
                    // continues into whatever runs next.
                    UScene22World.this.fadeOut(3f);
                    UScene22World.this.endTitle();
                    UScene22World.this.delayRun(() -> {
                        stop();
                    }, 1f);
                }
            };
        }
    }

    /**
     * Final cutscene whose named triggers tween the fairy's track 1 speed down to a stop and back
     * up, fading the machine loop along with it.
     */
    private class MachineCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            fairySpine.setTrackAnimation(1, "site_star").loop();

            // Registers the two triggers under these names so the cutscene can fire them.
            putRunnable("trigger_slow_down", false, () -> {
                slowDownMachine();
            });
            putRunnable("trigger_speed_up", false, () -> {
                speedUpMachine();
            });
        }

        /**
         * Tweens the track's time scale from 1 to 0 over 5/3 s, the same length as the audio fade
         * to silence, so motion and sound stop together.
         */
        private void slowDownMachine() {
            FloatObject timeScale = new FloatObject(1);
            timeScale.setListener(v -> {
                applySlowDown(v);
            });

            // Runs on the world's action root, so the tween advances with the world's actions
            // rather than the stage's.
            timeScale.tweenTo(0, 5f / 3f, UScene22World.this.asActionRoot());

            UScene22World.this.fadeAudioByName("bg_idle_machine", 0, 5f/3f);
        }

        /**
         * Expects track 1 to hold an entry, which prepare sets with the looping site_star
         * animation.
         */
        private void applySlowDown(float timeScale) {
            fairySpine.getCurrentEntry(1).setTimeScale(timeScale);
        }

        /**
         * The visual restart takes 1.1 s while the audio fades back to full over 5/3 s, so sound
         * reaches full volume after the animation is back to normal speed.
         */
        private void speedUpMachine() {
            FloatObject timeScale = new FloatObject(0);
            timeScale.setListener(v -> {
                applySpeedUp(v);
            });

            timeScale.tweenTo(1, 1.1f, UScene22World.this.asActionRoot());
            UScene22World.this.fadeAudioByName("bg_idle_machine", 1, 5f/3f);

        }

        private void applySpeedUp(float timeScale) {
            fairySpine.getCurrentEntry(1).setTimeScale(timeScale);
        }

    }

}
