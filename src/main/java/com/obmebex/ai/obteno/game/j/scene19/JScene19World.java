/*
 * Runs scene 19. onPrepare fetches the Spine entities by key, binds two image regions and the slot
 * keywords, and swaps the yy entity for a YangYangEntity wrapper. start resets cutscene_1, loops
 * two water sounds and passes three stages to startStages in order: cutscene_1, the CutsceneScript
 * pairing stage and cutscene_2. In the pairing stage the player drags the rudder slot of scene_1
 * onto its target slot on the background, and each stage event is mapped to an action built from
 * the scene_1 tracks, YangYang's speech or sounds. CutsceneScript reads the entity fields through
 * the static getters, and those fields stay null until onPrepare has run.
 */
package com.obmebex.ai.obteno.game.j.scene19;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class JScene19World extends BaseSceneWorld<JScene19Game, JScene19Asset> {

    private YangYangEntity yangYang;

    public JScene19World(JScene19Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the scene_bg entity is not a
        // SpineAnimationEntity3, so the asset must stay of type SPINE.
        sceneBg = (SpineAnimationEntity3) getEntity(SceneConstants.SCENE_BG_ENTITY);
        // The region names equal the image asset keys, so the same string selects the texture and
        // the region it fills.
        sceneBg.setRegion(SceneConstants.REGION_IMAGE_KEYWORD, asset.getTextureRegion(SceneConstants.REGION_IMAGE_KEYWORD));
        sceneBg.setRegion(SceneConstants.REGION_IMAGE_DOOR, asset.getTextureRegion(SceneConstants.REGION_IMAGE_DOOR));
        sceneBg.setSlotKeyword(1, SceneConstants.SLOT_IDLE_BG_1);

        sceneFg = (SpineAnimationEntity3) getEntity(SceneConstants.SCENE_FG_ENTITY);

        sceneFg.setSlotKeyword(1, SceneConstants.SLOT_IDLE_FG_1);
        sceneFg.setSlotKeyword(2, SceneConstants.SLOT_IDLE_FG_2);
        sceneFg.setSlotKeyword(3, SceneConstants.SLOT_IDLE_FG_3);
        sceneFg.setSlotKeyword(4, SceneConstants.SLOT_IDLE_FG_4);
        sceneFg.setSlotKeyword(5, SceneConstants.SLOT_IDLE_FG_5);
        sceneFg.setSlotKeyword(6, SceneConstants.SLOT_IDLE_FG_6);

        scene1 = (SpineAnimationEntity3) getEntity(SceneConstants.SCENE_ENTITY);

        fairySj = (SpineAnimationEntity3) getEntity(SceneConstants.FAIRY_SJ_ENTITY);

        // fairySj and szFairy both take idle at index 0. szFairy puts site_star at 1, so its
        // bubble_idle sits at 2 rather than 1.
        fairySj.setSlotKeyword(0, SceneConstants.SLOT_IDLE_FAIRY);
        fairySj.setSlotKeyword(1, SceneConstants.SLOT_IDLE_BUBBLE_FAIRY);

        szFairy = (SpineAnimationEntity3) getEntity(SceneConstants.SZ_FAIRY_ENTITY);

        szFairy.setSlotKeyword(0, SceneConstants.SLOT_IDLE_FAIRY);
        szFairy.setSlotKeyword(1, SceneConstants.SLOT_IDLE_SITE_STAR);
        szFairy.setSlotKeyword(2, SceneConstants.SLOT_IDLE_BUBBLE_FAIRY);

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity(SceneConstants.YANGYANG_ENTITY));
        yangYang.setSlotKeyword(1, SceneConstants.SLOT_IDLE_BUBBLE_YANGYANG);
        replaceEntity(getEntity(SceneConstants.YANGYANG_ENTITY), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The first stage started below also plays cutscene_1, so it begins from a reset
        // animation.
        resetAnimation(SceneConstants.SCENE_INTRO);

        createSoundNamed(SceneConstants.EFFECT_IDLE_WATER_2).loop();
        createSoundNamed(SceneConstants.EFFECT_IDLE_WATER_9).loop();

        startCutscene();
    }

    /**
     * The pairing stage runs between the two cutscenes; cutscene_2 is also the animation the pair
     * action offsets.
     */
    private void startCutscene () {
        startStages(
                new FluentSpineStage()
                        .withName(SceneConstants.SCENE_INTRO),
                new CutsceneScript(),
                new FluentSpineStage()
                        .withName(SceneConstants.SCENE_INTRO_2)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage for the rudder. startLevel registers one draggable slot with its target and
     * maps each stage event to a factory on this class; every factory call returns a new action.
     */
    private class CutsceneScript extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Speaks j_scene19_5_yangyang, which VoiceInfo marks as a hint; startLevel sets it as the
         * primary action.
         */
        private Action createYangYangAction () {
            return getYangYang(JScene19World.this).talk("j_scene19_5_yangyang");
        }

        /**
         * Loops light_idle_1 to light_idle_3 on tracks 1 to 3 and rudder_idle on track 4 of
         * scene_1; used as the begin action.
         */
        private Action createLightIdleAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(JScene19World.this).setTrackAnimation(1, SceneConstants.SCENE_IDLE_1).loop();
                    getScene1(JScene19World.this).setTrackAnimation(2, SceneConstants.SCENE_IDLE_2).loop();
                    getScene1(JScene19World.this).setTrackAnimation(3, SceneConstants.SCENE_IDLE_3).loop();
                    getScene1(JScene19World.this).setTrackAnimation(4, SceneConstants.SCENE_IDLE_4).loop();
                }
            };
        }

        /**
         * Press action; it asks for the touch_down_5 effect listed in EffectInfo.
         */
        private Action createTouchAction (BoneSlotEntity touched, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(JScene19World.this).getTrack(4);

                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Pair action. It passes cutscene_2, the paired slot's bone name and the slot's current
         * position to applyBoneOffsetByName, so the drop point feeds the cutscene that follows.
         */
        private Action createCutsceneAction (BoneSlotEntity slot, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(JScene19World.this).getTrack(1);
                    getScene1(JScene19World.this).getTrack(2);
                    getScene1(JScene19World.this).getTrack(3);
                    getScene1(JScene19World.this).getTrack(4);

                    getScene1(JScene19World.this).applyBoneOffsetByName(SceneConstants.SCENE_INTRO_2, slot.getBoneName(), 0, slot.getPosition());
                }
            };
        }

        /**
         * Builds the same four looping tracks as createLightIdleAction; used as the leave action.
         */
        private Action createRudderIdleAction (BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(JScene19World.this).setTrackAnimation(1, SceneConstants.SCENE_IDLE_1).loop();
                    getScene1(JScene19World.this).setTrackAnimation(2, SceneConstants.SCENE_IDLE_2).loop();
                    getScene1(JScene19World.this).setTrackAnimation(3, SceneConstants.SCENE_IDLE_3).loop();
                    getScene1(JScene19World.this).setTrackAnimation(4, SceneConstants.SCENE_IDLE_4).loop();
                }
            };
        }

        /**
         * Intro action: plays the j_$ effect, then calls endTitle.
         */
        private Action createFinishAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("j_$");
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            // Shows the title and starts the j_scene19_4_yangyang line, which VoiceInfo marks as
            // the game prompt, before any handler is set.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            getYangYang(JScene19World.this).talk("j_scene19_4_yangyang");

            final CutsceneScript cutscene = this;

            // cutscene is this stage, and each lambda below calls a factory through it.
            setPrimaryAction(() -> cutscene.createYangYangAction());

            // The rudder slot of scene_1 has to be dropped onto its target slot on the background.
            BoneSlotEntity rudderControl = getScene1(JScene19World.this).getBoneSlot(SceneConstants.RUDDER_CONTROL);
            BoneSlotEntity rudderTarget = getSceneBg(JScene19World.this).getBoneSlot(SceneConstants.RUDDER_TARGET);

            // rudderControl is the only entity registered here, and its SingleMatcher is built on
            // rudderTarget alone.
            setSingleEntity(rudderControl, new SingleMatcher(rudderTarget));
            // Begin and leave both build the four looping idle tracks, so scene_1 returns to the
            // same idle state either way.
            setBeginAction(() -> cutscene.createLightIdleAction());
            setPressAction((touched, point) -> cutscene.createTouchAction(touched, point));
            setMatchAction(null);
            setPairAction((slot, target) -> cutscene.createCutsceneAction(slot, target));
            setLeaveAction(slot -> cutscene.createRudderIdleAction(slot));
            setIntroAction(() -> cutscene.createFinishAction());
        }
    }

    /**
     * Set in onPrepare and null before it. sceneFg, fairySj and szFairy are used only there, while
     * sceneBg and scene1 are also read by CutsceneScript.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairySj;
    private SpineAnimationEntity3 szFairy;

    /**
     * Static accessors that take the world explicitly; CutsceneScript calls them with
     * JScene19World.this.
     */
    static SpineAnimationEntity3 getScene1(JScene19World world) {
        return world.scene1;
    }

    static SpineAnimationEntity3 getSceneBg(JScene19World world) {
        return world.sceneBg;
    }

    static YangYangEntity getYangYang(JScene19World world) {
        return world.yangYang;
    }
}
