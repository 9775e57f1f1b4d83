/*
 * Runs a spine scene in which the player erases three mirror masks and then drags a flag along
 * paths to targets. onPrepare collects the mirror slots and their drip-ink slots, gives each its
 * own animation track, and samples a grid of points inside the union of the mirror shapes. Each
 * mirror keeps its own point list, and each ink keeps its nearest grid point, under MirrorState
 * keys. start loops the idle animations and runs, in order, cutscene_1, DrawMaskStage, cutscene_2,
 * MirrorPageStage and cutscene_3. In DrawMaskStage every brush shape deletes the points it covers
 * from the shared allPoints list, and a mirror counts as finished once at least 85% of its own
 * points are gone.
 */
package com.obmebex.ai.obteno.game.l.scene12;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import render.RenderStep;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class LScene12World extends BaseSceneWorld<LScene12Game, LScene12Asset> {

    /**
     * These are keys for per-slot state kept through put and get.
     */
    enum MirrorState {
        /**
         * Holds an Integer spine track number; mirrors get tag plus 200 and inks get a running
         * count plus 210.
         */
        TRACK_INDEX,
        /**
         * Holds the List<Vector2> of grid points assigned to this mirror; the list is fixed once
         * onPrepare ends.
         */
        ALL_POINTS,
        /**
         * Holds a Boolean that DrawMaskStage sets to false and that becomes true only when the
         * mirror's finish animation runs its task.
         */
        IS_MATCHED,
        /**
         * Holds the String name of the ink's looping animation, for example "mirror_1_extra_2" for
         * ink tag 2 of the first mirror.
         */
        DRIPPING_INK_ANIMATION,
        /**
         * Holds the List<BoneSlotEntity> of ink slots found for one mirror.
         */
        DRIPPING_INKS,
        /**
         * Holds the grid Vector2 closest to an ink slot; once that point is erased, the ink counts
         * as free.
         */
        NEAREST_POINT,
    }

    /**
     * Track used for the flag drag loop in MirrorPageStage.
     */
    private static final int FLAG_TRACK = 101;
    /**
     * Mirror track = tag + 200, so a mirror tagged 2 plays on track 202.
     */
    private static final int MIRROR_TRACK_OFFSET = 200;
    /**
     * Ink tracks start at 211 because the counter is incremented before use, which keeps them
     * clear of mirror tracks for tags below 10.
     */
    private static final int INK_TRACK_OFFSET = MIRROR_TRACK_OFFSET + 10;
    private static final boolean DEBUG_MODE = false;

    /**
     * onPrepare and defineActions index mirrorSlots from 0 to 2, so at least this many mirror
     * slots must be found.
     */
    private static final int MIRROR_COUNT = 3;
    /**
     * Grid spacing in world units; a 1000-wide world gives columns at x = 0, 25, … 975, which is
     * 40 columns.
     */
    private static final float GRID_STEP = 25;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 ladybugEntity;

    private List<BoneSlotEntity> mirrorSlots;
    private List<BoneSlotEntity> dripInkSlots;
    /**
     * Grid points that lie inside any mirror shape; the list does not change after onPrepare.
     */
    private List<Vector2> gridPoints;
    /**
     * Starts as a copy of gridPoints and shrinks as brush regions erase points; coverage and
     * free-ink checks read it.
     */
    private List<Vector2> allPoints;

    private ShuffleBag<String> praiseBag;

    /**
     * Casts the slot tag to int, so the tag must be an Integer; tag 3 gives track 203.
     */
    private static void shiftTrackIndex(BoneSlotEntity entity) {
        int oldTrackIndex = (int) entity.getTag();
        entity.put(MirrorState.TRACK_INDEX, oldTrackIndex + MIRROR_TRACK_OFFSET);
    }

    private static Shape2D getBoundShape(BoneSlotEntity entity) {
        return entity.getShape();
    }

    /**
     * Returns a boxed Float so that Comparator.comparing can order points by distance.
     */
    private static Float distanceFrom(Vector2 origin, Vector2 point) {
        return point.dst(origin);
    }

    private static void setNearestPoint(BoneSlotEntity inks, Vector2 vector2) {
        inks.put(MirrorState.NEAREST_POINT, vector2);
    }

    public LScene12World(LScene12Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        this.gameEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        this.gameEntity.setSlotKeyword(1, "idle_1");
        this.gameEntity.setSlotKeyword(2, "idle_2");

        this.catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.catEntity.setSlotKeyword(0, "idle");
        this.catEntity.setSlotKeyword(1, "site_star");

        // Wraps the spine entity registered as "yy" and swaps the wrapper into its place, so later
        // talk calls go through the wrapper.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYangEntity);

        this.ladybugEntity = (SpineAnimationEntity3) getEntity("ladybug");
        this.ladybugEntity.setSlotKeyword(0, "idle");

        // List order matters: index i is paired below with the "m(i+1)" ink slots and reused by
        // index in DrawMaskStage.
        mirrorSlots = gameEntity.findBoneSlots("mirror_mask_$");
        mirrorSlots.stream().forEach(LScene12World::shiftTrackIndex);

        // The counter runs across all mirrors, so every ink gets a distinct track number.
        int inkTrackIndex = 0;
        dripInkSlots = new ArrayList<>();
        for (int i = 0; i < MIRROR_COUNT; i++) {
            List<BoneSlotEntity> dripInks = gameEntity.findBoneSlots("m" + (i + 1) + "_ep$_control");
            for (BoneSlotEntity inks : dripInks) {
                inkTrackIndex++;
                inks.put(MirrorState.TRACK_INDEX, inkTrackIndex + INK_TRACK_OFFSET);
                inks.put(MirrorState.DRIPPING_INK_ANIMATION, "mirror_" + (i + 1) + "_extra_" + inks.getTag());
            }
            // The same list object is stored on the mirror and appended to the flat dripInkSlots
            // list.
            mirrorSlots.get(i).put(MirrorState.DRIPPING_INKS, dripInks);
            this.dripInkSlots.addAll(dripInks);
        }

        // 格点遍历
        gridPoints = new ArrayList<>();
        // The grid covers the whole world from the origin, but only points inside a mirror are
        // kept.
        float startX = 0;
        float startY = 0;
        float endX = getWorldWidth();
        float bottomY = getWorldHeight();

        // A point is kept if any mirror shape contains it.
        UnionShape diagram = new UnionShape(mirrorSlots.stream().map(LScene12World::getBoundShape).collect(Collectors.toList()));
        for (float x = startX; x < endX; x += GRID_STEP) {
            for (float y = startY; y < bottomY; y += GRID_STEP) {
                if (diagram.contains(x, y)) {
                    gridPoints.add(new Vector2(x, y));
                }
            }
        }

        allPoints = new ArrayList<>(gridPoints);

        for (BoneSlotEntity mirror : mirrorSlots) {
            mirror.put(MirrorState.ALL_POINTS, new ArrayList<>());
        }

        // Each point is assigned to the first mirror in list order that contains it; the break
        // stops overlapping mirrors from counting it twice.
        for (Vector2 point : gridPoints) {
            for (BoneSlotEntity mirror : mirrorSlots) {
                if (mirror.containsVector(point)) {
                    // 每个点对应一个镜子
                    ((List<Vector2>)mirror.get(MirrorState.ALL_POINTS)).add(point);
                    break;
                }
            }
        }

        // 滴墨点到格点的最近点用于标记完成状态
        for (BoneSlotEntity inks : dripInkSlots) {
            // Sorts every grid point by distance and keeps the closest one; with an empty grid, no
            // NEAREST_POINT is stored.
            Vector2 inkPoint = inks.getPosition();
            gridPoints.stream().sorted(Comparator.comparing((v) -> LScene12World.distanceFrom(inkPoint, v)))
                    .findFirst().ifPresent((v) -> LScene12World.setNearestPoint(inks, v));
        }

        // The "$" entries are handed to playEffectNamed as they stand, each time praiseBag.next()
        // is called.
        praiseBag = new ShuffleBag<>(new String[]{
            "right_great_$",
            "right_yay_$",
            "right_super_$",
            "right_well_done_$",
            "right_hooray_$"
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_water");
        createAudio("bg_idle_forest_1");

        resetAnimation("cutscene_1");
        // Idle and ink loops start before the cutscenes so every mirror track is running when the
        // stages begin.
        mirrorSlots.stream().forEach(this::loopMirrorIdle);
        dripInkSlots.stream().forEach(this::loopDripInk);

        playCutscenes();
    }

    private void loopMirrorIdle(BoneSlotEntity mirror) {
        int trackIndex = (int) mirror.get(MirrorState.TRACK_INDEX);
        gameEntity.setTrackAnimation(trackIndex, "mirror_" + mirror.getTag() + "_idle").loop();
    }

    private void loopDripInk(BoneSlotEntity dripInk) {
        int trackIndex = (int) dripInk.get(MirrorState.TRACK_INDEX);
        String animation = (String) dripInk.get(MirrorState.DRIPPING_INK_ANIMATION);

        gameEntity.setTrackAnimation(trackIndex, animation).loop();
    }

    /**
     * startStages is given the stages in play order: three cutscenes with the two game stages
     * between them.
     */
    private void playCutscenes() {
        startStages(
            new FluentSpineStage()
                .withName("cutscene_1"),

            new DrawMaskStage(),

            new FluentSpineStage()
                .withName("cutscene_2"),

            new MirrorPageStage(),

            new FluentSpineStage()
                .withName("cutscene_3")
        );
    }

    /**
     * Erasing game: touches on the content layer move a placeholder whose extra handler adds brush
     * shapes. Those shapes drive the mask and the point-coverage checks.
     */
    public class DrawMaskStage extends EntityStage<PlaceholderEntity> {

        private PlaceholderEntity placeholder;
        private CompositeMirrorMask compositeMask;
        private DepthMaskTransform.MaskMode maskMode;
        private DepthMaskTransform depthMask;
        private Vector2 lastPoint;
        private List<Shape2D> regions;
        /**
         * Brush diameter; it also sets the dot radius (25), the thick-line width, the minimum drag
         * step (5) and the autoplay stripe spacing.
         */
        private final float stepSize = 50f;
        private final float matchThreshold = 0.85f; // 85%区域被擦除
        /**
         * Passed to tweenAlong as the stroke speed for each autoplay stripe.
         */
        private final float moveSpeed = 0.8f;

        /**
         * Stripe y example with startY 25 and 5 stripes: indices 0 to 3 give 25, 75, 125 and 175,
         * and index 4 gives 25 + endY. endX is a width, so the stroke spans startX to startX +
         * endX.
         */
        private void drawStripe(int index, int totalStripes, float startY, float endY, float startX, float endX) {
            // 计算当前条纹的Y坐标，确保最后一次移动到精确底部
            float y = startY + ((index < totalStripes - 1) ?
                index * stepSize :
                endY);

            // 根据索引方向决定移动路径
            if (index % 2 == 0) {
                // 从左到右
                world3.tweenAlong(new Vector2(startX, y), new Vector2(startX + endX, y), moveSpeed);
            } else {
                // 从右到左
                world3.tweenAlong(new Vector2(endX + startX, y), new Vector2(startX, y), moveSpeed);
            }
        }

        /**
         * Drags to the bottom-right corner of the inset area, unless the stage has already
         * finished.
         */
        private void finishStroke(float startX, float endX, float startY, float endY) {
            if (!isFinished()) {
                world3.dragTo(startX + endX, startY + endY);
            }
        }

        /**
         * Stripes are scheduled 1 s apart and the final drag at stripeCount + 0.5 s; with 5
         * stripes they start at 0 to 4 s and the finish runs at 5.5 s.
         */
        private void drawStripes(float startX, float startY, int stripeCount, float endY, float endX) {
            world3.releaseAt(startX, startY);

            for (int i = 0; i < stripeCount; i++) {
                int currentIndex = i; // 需要final变量供lambda使用
                world3.delayRun(
                    () -> drawStripe(currentIndex, stripeCount, startY, endY, startX, endX),
                    i * 1.0f
                );
            }

            // 最终完成动作
            world3.delayRun(
                () -> finishStroke(startX, endX, startY, endY),
                1.0f * stripeCount + 0.5f // 给最后一条移动充足时间
            );
        }

        /**
         * Unboxes IS_MATCHED, so defineActions must have set it before the trigger or the hint
         * runs.
         */
        private static boolean isMatched(BoneSlotEntity m) {
            Boolean flag = (Boolean) m.get(MirrorState.IS_MATCHED);
            return flag.booleanValue();
        }

        private static boolean isEnabledSlot(BoneSlotEntity s) {
            return s.isEnabled();
        }

        private static void markMatched(BoneSlotEntity m) {
            m.put(MirrorState.IS_MATCHED, Boolean.valueOf(true));
        }

        private static boolean notMatched(BoneSlotEntity m) {
            return !(Boolean)m.get(MirrorState.IS_MATCHED);
        }

        private static boolean containsPointHelper(Shape2D r, Vector2 m) {
            return r.contains(m);
        }

        /**
         * An ink counts as free while it is still enabled and its nearest grid point has already
         * been erased from allPoints.
         */
        private boolean isFreeSlot(BoneSlotEntity s) {
            return (s.isEnabled() && !allPoints.contains(s.get(MirrorState.NEAREST_POINT)));
        }

        private boolean isDone() {
            return allMatched();
        }

        /**
         * This stage cannot be skipped.
         */
        @Override
        public void skip() {
            throw new UnsupportedOperationException();
        }

        /**
         * Uses copies of the mirror position so the mirror itself is not moved; the hint drags
         * from (+50, -50) to (-50, +50) around it.
         */
        private void moveHint(BoneSlotEntity mirrorToPlay) {
            hintEntity.playDrag(
                    mirrorToPlay.getPosition().cpy().add(50, -50),
                    mirrorToPlay.getPosition().cpy().add(-50, 50)
            );
        }

        /**
         * The hint goes to the first mirror in list order that is not yet matched.
         */
        private void showHintOnFirstPoint() {
            mirrorSlots.stream().filter(DrawMaskStage::notMatched).findFirst().ifPresent(this::moveHint);
        }

        /**
         * IS_MATCHED becomes true only when the finish animation's task runs, so isDone waits for
         * every finish animation to end.
         */
        private void finishSlot(BoneSlotEntity slot) {
            completeSlot(slot);
            gameEntity.setTrackAnimation((int) slot.get(MirrorState.TRACK_INDEX),
                    "house_" + slot.getTag() + "_finish").setTask(() -> markMatched(slot));
        }

        /**
         * Example: 40 points, 6 of them still in allPoints, gives 1 - 6/40 = 0.85, which passes. A
         * mirror with no points gives NaN and never passes.
         */
        private void checkCoverage(BoneSlotEntity mirror) {
            List<Vector2> points = (List<Vector2>)mirror.get(MirrorState.ALL_POINTS);
            List<Vector2> intersection = ListUtils.intersect(allPoints, points);
            float coverage = 1 - (float) intersection.size() / points.size();

            // 85%以上被打开，设为完成
            if (coverage >= matchThreshold) {
                // Disabling first keeps checkAll, which only visits enabled mirrors, from matching
                // the mirror again during the 0.3 s fade.
                mirror.disable();
                playEffectNamed(praiseBag.next());

                mirror.tweenAlpha(0f, 0.3f).setTask(() -> finishSlot(mirror));
            }
        }

        /**
         * Looks up the mirror's track and passes each of its inks to resetTrack.
         */
        void completeSlot(BoneSlotEntity slot) {
            int trackId = (int) slot.get(MirrorState.TRACK_INDEX);
            gameEntity.getTrack(trackId);

            List<BoneSlotEntity> inks = (List<BoneSlotEntity>) slot.get(MirrorState.DRIPPING_INKS);
            inks.stream().forEach(this::resetTrack);
        }

        // 检查全部是否闭合
        void checkAll() {
            mirrorSlots.stream().filter(DrawMaskStage::isEnabledSlot).forEach(this::checkCoverage);
        }

        boolean allMatched() {
            return mirrorSlots.stream().allMatch(DrawMaskStage::isMatched);
        }

        private void resetTrack(BoneSlotEntity dripInk) {
            int trackId = (int) dripInk.get(MirrorState.TRACK_INDEX);
            gameEntity.getTrack(trackId);
        }

        /**
         * Disabling the ink means isFreeSlot rejects it afterwards, so each ink is handled only
         * once.
         */
        private void resetSlot(BoneSlotEntity slot) {
            slot.disable();
            int trackId = (int)slot.get(MirrorState.TRACK_INDEX);
            gameEntity.getTrack(trackId);
        }

        /**
         * Runs on every press and on every drag step that adds a region.
         */
        void updateFreeSlots() {
            dripInkSlots.stream()
                    .filter(this::isFreeSlot)
                    .forEach(this::resetSlot);
        }

        /**
         * Background music starts whenever the intro talk ends; the follow-up talk plays only if
         * the audio completed.
         */
        private void onAudioEnd(AudioGroup audio) {
            playMusicNamed("bgm_v1_142");

            if (audio.isComplete()) {
                playTalkAudio(yangYangEntity, "l_scene12_4_yangyang");
            }
        }

        /**
         * Ignores its argument and shows the hint on the first unmatched mirror after 2 s.
         */
        private Action hintAction(PlaceholderEntity p) {
            return LScene12World.this.delayRun(this::showHintOnFirstPoint, 2f);
        }

        private Action playFinishTalk() {
            return playTalkAudio(yangYangEntity, "l_scene12_5_yangyang");
        }

        /**
         * The same Circle is reused and moved to the placeholder's current position on every call.
         */
        private Shape2D circleArea(Circle c) {
            c.setPosition(this.placeholder.getX(), this.placeholder.getY());
            return c;
        }

        /**
         * Stops the brush sound, clears the strokes and all Audio, then removes the depth mask
         * from the mirrors before endTitle.
         */
        private Action finishAction(Layer layer) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 结束时关闭画笔声音
                    stopSoundNamed("brush_4");
                    // 清空画布里的历史笔触
                    layer.clearChildren();
                    // 停止全部声音
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    // 重置遮罩
                    depthMask.getShapes().clear();
                    compositeMask.removeRenderer(depthMask);

                    endTitle();
                }
            };
        }

        /**
         * Called by the trigger once isDone is true; it disables the placeholder, gives touch
         * feedback and removes it.
         */
        private void finishDrawing() {
            placeholder.disable();
            Plugins.touchHandler.playFeedback();
            removeEntity(placeholder);
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
            // 播放讲解
            playTalkAudio(yangYangEntity, "l_scene12_3a_yangyang").addCallback(this::onAudioEnd);

            setHintFactory(this::hintAction);
            setPreAction(this::playFinishTalk);

            // 创建实体
            placeholder = new PlaceholderEntity();
            LScene12World.this.addEntity(placeholder);

            // 判定区域
            Circle touchArea = new Circle(placeholder.getX(), placeholder.getY(), 60);
            placeholder.setAreaProvider(() -> circleArea(touchArea));
            setEntity(placeholder);

            // 初始化镜子状态
            for (int i = 0; i < MIRROR_COUNT; i++) {
                BoneSlotEntity mirror = mirrorSlots.get(i);
                mirror.put(MirrorState.IS_MATCHED, Boolean.valueOf(false));
                mirror.setShape(mirror.getPixelHitArea());
                mirror.suspendBoneSlots();
            }

            // 创建遮罩实体
            this.compositeMask = new CompositeMirrorMask(mirrorSlots);

            // 创建遮罩渲染组件
            this.maskMode = DepthMaskTransform.MaskMode.Remove;
            this.regions = new ArrayList<>();
            this.depthMask = new DepthMaskTransform(this.regions);

            this.depthMask.setMode(this.maskMode);
            this.compositeMask.addRenderer(this.depthMask);

            Layer layer = LScene12World.this.getContent();
            layer.enable();
            // 清空画布
            layer.clearChildren();

            // The layer receives the raw touches, moves the placeholder to them and forwards each
            // event to the placeholder's listeners at its new position. Every listener must be an
            // AbstractTouchHandler for the cast to succeed.
            layer.addTouchListener(new AbstractTouchHandler<Layer>() {
                @Override
                public void onPress(Layer entity, float x, float y) {
                    super.onPress(entity, x, y);

                    placeholder.setAnchoredPositionXY(x, y);
                    for (EntityTouchListener entityTouchListener : placeholder.getTouchListeners()) {
                        AbstractTouchHandler touchHandler = (AbstractTouchHandler) entityTouchListener;
                        touchHandler.onPress(placeholder, placeholder.getX(), placeholder.getY());
                    }
                }

                @Override
                public void onDrag(Layer entity, float x, float y) {
                    super.onDrag(entity, x, y);

                    // 播放绘制声音
                    if (findSoundByName("brush_4") == null) {
                        createSoundNamed("brush_4");
                    }

                    placeholder.setAnchoredPositionXY(x, y);
                    for (EntityTouchListener entityTouchListener : placeholder.getTouchListeners()) {
                        AbstractTouchHandler touchHandler = (AbstractTouchHandler) entityTouchListener;
                        touchHandler.onDrag(placeholder, placeholder.getX(), placeholder.getY());
                    }
                }

                @Override
                public void onRelease(Layer entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    // 结束时关闭画笔声音
                    stopSoundNamed("brush_4");

                    entity.put(ViewState.FLAG, Boolean.FALSE);

                    for (EntityTouchListener entityTouchListener : placeholder.getTouchListeners()) {
                        AbstractTouchHandler touchHandler = (AbstractTouchHandler) entityTouchListener;
                        touchHandler.onRelease(placeholder, placeholder.getX(), placeholder.getY());
                    }
                }
            });

            // Does the actual erasing: a press adds a dot, and each drag step adds a thick line
            // from the last point plus a dot at the new point.
            setExtraHandler(new AbstractTouchHandler() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    Circle area = new Circle(x, y, stepSize / 2);
                    addRegion(area);
                    lastPoint = new Vector2(x, y);

                    // A press only frees inks; mirror coverage is checked on drag steps alone.
                    updateFreeSlots();
                }

                @Override
                public void onDrag(Entity entity, float x, float y) {
                    // This relies on onPress having set lastPoint. When lastPoint.dst(x, y) is
                    // below stepSize / 10 (5), the drag adds no region.
                    if (lastPoint.dst(x, y) < stepSize / 10) {
                        return;
                    }

                    // 连接上一点与当前点的粗线
                    ThickLine area = new ThickLine(lastPoint.x, lastPoint.y, x, y, stepSize);
                    addRegion(area);

                    Circle area2 = new Circle(x, y, stepSize / 2);
                    addRegion(area2);

                    lastPoint = new Vector2(x, y);

                    updateFreeSlots();
                    // 检查镜子擦除进度
                    checkAll();
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    // 重置上一点位置，防止持续画线
                    lastPoint = null;
                }
            });

            // 触摸完成时
            setCompleteAction(() -> finishAction(layer));

            // 检测完成
            LScene12World.this.createTrigger(this::isDone, this::finishDrawing);
        }

        @Override
        public void autoPlay() throws Exception {
            // This blocks, polling every 50 ms, until actions are enabled, and again later until
            // the stage finishes. The stripe drawing itself is posted to Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // The 25-unit inset keeps brush dots inside the area; endX and endY are the inset
            // width and height, not coordinates.
            Rectangle area = ShapeUtils.getBoundingRect(LScene12World.this.getContent().getShape());
            final float FULL_AREA_OFFSET = stepSize / 2;
            float startX = area.x + FULL_AREA_OFFSET;
            float startY = area.y + FULL_AREA_OFFSET;
            // Example: a 1000 × 600 area at (0, 0) gives startX 25, startY 25, endX 950, endY 550
            // and ceil(550 / 50) = 11 stripes.
            float endX = area.width - FULL_AREA_OFFSET * 2;
            float endY = area.height - FULL_AREA_OFFSET * 2;

            int stripeCount = (int) Math.ceil(endY / stepSize);
            // Stroke scheduling goes to the executor so that this method can keep polling until
            // the stage finishes.
            Plugins.threadExecutor.post(() -> drawStripes(startX, startY, stripeCount, endY, endX));

            // 完成才会结束
            while (!this.hasFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Each region deletes the allPoints entries it contains; coverage and isFreeSlot read the
         * result.
         */
        void addRegion(Shape2D area) {
            this.regions.add(area);
            allPoints.removeIf((m) -> containsPointHelper(area, m));
        }
    }

    /**
     * Flag-dragging game: the flag slot moves along path_1 to path_3 toward target slots, with
     * audio and animation hooks for drag, focus and exit.
     */
    private class MirrorPageStage extends SpinePageStage<BoneSlotEntity> {

        private void playClosingTalk() {
            playTalkAudio(yangYangEntity, "l_scene12_7_yangyang");
        }

        private Action playPromptTalk() {
            return playTalkAudio(yangYangEntity, "l_scene12_8_yangyang");
        }

        /**
         * Loops the flag drag animation on FLAG_TRACK while the flag is dragged.
         */
        private Action dragAction(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setTrackAnimation(FLAG_TRACK, "flag_idle_drag").loop();
                }
            };
        }

        private Action releaseAction(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.getTrack(FLAG_TRACK);
                }
            };
        }

        private Action flagWalkAction(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The guard keeps a single looping walk sound alive across repeated presses.
                    if (!hasSoundNamed("flag_walk_2")) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        private Action stopWalkAction(Entity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.getTrack(FLAG_TRACK);
                    stopSoundNamed("flag_walk_2");
                }
            };
        }

        /**
         * The timed action stays running until the library audio's task calls stopAction, so the
         * flag is unlinked and resumed when it starts.
         */
        private Action libraryAction(BoneSlotEntity flag, BoneSlotEntity library) {

            return new TimedFunctionAction() {
                private void stopAction() {
                    this.stop();
                }

                @Override
                public void execute() {
                    // 读音
                    Action audio = playEffectNamed("l_scene12_game2_library_all");
                    audio.setTask(() -> this.stopAction());

                    // 解绑旗帜
                    flag.clearLinks();
                    flag.resumeBoneSlots();
                }
            };
        }

        /**
         * The slot tag is used as both the talk selector and the track index; tag 2 plays the
         * flower line and any other tag plays the barber line.
         */
        private Action barberAction(BoneSlotEntity barber) {
            return new TimedFunctionAction() {
                private void stopAction() {
                    this.stop();
                }

                @Override
                public void execute() {
                    int trackIndex = (int) barber.getTag();

                    if (trackIndex == 2) {
                        playTalkAudio(yangYangEntity, "l_scene12_game2_flower_yangyang");
                    } else {
                        playTalkAudio(yangYangEntity, "l_scene12_game2_barber_yangyang");
                    }

                    // When "<tag>_fail" exists, the action ends with that animation; otherwise it
                    // ends at once.
                    if (gameEntity.findAnimation(trackIndex + "_fail") != null) {
                        gameEntity.setTrackAnimation(trackIndex, trackIndex + "_fail").setTask(() -> this.stopAction());
                    } else {
                        this.stop();
                    }
                }
            };
        }

        private Action delayAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                }
            };
        }

        @Override
        public void onSetup() {
            scheduleGuideSequence(ObtenoWordBank.libraryObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playTalkAudio(catEntity, "l_scene12_6a_z").onComplete(this::playClosingTalk);

            setReplaySupplier(this::playPromptTalk);

            // The flag slot is suspended before init is given the three path names and the flag.
            BoneSlotEntity flag = gameEntity.getBoneSlot("flag_control");
            flag.suspendBoneSlots();
            init(gameEntity, Arrays.asList("path_1", "path_2", "path_3"), flag);

            // The first "$_target" slot becomes the focus entity and the rest become plain
            // entities.
            List<BoneSlotEntity> barbers = gameEntity.findBoneSlots("$_target");
            setFocusEntity(barbers.get(0));
            setEntities(ListUtils.without(barbers, barbers.get(0)));

            setListeners(new ScaleTouchHandler<>(1.1f));

            // 旗帜
            setOnDragFunction(this::dragAction);
            setOnReleaseFunction(this::releaseAction);
            setOnPressFunction(this::flagWalkAction);
            setOnReleaseFunction(this::stopWalkAction);

            // Focusing a target runs libraryAction with the shared flag slot.
            setOnEntityFocus((b) -> libraryAction(flag, b));
            setOnEntityExit(this::barberAction);

            setIntroSupplier(this::delayAction);
        }
    }

    // 用于遮罩的遮罩实体
    private class CompositeMirrorMask extends EntitySet {

        /**
         * Built on the first getShape call and cached, so it reflects the child shapes at that
         * moment.
         */
        private UnionShape touchBound;

        public CompositeMirrorMask(Object value) {
            super(value);
        }

        /**
         * Forwards the renderer to each non-null child rather than to the set itself.
         */
        @Override
        public void addRenderer(RenderStep renderer) {
            for (int i = 0; i < this.getEntities().size(); i++) {
                Entity child = this.getEntities().get(i);
                if (child != null) {
                    child.addRenderer(renderer);
                }
            }
        }

        @Override
        public void removeRenderer(RenderStep renderer) {
            for (int i = 0; i < this.getEntities().size(); i++) {
                Entity child = this.getEntities().get(i);
                if (child != null) {
                    child.removeRenderer(renderer);
                }
            }
        }

        @Override
        public Shape2D getShape() {
            if (touchBound == null) {
                List<Shape2D> shapes = new ArrayList<>();
                for (Entity child : this.getEntities()) {
                    if (child != null) {
                        shapes.add(child.getShape());
                    }
                }
                touchBound = new UnionShape(shapes);
            }
            return touchBound;
        }

        /**
         * A point hits the set if any non-null child contains it.
         */
        @Override
        public boolean containsPoint(float x, float y) {
            for (int i = 0; i < this.getEntities().size(); i++) {
                Entity child = this.getEntities().get(i);
                if (child != null && child.containsPoint(x, y)) {
                    return true;
                }
            }
            return false;
        }
    }
}
