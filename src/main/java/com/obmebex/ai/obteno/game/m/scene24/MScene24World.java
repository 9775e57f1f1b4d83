/*
 * Runs scene 24. onPrepare binds the spine entities listed in AssetInfo and sets their keywords,
 * start resets to cutscene_1 and loops the forest sound, and markGameStarted hands the stage
 * sequence to startStages. The inner find stage makes the sleeping mushroom spirit's control slot
 * the right tap target and the control slots of the background and foreground the wrong ones.
 * SleepCutscene wakes the spirit and hooks guide and title steps onto two of its voice lines. The
 * inner stages read the five fields, set only in onPrepare, through the static accessors at the
 * end.
 */
package com.obmebex.ai.obteno.game.m.scene24;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class MScene24World extends BaseSceneWorld<MScene24Game, MScene24Asset> {

    /**
     * These entity references are resolved once in onPrepare; yangYang holds the wrapper that
     * replaces the yy entity.
     */
    private SpineAnimationEntity3 sceneBackground;
    private SpineAnimationEntity3 sceneForeground;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 mushroomSpirit;
    private YangYangEntity yangYang;

    public MScene24World(MScene24Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The sky IMAGE asset has no spine file of its own, so its texture is drawn into the
        // background's sky region.
        sceneBackground = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBackground.setRegion("sky", asset.getTextureRegion("sky"));

        // Slots 1 to 13 get keywords built from their index, so slot 3 gets 3_idle; slots 14 and
        // 15 use idle_1 and idle_2 instead.
        for (int i = 1; i <= 13; i++) {
            String slot = i + "_idle";
            sceneBackground.setSlotKeyword(i, slot);
        }
        sceneBackground.setSlotKeyword(14, "idle_1");
        sceneBackground.setSlotKeyword(15, "idle_2");

        sceneForeground = (SpineAnimationEntity3) getEntity("scene_fg");
        // The foreground follows the same pattern over slots 1 to 6, with slot 7 set to idle_1.
        for (int i = 1; i <= 6; i++) {
            String slot = i + "_idle";
            sceneForeground.setSlotKeyword(i, slot);
        }
        sceneForeground.setSlotKeyword(7, "idle_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        mushroomSpirit = (SpineAnimationEntity3) getEntity("mushroom_spirit");
        // The spirit starts in idle_sleep, and SleepCutscene.prepare later switches slot 0 to
        // idle.
        mushroomSpirit.setSlotKeyword(0, "idle_sleep");

        // Wraps the yy spine entity in a YangYangEntity and swaps it in with replaceEntity. The
        // find stage then calls talk on the wrapper held in this field.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // All three bubble entities start hidden.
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
        // Resets to the first cutscene's animation before the game is marked started, then loops
        // the forest background sound.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes() {
        // Passes the four stages to startStages in this order: opening cutscene, the find game,
        // the wake-up cutscene and a closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MushroomFindStage(),
                new SleepCutscene().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * In this find game the mushroom spirit's mushroom_control bone slot is the single right
     * target. Every $_control slot of the background and foreground is a wrong target.
     */
    private class MushroomFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // Shows the observation title and plays the game prompt voice; the title stays up
            // until createFinishAction calls endTitle.
            MScene24World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            MScene24World.getYangYang(MScene24World.this).talk("m_scene24_4_yangyang");
            // The supplier builds a new hint talk action, m_scene24_5_yangyang, each time it is
            // called.
            setIdleActionSupplier(this::createYangYangFindAction);

            List<BoneSlotEntity> backgroundSlots = MScene24World.getSceneBackground(MScene24World.this).findBoneSlots("$_control");
            setSingleEntity(MScene24World.getMushroomSpirit(MScene24World.this).getBoneSlot("mushroom_control"));
            // ListUtils.concatAll joins the background slots, followed by the foreground slots,
            // into one list of wrong targets.
            setExtraEntities(
                    ListUtils.concatAll(backgroundSlots, MScene24World.getSceneForeground(MScene24World.this).findBoneSlots("$_control"))
            );
            setSuccessAction(this::createTouchCorrectAction);
            setFailAction(this::createTouchWrongAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createYangYangFindAction() {
            return MScene24World.getYangYang(MScene24World.this).talk("m_scene24_5_yangyang");
        }

        private Action createTouchCorrectAction(BoneSlotEntity entity) {
            // execute creates the touch_down_2 and right_answer_1 sounds by name; the tapped slot
            // is not used.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    MScene24World.this.createSoundNamed("touch_down_2");
                    MScene24World.this.createSoundNamed("right_answer_1");
                }
            };
        }

        private Action createTouchWrongAction(BoneSlotEntity slot) {
            // A timed action is used so that it ends only when onFailAnimationFinished calls stop
            // after the shake animation, not when execute returns.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    MScene24World.this.createSoundNamed("touch_down_tree_05");
                    MScene24World.this.createSoundNamed("wrong_answer_5");

                    SpineAnimationEntity3 entity = slot.getOwnerEntity();
                    // The slot's tag must be an Integer holding the track index. Tag 3 plays
                    // 3_fail on track 3 of the slot's owning spine entity, the same number pattern
                    // as the 3_idle keywords set in onPrepare.
                    int trackIndex = (int) slot.getTag();
                    entity.setTrackAnimation(
                            trackIndex, trackIndex + "_fail"
                    ).setTask(
                            this::onFailAnimationFinished
                    );
                }

                // The action ends once the shake animation of the wrong mushroom has played
                private void onFailAnimationFinished() {
                    stop();
                }
            };
        }

        /**
         * Ends the title shown by setupStage once the find game completes.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    MScene24World.this.endTitle();
                }
            };
        }
    }

    /**
     * This cutscene wakes the mushroom spirit and attaches callbacks to two of its voice lines.
     */
    private class SleepCutscene extends FluentSpineStage {

        /**
         * Schedules the guide sequence for the mushroom word under the learn-words title; no sound
         * is created here.
         */
        private void playWakeUpSound() {
            MScene24World.this.scheduleGuideSequence(ObtenoWordBank.mushroomObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void finishScene() {
            MScene24World.this.endTitle();
        }

        @Override
        public void prepare() {
            MScene24World.this.stopSoundNamed("sleep_idle");
            MScene24World.getMushroomSpirit(MScene24World.this).setSlotKeyword(0, "idle");

            putRunnable("audio/m_scene24_6_mushroomspirit", false, this::playWakeUpSound);
            putRunnable("audio/m_scene24_8_mushroomspirit", true, this::finishScene);
        }
    }

    /**
     * These static accessors let the inner stage classes read the world's private entity fields by
     * passing MScene24World.this; they return null until onPrepare has run.
     */
    static SpineAnimationEntity3 getSceneBackground(MScene24World world) {
        return world.sceneBackground;
    }

    static SpineAnimationEntity3 getSceneForeground(MScene24World world) {
        return world.sceneForeground;
    }

    static SpineAnimationEntity3 getMushroomSpirit(MScene24World world) {
        return world.mushroomSpirit;
    }

    static YangYangEntity getYangYang(MScene24World world) {
        return world.yangYang;
    }
}
