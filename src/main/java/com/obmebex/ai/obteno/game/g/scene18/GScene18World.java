/*
 * Builds and runs a connect-the-slots puzzle scene. onPrepare finds the spine entities, restacks
 * the draw order, gathers the numbered control slots and passes the first three to a layout
 * shuffle. start then plays an intro cutscene, the matching stage and a door cutscene, in that
 * order. In the matching stage the player drags a line from the slot tagged matchIndex to the slot
 * tagged matchIndex + 1. Each correct link keeps its line in routePaths and advances matchIndex,
 * while a wrong link flashes red and is undone. The door cutscene shares routePaths and
 * controlSlots: it makes the kept lines follow the door bone and removes them when it finishes.
 */
package com.obmebex.ai.obteno.game.g.scene18;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import com.obmebex.gdx.tween.Tween;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import gameobject.Positionable;
import task.Awaitable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GScene18World extends BaseSceneWorld<GScene18Game, GScene18Asset> {

    /**
     * Background spine whose tag-named slot attachments show each slot's match state, and whose
     * "match" animation is played by the completion action.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity114;
    private YangYangEntity yangYangEntity;

    // 以下为玩法相关
    private List<BezierPathEntity> routePaths;
    /**
     * Line color while drawing; wrongColor replaces it on a line during the wrong-match flash.
     */
    private final Color routeColor = new Color(0xFFF6BAFF);
    private final Color wrongColor = new Color(0xE82B22FF);
    /**
     * Z order for drawn lines, one above the scene entity; slotLayer is one above that, so slots
     * draw over the lines.
     */
    private int topLayer;
    private int slotLayer;

    /**
     * Numbered slots from the scene skeleton. Each tag is an Integer order number, and the code
     * treats tags as running from 1 to size, so the last tag equals controlSlots.size().
     */
    private List<BoneSlotEntity> controlSlots;

    public GScene18World(GScene18Asset data) {
        super(data);
    }

    /**
     * Puts a slot above the route lines and calls suspendBoneSlots on it;
     * RouteDoorCutscene.prepare undoes this with resumeBoneSlots.
     */
    private void applySlotLayer(BoneSlotEntity entity) {
        entity.setZOrder(slotLayer);
        entity.suspendBoneSlots();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity114 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity114.setSlotKeyword(0, "idle");
        fairyEntity114.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the "yy" entity's place in the world, so later z-order and talk-audio
        // calls go through yangYangEntity.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Gives child i the z order i * 10, for example 0, 10, 20. The gap of 10 leaves room for
        // topLayer and slotLayer just above the scene without reaching the next child.
        for (int index = getContent().getChildren().size() - 1; index >= 0; --index) {
            Entity item = getContent().getChildren().get(index);
            item.setZOrder(index * 10);
        }

        // Must come after the restack, because both layers are derived from the scene's new z
        // order; for example, a scene at z 10 gives topLayer 11 and slotLayer 12.
        topLayer = sceneEntity.getZOrder() + 1;

        slotLayer = topLayer + 1;
        controlSlots = sceneEntity.collectBoneSlots("$_control", 1);

        // Passes the first three slots to EntityLayoutUtil.randomizeEntities; with fewer than
        // three slots, subList throws IndexOutOfBoundsException.
        EntityLayoutUtil.randomizeEntities(controlSlots.subList(0, 3));

        controlSlots.stream().forEach(this::applySlotLayer);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 循环声音
        createAudio("bg_idle_bird");

        resetAnimation("cutscene_1");

        playCutscenes();
    }

    /**
     * Passes the three stages in order: the intro animation, the line puzzle, and the door
     * cutscene with a 0.6 s duration.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new RouteMatchStage(),
                new RouteDoorCutscene().withName("cutscene_2").withDuration(0.6f)
        );
    }

    /**
     * Runs the puzzle. matchIndex is the tag the next line must start from, selectedEntity is the
     * slot the current line starts at, and activePath is the line under the finger, or null when
     * no line is being drawn.
     */
    private class RouteMatchStage extends EntityStage<BoneSlotEntity> implements Awaitable {

        private int matchIndex;
        private BoneSlotEntity selectedEntity;
        private BezierPathEntity activePath;

        /**
         * Tags must be Integer objects; anything else makes the cast throw ClassCastException.
         */
        private int getSlotNumber(BoneSlotEntity entity) {
            return (int) entity.getTag();
        }

        private void playHintLine(Vector2 startWorld, Vector2 endWorld) {
            world3.swipeTimed(startWorld, endWorld, 0.5f);
        }

        private void postHintLine(Vector2 startWorld, Vector2 endWorld) {
            // Hands the line to Plugins.threadExecutor instead of drawing it inside the delayed callback.
            Plugins.threadExecutor.post(() -> playHintLine(startWorld, endWorld));
        }

        // 可交互时按编号顺序循环演示连线提示
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world accepts input, and only then starts the demo loop.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Sorts a copy by tag, leaving the order of controlSlots untouched, so hints run 1 to
            // 2 to 3.
            List<BoneSlotEntity> orderedEntities = (List<BoneSlotEntity>) new ArrayList(controlSlots)
                    .stream()
                    .sorted(Comparator.comparingInt(this::getSlotNumber))
                    .collect(Collectors.toList());

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Schedules one hint line for each adjacent pair, pair i after i seconds; with
                    // 4 slots that gives 3 lines at 0, 1 and 2 s, using positions captured now.
                    for (int index = 0, size = orderedEntities.size(); index < size - 1; index += 1) {
                        Vector2 startWorld = orderedEntities.get(index).getPosition();
                        Vector2 endWorld = orderedEntities.get(index + 1).getPosition();
                        world3.delayRun(() -> postHintLine(startWorld, endWorld), index * 1.0f);
                    }
                    // Waits one second per slot, divided by FrameTiming.timeScale, before
                    // repeating; for example, 4 slots at timeScale 1 sleep 4000 ms.
                    Thread.sleep((int) (orderedEntities.size() / FrameTiming.timeScale * 1000f));
                }

                // This extra 50 ms pause stops the loop from spinning while input is disabled.
                Thread.sleep(50);
            }
        }

        @Override
        public void defineActions() {
            GScene18World.this.scheduleGuideSequence(ObtenoWordBank.goatObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // The second YangYang line starts only once the first one finishes.
            GScene18World.this.playTalkAudio(yangYangEntity, "g_scene18_2c_yangyang").onComplete(this::playYangYangAnim);

            setHintFactory(this::createHintAction);
            setPreAction(this::createYangYangAction);

            // Resets the puzzle state. routePaths is shared with RouteDoorCutscene, which later
            // moves and removes these lines.
            matchIndex = 1;
            routePaths = new ArrayList<>();
            setEntityList(controlSlots);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                // A candidate must differ from the line's start slot by tag, be enabled, and have
                // a shape that contains the touch point.
                private boolean isCandidate(float x, float y, BoneSlotEntity entity) {
                    return !entity.getTag().equals(selectedEntity.getTag()) && entity.isEnabled() && entity.getShape().contains(x, y);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // After the first link, only the slot the chain ends at may start a line. At
                    // matchIndex 1 any slot can be pressed, and a wrong start is caught on drag.
                    if (matchIndex > 1 && (int) entity.getTag() != matchIndex) {
                        Plugins.touchHandler.playFeedback();
                        return;
                    }

                    // The line is a single curve from the slot position to the finger, with null
                    // control points; onDrag moves its end.
                    activePath = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(entity.getX(), entity.getY()), null, null, new Vector2(x, y))));
                    activePath.setLineWidth(24f);
                    activePath.setColor(routeColor);
                    activePath.setZOrder(topLayer);
                    GScene18World.this.addEntity(activePath);
                    selectedEntity = entity;
                    // The pressed slot is marked right even when it is the wrong start;
                    // resetSelection clears that mark on release.
                    markRight(selectedEntity);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    if (activePath == null) {
                        return;
                    }

                    // Starts the drawing sound once; later drag events find it by name and skip
                    // creating it.
                    if (GScene18World.this.findSoundByName("magic_paint_3") == null) {
                        GScene18World.this.createSoundNamed("magic_paint_3");
                    }

                    activePath.getCurves().get(0).end.set(x, y);
                    // The first matching slot in controlSlots order wins when shapes overlap.
                    BoneSlotEntity target = controlSlots.stream()
                            .filter(item -> isCandidate(x, y, item))
                            .findFirst()
                            .orElse(null);

                    // Snaps the line end to the target, then checks the link. For example, at
                    // matchIndex 2, dragging 2 to 3 advances, while 2 to 4, or any start other
                    // than 2, is wrong.
                    if (target != null) {
                        activePath.getCurves().get(0).end.set(target.getPosition());
                        int sourceIndex = (int) selectedEntity.getTag();
                        int targetIndex = (int) target.getTag();

                        if (sourceIndex != matchIndex) {
                            handleWrongMatch(target);
                        } else if (targetIndex != matchIndex + 1) {
                            handleWrongMatch(target);
                        } else {
                            beginMatchDrag(target, x, y);
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    if (activePath == null) {
                        return;
                    }

                    // Drops only the unfinished line; links already made stay in routePaths.
                    GScene18World.this.stopSoundNamed("magic_paint_3");
                    GScene18World.this.removeEntity(activePath);
                    activePath = null;

                    // Disables every slot tagged below matchIndex, so finished slots cannot become
                    // candidates again.
                    controlSlots.stream()
                            .filter(item -> isBeforeMatchIndex(item))
                            .forEach(item -> stopEntity(item));

                    resetSelection();
                }

                private boolean isBeforeMatchIndex(BoneSlotEntity item) {
                    return (int) item.getTag() < matchIndex;
                }

                private void stopEntity(BoneSlotEntity item) {
                    item.disable();
                }
            });

            GScene18World.this.createTrigger(this::isAllMatched, this::showAllLater);

            setCompleteAction(this::createDoorAction);
        }

        private boolean isBeforeMatchIndex(BoneSlotEntity item) {
            return (int) item.getTag() < matchIndex;
        }

        private void stopEntity(BoneSlotEntity item) {
            item.disable();
        }

        /**
         * Accepts a correct link. It disables the source slot, keeps the finished line in
         * routePaths, and moves matchIndex and the selection to the target, so the next line
         * starts there.
         */
        private void beginMatchDrag(BoneSlotEntity boneSlot, float x, float y) {
            selectedEntity.disable();
            GScene18World.this.playEffectNamed("goat_en_$");
            routePaths.add(activePath);
            matchIndex = (int) boneSlot.getTag();
            selectedEntity = boneSlot;
            markRight(boneSlot);

            // Reaching the last tag stops input: the world is disabled and no new line starts,
            // which is the state isAllMatched checks.
            if (matchIndex == controlSlots.size()) {
                Plugins.touchHandler.playFeedback();
                GScene18World.this.stopSoundNamed("magic_paint_3");
                GScene18World.this.disable();
            } else {
                // Starts the next line at the target under the same finger, so one drag can chain
                // several links.
                activePath = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(boneSlot.getX(), boneSlot.getY()), null, null, new Vector2(x, y))));
                activePath.setLineWidth(24f);
                activePath.setColor(routeColor);
                activePath.setZOrder(topLayer);
                GScene18World.this.addEntity(activePath);
            }
        }

        /**
         * Keeps a mark only on the slot the chain ends at. For example, pressing slot 3 at
         * matchIndex 1 and releasing clears slot 3, and at matchIndex 1 even slot 1 is cleared
         * because no link exists yet.
         */
        private void resetSelection() {
            if ((int) selectedEntity.getTag() != matchIndex || matchIndex == 1) {
                clearMatchSlots(selectedEntity);
            }
        }

        private void markRight(BoneSlotEntity boneSlot) {
            GScene18World.this.createSoundNamed("hint");
            // Slot names come from the tag: tag 2 sets slot "2_match" to attachment "2_match" and
            // slot "2_control_result" to "control_right".
            sceneEntity.setAttachment(String.valueOf((Object) boneSlot.getTag()) + "_match", String.valueOf((Object) boneSlot.getTag()) + "_match");
            sceneEntity.setAttachment(String.valueOf((Object) boneSlot.getTag()) + "_control_result", "control_right");
        }

        /**
         * Rejects a link. It marks the target wrong, disables slots below matchIndex and the whole
         * world's input, and flashes the red line before onWrongTweenDone undoes everything.
         */
        private void handleWrongMatch(BoneSlotEntity boneSlot) {
            GScene18World.this.createSoundNamed("wrong");
            Plugins.touchHandler.playFeedback();
            markMatchSlots(boneSlot);

            controlSlots.stream()
                    .filter(item -> isBeforeMatchIndex(item))
                    .forEach(item -> stopEntity(item));
            GScene18World.this.disable();

            activePath.setColor(wrongColor);

            // Runs five tweens of type 400, each 1/6 s long (about 0.83 s in total), with targets
            // 0.7, 1, 0.7, 1 and then 0, before the cleanup task runs.
            Action.sequence()
                    .append(Tween.to(activePath, 400, 0.16666667f).target(0.7f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(0.7f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(0f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .setTask(() -> onWrongTweenDone(boneSlot))
                    .startIn(GScene18World.this.getActionTarget());
        }

        private void markMatchSlots(BoneSlotEntity boneSlot) {
            sceneEntity.setAttachment(String.valueOf((Object) boneSlot.getTag()) + "_match", String.valueOf((Object) boneSlot.getTag()) + "_match");
            sceneEntity.setAttachment(String.valueOf((Object) boneSlot.getTag()) + "_control_result", "control_wrong");
        }

        /**
         * Sets both tag-named slots to a null attachment, reversing markRight or markMatchSlots
         * for that slot.
         */
        private void clearMatchSlots(BoneSlotEntity boneSlot) {
            sceneEntity.setAttachment(String.valueOf((Object) boneSlot.getTag()) + "_match", (String) null);
            sceneEntity.setAttachment(String.valueOf((Object) boneSlot.getTag()) + "_control_result", (String) null);
        }

        /**
         * Stops the sound, drops the red line and the target's mark, then re-enables input as the
         * last step.
         */
        private void onWrongTweenDone(BoneSlotEntity boneSlot) {
            GScene18World.this.stopSoundNamed("magic_paint_3");
            GScene18World.this.removeEntity(activePath);
            activePath = null;
            clearMatchSlots(boneSlot);
            resetSelection();
            GScene18World.this.enable();
        }

        /**
         * True once matchIndex reaches the last tag; the trigger registered in defineActions then
         * runs showAllLater.
         */
        private boolean isAllMatched() {
            return matchIndex == controlSlots.size();
        }

        /**
         * Waits until the world is idle, via runWhenIdle, before calling placeEntity on every
         * slot.
         */
        private void showAllLater() {
            GScene18World.this.runWhenIdle(this::showAllEntities);
        }

        private void showAllEntities() {
            controlSlots.stream().forEach(this::showEntity);
        }

        private void showEntity(BoneSlotEntity entity) {
            placeEntity(entity);
        }

        private Action createYangYangAction() {
            return GScene18World.this.playTalkAudio(yangYangEntity, "g_scene18_4_yangyang");
        }

        /**
         * The hint depends only on matchIndex: it drags from tag matchIndex to tag matchIndex + 1,
         * and shows nothing once every slot is matched or when either slot is missing.
         */
        private Action createHintAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                private boolean isCurrentIndex(BoneSlotEntity entity) {
                    return (int) entity.getTag() == matchIndex;
                }

                private boolean isNextIndex(BoneSlotEntity entity) {
                    return (int) entity.getTag() == matchIndex + 1;
                }

                @Override
                public void execute() {
                    if (matchIndex < controlSlots.size()) {
                        BoneSlotEntity first = controlSlots.stream().filter(this::isCurrentIndex).findFirst().orElse(null);
                        BoneSlotEntity second = controlSlots.stream().filter(this::isNextIndex).findFirst().orElse(null);

                        if (first != null && second != null) {
                            ((HintEntity) RouteMatchStage.this.world3.findEntityByName("hint")).playDrag(first.getPosition(), second.getPosition());
                        }
                    }
                }
            };
        }

        /**
         * Completion action: plays the scene's "match" animation and stops itself when that
         * animation ends, while endTitle runs immediately.
         */
        private Action createDoorAction() {
            return new TimedFunctionAction() {
                private void resumeAfterMatch() {
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setAnimation("match").setTask(this::resumeAfterMatch);
                    GScene18World.this.endTitle();
                }
            };
        }

        private void playYangYangAnim() {
            GScene18World.this.playTalkAudio(yangYangEntity, "g_scene18_2d_yangyang");
        }
    }

    /**
     * Door cutscene: resumes the slots' bone bindings, ties each kept line's height to the door
     * bone, and removes the lines when the stage finishes.
     */
    private class RouteDoorCutscene extends FluentSpineStage {

        /**
         * Saves the line's starting anchor Y under ORG_POSITION and links the line to the door, so
         * every update recomputes Y from that fixed base instead of adding up offsets.
         */
        private void initPathPosition(float sceneStartY, Positionable doorEntity, BezierPathEntity path) {
            float originY = path.getAnchorY();
            path.put(ViewState.ORG_POSITION, originY);
            path.addLink(entity -> shiftPathPosition(path, sceneStartY, doorEntity, entity));
        }

        /**
         * New Y is the saved Y minus the door's Y at prepare plus the door's current Y; for
         * example, saved 300 with the door moving from 200 to 260 gives 360.
         */
        private void shiftPathPosition(BezierPathEntity path, float sceneStartY, Positionable doorEntity, Entity template) {
            path.setAnchoredY((Float) path.get(ViewState.ORG_POSITION) - sceneStartY + doorEntity.getY());
        }

        private void resetEntity(BoneSlotEntity item) {
            item.resumeBoneSlots();
        }

        @Override
        public void prepare() {
            controlSlots.stream().forEach(this::resetEntity);

            // sceneStartY records the door bone's Y before it moves, as the baseline for every
            // line's offset.
            Positionable doorEntity = new com.obmebex.gdx.animation.spine3.SpineBonePositionable(sceneEntity.findBone("door_control"));
            float sceneStartY = doorEntity.getY();

            routePaths.stream().forEach(item -> initPathPosition(sceneStartY, doorEntity, item));

            // Splits the scene into draw ranges on either side of the layer_routes slot; the lines
            // get scene z + 1 just after this.
            sceneEntity.setZOrderRanges(
                    new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_routes")),
                    new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_routes") + 1)
            );

            routePaths.stream().forEach(this::setPathLayer);

            // YangYang and the fairy are raised to z 100 and 99, keeping the fairy just below
            // YangYang.
            yangYangEntity.setZOrder(100);
            fairyEntity114.setZOrder(99);

            setFinishActionSupplier(this::createPathAction);
        }

        private void setPathLayer(BezierPathEntity bezierPathEntity) {
            bezierPathEntity.setZOrder(sceneEntity.getZOrder() + 1);
        }

        private Action createPathAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears each line's door link before removing it, then empties the shared
                    // list.
                    routePaths.stream().forEach(this::removePathFromWorld);
                    routePaths.clear();
                }

                private void removePathFromWorld(BezierPathEntity targetPath) {
                    targetPath.clearLinks();
                    GScene18World.this.removeEntity(targetPath);
                }
            };
        }
    }
}
