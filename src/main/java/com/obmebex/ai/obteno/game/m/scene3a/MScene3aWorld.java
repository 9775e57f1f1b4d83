/*
 * Builds a vertical jumping level in which the character climbs through clouds and must land only
 * on clouds marked with the letter m. onPrepare reads scene bone positions into ground and
 * platform rectangles and spawns the clouds for levels 1 to 21. Each cloud gets a letter, level
 * and type tags, and a bound rectangle that is stored both on the cloud and in cloudBounds.
 * markGameStarted starts CloudShowCutscene, which reveals the clouds and starts the type-4 clouds
 * sliding, together with PlayerController. PlayerController runs jump physics, camera scrolling
 * and landing checks. The two stages share status, fallSpeed, landedCloud and controlBone, and the
 * moving clouds update the same rectangle objects that the landing tests read.
 */
package com.obmebex.ai.obteno.game.m.scene3a;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 关卡场景逻辑
 */
public class MScene3aWorld extends BaseSceneWorld<MScene3aGame, MScene3aAsset> {

    /**
     * Map keys under which each cloud stores its level number (1 to 21) and its type number (1 to
     * 4); both are read back with an int cast.
     */
    private static final String LEVEL_KEY = "LEVEL";
    private static final String TYPE_KEY = "TYPE";

    /**
     * Speeds are per second and are multiplied by delta. Y grows downward here, so a negative
     * speed moves the character up and a positive one moves it down.
     */
    private static final float JUMP_SPEED = -1800; // 起跳速度
    private static final float MAX_FALL_SPEED = 1800; // 最大掉落速度
    private static final float MOVE_SPEED = 900; // 移动速度
    /**
     * Gravity is added once per 0.016 s step after scaling by delta. From JUMP_SPEED it takes 30
     * such steps, about 0.48 s, to reach zero and start the fall.
     */
    private static final float GRAVITY = 60; // 每帧重力
    /**
     * The horizontal position of the control bone is clamped to [EDGE_MARGIN, worldWidth -
     * EDGE_MARGIN]; with a width of 2048 that is [50, 1998].
     */
    private static final float EDGE_MARGIN = 50; // 角色与屏幕边缘最小距离

    /**
     * Wrong letters are drawn from this pool. It has no "m", so the only m on a level is the one
     * that onPrepare adds.
     */
    private static final String[] LETTERS = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};

    /**
     * Up lasts while fallSpeed is negative and Down from the frame it reaches zero. Stand means
     * landed: a press may jump, and updatePlayer skips physics.
     */
    private enum Status {
        Stand, Up, Down
    }

    // 地面
    private Rectangle groundBounds;
    /**
     * Rectangle bounds use top y and height = bottom y minus top y, which is positive in a y-down
     * world.
     */
    private Rectangle platformBounds;
    /**
     * Holds the same Rectangle instances stored on each cloud, so moving a cloud moves its entry
     * here. Wrong clouds are removed from it once stepped on, so they can no longer be landed on.
     */
    private List<Rectangle> cloudBounds;

    // 关卡场景实体
    private SpineAnimationEntity3 sceneEntity;

    // 控制实体
    private SpineAnimationEntity3 controlEntity;
    private SpineAnimationEntity3 fairyEntity204;
    private SpineAnimationEntity3 guardBmEntity;
    private SpineAnimationEntity3 guardSmEntity;
    private YangYangEntity yangYang;
    private List<SpineAnimationEntity3> clouds;

    // 控制Bone
    private BoneSlotEntity controlBone;

    // 垂直飞速度
    private float fallSpeed;

    // 站在云上
    private SpineAnimationEntity3 landedCloud;

    /**
     * Starts as Stand, so the first button press triggers a jump.
     */
    private Status status = Status.Stand;

    public MScene3aWorld(MScene3aAsset asset) {
        super(asset);
    }

    /**
     * The cloud cutscene is passed before the player controller in the same startStages call.
     */
    private void startCutscene() {

        startStages(new CloudShowCutscene()
                .withName("cutscene_1"), new PlayerController());

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene skeleton is the source of every layout bone read below, for ground, platform
        // and cloud spawn points.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("bg_1", asset.getTextureRegion("bg_1"));
        sceneEntity.setRegion("bg_2", asset.getTextureRegion("bg_2"));

        controlEntity = (SpineAnimationEntity3) getEntity("control");
        // The control panel stays hidden until PlayerController adds it to the overlay.
        controlEntity.hide();

        fairyEntity204 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity204.setSlotKeyword(0, "idle");
        fairyEntity204.setSlotKeyword(1, "site_star");

        guardBmEntity = (SpineAnimationEntity3) getEntity("guard_bm");
        guardBmEntity.setSlotKeyword(0, "idle");

        guardSmEntity = (SpineAnimationEntity3) getEntity("guard_sm");
        guardSmEntity.setSlotKeyword(0, "idle");

        // The raw spine entity is wrapped and the wrapper replaces it in the world, so later
        // lookups and updates act on the YangYang wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Integer.MAX_VALUE places this bubble above every other entity.
        getEntity("bubble1").setZOrder(Integer.MAX_VALUE);

        // 地面
        Vector2 groundTopLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("ground_top_left"));
        Vector2 groundBottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("ground_bottom_right"));
        // The ground spans the whole world width from x 0, whatever the bones' x positions are;
        // only their y values are used.
        groundBounds = new Rectangle(0, groundTopLeft.y, getWorldWidth(), groundBottomRight.y - groundTopLeft.y);

        // 平台
        Vector2 platformTopLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("platform_top_left"));
        Vector2 platformBottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("platform_bottom_right"));
        platformBounds = new Rectangle(platformTopLeft.x, platformTopLeft.y, platformBottomRight.x - platformTopLeft.x, platformBottomRight.y - platformTopLeft.y);

        clouds = new ArrayList<>();
        cloudBounds = new ArrayList<>();
        // Spawn bones are probed as levelN_cloudT_I; missing names are skipped, so each level may
        // have between none and sixteen clouds.
        for (int level = 1; level <= 21; level++) { // level1 - level21

            // 只计算该关卡的所有云
            List<SpineAnimationEntity3> levelClouds = new ArrayList<>();
            for (int type = 1; type <= 4; type++) { // cloud1 - cloud4
                for (int index = 1; index <= 4; index++) { // cloud_1 - cloud_4
                    String name = "level" + level + "_cloud" + type + "_" + index;
                    if (sceneEntity.findBone(name) != null) {
                        // Each cloud gets its own skeleton from the asset for its type, positioned
                        // at the world position of the matching scene bone.
                        SpineAnimationEntity3 cloud = new SpineAnimationEntity3(asset.getSpine3("cloud" + type));
                        cloud.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(name)));
                        cloud.setSlotKeyword(0, "idle");
                        cloud.put(LEVEL_KEY, level);
                        cloud.put(TYPE_KEY, type);
                        addEntity(cloud);
                        levelClouds.add(cloud);
                    }
                }
            }

            // 乱序字母，保存到对应的cloud中
            List<String> letters = new ArrayList<>(Arrays.asList(ArrayUtils.sample(LETTERS.clone(), levelClouds.size() - 1)));
            ListUtils.shuffle(letters);
            if (levelClouds.size() > 2) {
                letters.add(1, "m");
            } else {
                letters.add("m");
                ListUtils.shuffle(letters);
            }

            for (int i = 0; i < levelClouds.size(); i++) {
                SpineAnimationEntity3 cloud = levelClouds.get(i);
                // Alpha 0 hides the cloud until CloudShowCutscene sets it back to 1.
                cloud.setAlpha(0); // 隐藏
                String letter = letters.get(i);
                int type = (int) cloud.get(TYPE_KEY);
                // Types 1 and 3 use the framed letter art (letter_b prefix), and types 2 and 4 use
                // the plain art (letter_s prefix).
                if (type == 1 || type == 3) {
                    cloud.setAttachment("att_letter", "letter_b" + letter); // 带框字母
                } else {
                    cloud.setAttachment("att_letter", "letter_s" + letter); // 不带框字母
                }
                // The FLAG is true only for the m cloud; checkAnswer reads it to decide between
                // bouncing and failing.
                cloud.put(ViewState.FLAG, letter.equals("m")); // 标记m字母

                // 计算边界，并保存在云对象中
                Vector2 boundTopLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloud.findBone("bound_top_left"));
                Vector2 boundBottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cloud.findBone("bound_bottom_right"));
                Rectangle bound = new Rectangle(boundTopLeft.x, boundTopLeft.y, boundBottomRight.x - boundTopLeft.x, boundBottomRight.y - boundTopLeft.y);
                // This exact Rectangle object is what isCloudAt compares by identity, and what
                // updateCloudPosition mutates as the cloud moves.
                cloud.put(ViewState.ATTACHMENT, bound); // 借用ViewState.ATTACHMENT保存边界对象
                cloudBounds.add(bound);
            }

            clouds.addAll(levelClouds);
        }

        // 控制Bone
        controlBone = yangYang.getBoneSlot("yy_control");
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_desert").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        startCutscene();
    }

    /**
     * Handles the two touch buttons and runs the per-frame physics on controlBone. It resolves
     * each descent as a fall out of view, a landing on ground, platform or m cloud, or a miss on a
     * wrong cloud.
     */
    private class PlayerController extends EntityStage<BoneSlotEntity> {

        private Camera camera;
        /**
         * Bounds is the world rectangle of the visible view. It starts at the origin and is
         * shifted together with the camera, so the out-of-view and cloud-visibility tests follow
         * the scroll.
         */
        private Rectangle bounds;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        /**
         * This is the stack of held buttons, with the most recent press at index 0. Release
         * removes that entity, and updatePlayer steers by index 0.
         */
        private List<BoneSlotEntity> pressedButtons;
        /**
         * Counts jumps since the last voice clip; every fourth jump plays one.
         */
        private int jumpCount;

        @Override
        public void defineActions() {

            showTitleAndSpeak(ObtenoWordBank.recognizeLetterMmTitle);
            yangYang.talk("m_scene3a_6_yangyang");

            // When a hint is requested, updateButtonTarget runs 2 seconds later.
            setHintFactory(entity -> delayRun(() -> updateButtonTarget(), 2));

            setPreAction(() -> yangYang.talk("m_scene3a_7_yangyang"));

            camera = getCamera();
            bounds = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
            getOverlay().addChild(controlEntity);
            // The control panel and hint move to the overlay, which keeps them fixed on screen
            // while the camera scrolls.
            getOverlay().addChild(findEntityByName("hint"));

            leftButton = new BoneSlotEntity(controlEntity, controlEntity.findBone("button_left"), controlEntity.findSlotByName("button_left"));
            getOverlay().addChild(leftButton);

            rightButton = new BoneSlotEntity(controlEntity, controlEntity.findBone("button_right"), controlEntity.findSlotByName("button_right"));
            getOverlay().addChild(rightButton);

            setEntityArray(new BoneSlotEntity[]{leftButton, rightButton});
            pressedButtons = new ArrayList<>();

            setDirty(true);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    // A press starts a jump only from Stand. It is still pushed onto the stack so
                    // it steers during the flight.
                    if (MScene3aWorld.this.status == Status.Stand) {
                        jump();
                    }
                    pressedButtons.add(0, entity);
                    createSoundNamed("button_match");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float worldX, float worldY) {
                    pressedButtons.remove(entity);
                }

            });

            setHandlers(new ScaleTouchHandler<>(1.05f));

            // On desktop, F and J drive the left and right buttons through key listeners.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, leftButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.J, rightButton));
            }

            addUpdateListener((world, delta) -> updatePlayer(world, delta));

            setStartAction(() -> new InstantFunctionAction() {

                @Override
                public void execute() {
                    delayRun(() -> playMusicNamed("bgm_v1_223"), 1);
                }

            });

            // The complete action turns off input and marks the stage clean. It then fades out
            // over 3 seconds, ends the title and stops the stage.
            setCompleteAction(() -> new TimedFunctionAction() {

                @Override
                public void execute() {
                    disableAll();
                    setDirty(false);

                    fadeOut(3);
                    endTitle();
                    stop();
                }

            });
        }

        /**
         * Runs on its own thread. It waits, polling every 50 ms, until the world is enabled, then
         * every 500 ms posts a press of a random button that is held for 0 to 1 second.
         */
        @Override
        public void autoPlay() throws Exception {
            // 自动模式下随机按下并松开左右按钮
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    float delay = RandomUtil.nextFloatRange(0, 1);
                    BoneSlotEntity entity = RandomUtil.pickFrom(new BoneSlotEntity[]{leftButton, rightButton});
                    Plugins.threadExecutor.post(() -> pressButton(entity, delay));
                }

                Thread.sleep(500);
            }
        }

        private void pressButton(BoneSlotEntity entity, float delay) {
            // Button positions are overlay positions, so the camera's vertical offset from the
            // world centre (camera y minus half the world height) is added to hit the same spot in
            // world coordinates.
            pressAt(entity.getPosition().add(0, camera.position.y - getWorldHeight() / 2));
            delayRun(() -> releaseButton(entity), delay);
        }

        private void releaseButton(BoneSlotEntity entity) {
            releaseAt(entity.getPosition().add(0, camera.position.y - getWorldHeight() / 2));
        }

        /**
         * The hint only shows while standing and not on a cloud. It points to the left button when
         * the first spawned cloud lies left of the control bone, and to the right button
         * otherwise.
         */
        private void updateButtonTarget() {
            MScene3aWorld.this.hintEntity.setZOrder(1);
            if (MScene3aWorld.this.status != Status.Stand) {
                return;
            }
            if (landedCloud != null) {
                return;
            }

            if (clouds.get(0).getX() < controlBone.getX()) {
                MScene3aWorld.this.hintEntity.playClickOnEntity(leftButton);
            } else {
                MScene3aWorld.this.hintEntity.playClickOnEntity(rightButton);
            }
        }

        /**
         * Resets the vertical speed to JUMP_SPEED and sets status to Up. updatePlayer then
         * integrates the jump each frame.
         */
        private void jump() {
            fallSpeed = JUMP_SPEED;
            MScene3aWorld.this.status = Status.Up;
            createSoundNamed("jump");

            // jumpCount goes 1, 2, 3 on the first three jumps; the fourth sees 3, resets to 0 and
            // plays a random voice clip, and so on every four jumps.
            if (jumpCount == 3) {
                jumpCount = 0;

                createSoundNamed(RandomUtil.pickFrom(new String[]{"yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6"}));
            } else {
                jumpCount += 1;
            }

            yangYang.setAnimation("move_up").setTask(() -> playMoveUpIdle());
            // The cloud the jump leaves from plays its shake animation.
            if (landedCloud != null) {
                landedCloud.setAnimation("jump_shake");
            }
        }

        private void playMoveUpIdle() {
            yangYang.setAnimation("move_up_idle").loop();
        }

        /**
         * Called once, when fallSpeed first reaches zero, so the fall animation is not restarted
         * every frame.
         */
        private void startFalling() {
            MScene3aWorld.this.status = Status.Down;
            yangYang.setAnimation("move_down").setTask(() -> playMoveDownIdle());
        }

        private void playMoveDownIdle() {
            yangYang.setAnimation("move_down_idle").loop();
        }

        /**
         * Snaps the character to the cloud top and finds the cloud whose stored bound is this
         * rectangle. An m cloud becomes landedCloud and the character jumps again right away. A
         * wrong cloud plays its fail animation, is removed from cloudBounds and the drop animation
         * starts; status stays Down, so the fall continues.
         */
        private void checkAnswer(Rectangle bound) {
            // 修正角色位置与云顶同高
            controlBone.setY(bound.y);

            // 站到云上或下落
            SpineAnimationEntity3 entity = findCloudAt(bound);
            boolean isTrue = (Boolean) entity.get(ViewState.FLAG);
            if (isTrue) {
                createSoundNamed("right_answer_1");
                landedCloud = entity;
                MScene3aWorld.this.playEffectNamed("m_$");
                jump();
            } else {
                entity.setAnimation("fail");
                cloudBounds.remove(bound);
                playDropAnimation();
            }
        }

        private void playDropAnimation() {
            String name = RandomUtil.pickFrom(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});
            createSoundNamed(name);

            yangYang.setAnimation("drop").loop();
        }

        private SpineAnimationEntity3 findCloudAt(Rectangle bound) {
            return clouds.stream().filter(t -> isCloudAt(bound, t)).findFirst().orElse(null);
        }

        /**
         * Compares by reference, not by value, so only the cloud that owns this exact Rectangle
         * matches.
         */
        private boolean isCloudAt(Rectangle bound, SpineAnimationEntity3 entity) {
            return entity.get(ViewState.ATTACHMENT) == bound;
        }

        /**
         * A cloud only counts when it contains the control bone and its top is above the bottom
         * edge of the view; clouds entirely below the view are ignored.
         */
        private boolean isPlayerInside(Rectangle bound) {
            return bound.contains(controlBone.getPosition()) && bound.y < bounds.y + bounds.height;
        }

        /**
         * Steps per frame: skip while standing, steer by the latest held button and clamp to the
         * edge margins, move by fallSpeed, add scaled gravity, scroll, then run the landing tests
         * while falling.
         */
        private void updatePlayer(GameWorld world, float delta) {
            // 只有不在地面时才能操作
            if (MScene3aWorld.this.status == Status.Stand) {
                return;
            }

            // 移动Bone
            if (!pressedButtons.isEmpty()) {
                // 以最后一个为准
                BoneSlotEntity button = pressedButtons.get(0); // 后按下的在第0个
                if (button == leftButton) {
                    // Holding left or right moves the bone 900 units per second; at delta 0.016
                    // that is 14.4 units a frame, with a small tilt in the direction of travel.
                    controlBone.setX(controlBone.getX() - MOVE_SPEED * delta);
                    controlBone.setRotation(-0.3f);
                } else {
                    controlBone.setX(controlBone.getX() + MOVE_SPEED * delta);
                    controlBone.setRotation(0.3f);
                }

                if (controlBone.getX() < EDGE_MARGIN) {
                    controlBone.setX(EDGE_MARGIN);
                }
                if (controlBone.getX() > getWorldWidth() - EDGE_MARGIN) {
                    controlBone.setX(getWorldWidth() - EDGE_MARGIN);
                }
            }

            // 移动Bone与相机
            controlBone.setY(controlBone.getY() + fallSpeed * delta);
            // The scroll line is a quarter of the view height below the view top. Example: bounds
            // y 0, height 1600 gives a line at 400; a bone at 350 gives offset -50, moving camera
            // and bounds up by 50.
            float distance = bounds.y + bounds.height / 4;
            if (fallSpeed < MAX_FALL_SPEED) {
                fallSpeed += GRAVITY * (delta / 0.016f);

                if (fallSpeed >= 0) {
                    if (MScene3aWorld.this.status != Status.Down) {
                        startFalling();
                    }
                }
            } else {
                fallSpeed = MAX_FALL_SPEED;
            }

            // 垂直下落时
            if (controlBone.getY() < distance) {
                float offset = controlBone.getY() - distance;
                camera.position.y += offset;
                bounds.y += offset;
            }
            // Order matters: leaving the view wins over ground, ground over platform, and platform
            // over clouds. Only the first matching cloud in cloudBounds order is checked.
            if (MScene3aWorld.this.status == Status.Down) {

                // 坠落界外，重新开始
                if (!ShapeIntersections.intersects(bounds, yangYang.getBounds())) {
                    onFallOutside();
                    return;
                }

                // 落到地面，重新开始
                if (groundBounds.contains(controlBone.getPosition())) {
                    onLandOnGround();
                    return;
                }

                // 站到平台
                if (platformBounds.contains(controlBone.getPosition())) {
                    onLandOnPlatform();
                    return;
                }

                cloudBounds.stream().filter(t -> isPlayerInside(t)).findFirst().ifPresent(bound -> {
                    checkAnswer(bound);
                });
            }
        }

        /**
         * Stops all input: the world takes no touch and both buttons are off.
         */
        private void disableAll() {
            disable();
            leftButton.disable();
            rightButton.disable();
        }

        /**
         * Input stays off until the reach_ground animation ends. Status Stand makes updatePlayer
         * idle meanwhile, and the next press jumps from the ground.
         */
        private void onLandOnGround() {
            disable();
            leftButton.disable();
            rightButton.disable();

            controlBone.setY(groundBounds.y); // 修正角色位置与地面同高
            fallSpeed = 0;
            MScene3aWorld.this.status = Status.Stand;
            yangYang.setAnimation("reach_ground").setTask(() -> onReachGround());
        }

        /**
         * Landing here clears landedCloud and leaves input disabled; after the animation only
         * placeEntity is called on the two buttons.
         */
        private void onLandOnPlatform() {
            disable();
            leftButton.disable();
            rightButton.disable();

            controlBone.setY(platformBounds.y); // 修正角色位置与平台同高
            fallSpeed = 0;
            MScene3aWorld.this.status = Status.Stand;

            yangYang.setAnimation("reach_ground").setTask(() -> disableButtons());
            landedCloud = null;
        }

        /**
         * Stops all audio, freezes input and puts the character back at the top centre of
         * landedCloud. It hides the character behind a restart effect that follows controlBone,
         * shows it again after about 0.37 s, and jumps and re-enables input when the effect ends.
         */
        private void onFallOutside() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            leftButton.disable();
            rightButton.disable();

            // Setting Stand here also lets updateCloudPosition keep the character centred if
            // landedCloud is moving during the effect.
            MScene3aWorld.this.status = Status.Stand;
            fallSpeed = 0;
            Rectangle bound = (Rectangle) landedCloud.get(ViewState.ATTACHMENT);
            controlBone.setX(bound.x + bound.width / 2);
            controlBone.setY(bound.y); // 修正角色位置与云顶同高
            yangYang.resetTrack(0);

            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("vfx_restart"));
            entity.setPosition(controlBone.getPosition());
            entity.addLink(new EntityLink(controlBone, 210));
            MScene3aWorld.this.addEntity(entity);
            entity.setAnimation("effect").setTask(() -> restartFromCloud(entity));
            yangYang.hide();

            delayRun(() -> resetYangYang(), 0.36666667f);
        }

        private void resetYangYang() {
            yangYang.show();
        }

        /**
         * The link is cleared before removal so the effect stops following the bone. Jump runs
         * before input is re-enabled, so the restart always begins with an upward jump.
         */
        private void restartFromCloud(SpineAnimationEntity3 entity) {
            entity.clearLinks();
            MScene3aWorld.this.removeEntity(entity);
            jump();
            leftButton.enable();
            rightButton.enable();

            // 重新开始该关挑战，按钮恢复开启
            MScene3aWorld.this.enable();
        }

        private void onReachGround() {
            leftButton.enable();
            rightButton.enable();

            MScene3aWorld.this.enable();
        }

        private void disableButtons() {
            placeEntity(leftButton);
            placeEntity(rightButton);
        }
    }

    /**
     * Drives the opening animation. Clouds of levels 1 and 2 are shown at once and pinned to scene
     * bones. A named trigger reveals every cloud and starts the type-4 clouds sliding, and the
     * finish action unpins the early clouds.
     */
    private class CloudShowCutscene extends FluentSpineStage {

        @Override
        public void prepare() {

            // 前两关的云先跟随场景骨骼显示
            List<SpineAnimationEntity3> cloudCList = clouds.stream().filter(t -> isEarlyLevel(t)).collect(Collectors.toList());
            cloudCList.stream().forEach(t -> attachCloudEffect(t));

            putRunnable("trigger_show_clouds", true, () -> animateClouds());
            // The finish action gets the same early-cloud list, so only those links are cleared.
            setFinishActionSupplier(() -> createCloudsAction(cloudCList));
        }

        private boolean isEarlyLevel(SpineAnimationEntity3 entity) {
            int level = (int) entity.get(LEVEL_KEY);
            return level <= 2;
        }

        private Action createCloudsAction(List c) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    c.stream().forEach(t -> ((SpineAnimationEntity3) t).clearLinks());
                }
            };
        }

        private void attachCloudEffect(SpineAnimationEntity3 cloud) {
            cloud.setAlpha(1.0f); // 显示
            // The bone is always index 1 of the cloud's level and type, whatever the cloud's own
            // index; every early cloud of a given level and type follows that one bone.
            Bone bone = MScene3aWorld.this.sceneEntity.findBone("level" + cloud.get(LEVEL_KEY) + "_cloud" + cloud.get(TYPE_KEY) + "_1");
            cloud.addLink(new BoneLink(bone, new int[]{210}));
        }

        private void animateClouds() {
            clouds.stream().forEach(t -> showCloud(t));
            clouds.stream().filter(t -> isTypeFour(t)).forEach(t -> animateCloud(t));
        }

        private void showCloud(SpineAnimationEntity3 cloud) {
            cloud.setAlpha(1.0f); // 显示
        }

        private boolean isTypeFour(SpineAnimationEntity3 t) {
            int type = (int) t.get(TYPE_KEY);
            return type == 4;
        }

        /**
         * Sweeps the cloud between x 250 and worldWidth - 250 at 200 units per second, starting
         * and ending at its spawn x, repeated forever. Example: width 2048 and x 800 going left
         * first gives legs of 2.75 s, 7.74 s and 4.99 s.
         */
        private void animateCloud(SpineAnimationEntity3 cloud) {

            // 获取边界
            Rectangle bound = (Rectangle) cloud.get(ViewState.ATTACHMENT);

            float x1 = 250;
            float x2 = getWorldWidth() - 250;
            float x = cloud.getX();

            FloatObject object = new FloatObject(x);
            object.setListener(t -> updateCloudPosition(cloud, bound, t));
            // A random boolean picks the direction per cloud. Both branches pass through both ends
            // and return to the start, so each loop covers the same distance.
            if (RandomUtil.nextBoolean()) { // 左->右->左
                Timeline.createSequence().push(Tween.to(object, 2001, (x - x1) / 200).target(x1).ease(Linear.INOUT))
                        .push(Tween.to(object, 2001, (x2 - x1) / 200).target(x2).ease(Linear.INOUT))
                        .push(Tween.to(object, 2001, (x2 - x) / 200).target(x).ease(Linear.INOUT)).repeatForever()
                        .startIn(getActionTarget());

            } else { // 右->左->右
                Timeline.createSequence().push(Tween.to(object, 2001, (x2 - x) / 200).target(x2).ease(Linear.INOUT))
                        .push(Tween.to(object, 2001, (x2 - x1) / 200).target(x1).ease(Linear.INOUT))
                        .push(Tween.to(object, 2001, (x - x1) / 200).target(x).ease(Linear.INOUT)).repeatForever()
                        .startIn(getActionTarget());

            }
        }

        /**
         * Moves the cloud and rewrites x on its shared bound, so cloudBounds and onFallOutside
         * both see the current position. A character standing on this cloud is carried to the
         * bound's centre.
         */
        private void updateCloudPosition(SpineAnimationEntity3 cloud, Rectangle bound, float t) {
            cloud.setX(t);

            // 更新边界位置
            bound.setX(cloud.findBone("bound_top_left").getWorldX());

            // 如果正在站在移动的云上，移动角色
            if (landedCloud == cloud && MScene3aWorld.this.status == Status.Stand) {
                controlBone.setX(bound.x + bound.width / 2);
            }
        }
    }
}
