/*
 * Drives one scene. onPrepare looks up the scene's spine entities, sets their regions and slot
 * keywords, wraps the yy entity in a YangYangEntity, hides the bottle scene and four bubbles, and
 * maps each bottle tag to a shape sound. start loops two ambient sounds and hands a list of stages
 * to startStages, with AnswerTask placed between cutscene_3 and cutscene_4. In AnswerTask the
 * player taps a bottle to pick a color and then taps target areas to paint them, and a repeating
 * trigger checks the board once every target holds a color. Per-entity values live in each
 * BoneSlotEntity's keyed store under the BottleState and ColorState keys, and both touch handlers
 * share selectedEntity.
 */
package com.obmebex.ai.obteno.game.l.scene3;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LScene3World extends BaseSceneWorld<LScene3Game, LScene3Asset> {

    /**
     * Keys for the animation track numbers that each bottle stores on itself; setTrackIndices
     * fills them, and they are read whenever that bottle's select, deselect or liquid animation is
     * set.
     */
    enum BottleState {
        TRACK_INDEX, LIQUID_TRACK_INDEX
    }

    /**
     * Keys for each target's painted color and its expected color; an INPUT_COLOR of 0 means not
     * yet painted, and the values 1 to 3 are bottle tags.
     */
    enum ColorState {
        INPUT_COLOR, ANSWER_COLOR;
    }

    /**
     * A bottle's tag plus this offset gives its select/deselect track, and the tag plus the next
     * offset gives its liquid track; for tags 1 to 3 that yields tracks 21–23 and 31–33, which
     * stay apart from each other and from the bottle-out track 11.
     */
    private static final int TRACK_INDEX_OFFSET = 20;
    private static final int LIQUID_TRACK_INDEX_OFFSET = 30;
    private static final int BOTTLE_OUT_TRACK_INDEX = 11;
    /**
     * Sound for each bottle tag, played when that bottle becomes the selection; the keys are tags
     * 1 to 3 (star, square, triangle).
     */
    private Map<Integer, String> shapeSoundNames;

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 bottleSceneEntity;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 blueFairyEntity;
    private SpineAnimationEntity3 silverFairyEntity;
    private SpineAnimationEntity3 people;
    private SpineAnimationEntity3 fairyEntity190;

    public LScene3World(LScene3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Swaps the region on the att_bg attachment for the asset's bg texture.
        sceneBgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");
        sceneBgEntity.setSlotKeyword(4, "idle_4");
        sceneBgEntity.setSlotKeyword(5, "idle_5");
        sceneBgEntity.setSlotKeyword(6, "idle_6");
        sceneBgEntity.setSlotKeyword(7, "idle_7");

        bottleSceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        bottleSceneEntity.hide();

        fairyEntity190 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity190.setSlotKeyword(0, "idle");
        fairyEntity190.setSlotKeyword(1, "site_star");

        // The second getEntity call still finds the raw yy entity because replaceEntity has not
        // run yet; afterwards the wrapper stands in its place and is the target of the YangYang
        // talk audio.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        people = (SpineAnimationEntity3) getEntity("people");
        people.setSlotKeyword(1, "idle_1");

        blueFairyEntity = (SpineAnimationEntity3) getEntity("fairy_bl");
        blueFairyEntity.setSlotKeyword(0, "idle");

        silverFairyEntity = (SpineAnimationEntity3) getEntity("fairy_sl");
        silverFairyEntity.setSlotKeyword(0, "idle");

        shapeSoundNames = new HashMap<>();
        shapeSoundNames.put(1, "l_scene3_game1_star_all");
        shapeSoundNames.put(2, "l_scene3_game1_square_all");
        shapeSoundNames.put(3, "l_scene3_game1_triangle_all");

        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        getEntity("bubble3").hide();
        getEntity("bubble4").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // These ambient loops start before the cutscenes, and nothing in this class stops them.
        createSoundNamed("bg_idle_people_1").loop();
        createSoundNamed("bg_idle_bird_1").loop();

        // cutscene_1 is reset before playIntroCutscenes passes it as the first stage.
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    private void playIntroCutscenes() {
        // The stages are passed in this order, so the coloring task comes after cutscene_3 and
        // before cutscene_4.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3"), new AnswerTask(),
                new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for the coloring game: tapping a bottle slot picks a color, tapping a target slot
     * paints it, and the task completes once every target matches its expected color.
     */
    private class AnswerTask extends EntityStage<BoneSlotEntity> {

        /**
         * The last tapped bottle; it is null until the first bottle tap and is kept across wrong
         * rounds, so the player does not have to reselect after a miss.
         */
        BoneSlotEntity selectedEntity;
        List<BoneSlotEntity> controlEntities;
        List<BoneSlotEntity> targetEntities;
        /**
         * Repeating trigger that runs checkAnswers whenever allFilled holds; it is cancelled after
         * a fully correct answer.
         */
        ConditionTrigger answerTrigger;


        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeShapesTitle);

            playTalkAudio(blueFairyEntity, "l_scene3_18_bigl").onComplete(() -> {
                playLine18a();
            });

            setHintFactory(null);
            setPreAction(() -> playLine19());

            playMusicNamed("bgm_v1_130");

            controlEntities = bottleSceneEntity.collectBoneSlots("$_control", 1);
            // Each bottle gets its two track indices before any touch handler or start action
            // reads them.
            controlEntities.stream().forEach(entity -> setTrackIndices(entity));

            targetEntities = bottleSceneEntity.collectBoneSlots("$_target", 1);
            // Targets start unpainted (INPUT_COLOR 0) and record their own tag under
            // ViewState.INDEX.
            targetEntities.stream().forEach(entity -> {
                entity.put(ViewState.INDEX, entity.getTag());
                entity.put(ColorState.INPUT_COLOR, 0);
            });
            // Expected colors are fixed by list position: target 0 wants bottle 1 (star), targets
            // 1 and 2 want bottle 2 (square), and target 3 wants bottle 3 (triangle); the list
            // must hold at least four targets, or get throws.
            targetEntities.get(0).put(ColorState.ANSWER_COLOR, 1);
            targetEntities.get(1).put(ColorState.ANSWER_COLOR, 2);
            targetEntities.get(2).put(ColorState.ANSWER_COLOR, 2);
            targetEntities.get(3).put(ColorState.ANSWER_COLOR, 3);

            setEntityList(targetEntities);

            controlEntities.forEach(entity -> {
                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onRelease(BoneSlotEntity shape, float x, float y) {

                        // Tapping the bottle that is already selected does nothing. For example,
                        // with bottle 1 selected, tapping bottle 2 plays the square sound, runs
                        // bottle_1_deselect on track 21, then runs bottle_2_select on track 22
                        // followed by a looping bottle_2_select_idle.
                        if (selectedEntity != shape) {
                            playEffectNamed((shapeSoundNames.get(shape.getTag())));

                            if (selectedEntity != null) {
                                bottleSceneEntity.setTrackAnimation((Integer) selectedEntity.get(BottleState.TRACK_INDEX), "bottle_" + selectedEntity.getTag() + "_deselect");
                            }

                            selectedEntity = shape;
                            int trackIndex = (int) selectedEntity.get(BottleState.TRACK_INDEX);
                            String shapeType = "bottle_" + selectedEntity.getTag();
                            bottleSceneEntity.setTrackAnimation(trackIndex, shapeType + "_select").onComplete(() -> {
                                bottleSceneEntity.setTrackAnimation(trackIndex, shapeType + "_select_idle").loop();
                            });
                        }

                    }
                });
            });

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Target taps made before any bottle is selected are ignored.
                    if (selectedEntity == null) {
                        return;
                    }

                    int selectedShapeAnswer = (int) selectedEntity.getTag();
                    // Painting a target with the color it already holds is a no-op, so the slots
                    // and sounds are not redone.
                    if (selectedShapeAnswer != (int) entity.get(ColorState.INPUT_COLOR)) {
                        int shapeType = (int) entity.getTag();
                        // 控制区域可见度
                        for (int i = 0; i < 3; i++) {
                            // Only the slot for the chosen color is made opaque; for example,
                            // target 3 painted with color 2 shows 3_area_color2 and hides
                            // 3_area_color1 and 3_area_color3.
                            if (selectedShapeAnswer == i + 1) {
                                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bottleSceneEntity.findSlotByName(shapeType + "_area_color" + (i + 1)), 1);
                            } else {
                                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(bottleSceneEntity.findSlotByName(shapeType + "_area_color" + (i + 1)), 0);
                            }
                        }
                        entity.put(ColorState.INPUT_COLOR, selectedShapeAnswer);
                        createSoundNamed("match");

                        // right_answer_1 is created only when the new color equals this target's
                        // expected one; the check of the whole board waits for answerTrigger.
                        if (entity.get(ColorState.INPUT_COLOR) == entity.get(ColorState.ANSWER_COLOR)) {
                            createSoundNamed("right_answer_1");
                        }
                    }
                }
            });

            // Repeat is enabled because a wrong round resets the wrong targets to 0, which makes
            // allFilled false, so the trigger must fire again once those targets are repainted.
            answerTrigger = createTrigger(() -> allFilled(), () -> checkAnswers()).enableRepeat();
            setStartAction(() -> createBottleIdleAction());
            setCompleteAction(() -> createBottleDeselectAction());
        }


        private Action createBottleIdleAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Starts each bottle's liquid idle loop on its liquid track, so the loop runs
                    // alongside the select animations on the bottle's other track.
                    controlEntities.stream().forEach(entity -> {
                        setLiquidIdle(entity);
                    });
                }

                private void setLiquidIdle(BoneSlotEntity entity) {
                    // 液面波动
                    int trackIndex = (int) entity.get(BottleState.LIQUID_TRACK_INDEX);
                    String bottleAnimationIdle = "bottle_" + entity.getTag() + "_liquid_idle";
                    bottleSceneEntity.setTrackAnimation(trackIndex, bottleAnimationIdle).loop();
                }
            };
        }


        private Action createBottleDeselectAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    fadeOut(3);
                    endTitle();

                    // bottle_out on track 11 plays only after the selected bottle's deselect
                    // finishes; if no bottle was ever selected, neither animation runs.
                    if (selectedEntity != null) {
                        bottleSceneEntity.setTrackAnimation((Integer) selectedEntity.get(BottleState.TRACK_INDEX), "bottle_" + selectedEntity.getTag() + "_deselect").onComplete(() -> {
                            playBottleOut();
                        });
                    }
                }

                private void playBottleOut() {
                    bottleSceneEntity.setTrackAnimation(BOTTLE_OUT_TRACK_INDEX, "bottle_out");
                }
            };
        }

        /**
         * For tag 3 this stores track 23 and liquid track 33.
         */
        private static void setTrackIndices(BoneSlotEntity entity) {
            entity.put(BottleState.TRACK_INDEX, (int) entity.getTag() + TRACK_INDEX_OFFSET);
            entity.put(BottleState.LIQUID_TRACK_INDEX, (int) entity.getTag() + LIQUID_TRACK_INDEX_OFFSET);
        }

        /**
         * True when the bottle's tag equals the target's expected color; checkSelectedEntity uses
         * it to find the bottle that autoplay should tap.
         */
        private static boolean isSameAnswer(BoneSlotEntity shapeCounterEntity,
                BoneSlotEntity pickedDarkColorEntity) {
            return pickedDarkColorEntity.getTag() == shapeCounterEntity
                    .get(ColorState.ANSWER_COLOR);
        }

        /**
         * Same test as isWrong; autoPlay uses it to pick the next target to paint.
         */
        private static boolean isMismatched(BoneSlotEntity entity) {
            return entity.get(ColorState.INPUT_COLOR) != entity.get(ColorState.ANSWER_COLOR);
        }

        /**
         * Color 0 is the unpainted value, set in defineActions and again after a wrong round.
         */
        private static boolean isFilled(BoneSlotEntity entity) {
            return (int) entity.get(ColorState.INPUT_COLOR) > 0;
        }

        private boolean allFilled() {
            return targetEntities.stream().allMatch(entity -> isFilled(entity));
        }

        private static boolean isCorrect(BoneSlotEntity entity) {
            return entity.get(ColorState.INPUT_COLOR) == entity.get(ColorState.ANSWER_COLOR);
        }

        private static boolean isWrong(BoneSlotEntity entity) {
            return entity.get(ColorState.INPUT_COLOR) != entity.get(ColorState.ANSWER_COLOR);
        }

        /**
         * Input is disabled first so that no taps land while the result is shown; a fully correct
         * board cancels the repeat and, once the stage is idle, places every target.
         */
        private void checkAnswers() {
            disable();
            if (targetEntities.stream().allMatch(entity -> isCorrect(entity))) {
                answerTrigger.cancel();
                runWhenIdle(() -> completeAll());
            } else {
                // 答错
                createSoundNamed("wrong_answer_8");
                // The wrong targets are collected before the loop runs because the loop resets
                // their INPUT_COLOR, which the filter reads.
                targetEntities.stream().filter(entity -> isWrong(entity)).collect(Collectors.toList()).forEach(
                        entity -> {
                            Slot areaColor = bottleSceneEntity
                                    .findSlotByName(entity.getTag() + "_area_color" + entity.get(ColorState.INPUT_COLOR));
                            // Tween type 2 on the shown slot steps through 0.4, 1 and 0.7 at 0.2 s
                            // each (0.6 s), and the setTask tween to 0 adds another 0.2 s, 0.8 s
                            // in all, the same as the delay before finishRound.
                            Timeline.createSequence()
                                    .push(Tween.to(areaColor, 2, 0.2f).target(0.4f).ease(Linear.INOUT))
                                    .push(Tween.to(areaColor, 2, 0.2f).target(1f).ease(Linear.INOUT))
                                    .push(Tween.to(areaColor, 2, 0.2f).target(0.7f).ease(Linear.INOUT))
                                    .setTask(() -> {
                                        Tween.to(areaColor, 2, 0.2f).target(0f).ease(Linear.INOUT)
                                                .startIn(asActionRoot());
                                    }).startIn(getActionTarget());
                            // The target counts as unpainted at once, so allFilled stays false
                            // until the player repaints it.
                            entity.put(ColorState.INPUT_COLOR, 0);

                        });

                // finishRound re-enables input 0.8 s later; until then, disable() blocks taps.
                delayRun(() -> finishRound(), 0.8f);
            }
        }

        private void finishRound() {
            enable();
        }

        private Action playLine19() {
            return playTalkAudio(yangYang, "l_scene3_19_yangyang");
        }

        private void playLine18a() {
            playTalkAudio(yangYang, "l_scene3_18a_yangyang");
        }

        /**
         * Autoplay step for one target: it posts a tap on the bottle whose tag is the target's
         * expected color, then posts a job that taps the target 0.5 s later, so the selection
         * exists before the target is painted; both taps go through world3.tapEntity.
         */
        private void checkSelectedEntity(BoneSlotEntity entity) {

            controlEntities.stream().filter(selectEntity -> isSameAnswer(entity, selectEntity)).findFirst().ifPresent(
                    v -> hideEntityLater(v));
            Plugins.threadExecutor.post(() -> scheduleHide(entity));
        }

        private void completeEntity(BoneSlotEntity entity) {
            placeEntity(entity);
        }

        /**
         * After a correct board, every target is passed to placeEntity.
         */
        private void completeAll() {
            targetEntities.stream().forEach(entity -> completeEntity(entity));
        }

        private void hideEntity(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        /**
         * Posts the tap to Plugins.threadExecutor instead of running it on the caller's thread.
         */
        private void hideEntityLater(BoneSlotEntity entity) {
            Plugins.threadExecutor.post(() -> hideEntity(entity));
        }

        private void scheduleHide(BoneSlotEntity entity) {
            delayRun(() -> hideEntityNow(entity), 0.5f);
        }

        private void hideEntityNow(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 enables input, before making the first move.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Each pass drives the first mismatched target, then waits 1000 / timeScale ms (500 ms
            // at a timeScale of 2) plus the 50 ms poll; passes made while input is disabled only
            // poll.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    targetEntities.stream().filter(entity -> isMismatched(entity)).findFirst().ifPresent(
                            entity -> checkSelectedEntity(entity));
                    Thread.sleep((int) (1000.0f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

    }

}
