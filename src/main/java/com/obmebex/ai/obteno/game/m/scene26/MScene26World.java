/*
 * Runs scene 26: after an opening cutscene, the player makes Yangyang jump once per chain lane for
 * six lanes, and then a closing cutscene plays. onPrepare wires the Spine entities, picks random
 * right and wrong pictures for each lane and stores each lane's catch slots in boneSlotsByLane;
 * start then queues the stages. Each JumpLane turns a press into a jump whose height updateJump
 * steps frame by frame while it checks which catch slot Yangyang's control point enters. A correct
 * catch swings with the chain while the view follows, then drops back to base height; a wrong
 * catch or a miss falls back and allows the next press only after an end animation.
 */
package com.obmebex.ai.obteno.game.m.scene26;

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
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MScene26World extends BaseSceneWorld<MScene26Game, MScene26Asset> {
    /**
     * Jump speed bound in units per frame: a jump starts at minus this value, and the drop ends
     * once the speed reaches it.
     */
    private static final float FRAME_LIMIT = 40.0f;
    /**
     * Added to the speed on each update; delta is ignored, so the jump's height depends on the
     * frame count, not on time.
     */
    private static final float FRAME_STEP = 2.0f;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity203;
    /**
     * Slots for each lane from 1 to 6. updateJump treats element 0 as the correct catch area and
     * element 1 as the wrong one, so the order of the list matters.
     */
    private Map<Integer, List<BoneSlotEntity>> boneSlotsByLane;
    private YangYangEntity yangYangEntity;

    public MScene26World(MScene26Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // The numbers are track indices; each lane below uses tracks i*10+1 and i*10+2.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgEntity.setSlotKeyword(1, "idle_1");
        fairyEntity203 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity203.setSlotKeyword(0, "idle");
        fairyEntity203.setSlotKeyword(1, "site_star");
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        // Puts the wrapper in place of the raw yy entity, so the rest of the scene drives Yangyang
        // through it.
        replaceEntity(getEntity("yy"), yangYangEntity);
        yangYangEntity.mixAllAnimations(0);

        // Right and wrong pictures come from separate bags, so a lane's two picks are drawn
        // independently.
        ShuffleBag<String> selectRightBag = new ShuffleBag<>("1", "2", "3", "4");
        ShuffleBag<String> selectWrongBag = new ShuffleBag<>("1", "2", "3", "4");

        boneSlotsByLane = new HashMap<>();

        for (int i = 1; i <= 6; ++i) {
            // For lane 3 this searches 3_$_control, sets 3_1_right, 3_1_right_effect and
            // 3_2_wrong, and puts the two chain idles on tracks 31 and 32.
            List<BoneSlotEntity> list = sceneEntity.findBoneSlots(i + "_$_control");
            String rightKeyword = selectRightBag.next();
            sceneEntity.setAttachment(i + "_1_right", "select_right" + rightKeyword);
            sceneEntity.setAttachment(i + "_1_right_effect", "select_right" + rightKeyword + "_effect");
            String wrongKeyword = selectWrongBag.next();
            sceneEntity.setAttachment(i + "_2_wrong", "select_wrong" + wrongKeyword);
            boneSlotsByLane.put(i, list);
            sceneEntity.setSlotKeyword(i * 10 + 1, i + "_1_idle");
            sceneEntity.setSlotKeyword(i * 10 + 2, i + "_2_idle");
            // Blends the wrong chain over 1.5 s when updateJump switches track i*10+2 to its fail
            // animation.
            sceneEntity.setMixDuration(i + "_2_idle", i + "_2_fail", 1.5f);
        }

        getEntity("word_card_mountain").hide();
        getEntity("word_card_mushroom").hide();
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();

        // Repeats the chain sound, passing 1/3 s and 10/3 s (about 3.33 s) as the schedule timing.
        scheduleRepeat(this::playSceneIdle, 1.0f / 3, 10.0f / 3);
    }

    private void playSceneIdle () {
        createSoundNamed("1_2_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");


        createSoundNamed("bg_idle_bird_1").loop();
        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void runCutscenes() {
        // Passed in this order: the opening cutscene, lanes 1 to 6, then the closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new JumpLane(1),
                new JumpLane(2),
                new JumpLane(3),
                new JumpLane(4),
                new JumpLane(5),
                new JumpLane(6),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Stand waits for a press; Jump rises and falls; Swing rides the chain after a correct catch;
     * Fall drops after the swing; Land plays the end animation before returning to Stand. A miss
     * or a wrong catch goes from Jump straight back to Stand.
     */
    private enum YyStatus {
        Stand,
        Jump,
        Swing,
        Fall,
        Land
    }

    /**
     * Set to Empty on each jump. It changes at most once per jump, because the first catch
     * disables the control and stops further checks.
     */
    private enum JumpResult {
        Empty,
        Match,
        Fail
    }

    /**
     * One jump round for the lane numbered index. A full-screen placeholder takes the press, and
     * an update listener drives the jump.
     */
    private class JumpLane extends EntityStage<PlaceholderEntity> {
        private final int index;
        private Vector2 startPosition;
        /**
         * Control slot position read in defineActions. A fall lands once Y passes baseY, and lane
         * 6 moves X relative to baseX.
         */
        private float baseX, baseY;
        /**
         * Added to the control's Y each frame. A negative value moves up, since a landing is
         * detected by Y growing past baseY.
         */
        private FloatObject velocity = new FloatObject();
        private YyStatus status = YyStatus.Stand;
        private JumpResult result;
        /**
         * Scene camera X read in defineActions; the fall scrolls both cameras to 900 less than
         * this.
         */
        private float cameraStartX;

        @Override
        public void defineActions() {
            // Only lane 1 starts the guide and the opening line; createBgmAction likewise starts
            // the music only there.
            if (index == 1) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.mountainObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                yangYangEntity.talk("m_scene26_5_yangyang");
            }
            setPositionFunction(this::getJumpTarget);
            setPreAction(this::createSpeakAction);

            List<BoneSlotEntity> entities = boneSlotsByLane.get(index);
            BoneSlotEntity leftY = entities.get(0);
            BoneSlotEntity rightY = entities.get(1);

            BoneSlotEntity control = yangYangEntity.getBoneSlot("yy_control");
            baseX = control.getX();
            baseY = control.getY();
            Bone sceneCamera = sceneEntity.findBone("camera");
            Bone sceneFgCamera = sceneFgEntity.findBone("camera");
            cameraStartX = sceneCamera.getWorldX();
            Bone fairyCamera = fairyEntity203.findBone("control");
            float fairyControlX = fairyCamera.getWorldX();

            // Covers the whole world, so a press anywhere reaches the handler.
            PlaceholderEntity entity = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(entity);
            setEntity(entity);
            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {
                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    // The control stays disabled from a catch until an end animation's task
                    // enables it again, so presses during a swing or a fail are ignored.
                    if (status == YyStatus.Stand && control.isEnabled()) {
                        startJump();
                    }
                }
            });

            // Runs on each update; updateJump does nothing while Yangyang stands.
            addUpdateListener((world, delta) -> updateJump(control, leftY, sceneCamera, sceneFgCamera, fairyControlX, rightY, entity, world, delta));

            setStartAction(this::createBgmAction);
            setCompleteAction(() -> createCheckAction(sceneCamera, sceneFgCamera));
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then taps every 500 ms until the lane
            // finishes. A tap starts a jump only when onPress allows one.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::centerCamera);
                }
                Thread.sleep(500);
            }
        }

        private void centerCamera() {
            tapAt(getWorldWidth() / 2, getWorldHeight() / 2);
        }

        private Vector2 getJumpTarget(PlaceholderEntity entity) {
            // Ignores its argument and gives every lane the same point, offset by (300, 200) from
            // the world centre.
            return new Vector2(getWorldWidth() / 2.0f + 300, getWorldHeight() / 2.0f + 200);
        }

        private Action createSpeakAction() {
            return yangYangEntity.talk(
                    "m_scene26_6_yangyang");
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (index == 1) {
                        playMusicNamed("bgm_v1_255");
                    }
                }
            };
       
        }

        private Action createCheckAction(Bone sceneCamera, Bone sceneFgCamera) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Lane 6 is the last lane, so it also fades out over 3 s and shows the end
                    // title.
                    if (index == 6) {
                        fadeOut(3.0f);
                        endTitle();
                    }
                    // The lane stops once neither camera bone has a running tween, so the scroll
                    // started in startFall finishes first.
                    createTrigger(() -> isBothLaneEmpty(sceneCamera, sceneFgCamera), this::recheck);
                }

                private boolean isBothLaneEmpty(Bone sceneCamera, Bone sceneFgCamera) {
                    return getTweensOfTarget(sceneCamera).isEmpty() && getTweensOfTarget(sceneFgCamera).isEmpty();
                }

                private void recheck() {
                    stop();
                }
            };
        }

        private void updateJump(BoneSlotEntity control, BoneSlotEntity leftY, Bone sceneCamera, Bone sceneFgCamera, float fairyControlX, BoneSlotEntity rightY, PlaceholderEntity entity, GameWorld world, float delta) {
            if (status != YyStatus.Stand) {
                if (control.isEnabled()) {
                    Vector2 position = control.getPosition();
                    // The correct slot is checked first, so it wins if the point lies in both
                    // slots.
                    if (leftY.containsVector(position)) {
                        result = JumpResult.Match;
                        control.disable();
                        createSoundNamed("jump_right");
                        createSoundNamed("jump_match_swing_idle").loop();
                        playEffectNamed("mountain_en_$");
                        // Places the word effect at the world centre with one of four animations
                        // picked at random.
                        SpineEffectFactory.createSpineEffect(MScene26World.this, "vfx_word", new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                                .setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4")).build();
                        yangYangEntity.setAnimation("jump_match_swing_idle").loop();
                        // Kept so that later frames can measure how far the chain has carried the
                        // slot.
                        startPosition = leftY.getPosition();
                        status = YyStatus.Swing;
                        // The fall begins once isSwingFinished reports the correct chain's track
                        // speed at 2.85 or more.
                        createTrigger(this::isSwingFinished, () -> startFall(sceneCamera, sceneFgCamera, control, fairyControlX));
                    } else if (rightY.containsVector(position)) {
                        result = JumpResult.Fail;
                        control.disable();
                        yangYangEntity.talk("m_scene26_game1_wrong$_yangyang");
                        yangYangEntity.setAnimation("jump_fail_start")
                                .onComplete(this::playFailIdle);
                        sceneEntity.setTrackAnimation(index * 10 + 2, index + "_2_fail");
                    }
                }
                // A miss or a wrong catch rises and falls in fixed steps. The applied speeds run
                // -40, -38 … 38, 40 and sum to zero, so after 41 frames the control is back at its
                // starting height, having peaked 420 units up after 20 frames.
                if (result != JumpResult.Match) {
                    control.setY(control.getY() + velocity.value);
                    if (velocity.value < FRAME_LIMIT) {
                        velocity.value += FRAME_STEP;
                    } else {
                        velocity.value = 0;
                        status = YyStatus.Stand;
                        // The end animation's task enables the control again; only a wrong catch
                        // had disabled it.
                        if (result == JumpResult.Fail) {
                            createSoundNamed(RandomUtil.pickFrom("yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"));
                            yangYangEntity.setAnimation("jump_fail_end")
                                    .setTask(() -> clearFailBone(control));
                        } else {
                            yangYangEntity.setAnimation("jump_empty_end")
                                    .setTask(() -> clearEmptyBone(control));
                        }
                    }
                } else {
                    if (status == YyStatus.Swing) {
                        // dx is the slot's total travel since the catch, not the change since the
                        // last frame.
                        float dx = leftY.getX() - startPosition.x;
                        // Lanes 1 to 5 move both camera bones left by dx so the view follows the
                        // chain; lane 6 moves Yangyang and the fairy right by dx instead.
                        if (index < 6) {
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(sceneCamera, sceneCamera.getWorldX() - dx);
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(sceneFgCamera, sceneFgCamera.getWorldX() - dx);
                        } else {
                            control.setX(baseX + dx);
                            Bone camera = fairyEntity203.findBone("control");
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(camera, fairyControlX + dx);
                        }
                        Bone data = sceneEntity.findBone("yy_pos");
                        // During the swing the height follows the scene's yy_pos bone.
                        control.setY(data.getWorldY());
                    } else if (status == YyStatus.Fall) {
                        // The speed starts at -10, so the control moves up for five frames (-10 to
                        // -2) before it falls.
                        control.setY(control.getY() + velocity.value);
                        velocity.value += FRAME_STEP;
                        if (control.getY() > baseY) {
                            // Clamping to baseY makes the landing height exact.
                            control.setY(baseY);
                            velocity.value = 0;
                            status = YyStatus.Land;
                            yangYangEntity.setAnimation("jump_match_end")
                                    .setTask(() -> onJumpMatchEnd(control, entity));
                        }
                    }
                    // Runs on each frame while the result is Match, whatever the status.
                    sceneEntity.stopTweens();
                    sceneFgEntity.stopTweens();
                    yangYangEntity.stopTweens();
                }
            }
        }

        private boolean isSwingFinished() {
            return sceneEntity.getTrackSpeed(index * 10 + 1) >= 2.85f;
        }

        private void startFall(Bone sceneCamera, Bone sceneFgCamera, BoneSlotEntity control, float fairyControlX) {
            status = YyStatus.Fall;
            yangYangEntity.setAnimation("jump_match_fall")
                    .onComplete(this::playFallIdle);
            stopSoundNamed("jump_match_swing_idle");
            velocity.value = -10.0f;
            if (index < 6) {
                // Tweens type 4 over 0.4 s with linear easing. Both bones aim at the scene
                // camera's start value minus 900, and the per-frame shift in updateJump has
                // already stopped because the status is no longer Swing.
                Tween.to(sceneCamera, 4, 0.4f)
                        .target(cameraStartX - 300 * 3)
                        .ease(Linear.INOUT)
                        .start(getActionTarget());
                Tween.to(sceneFgCamera, 4, 0.4f)
                        .target(cameraStartX - 300 * 3)
                        .ease(Linear.INOUT)
                        .start(getActionTarget());
            } else {
                // Lane 6 instead slides Yangyang and the fairy 900 units right of their setup
                // positions.
                control.tweenX(baseX + 300 * 3, 0.4f)
                        .ease(Linear.INOUT);
                Tween.to(fairyEntity203.findBone("control"), 4, 0.4f)
                        .target(fairyControlX + 300 * 3)
                        .ease(Linear.INOUT)
                        .start(getActionTarget());
            }
        }

        private void playFallIdle() {
            yangYangEntity.setAnimation("jump_match_fall_idle").loop();
        }

        private void playFailIdle() {
            yangYangEntity.setAnimation("jump_fail_idle").loop();
        }

        private void playJumpInAir() {
            yangYangEntity.setAnimation("jump_in_air").loop();
        }

        private void startJump() {
            // Starts at full upward speed; updateJump then traces the 41-frame arc.
            velocity.value = -FRAME_LIMIT;
            status = YyStatus.Jump;
            result = JumpResult.Empty;
            createSoundNamed("jump_start");
            yangYangEntity.setAnimation("jump_start")
                    .onComplete(this::playJumpInAir);
        }

        /**
         * Task of jump_match_end: returns to Stand, enables presses again and calls placeEntity on
         * the lane's placeholder.
         */
        private void onJumpMatchEnd(BoneSlotEntity control, PlaceholderEntity entity) {
            status = YyStatus.Stand;
            control.enable();
            placeEntity(entity);
        }

        private static void clearFailBone(BoneSlotEntity control) {
            control.enable();
        }

        /**
         * After a miss the control was never disabled, so this call just keeps it enabled.
         */
        private static void clearEmptyBone(BoneSlotEntity control) {
            control.enable();
        }

        /**
         * index is the lane number from 1 to 6, used as the key into boneSlotsByLane and to build
         * track numbers such as index*10+1.
         */
        private JumpLane(int index) {
            this.index = index;
        }
    }
}
