/*
 * Runs a ship-steering minigame on a Spine scene. onPrepare fetches the scene and control entities
 * and attaches stone, swirl and letter children to named bones. start then queues the audio and
 * hands the opening cutscene stage and a ShipController to startStages. ShipController reads the
 * entities and lists that onPrepare built, so onPrepare must run first. Touch callbacks fill a
 * list of held buttons, and one per-frame update listener reads it along with the shield timer and
 * stone-hit flag to move, tilt and sink the ship, move the camera and report progress.
 */
package com.obmebex.ai.obteno.game.n.scene6;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class NScene6World extends BaseSceneWorld<NScene6Game, NScene6Asset> {

    /**
     * Speeds are per second because each is multiplied by the frame delta: at 60 fps, 240 gives 4
     * units per frame and 60 gives 1 degree per frame.
     */
    private static final float SHIP_MOVE_SPEED = 240f; // 速度
    private static final float SHIP_PUSH_SPEED = 240f;
    private static final float SHIP_TURN_SPEED = 60f; // 转弯速度
    private static final float SHIP_FALL_SPEED = 240f;
    /**
     * Held-button rotation is clamped to these bounds; with no button held the tilt eases back to
     * zero.
     */
    private static final float MIN_SHIP_ANGLE = -30f; // 最小旋转角度
    private static final float MAX_SHIP_ANGLE = 30f; // 最大旋转角度

    private static final int LEFT_BUTTON_ANIM = 1; // 左按钮轨道
    private static final int RIGHT_BUTTON_ANIM = 2; // 右按钮轨道

    private static final int PROGRESS_LAYER = 1;
    private static final int SHIELD_SLOT = 2;
    private static final int STONE_SLOT = 3;
    private static final int SWIRL_SLOT = 4;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 controlEntity;

    /**
     * Holds three stone_1 bones followed by four stone_2 bones; each carries a ViewState.FLAG
     * boolean recording whether its hit sound has played during the current contact.
     */
    private List<BoneSlotEntity> stones;
    private List<BoneSlotEntity> swirls;
    private List<BoneSlotEntity> letters;

    public NScene6World(NScene6Asset parent) {
        super(parent);
    }

    private void playOpening() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new ShipController());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the same "bg" texture into all eight background slots, bg_1 to bg_8.
        for (int i = 1; i <= 8; i++) {
            sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg"));
        }
        sceneEntity.setSlotKeyword(1, "ship_idle");
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");

        // 石头1
        stones = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("stone_1"));
            entity.setSlotKeyword(0, "idle");

            BoneSlotEntity bone = sceneEntity.getBoneSlot("stone_1_" + i + "_control");
            bone.attachChild(entity, "stone_1_" + i + "_facade");
            // onStoneHit casts this flag to Boolean and unboxes it, so every stone needs a value
            // set before its first contact.
            bone.put(ViewState.FLAG, false);

            stones.add(bone);
        }

        // 石头2
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("stone_2"));
            entity.setSlotKeyword(0, "idle");

            BoneSlotEntity bone = sceneEntity.getBoneSlot("stone_2_" + i + "_control");
            bone.attachChild(entity, "stone_2_" + i + "_facade");
            bone.put(ViewState.FLAG, false);

            stones.add(bone);
        }

        // 漩涡
        swirls = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("swirl"));
            entity.setSlotKeyword(0, "idle");

            BoneSlotEntity bone = sceneEntity.getBoneSlot("swirl_" + i + "_control");
            bone.attachChild(entity, "swirl_" + i + "_facade");
            bone.setAreaShape(new Circle(bone.getPosition(), 160));

            swirls.add(bone);
        }

        // 字母
        letters = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("letter"));
            // Each letter gets one of two attachment names at random, so the mix changes from run
            // to run.
            entity.setAttachment("letter", RandomUtil.pickFrom(new String[]{"bn", "sn"}));
            entity.setSlotKeyword(0, "idle");

            BoneSlotEntity bone = sceneEntity.getBoneSlot("letter_" + i + "_control");
            bone.attachChild(entity, "letter_" + i + "_facade");
            bone.setAreaShape(new Circle(bone.getPosition(), 53));

            letters.add(bone);
        }

        controlEntity = (SpineAnimationEntity3) getEntity("control");
        controlEntity.setSlotKeyword(4, "progress_idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // 设置背景音
        createAudio("bg_idle_storm_1");
        createAudio("bg_idle_storm_2");
        createAudio("bg_idle_boat_2");
        createAudio("boat_idle");

        playOpening();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for the interactive part: defineActions wires input, the update listener and the
     * triggers, and autoPlay drives the same buttons without a player.
     */
    private class ShipController extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity ship;
        private BoneSlotEntity darkOverlay;
        private OrthographicCamera camera;
        /**
         * Gap between the camera and the ship, captured once, so the ship stays at the same screen
         * height while the camera follows.
         */
        private float cameraOffset;

        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        /**
         * Camera height at which following stops; the ship may sink further, down to lowerLimit
         * minus half the world height.
         */
        private float lowerLimit;
        /**
         * True while the ship touches an enabled stone without a shield; it halts sinking until
         * contact ends.
         */
        private boolean stoneHit;
        /**
         * Mirrors shieldTimer > 0 but is refreshed after the collision checks, so those checks see
         * the previous frame's value.
         */
        private boolean recovering;
        private boolean shieldSoundPlayed;
        /**
         * Seconds of shield left; each letter adds 4, so a letter collected with 1.5 s left gives
         * 5.5 s.
         */
        private float shieldTimer;
        private float maxDistance;

        /**
         * Held buttons, newest first; steering follows index 0, so the latest press wins while
         * both buttons are held.
         */
        private List<BoneSlotEntity> touchedButtons;

        private Action getYangyangGuide() {
            return NScene6World.this.playEffectNamed("n_scene6_3_yangyang");

        }

        @Override
        public void defineActions() {
            NScene6World.this.playMusicNamed("bgm_v1_287");
            NScene6World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.reactionAbilityTitle);
            NScene6World.this.playEffectNamed("n_scene6_2_yangyang");
            setPreAction(() -> getYangyangGuide());

            ship = sceneEntity.getBoneSlot("ship");
            darkOverlay = sceneEntity.getBoneSlot("dark");

            camera = NScene6World.this.getCamera();
            cameraOffset = camera.position.y - ship.getY();

            // With a world height of 1080, lowerLimit is 540 - 6300 = -5760 for the camera, and
            // the ship's sink floor is -5760 - 540 = -6300.
            lowerLimit = (NScene6World.this.getWorldHeight() / 2) - 6300;

            // Captured once so the progress ratio measures how far the ship has sunk from its
            // starting height.
            float startY = ship.getY();
            maxDistance = 6300;

            leftButton = controlEntity.getBoneSlot("button_left");
            rightButton = controlEntity.getBoneSlot("button_right");

            setEntityList(ListHelper.listOf(leftButton, rightButton));
            touchedButtons = new ArrayList<>();
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    NScene6World.this.createSoundNamed("button_match");
                    // Inserting at the front makes the newest press set the direction; onRelease
                    // removes the button by identity, so a button still held takes over again.
                    touchedButtons.add(0, entity);
                    if (entity == leftButton) {
                        controlEntity.setTrackAnimation(LEFT_BUTTON_ANIM, "button_left_touch_down");
                    } else {
                        controlEntity.setTrackAnimation(RIGHT_BUTTON_ANIM, "button_right_touch_down");
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    touchedButtons.remove(entity);
                    if (entity == leftButton) {
                        controlEntity.setTrackAnimation(LEFT_BUTTON_ANIM, "button_left_touch_up");
                    } else {
                        controlEntity.setTrackAnimation(RIGHT_BUTTON_ANIM, "button_right_touch_up");
                    }
                }
            });

            // 桌面端用键盘控制左右按钮
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new app.input.EntityKeyListener(Input.Keys.F, leftButton));
                world3.addKeyListener(new app.input.EntityKeyListener(Input.Keys.J, rightButton));
            }

            // Queues the progress animation on track 3, whose time the update listener then sets
            // directly every frame.
            setStartAction(() -> createProgressAction());

            NScene6World.this.addUpdateListener((world1, delta) -> {
                // With delta 0.5, holding left moves x by -120 and rotation by -30; x is clamped
                // to 350 either side of the world centre and rotation to ±30 degrees.
                if (!touchedButtons.isEmpty()) {
                    float x, r;

                    if (touchedButtons.get(0) == leftButton) {
                        x = ship.getX() - SHIP_MOVE_SPEED * delta;
                        r = ship.getRotation() - SHIP_TURN_SPEED * delta;
                    } else {
                        x = ship.getX() + SHIP_MOVE_SPEED * delta;
                        r = ship.getRotation() + SHIP_TURN_SPEED * delta;
                    }

                    ship.setX(MathUtils.clamp(x, NScene6World.this.getWorldWidth() / 2 - 350,
                            NScene6World.this.getWorldWidth() / 2 + 350));
                    ship.setRotation(MathUtils.clamp(r, MIN_SHIP_ANGLE, MAX_SHIP_ANGLE));
                } else if (ship.getRotation() < -SHIP_TURN_SPEED * delta) {
                    ship.setRotation(ship.getRotation() + SHIP_TURN_SPEED * delta);
                } else if (ship.getRotation() > SHIP_TURN_SPEED * delta) {
                    ship.setRotation(ship.getRotation() - SHIP_TURN_SPEED * delta);
                } else {
                    ship.setRotation(0f);
                }

                // Sinking stops while a stone blocks the ship and once the ship drops below its
                // sink floor.
                if (!stoneHit) {
                    if (ship.getY() >= (lowerLimit - NScene6World.this.getWorldHeight() / 2)) {
                        ship.setY(ship.getY() - SHIP_FALL_SPEED * delta);
                    }
                }

                // Only the first matching swirl, letter and stone in list order is handled each
                // frame.
                swirls.stream().filter(e -> canPushShip(e))
                        .findFirst().ifPresent(e -> pushShip(delta, e));

                letters.stream().filter(e -> canCollectShield(e))
                        .findFirst().ifPresent(e -> onShieldCollected(e));

                // When no stone touches the ship, stoneHit and every flag reset, so sinking
                // resumes and the next contact plays its sound again.
                stones.stream().filter(e -> canHitStone(e))
                        .findFirst().ifPresentOrElse(e -> onStoneHit(e), () -> clearStoneFlags());

                if (shieldTimer > 0f) {
                    recovering = true;
                    shieldTimer -= delta;
                    // When the timer crosses zero it is clamped to 0, so the hide animation plays
                    // once per expiry.
                    if (shieldTimer <= 0f) {
                        shieldTimer = 0f;
                        sceneEntity.setTrackAnimation(SHIELD_SLOT, "shield_hide");
                    }
                } else {
                    recovering = false;
                }

                // 更新进度轨道百分比
                controlEntity.setTrackTime(3, Math.abs(ship.getY() - startY) / maxDistance);

                // 移动镜头
                if (camera.position.y <= lowerLimit) {
                    camera.position.y = lowerLimit;
                } else {
                    camera.position.y = ship.getY() + cameraOffset;
                }
                darkOverlay.setY(camera.position.y);
                controlEntity.setY(camera.position.y);

                sceneEntity.stopTweens();
                controlEntity.stopTweens();
            });

            // The storm ends when the camera pins at lowerLimit, and the buttons are released when
            // the ship reaches its sink floor.
            NScene6World.this.createTrigger(() -> isShipAtLowerLimit(), () -> onStormPassed());

            NScene6World.this.createTrigger(() -> isShipNearGoal(), () -> releaseButtons());

            setCompleteAction(() -> createShipDoneAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled. Then, until the stage finishes, it
            // posts a random button press to Plugins.threadExecutor roughly every 1.05 s while the
            // world is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 每隔一段时间随机按下一个按钮
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> pressButtonFeedback());
                    Thread.sleep(1000);
                }

                Thread.sleep(50);
            }
        }

        private boolean isShipAtLowerLimit() {
            // Uses the same condition that pins the camera in the update listener.
            return this.camera.position.y <= this.lowerLimit;
        }

        private boolean isShipNearGoal() {
            return this.ship.getY() <= this.lowerLimit - NScene6World.this.getWorldHeight() / 2;
        }

        private void releaseButtons() {
            this.placeEntity(leftButton);
            this.placeEntity(rightButton);
        }

        private void releaseEntity(BoneSlotEntity entity) {
            world3.dragToEntity(entity);
        }

        /**
         * Clears slot 12's keyword, switches the scene to finish and fades both storm layers.
         */
        private void onStormPassed() {
            sceneEntity.getTrack(12);
            sceneEntity.setSlotKeyword(12, null);
            sceneEntity.setAnimation("finish");

            NScene6World.this.fadeAudioByName("bg_idle_storm_1", 0f, 0.5f);
            NScene6World.this.fadeAudioByName("bg_idle_storm_2", 0f, 0.5f);
        }

        private Action createShipDoneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    NScene6World.this.endTitle();
                    NScene6World.this.fadeOut(3f);
                }
            };
        }

        private boolean canPushShip(BoneSlotEntity entity) {
            // Only an active shield stops a swirl from pulling; swirls have no enabled check.
            return !this.recovering && entity.intersectsEntity(this.ship);
        }

        private void pushShip(float delta, BoneSlotEntity source) {
            // Direction runs from the ship_center bone to the swirl, scaled to 240 per second:
            // with delta 0.5 and a swirl straight to the right, the ship moves 120 right. A
            // zero-length difference leaves the ship unmoved.
            Vector2 diff = source.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("ship_center")));
            diff = diff.setLength(SHIP_PUSH_SPEED * delta);

            this.ship.setX(this.ship.getX() + diff.x);
            this.ship.setY(this.ship.getY() + diff.y);
        }

        private boolean canCollectShield(BoneSlotEntity entity) {
            return entity.isEnabled() && entity.intersectsEntity(this.ship);
        }

        private void onShieldCollected(BoneSlotEntity entity) {
            // Disabling the letter stops canCollectShield matching it again, while it stays on
            // screen linked to the ship.
            entity.disable();

            NScene6World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_32", "vfx_great",
                    "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1"}));

            // Without an active shield, the shield is shown with the n_scene6_4 voice the first
            // time and the short response after that. With a shield already active, the energy
            // animation plays and the time is extended.
            if (shieldTimer <= 0) {
                if (!shieldSoundPlayed) {
                    NScene6World.this.playEffectNamed("n_scene6_4_yangyang");
                    shieldSoundPlayed = true;
                } else {
                    NScene6World.this.playEffectNamed("nn_n_$");
                }
                sceneEntity.setTrackAnimation(2, "shield_show");
            } else {
                if (shieldSoundPlayed) {
                    NScene6World.this.playEffectNamed("nn_n_$");
                }
                sceneEntity.setTrackAnimation(2, "shield_energy");
            }
            // Shield time adds up rather than restarting.
            shieldTimer += 4f;

            entity.clearLinks();
            // Relinks the letter to the ship_center bone so it travels with the ship.
            entity.addLink(new BoneLink(sceneEntity.findBone("ship_center"), 210));
            entity.getChild().setAnimation("match");
        }

        private boolean canHitStone(BoneSlotEntity entity) {
            return entity.isEnabled() && entity.intersectsEntity(this.ship);
        }

        private void onStoneHit(BoneSlotEntity entity) {
            // While shielded, the stone is disabled and tweened to scale 0, so it no longer
            // blocks.
            if (recovering) {
                NScene6World.this.createSoundNamed("stone_effect_2");
                entity.disable();
                entity.tweenScale(0f, 0.5f);
            } else {
                // Without a shield, the flag limits the sound to once per contact while stoneHit
                // holds the ship still.
                if (!(Boolean) entity.get(ViewState.FLAG)) {
                    NScene6World.this.createSoundNamed("stone_effect_1");
                    entity.put(ViewState.FLAG, true);
                }
                stoneHit = true;
            }
        }

        private void clearStoneFlags() {
            stoneHit = false;
            stones.forEach(e -> e.put(ViewState.FLAG, false));
        }

        private void pressButtonFeedback() {
            // Presses a random button through world3 so the normal touch handler reacts, then
            // schedules its release one second later.
            BoneSlotEntity entity = RandomUtil.pickFrom(new BoneSlotEntity[]{leftButton, rightButton});
            world3.pressEntity(entity);
            NScene6World.this.delayRun(() -> releaseEntity(entity), 1f);
        }

        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    controlEntity.queueAnimation(3, "progress");
                }
            };
        }

    }
}
