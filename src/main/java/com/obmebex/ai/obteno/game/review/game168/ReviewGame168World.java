/*
 * Runs a review game as a fixed chain of stages that share a single scene skeleton and two
 * bone-slot controls: a brush and a trace marker. Preparation pulls the scene, fairy and YangYang
 * entities from the world and gives the trace control a hit shape. Starting the game stops the
 * cutscene_1 animation and queues the stages. The stages run in order: two cutscenes, a painted
 * first path, a mirror scratch, six brush paths, a third cutscene, a drag-to-pair match and a
 * ribbon. Each stage passes the brush and trace controls on in the state it leaves them, so their
 * order in the chain matters.
 */
package com.obmebex.ai.obteno.game.review.game168;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import aurelienribon.tweenengine.equations.Linear;

import java.util.Iterator;
import java.util.List;

public class ReviewGame168World extends BaseReviewWorld<ReviewGame168Game, ReviewGame168Asset> {

    /**
     * Per-entity keys. TOUCH_DOWN_SCALE holds the press scale read from the match animation, and
     * TOUCH_DOWN_TWEEN holds the press tween only while that tween is running.
     */
    enum GameState {
        TOUCH_DOWN_SCALE,
        TOUCH_DOWN_TWEEN
    }

    /**
     * Animation track for the brush select and normal states. The mirror step and every path step
     * use this same track.
     */
    private static final int BRUSH_TRACK = 11;

    /**
     * Match animations play on track tag + 20, so tag 3 plays on track 23. This keeps each pair on
     * its own track, apart from BRUSH_TRACK.
     */
    private static final int MATCH_TRACK_OFFSET = 20;

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity;

    /**
     * Wraps the "yy" entity and replaces it in the world during preparation.
     */
    private YangYangEntity yangYang;
    /**
     * Brush control. It is dragged in the mirror step and linked to the trace control in the path
     * steps.
     */
    private BoneSlotEntity brushControl;

    /**
     * Trace control. It is moved onto each path bone, and its hit shape combines a circle with the
     * brush area.
     */
    private BoneSlotEntity traceControl;

    public ReviewGame168World(ReviewGame168Asset data) {
        super(data);
    }

    // The trace area is a circle around the trace control joined with the brush's own area.
    private Shape2D createTraceShape(Circle circle) {
        // The same Circle is moved to the trace position on every call, so the shape follows the
        // control without allocating a new circle.
        circle.setPosition(traceControl.getPosition());
        return new UnionShape(circle, brushControl.getArea());
    }

    private void startIntroStages() {
        // The stages run strictly in this order. The path steps rely on state the earlier steps
        // leave behind: MirrorStep saves the brush's ORG_POSITION and ends with brush_out,
        // PathStep 2 brings the brush back in, and PathStep 7 returns the brush to that saved
        // position.
        startStages(
                new MarkedStep().withName("cutscene_0"),
                new IntroStep().withName("cutscene_1"),
                new PaintPathStep(1),
                new MirrorStep(),
                new PathStep(2),
                new PathStep(3),
                new PathStep(4),
                new PathStep(5),
                new PathStep(6),
                new PathStep(7),
                new FluentSpineStage().withName("cutscene_2"),
                new MatchStep(),
                new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the original entity's place, so later lookups of "yy" resolve to the
        // YangYang wrapper.
        replaceEntity(getEntity("yy"), yangYang);
        brushControl = sceneEntity.getBoneSlot("brush_control");
        // Both controls are suspended before any step moves them with setPosition and tweens. The
        // match step resumes its own entities' bone slots separately.
        brushControl.suspendBoneSlots();
        traceControl = sceneEntity.getBoneSlot("trace_control");
        traceControl.suspendBoneSlots();
        // Radius 30 around the trace control. The provider is called lazily, so the shape always
        // reflects the control's latest position.
        Circle circle = new Circle(0, 0, 30);
        traceControl.setShapeProvider(() -> createTraceShape(circle));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any running cutscene_1 animation before the first stage starts.
        stopAnimations("cutscene_1");
        startIntroStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage in which selectable bone slots are dragged onto matching targets. Press scale
     * comes from the match animation, and each correct pair plays its own effect and match
     * animation.
     */
    private class MatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        // Reads the scale value of the match animation's timeline for this entity's bone.
        private float findMatchScale(BoneSlotEntity entity) {
            // The tag is an Integer match number and is unboxed without a check. A missing or
            // non-Integer tag throws here.
            int match = (Integer) entity.getTag();
            String eventName = "game_2_" + match + "_match";
            Bone ik = sceneEntity.findBone(entity.getBoneName());
            int boneIndex = ik.getData().getIndex();
            ik.getData();
            // Only scale timelines of the "game_2_<tag>_match" animation are considered.
            Iterator iterator = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneEntity.findAnimation(eventName), Animation.ScaleTimeline.class).iterator();
            Animation.TranslateTimeline animationTime = null;
            // There is no break, so if several timelines have getBoneIndex() equal to boneIndex, the last one
            // wins.
            while (iterator.hasNext()) {
                // In Spine 3, ScaleTimeline extends TranslateTimeline and shares its frame layout.
                Animation.TranslateTimeline timeline = (Animation.ScaleTimeline) iterator.next();
                if (timeline.getBoneIndex() == boneIndex) {
                    animationTime = timeline;
                }
            }
            // Returns element 1 of the chosen timeline's getFrames() array. Without a matching timeline
            // the scale defaults to 1.
            if (animationTime != null) {
                // Spine 3 stores frames as time, x, y per key, so element 1 is the first key's x
                // value.
                return animationTime.getFrames()[1];
            }
            return 1;
        }

        private static void clearTweenState(BoneSlotEntity entity) {
            // Runs when the press tween finishes. Afterwards playTouchUp sees no running tween and
            // scales back right away.
            entity.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        private static void resetScale(BoneSlotEntity entity) {
            // Queued after an unfinished press tween, so release eases back to scale 1 only once
            // the press scale is reached.
            entity.tweenScale(1f, 0.5f);
        }

        private Action createYangyangEffect() {
            return playEffectNamed("g_game168_17_yangyang");
        }

        private void applyMatchScale(BoneSlotEntity entity) {
            // Must be stored before any press. playTouchDown reads it without a fallback, so
            // startLevel applies it to every selection before registering entities.
            entity.put(GameState.TOUCH_DOWN_SCALE, findMatchScale(entity));
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                    // Press sound, bone-slot suspension and scale tween happen together in one
                    // instant action.
                    entity.suspendBoneSlots();
                    playTouchDown(entity);
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity matched, BoneSlotEntity other) {
            return new TimedFunctionAction() {
                private void finishMatch() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // Tags 1 to 4 each play a YangYang effect whose callback sets a 0.5 s delay.
                    // Tag 2 plays the right3 effect and tag 3 plays right2. Any other tag only
                    // sets the delay.
                    int match = (Integer) matched.getTag();
                    if (match == 1) {
                        TimedFunctionAction self = this;
                        playEffectNamed("g_game168_game1_right1_yangyang").setTask(() -> finishRight1());
                    } else if (match == 2) {
                        TimedFunctionAction self = this;
                        playEffectNamed("g_game168_game1_right3_yangyang").setTask(() -> finishRight3());
                    } else if (match == 3) {
                        TimedFunctionAction self = this;
                        playEffectNamed("g_game168_game1_right2_yangyang").setTask(() -> finishRight2());
                    } else if (match == 4) {
                        TimedFunctionAction self = this;
                        playEffectNamed("g_game168_game1_right4_yangyang").setTask(() -> finishRight4());
                    } else {
                        setDelay(0.5f);
                    }

                    String eventName = "game_2_" + match + "_match";
                    // The bone offset is applied from the matched entity's current position before
                    // the match animation starts on track tag + MATCH_TRACK_OFFSET.
                    sceneEntity.applyBoneOffsetByName(eventName, matched.getBoneName(), 0, matched.getPosition());
                    TimedFunctionAction self = this;
                    // For example, tag 4 plays "game_2_4_match" on track 24. Its completion also
                    // sets a 0.5 s delay, alongside the effect callback.
                    sceneEntity.setTrackAnimation(match + MATCH_TRACK_OFFSET, eventName).setTask(() -> finishMatch());
                }

                private void finishRight3() {
                    setDelay(0.5f);
                }

                private void finishRight2() {
                    setDelay(0.5f);
                }

                private void finishRight4() {
                    setDelay(0.5f);
                }

                private void finishRight1() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAnswerAction(ShuffleBag wrongSounds, BoneSlotEntity target, BoneSlotEntity pair) {
            return new TimedFunctionAction() {
                private void finishWobble() {
                    stop();
                }

                @Override
                public void execute() {
                    // The shuffle bag yields the three wrong-answer sounds in a changing order.
                    // Its elements are cast back to String.
                    createSoundNamed((String) wrongSounds.next());
                    TimedFunctionAction self = this;
                    // Wobbles the dragged entity. The action stops only when the wobble's task
                    // fires.
                    RotationWobble.wobble(target).setTask(() -> finishWobble());
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTouchUp(entity);
                }
            };
        }

        private Action createTouchReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the suspendBoneSlots from the press action, so the entity follows its
                    // bone again.
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action createEndEffectAction() {
            return new TimedFunctionAction() {
                private void finishEffect() {
                    stop();
                }

                @Override
                public void execute() {
                    TimedFunctionAction self = this;
                    // Stops only after the effect's task fires, so the action's length follows the
                    // effect.
                    playEffectNamed("g_game168_18_z").setTask(() -> finishEffect());
                }
            };
        }

        @Override
        public void startLevel() {
            // Plays the opening line immediately. The primary action factory creates a fresh
            // effect action each time it is requested.
            playEffectNamed("g_game168_16_yangyang");
            MatchStep self = this;
            setPrimaryAction(() -> self.createYangyangEffect());
            // One bag is shared by every wrong-answer action in this level.
            ShuffleBag wrongSounds = new ShuffleBag<>(new String[]{
                    "wrong_answer_3",
                    "wrong_answer_14",
                    "wrong_answer_17"
            });
            List<BoneSlotEntity> selections = sceneEntity.findBoneSlots("select_$");
            // Press scales are filled in before setEntities, so no entity can be pressed without
            // one.
            selections.stream().forEach(entity -> self.applyMatchScale(entity));
            List<BoneSlotEntity> targets = sceneEntity.findBoneSlots("target_$");
            // Selections are paired against targets through IndexedMatcher.
            setEntities(selections, new IndexedMatcher(targets));
            setPressAction((entity, vector) -> self.createTouchDownAction(entity, vector));
            // No match action is set. The pair, pair-finish, pre-drag and leave factories below
            // handle correct pairs, wrong answers, release and drag end.
            setMatchAction(null);
            setPairAction((entity, entity1) -> self.createMatchAction(entity, entity1));
            setPairFinishAction((entity, entity1) -> self.createWrongAnswerAction(wrongSounds, entity, entity1));
            setPreDragAction((entity, vector) -> self.createTouchUpAction(entity, vector));
            setLeaveAction(entity -> self.createTouchReleaseAction(entity));
            setIntroAction(() -> self.createEndEffectAction());
        }

        void playTouchDown(BoneSlotEntity entity) {
            // Tweens to the stored match scale in 0.2 s. The tween is stored under
            // TOUCH_DOWN_TWEEN until its own task clears it.
            Action action = entity.tweenScale(entity.get(GameState.TOUCH_DOWN_SCALE), 0.2f);
            action.addTask(() -> clearTweenState(entity));
            entity.put(GameState.TOUCH_DOWN_TWEEN, action);
        }

        void playTouchUp(BoneSlotEntity entity) {
            // A non-null value means the press tween is still running, so the reset is chained
            // after it rather than competing with it.
            Action action = entity.get(GameState.TOUCH_DOWN_TWEEN);
            if (action != null) {
                action.addTask(() -> resetScale(entity));
            } else {
                // The press tween already finished, so the entity tweens back to scale 1 over 0.5
                // s now.
                entity.tweenScale(1f, 0.5f);
            }
        }
    }

    /**
     * Drag-along-path stage for path_2 through path_7. The brush is linked to the trace control
     * while the player drags it along the path bone.
     */
    private class PathStep extends SpineDragController {
        private final int index;

        private final String pathName;

        /**
         * Set true on touch down and false on touch up of this path's drag.
         */
        boolean holding;

        private PathStep(int index) {
            this.index = index;
            pathName = "path_" + index;
        }

        private void updateLinkedScale(Vector2 vector, Entity entity) {
            // Keeps the brush on the trace control plus a fixed offset whenever the link fires.
            // The offset passed in is (0, 0).
            brushControl.setPosition(traceControl.getPosition().add(vector));
        }

        private void linkAndRun(Vector2 vector, Runnable runnable) {
            // The link is added only after the brush tween arrives, so the link does not snap the
            // brush during the 0.5 s tween.
            brushControl.addLink(entity -> updateLinkedScale(vector, entity));
            runnable.run();
        }

        private void movePathTo(Runnable runnable) {
            // Places the trace control at the path bone's world position and rotation before the
            // brush moves there.
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(pathName)));
            traceControl.setRotation(sceneEntity.findBone(pathName).getRotation());
            Vector2 vector = new Vector2(0, 0);
            // The brush glides to the trace control in 0.5 s. Only then is it linked and the
            // caller's continuation run.
            brushControl.tweenPosition(traceControl.getPosition().add(vector), 0.5f).setTask(() -> linkAndRun(vector, runnable));
        }

        private void playPathStart(Runnable runnable) {
            // The animation "path_<index>_start" plays first. Trace placement and the brush glide
            // follow when it completes.
            sceneEntity.setAnimation("path_" + index + "_start").setTask(() -> movePathTo(runnable));
        }

        private Action createYangyangEffect() {
            return playEffectNamed("g_game168_11_yangyang");
        }

        private Action createBrushAction() {
            // Brings the brush onto this path, then stops. Path 2 first replays the brush
            // preparation and brush_in, because the mirror step ended with brush_out.
            return new TimedFunctionAction() {
                private void playBrushIn() {
                    TimedFunctionAction self = this;
                    sceneEntity.setAnimation("brush_in").setTask(() -> startPathAfterBrush());
                }

                private void stopWhite() {
                    stop();
                }

                private void finishPath() {
                    stop();
                }

                private void startPathAfterBrush() {
                    TimedFunctionAction self = this;
                    playPathStart(() -> finishPath());
                }

                @Override
                public void execute() {
                    if (index == 2) {
                        TimedFunctionAction self = this;
                        sceneEntity.setAnimation("brush_white_prepare").setTask(() -> playBrushIn());
                    } else {
                        TimedFunctionAction self = this;
                        // Later paths already have the brush in view and go straight to the path
                        // start.
                        playPathStart(() -> stopWhite());
                    }
                }
            };
        }

        private Action createTouchDownAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    holding = true;
                    getWorld().createSoundNamed("touch_down_wood_7");
                    sceneEntity.getTrack(BRUSH_TRACK);
                    // Switches the brush to its selected look on the dedicated brush track,
                    // leaving the scene's main animation alone.
                    sceneEntity.setTrackAnimation(BRUSH_TRACK, "brush_white_select");
                }
            };
        }

        private Action createTouchUpAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    holding = false;
                    sceneEntity.setTrackAnimation(BRUSH_TRACK, "brush_white_normal");
                }
            };
        }

        private Action createBrushSoundAction(Vector2 vector, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Starts the brush sound only if none is playing, so repeated move events do
                    // not stack copies.
                    if (findSoundByName("brush_4") == null) {
                        createSoundNamed("brush_4");
                    }
                }
            };
        }

        private Action createStopBrushAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_4");
                }
            };
        }

        private Action createBrushFinishAction() {
            // Runs when the path is completed. It plays the success sound and unlinks the brush so
            // it stops following the trace control.
            return new TimedFunctionAction() {
                private void delayThenFinish() {
                    delayRun(() -> playGameFinish(), 0.3f);
                }

                private void playBrushOut() {
                    createSoundNamed("water_3");
                    TimedFunctionAction self = this;
                    sceneEntity.setAnimation("brush_out").setTask(() -> delayThenFinish());
                }

                private void stopAction() {
                    stop();
                }

                private void playGameFinish() {
                    TimedFunctionAction self = this;
                    sceneEntity.setAnimation("game_1_finish").setTask(() -> stopAction());
                }

                @Override
                public void execute() {
                    createSoundNamed("right_answer_31");
                    sceneEntity.getTrack(BRUSH_TRACK);
                    brushControl.clearLinks();
                    // Only the last path, 7, returns the brush to the ORG_POSITION saved in the
                    // mirror step. It then plays brush_out, waits 0.3 s and plays game_1_finish
                    // before stopping. Other paths stop at once.
                    if (index == 7) {
                        TimedFunctionAction self = this;
                        brushControl.tweenPosition(brushControl.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> playBrushOut());
                    } else {
                        stop();
                    }
                }
            };
        }

        @Override
        public void prepare() {
            if (index == 2) {
                // The extra introductory effect plays only for the first brush path.
                playEffectNamed("g_game168_10_yangyang");
            }
            PathStep self = this;
            setEndActionFactory(() -> self.createYangyangEffect());
            setCancelActionFactory(() -> self.createBrushAction());
            setTouchDownFactory((entity, vector) -> self.createTouchDownAction(entity, vector));
            setTouchUpFactory((entity, vector) -> self.createTouchUpAction(entity, vector));
            // The drag runs along this path's bone and slot, using the trace control as the
            // dragged handle.
            initSpine(sceneEntity, pathName, sceneEntity.findBone(pathName), sceneEntity.findSlotByName(pathName), traceControl);
            setMoveFactory((vector, vector2) -> self.createBrushSoundAction(vector, vector2));
            setDragEndFactory(vector -> self.createStopBrushAction(vector));
            setStartActionFactory(() -> self.createBrushFinishAction());
        }

        final ReviewGame168World getWorld() {
            // Gives the anonymous actions access to the enclosing world's sound methods.
            return ReviewGame168World.this;
        }
    }


    /**
     * Scratch stage in which dragging the brush over the mirror mask removes the mask through a
     * depth-mask transform. It also has a scripted autoplay that sweeps the mask row by row.
     */
    private class MirrorStep extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        private BoneSlotEntity mirrorMask;

        private BoneSlotEntity pathLine;

        private final float brushRadius = 10;

        /**
         * The last row is placed at y + paint, the full padded height, so the bottom edge is
         * always covered. Earlier rows step by 60. Even rows sweep left to right and odd rows
         * right to left, each over 0.8 s.
         */
        private void moveRow(int row, int rows, float y, float paint, float x, float paint2) {
            float rowY = y;
            if (row < rows - 1) {
                rowY += row * 60;
            } else {
                rowY += paint;
            }
            if (row % 2 == 0) {
                world3.tweenAlong(new Vector2(x, rowY), new Vector2(x + paint2, rowY), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(paint2 + x, rowY), new Vector2(x, rowY), 0.8f);
            }
        }

        private void finishSweep(float x, float paint, float y, float paint2) {
            // Ends the sweep with a drag to the corner x + width, y + height.
            world3.dragTo(x + paint, y + paint2);
        }

        // Moves the brush onto the mask, then sweeps it back and forth one row per second.
        private void sweepRows(float x, float y, int rows, float paint, float paint2) {
            // Presses just beside the brush, offset by (-50, 40). A copy is used, so the brush's
            // own position is not changed.
            world3.pressAt(brushControl.getPosition().cpy().add(-50, 40));
            // A duration of 0 moves the pointer straight to the sweep start at the padded top-left
            // corner.
            world3.tweenAlong(brushControl.getPosition().cpy().add(-50, 40), new Vector2(x, y), 0);
            for (int row = 0; row < rows; ++row) {
                MirrorStep self = this;
                int rowIndex = row;
                // Row n starts at n seconds. Each 0.8 s sweep therefore finishes before the next
                // row begins.
                world3.delayRun(() -> self.moveRow(rowIndex, rows, y, paint, x, paint2), row * 1.0f);
            }
            MirrorStep self = this;
            // Argument order is swapped on purpose relative to the parameter names, so finishSweep
            // receives width as paint and height as paint2.
            world3.delayRun(() -> self.finishSweep(x, paint2, y, paint), rows * 1.0f + 0.5f);
        }

        private void startHint() {
            hintEntity.playDragBetween(brushControl, mirrorMask);
        }

        private Action delayHint(BoneSlotEntity entity) {
            MirrorStep self = this;
            // The hint drag from brush to mirror mask starts 2 s after the end effect is
            // requested.
            return delayRun(() -> self.startHint(), 2);
        }

        private Action createYangyangEffect() {
            return playEffectNamed("g_game168_9_yangyang");
        }

        private static Vector2 getOffsetPosition(Entity entity) {
            // The brush's painting point sits 5 units to the right of its position. onDrag uses
            // the same offset for its mask test.
            return entity.getPosition().add(5, 0);
        }

        private void onBrushInComplete() {
            // A copy is saved as the home position. Release tweens and PathStep 7 return the brush
            // to this point.
            brushControl.put(ViewState.ORG_POSITION, brushControl.getPosition().cpy());
            // Raises the brush above the scene. The mask and path line are placed just above the
            // scene, one and two levels up.
            brushControl.setZOrder(1000);
            brushControl.enable();
            mirrorMask.suspendBoneSlots();
            mirrorMask.setZOrder(sceneEntity.getZOrder() + 1);
            pathLine.suspendBoneSlots();
            pathLine.setZOrder(sceneEntity.getZOrder() + 2);
        }

        private void playBrushIn() {
            MirrorStep self = this;
            sceneEntity.setAnimation("brush_in").setTask(() -> self.onBrushInComplete());
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                private void playBrushOutAndStop() {
                    TimedFunctionAction self = this;
                    sceneEntity.setAnimation("brush_out").setTask(() -> stopAction());
                }

                @Override
                public void execute() {
                    // Finishing stops the brush loop, disables the scratch and removes the brush's
                    // drag handler before fading the mask out. After the fade, brush_out plays and
                    // the action stops.
                    stopSoundNamed("brush_4");
                    createSoundNamed("right_answer_1");
                    disable();
                    brushControl.clearTouchListeners();
                    // Resumes the path line's bone slots when the mask is removed.
                    pathLine.resumeBoneSlots();
                    TimedFunctionAction self = this;
                    mirrorMask.tweenAlpha(0, 0.5f).setTask(() -> playBrushOutAndStop());
                }
            };
        }

        /**
         * Blocks its calling thread with 50 ms sleeps: first until the world is enabled, then
         * until the scratch is finished. The sweep itself runs on Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Pads the mask's bounding box by 30 on every side so the sweep overshoots the mask
            // edges.
            Rectangle bounds = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("mirror_mask")));
            float x = bounds.x - 30;
            float y = bounds.y - 30;
            float width = bounds.width + 60;
            float height = bounds.height + 60;
            // For example, a mask 200 by 130 at (100, 50) gives x 70, y 20, width 260 and height
            // 190. That is ceil(190 / 60) = 4 rows: three at y 20, 80 and 140, and the last at
            // 210. The final drag to (330, 210) comes at 4.5 s.
            int rows = (int) Math.ceil(height / 60);
            MirrorStep self = this;
            // The sweep's timers are scheduled from the executor thread, while this method keeps
            // polling.
            Plugins.threadExecutor.submit(() -> self.sweepRows(x, y, rows, height, width));
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        @Override
        public void setupSubclass() {
            playEffectNamed("g_game168_8_yangyang");
            MirrorStep self = this;
            setEndEffectFactory(entity -> self.delayHint(entity));
            setEffectSupplier(() -> self.createYangyangEffect());
            // The brush control doubles as the scratch mask entity with a brush size of 100.
            // Scratching is mapped through the 5-unit offset point.
            setBrushSize(100);
            setMaskEntity(brushControl);
            setPositionMapper(entity -> getOffsetPosition(entity));
            mirrorMask = sceneEntity.getBoneSlot("mirror_mask");
            setTarget(mirrorMask, mirrorMask, DepthMaskTransform.MaskMode.Remove);
            // Completion is checked against these two thresholds.
            setThresholds(0.95f, 0.9f);
            pathLine = sceneEntity.getBoneSlot("path_1_line");
            // The brush stays disabled, and keeps only the handler added below, until brush_in
            // completes and onBrushInComplete enables it.
            brushControl.disable();
            brushControl.clearTouchListeners();
            brushControl.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                private void playWaterSound() {
                    createSoundNamed("water_3");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    sceneEntity.setTrackAnimation(BRUSH_TRACK, "brush_blue_select");
                    createSoundNamed("touch_down_wood_7");
                    createSoundNamed("water_3");
                    entity.stopOwnTweensOfType(100);
                    // The duration scales with the angle left to turn: 0.1 s per 10 degrees. From
                    // 0 the brush tilts to 10 in 0.1 s, and from 4 it takes 0.06 s.
                    entity.tweenRotation(10f, Math.abs(10f - entity.getRotation()) / 10f * 0.1f).ease(Linear.INOUT);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    super.onDrag(entity, x, y);
                    // The brush sound starts only while the painting point lies inside the mirror
                    // mask, and only if it is not already playing.
                    if (mirrorMask.containsVector(entity.getPosition().add(5, 0))
                            && findSoundByName("brush_4") == null) {
                        createSoundNamed("brush_4");
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    stopSoundNamed("brush_4");
                    sceneEntity.setTrackAnimation(BRUSH_TRACK, "brush_blue_normal");
                    SlideDragHandler self = this;
                    // The brush glides home to its saved position over 0.5 s, and the water sound
                    // plays when it arrives.
                    entity.tweenPosition(entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> playWaterSound());
                    entity.stopOwnTweensOfType(100);
                    entity.tweenRotation(0f, Math.abs(0f - entity.getRotation()) / 10f * 0.1f).ease(Linear.INOUT);
                }
            });
            // Plays brush_game_start outside the track system. brush_blue_prepare, then brush_in,
            // then onBrushInComplete follow in sequence.
            sceneEntity.playWithoutTrack("brush_game_start");
            sceneEntity.setAnimation("brush_blue_prepare").setTask(() -> self.playBrushIn());
            setCompleteEffectSupplier(() -> self.createFinishAction());
        }
    }

    /**
     * Paint stage for path_1. The trace control marks the path, and a paint sound loops while the
     * player drags.
     */
    private class PaintPathStep extends SpineDragController {
        private final String pathName;

        private PaintPathStep(int index) {
            pathName = "path_" + index;
        }

        private Action createStartEffect() {
            return playEffectNamed("g_game168_7_yangyang");
        }

        private Action createPathStartAction() {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                private void tweenAndStop() {
                    TimedFunctionAction self = this;
                    traceControl.tweenAlpha(1, 0.5f).setTask(() -> stopAction());
                }

                @Override
                public void execute() {
                    // The trace control is placed on the path bone before "path_1_start" plays. It
                    // becomes visible only once that animation ends and the alpha tween to 1 runs.
                    traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(pathName)));
                    traceControl.setRotation(sceneEntity.findBone(pathName).getRotation());
                    TimedFunctionAction self = this;
                    sceneEntity.playWithoutTrack("path_1_start").setTask(() -> tweenAndStop());
                }
            };
        }

        private Action createTouchDownAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action createPaintSoundAction(Vector2 vector, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Same guard as the brush sound: a new paint sound starts only when none is
                    // playing.
                    if (findSoundByName("paint") == null) {
                        createSoundNamed("paint");
                    }
                }
            };
        }

        private Action createStopPaintAction(Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("paint");
                }
            };
        }

        private Action createPaintFinishAction() {
            return new TimedFunctionAction() {
                private void finishStep() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("right_answer_32");
                    TimedFunctionAction self = this;
                    // Hides the trace control again over 0.5 s before the step stops, ready for
                    // the next path step to reposition it.
                    traceControl.tweenAlpha(0, 0.5f).setTask(() -> finishStep());
                }
            };
        }

        @Override
        public void prepare() {
            // Background music starts in this first interactive step.
            playMusicNamed("bgm_v1_280");
            playEffectNamed("g_game168_6_yangyang");
            PaintPathStep self = this;
            setEndActionFactory(() -> self.createStartEffect());
            setCancelActionFactory(() -> self.createPathStartAction());
            setTouchDownFactory((entity, vector) -> self.createTouchDownAction(entity, vector));
            initSpine(sceneEntity, pathName, sceneEntity.findBone(pathName), sceneEntity.findSlotByName(pathName), traceControl);
            setMoveFactory((vector, vector2) -> self.createPaintSoundAction(vector, vector2));
            setDragEndFactory(vector -> self.createStopPaintAction(vector));
            setStartActionFactory(() -> self.createPaintFinishAction());
        }
    }

    /**
     * Adds nothing to MarkedStep. It serves as a distinct step type for the cutscene_1 stage.
     */
    private class IntroStep extends MarkedStep {
    }

}
