/*
 * Runs scene 12. onPrepare looks up the Spine entities by asset key, fills texture attachments,
 * sets idle slot keywords and collects the scene skeleton's control slots. start then launches the
 * background loops, idles the control slots and chains three stages. The middle stage is a find
 * game over those slots, and each slot animates on its own track, numbered tag plus SLOT_OFFSET.
 * onPrepare must run before start, because both start and the stage read sceneSpine and
 * controlSlots.
 */
package com.obmebex.ai.obteno.game.p.scene12;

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

public class PScene12World extends BaseSceneWorld<PScene12Game, PScene12Asset> {
    // 控制点动画所在 track 的偏移量
    private static final int SLOT_OFFSET = 100;

    private SpineAnimationEntity3 sceneSpine; // 场景动画
    private SpineAnimationEntity3 introSpine;

    /**
     * Filled in onPrepare: element 0 becomes the find stage's single entity and the rest become
     * its extras.
     */
    private List<BoneSlotEntity> controlSlots;

    private SpineAnimationEntity3 szFairySpine; // 【小z】动画
    private SpineAnimationEntity3 fairyBpSpine;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairySpSpine;
    /**
     * Returns a raw List, so callers cast its elements to BoneSlotEntity. These static accessors
     * let SlotFindStage reach the enclosing world's private fields.
     */
    static List getControlSlots(PScene12World world) {
        return world.controlSlots;
    }
    static SpineAnimationEntity3 getSzFairySpine(PScene12World world) {
        return world.szFairySpine;
    }
    static YangYangEntity getYangYangEntity(PScene12World world) {
        return world.yangYangEntity;
    }
    static SpineAnimationEntity3 getSceneSpine(PScene12World world) {
        return world.sceneSpine;
    }

    public PScene12World(PScene12Asset data) {
        super(data);
    }
    /**
     * The "yy" entity is wrapped in a YangYangEntity and swapped in via replaceEntity, so talk
     * audio for that character goes through the wrapper.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();


        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        // Fills the att_lake and att_sky attachments with the IMAGE assets declared in AssetInfo.
        sceneSpine.setRegion("att_lake",asset.getTextureRegion("lake"));
        sceneSpine.setRegion("att_sky",asset.getTextureRegion("sky"));

        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");
        sceneSpine.setSlotKeyword(4, "idle_4");

        SpineAnimationEntity3 snowEntity  = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

        szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        szFairySpine.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        fairyBpSpine = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBpSpine.setSlotKeyword(0, "idle");

        fairySpSpine = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySpSpine.setSlotKeyword(0, "idle");

        // Runs after sceneSpine is assigned, and an empty result would make setupStage throw on
        // get(0).
        controlSlots = sceneSpine.findBoneSlots("$_control");
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * Order matters here: background loops start first, then cutscene_1 is reset, the slots begin
     * idling, and only then does the stage chain run.
     */
    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_snow");
        createAudio("bg_idle_water");

        resetAnimation("cutscene_1");

        controlSlots.stream().forEach(slot -> playIdleForSlot(slot));

        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();


    }


    /**
     * Find game over the control slots: it prompts the player, hints when the player idles, and
     * answers each pick with a match or fail animation on that slot's track.
     */
    private class SlotFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action yangYangHintAction() {
            return playTalkAudio(getYangYangEntity(PScene12World.this), "p_scene12_6_yangyang");
        }


        /**
         * Used as the stage's start action, it loops 1_idle on track 101, the one slot
         * playIdleForSlot leaves unanimated.
         */
        private Action idleAfterHintAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    getSceneSpine(PScene12World.this).setTrackAnimation(SLOT_OFFSET + 1, "1_idle").loop();
                }
            };
        }

        /**
         * The voice line and the 1_match animation start together, and each registers a task
         * calling setDelay(0.5f) on this timed action. Only the track depends on the tag; the
         * animation name is the same for every slot.
         */
        private Action matchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playTalkAudio(getSzFairySpine(PScene12World.this), "p_scene12_game1_right1_z").setTask(() ->
                            setDelay(0.5f)
                    );

                    int track = ((int) e.getTag()) + SLOT_OFFSET;
                    getSceneSpine(PScene12World.this).setTrackAnimation(track, "1_match").setTask(() ->
                            setDelay(0.5f)
                    );
                }
            };
        }

        // 播放失败动画，结束后切回 idle
        private Action failAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // For tag 2 the track is 102: 2_fail plays, then 2_idle loops again and stop()
                    // ends the action. The action therefore lasts as long as the fail animation
                    // does.
                    int track = ((int) e.getTag()) + SLOT_OFFSET;
                    getSceneSpine(PScene12World.this).setTrackAnimation(track, e.getTag() + "_fail").onComplete(() -> {
                        getSceneSpine(PScene12World.this).setTrackAnimation(track, e.getTag() + "_idle").loop();
                        stop();
                    });
                }
            };
        }

        /**
         * Completion action that calls endTitle() once the find stage finishes.
         */
        private Action exitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * The prompt voice starts right after the guide sequence is scheduled. The first control
         * slot becomes the single entity and slots 1 to size-1 become extras, so a one-slot list
         * gives no extras.
         */
        @Override
        public void setupStage() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.penguinObtenoWord, 
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

           playTalkAudio(getYangYangEntity(PScene12World.this), "p_scene12_5_yangyang");

            setIdleActionSupplier(() -> yangYangHintAction());

            setSingleEntity((BoneSlotEntity) getControlSlots(PScene12World.this).get(0));
            setExtraEntities(getControlSlots(PScene12World.this).subList(1, getControlSlots(PScene12World.this).size()));

            setStartActionSupplier(() -> idleAfterHintAction());
            setSuccessAction(e -> matchAction(e));
            setFailAction(e -> failAction(e));

            setCompleteActionSupplier(() -> exitAction());
        }
    }

    /**
     * For tag 3, this loops 3_idle on track 103. Tag 1 is skipped here, and its idle is started by
     * the find stage instead.
     */
    private void playIdleForSlot(BoneSlotEntity slot) {
        int track = ((int) slot.getTag()) + SLOT_OFFSET;
        if ((int) slot.getTag() != 1) {
            sceneSpine.setTrackAnimation(track, slot.getTag() + "_idle").loop();
        }
    }

    /**
     * Stages run in the given order: cutscene_1, then the find game, then cutscene_2.
     */
    private void runCutscenes() {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"),
                new SlotFindStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

}
