/*
 * Runs a drag game in which the player finds the odd kite. Five bubbles, each holding a kite,
 * drift around the screen and bounce off the edges and off each other. onPrepare builds four
 * rounds of kite numbers and the first round's bubbles. start animates those bubbles in and queues
 * an intro cutscene, four GameStep stages and a closing cutscene. Each GameStep marks the unique
 * kite's control as the target and wires the press, drop, match, fail and reset actions.
 * Per-control state (origin, track index, kite spine, velocity) lives on each BoneSlotEntity
 * through put/get, and update moves only controls that have a velocity and are enabled.
 */
package com.obmebex.ai.obteno.game.k.scene11;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;

public class KScene11World extends BaseSceneWorld<KScene11Game, KScene11Asset> {
    private static final boolean DEBUG_ENABLED = false;

    /**
     * Number of bubbles per round. setupKites, resetKites and onKiteInDone index controls 0 to 4,
     * so the scene must provide at least this many controls, and each round supplies exactly five
     * options.
     */
    private static final int KITE_COUNT = 5;
    /**
     * Distance per update call at timeScale 1. launchBubble scales a unit direction by this, so a
     * 45° launch moves about (1.06, 1.06) each frame.
     */
    private static final float VELOCITY_SCALE = 1.5F;
    /**
     * Added to a control's integer tag to get its scene track index, so tag 2 maps to track 12.
     */
    private static final int TRACK_INDEX_OFFSET = 10;
    /**
     * Radius of each control's circular hit area. isNearby counts two controls as touching when
     * their centres are closer than twice this, 240.
     */
    private static final float CIRCLE_RADIUS = 120;

    private SpineAnimationEntity3 scene;
    private List<BoneSlotEntity> controls;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 sceneSpine;
    /**
     * One entry per GameStep, read with step - 1.
     */
    private List<RoundData> rounds;
    /**
     * The whole world from the origin; update bounces bubbles off its edges.
     */
    private Rectangle playArea;
    /**
     * Each bag cycles through its sound names; the three bags serve the first bubble's entry,
     * matches and presses.
     */
    private ShuffleBag<String> selectVoices;
    private ShuffleBag<String> explosionVoices;
    private ShuffleBag<String> touchVoices;

    /**
     * Keys for the per-control values stored with put and read with get.
     */
    enum GameState {
        TRACK_INDEX,
        KITE_FACADE,
        VELOCITY,
    }

    public KScene11World(KScene11Asset asset) {
        super(asset);
    }

    /**
     * 创建风筝
     */
    private void setupKites(int step) {
        // step is 1-based, so round one reads rounds.get(0). Control i shows kite number
        // options[i], which places the unique kite on control answerIndex.
        RoundData roundData = rounds.get(step - 1);
        List<Integer> kites = roundData.options;

        for (int i = 0; i < KITE_COUNT; i++) {
            BoneSlotEntity control = controls.get(i);
            control.show();

            // Each control gets a fresh bubble spine as its child. The kite spine is nested in the
            // bubble's kite_control bone slot, so the kite moves with the bubble.
            SpineAnimationEntity3 bubbleSpine = new SpineAnimationEntity3(asset.getSpine3("bubble"));
            control.attachChild(bubbleSpine, control.getTag() + "_facade");
            bubbleSpine.setAnimationName("bubble_in");

            SpineAnimationEntity3 kiteSpine = new SpineAnimationEntity3(asset.getSpine3("kite_" + kites.get(i)));
            BoneSlotEntity kiteControl = bubbleSpine.getBoneSlot("kite_control");

            kiteControl.attachChild(kiteSpine, kiteControl.getSlotName());
            kiteSpine.setAnimationName("kite_in");

            // The kite is not a direct child of the control, so it is stored here for resetKites
            // and matchAction to animate.
            control.put(GameState.KITE_FACADE, kiteSpine);
        }
    }

    /**
     * Recentres the same circle on the control whenever its area is requested. Hit tests and
     * bounces therefore follow the moving control without allocating a new Circle.
     */
    private static Shape2D moveCircleTo(Circle circle, BoneSlotEntity control) {
        circle.setPosition(control.getX(), control.getY());
        return circle;
    }

    private static void initControl(BoneSlotEntity control) {
        control.hide();

	// bubbles will go back to origin position when match failed,
	// this make sure each bubble.slot returns to corresponding position.
        control.put(ViewState.ORG_POSITION, control.getAnchoredPosition());
        // The tag must be an Integer for this cast.
        control.put(GameState.TRACK_INDEX, (Integer) control.getTag() + TRACK_INDEX_OFFSET);

        Circle circle = new Circle(control.getX(), control.getY(), CIRCLE_RADIUS);
        control.setAreaProvider(() -> moveCircleTo(circle, control));
    }

    // outlines the hit area of a control
    private static void drawCircle(com.badlogic.gdx.graphics.g2d.Batch batch, BoneSlotEntity control) {
        // Both casts assume the circle from initControl and a ShapeSpriteBatch.
        Circle circle = (Circle) control.getArea();
        ShapeSpriteBatch spriteBatch = (ShapeSpriteBatch) batch;

        ShapeRenderer renderer = spriteBatch.beginShapes(ShapeRenderer.ShapeType.Line);
        renderer.setAutoShapeType(true);
        renderer.setColor(Color.GREEN);

        Gdx.gl.glLineWidth(3);
        renderer.circle(circle.x, circle.y, circle.radius);

        spriteBatch.endShapes();
    }

    /**
     * 风筝动画播放完
     */
    private void onKiteInDone(SpineAnimationEntity3 kiteSpine, BoneSlotEntity control, Runnable onComplete) {
        // Every kite switches to its looping idle. The callback runs only for the control at index
        // KITE_COUNT - 1, the one resetKites schedules last. A null callback is skipped.
        kiteSpine.setAnimation("kite_idle").loop();
        if (controls.indexOf(control) == KITE_COUNT - 1) {
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }

    /**
     * 风筝从圆圈蹦出去
     */
    private void launchBubble(BoneSlotEntity control, SpineAnimationEntity3 bubbleSpine, boolean playSelectVoice, SpineAnimationEntity3 kiteSpine, Runnable onComplete) {
        // Picks one of the four diagonals and shifts it by up to 10 degrees, so the direction
        // stays at least 35° from either axis. For example, 45 + 5 = 50° gives vel ≈ (0.96, 1.15).
        float angleDegree = RandomUtil.pickFrom(new Integer[]{-135, -45, 45, 135}) + RandomUtil.nextFloatRange(-10, 10);
        float speed = VELOCITY_SCALE;
        float angle = (float) Math.toRadians(angleDegree);
        Vector2 vel = new Vector2((float) Math.cos(angle), (float) Math.sin(angle)).scl(speed);
        // Once a velocity is stored, update starts moving this control.
        control.put(GameState.VELOCITY, vel);

        bubbleSpine.setAnimation("bubble_idle").loop();

        if (playSelectVoice) {
            createSoundNamed("select_appear");
        }

        // The kite replays kite_in once the bubble is moving, and its completion drives
        // onKiteInDone.
        kiteSpine.setAnimation("kite_in").onComplete(() -> onKiteInDone(kiteSpine, control, onComplete));
    }

    /**
     * 泡泡进入画面
     */
    private void playBubbleIn(boolean playSelectVoice, SpineAnimationEntity3 bubbleSpine, BoneSlotEntity control, SpineAnimationEntity3 kiteSpine, Runnable onComplete) {
        // Only the bubble flagged here plays voices, so five staggered bubbles do not stack the
        // same sounds. Its second sound, select_appear, follows in launchBubble.
        if (playSelectVoice) {
            createSoundNamed(selectVoices.next());
        }

        // The chain runs in this order: bubble_in, then launchBubble (motion and kite_in), then
        // onKiteInDone.
        bubbleSpine.setAnimation("bubble_in").onComplete(() -> launchBubble(control, bubbleSpine, playSelectVoice, kiteSpine, onComplete));
    }

    /**
     * 是否已经撞到<code>control</code>
     */
    private static boolean isNearby(BoneSlotEntity control, float thisRadius, BoneSlotEntity otherControl) {
        // A control never collides with itself, and disabled controls, such as one being dragged,
        // are ignored.
        if (otherControl == control || !otherControl.isEnabled()) {
            return false;
        }

        Vector2 otherPos = otherControl.getPosition();

        // Only this control's radius is used, which matches the other's because every hit circle
        // is built with CIRCLE_RADIUS.
        return otherPos.dst(control.getPosition()) < 2 * thisRadius;
    }

    /**
     * 两个泡泡相碰
     */
    private static void bounceOff(Circle thisArea, BoneSlotEntity control, BoneSlotEntity otherControl) {
        // Passes the stored velocity objects themselves, the same vectors update reads each frame.
        Circle otherArea = (Circle) otherControl.getArea();
        ShapeUtils.bounceBoth(thisArea, otherArea,
                control.get(GameState.VELOCITY),
                otherControl.get(GameState.VELOCITY));
    }

    private void resetKites(Runnable onComplete) {
        // Re-enables each control and schedules its bubble 0.1 s after the previous one, so
        // control 0 starts at 0 s and control 4 at 0.4 s.
        scene.setAnimation("reset_control");
        for (int i = 0; i < KITE_COUNT; i++) {
            BoneSlotEntity control = controls.get(i);
            control.enable();

            SpineAnimationEntity3 bubbleSpine = control.getChild();
            SpineAnimationEntity3 kiteSpine = control.get(GameState.KITE_FACADE);

            // Only the first bubble carries the sound flag.
            boolean playSound = i == 0;
            delayRun(() -> playBubbleIn(playSound, bubbleSpine, control, kiteSpine, onComplete), .1f * i);
        }
    }

    private void playIntroCutscene() {
        // The stages run in this order: the first cutscene, rounds 1 to 4, then a second cutscene
        // with a duration of 0.8.
        FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        GameStep step1 = new GameStep(1);
        GameStep step2 = new GameStep(2);
        GameStep step3 = new GameStep(3);
        GameStep step4 = new GameStep(4);
        FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2").withDuration(.8f);

        startStages(cutscene1, step1, step2, step3, step4, cutscene2);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setSlotRegion("candle2_front", asset.getTextureRegion("candle2_front"));
        scene.setTrackAnimation(1, "idle_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setTrackAnimation(0, "idle");
        fairy.setTrackAnimation(1, "site_star");
        // The wrapper replaces the raw yy spine in the content, so later talk-audio and z-order
        // calls go through YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // set z order
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            // A spacing of 10 leaves room for the fairy and yangYang to sit at scene + 1 and scene
            // + 2 without matching the next child's z.
            getContent().getChildren().get(i).setZOrder(i * 10);
        }
        // Divides the scene's slot drawing into two ranges at the layer_yy slot.
        scene.setZOrderRanges(new AnimationTrack(0, 0, scene.indexOfSlotByName("layer_yy")),
                new AnimationTrack(3, scene.indexOfSlotByName("layer_yy") + 1));

        yangYang.setZOrder(scene.getZOrder() + 2);
        fairy.setZOrder(scene.getZOrder() + 1);

        // The order of this list is the order that options, answerIndex and the reset stagger
        // refer to.
        controls = scene.findBoneSlots("$_control");
        controls.stream().forEach(KScene11World::initControl);

        rounds = new ArrayList<>();
        // 生成轮次数据
        ShuffleBag<Integer> all = new ShuffleBag<>(ListUtils.rangeInclusive(1, 12, true));
        // Builds four rounds, each drawing three kite numbers from the bag of 1 to 12. The first
        // draw appears once and the other two twice, giving five options. For example, pick [7, 3,
        // 10] may shuffle to [3, 10, 7, 10, 3], which gives answerIndex 2.
        for (int i = 0; i < 4; i++) {
            List<Integer> pick = new ArrayList<>();
            while (pick.size() < 3) {
                pick.add(all.next());
            }
            List<Integer> options = new ArrayList<>();
            options.add(pick.get(0));
            options.add(pick.get(1));
            options.add(pick.get(1));
            options.add(pick.get(2));
            options.add(pick.get(2));
            options = ListUtils.shuffle(options);

            // indexOf finds the single copy of the first pick as long as it differs from the other
            // two.
            int answerIndex = options.indexOf(pick.get(0));
            RoundData rd = new RoundData(options, answerIndex);
            rounds.add(rd);
        }

        playArea = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
        selectVoices = new ShuffleBag<>(new String[]{"select_in_2", "select_in_5"});
        explosionVoices = new ShuffleBag<>(new String[]{"balloon_explosion_1", "balloon_explosion_2"});
        touchVoices = new ShuffleBag<>(new String[]{"touch_down_12", "touch_down_9", "touch_down_21"});

        // Round one's bubbles are built here; GameStep builds rounds 2 to 4 in setupStage.
        setupKites(1);
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        for (int i = 0; i < controls.size(); i++) {
            BoneSlotEntity control = controls.get(i);
            // Controls without a velocity have not been launched. Disabled ones, such as a dragged
            // kite, are left where they are.
            if (!control.contains(GameState.VELOCITY) || !control.isEnabled()) {
                continue;
            }

            Vector2 vel = control.get(GameState.VELOCITY);
            // The step is velocity times FrameTiming.timeScale, not the delta passed in.
            control.setPosition(control.getX() + vel.x * FrameTiming.timeScale, control.getY() + vel.y * FrameTiming.timeScale);

            // getArea recentres the circle on the new position before the wall and pair checks.
            Circle circle = (Circle) control.getArea();
            float radius = circle.radius;

            ShapeUtils.bounceInRect(circle, playArea, vel);
            // Only controls after i are checked, so each pair is tested once per frame from its
            // lower index. At most the first overlapping control is bounced.
            controls.stream()
                    .skip(i + 1)
                    .filter(otherControl -> isNearby(control, radius, otherControl))
                    .findFirst()
                    .ifPresent(otherControl -> bounceOff(circle, control, otherControl));
        }
    }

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

        // Starts the ambient sound, rewinds cutscene_1 and brings round one's bubbles in with no
        // callback while the stage sequence begins.
        createSoundNamed("fire_idle_5");
        resetAnimation("cutscene_1");
        resetKites(null);
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Runs one round. setupStage voices the step, rebuilds kites for rounds after the first, names
     * the unique kite as the single target and the other four as extras, and registers the action
     * factories that the base stage calls on start, press, drop, success, failure and completion.
     */
    private class GameStep extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * The control showing the kite with no twin.
         */
        BoneSlotEntity selected;
        List<BoneSlotEntity> peers;

        private Action yangYangHintAction() {
            return playTalkAudio(yangYang, "k_scene11_4_yangyang");
        }

        private void playSixthVoice() {
            playTalkAudio(yangYang, "k_scene11_6_yangyang");
        }

        private Action wrongAnswerAction(BoneSlotEntity control) {
            // Stays active until stop() is called from the wobble's task, so the action lasts as
            // long as the wobble.
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    playTalkAudio(yangYang, "k_scene11_game1_wrong$_yangyang");

                    RotationWobble.wobble(control)
                            .setTask(this::finish);
                }
            };
        }

        private Action resetAllAction() {
            return new InstantFunctionAction() {
                private void resetEntity(BoneSlotEntity control) {
                    // Removes the bubble so setupKites can attach a fresh one next round, then
                    // restores scale 1 and the stored origin.
                    control.detachChild();
                    control.setScale(1f);
                    control.setAnchoredPosition(control.get(ViewState.ORG_POSITION));

                    int trackIndex = control.get(GameState.TRACK_INDEX);
                    scene.getTrack(trackIndex);
                }

                @Override
                public void execute() {
                    // After the fourth round, the world fades out over 3 s and the end title
                    // shows. The controls are reset after every round.
                    if (step == 4) {
                        outerWorld().fadeOut(3f);
                        endTitle();
                    }
                    controls.stream().forEach(this::resetEntity);
                }
            };
        }

        private Action yangYangSevenAction() {
            return playTalkAudio(yangYang, "k_scene11_7_yangyang");
        }

        private Action yangYangEightAAction() {
            return playTalkAudio(yangYang, "k_scene11_8a_yangyang");
        }

        private Action yangYangEightCAction() {
            return playTalkAudio(yangYang, "k_scene11_8c_yangyang");
        }

        private Action nextRoundAction() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // start() already animated round one's bubbles in, so only later rounds rerun
                    // resetKites. The action ends when the last kite's kite_in finishes.
                    if (step > 1) {
                        outerWorld().resetKites(this::finish);
                    } else {
                        stop();
                    }
                }
            };
        }

        private Action releaseKiteAction(BoneSlotEntity kite, Vector2 pressPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(touchVoices.next());

                    // Overwrites the origin with the pickup position, so a failed drop tweens back
                    // to where the kite was grabbed.
                    kite.put(ViewState.ORG_POSITION, kite.getPosition());
                    kite.suspendBoneSlots();
                    // Disabling stops update from moving the kite and from bouncing others off it
                    // while dragged. z 1000 keeps it above the rest.
                    kite.setZOrder(1000);
                    kite.disable();
                }
            };
        }

        private Action matchAction(BoneSlotEntity kite) {
            return new TimedFunctionAction() {
                private static void fadeOutBubble(BoneSlotEntity control) {
                    SpineAnimationEntity3 bubbleSpine = control.getChild();

                    bubbleSpine.setAnimation("bubble_out").setTask(() -> hideSlot(control));
                }

                private void delayAfterBubbleDone() {
                    setDelay(0.5f);
                }

                private void delayAfterKiteSound() {
                    setDelay(0.5f);
                }

                private static void hideSlot(BoneSlotEntity control) {
                    control.setVisible(false);
                }

                @Override
                public void execute() {
                    // Restores the bone slots suspended at press time.
                    kite.resumeBoneSlots();

                    createSoundNamed(explosionVoices.next());
                    playEffectNamed("kite_en_$").setTask(this::delayAfterKiteSound);
                    // All four other bubbles play bubble_out and are hidden when it ends.
                    peers.stream().forEach(other -> fadeOutBubble(other));

                    SpineAnimationEntity3 bubbleSpine = kite.getChild();
                    SpineAnimationEntity3 kiteSpine = kite.get(GameState.KITE_FACADE);

                    bubbleSpine.setAnimation("bubble_match");
                    kiteSpine.setAnimation("disappear");

                    // Aims the vfx_match bone along the path from the kite to this round's finish
                    // point.
                    com.esotericsoftware.spine.Bone vfxMatchBone = scene.findBone("vfx_match");
                    Vector2 start = kite.getAnchoredPosition();
                    Vector2 finish = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("game_" + step + "_finish_point"));
                    // The vector runs from finish to start. For example, start (100, 200) and
                    // finish (400, 500) give (-300, -300), flipped below to (-300, 300), which is
                    // angle 135°.
                    Vector2 effectVector = start.cpy().sub(finish);
                    // fix y inversed
                    effectVector.y = -effectVector.y;
                    vfxMatchBone.setRotation(effectVector.angle());

                    String animName = "game_" + step + "_match";
                    // For this step's match animation, offsets 0 and 1 of vfx_match are placed at
                    // the kite's start and offset 2 at the finish point.
                    scene.applyBoneOffsetByName(animName, "vfx_match", 0, start);
                    scene.applyBoneOffsetByName(animName, "vfx_match", 1, start);
                    scene.applyBoneOffsetByName(animName, "vfx_match", 2, finish);

                    scene.setAnimation(animName).onComplete(this::delayAfterBubbleDone);
                }
            };
        }

        private Action returnToOriginAction(BoneSlotEntity kite, Vector2 pressPos) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // Tweens over 0.5 s back to the origin stored at press time and ends when the
                    // tween's task runs.
                    kite.tweenPosition(kite.get(ViewState.ORG_POSITION), .5f)
                            .setTask(this::finish);
                }
            };
        }

        private Action resetKiteAction(BoneSlotEntity kite) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the press. Re-enabling lets update move the kite and lets other
                    // bubbles collide with it again.
                    kite.resumeBoneSlots();
                    kite.enable();
                }
            };
        }

        /**
         * The 1-based round number. It selects the round data, the finish bone and the match
         * animation name.
         */
        int step;

        public GameStep(int step) {
            super();
            this.step = step;
        }

        @Override
        public void setupStage() {
            // Each step plays its opening line and registers the idle hint voice. In step 2,
            // yangYang's sixth line follows when the fairy's line completes.
            if (step == 1) {
                playMusicNamed("bgm_v1_231");
                showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
                playTalkAudio(yangYang, "k_scene11_3_yangyang");
                setIdleActionSupplier(this::yangYangHintAction);
            } else if (step == 2) {
                playTalkAudio(fairy, "k_scene11_5_z")
                        .onComplete(this::playSixthVoice);
                setIdleActionSupplier(this::yangYangSevenAction);
            } else if (step == 3) {
                playTalkAudio(yangYang, "k_scene11_8_yangyang");
                setIdleActionSupplier(this::yangYangEightAAction);
            } else if (step == 4) {
                playTalkAudio(yangYang, "k_scene11_8b_yangyang");
                setIdleActionSupplier(this::yangYangEightCAction);
            }

            RoundData round = rounds.get(step - 1);
            int answerIndex = round.answerIndex;
            // Round one was built in onPrepare.
            if (step > 1) {
                setupKites(step);
            }
            // answerIndex is the unique kite's position in options, which setupKites laid out by
            // control index.
            selected = controls.get(answerIndex);
            peers = ListUtils.without(controls, selected);
            setSingleEntity(selected);
            setExtraEntities(peers);
            setTouchMode(TouchMode.Drag);

            setStartActionSupplier(this::nextRoundAction);
            setPressAction(this::releaseKiteAction);
            setSuccessAction(this::matchAction);
            setDropAction(this::returnToOriginAction);
            setEntityStartAction(this::resetKiteAction);
            setFailAction(this::wrongAnswerAction);
            setCompleteActionSupplier(this::resetAllAction);
        }

        /**
         * Gives the anonymous actions a handle on the enclosing world, because this inside them
         * refers to the action.
         */
        final KScene11World outerWorld() {
            return KScene11World.this;
        }
    }

    /**
     * Kite numbers for the five controls in index order, plus the index of the one with no twin.
     */
    private class RoundData {
        List<Integer> options;
        int answerIndex;

        public RoundData(List<Integer> options, int answerIndex) {
            super();
            this.options = options;
            this.answerIndex = answerIndex;
        }
    }
}
