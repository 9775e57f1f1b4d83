/*
 * Runs a letter-ordering scene: after setting up the background, fairies, the YangYang character
 * and the control slots of the scene_1 skeleton, it starts an intro cutscene, a drag-to-connect
 * stage and a closing cutscene. In the stage the player drags from slot to slot in ascending tag
 * order; each correct link leaves a Bezier line, each wrong one flashes and is removed. Slot tags
 * are Integer ordinals that tie a slot to its _right, _wrong, _light and _hint skeleton slots. The
 * touch handler, onDragTo and the wrong-answer path share currentPath, lastSlot and currentIndex,
 * and the complete action fades the kept lines.
 */
package com.obmebex.ai.obteno.game.s.scene23;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import task.Awaitable;
import text.CharChecker;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class SScene23World extends BaseSceneWorld<SScene23Game, SScene23Asset> {

    public SScene23World(SScene23Asset data) {
        super(data);
    }

    /**
     * Skeleton that owns the control slots and the letter, hint, right, wrong and light slots the
     * stage animates.
     */
    private SpineAnimationEntity3 scene1Entity;

    /**
     * Holds the sz_fairy skeleton; the fairy_bs skeleton is kept in fairyBsEntity2, which voices
     * the stage prompt.
     */
    private SpineAnimationEntity3 fairyBsEntity;

    private YangYangEntity yangYangEntity;

    private SpineAnimationEntity3 fairySsEntity;

    private SpineAnimationEntity3 fairyBsEntity2;

    /**
     * Bone slots of scene_1 matching $_control, each tagged with an Integer ordinal; the stage
     * uses this list as its entities and compares tags with currentIndex.
     */
    private List<BoneSlotEntity> controlSlots;

    /**
     * Lines of confirmed links; they stay on screen until the complete action fades them, and
     * their count decides when the last link is made.
     */
    private List<BezierPathEntity> paths;

    private static final float LINE_WIDTH = 10f;
    private static final int SLOT_DEPTH = 21;
    /**
     * Lines get one z-order less than the control slots.
     */
    private static final int PATH_DEPTH = SLOT_DEPTH - 1;
    private static final Color PATH_COLOR = new Color(0xE82B22FF);
    private static final Color WRONG_PATH_COLOR = new Color(0xFFF6BAFF);


    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 scenBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        scenBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        scenBgEntity.setSlotKeyword(1, "idle_1");
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        fairyBsEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyBsEntity.setSlotKeyword(0, "idle");
        fairyBsEntity.setSlotKeyword(1, "site_star");
        // The yy entity is wrapped in YangYangEntity and swapped into the world, so later talk
        // audio goes through the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        fairySsEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySsEntity.setSlotKeyword(0, "idle");
        fairyBsEntity2 = (SpineAnimationEntity3) getEntity("fairy_bs");
        fairyBsEntity2.setSlotKeyword(0, "idle");

        // Each control slot is raised to SLOT_DEPTH and has suspendBoneSlots called on it by
        // initControlSlot.
        controlSlots = scene1Entity.findBoneSlots("$_control");
        controlSlots.stream().forEach(SScene23World::initControlSlot);
    }

    private static void initControlSlot(BoneSlotEntity controlSlot) {
        controlSlot.setZOrder(SLOT_DEPTH);
        controlSlot.suspendBoneSlots();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Puts cutscene_1 back to its start before the stage list that plays it is launched.
        resetAnimation("cutscene_1");

        playIntroCutscenes();
    }

    private void playIntroCutscenes() {
        // The three stages are passed in order: cutscene_1, the letter-matching stage, then
        // cutscene_2.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new LetterMatchFlow(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    /**
     * Track index on scene_1 for the looping screen_idle animation set by the start action.
     */
    private static final int SCREEN_IDLE_TRACK = 101;

    /**
     * Stage whose entities are the control slots; the player links them by dragging in tag order
     * 1, 2, 3 and so on, and input stops once n − 1 links are kept for n slots.
     */
    private class LetterMatchFlow extends EntityStage<BoneSlotEntity> implements Awaitable {
        @Override
        public void prepareAutoPlay() {
        }

        @Override
        public void defineActions() {
            // The fairy prompt audio chains YangYang's step 7 line on completion, and the step 8
            // line runs as the pre-action.
            showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);
            playTalkAudio(fairyBsEntity2, "s_scene23_6_bigs")
                    .onComplete(LetterMatchFlow.this::playYangYangStep7);
            setPreAction(LetterMatchFlow.this::playYangYangStep8);
            // Reset on each definition so a run starts from slot 1 with no kept lines.
            currentIndex = 1;
            paths = new ArrayList<>();

            setEntityList(controlSlots);
            setStartAction(LetterMatchFlow.this::createScreenIdleAction);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Once a link is made, only the slot tagged currentIndex can start a drag;
                    // pressing another just stops audio. At currentIndex 1 any slot is accepted,
                    // e.g. pressing slot 3 sets lastSlot to 3 and the next match fails in onDrag
                    // because 3 ≠ 1.
                    if (currentIndex > 1 && (Integer) entity.getTag() != currentIndex) {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                        return;
                    }
                    // Starts a single straight segment with null control points, from the slot
                    // position to the touch point; onDrag moves its end.
                    currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(entity.getX(), entity.getY()), null, null, new Vector2(x, y))));
                    currentPath.setLineWidth(LINE_WIDTH);
                    currentPath.setColor(PATH_COLOR);
                    currentPath.setZOrder(PATH_DEPTH);
                    SScene23World.this.addEntity(currentPath);
                    lastSlot = entity;
                    onMatch(lastSlot);

                    // Before any link, pressing also shows the hint on list position 1.
                    if (currentIndex == 1) {
                        showHint(controlSlots.get(1));
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    // No drag in progress, e.g. the press was refused or a wrong answer already
                    // cleared the line.
                    if (currentPath == null) {
                        return;
                    }
                    currentPath.getCurves().get(0).end.set(x, y);

                    // First slot under the finger that isDropTarget accepts; its position becomes
                    // the line's snapped end.
                    BoneSlotEntity match = controlSlots.stream()
                            .filter(slot -> isDropTarget(x, y, slot))
                            .findFirst()
                            .orElse(null);

                    if (match != null) {
                        currentPath.getCurves().get(0).end.set(match.getPosition());

                        int lastIndex = (Integer) lastSlot.getTag();
                        // This local shadows the field, so the field is read as
                        // LetterMatchFlow.this.currentIndex below.
                        int currentIndex = (Integer) match.getTag();

                        // A drag that did not start on the current slot is wrong whatever it
                        // reaches; otherwise only tag currentIndex + 1 passes, e.g. from 2 to 3
                        // passes but 2 to 4 fails, and when currentIndex equals the slot count any
                        // accepted target passes.
                        if (lastIndex != LetterMatchFlow.this.currentIndex) {
                            onWrongAnswer(match);
                        } else if (LetterMatchFlow.this.currentIndex == controlSlots.size()
                                || currentIndex == LetterMatchFlow.this.currentIndex + 1) {
                            onDragTo(match, x, y);
                        } else {
                            onWrongAnswer(match);
                        }
                    }
                }

                private boolean isDropTarget(float x, float y, BoneSlotEntity slot) {
                    // Rejects the starting slot and disabled slots, except that slot 1 stays
                    // reachable when currentIndex equals the slot count, and requires the point
                    // inside the slot's shape.
                    return !slot.getTag().equals(lastSlot.getTag())
                            && (slot.isEnabled()
                            || ((Integer) slot.getTag() == 1
                            && currentIndex == controlSlots.size()))
                            && slot.getShape().contains(x, y);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    if (currentPath == null) {
                        return;
                    }

                    // Releasing drops only the unfinished line; confirmed lines live in paths and
                    // stay.
                    SScene23World.this.removeEntity(currentPath);
                    currentPath = null;

                    // Slots with tag below currentIndex are disabled so they can no longer be drop
                    // targets.
                    controlSlots.stream().filter(this::isBehindCurrent).forEach(this::disableSlot);

                    resetCurrentSelection();
                }

                private boolean isBehindCurrent(BoneSlotEntity slot) {
                    return (Integer) slot.getTag() < currentIndex;
                }

                private void disableSlot(BoneSlotEntity slot) {
                    slot.disable();
                }
            });
            setCompleteAction(LetterMatchFlow.this::createPathFadeAction);
        }

        /**
         * Complete action: fades each kept line to 0 over 0.3 s and ends the title shown at the
         * stage start.
         */
        private Action createPathFadeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    paths.stream().forEach(path -> path.tweenAlpha(0, 0.3f));
                    endTitle();
                }
            };
        }

        private void onDragTo(BoneSlotEntity match, float x, float y) {
            // The start slot of the confirmed link is disabled and its line kept; the matched slot
            // becomes the new start.
            lastSlot.disable();
            paths.add(currentPath);
            currentIndex = (Integer) match.getTag();
            lastSlot = match;
            onMatch(lastSlot);
            // With n slots the stage is done after n − 1 kept lines, e.g. 5 slots after 4: audio
            // stops, the world is disabled and revealAllSlots waits for idle.
            if (paths.size() == controlSlots.size() - 1) {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                SScene23World.this.disable();
                runWhenIdle(LetterMatchFlow.this::revealAllSlots);
            } else {
                // Otherwise a fresh line starts at the matched slot so the same drag carries on to
                // the next letter, and the hint at list position currentIndex is shown.
                currentPath = new BezierPathEntity(Collections.singletonList(new BezierCurve(new Vector2(match.getX(), match.getY()), null, null, new Vector2(x, y))));
                currentPath.setLineWidth(LINE_WIDTH);
                currentPath.setColor(PATH_COLOR);
                currentPath.setZOrder(PATH_DEPTH);
                SScene23World.this.addEntity(currentPath);
                showHint(controlSlots.get(currentIndex));
            }
        }

        private void revealAllSlots() {
            controlSlots.stream().forEach(LetterMatchFlow.this::revealSlot);
        }

        private void revealSlot(BoneSlotEntity slot) {
            placeEntity(slot);
        }

        private void playYangYangStep7() {
            playTalkAudio(yangYangEntity, "s_scene23_7_yangyang");
        }

        private Action playYangYangStep8() {
            return playTalkAudio(yangYangEntity, "s_scene23_8_yangyang");
        }

        // Repeatedly traces the slots in order with the guide while it is enabled, until the stage ends.
        @Override
        public void autoPlay() throws Exception {
            // Tracing waits until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // A sorted copy leaves controlSlots untouched; sorting by tag gives the trace order.
            List<BoneSlotEntity> slots = new ArrayList<>(controlSlots);
            slots = slots.stream().sorted(Comparator.comparingInt(LetterMatchFlow.this::getSlotId))
                    .collect(Collectors.toList());

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Each pair of neighbours is scheduled i seconds apart, e.g. with 5 slots four
                    // swipes start at 0, 1, 2 and 3 s, each lasting 0.5 s.
                    for (int i = 0; i < slots.size() - 1; i++) {
                        Vector2 start = slots.get(i).getPosition();
                        Vector2 end = slots.get(i + 1).getPosition();
                        world3.delayRun(() -> LetterMatchFlow.this.traceSegmentDelayed(start, end), i * 1.0f);
                    }
                    // Sleeps the slot count divided by FrameTiming.timeScale in seconds, e.g. 5
                    // slots at scale 1 gives 5000 ms, past the last swipe, before the next round.
                    Thread.sleep((int) (slots.size() / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50L);
            }
        }

        private int getSlotId(BoneSlotEntity slot) {
            return (int) slot.getTag();
        }

        private void traceSegmentDelayed(Vector2 start, Vector2 end) {
            // Each move is handed to Plugins.threadExecutor instead of running on the delayed callback.
            Plugins.threadExecutor.post(() -> traceSegment(start, end));
        }

        private void traceSegment(Vector2 start, Vector2 end) {
            world3.swipeTimed(start, end, 0.5f);
        }

        /**
         * Line being dragged; null whenever no drag is active, which makes onDrag and onRelease
         * return early.
         */
        private BezierPathEntity currentPath;
        /**
         * Slot the current line starts from.
         */
        private BoneSlotEntity lastSlot;
        /**
         * Tag of the last correctly reached slot, starting at 1.
         */
        private int currentIndex;

        private Action createScreenIdleAction() {
            // A timed action, so the start action lasts until onLettersShown calls stop after the
            // last letter appears and the first hint shows.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.setTrackAnimation(SCREEN_IDLE_TRACK, "screen_idle").loop();
                    LetterMatchFlow.this.animateLetterSequence(this::onLettersShown);
                }

                private void onLettersShown() {
                    showHint(controlSlots.get(0));
                    stop();
                }
            };
        }

        private boolean isBeforeCurrent(BoneSlotEntity slot) {
            return (Integer) slot.getTag() < currentIndex;
        }

        /**
         * Each letter_ slot for list position i is hidden and tweened to target 1 over 0.3 s after
         * 0.1·i s; only the last tween's task runs onComplete, e.g. with 5 letters at about 0.7 s.
         */
        private void animateLetterSequence(Runnable onComplete) {
            for (int i = 0; i < controlSlots.size(); i++) {
                boolean isLastLetter = (i == controlSlots.size() - 1);
                Slot letterPath = scene1Entity.findSlotByName("letter_" + CharChecker.toLetter(i));
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(letterPath, 0);
                Tween.to(letterPath, 2, 0.3f)
                        .target(1)
                        .ease(Linear.INOUT)
                        .delay(0.1f * i)
                        .setTask(() -> runIf(isLastLetter, onComplete))
                        .startIn(getActionTarget());
            }
        }

        private void runIf(boolean condition, Runnable action) {
            if (condition) {
                action.run();
            }
        }

        /**
         * A wrong link plays its sound, stops other audio, marks both ends wrong when the drag
         * began off the current slot, and disables the world until finishWrongAnswer.
         */
        private void onWrongAnswer(BoneSlotEntity match) {
            createSoundNamed("wrong_answer_9");
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            // True when the drag began from the correct slot; then only the reached slot is marked
            // wrong.
            boolean isSameSlot = (Integer) lastSlot.getTag() == currentIndex;
            if (!isSameSlot) {
                showWrongFeedback(lastSlot);
            }
            showWrongFeedback(match);
            // Slots before currentIndex are disabled again.
            controlSlots.stream().filter(this::isBeforeCurrent).forEach(this::clearSlot);
            SScene23World.this.disable();
            currentPath.setColor(WRONG_PATH_COLOR);
            blinkSlot(scene1Entity.findSlotByName(match.getTag() + "_wrong"));
            blinkSlot(scene1Entity.findSlotByName(match.getTag() + "_light"));

            if (!isSameSlot) {
                blinkSlot(scene1Entity.findSlotByName(lastSlot.getTag() + "_wrong"));
            }

            // The line pulses through 0.7, 1, 0.7, 1 and 0 in five steps of 1/6 s, about 0.83 s,
            // before the wrong state is undone.
            Action.sequence()
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(1f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(1f).ease(Linear.INOUT))
                    .append(Tween.to(currentPath, 400, 0.16666667f).target(0f).ease(Linear.INOUT))
                    .setTask(() -> finishWrongAnswer(match))
                    .startIn(getActionTarget());
        }

        private void clearSlot(BoneSlotEntity slot) {
            slot.disable();
        }

        private void showWrongFeedback(BoneSlotEntity slot) {
            // Marks a slot wrong: _right hidden, _wrong shown, light set to the wrong bubble.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(slot.getTag() + "_right"), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(slot.getTag() + "_wrong"), 1);
            scene1Entity.setAttachment(slot.getTag() + "_light", "bubble_light_wrong");
        }

        private void showHint(BoneSlotEntity slot) {
            // Fades the slot's _hint in to 1 over 0.35 s; onMatch stops and hides it when that
            // slot is reached.
            Tween.to(scene1Entity.findSlotByName(slot.getTag() + "_hint"), 2, 0.35f)
                    .target(1)
                    .ease(Linear.INOUT)
                    .startIn(getActionTarget());
        }

        private void finishWrongAnswer(BoneSlotEntity match) {
            // Undoes a wrong link: drops the line, clears the reached slot's marks, resets the
            // start slot as resetCurrentSelection decides, and re-enables input.
            SScene23World.this.removeEntity(currentPath);
            currentPath = null;
            resetSlotState(match);
            resetCurrentSelection();
            SScene23World.this.enable();
        }

        private void resetCurrentSelection() {
            // The start slot keeps its right mark only when it is the confirmed current slot past
            // the first, e.g. currentIndex 3 with lastSlot 3 keeps it, while lastSlot 5 or
            // currentIndex 1 clears it.
            if ((Integer) lastSlot.getTag() != currentIndex || currentIndex == 1) {
                resetSlotState(lastSlot);
            }
        }

        private void resetSlotState(BoneSlotEntity slot) {
            // Neutral state: both marks hidden and the light attachment removed.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(slot.getTag() + "_right"), 0);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(slot.getTag() + "_wrong"), 0);
            scene1Entity.setAttachment(slot.getTag() + "_light", (String) null);
        }

        private void blinkSlot(Slot slot) {
            // Same five steps of 1/6 s as the wrong line, on tween type 2 toward 0.3, 1, 0.3, 1
            // and finally 0.
            Action.sequence()
                    .append(Tween.to(slot, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                    .append(Tween.to(slot, 2, 0.16666667f).target(1f).ease(Linear.INOUT))
                    .append(Tween.to(slot, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                    .append(Tween.to(slot, 2, 0.16666667f).target(1f).ease(Linear.INOUT))
                    .append(Tween.to(slot, 2, 0.16666667f).target(0f).ease(Linear.INOUT))
                    .startIn(getActionTarget());
        }

        private void onMatch(BoneSlotEntity slot) {
            createSoundNamed("match");
            // Tag t plays the effect named by letter t − 1, matching the letter_ slot numbering
            // from 0 in animateLetterSequence.
            playEffectNamed(CharChecker.toLetter((Integer) slot.getTag() - 1) + "_$");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(slot.getTag() + "_right"), 1);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1Entity.findSlotByName(slot.getTag() + "_wrong"), 0);
            scene1Entity.setAttachment(slot.getTag() + "_light", "bubble_light_right");
            Slot hint = scene1Entity.findSlotByName(slot.getTag() + "_hint");
            // Running hint tweens are stopped first, otherwise a fade started by showHint could
            // bring the hint back after it is hidden.
            getActionTarget().stopTweensOfTarget(hint);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(hint, 0);
        }
    }
}
