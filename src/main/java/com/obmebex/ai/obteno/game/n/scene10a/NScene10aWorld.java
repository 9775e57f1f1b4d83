/*
 * Sets up scene n.scene10a and runs its mast-pulling task. onPrepare fetches the spine entities,
 * swaps the yy entity for a YangYangEntity wrapper, and attaches both fairies and that wrapper to
 * bone slots of the scene skeleton. start then resets cutscene_1, starts three looping sounds and
 * hands MastPullCutscene and the cutscene_1 stage to startStages. MastPullCutscene pairs the
 * pillar_control slot with pillar_target: a press plays a wood sound, a pairing plays the match
 * animation, and a registered step ends the title.
 */
package com.obmebex.ai.obteno.game.n.scene10a;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class NScene10aWorld extends BaseSceneWorld<NScene10aGame, NScene10aAsset> {

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairyBn;
    private SpineAnimationEntity3 fairySn;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public NScene10aWorld(NScene10aAsset asset) {
        super(asset);
    }

    /**
     * The stages go to startStages in this order: the pairing task first and the cutscene_1 spine
     * stage second.
     */
    private void startPullMastCutscene () {
        startStages(
                new MastPullCutscene(),
                new FluentSpineStage().withName("cutscene_1")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        {
            scene.setRegion("sky", asset.getTextureRegion("sky"));

            scene.setSlotKeyword(1, "idle_1");
            scene.setSlotKeyword(2, "idle_2");
            scene.setSlotKeyword(3, "idle_3");
            scene.setSlotKeyword(4, "idle_4");
        }

        fairyBn = (SpineAnimationEntity3) getEntity("fairy_bn");
        {
            fairyBn.setSlotKeyword(0, "idle");
        }

        fairySn = (SpineAnimationEntity3) getEntity("fairy_sn");
        {
            fairySn.setSlotKeyword(0, "idle");
        }

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        {
            szFairy.setSlotKeyword(0, "idle");
            szFairy.setSlotKeyword(1, "site_star");
        }

        // The wrapper takes the place of the raw yy entity, so the attach call below and the talk
        // calls in the cutscene use YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // These run after all lookups and the yy swap, so each bone slot receives the final entity
        // object.
        scene.getBoneSlot("sn_control").attachChild(fairySn, "sn_facade");
        scene.getBoneSlot("bn_control").attachChild(fairyBn, "bn_facade");
        scene.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before startPullMastCutscene queues the stage of that name.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_7");

        startPullMastCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * A pairing stage over bone slots of the scene skeleton. It reads the outer world's scene,
     * fairyBn and yangYang fields, so it can only run after onPrepare has filled them.
     */
    private class MastPullCutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Each call builds a new talk action for the hint line n_scene10a_1a_yangyang from
         * VoiceInfo.
         */
        private Action getHintAction () {
            return yangYang.talk("n_scene10a_1a_yangyang");
        }

        private Action createTouchDownAction (BoneSlotEntity slot, Vector2 touchPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // NScene10aWorld.this reaches the outer world's sound method from inside the
                    // anonymous action.
                    NScene10aWorld.this.createSoundNamed("touch_down_wood_3");
                }
            };
        }

        private Action createMatchAction (BoneSlotEntity slot, BoneSlotEntity result) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Offsets the match animation by the paired slot's bone and its position at
                    // pairing time, before that animation is set.
                    scene.applyBoneOffset("match", slot.getBone(), 0, slot.getPosition());
                    // the action ends once the "match" animation completes
                    scene.setAnimation("match").setTask(() -> finish());
                }

                private void finish () {
                    stop();
                }
            };
        }

        private Action createFinishAction (BoneSlotEntity slot, BoneSlotEntity result) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Ends the title shown in startLevel, then passes both pillar slots to
                    // addEntities.
                    endTitle();
                    addEntities(slot, result);
                }
            };
        }

        @Override
        public void startLevel() {
            // Shows and speaks the task title, then plays fairyBn's instruction line
            // n_scene10a_1_bign.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.comprehensionAbilityTitle);

            playTalkAudio(fairyBn, "n_scene10a_1_bign");

            // The supplier defers creation, so each call of it yields a fresh hint action instead
            // of one shared instance.
            setPrimaryAction(() -> getHintAction());

            BoneSlotEntity input = scene.getBoneSlot("pillar_control");
            BoneSlotEntity result = scene.getBoneSlot("pillar_target");
            // Only pillar_control is registered as input, with a SingleMatcher built around
            // pillar_target.
            setSingleEntity(input, new SingleMatcher(result));

            setPressAction((slot, touchPoint) -> createTouchDownAction(slot, touchPoint));
            setMatchAction(null);
            // The pair action receives the dragged slot and its partner and builds the timed match
            // action from them.
            setPairAction((slot, pair) -> createMatchAction(slot, pair));
            // The registered action is built for the same input and result slots used above.
            setIntroAction(() -> createFinishAction(input, result));
        }
    }

}
