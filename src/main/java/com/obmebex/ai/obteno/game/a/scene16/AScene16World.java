/*
 * Runs scene 16. onPrepare fills the sky and ground of the Spine entity named scene. start begins
 * the forest audio and passes three stages to startStages: cutscene_1, a find game and cutscene_2.
 * The game stage lifts bone slot 1_control out as the correct target and 2_control as a
 * distractor. A correct tap disables the world and plays the apple voice with the match animation.
 * A wrong tap plays the banana voice with the fail animation and re-enables the world when that
 * animation ends. The stage reads sceneEntity through getSceneEntity, so onPrepare must run before
 * setupStage.
 */
package com.obmebex.ai.obteno.game.a.scene16;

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

import java.util.Collections;

public class AScene16World extends BaseSceneWorld<AScene16Game, AScene16Asset> {

    /**
     * Null until onPrepare runs; GameStage reads it through getSceneEntity.
     */
    private SpineAnimationEntity3 sceneEntity;

    public AScene16World(AScene16Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity named scene is not a
        // SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The regions att_sky and att_ground get the images listed in AssetInfo as scene_sky and
        // scene_ground.
        sceneEntity.setRegion("att_sky", asset.getTextureRegion("scene_sky"));
        sceneEntity.setRegion("att_ground", asset.getTextureRegion("scene_ground"));
        sceneEntity.setSlotKeyword(1, "idle_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_forest_1");

        resetAnimation("cutscene_1");

        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The game stage sits between the two cutscenes, whose names equal the cutscene_1 and
     * cutscene_2 ids in EffectInfo.
     */
    private void playOpeningCutscenes() {
        FluentSpineStage stage1 = new FluentSpineStage()
                .withName("cutscene_1");

        GameStage stage2 = new GameStage();

        FluentSpineStage stage3 = new FluentSpineStage()
                .withName("cutscene_2");

        startStages(stage1, stage2, stage3);
    }

    // The child picks the sign to the apple forest; the other sign is the wrong answer.
    private class GameStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            AScene16World.this.scheduleGuideSequence(GuideConfig.Entry.WORD, GuideConfig.Entry.TITLE);

            // Plays the prompt a_scene16_2_yangyang, whose text asks the child to find the apple
            // forest sign.
            AScene16World.this.playEffectNamed("a_scene16_2_yangyang");

            // When the child is idle, the stage replays the hint voice and schedules the pointing
            // hint on the target slot.
            setIdleActionSupplier(this::playHintVoice);
            setHintProvider(this::scheduleHint);
            AScene16World.this.setIdleHintTimes(15.0F, 10.0F);

            // Each slot is removed from the world before the stage takes it: the correct slot as
            // its single target, and the other as its only extra entity.
            BoneSlotEntity successEntity = getSceneEntity(AScene16World.this).getBoneSlot("1_control");
            AScene16World.this.removeEntity(successEntity);
            setSingleEntity(successEntity);

            BoneSlotEntity failEntity = getSceneEntity(AScene16World.this).getBoneSlot("2_control");
            AScene16World.this.removeEntity(failEntity);
            setExtraEntities(Collections.singletonList(failEntity));

            setSuccessAction(this::matchApple);
            setFailAction(this::failBanana);

            // The handler defaults to vfx_click_wrong and maps successEntity alone to
            // vfx_click_right.
            AScene16World.this.getContent().addTouchListener(new SpineEffectTouchHandler<>(world3, "vfx_click_wrong")
                    .putEffect(successEntity, "vfx_click_right"));

            setCompleteActionSupplier(this::endGame);
        }

        private Action playHintVoice() {
            return AScene16World.this.playEffectNamed("a_scene16_3_yangyang");
        }

        private void showHint(BoneSlotEntity hintEntity) {
            HintEntity hint = (HintEntity) world3.findEntityByName("hint");
            hint.playClick(hintEntity.getCenter());
        }

        /**
         * Runs showHint through world3.delayRun with a delay of 2.0, so the click marker appears
         * at the slot's centre after that wait.
         */
        private Action scheduleHint(BoneSlotEntity hintEntity) {
            return world3.delayRun(() -> showHint(hintEntity), 2.0F);
        }

        /**
         * The voice and the match animation start together, and each finishing callback calls
         * setDelay(0.5f). Nothing in this action re-enables the world, unlike failBanana.
         */
        private Action matchApple(BoneSlotEntity successEntity) {
            return new TimedFunctionAction() {
                private void onVoiceFinished() {
                    setDelay(0.5f);
                }

                private void onAnimationFinished() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    AScene16World.this.playEffectNamed("a_scene16_game1_apple_all")
                            .setTask(this::onVoiceFinished);

                    AScene16World.this.disable();

                    getSceneEntity(AScene16World.this)
                            .setAnimation("match")
                            .setTask(this::onAnimationFinished);
                }
            };
        }

        /**
         * Only the end of the fail animation triggers onFailFinished, which re-enables the world
         * and stops this action. The banana voice is not awaited.
         */
        private Action failBanana(BoneSlotEntity failEntity) {
            return new TimedFunctionAction() {
                private void onFailFinished() {
                    AScene16World.this.enable();
                    stop();
                }

                @Override
                public void execute() {
                    AScene16World.this.playEffectNamed("a_scene16_game1_banana_yangyang");

                    AScene16World.this.disable();

                    getSceneEntity(AScene16World.this)
                            .setAnimation("fail")
                            .setTask(this::onFailFinished);
                }
            };
        }

        private Action endGame() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    AScene16World.this.endTitle();
                }
            };
        }
    }

    /**
     * Package-private static accessor for sceneEntity; it returns null until onPrepare has run.
     */
    static SpineAnimationEntity3 getSceneEntity(AScene16World world) {
        return world.sceneEntity;
    }
}
