/*
 * Runs the o.scene2a scene. onPrepare looks up the scene, sz_fairy and yy skeletons, sets their
 * slot keywords and swaps yy for a YangYangEntity wrapper. start plays the audio and queues
 * cutscene_1, FindYangYangStage and cutscene_2. The stage reads the sceneEntity and yangYangEntity
 * fields, so they must be assigned before the stage is set up.
 */
package com.obmebex.ai.obteno.game.o.scene2a;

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
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class OScene2aWorld extends BaseSceneWorld<OScene2aGame, OScene2aAsset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public OScene2aWorld(OScene2aAsset asset) {
        super(asset);
    }


    /**
     * Stages go to startStages in play order: the opening cutscene, then the find task, then the
     * closing cutscene.
     */
    private void addCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindYangYangStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the sky texture from AssetInfo into the skeleton's sky region.
        sceneEntity.setRegion( "sky", asset.getTextureRegion("sky"));

        // Pairs keywords 11 to 13 with the scene's three idle animations.
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");
        sceneEntity.setSlotKeyword(13, "idle_3");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") still returns the raw skeleton here, so the wrapper is built around it
        // before replaceEntity puts the wrapper in its place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playMusicNamed("bgm_v1_406");
        addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Find task where one bone slot is the target and the remaining $_control slots count as wrong
     * picks.
     */
    private class FindYangYangStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("o_scene2a_2_yangyang");
            setIdleActionSupplier(this::createYangYangAction);
            // get(1) needs at least two control slots, or the list throws an
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> controlSlots = sceneEntity.findBoneSlots("$_control");
            // the second slot is the target, all other slots are wrong picks
            setSingleEntity(controlSlots.get(1));
            setExtraEntities(ListUtils.without(controlSlots, controlSlots.get(1)));
            setFailAction(this::createTouchAction);
            setCompleteActionSupplier(() -> createFinishAction(controlSlots));
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("o_scene2a_3_yangyang");
        }

        /**
         * Fail reaction for a wrong slot; the action keeps running until the slot's fail animation
         * ends and its task calls stop.
         */
        private Action createTouchAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                private void onFailActionEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    // The tag must be an Integer that gives the track index, so for tag 3 track 3
                    // plays 3_fail.
                    int index = (int) boneSlot.getTag();
                    // VoiceInfo defines keys with 1 and 2 where this key has $.
                    yangYangEntity.talk("o_scene2a_game1_wrong$_yangyang");
                    sceneEntity.setTrackAnimation(index, "" + index + "_fail")
                            .setTask(this::onFailActionEnd);
                }
            };
        }

        /**
         * On completion all control slots, the target included, go to addEntityList, then the
         * screen fades out over 3 seconds and the title ends.
         */
        private Action createFinishAction(List boneSlots) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(boneSlots);
                    fadeOut(3f);
                    endTitle();
                }
            };
        }
    }


}
