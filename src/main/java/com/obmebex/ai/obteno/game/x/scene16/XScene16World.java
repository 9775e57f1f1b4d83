/*
 * Builds and runs scene 16. onPrepare fetches the "scene", "sz_fairy" and "yy" entities, puts the
 * "bg" image into the scene's bg region, sets slot keywords and swaps the yy entity for a
 * YangYangEntity wrapper. start resets to "cutscene_1", starts the forest background audio and
 * hands three stages to startStages: the cutscene_1 Spine stage, a find stage for the dice, then
 * the cutscene_2 Spine stage. The inner find stage reads sceneEntity, which is only set in
 * onPrepare.
 */
package com.obmebex.ai.obteno.game.x.scene16;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

public class XScene16World extends BaseSceneWorld<XScene16Game, XScene16Asset> {

    /**
     * The find stage takes its single target, the "1_control" bone slot, from this entity.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public XScene16World(XScene16Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new DiceFindStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(21, "idle_1");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Both getEntity calls come before replaceEntity, so the wrapper is built around the
        // entity loaded for "yy" and then takes its place.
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

        // Resets to "cutscene_1" before the first stage, a Spine stage of the same name, begins.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private class DiceFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Returns the Action that playEffectNamed gives for the hint voice, whereas the other
         * builders wrap a call in an InstantFunctionAction that runs when executed.
         */
        private Action hintVoiceAction() {
            return XScene16World.this.playEffectNamed("x_scene16_3_yangyang");
        }

        private Action clickAction(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    XScene16World.this.createSoundNamed("click");
                }
            };
        }

        private Action successVoiceAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The name is picked at random on every execution, so each success may play a
                    // different response.
                    XScene16World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"right_super_$",
                            "right_hooray_$",
                            "right_perfect_$",
                            "right_yippee_$",
                            "right_awesome_$"}));
                }
            };
        }

        private Action removeEntityAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // On completion the target slot is added to the world and the title shown at
                    // setup is closed.
                    XScene16World.this.addEntity(target);
                    XScene16World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            XScene16World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            XScene16World.this.playEffectNamed("x_scene16_2_yangyang");

            DiceFindStage stage = this;

            // The idle supplier builds a fresh hint action each time the stage asks for one.
            setIdleActionSupplier(() -> {
                return stage.hintVoiceAction();
            });

            BoneSlotEntity entity = sceneEntity.getBoneSlot("1_control");
            setSingleEntity(entity);
            setPressAction((entity1, vector) -> {
                return stage.clickAction(entity1, vector);
            });
            setSuccessAction(entity1 -> {
                return stage.successVoiceAction(entity1);
            });
            setCompleteActionSupplier(() -> {
                return stage.removeEntityAction(entity);
            });
        }
    }

}
