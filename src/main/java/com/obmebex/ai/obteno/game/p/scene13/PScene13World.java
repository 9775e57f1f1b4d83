/*
 * Runs a scene that plays cutscene_1, then a round where the player draws strokes joining the
 * scene's control points in tag order 1, 2, 3 and so on, then cutscene_2. onPrepare looks up the
 * Spine entities, wraps the yy entity and collects and suspends the control bone slots; start then
 * launches the three stages in sequence. MatchRound holds the round's shared state: expectedIndex,
 * the slot the current stroke started from, the live stroke and one LetterSet of letter slots per
 * index. Its touch handler routes press, drag and release into correct and wrong branches. Correct
 * strokes are kept in routePaths, and the completion action lowers their z-order once the last
 * point is reached.
 */
package com.obmebex.ai.obteno.game.p.scene13;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import text.CharChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class PScene13World extends BaseSceneWorld<PScene13Game, PScene13Asset> {

    /**
     * Track index on which createIdleAction loops the btn_idle animation.
     */
    private static final int IDLE_BUTTON_ID = 101;
    private static final float PATH_WIDTH = 9f;
    /**
     * The stroke layer is one below the control layer, so strokes are ordered under the control
     * points.
     */
    private static final int CONTROL_LAYER_ID = 21;
    private static final int PATH_LAYER_ID = 20;

    /**
     * Depths 50 to 53 stack the siblings lowest, then the big fairy, the small fairy, and YangYang
     * on top.
     */
    private static final int SZ_FAIRY_DEPTH = 50;
    private static final int FAIRY_BP_DEPTH = 51;
    private static final int FAIRY_SP_DEPTH = 52;

    private static final int YANGYANG_DEPTH = 53;

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 sceneSpareSpine;
    private SpineAnimationEntity3 szFairySpine;  //兄弟姐妹
    private YangYangEntity yangYang;             //羊羊
    private SpineAnimationEntity3 fairyBpSpine;  //大仙子
    private SpineAnimationEntity3 fairySpSpine;  //小仙子

    /**
     * Filled in onPrepare; its size sets how many points the round has and the letters keys
     * 1..size.
     */
    private List<BoneSlotEntity> controlSlots;
    /**
     * Recreated in defineActions; holds every stroke segment that joined two consecutive points.
     */
    private List<BezierPathEntity> routePaths;

    private final Color pathColor = new Color(0xe8ee70ff);
    private final Color wrongPathColor = new Color(0xe82b22ff);

    public PScene13World(PScene13Asset asset) {
        super(asset);
    }

    /**
     * Lifts a control point above the stroke layer and suspends its bone slots until
     * createRouteAction resumes them.
     */
    private static void initControl(BoneSlotEntity e) {
        e.setZOrder(CONTROL_LAYER_ID);
        e.suspendBoneSlots();
    }

    /**
     * Stage order matters: the matching round only starts after cutscene_1 and is followed by
     * cutscene_2.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchRound(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * Must run before MatchRound.defineActions, which reads sceneSpine, controlSlots and the fairy
     * and YangYang fields set here.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");

        //雪花
        SpineAnimationEntity3 snowSpine = (SpineAnimationEntity3) getEntity("snow");
        snowSpine.setSlotKeyword(1, "idle_1");

        //兄弟姐妹
        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        //羊羊
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The world then holds the wrapper in place of the raw spine entity it was built from.
        replaceEntity(getEntity("yy"), yangYang);

        //仙子
        fairyBpSpine = (SpineAnimationEntity3) getEntity("fairy_bp");  //大仙子
        fairyBpSpine.setSlotKeyword(0, "idle");
        fairySpSpine = (SpineAnimationEntity3) getEntity("fairy_sp");  //小仙子
        fairySpSpine.setSlotKeyword(0, "idle");

        // Every bone slot matching "$_control" becomes a touchable point of the round.
        controlSlots = sceneSpine.findBoneSlots("$_control");
        controlSlots.stream().forEach(e -> initControl(e));

        // 设置层次(z值)
        szFairySpine.setZOrder(SZ_FAIRY_DEPTH);
        yangYang.setZOrder(YANGYANG_DEPTH);
        fairyBpSpine.setZOrder(FAIRY_BP_DEPTH);
        fairySpSpine.setZOrder(FAIRY_SP_DEPTH);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_snow");
        createAudio("bg_idle_water");

        // Resets cutscene_1 before the stage sequence starts, so the first stage begins from its
        // start.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    /**
     * The letter-order round: the entity list is the control slots, and the stage completes when
     * the slots are joined in tag order.
     */
    private class MatchRound extends EntityStage<BoneSlotEntity> {

        /**
         * Starts at 1 and then holds the tag of the last point reached correctly; the round is
         * done when it equals controlSlots.size().
         */
        private int expectedIndex;  //期待选中的触点下标（含义是上个触点的下标？）
        private BoneSlotEntity current;  //当前选中的触点
        /**
         * Keyed by tag, 1..controlSlots.size(), matching the slot names LetterSet looks up.
         */
        private Map<Integer, LetterSet> letters;
        private DepthMaskTransform depthMask;
        /**
         * Null between strokes; onDrag and onRelease return early when it is null.
         */
        private BezierPathEntity path;

        @Override
        public void defineActions() {

            PScene13World.this.playMusicNamed("bgm_v1_311");  //背景音乐

            PScene13World.this.showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);

            PScene13World.this.playTalkAudio(fairySpSpine, "p_scene13_4_smallp");

            setPreAction(() -> createCharacterAction());

            // Reset here so that a rerun of the stage starts again from point 1 with no stored
            // strokes.
            expectedIndex = 1;  //当前期望下个首次选中的触点下标，后用作记录当前触点下标
            routePaths = new ArrayList<>();

            // One 94 by 75 ellipse around each control point, used as a Remove-mode depth mask on
            // every stroke drawn later.
            List<Shape2D> masks = new ArrayList<>();
            for (int i = 0; i < controlSlots.size(); i++) {
                masks.add(new Ellipse(controlSlots.get(i).getPosition(), 94, 75));
            }
            depthMask = new DepthMaskTransform(masks);
            depthMask.setMode(DepthMaskTransform.MaskMode.Remove);

            letters = new HashMap<>();
            // Key idx = i + 1, so list position 0 maps to letter set 1. Attachments are set before
            // the right and wrong slots are hidden.
            for (int i = 0; i < controlSlots.size(); i++) {
                int idx = i + 1;
                sceneSpine.setAttachment(idx + "_letter_right", "letter_right" + idx);
                sceneSpine.setAttachment(idx + "_letter_wrong", "letter_wrong" + idx);
                letters.put(idx, new LetterSet(idx));
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getLetterRight(letters.get(idx)), false);
                com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getWrongLetter(letters.get(idx)), false);
            }

            setEntityList(controlSlots);
            setStartAction(() -> createIdleAction());
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // At expectedIndex 1 any point may start a stroke, and a wrong start is caught
                    // in onDrag. Later, only the last reached point may start one: with
                    // expectedIndex 3, pressing point 2 only plays feedback.
                    if (expectedIndex > 1 && (Integer)entity.getTag() != expectedIndex) {
                        Plugins.touchHandler.playFeedback();
                        return;  //不是期待的触点
                    }
                    // The stroke runs from the pressed point to the finger, with both control
                    // points null.
                    path = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                            new Vector2(entity.getX(), entity.getY()), null,
                            null, new Vector2(x, y))));
                    path.setLineWidth(PATH_WIDTH);
                    path.setColor(pathColor);
                    path.setZOrder(PATH_LAYER_ID);
                    path.addRenderer(depthMask);
                    PScene13World.this.addEntity(path);
                    current = entity;  //记录当前点下的触点
                    showCorrectLetter(current);
                }

                @Override
                public void onDrag(BoneSlotEntity start, float x, float y) {
                    if (path == null) {
                        return;
                    }

                    // The drawing sound is created only while none named magic_paint_2 exists, so
                    // repeated drag events do not stack it; onRelease stops it.
                    if (PScene13World.this.findSoundByName("magic_paint_2") == null) {
                        PScene13World.this.createSoundNamed("magic_paint_2");  //画线
                    }

                    BezierCurve currentPath = path.getCurves().get(0);
                    currentPath.end.set(x, y);

                    // Picks the first enabled point under the finger other than the stroke's own
                    // start.
                    BoneSlotEntity next = controlSlots.stream()
                            .filter(e -> isTouchedSlot(x, y, e))
                            .findFirst()
                            .orElse(null);

                    if (next != null) {
                        // Snaps the stroke end onto the hit point before judging it.
                        currentPath.end.set(next.getPosition());

                        int fromIndex = (Integer) current.getTag();
                        int endIndex = (Integer)next.getTag();

                        // Both ends must fit: from expectedIndex to expectedIndex + 1. With
                        // expectedIndex 2, a stroke from 2 to 3 is correct, while 2 to 4 or 1 to 2
                        // is wrong.
                        if (fromIndex != expectedIndex) {
                            showWrongAnswer(next);
                        } else if(endIndex != expectedIndex + 1) {
                            showWrongAnswer(next);
                        } else {
                            onCorrectTouch(next, x, y);
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    if (path == null) {
                        return;
                    }
                    PScene13World.this.stopSoundNamed("magic_paint_2");
                    PScene13World.this.removeEntity(path);
                    path = null;
                    // Points already passed are disabled so they can't be hit again, then the
                    // start point's letter is restored if it wasn't reached correctly.
                    controlSlots.stream()
                            .filter(e -> isBeforeExpected(e))
                            .forEach(e -> resetSlot(e));
                    resetCurrent();
                }
            });

            setCompleteAction(() -> createRouteAction());

            // Once the last point is reached and no action is running, every control slot is
            // placed.
            PScene13World.this.createTrigger(() -> isComplete3(), () -> showAllSlots());
        }

        private Action createCharacterAction() {
            return PScene13World.this.playTalkAudio(yangYang, "p_scene13_5_yangyang");
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.setTrackAnimation(IDLE_BUTTON_ID, "btn_idle").loop();
                }
            };
        }

        /**
         * Waits until world3 is enabled, then repeatedly replays a swipe between each pair of
         * consecutive points in tag order until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);
            List<BoneSlotEntity> sorted = new ArrayList<>(controlSlots).stream()
                    .sorted(Comparator.comparingInt(c -> getSlotIndex(c)))
                    .collect(Collectors.toList());
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    for (int i = 0; i < sorted.size() - 1; ++i) {
                        Vector2 posStart = sorted.get(i).getPosition();
                        Vector2 posEnd = sorted.get(i + 1).getPosition();
                        // Swipe i starts i seconds in. With 5 points, 4 swipes start at 0, 1, 2
                        // and 3 s.
                        world3.delayRun(() -> runPathAnimation(posStart, posEnd), i * 1.0f);
                    }
                    // Waits one second per point, scaled by FrameTiming.timeScale. With 5 points
                    // and timeScale 1, that is 5000 ms, enough for all swipes to finish.
                    Thread.sleep((int) (sorted.size() / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }

        private boolean isBeforeExpected(BoneSlotEntity e) {
            int index = (Integer)e.getTag();
            return index < expectedIndex;
        }

        /**
         * Passed points are only disabled here; nothing in this round re-enables them.
         */
        private static void resetSlot(BoneSlotEntity e) {
            e.disable();
        }

        //判断触点是否被触到，且不是当前触点
        private boolean isTouchedSlot(float x, float y, BoneSlotEntity slot) {
            // current must already be set by onPress. The tag is compared through equals because
            // start is typed as Object.
            Object start = current.getTag();
            Integer index = (Integer) slot.getTag();
            return !index.equals(start) && slot.isEnabled() && slot.getShape().contains(x, y);
        }

        private void runPathAnimation(Vector2 start, Vector2 end) {
            // The swipe is posted to Plugins.threadExecutor rather than run on the thread that
            // scheduled it.
            Plugins.threadExecutor.post(() -> animatePath(start, end));
        }

        private void animatePath(Vector2 start, Vector2 end) {
            world3.swipeTimed(start, end, 0.5f);
        }

        /**
         * The letter is restored unless the stroke started at the reached point after progress
         * began. With expectedIndex 3, releasing a stroke from point 3 keeps its right letter,
         * while one from point 1 is reset.
         */
        private void resetCurrent() {
            int current = (Integer) this.current.getTag();
            if (current != expectedIndex || expectedIndex == 1) {
                resetLetter(this.current);
            }
        }

        /**
         * Restores the plain letter and hides both the right and the wrong variant.
         */
        private void resetLetter(BoneSlotEntity slot) {
            int index = (Integer) slot.getTag();
            LetterSet set = letters.get(index);

            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getLetterNorm(set), true);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getLetterRight(set), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getWrongLetter(set), false);
        }

        /**
         * The running-action check lets the last correct-letter tweens finish before the trigger
         * fires.
         */
        private boolean isComplete3() {
            return expectedIndex == controlSlots.size() && !PScene13World.this.hasRunningAction();
        }

        private void showAllSlots() {
            controlSlots.stream().forEach(e -> placeEntity(e));
        }

        /**
         * Runs on completion. It resumes the control bone slots, re-splits the scene's z-order
         * ranges around the layer_route slot and sends all stored strokes down to z-order 1.
         */
        private Action createRouteAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    controlSlots.stream().forEach(e -> resume(e));
                    sceneSpine.setZOrderRanges(
                            new AnimationTrack(0, 0, sceneSpine.indexOfSlotByName("layer_route")),
                            new AnimationTrack(2, sceneSpine.indexOfSlotByName("layer_route") + 1));
                    routePaths.stream().forEach(p -> setZOrder(p));
                    PScene13World.this.endTitle();
                }

                private static void resume(BoneSlotEntity slot) {
                    slot.resumeBoneSlots();
                }

                private static void setZOrder(BezierPathEntity path) {
                    path.setZOrder(1);
                }
            };
        }

        /**
         * Marks the hit point, and the start point if it was not the expected one, as wrong. It
         * locks the world, turns the stroke red and blinks both, then finishWrongAttempt undoes it
         * all.
         */
        private void showWrongAnswer(BoneSlotEntity slot) {
            PScene13World.this.createSoundNamed("wrong_answer_9");
            Plugins.touchHandler.playFeedback();
            PScene13World.this.playTalkAudio(fairySpSpine, "p_scene13_game1_wrong$_smallp");
            // True when the stroke began at the expected point. Then that point keeps its right
            // letter, and only the hit point is marked wrong.
            boolean nextLetter = (Integer)current.getTag() == expectedIndex;
            if (!nextLetter) {
                resetLetter(current);
                showIdleLetter(current);
            }
            showIdleLetter(slot);
            // Disables passed points, as on release.
            controlSlots.stream()
                    .filter(e -> isBeforeExpected(e))
                    .forEach(e -> resetSlot(e));
            // The whole world stays disabled until finishWrongAttempt re-enables it after the
            // stroke's blink ends.
            PScene13World.this.disable();
            path.setColor(wrongPathColor);
            Slot curr = LetterSet.getWrongLetter(letters.get(slot.getTag()));
            // Five steps of 2/12 s each, targeting 0.3, 1.0, 0.3, 1.0 and 0.0, take about 0.83 s
            // and leave the wrong letter at 0.
            Action showNextAction = Action.sequence()
                    .append(Tween.to(curr, 2, 2 / 12f).target(0.3f).ease(Linear.INOUT))
                    .append(Tween.to(curr, 2, 2 / 12f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(curr, 2, 2 / 12f).target(0.3f).ease(Linear.INOUT))
                    .append(Tween.to(curr, 2, 2 / 12f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(curr, 2, 2 / 12f).target(0.0f).ease(Linear.INOUT));

            showNextAction.startIn(PScene13World.this.getActionTarget());
            if (!nextLetter) {
                Slot next = LetterSet.getWrongLetter(letters.get(current.getTag()));
                Action showCurrAction = Action.sequence()
                        .append(Tween.to(next, 2, 2 / 12f).target(0.3f).ease(Linear.INOUT))
                        .append(Tween.to(next, 2, 2 / 12f).target(1.0f).ease(Linear.INOUT))
                        .append(Tween.to(next, 2, 2 / 12f).target(0.3f).ease(Linear.INOUT))
                        .append(Tween.to(next, 2, 2 / 12f).target(1.0f).ease(Linear.INOUT))
                        .append(Tween.to(next, 2, 2 / 12f).target(0.0f).ease(Linear.INOUT));
                showCurrAction.startIn(PScene13World.this.getActionTarget());
            }

            // The stroke blinks on the same five-step timing, and the task removes it only after
            // the last step.
            Action showPathAction = Action.sequence()
                    .append(Tween.to(path, 400, 2 / 12f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(path, 400, 2 / 12f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(path, 400, 2 / 12f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(path, 400, 2 / 12f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(path, 400, 2 / 12f).target(0.0f).ease(Linear.INOUT))
                    .setTask(() -> finishWrongAttempt(slot));
            showPathAction.startIn(PScene13World.this.getActionTarget());
        }

        /**
         * Clears the stroke, restores the hit point's letter and the start letter as in
         * resetCurrent, then unlocks input.
         */
        private void finishWrongAttempt(BoneSlotEntity slot) {
            PScene13World.this.removeEntity(path);
            path = null;
            resetLetter(slot);
            resetCurrent();
            PScene13World.this.enable();
        }

        /**
         * Same as resetLetter except that the wrong variant stays visible next to the plain
         * letter.
         */
        private void showIdleLetter(BoneSlotEntity slot) {
            int index = (Integer) slot.getTag();
            LetterSet set = letters.get(index);

            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getLetterNorm(set), true);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getLetterRight(set), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getWrongLetter(set), true);
        }

        /**
         * Moves progress to the hit point: the old start is disabled and its stroke stored. If
         * points remain, a new stroke starts from the hit point so dragging can continue.
         */
        private void onCorrectTouch(BoneSlotEntity entity, float x, float y) {
            current.disable();
            routePaths.add(path);  //正确的笔触添加到当前列表
            // The hit point's tag, which the caller checked equals expectedIndex + 1.
            expectedIndex = (Integer)entity.getTag();
            current = entity;
            PScene13World.this.createSoundNamed("correct_location_1");
            showCorrectLetter(current);
            // showCorrectLetter has just made the right letter visible; its alpha is set to 0 and
            // tweened to 1 over 0.3 s so it fades in.
            Slot curr = LetterSet.getLetterRight(letters.get(current.getTag()));
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(curr, 0);
            Tween.to(curr, 2, 0.3f).target(1.0f).startIn(PScene13World.this.getActionTarget());

            // On the last point, no new stroke is made and the world is disabled, leaving
            // completion to the trigger and the stage.
            if (expectedIndex == controlSlots.size()) {
                Plugins.touchHandler.playFeedback();
                PScene13World.this.disable();
            } else {
                path = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                        new Vector2(entity.getX(), entity.getY()), null, null,
                        new Vector2(x, y))));
                path.setLineWidth(PATH_WIDTH);
                path.setColor(pathColor);
                path.setZOrder(PATH_LAYER_ID);
                path.addRenderer(depthMask);
                PScene13World.this.addEntity(path);
            }
        }

        private void showCorrectLetter(BoneSlotEntity slot) {
            int index = (Integer)slot.getTag();
            // Tags start at 1, so tag 1 is passed to toLetter as 0. The result names the effect to
            // play.
            String c = CharChecker.toLetter(index - 1);
            PScene13World.this.playEffectNamed(c + "_$");  //(对应的)发音

            LetterSet set = letters.get(index);

            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getLetterNorm(set), false);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getLetterRight(set), true);
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(LetterSet.getWrongLetter(set), false);

            // The right-letter base slot is tweened to 1.0 over 0.3 s along with the swap.
            Slot asset = LetterSet.getRightBase(set);
            Tween.to(asset, 2, 0.3f)
                    .target(1.0f)
                    .ease(Linear.INOUT)
                    .startIn(PScene13World.this.getActionTarget());
        }

        private static int getSlotIndex(BoneSlotEntity entity) {
            return (Integer)entity.getTag();
        }

        @Override
        public void prepareAutoPlay() {

        }
    }

    /**
     * Gathers the four letter slots for one index, found by name as "<idx>_letter_norm",
     * "_letter_right", "_letter_wrong" and "_right_base" on sceneSpine.
     */
    private class LetterSet {

        private int index;
        private Slot letterNorm;
        private Slot letterRight;
        private Slot letterWrong;
        private Slot rightBase;

        /**
         * Requires sceneSpine to be set, so instances can only be built after onPrepare.
         */
        public LetterSet(int idx) {
            index = idx;
            letterNorm = sceneSpine.findSlotByName(index + "_letter_norm");
            letterRight = sceneSpine.findSlotByName(index + "_letter_right");
            letterWrong = sceneSpine.findSlotByName(index + "_letter_wrong");
            rightBase = sceneSpine.findSlotByName(index + "_right_base");
        }

        static Slot getLetterNorm(LetterSet set) {
            return set.letterNorm;
        }

        static Slot getRightBase(LetterSet set) {
            return set.rightBase;
        }

        static Slot getLetterRight(LetterSet set) {
            return set.letterRight;
        }

        static Slot getWrongLetter(LetterSet set) {
            return set.letterWrong;
        }
    }
}
