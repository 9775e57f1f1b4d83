/*
 * Builds and runs scene30. onPrepare binds the Spine entities loaded from AssetInfo and nests the
 * two police entities and the YangYang entity in control bone slots of the scene skeleton. start
 * then resets cutscene_1, loops three background sounds and queues three stages. The middle stage
 * is a speech round with the keyword blue boat: its start action has YangYang prompt the player,
 * and its fire action plays asr_finish on three entities. The entity fields are set only in
 * onPrepare, so the stage actions and the static accessors need it to have run first.
 */
package com.obmebex.ai.obteno.game.b.scene30;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class BScene30World extends BaseSceneWorld<BScene30Game, BScene30Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 bubbleEntity;
    private SpineAnimationEntity3 policeSbEntity;
    private SpineAnimationEntity3 policeBbEntity;
    /**
     * Holds the sz_fairy skeleton, which gets two slot keywords below but is not attached to a
     * scene bone slot.
     */
    private SpineAnimationEntity3 fairyEntity28;
    private YangYangEntity yangYangEntity;

    public BScene30World(BScene30Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup key matches an AssetInfo entry, and the cast assumes that entry was loaded
        // as a SPINE asset.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The IMAGE asset bg has no entity of its own; its texture region is placed into the scene
        // skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slot numbers 1 to 4 are paired with the keywords idle_1 to idle_4, each number matching
        // its suffix.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        bubbleEntity = (SpineAnimationEntity3) getEntity("bubble");

        policeSbEntity = (SpineAnimationEntity3) getEntity("police_sb");
        policeSbEntity.setSlotKeyword(0, "idle");

        policeBbEntity = (SpineAnimationEntity3) getEntity("police_bb");
        policeBbEntity.setSlotKeyword(0, "idle");

        fairyEntity28 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity28.setSlotKeyword(0, "idle");
        fairyEntity28.setSlotKeyword(1, "site_star");

        // YangYangEntity wraps the loaded yy skeleton, and replaceEntity puts the wrapper in the
        // skeleton's place. This has to come before the yy_control attach below, which takes the
        // wrapper rather than the raw skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Each entity is parented under a control bone slot of the scene skeleton, under its own
        // facade name.
        sceneEntity.getBoneSlot("police_bb_control").attachChild(policeBbEntity, "police_bb_facade");
        sceneEntity.getBoneSlot("police_sb_control").attachChild(policeSbEntity, "police_sb_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The scene is reset to cutscene_1, the same name the first stage plays, before any sound
        // or stage starts.
        resetAnimation("cutscene_1");
        // All three keys are EffectInfo entries that have a file path and the background-loop
        // label.
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_water_7").loop();
        createSoundNamed("bg_idle_boat_3").loop();

        playCutscenes();
    }

    /**
     * Stages are listed in the order cutscene_1, speech round, cutscene_2. Both cutscene names
     * also appear as entries in EffectInfo.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AsrStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Speech round whose actions come from the suppliers registered in preConfigure, each call
     * building a fresh action. It reaches world state only through the static accessors, getEntity
     * and createSoundNamed.
     */
    private class AsrStage extends SpeechShootStage {

        /**
         * Plays voice b_scene30_2_yangyang and returns the talk action. That VoiceInfo line's text
         * ends with blue boat, the keyword set in preConfigure.
         */
        private Action createYangYangAction() {
            return getYangYangEntity(BScene30World.this).talk("b_scene30_2_yangyang");
        }

        private Action createIdleAction() {
            // Loops the bubble's idle animation and creates the asr_in sound. In EffectInfo,
            // asr_in has neither a file path nor an animation source.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getBubbleEntity(BScene30World.this).setAnimation("idle").loop();
                    createSoundNamed("asr_in");
                }
            };
        }

        private Action createAsrFinishAction() {
            // Each of the three asr_finish animations gets a task that sets this action's delay to
            // 1/3 s, about 0.333 seconds. Every task sets the same value, so the order in which
            // the animations run their tasks leaves the same delay.
            return new TimedFunctionAction() {
                private void playAbsorb() {
                    setDelay(1 / 3f);
                }

                private void advanceBoomCharge() {
                    setDelay(1 / 3f);
                }

                private void advanceBoomExit() {
                    setDelay(1 / 3f);
                }

                // Starts asr_finish on asr_effect, the scene and the bubble, in that order. The
                // asr_effect animation is the one EffectInfo names as the source for asr_finish,
                // asr_finish_1 and asr_end.
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect"))
                            .setAnimation("asr_finish").setTask(() -> {
                        playAbsorb();
                    });
                    getSceneEntity(BScene30World.this)
                            .setAnimation("asr_finish").setTask(() -> {
                        advanceBoomCharge();
                    });

                    getBubbleEntity(BScene30World.this).setAnimation("asr_finish").setTask(() -> {
                        advanceBoomExit();
                    });
                }
            };
        }

        /**
         * Closes the title that showTitleAndSpeak opened in preConfigure.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Wires the round: start makes YangYang prompt, prepare shows the bubble idle, fire plays
         * asr_finish and finish ends the title. Each setter gets a lambda, so a new action is
         * built every time one is requested.
         */
        @Override
        public void preConfigure() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoBTitle);
            setStartAction(() -> createYangYangAction());
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            // The keyword must match the phrase the YangYang voice line asks the player to repeat.
            setKeywords("blue boat");
            setPrepareAction(() -> createIdleAction());
            setFireAction(() -> createAsrFinishAction());
            setFinishAction(() -> createEndAction());
        }

    }

    /**
     * Static accessors read a world's private entity fields. They return null until that world's
     * onPrepare has assigned them.
     */
    static SpineAnimationEntity3 getBubbleEntity(BScene30World friend) {
        return friend.bubbleEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(BScene30World friend) {
        return friend.sceneEntity;
    }

    static YangYangEntity getYangYangEntity(BScene30World friend) {
        return friend.yangYangEntity;
    }
}
