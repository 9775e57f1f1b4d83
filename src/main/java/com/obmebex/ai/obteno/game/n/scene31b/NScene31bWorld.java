/*
 * Builds and runs the scene31b world. onPrepare fetches the loaded Spine entities, sets their idle
 * slot keywords, wraps the yy skeleton in a YangYangEntity and attaches each character to a
 * control bone slot of the shared scene entity. start then resets cutscene_1, starts three
 * background loops and hands three stages to startStages: a walnut-boat cutscene, a speech stage
 * keyed on "nut boat", and a plain FluentSpineStage named cutscene_2. The inner stage classes read
 * the world's scene and yangYang fields directly, so onPrepare must have run before any of them
 * fires, or those fields are still null.
 */
package com.obmebex.ai.obteno.game.n.scene31b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class NScene31bWorld extends BaseSceneWorld<NScene31bGame, NScene31bAsset> {

    /**
     * Set in onPrepare and read by the inner cutscene classes; null until then.
     */
    private SpineAnimationEntity3 fairySn;
    private SpineAnimationEntity3 fairyBn;
    private SpineAnimationEntity3 szFairy;
    /**
     * The shared backdrop skeleton. Slots 1 to 4 get keywords in onPrepare, while slots 5 and 6
     * are left for WalnutBoatCutscene to fill.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Wrapper that replaces the "yy" skeleton in the world. The talk and setAnimation calls in
     * YangYangCutscene go through it.
     */
    private YangYangEntity yangYang;

    public NScene31bWorld(NScene31bAsset asset) {
        super(asset);
    }

    /**
     * Hands the three stages to startStages in this order. The first carries the name cutscene_1,
     * which start() resets just before calling here.
     */
    private void playIntroCutscenes() {
        startStages(
                new WalnutBoatCutscene()
                        .withName("cutscene_1"),

                new YangYangCutscene(),

                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on "scene" being a SPINE entry, as AssetInfo declares it; any other
        // entity type would throw ClassCastException here.
        scene = (SpineAnimationEntity3) getEntity("scene");
        // One "sea" texture fills all three sea regions, so replacing the sea image changes all
        // three at once.
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        scene.setRegion("sea_1", asset.getTextureRegion("sea"));
        scene.setRegion("sea_2", asset.getTextureRegion("sea"));
        scene.setRegion("sea_3", asset.getTextureRegion("sea"));

        // Slot indices 1 to 4 get keywords now; indices 5 and 6 stay unset until
        // WalnutBoatCutscene's trigger runs.
        scene.setSlotKeyword(1, "boat_idle");
        scene.setSlotKeyword(2, "boat_shadow");
        scene.setSlotKeyword(3, "cloud_idle");
        scene.setSlotKeyword(4, "wave_day");

        fairyBn = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBn.setSlotKeyword(0, "idle");

        fairySn = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySn.setSlotKeyword(0, "idle");

        ((SpineAnimationEntity3) getEntity("sailor_2")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_3")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_4")).setSlotKeyword(0, "idle");

        szFairy = ((SpineAnimationEntity3) getEntity("sz_fairy"));
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each returns the raw skeleton.
        // The first call is wrapped, and the second names the entity to swap out.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Attachment comes after every keyword and after the yy swap, so yy_control receives the
        // YangYangEntity wrapper rather than the raw skeleton.
        scene.getBoneSlot("sn_control").attachChild(fairySn, "sn_facade");
        scene.getBoneSlot("bn_control").attachChild(fairyBn, "bn_facade");
        scene.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
        scene.getBoneSlot("sz_control").attachChild(szFairy, "sz_facade");
        scene.getBoneSlot("sailor2_control").attachChild(((SpineAnimationEntity3) getEntity("sailor_2")), "sailor2_facade");
        scene.getBoneSlot("sailor3_control").attachChild(((SpineAnimationEntity3) getEntity("sailor_3")), "sailor3_facade");
        scene.getBoneSlot("sailor4_control").attachChild(((SpineAnimationEntity3) getEntity("sailor_4")), "sailor4_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before playIntroCutscenes starts the stage that carries that name.
        resetAnimation("cutscene_1");
        // All three keys are EffectInfo entries that carry an mp3 path.
        createAudio("bg_idle_water");

        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water_7");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Walnut-boat cutscene; nothing changes on the scene until its trigger runs.
     */
    private class WalnutBoatCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Registers playWalnutBoatIdle under the trigger_walnut_idle key while the stage
            // prepares.
            putRunnable("trigger_walnut_idle", true, this::playWalnutBoatIdle);
        }

        /**
         * Fills scene slots 5 and 6, the ones onPrepare left empty, so the walnut boat keywords
         * are applied only when the trigger runs.
         */
        private void playWalnutBoatIdle() {
            scene.setSlotKeyword(5, "walnut_boat_idle");
            scene.setSlotKeyword(6, "walnut_boat_shadow");
        }
    }

    /**
     * Speech stage. preConfigure wires four method references that supply the Action for the
     * start, prepare, fire and finish phases.
     */
    private class YangYangCutscene extends SpeechShootStage {
        @Override
        public void preConfigure() {
            // Unlike the other entities, "asr" is fetched here at configure time rather than in
            // onPrepare.
            setAnimation((SpineAnimationEntity3) NScene31bWorld.this.getEntity("asr"));
            setKeywords("nut boat");
            setStartAction(this::yangYangAction);
            setPrepareAction(this::mofabangAction);
            setFireAction(this::assetEffectsAction);
            setFinishAction(this::finishAction);
        }

        /**
         * Plays the n_scene31b_3_yangyang line from VoiceInfo through the wrapper; that line's
         * text ends with the same "nut boat" phrase passed to setKeywords.
         */
        private Action yangYangAction() {
            return yangYang.talk("n_scene31b_3_yangyang");
        }

        /**
         * Plays the 2mofabang effect and shows the title with speech in one instant step. The
         * title stays up until finishAction calls endTitle.
         */
        private Action mofabangAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    NScene31bWorld.this.createSoundNamed("2mofabang");
                    NScene31bWorld.this.showTitleAndSpeak(ObtenoWordBank.naturalObtenoNTitle);
                }
            };
        }

        /**
         * Starts asr_finish on yy, scene and asr_effect together. Each setTask callback sets this
         * timed action's delay to 1f / 3f, about 0.333, so the result is the same whichever
         * callback runs last.
         */
        private Action assetEffectsAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangYang.setAnimation("asr_finish").setTask(this::delayYangYangEffect);
                    scene.setAnimation("asr_finish").setTask(this::delayFairyEffect);
                    ((SpineAnimationEntity3) NScene31bWorld.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::delayAsrEffect);
                }

                private void delayYangYangEffect() {
                    setDelay(1f / 3f);
                }

                private void delayFairyEffect() {
                    setDelay(1f / 3f);
                }

                private void delayAsrEffect() {
                    setDelay(1f / 3f);
                }
            };
        }

        /**
         * Closes the title that mofabangAction opened, pairing showTitleAndSpeak with endTitle.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    NScene31bWorld.this.endTitle();
                }
            };
        }
    }
}
