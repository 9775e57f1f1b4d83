/*
 * Runs a kite-rescue scene: onPrepare wires up spine entities, three sceneFg bones and a hidden
 * bezier line from the arm's rotate bone to its hook, and start plays two background sounds and
 * passes three stages to startStages. The inner KiteRetrieveStage drives the interactive part. A
 * tap shoots the hook along the swinging arm, and an update listener tests on each update whether
 * the check bone has entered the kite's bone slot; on a hit the hook drags the kite back. Shared
 * fields such as rotateTween, kiteTween1, kiteBody and machineBody carry tweens and listeners
 * between these callbacks.
 */
package com.obmebex.ai.obteno.game.k.scene7b;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.Collections;

public class KScene7bWorld extends BaseSceneWorld<KScene7bGame, KScene7bAsset> {

    /**
     * Track index on sceneFg for the hook_attach and hook_detach animations.
     */
    private static final int KITE_TRACK = 11;
    /**
     * Hook speed in world units per second: durations are distance / 500, so a 1000-unit run lasts
     * 2 s.
     */
    private static final float DISTANCE_SCALE = 500;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 kid1;
    private SpineAnimationEntity3 kid2;
    private SpineAnimationEntity3 kid3;

    /**
     * sceneFg bones: rotateBone sets the arm's swing angle and the curve's start, hookBone is the
     * tip the tweens move, and checkBone's world position is tested against the kite slot.
     */
    private Bone rotateBone;
    private Bone hookBone;
    private Bone checkBone;
    private BezierPathEntity bezierPath;

    /**
     * Swing tween of the arm, paused during a tap and resumed when the hook returns.
     */
    private Tween kiteTween1;

    public KScene7bWorld(KScene7bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "kite_idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // replaceEntity swaps the wrapper in for the raw spine entity in the scene.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        ((SpineAnimationEntity3) getEntity("koala")).setDefaultSlotKeyword("idle");

        kid1 = (SpineAnimationEntity3) getEntity("kid1");
        kid1.setDefaultSlotKeyword("idle_sad");
        kid2 = (SpineAnimationEntity3) getEntity("kid2");
        kid2.setDefaultSlotKeyword("idle_sad");
        kid3 = (SpineAnimationEntity3) getEntity("kid3");
        kid3.setDefaultSlotKeyword("idle_sad");

        rotateBone = sceneFg.findBone("bone_rotate");
        rotateBone.setRotation(60);
        hookBone = sceneFg.findBone("bone_hook");
        checkBone = sceneFg.findBone("bone_check");

        // The curve starts at the rotate bone and ends at the hook, with both control points null;
        // only its end is moved later, by the kiteBody listener.
        bezierPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rotateBone), null, null, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone))));
        bezierPath.setLineWidth(7);
        bezierPath.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        // Hidden until createRobotArmAction shows it when the stage starts.
        bezierPath.setVisible(false);
        addEntity(bezierPath);

        // Spaces z orders by 10 (index 3 gets 30), leaving gaps so an entity can sit between
        // neighbours; bezierPath was already added and gets a value here too, which is overwritten
        // after this loop.
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            getContent().getChildren().get(i).setZOrder(i * 10);
        }

        // Splits sceneFg's draw order at the layer_line slot into two ranges, one up to that slot
        // and one from the slot after it.
        sceneFg.setZOrderRanges(new AnimationTrack(0, 0, sceneFg.indexOfSlotByName("layer_line")),
                new AnimationTrack(2, sceneFg.indexOfSlotByName("layer_line") + 1));

        // One step above sceneFg: with sceneFg at 30 the line gets 31, below the next child at 40.
        bezierPath.setZOrder(sceneFg.getZOrder() + 1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_wind_7");

        // Resets cutscene_1 before the stage that plays it is started.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    private void playIntroCutscene() {
        // Stages are passed in order: cutscene_1, the interactive kite stage, then cutscene_2 with
        // a 0.4 s duration setting.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new KiteRetrieveStage(),
                new ClearSpritesCutscene()
                        .withName("cutscene_2")
                        .withDuration(0.4f)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Interactive stage: a PlaceholderEntity the size of the world takes taps, and each tap fires
     * the hook once while the world is disabled.
     */
    private class KiteRetrieveStage extends EntityStage<PlaceholderEntity> {
        private PlaceholderEntity placeholder;
        private BoneSlotEntity kiteControl;
        private BoneSlotEntity machineControl;

        /**
         * Looping spin of machineControl, reassigned by the tap handler and pullKite; +720 per
         * second spins it one way for the shot and -720 the other way for the return.
         */
        private Tween rotateTween;

        /**
         * Update listeners: kiteBody keeps the curve end on the hook, machineBody tests for a hit
         * during an outgoing shot.
         */
        private ValueModifier kiteBody;
        private ValueModifier machineBody;

        private ManagedMusic rotateSound;

        /**
         * Runs once the check bone reaches the kite; worldPos is the hook's position from before
         * the shot, so hook and kite are pulled back to where the tip started.
         */
        private void pullKite(Vector2 worldPos) {
            new TimedFunctionAction() {

                private void detachHook() {
                    rotateSound.stop();

                    // Ends the return spin started in moveKiteTo.
                    if (rotateTween != null) rotateTween.cancel();
                    sceneFg.setTrackAnimation(KITE_TRACK, "hook_detach")
                            .setTask(this::delayAfterDetach);
                }

                private void moveKiteTo(Vector2 worldPos) {
                    // Spins the machine backwards while reeling in, the reverse of the +720 used
                    // for the shot.
                    rotateTween = machineControl.tweenRotation(machineControl.getRotation() - 720, 1).ease(Linear.INOUT).loop();

                    Vector2 hookPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone);
                    Vector2 kitePos = kiteControl.getPosition();
                    // Offset from hook to kite, added to the kite's target so the kite keeps its
                    // place relative to the hook as both move.
                    Vector2 dPos = kitePos.sub(hookPos);
                    // 250 units at DISTANCE_SCALE 500 takes 0.5 s; both tweens share this
                    // duration, so hook and kite arrive together.
                    float duration = hookPos.dst(worldPos) / DISTANCE_SCALE;

                    // Only the hook tween carries the task, so detachHook runs once, when it ends.
                    Tween.to(hookBone, 103, duration).target(worldPos.x, worldPos.y).ease(Linear.INOUT)
                            .setTask(this::detachHook).startIn(getActionTarget());

                    Tween.to(kiteControl, 210, duration).target(worldPos.x + dPos.x, worldPos.y + dPos.y).ease(Linear.INOUT)
                            .startIn(getActionTarget());
                }

                private void delayAfterEffect() {
                    setDelay(0.5f);
                }

                private void delayAfterDetach() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The word effect plays first; its task sets a 0.5 s delay on this action.
                    playEffectNamed("k_scene7b_game1_kite_all")
                            .setTask(this::delayAfterEffect);

                    createSoundNamed("2kite");

                    // Stops the outgoing spin before the attach animation; moveKiteTo starts the
                    // reverse spin when hook_attach's task fires.
                    if (rotateTween != null) rotateTween.cancel();
                    sceneFg.setTrackAnimation(KITE_TRACK, "hook_attach")
                            .setTask(() -> moveKiteTo(worldPos));

                    // Removing the hit test keeps later updates from calling pullKite again while
                    // the kite is being pulled.
                    KScene7bWorld.this.removeUpdateListener(machineBody);
                }
            }.setTask(this::showPlaceholder)
                    .startIn(getActionTarget());
        }

        /**
         * Used only from autoPlay; it hands the placeholder to world3.dragToEntity.
         */
        private void hidePlaceholder() {
            world3.dragToEntity(placeholder);
        }

        /**
         * Run as the task of the action pullKite starts.
         */
        private void showPlaceholder() {
            placeEntity(placeholder);
        }

        /**
         * Ignores its argument and returns machineControl's position; it is set as the stage's
         * position function.
         */
        private Vector2 getMachinePosition(PlaceholderEntity entity) {
            return machineControl.getPosition();
        }

        /**
         * Pre-action of the stage: plays YangYang's k_scene7b_6 hint line.
         */
        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "k_scene7b_6_yangyang");
        }

        private Action createRobotArmAction() {
            return new InstantFunctionAction() {

                // Listener of the FloatObject: each tweened value becomes the rotate bone's angle.
                private void rotateBoneTo(float rotation) {
                    rotateBone.setRotation(rotation);
                }

                // Runs on each world update and moves only the curve's end to the hook, so the
                // line follows the hook while its start stays where onPrepare put it.
                private void updateBezierEnd(Object modifier, float dt) {
                    bezierPath.getCurves().get(0).end.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone));
                }

                @Override
                public void execute() {
                    bezierPath.setVisible(true);

                    // Starts at 60 to match rotateBone.setRotation(60) in onPrepare, so the swing begins
                    // without a jump.
                    FloatObject value = new FloatObject(60);
                    value.setListener(this::rotateBoneTo);
                    // Swings the arm from 60 to -60 over 2.5 s with yoyo; the field keeps it so
                    // the tap handler can pause and resume it.
                    kiteTween1 = Tween.to(value, 2001, 2.5f).target(-60).yoyo().startIn(getActionTarget());

                    kiteBody = this::updateBezierEnd;
                    KScene7bWorld.this.addUpdateListener(kiteBody);
                }
            };
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Applies the kite slot's anchored position as an offset to the kite's bone in
                    // cutscene_2, at indices 0 and 1.
                    sceneFg.applyBoneOffsetByName("cutscene_2", kiteControl.getBoneName(),
                            0, kiteControl.getAnchoredPosition());
                    sceneFg.applyBoneOffsetByName("cutscene_2", kiteControl.getBoneName(),
                            1, kiteControl.getAnchoredPosition());

                    // endTitle runs after both offsets are applied.
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // Schedules the guide for the kite word and plays YangYang's k_scene7b_5 instruction
            // line as the stage is defined.
            KScene7bWorld.this.scheduleGuideSequence(ObtenoWordBank.kiteObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            KScene7bWorld.this.playTalkAudio(yangYang, "k_scene7b_5_yangyang");

            setPositionFunction(this::getMachinePosition);
            setPreAction(this::createYangYangAction);

            // The rotate sound loops, so it keeps playing until a stop call in releaseKite,
            // resumeAfterPull or detachHook.
            rotateSound = asset.getMusic("rotate");
            rotateSound.setLooping(true);

            kiteControl = sceneFg.getBoneSlot("kite_control");
            machineControl = sceneFg.getBoneSlot("machine_control");

            // A placeholder covering the whole world takes taps and also bounds the arm's reach in
            // onPress.
            placeholder = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            KScene7bWorld.this.addEntity(placeholder);
            setEntity(placeholder);

            setStartAction(this::createRobotArmAction);
            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {

                // Task of the return tween: the hook is back, so the spin stops, the arm swings
                // again and the world is enabled again.
                private void resumeAfterPull() {
                    rotateSound.stop();

                    if (rotateTween != null) rotateTween.cancel();

                    kiteTween1.resume();
                    KScene7bWorld.this.enable();
                }

                // Runs when the outgoing tween completes: restarts the sound, drops the hit test,
                // sends the hook back and reverses the spin.
                private void releaseKite(Tween returning) {
                    rotateSound.stop();
                    rotateSound.play();

                    KScene7bWorld.this.removeUpdateListener(machineBody);
                    returning.startIn(getActionTarget());

                    // The spin is reversed only if one exists.
                    if (rotateTween != null) {
                        rotateTween.cancel();
                        rotateTween = machineControl.tweenRotation(machineControl.getRotation() - 720, 1)
                                .ease(Linear.INOUT).loop();
                    }
                }

                // Update listener for an outgoing shot: once the check bone's world position lies
                // inside the kite slot, the shot stops and pullKite takes over.
                private void checkKiteReached(Tween tween, Vector2 worldPos, Object input, float dt) {
                    // 机械臂尖端到达目标点，抓起风筝
                    if (kiteControl.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))) {
                        tween.cancel();

                        pullKite(worldPos);
                    }
                }

                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    // Disabled here and enabled again only in resumeAfterPull.
                    KScene7bWorld.this.disable();

                    // Stops all running Audio objects through the game launcher before the shot.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    kiteTween1.pause();
                    rotateTween = machineControl.tweenRotation(machineControl.getRotation() + 720, 1)
                            .ease(Linear.INOUT).loop();
                    rotateSound.play();

                    // Start of the hook, used as the origin of the reach search and as the return
                    // target.
                    Vector2 worldPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone);
                    float distance = 0;
                    // extend the arm along the bone direction until it leaves the screen area
                    for (; ; ) {
                        // Steps 10 units at a time: (0, -distance) rotated by the bone's angle
                        // points along the arm, and the loop stops at the first step outside the
                        // placeholder; if the hook already lies outside, distance stays 0.
                        Vector2 next = new Vector2(0, -distance).rotate(rotateBone.getRotation()).cpy().add(worldPos);

                        if (placeholder.containsVector(next)) {
                            distance += 10;
                            continue;
                        }
                        break;
                    }
                    // A reach of 1200 gives 2.4 s; the shot out uses half, 1.2 s, and the trip
                    // back the full 2.4 s.
                    float duration = distance / DISTANCE_SCALE;

                    Vector2 nextPos = new Vector2(0, -distance).rotate(rotateBone.getRotation()).cpy().add(worldPos);
                    final Tween tween = Tween.to(hookBone, 103, duration / 2)
                            .target(nextPos.x, nextPos.y).ease(Linear.INOUT);
                    Tween returning = Tween.to(hookBone, 103, duration)
                            .target(worldPos.x, worldPos.y).ease(Linear.INOUT)
                            .setTask(this::resumeAfterPull);
                    // The return tween is built now but started only in releaseKite.
                    tween.onComplete(() -> releaseKite(returning))
                            .startIn(getActionTarget());

                    // The listener captures this shot's tween and start position, so the cancel
                    // and pullKite act on the current shot.
                    machineBody = (modifier, dt) -> checkKiteReached(tween, worldPos, modifier, dt);
                    KScene7bWorld.this.addUpdateListener(machineBody);
                }
            });

            setCompleteAction(this::createCutsceneAction);
        }

        /**
         * Blocks the caller with 50 ms sleeps. Placeholder changes are posted through
         * Plugins.threadExecutor instead of being made here.
         */
        @Override
        public void autoPlay() throws Exception {
            // Waits for world3 to be enabled before posting anything.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // Posts again every 50 ms while world3 is enabled, until the stage finishes.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::hidePlaceholder);
                }

                Thread.sleep(50);
            }
        }
    }

    /**
     * Stage for cutscene_2: prepare clears the idle keywords set in onPrepare from the fairy's
     * slot 0, YangYang and the three kids, while the fairy's slot 1, sceneBg, sceneFg and the
     * koala keep theirs.
     */
    private class ClearSpritesCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            fairy.setSlotKeyword(0, null);

            yangYang.setDefaultSlotKeyword(null);

            kid1.setDefaultSlotKeyword(null);
            kid2.setDefaultSlotKeyword(null);
            kid3.setDefaultSlotKeyword(null);
        }
    }
}
