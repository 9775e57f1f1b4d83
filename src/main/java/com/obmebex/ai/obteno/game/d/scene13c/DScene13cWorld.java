/*
 * Runs the scene13c letter-d puzzle, passing cutscene_1, the button stage and cutscene_2 to
 * startStages in that order. onPrepare must run before the stages. It binds the Spine entities,
 * picks one of five preset layouts that marks five buttons as d buttons, and gives every button a
 * random keyword, a hit circle and a looping change animation, leaving it disabled. Spine events
 * from the scene skeleton then enable and disable buttons through onButtonToggle. The stage's
 * success action lights a button's on slot. Its fail action shows a fail image, speaks a
 * correction chosen by the keyword and restores the button after half a second.
 */
package com.obmebex.ai.obteno.game.d.scene13c;

import com.badlogic.gdx.math.Circle;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DScene13cWorld extends BaseSceneWorld<DScene13cGame, DScene13cAsset> {


    /**
     * Keywords for the d buttons; each one becomes part of attachment names such as "word_bd" and
     * "word_bd_match".
     */
    private static final String[] dTypeValues = {"bd", "sd"};
    /**
     * Keywords for the other buttons. The second letter picks the wrong-answer voice: "ba" and
     * "sa" give the A line, "bb" and "sb" the B line, and "bc" and "sc" fall through to the C
     * line.
     */
    private static final String[] otherTypeValues = {"ba", "bb", "bc", "sa", "sb", "sc"};

    /**
     * Scene skeleton whose slots, attachments and numbered tracks make up the buttons; its
     * listener drives onButtonToggle.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 dogBackEntity;
    private SpineAnimationEntity3 fairyEntity61;
    private YangYangEntity yangYangEntity;
    /**
     * Every bone slot matching "button_$", in the order onButtonToggle indexes, so event
     * "1_enable" reaches index 0.
     */
    private List<BoneSlotEntity> buttonSlots;
    /**
     * Five slots from one preset layout; these get a d keyword and are passed to the stage as the
     * entities to find.
     */
    private List<BoneSlotEntity> targetSlots;
    private List<BoneSlotEntity> otherSlots;

    public DScene13cWorld(final DScene13cAsset data) {
        super(data);
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird").loop();
        playCutscene();

    }

    /**
     * 开始cutscene
     */
    private void playCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ButtonStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * Letter-d puzzle stage: setupStage wires the prompts, both slot lists and the idle, start,
     * success, fail and complete actions into BaseFindEntityStage.
     */
    private class ButtonStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterDdTitle);
            playTalkAudio(yangYangEntity, "d_scene13c_2_yangyang", "d_scene13c_3_yangyang");
            setIdleActionSupplier(() -> createIntroAction());
            setEntities(targetSlots);
            setExtraEntities(otherSlots);
            setStartActionSupplier(() -> createBgmAction());
            setSuccessAction(entity -> createCorrectAction(entity));
            setFailAction(entity -> createWrongAction(entity));
            setEntityEndAction(null);
            setCompleteActionSupplier(() -> createEndAction());
        }

        private Action createIntroAction() {
            return playTalkAudio(yangYangEntity, "d_scene13c_4_yangyang");
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_202");
                }
            };
        }

        /**
         * Lights a d button: sets FLAG to mark it found, swaps its on slot to the match image
         * built from the stored keyword, and fades that slot in.
         */
        private Action createCorrectAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("vfx_click_right_4");

                    // execute sets no delay itself; the callbacks on this sound and on the tween
                    // below each call setDelay(0.5f).
                    playEffectNamed("d_$").setTask(() -> onSoundDone());

                    slot.put(ViewState.FLAG, true);
                    int btnSlotTag = (int) slot.getTag();
                    //btn 换图解锁
                    sceneEntity.getTrack(btnSlotTag);
                    String sWord = (String) slot.get(ViewState.VALUE);
                    // Example: a slot with tag 3 and keyword "sd" gets attachment "word_sd_match"
                    // in slot "button_3_on".
                    sceneEntity.setAttachment("button_" + btnSlotTag + "_on", "word_" + sWord + "_match");

                    Tween.to(sceneEntity.findSlotByName("button_" + btnSlotTag + "_on"), 2, 0.5f).target(1f).setTask(
                            () -> onTweenDone()
                    ).startIn(getActionTarget());
                }

                private void onSoundDone() {
                    setDelay(0.5f);
                }

                private void onTweenDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Shows the fail image in the word slot, speaks the letter correction, and restores the
         * button half a second later.
         */
        private Action createWrongAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("vfx_click_wrong_3");
                    int btnSlotTag = (int) slot.getTag();
                    //btn 播放fail

                    sceneEntity.getTrack(btnSlotTag);
                    String sWord = (String) slot.get(ViewState.VALUE);
                    sceneEntity.setAttachment("word_" + btnSlotTag + "", "word_" + sWord + "_fail");
                    delayRun(() -> retryWord(btnSlotTag, sWord), 0.5f);
                    if (sWord.equals("ba") || sWord.equals("sa")) {
                        playEffectNamed("d_scene13c_game1_wronga_yangyang");
                    } else if (sWord.equals("bb") || sWord.equals("sb")) {
                        playEffectNamed("d_scene13c_game1_wrongb_yangyang");
                    } else {
                        playEffectNamed("d_scene13c_game1_wrongc_yangyang");
                    }
                }


                // Restores the plain word image and a fresh change loop at a random speed between
                // 0.8 and 1, then stops this action; stop is reached only through this delayed
                // call.
                private void retryWord(int btnSlotTag, String sWord) {
                    sceneEntity.setAttachment("word_" + btnSlotTag, "word_" + sWord);

                    sceneEntity.setTrackAnimation(btnSlotTag, btnSlotTag + "_change").timeScale(RandomUtil.nextFloatRange(0.8f, 1f)).loop();

                    stop();
                }
            };
        }

        /**
         * On completion it fades out over three seconds and ends the title.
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

    // Spine events switch the matching button on or off
    private void onButtonToggle(Entity entity, String trackKeyword, String animationKeyword) {
        switch (animationKeyword) {
            case "1_enable":
                buttonSlots.get(0).enable();
                break;
            case "2_enable":
                buttonSlots.get(1).enable();
                break;
            case "3_enable":
                buttonSlots.get(2).enable();
                break;
            case "4_enable":
                buttonSlots.get(3).enable();
                break;
            case "5_enable":
                buttonSlots.get(4).enable();
                break;
            case "6_enable":
                buttonSlots.get(5).enable();
                break;
            case "7_enable":
                buttonSlots.get(6).enable();
                break;
            case "8_enable":
                buttonSlots.get(7).enable();
                break;

            case "9_enable":
                buttonSlots.get(8).enable();
                break;
            case "1_disable":
                buttonSlots.get(0).disable();
                break;
            case "2_disable":
                buttonSlots.get(1).disable();
                break;
            case "3_disable":
                buttonSlots.get(2).disable();
                break;
            case "4_disable":
                buttonSlots.get(3).disable();
                break;
            case "5_disable":
                buttonSlots.get(4).disable();
                break;
            case "6_disable":
                buttonSlots.get(5).disable();
                break;
            case "7_disable":
                buttonSlots.get(6).disable();
                break;
            case "8_disable":
                buttonSlots.get(7).disable();
                break;
            case "9_disable":
                buttonSlots.get(8).disable();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setListener((entity, trackKeyword, animationKeyword) -> onButtonToggle(entity, trackKeyword, animationKeyword));
        // Wraps the yy skeleton in YangYangEntity and swaps the wrapper into the world; the stage
        // passes this wrapper to playTalkAudio.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        dogBackEntity = (SpineAnimationEntity3) getEntity("dog_back");
        dogBackEntity.setSlotKeyword(0, "idle");
        fairyEntity61 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity61.setSlotKeyword(0, "idle");
        fairyEntity61.setSlotKeyword(1, "site_star");
        buttonSlots = sceneEntity.findBoneSlots("button_$");
        // one of the preset layouts decides which buttons show a d
        targetSlots = RandomUtil.pickFrom(new List[]{
                new ArrayList<>(Arrays.asList(buttonSlots.get(0), buttonSlots.get(1), buttonSlots.get(4), buttonSlots.get(7), buttonSlots.get(8))),
                new ArrayList<>(Arrays.asList(buttonSlots.get(0), buttonSlots.get(3), buttonSlots.get(4), buttonSlots.get(7), buttonSlots.get(8))),
                new ArrayList<>(Arrays.asList(buttonSlots.get(0), buttonSlots.get(2), buttonSlots.get(6), buttonSlots.get(7), buttonSlots.get(8))),
                new ArrayList<>(Arrays.asList(buttonSlots.get(0), buttonSlots.get(3), buttonSlots.get(5), buttonSlots.get(6), buttonSlots.get(8))),
                new ArrayList<>(Arrays.asList(buttonSlots.get(1), buttonSlots.get(4), buttonSlots.get(6), buttonSlots.get(7), buttonSlots.get(8))),
        });
        otherSlots = ListUtils.withoutAll(buttonSlots, targetSlots);


        for (BoneSlotEntity buttonSlot : buttonSlots) {
            int btnSlotTag = (int) buttonSlot.getTag();
            // Target slots draw "bd" or "sd"; the rest draw from the six distractor keywords.
            String sKeyword = targetSlots.contains(buttonSlot) ? RandomUtil.pickFrom(dTypeValues) : RandomUtil.pickFrom(otherTypeValues);
            sceneEntity.setAttachment("word_" + btnSlotTag, "word_" + sKeyword);
            // VALUE keeps the keyword for the attachment names built by the success and fail
            // actions; FLAG stays false until a success sets it.
            buttonSlot.put(ViewState.VALUE, sKeyword);
            buttonSlot.put(ViewState.FLAG, false);
            // Hit area is a circle of radius 55 at the slot's position; the slot stays disabled
            // until a Spine event enables it.
            buttonSlot.setShape(new Circle(buttonSlot.getX(), buttonSlot.getY(), 55));
            buttonSlot.disable();
            // The slot tag serves as both track index and animation prefix, so tag 4 loops
            // "4_change" on track 4.
            sceneEntity.setTrackAnimation(btnSlotTag, btnSlotTag + "_change").timeScale(RandomUtil.nextFloatRange(0.8f, 1f)).loop();
        }

    }

}
