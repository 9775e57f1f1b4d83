/*
 * Runs a coloring level where the player picks one of four paint buttons, each tied to a letter,
 * and rubs a brush over the scene regions that carry the same letter. onPrepare tags the buttons
 * and eight question regions with letters and hides the region overlays. markGameStarted then runs
 * cutscene_1, the BrushPainter stage and cutscene_2 in that order. BrushPainter builds a mask, a
 * sample-point grid and a painted-shape list for each letter up front, and a button click switches
 * its current fields to that letter's set. Progress is measured by removing sampled points covered
 * by painted shapes.
 */
package com.obmebex.ai.obteno.game.k.scene22i;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import listener.ClickListener;
import state.SceneState;
import render.RenderStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 关卡22i：按字母h、i、j、k涂颜色
 */

public class KScene22iWorld extends BaseSceneWorld<KScene22iGame, KScene22iAsset> {

    private static final String LETTER_H = "h";
    private static final String LETTER_I = "i";
    private static final String LETTER_J = "j";
    private static final String LETTER_K = "k";

    /**
     * Added to a button's tag to pick the animation track for its select and deselect animations,
     * so the button with tag 2 plays on track 12.
     */
    private static final int STATE_OFFSET = 10;

    private List<BoneSlotEntity> colorButtons;
    private List<BoneSlotEntity> questionSlots;
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 fairyAnimation;
    /**
     * Null until the first color click, and compared by identity so that clicking the already
     * selected button does nothing.
     */
    private BoneSlotEntity selectedColor;
    private YangYangEntity yangYang;

    public KScene22iWorld(KScene22iAsset constAsset) {
        super(constAsset);
    }

    @Override
    public void onPrepare(){
        super.onPrepare();
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        //设置发光点动画
        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");

        // 设置颜料与字母的对应关系
        colorButtons = sceneAnimation.findBoneSlots("color$_control");
        // The letter each button gets depends on the order findBoneSlots returns them: index 0 to
        // 3 become h, i, j, k. Fewer than four results makes get throw IndexOutOfBoundsException.
        colorButtons.get(0).put(MirrorState.COLOR_LETTER, LETTER_H);
        colorButtons.get(1).put(MirrorState.COLOR_LETTER, LETTER_I);
        colorButtons.get(2).put(MirrorState.COLOR_LETTER, LETTER_J);
        colorButtons.get(3).put(MirrorState.COLOR_LETTER, LETTER_K);

        //设置区域与字母的对应关系
        questionSlots = sceneAnimation.findBoneSlots("question$_color");
        // Each letter is used by exactly two of the eight regions: i at 0 and 3, j at 1 and 4, h
        // at 2 and 6, k at 5 and 7. Each letter's mask therefore spans two regions.
        questionSlots.get(0).put(MirrorState.COLOR_LETTER, LETTER_I);
        questionSlots.get(1).put(MirrorState.COLOR_LETTER, LETTER_J);
        questionSlots.get(2).put(MirrorState.COLOR_LETTER, LETTER_H);
        questionSlots.get(3).put(MirrorState.COLOR_LETTER, LETTER_I);
        questionSlots.get(4).put(MirrorState.COLOR_LETTER, LETTER_J);
        questionSlots.get(5).put(MirrorState.COLOR_LETTER, LETTER_K);
        questionSlots.get(6).put(MirrorState.COLOR_LETTER, LETTER_H);
        questionSlots.get(7).put(MirrorState.COLOR_LETTER, LETTER_K);
        // 隐藏每个区域
        for (int i = 0; i < questionSlots.size(); i++) {
            questionSlots.get(i).suspendBoneSlots();
            sceneAnimation.getBoneSlot("question" + (i + 1) + "_finish").suspendBoneSlots();
            sceneAnimation.getBoneSlot("finish_effect_x" + (i + 1)).suspendBoneSlots();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Sets cutscene_1 as the starting pose here, before markGameStarted plays it as the first
        // stage.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes(){
        // The stages run in the listed order, so painting starts only after cutscene_1 and
        // cutscene_2 follows it.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new BrushPainter(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    private void playLetterVoice(BoneSlotEntity colorButton) {
        // The tag is cast to int by unboxing, so a null tag throws NullPointerException. Tags 1, 2
        // and 3 select h, i and j, and any other value falls through to k.
        int slot = (int)colorButton.getTag();
        if (slot == 1) playEffectNamed("h_$");
        else if (slot == 2) playEffectNamed("i_$");
        else if (slot == 3) playEffectNamed("j_$");
        else playEffectNamed("k_$");
    }

    /**
     * Keys for values kept on bone slots: the letter string, the list of grid points that fall
     * inside the slot, and the Boolean matched flag.
     */
    enum MirrorState {
        COLOR_LETTER,
        ALL_POINTS,
        IS_MATCHED
    }

    public class BrushPainter extends EntityStage<PlaceholderEntity> {

        /**
         * Row spacing and edge inset for autoPlay strokes. For a 400-unit-high content box, the
         * rows start 25 units in, and ceil(350/50) gives 7 rows.
         */
        private static final float CELL_SIZE = 50f;
        /**
         * A region passes when at least 85% of its sample points are painted. With 40 points, it
         * passes once 6 or fewer remain, since 1 - 6/40 = 0.85.
         */
        private static final float COVER_RATIO = 0.85f;
        private static final float REQUIRED_RATIO = 0.8f;
        /**
         * Grid step for sampling coverage. An 800 by 400 world tests 32 × 16 = 512 candidate
         * points per letter.
         */
        private static final float POINT_SPACING = 25f;

        /**
         * These current fields point into the per-letter maps below. prepareColorRegion fills them
         * while looping, so before any click they hold the last prepared letter, k. The canvas
         * stays disabled until a click, which keeps painting from reaching that leftover set.
         */
        private List<BoneSlotEntity> matchedButtons;
        private PlaceholderEntity brushEntity;
        private CompositeMirrorMask matchMask;
        private PlaceholderEntity canvasArea;
        private DepthMaskTransform depthMask;
        private DepthMaskTransform.MaskMode maskMode;
        private List<Vector2> gridPoints;
        private List<Vector2> remainingPoints;
        private List<Shape2D> paintedShapes;
        private Vector2 lastBrushPoint;

        /**
         * Each map is filled once per letter by prepareColorRegion and read back by the click
         * listener.
         */
        private Map<String, List<BoneSlotEntity>> buttonsByLetter = new HashMap<>();
        private Map<String, CompositeMirrorMask> matchMaskByLetter = new HashMap<>();
        private Map<String, DepthMaskTransform> depthMaskByLetter = new HashMap<>();
        private Map<String, List<Vector2>> gridPointsByLetter = new HashMap<String, List<Vector2>>();
        private Map<String, List<Vector2>> remainingPointsByLetter = new HashMap<String, List<Vector2>>();
        private Map<String, List<Shape2D>> paintedShapesByLetter = new HashMap<String, List<Shape2D>>();

        @Override
        public void prepareAutoPlay() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void defineActions() {
            KScene22iWorld.this.setSceneState(SceneState.PAINTING);
            // Background music is requested both when the intro voice finishes and after a
            // one-second delay.
            playEffectNamed("k_scene22i_2_yangyang").setTask(() -> {
                playMusicNamed("bgm_v1_241");
            });
            delayRun(() -> {
                playMusicNamed("bgm_v1_241");
            }, 1f);
            setHintFactory(null);
            // The hint voice is returned as the action to run before the stage.
            setPreAction(() -> {
                return playEffectNamed("k_scene22i_3_yangyang");
            });

            // Click listeners read canvasArea only when clicked. That happens after this method
            // finishes, so assigning canvasArea further down is fine.
            switchColorSelection();

            // **************************以下代码完成绘制逻辑**************************************

            // 创建画笔
            brushEntity = new PlaceholderEntity();
            addEntity(brushEntity);
            // The brush area is a circle of radius 60. The provider moves the same Circle instance
            // to the brush's current position each time the area is requested.
            Circle brushCircle = new com.badlogic.gdx.math.Circle(brushEntity.getX(), brushEntity.getY(), 60);
            brushEntity.setAreaProvider(() -> {
                brushCircle.setPosition(brushEntity.getX(), brushEntity.getY());
                return brushCircle;
            });
            setEntity(brushEntity);

            //创造mask
            maskMode = DepthMaskTransform.MaskMode.Add;
            // Builds every letter's mask and point grid before any button can be clicked. This
            // uses maskMode, so it must come after the line above.
            colorButtons.forEach(button -> prepareColorRegion(button));

            // 创建画布，供玩家放置画笔
            canvasArea = new PlaceholderEntity(0f, 0f, getWorldWidth(), getWorldHeight());

            canvasArea.setZOrder(-1); //使其总在最下面
            addEntity(canvasArea);
            canvasArea.disable();
            canvasArea.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>() {
                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Moves the brush to the touch point, then forwards the press to the brush's
                    // own listeners using the brush's coordinates rather than the raw touch.
                    brushEntity.setAnchoredPositionXY(x, y);
                    for (EntityTouchListener listener : brushEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onPress(brushEntity, brushEntity.getX(), brushEntity.getY());
                    }
                }
                @Override
                public void onDrag(PlaceholderEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    // The brush sound is created only if it is not already present, which stops
                    // repeated drags from stacking copies. onRelease stops it.
                    if (findSoundByName("brush_4") == null)
                        createSoundNamed("brush_4");
                    brushEntity.setAnchoredPositionXY(x, y);
                    for (EntityTouchListener listener : brushEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onDrag(brushEntity, brushEntity.getX(), brushEntity.getY());
                    }
                }
                @Override
                public void onRelease(PlaceholderEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    stopSoundNamed("brush_4");
                    entity.put(ViewState.FLAG, false);
                    for (EntityTouchListener listener : brushEntity.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onRelease(brushEntity, brushEntity.getX(), brushEntity.getY());
                    }
                }
            });

            // This handler does the painting itself. A press stamps a circle, and each drag adds a
            // 50-wide line from the last point plus a circle, so consecutive segments join
            // smoothly. onDrag relies on onPress having set lastBrushPoint first.
            setExtraHandler(new AbstractTouchHandler() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    // Radius 25 gives a diameter of 50, which matches the line thickness.
                    com.badlogic.gdx.math.Circle circle = new com.badlogic.gdx.math.Circle(x, y, 25);
                    addPaintedShape(circle);
                    lastBrushPoint = new Vector2(x, y);
                }
                @Override
                public void onDrag(Entity entity, float x, float y) {
                    // Moves shorter than 5 units are skipped, which limits how many shapes pile
                    // up. Because coverage is updated only on drag, a single tap never completes a
                    // region.
                    if (lastBrushPoint.dst(x, y) < 5f) return;
                    ThickLine line = new ThickLine(lastBrushPoint.x, lastBrushPoint.y, x, y, 50f);
                    addPaintedShape(line);
                    com.badlogic.gdx.math.Circle circle = new com.badlogic.gdx.math.Circle(x, y, 25);
                    addPaintedShape(circle);
                    lastBrushPoint = new Vector2(x, y);
                    updateCoverage();
                }
                @Override
                public void onRelease(Entity entity, float x, float y) {
                    lastBrushPoint = null;
                }
            });

            setCompleteAction(() -> createFinishAction());
            // finishPainting runs once canFinish holds. That requires every region to be matched
            // and no action still running.
            createTrigger(() -> canFinish(), () -> finishPainting());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms on the calling thread until the world is enabled.
            while (!KScene22iWorld.this.isEnabled()) {
                Thread.sleep(50);
            }
            // Paints the content's bounding box in horizontal rows, inset by half a cell. For a
            // box at 0,0 sized 800×400: startX = 25, startY = 25, length = 750, strokeCount = 7,
            // and the rows run at y = 25, 75, …, 325.
            Shape2D content = KScene22iWorld.this.getContent().getShape();
            Rectangle rect = ShapeUtils.getBoundingRect(content);
            float startX = rect.x + CELL_SIZE / 2f;
            float startY = rect.y + CELL_SIZE / 2f;
            float length = rect.width - CELL_SIZE;
            int strokeCount = (int)Math.ceil((rect.height - CELL_SIZE) / CELL_SIZE);

            for (int i = 0; i < 4; i++) {
                BoneSlotEntity button = colorButtons.get(i);
                Vector2 brushPoint = button.getPosition();
                // Button i starts at (strokeCount + 1) × 1.2 × i seconds. With 7 rows that is
                // every 9.6 s, which leaves room for its rows at 1.2 s spacing plus one spare
                // slot.
                float delay = (strokeCount + 1) * 1.2f * i;
                delayRun(() -> {
                    strokeAt(brushPoint, strokeCount, startX, startY, length);
                }, delay);
                Thread.sleep(50);
            }

            // Blocks until the stage reports it has finished.
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        void strokeAt(Vector2 brushPoint, int strokeCount, float startX, float startY, float length) {
            // First taps the color button to select it, waits 50 ms, then schedules the drag rows.
            // Both steps are posted to the thread executor.
            Plugins.threadExecutor.post(() -> drawBrushDot(brushPoint));

            try {
                Thread.sleep(50);
            } catch (Throwable ignored) {
                // ignored
            }

            // 画笔涂抹
            Plugins.threadExecutor.post(() -> scheduleDragLines(strokeCount, startY, startX, length));
        }

        private void drawBrushDot(Vector2 brushPoint) {
            tapAt(brushPoint);
        }

        private void scheduleDragLines(int strokeCount, float startY, float startX, float length) {
            // Row i starts at i × 1.2 s and each swipe lasts 1 s, so rows do not overlap.
            for (int i = 0; i < strokeCount; i++) {
                final int index = i;
                delayRun(() -> drawDragLine(startY, index, startX, length), i * 1.2f);
            }
        }

        private void drawDragLine(float startY, int index, float startX, float length) {
            float y = startY + index * CELL_SIZE;
            swipeTimed(new Vector2(startX, y), new Vector2(startX + length, y), 1f);
            System.out.println("drag from " + startX + ", " + y + " to " + (startX + length) + ", " + y);
        }

        //切换颜料
        private void switchColorSelection() {
            colorButtons.forEach(button -> button.addTouchListener(new ClickListener<BoneSlotEntity>() {
                @Override
                public void onClick(BoneSlotEntity entity) {
                    if (selectedColor == entity)
                        return;
                    // Enabling the canvas here is what first allows painting.
                    canvasArea.enable();
                    playLetterVoice(entity);
                    if (selectedColor != null){
                        // The previous button's deselect animation plays on its own track, so it
                        // does not cut off the new selection's animation.
                        int slot = (int)selectedColor.getTag();
                        sceneAnimation.setTrackAnimation(slot + STATE_OFFSET, "color" + slot + "_deselect");
                    }
                    selectedColor = entity;
                    int slot = (int)entity.getTag();
                    sceneAnimation.setTrackAnimation(slot + STATE_OFFSET, "color" + slot + "_select");

                    // Switches every current field to this letter's set, so addPaintedShape and
                    // updateCoverage then touch only its regions. Other letters keep their painted
                    // shapes in their own lists.
                    String letter = (String) entity.get(MirrorState.COLOR_LETTER);
                    matchedButtons = buttonsByLetter.get(letter);
                    matchMask = matchMaskByLetter.get(letter);
                    depthMask = depthMaskByLetter.get(letter);
                    gridPoints = gridPointsByLetter.get(letter);
                    remainingPoints = remainingPointsByLetter.get(letter);
                    paintedShapes = paintedShapesByLetter.get(letter);
                }
            }));
        }

        //开始创造mask
        private void prepareColorRegion(BoneSlotEntity button) {
            String letter = (String) button.get(MirrorState.COLOR_LETTER);
            // matchesLetter calls equals on each region's letter, so every question slot must
            // carry a letter. onPrepare sets one on all eight.
            matchedButtons = questionSlots.stream().filter(slot -> matchesLetter(letter, slot)).collect(Collectors.toList());
            for (int i = 0; i < matchedButtons.size(); i++) {
                BoneSlotEntity entity = matchedButtons.get(i);
                entity.put(MirrorState.IS_MATCHED, Boolean.FALSE);
                entity.setAlpha(1f);
                // The shape is replaced by the pixel hit area, so the containsPoint and
                // containsVector tests below use that area.
                entity.setShape(entity.getPixelHitArea());
            }
            //加蒙版
            matchMask = new CompositeMirrorMask(matchedButtons);
            gridPoints = new ArrayList<>();
            // Samples the whole world at POINT_SPACING steps and keeps only points inside one of
            // this letter's regions.
            for (float x = 0f, w = getWorldWidth(), h = getWorldHeight(); x < w; x += POINT_SPACING) {
                for (float y = 0f; y < h; y += POINT_SPACING) {
                    if (matchMask.containsPoint(x, y)) {
                        gridPoints.add(new Vector2(x, y));
                    }
                }
            }
            // remainingPoints starts as a copy, so painting shrinks it while gridPoints stays
            // whole.
            remainingPoints = new ArrayList<>(gridPoints);
            paintedShapes = new ArrayList<>();
            // The depth mask is built on this letter's painted-shape list, and matchMask attaches
            // it to each of the letter's regions.
            depthMask = new DepthMaskTransform(paintedShapes);
            depthMask.setMode(maskMode);
            matchMask.addRenderer(depthMask);
            for (BoneSlotEntity boneSlot : matchedButtons) {
                boneSlot.put(MirrorState.ALL_POINTS, new ArrayList());
            }
            // Each point goes to the first region that contains it (break), so a point in
            // overlapping regions is counted only once.
            for (Vector2 point : gridPoints) {
                for (BoneSlotEntity boneSlot : matchedButtons) {
                    if (boneSlot.containsVector(point)) {
                        List<Vector2> list = (List<Vector2>) boneSlot.get(MirrorState.ALL_POINTS);
                        list.add(point);
                        break;
                    }
                }
            }
            //存到maps里
            buttonsByLetter.put(letter, matchedButtons);
            matchMaskByLetter.put(letter, matchMask);
            depthMaskByLetter.put(letter, depthMask);
            gridPointsByLetter.put(letter, gridPoints);
            remainingPointsByLetter.put(letter, remainingPoints);
            paintedShapesByLetter.put(letter, paintedShapes);
        }

        boolean allMatched() {
            // True only when all eight regions have IS_MATCHED set to true. isMatched unboxes the
            // flag, which prepareColorRegion set to false for every region whose letter matches a
            // button.
            return questionSlots.stream().allMatch(slot -> isMatched(slot));
        }

        //计算涂抹比例
        void updateCoverage() {
            // Only enabled regions are checked. checkCoverage disables a region when it passes, so
            // each region completes at most once.
            matchedButtons.stream().filter(btn -> isButtonEnabled(btn)).forEach(btn -> checkCoverage(btn));
        }

        //准备完成时的动画
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                    stopSoundNamed("brush_4");
                    canvasArea.clearTouchListeners();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    // Clears every letter's painted shapes and detaches the mask renderers, not
                    // only those of the selected letter.
                    depthMaskByLetter.values().forEach(transform -> transform.getShapes().clear());
                    matchMaskByLetter.values().forEach(mask -> mask.clearRenderers());
                }
            };
        }

        void addPaintedShape(Shape2D shape) {
            paintedShapes.add(shape);
            // Points covered by the new shape are dropped for good, so later shapes cannot restore
            // them.
            remainingPoints.removeIf(point -> shapeContains(shape, point));
        }

        private boolean canFinish() {
            // Also waits for running actions, such as the region finish animations, before ending.
            return allMatched() && !hasRunningAction();
        }

        private static boolean matchesLetter(String letter, BoneSlotEntity btn) {
            return btn.get(MirrorState.COLOR_LETTER).equals(letter);
        }

        private void finishPainting() {
            brushEntity.disable();
            Plugins.touchHandler.playFeedback();
            placeEntity(brushEntity);
        }

        private static boolean shapeContains(Shape2D shape, Vector2 point) {
            return shape.contains(point);
        }

        private void checkCoverage(BoneSlotEntity btn) {
            List<Vector2> points = (List<Vector2>) btn.get(MirrorState.ALL_POINTS);
            // Counts how many of this region's sample points are still unpainted.
            int remaining = ListUtils.intersect(remainingPoints, points).size();
            // For example, 20 points with 3 remaining gives 0.85, which passes. A region with no
            // points gives 0/0 = NaN, and the comparison never passes.
            float coverage = 1f - (float)remaining / (float)points.size();
            if (coverage >= COVER_RATIO) {
                btn.disable();
                playLetterVoice(selectedColor);
                // The matched flag is set only when the finish animation's task runs, so
                // allMatched stays false while that animation plays.
                sceneAnimation.playWithoutTrack("question" + (btn.getTag()) + "_finish")
                    .setTask(() -> markMatched(btn));
            }
        }

        private static void markMatched(BoneSlotEntity btn) {
            btn.put(MirrorState.IS_MATCHED, Boolean.TRUE);
        }

        private static boolean isButtonEnabled(BoneSlotEntity btn) {
            return btn.isEnabled();
        }

        private static boolean isMatched(BoneSlotEntity btn) {
            return (boolean)btn.get(MirrorState.IS_MATCHED);
        }
    }

    // 由多个区域组成的蒙版
    private class CompositeMirrorMask extends EntitySet {

        /**
         * The union of the child shapes, built on the first getShape call and cached afterwards
         * without rebuilding.
         */
        private UnionShape touchBound;

        public CompositeMirrorMask(Object entities) {
            super(entities);
        }

        @Override
        public void addRenderer(RenderStep renderStep) {
            // Adds the renderer to each non-null child instead of to the set itself, so each
            // region draws the mask on its own.
            for (int i = 0; i < getEntities().size(); i++) {
                Entity childEntity = getEntities().get(i);
                if (childEntity != null) {
                    childEntity.addRenderer(renderStep);
                }
            }
        }

        @Override
        public void removeRenderer(RenderStep renderStep) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity childEntity = getEntities().get(i);
                if (childEntity != null) {
                    childEntity.removeRenderer(renderStep);
                }
            }
        }

        @Override
        public Shape2D getShape() {
            // Builds the union lazily and skips null children.
            if(touchBound == null){
                List<Shape2D> shapes = new ArrayList<>();
                for (Entity entity : getEntities()) {
                    if (entity == null) {
                        continue;
                    }
                    shapes.add(entity.getShape());
                }

                touchBound = new UnionShape(shapes);
            }


            return touchBound;
        }

        // 任一子实体包含该点即返回true
        @Override
        public boolean containsPoint(float targetX, float targetY) {
            for (int i = 0; i < getEntities().size(); i++) {
                Entity childEntity = getEntities().get(i);
                if (childEntity != null) {
                    if (childEntity.containsPoint(targetX, targetY)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
