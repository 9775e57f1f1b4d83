/*
 * Runs the scene's sequence. onPrepare binds textures and idle keywords to the Spine entities and
 * wraps the yy entity, start loops the background sounds, and markGameStarted queues an opening
 * cutscene, a speech stage for the keyword edinburgh and a second cutscene. The speech stage fills
 * its start, prepare, fire and finish hooks with actions, and the last of these calls endTitle.
 * The inner stages reach the private fields through static accessors, so the fields must be set by
 * onPrepare before any stage uses them.
 */
package com.obmebex.ai.obteno.game.e.scene00e;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class EScene00eWorld extends BaseSceneWorld<EScene00eGame, EScene00eAsset> {

    /**
     * Wrapper around the yy Spine entity, set in onPrepare and read by both stages through
     * getYangYangEntity.
     */
    private YangYangEntity yangYangEntity;
    /**
     * The sz_fairy Spine entity, set in onPrepare; the speech stage animates it and the second
     * cutscene attaches it to the eagle.
     */
    private SpineAnimationEntity3 fairyEntity72;

    public EScene00eWorld(EScene00eAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // scene_1 and scene_2 show bg1 and bg2 under the region name bg, using the image keys from
        // AssetInfo.
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));

        SpineAnimationEntity3 scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));
        scene2.setSlotKeyword(1, "idle_1");

        SpineAnimationEntity3 scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("sky", asset.getTextureRegion("sky"));
        // scene_3 receives the sky texture but starts hidden.
        scene3.hide();

        SpineAnimationEntity3 eagleSide = (SpineAnimationEntity3) getEntity("eagle_side");
        eagleSide.setSlotKeyword(0, "idle");

        SpineAnimationEntity3 elf = (SpineAnimationEntity3) getEntity("elf");
        elf.setSlotKeyword(0, "idle");

        this.fairyEntity72 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity72.setSlotKeyword(0, "idle");
        fairyEntity72.setSlotKeyword(1, "site_star");

        // The wrapper is built around the yy entity and then put in its place with replaceEntity;
        // the stages reach it through the field, not by key.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the animation named cutscene_1, the same name the first stage is given, and then
        // loops the two background sounds, which are the only effects with file paths in
        // EffectInfo.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_wind").loop();
        createSoundNamed("bg_idle_bird_1").loop();
    }

    @Override
    public void markGameStarted() {
        // The base call runs first, and only then are the stages queued.
        super.markGameStarted();

        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are passed in this order: the cutscene_1 animation, the edinburgh speech stage,
        // then cutscene_2 with the characters on the eagle.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AsrStage(),
                new CutsceneTwoStage().withName("cutscene_2"));
    }

    /**
     * Speech stage that sets its animation entity and keyword, schedules the word guide, and
     * supplies each hook as a lambda, so each action is built only when the stage asks for it.
     */
    private class AsrStage extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) EScene00eWorld.this.getEntity("asr"));
            setKeywords("edinburgh");
            EScene00eWorld.this.scheduleGuideSequence(ObtenoWordBank.edinburghObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // Start plays the voice e_scene00e_5_yangyang, prepare creates asr_in, fire plays
            // asr_finish on six entities, and finish ends the title.
            setStartAction(() -> createYangYangAction());
            setPrepareAction(() -> createAsrInAction());
            setFireAction(() -> createAsrFinishAction());
            setFinishAction(() -> createExitAction());
        }

        private Action createYangYangAction() {
            return getYangYangEntity(EScene00eWorld.this).talk("e_scene00e_5_yangyang");
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene00eWorld.this.createSoundNamed("asr_in");
                }
            };
        }

        private Action createAsrFinishAction() {
            // Timed action whose execute starts asr_finish on asr_effect, elf, eagle_side,
            // scene_2, the YangYang wrapper and the fairy, giving each animation a completion
            // task.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) EScene00eWorld.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> onAsrEffectFinished());
                    ((SpineAnimationEntity3) EScene00eWorld.this.getEntity("elf")).setAnimation("asr_finish").setTask(() -> onElfFinished());
                    ((SpineAnimationEntity3) EScene00eWorld.this.getEntity("eagle_side")).setAnimation("asr_finish").setTask(() -> onEagleFinished());
                    ((SpineAnimationEntity3) EScene00eWorld.this.getEntity("scene_2")).setAnimation("asr_finish").setTask(() -> onSceneFinished());
                    getYangYangEntity(EScene00eWorld.this).setAnimation("asr_finish").setTask(() -> onYangYangFinished());
                    getFairyEntity(EScene00eWorld.this).setAnimation("asr_finish").setTask(() -> onFairyFinished());
                }

                // Each of the six tasks sets this action's delay to 1/6, about 0.167, so whichever
                // animation finishes first sets that value and later ones set it again unchanged.
                private void onAsrEffectFinished() {
                    setDelay(1f / 6f);
                }

                private void onElfFinished() {
                    setDelay(1f / 6f);
                }

                private void onEagleFinished() {
                    setDelay(1f / 6f);
                }

                private void onSceneFinished() {
                    setDelay(1f / 6f);
                }

                private void onYangYangFinished() {
                    setDelay(1f / 6f);
                }

                private void onFairyFinished() {
                    setDelay(1f / 6f);
                }
            };
        }

        /**
         * Built for the finish hook; when run it calls endTitle once.
         */
        private Action createExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene00eWorld.this.endTitle();
                }
            };
        }
    }

    private class CutsceneTwoStage extends FluentSpineStage {

        // Attaches the characters to the eagle's control bones.
        @Override
        public void prepare() {
            SpineAnimationEntity3 eagle = (SpineAnimationEntity3) EScene00eWorld.this.getEntity("eagle_side");
            // The YangYang wrapper and the fairy come from the fields filled in onPrepare, while
            // the elf is looked up by key; each is attached under the name given as the second
            // argument.
            eagle.getBoneSlot("yy_control").attachChild(getYangYangEntity(EScene00eWorld.this), "yy_facade");
            eagle.getBoneSlot("sz_control").attachChild(getFairyEntity(EScene00eWorld.this), "sz_facade");
            eagle.getBoneSlot("elf_control").attachChild((SpineAnimationEntity3) EScene00eWorld.this.getEntity("elf"), "elf_facade");
        }
    }

    /**
     * Package-level access to the private field for the inner stages, which pass
     * EScene00eWorld.this; it returns null until onPrepare has run.
     */
    static YangYangEntity getYangYangEntity(EScene00eWorld eScene00eWorld) {
        return eScene00eWorld.yangYangEntity;
    }

    /**
     * Same access pattern for the fairy field, also null before onPrepare.
     */
    static SpineAnimationEntity3 getFairyEntity(EScene00eWorld eScene00eWorld) {
        return eScene00eWorld.fairyEntity72;
    }

}
