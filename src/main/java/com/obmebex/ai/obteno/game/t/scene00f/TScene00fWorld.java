/*
 * Runs the t.scene00f scene. onPrepare caches the scene, fairy and yy entities and dresses them;
 * start resets cutscene_1 and launches three stages. The middle stage listens for the keyword
 * turkey. Its start, prepare, fire and finish actions make yy talk, schedule a guide sequence,
 * play asr_finish on three entities and end the title. The last stage attaches yy and the fairy to
 * bone slots of scene_3. Both inner stages read fields set in onPrepare, so they depend on it
 * having run first.
 */
package com.obmebex.ai.obteno.game.t.scene00f;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class TScene00fWorld extends BaseSceneWorld<TScene00fGame, TScene00fAsset> {

    /**
     * The scene fields are set once in onPrepare and are null before that. scene_1 and scene_2 are
     * only given their backgrounds, while scene3Entity later becomes the parent for attached
     * children.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene3Entity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wraps the yy Spine entity and takes its place in onPrepare. AsrStage uses it as the speaker,
     * and FacadeStage attaches it to scene_3.
     */
    private YangYangEntity yangYangEntity;

    public TScene00fWorld(TScene00fAsset data) {
        super(data);
    }

    private void playCutscenes() {
        // The three stages are passed in this order: cutscene_1, the keyword stage, then
        // cutscene_2 with its facade binding.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new AsrStage(),
                new FacadeStage()
                        .withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each scene entity gets the matching scene_N_bg image as its bg region. The cast requires
        // each of these keys to hold a Spine 3 entity.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
        scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Slot keywords are set by index: 0 gets idle and 1 gets site_star.
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        // The raw yy entity is wrapped first and then swapped for the wrapper. Code in this class
        // then works through yangYangEntity rather than the raw Spine entity.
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
        // Resets the animation named cutscene_1, which is also the name of the first stage, before
        // playCutscenes hands that stage over.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * A keyword stage for the word turkey. Each phase's action is given as a lambda, so it is
     * built only when that lambda is called and not inside preConfigure.
     */
    private class AsrStage extends SpeechShootStage {

        @Override
        public void preConfigure() {
            // Uses the world's asr entity as this stage's animation. The cast requires that key to
            // hold a Spine 3 entity.
            setAnimation((SpineAnimationEntity3) TScene00fWorld.this.getEntity("asr"));
            setKeywords("turkey");
            setStartAction(() -> getYangYangAction());
            setPrepareAction(() -> getSceneTransitionAction());
            setFireAction(() -> getEffectsAction());
            setFinishAction(() -> getFinishAction());
        }

        private Action getYangYangAction() {
            // Plays the voice t_scene00f_4_yangyang from VoiceInfo; its text ends with Turkey, the
            // word this stage listens for.
            return yangYangEntity.talk("t_scene00f_4_yangyang");
        }

        private Action getSceneTransitionAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // When executed, it hands the turkey word and the learn-words title to the
                    // world's guide scheduling in a single step.
                    scheduleGuideSequence(ObtenoWordBank.turkeyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                }
            };
        }

        private Action getEffectsAction() {
            return new TimedFunctionAction() {

                // These are completion callbacks, and each one calls setDelay on this action: 0.25
                // after scene_1 or book finishes, and 0.5 after asr_effect finishes.
                private void playSceneEffect() {
                    setDelay(0.25f);
                }

                private void playBookEffect() {
                    setDelay(0.25f);
                }

                private void playAsrEffect() {
                    setDelay(0.5f);
                }

                // Starts asr_finish on scene_1, book and asr_effect together. All three are looked
                // up by key on each execute rather than read from the cached fields.
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) TScene00fWorld.this.getEntity("scene_1"))
                            .setAnimation("asr_finish")
                            .onComplete(() -> playSceneEffect());
                    ((SpineAnimationEntity3) TScene00fWorld.this.getEntity("book"))
                            .setAnimation("asr_finish")
                            .onComplete(() -> playBookEffect());
                    ((SpineAnimationEntity3) TScene00fWorld.this.getEntity("asr_effect"))
                            .setAnimation("asr_finish")
                            .onComplete(() -> playAsrEffect());
                }
            };
        }

        private Action getFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Ends the title as the stage's finish step.
                    endTitle();
                }
            };
        }
    }

    /**
     * A cutscene stage whose prepare registers the facade binding under the trigger_start_facade
     * name.
     */
    private class FacadeStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // bindFacades is handed over as a runnable along with the name and the true flag, so
            // it does not run inside prepare itself.
            putRunnable("trigger_start_facade", true, () -> bindFacades());
        }

        /**
         * Attaches the yy wrapper to scene_3's yy_control bone slot as yy_facade, and the fairy to
         * sz_control as sz_facade. scene3Entity, yangYangEntity and fairyEntity must already be
         * set by onPrepare.
         */
        private void bindFacades() {
            scene3Entity
                    .getBoneSlot("yy_control")
                    .attachChild(yangYangEntity, "yy_facade");
            scene3Entity
                    .getBoneSlot("sz_control")
                    .attachChild(fairyEntity, "sz_facade");
        }
    }
}
