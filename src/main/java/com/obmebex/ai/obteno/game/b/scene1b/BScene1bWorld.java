/*
 * Runs scene 1b: onPrepare fetches the Spine entities and swaps in a YangYangEntity, start sets
 * idle slot keywords, and markGameStarted launches three stages in order. The middle stage,
 * FindScrollStage, asks the player to pick the scroll slot on scene_1, while other control slots
 * on both scene skeletons count as wrong picks.
 */
package com.obmebex.ai.obteno.game.b.scene1b;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;

public class BScene1bWorld extends BaseSceneWorld<BScene1bGame, BScene1bAsset> {

    /**
     * Filled in onPrepare and read in start and by FindScrollStage, so onPrepare must run first.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity22;
    private SpineAnimationEntity3 guardingFairyEntity;
    private SpineAnimationEntity3 scene2Entity;
    private YangYangEntity yangYangEntity;

    public BScene1bWorld(BScene1bAsset asset) {
        super(asset);
    }

    /**
     * Stages run in the given order: first cutscene, then the scroll search, then the second
     * cutscene.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindScrollStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        fairyEntity22 = (SpineAnimationEntity3) getEntity("sz_fairy");
        guardingFairyEntity = (SpineAnimationEntity3) getEntity("guarding_fairy");
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // Puts the scene_bg image into the att_bg attachment of scene_1.
        scene1Entity.setRegion("att_bg", asset.getTextureRegion("scene_bg"));
        scene2Entity.hide();

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the raw yy entity's place, so the talk calls in FindScrollStage go
        // through YangYangEntity.
        replaceEntity(getEntity("yy"), yangYangEntity);
        getEntity("cloud").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Rewinds cutscene_1 before the idle keywords are set; the cutscenes only play later, from
        // markGameStarted.
        resetAnimation("cutscene_1");
        fairyEntity22.setSlotKeyword(0, "idle");
        fairyEntity22.setSlotKeyword(1, "site_star");
        guardingFairyEntity.setSlotKeyword(0, "idle");
        scene1Entity.setSlotKeyword(0, "bg_idle_1");
        scene2Entity.setSlotKeyword(0, "bg_idle_1");
        scene2Entity.setSlotKeyword(5, "5_idle");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    /**
     * Static accessors that FindScrollStage's actions use to reach the world's private entities.
     */
    static SpineAnimationEntity3 getScene1Entity(BScene1bWorld world) {
        return world.scene1Entity;
    }

    static SpineAnimationEntity3 getScene2Entity(BScene1bWorld world) {
        return world.scene2Entity;
    }

    static YangYangEntity getYangYangEntity(BScene1bWorld world) {
        return world.yangYangEntity;
    }

    /**
     * Scroll-finding stage: the 1_control slot of scene_1 is the single right answer, tagged 1,
     * and the other $_control slots of scene_1 and scene_2 are extras that trigger the fail
     * action.
     */
    private class FindScrollStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createYangYangAction() {
            return getYangYangEntity(BScene1bWorld.this).talk("b_scene1b_11_yangyang");
        }

        private Action createFailAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The slot tag picks both the skeleton and the animation: tag 3 plays 3_fail
                    // on scene_1, tag 5 plays 5_fail on scene_2.
                    int num = (Integer) slot.getTag();
                    switch (num) {
                        case 2:
                        case 3:
                            // stop() is handed to the played animation as its task, as in
                            // createMatchAction, so this action ends through that task rather than
                            // at once.
                            getScene1Entity(BScene1bWorld.this).playWithoutTrack(num + "_fail").setTask(() -> {
                                stop();
                            });
                            break;
                        case 4:
                        case 5:
                        case 6:
                            getScene2Entity(BScene1bWorld.this).playWithoutTrack(num + "_fail").setTask(() -> {
                                stop();
                            });
                            break;
                    }
                }

            };
        }

        private Action createMatchAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Plays the tag followed by _match on scene_1; for the scroll, tag 1, that is
                    // 1_match.
                    getScene1Entity(BScene1bWorld.this).playWithoutTrack(slot.getTag() + "_match").setTask(() -> {
                        stop();
                    });
                }

            };
        }

        @Override
        public void setupStage() {
            // Opens with the longer prompt; the idle supplier then builds a fresh
            // b_scene1b_11_yangyang reminder action each time it is asked.
            getYangYangEntity(BScene1bWorld.this).talk("b_scene1b_10_yangyang");
            setIdleActionSupplier(() -> createYangYangAction());

            BoneSlotEntity scroll = getScene1Entity(BScene1bWorld.this).getBoneSlot("1_control");
            scroll.setTag(1);
            setSingleEntity(scroll);

            List extras = new ArrayList<>();
            // Extras come from both skeletons, so a wrong pick can be on either one.
            extras.addAll(getScene1Entity(BScene1bWorld.this).findBoneSlots("$_control"));
            extras.addAll(getScene2Entity(BScene1bWorld.this).findBoneSlots("$_control"));
            setExtraEntities(extras);

            setFailAction(entity -> createFailAction(entity));
            setSuccessAction(entity -> createMatchAction(entity));
        }

    }

}
