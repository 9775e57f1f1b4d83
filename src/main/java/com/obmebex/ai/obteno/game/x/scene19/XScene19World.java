/*
 * Runs a scene world that binds background regions and idle slot keywords to the spine entities,
 * swaps the "yy" entity for a YangYangEntity wrapper, and on start plays a chain of stages:
 * cutscene_1, a hint cutscene, a steering stage inside scene_3, then cutscene_3. In the steering
 * stage, held left and right buttons turn a tool each frame while it keeps moving along its
 * heading. A move that hits an obstacle polygon taken from the skeleton's "bound" boxes is rolled
 * back and marks the tool stuck. An autoplay thread scores candidate headings by raycasting and
 * presses or releases buttons through world3 to steer. Reaching the target circle places both
 * buttons; the completion action then stops sound and recentres the camera.
 */
package com.obmebex.ai.obteno.game.x.scene19;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class XScene19World extends BaseSceneWorld<XScene19Game, XScene19Asset> {

    /**
     * Used in rotateTool as distance per second along the heading, scaled by the frame delta.
     */
    private static final float TOOL_SPEED = 300;
    /**
     * Serves two roles: degrees per second that each held button turns the tool, and the raycast
     * reach used for the side checks in pickDirectionButton.
     */
    private static final float ANGLE_RANGE = 180;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 fairyBx;
    private SpineAnimationEntity3 fairySx;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public XScene19World(XScene19Asset asset) {
        super(asset);
    }

    /**
     * cutScene
     */
    private void playCutscenes() {
        // The stages are passed in this order, and the steering stage sits between the hint
        // cutscene and cutscene_3.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new HintCutscene().withName("cutscene_2"),
                new XScene19World.ToolRotator(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");
        scene1.setSlotKeyword(3, "idle_3");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg_1", asset.getTextureRegion("scene_3_bg_1"));
        scene3.setRegion("bg_2", asset.getTextureRegion("scene_3_bg_2"));
        scene3.setSlotKeyword(1, "idle_1");

        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
        // scene_4 starts hidden; nothing else in this class shows it again.
        scene4.hide();

        fairyBx = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBx.setSlotKeyword(0, "idle");

        fairySx = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySx.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built around the spine entity, and replaceEntity then puts it in the
        // world in place of the original "yy" entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYang);

        getEntity("bubble_1").hide();
        // The hint stays hidden here; HintCutscene later hands the same entity to addEntity when
        // its start action runs.
        getEntity("cutscene_hint").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the background loop starts and before the stage chain is
        // started.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * cutScene2
     */
    private class HintCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Registers createHintAction as the supplier of this stage's start action, so the hint
            // entity is added from inside the stage rather than during prepare.
            setStartActionSupplier(this::createHintAction);
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The qualified this reaches the outer world from the anonymous action that is
                    // nested in this inner stage.
                    XScene19World.this.addEntity(XScene19World.this.getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * scene_3 中通过左右按钮旋转工具、避开障碍物到达目标的逻辑
     */
    private class ToolRotator extends EntityStage<BoneSlotEntity> {
        /**
         * 左右按钮
         */
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;
        /**
         * 工具
         */
        private BoneSlotEntity tool;
        /**
         * 目的地
         */
        private BoneSlotEntity target;
        /**
         * 障碍物
         */
        private List<Polygon> boundPolygons;
        /**
         * Kept index-aligned with boundPolygons, because collidesWithBounds reads the rectangle at
         * index i as the quick bound for polygon i.
         */
        private List<Rectangle> boundRects;
        /**
         * 被触摸的按钮
         */
        private final List<BoneSlotEntity> touchedButtons = new ArrayList<>();
        /**
         * 工具的角度
         */
        private float toolAngle = 90;
        /**
         * Set while the last move collided; it widens the angle search in findBestAngle, turns off
         * its clearance skip, and makes pickDirectionButton compare side clearances instead.
         */
        private boolean toolStuck;
        /**
         * Looped sound that plays while the tool moves freely; it is stopped on the first
         * collision and again by the celebration action.
         */
        private ManagedSound instrumentSound;

        /**
         * Sets up the steering stage: the title and voice, the skeleton and camera bone, the
         * button touch handling, the target shape, the cached obstacles, the per-frame rotateTool
         * listener and the completion action.
         */
        @Override
        public void defineActions() {
            // showTitle，并语音播报
            XScene19World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            XScene19World.this.playEffectNamed("x_scene19_10_yangyang");
            setPreAction(this::getYangYangAction);

            // 准备按钮和工具
            scene3.resetSkeleton();
            // Applies the same background regions onPrepare used, again after resetSkeleton.
            scene3.setRegion("bg_1", asset.getTextureRegion("scene_3_bg_1"));
            scene3.setRegion("bg_2", asset.getTextureRegion("scene_3_bg_2"));

            // Puts the camera bone at the centre of the world.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(scene3.findBone("camera"), XScene19World.this.getWorldWidth() / 2, XScene19World.this.getWorldHeight() / 2);
            scene3.stopTweens();
            instrumentSound = XScene19World.this.getMediaByName("instrument_idle");
            instrumentSound.setLooping(true);

            leftButton = scene3.getBoneSlot("btn_left");
            rightButton = scene3.getBoneSlot("btn_right");
            // Making the two buttons this stage's entity list is what routes their touches to the
            // handler below.
            setEntityList(ScenePairs.pair(leftButton, rightButton));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float touchX, float touchY) {
                    // The pressed look swaps the slot to its "_2" attachment; onRelease switches
                    // back to "_1", so for a slot named btn_left this toggles btn_left_2 and
                    // btn_left_1.
                    activateVariant2(entity);
                    // A button stays in touchedButtons, and keeps turning the tool in rotateTool,
                    // from press until release.
                    touchedButtons.add(entity);
                    XScene19World.this.createSoundNamed("button_match");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float touchX, float touchY) {
                    activateVariant1(entity);
                    touchedButtons.remove(entity);
                }
            });
            // Keyboard control is added only on desktop; codes 34 and 38 are bound to the left and
            // right buttons.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                // 桌面端用键盘控制左右按钮
                world3.addKeyListener(new EntityKeyListener(34, leftButton));
                world3.addKeyListener(new EntityKeyListener(38, rightButton));
            }

            tool = scene3.getBoneSlot("tool");
            target = scene3.getBoneSlot("target");
            // A circle of radius 100 around the target's position; rotateTool's containsVector
            // check tests against this shape.
            target.setShape(new Circle(target.getPosition(), 100));

            // 缓存障碍物多边形及其包围矩形，矩形用于快速预判
            boundPolygons = new ArrayList<>();
            boundRects = new ArrayList<>();
            SkeletonBounds skeleton = scene3.getSkeletonData();
            Array<BoundingBoxAttachment> boundingBoxes = skeleton.getBoundingBoxes();
            Array<FloatArray> polygonVertices = skeleton.getPolygons();
            // getBoundingBoxes and getPolygons are read by the same index i, so polygon i belongs
            // to box i; only boxes whose names start with "bound" become obstacles, captured once
            // from their vertices at this moment.
            for (int i = 0; i < boundingBoxes.size; ++i) {
                String boxName = boundingBoxes.get(i).getName();
                if (boxName.startsWith("bound")) {
                    Polygon polygon = new Polygon(polygonVertices.get(i).toArray());
                    boundPolygons.add(polygon);
                    // The bounding rectangle is wrapped in a new Rectangle so each list entry
                    // holds its own copy of the values.
                    boundRects.add(new Rectangle(polygon.getBoundingRectangle()));
                }
            }

            // update
            Camera camera = XScene19World.this.getCamera();
            // The camera is captured once, and rotateTool then moves it every frame.
            XScene19World.this.addUpdateListener((updateWorld, delta) -> rotateTool(camera, updateWorld, delta));

            // complete
            setCompleteAction(() -> {
                return createCelebrationAction(camera);
            });
        }

        //监听线程
        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms polls until world3 is enabled, then posts updateTool to
            // Plugins.threadExecutor about every 16 ms until the stage finishes, skipping the
            // posts while world3 is disabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateTool);
                }
                Thread.sleep(16);
            }
        }

        /**
         * Builds the attachment name from the button's own slot name plus "_1".
         */
        private void activateVariant1(BoneSlotEntity entity) {
            scene3.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        private void activateVariant2(BoneSlotEntity entity) {
            scene3.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }

        /**
         * 评估左转和右转的好坏，返回自动选择的按钮，如果不需要自动，返回null
         */
        private BoneSlotEntity pickDirectionButton() {
            // move is the signed turn from the current heading to the best heading, kept within
            // -180..180; for example, a best heading of 135 from 90 gives 45, which picks the
            // right button.
            float move = findBestAngle() - toolAngle;
            move = normalizeAngle(move);
            if (toolStuck) {
                // When stuck, this probes 50 degrees to either side with reach ANGLE_RANGE and
                // picks the side with more room; on a tie it picks left.
                float leftScore = raycastDistance(toolAngle - 50, ANGLE_RANGE);
                float rightScore = raycastDistance(toolAngle + 50, ANGLE_RANGE);
                return leftScore < rightScore ? rightButton : leftButton;
            }

            // A turn under 20 degrees returns null, which makes updateHighlight let go of any
            // pressed button.
            if (Math.abs(move) < 20) {
                return null;
            }
            return move < 0 ? leftButton : rightButton;
        }

        /**
         * Does nothing until defineActions has set the tool, the target and the obstacle list.
         */
        private void updateTool() {
            if ((tool != null) && (target != null) && (boundPolygons != null)) {
                updateHighlight(pickDirectionButton());
            }
        }

        /**
         * Compares only the first held button with the new choice. When they differ, it calls
         * dragToEntity on the old button and pressEntity on the new one; a null choice only moves
         * off the old button.
         */
        private void updateHighlight(BoneSlotEntity currentChoice) {
            BoneSlotEntity previousChoice = touchedButtons.isEmpty() ? null : touchedButtons.get(0);
            if (currentChoice == previousChoice) {
                return;
            }

            if (previousChoice != null) {
                world3.dragToEntity(previousChoice);
            }

            if (currentChoice != null) {
                world3.pressEntity(currentChoice);
            }
        }

        private Action getYangYangAction() {
            return XScene19World.this.playEffectNamed("x_scene19_11_yangyang");
        }

        /**
         * Checks headings in 15-degree steps: i from -6 to 6 (±90°) normally, or -12 to 12 (±180°)
         * when stuck. Each score is clearance up to 260, plus 35 times how closely the heading
         * faces the target, minus 4 per step away from the current heading. For example, full
         * clearance, facing the target, at i=2 gives 260+35-8=287. The strict > keeps the earliest
         * of equal scores, and if every candidate is skipped the current heading is returned.
         */
        private float findBestAngle() {
            float bestAngle = toolAngle;
            int maxSteps = toolStuck ? 12 : 6;
            float stepSize = 15;

            float bestScore = Float.NEGATIVE_INFINITY;
            float targetAngle = angleToPoint(target.getX(), target.getY());
            for (int i = -maxSteps; i <= maxSteps; ++i) {
                float candidate = toolAngle + i * stepSize;
                float distance = raycastDistance(candidate, 260);
                // Clearance under 12 means the probe hit at the first or second sample (0 or 8);
                // such headings are dropped unless the tool is stuck.
                if (distance < 12 && !toolStuck) {
                    continue;
                }

                // 候选角度与目标方向的角度差越小，得分越高
                float directionScore = 1.0f - Math.abs(normalizeAngle(candidate - targetAngle)) / 180.0f;
                // 离当前角度越远扣分越多，倾向于选择离当前角度最近的可用方案
                float currentEffect = -4.0f;
                float score = distance + directionScore * 35 + Math.abs(i) * currentEffect;
                if (score > bestScore) {
                    bestScore = score;
                    bestAngle = candidate;
                }
            }

            return bestAngle;
        }


        /**
         * Moves a circle of radius 10 along (-cos, -sin), the same direction the tool travels, in
         * 8-unit steps, and returns the last free distance. A first hit at 24 gives 16, a hit at 8
         * gives 0, and no hit gives maxDistance; with 260 the last sample is taken at 256.
         */
        private float raycastDistance(float angle, float maxDistance) {
            float dstep = 8;
            float dx = -(float) Math.cos(Math.toRadians(angle));
            float dy = -(float) Math.sin(Math.toRadians(angle));
            Circle tip = new Circle(0, 0, 10);
            for (float d = dstep; d <= maxDistance; d += dstep) {
                tip.x = tool.getX() + dx * d;
                tip.y = tool.getY() + dy * d;
                if (collidesWithBounds(tip)) {
                    return d - dstep;
                }
            }
            return maxDistance;
        }

        private float angleToPoint(float dstX, float dstY) {
            float x = dstX - tool.getX();
            float y = dstY - tool.getY();
            // Negating both components matches the tool's (-cos, -sin) heading convention; a
            // target straight below the tool gives 90. Negative results are shifted into 0..360.
            float angle = (float) Math.toDegrees(Math.atan2(-y, -x));
            if (angle < 0) {
                angle += 360.0f;
            }
            return angle;
        }

        /**
         * A circle that lies fully outside a rectangle on x, or on y, skips that obstacle; the
         * exact circle-polygon test runs only when both ranges overlap.
         */
        private boolean collidesWithBounds(Circle point) {
            for (int i = 0; i < boundPolygons.size(); ++i) {
                Rectangle bound = boundRects.get(i);
                if (point.x + point.radius < bound.x || point.x - point.radius > bound.x + bound.width) {
                    continue;
                }
                if (point.y + point.radius < bound.y || point.y - point.radius > bound.y + bound.height) {
                    continue;
                }

                if (ShapeIntersections.circleIntersectsPolygon(point, boundPolygons.get(i))) {
                    return true;
                }
            }

            return false;
        }


        /**
         * Maps into -180..180 by whole turns: 270 becomes -90 and -190 becomes 170, while exactly
         * ±180 is left unchanged.
         */
        private float normalizeAngle(float angle) {
            while (angle > 180) {
                angle -= 360;
            }
            while (angle < -180) {
                angle += 360;
            }
            return angle;
        }

        private void rotateTool(Camera camera, GameWorld updateWorld, float delta) {
            // 旋转
            for (BoneSlotEntity button : touchedButtons) {
                // Each held entry turns the tool by delta*ANGLE_RANGE degrees, so holding left and
                // right together cancels out.
                if (button == leftButton) {
                    toolAngle -= delta * ANGLE_RANGE;
                } else {
                    toolAngle += delta * ANGLE_RANGE;
                }
            }
            // Positive angles wrap with % 360 and zero or negative ones get 360 added: 365 becomes
            // 5, -3 becomes 357, and 0 becomes 360.
            toolAngle = toolAngle > 0 ? toolAngle % 360 : toolAngle + 360;
            // The sprite is offset by 90 so that the heading 90, which moves the tool toward
            // negative y, draws at rotation 0.
            tool.setRotation(toolAngle - 90);

            // 移动
            Vector2 direction = new Vector2((float) (Math.cos(Math.toRadians(toolAngle)) * -TOOL_SPEED * delta),
                    (float) (Math.sin(Math.toRadians(toolAngle)) * -TOOL_SPEED * delta));

            Vector2 oldPos = tool.getPosition();
            tool.setPosition(tool.getX() + direction.x, tool.getY() + direction.y);

            // The collision check uses the tool's area after the move. On a hit the tool goes back
            // to oldPos, and only the change into the stuck state plays tool_stuck, stops the loop
            // and plays "wrong", so repeated hits do not retrigger them.
            if (boundPolygons.stream().anyMatch(this::toolCollidesWith)) {
                // 如果出现碰撞，则回退
                tool.setPosition(oldPos);
                if (!toolStuck) {
                    toolStuck = true;
                    scene3.setAnimation("tool_stuck");
                    instrumentSound.stop();
                    XScene19World.this.createSoundNamed("wrong");
                }
            } else {
                // Leaving the stuck state restores tool_normal once, and the loop restarts
                // whenever it is not already playing.
                if (toolStuck) {
                    toolStuck = false;
                    scene3.setAnimation("tool_normal");
                }
                if (!instrumentSound.isPlaying()) {
                    instrumentSound.play();
                }
            }

            // 更新摄像机和按钮位置
            camera.position.x = tool.getX() - 132;
            camera.position.y = tool.getY() - 130;

            leftButton.setPosition(camera.position.x - 500, camera.position.y + 276);
            rightButton.setPosition(camera.position.x + 500, camera.position.y + 276);

            // 判定达到目标
            if (target.containsVector(tool.getPosition())) {
                placeEntity(leftButton);
                placeEntity(rightButton);
            }
        }

        private boolean toolCollidesWith(Polygon bound) {
            return ShapeIntersections.intersects(tool.getArea(), bound);
        }

        /**
         * Stops all Audio actions and the instrument loop, disables the world and clears update
         * listeners, which removes the rotateTool listener. It then plays celebrate_7, recentres
         * the camera on the world and hands the buttons, tool, target and scene_3 to addEntities
         * before ending the title.
         */
        private Action createCelebrationAction(Camera camera) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    XScene19World.this.disable();
                    XScene19World.this.clearUpdateListeners();
                    instrumentSound.stop();
                    XScene19World.this.createSoundNamed("celebrate_7");

                    camera.position.x = XScene19World.this.getWorldWidth() / 2;
                    camera.position.y = XScene19World.this.getWorldHeight() / 2;

                    XScene19World.this.addEntities(leftButton, rightButton, tool, target, scene3);
                    XScene19World.this.endTitle();
                }
            };
        }
    }
}
