/*
 * Runs this scene's glasses-fitting mini game between two cutscenes. onPrepare fetches the Spine
 * entities and gives them idle slot keywords. start resets cutscene_1, starts the background audio
 * and queues three stages: cutscene_1, the GlassesCutscene pairing stage, then cutscene_2.
 * GlassesCutscene uses the scene_fg bone slots matching $_control as pieces and the farmer, fairy
 * and YangYang as targets, and it wires one Action factory to each stage callback. Press hides the
 * matching _shadow slot, a pair plays get_glass and a cheer, pair finish runs onWrongGlasses, and
 * leave shows the shadow again. Static getters let the inner class reach the private entity
 * fields.
 */
package com.obmebex.ai.obteno.game.v.scene28;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class VScene28World extends BaseSceneWorld<VScene28Game, VScene28Asset> {

    // Essential entities
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 farmerEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    public VScene28World(VScene28Asset asset) {
        super(asset);
    }

    private void playOpeningCutscene() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new GlassesCutscene(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        this.sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        this.sceneEntity.setSlotKeyword(1,"idle_1");
        this.sceneEntity.setSlotKeyword(2,"idle_2");
        this.sceneEntity.setSlotKeyword(3,"idle_3");
        // scene_fg is kept in a field because the inner stage looks up its _control bone slots,
        // toggles its _shadow slots and plays its box_out animation.
        this.sceneFgEntity = (SpineAnimationEntity3)getEntity("scene_fg");
        this.sceneFgEntity.setSlotKeyword(1,"idle_1");
        this.sceneFgEntity.setSlotKeyword(2,"idle_2");
        this.farmerEntity = (SpineAnimationEntity3)getEntity("farmer");
        this.farmerEntity.setSlotKeyword(0,"idle");
        this.fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0,"idle");
        this.fairyEntity.setSlotKeyword(1,"site_star");
        
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        // A zero mix duration from 0_idle to get_glass means the switch to get_glass, which
        // celebrateGlassesOn sets on a character, happens with no blend.
        this.yangYangEntity.setMixDuration("0_idle","get_glass",0f);
        this.addEntities(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the stage of the same name is started by playOpeningCutscene.
        this.resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage whose controls are scene_fg bone slots and whose targets are Spine characters.
     * startLevel wires each stage callback to one of the Action factories below, and those
     * factories reach world state through VScene28World.this and the static getters.
     */
    private class GlassesCutscene extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {
        private void showGlassesSparkle(BoneSlotEntity control, SpineAnimationEntity3 character) {
            VScene28World.this.hintEntity.playDrag(control.getPosition(), character.getCenter());
        }

        /**
         * Wraps the hint drag in delayRun with a 2 second delay; startLevel registers this as the
         * hint action.
         */
        private Action delayedSparkle(BoneSlotEntity control, SpineAnimationEntity3 character) {
            return VScene28World.this.delayRun(() -> showGlassesSparkle(control, character), 2f);
        }

        private Action sayHintVoice() {
            // Its voice entry is tagged hint in VoiceInfo, and startLevel registers this as the
            // primary action.
            return getYangYang(VScene28World.this).talk("v_scene28_3_yangyang");
        }

        private Action hideShadow(BoneSlotEntity control, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The bone slots are suspended on press and are resumed later by showShadow or
                    // celebrateGlassesOn.
                    control.suspendBoneSlots();
                    // The shadow slot is found by name alone, so a control named red_control maps
                    // to the slot red_shadow in scene_fg.
                    String shadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneFg(VScene28World.this).findSlotByName(shadowName), false);
                    VScene28World.this.createSoundNamed("touch_down_34");
                }
            };
        }

        private Action celebrateGlassesOn(BoneSlotEntity control, SpineAnimationEntity3 character) {
            // Builds the action run on a correct pair. The glasses are attached and the cheer
            // starts in the same execute call.
            return new TimedFunctionAction() {
                // Runs when get_glass finishes on the character and sets a 0.5 second delay on
                // this action.
                private void onSparkleDone() {
                    setDelay(0.5f);
                }
                // Runs when the cheer effect finishes and sets the same 0.5 second delay.
                private void onChimeDone() {
                    setDelay(0.5f);
                }
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    control.hide();
                    // Passes the control's position to applyBoneOffsetByName for the box_glass
                    // bone of get_glass, before that animation is set on the character.
                    character.applyBoneOffsetByName("get_glass", "box_glass", 0, control.getPosition());
                    character.setAnimation("get_glass").setTask(() -> onSparkleDone());
                    // One of five cheer names is picked at random, and onChimeDone is attached to
                    // whichever one plays.
                    VScene28World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_hooray_$",
                            "right_you_did_it_$",
                            "right_great_job_$",
                            "right_fantastic_$",
                            "right_awesome_$"}))
                            .setTask(() -> onChimeDone());
                }
            };
        }

        private Action onWrongGlasses(BoneSlotEntity control, SpineAnimationEntity3 character) {
            return new TimedFunctionAction() {
                private void onWrongDone() {
                    stop();
                }
                @Override
                public void execute() {
                    // The reply depends on what the control overlaps. YangYang is checked first,
                    // then the fairy or the farmer, and anything else gets the generic line. A
                    // drop touching both YangYang and the farmer therefore gets the YangYang
                    // reply, wrong2.
                    if (control.intersectsEntity(getYangYang(VScene28World.this))) {
                        getYangYang(VScene28World.this).talk("v_scene28_game1_wrong2_yangyang");
                    } else if (control.intersectsEntity(getFairy(VScene28World.this)) || control.intersectsEntity(getFarmer(VScene28World.this))) {
                        getYangYang(VScene28World.this).talk("v_scene28_game1_wrong3_yangyang");
                    } else {
                        getYangYang(VScene28World.this).talk("v_scene28_game1_wrong1_yangyang");
                    }
                    // One of the four wrong_answer keys from EffectInfo is chosen at random.
                    VScene28World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_answer_5", "wrong_answer_20", "wrong_answer_26", "wrong_answer_27"}));
                    // The action stops only when the wobble on the control finishes.
                    RotationWobble.wobble(control)
                            .setTask(() -> onWrongDone());
                }
            };
        }

        private Action showShadow(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Resumes the bone slots suspended in hideShadow and makes the matching
                    // _shadow slot visible again.
                    control.resumeBoneSlots();
                    String shadowName = control.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSceneFg(VScene28World.this).findSlotByName(shadowName), true);
                }
            };
        }

        /**
         * Receives the same raw list of control slots that startLevel passes to setEntities.
         */
        private Action moveBoxOut(List entities) {
            return new TimedFunctionAction() {
                private void onBoxDone() {
                    stop();
                }
                @Override
                public void execute() {
                    // The controls are added to the world here, and the action stops only when
                    // scene_fg finishes box_out.
                    VScene28World.this.addEntityList(entities);
                    getSceneFg(VScene28World.this).setAnimation("box_out").setTask(() -> onBoxDone());
                    VScene28World.this.endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            // Shows and speaks the title, then plays the opening prompt v_scene28_2_yangyang,
            // which is tagged game in VoiceInfo.
            VScene28World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            getYangYang(VScene28World.this).talk("v_scene28_2_yangyang");
            setHintAction((control, character) -> delayedSparkle(control, character));
            setPrimaryAction(() -> sayHintVoice());
            // Every scene_fg bone slot matching the $_control pattern becomes a control, and the
            // same list is later handed to moveBoxOut.
            List list = getSceneFg(VScene28World.this).findBoneSlots("$_control");
            setEntities(
                    (List<BoneSlotEntity>)list,
                    new ListMatcher(SceneListHelper.listOf(getFarmer(VScene28World.this), getFairy(VScene28World.this), getYangYang(VScene28World.this))));
            setPressAction((control, pos) -> hideShadow(control, pos));
            // No match action is set; press, pair, pair finish and leave each get their own
            // action.
            setMatchAction(null);
            setPairAction((control, character) -> celebrateGlassesOn(control, character));
            // The wrong-answer action is registered as the pair-finish action.
            setPairFinishAction((control, character) -> onWrongGlasses(control, character));
            setLeaveAction((control) -> showShadow(control));
            setIntroAction(() -> moveBoxOut(list));
        }
    }

    /**
     * The static getters give the inner stage access to private entity fields, and each returns
     * null until onPrepare has run.
     */
    static SpineAnimationEntity3 getFarmer(VScene28World world) {
        return world.farmerEntity;
    }

    static SpineAnimationEntity3 getSceneFg(VScene28World world) {
        return world.sceneFgEntity;
    }

    static SpineAnimationEntity3 getFairy(VScene28World world) {
        return world.fairyEntity;
    }

    static YangYangEntity getYangYang(VScene28World world) {
        return world.yangYangEntity;
    }
}
