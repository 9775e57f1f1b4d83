/*
 * Runs scene b.scene9. onPrepare looks up the scene's Spine entities by their AssetInfo keys and
 * caches them in fields. start rewinds to cutscene_1, and markGameStarted chains cutscene_1, a
 * tape-pulling step and cutscene_2. TapeSetupStep reads the cached fields, so onPrepare must have
 * run before the stages start. In that step the player drags two tapes outward. Each drag sets the
 * speed of that tape's progress animation, a tape pulled far enough finishes on its own, and
 * YangYang's prompt changes once the first tape is placed.
 */
package com.obmebex.ai.obteno.game.b.scene9;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;

public class BScene9World extends BaseSceneWorld<BScene9Game, BScene9Asset>{
    /**
     * Wraps the yy entity. It replaces the raw entity in the world and speaks every prompt of the
     * tape step.
     */
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 leftLineEntity;
    private SpineAnimationEntity3 rightLineEntity;
    private SpineAnimationEntity3 policeBbEntity;
    private SpineAnimationEntity3 policeSbEntity;
    private SpineAnimationEntity3 fairyBbEntity;
    private SpineAnimationEntity3 fairySbEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public BScene9World(BScene9Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        leftLineEntity = (SpineAnimationEntity3) getEntity("line_left");
        rightLineEntity = (SpineAnimationEntity3) getEntity("line_right");

        policeBbEntity = (SpineAnimationEntity3) getEntity("police_bb");
        // Each character's slot keyword 0 is set to idle before any stage runs; sz_fairy also gets
        // site_star on slot 1.
        policeBbEntity.setSlotKeyword(0, "idle");

        policeSbEntity = (SpineAnimationEntity3) getEntity("police_sb");
        policeSbEntity.setSlotKeyword(0, "idle");

        fairyBbEntity = (SpineAnimationEntity3) getEntity("fairy_bb");
        fairyBbEntity.setSlotKeyword(0, "idle");

        fairySbEntity = (SpineAnimationEntity3) getEntity("fairy_sb");
        fairySbEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The yy entity is fetched twice: once to wrap it, and once as the old entity that
        // replaceEntity swaps for the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets to cutscene_1, the name the first stage carries, before markGameStarted starts
        // the stages.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }


    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new TapeSetupStep(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Stage in which both tapes must be pulled out; its complete action ends the title that
     * defineActions shows.
     */
    private class TapeSetupStep extends EntityStage<SpineAnimationEntity3> {
        private ManagedSound progressAnim;
        /**
         * Free space on each side of the screen. defineActions computes it, and autoPlay reuses it
         * as the length of its demo drag.
         */
        private float maxOffset;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.safetyCommonSenseTitle);
            yangYangEntity.talk("b_scene9_3a_yangyang");

            // The first pre-action asks for a pull. Once one tape is done, onTapePlaced swaps it
            // for the second-tape prompt.
            setPreAction(this::createFirstPullAction);
            setHintFactory(this::createTapeMoveAction);

            progressAnim = getMediaByName("progress_1");
            progressAnim.setLooping(true);

            leftLineEntity.setAnimationName("progress");
            rightLineEntity.setAnimationName("progress");

            // Only these two entities react to drags, and the single handler below serves both of
            // them.
            setEntityArray(new SpineAnimationEntity3[]{leftLineEntity, rightLineEntity});

            float tapeWidth = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(leftLineEntity.findSlotByName("pile")).width;
            float pileTapeWidth = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(leftLineEntity.findSlotByName("pile_tape_left")).width;
            // The world width minus two pile widths, split over both sides. For example, width
            // 1200 with a 200-wide pile gives (1200 - 400) / 2 = 400.
            maxOffset = (getWorldWidth() - tapeWidth * 2f) / 2f;

            // Animation time at which a pull counts as done, capped at 1. With maxOffset 400, a
            // 500-wide pile tape gives 0.8; with a 300-wide one, 400/300 is clamped to 1.
            final float maxPull = Math.min(maxOffset / pileTapeWidth, 1f);

            setExtraHandler(new BaseDragHandler<SpineAnimationEntity3>() {
                // Both tapes share this value because one handler serves them; an event at the
                // same x as the last one is skipped.
                private float lastOffset;

                @Override
                public void onDragMove(SpineAnimationEntity3 entity, float deltaX, float deltaY, float pressX, float pressY, float x, float y) {
                    if (!entity.isEnabled()) {
                        return;
                    }

                    if (x != lastOffset) {
                        lastOffset = x;

                        // the left tape only pulls to the left, the right tape only to the right
                        float dir = 1f;
                        // Pull length that maps to speed 1. It is measured on the left pile tape
                        // and used for both sides.
                        float distance = pileTapeWidth;
                        if (entity == leftLineEntity) {
                            if (x > 0f) {
                                return;
                            }
                            dir = -1f;

                        } else {
                            if (x < 0f) {
                                return;
                            }
                        }

                        // Turns the left tape's negative x positive so both sides use one formula.
                        // For example, x = -250 with a 500-wide pile tape gives speed 0.5.
                        x = dir * x;
                        entity.setSpeed(x / distance);

                        if (!progressAnim.isPlaying()) {
                            progressAnim.play();
                        }

                        // Finishes at 95% of maxPull, e.g. time 0.76 when maxPull is 0.8.
                        // Disabling the tape here makes later drag events return early and makes
                        // onDragEnd skip its snap-back.
                        if (entity.getTime() > maxPull * 0.95f) {
                            entity.disable();
                            Plugins.touchHandler.playFeedback();


                            entity.findTrack("hint");
                            entity.setTrackAnimation(1, "progress_finish");

                            // The rest of the pull plays at two seconds per full unit: time 0.77
                            // leaves 0.23 and takes 0.46 s. onTapePlaced waits the same duration,
                            // so it runs as the tween ends.
                            float remain = 1f - entity.getTime();
                            float duration = remain * 2f;
                            entity.createMoveTween(1f, duration);
                            delayRun(() -> this.onTapePlaced(entity), duration);

                            progressAnim.stop();
                        }
                    }
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // A press plays touch_down_5 and grows the grabbed tape's control slot to 1.1
                    // over 0.2 s; onRelease tweens it back to 1.
                    super.onPress(entity, x, y);

                    createSoundNamed("touch_down_5");
                    if (entity == leftLineEntity) {
                        Tween.to(entity.getBoneSlot("left_control"), 102, 0.2f).target(1.1f).startIn(getActionTarget());

                    } else {
                        Tween.to(entity.getBoneSlot("right_control"), 102, 0.2f).target(1.1f).startIn(getActionTarget());
                    }
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    if (entity == leftLineEntity) {
                        Tween.to(entity.getBoneSlot("left_control"), 102, 0.2f).target(1f).startIn(getActionTarget());

                    } else {
                        Tween.to(entity.getBoneSlot("right_control"), 102, 0.2f).target(1f).startIn(getActionTarget());
                    }
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float deltaX, float deltaY, float pressX, float pressY, float newX, float newY) {
                    // An unfinished pull slides back to 0 over 0.5 s while the tape is disabled,
                    // so it cannot be grabbed mid-return; the tween's task re-enables it. A
                    // finished tape is already disabled and stays in place.
                    if (entity.isEnabled()) {
                        entity.disable();
                        entity.createMoveTween(0f, 0.5f).setTask(() -> enableEntity(entity));
                    }

                    progressAnim.stop();
                }

                private static void enableEntity(SpineAnimationEntity3 entity) {
                    entity.enable();
                }

                private void onTapePlaced(SpineAnimationEntity3 entity) {
                    placeEntity(entity);
                    // If a tape is still enabled, one side is left, so YangYang praises the first
                    // tape and the pre-action becomes the second-tape prompt. After the last tape
                    // neither is enabled and no prompt is set here.
                    if (leftLineEntity.isEnabled() || rightLineEntity.isEnabled()) {
                        yangYangEntity.talk("b_scene9_4a_yangyang");
                        setPreAction(this::createSecondPullAction);
                    }
                }

                private Action createSecondPullAction() {
                    return yangYangEntity.talk("b_scene9_4b_yangyang");
                }
            });

            setCompleteAction(this::createEndAction);
        }

        private Action createFirstPullAction() {
            return yangYangEntity.talk("b_scene9_4_yangyang");
        }

        /**
         * Hint for a target tape: after a 2 s delay, hintEntity plays a drag that starts at the
         * tape's pile_tape slot and runs 150 units outward, to the left for the left line and to
         * the right otherwise.
         */
        private Action createTapeMoveAction(SpineAnimationEntity3 target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (target == getLeftLine(BScene9World.this)) {
                        delayRun(() -> pullLeftTape(target), 2f);

                    } else {
                        delayRun(() -> pullRightTape(target), 2f);
                    }
                }

                private void pullLeftTape(SpineAnimationEntity3 target) {
                    Vector2 startPos = target.getBoneSlot("pile_tape_left").getPosition();
                    hintEntity.playDrag(startPos, startPos.cpy().add(-150f, 0f));
                }

                private void pullRightTape(SpineAnimationEntity3 target) {
                    Vector2 startPos = target.getBoneSlot("pile_tape_right").getPosition();
                    hintEntity.playDrag(startPos, startPos.cpy().add(150f, 0f));
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        // Repeatedly demonstrates pulling a randomly chosen tape until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Picks one tape at random and drags from its control slot maxOffset units
                    // outward, for example 400 units to the left for the left tape.
                    SpineAnimationEntity3 entity = RandomUtil.pickFrom(new SpineAnimationEntity3[]{leftLineEntity, rightLineEntity});
                    Vector2 startPos, targetPos;

                    if (entity == leftLineEntity) {
                        startPos = leftLineEntity.getBoneSlot("left_control").getPosition();
                        targetPos = startPos.cpy().add(-maxOffset, 0f);
                    } else {
                        startPos = rightLineEntity.getBoneSlot("right_control").getPosition();
                        targetPos = startPos.cpy().add(maxOffset, 0f);
                    }

                    float duration = 2f;
                    // The move is posted through Plugins.threadExecutor; this loop only sleeps.
                    Plugins.threadExecutor.post(() -> moveTapeTo(startPos, targetPos, duration));
                    // Sleeps for the drag time divided by FrameTiming.timeScale: with timeScale 2,
                    // the 2 s drag gives 2 / 2 * 1000 = 1000 ms, then 50 ms more before the next
                    // pick.
                    Thread.sleep((int) (duration / FrameTiming.timeScale * 1000f));
                    Thread.sleep(50);
                }
            }
        }

        private void moveTapeTo(Vector2 startPos, Vector2 targetPos, float duration) {
            world3.tweenAlong(startPos, targetPos, duration);
        }

    }

    /**
     * Package-level accessors to the private fields; the hint factory uses getLeftLine to tell the
     * two tapes apart.
     */
    static SpineAnimationEntity3 getLeftLine(BScene9World world) {
        return world.leftLineEntity;
    }

    static SpineAnimationEntity3 getRightLine(BScene9World world) {
        return world.rightLineEntity;
    }

    static YangYangEntity getYangYang(BScene9World world) {
        return world.yangYangEntity;
    }
}
