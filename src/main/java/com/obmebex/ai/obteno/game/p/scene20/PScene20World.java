/*
 * Runs one scene as a fixed chain of stages: an intro cutscene, a dot-connecting puzzle on a grid
 * of up to 3x3 points, a transition cutscene, a tap-the-right-item stage, and a short closing
 * cutscene. onPrepare caches and configures the Spine entities both stages use, and start launches
 * the background audio and the chain. In the puzzle, the touch handler, autoPlay and the
 * completion sequence all read and change shared stroke state (the chain of touched points, the
 * drawn pairs, and the segment entities). A stroke wins only when its drawn pairs equal the answer
 * set, each pair matched in either direction. The tap stage gives each control slot its own
 * animation track, which its fail animation uses.
 */
package com.obmebex.ai.obteno.game.p.scene20;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * 游戏主体，包含游戏所有内容
 * 
 */
public class PScene20World extends BaseSceneWorld<PScene20Game, PScene20Asset> {
    /**
     * Added to each control slot's integer tag in FeedbackStage, so each slot's fail animation
     * gets its own track number; for example, tag 2 gives track 103.
     */
    private static final int TRACK_INDEX_OFFSET = 101;  // 动画轨道层级偏移

    /**
     * sceneOneEntity holds the tap stage's control slots and the door letter. sceneTwoEntity holds
     * the grid points and their click and match slots.
     */
    private SpineAnimationEntity3 sceneOneEntity, sceneTwoEntity;

    private SpineAnimationEntity3 fairy234Entity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyBpEntity, fairySpEntity, peacockEntity, bubbleEntity;

    /**
     * Loop bounds for buildGrid; points are named point_<row><column>, so row 1, column 2 looks up
     * "point_12".
     */
    private final int rowCount = 3, columnCount = 3;
    /**
     * Keys for values stored on each BoneSlotEntity with put and read back with get: grid
     * position, the two Spine slots whose alpha shows a touched point and a final match, and the
     * fail-animation track.
     */
    enum GameState {
        ROW, COLUMN,
        CELL, // 连线格子
        CLICK_SLOT, MATCH_SLOT, // 选图/匹配动画
        TRACK_INDEX, // 动画轨道层级
        ;
    }

    private final float lineWidth = 8f;
    /**
     * White is used for segments while a stroke is being drawn; yellow is applied to every drawn
     * segment once the answer is complete.
     */
    private final Color lineColor = new Color(0xFFFFFFFF), completeLineColor = new Color(0xFADF15FF);
    private final int topZOrder = 21, lineZOrder = 20;

    public PScene20World(PScene20Asset data) {
        super(data);
    }

    private void playCutscenes() {
        // The arguments give the scene's sequence: the puzzle comes after cutscene_1, and the
        // feedback stage comes after cutscene_2.
        startStages(new FluentSpineStage().withName("cutscene_1"), //动画1
                new LineMatchStage(), //连线
                new FluentSpineStage().withName("cutscene_2"), //转场动画
                new FeedbackStage(),
                new FluentSpineStage().withName("cutscene_3").withDuration(0.5f) //转场动画
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 准备动画
        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Each scene skeleton's bg attachment is replaced with its own texture before any stage
        // shows it.
        sceneOneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        ((SpineAnimationEntity3) getEntity("snow")).setSlotKeyword(1, "idle_1");

        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        ((SpineAnimationEntity3) getEntity("bubble2")).hide();


        fairy234Entity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy234Entity.setSlotKeyword(0, "idle");
        fairy234Entity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the original entity's place in the world; every later playTalkAudio
        // call for YangYang goes through yangYangEntity.
        replaceEntity(getEntity("yy"), yangYangEntity); // 用YangYangEntity替换原实体

        fairyBpEntity = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBpEntity.setSlotKeyword(0, "idle");

        fairySpEntity = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySpEntity.setSlotKeyword(0, "idle");

        peacockEntity = (SpineAnimationEntity3) getEntity("peacock");
        peacockEntity.setSlotKeyword(0, "idle");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_snow");
        // The first cutscene is reset before playCutscenes, so the chain starts it from its first
        // frame.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    /**
     * 连线题
     */
    class LineMatchStage extends EntityStage<BoneSlotEntity> {
        /**
         * gridSlots stays fixed after buildGrid. selectedSlots is the ordered chain of points in
         * the current stroke, and selectedPairs holds the segments it has completed. drawnPaths
         * holds those segments' entities, pendingPaths keeps them after completion until they are
         * cleared, and currentPath is the segment that follows the finger.
         */
        private List<BoneSlotEntity> gridSlots, selectedSlots;
        private List<CellPair> correctPairs, selectedPairs;
        private List<BezierPathEntity> drawnPaths, pendingPaths;
        private BezierPathEntity currentPath;

        /**
         * 建立网格关系
         */
        private void buildGrid() {
            // Names without a matching track are skipped, so gridSlots can hold fewer than
            // rowCount*columnCount points. Each kept point gets a 35-unit circle, which onDrag
            // uses for hit tests, and a 20-unit area circle, both centered on its anchored
            // position.
            gridSlots = new ArrayList<>();
            // 先绑定所有点
            for (int i = 1; i <= rowCount; ++i) {
                for (int r = 1; r <= columnCount; ++r) {
                    String name = "point_" + i + r;
                    if (sceneTwoEntity.findTrack(name) != null) {
                        BoneSlotEntity chess = sceneTwoEntity.getBoneSlot(name);
                        chess.setShape(new Circle(chess.getAnchoredPosition(), 35f));
                        chess.setAreaShape(new Circle(chess.getAnchoredPosition(), 20f));
                        chess.put(GameState.ROW, i);
                        chess.put(GameState.COLUMN, r);
                        GridCell cell = new GridCell(i, r);
                        chess.put(GameState.CELL, cell);
                        chess.put(GameState.CLICK_SLOT, sceneTwoEntity.findSlotByName(name + "_click"));
                        chess.put(GameState.MATCH_SLOT, sceneTwoEntity.findSlotByName(name + "_match"));
                        gridSlots.add(chess);
                    }
                }
            }
        }

        /**
         * Runs off the render thread: it sleeps between steps and posts the drawing work through
         * Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled before demonstrating anything.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 演示答案 - 路径
            List<CellPair> demoPaths = new ArrayList<>();
            // The demo is one continuous stroke (3,1)→(2,1)→(1,1)→(1,2)→(1,3)→(2,3)→(2,1): six
            // segments, each equal to one correctPairs entry. The last segment matches (2,1)-(2,3)
            // only because CellPair.equals accepts the reverse order.
            demoPaths.add(new CellPair(new GridCell(3, 1), new GridCell(2, 1)));
            demoPaths.add(new CellPair(new GridCell(2, 1), new GridCell(1, 1)));
            demoPaths.add(new CellPair(new GridCell(1, 1), new GridCell(1, 2)));
            demoPaths.add(new CellPair(new GridCell(1, 2), new GridCell(1, 3)));
            demoPaths.add(new CellPair(new GridCell(1, 3), new GridCell(2, 3)));
            demoPaths.add(new CellPair(new GridCell(2, 3), new GridCell(2, 1)));

            // The whole demo repeats while the stage is unfinished. Each pass waits one extra
            // interval at the end, and the loop also sleeps 50 ms per turn.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // 每段连线间隔 - 500ms
                    float duration = 500;
                    for (int i = 0; i < demoPaths.size(); ++i) {
                        CellPair path = demoPaths.get(i);
                        GridCell begin = path.first, end = path.second;
                        // Each cell is resolved to its grid point by comparing the GridCell stored
                        // under CELL.
                        BoneSlotEntity beginSlot = gridSlots.stream().filter(chess -> isAtBegin(begin, chess)).findFirst().orElse(null);
                        BoneSlotEntity endSlot = gridSlots.stream().filter(chess -> isAtEnd(end, chess)).findFirst().orElse(null);
                        boolean isFirst = i == 0, isLast = i == demoPaths.size() - 1;
                        // The linking work is posted to the executor instead of being run on this
                        // sleeping thread. isFirst makes it press on the first point, and isLast
                        // makes it focus on the final point.
                        Plugins.threadExecutor.post(() -> linkPair(isFirst, beginSlot, endSlot, 0.5f, isLast));
                        try {
                            // The 500 ms interval is scaled by FrameTiming.timeScale; at timeScale
                            // 2, each segment waits 250 ms.
                            Thread.sleep((int) (duration / FrameTiming.timeScale));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    Thread.sleep((int) (duration / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }
        private boolean isAtBegin(GridCell cell, BoneSlotEntity chess) {
            return chess.get(GameState.CELL).equals(cell);
        }

        private boolean isAtEnd(GridCell cell, BoneSlotEntity chess) {
            return chess.get(GameState.CELL).equals(cell);
        }

        @Override
        public void defineActions() {
            PScene20World.this.playMusicNamed("bgm_v1_314");

            // 题目播放
            PScene20World.this.showTitleAndSpeak(ObtenoWordBank.writeLetterPTitle);
            PScene20World.this.playTalkAudio(fairyBpEntity, "p_scene20_7_bigp");
            // YangYang's hint is registered as the stage's pre-action, after the title and the
            // fairy's line are started.
            setPreAction(this::playYangYangHint8);

            // These lists are recreated on every call, so each run of the stage begins with an
            // empty stroke.
            drawnPaths = new ArrayList<>();
            selectedSlots = new ArrayList<>();
            selectedPairs = new ArrayList<>();
            pendingPaths = new ArrayList<>();

            correctPairs = new ArrayList<>();

            // 正确答案
            correctPairs.add(new CellPair(new GridCell(1, 1), new GridCell(1, 2)));
            correctPairs.add(new CellPair(new GridCell(1, 2), new GridCell(1, 3)));
            correctPairs.add(new CellPair(new GridCell(2, 1), new GridCell(2, 3)));
            correctPairs.add(new CellPair(new GridCell(1, 1), new GridCell(2, 1)));
            correctPairs.add(new CellPair(new GridCell(1, 3), new GridCell(2, 3)));
            correctPairs.add(new CellPair(new GridCell(2, 1), new GridCell(3, 1)));


            // 建立格子网络
            buildGrid();

            // 绑定棋子触摸事件
            setEntityList(gridSlots);
            // Pressing starts a stroke at a point, dragging extends it point by point, and
            // releasing throws away any stroke still in progress.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity source, float x, float y) {
                    // A straight segment from the pressed point to the touch; the null control
                    // points leave it without curvature.
                    currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                            new Vector2(source.getX(), source.getY()),             // Start point
                            null, null,                      // Control points
                            new Vector2(x, y)       // End point
                    )));

                    currentPath.setLineWidth(lineWidth);
                    currentPath.setColor(lineColor);
                    currentPath.setZOrder(20);
                    PScene20World.this.addEntity(currentPath);
                    // The pressed point becomes the first link of the chain, and its click slot is
                    // made visible.
                    selectedSlots.add(source);
                    enableSlot(source);
                }

                @Override
                public void onDrag(BoneSlotEntity source, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }

                    // The loose end of the current segment follows the finger.
                    currentPath.getCurves().get(0).end.set(x, y);

                    // 查找拖动经过的点
                    BoneSlotEntity lastSlot = selectedSlots.get(selectedSlots.size() - 1);
                    Optional<BoneSlotEntity> found = gridSlots.stream().filter(chess -> {
                        // The first point in grid order wins if it is enabled, is not the last
                        // point, and contains the touch in its 35-unit circle.
                        return chess.isEnabled() && chess != lastSlot && chess.getShape().contains(x, y);
                    }).findFirst();

                    BoneSlotEntity entity = found.orElse(null);
                    // isNewPair rejects a segment already drawn in either direction. After
                    // (1,1)→(1,2), dragging back over (1,1) makes the pair (1,2)-(1,1), which
                    // equals the drawn pair and is ignored.
                    if (entity != null && isNewPair(lastSlot, entity)) {
                        // The segment's end is snapped exactly onto the reached point before the
                        // segment is kept.
                        currentPath.getCurves().get(0).end.set(entity.getPosition());
                        onLinkSuccess(lastSlot, entity, x, y);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity source, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }

                    // Any release while a segment is live calls resetDrawing, so the whole answer
                    // must be drawn in one continuous drag.
                    resetDrawing();
                }
            });

            // 完成后结束题目
            setCompleteAction(this::createSkipAction);
        }

        private void lockSlotEach(BoneSlotEntity slot) {
            lockSlot(slot);
        }
        /**
         * Hides the point's click highlight by setting its click slot's alpha to 0.
         */
        private void lockSlot(BoneSlotEntity slot) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) slot.get(GameState.CLICK_SLOT), 0f);
        }

        private void finishEntity(BoneSlotEntity slot) {
            slot.enable();
        }

        /**
         * Shows the point's click highlight by setting its click slot's alpha to 1.
         */
        private void enableSlot(BoneSlotEntity slot) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) slot.get(GameState.CLICK_SLOT), 1f);
        }

        private void disableClickSlot(BoneSlotEntity slot) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) slot.get(GameState.CLICK_SLOT), 0f);
        }

        /**
         * Hides the highlight and calls enable on every point of the stroke, then removes the live
         * segment and all kept segments from the world. The lists are cleared after
         * removeEntityList, because that call still reads drawnPaths.
         */
        private void resetDrawing() {
            selectedSlots.stream().forEach(this::lockSlotEach);
            selectedSlots.stream().forEach(this::finishEntity);
            PScene20World.this.removeEntity(currentPath);
            currentPath = null;

            PScene20World.this.removeEntityList(drawnPaths);
            selectedSlots.clear();
            selectedPairs.clear();
            drawnPaths.clear();
        }


        private void selectSlot(BoneSlotEntity slot) {
            placeEntity(slot);
        }
        /**
         * Copies the slot's current alpha onto the path.
         */
        private void setPathAlpha(BezierPathEntity pathEntity, Slot source, Entity owner) {
            pathEntity.setAlpha(com.obmebex.gdx.animation.spine3.SpineSlots.getAlpha(source));
        }

        private void updatePathAlpha(Slot source, BezierPathEntity pathEntity) {
            // Registers a callback on the path that, when invoked, copies the slot's alpha, so the
            // path's fade follows that slot.
            pathEntity.addLink((owner) -> setPathAlpha(pathEntity, source, owner));
        }
        /**
         * Plays the effect and places every grid point. Each kept segment's alpha is tied to the
         * first grid point's match slot, and the segments are removed from the world 2 seconds
         * later.
         */
        private void showResult() {
            PScene20World.this.playEffectNamed("p_$");
            gridSlots.stream().forEach(this::selectSlot);

            Slot target = (Slot) gridSlots.get(0).get(GameState.MATCH_SLOT);
            pendingPaths.stream().forEach((p) -> updatePathAlpha(target, p));

            PScene20World.this.delayRun(this::clearPendingPaths, 2f);
        }


        private void onLinkSuccess(BoneSlotEntity source, BoneSlotEntity target, float x, float y) {
            // The live segment, already snapped onto the target in onDrag, is kept, and the target
            // becomes the new end of the chain.
            drawnPaths.add(currentPath);
            selectedSlots.add(target);
            selectedPairs.add(new CellPair((GridCell) source.get(GameState.CELL), (GridCell) target.get(GameState.CELL)));

            enableSlot(target);
            PScene20World.this.createSoundNamed("correct_location_1");

            // When the answer is not yet complete, a fresh segment starts at the target, so the
            // drag carries on from there.
            if (allPairsMatched()) {
                completeLevel();
            } else {
                currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                        new Vector2(target.getX(), target.getY()),      // Start point
                        null,                                               // Control point1
                        null,                                               // Control point2
                        new Vector2(x, y)                                   // End point
                )));
                currentPath.setLineWidth(lineWidth);
                currentPath.setColor(lineColor);
                currentPath.setZOrder(20);
                PScene20World.this.addEntity(currentPath);
            }
        }

        private boolean allPairsMatched() {
            // isNewPair keeps selectedPairs free of duplicates, so equal size plus every selected
            // pair being an answer means the stroke covers exactly the answer set. Five correct
            // segments fail on size; six with one stray segment fail on membership.
            return correctPairs.size() == selectedPairs.size() && selectedPairs.stream().allMatch(correctPairs::contains);
        }

        private void clearPendingPaths() {
            PScene20World.this.removeEntityList(pendingPaths);
            pendingPaths.clear();
        }
        private void completeLevel() {
            // The segment entities are copied here because resetState clears drawnPaths, while
            // showResult and clearPendingPaths still need them.
            pendingPaths.addAll(drawnPaths);
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            // All Audio is stopped and the world is disabled while the success sequence runs.
            PScene20World.this.disable();

            ChainedSequenceAction decorator = Action.sequence().append(new InstantFunctionAction() {
                private void highlightPath(BezierPathEntity path) {
                    path.setColor(completeLineColor);
                }

                private void showMatch(BoneSlotEntity slot) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) slot.get(GameState.MATCH_SLOT), 1f);
                }

                @Override
                public void execute() {
                    // Every drawn segment turns yellow, and the match slot of each point in the
                    // stroke is shown.
                    drawnPaths.stream().forEach(this::highlightPath);
                    selectedSlots.stream().forEach(this::showMatch);
                }
            }).setTask(this::resetState);
            decorator.startIn(PScene20World.this.getActionTarget());
        }

        /**
         * Clears only the stroke bookkeeping; the segment entities stay in the world through
         * pendingPaths. It then re-enables the world and starts showResult.
         */
        private void resetState() {
            currentPath = null;
            selectedSlots.clear();
            selectedPairs.clear();
            drawnPaths.clear();
            PScene20World.this.enable();

            showResult();
        }

        /**
         * Membership uses CellPair.equals, so the pair is new only if it was not drawn before in
         * either order.
         */
        private boolean isNewPair(BoneSlotEntity source, BoneSlotEntity target) {
            GridCell sourceCell = (GridCell) source.get(GameState.CELL), targetCell = (GridCell) target.get(GameState.CELL);
            CellPair pair = new CellPair(sourceCell, targetCell);
            return !selectedPairs.contains(pair);
        }

        private void focusOn(BoneSlotEntity slot) {
            PScene20World.this.dragTo(slot.getCenter());
        }

        /**
         * The press happens only before the first segment, so a demo made of consecutive calls
         * acts as one continuous drag, ending with a delayed drag to the final point.
         */
        private void linkPair(boolean isFirst, BoneSlotEntity source, BoneSlotEntity target, float duration, boolean isLast) {
            if (isFirst) {
                PScene20World.this.pressAt(source.getCenter());
            }
            PScene20World.this.tweenAlong(source.getCenter(), target.getCenter(), duration);
            if (isLast) {
                world3.delayRun(() -> focusOn(target), duration);
            }
        }

        /**
         * A static entry point that forwards to the given stage's linkPair.
         */
        static void linkEntities(LineMatchStage stage, boolean isFirst, BoneSlotEntity source, BoneSlotEntity target, float duration, boolean isLast) {
            stage.linkPair(isFirst, source, target, duration, isLast);
        }

        private Action playYangYangHint8() {
            return PScene20World.this.playTalkAudio(yangYangEntity, "p_scene20_8_yangyang");
        }

        private Action createSkipAction() {
            // Ends the title when the puzzle's completion action runs.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene20World.this.endTitle();
                }
            };
        }
    }

    /**
     * An unordered pair of cells. List.contains relies on this equals, which treats (a,b) and
     * (b,a) as the same pair.
     */
    private class CellPair {
        private GridCell first, second;

        /**
         * 建立两格之间的对应关系
         */
        private CellPair(GridCell first, GridCell second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object o) {
            // A pair with a null cell on either side never equals another pair.
            if (o instanceof CellPair && first != null && second != null) {
                CellPair p = (CellPair) o;
                if (p.first == null || p.second == null) {
                    return false;
                }
                // 正向相互命中
                if (first.equals(p.first) && second.equals(p.second)) {
                    return true;
                }
                // 反向对应
                if (first.equals(p.second) && second.equals(p.first)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A tap stage over sceneOneEntity's "$_control" bone slots: the first slot is the one to find,
     * and the others are extras. Each wrong tap plays a wrong-answer sound and the tapped slot's
     * fail animation.
     */
    private class FeedbackStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * next() supplies the sound played for each failed tap.
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_try_again_$",
                "wrong_wrong_choice_$",
        });


        @Override
        public void setupStage() {
            PScene20World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterPpTitle);
            // The peacock's line is started first, and playPrompt16 is attached to it through
            // setTask.
            PScene20World.this.playTalkAudio(peacockEntity, "p_scene20_13_peacock").setTask(this::playPrompt16);

            // When idle, the stage replays YangYang's prompt; the hint points at the door letter
            // after a 2-second delay.
            setIdleActionSupplier(this::playPrompt17);
            setHintProvider(this::delayDoorLetter);

            // At least one slot must match, because the first becomes the target; with exactly
            // one, subList(1, size) gives an empty extras list.
            List<BoneSlotEntity> slotList = sceneOneEntity.findBoneSlots("$_control");
            // This must run before any tap, because createFailAction reads TRACK_INDEX from the
            // tapped slot.
            slotList.stream().forEach(this::bumpTrackIndex);
            setSingleEntity(slotList.get(0));
            setExtraEntities(new ArrayList<>(slotList.subList(1, slotList.size())));

            setFailAction(this::createFailAction);
            setCompleteActionSupplier(this::createSkipAction);
        }

        private void playPrompt16() {
            PScene20World.this.createSoundNamed("8go");
            PScene20World.this.playTalkAudio(yangYangEntity, "p_scene20_16_yangyang");
        }

        private Action playPrompt17() {
            return PScene20World.this.playTalkAudio(yangYangEntity, "p_scene20_17_yangyang");
        }

        private void showDoorLetter() {
            // Plays the hint's click at the world center of the door1_letter slot.
            PScene20World.this.hintEntity.playClick(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(sceneOneEntity.findSlotByName("door1_letter")));
        }

        private Action delayDoorLetter(BoneSlotEntity slot) {
            return PScene20World.this.delayRun(this::showDoorLetter, 2f);
        }

        private void bumpTrackIndex(BoneSlotEntity slot) {
            // The slot's tag is read as an Integer; tag 3 stores track 104.
            slot.put(GameState.TRACK_INDEX, ((Integer) slot.getTag()) + TRACK_INDEX_OFFSET);
        }

        /**
         * For a slot tagged 3, this plays the next wrong sound and the animation "3_fail" on track
         * 104. When that animation's task fires, the timed action stops.
         */
        private Action createFailAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void retryFail() {
                    stop();
                }

                @Override
                public void execute() {
                    PScene20World.this.playEffectNamed(wrongSounds.next());
                    int trackIndex = (Integer) slot.get(GameState.TRACK_INDEX);
                    sceneOneEntity.setTrackAnimation(trackIndex, slot.getTag() + "_fail")
                            .setTask(this::retryFail);
                }
            };
        }

        private Action createSkipAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Ends the title when the tap stage's completion action runs.
                    PScene20World.this.endTitle();
                }
            };
        }
    }
}
