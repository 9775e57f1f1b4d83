/*
 * Runs a gear-puzzle scene: onPrepare fetches the Spine entities, hangs the fairies, the YangYang
 * wrapper and four pieces on bone slots of the scene entity, and gives each piece slot a current
 * index of 1 to 4. start then plays cutscene_1, the swap phase, cutscene_3, the match phase and
 * cutscene_4. In the swap phase the player taps two pieces to exchange their positions and indices
 * until every piece sits on its target index. The win action then starts the looping rotate sound
 * and spins all gears. In the match phase the player drags two controls vertically onto fixed
 * target slots, and the finish action stops that sound. Both phases read the pieces list and the
 * sceneEntity set up in onPrepare, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.n.scene14;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

public class NScene14World extends BaseSceneWorld<NScene14Game, NScene14Asset> {

    /** 目标位置键 */
    private static final String TARGET_INDEX_KEY = "TARGET_INDEX";

    /** 当前位置键 */
    private static final String CURRENT_INDEX_KEY = "CURRENT_INDEX";

    /** 场景动画实体 */
    private SpineAnimationEntity3 sceneEntity;

    /** fairy_bn 实体 */
    private SpineAnimationEntity3 fairyBnEntity;

    /** fairy_sn 实体 */
    private SpineAnimationEntity3 fairySnEntity;

    /** sz_fairy 实体 */
    private SpineAnimationEntity3 szFairyEntity;

    /** 洋洋实体 */
    private YangYangEntity yangYangEntity;

    /** 齿轮区域列表 */
    private List<BoneSlotEntity> pieces;

    /** 旋转音效 */
    private ManagedSound rotateSound;

    public NScene14World(NScene14Asset asset) {
        super(asset);
    }

    /**
     * 给齿轮动画设置转动方向并开始转动
     */
    private void initGears(SpineAnimationEntity3 entity) {
        // Gear animation names and the durations below are paired by index. Both arrays hold 19
        // entries and must stay the same length, or the loop reads past the shorter one.
        String[] gear = new String[] { "gear_1", "gear_2", "gear_3", "gear_4", "gear_5", "gear_6", "gear_7", "gear_9",
                "gear_10", "gear_12", "gear_13", "gear_14", "gear_15", "gear_16", "gear_17", "gear_18", "gear_19",
                "connector_1", "connector_2" };
        // The magnitude is the tween length in twelfths and the sign picks the direction. For
        // example, 20/12 ≈ 1.67 and -40/12 ≈ 3.33 run in opposite directions.
        float[] duration = new float[] { 20 / 12f, -40 / 12f, -24 / 12f, 24 / 12f, -24 / 12f, 20 / 12f, 12 / 12f,
                -12 / 12f, 12 / 12f, -6 / 12f, 12 / 12f, 18 / 12f, 24 / 12f, 18 / 12f, -8 / 12f, -20 / 12f,
                -20 / 12f, 24 / 12f, 24 / 12f };
        for (int i = 0; i < gear.length; i++) {
            // Gear tracks are numbered 1 to 19, so this method never touches track 0.
            int trackIndex = i + 1;
            String animationName = gear[i];
            float gearDuration = duration[i];
            entity.queueAnimation(trackIndex, animationName);
            // With a positive value the track starts at time 0 and tweens to 1. With a negative
            // value it starts at 1 and tweens back to 0 over the absolute length. For example,
            // gear_2 (-40/12) runs from 1 to 0 over about 3.33.
            if (gearDuration > 0) {
                entity.setTrackTime(trackIndex, 0);
                entity.createTrackMoveTween(trackIndex, 1, gearDuration).start(getActionTarget());
            } else {
                entity.setTrackTime(trackIndex, 1);
                entity.createTrackMoveTween(trackIndex, 0, -gearDuration).start(getActionTarget());
            }
        }
    }

    /** 剧情动画 */
    private void playCutscenes() {
        // The swap phase's win action starts rotateSound looping, and it keeps looping through
        // cutscene_3 until the match phase's finish action stops it.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                // 齿轮交换
                new SwapPhase(),
                new FluentSpineStage().withName("cutscene_3"),
                // 齿轮匹配
                new GearMatchPhase(),
                new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene entity is fetched first because every later attachChild goes through one of
        // its bone slots.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        ((SpineAnimationEntity3) getEntity("scene_2")).setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        // 角色
        fairyBnEntity = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBnEntity.setSlotKeyword(0, "idle");
        fairySnEntity = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySnEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built around the yy entity and swapped in by replaceEntity before it is
        // attached to yy_control.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 把角色工程的内容集成过来
        sceneEntity.getBoneSlot("sn_control").attachChild(fairySnEntity, "sn_facade");
        sceneEntity.getBoneSlot("bn_control").attachChild(fairyBnEntity, "bn_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        // 齿轮
        pieces = new ArrayList<>();
        // List position i-1 holds the slot of piece_i, so pieces.get(0) is piece_1_control.
        // SwapPhase relies on this order when it assigns targets.
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 piece = (SpineAnimationEntity3) getEntity("piece_" + i);
            BoneSlotEntity pieceControl = sceneEntity.getBoneSlot("piece_" + i + "_control");
            pieceControl.attachChild(piece, "piece_" + i + "_facade");

            // 附加属性
            pieceControl.put(CURRENT_INDEX_KEY, i);

            // 区域集合
            this.pieces.add(pieceControl);
        }

        // Looping is set once here. The sound then plays from the swap win action until the match
        // finish action stops it.
        rotateSound = getMediaByName("rotate_16");
        rotateSound.setLooping(true);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_5");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /** 齿轮交换 */
    private class SwapPhase extends EntityStage<BoneSlotEntity> {

        /** 暂存选中的区域 */
        private BoneSlotEntity selectedPiece;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_290");
            showTitleAndSpeak(ObtenoWordBank.gearSwapTitle);

            yangYangEntity.talk("n_scene14_7_yangyang");
            // The pre-action plays the second YangYang line, after the line spoken directly above.
            setPreAction(() -> createSwapCue());

            // 齿轮区域及目标位置
            setEntityList(pieces);
            // Targets pair pieces 1↔3 and 2↔4. Swapping piece_1 (index 1) with piece_3 (index 3)
            // puts both on their targets, so two swaps solve the board.
            pieces.get(0).put(TARGET_INDEX_KEY, 3);
            pieces.get(1).put(TARGET_INDEX_KEY, 4);
            pieces.get(2).put(TARGET_INDEX_KEY, 1);
            pieces.get(3).put(TARGET_INDEX_KEY, 2);

            // 触摸处理
            setHandlers(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float startX, float startY) {
                    createSoundNamed("touch_down_8");
                    // The first press remembers a piece, a press on the same piece cancels it, and
                    // a press on a different piece swaps the pair.
                    if (selectedPiece == null) {
                        // 选中
                        selectedPiece = entity;
                        selectPieceEntity(entity);
                    } else if (selectedPiece == entity) {
                        // 点同一个取消
                        selectedPiece = null;
                        deselectAndUnhighlight(entity);
                    } else {
                        // 选中第二个齿轮,交换位置
                        BoneSlotEntity oldSelectedPiece = selectedPiece;

                        // The second piece is shown as selected before the swap. selectedPiece is
                        // cleared right after, so the next press starts a new pair while the
                        // tweens run.
                        selectPieceEntity(entity);
                        swapPositions(oldSelectedPiece, entity);
                        selectedPiece = null;
                    }
                }

            });

            // 齿轮全部到位时逐个确认
            createTrigger(() -> allInPlace(), () -> {
                // This runs once all four current indices match their targets, and it hands each
                // piece to placeEntity in list order.
                resetPieces();
            });

            setCorrectAction(entity -> createCompleteAction(entity));
            setCompleteAction(() -> createWinAction());
        }

        /** 开场台词 */
        private Action createSwapCue() {
            return yangYangEntity.talk("n_scene14_8_yangyang");
        }

        private void highlightFirst(BoneSlotEntity piece) {
            tapEntity(piece);
        }

        private void highlightSecond(BoneSlotEntity piece) {
            tapEntity(piece);
        }

        /** 齿轮位置是否正确 */
        private boolean isInPlace(BoneSlotEntity piece) {
            return piece.get(CURRENT_INDEX_KEY) == piece.get(TARGET_INDEX_KEY);
        }

        private boolean allInPlace() {
            // Current indices change only inside the tween completion tasks. The check therefore
            // turns true only after the moving pieces have reached their new positions.
            return pieces.stream().allMatch(piece -> isInPlace(piece));
        }

        /** 逐个确认齿轮 */
        private void resetPieces() {
            for (BoneSlotEntity piece : pieces) {
                placeEntity(piece);
            }
        }

        /** 播放齿轮完成动画 */
        private Action createCompleteAction(BoneSlotEntity entity) {
            // The timed action stays active until stop() runs when the piece's finish animation
            // completes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.getChild().addAnimation("finish", 0.5f).setTask(() -> onFinish());
                }

                private void onFinish() {
                    stop();
                }
            };
        }

        /** 最后整组齿轮转，游戏页面淡出 */
        private Action createWinAction() {
            // All steps run at once in a single execute call.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                    createSoundNamed("right_answer_1");
                    // rotateSound was set to loop in onPrepare, so it keeps playing after this
                    // instant action ends.
                    rotateSound.play();
                    // Each piece's own Spine child gets the 19 gear tracks, and then the scene
                    // entity gets them too, so everything spins together.
                    for (BoneSlotEntity piece : pieces) {
                        initGears(piece.getChild());
                    }
                    initGears(sceneEntity);
                    fadeOut(3.0f);
                }
            };
        }

        /** 交换完成：更新当前位置，恢复可用并播放音效 */
        private void placePiece(BoneSlotEntity piece, int index) {
            // placePiece and placeAtCurrent differ only in the sound, so each swap plays
            // correct_location_1 once.
            piece.put(CURRENT_INDEX_KEY, index);
            piece.enable();
            deselectAndUnhighlight(piece);
            createSoundNamed("correct_location_1");
        }

        /** 交换完成（另一个齿轮）：更新当前位置并恢复可用 */
        private void placeAtCurrent(BoneSlotEntity piece, int current) {
            piece.put(CURRENT_INDEX_KEY, current);
            piece.enable();
            deselectAndUnhighlight(piece);
        }

        /** 选中齿轮 */
        private void selectPieceEntity(BoneSlotEntity piece) {
            // Suspending the slot's bone slots keeps the selected piece in place while its select
            // animation plays.
            piece.suspendBoneSlots();
            piece.getChild().setAnimation("select");
        }

        /** 交换位置 */
        private void swapPositions(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            // Disabling both pieces for the whole tween keeps either from being pressed mid-swap.
            // Each one is enabled again in its completion task.
            entity1.disable();
            entity2.disable();
            // Both indices are read before any tween starts, so each completion task can give its
            // piece the other piece's old index.
            int entity1Index = (Integer) entity1.get(CURRENT_INDEX_KEY);
            int entity2Index = (Integer) entity2.get(CURRENT_INDEX_KEY);
            // entity1's position is captured before it starts moving, because entity2 must travel
            // to where entity1 began.
            Vector2 oldEntity1Position = entity1.getPosition();
            // Example: with entity1 at index 1 and entity2 at index 3, entity1 ends with index 3
            // and entity2 with index 1.
            entity1.tweenPosition(entity2.getPosition(), 0.5f).delay(0.1f).setTask(() -> placePiece(entity1, entity2Index));
            entity2.tweenPosition(oldEntity1Position, 0.5f).delay(0.1f).setTask(() -> placeAtCurrent(entity2, entity1Index));
        }

        /** 释放齿轮 */
        private void deselectAndUnhighlight(BoneSlotEntity piece) {
            // This undoes selectPieceEntity by resuming the bone slots and playing unselect.
            piece.resumeBoneSlots();
            piece.getChild().setAnimation("unselect");
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // 提示
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    // 找出第一个尚未到达目标位置的齿轮（需已启用）
                    BoneSlotEntity firstPiece = null;
                    for (BoneSlotEntity piece : pieces) {
                        if (piece.isEnabled() && piece.get(CURRENT_INDEX_KEY) != piece.get(TARGET_INDEX_KEY)) {
                            firstPiece = piece;
                            break;
                        }
                    }
                    // 若找到，找出当前占据其目标位置的齿轮作为第二目标
                    if (firstPiece != null) {
                        // The partner is whichever enabled piece currently holds the first piece's
                        // target index. Tapping both pieces swaps that pair.
                        int firstTargetIndex = (Integer) firstPiece.get(TARGET_INDEX_KEY);
                        BoneSlotEntity secondPiece = null;
                        for (BoneSlotEntity piece : pieces) {
                            if (piece.isEnabled() && (Integer) piece.get(CURRENT_INDEX_KEY) == firstTargetIndex) {
                                secondPiece = piece;
                                break;
                            }
                        }
                        // Nothing is hinted when the partner is disabled, missing, or the same
                        // piece.
                        if (secondPiece != null && secondPiece != firstPiece) {
                            BoneSlotEntity first = firstPiece;
                            BoneSlotEntity second = secondPiece;
                            // 提示两次选中以表达“交换”
                            Plugins.threadExecutor.post(() -> highlightFirst(first));
                            // The pauses shrink as timeScale grows. With timeScale 2 they become
                            // 100 ms and 300 ms.
                            Thread.sleep((int) (200 / FrameTiming.timeScale));
                            Plugins.threadExecutor.post(() -> highlightSecond(second));
                            Thread.sleep((int) (600 / FrameTiming.timeScale));
                        }
                    }
                }
                Thread.sleep(50L);
            }
        }

    }

    /** 齿轮匹配 */
    private class GearMatchPhase extends EntityStage<BoneSlotEntity> {
        /**
         * These are the draggable control slots found on the scene entity. They also form the
         * stage's entity list.
         */
        private List<BoneSlotEntity> controls;

        /** 左侧目标区域（1） */
        private List<BoneSlotEntity> leftTargets;

        /** 右侧目标区域（2） */
        private List<BoneSlotEntity> rightTargets;

        private BoneSlotEntity selectedLeft;

        private BoneSlotEntity selectedRight;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterNnTitle);
            yangYangEntity.talk("n_scene14_11_yangyang");
            setPreAction(() -> createYangYangCue());
            // The controls come from slot names matched by the $_control pattern.
            this.controls = sceneEntity.findBoneSlots("$_control");
            // 设置形状提供者（半径=20）
            for (BoneSlotEntity piece : controls) {
                // Each control reuses one circle of radius 20. The circle is moved to the slot's
                // current position on every request, so the hit area follows the control as it is
                // dragged.
                Circle circle = new Circle(piece.getPosition(), 20f);
                piece.setShapeProvider(() -> {
                    circle.setPosition(piece.getPosition());
                    return circle;
                });
            }

            setEntityList(controls);

            leftTargets = sceneEntity.findBoneSlots("1_$_target");
            rightTargets = sceneEntity.findBoneSlots("2_$_target");

            float top = sceneEntity.findBone("top").getY();
            float bottom = sceneEntity.findBone("bottom").getY();
            setHandlers(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float touchX, float touchY, float deltaX, float deltaY,
                        float velocityX, float velocityY) {
                    // Passing 0 as the horizontal velocity means only velocityY carries on.
                    super.onDragMove(entity, touchX, touchY, deltaX, deltaY, 0, velocityY);
                    // The drag sound is created only when none with that name is active, so
                    // repeated move events do not stack copies.
                    if (findSoundByName("rotate_7") == null) {
                        createSoundNamed("rotate_7");
                    }
                    // The clamp keeps the control's y within [top, bottom], taken from the two
                    // named bones.
                    if (entity.getY() < top) {
                        entity.setY(top);
                    }
                    if (entity.getY() > bottom) {
                        entity.setY(bottom);
                    }
                    // Controls tagged 1 search leftTargets, and all others search rightTargets.
                    // The remembered target is the first one whose area holds the control's
                    // position, or null.
                    if ((int) entity.getTag() == 1) {
                        selectedLeft = leftTargets.stream().filter(t -> isOverLeftTarget(entity, t)).findFirst()
                                .orElse(null);
                    } else {
                        selectedRight = rightTargets.stream().filter(t -> isOverRightTarget(entity, t)).findFirst()
                                .orElse(null);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY,
                        float velocityX, float velocityY) {
                    super.onDragEnd(entity, touchX, touchY, startX, startY, velocityX, velocityY);
                    stopSoundNamed("rotate_7");
                    // A drop counts only when the control overlaps leftTargets.get(2) or
                    // rightTargets.get(3), whichever control is dropped.
                    if (!entity.intersectsEntity(leftTargets.get(2)) && !entity.intersectsEntity(rightTargets.get(3))) {
                        rejectEntity(entity);
                    } else {
                        placeEntity(entity);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_26");
                    // A new press resets the target remembered from the last drag. For example, a
                    // left target tagged 2 plays 1_2_reset on track 22. Tracks 20 and 30 stay
                    // reserved for the match animations.
                    if ((int) entity.getTag() == 1) {
                        if (selectedLeft != null) {
                            int index = (int) selectedLeft.getTag();
                            sceneEntity.setTrackAnimation(20 + index, "1_" + index + "_reset");
                            selectedLeft = null;
                        }
                    } else {
                        if (selectedRight != null) {
                            int index = (int) selectedRight.getTag();
                            sceneEntity.setTrackAnimation(30 + index, "2_" + index + "_reset");
                            selectedRight = null;
                        }
                    }
                }

                /** 1 区域 */
                private boolean isOverLeftTarget(BoneSlotEntity piece, BoneSlotEntity target) {
                    return target.containsVector(piece.getPosition());
                }

                /** 2 区域 */
                private boolean isOverRightTarget(BoneSlotEntity piece, BoneSlotEntity target) {
                    return target.containsVector(piece.getPosition());
                }

            });

            // The correct action snaps the piece to its fixed target. The wrong action snaps it to
            // whichever target the drag last hovered.
            setCorrectAction(entity -> createLeftMatchAction(entity));
            setWrongAction(entity -> createRightMatchAction(entity));
            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // 等待引导
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // first is the control tagged 1, and second is the first control with any other tag.
            // Hints run only if both exist.
            BoneSlotEntity first = controls.stream().filter(p -> isIndexOne(p)).findFirst().orElse(null);
            BoneSlotEntity second = controls.stream().filter(p -> isNotIndexOne(p)).findFirst().orElse(null);
            // 提示
            while (!isFinished()) {
                if (world3.isEnabled() && first != null && second != null) {
                    // A control counts as done when its y is within 1 unit of its fixed target.
                    // Otherwise a swipe is shown and the loop waits 1000 / timeScale ms.
                    if (Math.abs(first.getY() - leftTargets.get(2).getY()) > 1) {
                        Plugins.threadExecutor.post(() -> moveToLeftTarget(first));
                        Thread.sleep((int) (1000 / FrameTiming.timeScale));
                    }
                    if (Math.abs(second.getY() - rightTargets.get(3).getY()) > 1) {
                        Plugins.threadExecutor.post(() -> moveToRightTarget(second));
                        Thread.sleep((int) (1000 / FrameTiming.timeScale));
                    }
                }
                Thread.sleep(50L);
            }
        }

        /** 洋洋配音 */
        private Action createYangYangCue() {
            return yangYangEntity.talk("n_scene14_12_yangyang");
        }

        /** 结束动画后清理实体 */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Cleanup waits for the game_3_finish animation, while the title ends straight
                    // away.
                    sceneEntity.setAnimation("game_3_finish").setTask(() -> finishMatchSequence());
                    endTitle();
                }

                private void finishMatchSequence() {
                    // Controls and both target lists leave the stage only after the finish
                    // animation, so they stay visible until then.
                    removeEntityList(controls);
                    removeEntityList(leftTargets);
                    removeEntityList(rightTargets);
                    rotateSound.stop();
                    stop();
                }
            };
        }

        /** 匹配失败处理 */
        private Action createRightMatchAction(BoneSlotEntity piece) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // With no hovered target, the action stops at once and the piece stays where
                    // it was dropped. Otherwise it snaps to that target's y and shows it.
                    if ((int) piece.getTag() == 1) {
                        if (selectedLeft == null) {
                            stop();
                        } else {
                            piece.tweenY(selectedLeft.getY(), 0.1f).setTask(() -> resetFirst());
                        }
                    } else {
                        if (selectedRight == null) {
                            stop();
                        } else {
                            piece.tweenY(selectedRight.getY(), 0.1f).setTask(() -> resetSecond());
                        }
                    }
                }

                private void resetFirst() {
                    // The hovered target's tag picks the track and the animation. For example, tag
                    // 3 on the left plays 1_3_show on track 23.
                    int index = (int) selectedLeft.getTag();
                    sceneEntity.setTrackAnimation(20 + index, "1_" + index + "_show");
                    stop();
                }

                private void resetSecond() {
                    int index = (int) selectedRight.getTag();
                    sceneEntity.setTrackAnimation(30 + index, "2_" + index + "_show");
                    stop();
                }
            };
        }

        /** 匹配成功处理 */
        private Action createLeftMatchAction(BoneSlotEntity piece) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_4");
                    // After the effect completes, only a 0.5 delay is set, and the action stops
                    // when the match animation ends.
                    playEffectNamed("n_$").setTask(() -> delayThenStop());
                    if ((int) piece.getTag() == 1) {
                        // Controls tagged 1 snap to leftTargets.get(2) and the others to
                        // rightTargets.get(3), the same slots onDragEnd accepts.
                        piece.tweenY(leftTargets.get(2).getY(), 0.1f).setTask(() -> showFirstMatch());
                    } else {
                        piece.tweenY(rightTargets.get(3).getY(), 0.1f).setTask(() -> showSecondMatch());
                    }
                }

                private void showFirstMatch() {
                    int index = (int) leftTargets.get(2).getTag();
                    sceneEntity.setTrackAnimation(20 + index, "1_" + index + "_show");
                    // Track 20 plays the left match animation, and its completion stops the
                    // action. Track 30 plays the same role on the right.
                    sceneEntity.setTrackAnimation(20, "game_3_1_match").setTask(() -> finishFirstShow());
                }

                private void showSecondMatch() {
                    int index = (int) rightTargets.get(3).getTag();
                    sceneEntity.setTrackAnimation(30 + index, "2_" + index + "_show");
                    sceneEntity.setTrackAnimation(30, "game_3_2_match").setTask(() -> onSecondShowDone());
                }

                private void delayThenStop() {
                    setDelay(0.5f);
                }

                private void finishFirstShow() {
                    stop();
                }

                private void onSecondShowDone() {
                    stop();
                }
            };
        }

        /** 引导移向左侧目标点 */
        private void moveToLeftTarget(BoneSlotEntity first) {
            // The guide swipe runs from the control's current position to the centre of the
            // accepted target over 0.5.
            world3.swipeTimed(first.getPosition(), leftTargets.get(2).getCenter(), 0.5f);
        }

        /** 引导移向右侧目标点 */
        private void moveToRightTarget(BoneSlotEntity second) {
            world3.swipeTimed(second.getPosition(), rightTargets.get(3).getCenter(), 0.5f);
        }

        private boolean isIndexOne(BoneSlotEntity entity) {
            return (int) entity.getTag() == 1;
        }

        private boolean isNotIndexOne(BoneSlotEntity entity) {
            return (int) entity.getTag() != 1;
        }
    }
}
