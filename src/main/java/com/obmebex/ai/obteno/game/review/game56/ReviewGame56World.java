/*
 * Runs a review scene built on one Spine skeleton and a hidden number board. onPrepare caches the
 * control bone slots and tags them, fills the board with shuffled sampled digits, and schedules
 * two repeating idle effects that shake or blink a random control. start calls stopAnimations with
 * the first cutscene's name and then queues eleven stages that run in a fixed order: two
 * cutscenes, a tap stage on the first four i controls, a cutscene, two drag stages for i_5 and
 * i_6, a cutscene, a find-the-4 stage on the board, a cutscene, a line-connecting stage and a
 * ribbon stage. The stages are inner classes that share the cached slot lists. They turn the slot
 * tags set in onPrepare into animation track numbers.
 */
package com.obmebex.ai.obteno.game.review.game56;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.tween3.RotationWobble;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Track numbers come from slot tags. The i controls carry tags 1 to 6 and the letter controls
 * carry tags 1 to 7, so the two lists overlap. Code that picks a track therefore first checks
 * which list the slot belongs to before adding an offset.
 */
public class ReviewGame56World extends BaseReviewWorld<ReviewGame56Game, ReviewGame56Asset> {

    /**
     * Stroke width given to every LineEntity drawn in the connect stage.
     */
    private static final float LINE_WIDTH = 5f;
    /**
     * Colour of a line while it is being dragged. A correct match keeps this colour.
     */
    private static final Color PRESS_COLOR = Color.WHITE;
    /**
     * Colour a line switches to when it is dropped on a non-matching connector, just before it
     * fades out and is removed.
     */
    private static final Color WRONG_COLOR = Color.RED;

    /**
     * Main skeleton. The controls, the pair targets and the connectors are all looked up in it.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the digit slots for FindNumberStage. It is hidden in onPrepare.
     */
    private SpineAnimationEntity3 numberBoard;
    /**
     * Six slots, i_1 to i_6, tagged 1 to 6, so list index equals tag minus one.
     */
    private List<BoneSlotEntity> iControls;
    /**
     * Seven slots in the order a, b, c, d, f, g, h, tagged 1 to 7. Index 0 is a and index 5 is g,
     * which FindPairStage uses as its distractors.
     */
    private List<BoneSlotEntity> letterControls;
    /**
     * Holds i_5 and i_6, the two controls dragged in the pair stages.
     */
    private List<BoneSlotEntity> pairList;
    /**
     * FindPairStage sends i_5 to index 0 and i_6 to index 1.
     */
    private List<BoneSlotEntity> targetSlots;
    /**
     * Board slots, each carrying its sampled digit as an Integer under ViewState.VALUE.
     */
    private List<BoneSlotEntity> numberSlots;

    /**
     * Handle to the repeating shake schedule, kept so FindNumberStage's complete action can cancel
     * it. The blink schedule has no handle and keeps running.
     */
    private DelayedAction hintAction;

    public ReviewGame56World(ReviewGame56Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The lists are filled here before any stage starts, and every stage reads them. pairList
        // is built from iControls, so it must come after the iControls loop.
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(101, "idle_1");
        sceneEntity.setSlotKeyword(102, "idle_2");
        sceneEntity.setSlotKeyword(103, "idle_3");

        numberBoard = (SpineAnimationEntity3) getEntity("number_board");
        numberBoard.hide();

        iControls = new ArrayList<>();
        // The tag equals the track that shake, match and link animations use for this control. For
        // example, i_3 gets tag 3 and plays on track 3.
        for (int i = 1; i <= 6; i++) {
            BoneSlotEntity control = sceneEntity.getBoneSlot("i_" + i + "_control");
            control.setTag(i);
            iControls.add(control);
        }

        String[] letters = {"a", "b", "c", "d", "f", "g", "h"};
        letterControls = new ArrayList<>();
        // The loop is 1-based so that letter a gets tag 1 and h gets tag 7. Letter shakes
        // therefore land on tracks 11 to 17.
        for (int i = 1; i <= letters.length; i++) {
            BoneSlotEntity control = sceneEntity.getBoneSlot(letters[i - 1] + "_control");
            control.setTag(i);
            letterControls.add(control);
        }

        // Indices 4 and 5 are i_5 and i_6.
        pairList = List.of(iControls.get(4), iControls.get(5));

        targetSlots = sceneEntity.findBoneSlots("si_$_target");

        List<Integer> sequence = ListUtils.rangeInclusive(1, 9, true);
        List<Integer> samples = ListUtils.sampleIntoArray(sequence, 3, 4);
        // The loop below reads samples.get(i) for each board slot, so samples must hold at least
        // as many values as there are board slots. FindNumberStage's correct entities are the
        // slots whose value is 4. If none of the sampled values is 4, that stage gets an empty
        // entity list.
        samples = ListUtils.shuffle(samples);
        numberSlots = numberBoard.findBoneSlots("num_board_$");
        for (int i = 0; i < numberSlots.size(); i++) {
            BoneSlotEntity boneSlot = numberSlots.get(i);

            int value = samples.get(i);
            // The attachment set on the slot's "_number" child is the digit as text. For example,
            // a slot named num_board_1 with value 7 gets the attachment "7" on num_board_1_number.
            numberBoard.setAttachment(boneSlot.getSlotName() + "_number", String.valueOf(value));
            // Stored as an Integer because isFour and isNotFour cast it back to int.
            boneSlot.put(ViewState.VALUE, value);
        }

        // The rectangle spans the whole world, so both idle effects consider every control whose
        // position lies inside the world.
        Rectangle rect = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
        // Both lambdas capture the same rectangle. Only this schedule is stored, so only shaking
        // can be cancelled later.
        hintAction = scheduleRepeat(() -> shakeTouchedSlot(rect), 4, 4);
        scheduleRepeat(() -> blinkTouchedSlot(rect), 2, 2);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_0");

        // The stages are created and started only after super.start and stopAnimations have run.
        startOpeningSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * A control qualifies only when nothing is playing on its shake track, so a shake never
     * replaces a match, fail or link animation already running on that track.
     */
    private boolean isFreeTouchedSlot(Rectangle rect, BoneSlotEntity slot) {
        return rect.contains(slot.getPosition()) && !isEntryActive(slot);
    }

    // letter controls play on the tracks offset by 10 from their tag
    private boolean isEntryActive(BoneSlotEntity slot) {
        // The tag is stored as an Object, so it is cast back to the int set in onPrepare.
        int track = (int) slot.getTag();

        // List membership decides the track because tags overlap between the lists. With tag 3,
        // i_3 is checked on track 3 while c is checked on track 13.
        if (iControls.contains(slot)) {
            return sceneEntity.getCurrentEntry(track) != null;
        }
        return sceneEntity.getCurrentEntry(10 + track) != null;
    }

    private void shakeTouchedSlot(Rectangle rect) {
        // The two lists are merged and then filtered down to idle controls inside the rectangle.
        // One of these is picked at random.
        List<BoneSlotEntity> slots = ListUtils.concatAll(iControls, letterControls).stream()
                .filter(x -> isFreeTouchedSlot(rect, x))
                .collect(Collectors.toList());

        // If every control is busy, this round does nothing.
        if (!slots.isEmpty()) {
            BoneSlotEntity slot = RandomUtil.pickFromList(slots);
            int track = (int) slot.getTag();
            if (iControls.contains(slot)) {
                // The animation name is derived from the slot name. For example, "i_2_control"
                // becomes "i_2_shake1" or "i_2_shake2" on track 2, and "b_control" becomes
                // "b_shake2" on track 12.
                sceneEntity.setTrackAnimation(track, slot.getSlotName().replace("_control", RandomUtil.pickFrom("_shake1", "_shake2")));
            } else {
                sceneEntity.setTrackAnimation(10 + track, slot.getSlotName().replace("_control", RandomUtil.pickFrom("_shake1", "_shake2")));
            }
        }
    }

    /**
     * No busy check is made here, because eye animations use their own tracks and do not clash
     * with shake, match or fail tracks.
     */
    private static boolean isTouchedBy(Rectangle rect, BoneSlotEntity slot) {
        return rect.contains(slot.getPosition());
    }

    // eye animations use tracks 20+ (i controls) and 30+ (letter controls)
    private void blinkTouchedSlot(Rectangle rect) {
        List<BoneSlotEntity> slots = ListUtils.concatAll(iControls, letterControls).stream()
                .filter(x -> isTouchedBy(rect, x))
                .collect(Collectors.toList());

        if (!slots.isEmpty()) {
            BoneSlotEntity slot = RandomUtil.pickFromList(slots);
            int track = (int) slot.getTag();
            if (iControls.contains(slot)) {
                // For example, i_4 with tag 4 plays "i_4_eye" on track 24, and d with tag 4 plays
                // "d_eye" on track 34.
                sceneEntity.setTrackAnimation(20 + track, slot.getSlotName().replace("_control", "_eye"));
            } else {
                sceneEntity.setTrackAnimation(30 + track, slot.getSlotName().replace("_control", "_eye"));
            }
        }
    }

    /**
     * The stages run in the order passed to startStages. The two FindPairStage instances differ
     * only by index, which picks the intro voice and the scene match animation.
     */
    private void startOpeningSequence() {
        var sequence1 = new OpeningCutscene().withName("cutscene_0");
        var sequence2 = new ForestIdleCutscene().withName("cutscene_1");
        var sequence3 = new FindTargetStage();
        var sequence4 = new FluentSpineStage().withName("cutscene_2");
        var sequence5 = new FindPairStage(1);
        var sequence6 = new FindPairStage(2);
        var sequence7 = new FluentSpineStage().withName("cutscene_3");
        var sequence8 = new FindNumberStage();
        var sequence9 = new FluentSpineStage().withName("cutscene_4");
        var sequence10 = new ConnectLineStage();
        var sequence11 = new RibbonStage();
        startStages(sequence1, sequence2, sequence3, sequence4, sequence5, sequence6, sequence7, sequence8, sequence9, sequence10, sequence11);
    }

    /**
     * The player drags a line from one connector to another. A drop counts only if the two
     * connectors come from opposite sides and carry equal tags.
     */
    private class ConnectLineStage extends EntityStage<BoneSlotEntity> {

        /**
         * Connectors found with the "connector_$_1" pattern. attachPairs and connectFirstAvailable
         * assume at least six per side and pair them by index.
         */
        private List<BoneSlotEntity> leftSlots;
        private List<BoneSlotEntity> rightSlots;

        /**
         * The line under the finger. It is created on press, and set back to null after a match, a
         * mismatch or a cancel, so each press starts a fresh line.
         */
        private LineEntity currentLine;
        /**
         * Lines from correct matches, which stay on screen until the finish action fades them.
         */
        private List<LineEntity> lines;

        @Override
        public void defineActions() {
            playEffectNamed("i_game56_17_yangyang");

            setHintFactory(this::createFirstHint);
            setPreAction(this::createRewardAction);

            leftSlots = sceneEntity.findBoneSlots("connector_$_1");
            for (BoneSlotEntity boneSlot : leftSlots) {
                // The side marker, "line" or "balloon", lets isMatchingPair reject two connectors
                // from the same side even when their tags are equal.
                boneSlot.put(ViewState.VALUE, "line");
                boneSlot.suspendBoneSlots();
                boneSlot.setZOrder(1);
            }
            rightSlots = sceneEntity.findBoneSlots("connector_$_2");
            for (BoneSlotEntity boneSlot : rightSlots) {
                boneSlot.put(ViewState.VALUE, "balloon");
                boneSlot.suspendBoneSlots();
                boneSlot.setZOrder(1);
            }

            List<BoneSlotEntity> allSlots = ListUtils.concatAll(leftSlots, rightSlots);
            for (BoneSlotEntity boneSlot : allSlots) {
                // Each connector gets a drop circle of radius 35 around its position as it stands
                // at setup. For a slot at (100, 200), a release at (130, 220) gives 30² + 20² =
                // 1300, which is more than 35² = 1225, so the release misses.
                boneSlot.setShape(new Circle(boneSlot.getPosition(), 35f));
            }

            setEntityList(allSlots);

            lines = new ArrayList<>();

            // The handler draws and judges lines itself. Correct connectors are passed to
            // placeEntity and mismatched ones to rejectEntity.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity slot, float x, float y) {
                    // The pressed connector is enlarged, and the new line runs from its centre to
                    // the touch point.
                    slot.setScale(1.2f);

                    currentLine = new LineEntity(slot.getX(), slot.getY(),
                            x, y, LINE_WIDTH);
                    currentLine.setColor(PRESS_COLOR);
                    addEntity(currentLine);
                }

                @Override
                public void onDrag(BoneSlotEntity slot, float x, float y) {
                    // The looping paint sound is created only when no sound with that name exists,
                    // so repeated drag events do not stack instances. onRelease stops it.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                    // The line end first follows the finger. hoverTarget may then snap it to a
                    // target's centre in the same event.
                    currentLine.getEnd().set(x, y);

                    // Hover uses containsPoint, while release uses the 35-radius circle. The first
                    // enabled other connector under the finger is enlarged. Otherwise every
                    // connector except the dragged one returns to scale 1, so the dragged one
                    // stays at 1.2.
                    allSlots.stream()
                            .filter(x1 -> isOtherContainsPoint(slot, x, y, x1))
                            .findFirst()
                            .ifPresentOrElse(this::hoverTarget, () -> resetOthers(allSlots, slot));
                }

                @Override
                public void onRelease(BoneSlotEntity slot, float x, float y) {
                    stopSoundNamed("magic_paint_2");

                    // Dropping on an enabled other connector's circle judges the pair. Dropping
                    // anywhere else discards the line.
                    allSlots.stream()
                            .filter(x1 -> isOtherShapeContains(slot, x, y, x1))
                            .findFirst()
                            .ifPresentOrElse(x1 -> matchPair(slot, x1), () -> cancelLine(slot));
                }

                private static boolean isOtherShapeContains(BoneSlotEntity slot, float x, float y, BoneSlotEntity other) {
                    return other != slot && other.isEnabled() && other.getShape().contains(x, y);
                }

                private static boolean isOtherContainsPoint(BoneSlotEntity slot, float x, float y, BoneSlotEntity other) {
                    return other != slot && other.isEnabled() && other.containsPoint(x, y);
                }

                private void hoverTarget(BoneSlotEntity slot) {
                    slot.setScale(1.2f);

                    // 强制设置线段位置
                    currentLine.getEnd().set(slot.getX(), slot.getY());
                }

                private static void resetOthers(List<BoneSlotEntity> allSlots, BoneSlotEntity currentSlot) {
                    for (BoneSlotEntity boneSlot : allSlots) {
                        if (boneSlot != currentSlot) {
                            boneSlot.setScale(1.0f);
                        }
                    }
                }

                // On success the line moves into lines and currentLine is cleared, so the next
                // press draws a new line and this one stays. Both connectors are then passed to
                // placeEntity.
                private void matchPair(BoneSlotEntity a, BoneSlotEntity b) {
                    if (isMatchingPair(a, b)) {
                        lines.add(currentLine);
                        currentLine = null;

                        placeEntity(a);
                        placeEntity(b);

                        createSoundNamed("correct_location_1");

                        // isMatchingPair already required equal tags, so a's tag also stands for
                        // b. Tags 1 to 6 choose the colour caption, and any other tag plays no
                        // caption.
                        switch ((int) a.getTag()) {
                            case 1:
                                playEffectNames("red_en_$", "red_zh_$");
                                break;
                            case 2:
                                playEffectNames("purple_en_$", "purple_zh_$");
                                break;
                            case 3:
                                playEffectNames("yellow_en_$", "yellow_zh_$");
                                break;
                            case 4:
                                playEffectNames("pink_en_$", "pink_zh_$");
                                break;
                            case 5:
                                playEffectNames("blue_en_$", "blue_zh_$");
                                break;
                            case 6:
                                playEffectNames("orangecolor_en_$", "orangecolor_zh_$");
                                break;
                        }
                    } else {
                        // A local copy is needed because currentLine is cleared right below, and
                        // the removal task must still refer to this exact line.
                        LineEntity line = currentLine;
                        line.setColor(WRONG_COLOR);
                        // The red line's alpha tween is repeated four times, and the line is
                        // removed from the world when the tween's task fires.
                        line.tweenAlpha(0, 0.25f).repeatTimes(4).setTask(() -> removeLine(line));

                        currentLine = null;

                        rejectEntity(a);
                        rejectEntity(b);
                        createSoundNamed(RandomUtil.pickFrom("wrong_answer_9", "wrong_answer_11", "wrong_answer_12"));
                        playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$"));
                    }
                }

                // The values are non-null because defineActions gives every connector one. For
                // example, a "line" connector with tag 3 and a "balloon" connector with tag 3
                // match, two "line" connectors with tag 3 do not, and "line" with tag 3 against
                // "balloon" with tag 4 does not.
                private boolean isMatchingPair(BoneSlotEntity a, BoneSlotEntity b) {
                    String av = (String) a.get(ViewState.VALUE);
                    String bv = (String) b.get(ViewState.VALUE);

                    int at = (int) a.getTag();
                    int bt = (int) b.getTag();
                    return !av.equals(bv) && at == bt;
                }

                // Only the pressed connector's scale is reset here. The drawn line is removed from
                // the world.
                private void cancelLine(BoneSlotEntity slot) {
                    slot.setScale(1.0f);

                    removeEntity(currentLine);
                    currentLine = null;
                }

                private void removeLine(LineEntity line) {
                    removeEntity(line);
                }
            });

            // Both the correct action and the wrong action only reset the connector's scale to 1,
            // undoing the 1.2 from press or hover.
            setCorrectAction(this::createPressAction);
            setWrongAction(this::createReleaseAction);
            setCompleteAction(this::createLineFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms and blocks the calling thread. It first waits for world3 to be
            // enabled, then posts attachPairs to the worker on every poll while world3 stays
            // enabled, until hasFinished returns true. attachPairs therefore runs once per poll,
            // not once in total.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::attachPairs);
                }

                Thread.sleep(50L);
            }
        }

        private void attachPairs() {
            // Connector i on the left is assumed to match connector i on the right for indices 0
            // to 5.
            world3.swipeEntities(leftSlots.get(0), rightSlots.get(0));
            world3.swipeEntities(leftSlots.get(1), rightSlots.get(1));
            world3.swipeEntities(leftSlots.get(2), rightSlots.get(2));
            world3.swipeEntities(leftSlots.get(3), rightSlots.get(3));
            world3.swipeEntities(leftSlots.get(4), rightSlots.get(4));
            world3.swipeEntities(leftSlots.get(5), rightSlots.get(5));
        }

        /**
         * The argument is ignored. The hint always waits 2 seconds and then demonstrates a drag.
         */
        private Action createFirstHint(BoneSlotEntity c) {
            return delayRun(this::connectFirstAvailable, 2f);
        }

        /**
         * The demonstration uses the lowest index whose two connectors are both still enabled.
         * When none are left, nothing is shown.
         */
        private void connectFirstAvailable() {
            if (leftSlots.get(0).isEnabled() && rightSlots.get(0).isEnabled()) {
                hintEntity.playDragBetween(leftSlots.get(0), rightSlots.get(0));
            } else if (leftSlots.get(1).isEnabled() && rightSlots.get(1).isEnabled()) {
                hintEntity.playDragBetween(leftSlots.get(1), rightSlots.get(1));
            } else if (leftSlots.get(2).isEnabled() && rightSlots.get(2).isEnabled()) {
                hintEntity.playDragBetween(leftSlots.get(2), rightSlots.get(2));
            } else if (leftSlots.get(3).isEnabled() && rightSlots.get(3).isEnabled()) {
                hintEntity.playDragBetween(leftSlots.get(3), rightSlots.get(3));
            } else if (leftSlots.get(4).isEnabled() && rightSlots.get(4).isEnabled()) {
                hintEntity.playDragBetween(leftSlots.get(4), rightSlots.get(4));
            } else if (leftSlots.get(5).isEnabled() && rightSlots.get(5).isEnabled()) {
                hintEntity.playDragBetween(leftSlots.get(5), rightSlots.get(5));
            }
        }

        /**
         * Used as the stage's pre-action, playing the reward voice.
         */
        private Action createRewardAction() {
            return playEffectNamed("i_game56_18_yangyang");
        }

        private Action createPressAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.setScale(1f);
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.setScale(1f);
                }
            };
        }

        /**
         * The chain posts to the thread executor first. The scene finish animation runs while all
         * kept lines fade to zero alpha over 0.5 seconds. When the animation ends the closing
         * voice plays, and only when that voice ends does the action stop.
         */
        private Action createLineFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.threadExecutor.post(this::onFinishDone);
                }

                private void onFinishDone() {
                    sceneEntity.setAnimation("game_4_finish").setTask(this::onLineDone);

                    for (LineEntity line : lines) {
                        line.tweenAlpha(0, 0.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    }
                }

                private void onLineDone() {
                    playEffectNamed("i_game56_19_z").setTask(this::onSoundDone);
                }

                private void onSoundDone() {
                    stop();
                }
            };
        }

    }

    /**
     * The board slots holding 4 are the correct picks, and every other digit slot acts as a
     * distractor.
     */
    private class FindNumberStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("i_game56_10_yangyang");

            setIdleActionSupplier(this::createOpeningAction);
            setEntities(numberSlots.stream()
                    .filter(x -> isFour(x))
                    .collect(Collectors.toList()));
            setExtraEntities(numberSlots.stream()
                    .filter(x -> isNotFour(x))
                    .collect(Collectors.toList()));

            setPressAction(this::createPressAction);
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createCompleteAction);
        }

        /**
         * Casts the Integer stored in onPrepare. Both filters read the same key, so every board
         * slot lands in exactly one list.
         */
        private static boolean isNotFour(BoneSlotEntity x) {
            return (int) x.get(ViewState.VALUE) != 4;
        }

        private static boolean isFour(BoneSlotEntity x) {
            return (int) x.get(ViewState.VALUE) == 4;
        }

        private Action createOpeningAction() {
            return playEffectNamed("i_game56_11_yangyang");
        }

        /**
         * Pressing only plays a tap sound. Judging is done by the success and fail actions.
         */
        private Action createPressAction(BoneSlotEntity slot, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * The board's "stamp" bone is moved to the chosen slot's world position before the "match"
         * animation plays, so the stamp appears on that digit. A star effect at scale 0.3 plays
         * there too.
         */
        private Action createCorrectAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("4_en2_$").setTask(this::delayCaption);

                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(numberBoard.findBone("stamp"), e.getPosition());
                    numberBoard.setAnimation("match").setTask(this::delayMatch);

                    SpineEffectFactory.createSpineEffect(ReviewGame56World.this, "vfx_star", e.getPosition())
                            .setScale(0.3f)
                            .build();
                }

                // When the caption and the match animation finish, each callback calls
                // setDelay(0.5f) on this action.
                private void delayCaption() {
                    setDelay(0.5f);
                }

                private void delayMatch() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * The action stops only after the wobble finishes.
         */
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$"));

                    RotationWobble.wobble(e)
                            .setTask(this::finishWrong);
                }

                private void finishWrong() {
                    stop();
                }
            };
        }

        /**
         * Cancels the shake schedule so shakes end after this stage. It also zeroes every i
         * control's rotation, which undoes the rotation FindPairStage tweened onto i_5 and i_6.
         */
        private Action createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    hintAction.cancel();

                    for (BoneSlotEntity bone : iControls) {
                        bone.setRotation(0f);
                    }
                }
            };
        }
    }

    /**
     * The player drags i_5 or i_6 onto its target while letters a and g act as distractors. One
     * correct drag ends the stage.
     */
    private class FindPairStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The value 1 or 2 picks "game_3_match_1" or "game_3_match_2", and only stage 1 plays the
         * intro voice.
         */
        private final int index;

        @Override
        public void setupStage() {
            if (index == 1) {
                playEffectNamed("i_game56_7_yangyang");
            }

            setIdleActionSupplier(this::createOpeningAction);

            // Only the still-enabled controls from pairList become correct entities, filtered each
            // time setupStage runs.
            setEntities(pairList.stream()
                    .filter(x -> isSlotEnabled(x))
                    .collect(Collectors.toList()));
            setExtraEntities(List.of(letterControls.get(0), letterControls.get(5)));

            setTouchMode(TouchMode.Drag);
            setPressAction(this::createPressAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createReleaseAction);

            setRequiredCount(1);
        }

        private FindPairStage(int index) {
            this.index = index;
        }

        private static boolean isSlotEnabled(BoneSlotEntity x) {
            return x.isEnabled();
        }

        private Action createOpeningAction() {
            return playEffectNamed("i_game56_8_yangyang");
        }

        /**
         * The control's bone slots are suspended as soon as it is pressed, and resumed in the
         * match action.
         */
        private Action createPressAction(BoneSlotEntity c, Vector2 pointer) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                }
            };
        }

        /**
         * i_5 goes to targetSlots index 0 and any other slot goes to index 1. The control's
         * position and rotation are tweened to the target's over 0.5 seconds. playMatch fires only
         * when the position tween ends.
         */
        private Action createMatchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    slot.resumeBoneSlots();

                    BoneSlotEntity target;
                    if (slot == iControls.get(4)) {
                        target = targetSlots.get(0);
                    } else {
                        target = targetSlots.get(1);
                    }

                    slot.tweenPosition(target.getPosition(), 0.5f).setTask(() -> playMatch(slot));
                    slot.tweenRotation(target.getRotation(), 0.5f);

                }

                private void playMatch(BoneSlotEntity slot) {
                    playEffectNamed("i_$").setTask(this::onCaptionDone);

                    int track = (int) slot.getTag();
                    // The link animation uses the control's own track. For example, tag 5 plays
                    // "i_5_link" on track 5 while the scene's main animation plays the stage's
                    // match animation.
                    sceneEntity.setTrackAnimation(track, "i_" + track + "_link");
                    sceneEntity.setAnimation("game_3_match_" + index).setTask(this::onMatchDone);
                }

                // When the caption and the match animation finish, each callback calls
                // setDelay(0.5f) on this action.
                private void onCaptionDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * The action stops only after the wobble finishes.
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_6", "wrong_answer_5"));
                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$"));

                    RotationWobble.wobble(slot)
                            .setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * Given as the entity start action. It suspends the bone slots the same way the press
         * action does.
         */
        private Action createReleaseAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                }
            };
        }
    }

    /**
     * The background music starts here. i_1 to i_4 are the correct taps, and every letter control
     * is a distractor.
     */
    private class FindTargetStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_100");

            playEffectNamed("i_game56_2_yangyang");

            setIdleActionSupplier(this::createOpeningAction);
            setEntities(List.of(
                    iControls.get(0), iControls.get(1), iControls.get(2), iControls.get(3)
            ));
            setExtraEntities(letterControls);

            setPressAction(this::createPressAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createCompleteAction);
        }

        private Action createOpeningAction() {
            return playEffectNamed("i_game56_3_yangyang");
        }

        /**
         * Pressing only plays a tap sound.
         */
        private Action createPressAction(BoneSlotEntity c, Vector2 pointer) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("i_$").setTask(this::delayCaption);

                    int track = (int) e.getTag();
                    // The tapped control's match animation plays on its tag's track. For example,
                    // "i_3_control" plays "i_3_match" on track 3.
                    String keyword = e.getSlotName().replace("_control", "_match");
                    sceneEntity.setTrackAnimation(track, keyword).setTask(this::delayMatch);
                }

                private void delayCaption() {
                    setDelay(0.5f);
                }

                private void delayMatch() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_6", "wrong_answer_5"));
                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$"));

                    // The fail animation plays on tag plus 10. For letter c, with tag 3, that is
                    // "c_fail" on track 13, which is the track isEntryActive checks for c, so
                    // shakes skip c while the fail animation runs.
                    int track = ((int) e.getTag()) + 10;
                    String keyword = e.getSlotName().replace("_control", "_fail");
                    sceneEntity.setTrackAnimation(track, keyword).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * Plays the completion voice and stops the action when it ends.
         */
        private Action createCompleteAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("i_game56_game1_complete_z").setTask(this::onCompleteDone);
                }

                private void onCompleteDone() {
                    stop();
                }
            };
        }
    }

    /**
     * A cutscene that stops the intro animation and starts the forest idle audio.
     */
    private class ForestIdleCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            stopIntroAnimation();
            createAudio("bg_idle_forest_1");
        }
    }

    /**
     * A cutscene whose start action stops the "opining_hint" sound.
     */
    private class OpeningCutscene extends MarkedStep {

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createHintAction);
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }

}
