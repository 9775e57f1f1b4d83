/*
 * Runs an envelope-ordering scene in which the player swaps six envelopes in pairs, and each moved
 * envelope is checked against its own target slot. onPrepare binds the spine entities, ties
 * control slot i to target slot i through ViewState.ASSOCIATE, and moves the envelopes so none
 * starts on its own spot. start then queues a bird cutscene, the EnvelopeGame stage and a second
 * cutscene. Inside EnvelopeGame, touch handlers fill selectedSlots, an update listener swaps any
 * two selected envelopes, and the swap's tween tasks judge each envelope. Per-envelope state lives
 * in ViewState keys: origin position and rotation, the drag flag, and the target.
 */
package com.obmebex.ai.obteno.game.x.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

// 信封数字排序
public class XScene15World extends BaseSceneWorld<XScene15Game, XScene15Asset> {

    /**
     * This is the distance an envelope must move from its recorded origin before a release counts
     * as a drop rather than a tap. For example, a 30-unit move still ends as a tap, while a
     * 60-unit move counts as a drop.
     */
    private static final float DRAG_DISTANCE = 50f;

    private YangYangEntity yangyangEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity350;
    /**
     * These are the envelope slots the player moves, found by the envelope_$_control pattern;
     * entry i is paired with entry i of targetSlots.
     */
    private List<BoneSlotEntity> controlSlots;
    /**
     * These fixed slots mark where each envelope belongs; nothing in this class moves them.
     */
    private List<BoneSlotEntity> targetSlots;

    public XScene15World(XScene15Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Entity.setSlotKeyword(21, "idle_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2Entity.setSlotKeyword(21, "idle_1");

        fairyEntity350 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity350.setSlotKeyword(0, "idle");
        fairyEntity350.setSlotKeyword(1, "site_star");

        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyangEntity);

        // The two lists are matched purely by position, so the order findBoneSlots returns decides
        // which target each envelope answers to.
        controlSlots = scene2Entity.findBoneSlots("envelope_$_control");
        targetSlots = scene2Entity.findBoneSlots("envelope_$_target");
        // Each list needs at least six entries; with fewer, get throws IndexOutOfBoundsException
        // during onPrepare.
        for (int i = 0; i < 6; i++) {
            BoneSlotEntity control = controlSlots.get(i);
            BoneSlotEntity target = targetSlots.get(i);
            control.put(ViewState.ASSOCIATE, target);
        }

        // 随机位置
        List<Integer> orgIndexs = ListUtils.rangeInclusive(0, 5, true);
        List<Integer> indexs = new ArrayList<>(orgIndexs);
        // indexs starts equal to orgIndexs, so the loop shuffles at least once and repeats until
        // no entry stays in place. For six items, 265 of 720 orderings qualify (about 37%), so a
        // few tries usually suffice.
        while (!isDerangement(orgIndexs, indexs)) {
            ListUtils.shuffle(indexs);
        }
        // Slot i takes the position and rotation of slot indexs[i]. For indexs [1, 0, 3, 2, 5, 4],
        // slots 0 and 1 trade places, as do slots 2 and 3 and slots 4 and 5.
        List<Vector2> positions = new ArrayList<>();
        List<Float> scalesX = new ArrayList<>();
        for (int i = 0; i < indexs.size(); i++) {
            positions.add(controlSlots.get(indexs.get(i)).getPosition());
            scalesX.add(controlSlots.get(indexs.get(i)).getRotation());
        }
        for (int i = 0; i < controlSlots.size(); i++) {
            controlSlots.get(i).setPosition(positions.get(i));
            controlSlots.get(i).setRotation(scalesX.get(i));
        }
    }

    /**
     * Returns false at the first index where both lists hold equal values, and true if none match.
     * Objects.equals compares the Integer values rather than their identities. The second list
     * must be at least as long as the first.
     */
    private boolean isDerangement(List<Integer> orgIndexs, List<Integer> indexs) {
        for (int i = 0; i < orgIndexs.size(); i++) {
            if (Objects.equals(orgIndexs.get(i), indexs.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_bird_3");

        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        // The stages are passed in this order: BirdIdleCutscene named cutscene_1, then
        // EnvelopeGame, then a plain FluentSpineStage named cutscene_2 that adds no behavior here.
        startStages(new BirdIdleCutscene().withName("cutscene_1"), new EnvelopeGame(), new FluentSpineStage().withName("cutscene_2"));
    }

    private class BirdIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Plays bird_idle once on track 1; its task switches slot keyword 0 to bird_idle,
            // which createFinishAction later resets to null.
            scene2Entity.setTrackAnimation(1, "bird_idle")
                    .repeatTimes(1)
                    .setTask(this::playBirdIdle);
        }

        private void playBirdIdle() {
            scene2Entity.setSlotKeyword(0, "bird_idle");
        }
    }

    private class EnvelopeGame extends EntityStage<BoneSlotEntity> {

        /**
         * Holds the envelopes chosen for the next swap. A tap adds one envelope, and a successful
         * drop replaces the contents with the dropped envelope and the one it landed on. The
         * update listener swaps and clears the list once it holds two.
         */
        private List<BoneSlotEntity> selectedSlots;

        /**
         * Used by autoPlay: samples two of the currently enabled envelopes and taps both. The
         * isEmpty check skips tapping when the sample comes back empty.
         */
        private void selectPairs() {
            List<BoneSlotEntity> pairs = ListUtils.sample(controlSlots.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList()), 2);
            if (!pairs.isEmpty()) {
                tapEntity(pairs.get(0));
                tapEntity(pairs.get(1));
            }
        }

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.zeroObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNames("x_scene15_5_yangyang", "x_scene15_6_yangyang");

            setHintFactory(this::createReturnAction);
            setPreAction(this::createHintAction);
            setEntityList(controlSlots);

            // This runs after onPrepare's shuffle, so the recorded origin is each envelope's
            // shuffled spot. Taps, failed drops and swaps all tween back to or from these values.
            for (BoneSlotEntity slotEntity : controlSlots) {
                // 创建一下拖动后回到原点的origin
                slotEntity.put(ViewState.ORG_POSITION, slotEntity.getPosition());
                slotEntity.put(ViewState.ORG_ROTATION, slotEntity.getRotation());
            }

            // The selection starts empty each time actions are defined, so no selection carries
            // over.
            selectedSlots = new ArrayList<>();

            for (BoneSlotEntity control : controlSlots) {
                // FLAG must be set before any touch because onDragEnd casts and unboxes it; a
                // missing value would throw NullPointerException there.
                control.put(ViewState.FLAG, false);
                control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity envelope, float x, float y) {
                        super.onPress(envelope, x, y);
                        // Each press clears FLAG, so every gesture is judged only by its own drag
                        // distance.
                        envelope.suspendBoneSlots();
                        envelope.put(ViewState.FLAG, false);
                        createSoundNamed("touch_down_27");
                    }

                    @Override
                    public void onDrag(BoneSlotEntity envelope, float x, float y) {
                        super.onDrag(envelope, x, y);
                        Vector2 originPos = (Vector2) envelope.get(ViewState.ORG_POSITION);
                        // Distance is measured from ORG_POSITION, not from the press point. Once
                        // FLAG is set, it stays set until the next press, even if the envelope is
                        // dragged back.
                        if (envelope.getPosition().dst(originPos) > DRAG_DISTANCE) {
                            envelope.put(ViewState.FLAG, true);
                        }
                    }

                    @Override
                    public void onDragEnd(BoneSlotEntity envelope, float x0, float y0, float x, float y, float x1, float y1) {
                        super.onDragEnd(envelope, x0, y0, x, y, x1, y1);
                        Vector2 originPos = (Vector2) envelope.get(ViewState.ORG_POSITION);
                        // A release within DRAG_DISTANCE counts as a tap: the envelope is scaled
                        // to 1.2 over 0.1, tweened back to its origin, and added to selectedSlots.
                        // Two taps on different envelopes therefore make the update listener swap
                        // them.
                        if (!(Boolean) envelope.get(ViewState.FLAG)) {
                            envelope.tweenScale(1.2f, 0.1f);
                            envelope.tweenPosition(originPos, 0.1f);
                            createSoundNamed("wrong_answer_23");
                            selectedSlots.add(envelope);
                            return;
                        }

                        // Looks for another enabled envelope that overlaps the dropped one, orders
                        // the candidates with an EntityVectorOrder built on the drop position, and
                        // takes the first.
                        Optional<BoneSlotEntity> s = controlSlots.stream()
                                .filter(s1 -> s1 != envelope && s1.isEnabled() && s1.intersectsEntity(envelope))
                                .sorted((s1, s2) -> new EntityVectorOrder(envelope.getPosition()).compare(s1, s2))
                                .findFirst();

                        s.ifPresentOrElse(s1 -> {
                            // A drop replaces any earlier tap selection. Previously selected
                            // envelopes lose their tweens of type 303 and go back to scale 1, and
                            // the dropped pair becomes the whole selection.
                            if (!selectedSlots.isEmpty()) {
                                for (BoneSlotEntity slot : selectedSlots) {
                                    slot.stopOwnTweensOfType(303);
                                    slot.setScale(1f);
                                }
                            }
                            selectedSlots.clear();
                            selectedSlots.add(envelope);
                            selectedSlots.add(s1);
                        }, () -> {
                            // With no overlap, the envelope is disabled while it tweens back over
                            // 0.5 and is re-enabled only when that tween's task runs.
                            envelope.disable();
                            envelope.tweenPosition(originPos, 0.5f)
                                    .setTask(() -> envelope.enable());
                            createSoundNamed("wrong_answer_23");
                            envelope.stopOwnTweensOfType(303);
                            envelope.setScale(1f);
                        });
                    }
                });
            }

            // 两个都点中了
            addUpdateListener((delta, elapsedTime) -> {
                for (BoneSlotEntity control : controlSlots) {
                    if (selectedSlots.contains(control) && control.isSuspended()) {
                        control.suspendBoneSlots();
                    }
                }

                // A pair is swapped as soon as the selection holds two entries. Scale and type-303
                // tweens are reset first, so the tap enlargement does not carry into the swap.
                // Clearing the list afterwards lets the next pair start.
                if (selectedSlots.size() == 2) {
                    selectedSlots.get(0).stopOwnTweensOfType(303);
                    selectedSlots.get(0).setScale(1f);
                    selectedSlots.get(1).stopOwnTweensOfType(303);
                    selectedSlots.get(1).setScale(1f);
                    swapSlots(selectedSlots.get(0), selectedSlots.get(1));
                    createSoundNamed("match");
                    selectedSlots.clear();
                }
            });

            setCorrectAction(this::createMatchAction);
            setWrongAction(this::createWrongAction);
            setCompleteAction(this::createFinishAction);
        }

        /**
         * The hint for one envelope plays a click at its center. Then, through delayRun with 1, it
         * plays a second click at the center of the target slot stored under ASSOCIATE.
         */
        private Action createReturnAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BoneSlotEntity target = (BoneSlotEntity) c.get(ViewState.ASSOCIATE);
                    hintEntity.playClick(c.getCenter());
                    delayRun(() -> aimHint(target), 1);
                }

                private void aimHint(BoneSlotEntity target) {
                    hintEntity.playClick(target.getCenter());
                }
            };
        }

        private Action createHintAction() {
            return playEffectNamed("x_scene15_7_yangyang");
        }

        /**
         * This is the correct-action, keyed by the envelope's tag. With tag 3 it plays 3_match on
         * track 3, 3_shake on track 13, the effect 3_en2_$ and the correct_location_1 sound.
         * Offsetting shakes by 10 keeps them off the match tracks for tags below 10.
         */
        private Action createMatchAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (int) c.getTag();
                    scene2Entity.setTrackAnimation(index, index + "_match")
                            .setTask(this::playMatchAnimation);
                    scene2Entity.setTrackAnimation(index + 10, index + "_shake")
                            .setTask(this::playShakeAnimation);
                    playEffectNamed(index + "_en2_$")
                            .setTask(this::playEnglishWord);
                    createSoundNamed("correct_location_1");
                }

                private void playMatchAnimation() {
                    setDelay(0.25f);
                }

                private void playShakeAnimation() {
                    setDelay(0.25f);
                }

                private void playEnglishWord() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * This is the wrong-action: it replays the tag's shake on track tag + 10, the same track
         * createMatchAction uses, and stops this action when the shake task runs.
         */
        private Action createWrongAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (int) c.getTag();
                    scene2Entity.setTrackAnimation(index + 10, index + "_shake")
                            .setTask(this::stopShake);
                }

                private void stopShake() {
                    stop();
                }
            };
        }

        /**
         * The finish action removes the update listeners so no more swaps happen and clears the
         * bird_idle keyword set by BirdIdleCutscene. It plays the full one-to-six line and stops
         * once that line's task runs. It then adds both slot lists to the stage's entities.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    clearUpdateListeners();
                    scene2Entity.setSlotKeyword(0, null);
                    playEffectNamed("x_scene15_game1_complete").setTask(this::finishStop);
                    addEntityList(controlSlots);
                    addEntityList(targetSlots);
                    endTitle();
                }

                private void finishStop() {
                    stop();
                }
            };
        }

        /**
         * Disables and suspends both envelopes, then tweens each one for 0.5 to the other's
         * recorded origin and rotation. Origins are read before either tween starts and rewritten
         * only in the tasks. For s1 at A and s2 at B, s1 ends with ORG_POSITION B and s2 with A.
         */
        private void swapSlots(BoneSlotEntity s1, BoneSlotEntity s2) {
            s1.disable();
            s2.disable();
            s1.suspendBoneSlots();
            s2.suspendBoneSlots();

            Vector2 s1Org = (Vector2) s1.get(ViewState.ORG_POSITION);
            Vector2 s2Org = (Vector2) s2.get(ViewState.ORG_POSITION);
            s1.tweenPosition(s2Org, 0.5f)
                    .setTask(() -> snapOrReturn(s1, s2Org));
            s2.tweenPosition(s1Org, 0.5f)
                    .setTask(() -> snapOrReturnPartner(s2, s1Org));

            Float s1Rotation = (Float) s1.get(ViewState.ORG_ROTATION);
            Float s2Rotation = (Float) s2.get(ViewState.ORG_ROTATION);
            s1.tweenRotation(s2Rotation, 0.5F)
                    .setTask(() -> restoreRotation(s1, s2Rotation));

            s2.tweenRotation(s1Rotation, 0.5F)
                    .setTask(() -> restoreRotationPartner(s2, s1Rotation));
        }

        /**
         * After its position tween, the envelope takes its new spot as its origin, so later taps
         * and failed drops return it there. It then goes to placeEntity if its ASSOCIATE target
         * contains its position, and to rejectEntity otherwise.
         */
        private void snapOrReturn(BoneSlotEntity s1, Vector2 s2Org) {
            s1.resumeBoneSlots();
            s1.put(ViewState.ORG_POSITION, s2Org);
            BoneSlotEntity s1Target = (BoneSlotEntity) s1.get(ViewState.ASSOCIATE);
            if (s1Target.containsVector(s1.getPosition())) {
                // 正确
                placeEntity(s1);
            } else {
                rejectEntity(s1);
            }
        }

        /**
         * Mirrors snapOrReturn for the second envelope of a swap, run from that envelope's own
         * tween task.
         */
        private void snapOrReturnPartner(BoneSlotEntity s2, Vector2 s1Org) {
            s2.resumeBoneSlots();
            s2.put(ViewState.ORG_POSITION, s1Org);
            BoneSlotEntity s2Target = (BoneSlotEntity) s2.get(ViewState.ASSOCIATE);
            if (s2Target.containsVector(s2.getPosition())) {
                // 正确
                placeEntity(s2);
            } else {
                rejectEntity(s2);
            }
        }

        /**
         * Stores the partner's rotation as the new origin rotation when the rotation tween's task
         * runs, keeping ORG_ROTATION in step with ORG_POSITION for the next swap.
         */
        private static void restoreRotation(BoneSlotEntity s1, Float s2Rotation) {
            s1.put(ViewState.ORG_ROTATION, s2Rotation);
        }

        private static void restoreRotationPartner(BoneSlotEntity s2, Float s1Rotation) {
            s2.put(ViewState.ORG_ROTATION, s1Rotation);
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread, polling world3.isEnabled every 50 ms until it returns
            // true. An interrupt ends the wait by throwing InterruptedException out of autoPlay.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Until isComplete returns true, this hands selectPairs to Plugins.threadExecutor
            // every 200 ms while world3 is enabled. The automatic taps therefore run through that
            // executor rather than directly in this loop.
            while (!isComplete()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::selectPairs);
                }

                Thread.sleep(200);
            }
        }
    }
}
