/*
 * Runs scene 27 as a fixed sequence of stages: an opening Spine cutscene, a brick drag puzzle and
 * a closing cutscene. onPrepare must run first because it caches the scene, uncle, fairy and
 * wrapped yy entities that the puzzle stage reads. In the puzzle, each control stone carries its
 * origin and a list of circular drop zones. Sixteen grid placeholders track which cells are
 * occupied by switching between enabled and disabled. When every placeholder is disabled,
 * placeEntity runs on all stones, and a complete action that fades the scene out is registered for
 * the stage.
 */
package com.obmebex.ai.obteno.game.u.scene27;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class UScene27World extends BaseSceneWorld<UScene27Game, UScene27Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 uncleEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public UScene27World(UScene27Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The names match AssetInfo keys, and each cast assumes the loaded entity is a Spine 3
        // animation.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
        // Slot 0 of both the uncle and the fairy gets the idle keyword, and the fairy also gets
        // site_star on slot 1.
        this.uncleEntity.setSlotKeyword(0, "idle");
        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");
        // The wrapper is built before replaceEntity runs, so both getEntity("yy") lookups see the
        // raw Spine entity that is being swapped out.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Sets the scene skeleton to the first cutscene animation and starts the looping forest
        // background sound before the stages run.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        this.playCutscene();
    }

    private void playCutscene() {
        // Passes the stages in sequence order: opening cutscene, brick puzzle, closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BrickPuzzleStep(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Keys under which each placeholder stores its 1-based grid row and column.
     */
    private enum State {
        Row, Column,
    }

    /**
     * 拖拽石块阶段步骤
     */
    private class BrickPuzzleStep extends EntityStage<BoneSlotEntity> {
        /**
         * Sixteen fixed drop cells. A cell is free while it is enabled and occupied once it is
         * disabled.
         */
        private List<PlaceholderEntity> placeholders;
        /**
         * Draggable stones taken from the scene's "$_control" bone slots. Each one stores its
         * origin and its drop circles.
         */
        private List<BoneSlotEntity> controlSlots;

        private void showHint(BoneSlotEntity entity) {
            // The hint drags from the stone to a point 130 units above the world centre. In a 1280
            // by 720 world, that point is (640, 490).
            hintEntity.playDrag(entity.getPosition(),
                    new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f + 130.0f));
        }

        private Action scheduleHint(BoneSlotEntity entity) {
            // The hint appears 2 seconds after the factory is asked for one.
            return delayRun(() -> showHint(entity), 2.0f);
        }

        private Action playNarration() {
            // Returns the talk action for the hint-group voice line, which defineActions registers
            // as the stage's pre-action.
            return yangYangEntity.talk("u_scene27_3_yangyang");
        }

        private Action createIntroAction() {
            // At the end of the sequence, stop is called after 1 second, while the fade-out is
            // given 3 seconds and endTitle starts at once.
            return new TimedFunctionAction() {
                private void runNext() {
                    stop();
                }

                @Override
                public void execute() {
                    delayRun(this::runNext, 1.0f);

                    fadeOut(3.0f);

                    endTitle();
                }
            };
        }

        // 行动辅助 ------------------------------

        /**
         * 指引动画：从石块位置移到目标位置
         *
         * @param entity 待移动石块
         * @param target 目标位置
         */
        private void moveToTarget(BoneSlotEntity entity, Vector2 target) {
            // Called from runGuide through Plugins.threadExecutor, not from the guide loop directly.
            world3.swipeTimed(entity.getPosition(), target, 0.1f);
        }

        /**
         * 石块返回原点
         *
         * @param entity 待返回石块
         * @param runnable   结束回调
         */
        private void animateReturn(BoneSlotEntity entity, Runnable runnable) {
            // Tweens the stone back to the ORG_POSITION recorded in defineActions over 0.5 seconds
            // and runs the callback when it arrives. The return sound starts immediately, not on
            // arrival.
            entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
                    .setTask(runnable);

            createSoundNamed("touch_down_stone_7");
        }

        @Override
        public void defineActions() {

            playMusicNamed("bgm_v1_397");
            scheduleGuideSequence(ObtenoWordBank.uglyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            //3[Say]:u_scene27_2_yangyang
            yangYangEntity.talk("u_scene27_2_yangyang");


            // Hint
            setHintFactory(entity -> scheduleHint(entity));
            // Narration
            setPreAction(() -> playNarration());

            // 'block_$_$' 占位石
            placeholders = new ArrayList<>();
            // Builds the 4 by 4 grid from bones named block_row_col. For example, i = 2 and j = 3
            // reads bone block_2_3 and tags it Row 2, Column 3.
            for (int i = 1; i <= 4; i++) {
                for (int j = 1; j <= 4; j++) {
                    PlaceholderEntity entity = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("block_" + i + "_" + j)));
                    entity.put(State.Row, i);
                    entity.put(State.Column, j);
                    placeholders.add(entity);
                }
            }

            // '$_control' 待拖拽目标
            controlSlots = sceneEntity.findBoneSlots("$_control");
            // Origins must be recorded here, before any drag, because animateReturn reads them to
            // send stones home.
            for (BoneSlotEntity entity : controlSlots) {
                // 记录初始位置
                entity.put(ViewState.ORG_POSITION, entity.getPosition());

                // pos_[#control]_$ 关联目标块位
                int idx = (int) entity.getTag();
                // The stone's tag, cast to int, selects its target bones. Tag 3 selects bones
                // matching pos_3_$, and each one becomes a drop circle of radius 90 around the
                // bone's world position.
                List<Bone> bones = sceneEntity
                        .getBonesByKeyword("pos_" + idx + "_$");
                List<Circle> array = new ArrayList<>();
                for (Bone bone : bones) {
                    array.add(new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 90.0f));
                }
                entity.put(ViewState.ASSOCIATE, array);
            }

            // The stones become the stage's draggable entities, and the slide handler below adds
            // the press and drop rules.
            setEntityList(controlSlots);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Suspending the bone slots lets the stone move freely during the drag. Every
                    // finish callback calls resumeBoneSlots to undo this.
                    super.onPress(entity, x, y);

                    // 开始拖拽
                    entity.suspendBoneSlots();

                    // 标亮放置目标
                    List<PlaceholderEntity> locks = placeholders.stream()
                            .filter(e -> isHoveringPlaceholder(entity, e))
                            .collect(Collectors.toList());
                    // Placeholders whose point lies inside the stone's bounds at press time are
                    // enabled again. Lifting a stone that was already placed therefore frees the
                    // cells it covered.
                    for (PlaceholderEntity e : locks) {
                        e.enable();
                    }

                    // 音效提示
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "touch_down_stone_1",
                            "touch_down_stone_3",
                            "touch_down_stone_5",
                    }));
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float pX, float pY, float oX, float oY) {
                    super.onDragEnd(entity, x, y, pX, pY, oX, oY);

                    // The stone stays disabled until a finish callback re-enables it after its
                    // tween. The drop circles that contain the stone's position are then sorted by
                    // distance, and the nearest one wins. For a stone at (100, 100), circles
                    // centred at (150, 100) and (100, 160) are 50 and 60 away, so the first is
                    // chosen. If no circle contains it, the stone goes home.
                    entity.disable();

                    // 获取放置目标
                    ((List<Circle>) entity.get(ViewState.ASSOCIATE)).stream()
                            .filter(e -> isWithin(entity, e))
                            .sorted((e1, e2) -> compareDistance(entity, e1, e2))
                            .findFirst()
                            // 成功放置
                            .ifPresentOrElse(e -> placeStone(entity, e), () -> resetStone(entity));
                }

                // Snaps the stone to the circle centre only to find which placeholders its bounds
                // would cover there, then checks that all of them are free. An empty match list
                // also passes allMatch, so a spot over no placeholder is accepted without
                // occupying any cell.
                private void placeStone(BoneSlotEntity entity, Circle c) {
                    // 记录位置
                    Vector2 org = entity.getPosition();

                    // 修饰位置
                    entity.setPosition(c.x, c.y);

                    // 与放置位置附近的占位块建立连接
                    List<PlaceholderEntity> locks = placeholders.stream()
                            .filter(e -> isOverPlaceholder(entity, e))
                            .collect(Collectors.toList());
                    // 判断是否已有石块放置
                    if (locks.stream().allMatch(e -> isPlaceholderEnabled(e))) {
                        // 占位
                        for (PlaceholderEntity lock : locks) {
                            // Disabling marks each covered cell as occupied.
                            lock.disable();
                        }

                        // 归位。必须先还原位置。
                        entity.setPosition(org);
                        // Restoring the drop point first makes the 0.25 second tween slide from
                        // where the stone was released, rather than starting at the circle centre.
                        entity.tweenPosition(c.x, c.y, 0.25f)
                                .setTask(() -> finishPlacement(entity));

                        // 音效提示
                        createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "touch_down_stone_2",
                            "touch_down_stone_8",
                            "right_answer_47",
                        }));

                        // 全部占位块是否已放置
                        boolean isComplete = placeholders.stream().allMatch(e -> isPlaced(e));
                        // Completion requires all sixteen cells to be disabled, and then
                        // placeEntity runs on every stone.
                        if (isComplete) {
                            for (final BoneSlotEntity e : controlSlots) {
                                placeEntity(e);
                            }
                        }
                    } else {
                        // 放置返回 必须先还原位置 再完成位置动画
                        entity.setPosition(org);
                        // At least one covered cell is already occupied, so the stone slides from
                        // the drop point back to its origin.
                        animateReturn(entity, () -> finishReturn(entity));
                    }
                }

                private void resetStone(BoneSlotEntity entity) {
                    // Reached when no drop circle contained the stone's position.
                    animateReturn(entity, () -> clearStone(entity));
                }

                // 验证 ------------------------------

                /**
                 * 是否在范围所在半径
                 */
                private boolean isWithin(BoneSlotEntity entity, Circle e) {
                    return e.contains(entity.getPosition());
                }

                /**
                 * 根据距离从近到远
                 */
                private int compareDistance(BoneSlotEntity entity, Circle e1, Circle e2) {
                    // Orders circles by ascending distance from the stone to each circle's centre.
                    return Float.compare(entity.getPosition().dst(e1.x, e1.y),
                            entity.getPosition().dst(e2.x, e2.y));
                }

                private boolean isOverPlaceholder(BoneSlotEntity entity, PlaceholderEntity e) {
                    // True when the placeholder point lies inside the stone's current bounds.
                    // placeStone calls this after snapping the stone to the circle centre.
                    return entity.getBounds().contains(e.getPosition());
                }

                private boolean isHoveringPlaceholder(BoneSlotEntity entity, PlaceholderEntity e) {
                    // Same bounds test, used on press while the stone is still where it lay.
                    return entity.getBounds().contains(e.getPosition());
                }

                /**
                 * 是否未被占用
                 */
                private boolean isPlaceholderEnabled(PlaceholderEntity e) {
                    // Enabled means the cell is free.
                    return e.isEnabled();
                }

                private boolean isPlaced(PlaceholderEntity e) {
                    // Disabled means a stone occupies the cell.
                    return e.isDisabled();
                }

                // 显示 ------------------------------

                /**
                 * 完成未放置时的返回动画
                 */
                private void clearStone(BoneSlotEntity entity) {
                    // 结束拖拽
                    entity.resumeBoneSlots();
                    // Undoes both the suspend from onPress and the disable from onDragEnd, so the
                    // stone can be dragged again.
                    entity.enable();
                }

                /**
                 * 完成放置动画
                 */
                private void finishPlacement(BoneSlotEntity entity) {
                    // 结束拖拽
                    entity.resumeBoneSlots();
                    entity.enable();
                }

                /**
                 * 完成返回原位动画
                 */
                private void finishReturn(BoneSlotEntity entity) {
                    // 结束拖拽
                    entity.resumeBoneSlots();
                    entity.enable();

                }
            });


            // 完成尾声
            setCompleteAction(() -> createIntroAction());

        }

        /**
         * IK动作指引
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待指引
            while (!world3.isEnabled()) {
                // Polls every 50 ms until guiding becomes possible.
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // While guiding is enabled, a random stone is sent toward the bone named by its
                // tag plus _target. For example, tag 2 reads bone 2_target.
                if (world3.isEnabled()) {
                    // 随机选取拖拽石块
                    final BoneSlotEntity entity = RandomUtil.pickFromList(controlSlots);
                    // IK#[control]_target 目标位置
                    final Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity
                            .findBone(entity.getTag() + "_target"));

                    // The move is posted to the plugin thread executor instead of running on this
                    // loop's sleeping thread.
                    Plugins.threadExecutor.post(() -> moveToTarget(entity, target));
                    // Waits 200 ms between guided moves, in addition to the 50 ms poll below.
                    Thread.sleep(200);
                }

                Thread.sleep(50);
            }
        }
    }


}
