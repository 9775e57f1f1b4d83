/*
 * Runs one scene as a fixed series of stages: cutscenes alternate with a brush scratch-off task, a
 * drag-and-pair puzzle, and a drag-to-target tool task that is played twice. initEntities looks up
 * named spine entities, sets their regions and slot keywords, and wraps "yy" as the talking cat.
 * start then resets the first cutscene and queues the stages. Every task reads its bone slots,
 * bones and animations from sceneEntity, which only initEntities assigns. Each autoPlay method
 * runs on a blocking thread: it polls with Thread.sleep and posts scripted gestures to
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.a.scene13;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

public class AScene13World extends BaseSceneWorld<AScene13Game, AScene13Asset> {

    /**
     * The "scene_3" spine entity. Every stage's slots, bones and animations come from it.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The "sz_fairy" entity. initEntities gives its slots 0 and 1 the keywords "idle" and
     * "site_star".
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * Wrapper that replaces the "yy" entity. All talk audio in the stages is played through it.
     */
    private YangYangEntity catEntity;

    private static final boolean fairyEntity = false;
    private static final int yangYang = 10;
    /**
     * Track on which each ToolTask plays "instruction_<variant>", so the instruction runs beside
     * the main animation.
     */
    private static final int INSTRUCTION_TRACK = 21;
    /**
     * Track on which the ToolTask pre-action plays "tool_hint_1" or "tool_hint_2".
     */
    private static final int matchableGems = 22;

    /**
     * Keys for per-entity state kept with put/get. PuzzleTask stores its running press tween under
     * TOUCH_DOWN_TWEEN.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN,
        TRACK_INDEX
    }

    /**
     * The stages are listed in play order. ToolTask appears twice, as variant 1 and then variant
     * 2, and only the variant-2 instance ends the title before cutscene_4.
     */
    private void setupStages(){
        startStages(
                // 1
                new FluentSpineStage().withName("cutscene_1"),
                // 2
                new BrushTask(),
                // 3
                new FluentSpineStage().withName("cutscene_2"),
                // 4
                new PuzzleTask(),
                // 5
                new FluentSpineStage().withName("cutscene_3"),
                // 6
                new ToolTask(1),
                // 7
                new ToolTask(2),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Scratch-off stage. An invisible brush entity follows the dragged brush control and removes
     * pixels from the "mirror_mask" slot until the thresholds are reached.
     */
    private class BrushTask extends ScratchEntity<PlaceholderEntity, BoneSlotEntity> {

        private BoneSlotEntity brushControl;
        private BoneSlotEntity tableFg;
        private BoneSlotEntity mirrorMask;

        private final float radius = 25;
        /**
         * Brush width. It is passed to setBrushSize and is also the diameter of the brush's hit
         * circle, whose radius is 42.5.
         */
        private final float length = 85;

        private BrushTask(){

        }

        /**
         * Waits until world3 is enabled, then posts a scripted sweep to the executor. It blocks
         * until the stage has finished, so the caller's thread is held for the whole task.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // The mask's bounding box is grown by 30 on each side, so the sweep covers the mask
            // edges.
            Rectangle mask = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("mirror_mask")));

            // border rectangle
            float bx = mask.x - 30;
            float by = mask.y - 30;
            float bw = mask.width + 60;
            float bh = mask.height + 60;
            // Number of sweep rows, spaced 60 apart. For example, bh = 250 gives ceil(4.17) = 5
            // rows.
            int amount = (int) Math.ceil(bh / 60);

            Plugins.threadExecutor.post(() -> {
                // Presses at the control offset by (-50, 40), the same offset onPress uses to link
                // the brush. This makes the brush tip start at the press point.
                world3.pressAt(brushControl.getPosition().cpy().add(-50, 40));
                // Duration 0 moves straight to the top-left corner of the border before the rows
                // begin.
                world3.tweenAlong(brushControl.getPosition().cpy().add(-50, 40), new Vector2(bx, by), 0);

                // sweep the mask row by row, alternating direction, one row per second
                for (int i = 0; i < amount; i++) {
                    // The counter is copied into an effectively final local so the delayed lambda
                    // can capture it.
                    int index = i;
                    world3.delayRun(() -> {
                        // Every row but the last sits at index * 60. The last row is placed at bh
                        // so the bottom border is swept. With bh = 250 the rows are at 0, 60, 120,
                        // 180 and 250.
                        float y = by + (index < amount - 1 ? index * 60 : bh);

                        // Even rows run left to right and odd rows run right to left, so each row
                        // starts where the previous one ended.
                        if (index % 2 == 0) {
                            world3.tweenAlong(new Vector2(bx, y), new Vector2(bx + bw, y), 0.8f);
                        } else {
                            world3.tweenAlong(new Vector2(bw + bx, y), new Vector2(bx, y), 0.8f);
                        }
                    }, i * 1.0f);
                }

                // Rows start one second apart and last 0.8 s. With 5 rows the last ends at 4.8 s,
                // and the release at 5 + 0.5 = 5.5 s comes after it.
                world3.delayRun(() -> world3.releaseAt(bx + bw, by + bh), amount * 1.0f + 0.5f);
            });

            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Sets up the hint, the talk effects, the brush and its mask target, and the drag handling
         * on "brush_control".
         */
        @Override
        public void setupSubclass() {
            playMusicNamed("bgm_v1_6");
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(catEntity, "a_scene13_6_yangyang");

            // Two seconds after the end-effect hint fires, the hint entity demonstrates a drag
            // from the brush control to the mask.
            setEndEffectFactory(hint -> delayRun(() -> {
                hintEntity.playDrag(brushControl.getPosition(), mirrorMask.getPosition());
            }, 2f));
            setEffectSupplier(() -> playTalkAudio(catEntity, "a_scene13_7_yangyang"));

            setBrushSize(length);

            // This placeholder does the actual scratching. The control's drag listener links it to
            // the control and forwards every press, drag and release to the placeholder's own
            // listeners.
            PlaceholderEntity brush = new PlaceholderEntity();
            addEntity(brush);

            // One Circle is reused. The provider moves it to the brush's current position on each
            // call, so the area always follows the brush without allocating.
            Circle area = new Circle(brush.getX(), brush.getY(), length / 2);
            brush.setAreaProvider(() -> {
                area.setPosition(brush.getX(), brush.getY());
                return area;
            });

            mirrorMask = sceneEntity.getBoneSlot("mirror_mask");
            // The mask's bone slots stay suspended for the whole task. They are resumed only in
            // the complete effect, after the fade.
            mirrorMask.suspendBoneSlots();
            // Remove mode makes brushing erase the mask rather than add to it.
            setTarget(brush, mirrorMask, DepthMaskTransform.MaskMode.Remove);

            setThresholds(0.95f, 0.9f);

            tableFg = sceneEntity.getBoneSlot("table_fg");
            tableFg.suspendBoneSlots();

            brushControl = sceneEntity.getBoneSlot("brush_control");
            // The original position is stored so onRelease can tween the control back. FLAG
            // records whether the brush is currently over the mask.
            brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition().cpy());
            brushControl.put(ViewState.FLAG, false);
            brushControl.enable();
            brushControl.resetState();
            brushControl.addTouchListener(new BoneSlotTouchHandler<>(0.5f));
            brushControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Old links are cleared first so repeated presses do not stack several links
                    // on the brush.
                    brush.clearLinks();
                    brush.addLink(new EntityLink(entity, 210).withLinkOffset(-50, 40));

                    createSoundNamed("touch_down_wood_5");

                    // Running tweens of type 100 are stopped so the new rotation does not compete
                    // with an earlier one.
                    entity.stopOwnTweensOfType(100);
                    // The duration is 0.1 s per 25 degrees still to turn. From 0 the turn to 25
                    // takes 0.1 s; from 15 it takes 0.04 s.
                    entity.tweenRotation(25, Math.abs(25 - entity.getRotation()) / 25 * 0.1f).ease(Linear.INOUT);

                    // The brush's own coordinates are forwarded instead of the touch point,
                    // because the link already places the brush at the control's offset.
                    for (EntityTouchListener listener : brush.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onPress(brush, brush.getX(), brush.getY());
                    }
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);

                    // The brush counts as over the mask when its circle intersects the mask shape
                    // or the mask contains its centre.
                    if (ShapeIntersections.intersects(mirrorMask.getShape(), brush.getArea()) || mirrorMask.getShape().contains(brush.getPosition())) {

                        // The scratching sound is created only when no media named "brush_4"
                        // exists, so it is not restarted on every drag event.
                        if (getMediaByName("brush_4") == null) {
                            createSoundNamed("brush_4");
                        }

                        // FLAG is written only when its value changes.
                        if (!(Boolean) entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG, true);
                        }
                    } else {
                        if ((Boolean) entity.get(ViewState.FLAG)) {
                            entity.put(ViewState.FLAG, false);
                        }
                    }

                    for (EntityTouchListener listener : brush.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onDrag(brush, brush.getX(), brush.getY());
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    stopSoundNamed("brush_4");

                    // The control returns to its stored position over 0.5 s. It rotates back to 0
                    // at the same 0.1 s per 25 degrees, so a control at 25 takes 0.1 s.
                    Vector2 org = (Vector2) entity.get(ViewState.ORG_POSITION);
                    entity.tweenPosition(org, 0.5f);
                    entity.put(ViewState.FLAG, false);
                    entity.stopOwnTweensOfType(100);
                    entity.tweenRotation(0, Math.abs(0 - entity.getRotation()) / 25 * 0.1f).ease(Linear.INOUT);

                    for (EntityTouchListener listener : brush.getTouchListeners()) {
                        ((AbstractTouchHandler) listener).onRelease(brush, brush.getX(), brush.getY());
                    }
                }
            });

            // On completion the brush sound stops and the control resets. The mask fades out over
            // 0.3 s. Only after the fade are the mask and table_fg slots resumed, the title ended
            // and the stage stopped.
            setCompleteEffectSupplier(() -> new TimedFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("brush_4");
                    brushControl.resetState();
                    mirrorMask.tweenAlpha(0, 0.3f).setTask(() -> {
                        mirrorMask.resumeBoneSlots();
                        tableFg.resumeBoneSlots();

                        endTitle();
                        stop();
                    });
                }
            });
        }
    }


    /**
     * Pairing stage. Each "puzzle…_control" piece must be dropped onto the "puzzle…_target" at the
     * same list index.
     */
    private class PuzzleTask extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        // controller piece
        List<BoneSlotEntity> controls;
        // target piece
        List<BoneSlotEntity> targets;

        // shadow of the given piece
        Slot getShadow(BoneSlotEntity target) {
            // The tag is built into the name; for example, tag 2 gives "piece2_shadow".
            return sceneEntity.findSlotByName("piece" + target.getTag() + "_shadow");
        }

        // keep the press tween so the release can wait for it
        void playPressTween(BoneSlotEntity control){
            // The tween clears its own entry when it ends, so TOUCH_DOWN_TWEEN is non-null only
            // while the press scale-up is still running.
            Action a = control.tweenScale(1.05f, 0.1f);
            a.addTask(() -> control.put(GameState.TOUCH_DOWN_TWEEN, null));
            control.put(GameState.TOUCH_DOWN_TWEEN, a);
        }

        // scale back once a running press tween has finished
        void playReleaseTween(BoneSlotEntity control, float duration) {
            // If the press tween is still running, the scale-back is chained after it. Otherwise
            // it starts at once, so the two tweens never run against each other.
            Action a = (Tween) control.get(GameState.TOUCH_DOWN_TWEEN);
            if (a != null) {
                a.addTask(() -> control.tweenScale(1, duration));
            } else {
                control.tweenScale(1, duration);
            }
        }

        @Override
        public void startLevel() {
            scheduleGuideSequence(
                ObtenoWordBank.antObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle
            );
            playTalkAudio(catEntity, "a_scene13_9_yangyang");

            setPrimaryAction(() -> playTalkAudio(catEntity, "a_scene13_10_yangyang"));

            // findMatch pairs controls and targets by index, so both lookups must return the
            // pieces in matching order.
            controls = sceneEntity.findBoneSlots("puzzle$_control");
            targets = sceneEntity.findBoneSlots("puzzle$_target");
            setEntities(controls, new PieceMatcher(targets));

            // On press: play a sound, suspend the piece's bone slots, scale it up to 1.05 and hide
            // its shadow. The leave action restores the slots and the shadow.
            setPressAction((piece, position) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_6");

                    piece.suspendBoneSlots();

                    playPressTween(piece);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(piece), false);
                }
            });

            setMatchAction(null);
            // On a correct pair the piece is disabled. The "puzzle<tag>_match" animation gets the
            // target's anchored position as a bone offset and its radius as a bone scale. It then
            // plays on track 10 + tag, so tag 3 uses track 13, and the target's slots are resumed
            // when it ends.
            setPairAction((target, piece) -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("ant_en_$").setTask(() -> setDelay(0.5f));
                    piece.disable();

                    String bn = target.getBoneName();
                    String ta = "puzzle" + target.getTag() + "_match";
                    sceneEntity.applyBoneOffsetByName(ta, bn, 0, target.getAnchoredPosition());
                    sceneEntity.applyBoneScaleByName(ta, bn, 0,  target.getRadius());

                    sceneEntity.setTrackAnimation(10 + (Integer) target.getTag(), ta).setTask(() -> {
                        target.resumeBoneSlots();
                        setDelay(0.5f);
                    });
                }
            });

            // This action plays the wrong-answer sound and effect and wobbles the piece. Each part
            // sets a 0.5 s delay when it finishes.
            setPairFinishAction((piece, target) -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_4");
                    playEffectNamed("a_scene13_game2_wrong$_z").setTask(() -> setDelay(0.5f));
                    RotationWobble.wobble(piece).setTask(() -> setDelay(0.5f));
                }
            });

            // Before the drag, the piece scales back to 1 over 0.5 s, waiting for any running
            // press tween.
            setPreDragAction((piece, position) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    playReleaseTween(piece, 0.5f);
                }
            });
            setLeaveAction(piece -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    piece.resumeBoneSlots();

                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getShadow(piece), true);
                }
            });

            // This action plays "puzzle_game_finish", then ends the title and stops the stage.
            setIntroAction(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("puzzle_game_finish")
                            .setTask(() -> {
                                endTitle();

                                stop();
                            });
                }
            });
        }

        /**
         * Matches dragged controls against the target list held in pieces.
         */
        public class PieceMatcher implements Matcher2<BoneSlotEntity, BoneSlotEntity> {

            private List<BoneSlotEntity> pieces;

            public PieceMatcher(List<BoneSlotEntity> target) {

                pieces = target;
            }

            /**
             * Returns the enabled targets that the dragged piece contains.
             */
            private List<BoneSlotEntity> findOverlapping(BoneSlotEntity piece) {

                return pieces.stream()
                        .filter(t -> overlapsEnabled(piece, t))
                        .collect(Collectors.toList());
            }

            private static boolean overlapsEnabled(BoneSlotEntity piece, BoneSlotEntity target) {

                return target.isEnabled() &&
                        piece.contains(target);
            }

            private static boolean isAvailable(BoneSlotEntity target) {
                return target.isEnabled();
            }

            public List<BoneSlotEntity> getPieces() {
                return pieces;
            }

            /**
             * Returns only enabled targets, so targets already used are no longer offered.
             */
            @Override
            public List<BoneSlotEntity> getCandidates() {

                return pieces.stream()
                        .filter(t -> isAvailable(t))
                        .collect(Collectors.toList());
            }

            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity source) {
                // The correct target is the one at the control's own index. A source that is not a
                // control gives null.
                if (controls.contains(source)) {
                    return pieces.get(controls.indexOf(source));
                }
                return null;
            }


            @Override
            public MatchResult<BoneSlotEntity> match(BoneSlotEntity source) {

                BoneSlotEntity puzzle = findMatch(source);
                List<BoneSlotEntity> candidates = findOverlapping(source);

                if (candidates != null && candidates.size() > 0) {
                    if (candidates.contains(puzzle)) {
                        return new MatchResult<>(true, puzzle);
                    }
                    return new MatchResult<>(false, candidates.get(0));
                }
                return new MatchResult<>(false, null);
            }
        }
    }

    /**
     * Drag stage. The player drags "tool_control" until the "bone_tool_check" bone lies inside
     * "tool_<variant>_target".
     */
    private class ToolTask extends EntityStage<BoneSlotEntity> {

        BoneSlotEntity toolControl;
        Bone checkBone;
        BoneSlotEntity targetSlot;

        /**
         * The variant is 1 or 2. It selects the audio, the hint animation, the target slot,
         * whether "tool_in" plays, and whether completion ends the title.
         */
        private int variant;

        // let the guide show the tool being dragged
        private void showDragHint(PlaceholderEntity mask, float duration) {
            world3.swipeEntitiesTimed(toolControl, mask, duration);
        }

        private ToolTask(int variant) {
            this.variant = variant;
        }

        private void applyCheckBone(CircleEntity shape, Entity entity, float v) {
            shape.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));
        }

        /**
         * Loops until the stage is complete. About every five seconds it posts a swipe of the tool
         * toward the drop point.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isComplete()){
                if (world3.isEnabled()){
                    // This is the position the tool must reach so the check bone lands on the
                    // target: tool − bone + target. For example, tool (100,100), bone (120,90) and
                    // target (400,300) give (380,310).
                    Vector2 offset = toolControl.getPosition().sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))
                            .add(targetSlot.getPosition());

                    PlaceholderEntity mask = new PlaceholderEntity(offset.x, offset.y, 1, 1);

                    Plugins.threadExecutor.post(() -> {
                        showDragHint(mask, 0.15f);
                    });

                    // The wait is 5000 ms divided by the time scale; a scale of 2 waits 2500 ms.
                    Thread.sleep((long) (5000.0f / FrameTiming.timeScale));
                }
            }
        }

        @Override
        public void defineActions() {
            // Only variant 1 shows the title. The two branches differ only in audio and in which
            // hint animation the pre-action plays.
            if (variant == 1) {
                showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
                playTalkAudio(catEntity, "a_scene13_13_yangyang");

                setHintFactory(null);
                setPreAction(() -> new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        sceneEntity.setTrackAnimation(matchableGems, "tool_hint_1");
                        playTalkAudio(catEntity, "a_scene13_14_yangyang");
                    }
                });
            } else {
                playTalkAudio(catEntity, "a_scene13_15_yangyang");

                setHintFactory(null);

                setPreAction(() -> new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        sceneEntity.setTrackAnimation(matchableGems, "tool_hint_2");
                        playTalkAudio(catEntity, "a_scene13_16_yangyang");
                    }
                });
            }
            sceneEntity.setTrackAnimation(INSTRUCTION_TRACK, "instruction_" + variant);
            toolControl = sceneEntity.getBoneSlot("tool_control");
            checkBone = sceneEntity.findBone("bone_tool_check");
            targetSlot = sceneEntity.getBoneSlot("tool_" + variant + "_target");

            setEntity(toolControl);

            // Variant 1 plays "tool_in" and stops the start action when it ends. Variant 2 stops
            // at once.
            setStartAction(() -> new TimedFunctionAction() {
                private void onToolIn(){
                    stop();
                }

                @Override
                public void execute() {
                    if (variant == 1) {
                        // tool set up
                        sceneEntity.setAnimation("tool_in")
                                .setTask(() -> {
                                    onToolIn();
                                });
                    } else {
                        stop();
                    }
                }
            });

            setHandlers(new ScaleTouchHandler<>(1.1f));

            // A long-press drag handler that decides success from the check bone's position when
            // the drag ends.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                private void playRightAnswer() {
                    createSoundNamed("right_answer_31");
                }

                private void finishTool(BoneSlotEntity entity) {
                    ToolTask.this.placeEntity(entity);
                }

                // Undoes the disable and slot suspension made during the drag, so the tool can be
                // dragged again.
                private static void restore(BoneSlotEntity control) {
                    control.enable();
                    control.resumeBoneSlots();
                }

                private void revert(BoneSlotEntity control) {
                    String an = "tool_revert";
                    // The control's current position is applied as its bone offset in
                    // "tool_revert" at index 0, so the revert animation starts from where the tool
                    // was dropped.
                    sceneEntity.applyBoneOffsetByName(an, control.getBoneName(), 0, control.getPosition());
                    sceneEntity.setAnimation(an)
                            .setTask(() -> {
                                restore(control);
                            });
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float velocityX, float velocityY) {
                    // The tool is disabled while the outcome plays. Failure re-enables it after
                    // the revert. Success leaves it disabled and hands it to placeEntity once the
                    // match animation ends.
                    entity.disable();

                    if (targetSlot.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone))) {
                        targetSlot.disable();
                        entity.resumeBoneSlots();

                        // The right-answer sound waits 3 s, which places it after the start of the
                        // match animation.
                        delayRun(this::playRightAnswer, 3.0f);

                        // tool play
                        String an = "tool_" + variant + "_match";
                        sceneEntity.applyBoneOffsetByName(an, entity.getBoneName(), 0, entity.getPosition());
                        sceneEntity.setAnimation(an)
                                .setTask(() -> {
                                    finishTool(entity);
                                });
                    } else {
                        createSoundNamed("wrong_answer_5");
                        playEffectNamed("a_scene13_game3_wrong$_yangyang");

                        // The wrong answer wobbles the tool first. The revert animation starts
                        // only after the wobble ends.
                        RotationWobble.wobble(entity).setTask(() -> {
                            revert(entity);
                        });
                    }
                }

                @Override
                public boolean isHoldActive(BoneSlotEntity entity) {
                    // This uses the same check-bone test as onDragEnd.
                    return targetSlot.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));
                }

                @Override
                public void onPress(BoneSlotEntity control, float x, float y) {
                    super.onPress(control, x, y);
                    createSoundNamed("touch_down_5");

                    // The tool's bone slots are suspended, and z-order 1000 keeps the dragged tool
                    // drawn above the other entities.
                    control.suspendBoneSlots();
                    control.setZOrder(1000);
                    sceneEntity.playAnimation("tool_touch_down");
                }
            });

            // Only variant 2 ends the title and finishes the scene after 3 s. Variant 1 completes
            // without doing so, so the second ToolTask follows.
            setCompleteAction(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (variant == 2) {
                        endTitle();

                        finishAfter(3f);
                    }
                }
            });
        }
    }

    public AScene13World(AScene13Asset asset) {
        super(asset);
    }

    //region life cycle

    @Override
    public void initEntities() {
        super.initEntities();

        // Both scene entities get their "att_bg" region from their own texture. scene_2's slots 1
        // and 2 get the idle keywords.
        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) findEntityByName("scene_2");
        scene2.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));
        scene2.setSlotKeyword(1, "idle_1");
        scene2.setSlotKeyword(2, "idle_2");

        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_3");
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("scene_3_bg"));

        ((SpineAnimationEntity3) findEntityByName("guard_ba_side")).setDefaultSlotKeyword("idle");
        ((SpineAnimationEntity3) findEntityByName("guard_sa_side")).setDefaultSlotKeyword("idle");

        gameEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        gameEntity.setSlotKeyword(0, "idle");
        gameEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the found "yy" entity and then takes its place, so later
        // lookups and drawing use the wrapper.
        catEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), catEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // game start
        resetAnimation("cutscene_1");
        // The first cutscene is reset before the stages are queued, so stage 1 starts from its
        // beginning.
        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    //endregion
}
