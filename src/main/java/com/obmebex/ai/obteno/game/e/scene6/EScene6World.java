/*
 * Runs a tailoring scene as a fixed sequence of stages over three Spine entities: an opening
 * cutscene, a drag-to-fold cloth, a chalk path trace, a scissors-to-cut-area pairing, a
 * pick-the-right-thread stage, a second cutscene, two skirt pulls and a closing cutscene.
 * onPrepare looks up the entities and swaps in their backgrounds, and every inner stage class
 * reads them through the shared fields, so onPrepare has to run before markGameStarted launches
 * the sequence. Each stage registers factories for its sounds, voice effects and animation-driven
 * actions, and most timed actions end by calling stop() from the task of the animation they
 * started. The fold and skirt stages also supply autoPlay loops that post synthetic drags.
 */
package com.obmebex.ai.obteno.game.e.scene6;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class EScene6World extends BaseSceneWorld<EScene6Game, EScene6Asset> {

    public EScene6World(EScene6Asset data) {
        super(data);
    }

    /**
     * The three entities are looked up once in onPrepare and then shared by all inner stages:
     * sceneEntity drives the chalk, scissors and thread stages, gameEntity the two skirt stages,
     * and catEntity the cloth fold.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each named entity is a SpineAnimationEntity3; the bg region of scene_1
        // and scene_2 is replaced with the bg1 and bg2 textures, while scene_3 keeps its own.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg1"));

        gameEntity = (SpineAnimationEntity3) getEntity("scene_2");
        gameEntity.setRegion("bg", asset.getTextureRegion("bg2"));

        catEntity = (SpineAnimationEntity3) getEntity("scene_3");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 here, before markGameStarted starts the stage sequence, which itself
        // opens with that same cutscene.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startCutscenes();
    }

    private void startCutscenes() {
        // The stages are listed in play order; the two SkirtStage instances differ only by index,
        // and the one with index 2 is the one that fades out and ends the title in its complete
        // action.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ClothFoldStage(),
                new ChalkPaintStage(),
                new ScissorCutStage(),
                new ThreadFindStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new SkirtStage(1),
                new SkirtStage(2),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Cloth folding: the player drags the complete_cloth bone slot, and the drag progress sets the
     * playback speed of catEntity's progress animation until the fold is far enough along to count
     * as placed.
     */
    private class ClothFoldStage extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity cloth;

        @Override
        public void defineActions() {

            showTitleAndSpeak(ObtenoWordBank.F);

            playEffectNamed("e_scene6_1a_guard");
            setHintFactory(entity -> createHintAction(entity));
            setPreAction(() -> createIntroAction());

            cloth = catEntity.getBoneSlot("complete_cloth");
            setEntity(cloth);

            // The progress animation must be set before the drag handler runs, because onDragMove
            // changes its speed and reads its time.
            catEntity.setAnimationName("progress");

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {

                // Holds the last progress value seen, so repeated move events that carry the same
                // progress are skipped.
                private float lastProgress;

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float dx, float dy, float progress, float dt) {
                    // lastProgress is updated before the negative check, so a negative value is
                    // recorded but changes nothing else.
                    if (progress != lastProgress) {
                        lastProgress = progress;

                        if (progress < 0) {
                            return;
                        }

                        // Progress is scaled by 450 into a speed ratio; for example a progress of
                        // 225 gives setSpeed(0.5), and a progress of 450 gives 1.
                        float ratio = 1.0f * progress / 450;
                        catEntity.setSpeed(ratio);

                        // Once the animation time passes 0.95, the fold counts as done: all Audio
                        // actions are stopped, the finish sound plays, the slot is disabled and
                        // catEntity is tweened towards 1 over one third before the slot is placed.
                        if (catEntity.getTime() > 1 * 0.95f) {
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            createSoundNamed("fold_finish");
                            // Disabling here is what onDragEnd later checks, so a drag that
                            // completed the fold does not also play the wrong sound and rewind.
                            entity.disable();
                            catEntity.createMoveTween(1, 1.0f / 3).setTask(() -> onFoldComplete(entity));
                        }
                    }
                }

                private void onFoldComplete(BoneSlotEntity entity) {
                    placeEntity(entity);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Seeds lastProgress with the press x, so the first move only counts if its
                    // progress differs from that value.
                    lastProgress = x;
                    stopSoundNamed("fold");
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float dragX, float dragY) {
                    // A slot that is still enabled at drag end means the 0.95 threshold was not
                    // reached; the cloth is disabled, tweened back to 0 over one third and only
                    // re-enabled when that tween ends, which blocks a new drag during the rewind.
                    if (entity.isEnabled()) {
                        createSoundNamed("fold_wrong");
                        entity.disable();
                        catEntity.createMoveTween(0, 1.0f / 3).setTask(() -> enableEntity(entity));
                    }
                    stopSoundNamed("fold");
                }

                private void enableEntity(BoneSlotEntity entity) { entity.enable(); }
            });

            // The start action shows the hint animation and starts the background music; the
            // complete action plays the finish animations.
            setStartAction(() -> createHintSoundAction());
            setCompleteAction(() -> createFoldCompleteAction());
        }

        /**
         * The entity argument is not used; the hint is always catEntity's hint animation played
         * without a track.
         */
        private Action createHintAction(BoneSlotEntity entity) {
            return catEntity.playWithoutTrack("hint");
        }

        private Action createIntroAction() {
            return playEffectNamed("e_scene6_2_yangyang");
        }

        private Action createHintSoundAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The returned animation state gets alpha 1 so the hint is fully visible when
                    // the stage starts.
                    catEntity.playWithoutTrack("hint").getAnimationState().setAlpha(1);
                    playMusicNamed("bgm_v1_36");
                }
            };
        }

        private Action createFoldCompleteAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The game_1_finish animation is started on both catEntity and sceneEntity;
                    // each one's task sets a 0.5 delay when it finishes.
                    catEntity.findTrack("hint");
                    catEntity.setAnimation("game_1_finish").setTask(() -> waitCat());
                    sceneEntity.setAnimation("game_1_finish").setTask(() -> waitGame());
                }

                private void waitCat() {
                    setDelay(0.5f);
                }

                private void waitGame() {
                    setDelay(0.5f);
                }
            };
        }

        // Shows the drag hint from the cloth's center towards the right
        private void showDragHint() {
            swipe(cloth.getCenter(), cloth.getCenter().add(500.0F, 0.0F));
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until actions are enabled. After that it posts a drag hint to
            // Plugins.threadExecutor on every 50 ms tick while enabled, stopping when the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> showDragHint());
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Chalk tracing: the chalk_control slot is dragged along the path_1 bone and slot of
     * sceneEntity, under the control of SpineDragController.
     */
    private class ChalkPaintStage extends SpineDragController {

        @Override
        public void prepare() {
            playEffectNamed("e_scene6_2a_guard");
            // The end action factory plays the second voice effect for this stage.
            setEndActionFactory(() -> createIntroAction());

            BoneSlotEntity chalk = sceneEntity.getBoneSlot("chalk_control");
            setTouchDownFactory((entity, vector2) -> createTouchDownAction(entity, vector2));

            // Binds the drag to the path_1 bone and slot; the chalk slot is the handle the player
            // touches.
            initSpine(sceneEntity, "path_1",
                    sceneEntity.findBone("path_1"), sceneEntity.findSlotByName("path_1"), chalk);

            // Each bone on the path is wrapped in a BoneLink built with the value 210.
            setLinkFactory(bone -> createBoneLink(bone));
            // The move factory's action runs as the chalk moves, the drag-end factory's action
            // stops the paint sound, and the cancel and start factories play game_2_start and
            // game_2_finish respectively.
            setMoveFactory((start, end) -> createPaintStartAction(start, end));
            setDragEndFactory(pos -> createPaintEndAction(pos));
            setCancelActionFactory(() -> createStartAction());
            setStartActionFactory(() -> createFinishAction());
        }

        private Action createIntroAction() {
            return playEffectNamed("e_scene6_2b_yangyang");
        }

        private Action createTouchDownAction(Entity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Static and stateless, so a fresh BoneLink is made for every bone the controller asks
         * for.
         */
        private static BoneLink createBoneLink(Bone bone) { return new BoneLink(bone, 210); }

        private Action createPaintStartAction(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Starts the paint sound only when none is playing, so the many move events of
                    // one drag share a single looping sound instead of stacking copies.
                    if (findSoundByName("paint") == null) {
                        createSoundNamed("paint");
                    }
                }
            };
        }

        /**
         * Stopping paint here pairs with the start check above: the next move after a new press
         * sees no paint sound and starts it again.
         */
        private Action createPaintEndAction(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("paint");
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action ends only when game_2_start finishes, so whatever runs after it
                    // waits for the full animation.
                    sceneEntity.setAnimation("game_2_start").setTask(() -> onFinished());
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Uses setAnimationQueue rather than setAnimation, so game_2_finish is queued
                    // on the entity, and stop() runs from its task.
                    sceneEntity.setAnimationQueue("game_2_finish").setTask(() -> onFinished());
                }
                private void onFinished() {
                    stop();
                }
            };
        }
    }

    /**
     * Scissors cutting: the scissors_control slot must be dropped onto the cut_area slot, and the
     * successful pair plays the cut animations.
     */
    private class ScissorCutStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            playEffectNamed("e_scene6_2c_guard");

            setPrimaryAction(() -> createIntroAction());

            BoneSlotEntity scissors = sceneEntity.getBoneSlot("scissors_control");
            BoneSlotEntity cutArea = sceneEntity.getBoneSlot("cut_area");
            // A SingleMatcher built on cut_area is what makes cut_area the only accepted target
            // for the scissors.
            setSingleEntity(scissors, new PairingStage.SingleMatcher(cutArea));

            setPressAction((entity, vector2) -> createTouchDownAction(entity, vector2));
            setBeginAction(() -> createStartAction());
            // The match action is explicitly null; the cut is handled by the pair action
            // registered next.
            setMatchAction(null);
            setPairAction((control, target) -> createCutAction(control, target));
            // setIntroAction receives the finish action, so game_3_cut_finish plays through that
            // slot.
            setIntroAction(() -> createFinishAction());
        }

        private Action createIntroAction() {
            return playEffectNamed("e_scene6_2d_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");
                }
            };
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_3_start").setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createCutAction(BoneSlotEntity scissors, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // This anchors scissors' bone in game_3_cut_start at the scissors' current
                    // position before that animation plays.
                    sceneEntity.applyBoneOffsetByName("game_3_cut_start", scissors.getBoneName(), 0, scissors.getPosition());
                    // Chain of three steps: game_3_cut_start, then game_3_cut_progress on the main
                    // track while game_3_cut_idle loops on track 1.
                    sceneEntity.setAnimation("game_3_cut_start").setTask(() -> startCutIdle());
                }

                private void startCutIdle() {
                    sceneEntity.setAnimation("game_3_cut_progress").setTask(() -> finishCutProgress());
                    // Track 1 plays on top of the progress animation; the loop keeps it going for
                    // however long game_3_cut_progress lasts.
                    sceneEntity.setTrackAnimation(1, "game_3_cut_idle").loop();
                }

                private void finishCutProgress() {
                    // Track 1 is reset before stop(), so the looping idle animation does not keep
                    // playing after the cut ends.
                    sceneEntity.resetTrack(1);
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_3_cut_finish").setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }

            };
        }
    }

    /**
     * Thread picking: the threads matched by thread_$_control are all draggable, the first is the
     * correct one, and the rest are extras that trigger the wrong feedback.
     */
    private class ThreadFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            playEffectNamed("e_scene6_2f_guard");

            setIdleActionSupplier(() -> createGuardAction());
            // The list must hold at least one slot, since get(0) is read for the correct thread.
            List<BoneSlotEntity> threads = sceneEntity.findBoneSlots("thread_$_control");
            setSingleEntity(threads.get(0));
            // The extras are the same list without its first element; for three matched threads,
            // one is correct and two are extras.
            setExtraEntities(ListUtils.without(threads, threads.get(0)));
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, vector) -> createTouchDownAction(entity, vector));
            setStartActionSupplier(() -> createGameStartAction());
            setSuccessAction(entity -> createCorrectAction(entity));
            setFailAction(entity -> createWrongAction(entity));
            // The entity start action undoes the touch-down action, resuming the bone slots and
            // showing the shadow again after a wrong pick.
            setEntityStartAction(entity -> createReleaseAction(entity));
        }

        private Action createGuardAction() {
            return playEffectNamed("e_scene6_2g_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity thread, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspends the thread's bone slots while it is held; createReleaseAction and
                    // the correct action both resume them.
                    thread.suspendBoneSlots();

                    createSoundNamed("touch_down_wood_5");

                    // The shadow slot name comes from the control slot name, so thread_2_control
                    // maps to thread_2_shadow; the shadow is hidden while the thread is lifted.
                    String shadowName = thread.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(shadowName), false);
                }
            };
        }

        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("game_4_start").setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // Two tasks run in parallel, the red effect and the game_4_finish animation,
                    // and each ends by setting a 0.5 delay.
                    playEffectNamed("e_scene6_game4_red_all").setTask(() -> delayStop());

                    // The thread's bone in game_4_finish is offset to the thread's current
                    // position, so the finish animation starts where the player dropped it.
                    sceneEntity.applyBoneOffsetByName("game_4_finish", entity.getBoneName(), 0, entity.getPosition());
                    sceneEntity.setAnimation("game_4_finish").setTask(() -> resetAndDelay(entity));
                }

                private void resetAndDelay(BoneSlotEntity entity) {
                    // Bone slots are resumed only after game_4_finish has ended.
                    entity.resumeBoneSlots();
                    setDelay(0.5f);
                }

                private void delayStop() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // The tag chooses the voice effect: 2 plays the blue effect, 3 the yellow one
                    // and any other value the purple one.
                    int color = (int) entity.getTag();
                    if (color == 2) {
                        playEffectNamed("e_scene6_game4_blue_yangyang");
                    } else if (color == 3) {
                        playEffectNamed("e_scene6_game4_yellow_yangyang");
                    } else {
                        playEffectNamed("e_scene6_game4_purple_yangyang");
                    }
                    createSoundNamed("wrong_answer_5");
                    // stop() is only called after the wobble ends, so the wrong thread visibly
                    // shakes before the stage continues.
                    RotationWobble.wobble(entity).setTask(() -> onFinished());
                }

                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs when a thread is let go; it reverses createTouchDownAction with the
                    // same _control to _shadow mapping, making the shadow visible again.
                    entity.resumeBoneSlots();
                    String shadowName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(shadowName), true);
                }
            };
        }
    }

    /**
     * Skirt pulling: dragging the skirt control downward drives track 1 of gameEntity from an
     * update listener until a threshold places the skirt; index picks the effects, bone slot and
     * animation names.
     */
    private class SkirtStage extends EntityStage<BoneSlotEntity> {

        @Override
        public void defineActions() {
            if (index == 1) {
                playEffectNamed("e_scene6_2h_guard");
                setPreAction(() -> createFirstGuardAction());
            } else {
                playEffectNamed("e_scene6_2j_guard");
                setPreAction(() -> createSecondGuardAction());
            }

            setHintFactory(entity -> createHintMoveAction(entity));

            // With index 1 this reads skirt_1_control, and with index 2 skirt_2_control; the field
            // must be set before the update listener and pullSkirt use it.
            skirtControl = gameEntity.getBoneSlot("skirt_" + index + "_control");

            setEntity(skirtControl);
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float lastX, float lastY, float currentX, float currentY, float dx, float dy) {
                    // startY is the press-time Y moved by dy; the field is qualified because the
                    // lastY parameter shadows it.
                    startY = SkirtStage.this.lastY + dy;
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Stores the slot's Y at press, which onDragMove adds dy to.
                    lastY = entity.getY();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    // Both values return to 0, and a startY of 0 is what onSkirtUpdate treats as
                    // not dragging, so it stops the progress sound on its next update.
                    lastY = 0;
                    startY = 0;
                    stopSoundNamed("game_1_progress");
                }
            });
            // The listener runs on every update until createFinishAction clears it.
            addUpdateListener((world, delta) -> onSkirtUpdate(world, delta));

            setStartAction(() -> createProgressStartAction());
            setCorrectAction(entity -> createMatchAction(entity));
            setCompleteAction(() -> createFinishAction());
        }

        private Action createFirstGuardAction() {
            return playEffectNamed("e_scene6_2i_yangyang");
        }

        private Action createSecondGuardAction() {
            return playEffectNamed("e_scene6_2k_yangyang");
        }

        private Action createHintMoveAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // The hint drag waits 2 before it plays; it runs from 150 right and 50 down of
                    // the slot position to 120 right and 250 down.
                    delayRun(() -> moveHint(entity), 2);
                }

                private void moveHint(BoneSlotEntity entity) {
                    Vector2 start = entity.getPosition().add(150, -50);
                    Vector2 end = entity.getPosition().add(120, - 250);
                    hintEntity.playDrag(start, end);
                }
            };
        }

        private void onSkirtUpdate(GameWorld world, float delta) {
            // Track 1 has an entry only after createProgressStartAction has queued the progress
            // animation, so drags before then do nothing here.
            if (gameEntity.getCurrentEntry(1) != null) {
                // Progress advances only while a drag is active and the slot is above startY;
                // otherwise the progress sound is stopped.
                if (startY != 0 && skirtControl.getY() > startY) {
                    // As with the chalk paint, the sound is only created when none is playing, so
                    // every update does not start a new copy.
                    if (findSoundByName("game_1_progress") == null) {
                        createSoundNamed("game_1_progress");
                    }

                    float trackSpeed = gameEntity.getTrackSpeed(1);
                    // Track 1's time is set to the value from getTrackSpeed(1) plus delta; for
                    // example 1.0 with a delta of 0.016 writes 1.016.
                    gameEntity.setTrackTime(1, trackSpeed + delta);
                    // Once the value read for track 1 reaches 3.5666666, the skirt slot is placed,
                    // which leads on to the correct action.
                    if (trackSpeed >= 3.5666666f) {
                        placeEntity(skirtControl);
                    }
                } else {
                    stopSoundNamed("game_1_progress");
                }
            }
        }

        private Action createProgressStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimation("game_" + index + "_start").setTask(() -> onFinished());
                }

                private void onFinished() {
                    // The progress animation is queued on track 1 only when the start animation
                    // ends, and that is the entry onSkirtUpdate waits for.
                    gameEntity.queueAnimation(1, "game_" + index + "_progress");
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // All Audio actions are stopped first, which also ends a game_1_progress sound
                    // still running from the drag.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    float trackSpeed = gameEntity.getTrackSpeed(1);
                    float trackPosition = gameEntity.getTrackPosition(1);
                    // The tween length is the gap between the two track values; for a position of
                    // 2.0 and a speed of 3.5 the duration is 1.5.
                    float duration = Math.abs(trackPosition - trackSpeed);
                    gameEntity.createTrackTween(1, trackPosition, duration).setTask(() -> onFinished());
                    createSoundNamed("game_match");
                }

                private void onFinished() {
                    // Track 1 is reset once the tween ends, so the next skirt stage starts with an
                    // empty track 1 again.
                    gameEntity.resetTrack(1);
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clears the update listeners so onSkirtUpdate no longer runs once the stage
                    // is complete.
                    clearUpdateListeners();
                    // Only the second skirt, the last interactive stage, fades out over 3 and ends
                    // the title.
                    if (index == 2) {
                        fadeOut(3f);
                        endTitle();
                    }
                }
            };
        }

        private void pullSkirt() {
            // The synthetic drag pulls from the slot's center 100 units down over a tenth, the
            // downward move that onSkirtUpdate counts as progress.
            swipeTimed(skirtControl.getCenter(), skirtControl.getCenter().add(0, -100), 1.0f / 10);
        }

        private BoneSlotEntity skirtControl;
        /**
         * startY and lastY are shared between the drag handler and onSkirtUpdate; 0 in startY
         * means no drag is in progress.
         */
        private float startY;
        private float lastY;

        /**
         * Fixed at construction; it selects the effects, the bone slot and the animation names of
         * this stage.
         */
        private final int index;

        private SkirtStage(int index) { this.index = index; }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> pullSkirt());
                }
                Thread.sleep(50);
            }
        }
    }

}
