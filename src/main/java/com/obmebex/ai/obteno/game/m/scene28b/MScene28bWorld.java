/*
 * Runs scene 28b as a fixed sequence. onPrepare looks up the Spine entities from AssetInfo, sets
 * their first animations and wraps the "yy" skeleton in a YangYangEntity. start loops the forest
 * sound and runs three stages in order: a cutscene, a find-the-box game and a second cutscene. The
 * inner FindBoxStage uses the fields set in onPrepare, so onPrepare must run before the stages
 * start. In that stage, one slot of scene_1 counts as correct and every other slot as wrong, and
 * each tap plays a voice line and a matching track animation on scene_1.
 */
package com.obmebex.ai.obteno.game.m.scene28b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class MScene28bWorld extends BaseSceneWorld<MScene28bGame, MScene28bAsset> {

    private SpineAnimationEntity3 sceneBg, sceneFg, scene1;
    private SpineAnimationEntity3 monkeyChief;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public MScene28bWorld(final MScene28bAsset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts need these ids to load as SPINE entries in AssetInfo. The bg image is put into
        // the background skeleton's "bg" region.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        monkeyChief = (SpineAnimationEntity3) getEntity("monkey_chief");
        monkeyChief.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the raw "yy" entity, and replaceEntity then puts it in the raw
        // entity's place, so the stage talks through yangYang.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The first cutscene's animation is reset before the stage of the same name starts.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_forest_1").loop();

        startCutscenes();
    }

    /**
     * startStages receives the stages in play order. The second cutscene follows only after
     * FindBoxStage.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindBoxStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Find-the-box game. The player chooses among scene_1's control slots. Exactly one of them
     * gives the success action and the rest give the fail action.
     */
    private class FindBoxStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            // The chief's intro line plays first. The find prompt follows only after it finishes,
            // through its task.
            playTalkAudio(monkeyChief, "m_scene28b_19a_monkeychief")
                    .setTask(this::playFindBoxVoice);

            // When the player is idle, the stage gets the hint line from this supplier as an
            // Action.
            setIdleActionSupplier(this::playHintVoice);

            // The list must hold at least fourteen slots, or get(13) throws.
            List<BoneSlotEntity> slots = scene1.findBoneSlots("$_control");
            // the fourteenth slot holds the red heart gift box
            setSingleEntity(slots.get(13));
            // Every slot except the correct one, so a tap on any of them runs the fail action.
            setExtraEntities(ListUtils.without(slots, slots.get(13)));

            setStartActionSupplier(this::createBgmAction);
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createEndAction);
        }

        private void playFindBoxVoice() {
            yangYang.talk("m_scene28b_20_yangyang");
        }

        private Action playHintVoice() {
            return yangYang.talk("m_scene28b_21_yangyang");
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_257");
                }
            };
        }

        /**
         * Answers a tap on the correct slot. The fairy's found-it line and the slot's match
         * animation start together.
         */
        private Action createCorrectAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(fairy, "m_scene28b_game1_right1_z")
                            .addTask(this::onVoiceDone);

                    // The tag must hold an Integer, or the cast throws. It picks both the track
                    // and the animation name.
                    int index = (int) slot.getTag();

                    // For a slot tagged 14, this plays "14_match" on track 14.
                    scene1.setTrackAnimation(index, index + "_match")
                            .setTask(this::onAnimationDone);
                }

                private void onVoiceDone() {
                    // The voice and the animation each set a half-second delay when they finish,
                    // so the one that ends later sets it last.
                    setDelay(.5f);
                }

                private void onAnimationDone() {
                    setDelay(.5f);
                }
            };
        }

        /**
         * Answers a tap on a wrong slot with a retry line and that slot's fail animation.
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The voice table has wrong1 to wrong3 entries that match this key, with "$"
                    // where the number goes.
                    yangYang.talk("m_scene28b_game1_wrong$_yangyang");

                    int index = (int) slot.getTag();

                    // For a slot tagged 9, this plays "9_fail" on track 9.
                    scene1.setTrackAnimation(index, index + "_fail")
                            .setTask(this::onAnimationDone);
                }

                private void onAnimationDone() {
                    // The action ends as soon as the fail animation finishes, without waiting for
                    // the voice.
                    stop();
                }
            };
        }

        /**
         * Fades the scene out over three seconds and closes the title shown in setupStage.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);

                    endTitle();
                }
            };
        }
    }
}
