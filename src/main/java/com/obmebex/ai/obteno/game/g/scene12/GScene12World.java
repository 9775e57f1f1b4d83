/*
 * Runs one scene as a sequence of stages. First, onPrepare looks up the Spine entities, puts the
 * two background images into slots, wraps "yy" in a YangYangEntity and hides the word cards and
 * bubbles. Then start plays the bird loop and runs three stages in order: an opening cutscene, the
 * SlotMatchSequence pairing game and a closing cutscene. The game stage reads sceneSpine, yangYang
 * and gameControls, so onPrepare must fill them before start runs.
 */
package com.obmebex.ai.obteno.game.g.scene12;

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
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * 世界.
 */
public class GScene12World extends BaseSceneWorld<GScene12Game, GScene12Asset> {

    /**
     * The "scene" skeleton, which holds the "att_bg" slot, the game bones and the match animations
     * played in matchAction.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYang;
    /**
     * Bones found by the pattern "game_2_$_control". startLevel hands them to the pairing stage as
     * the movable pieces.
     */
    private List<BoneSlotEntity> gameControls;

    public GScene12World(GScene12Asset asset) {
        super(asset);
    }

    /**
     * A pairing game between bone slots, in which each private method builds the Action that one
     * of PairingStage's hooks runs.
     */
    private class SlotMatchSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Starts the music and the first yangyang line, sets yangYangCue as the intro, and pairs
         * the pieces with the bones collected by "game_2_$_target" through an IndexedMatcher. It
         * then registers the remaining handlers.
         */
        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_184");
            scheduleGuideSequence(ObtenoWordBank.garlicObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yangYang, "g_scene12_10_yangyang");
            setIntroAction(this::yangYangCue);
            List<BoneSlotEntity> collectedSlots = sceneSpine.collectBoneSlots("game_2_$_target", 1);
            setEntities(gameControls, new IndexedMatcher(collectedSlots));
            setPressAction(this::touchDownAction);
            setMatchAction(null);
            setPairAction(this::matchAction);
            setPairFinishAction(this::wrongAnswerAction);
            setLeaveAction(this::hideAction);
            setPrimaryAction(this::finishAction);
        }

        private Action yangYangCue() {
            return playTalkAudio(yangYang, "g_scene12_11_yangyang");
        }

        /**
         * Plays the tap sound, suspends the piece's bone slots and lifts it to z-order 1000.
         * hideAction or finishMatch resumes the slots later.
         */
        private Action touchDownAction(BoneSlotEntity boneSlotEntity, Vector2 anchor) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");
                    boneSlotEntity.suspendBoneSlots();
                    boneSlotEntity.setZOrder(1000);
                }
            };
        }

        private Action matchAction(BoneSlotEntity receiver, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Derives the match animation from the bone name, so "game_2_1_control"
                    // becomes "game_2_1_match". The call replaces every occurrence of "control" in
                    // the name.
                    String bone = receiver.getBoneName().replace("control", "match");
                    receiver.getOwnerEntity().setTrackAnimation(0, bone);
                    TimedFunctionAction timedAction = this;
                    // stop is called only from the task set on this playback, after the bone slots
                    // are resumed.
                    sceneSpine.playWithoutTrack(bone).setTask(() -> finishMatch(receiver));
                }

                private void finishMatch(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    stop();
                }
            };
        }

        /**
         * Registered through setPairFinishAction. Plays the wrong-answer sound and the
         * "g_scene12_game1_wrong$_yangyang" effect, wobbles the first piece, and stops only when
         * the wobble's task runs.
         */
        private Action wrongAnswerAction(BoneSlotEntity primary, BoneSlotEntity receiver) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    playEffectNamed("g_scene12_game1_wrong$_yangyang");
                    TimedFunctionAction timedAction = this;
                    RotationWobble.wobble(primary).setTask(() -> finishWobble());
                }

                private void finishWobble() {
                    stop();
                }
            };
        }

        private Action hideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Registered as the primary action. Fades out over 3 seconds, then ends the title.
         */
        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0F);
                    endTitle();
                }
            };
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each of these casts throws ClassCastException if the entity is not a
        // SpineAnimationEntity3.
        SpineAnimationEntity3 bgSpine = (SpineAnimationEntity3) getEntity("scene_bg");
        bgSpine.setRegion("bg_ground_all", asset.getTextureRegion("bg_ground_all"));
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setRegion("att_bg", asset.getTextureRegion("bg2"));
        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");
        // Wraps the "yy" skeleton in a YangYangEntity and puts the wrapper in the world in place
        // of the entity looked up by the same key.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        // Must be filled here because startLevel passes this list to setEntities when the game
        // stage begins.
        gameControls = sceneSpine.findBoneSlots("game_2_$_control");
        getEntity("word_card_garlic").hide();
        getEntity("word_card_effect").hide();
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        getEntity("bubble3").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird");
        resetAnimation("cutscene_1");
        playOpeningCutscene();
    }

    /**
     * Runs the three stages in the given order and gives the closing cutscene a duration of 0.5
     * seconds.
     */
    private void playOpeningCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new SlotMatchSequence(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5F));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
