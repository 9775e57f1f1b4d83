/*
 * Sets up scene 7 and runs it as a chain of stages. onPrepare looks up the Spine entities and sets
 * their backgrounds and idle keywords. It also splits the hand control bone slots of scene 2 into
 * a draggable pair and an extra group for each of two hand sets. start then runs an intro
 * cutscene, two drag rounds for hands 1 and 2, two rounds for hands 3 and 4, a cutscene that ends
 * the title, a button choice on scene 3 and a closing cutscene. The inner stages read the lists
 * through the private getters, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 世界，管理图形、游戏实体以及交互方式
 */
public class XScene7World extends BaseSceneWorld<XScene7Game, XScene7Asset> {
    /**
     * Bone slots of scene 2 matching "hand_2_$_control"; index 0 joins pairMatchList and indices 1
     * and 2 join handPairList.
     */
    private List<BoneSlotEntity> hand2Controls;

    /**
     * Slots matching "hand_3_$_control"; they feed crowPairList and crowQuadList, and contains()
     * on this list picks the hand 3 branch when the crow is fed.
     */
    private List<BoneSlotEntity> hand3Controls;

    /**
     * Slots matching "hand_4_$_control", split like hand 3; the whole list goes to addEntityList
     * after the second crow round.
     */
    private List<BoneSlotEntity> hand4Controls;

    /**
     * Scene 1 Spine entity; only its "bg" region is set, in onPrepare.
     */
    private SpineAnimationEntity3 scene1Entity;

    /**
     * Scene 2 entity that owns the hand slots and the crow; track 21 carries the crow's idle
     * keyword and its match and fail animations.
     */
    private SpineAnimationEntity3 scene2Entity;

    /**
     * Scene 3 entity holding the "btn_$" slots; its animations are named after each button's tag.
     */
    private SpineAnimationEntity3 scene3Entity;

    /**
     * The three fairy entities only get slot keywords in onPrepare: index 0 is "idle" for each,
     * and sz_fairy also gets "site_star" at index 1.
     */
    private SpineAnimationEntity3 fairyBxEntity;

    private SpineAnimationEntity3 fairySxEntity;

    private SpineAnimationEntity3 szFairyEntity;

    /**
     * HandStage's drag candidates before filtering: the first slot of hand 1 and the first slot of
     * hand 2.
     */
    private List<BoneSlotEntity> pairMatchList;

    /**
     * The other four slots of hands 1 and 2, given to HandStage as extra entities.
     */
    private List<BoneSlotEntity> handPairList;

    /**
     * First slots of hands 3 and 4, the drag candidates for CrowHandStage.
     */
    private List<BoneSlotEntity> crowPairList;

    /**
     * Remaining four slots of hands 3 and 4, given to CrowHandStage as extra entities.
     */
    private List<BoneSlotEntity> crowQuadList;

    /**
     * These private getters let the inner stage classes read the fields; they return the field
     * references themselves, so any change to a list is seen by every stage.
     */
    private SpineAnimationEntity3 getScene2Entity() {
        return scene2Entity;
    }

    private SpineAnimationEntity3 getScene3Entity() {
        return scene3Entity;
    }

    private List<BoneSlotEntity> getHand1Controls() {
        return hand1Controls;
    }

    private List<BoneSlotEntity> getHand2Controls() {
        return hand2Controls;
    }

    private List<BoneSlotEntity> getHand3Controls() {
        return hand3Controls;
    }

    private List<BoneSlotEntity> getHand4Controls() {
        return hand4Controls;
    }

    private List<BoneSlotEntity> getPairMatchList() {
        return pairMatchList;
    }

    private List<BoneSlotEntity> getHandPairList() {
        return handPairList;
    }

    private List<BoneSlotEntity> getCrowPairList() {
        return crowPairList;
    }

    private List<BoneSlotEntity> getCrowQuadList() {
        return crowQuadList;
    }

    private BoneSlotEntity getCrowEntity() {
        return crowEntity;
    }

    /**
     * The "crow" bone slot of scene 2, used as the end point of the demo swipe in both hand
     * stages.
     */
    private BoneSlotEntity crowEntity;

    public XScene7World(XScene7Asset asset) {
        super(asset);
    }

    /**
     * Wrapper around the "yy" Spine entity, put in its place through replaceEntity in onPrepare.
     */
    private YangYangEntity yangYangEntity;

    /**
     * Slots matching "hand_1_$_control"; contains() on this list decides which branch HandStage's
     * crowFeedAction takes.
     */
    private List<BoneSlotEntity> hand1Controls;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3, so an entity of another type under that
        // name throws ClassCastException here.
        this.scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        this.scene2Entity = (SpineAnimationEntity3) this.getEntity("scene_2");
        this.scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // Track 21 starts on "crow_idle"; the feed and fail actions later play "crow_match" and
        // "crow_fail" on this same track.
        this.scene2Entity.setSlotKeyword(21, "crow_idle");

        this.scene3Entity = (SpineAnimationEntity3) this.getEntity("scene_3");
        this.scene3Entity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        this.fairyBxEntity = (SpineAnimationEntity3) this.getEntity("fairy_bx");
        this.fairyBxEntity.setSlotKeyword(0, "idle");

        this.fairySxEntity = (SpineAnimationEntity3) this.getEntity("fairy_sx");
        this.fairySxEntity.setSlotKeyword(0, "idle");

        this.szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original "yy" entity, and replaceEntity then receives both
        // the original and the wrapper.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

        // Indices 0 to 2 of each list are read below, so each pattern must match at least three
        // slots or get throws IndexOutOfBoundsException.
        this.hand1Controls = this.scene2Entity.findBoneSlots("hand_1_$_control");
        this.hand2Controls = this.scene2Entity.findBoneSlots("hand_2_$_control");
        this.hand3Controls = this.scene2Entity.findBoneSlots("hand_3_$_control");
        this.hand4Controls = this.scene2Entity.findBoneSlots("hand_4_$_control");

        // Example: hand 1 slots [a0, a1, a2] and hand 2 slots [b0, b1, b2] give pairMatchList [a0,
        // b0] and handPairList [a1, a2, b1, b2].
        this.pairMatchList = FamilyPairGroup.pairFamily(this.hand1Controls.get(0),
                this.hand2Controls.get(0));
        this.handPairList = HandQuadGroup.quadFamily(this.hand1Controls.get(1),
                this.hand1Controls.get(2), this.hand2Controls.get(1), this.hand2Controls.get(2));

        // Hands 3 and 4 are split the same way, into crowPairList and crowQuadList.
        this.crowPairList = CrowPairGroup.pairFamily(this.hand3Controls.get(0),
                this.hand4Controls.get(0));
        this.crowQuadList = CrowQuadGroup.quadFamily(this.hand3Controls.get(1),
                this.hand3Controls.get(2), this.hand4Controls.get(1), this.hand4Controls.get(2));
        this.crowEntity = this.scene2Entity.getBoneSlot("crow");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets "cutscene_1" before the stage of the same name is started as the first stage.
        this.resetAnimation("cutscene_1");

        // Stages are listed in play order; each hand stage class keys its step-specific behaviour
        // off the number passed, 1 for the first round and 2 for the second.
        this.startStages(new FluentSpineStage().withName("cutscene_1"),
                new HandStage(1), new HandStage(2),
                new CrowHandStage(1), new CrowHandStage(2),
                new HideTitleCutscene().withName("cutscene_2"),
                new ButtonMatchStage(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Cutscene stage that calls the world's endTitle when the "trigger_hide_game_title" event
     * fires.
     */
    private class HideTitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }

        private void hideGameTitle() {
            XScene7World.this.endTitle();
        }

    }

    /**
     * Drag round for hands 1 and 2: the enabled first slots are the candidates, the other slots
     * are extras, and one success feeds the crow and completes the round.
     */
    private class HandStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * 1 for the first round, 2 for the second; only step 1 plays the guide and intro line, and
         * only step 2 adds the hand lists on completion.
         */
        private final int step;

        /**
         * Enabled entries of pairMatchList, collected in setupStage; the demo swipe picks from
         * this list.
         */
        private List<BoneSlotEntity> touchableHands;

        private HandStage(int step) {
            this.step = step;
        }

        @Override
        public void setupStage() {
            if (this.step == 1) {
                scheduleGuideSequence(ObtenoWordBank.sixObtenoWord,
                        ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("x_scene7_5_yangyang");
            }
            setIdleActionSupplier(this::playHand1Dialogue);

            // Filtered into a new list at setup time, so a slot enabled later is not added for
            // this round.
            this.touchableHands = getPairMatchList().stream()
                    .filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());

            this.setEntities(this.touchableHands);
            this.setExtraEntities(getHandPairList());
            this.setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            this.setPressAction(this::touchDownHandAction);
            this.setSuccessAction(this::crowFeedAction);
            this.setFailAction(this::crowFailAction);
            // releaseHandAction resumes the bone slots that touchDownHandAction suspends on press.
            this.setEntityStartAction(this::releaseHandAction);
            // One correct drag ends the round and runs finishRoundAction.
            this.setRequiredCount(1);
            this.setCompleteActionSupplier(this::finishRoundAction);
        }

        /**
         * Picks one random hand from touchableHands and has world3 swipe it toward the crow slot,
         * passing 0.2f.
         */
        private void hideHandsAfterDelay() {
            world3.swipeEntitiesTimed(RandomUtil.pickFromList(this.touchableHands),
                    getCrowEntity(), 0.2f);
        }

        // 引导可用后，未完成前每 500ms 演示一次拖到乌鸦的提示
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then loops until the stage has finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!this.hasFinished()) {
                // While world3 is disabled the demo is skipped but the 500 ms loop keeps polling;
                // the swipe is posted to Plugins.threadExecutor rather than run on this loop's
                // thread, and an InterruptedException from sleep leaves through the throws clause.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::hideHandsAfterDelay);
                }
                Thread.sleep(500);
            }
        }

        /**
         * Used as the idle action, replaying the "x_scene7_6_yangyang" line.
         */
        private Action playHand1Dialogue() {
            return playEffectNamed("x_scene7_6_yangyang");
        }

        /**
         * Suspends the pressed slot's bone slots and picks a press sound by bone name; for example
         * "hand_2_3_control" plays "touch_down_27", and any name not listed plays "touch_down_26".
         */
        private Action touchDownHandAction(BoneSlotEntity entity, Vector2 where) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    String selectBoneName = entity.getBoneName();
                    switch (selectBoneName) {
                        case "hand_1_1_control":
                        case "hand_2_1_control":
                        case "hand_2_3_control":
                            createSoundNamed("touch_down_27");
                            break;
                        case "hand_1_2_control":
                            createSoundNamed("touch_down_metal_1");
                            break;
                        case "hand_2_2_control":
                            createSoundNamed("touch_down_wood_7");
                            break;
                        default:
                            createSoundNamed("touch_down_26");
                            break;
                    }
                }
            };
        }

        /**
         * Feeds the crow: plays "xx_six_$", hides the dragged slot and resumes its bone slots,
         * then shows that hand's image on "crow_food", offsets "crow_match" toward the slot's
         * position, plays "crow_match" on track 21 and queues the hand's exit animation.
         */
        private Action crowFeedAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("xx_six_$").setTask(this::afterSound);
                    entity.hide();
                    entity.resumeBoneSlots();
                    // Only membership in hand1Controls picks the hand 1 branch; every other
                    // entity, including one from neither list, takes the hand 2 branch.
                    if (getHand1Controls().contains(entity)) {
                        getScene2Entity().setAttachment("crow_food", "hand1_right");
                        getScene2Entity().applyBoneOffset("crow_match",
                                getScene2Entity().findBone("crow_food"), 0,
                                entity.getPosition());
                        getScene2Entity().setTrackAnimation(21, "crow_match")
                                .setTask(this::afterCrowMatchFirstHand);
                        getScene2Entity().addAnimation("hand_1_out", 1f).setTask(this::afterFirstHandOut);
                    } else {
                        getScene2Entity().setAttachment("crow_food", "hand2_right");
                        getScene2Entity().applyBoneOffset("crow_match",
                                getScene2Entity().findBone("crow_food"), 0,
                                entity.getPosition());
                        getScene2Entity().setTrackAnimation(21, "crow_match")
                                .setTask(this::afterCrowMatchSecondHand);
                        getScene2Entity().addAnimation("hand_2_out", 1f).setTask(this::afterSecondHandOut);
                    }
                }

                // The completion callbacks only call setDelay, with 0.25f after each animation and
                // 0.5f after the sound.
                private void afterCrowMatchFirstHand() {
                    setDelay(0.25f);
                }

                private void afterFirstHandOut() {
                    setDelay(0.25f);
                }

                private void afterCrowMatchSecondHand() {
                    setDelay(0.25f);
                }

                private void afterSecondHandOut() {
                    setDelay(0.25f);
                }

                private void afterSound() {
                    setDelay(0.5f);
                }

            };
        }

        /**
         * Wrong drop: plays "crow_fail" on track 21, wobbles the slot, speaks one of five random
         * wrong-answer lines and plays a bone-specific sound; for example "hand_1_2_control" plays
         * "key_wrong".
         */
        private Action crowFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    getScene2Entity().setTrackAnimation(21, "crow_fail");
                    RotationWobble.wobble(entity).setTask(this::afterWobble);

                    playEffectNamed(RandomUtil
                            .pickFrom(
                                    new String[] { "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                                            "wrong_try_again_$", "wrong_wrong_choice_$" }));

                    String touchDownWrongSoundName = entity.getBoneName();
                    switch (touchDownWrongSoundName) {
                        case "hand_1_1_control":
                        case "hand_2_1_control":
                        case "hand_2_3_control":
                            createSoundNamed("wrong_answer_22");
                            break;
                        case "hand_1_2_control":
                            createSoundNamed("key_wrong");
                            break;
                        case "hand_2_2_control":
                            createSoundNamed("touch_down_wood_10");
                            break;
                        default:
                            createSoundNamed("wrong_answer_5");
                            break;
                    }
                }

                // The action stops when the wobble finishes, not when the sounds end.
                private void afterWobble() {
                    stop();
                }
            };
        }

        /**
         * Resumes the bone slots suspended on press.
         */
        private Action releaseHandAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * In round 2 it passes all hand 1 and hand 2 slots to addEntityList; in round 1 it does
         * nothing.
         */
        private Action finishRoundAction() {
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    if (step == 2) {
                        addEntityList(getHand1Controls());
                        addEntityList(getHand2Controls());
                    }
                }

            };
        }
    }

    /**
     * Drag round for hands 3 and 4, built like HandStage but with an entry animation at start, a
     * silent press and no bone-specific fail sound.
     */
    private class CrowHandStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int step;

        /**
         * Enabled entries of crowPairList, collected at setup time; the demo swipe picks from this
         * list.
         */
        private List<BoneSlotEntity> touchableHands;

        private CrowHandStage(int step) {
            this.step = step;
        }

        @Override
        public void setupStage() {
            // Only the first round plays the "x_scene7_7_yangyang" line.
            if (this.step == 1) {
                playEffectNamed("x_scene7_7_yangyang");
            }
            setIdleActionSupplier(this::playCrowDialogue);

            this.touchableHands = getCrowPairList().stream()
                    .filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());

            this.setEntities(this.touchableHands);
            this.setExtraEntities(getCrowQuadList());
            this.setTouchMode(BaseFindEntityStage.TouchMode.Drag);
            this.setPressAction(this::dropHandAction);
            // Unlike HandStage, a start action runs first to bring hands 3 and 4 in.
            this.setStartActionSupplier(this::crowEntryAction);
            this.setSuccessAction(this::crowFeedAction);
            this.setFailAction(this::crowFailAction);
            this.setEntityStartAction(this::releaseHandAction);
            this.setRequiredCount(1);
            this.setCompleteActionSupplier(this::finishRoundAction);
        }

        private void hideHandsAfterDelay() {
            world3.swipeEntitiesTimed(RandomUtil.pickFromList(this.touchableHands),
                    getCrowEntity(), 0.2f);
        }

        // 引导可用后，未完成前每 500ms 演示一次拖到乌鸦的提示
        @Override
        public void autoPlay() throws Exception {
            // Same demo loop as HandStage: polls every 50 ms until world3 is enabled, then posts a
            // swipe every 500 ms while enabled and unfinished.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::hideHandsAfterDelay);
                }
                Thread.sleep(500);
            }
        }

        private Action playCrowDialogue() {
            return playEffectNamed("x_scene7_8_yangyang");
        }

        /**
         * Only suspends bone slots; unlike HandStage, no press sound plays.
         */
        private Action dropHandAction(BoneSlotEntity entity, Vector2 where) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                }

            };
        }

        /**
         * Round 1 queues "hand_3_in" on track 1 with 0.5f and sets "hand_4_in" on track 2, and
         * each completion sets a 0.5f delay; round 2 calls stop at once, so the hands are not
         * brought in again.
         */
        private Action crowEntryAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (step == 1) {
                        getScene2Entity().addTrackAnimation(1, "hand_3_in", 0.5f)
                                .setTask(this::afterHand3In);
                        getScene2Entity().setTrackAnimation(2, "hand_4_in").setTask(this::afterHand4In);
                    } else {
                        stop();
                    }

                }

                private void afterHand3In() {
                    setDelay(0.5f);
                }

                private void afterHand4In() {
                    setDelay(0.5f);
                }

            };
        }

        /**
         * Same feed sequence as HandStage, using the hand 3 and hand 4 images and exit animations;
         * membership in hand3Controls picks the hand 3 branch, and any other entity takes the hand
         * 4 branch.
         */
        private Action crowFeedAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("xx_six_$").setTask(this::afterSound);
                    entity.hide();
                    entity.resumeBoneSlots();
                    if (getHand3Controls().contains(entity)) {
                        getScene2Entity().setAttachment("crow_food", "hand3_right");
                        getScene2Entity().applyBoneOffset("crow_match",
                                getScene2Entity().findBone("crow_food"), 0,
                                entity.getPosition());
                        getScene2Entity().setTrackAnimation(21, "crow_match")
                                .setTask(this::afterCrowMatchFirstHand);
                        getScene2Entity().addAnimation("hand_3_out", 1f).setTask(this::afterFirstHandOut);
                    } else {
                        getScene2Entity().setAttachment("crow_food", "hand4_right");
                        getScene2Entity().applyBoneOffset("crow_match",
                                getScene2Entity().findBone("crow_food"), 0,
                                entity.getPosition());
                        getScene2Entity().setTrackAnimation(21, "crow_match")
                                .setTask(this::afterCrowMatchSecondHand);
                        getScene2Entity().addAnimation("hand_4_out", 1f).setTask(this::afterSecondHandOut);
                    }
                }

                private void afterCrowMatchFirstHand() {
                    setDelay(0.25f);
                }

                private void afterFirstHandOut() {
                    setDelay(0.25f);
                }

                private void afterCrowMatchSecondHand() {
                    setDelay(0.25f);
                }

                private void afterSecondHandOut() {
                    setDelay(0.25f);
                }

                private void afterSound() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Like HandStage's fail action but without the bone-specific sound; the action stops when
         * the wobble finishes.
         */
        private Action crowFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    getScene2Entity().setTrackAnimation(21, "crow_fail");
                    RotationWobble.wobble(entity).setTask(this::afterWobble);

                    playEffectNamed(RandomUtil
                            .pickFrom(
                                    new String[] { "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                                            "wrong_try_again_$", "wrong_wrong_choice_$" }));
                }

                private void afterWobble() {
                    stop();
                }
            };
        }

        private Action releaseHandAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * In round 2 it passes all hand 3 and hand 4 slots to addEntityList; in round 1 it does
         * nothing.
         */
        private Action finishRoundAction() {
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    if (step == 2) {
                        addEntityList(getHand3Controls());
                        addEntityList(getHand4Controls());
                    }
                }

            };
        }

    }

    /**
     * Final choice on scene 3: among the "btn_$" slots, the one at index 5 is the single correct
     * entity and the others are extras; on completion all buttons go to addEntityList and the
     * title ends.
     */
    private class ButtonMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private ButtonMatchStage() {
        }

        @Override
        public void setupStage() {
            // Schedules the same guide sequence that HandStage uses in round 1.
            scheduleGuideSequence(ObtenoWordBank.sixObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("x_scene7_11_yangyang");
            setIdleActionSupplier(this::getFinalDialogAction);
            List<BoneSlotEntity> buttons = getScene3Entity().findBoneSlots("btn_$");
            // Index 5 is the sixth slot; fewer than six matches throws IndexOutOfBoundsException.
            setSingleEntity(buttons.get(5));
            // The extras come from ListUtils.without, given the full list and the correct button.
            setExtraEntities(ListUtils.without(buttons, buttons.get(5)));
            setSuccessAction(this::correctMatchAction);
            setFailAction(this::wrongMatchAction);
            // The lambda captures this local list, so the completion action works on the same
            // buttons.
            setCompleteActionSupplier(() -> replayListAction(buttons));
        }

        private Action getFinalDialogAction() {
            return playEffectNamed("x_scene7_12_yangyang");
        }

        private Action correctMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag is cast to int, so it must be an Integer; a null tag throws
                    // NullPointerException and any other type throws ClassCastException. A tag of
                    // 3 plays "3_match" on track 3.
                    int tag = (int) entity.getTag();
                    getScene3Entity().setTrackAnimation(tag, tag + "_match")
                            .setTask(this::afterMatchAnimation);
                    // The "six_en_$" voice plays alongside the animation; each of the two
                    // callbacks sets a 0.5f delay.
                    playEffectNamed("six_en_$").setTask(this::afterSound);
                }

                private void afterMatchAnimation() {
                    setDelay(0.5f);
                }

                private void afterSound() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Adds every button to the world's entity list and calls endTitle, which HideTitleCutscene
         * also calls.
         */
        private Action replayListAction(List<BoneSlotEntity> buttons) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    XScene7World.this.addEntityList(buttons);
                    XScene7World.this.endTitle();
                }

            };
        }

        private Action wrongMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Same int cast rules apply; a tag of 3 plays "3_fail" through setAnimation
                    // with no track index, and the action stops when that animation completes.
                    int tag = (int) entity.getTag();
                    getScene3Entity().setAnimation(tag + "_fail").setTask(this::afterFailAnimation);

                    playEffectNamed(RandomUtil
                            .pickFrom(
                                    new String[] { "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                                            "wrong_try_again_$", "wrong_wrong_choice_$" }));
                }

                private void afterFailAnimation() {
                    stop();
                }
            };
        }

    }
}
