/*
 * Runs the scene's letter-finding game between two cutscenes. onPrepare looks up the named spine
 * entities, binds the sky texture and idle slot keywords, and keeps the scene and stone entities
 * in fields. start begins two background loops, resets cutscene_1 and passes three stages to
 * startStages: cutscene_1, ClickLetterStage, then cutscene_2. The letter stage treats stone bone
 * slots prefixed right_ as targets and wrong_ ones as extras, and wires touch effects, success,
 * fail, hint and completion actions to them.
 */
package com.obmebex.ai.obteno.game.a.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.SpineEffectTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class AScene17World extends BaseSceneWorld<AScene17Game, AScene17Asset> {

    private SpineAnimationEntity3 scene;
    /**
     * Read by ClickLetterStage.setupStage and getStoneEntity; it stays null until onPrepare runs,
     * so the stage must not be set up before that.
     */
    private SpineAnimationEntity3 stone;

    public AScene17World(AScene17Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast directly, so an entity of another type under this name throws
        // ClassCastException.
        scene = (SpineAnimationEntity3) findEntityByName("scene");
        // The region comes from the sky image entry listed in AssetInfo.
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        scene.setSlotKeyword(1, "idle_1");
        scene.setSlotKeyword(2, "idle_2");
        ((SpineAnimationEntity3) findEntityByName("splash")).setSlotKeyword(1, "idle_1");
        ((SpineAnimationEntity3) findEntityByName("rain")).setSlotKeyword(1, "idle_1");
        stone = (SpineAnimationEntity3) findEntityByName("stone");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird_1");
        createAudio("bg_idle_rain");
        // Resets the animation named like the first stage passed below.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ClickLetterStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Letter-finding stage over the stone's bone slots; setupStage registers every callback it
     * uses.
     */
    private class ClickLetterStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterAaTitle);
            playEffectNamed("a_scene17_4_yangyang");

            // hint and idle
            setIdleActionSupplier(this::createHintAction);
            // The idle supplier replays the a_scene17_5_yangyang prompt; the hint provider waits 2
            // through delayRun, then plays the hint click on the target's center.
            setHintProvider(this::createHintDelay);


            createSoundNamed("so_easy");
            // Slots prefixed right_ are the targets, and their count also picks the
            // remaining-letter prompt in createCorrectClick.
            List<BoneSlotEntity> entities = stone.findBoneSlots("right_");
            setEntities(entities);
            setExtraEntities(stone.findBoneSlots("wrong_"));
            // One touch handler for the whole content, built with vfx_click_wrong and with
            // vfx_click_right mapped to each target slot.
            getContent().addTouchListener(new SpineEffectTouchHandler<>(world3, "vfx_click_wrong")
                    .putEffects(entities, "vfx_click_right"));
            setSuccessAction(correctEntity -> createCorrectClick(entities, correctEntity));
            setFailAction(this::createWrongClick);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createHintAction() {
            return playEffectNamed("a_scene17_5_yangyang");
        }


        private Action createHintDelay(BoneSlotEntity correctEntity) {
            return world3.delayRun(() -> showHint(correctEntity), 2);
        }

        private void showHint(BoneSlotEntity correctEntity) {
            ((HintEntity) world3.getEntity("hint")).playClick(correctEntity.getCenter());
        }

        /**
         * Plays the right-click sound and effect; once the effect completes, compares
         * getMatchedCount() with the target count to pick a prompt, while the slot fades from
         * alpha 0 to 1 over 0.266.
         */
        private Action createCorrectClick(List entities, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("click_right");
                    playEffectNamed("a_$")
                            .withCallback(finish -> {
                                // remind how many letters are left to find
                                if (finish.isComplete()) {
                                    // With 5 targets, a matched count of 4 plays the last-one
                                    // prompt, 3 the last-two and 2 the last-three; any other count
                                    // plays none.
                                    if (ClickLetterStage.this.getMatchedCount() == entities.size() - 1) {
                                        playEffectNamed("a_scene17_game1_last_yangyang");
                                    } else if (ClickLetterStage.this.getMatchedCount() == entities.size() - 2) {
                                        playEffectNamed("a_scene17_game1_last2_yangyang");
                                    } else if (ClickLetterStage.this.getMatchedCount() == entities.size() - 3) {
                                        playEffectNamed("a_scene17_game1_last3_yangyang");
                                    }
                                }
                                // Runs whether or not the effect completed.
                                setDelay(0.5f);
                            });
                    entity.withAlpha(0)
                            .tweenAlpha(1, 0.266f)
                            .setTask(() -> {
                                setDelay(0.5f);
                            });
                }
            };

        }

        private Action createWrongClick(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("click_wrong");
                    // The slot starts hidden, then the timeline with values 1, 1, 0 and steps 0.2,
                    // 0.166, 0.333 shows it briefly and hides it again.
                    entity.withAlpha(0)
                            .createTimeline(400, new float[]{1, 1, 0}, new float[]{0.2f, 0.166f, 0.333f});
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // endTitle runs before finish, both 0.5 after the action executes.
                    delayRun(()->{
                        endTitle();
                        finish();
                    }, 0.5f);
                }
            };
        }
    }

    /**
     * Static access to a world's stone entity; it returns null before that world's onPrepare.
     */
    static SpineAnimationEntity3 getStoneEntity(AScene17World scene){return scene.stone;}

}
