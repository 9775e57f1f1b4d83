/*
 * Builds and runs the scene. onPrepare fetches the Spine entities by their asset keys, sets
 * starting regions, slot keywords and visibility, and wraps yy in a YangYangEntity. start resets
 * to cutscene_1 and hands a seven-stage list to startStages. Three inner stages sit between the
 * cutscenes: one listens for the word camera, one waits for a tap on scene_1's 1_control slot, and
 * one has scene_2's control slots tapped. The stages read the world's fields through the static
 * getters at the end, so they rely on onPrepare having filled those fields.
 */
package com.obmebex.ai.obteno.game.m.scene6;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class MScene6World extends BaseSceneWorld<MScene6Game, MScene6Asset> {

    /**
     * Filled in onPrepare and read by the inner stages through the static getters; each stays null
     * until onPrepare runs.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneMg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyBm;
    private SpineAnimationEntity3 fairySm;
    private YangYangEntity yangYang;

    public MScene6World(MScene6Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Both backgrounds are set through a bg region: scene_bg takes the bg1 image here, and
        // scene_2 takes bg2 below.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg1"));

        sceneMg = (SpineAnimationEntity3) getEntity("scene_mg");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // scene_1 stays hidden until the speech stage's fire action shows it.
        scene1.hide();

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));
        scene2.hide();

        fairyBm = (SpineAnimationEntity3) getEntity("fairy_bm");
        fairyBm.setSlotKeyword(0, "idle");

        fairySm = (SpineAnimationEntity3) getEntity("fairy_sm");
        fairySm.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");


        // The wrapper is built from the entity still registered as yy. Both getEntity calls run
        // before replaceEntity, so both return the raw Spine entity that gets swapped out.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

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

        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {

        // The list order is the scene order, from cutscene_1 to cutscene_4, with the custom stages
        // in between. Each custom stage ends its title in its finish or complete action, matching
        // the showTitleAndSpeak it opens with.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AsrStage(),
                new CutsceneWaitStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new PaperTouchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Speech stage: it plays the asr entity's animation, listens for camera, and hooks four
     * actions: YangYang's intro at start, the asr_in sound at prepare, the scene_1 reveal at fire
     * and endTitle at finish.
     */
    private class AsrStage extends SpeechShootStage{

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("camera");

            showTitleAndSpeak(ObtenoWordBank.reviewNaturalObtenoTitle);

            setStartAction(() -> yangYangIntro());

            setPrepareAction(() -> asrInAction());

            setFireAction(() -> asrFinishAction());

            setFinishAction(() -> endAction());
        }

        private Action yangYangIntro() {
            return getYangYang(MScene6World.this).talk("m_scene6_9_yangyang");
        }

        private Action asrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            };
        }

        /**
         * Unlike the instant steps, this action calls stop only at the end of a chain. asr_finish
         * plays on scene_1, and its task loops 1_idle and starts the fairy's m_scene6_9a_z line.
         * Only that line's completion task calls stop.
         */
        private Action asrFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1(MScene6World.this).show();
                    getScene1(MScene6World.this).setAnimation("asr_finish").setTask(() -> playFinishTalk());
                }

                private void playFinishTalk() {
                    getScene1(MScene6World.this).setAnimation("1_idle").loop();
                    playTalkAudio(getSzFairy(MScene6World.this),"m_scene6_9a_z").addTask(() -> stopAction());
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Waits for one tap on scene_1's 1_control bone slot. YangYang speaks m_scene6_10 on setup and
     * repeats the m_scene6_11 prompt as the idle action, and completion ends the title.
     */
    private class CutsceneWaitStage extends BaseFindEntityStage<BoneSlotEntity> {

        private BoneSlotEntity boneSlot;

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            getYangYang(MScene6World.this).talk("m_scene6_10_yangyang");

            setIdleActionSupplier(() -> yangYangPrompt());

            // boneSlot is kept in a field because autoPlay's focusControl taps its center; it is
            // null until setupStage runs.
            setSingleEntity(boneSlot = getScene1(MScene6World.this).getBoneSlot("1_control"));

            setCompleteActionSupplier(() -> endAction());
        }

        private Action yangYangPrompt() {
            return getYangYang(MScene6World.this).talk("m_scene6_11_yangyang");
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        // Waits until input is enabled, then keeps focusing the control until the stage is completed.
        @Override
        public void autoPlay() throws Exception {
            // Polls on its own thread every 50 ms; Thread.sleep can throw InterruptedException,
            // which the throws clause lets through.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // tapAt is posted through Plugins.threadExecutor rather than called on this loop
                    // thread. With the 50 ms sleep, that is up to about 20 posts a second while
                    // input is enabled.
                    Plugins.threadExecutor.post(() -> focusControl());
                }
                Thread.sleep(50);
            }
        }

        private void focusControl() {
            tapAt(boneSlot.getCenter());
        }
    }

    /**
     * Tap stage on scene_2: the first slot matching $_control is the single target, and the rest
     * are extras. A press plays touch_down_paper and a success plays that slot's match animation.
     * A failure plays a wrong response, a random wrong sound and a wobble.
     */
    private class PaperTouchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playEffectNamed("m_scene6_11b_yangyang");

            setIdleActionSupplier(() -> yangYangPrompt());

            // Example: if findBoneSlots returns [A, B, C], A becomes the single entity and
            // ListUtils.without leaves [B, C] as extras. An empty list makes get(0) throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> controlList = getScene2(MScene6World.this).findBoneSlots("$_control");
            setSingleEntity(controlList.get(0));
            setExtraEntities(ListUtils.without(controlList, controlList.get(0)));

            setPressAction((entity, vector) -> touchPaperAction(entity, vector));
            setSuccessAction(entity -> matchPieceAction(entity));
            setFailAction(entity -> wrongAnswerAction(entity));
            setCompleteActionSupplier(() -> endSceneAction());
        }

        private Action yangYangPrompt() {
            return playEffectNamed("m_scene6_11c_yangyang");
        }

        private Action touchPaperAction(BoneSlotEntity e, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action matchPieceAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must hold an Integer: a null tag throws NullPointerException on
                    // unboxing, and any other type throws ClassCastException. It serves as both
                    // track index and name prefix, so tag 2 plays 2_match on track 2.
                    int match = (int)e.getTag();
                    getScene2(MScene6World.this).setTrackAnimation(match, match+"_match").setTask(() -> stopAction());
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("m_scene6_game2_wrong$_yangyang");
                    // Picks one of the three wrong_answer effects declared in EffectInfo at random
                    // on each failed tap.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_17", "wrong_answer_18", "wrong_answer_23"}));
                    // The wobble's completion task calls stop, so the fail action lasts as long as
                    // the wobble on the tapped slot.
                    RotationWobble.wobble(e).setTask(() -> stopAction());
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        private Action endSceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * These static getters let the inner stages reach the private fields of the enclosing
     * MScene6World.this.
     */
    static SpineAnimationEntity3 getScene1(MScene6World world) {
        return world.scene1;
    }

    static SpineAnimationEntity3 getScene2(MScene6World world) {
        return world.scene2;
    }

    static SpineAnimationEntity3 getSzFairy(MScene6World world) {
        return world.szFairy;
    }

    static YangYangEntity getYangYang(MScene6World world) {
        return world.yangYang;
    }
}
