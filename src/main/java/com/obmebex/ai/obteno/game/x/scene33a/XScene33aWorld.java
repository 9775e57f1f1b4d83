/*
 * Runs one scene as two stages in a row: a cutscene that shows the game title and then reveals the
 * map, followed by a side-scrolling run-and-jump stage. onPrepare caches the scene, control, fairy
 * and YangYang entities in fields, and the inner stages read them through the static accessors. In
 * the run stage, updateStage runs every frame while the world is enabled. It applies gravity and
 * horizontal speed, snaps YangYang onto a block under the feet, pushes it out of side contacts,
 * picks animations and sounds, and moves the camera. It also slides a detection rectangle to the
 * right so that hidden blocks fly in and passed ones drop away. Falling below the world resets the
 * stage with a run-in, and landing at or past the end bone triggers the celebration and finishes
 * the stage.
 */
package com.obmebex.ai.obteno.game.x.scene33a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.input.EntityKeyListener;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical coordinates grow downward in the run stage: gravity adds to velocityY, a jump sets it
 * negative, and a fall counts as out of bounds once y passes the world height.
 */
public class XScene33aWorld extends BaseSceneWorld<XScene33aGame, XScene33aAsset> {

    private static final float designWidth = 360, designHeight = 900;
    /**
     * Added to velocityY each frame. A jump that starts at -900 therefore stops rising after 900 /
     * 2812.5 ≈ 0.32 s, at about 900² / (2 × 2812.5) = 144 units above the take-off point.
     */
    private static final float gravity = 2812.4998F;

    /**
     * Set once in onPrepare; the inner stages reach these fields only through the static getters
     * further down.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 controlEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene33aWorld(XScene33aAsset asset) {
        super(asset);
    }

    /**
     * 开场动画使用的Stage
     */
    private class CutsceneStage extends FluentSpineStage {
        /**
         * Binds showGameTitle to the trigger_show_game_title key and supplies the action that
         * builds the map reveal.
         */
        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", true, this::showGameTitle);

            setFinishActionSupplier(this::createCutsceneMapAction);
        }

        /**
         * 显示游戏名称
         */
        private void showGameTitle() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }

        /**
         * 主动画播放结束之后：整体地图显现
         */
        private Action createCutsceneMapAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The scene entity was hidden in onPrepare, so showing it here is what makes
                    // the run stage's terrain visible.
                    addEntities(getEntity("cutscene_map"), getEntity("cutscene_hint"));
                    getSceneEntity(XScene33aWorld.this).show();
                }
            };
        }
    }

    /**
     * 跑酷玩法的Stage
     */
    private class RunGameplayStage extends AutoPlayStage {
        // 地形集合：静态砖块、可移动砖块、箱子
        private List<BoneSlotEntity> staticBlocks;
        private List<BoneSlotEntity> movableBlocks;
        private List<BoneSlotEntity> boxBlocks;
        /**
         * Concatenated in the order static, movable, box. findBlockAtPlayer takes the first match,
         * so a static block wins when two blocks overlap under the feet.
         */
        private List<BoneSlotEntity> allBlocks;

        /**
         * Both buttons are disabled by celebrate and resetStage, and only onRunInDone enables them
         * again.
         */
        private BoneSlotEntity button1Entity;
        private BoneSlotEntity button2Entity;

        // 阳阳的起始位置，重置时阳阳跑到该位置
        private Vector2 startPosition;
        // 终点位置
        private Vector2 endPosition;

        // 砖块飞入的检测范围，随时间向右移动
        private Rectangle cameraBounds;
        /**
         * Cached from getCamera; updateStage moves its x and resetStage puts it back at half the
         * world width.
         */
        private Camera camera;

        /**
         * Only jump sets InAir, and only a landing in updateStage or resetStage sets OnGround; the
         * jump button checks this flag before jumping.
         */
        private Status status = Status.OnGround;

        /**
         * 是否已播放掉落音效
         */
        private boolean dropSoundPlayed;

        /**
         * 阳阳水平移动速度
         */
        private float velocityX;
        /**
         * 阳阳垂直移动速度
         */
        private float velocityY;

        /**
         * 统计阳阳跳起次数，每跳三次播放阳阳说话音效
         */
        private int jumpCount;

        /**
         * Polls every 50 ms until the world is enabled. After that, each pass of roughly 60 ms
         * posts animateButton1 to the thread executor while the world is enabled, and the loop
         * runs until the stage reports it has finished.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::animateButton1);
                    Thread.sleep(10);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            setExitAction(this::createYangYangAction);

            // Static blocks stay as placed. Movable blocks and boxes store their slot position
            // under ORG_POSITION and start hidden and disabled, because they are revealed by the
            // detection rectangle later and put back by resetStage.
            staticBlocks = getSceneEntity(XScene33aWorld.this).findBoneSlots("static_block_2_$");
            movableBlocks = new ArrayList<>();
            movableBlocks.addAll(getSceneEntity(XScene33aWorld.this).findBoneSlots("movable_block_1_$"));
            movableBlocks.addAll(getSceneEntity(XScene33aWorld.this).findBoneSlots("movable_block_2_$"));
            movableBlocks.addAll(getSceneEntity(XScene33aWorld.this).findBoneSlots("movable_block_3_$"));
            movableBlocks.addAll(getSceneEntity(XScene33aWorld.this).findBoneSlots("movable_block_4_$"));
            movableBlocks.addAll(getSceneEntity(XScene33aWorld.this).findBoneSlots("movable_block_5_$"));
            movableBlocks.addAll(getSceneEntity(XScene33aWorld.this).findBoneSlots("movable_block_6_$"));
            movableBlocks.addAll(getSceneEntity(XScene33aWorld.this).findBoneSlots("movable_block_7_$"));
            for (BoneSlotEntity entity : movableBlocks) {
                entity.put(ViewState.ORG_POSITION, entity.getPosition());
                entity.disable();
                entity.hide();
            }
            boxBlocks = getSceneEntity(XScene33aWorld.this).findBoneSlots("box_block_1_$");
            for (BoneSlotEntity entity : boxBlocks) {
                entity.put(ViewState.ORG_POSITION, entity.getPosition());
                entity.disable();
                entity.hide();
            }

            allBlocks = ListUtils.concatAll(staticBlocks, movableBlocks, boxBlocks);

            // 跳跃按钮监听器
            button1Entity = getControlEntity(XScene33aWorld.this).getBoneSlot("btn_1");
            // Pressing shows the pressed attachment and plays the click sound every time, but
            // jumps only while status is OnGround, so a second press in mid-air does nothing.
            button1Entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    getControlEntity(XScene33aWorld.this).setAttachment("btn_1", "btn_1_2");
                    createSoundNamed("button_match_15");
                    // 在地面上才能跳起
                    if (status == Status.OnGround) {
                        jump();
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    getControlEntity(XScene33aWorld.this).setAttachment("btn_1", "btn_1_1");
                }
            });

            // 右移按钮监听器
            button2Entity = getControlEntity(XScene33aWorld.this).getBoneSlot("btn_2");
            button2Entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    getControlEntity(XScene33aWorld.this).setAttachment("btn_2", "btn_2_2");
                    createSoundNamed("button_match_15");
                    // 360 units per second, the same as designWidth. The detection rectangle
                    // scrolls at that rate too, so a player holding the button keeps pace with it.
                    velocityX = 360;
                    getYangYangEntity(XScene33aWorld.this).setAnimation("run");
                    getYangYangEntity(XScene33aWorld.this).setSlotKeyword(0, "run");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    getControlEntity(XScene33aWorld.this).setAttachment("btn_2", "btn_2_1");
                    // The run animation is not stopped here; updateStage sees velocityX == 0 on
                    // the ground and switches to the looping idle animation.
                    velocityX = 0;
                    getYangYangEntity(XScene33aWorld.this).setSlotKeyword(0, "45_idle");
                }
            });

            // 添加键盘事件
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                // On desktop, F and J are routed to the same button entities, so key presses go
                // through the touch listeners above.
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, button1Entity));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.J, button2Entity));
            }

            // 查找关键坐标
            startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneEntity(XScene33aWorld.this).findBone("pos_start"));
            endPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneEntity(XScene33aWorld.this).findBone("pos_end"));

            // Starts 1300 left of the start point and is 1500 wide, so its right edge sits 200
            // past the start. For example, with start x = 100 it spans x from -1200 to 300, and it
            // covers the full world height.
            cameraBounds = new Rectangle(startPosition.x - 1300, 0,1500,getWorldHeight());
            camera = getCamera();

            // 重置阳阳骨骼、动画、位置
            getYangYangEntity(XScene33aWorld.this).resetSkeleton();
            getYangYangEntity(XScene33aWorld.this).setDefaultSlotKeyword("45_idle");
            getYangYangEntity(XScene33aWorld.this).setPosition(startPosition);
            getYangYangEntity(XScene33aWorld.this).setMixDuration("run", "45_idle", 0.25f);
            getYangYangEntity(XScene33aWorld.this).setMixDuration("45_idle", "run", 0.25f);
            getYangYangEntity(XScene33aWorld.this).setSlotKeyword(11, "fire_idle");

            // updateStage runs on every world update; the play action supplied next starts the
            // ready-go sequence.
            addUpdateListener(this::updateStage);
            setPlayAction(this::createStageClearAction);

        }

        /**
         * Returns at once while the world is disabled, which happens during the run-in after a
         * reset and after celebrate, so all physics and camera movement freeze then.
         */
        private void updateStage(GameWorld gameWorld, final float delta) {
            if (!XScene33aWorld.this.isEnabled()) {
                return;
            }
            // 更新阳阳垂直方向速度
            velocityY += gravity * delta;
            // 计算新的阳阳的x坐标和y坐标
            float newX = getYangYangEntity(XScene33aWorld.this).getX() + velocityX * delta;
            // Speed is updated before position (semi-implicit Euler). From rest at 60 fps (delta ≈
            // 0.0167), velocityY becomes about 46.9 and y moves down about 0.78 in the first
            // frame.
            float newY = getYangYangEntity(XScene33aWorld.this).getY() + velocityY * delta;

            getYangYangEntity(XScene33aWorld.this).setX(newX);
            getYangYangEntity(XScene33aWorld.this).setY(newY);

            // 阳阳下坠出屏幕，则重置阳阳
            if (newY >= getWorldHeight() + 250) {
                resetStage();
                return;
            }
            // The flag is cleared only in resetStage, so the drop sounds play at most once between
            // resets, when y first passes 200 below mid-height.
            if (newY >= getWorldHeight() / 2 + 200 && !dropSoundPlayed) {
                dropSoundPlayed = true;
                createSoundNamed("drop_out");
                createSoundNamed(RandomUtil.pickFrom("yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"));
            }
            /*
             * 阳阳与地形碰撞检测
             * 阳阳是否站在某一个砖块上，若是，则根据砖块设置阳阳y坐标
             * 对于movable_block_7_砖块，使用阳阳所在x坐标的竖直线段与砖块上端相交的点高度做为y坐标
             */
            BoneSlotEntity underEntity = findBlockAtPlayer();
            if (null != underEntity) {
                Status preStatus = status;
                status = Status.OnGround;
                // For these sloped blocks, a vertical segment at YangYang's x, from 0 to the world
                // height, is intersected with the line from the block's left-top to its
                // right-bottom aligned point. The y of that crossing becomes the foot height.
                if (underEntity.getSlotName().startsWith("movable_block_7_")) {
                    Vector2 start = new Vector2(getYangYangEntity(XScene33aWorld.this).getX(), 0);
                    Vector2 end = new Vector2(getYangYangEntity(XScene33aWorld.this).getX(), getWorldHeight());
                    Vector2 entityStart = underEntity.getAlignedPoint(Entity.LEFT,Entity.TOP);
                    Vector2 entityEnd = underEntity.getAlignedPoint(Entity.RIGHT,Entity.BOTTOM);
                    Vector2 intersection = new Vector2();
                    Intersector.intersectSegments(start, end, entityStart, entityEnd, intersection);
                    getYangYangEntity(XScene33aWorld.this).setY(intersection.y);
                } else {
                    getYangYangEntity(XScene33aWorld.this).setY(underEntity.getAlignedY(Entity.TOP));
                }
                velocityY = 0;

                // The landing sound plays only on the frame when status changes from InAir to
                // OnGround.
                if (preStatus == Status.InAir) {
                    createSoundNamed("fall_to");
                }
            }

            //阳阳如果碰到了砖块侧面，则水平向移动一点
            BoneSlotEntity edgeEntity = findEdgeBlock();
            // The probes sit 25 to each side and 50 above the feet, so the push moves YangYang 25
            // clear of the block's edge, just outside the probe. If the block's x equals
            // YangYang's x, neither branch runs.
            if (null != edgeEntity) {
                if (edgeEntity.getX() > getYangYangEntity(XScene33aWorld.this).getX()) {
                    getYangYangEntity(XScene33aWorld.this).setX(edgeEntity.getAlignedX(Entity.LEFT) - 25);
                } else if (edgeEntity.getX() < getYangYangEntity(XScene33aWorld.this).getX()) {
                    getYangYangEntity(XScene33aWorld.this).setX(edgeEntity.getAlignedX(Entity.RIGHT) + 25);
                }
            }

            // 根据阳阳与地形的位置关系设置动画
            if (status == Status.OnGround) {
                // isAnimationPlaying is checked first so that a looping animation is not restarted
                // every frame. The goal needs x at or past the end bone and y not smaller than its
                // y, and it is tested only while on the ground.
                if (velocityX == 0) {
                    if (!getYangYangEntity(XScene33aWorld.this).isAnimationPlaying("45_idle")) {
                        getYangYangEntity(XScene33aWorld.this).setAnimation("45_idle").loop();
                    }
                } else {
                    if (!getYangYangEntity(XScene33aWorld.this).isAnimationPlaying("run")) {
                        getYangYangEntity(XScene33aWorld.this).setAnimation("run").loop();
                    }
                }
                if (getYangYangEntity(XScene33aWorld.this).getX() >= endPosition.x && getYangYangEntity(XScene33aWorld.this).getY() >= endPosition.y) {
                    celebrate();
                }
            } else {
                if (!getYangYangEntity(XScene33aWorld.this).isAnimationPlaying("jump")) {
                    getYangYangEntity(XScene33aWorld.this).setAnimation("jump");
                }
            }

            // A new run_5 sound is created only when none exists, so just one copy plays while
            // running; any other animation stops it.
            if(getYangYangEntity(XScene33aWorld.this).isAnimationPlaying("run")){
                if(findSoundByName("run_5")==null){
                    createSoundNamed("run_5");
                }
            }else{
                stopSoundNamed("run_5");
            }

            // Follows YangYang's x but clamps it between half the world width and that value plus
            // 10800. If the world were 360 wide, the camera x would stay within 180 to 10980.
            camera.position.x = MathUtil.clamp(getYangYangEntity(XScene33aWorld.this).getX(), getWorldWidth() / 2, getWorldWidth() / 2 + 10800);

            getControlEntity(XScene33aWorld.this).setX(camera.position.x);
            getSzFairyEntity(XScene33aWorld.this).setX(camera.position.x);
            getSzFairyEntity(XScene33aWorld.this).updateBones();

            // The rectangle moves at 360 units per second no matter where YangYang is, for example
            // 6 units per frame at 60 fps.
            cameraBounds.x += delta * designWidth;
            // 进入检测范围的砖块和箱子显示并移入
            movableBlocks.stream().filter(t -> isMovableInCameraRange(t)).forEach(t -> flyOutRight(t));

            // Only hidden, disabled pieces can enter, so each piece flies in once per reset. While
            // it flies it is visible but disabled, which keeps it out of both collision and the
            // behind-camera filters until its tween ends.
            boxBlocks.stream().filter(t -> isBoxInCameraRange(t)).forEach(t -> flyOutRightAndReset(t));

            // 检测范围左侧的砖块和箱子落下并隐藏
            movableBlocks.stream().filter(this::isMovableBehindCamera).forEach(RunGameplayStage::dropLeftBlockOut);

            // Pieces left of the rectangle are disabled at once, so they stop colliding and are
            // not picked again. The rectangle only moves right and a drop keeps x unchanged, so a
            // dropped piece never counts as in range again until resetStage.
            boxBlocks.stream().filter(this::isBoxBehindCamera).forEach(RunGameplayStage::fallOffScreen);

            // Once the rectangle's left edge is past the camera view's right edge, the looping
            // stone sound is stopped.
            if (cameraBounds.x > camera.position.x + getWorldWidth() / 2) {
                if (findSoundByName("stone_idle") != null) {
                    stopSoundNamed("stone_idle");
                }

            }
        }

        /**
         * Disabling the world makes updateStage return early from the next frame on, so the goal
         * check cannot fire celebrate a second time. finishLevel runs after a delay of 1.
         */
        private void celebrate() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene33aWorld.this.disable();
            button1Entity.disable();
            button2Entity.disable();
            setDirty(false);
            getYangYangEntity(XScene33aWorld.this).setAnimation("45_idle").loop();
            createSoundNamed("celebrate_12");
            stopSoundNamed("stone_idle");
            endTitle();
            delayRun(this::finishLevel, 1);
        }

        private void finishLevel() {
            finish();
        }

        private BoneSlotEntity findBlockAtPlayer() {
            return allBlocks.stream().filter(this::isUnderPlayer)
                    .findFirst()
                    .orElse(null);
        }

        /**
         * Sorting left to right makes the leftmost touching block win when both side probes hit
         * blocks.
         */
        private BoneSlotEntity findEdgeBlock() {
            return allBlocks.stream().filter(this::isEdgeUnderPlayer)
                    .sorted(EntityDirectionOrder.leftToRight)
                    .findFirst()
                    .orElse(null);
        }

        /**
         * 判断砖块是否在阳阳脚下，判断标准是砖块可见、可用并且砖块中包含阳阳脚的坐标
         */
        private boolean isUnderPlayer(BoneSlotEntity entity) {
            // The test point is YangYang's position, used as the feet.
            return entity.isVisible() && entity.isEnabled() && entity.containsPoint(getYangYangEntity(XScene33aWorld.this).getX(), getYangYangEntity(XScene33aWorld.this).getY());
        }

        /**
         * 判断阳阳身体左右两侧是否碰到可见、可用的砖块
         */
        private boolean isEdgeUnderPlayer(BoneSlotEntity entity) {
            return entity.isVisible() && entity.isEnabled() && (entity.containsPoint(getYangYangEntity(XScene33aWorld.this).getX() + 25, getYangYangEntity(XScene33aWorld.this).getY() - 50)
                    || entity.containsPoint(getYangYangEntity(XScene33aWorld.this).getX() - 25, getYangYangEntity(XScene33aWorld.this).getY() - 50));
        }

        /**
         * 判断未出现的可移动砖块是否进入检测范围
         */
        private boolean isMovableInCameraRange(BoneSlotEntity entity) {
            // Both edges are inclusive, and only the block's x is compared; its y does not matter.
            return entity.isHidden() && entity.isDisabled() && entity.getX() <= cameraBounds.x + cameraBounds.width && entity.getX() >= cameraBounds.x;
        }

        /**
         * 判断可移动砖块是否在检测范围左侧
         */
        private boolean isMovableBehindCamera(BoneSlotEntity entity) {
            return entity.isVisible() && entity.isEnabled() && entity.getX() < cameraBounds.x;
        }

        /**
         * 判断未出现的箱子是否进入检测范围
         */
        private boolean isBoxInCameraRange(BoneSlotEntity entity) {
            return entity.isHidden() && entity.isDisabled() && entity.getX() <= cameraBounds.x + cameraBounds.width && entity.getX() >= cameraBounds.x;
        }

        /**
         * 判断箱子是否在检测范围左侧
         */
        private boolean isBoxBehindCamera(BoneSlotEntity entity) {
            // Unlike the movable test, which uses a strict <, a box whose x equals the left edge
            // counts as behind.
            return entity.isVisible() && entity.isEnabled() && entity.getX() <= cameraBounds.x;
        }


        private Action createYangYangAction() {
            return getYangYangEntity(XScene33aWorld.this).talk("x_scene33a_6_yangyang");
        }

        /**
         * 阳阳掉出屏幕后重置关卡
         */
        private void resetStage() {
            // The world and buttons are disabled first so that updateStage and input stay idle
            // while the pieces, rectangle, camera and YangYang are put back.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene33aWorld.this.disable();
            button1Entity.disable();
            button2Entity.disable();

            stopSoundNamed("stone_idle");


            jumpCount = 0;
            dropSoundPlayed = false;
            status = Status.OnGround;
            velocityY = 0;
            velocityX = 0;

            for (BoneSlotEntity entity : movableBlocks) {
                // 恢复砖块原始位置，并重新隐藏、禁用
                entity.setPosition((Vector2) entity.get(ViewState.ORG_POSITION));
                entity.stopOwnTweens();
                entity.disable();
                entity.hide();
            }

            // 恢复箱子原始位置，并重新隐藏、禁用
            for (BoneSlotEntity entity : boxBlocks) {
                entity.setPosition((Vector2) entity.get(ViewState.ORG_POSITION));
                entity.stopOwnTweens();
                entity.disable();
                entity.hide();
            }

            // The rectangle and camera go back to the same offsets that buildActions and the
            // camera clamp use at the start.
            cameraBounds.setX(startPosition.x - 1300);
            camera.position.x = getWorldWidth() / 2;
            getControlEntity(XScene33aWorld.this).setX(camera.position.x);
            getControlEntity(XScene33aWorld.this).updateBones();
            getSzFairyEntity(XScene33aWorld.this).setX(camera.position.x);
            getSzFairyEntity(XScene33aWorld.this).updateBones();

            // 重置阳阳
            getYangYangEntity(XScene33aWorld.this).setPosition(-100,startPosition.y);
            getYangYangEntity(XScene33aWorld.this).setAnimation("run").loop();
            // The run-in starts at x = -100 and lasts (100 + start.x) / 360, which is distance
            // over designWidth, so it moves at the run speed. With start.x = 260 it takes exactly
            // 1.
            getYangYangEntity(XScene33aWorld.this).tweenX(startPosition.x, (100 + startPosition.x) / designWidth)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .setTask(this::onRunInDone);
            getYangYangEntity(XScene33aWorld.this).updateBones();
            createSoundNamed("run_in");

        }

        /**
         * Called when the run-in tween ends. It is the only place after a reset that re-enables
         * the world and buttons, which restarts updateStage.
         */
        private void onRunInDone() {
            getYangYangEntity(XScene33aWorld.this).setAnimation("45_idle").loop();
            XScene33aWorld.this.enable();
            button1Entity.enable();
            button2Entity.enable();
            createSoundNamed("stone_idle").loop();
        }

        private void jump() {
            status = Status.InAir;
            // Upward because y grows downward. See the gravity constant for the resulting height
            // and rise time.
            velocityY = -900;
            createSoundNamed("jump");

            jumpCount++;
            // jumpCount is cleared in resetStage, so the voice line plays on the 3rd, 6th, 9th and
            // later jumps since the last reset.
            if (jumpCount % 3 == 0) {
                createSoundNamed(RandomUtil.pickFrom("yangyang_sound_3", "yangyang_sound_5", "yangyang_sound_6"));
            }
        }

        private Action createStageClearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays the ready-go sequence under the world's action root. When it
                    // completes, the task loops the stone sound and calls stop().
                    new GameTargetAction(new ReadyGoScene()).setTask(() -> {
                        createSoundNamed("stone_idle").loop();
                        stop();
                    }).startIn(XScene33aWorld.this.asActionRoot());
                    setDirty(true);
                }
            };
        }

        /**
         * 箱子原位落下
         */
        private static void fallOffScreen(BoneSlotEntity entity) {
            // Disabled first so the box stops colliding at once. It then sinks 600 with an
            // accelerating ease over 1 and is hidden only when the tween completes.
            entity.disable();
            entity.tweenY(entity.getY() + 600, 1)
                    .ease(aurelienribon.tweenengine.equations.Cubic.IN)
                    .onComplete(() -> hideAfterFall(entity));
        }

        /**
         * Runs when a box's fly-in tween completes and makes the box collidable.
         */
        private static void resetBoxEntity(BoneSlotEntity entity) {
            entity.enable();
        }

        /**
         * 箱子落下后隐藏
         */
        private static void hideAfterFall(BoneSlotEntity entity) {
            entity.hide();
        }

        /**
         * 显示可移动砖块并移入，结束后启用
         */
        private static void flyOutRight(BoneSlotEntity entity) {
            // The x and y tweens run at the same time: +600 right at a steady rate and +600 down
            // while slowing. A piece therefore comes to rest 600 right of and 600 below its slot
            // position, and it is enabled only when the y tween completes.
            entity.show();
            entity.tweenX(entity.getX() + 600, 1)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
            entity.tweenY(entity.getY() + 600, 1)
                    .ease(aurelienribon.tweenengine.equations.Cubic.OUT)
                    .onComplete(() -> resetAfterFall(entity));
        }

        /**
         * 显示箱子并移入，结束后启用
         */
        private static void flyOutRightAndReset(BoneSlotEntity entity) {
            // Same motion as flyOutRight, but it finishes through resetBoxEntity.
            entity.show();
            entity.tweenX(entity.getX() + 600, 1)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT);
            entity.tweenY(entity.getY() + 600, 1)
                    .ease(aurelienribon.tweenengine.equations.Cubic.OUT)
                    .onComplete(() -> resetBoxEntity(entity));
        }

        /**
         * 可移动砖块移入后启用
         */
        private static void resetAfterFall(BoneSlotEntity entity) {
            entity.enable();
        }

        /**
         * 可移动砖块下落并隐藏
         */
        private static void dropLeftBlockOut(BoneSlotEntity entity) {
            // Same fall as fallOffScreen, but it finishes through hideAfterDrop.
            entity.disable();
            entity.tweenY(entity.getY() + 600, 1)
                    .ease(aurelienribon.tweenengine.equations.Cubic.IN)
                    .onComplete(() -> hideAfterDrop(entity));
        }

        private static void hideAfterDrop(BoneSlotEntity entity) {
            entity.hide();
        }

        /**
         * Presses the jump button and schedules releaseButton2 after 2.5. autoPlay posts this
         * about every 60 ms, so many delayed calls can be pending at once.
         */
        private void animateButton1() {
            delayRun(this::releaseButton2, 2.5f);
            world3.pressEntity(button1Entity);
        }

        /**
         * 松开按钮2
         */
        private void releaseButton2() {
            world3.dragToEntity(button2Entity);
        }
    }

    /**
     * Only two states. A jump moves to InAir and a landing moves back to OnGround.
     */
    private enum Status {
        OnGround,
        InAir
    }

    /**
     * Static getters that take the outer instance explicitly; the inner stages call them with
     * XScene33aWorld.this.
     */
    static SpineAnimationEntity3 getControlEntity(XScene33aWorld self) {
        return self.controlEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(XScene33aWorld self) {
        return self.sceneEntity;
    }

    static SpineAnimationEntity3 getSzFairyEntity(XScene33aWorld self) {
        return self.szFairyEntity;
    }

    static YangYangEntity getYangYangEntity(XScene33aWorld self) {
        return self.yangYangEntity;
    }

    /**
     * The cutscene stage is named cutscene_1 and is listed before the run stage.
     */
    private void startIntroCutscene() {
        startStages(new CutsceneStage().withName("cutscene_1"), new RunGameplayStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The same bg texture region fills slots bg_1 through bg_8. The scene then stays hidden
        // until the cutscene's finish action shows it.
        for (int i = 1; i <= 8; i++) {
            sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg"));
        }
        sceneEntity.hide();

        controlEntity = (SpineAnimationEntity3) getEntity("control");

        //精灵
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        szFairyEntity.setSlotKeyword(11, "fire_idle");

        // 用YangYangEntity替换yy
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The yy entity is wrapped in a YangYangEntity and swapped in through replaceEntity, so
        // the stages work with the wrapper.
        yangYangEntity.setZOrder(1);
        yangYangEntity.setSlotKeyword(11,"fire_idle");
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The cutscene map gets the same bg region, but only in its bg_1 and bg_2 slots.
        SpineAnimationEntity3 cutsceneMap = (SpineAnimationEntity3) getEntity("cutscene_map");
        cutsceneMap.setRegion("bg_1", asset.getTextureRegion("bg"));
        cutsceneMap.setRegion("bg_2", asset.getTextureRegion("bg"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene_1 animation is reset before startIntroCutscene starts the stage that uses
        // that name.
        resetAnimation("cutscene_1");
        startIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
