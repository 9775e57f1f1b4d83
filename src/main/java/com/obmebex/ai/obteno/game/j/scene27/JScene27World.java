/*
 * Builds and runs one interactive scene. onPrepare looks up the Spine entities declared in
 * AssetInfo, sets their starting slot keywords and wraps "yy" in a YangYangEntity. start then
 * loops two ambience sounds and starts three stages: an intro cutscene, a matching game over
 * scene_1's bone slots, and a closing cutscene. The inner stages read the cached entities through
 * the static accessors, so they depend on onPrepare having run.
 */
package com.obmebex.ai.obteno.game.j.scene27;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class JScene27World extends BaseSceneWorld<JScene27Game, JScene27Asset> {

    /**
     * Wrapper built in onPrepare around the "yy" Spine entity, which BoneSlotStage uses to speak
     * voice lines through talk.
     */
    private YangYangEntity yangYang;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneMg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 fairyBjSide;
    private SpineAnimationEntity3 fairySj;
    private SpineAnimationEntity3 jaguar;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 scene1;

    public JScene27World(JScene27Asset asset) {
        super(asset);
    }

    // Static accessors used by the inner stage classes
    static SpineAnimationEntity3 getFairyBjSide(JScene27World world) {
        return world.fairyBjSide;
    }

    static SpineAnimationEntity3 getJaguar(JScene27World world) {
        return world.jaguar;
    }

    static SpineAnimationEntity3 getScene1(JScene27World world) {
        return world.scene1;
    }

    static YangYangEntity getYangYang(JScene27World world) {
        return world.yangYang;
    }

    /**
     * Each cast below throws ClassCastException if the entity under that key is not a
     * SpineAnimationEntity3, so these keys must stay in step with the SPINE entries in AssetInfo.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");

        sceneMg = (SpineAnimationEntity3) this.getEntity("scene_mg");
        sceneMg.setSlotKeyword(1, "idle_1");

        sceneFg = (SpineAnimationEntity3) this.getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");

        fairyBjSide = (SpineAnimationEntity3) this.getEntity("fairy_bj_side");
        // The fairy starts on "idle_lock" and the jaguar on "idle_1"; CutsceneTwo.prepare later
        // switches slot 0 of each to "idle" and "idle_2".
        fairyBjSide.setSlotKeyword(0, "idle_lock");

        fairySj = (SpineAnimationEntity3) this.getEntity("fairy_sj");
        fairySj.setSlotKeyword(0, "idle");

        jaguar = (SpineAnimationEntity3) this.getEntity("jaguar");
        jaguar.setSlotKeyword(0, "idle_1");

        szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls happen before replaceEntity, so the wrapper gets the raw
        // Spine entity and that same raw entity is the one replaced.
        yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYang);

        this.getEntity("word_card_jaguar").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // The ambience handles are not kept, so nothing in this class stops these loops.
        this.createSoundNamed("bg_idle_water_4").loop();

        this.createSoundNamed("bg_idle_coin").loop();

        this.playIntroCutscenes();
    }

    private void playIntroCutscenes() {
        this.startStages(
                new CutsceneOne().withName("cutscene_1"),
                new BoneSlotStage(),
                new CutsceneTwo().withName("cutscene_2")
        );
    }

    private class CutsceneOne extends FluentSpineStage {

        @Override
        public void prepare() {
            // The cue key is the voice id j_scene27_3ad_yangyang with an "audio/" prefix, and when
            // it runs the world shows the observation-ability title.
            this.putRunnable("audio/j_scene27_3ad_yangyang", true, () -> finishCutsceneOne());
        }

        private void finishCutsceneOne() {
            JScene27World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
        }
    }

    /**
     * Six bone slots are the main targets and nine are extra ones; a press plays a sound, and each
     * match or miss plays an animation named after the slot's tag.
     */
    private class BoneSlotStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            YangYangEntity animation = JScene27World.this.getYangYang(JScene27World.this);
            animation.talk("j_scene27_4_yangyang");

            this.setIdleActionSupplier(this::createReminderAction);

            // Indices up to 15 are read, so findBoneSlots must return at least sixteen slots or
            // List.get throws IndexOutOfBoundsException; the main list takes 0, 1 and 3 to 6, the
            // extra list 7 to 15.
            List<BoneSlotEntity> boneSlots = getScene1(JScene27World.this).findBoneSlots("$_control");
            List<BoneSlotEntity> buttons = SlotListFactory.toList(
                    boneSlots.get(0),
                    boneSlots.get(1),
                    boneSlots.get(3),
                    boneSlots.get(4),
                    boneSlots.get(5),
                    boneSlots.get(6)
            );

            List<BoneSlotEntity> extraButtons = BonusSlotListFactory.toList(
                    boneSlots.get(7),
                    boneSlots.get(8),
                    boneSlots.get(9),
                    boneSlots.get(10),
                    boneSlots.get(11),
                    boneSlots.get(12),
                    boneSlots.get(13),
                    boneSlots.get(14),
                    boneSlots.get(15)
            );

            this.setEntities(buttons);
            this.setExtraEntities(extraButtons);

            // The press handler ignores which slot was pressed and where, so every press gives the
            // same sound.
            this.setPressAction((entity, pos) -> createTouchDownAction(entity, pos));
            // Supplied as the start action: it loops scene_1's "idle" on track 0 and starts the
            // background music, so the music begins with the game.
            this.setStartActionSupplier(this::createEndAction);
            this.setSuccessAction(this::createMatchAction);
            this.setFailAction(this::createFailAction);

            // On completion the world fades out and ends the title that CutsceneOne showed.
            this.setCompleteActionSupplier(this::createDelayedExitAction);
        }

        private Action createReminderAction() {
            YangYangEntity animation = JScene27World.this.getYangYang(JScene27World.this);
            return animation.talk("j_scene27_5_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    JScene27World.this.createSoundNamed("touch_down_11");
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SpineAnimationEntity3 animation = JScene27World.getScene1(JScene27World.this);
                    animation.setTrackAnimation(0, "idle").loop();

                    JScene27World.this.playMusicNamed("bgm_v1_277");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    JScene27World.this.createSoundNamed("right_answer_32");

                    // The tag must be a boxed Integer; a slot tagged 3, for example, plays
                    // "3_match" on track 3, and a miss on it plays "3_fail" on that same track.
                    int slotIndex = (int) slot.getTag();
                    SpineAnimationEntity3 animation = JScene27World.getScene1(JScene27World.this);
                    // stop is called from the task set on the track animation, so this timed
                    // action keeps running until that task runs.
                    animation.setTrackAnimation(slotIndex, slotIndex + "_match")
                            .setTask(() -> finishAction());
                }

                private void finishAction() {
                    this.stop();
                }
            };
        }

        private Action createFailAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int slotIndex = (int) slot.getTag();
                    SpineAnimationEntity3 animation = JScene27World.getScene1(JScene27World.this);
                    animation.setTrackAnimation(slotIndex, slotIndex + "_fail")
                            .setTask(() -> finishAction());
                }

                private void finishAction() {
                    this.stop();
                }
            };
        }

        private Action createDelayedExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    JScene27World.this.fadeOut(3.0F);
                    JScene27World.this.endTitle();
                }
            };
        }
    }

    private class CutsceneTwo extends FluentSpineStage {

        @Override
        public void prepare() {
            // Set in prepare, before the cues are registered, so both keyword changes apply as
            // soon as this stage is prepared.
            JScene27World.this.getFairyBjSide(JScene27World.this).setSlotKeyword(0, "idle");
            JScene27World.this.getJaguar(JScene27World.this).setSlotKeyword(0, "idle_2");

            this.putRunnable("audio/j_scene27_8_yangyang", false, () -> finishLineTwo());
            this.putRunnable("audio/7magiccard_back", true, () -> finishMagicCard());
        }

        private void finishLineTwo() {
            JScene27World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.jaguarObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void finishMagicCard() {
            JScene27World.this.endTitle();
        }
    }

}
