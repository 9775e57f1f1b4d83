/*
 * Empty final class with no members, holding neither state nor behavior.
 */
package com.obmebex.ai.obteno.game.x.scene13;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;

/**
 * Runs scene 13, where the player turns three digit wheels until each one shows 6. start plays two
 * cutscenes around a NumberWheelStage through startStages. The stage reads three bone slots from
 * the scene_2 Spine entity and stores each slot's digit in ViewState.INDEX, plus a ViewState.FLAG
 * that is true only while that slot rests on 6. A drag handler scrubs the wheel animation with the
 * finger and commits a new digit past 95 percent of dragRange. A trigger ends the round once every
 * slot is flagged, and both autoPlay and the hint swipe the first slot not yet solved.
 */
public class XScene13World extends BaseSceneWorld<XScene13Game, XScene13Asset> {
    /**
     * Drag distance that counts as one full wheel step: 1280 * 0.0625 = 80 units; hint and
     * autoplay swipes use the same length.
     */
    private static final float dragRange = 1280 * 0.0625f;

    private SpineAnimationEntity3 scene1Entity;
    /**
     * Holds the three wheels; the stage drives its animation tracks and attachments, using each
     * slot's integer tag both as track index and as attachment prefix.
     */
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity;

    public XScene13World(XScene13Asset asset) {
        super(asset);
    }

    /**
     * Passes the two cutscenes and the puzzle stage in playing order; start calls this last, after
     * resetting cutscene_1.
     */
    private void playCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new NumberWheelStage(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    // 数字轮转动舞台
    private class NumberWheelStage extends EntityStage<BoneSlotEntity> {
        /**
         * Bone slots of scene_2 matching "$_control"; the code reads indexes 0 to 2, so at least
         * three must be found.
         */
        private List<BoneSlotEntity> slots;

        @Override
        public void defineActions() {
            XScene13World.this.scheduleGuideSequence(
                ObtenoWordBank.sixObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle
            );

            XScene13World.this.playEffectNames(
                "x_scene13_4_yangyang",
                "x_scene13_5_yangyang"
            );

            // The hint ignores the slot it is given and, after a delay of 2, drags the first slot
            // that is still unflagged.
            setHintFactory(slot -> delayedMoveFirst(slot));
            setPreAction(() -> createYangyangAction());

            slots = scene2Entity.findBoneSlots("$_control");
            // Starting digits are 5, 7 and 3, so no slot starts solved; digits run from 1 to 9 and
            // wrap.
            slots.get(0).put(ViewState.INDEX, 5);
            slots.get(1).put(ViewState.INDEX, 7);
            slots.get(2).put(ViewState.INDEX, 3);
            setEntityList(slots);
            // Every FLAG is set before the trigger can run, because isFlagged unboxes the value
            // and unboxing a null would throw NullPointerException.
            slots.forEach(t -> t.put(ViewState.FLAG, false));

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {
                // y of the press point; onDragMove measures drag progress from it.
                private float startY;

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    startY = y;
                    XScene13World.this.createSoundNamed("wood_rotation_2");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float ox, float oy, float dx, float dy) {
                    // The Integer tag names both the slot's animation track and its attachment
                    // slots, e.g. tag 1 uses track 1 and "1_middle".
                    int tag = (Integer) entity.getTag();
                    int index = (Integer) entity.get(ViewState.INDEX);

                    // Neighbours with wrap-around: for index 5 the top shows 4 and the bottom
                    // shows 6; for index 1 the top wraps to 9, and for index 9 the bottom wraps to
                    // 1.
                    int newIndex = index - 1;
                    if (newIndex < 1) {
                        newIndex = 9;

                    }
                    int newIndex2 = index + 1;
                    if (newIndex2 > 9) {
                        newIndex2 = 1;
                    }
                    scene2Entity.setAttachment(tag + "_middle", "number_" + index);
                    scene2Entity.setAttachment(tag + "_top", "number_" + newIndex);
                    scene2Entity.setAttachment(tag + "_bottom", "number_" + newIndex2);

                    String animationName;
                    // With y above the press point, the _down animation plays and the top digit is
                    // the target; otherwise _up plays and the bottom digit is the target, so from
                    // 5 one direction gives 4 and the other gives 6.
                    if (y > startY) {
                        animationName = tag + "_down";
                    } else {
                        newIndex = newIndex2;
                        animationName = tag + "_up";
                    }
                    scene2Entity.queueAnimation(tag, animationName);
                    // Progress as an unclamped fraction of dragRange: a 40 unit drag gives 0.5,
                    // which sets the track time to 0.5 * 0.53333336 ≈ 0.267.
                    float targetTime = Math.abs(y - startY) / dragRange;

                    scene2Entity.setTrackTime(tag, 0.53333336f * targetTime);

                    // Past 0.95, meaning more than 76 units, the step is committed: the new digit
                    // is stored, the slot is disabled so onDragEnd won't rewind it, and the track
                    // tweens to 1 over a third of a second before onDropped runs.
                    if (targetTime > 0.95f) {
                        entity.put(ViewState.INDEX, newIndex);
                        entity.disable();
                        // Copied into an effectively final local because newIndex is reassigned
                        // above, and a lambda can only capture effectively final variables.
                        int newIndex3 = newIndex;
                        scene2Entity.createTrackMoveTween(tag, 1, 1 / 3f).setTask(() -> {
                            onDropped(newIndex3, entity);
                        });
                        Plugins.touchHandler.playFeedback();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float ox, float oy, float dx, float dy) {
                    int tag = (Integer) entity.getTag();

                    // Only a drag that never committed is still enabled; if its track has an
                    // entry, it is rewound to 0 over a third of a second, then reset and
                    // re-enabled. A press with no queued animation is left alone.
                    if (entity.isEnabled() && scene2Entity.getCurrentEntry(tag) != null) {
                        entity.disable();
                        scene2Entity.createTrackMoveTween(tag, 0, 1 / 3f).setTask(() -> {
                            onResetTrack(tag, entity);
                        });
                    }
                }

                private void onResetTrack(int tag, BoneSlotEntity entity) {
                    scene2Entity.resetTrack(tag);
                    entity.enable();
                }

                private void onDropped(int newIndex, BoneSlotEntity entity) {
                    // Only 6 sets the flag, and leaving 6 for another digit clears it again, so
                    // the trigger needs all three slots resting on 6 at the same time.
                    if (newIndex != 6) {
                        entity.put(ViewState.FLAG, false);
                    } else {
                        entity.put(ViewState.FLAG, true);
                        XScene13World.this.createSoundNamed(
                            RandomUtil.pickFrom(new String[]{
                                "right_answer_1",
                                "right_answer_17",
                                "star_2"
                            })
                        );
                    }
                    // Plays the voice for the digit reached, e.g. "6_en2_$", on every commit,
                    // right or wrong.
                    XScene13World.this.playEffectNamed(newIndex + "_en2_$");

                    // Re-enables the slot that onDragMove disabled, so the wheel can be turned
                    // again.
                    entity.enable();
                }

            });

            // Once allFlagged turns true, finishRound disables the world and places each slot when
            // the world is idle.
            XScene13World.this.createTrigger(
                () -> allFlagged(),
                () -> finishRound()
            );

            setCompleteAction(() -> createFinishAction());
        }

        private boolean allFlagged() {
            return slots.stream().allMatch(e -> isFlagged(e));
        }

        private static boolean isFlagged(BoneSlotEntity e) {
            return (boolean) e.get(ViewState.FLAG);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before any hint swipes start.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Each pass swipes the first slot not resting on 6 and then waits 500 ms; the loop
            // ends when the stage reports finished.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    slots.stream()
                        .filter(t -> isNotSixthIndex(t))
                        .findFirst()
                        .ifPresent(t -> animateEntity(t));

                    Thread.sleep(500);
                }
            }
        }

        private void animateEntity(BoneSlotEntity entity) {
            Vector2 startPoint = entity.getPosition();
            // cpy keeps startPoint unchanged, because Vector2.add modifies the vector it is called
            // on; the swipe covers dragRange along +y.
            Vector2 top = startPoint.cpy().add(0, dragRange);
            // The swipe is posted to Plugins.threadExecutor instead of running on the autoplay
            // loop's thread, and lasts 0.1 in swipeTimed.
            Plugins.threadExecutor.post(() -> moveTowards(startPoint, top));
        }

        private void moveTowards(Vector2 start, Vector2 end) {
            world3.swipeTimed(start, end, 0.1f);
        }

        private static boolean isNotSixthIndex(BoneSlotEntity t) {
            int index = (int) t.get(ViewState.INDEX);
            return index != 6;
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Returns the slots to the world's entity list before ending the title.
                    XScene13World.this.addEntityList(slots);
                    XScene13World.this.endTitle();
                }
            };
        }

        private void finishRound() {
            // Disables the world first, then defers placing the slots until the world is idle.
            XScene13World.this.disable();
            XScene13World.this.runWhenIdle(() -> handleEntities());
        }

        private void handleEntities() {
            for (BoneSlotEntity en : slots) {
                placeEntity(en);
            }
        }

        private Action delayedMoveFirst(BoneSlotEntity slot) {
            return XScene13World.this.delayRun(() -> moveFirstUnflagged(), 2);
        }

        private void moveFirstUnflagged() {
            slots.stream()
                .filter(t -> isUnflagged(t))
                .findFirst()
                .ifPresent(t -> moveEntityToSlot(t));
        }

        private static boolean isUnflagged(BoneSlotEntity t) {
            return (!(boolean) t.get(ViewState.FLAG));
        }

        private void moveEntityToSlot(BoneSlotEntity t) {
            // Shows a drag of dragRange along +y from the slot's position, the same length as the
            // autoplay swipe.
            XScene13World.this.hintEntity.playDrag(t.getPosition(), t.getPosition().add(0, dragRange));
        }

        private Action createYangyangAction() {
            return XScene13World.this.playEffectNamed("x_scene13_6_yangyang");
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Caches the Spine entities used by the stage and the cutscenes, and gives both scenes
        // their background textures.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene1Entity.setSlotKeyword(2, "idle_2");
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        getEntity("word_card_box")  // 隐藏box
            .hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the background loop starts and the stages are queued.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
