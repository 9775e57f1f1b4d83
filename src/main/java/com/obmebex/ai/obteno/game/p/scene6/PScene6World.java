/*
 * Runs one scene as a fixed chain of stages on four Spine entities: a box hunt on scene 1, then
 * scene 2 controls that fly in and bounce, a find game and a pairing game on scene 2, a dot-to-dot
 * line game on scene 3, two rope drags, a second pairing on scene 1, and cutscenes between them.
 * initEntities must run before start(), because every stage reads the scene entities and the
 * control lists it fills in. Per-control data is kept on each BoneSlotEntity under GameState and
 * LadderState keys, such as track numbers, the stored touch-down tween, the original position and
 * the bounce velocity. The pairing stages share startTouchDown and endTouchDown for their
 * press-and-drop scaling, and the rope stages share tweenRopeAngle.
 */
package com.obmebex.ai.obteno.game.p.scene6;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import task.Awaitable;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;
import text.CharChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the scene entities, the control lists and the helpers that the inner stage classes call
 * through PScene6World.this. It is itself the world that the stages, touch listeners, update
 * listeners and delayed runs are attached to.
 */
public class PScene6World extends BaseSceneWorld<PScene6Game, PScene6Asset> {

    /**
     * Base added to a game 2 control's tag to give each control its own animation track. For
     * example, tag 3 gets track 303, so its idle and match animations never collide with those of
     * another control.
     */
    private static final int GAME_2_TRACK_BASE = 300;

    /**
     * Shared half-second used as the scale-back time after a pairing drop, as the setDelay value
     * after match effects, and as the return time after a find-game drop.
     */
    private static final float HALF_DURATION = 0.5f;

    /**
     * Scene 2 track that Game1FindStage loops "ladder_idle" on when it completes, and that
     * Game1PairingStage's intro action resets.
     */
    private static final int LADDER_TRACK = 100;
    /**
     * Actor tracks loop idle animations from start(). The rescue stages reset them and loop the
     * rescued idles, and Cutscene3Stage resets both.
     */
    private static final int ACTOR_1_TRACK = 101;
    private static final int ACTOR_2_TRACK = 102;
    private static final int BOAT_TRACK = 201;
    /**
     * Added to a scene 2 control's tag in initScene2Slot. Tag 4 gets idle track 204, which
     * Game1FindStage's complete action loops "4_idle" on.
     */
    private static final int IDLE_TRACK_BASE = 200;
    /**
     * Added to a scene 2 control's tag for its match track. Tag 4 gets 254, which both scene 2
     * games read back under LadderState.MATCH_TRACK_INDEX.
     */
    private static final int MATCH_TRACK_BASE = 250;
    /**
     * Keyword index for the boat idle on scene 1. The boat pause and resume stages use the same
     * value 11 as a literal track number.
     */
    private static final int BOAT_SPINE_ID = 11;
    /**
     * Scene 3 controls sit at z 21 and connect lines at z 20, so lines are drawn beneath the
     * controls they join.
     */
    private static final int SLOT_Z_ORDER = 21;
    private static final int LINE_Z_ORDER = 20;

    /**
     * Colour of a connect line while the drag is valid. onWrongAnswer switches the active line to
     * wrongColor.
     */
    private final Color correctColor = new Color(0xffd323ff);

    private final Color wrongColor = new Color(0xe82b22ff);

    /**
     * Passed to every Bezier path that createPath builds.
     */
    private final float lineWidth = 8;

    private YangYangEntity yangYangEntity;

    /**
     * Keys for per-control values. TOUCH_DOWN_TWEEN holds the running press scale tween, or null
     * once it ends. TRACK_INDEX holds a game 2 control's animation track.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN,
        TRACK_INDEX,
    }

    public PScene6World(PScene6Asset asset) {
        super(asset);
    }

    /**
     * Final cutscene. It first resets both actor tracks, which start() and the rescue stages keep
     * looping.
     */
    private class Cutscene3Stage extends FluentSpineStage {

        @Override
        public void prepare() {
            getScene1Entity().resetTrack(ACTOR_1_TRACK);
            getScene1Entity().resetTrack(ACTOR_2_TRACK);
        }
    }

    /**
     * Second pairing game on scene 1: each "game_2_..._control" slot is dragged onto a
     * "game_2_..._target" slot, and an IndexedMatcher built from the target list decides each
     * pairing.
     */
    private class Game2PairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        List<BoneSlotEntity> matchSlots;

        List<BoneSlotEntity> targetSlots;

        @Override
        public void startLevel() {
            // The fairy's line plays first. YangYang's line is set as its task, so the two voices
            // run one after the other instead of overlapping.
            playTalkAudio(getFairyEntity(), "p_scene6_11_z").setTask(() -> {
                playTalkAudio(getYangYangEntity(), "p_scene6_11a_yangyang");
            });
            setPrimaryAction(() -> {
                return playTalkAudio(getYangYangEntity(), "p_scene6_11b_yangyang");
            });

            // Each wrong pairing draws the next phrase from this bag of three.
            final ShuffleBag<String> wrongPhrases = new ShuffleBag<>(new String[] {
                    "p_scene6_game4_wrong1_yangyang",
                    "p_scene6_game4_wrong2_yangyang",
                    "p_scene6_game4_wrong3_yangyang"
            });

            this.matchSlots = getScene1Entity().findBoneSlots("game_2_$_control");
            this.targetSlots = getScene1Entity().findBoneSlots("game_2_$_target");

            matchSlots.stream().forEach(it -> {
                // Stores tag + 300 on each control. The begin action reads it to loop
                // "game_2_<tag>_idle", and the match action resets that same track.
                it.put(GameState.TRACK_INDEX, (int) it.getTag() + GAME_2_TRACK_BASE);
            });

            setEntities(matchSlots, new PairingStage.IndexedMatcher(targetSlots));

            setBeginAction(() -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        // Loops every control's idle on its own track, so all controls animate at
                        // once without replacing each other.
                        matchSlots.stream().forEach(it -> {
                            getScene1Entity().setTrackAnimation((Integer) it.get(GameState.TRACK_INDEX),
                                    "game_2_" + it.getTag() + "_idle").loop();
                        });
                    }
                };
            });

            setPressAction((it, from) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        createSoundNamed("touch_down_cloth");

                        // Suspends the control's bone slots for the drag. Both the match action
                        // and the leave action call resumeBoneSlots to undo it.
                        it.suspendBoneSlots();
                        startTouchDown(it);
                    }
                };
            });
            setDragAction(null);
            // On a correct pair, the matched target is disabled so it can't be paired again. The
            // control's track is reset, and its current anchored position and radius are applied
            // as offset and scale to frame 0 of the match animation. The animation therefore
            // starts where the player let go. stop() runs only when that animation ends, so the
            // stage waits for it.
            setMatchAction((it, matchedIt) -> {
                return new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        it.resumeBoneSlots();
                        matchedIt.disable();

                        int track = (Integer) it.get(GameState.TRACK_INDEX);
                        getScene1Entity().resetTrack(track);

                        final String fromAnimationName = it.getBoneName();
                        final String toAnimationName = "game_2_" + it.getTag() + "_match";

                        getScene1Entity().applyBoneOffsetByName(toAnimationName, fromAnimationName,
                                0, it.getAnchoredPosition());

                        getScene1Entity().applyBoneScaleByName(toAnimationName, fromAnimationName,
                                0, it.getRadius());

                        getScene1Entity().setTrackAnimation(track, toAnimationName).setTask(() -> {
                            stop();
                        });
                    }
                };
            });
            // Wrong pairing: sound, then a voice phrase from the bag, then a wobble of the dragged
            // control. The action stops when the wobble's task fires.
            setPairFinishAction((it, toBeMatchedIt) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        createSoundNamed("wrong_answer_22");

                        playTalkAudio(getYangYangEntity(), wrongPhrases.next());

                        RotationWobble.wobble(it).setTask(() -> {
                            stop();
                        });
                    }
                };
            });
            setDropAction((it, fromIt) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        // Scales the control back to 1.0 over half a second, queued behind the
                        // press tween if that tween is still running.
                        PScene6World.this.endTouchDown(it, HALF_DURATION);
                    }
                };
            });
            setLeaveAction(it -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        it.resumeBoneSlots();
                    }
                };
            });
            setIntroAction(() -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        endTitle();
                    }
                };
            });
        }
    }

    /**
     * Runs after the first rope drag. The actor 2 track is reset before the cutscene, and the
     * finish action loops "actor_2_idle_rescued" on it so the actor stays in the rescued pose.
     */
    private class Rescue2Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            getScene1Entity().resetTrack(ACTOR_2_TRACK);
            this.setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        getScene1Entity().setTrackAnimation(ACTOR_2_TRACK,
                                "actor_2_idle_rescued").loop();
                    }
                };
            });
        }
    }

    /**
     * Same pattern as Rescue2Stage for actor 1, run after the second rope drag.
     */
    private class Rescue1Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            getScene1Entity().resetTrack(ACTOR_1_TRACK);
            this.setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        getScene1Entity().setTrackAnimation(ACTOR_1_TRACK,
                                "actor_1_idle_rescued").loop();
                    }
                };
            });
        }
    }

    /**
     * Resets the boat track before "cutscene_2", which follows the first pairing game.
     */
    private class Track201Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            getScene1Entity().resetTrack(BOAT_TRACK);
        }
    }

    /**
     * Rope drag game: the player drags the end of rope bone "bone_rope_<ropeIndex>" into the
     * "rope_target" box. While the drag lasts, the shared "rope_rotate" bone turns with the drag
     * distance. ropeIndex is 1 or 2 and picks the bone, the voice lines and the wrong-phrase bag.
     * dragPoint is the last touch, ropeOrigin is the rope bone's world position when the actions
     * were built, and startAngle is rope_rotate's rotation at that same moment.
     */
    private class RopeStage extends AutoPlayStage {
        Vector2 dragPoint = new Vector2(0, 0);
        Vector2 ropeOrigin = new Vector2(0, 0);
        Bone ropeBone;
        Bone rotateBone;
        float startAngle;
        Rectangle targetRect;
        int ropeIndex;

        public RopeStage(int ropeIndex) {
            this.ropeIndex = ropeIndex;
        }

        void moveRopeToward(Vector2 targetPoint) {
            // Hint swipe from the rope's rest point to the target centre. The origin is copied so
            // that ropeOrigin stays unchanged whatever swipeTimed does with its argument.
            world3.swipeTimed(ropeOrigin.cpy(), targetPoint, 0.5f);
        }

        private Action playRopeSuccess() {
            return playTalkAudio(getYangYangEntity(), "p_scene6_7g_yangyang");
        }

        private Action playRopeFailure() {
            return playTalkAudio(getYangYangEntity(), "p_scene6_8b_yangyang");
        }

        float getRopeAngle() {
            // Adds half the drag distance to the rest angle. With startAngle 10 and a drag point
            // 40 units from the origin, the result is 10 + 20 = 30.
            return startAngle + dragPoint.dst(ropeOrigin) / 2;
        }

        void resetRope() {
            // Tweens the rope bone back to its rest point over 0.5 s. The rotation tween starts
            // from getRopeAngle(), which still uses the release point, so it begins at the angle
            // on screen.
            Tween.to(ropeBone, 103, 0.5f)
                    .target(ropeOrigin.x, ropeOrigin.y)
                    .startIn(getWorld());
            tweenRopeAngle(rotateBone, getRopeAngle(), startAngle, 0.5f);
        }

        /**
         * Polls every 50 ms until world3 is enabled. Then, until the stage finishes, each pass
         * reads the target centre, posts a swipe hint to the executor, and sleeps for (1 /
         * FrameTiming.STEP) * 1000 ms plus 50 ms. When world3 is disabled, only the 50 ms sleep
         * runs.
         */
        @Override
        public void autoPlay() throws Exception {

            // Autoplay loop on a background thread. Hints are posted to Plugins.threadExecutor instead of
            // being run here.
            while (!world3.isEnabled()) {
                Thread.sleep((long) 50);
            }

            while (!hasFinished()) {

                if (world3.isEnabled()) {
                    // A new vector is made on each pass, so each posted lambda captures its own
                    // copy and is unaffected by later passes.
                    final Vector2 moveToward = new Vector2();
                    targetRect.getCenter(moveToward);
                    Plugins.threadExecutor.post(() -> {
                        moveRopeToward(moveToward);
                    });
                    Thread.sleep((int) ((1f / FrameTiming.STEP) * 1000));
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Rope 1 shows the title words and sets the "7g" line as its exit action. Rope 2 skips
            // the title and exits with the "8b" line.
            if (ropeIndex == 1) {
                showTitleAndSpeak(ObtenoWordBank.ROPE_WORDS);

                playTalkAudio(getYangYangEntity(), "p_scene6_7f_yangyang");

                setExitAction(() -> {
                    return playRopeSuccess();
                });
            } else {
                playTalkAudio(getYangYangEntity(), "p_scene6_8a_yangyang");

                setExitAction(() -> {
                    return playRopeFailure();
                });
            }

            // Rope 1 draws wrong phrases from the game2 set and rope 2 from the game3 set, each
            // cycling through three.
            final ShuffleBag<String> wrongPhrases = ropeIndex == 1 ? (
                new ShuffleBag<>(new String[] {
                        "p_scene6_game2_wrong1_yangyang",
                        "p_scene6_game2_wrong2_yangyang",
                        "p_scene6_game2_wrong3_yangyang"
                })
            ) : (
                new ShuffleBag<>(new String[] {
                        "p_scene6_game3_wrong1_yangyang",
                        "p_scene6_game3_wrong2_yangyang",
                        "p_scene6_game3_wrong3_yangyang"
                })
            );

            BoneSlotEntity ropeControl = getScene1Entity().getBoneSlot("rope_" + ropeIndex + "_control");
            BoneSlotEntity machineControl = getScene1Entity().getBoneSlot("machine_control");

            // Only the rope bone depends on ropeIndex. The rotate bone and the slots "bbx_rope",
            // "rope_target" and "machine_control" are shared by both rope stages.
            ropeBone = getScene1Entity().findBone("bone_rope_" + ropeIndex);
            rotateBone = getScene1Entity().findBone("rope_rotate");

            // A press counts only inside bbx_rope's world bounds, and a release counts as success
            // only inside rope_target's bounds. Both are read once, when the actions are built.
            Shape2D bounds = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(getScene1Entity().findSlotByName("bbx_rope"));
            targetRect = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(getScene1Entity().findSlotByName("rope_target"));

            // Captured before any touch, so every resetRope returns the rope to this same pose and
            // angle.
            ropeOrigin.set(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ropeBone));
            startAngle = rotateBone.getRotation();

            // The listener goes on the whole content. On success, clearTouchListeners removes
            // every listener on the content, and failed releases leave it in place for the next
            // try.
            PScene6World.this.getContent().addTouchListener(new AbstractTouchHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float x, float y) {

                    // A press outside the rope's box stops all running Audio actions, which cuts
                    // any voice line, and starts no drag.
                    if (!bounds.contains(x, y)) {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                        return;
                    }

                    createSoundNamed("rope");

                    // The rope and machine controls are suspended while the player holds the rope
                    // and are resumed on release.
                    ropeControl.suspendBoneSlots();
                    machineControl.suspendBoneSlots();

                    dragPoint.set(x, y);
                    // The bone is placed at the touch point immediately, and the rotation is
                    // recomputed from the new distance.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(ropeBone, dragPoint);
                    rotateBone.setRotation(getRopeAngle());
                }

                @Override
                public void onDrag(Entity entity, float x, float y) {

                    // Restarts the rope sound if it has ended during a long drag, so the sound
                    // lasts as long as the drag.
                    if (PScene6World.this.findSoundByName("rope") == null) {
                        createSoundNamed("rope");
                    }

                    dragPoint.set(x, y);
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(ropeBone, dragPoint);
                    rotateBone.setRotation(getRopeAngle());
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {

                    stopSoundNamed("rope");

                    ropeControl.resumeBoneSlots();
                    machineControl.resumeBoneSlots();

                    // On success, the rotation tweens from the current angle back to startAngle
                    // over 0.8 / 1.5, about 0.53 s. The rope bone's position is not tweened back,
                    // and the stage finishes.
                    if (targetRect.contains(x, y)) {
                        PScene6World.this.getContent().clearTouchListeners();
                        PScene6World.this.tweenRopeAngle(rotateBone, getRopeAngle(), startAngle, 0.8f / 1.5f);
                        finish();
                    } else {
                        // A miss plays the next wrong phrase and puts the rope back at its rest
                        // pose and angle.
                        playTalkAudio(getYangYangEntity(), wrongPhrases.next());
                        resetRope();
                    }
                }
            });
        }
    }

    /**
     * First pairing game on scene 2: the first six scene 2 controls are dragged onto the
     * "game_1_..._target" slots. TargetMatcher decides whether a drop is right by each control's
     * position in scene2Controls.
     */
    private class Game1PairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        List<BoneSlotEntity> dropSlots;

        List<BoneSlotEntity> targetSlots;

        /**
         * Alternates between two right-answer sounds, one per successful match.
         */
        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[] {
                "right_answer_40",
                "right_answer_17"
        });

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.PAIR_WORDS);
            playTalkAudio(getYangYangEntity(), "p_scene6_5a_yangyang");
            setPrimaryAction(() -> {
                return playTalkAudio(getYangYangEntity(), "p_scene6_5b_yangyang");
            });

            // Copies the first six scene 2 controls, the same six that Game1FindStage treats as
            // correct, so scene2Controls must hold at least six entries.
            this.dropSlots = new ArrayList<>(getScene2Controls().subList(0, 6));
            this.targetSlots = getScene2Entity().findBoneSlots("game_1_$_target");

            // TargetMatcher pairs scene2Controls index i with targetSlots index i, so the order of
            // the target list decides the right answers.
            setEntities(dropSlots, new TargetMatcher(targetSlots));

            setPressAction((it, from) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        createSoundNamed("touch_down_wood_5");

                        it.suspendBoneSlots();
                        startTouchDown(it);
                    }
                };
            });
            setDragAction(null);
            // Correct drop: the effect plays, the target is disabled, and the control's current
            // position and radius are applied to frame 0 of the match animation on scene 2 before
            // it plays. When the animation ends, finishMatch plays the next right sound and
            // resumes the control's bone slots. finishVoice and finishMatch call
            // setDelay(HALF_DURATION), not stop().
            setMatchAction((it, matchedIt) -> {
                return new TimedFunctionAction() {

                    private void finishVoice() {
                        setDelay(HALF_DURATION);
                    }

                    private void finishMatch(BoneSlotEntity slot) {
                        createSoundNamed(rightSounds.next());
                        slot.resumeBoneSlots();
                        setDelay(HALF_DURATION);
                    }

                    @Override
                    public void execute() {
                        playEffectNamed("p_$").setTask(this::finishVoice);
                        matchedIt.disable();

                        // The match track is tag + 250, set by initScene2Slot.
                        final int track = (Integer) it.get(LadderState.MATCH_TRACK_INDEX);
                        getScene1Entity().resetTrack(track);

                        final String fromAnimationName = it.getBoneName();
                        final String toAnimationName = "game_2_" + it.getTag() + "_match";

                        getScene2Entity().applyBoneOffsetByName(toAnimationName, fromAnimationName,
                                0, it.getAnchoredPosition());

                        getScene2Entity().applyBoneScaleByName(toAnimationName, fromAnimationName,
                                0, it.getRadius());

                        getScene2Entity().setTrackAnimation(track, toAnimationName).setTask(() -> {
                            finishMatch(it);
                        });
                    }
                };
            });
            // Wrong drop: wrong sound and a wobble. The action stops when the wobble completes.
            setPairFinishAction((it, toBeMatchedIt) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        createSoundNamed("wrong_answer_19");

                        RotationWobble.wobble(it).setTask(() -> {
                            stop();
                        });
                    }
                };
            });
            setDropAction((it, fromIt) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        PScene6World.this.endTouchDown(it, HALF_DURATION);
                    }
                };
            });
            setLeaveAction(it -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        it.resumeBoneSlots();
                    }
                };
            });
            // Resets the scene 2 ladder track that Game1FindStage left looping "ladder_idle", then
            // fades out and ends the title.
            setIntroAction(() -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        getScene2Entity().resetTrack(LADDER_TRACK);
                        PScene6World.this.fadeOut(3);
                        endTitle();
                    }
                };
            });
        }
    }

    /**
     * Dot-to-dot game on scene 3: the player drags a line from the control whose tag equals
     * selectedIndex to the control with the next tag. Each correct hover commits that line to
     * activePaths and starts a new line from the control just reached. Tags 1 and the last tag
     * have no markers. An inner tag t uses slots named after CharChecker.toLetter(t - 2) with
     * "_right", "_circle_right", "_wrong" and "_circle_wrong". draggedEntity is the control the
     * current line started from, and activePath is the line under the finger, or null when no line
     * is being drawn.
     */
    private class ConnectStage extends EntityStage<BoneSlotEntity> implements Awaitable {
        private int selectedIndex;

        private BoneSlotEntity draggedEntity;

        private BezierPathEntity activePath;

        /**
         * Builds one curve from the touch start to the end point, with both middle points null.
         * onDrag later moves only its end.
         */
        private BezierPathEntity createPath(float startX, float startY, float endX, float endY) {
            Vector2 start = new Vector2(startX, startY);
            Vector2 end = new Vector2(endX, endY);
            final BezierPathEntity path = new BezierPathEntity(Collections.singletonList(new BezierCurve(start, null, null, end)));
            path.setLineWidth(lineWidth);
            return path;
        }

        /**
         * For inner tags, hides the right markers and shows the wrong ones. With five controls,
         * only tags 2, 3 and 4 have markers, using letters from toLetter(0), toLetter(1) and
         * toLetter(2).
         */
        private void markWrong(BoneSlotEntity it) {
            int tag = (int) it.getTag();
            if (tag != 1 && tag != getScene3Controls().size()) {
                final String pName = CharChecker.toLetter(tag - 2);

                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_right"), 0);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_circle_right"), 0);

                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_wrong"), 1);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_circle_wrong"), 1);
            }
        }

        /**
         * For inner tags, plays the "<letter>_$" effect and shows the right markers, hiding the
         * wrong ones.
         */
        private void markCorrect(BoneSlotEntity it) {
            int tag = (int) it.getTag();
            if (tag != 1 && tag != getScene3Controls().size()) {
                final String pName = CharChecker.toLetter(tag - 2);

                playEffectNamed(pName + "_$");

                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_right"), 1);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_circle_right"), 1);

                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_wrong"), 0);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_circle_wrong"), 0);
            }
        }

        /**
         * Stops all running Audio and marks the hovered control wrong. The dragged control is
         * marked wrong only if it is not the current start, so a valid start keeps its right
         * markers. Every control below selectedIndex is disabled and the stage is disabled during
         * the flash. Five 1/6 s tweens then run on the line, about 0.83 s in total, before
         * finishStep restores play.
         */
        private void onWrongAnswer(BoneSlotEntity wrongEntity) {
            createSoundNamed("wrong_answer_12");

            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            final boolean isDraggedCurrent = (int) draggedEntity.getTag() == selectedIndex;
            if (!isDraggedCurrent) {
                markWrong(draggedEntity);
            }

            markWrong(wrongEntity);

            getScene3Controls().stream().filter(it -> (int) it.getTag() < selectedIndex).forEach(it -> {
                it.disable();
            });

            disable();

            activePath.setColor(wrongColor);

            // The flash always uses the hovered control's letter, toLetter(tag - 2).
            final String pName = CharChecker.toLetter((int) wrongEntity.getTag() - 2);
            flashWrong(getScene3Entity().findSlotByName(pName + "_wrong"));
            flashWrong(getScene3Entity().findSlotByName(pName + "_circle_wrong"));

            ChainedSequenceAction sequence = Action.sequence();
            sequence.append(Tween.to(activePath, 400, 0.16666667f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(0.7f).ease(Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(activePath, 400, 0.16666667f).target(0.0f).ease(Linear.INOUT))
                    .setTask(() -> {
                        finishStep(wrongEntity);
                    })
                    .startIn(getActionTarget());
        }

        /**
         * Plays the same five-step 1/6 s pattern as the line flash on one marker slot, with values
         * 0.3, 1, 0.3, 1 and then 0.
         */
        private void flashWrong(Slot entity) {
            ChainedSequenceAction sequence = Action.sequence();
            sequence.append(Tween.to(entity, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                    .append(Tween.to(entity, 2, 0.16666667f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(entity, 2, 0.16666667f).target(0.3f).ease(Linear.INOUT))
                    .append(Tween.to(entity, 2, 0.16666667f).target(1.0f).ease(Linear.INOUT))
                    .append(Tween.to(entity, 2, 0.16666667f).target(0.0f).ease(Linear.INOUT))
                    .startIn(getActionTarget());
        }

        /**
         * Removes the wrong line and nulls activePath before enable(), so that drag and release
         * events arriving before the next press return early. It then clears the hovered control's
         * markers and, through finishDrag, the dragged control's markers.
         */
        private void finishStep(BoneSlotEntity it) {
            PScene6World.this.removeEntity(activePath);

            activePath = null;

            resetMarkers(it);
            finishDrag();

            enable();
        }

        /**
         * Hides all four markers of an inner tag. Calls for tag 1 or the last tag do nothing.
         */
        private void resetMarkers(BoneSlotEntity it) {
            int tag = (int) it.getTag();
            if (tag != 1 && tag != getScene3Controls().size()) {
                final String pName = CharChecker.toLetter(tag - 2);

                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_right"), 0);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_circle_right"), 0);

                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_wrong"), 0);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene3Entity().findSlotByName(pName + "_circle_wrong"), 0);
            }
        }

        /**
         * Clears the dragged control's markers unless it is the current start. The selectedIndex 1
         * case reaches resetMarkers for tag 1, where the guard leaves nothing to do.
         */
        private void finishDrag() {
            final boolean isDraggedCurrent = (int) draggedEntity.getTag() == selectedIndex;
            if (!isDraggedCurrent || selectedIndex == 1) {
                resetMarkers(draggedEntity);
            }
        }

        /**
         * Commits the current line. The old start control is disabled, the line is stored in
         * activePaths, the hovered control becomes the new start with right markers, and the scene
         * 3 slot "line_<tag - 1>" is tweened to 1.0 over 0.3 s, so reaching tag 3 targets
         * "line_2". The count of committed lines decides completion. With five controls, the
         * fourth commit, on reaching tag 5, makes the size 4 = 5 - 1 and ends the round. Each
         * other commit starts a new line from the reached control to the finger.
         */
        private void selectEntity(BoneSlotEntity it, float x, float y) {

            draggedEntity.disable();

            PScene6World.this.getActivePaths().add(activePath);
            selectedIndex = (int) it.getTag();
            draggedEntity = it;
            markCorrect(it);

            activePath.tweenAlpha(0, 0.1f);

            Tween.to(getScene3Entity().findSlotByName("line_" + ((int) draggedEntity.getTag() - 1)),
                    2, 0.3f)
                    .target(1.0f)
                    .startIn(getActionTarget());

            if (PScene6World.this.getActivePaths().size() == PScene6World.this.getScene3Controls().size() - 1) {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                // Completion disables the stage, stops all Audio and calls placeEntity on every
                // control instead of starting another line.
                disable();

                getScene3Controls().stream().forEach(entity -> placeEntity(entity));
            } else {
                createSoundNamed("correct_location_2");

                activePath = createPath(it.getX(), it.getY(), x, y);
                activePath.setColor(correctColor);
                activePath.setZOrder(LINE_Z_ORDER);
                PScene6World.this.addEntity(activePath);
            }
        }

        /**
         * Hint from the current start control to the control with the next tag. For example, with
         * selectedIndex 2 the hint drags from tag 2 to tag 3. No hint plays once selectedIndex
         * reaches the control count, or when either control is not found.
         */
        private Action createFairyHint(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                private boolean isCurrent(BoneSlotEntity it) {
                    return (int) it.getTag() == selectedIndex;
                }

                private boolean isNext(BoneSlotEntity it) {
                    return (int) it.getTag() == selectedIndex + 1;
                }

                @Override
                public void execute() {
                    if (selectedIndex < getScene3Controls().size()) {
                        final Entity firstEntity = getScene3Controls().stream()
                                .filter(it -> isCurrent(it))
                                .findFirst()
                                .orElse(null);
                        final Entity nextEntity = getScene3Controls().stream()
                                .filter(it -> isNext(it))
                                .findFirst()
                                .orElse(null);
                        if (firstEntity != null && nextEntity != null) {
                            PScene6World.this.hintEntity.playDrag(firstEntity.getPosition(), nextEntity.getPosition());
                        }
                    }
                }
            };
        }

        private Action playSevenDAction() {
            return playTalkAudio(getYangYangEntity(), "p_scene6_7d_yangyang");
        }

        /**
         * Sets up the round. Music, title and the fairy's two chained lines start first.
         * selectedIndex is reset to 1 and activePaths is replaced by a new empty list before the
         * controls are set, so each round starts from tag 1 with no committed lines.
         */
        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_307");
            showTitleAndSpeak(ObtenoWordBank.CONNECT_WORDS);
            playTalkAudio(getFairyEntity(), "p_scene6_7b_z").setTask(this::playFairyTalk);
            setHintFactory(it -> {
                return createFairyHint(it);
            });
            setPreAction(() -> playSevenDAction());
            selectedIndex = 1;
            PScene6World.this.setActivePaths(new ArrayList<>());
            setEntityList(getScene3Controls());
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                // A control can take the line end only if its tag differs from the line's start,
                // its shape contains the point, and it is enabled. Tag 1 is the one exception: it
                // counts even when disabled once selectedIndex has reached the last tag.
                private boolean isTouchCandidate(float x, float y, BoneSlotEntity it) {
                    return !((int) it.getTag() == (int) draggedEntity.getTag()) &&
                            (it.isEnabled() || (
                                    (int) it.getTag() == 1
                                            && selectedIndex == getScene3Controls().size()
                            )) &&
                            it.getShape().contains(x, y);
                }

                private boolean isLowerIndex(BoneSlotEntity it) {
                    return (int) it.getTag() < selectedIndex;
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {

                    // Only the current start control can begin a line. Pressing any other control
                    // stops all Audio and does nothing else.
                    if ((int) entity.getTag() != selectedIndex) {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                        return;
                    }

                    activePath = createPath(entity.getX(), entity.getY(), x, y);
                    activePath.setColor(correctColor);
                    activePath.setZOrder(LINE_Z_ORDER);
                    PScene6World.this.addEntity(activePath);

                    draggedEntity = entity;
                    markCorrect(draggedEntity);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {

                    // Drags with no line in progress are ignored, including those after a press on
                    // a wrong control and those after finishStep.
                    if (activePath == null) {
                        return;
                    }

                    final List<BezierCurve> curves = activePath.getCurves();
                    final BezierCurve firstCurve = curves.get(0);
                    firstCurve.end.set(x, y);

                    // 检查处碰撞
                    final BoneSlotEntity hoverEntity = getScene3Controls().stream()
                            .filter(it -> this.isTouchCandidate(x, y, it))
                            .findFirst()
                            .orElse(null);

                    // Snaps the line end to the hovered control's position. If the line didn't
                    // start from the current start, the hover is wrong. Otherwise it is valid only
                    // for the next tag, or for any candidate when selectedIndex is the last tag.
                    // For example, with selectedIndex 2, hovering tag 3 commits the line and
                    // hovering tag 4 is wrong.
                    if (hoverEntity != null) {
                        activePath.getCurves().get(0).end.set(hoverEntity.getPosition());

                        final int draggedTag = (int) draggedEntity.getTag();
                        final int hoverTag = (int) hoverEntity.getTag();

                        if (draggedTag != selectedIndex) {
                            onWrongAnswer(hoverEntity);
                        } else {
                            final boolean isValidHover = selectedIndex == getScene3Controls().size() || (
                                    hoverTag == selectedIndex + 1
                            );
                            if (isValidHover) {
                                selectEntity(hoverEntity, x, y);
                            } else {
                                onWrongAnswer(hoverEntity);
                            }
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {

                    if (activePath == null) {
                        return;
                    }

                    // Letting go without reaching a valid control drops only the line in progress,
                    // and lines already committed stay on screen. Controls below selectedIndex are
                    // then disabled, so a line can't start from one already passed.
                    PScene6World.this.removeEntity(activePath);
                    activePath = null;

                    getScene3Controls().stream().filter(this::isLowerIndex).forEach(it -> {
                        it.disable();
                    });

                    finishDrag();
                }
            });

            // Completion removes every committed line entity and empties the list. It resumes the
            // bone slots that initScene3Slot suspended, then fades out, ends the title and stops.
            setCompleteAction(() -> {
                return new TimedFunctionAction() {

                    private void clearPath(BezierPathEntity it) {
                        PScene6World.this.removeEntity(it);
                    }

                    private static void resetSlot(BoneSlotEntity it) {
                        it.resumeBoneSlots();
                    }

                    @Override
                    public void execute() {
                        playEffectNamed("p_$");
                        getActivePaths().stream().forEach(this::clearPath);
                        getActivePaths().clear();
                        getScene3Controls().stream().forEach(it -> resetSlot(it));
                        PScene6World.this.fadeOut(3);
                        endTitle();

                        stop();
                    }
                };
            });
        }

        private void playFairyTalk() {
            playTalkAudio(getFairyEntity(), "p_scene6_7c_z");
        }

        /**
         * Waits until world3 is enabled, then sorts the controls by tag. Each pass schedules one
         * 0.5 s swipe hint per pair of neighbouring tags. With five controls, four hints start at
         * 0, 1, 2 and 3 s. The pass then sleeps size / FrameTiming.STEP * 1000 ms plus 50 ms.
         */
        public void run() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep((long) 50);
            }
            final List<BoneSlotEntity> sorted = new ArrayList<>(getScene3Controls()).stream()
                    .sorted(Comparator.comparingInt(it -> (int) it.getTag()))
                    .collect(Collectors.toList());
            while (!hasFinished()) {
                if (world3.isEnabled()) {

                    // Hint i starts i seconds after the round begins. The drag hint itself is
                    // posted to Plugins.threadExecutor.
                    for (int i = 0; i < sorted.size() - 1; i++) {
                        final Vector2 start = sorted.get(i).getPosition();
                        final Vector2 end = sorted.get(i + 1).getPosition();
                        // show the drag hint from each slot to the next one, one per second
                        world3.delayRun(() -> {
                            Plugins.threadExecutor.post(() -> {
                                world3.swipeTimed(start, end, 0.5f);
                            });
                        }, i * 1.0f);
                    }
                    Thread.sleep((int) (sorted.size() / FrameTiming.STEP * 1000));
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Runs "cutscene_1". When it finishes, scene 1 track 11, the value of BOAT_SPINE_ID, is paused
     * during the box hunt.
     */
    private class BoatPauseStage extends FluentSpineStage {
        @Override
        public void prepare() {
            setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        getScene1Entity().getTrack(11).pause();
                    }
                };
            });
        }
    }

    /**
     * Runs "cutscene_1a". When it finishes, the boat track resumes, the scene 2 controls fly in
     * and per-frame bouncing is registered. A trigger then waits until every scene 2 control is
     * enabled, which happens only as each control's return tween ends in applyBounceVelocity. Once
     * that holds, retry stops the action 0.2 s later. With eight controls, the last one starts at
     * 0.35 s and lands at 1.25 s, so the stage ends at about 1.45 s.
     */
    private class BoatResumeStage extends FluentSpineStage {
        @Override
        public void prepare() {
            setFinishActionSupplier(() -> {
                return new TimedFunctionAction() {

                    private static boolean isSlotEnabled(BoneSlotEntity it) {
                        return it.isEnabled();
                    }

                    private boolean allSlotsEnabled() {
                        return getScene2Controls().stream().allMatch(it -> isSlotEnabled(it));
                    }

                    private void retry() {
                        PScene6World.this.delayRun(() -> {
                            stop();
                        }, 0.2f);
                    }

                    @Override
                    public void execute() {
                        PScene6World.this.getScene1Entity().getTrack(11).resume();

                        PScene6World.this.animateControlsIn();

                        PScene6World.this.registerBounceUpdate();

                        PScene6World.this.createTrigger(() -> {
                            return allSlotsEnabled();
                        }, () -> {
                            retry();
                        });
                    }
                };
            });
        }
    }

    /**
     * Find game on scene 2: the first six controls are the right ones and the rest are extras.
     * Each is dragged, and on release it tweens back to where it was pressed. A success plays that
     * control's match animation on its own match track.
     */
    private class Game1FindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_306");
            showTitleAndSpeak(ObtenoWordBank.FIND_WORDS);
            playTalkAudio(getYangYangEntity(), "p_scene6_3_yangyang").setTask(this::playSevenAFinish);
            setIdleActionSupplier(() -> playSevenBFinish());
            // subList is a view of scene2Controls, and withoutAll gives every control outside it,
            // the extras.
            final List<BoneSlotEntity> dropEntities = getScene2Controls().subList(0, 6);
            final List<BoneSlotEntity> freeEntities = ListUtils.withoutAll(getScene2Controls(), dropEntities);

            setEntities(dropEntities);
            setExtraEntities(freeEntities);

            setTouchMode(TouchMode.Drag);

            setPressAction((it, fromIt) -> {
                return new InstantFunctionAction() {

                    @Override
                    public void execute() {
                        createSoundNamed("touch_down_wood_5");

                        it.suspendBoneSlots();
                        // Disabled while held and re-enabled by the entity end action. The press
                        // position is stored so the drop action can return the control there.
                        it.disable();

                        it.put(LadderState.TOUCH_DOWN_POSITION, it.getPosition());
                    }
                };
            });

            setSuccessAction((it) -> {
                return new TimedFunctionAction() {

                    private void finishA() {
                        setDelay(HALF_DURATION);
                    }

                    private void finishB() {
                        setDelay(HALF_DURATION);
                    }

                    @Override
                    public void execute() {
                        // The effect and the match animation "game_1_<tag>_match" on the tag + 250
                        // track run side by side, each ending in its own setDelay(HALF_DURATION).
                        playEffectNamed("pp_p_$").setTask(this::finishA);
                        it.resumeBoneSlots();
                        final int track = (Integer) it.get(LadderState.MATCH_TRACK_INDEX);
                        getScene2Entity().setTrackAnimation(track, "game_1_" + it.getTag() + "_match")
                                .setTask(this::finishB);
                    }
                };
            });
            setFailAction((it) -> {
                return new TimedFunctionAction() {

                    private void finishWrong() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        createSoundNamed("wrong_answer_19");

                        RotationWobble.wobble(it).setTask(this::finishWrong);
                    }
                };
            });
            setDropAction(((it, fromIt) -> {
                return new TimedFunctionAction() {

                    @Override
                    public void execute() {
                        // Returns the control over half a second to the position stored on press.
                        // The action stops only when that tween ends.
                        it.tweenPosition((Vector2) it.get(LadderState.TOUCH_DOWN_POSITION), HALF_DURATION)
                                .setTask(() -> {
                                    stop();
                                });
                    }
                };
            }));
            setEntityEndAction(it -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        it.resumeBoneSlots();
                        it.enable();
                    }
                };
            });
            // Completion hides the hint and loops "<tag>_idle" on each right control's idle track
            // (tag + 200). It applies each control's current position as a bone offset at frame 0
            // of "game_1_finish", then plays that animation. When it ends, "ladder_idle" loops on
            // LADDER_TRACK and the action stops.
            setCompleteActionSupplier(() -> {
                return new TimedFunctionAction() {

                    private void playIdle(BoneSlotEntity it) {
                        getScene2Entity().setTrackAnimation((Integer) it.get(LadderState.IDLE_TRACK_INDEX),
                                it.getTag() + "_idle").loop();
                    }

                    private void playFinishAnimation(String name, BoneSlotEntity it) {
                        getScene2Entity().applyBoneOffsetByName(name, it.getBoneName(), 0, it.getPosition());
                    }

                    private void finishWithLadder() {
                        getScene2Entity().setTrackAnimation(LADDER_TRACK, "ladder_idle").loop();
                        stop();
                    }

                    @Override
                    public void execute() {
                        hintEntity.hide();

                        dropEntities.stream().forEach(this::playIdle);
                        dropEntities.stream().forEach(it -> {
                            playFinishAnimation("game_1_finish", it);
                        });
                        getScene2Entity().setAnimation("game_1_finish")
                                .setTask(this::finishWithLadder);
                        endTitle();
                    }
                };
            });
        }

        private void playSevenAFinish() {
            playTalkAudio(getYangYangEntity(), "p_scene6_4_yangyang");
        }

        private Action playSevenBFinish() {
            return playTalkAudio(getYangYangEntity(), "p_scene6_5_yangyang");
        }
    }

    /**
     * Box hunt on scene 1: the "box_right_..." slots are the right picks and the "box_wrong_..."
     * slots are extras. A correct pick reveals its slot and adds "box_<tag>_match" to scene 1.
     */
    private class BoxFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        private void playBoxIntro() {
            playTalkAudio(getYangYangEntity(), "p_scene6_2b_yangyang");
        }

        private Action playBoxOutro() {
            return playTalkAudio(getYangYangEntity(), "p_scene6_2c_yangyang");
        }

        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_305");
            showTitleAndSpeak(ObtenoWordBank.FIND_WORDS);
            playTalkAudio(getFairyEntity(), "p_scene6_2a_z").setTask(this::playBoxIntro);
            setIdleActionSupplier(() -> playBoxOutro());
            setEntities(getScene1Entity().findBoneSlots("box_right_$"));
            setExtraEntities(getScene1Entity().findBoneSlots("box_wrong_$"));
            setSuccessAction((it) -> {
                return new TimedFunctionAction() {

                    private void finishA() {
                        setDelay(HALF_DURATION);
                    }

                    private void finishB() {
                        setDelay(HALF_DURATION);
                    }

                    @Override
                    public void execute() {
                        playEffectNamed("p_$").setTask(this::finishA);
                        // Sets the pick's alpha to 0, then fades it in to 1 over 0.266 s. The
                        // click effect plays at the pick's position.
                        it.withAlpha(0).tweenAlpha(1, 0.266f).setTask(this::finishB);
                        SpineEffectFactory.playSpineEffect(BoxFindStage.this.getJadeWorld(), "vfx_click_right", it.getPosition());
                        final String name = "box_" + it.getTag() + "_match";
                        getScene1Entity().addAnimation(name);
                    }
                };
            });

            setFailAction((it) -> {
                return new TimedFunctionAction() {

                    private void finishWrong() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        // The wrong-pick voice depends on the tag: tags 1 and 2 play the "e" line,
                        // tags 3 and 4 the "h" line, and any other tag the "f" line.
                        if (((int) it.getTag()) == 1 || ((int) it.getTag()) == 2) {
                            playTalkAudio(getYangYangEntity(), "p_scene6_game1_e_yangyang");
                        } else if (((int) it.getTag()) == 3 || ((int) it.getTag()) == 4) {
                            playTalkAudio(getYangYangEntity(), "p_scene6_game1_h_yangyang");
                        } else {
                            playTalkAudio(getYangYangEntity(), "p_scene6_game1_f_yangyang");
                        }
                        // Three steps of 0.2, 0.166 and 0.333 s, about 0.7 s in total, with values
                        // 1, 1 and 0. The action stops when the timeline's task runs.
                        it.withAlpha(0).createTimeline(
                                400,
                                new float[] {
                                        1.0f, 1.0f, 0.0f
                                },
                                new float[] {
                                        0.2f,  0.166f, 0.333f
                                }).setTask(this::finishWrong);
                        SpineEffectFactory.playSpineEffect(BoxFindStage.this.getJadeWorld(), "vfx_click_wrong", it.getPosition());
                    }
                };
            });
            setCompleteActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        PScene6World.this.fadeOut(3);
                        endTitle();
                    }
                };
            });
        }
    }

    /**
     * Keys for values stored on scene 2 controls: the idle and match track numbers, the bounce
     * velocity, and the position at touch down.
     */
    private enum LadderState {
        IDLE_TRACK_INDEX, MATCH_TRACK_INDEX, VELOCITY, TOUCH_DOWN_POSITION,
    }

    private SpineAnimationEntity3 scene0Entity;

    private SpineAnimationEntity3 scene1Entity;

    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 scene3Entity;

    private SpineAnimationEntity3 fairyEntity;

    /**
     * World-sized rectangle from (0, 0) that bouncing controls reflect off.
     */
    private Rectangle boundsRect;

    /**
     * Scene 2 controls in findBoneSlots order. Their positions in this list decide the pairing in
     * TargetMatcher, and the first six are the right ones in the find game.
     */
    private List<BoneSlotEntity> scene2Controls;

    private List<BoneSlotEntity> scene3Controls;

    /**
     * Lines committed in the connect game. ConnectStage.defineActions replaces the list and its
     * complete action empties it.
     */
    private List<BezierPathEntity> activePaths;

    /**
     * Stages run in this order. Stages given a name with withName alternate with the games, and
     * the final cutscene gets a duration of 0.3.
     */
    private void startCutscenes() {
        startStages(
                new BoatPauseStage().withName("cutscene_1"), new BoxFindStage(), new BoatResumeStage().withName("cutscene_1a"),
                new Game1FindStage(), new Game1PairingStage(),
                new Track201Stage().withName("cutscene_2"), new ConnectStage(),
                new FluentSpineStage().withName("cutscene_2a"),
                new RopeStage(1), new Rescue2Stage().withName("cutscene_2b"),
                new RopeStage(2), new Rescue1Stage().withName("cutscene_2c"),
                new Game2PairingStage(),
                new Cutscene3Stage().withName("cutscene_3").withDuration(0.3f)
        );
    }

    /**
     * Pairs by position: the scene 2 control at index i in scene2Controls belongs with
     * candidates.get(i). Only enabled candidates count, so targets already matched, which the
     * match action disables, drop out.
     */
    private class TargetMatcher implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {
        private List<BoneSlotEntity> candidates;

        public TargetMatcher(List<BoneSlotEntity> candidates) {
            this.candidates = candidates;
        }

        private List<BoneSlotEntity> findMatches(BoneSlotEntity dropEntity) {
            return candidates.stream()
                    .filter(it -> isMatchCandidate(dropEntity, it))
                    .collect(Collectors.toList());
        }

        private static boolean isEnabledSlot(BoneSlotEntity it) {
            return it.isEnabled();
        }

        private static boolean isMatchCandidate(BoneSlotEntity dropEntity, BoneSlotEntity it) {
            // A target counts as hit only if it is still enabled and the dropped entity's shape
            // overlaps it.
            return it.isEnabled() && dropEntity.intersectsEntity(it);
        }

        @Override
        public List<BoneSlotEntity> getCandidates() {
            return candidates.stream().filter(it -> isEnabledSlot(it)).collect(Collectors.toList());
        }

        /**
         * If the dropped control overlaps its own target, the match is true with that target, even
         * when it overlaps others too. If it overlaps only other targets, the result is false with
         * the first of them. If it overlaps none, the result is false with null. For example,
         * control index 2 overlapping targets 2 and 4 gives true with target 2, and overlapping
         * only target 4 gives false with target 4.
         */
        @Override
        public PairingStage.MatchResult<BoneSlotEntity> match(BoneSlotEntity dropEntity) {
            BoneSlotEntity targetEntity = findMatch(dropEntity);
            List<BoneSlotEntity> matches = findMatches(dropEntity);

            if (matches != null && matches.size() > 0) {
                if (matches.contains(targetEntity)) {
                    return new PairingStage.MatchResult<BoneSlotEntity>(true, targetEntity);
                } else {
                    return new PairingStage.MatchResult<BoneSlotEntity>(false, matches.get(0));
                }
            } else {
                return new PairingStage.MatchResult<BoneSlotEntity>(false, null);
            }
        }

        public List<BoneSlotEntity> getSourceList() {
            return candidates;
        }

        @Override
        public BoneSlotEntity findMatch(BoneSlotEntity fromEntity) {
            // Entities not in scene2Controls get null. A control at index i needs candidates to
            // hold at least i + 1 entries.
            if (getScene2Controls().contains(fromEntity)) {
                return candidates.get(getScene2Controls().indexOf(fromEntity));
            }
            return null;
        }
    }

    /**
     * Tag 4, for example, gets idle track 204 and match track 254. The starting position is saved
     * as ORG_POSITION, which startSlotReturn flies the control back to.
     */
    private static void initScene2Slot(BoneSlotEntity it) {
        it.put(LadderState.IDLE_TRACK_INDEX, (int) it.getTag() + IDLE_TRACK_BASE);
        it.put(LadderState.MATCH_TRACK_INDEX, (int) it.getTag() + MATCH_TRACK_BASE);
        it.put(ViewState.ORG_POSITION, it.getPosition());
        it.setOriginY(0);
    }

    private static void initScene3Slot(BoneSlotEntity it) {
        // Raised above the connect lines. Its bone slots stay suspended until the connect game's
        // complete action resumes them.
        it.setZOrder(SLOT_Z_ORDER);
        it.suspendBoneSlots();
    }

    private static boolean isOverlappingOther(BoneSlotEntity it, BoneSlotEntity otherIt) {
        // Only other controls that are suspended and overlapping count, and a control never counts
        // itself.
        return otherIt != it && otherIt.isSuspended() && otherIt.intersectsEntity(it);
    }

    private static void bounceBetween(Shape2D shape2D, BoneSlotEntity it, BoneSlotEntity otherIt) {
        final Shape2D otherShape2D = otherIt.getArea();
        // Passes both velocity vectors, so ShapeUtils can change both controls' motion.
        ShapeUtils.bounceBoth(shape2D, otherShape2D, (Vector2) it.get(LadderState.VELOCITY),
                (Vector2) otherIt.get(LadderState.VELOCITY));
    }

    /**
     * Runs each frame after registerBounceUpdate. Each control that has a VELOCITY and is
     * suspended moves by velocity × FrameTiming.STEP, then bounces off boundsRect. For example, a
     * velocity of (40, -20) with a step of 0.02 moves it by (0.8, -0.4). Against other controls,
     * it is tested only against those later in the list, so each pair is tested once per frame and
     * bounces off at most one other.
     */
    private void updateBouncingSlots(GameWorld gameWorld, float delta) {
        for (int i = 0; i < scene2Controls.size(); i++) {

            final BoneSlotEntity it = scene2Controls.get(i);
            if (!it.contains(LadderState.VELOCITY) || !it.isSuspended()) {
                continue;
            }

            final Vector2 velocity = (Vector2) it.get(LadderState.VELOCITY);

            it.setPosition(it.getX() + velocity.x * FrameTiming.STEP,
                    it.getY() + velocity.y * FrameTiming.STEP);

            // bounce on edges
            final Shape2D shape2D = it.getArea();
            ShapeUtils.bounce(shape2D, boundsRect, velocity);

            // bounce on others
            scene2Controls.stream().skip(i + 1)
                    .filter(otherIt -> isOverlappingOther(it, otherIt))
                    .findFirst()
                    .ifPresent(otherIt -> bounceBetween(shape2D, it, otherIt));
        }
    }

    private static void clearDragTween(BoneSlotEntity it) {
        it.put(GameState.TOUCH_DOWN_TWEEN, null);
    }

    /**
     * Scales the control to 1.2 over 0.1 s and stores the tween. When it ends, clearDragTween sets
     * the stored value to null, which is how endTouchDown can tell whether the tween is still
     * running.
     */
    void startTouchDown(BoneSlotEntity it) {
        final Action tween = it.tweenScale(1.2f, 0.1f);
        tween.addTask(() -> clearDragTween(it));
        it.put(GameState.TOUCH_DOWN_TWEEN, tween);
    }

    private static void tweenSlotFade(BoneSlotEntity it, float duration) {
        it.tweenScale(1.0f, duration);
    }

    /**
     * If the touch-down tween is still running, the scale back to 1.0 is queued after it so the two
     * tweens don't overlap. Otherwise it starts right away.
     */
    void endTouchDown(BoneSlotEntity it, float duration) {
        // Null here means the touch-down tween has already ended, or that startTouchDown was never
        // called for this control.
        final Action tween = (Tween) it.get(GameState.TOUCH_DOWN_TWEEN);
        if (tween != null) {
            tween.addTask(() -> tweenSlotFade(it, duration));
        } else {
            it.tweenScale(1.0f, duration);
        }
    }

    private static void rotateBone(Bone ikData, float value) {
        ikData.setRotation(value);
    }

    /**
     * Tweens a FloatObject from startAngle to endAngle. Its listener writes each new value into
     * the bone's rotation, so the bone turns on every tween step.
     */
    public void tweenRopeAngle(Bone ikData, float startAngle, float endAngle, float duration) {
        final FloatObject value = new FloatObject(startAngle);
        value.setListener(it -> rotateBone(ikData, it));
        Tween.to(value, 2001, duration)
                .target(endAngle)
                .start(getActionTarget());
    }

    /**
     * Re-enables the control and resumes its bone slots. Its velocity is half the return flight's
     * displacement, so it keeps moving the way it flew in. For example, flying from (100, 300) to
     * (400, 200) gives a velocity of (150, -50).
     */
    private static void applyBounceVelocity(BoneSlotEntity it, Vector2 orgPos, Vector2 startPos) {
        it.enable();
        it.resumeBoneSlots();
        final Vector2 velocity = orgPos.cpy().sub(startPos).scl(0.5f);
        it.put(LadderState.VELOCITY, velocity);
    }

    /**
     * Hides the scene 1 slot and shows the scene 2 control on the spot, and at the scale, where the
     * scene 1 slot was. It then tweens the control back to its ORG_POSITION and scale 1 over
     * "duration". Only after the scale tween completes does the control get enabled and receive a
     * VELOCITY.
     */
    private static void startSlotReturn(BoneSlotEntity it, BoneSlotEntity otherIt,
            float radius, Vector2 startPos, float duration) {
        it.setVisible(false);
        otherIt.setVisible(true);
        otherIt.setScale(radius);
        otherIt.setPosition(startPos);
        // ORG_POSITION is the position recorded in initScene2Slot.
        final Vector2 returnOrgPos = (Vector2) otherIt.get(ViewState.ORG_POSITION);
        otherIt.tweenPosition(returnOrgPos, duration);
        // The velocity is set only when the scale tween ends, and the control is enabled at the
        // same moment, which BoatResumeStage's trigger waits for.
        otherIt.tweenScale(1.0f, duration).setTask(() -> applyBounceVelocity(otherIt, returnOrgPos, startPos));
    }

    /**
     * Shuffles a copy of the controls, so the launch order changes each run while scene2Controls
     * keeps its order. Each control is disabled and suspended at once. The scene 1 slot with the
     * same tag gives its start position and radius, which are read now, before the delay. Launch i
     * waits i × 1.5 / 30 = 0.05 i s, so the fourth control (i = 3) starts at 0.15 s.
     */
    private void animateControlsIn() {
        List<BoneSlotEntity> shuffled = new ArrayList<>(scene2Controls);
        ListUtils.shuffle(shuffled);
        createSoundNamed("select_in");
        for (int i = 0; i < shuffled.size(); i++) {
            final BoneSlotEntity it = shuffled.get(i);

            it.disable();
            it.suspendBoneSlots();

            final BoneSlotEntity otherIt = scene1Entity.getBoneSlot(it.getTag() + "_control");
            final Vector2 orgPos = otherIt.getPosition();
            final float radius = otherIt.getRadius();

            delayRun(() -> startSlotReturn(otherIt, it, radius, orgPos, 0.9f), i * 1.5f / 30f);
        }
    }

    /**
     * Fetches the four Spine entities by name, sets scene 1's and scene 3's "bg" regions and the
     * idle keywords. It wraps "yy" in a YangYangEntity that takes the original's place. The fairy
     * and YangYang are then attached to scene 1 bone slots. Finally, the scene 2 and scene 3
     * control lists are collected and initialised, and the bounce bounds are sized to the world.
     */
    @Override
    public void initEntities() {
        super.initEntities();

        this.scene1Entity = (SpineAnimationEntity3) findEntityByName("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        this.scene1Entity.setSlotKeyword(1, "idle_1");
        this.scene1Entity.setSlotKeyword(2, "idle_2");
        this.scene1Entity.setSlotKeyword(3, "idle_3");
        this.scene1Entity.setSlotKeyword(4, "idle_4");
        this.scene1Entity.setSlotKeyword(5, "idle_5");
        this.scene1Entity.setSlotKeyword(BOAT_SPINE_ID, "boat_idle");

        this.scene2Entity = (SpineAnimationEntity3) findEntityByName("scene_2");

        this.scene3Entity = (SpineAnimationEntity3) findEntityByName("scene_3");
        this.scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        this.fairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYangEntity);
        // Attached to scene 1 control slots, so both speakers take their position from scene 1.
        scene1Entity.getBoneSlot("sz_control").attachChild(fairyEntity, "sz_facade");
        scene1Entity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");

        scene2Controls = this.scene2Entity.findBoneSlots("$_control");
        scene2Controls.stream().forEach(PScene6World::initScene2Slot);

        scene3Controls = this.scene3Entity.findBoneSlots("$_control");
        scene3Controls.stream().forEach(PScene6World::initScene3Slot);

        boundsRect = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
    }

    /**
     * Adds a new listener on every call, and BoatResumeStage calls it once per run of that stage.
     */
    void registerBounceUpdate() {
        addUpdateListener(this::updateBouncingSlots);
    }

    @Override
    public void init() {
        super.init();
        // In debug mode only, scene 2 gets a Spine debug renderer that draws bounding boxes.
        if (DebugUnlock.debugMode) {
            SkeletonRendererDebug renderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            renderer.setBoundingBoxes(true);
            scene2Entity.setDebugRenderer(renderer);
        }
    }

    /**
     * Starts three background audio loops and both actor idle loops, resets "cutscene_1", then
     * starts the stage chain. It relies on initEntities having filled in scene1Entity.
     */
    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_water");
        createAudio("bg_idle_rain");
        createAudio("bg_idle_boat_3");
        scene1Entity.setTrackAnimation(ACTOR_1_TRACK, "actor_1_idle").loop();
        scene1Entity.setTrackAnimation(ACTOR_2_TRACK, "actor_2_idle").loop();
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    SpineAnimationEntity3 getScene1Entity() {
        return scene1Entity;
    }

    /**
     * ConnectStage replaces this list each time it defines its actions, so holding an older
     * reference gives a stale list.
     */
    List<BezierPathEntity> getActivePaths() {
        return activePaths;
    }

    void setActivePaths(List<BezierPathEntity> paths) {
        activePaths = paths;
    }

    SpineAnimationEntity3 getScene3Entity() {
        return scene3Entity;
    }

    SpineAnimationEntity3 getFairyEntity() {
        return fairyEntity;
    }

    List<BoneSlotEntity> getScene2Controls() {
        return scene2Controls;
    }

    Color getCorrectColor() {
        return correctColor;
    }

    Color getWrongColor() {
        return wrongColor;
    }

    YangYangEntity getYangYangEntity() {
        return yangYangEntity;
    }

    SpineAnimationEntity3 getScene2Entity() {
        return scene2Entity;
    }

    List<BoneSlotEntity> getScene3Controls() {
        return scene3Controls;
    }
}
