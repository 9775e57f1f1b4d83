/*
 * Runs a speech scene. onPrepare caches the scene_2 and fairy skeletons, fills their sky and
 * ground regions, and wraps the yy entity in a YangYangEntity that replaces it in the world. start
 * resets to cutscene_1 and queues three stages: the first cutscene, an AsrStep configured with the
 * keyword russia, and a ResetCutscene that clears slot keywords before cutscene_2. The AsrStep
 * factories drive the yangYang prompt, the title, and the asr_finish animations of scene_2 and
 * asr_effect.
 */
package com.obmebex.ai.obteno.game.r.scene00e;

import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import json.AssetLookup;

public class RScene00eWorld extends BaseSceneWorld<RScene00eGame, RScene00eAsset> {

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    /**
     * Wrapper created in onPrepare; the AsrStep prompt and the ResetCutscene both go through this
     * field.
     */
    private YangYangEntity yangYang;

    public RScene00eWorld(RScene00eAsset asset) {
        super(asset);
    }

    private void playIntroSequence() {
        // @formatter:off
        this.startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new AsrStep(),
            new ResetCutscene().withName("cutscene_2")
        );
        // @formatter:on
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.scene = (SpineAnimationEntity3) this.getEntity("scene_2");
        this.scene.setRegion("ground", asset.getTextureRegion("scene_2_ground"));
        this.scene.setRegion("sky", asset.getTextureRegion("scene_2_sky"));

        this.fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");

        this.yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        this.playIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class AsrStep extends SpeechShootStage {

        /**
         * Each setter takes a factory; together they supply the yangYang prompt, the title, the
         * finish animations and the title end.
         */
        @Override
        public void preConfigure() {
            this.setAnimation((SpineAnimationEntity3) RScene00eWorld.this.getEntity("asr"));

            this.setKeywords("russia");

            this.setStartAction(() -> {
                return createAsrAction();
            });

            this.setPrepareAction(() -> {
                return createRussiaAction();
            });

            this.setFireAction(() -> {
                return createAsrFinishAction();
            });

            this.setFinishAction(() -> {
                return createEndAction();
            });
        }

        private Action createAsrAction() {
            return yangYang.talk("r_scene00e_3_yangyang");
        }

        private Action createRussiaAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoRTitle);
                }
            };
        }

        private Action createAsrFinishAction() {
            // Both asr_finish callbacks set a 0.5-second delay on this timed action once their
            // animation completes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) RScene00eWorld.this.getEntity("scene_2")).setAnimation("asr_finish").setTask(() -> {
                        setDelay(0.5f);
                    });

                    ((SpineAnimationEntity3) RScene00eWorld.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> {
                        setDelay(0.5f);
                    });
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

    }

    private class ResetCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Clears slot keyword 0 on the fairy and on yangYang before cutscene_2; the fairy's
            // keyword was set to idle in onPrepare.
            fairy.setSlotKeyword(0, null);
            yangYang.setSlotKeyword(0, null);
        }

    }
}
