/*
 * Builds and runs the r.scene5 scene. onPrepare looks up the Spine entities declared in AssetInfo,
 * sets their slot keywords, hides scene_1 and swaps the yy entity for a YangYangEntity wrapper.
 * start resets to cutscene_1, then queues two cutscenes, the pairing game and a final cutscene.
 * The pairing game in CutsceneSequence matches the first "$_control" bone slot of scene_1 to its
 * "target" slot. Callbacks set in startLevel handle press, begin, pair, pair finish, leave and the
 * closing step. The nested class reaches the world's private entities through the static getters
 * at the end.
 */
package com.obmebex.ai.obteno.game.r.scene5;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class RScene5World extends BaseSceneWorld<RScene5Game, RScene5Asset> {

    /**
     * The main skeleton. Its bg region gets the background texture, and slots 1 to 4 get idle
     * keywords.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the gem and target bone slots and the tracks 1 to 4 that the pairing stage drives.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyBrEntity;
    private SpineAnimationEntity3 fairySrEntity;
    private SpineAnimationEntity3 engineerEntity;
    private SpineAnimationEntity3 szFairyEntity;
    /**
     * Wraps the yy skeleton so that YangYang's lines go through talk().
     */
    private YangYangEntity yangYangEntity;

    public RScene5World(RScene5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Initalize your entities here
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        scene1Entity = (SpineAnimationEntity3)getEntity("scene_1");
        // Hidden from the start, yet the pairing stage still reads its bone slots and plays its
        // tracks.
        scene1Entity.hide();

        fairyBrEntity = (SpineAnimationEntity3)getEntity("fairy_br");
        fairyBrEntity.setSlotKeyword(0, "idle");

        fairySrEntity = (SpineAnimationEntity3)getEntity("fairy_sr");
        fairySrEntity.setSlotKeyword(0, "idle");

        engineerEntity = (SpineAnimationEntity3)getEntity("engineer");
        engineerEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built around the yy entity and then takes that entity's place in the
        // world, so the stage talks through the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Sets the scene to the start of cutscene_1 before the stage list begins with the stage of
        // that name.
        resetAnimation("cutscene_1");
        playIntroCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playIntroCutscenes() {
        startStages(
                // first cutscene
                new FluentSpineStage()
                        .withName("cutscene_1"),

                // second cutscene
                new FluentSpineStage()
                        .withName("cutscene_2"),

                // core gameplay
                new CutsceneSequence(),

                // third cutscene
                new FluentSpineStage()
                        .withName("cutscene_3")
        );
    }

    /**
     * A pairing stage between gem bone slots and the target slot. Each callback returns an Action:
     * an instant one for a plain state change, or a timed one that ends only after its own sounds
     * or animations finish.
     */
    private class CutsceneSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            RScene5World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterRrTitle);

            // fairy_br说："把这些写着我的名字，字母R的能量石，放进去，就能启动它了。"
            // yy回答："好的"
            RScene5World.this.playTalkAudio(fairyBrEntity, "r_scene5_8a_bigr").setTask(this::speakYangYangReply);

            // yy说："r_scene5_10"
            setPrimaryAction(this::speakYangYangHint);

            // The list order decides which gem is correct, and at least one slot must match
            // "$_control", or the get(0) below throws.
            List<BoneSlotEntity> gemList = scene1Entity.findBoneSlots("$_control");
            BoneSlotEntity targetEntity = scene1Entity.getBoneSlot("target");

            // 选择物品
            setSingleEntity(gemList.get(0), new SingleMatcher(targetEntity));
            // The other gems become extras. For example, with gems g0, g1 and g2, g0 is the single
            // entity and g1 and g2 are the extras.
            setExtraEntities(ListUtils.without(gemList, gemList.get(0)));

            setPressAction(this::touchMetalAction);
            setBeginAction(this::idleAllFairies);
            // Match has no action of its own, since the pair callbacks do the work.
            setMatchAction(null);
            setPairAction(this::matchRAction);
            setPairFinishAction(this::wrongAnswerAction);
            setLeaveAction(this::resetEntity);
            // The lambda captures this call's gem list and target so that the closing step works
            // on the same entities.
            setIntroAction(() -> finishStep(gemList, targetEntity));
        }

        private void speakYangYangReply() {
            getYangYang(RScene5World.this).talk("r_scene5_9_yangyang");
        }

        private Action speakYangYangHint() {
            return getYangYang(RScene5World.this).talk("r_scene5_10_yangyang");
        }

        /**
         * Pressing a gem suspends its bone slots. resetEntity resumes them on leave and
         * matchRAction resumes them on a pair, so each press has a matching resume.
         */
        private Action touchMetalAction(BoneSlotEntity boneEntity, Vector2 pos) {
            // you get bone entity and position where the user touches it
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneEntity.suspendBoneSlots();
                    RScene5World.this.playEffectNamed("touch_down_metal_2");
                }
            };
        }

        /**
         * Loops the idle animations on scene_1 tracks 1 to 4 as the drag begins.
         */
        private Action idleAllFairies() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(RScene5World.this).setTrackAnimation(1, "1_idle").loop();
                    getScene1(RScene5World.this).setTrackAnimation(2, "2_idle").loop();
                    getScene1(RScene5World.this).setTrackAnimation(3, "3_idle").loop();
                    getScene1(RScene5World.this).setTrackAnimation(4, "4_idle").loop();
                }
            };
        }

        /**
         * Resumes the gem and clears track 1, which idleAllFairies had looped with 1_idle. It then
         * offsets bone 1_control in 1_match by the gem's position before playing 1_match.
         */
        private Action matchRAction(BoneSlotEntity gem, BoneSlotEntity blank) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 播放合成宝石动画
                    gem.resumeBoneSlots();
                    getScene1(RScene5World.this).resetTrack(1);
                    RScene5World.this.playEffectNamed("r_$").setTask(this::onMatchFirstDone);
                    getScene1(RScene5World.this).applyBoneOffsetByName("1_match", "1_control", 0, gem.getPosition());
                    getScene1(RScene5World.this).setAnimation("1_match").setTask(this::onMatchSecondDone);
                }

                // Each finishing sound or animation adds a 0.5 second delay to this timed action.
                // The effect and the animation each set one.
                private void onMatchFirstDone() {
                    setDelay(0.5f);
                }

                private void onMatchSecondDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays the error sound and one of four spoken retry lines picked by RandomUtil.pickFrom,
         * then wobbles the gem. The action stops only when the wobble's task runs.
         */
        private Action wrongAnswerAction(BoneSlotEntity gem, BoneSlotEntity blank) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    RScene5World.this.playEffectNamed("wrong_answer_13");
                    RScene5World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    RotationWobble.wobble(gem).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * Leaving undoes the suspend done on press, so a gem that is let go gets its bone slots
         * back.
         */
        private Action resetEntity(BoneSlotEntity boneEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneEntity.resumeBoneSlots();
                }
            };
        }

        /**
         * Gives the gems and the target to the world's entity list and ends the title shown in
         * startLevel.
         */
        private Action finishStep(List<BoneSlotEntity> gemList, BoneSlotEntity targetEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    RScene5World.this.addEntityList(gemList);
                    RScene5World.this.addEntity(targetEntity);
                    RScene5World.this.endTitle();
                }
            };
        }
    }

    /**
     * These static getters let the inner stage and its anonymous actions read the world's private
     * fields.
     */
    static SpineAnimationEntity3 getFairyBr(RScene5World world) { return world.fairyBrEntity; }

    static SpineAnimationEntity3 getScene1(RScene5World world) { return world.scene1Entity; }

    static YangYangEntity getYangYang(RScene5World world) { return world.yangYangEntity; }

}
