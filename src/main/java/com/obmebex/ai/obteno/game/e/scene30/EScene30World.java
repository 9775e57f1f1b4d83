/*
 * Runs one scene as a chain of stages: an opening Spine cutscene, a carrot game, a second cutscene
 * in which the cat entity's controls drift and bounce, a pairing game, and a closing cutscene.
 * onPrepare looks up the Spine entities by name into fields that every inner stage reads, so it
 * must run before markGameStarted calls startCutscenes. The carrot game keeps each carrot's state
 * (a CarrotStatus plus two touch vectors) in the carrot's own key-value store, and the press and
 * drag handlers move that status forward. Two per-frame update listeners do the continuous work:
 * pullCarrots advances the pull animation from how far the finger has moved, and moveCarrots moves
 * and bounces the controls. gameControls is shared by the second cutscene and the pairing game.
 */
package com.obmebex.ai.obteno.game.e.scene30;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the entities that the inner stage classes reach through the enclosing instance. Each stage
 * is created fresh in startCutscenes.
 */
public class EScene30World extends BaseSceneWorld<EScene30Game, EScene30Asset> {

    /**
     * Carrot flow: Normal becomes Pulling on press. Pulling returns to Normal on an early release,
     * or becomes After_Pulling in pullCarrots. The "match" animation's task then sets
     * Before_Dragging, and after the return tween, or directly from onDragEnd, the carrot becomes
     * Dragging.
     */
    private enum CarrotStatus {
        Normal, Pulling, After_Pulling, Before_Dragging, Dragging
    }

    /**
     * Keys into each carrot's store; the two touch entries hold one Vector2 per carrot that is
     * updated with set and never replaced.
     */
    private static final String ORIGIN_TOUCH_KEY = "ORIGIN_TOUCH_POSITION";
    private static final String CURRENT_TOUCH_KEY = "CURRENT_TOUCH_POSITION";
    private static final String STATUS_KEY = "STATUS";

    /**
     * Finger distance at which the pull speed factor stops growing.
     */
    private static final float DRAG_RANGE = 200f;

    /**
     * Key for the per-control velocity vector that CarrotMoveStage adds.
     */
    private static final String VELOCITY_KEY = "VELOCITY";
    /**
     * Length of each velocity; moveCarrots multiplies it by FrameTiming.timeScale on every frame.
     */
    private static final float UNIT_SPEED = 1f;

    /**
     * Bone slots on the "bag" entity matching the control pattern. Element 0 is the single entity
     * in MatchPairStage, the rest are its extras, and all of them move in CarrotMoveStage.
     */
    private List<BoneSlotEntity> gameControls;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 ednaActor;
    private SpineAnimationEntity3 matchableGems;
    private YangYangEntity bullets;

    public EScene30World(EScene30Asset asset) {
        super(asset);
    }

    /**
     * Scales the frame delta in pullCarrots, so dragging farther from the press point pulls
     * faster. It needs both touch vectors, which defineActions stores for every carrot.
     */
    private float computeSpeedFactor(BoneSlotEntity c) {
        Vector2 origin = (Vector2) c.get(ORIGIN_TOUCH_KEY);
        Vector2 drag = (Vector2) c.get(CURRENT_TOUCH_KEY);
        // f is capped at 1, so the factor runs from 2^0 - 0.5 = 0.5 up to 2^1 - 0.5 = 1.5. For
        // example, dst returning 100 gives f = 100 / 200 = 0.5 and a factor of about 0.91.
        float f = Math.min(1, drag.dst(origin) / DRAG_RANGE);
        return (float) Math.pow(2, f) - 0.5f;
    }

    /**
     * Recomputed on each call, so a control's hit area follows its slot as the animation moves it.
     */
    private static Shape2D slotShape(BoneSlotEntity e) {
        return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(e.getSlot());
    }

    /**
     * Stages are passed in play order, and the two carrot and pairing stages sit between named
     * cutscenes.
     */
    private void startCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new CarrotStage(),
            new CarrotMoveStage().withName("cutscene_2"),
            new MatchPairStage(),
            new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Looks up entities by scene name and sets their idle slot keywords. The two actors start
     * hidden.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // bg
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneEntity.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        // game
        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");

        catEntity = (SpineAnimationEntity3) getEntity("bag");

        fairyEntity = (SpineAnimationEntity3) getEntity("scarecrow");
        fairyEntity.setDefaultSlotKeyword("idle");

        yangYang = (SpineAnimationEntity3) getEntity("actor_eric");
        yangYang.setSlotKeyword(0, "idle");
        yangYang.hide();
        ednaActor = (SpineAnimationEntity3) getEntity("actor_edna");
        ednaActor.setSlotKeyword(0, "idle");
        ednaActor.hide();
        matchableGems = (SpineAnimationEntity3) getEntity("sz_fairy");
        matchableGems.setSlotKeyword(0, "idle");
        matchableGems.setSlotKeyword(1, "site_star");

        // Wraps the "yy" entity and swaps the wrapper in, so every talk call in the stages goes
        // through bullets.
        bullets = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), bullets);
        getEntity("bubble").hide();

        // Each lambda captures its own loop variable c, so every control gets a provider for its
        // own slot.
        gameControls = catEntity.findBoneSlots("game_2_$_control");
        for (BoneSlotEntity c : gameControls) {
            c.setAreaProvider(() -> slotShape(c));
        }
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * Only rewinds the first cutscene and loops the ambient sound; the stages wait for
     * markGameStarted.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_bird_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startCutscenes();
    }

    /**
     * Eight carrots are pressed to pull them out, held while the pull animation runs, and then
     * dragged onto targetSlot on the cat entity. The base stage's correct and wrong actions take
     * over once a drag ends.
     */
    private class CarrotStage extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> carrots;
        private BoneSlotEntity targetSlot;
        /**
         * Number of carrots placed so far; it picks the track and animation in createHintAction.
         */
        private int placedCount;
        /**
         * One vector shared by all carrots: the finger target that the return tween aims at. It is
         * reset to zero when a drag starts.
         */
        private Vector2 dragOffset;

        private static boolean isAvailable(BoneSlotEntity e) {
            return e.isEnabled();
        }

        /**
         * Used only by autoPlay: moves the carrot onto the target over 5 seconds.
         */
        private void placeCarrot(BoneSlotEntity bone) {
            world3.swipeEntitiesTimed(bone, targetSlot, 5f);
        }

        /**
         * Picks the first enabled carrot in list order; does nothing when none is enabled.
         */
        private void placeFirstAvailable() {
            carrots.stream().filter(e -> isAvailable(e)).findFirst().ifPresent(e -> placeCarrot(e));
        }

        /**
         * The follow-up line plays only when the talk audio completed, but the music starts in
         * either case.
         */
        private void onTalkFinished(AudioGroup f) {
            if (f.isComplete()) {
                bullets.talk("e_scene30_5_yangyang");
            }
            playMusicNamed("bgm_v1_57");
        }

        private static boolean isNormal(BoneSlotEntity e) {
            return e.get(STATUS_KEY) == CarrotStatus.Normal;
        }

        /**
         * Runs every frame as the stage's update listener and touches only carrots in Pulling.
         */
        private void pullCarrots(GameWorld world, float delta) {
            for (BoneSlotEntity c : carrots) {
                if (c.get(STATUS_KEY) == CarrotStatus.Pulling) {
                    SpineAnimationEntity3 entity = c.getOwnerEntity();

                    float speedFactor = computeSpeedFactor(c);
                    // Delta scaled by the drag factor; with a delta of 0.016 and a full 200-unit
                    // drag (factor 1.5) the step is 0.024.
                    float step = delta * speedFactor;
                    entity.setSpeed(entity.getAnimationTime() + step);

                    // When the animation time reaches the stored speed value, the carrot leaves
                    // Pulling and plays "match"; its task starts returnToStart.
                    if (entity.getAnimationTime() >= entity.getSpeed()) {
                        c.put(STATUS_KEY, CarrotStatus.After_Pulling);

                        entity.setAnimation("match").setTask(() -> returnToStart(c));

                        entity.getTrack(2);
                    }
                }
            }
        }

        /**
         * Suspends the bone slots so the tween can set the position. It captures the start
         * position once, so the tween interpolates from a fixed start toward a target that
         * onDragMove keeps moving.
         */
        private void returnToStart(BoneSlotEntity e) {
            e.put(STATUS_KEY, CarrotStatus.Before_Dragging);
            e.suspendBoneSlots();

            Vector2 p = e.getPosition();
            // Tweens f from 0 to 1 over 0.5 seconds, then makes the carrot draggable.
            e.tweenFloat(f -> applyDragOffset(e, p, f), 0f, 1f,  0.5f).setTask(() -> startDrag(e));
        }

        /**
         * Linear step from basePos toward dragOffset. With basePos (0,0), dragOffset (100,40) and
         * f 0.5 the carrot sits at (50,20). Copying both vectors first keeps dragOffset and the
         * captured start unchanged.
         */
        private void applyDragOffset(BoneSlotEntity e, Vector2 basePos, Float f) {
            Vector2 to = new Vector2(dragOffset.x, dragOffset.y);
            e.setPosition(basePos.cpy().add(to.sub(basePos).scl(f)));
        }

        private void startDrag(BoneSlotEntity c) {
            c.put(STATUS_KEY, CarrotStatus.Dragging);
            dragOffset.set(0f, 0f);
        }

        private Action createTalkAction() {
            return bullets.talk("e_scene30_6_yangyang");
        }

        private Action createLookAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("1look");
                }
            };
        }

        /**
         * Hint shown after a 2-second delay.
         */
        private Action createHintCarrotAction(BoneSlotEntity c) {
            return EScene30World.this.delayRun(() -> hintCarrot(c), 2f);
        }

        /**
         * While any carrot is still unpulled, the hint clicks the first one. Once all are pulled,
         * it shows a drag from c to the target instead.
         */
        private void hintCarrot(BoneSlotEntity c) {
            if (carrots.stream().anyMatch(e -> isNormal(e))) {
                // Point at one of the greens
                carrots.stream().filter(e -> isNormalCarrot(e)).findFirst().ifPresent(e -> pointHint(e));
            } else {
                // Show dragging the carrot to the target
                hintEntity.playDragBetween(c, targetSlot);
            }
        }

        private static boolean isNormalCarrot(BoneSlotEntity e) {
            return e.get(STATUS_KEY) == CarrotStatus.Normal;
        }

        private void pointHint(BoneSlotEntity e) {
            hintEntity.playClick(e.getPosition());
        }

        /**
         * Runs as the correct action. The pre-increment makes the first placement play "1_match"
         * on track 1, the second "2_match" on track 2, and so on.
         */
        private Action createHintAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("carrot_en_$").onComplete(() -> delayFirst());
                    c.hide();
                    c.resumeBoneSlots();
                    int n = ++placedCount;
                    catEntity.setTrackAnimation(n, n + "_match").setTask(() -> delaySecond());
                }

                private void delayFirst() {
                    setDelay(0.5f);
                }

                private void delaySecond() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Runs as the wrong action: it speaks, then tweens the carrot back to the position stored
         * under ORG_POSITION in defineActions and stops once the slots are resumed.
         */
        private Action createFailAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bullets.talk("e_scene30_game1_fail$_yangyang");
                    createSoundNamed("wrong_answer_8");
                    c.tweenPosition((Vector2) c.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> finishFail(c));
                }

                private void finishFail(BoneSlotEntity bone) {
                    bone.resumeBoneSlots();
                    this.stop();
                }
            };
        }

        /**
         * Removes the same pullUpdater instance that defineActions added, so pullCarrots stops
         * once the stage completes.
         */
        private Action createEndAction(ValueModifier l) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeUpdateListener(l);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // The talk callback fires after the opening audio and triggers the follow-up line and
            // the music.
            playTalkAudio(matchableGems, "e_scene30_3_z").withCallback(f -> onTalkFinished(f));
            setHintFactory(c -> createHintCarrotAction(c));

            setPreAction(() -> createTalkAction());

            carrots = new ArrayList<>();
            // Builds carrot_1 through carrot_8. Each gets its own touch vectors, Normal status and
            // original position before the list goes to the base stage.
            for (int i = 1; i <= 8; ++i) {
                SpineAnimationEntity3 sea = (SpineAnimationEntity3) getEntity("carrot_" + i);
                // Short blend so an early release can switch from "progress" to "progress_fail"
                // smoothly.
                sea.setMixDuration("progress", "progress_fail", 0.1f);
                BoneSlotEntity carrot = sea.getBoneSlot("carrot_control");
                carrot.put(ORIGIN_TOUCH_KEY, new Vector2());
                carrot.put(CURRENT_TOUCH_KEY, new Vector2());
                carrot.put(STATUS_KEY, CarrotStatus.Normal);
                carrot.put(ViewState.ORG_POSITION, carrot.getPosition());
                carrots.add(carrot);
            }
            setEntityList(carrots);
            targetSlot = catEntity.getBoneSlot("game_1_target");

            // Created before the handler and the tweens, which both write into it.
            dragOffset = new Vector2();
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                private static boolean isIdle(SpineAnimationEntity3 e) {
                    return !e.isPlaying();
                }

                private static void startDragResumed(BoneSlotEntity e) {
                    e.put(STATUS_KEY, CarrotStatus.Dragging);
                    e.resumeBoneSlots();
                }

                private static void startDragEnabled(BoneSlotEntity e) {
                    e.put(STATUS_KEY, CarrotStatus.Dragging);
                    e.enable();
                }

                @Override
                public void onDragMove(BoneSlotEntity c, float currentX, float currentY, float previousX, float previousY, float deltaX, float deltaY) {
                    // Normal ignores moves. While the carrot returns or finishes pulling, only the
                    // finger target is tracked. Dragging uses the default slide, and Pulling also
                    // records the finger for computeSpeedFactor.
                    CarrotStatus status = (CarrotStatus) c.get(STATUS_KEY);
                    switch (status) {
                    case Normal:
                        break;
                    case Before_Dragging:
                    case After_Pulling:
                        // Start point plus drag delta gives the finger's current position for the
                        // return tween.
                        dragOffset.set(getStartX() + deltaX, getStartY() + deltaY);
                        break;
                    case Dragging:
                        super.onDragMove(c, currentX, currentY, previousX, previousY, deltaX, deltaY);
                        break;
                    case Pulling: {
                        Vector2 drag = (Vector2) c.get(CURRENT_TOUCH_KEY);
                        drag.set(currentX, currentY);
                        dragOffset.set(getStartX() + deltaX, getStartY() + deltaY);
                    }
                        break;
                    default:
                        break;
                    }
                }

                @Override
                public void onPress(BoneSlotEntity c, float x, float y) {
                    super.onPress(c, x, y);

                    if (c.get(STATUS_KEY) == CarrotStatus.Normal) {
                        SpineAnimationEntity3 entity = c.getOwnerEntity();
                        entity.setAnimationName("progress");
                        entity.setTrackAnimation(1, "leaf");
                        entity.setTrackAnimation(2, "shake").loop();
                        ((Vector2) c.get(ORIGIN_TOUCH_KEY)).set(x, y);
                        ((Vector2) c.get(CURRENT_TOUCH_KEY)).set(x, y);
                        c.put(STATUS_KEY, CarrotStatus.Pulling);
                        createSoundNamed("progress");
                    } else {
                        c.suspendBoneSlots();
                        createSoundNamed("touch_down_20");
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity c, float currentX, float currentY, float previousX, float previousY, float deltaX, float deltaY) {
                    c.disable();
                    SpineAnimationEntity3 entity = c.getOwnerEntity();
                    // The literal "STATUS" is the same key as STATUS_KEY.
                    switch ((CarrotStatus) c.get("STATUS")) {
                    case After_Pulling: {
                        entity.getSpineByName("match").finishLoop();
                        // Waits until the carrot's animation stops playing before enabling it for
                        // dragging.
                        addTriggerIf(() -> isIdle(entity), () -> startDragEnabled(c));
                    }
                        break;
                    case Dragging:
                        if (c.intersectsEntity(targetSlot)) {
                            placeEntity(c);
                        } else {
                            rejectEntity(c);
                        }
                        break;
                    case Before_Dragging:
                        // Cancels the return tween before testing for overlap, so the tween cannot
                        // move the carrot after it is placed or rejected.
                        stopTweensOfTarget(c);
                        if (c.intersectsEntity(targetSlot)) {
                            placeEntity(c);
                        } else {
                            rejectEntityWithCallback(c, () -> startDragResumed(c));
                        }
                        break;
                    case Normal:
                        break;
                    case Pulling: {
                        // An early release counts as a failed pull: the carrot goes back to
                        // Normal, both touch vectors are zeroed and it re-enables after
                        // "progress_fail".
                        c.put(STATUS_KEY, CarrotStatus.Normal);
                        stopSoundNamed("progress");
                        entity.getTrack(1);
                        entity.setAnimation("progress_fail").setTask(() -> enableEntity(c));
                        entity.getTrack(2);
                        ((Vector2) c.get(ORIGIN_TOUCH_KEY)).set(0f, 0f);
                        ((Vector2) c.get(CURRENT_TOUCH_KEY)).set(0f, 0f);

                        bullets.talk("e_scene30_game1_wrong1_yangyang");
                    }
                        break;
                    default:
                        break;
                    }
                }

                private static void enableEntity(BoneSlotEntity e) {
                    e.enable();
                }
            });

            // Kept in a local so createEndAction can remove this exact instance.
            ValueModifier<GameWorld> pullUpdater = (w, d) -> pullCarrots(w, d);
            addUpdateListener(pullUpdater);

            setStartAction(() -> createLookAction());
            // Correct placements play the placement effects, and wrong drops send the carrot back.
            setCorrectAction(c -> createHintAction(c));
            setWrongAction(c -> createFailAction(c));
            setCompleteAction(() -> createEndAction(pullUpdater));
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Hands the placement to Plugins.threadExecutor instead of calling it on this
                    // sleeping thread.
                    Plugins.threadExecutor.post(() -> placeFirstAvailable());
                    // The pause shrinks with the time scale; at timeScale 2 it is 2500 ms.
                    Thread.sleep((int) (5000f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

    }

    /**
     * Pairing game over gameControls: the first control has an EmptyMatcher and the others are
     * extras. A wrong pair wobbles, and the intro action plays the finish.
     */
    private class MatchPairStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private void talkOpening() {
            bullets.talk("e_scene30_11a_yangyang", "e_scene30_12_yangyang");
        }

        private Action createTalkAction() {
            return bullets.talk("e_scene30_13_yangyang");
        }

        /**
         * Disables the pressed control so repeated presses are ignored.
         */
        private Action createTouchDownAction(BoneSlotEntity c, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                    c.disable();
                }
            };
        }

        private Action createOpenAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity.setDefaultSlotKeyword("idle_open");
                }
            };
        }

        /**
         * Clears the fairy's slot keyword and offsets c's bone in the "cutscene_3" animation to
         * where c currently stands.
         */
        private Action createCutsceneAction(BoneSlotEntity c, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity.setDefaultSlotKeyword(null);

                    catEntity.applyBoneOffsetByName("cutscene_3", c.getBoneName(), 0, c.getPosition());
                }
            };
        }

        /**
         * Registered as the pair-finish action: it wobbles the first entity and stops when the
         * wobble's task fires.
         */
        private Action createWrongAction(BoneSlotEntity e, BoneSlotEntity e2) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    createSoundNamed("wrong_answer_8");
                    bullets.talk("e_scene30_game2_wrong$_yangyang");

                    RotationWobble.wobble(e).setTask(() -> stopAction());
                }

                private void stopAction() {
                    stop();
                }

            };
        }

        /**
         * Registered as the intro action. CarrotMoveStage adds its movement listener and never
         * removes it, so clearing the listeners here stops moveCarrots in this file.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    clearUpdateListeners();

                    // Starts at index 1, so the single entity gameControls.get(0) keeps its place
                    // while each extra's bone is offset to its current position.
                    for (int i = 1; i < gameControls.size(); ++i) {
                        BoneSlotEntity c = gameControls.get(i);
                        catEntity.applyBoneOffsetByName("game_finish", c.getBoneName(), 0, c.getPosition());
                    }
                    catEntity.setTrackAnimation(1, "game_finish");

                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            // The lambdas below call through me, which refers to this stage.
            MatchPairStage me = this;
            {
                playTalkAudio(ednaActor, "e_scene30_11aa_edna").setTask(() -> me.talkOpening());
                setPrimaryAction(() -> me.createTalkAction());
            }

            // The first control is the single entity, and ListUtils.without gives every other
            // control as an extra.
            setSingleEntity(gameControls.get(0), new EmptyMatcher());
            setExtraEntities(ListUtils.without(gameControls, gameControls.get(0)));
            setPressAction((c, touch) -> me.createTouchDownAction(c, touch));
            // Pressed controls scale to 1.1.
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setBeginAction(() -> me.createOpenAction());
            setMatchAction(null);
            setPairAction((e, e2) -> me.createCutsceneAction(e, e2));
            setPairFinishAction((e, e2) -> me.createWrongAction(e, e2));
            setIntroAction(() -> me.createFinishAction());
        }
    }

    /**
     * Cutscene stage whose runnable gives every control a random diagonal velocity. Each frame the
     * controls move, turn back at a vertical band's edges and bounce off each other.
     */
    private class CarrotMoveStage extends FluentSpineStage {

        private Rectangle stageBounds;
        private ValueModifier<GameWorld> updateListener;

        /**
         * Each move helper forces one sign and keeps the magnitude, so a control still outside the
         * band on the next frame is not flipped back.
         */
        private void moveDown(Vector2 v) {
            v.y = -Math.abs(v.y);
        }

        private void moveRight(Vector2 v) {
            v.x = Math.abs(v.x);
        }

        private void moveLeft(Vector2 v) {
            v.x = -Math.abs(v.x);
        }

        private void moveUp(Vector2 v) {
            v.y = Math.abs(v.y);
        }

        // Turn the velocity away from the other position, keeping unit length
        private void bounceOff(BoneSlotEntity c, Vector2 otherPosition) {
            Vector2 velocity = (Vector2) c.get(VELOCITY_KEY);
            // Sets the angle of -2 times the vector to the other control, minus the velocity. With
            // the other at (10,0) relative and velocity (1,0) that is (-21,0), so the velocity
            // turns to (-1,0).
            velocity.setAngle(otherPosition.cpy().sub(c.getPosition()).scl(-2f).sub(velocity).angle());
        }

        /**
         * Skips the control itself and disabled controls, and uses the 220 distance check before
         * the shape intersection test.
         */
        private static boolean isNearby(BoneSlotEntity c, BoneSlotEntity target) {
            return target != c
                && target.isEnabled()
                && target.getPosition().dst(c.getPosition()) < 220f
                && target.intersectsEntity(c);
        }

        /**
         * Only enabled controls that have a velocity move. Each frame adds velocity times
         * timeScale to the position, so speed follows frames rather than delta.
         */
        private void moveCarrots(GameWorld world, float delta) {
            for (BoneSlotEntity c : gameControls) {
                if (c.contains(VELOCITY_KEY) && c.isEnabled()) {
                    Vector2 v = (Vector2) c.get(VELOCITY_KEY);
                    c.setPosition(c.getX() + v.x * FrameTiming.timeScale, c.getY() + v.y * FrameTiming.timeScale);

                    // The area's bounding box, not the bone position, is tested against the band.
                    // The cast requires the area provider to return a Polygon.
                    Rectangle b = ((Polygon) c.getArea()).getBoundingRectangle();
                    if (b.x + b.getWidth() > stageBounds.x + stageBounds.getWidth()) {
                        moveLeft(v);
                    }
                    if (b.x < stageBounds.x) {
                        moveRight(v);
                    }

                    if (b.y + b.getHeight() > stageBounds.y + stageBounds.getHeight()) {
                        moveDown(v);
                    }
                    if (b.y < stageBounds.y) {
                        moveUp(v);
                    }

                    // Only the first overlapping control is handled, and both controls in that
                    // pair bounce.
                    BoneSlotEntity nearby = gameControls.stream().filter(e -> isNearby(c, e)).findFirst().orElse(null);
                    if (nearby != null) {
                        bounceOff(c, nearby.getPosition());
                        bounceOff(nearby, c.getPosition());
                    }
                }
            }
        }

        /**
         * Chooses one of four diagonals in degrees, then adds an offset from nextFloatRange(-10f,
         * 10f) to the radian value.
         */
        private void randomizeVelocities() {
            for (BoneSlotEntity c : gameControls) {
                Integer direction = RandomUtil.pickFrom(new Integer[]{-135, -45, 45, 135});
                float theta = (float) Math.toRadians(direction);
                theta += RandomUtil.nextFloatRange(-10f, 10f);
                Vector2 v = new Vector2((float) Math.cos(theta) * UNIT_SPEED, (float) Math.sin(theta) * UNIT_SPEED);
                c.put(VELOCITY_KEY, v);
            }
            // The movement listener is added only after every control has a velocity, so
            // moveCarrots never runs before any velocities exist.
            addUpdateListener(updateListener);
        }

        @Override
        public void prepare() {
            // A 700 wide band centred on the world
            stageBounds = new Rectangle(getWorldWidth() / 2f - 350f, 0f, 700f, getWorldHeight());
            CarrotMoveStage me = this;
            // Stored in a field so randomizeVelocities adds this single instance.
            updateListener = (world, delta) -> me.moveCarrots(world, delta);
            // Velocities and movement begin only when the runnable registered as "carrot_move"
            // runs.
            putRunnable("carrot_move", true, () -> randomizeVelocities());
        }

    }
}
