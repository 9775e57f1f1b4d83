/*
 * Runs a scene as a chain of stages: an opening cutscene, a connect-the-points trace game, a title
 * cutscene and a closing cutscene. onPrepare binds Spine entities from the asset table and
 * collects the trace slots from the scene skeleton. start plays the opening animation and a
 * looping trace track, then queues the stages. In TraceGame a touch handler stretches a Bezier
 * line from the last slot to the finger and advances when the line reaches the next tag. A wrong
 * slot wobbles, and the line flashes before it is removed. Once every gap is drawn, the lines fade
 * out and the slots are resumed.
 */
package com.obmebex.ai.obteno.game.s.scene16a;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.shape.bezier.BezierCurve;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.config.FrameTiming;

import app.tween3.RotationWobble;

import task.Awaitable;

import app.garvivio.ObtenoWordBank;

/**
 * 连线游戏：按顺序拖动连接各个点
 */
public class SScene16aWorld extends BaseSceneWorld<SScene16aGame, SScene16aAsset> {

    /**
     * Line width shared by the line being drawn and every committed line.
     */
    private static final float PATH_WIDTH = 8f;

    /**
     * One above PATH_LAYER, so the slots keep a higher z-order than the lines.
     */
    private static final int SLOT_LAYER = 21;

    private static final int PATH_LAYER = 20;
    /**
     * Track index for the looping "trace1_idle" animation that start sets on the scene skeleton.
     */
    private static final int TRACE_TRACK_INDEX = 101;
    /**
     * Colour of a line while it is drawn or committed. TRACE_COLOR replaces it only during the
     * wrong-answer flash.
     */
    private static final Color HIGHLIGHT_COLOR = new Color(0xFFEC6CFF);
    private static final Color TRACE_COLOR = new Color(0xE82B22FF);

    private SpineAnimationEntity3 sceneEntity; // 场景整体
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYang; // 羊羊
    private SpineAnimationEntity3 fairySsEntity; // 精灵

    public SScene16aWorld(SScene16aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both background attachments receive the same "bg" texture region.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("att_bg1", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("att_bg2", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped and swapped in the world, so later talk audio goes
        // through the YangYangEntity wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairySsEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySsEntity.setSlotKeyword(0, "idle");
        // Collects the slots matching this pattern. TraceGame later uses this same list object as
        // its slots, so the order returned here is the order in which onDrag tests reachability.
        traceSlots = sceneEntity.findBoneSlots("trace1_$_control");
        traceSlots.stream().forEach(SScene16aWorld::resetSlot);

        // The star card entity starts hidden.
        getEntity("word_card_star").hide();
    }

    /**
     * Filled in onPrepare and shared by reference with TraceGame. autoPlay sorts a copy instead of
     * changing this list.
     */
    private List<BoneSlotEntity> traceSlots;

    /**
     * Every slot gets the same z-order and has its bone slots suspended. createTraceAction later
     * resumes them.
     */
    private static void resetSlot(BoneSlotEntity slot) {
        slot.setZOrder(SLOT_LAYER);
        slot.suspendBoneSlots();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The looping trace track is set before the stages start, so it runs underneath every
        // stage.
        super.start();
        resetAnimation("cutscene_1");
        sceneEntity.setTrackAnimation(TRACE_TRACK_INDEX, "trace1_idle").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // The four stages are passed in this order, so the trace game sits between the first and
        // second cutscenes.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new TraceGame(),
                new GameTitleCutscene().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    private class GameTitleCutscene extends FluentSpineStage {

        private void showGameTitle() {
            SScene16aWorld.this.showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }

        private void hideGameTitle() {
            SScene16aWorld.this.endTitle();
        }

        /**
         * Binds the two trigger names from the Spine timeline to showing and ending the title.
         */
        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }

    }



    /**
     * Connect-the-points stage. Slot tags are ints that give the required order, starting at 1,
     * and expectedIndex holds the tag of the slot to continue from.
     */
    private class TraceGame extends EntityStage<BoneSlotEntity> implements Awaitable {

        List<BoneSlotEntity> slots; // 可以连线的位置点
        List<BezierPathEntity> paths; // 已经连接的线段
        BezierPathEntity currentPath; // 当前正在连接的线段
        /**
         * The slot the line in progress starts from. Its tag is compared with expectedIndex to
         * tell a valid origin from a wrong one.
         */
        BoneSlotEntity lastSlot;
        int expectedIndex; // 当前已连接到的索引

        /**
         * Picks the voice effect from the slot tag. For example, tag 3 plays "3_en_$", while tag 7
         * or higher plays "7_en2_$". It also enlarges the slot to 1.3 over 0.1 s and plays the
         * click effect at its position.
         */
        private void tapCorrectSlot(BoneSlotEntity target) {
            int index = (int) target.getTag();
            if (index <= 6) {
                playEffectNamed(index + "_en_$");
            } else {
                playEffectNamed("7_en2_$");
            }
            target.tweenScale(1.3f, 0.1f);
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_click", target.getPosition());
        }

        private void tapWrongSlot(BoneSlotEntity target) {
            // 连错：起点和目标点抖动，当前线段闪烁后移除
            createSoundNamed("wrong_answer_9");
            Plugins.touchHandler.releaseEntities();
            // The origin wobbles only when it is not the slot the trace is waiting on, that is,
            // when the drag started from the wrong point.
            if (!((int) lastSlot.getTag() == expectedIndex)) {
                playSlot(lastSlot);
            }
            playSlot(target);
            // Slots before expectedIndex are hidden, so only the remaining points stay visible.
            slots.stream().filter(this::isBeforeExpected).forEach(SScene16aWorld.TraceGame::clearSlot);
            // Input stays disabled until finishWrongPath re-enables the world after the flash.
            SScene16aWorld.this.disable();
            currentPath.setColor(TRACE_COLOR);
            SequenceAction sequence = Action.sequence();
            // Five 0.16666667 s steps, about 0.83 s in all, drive tween type 400 on the line
            // through 0.7, 1.0, 0.7, 1.0 and then 0. finishWrongPath runs when the sequence ends.
            sequence.append(Tween.to(currentPath, 400, 0.16666667f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(0.0f).ease(Linear.INOUT))
                    .setTask(() -> finishWrongPath(target))
                    .startIn(getOuterWorld().getActionTarget());
        }


        private boolean isBeforeExpected(BoneSlotEntity entity) {
            return (int) entity.getTag() < expectedIndex;
        }

        /**
         * Clears currentPath, so onDrag and onRelease ignore the gesture that is still held.
         */
        private void finishWrongPath(BoneSlotEntity target) {
            SScene16aWorld.this.removeEntity(currentPath);
            currentPath = null;
            resetSlotVisual(target);
            resetCurrentSlot();
            SScene16aWorld.this.enable();
        }

        private void playSlot(BoneSlotEntity target) {
            RotationWobble.wobble(target);
        }

        private static int getSlotIndex(BoneSlotEntity entity) {
            return (int) entity.getTag();
        }

        private void moveBetween(Vector2 start, Vector2 end) {
            // Takes 0.5 s per swipe. The swipes are scheduled one second apart by autoPlay.
            world3.swipeTimed(start, end, 0.5f);
        }

        private void scheduleMove(Vector2 start, Vector2 end) {
            // Posts the swipe to Plugins.threadExecutor instead of running it on the caller's
            // thread.
            Plugins.threadExecutor.post(() -> moveBetween(start, end));
        }

        private static void clearSlot(BoneSlotEntity entity) {
            entity.hide();
        }

        /**
         * Commits currentPath and moves the origin to target. The previous origin is hidden, and
         * the new origin becomes the slot the player must continue from.
         */
        private void advanceTrace(BoneSlotEntity target, float x, float y) {
            // 成功，则暂时固定成新的位置
            lastSlot.hide();
            paths.add(currentPath);
            expectedIndex = (int) target.getTag();
            lastSlot = target;
            tapCorrectSlot(target);
            // With n slots, n − 1 committed lines end the game. For example, with 5 slots, the
            // links 1→2, 2→3, 3→4 and 4→5 give 4 paths.
            if (paths.size() == this.slots.size() - 1) {
                // 画完了，全部变成完整的线
                Plugins.touchHandler.releaseEntities();
                SScene16aWorld.this.disable();
                runWhenIdle(this::addAllToTrace);
            } else {
                // Starts the next line at the new slot and ends it at the finger, so the drag
                // continues without a new press.
                currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                        new Vector2(target.getX(), target.getY()),
                        null,
                        null,
                        new Vector2(x, y))));
                currentPath.setLineWidth(PATH_WIDTH);
                currentPath.setColor(HIGHLIGHT_COLOR);
                currentPath.setZOrder(PATH_LAYER);
                SScene16aWorld.this.addEntity(currentPath);
            }
        }

        private void addToTrace(BoneSlotEntity slot) {
            placeEntity(slot);
        }

        /**
         * Stops every tween on the slot, including the 1.3 scale from tapCorrectSlot, then sets
         * its anchored width to 1.0.
         */
        private void resetSlotVisual(BoneSlotEntity target) {
            target.getWorld().getActionTarget().stopTweensOfTarget(target);
            target.setWidthAnchored(1.0f);
        }

        private void resetCurrentSlot() {
            // The origin's look is reset when it was a wrong start or the trace is still at the
            // first point. After valid progress, the slot to continue from keeps its tapped look.
            if (!((int) lastSlot.getTag() == expectedIndex) || expectedIndex == 1) {
                resetSlotVisual(lastSlot);
            }
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_346");
            scheduleGuideSequence(ObtenoWordBank.starObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(fairySsEntity, "s_scene16a_10a_smalls");
            setPreAction(this::getYangYangAction);
            slots = traceSlots;
            // The trace begins at tag 1. onPress accepts a press on any slot only while
            // expectedIndex is 1.
            expectedIndex = 1;
            paths = new ArrayList<>();
            setEntityList(traceSlots);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                private boolean isReachable(float x, float y, BoneSlotEntity entity) {
                    // A slot is reachable when it is not the origin, contains the point, and is
                    // either enabled or is tag 1 once expectedIndex equals the slot count.
                    return !((Integer) entity.getTag()).equals(lastSlot.getTag())
                            && (entity.isEnabled() || ((int) entity.getTag() == 1) && expectedIndex == slots.size())
                            && entity.getShape().contains(x, y);
                }

                private boolean isPassed(BoneSlotEntity entity) {
                    return (int) entity.getTag() < expectedIndex;
                }

                private static void clearPassedSlot(BoneSlotEntity entity) {
                    entity.hide();
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    // After the first link, only the slot at expectedIndex may start a line. Any
                    // other press releases the touch, and currentPath stays null.
                    if (expectedIndex > 1 && (int) target.getTag() != expectedIndex) {
                        Plugins.touchHandler.releaseEntities();
                        return;
                    }
                    currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(
                            new Vector2(target.getX(), target.getY()), null, null, new Vector2(x, y))));
                    currentPath.setLineWidth(PATH_WIDTH);
                    currentPath.setColor(HIGHLIGHT_COLOR);
                    currentPath.setZOrder(PATH_LAYER);
                    getOuterWorld().addEntity(currentPath);
                    lastSlot = target;
                    tapCorrectSlot(target);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }
                    currentPath.getCurves().get(0).end.set(x, y);
                    // Takes the first reachable slot in list order and snaps the line's end onto
                    // it before judging the link.
                    BoneSlotEntity target = slots.stream().filter(s -> isReachable(x, y, s)).findFirst().orElse(null);
                    if (target != null) {
                        currentPath.getCurves().get(0).end.set(target.getPosition());
                        int lastIndex = (int) lastSlot.getTag();
                        int enterIndex = (int) target.getTag();
                        // A link is valid only from the expected origin to the tag one higher, or
                        // to any reachable slot once expectedIndex equals the slot count.
                        // Everything else counts as wrong.
                        if (lastIndex == expectedIndex && (expectedIndex == slots.size() || enterIndex == expectedIndex + 1)) {
                            advanceTrace(target, x, y);
                        } else {
                            tapWrongSlot(target);
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }
                    // Only the line in progress is removed. Committed lines stay in paths, and
                    // expectedIndex keeps the progress for the next press.
                    getOuterWorld().removeEntity(currentPath);
                    currentPath = null;
                    // 松手后清除已经过的点
                    slots.stream()
                            .filter(this::isPassed)
                            .forEach(slot -> clearPassedSlot(slot));
                    resetCurrentSlot();
                }

            });
            // Runs once the stage completes and produces the fade-out and cleanup action.
            setCompleteAction(this::createTraceAction);
        }

        private Action getYangYangAction() {
            return playTalkAudio(yangYang, "s_scene16a_12_yangyang");
        }

        private void addAllToTrace() {
            // Hands each slot to placeEntity once the world is idle, after the final link has
            // disabled input.
            slots.stream().forEach(this::addToTrace);
        }

        private Action createTraceAction() {
            return new InstantFunctionAction() {
                private void removePath(BezierPathEntity bezierPathEntity) {
                    SScene16aWorld.this.removeEntity(bezierPathEntity);
                }

                private static void hideSlot(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }

                // Removes every committed line from the world, empties paths, and resumes the bone
                // slots that resetSlot suspended.
                private void finishPaths() {
                    paths.stream().forEach(this::removePath);
                    paths.clear();
                    slots.stream().forEach(entity -> hideSlot(entity));
                }

                private void startFadeOut() {
                    paths.stream().forEach(path -> fadePath(path));
                    // The delay equals the 0.3 s fade, so paths are removed once they have
                    // faded out.
                    SScene16aWorld.this.delayRun(this::finishPaths, 0.3f);
                    stop();
                }

                private static void fadePath(BezierPathEntity path) {
                    path.tweenAlpha(0, 0.3f);
                }

                @Override
                public void execute() {
                    // Schedules the line fade 1 s ahead while the world fades out over 3 s and the
                    // title ends.
                    SScene16aWorld.this.delayRun(this::startFadeOut, 1f);
                    SScene16aWorld.this.fadeOut(3f);
                    SScene16aWorld.this.endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled before it plans any swipes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // Sorts a copy of the slots by tag, so the swipes follow the required order without
            // reordering the shared list.
            List<BoneSlotEntity> slotClone = new ArrayList<>(slots).stream().sorted(Comparator.comparingInt(SScene16aWorld.TraceGame::getSlotIndex)).collect(Collectors.toList());
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    for (int i = 0; i < slotClone.size() - 1; i++) {
                        Vector2 start = slotClone.get(i).getPosition();
                        Vector2 end = slotClone.get(i + 1).getPosition();
                        // The swipe from slot i to i + 1 starts i seconds later. For example, with
                        // 4 slots the swipes start at 0, 1 and 2 s.
                        world3.delayRun(() -> scheduleMove(start, end), (float) i * 1.0f);
                    }
                    // 等待移动
                    Thread.sleep((int) (slotClone.size() / FrameTiming.timeScale * 1000.0f));
                }
                Thread.sleep(50);
            }
        }

        /**
         * Gives the anonymous handler and the actions access to the enclosing world for adding and
         * removing lines.
         */
        SScene16aWorld getOuterWorld() {
            return SScene16aWorld.this;
        }

    }
}
