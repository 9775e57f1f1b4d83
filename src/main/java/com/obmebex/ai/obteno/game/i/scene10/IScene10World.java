/*
 * Builds and runs scene 10. onPrepare looks up the Spine entities and sets their idle slot
 * keywords, swaps the yy entity for a YangYangEntity and hides the robot and word card. It also
 * gives each "$_control" bone slot of scene_1 its own track before passing the slots to
 * EntityLayoutUtil.randomizeSlotEntities. start resets cutscene_1 and runs three stages in order.
 * The middle stage is a drag task: the first control slot is the single entity and the rest are
 * extras. Wrong answers play a voice line, and completion applies cutscene_2 bone offsets.
 */
package com.obmebex.ai.obteno.game.i.scene10;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;

public class IScene10World extends BaseSceneWorld<IScene10Game, IScene10Asset> {

    /**
     * Added to a control slot's integer tag to get its track on scene1Entity, so a tag of 2 maps
     * to track 102.
     */
    private static final int TRACK_OFFSET = 100;

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyBiEntity;
    private SpineAnimationEntity3 fairySiEntity;
    private SpineAnimationEntity3 receptionEntity;
    /**
     * The "$_control" bone slots of scene1Entity; its first element is stored in controlSlot, and
     * the whole list is reused at the end to apply the cutscene_2 offsets.
     */
    private List<BoneSlotEntity> controlSlots;
    private BoneSlotEntity controlSlot;

    public IScene10World(IScene10Asset asset) {
        super(asset);
    }

    // each slot plays on its own track, offset from its tag
    private static void shiftTrack(BoneSlotEntity entity) {
        // The tag must be an Integer, or the cast throws; a tag of 3 stores TRACK_INDEX 103, which
        // playWrongAnswer reads back.
        entity.put(GameState.TRACK_INDEX, (Integer) entity.getTag() + TRACK_OFFSET);
    }

    /**
     * Stages start in this order: the cutscene_1 Spine stage, the interactive CutsceneStage, then
     * the cutscene_2 Spine stage.
     */
    private void playIntroCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new CutsceneStage(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneBgEntity.setSlotKeyword(1, "idle_bird");
        sceneBgEntity.setSlotKeyword(2, "idle_cloud");
        sceneBgEntity.setSlotKeyword(3, "idle_light");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The YangYangEntity wraps the existing yy Spine entity and takes its place in the world,
        // so the talk audio in the stage goes through the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        fairyBiEntity = (SpineAnimationEntity3) getEntity("fairy_bi_side");
        fairyBiEntity.setSlotKeyword(0,"idle");

        fairySiEntity = (SpineAnimationEntity3) getEntity("fairy_si_side");
        fairySiEntity.setSlotKeyword(0,"idle");

        receptionEntity = (SpineAnimationEntity3) getEntity("reception");
        receptionEntity.setSlotKeyword(0,"idle");

        getEntity("robot").hide();
        getEntity("word_card_insect").hide();

        // Tracks are assigned before the layout call, and get(0) throws if scene_1 has no
        // "$_control" slots.
        controlSlots = scene1Entity.findBoneSlots("$_control");
        controlSlot =  controlSlots.get(0);
        controlSlots.stream().forEach(entity -> shiftTrack(entity));
        EntityLayoutUtil.randomizeSlotEntities(controlSlots,"cutscene_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stages start, so the intro always plays from its start.
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    enum GameState {
        TRACK_INDEX
    }

    /**
     * Interactive find stage over control bone slots; its setup wires the voice lines, the drag
     * touch mode and the press, fail, start and complete actions.
     */
    private class CutsceneStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            IScene10World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.FIND_TITLE);

            CutsceneStage self = this;
            playTalkAudio(receptionEntity, "i_scene10_4b_reception").onComplete(() -> self.playLine5());
            setIdleActionSupplier(() -> self.playLine6());

            // The wrong answer lines are drawn through this bag each time, and the bag is created
            // once per setupStage.
            ShuffleBag<String> wrongVoiceBag = new ShuffleBag<>(new String[]{
                "i_scene10_game1_wrong1_yangyang",
                "i_scene10_game1_wrong2_yangyang",
                "i_scene10_game1_wrong3_yangyang"
            });

            setSingleEntity(controlSlot);
            // The extras are every control slot except controlSlot, copied into a new ArrayList.
            setExtraEntities(new ArrayList<>(ListUtils.without(controlSlots, controlSlot)));
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, touch) -> self.collectCoin(entity, touch));
            setFailAction(entity -> self.playWrongAnswer(wrongVoiceBag, entity));
            setEntityStartAction(entity -> self.finishItem(entity));
            setCompleteActionSupplier(() -> self.playCutscene2());
        }

        private void playLine5() {
            playTalkAudio(yangYangEntity, "i_scene10_5_yangyang");
        }

        private Action playLine6() {
            return playTalkAudio(yangYangEntity, "i_scene10_6_yangyang");
        }

        private Action collectCoin(BoneSlotEntity c, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Pressing a slot suspends its bone slots and plays the coin sound; finishItem
                    // later resumes them.
                    c.suspendBoneSlots();
                    IScene10World.this.createSoundNamed("coin_2");
                }
            };
        }

        private Action playWrongAnswer(ShuffleBag<String> bag, BoneSlotEntity slot) {
            TimedFunctionAction timed = new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, bag.next());
                    // The wrong animation runs on the slot's own track, so tag 3 plays "3_wrong"
                    // on track 103, and stop() is passed to that track entry through setTask.
                    scene1Entity.setTrackAnimation((Integer) slot.get(GameState.TRACK_INDEX), slot.getTag() + "_wrong")
                        .setTask(() -> stop());
                }
            };
            return timed;
        }

        private Action finishItem(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        private Action playCutscene2() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Applies the cutscene_2 bone offset to each control slot at its anchored
                    // position, then ends the title shown in setupStage.
                    controlSlots.stream().forEach(entity -> runLine(entity));
                    endTitle();
                }

                private void runLine(BoneSlotEntity entity) {
                    scene1Entity.applyBoneOffsetByName("cutscene_2", entity.getBoneName(), 0, entity.getAnchoredPosition());
                }
            };
        }
    }
}
