/*
 * Runs a claw-style game in which a clip on the scene_1 skeleton slides sideways, drops, lifts one
 * of several pieces and carries it to a box. onPrepare binds the skeleton entities, control bones
 * and piece slots, and gives each piece its own animation track. start resets to cutscene_1 and
 * then runs three stages in order: a piece idle setup, the ClipSlider game and cutscene_2. Inside
 * ClipSlider, touch listeners set held flags or start a drop, and per-update listeners move the
 * clip bones, with one clipModifier listener swapped in for each drop. An autoPlay loop repeatedly
 * posts updateClip, which presses or taps those same buttons to steer the clip toward the nearest
 * visible piece; the stage finishes once the count of dropped pieces equals the number of pieces.
 */
package com.obmebex.ai.obteno.game.s.scene30;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import render.StencilStep;

import java.util.List;

/**
 * 用夹具夹取零件放入盒子的场景
 */
public class SScene30World extends BaseSceneWorld<SScene30Game, SScene30Asset> {

    // 轨道索引常量
    private static final int LEFT_TRACK    = 101;
    private static final int RIGHT_TRACK   = 102;
    private static final int CONFIRM_TRACK = 103;
    private static final int CLIP_TRACK    = 201;
    private static final int CLIP_ACTION_TRACK = 202;
    private static final int BOX_TRACK     = 301;
    /**
     * Piece tracks sit above this offset: a piece tagged 3 plays on track 403, clear of the
     * button, clip and box tracks 101 to 301.
     */
    private static final int PIECE_TRACK_OFFSET = 400;


    /**
     * Key under which each piece stores its animation track index; it is set in offsetPieceTrack
     * and read when idles start and when the piece is picked up.
     */
    enum GameState {
        TRACK_INDEX    // 轨道索引 (Integer)
    }
    // 确认按钮
    private BoneSlotEntity confirmButton;
    // 左按钮
    private BoneSlotEntity leftButton;
    // 右按钮
    private BoneSlotEntity rightButton;
    // 盒子控制
    private BoneSlotEntity boxControl;
    /**
     * Z order given to a lifted piece: one above scene_1's z order as reassigned at the end of
     * onPrepare.
     */
    private int lastLayer;
    /**
     * Stencil render step built in ClipSlider.buildActions from the two box-item rectangles; each
     * piece gets it as a renderer when it drops into the box.
     */
    private StencilStep clipShape;
    /**
     * These bones are moved directly in world space, clipXControl sideways and clipYControl up and
     * down, and their world positions drive the hit tests below.
     */
    private Bone clipXControl;
    private Bone clipYControl;

    /**
     * Read once in buildActions as minY: the clip's resting height and the point where a rising
     * clip stops.
     */
    private Bone clipYTopBoundary;

    /**
     * Read as maxY: the lowest point an empty drop reaches before turning back.
     */
    private Bone clipYBottomBoundary;

    /**
     * Read as minX; it is also where a carried piece is taken before it drops.
     */
    private Bone clipXLeftBoundary;

    /**
     * Read as maxX, the right limit for clampClipPosition.
     */
    private Bone clipXRightBoundary;

    /**
     * The downward scan for a piece starts at this bone's Y, and a lifted piece is pinned at a
     * fixed offset from its world position.
     */
    private Bone boneClipCheck;

    /**
     * List order matters: getClipSpan treats earlier pieces as covering later ones, and the game
     * ends when donePieces reaches this list's size.
     */
    private List<BoneSlotEntity> pieces;

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 scene1;

    private SpineAnimationEntity3 szFairy;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 fairySs;

    private SpineAnimationEntity3 fairyBs;

    public SScene30World(SScene30Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // The raw yy entity is wrapped and the wrapper replaces it in the scene, so later talk
        // audio targets the YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        fairySs = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySs.setSlotKeyword(0, "idle");
        fairyBs = (SpineAnimationEntity3) getEntity("fairy_bs");
        fairyBs.setSlotKeyword(0, "idle");

        // 绑定按钮槽位
        confirmButton = scene1.getBoneSlot("button_confirm_control");
        leftButton = scene1.getBoneSlot("button_left_control");
        rightButton = scene1.getBoneSlot("button_right_control");
        boxControl = scene1.getBoneSlot("box_control");
        clipXControl = scene1.findBone("clip_x_control");
        clipYControl = scene1.findBone("clip_y_control");
        clipYTopBoundary = scene1.findBone("clip_y_top_boundary");
        clipYBottomBoundary = scene1.findBone("clip_y_bottom_boundary");
        clipXLeftBoundary = scene1.findBone("clip_x_left_boundary");
        clipXRightBoundary = scene1.findBone("clip_x_right_boundary");
        boneClipCheck = scene1.findBone("bone_clip_check");

        // 为每个零件设置轨道索引
        pieces = scene1.findBoneSlots("piece_$_control");
        // Each piece's tag must be an Integer, or the cast in offsetPieceTrack throws.
        pieces.stream().forEach(i -> offsetPieceTrack(i));

        // 按索引设置内容实体的层级
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            // Gives each content child ten z units per index, so child 0 gets 0 and child 3 gets
            // 30, leaving gaps between them; the loop direction does not change the result.
            getContent()
                    .getChildren()
                    .get(i)
                    .setZOrder(i * 10);
        }

        // Read after the loop, so this is scene_1's newly assigned z order.
        int baseLayer = this.scene1.getZOrder();

        // 以 layer_box_item 槽位为界划分渲染图层
        scene1.setZOrderRanges(
                new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_box_item")),
                new AnimationTrack(2, scene1.indexOfSlotByName("layer_box_item") + 1));
        // Pieces lifted later take this z order, one above scene_1's base, after setZOrderRanges
        // has split the skeleton's slots at layer_box_item into the range up to it and the range
        // after it.
        lastLayer = baseLayer + 1;
    }

    private SkeletonRendererDebug spineRenderer;
    private CircleEntity touchCircle;

    @Override
    public void init() {
        super.init();

        // Debug-only: shows skeleton bounding boxes and adds a green dot of radius 2 to the
        // overlay that tracks bone_clip_check on every update.
        if (DebugUnlock.debugMode) {
            spineRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            spineRenderer.setBoundingBoxes(true);
            scene1.setDebugRenderer(spineRenderer);

            // 调试用圆点，显示 bone_clip_check 骨骼的位置
            touchCircle = new CircleEntity(0, 0, 2);
            touchCircle.setColor(com.badlogic.gdx.graphics.Color.GREEN);
            getOverlay().addChild(touchCircle);

            // 圆点跟踪骨骼位置
            addUpdateListener((i, j) -> updateTouchCircle(i, j));
        }
    }

    /**
     * Runs on every world update in debug mode and moves the dot to the check bone's world
     * position.
     */
    private void updateTouchCircle(GameWorld gameWorld, float delta) {
        touchCircle.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneClipCheck));
    }

    @Override
    public void start() {
        super.start();
        // Resets to the cutscene_1 pose before any stage runs.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    /**
     * Stores tag plus PIECE_TRACK_OFFSET under TRACK_INDEX; throws ClassCastException if the tag
     * is not an Integer.
     */
    private static void offsetPieceTrack(BoneSlotEntity entity) {
        entity.put(GameState.TRACK_INDEX, (Integer)entity.getTag() + PIECE_TRACK_OFFSET);
    }

    private void playCutscenes() {
        // The stages run in listed order: idle setup, clip game, then cutscene_2.
        startStages(
                new PieceIdleCutscene().withName("cutscene_1"),
                new ClipSlider(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * 零件待机动画过场
     * 播放零件的idle动画
     */
    private class PieceIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // The action is supplied as this stage's finish action, so the idles start when
            // cutscene_1 finishes.
            setFinishActionSupplier(() -> createPieceIdleAction());
        }

        /**
         * 创建零件待机动画
         * 播放idle_1，并为所有零件添加idle动画
         */
        private Action createPieceIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 1 loops the scene idle while each piece loops piece_<tag>_idle on its
                    // own track, so one piece's idle can later be reset without touching the
                    // others.
                    scene1.setTrackAnimation(1, "idle_1")
                            .loop();
                    pieces.stream().forEach(piece -> playPieceIdle(piece));
                }

                private void playPieceIdle(BoneSlotEntity entity) {
                    scene1.setTrackAnimation((int)entity.get(GameState.TRACK_INDEX),
                            "piece_" + entity.getTag() + "_idle")
                            .loop();
                }
            };
        }
    }

    /**
     * buildActions wires the buttons and update listeners, startClipMove begins one drop, and the
     * tweenClipUp or moveClipBack listener carries that drop through until the buttons are enabled
     * again.
     */
    private class ClipSlider extends AutoPlayStage {

        // 按住按钮时每帧的移动距离
        private final float nudgeRange = 4;
        // 左按钮按住
        boolean leftHeld;
        // 夹到零件时的下降速度
        private final float attachSpeed = 3;
        // 未夹到零件时的下降速度
        private final float detachSpeed = 6;
        /**
         * Holds the update listener for the current drop so it can remove itself once the clip is
         * back at minY; all three buttons stay disabled until then.
         */
        ValueModifier clipModifier;
        // 右按钮按住
        boolean rightHeld;
        // X坐标边界
        float minX;
        /**
         * Set from the boundary bones in buildActions; clampClipPosition keeps clipXControl within
         * minX and maxX.
         */
        float maxX;
        // Y坐标边界
        float minY;
        /**
         * minY is the top rest height and maxY the lowest point; a positive clipSpeed moves toward
         * maxY.
         */
        float maxY;
        // 夹具竖直移动速度
        float clipSpeed;

        /**
         * Incremented in onPieceDropped; isAllPiecesDone compares it with pieces.size().
         */
        int donePieces = 0;

        /**
         * 执行游戏主循环
         * 持续提交 updateClip 逻辑
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待 Worker 准备就绪
            while (!Plugins.threadExecutor.isRunning()) {
                // Polls every 50 ms until the executor runs, then posts updateClip about every 5
                // ms; each steering step runs on the executor, not on this sleeping thread.
                Thread.sleep(50);
            }

            // 游戏主循环
            while (!isFinished()) {
                // Posts continue until the stage reports finished.
                Plugins.threadExecutor.post(() -> updateClip());
                Thread.sleep(5);
            }
        }

        /**
         * 根据夹具与最近零件的位置提示按钮
         */
        private void updateClip() {
            // Confirm is disabled for the whole drop, so steering pauses until hideControls
            // enables it again.
            if (!confirmButton.isEnabled()) {
                return;
            }
            BoneSlotEntity piece = findClosestPiece();
            // No enabled piece has at least 16 units of visible width, so any held direction is
            // let go.
            if (piece == null) {
                releaseClipButtons();
                return;
            }
            float[] span = getClipSpan(piece);
            float clipCheckX = clipXControl.getWorldX();
            // Confirm only when the clip is inside the visible span by more than nudgeRange on
            // both sides: for span [100, 200], an X of 150 taps confirm, 102 presses right and 199
            // presses left.
            if (clipCheckX > span[0] + nudgeRange && clipCheckX < span[1] - nudgeRange) {
                releaseClipButtons();
                tapEntity(confirmButton);
            } else if (clipCheckX <= span[0] + nudgeRange) {
                clampClipToSide(false);
            } else {
                clampClipToSide(true);
            }
        }

        /**
         * 播放洋洋的第6句语音
         */
        private void playYangYangLineSix() {
            // Runs as the task of the s_scene30_4 audio action.
            playTalkAudio(yangYang, "s_scene30_6_yangyang");
        }

        /**
         * 播放洋洋的第7句语音
         */
        private Action playYangYangLineSeven() {
            // Passed to setPlayAction as the supplier of the stage's play action.
            return playTalkAudio(yangYang, "s_scene30_7_yangyang");
        }

        /**
         * 播放盒子和夹具的进入动画
         */
        private Action createBoxAnimationAction() {
            // Starts box_in and clip_in together on their own tracks; each completion task sets
            // this action's delay to 0.5 seconds, and box_in also switches the box to a looping
            // box_idle.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 盒子进入动画，完成后循环待机
                    scene1.setTrackAnimation(BOX_TRACK, "box_in")
                            .setTask(() -> onBoxInFinished());

                    // 夹具进入动画
                    scene1.setTrackAnimation(CLIP_TRACK, "clip_in")
                            .setTask(() -> onClipInFinished());
                }

                private void onClipInFinished() {
                    setDelay(0.5f);
                }

                /**
                 * 盒子进入后循环播放待机动画
                 */
                private void onBoxInFinished() {
                    scene1.setTrackAnimation(BOX_TRACK, "box_idle").loop();
                    setDelay(0.5f);
                }


            };
        }

        /**
         * 按住左右按钮时移动夹具，并限制在边界内
         */
        private void clampClipPosition(GameWorld gameWorld, float delta) {
            // Runs on every world update: a held button moves the clip nudgeRange units per
            // update, clamped, so from X 102 with minX 100 and left held, X becomes 100, not 98.
            // If both flags are set, the right step undoes the left one except at a bound.
            if (leftHeld) {
                float closestLeft = clipXControl.getWorldX() - nudgeRange;
                float clampedClipX = closestLeft < minX ? minX : closestLeft;
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(clipXControl, clampedClipX);
            }
            if (rightHeld) {
                float closestRight = clipXControl.getWorldX() + nudgeRange;
                float clampedClipX = closestRight > maxX ? maxX : closestRight;
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(clipXControl, clampedClipX);
            }
        }

        /**
         * 构建游戏流程Action
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_358");
            showTitleAndSpeak(ObtenoWordBank.SCENE_30_TITLE);
            // Its task plays YangYang's sixth line.
            Action line3 = playTalkAudio(fairySs, "s_scene30_4_smalls");
            line3.setTask(() -> this.playYangYangLineSix());
            setPlayAction(() -> this.playYangYangLineSeven());

            // The bounds are read from the boundary bones once, when the actions are built, so
            // later movement of those bones is not seen.
            minX = clipXLeftBoundary.getWorldX();
            maxX = clipXRightBoundary.getWorldX();
            minY = clipYTopBoundary.getWorldY();
            maxY = clipYBottomBoundary.getWorldY();

            // The two box-item slot rectangles form a union shape; the stencil built from it goes
            // into the outer clipShape field, which the local variable shadows.
            Rectangle box_item_1 = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene1.findSlotByName("bbx_box_item_1"));
            Rectangle box_item_2 = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene1.findSlotByName("bbx_box_item_2"));
            StencilStep clipShape = new StencilStep(new UnionShape(box_item_1, box_item_2));
            SScene30World.this.clipShape = clipShape;

            // The enter action supplies the box and clip entry animations.
            setEnterAction(() -> createBoxAnimationAction());

            leftButton.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Press plays the button animation, starts a clip_left sound and sets
                    // leftHeld; the motion itself comes from clampClipPosition each update until
                    // release clears the flag.
                    createSoundNamed("button_match_1");
                    createSoundNamed("clip_left");
                    scene1.setTrackAnimation(LEFT_TRACK, "button_left_touch_down");
                    // 由 clampClipPosition 驱动移动
                    leftHeld = true;
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    stopSoundNamed("clip_left");
                    scene1.setTrackAnimation(LEFT_TRACK, "button_left_touch_up");
                    leftHeld = false;
                }
            });


            rightButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("button_match_1");
                    // Uses the same clip_left sound as the left button and stops it on release.
                    createSoundNamed("clip_left");
                    scene1.setTrackAnimation(RIGHT_TRACK, "button_right_touch_down");
                    rightHeld = true;
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    stopSoundNamed("clip_left");
                    scene1.setTrackAnimation(RIGHT_TRACK, "button_right_touch_up");
                    rightHeld = false;
                }
            });

            confirmButton.addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {
                    createSoundNamed("button_match_1");

                    createSoundNamed("clip_down");
                    scene1.setTrackAnimation(CONFIRM_TRACK, "button_confirm_touch_down");
                    // Pressing confirm starts a drop at once; release only plays the button-up
                    // animation.
                    startClipMove();
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    scene1.setTrackAnimation(CONFIRM_TRACK, "button_confirm_touch_up");
                }
            });

            // When the trigger sees every piece dropped it calls finishClip.
            addUpdateListener((i, j) -> clampClipPosition(i, j));
            // 完成条件：所有零件都已落入盒子
            createTrigger(
                    () -> {
                        return isAllPiecesDone();
                    },
                    () -> finishClip()
            );
        }

        /**
         * 开始夹取游戏时，确定目标零部件位置，夹具开始向下移动。
         */
        private void startClipMove() {
            // 移动前禁用按钮
            disableButtons();

            // 获得与夹具重叠的零件
            BoneSlotEntity targetPiece = pieces.stream()
                    .filter(piece -> isOverlapping(piece))
                    .findFirst()
                    .orElse(null);

            // The first enabled piece in list order whose bounds span the clip X is taken, and it
            // is disabled at once so steering and later drops skip it.
            if (targetPiece != null) {
                targetPiece.disable();
                clipSpeed = attachSpeed;

                // The piece's shape must be a Polygon, or this cast throws.
                com.badlogic.gdx.math.Polygon polygon = (com.badlogic.gdx.math.Polygon) targetPiece.getShape();

                // 从检测骨骼处逐像素向下，找到碰到零件的距离
                float overlap = 0;
                // Steps down one unit at a time from the check bone for at most maxY - minY steps;
                // if the polygon is first hit on step 37, overlap is 37 and the clip stops at minY
                // + 37. With no hit, overlap stays 0.
                Vector2 pos = new Vector2(clipXControl.getWorldX(), boneClipCheck.getWorldY());
                for (int i1 = 0; i1 < (maxY - minY); i1++) {
                    pos.add(0, 1);
                    if (polygon.contains(pos)) {
                        overlap = i1 + 1;
                        break;
                    }
                }
                float attachY = minY + overlap;
                // overlap over 180 times 0.75 scales clip_detach: for an overlap of 90 the divisor
                // is 0.375, so a 1.5 second animation gets time scale 4.
                float remaining = overlap / 180f;
                float speed = 0.75f;
                float duration = scene1.findAnimation("clip_detach").getDuration() / (remaining * speed);
                scene1.setTrackAnimation(CLIP_ACTION_TRACK, "clip_detach").timeScale(duration);
                // The listener captures attachY and the piece, so tweenClipUp can stop the clip
                // there and attach that piece.
                clipModifier = (crapFloat, delta) -> tweenClipUp(attachY, targetPiece, crapFloat, delta);

                addUpdateListener(clipModifier);
            } else {
                // Empty drop: the clip falls at detachSpeed, twice the loaded speed, to maxY and
                // comes back.
                clipSpeed = detachSpeed;
                clipModifier = (crapFloat, delta) -> moveClipBack(crapFloat, delta);
                addUpdateListener(clipModifier);
            }
        }

        /**
         * 零件跟随夹具移动
         */
        private void moveAttachedPiece(BoneSlotEntity targetPiece, Vector2 vector, Entity e) {
            // Called through the piece's link: places the piece at the check bone's world position
            // plus the offset fixed at attach time.
            targetPiece.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneClipCheck).add(vector));
        }

        /**
         * 将零件挂到夹具上，夹具开始上升，零件跟随夹具移动
         */
        private void attachPiece(BoneSlotEntity targetPiece) {
            createSoundNamed("clip_up");

            playEffectNamed("space_debris_en_$");
            ClipSlider i = this;

            // 夹具向上移动
            clipSpeed = -3;

            // clipSpeed is now -3, so the still-registered tweenClipUp listener starts lifting the
            // clip; the piece's own track is reset and its bone slots suspended so its idle loop
            // stops.
            int trackIndex = (int) targetPiece.get(GameState.TRACK_INDEX);

            // 暂停零件动画
            scene1.resetTrack(trackIndex);
            targetPiece.suspendBoneSlots();

            // 层级序号
            targetPiece.setZOrder(lastLayer);

            // The offset from the check bone is taken once, and from here the link keeps the piece
            // at that offset while the clip rises and slides.
            Vector2 offset = targetPiece
                    .getPosition()
                    .sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneClipCheck));

            targetPiece.addLink(j -> i.moveAttachedPiece(targetPiece, offset, j));
        }

        /**
         * 所有零件完成：隐藏按钮，关卡完成
         */
        private void finishClip() {
            // Fades out the buttons and the scene over 3 seconds, ends the title and calls finish,
            // after which autoPlay stops posting once isFinished reports it.
            confirmButton.fadeOut();
            leftButton.fadeOut();
            rightButton.fadeOut();
            fadeOut(3f);
            endTitle();
            finish();
        }

        /**
         * leftBound here holds the clip X. Among enabled pieces with a visible span at least 16
         * wide, this picks the one whose span center is nearest the clip; ties keep the earlier
         * piece, and null comes back if none qualify.
         */
        private BoneSlotEntity findClosestPiece() {
            float leftBound = clipXControl.getWorldX();
            BoneSlotEntity winner = null;
            float minDist = Float.MAX_VALUE;
            for (BoneSlotEntity entity : SScene30World.this.pieces) {
                if (!entity.isEnabled()) {
                    continue;
                }
                float[] span = getClipSpan(entity);
                // A piece mostly covered by earlier pieces, or with a span reversed by them, is
                // skipped: [130, 140] is only 10 wide.
                if (span[1] - span[0] < 16) {
                    continue;
                }
                float center = (span[0] + span[1]) / 2;
                float dist = Math.abs(center - leftBound);
                if (dist < minDist) {
                    minDist = dist;
                    winner = entity;
                }
            }
            return winner;
        }

        /**
         * 计算零件未被前面零件遮挡的水平范围
         */
        private float[] getClipSpan(BoneSlotEntity piece) {
            // Starts from the piece's own bounds and moves only the left edge: each enabled
            // earlier piece that overlaps horizontally pushes it to that piece's right edge. For
            // bounds [100, 200] and an earlier piece at [50, 130], the span is [130, 200]. The
            // right edge never moves, so the span can end up reversed.
            Rectangle pieceBounds = piece.getBounds();
            float leftBound = pieceBounds.x;
            float rightBound = pieceBounds.x + pieceBounds.width;

            for (BoneSlotEntity other : SScene30World.this.pieces) {
                if (other == piece) {
                    // Pieces after this one in the list are never counted as covering it.
                    break;
                }
                if (!other.isEnabled()) {
                    continue;
                }

                Rectangle otherBounds = other.getBounds();
                float otherLeft = otherBounds.x;
                float otherRight = otherBounds.x + otherBounds.width;

                // 如果有重叠，左边界移到遮挡零件的右边
                if (otherLeft < rightBound && otherRight > leftBound) {
                    leftBound = Math.max(leftBound, otherRight);
                }
            }

            return new float[]{leftBound, rightBound};
        }

        /**
         * 零件落下完成：计数并禁用零件
         */
        private void onPieceDropped(BoneSlotEntity targetPiece) {
            // Runs when the drop tween finishes and clears the piece's renderers, including the
            // stencil step added on landing.
            donePieces++;
            targetPiece.setEnabled(false);
            targetPiece.clearRenderers();
        }

        /**
         * 夹具回到起点：播放放下动画，零件落入盒子
         */
        private void onPieceLanded(BoneSlotEntity e) {
            // Buttons come back 0.3 s after landing while the piece's 0.5 s fall is still running;
            // clearing links stops the piece following the clip before it tweens down to the box
            // control's Y.
            delayRun(() -> hideControlsCallback(), 0.3f);
            scene1.setTrackAnimation(CLIP_ACTION_TRACK, "clip_drop");
            e.clearLinks();
            e.addRenderer(clipShape);
            e.tweenY(boxControl.getY(), 0.5f).onComplete(() -> onPieceDropped(e));
        }

        /**
         * 恢复按钮
         */
        private void hideControlsCallback() {
            // Enables all three buttons through hideControls, 0.3 seconds after a piece lands.
            hideControls();
        }

        /**
         * 未夹到零件：夹具下降到底部后升回顶部
         */
        private void moveClipBack(Object crapFloat, float delta) {
            // Each update moves clipYControl by clipSpeed: down at 6 until maxY, then reversed to
            // -6 up to minY, where it snaps to minY, enables the buttons and removes itself.
            float newY = clipYControl.getWorldY() + clipSpeed;
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(clipYControl, newY);

            if (clipSpeed > 0 && newY >= maxY) {
                // 向下移动到底部
                clipSpeed = -clipSpeed;
            } else if (clipSpeed < 0 && newY <= minY) {
                // 向上移动到顶部
                hideControls();

                clipSpeed = 0;
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(clipYControl, minY);
                removeUpdateListener(clipModifier);

            }
        }

        /**
         * 判断零件是否位于夹具下方
         */
        private boolean isOverlapping(BoneSlotEntity targetPiece) {
            // Both edges are strict, so a clip X exactly on a piece edge misses, and disabled
            // pieces never match.
            Rectangle pieceBounds = targetPiece.getBounds();
            boolean verticalOverlap = targetPiece.isEnabled() &&
                    clipXControl.getWorldX() > pieceBounds.x &&
                    clipXControl.getWorldX() < pieceBounds.x + pieceBounds.width;
            return verticalOverlap;
        }

        /**
         * 夹具下降到零件位置后夹起零件，升回顶部后移回左边界
         *
         * @param correctYPos 夹到零件时的Y坐标
         */
        private void tweenClipUp(float correctYPos, BoneSlotEntity entity, Object crapFloat, float delta) {
            // While clipSpeed is 0 during clip_attach this listener keeps running without moving
            // the clip; attachPiece sets -3 to start the lift. Arrival is tested with >=, so the
            // clip may stop slightly past correctYPos.
            float newY = clipYControl.getWorldY() + clipSpeed;
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(clipYControl, newY);

            if (clipSpeed > 0 && newY >= correctYPos) {
                // 到达零件位置
                clipSpeed = 0;
                scene1.setTrackAnimation(CLIP_ACTION_TRACK, "clip_attach")
                        .setTask(() -> attachPiece(entity));
            } else if (clipSpeed < 0 && newY <= minY) {
                // 回到顶部
                clipSpeed = 0;
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(clipYControl, minY);
                removeUpdateListener(clipModifier);

                ClipSlider i = this;
                // Tweens clipXControl toward minX over one second, started on the action target;
                // onPieceLanded runs when it completes.
                Tween tween = Tween.to(clipXControl, 4, 1f)
                        .target(minX)
                        .onComplete(() -> i.onPieceLanded(entity));

                tween.startIn(getActionTarget());

            }
        }

        /**
         * 提示朝目标零件方向的按钮，取消反方向按钮的按住
         */
        private void clampClipToSide(boolean isRight) {
            // Clip right of the span: a held right button is ended with dragToEntity and left is
            // pressed unless already held; the other case mirrors this and presses right.
            if (isRight) {
                if (rightHeld) {
                    dragToEntity(rightButton);
                }
                if (!leftHeld) {
                    pressEntity(leftButton);
                }
            } else {
                if (leftHeld) {
                    dragToEntity(leftButton);
                }
                if (!rightHeld) {
                    pressEntity(rightButton);
                }
            }
        }

        /**
         * 检查所有零件是否已落入盒子
         */
        private boolean isAllPiecesDone() {
            // Counts drops rather than which pieces dropped, so each piece has to drop exactly
            // once.
            return donePieces == SScene30World.this.pieces.size();
        }

        /**
         * 禁用按钮
         * 避免夹具移动期间再次触发
         */
        private void disableButtons() {
            // Disabling confirm also makes updateClip return early until hideControls enables it
            // again.
            leftButton.disable();
            rightButton.disable();
            confirmButton.disable();
        }

        /**
         * 取消按住的方向按钮
         */
        private void releaseClipButtons() {
            // Ends whichever hold is active through dragToEntity; no button is pressed.
            if (leftHeld) {
                dragToEntity(leftButton);
            }
            if (rightHeld) {
                dragToEntity(rightButton);
            }
        }

        /**
         * 恢复按钮
         */
        private void hideControls() {
            // Enables the three buttons again; called when an empty drop returns and 0.3 seconds
            // after a piece lands.
            leftButton.enable();
            rightButton.enable();
            confirmButton.enable();
        }
    }
}
