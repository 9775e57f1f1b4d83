/*
 * Runs the game's scene. onPrepare caches the scene, fairy and character entities and the control
 * and target item slots. start then hands a fixed chain of stages to startStages: an intro, a
 * plain cutscene, two drag-and-match rounds, a FluentSpineStage and a ribbon stage. Each round
 * builds its control and target lists from the cached slots and wires touch, drag, match and wrong
 * callbacks that play sounds and voices by item tag and rescale items. Items are detached from
 * their bone slots on touch and reattached on match or leave, and release tweens them back to the
 * scale stored by the begin action.
 */
package com.obmebex.ai.obteno.game.review.game152;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame152World extends BaseReviewWorld<ReviewGame152Game, ReviewGame152Asset> {

    public ReviewGame152World(ReviewGame152Asset asset) {
        super(asset);
    }

    /**
     * Stage names matter here: cutscene_1 is the name whose animations start() stops before this
     * chain runs. The two rounds differ only by stageIndex 1 and 2.
     */
    private void playCutscenes() {
        startStages(new IntroStep().withName("cutscene_0")
                , new DefaultCutscene().withName("cutscene_1")
                , new CutsceneSequence(1)
                , new CutsceneSequence(2)
                , new FluentSpineStage().withName("cutscene_2")
                , new RibbonStage());
    }

    /**
     * Cached in onPrepare. scene also supplies the item bone slots and the start_2 animation that
     * round 2 waits on.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    /**
     * Wrapper that takes the raw yy entity's place in the world.
     */
    private YangYangEntity yangYang;

    /**
     * Both lists are read by index 0 to 6, so the scene must yield at least seven slots per
     * pattern.
     */
    private List<BoneSlotEntity> controlItems;
    private List<BoneSlotEntity> targetItems;

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");


        // yy
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Builds the wrapper from the current yy entity, then swaps it in place of that same
        // entity.
        replaceEntity(getEntity("yy"), yangYang);

        controlItems = scene.findBoneSlots("item_$_control");
        targetItems = scene.findBoneSlots("item_$_target");
    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        playCutscenes();
    }

    // Drag-and-match round; stage 1 uses items 0-2, stage 2 uses items 3-6
    private class CutsceneSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {

            // Background music and the opening drag instruction (voice 4) play only in round 1;
            // round 2 starts without them.
            if (stageIndex == 1) {
                playMusicNamed("bgm_v1_229");
            }

            if (stageIndex == 1) {
                playEffectNamed("e_game152_4_yangyang");
            }

            // The primary action replays voice 5, the shorter drag-the-stickers prompt.
            setPrimaryAction(this::createYangYangHintAction);
            // Controls and targets are built in the same index order, so the control at position i
            // lines up with the target at position i in the list handed to IndexedMatcher.
            List controls = stageIndex == 1 ? FamilyGroupA.groupFamily(controlItems.get(0), controlItems.get(1), controlItems.get(2)) : Game152ChoiceListC.listOfFour(controlItems.get(3), controlItems.get(4), controlItems.get(5), controlItems.get(6));
            List targets = stageIndex == 1 ? FamilyGroupB.groupFamily(targetItems.get(0), targetItems.get(1), targetItems.get(2)) : Game152ChoiceListD.listOfFour(targetItems.get(3), targetItems.get(4), targetItems.get(5), targetItems.get(6));
            setEntities(controls, new PairingStage.IndexedMatcher(targets));

            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createStartAction);

            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);

            setPreDragAction(this::createReleaseAction);
            setLeaveAction(this::createTouchUpAction);

        }

        private Action createYangYangHintAction() {
            return playEffectNamed("e_game152_5_yangyang");
        }

        /**
         * On touch the item is detached from its bone slot, its running scale tween is stopped
         * and it is scaled to 1 over 0.075s. getTag must hold an Integer: a null tag fails on
         * unboxing, and an unlisted value plays no sound.
         */
        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 position) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Detaches the item from its bone slot; createMatchAction and
                    // createTouchUpAction reattach it with resumeBoneSlots.
                    slot.suspendBoneSlots();
                    slot.stopOwnTweensOfType(303);

                    slot.tweenScale(1.f, 0.075f);
                    // Tags 2 and 4 share the cloth sound and tags 5 and 6 share touch_down_5,
                    // which agrees with EffectInfo's notes.
                    switch ((Integer) slot.getTag()) {
                        case 1:// candies
                            createSoundNamed("touch_down_20");
                            break;
                        case 3:// bagpipes
                            createSoundNamed("touch_down_wood_5");
                            break;
                        case 2:// skirt
                        case 4:// hat
                            createSoundNamed("touch_down_cloth");
                            break;
                        case 5:// flag
                        case 6:// biscuit
                            createSoundNamed("touch_down_5");
                            break;
                        case 7:// bottle
                            createSoundNamed("touch_down_metal_1");
                            break;
                    }
                }
            };
        }

        /**
         * Records each control's radius as its ORG_SCALE, the value release tweens back to. Round
         * 1 does this at once. Round 2 first waits for the scene's start_2 animation and runs the
         * work as that animation's task. stop() sits inside the task, so the action keeps running
         * until the values are stored.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void resetControlScales() {
                    // Covers all seven controls, not only the current round's.
                    for (BoneSlotEntity entity : controlItems) {
                        entity.put(ViewState.ORG_SCALE, entity.getRadius());
                    }
                    stop();
                }

                @Override
                public void execute() {
                    Runnable task = () -> {resetControlScales();};
                    if (stageIndex == 1) {
                        task.run();
                    } else {
                        scene.setAnimation("start_2").setTask(task);
                    }
                }
            };
        }

        /**
         * Reattaches the item, plays its match sound and explanation voice, and ends when the
         * voice's task fires. Voice numbers do not follow tags: tag 2 (skirt) plays match_1 and
         * voice right7, and tag 6 (biscuit) plays match_4 and voice right2. Each onRightNDone
         * handler is named for the voice it waits on. An unlisted tag stops at once with no
         * feedback.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onRight1Done() {
                    stop();
                }

                private void onRight7Done() {
                    stop();
                }

                private void onRight3Done() {
                    stop();
                }

                private void onRight6Done() {
                    stop();
                }

                private void onRight5Done() {
                    stop();
                }

                private void onRight4Done() {
                    stop();
                }

                private void onRight2Done() {
                    stop();
                }

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    switch ((Integer) slot.getTag()) {
                        case 1:// candies
                            createSoundNamed("match_3");
                            playEffectNamed("e_game152_game1_right1_yangyang").setTask(this::onRight1Done);
                            break;
                        case 3:// bagpipes
                            createSoundNamed("match_2");
                            playEffectNamed("e_game152_game1_right3_yangyang").setTask(this::onRight3Done);
                            break;
                        case 2:// skirt
                            createSoundNamed("match_1");
                            playEffectNamed("e_game152_game1_right7_yangyang").setTask(this::onRight7Done);
                            break;
                        case 5:// flag
                            createSoundNamed("match_6");
                            playEffectNamed("e_game152_game1_right5_yangyang").setTask(this::onRight5Done);
                            break;
                        case 6:// biscuit
                            createSoundNamed("match_4");
                            playEffectNamed("e_game152_game1_right2_yangyang").setTask(this::onRight2Done);
                            break;
                        case 4:// hat
                            createSoundNamed("match_5");
                            playEffectNamed("e_game152_game1_right6_yangyang").setTask(this::onRight6Done);
                            break;
                        case 7:// bottle
                            createSoundNamed("match_7");
                            playEffectNamed("e_game152_game1_right4_yangyang").setTask(this::onRight4Done);
                            break;
                        default:
                            stop();
                            break;
                    }
                }
            };
        }

        /**
         * Plays the voice matching the wrong$ pattern and a shake sound, then wobbles the item.
         * The action ends when the wobble finishes, not when the voice does.
         */
        private Action createWrongAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                private void onWrongDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("e_game152_game1_wrong$_yangyang");
                    // Bottle (tag 7) gets wrong_answer_13 and every other tag gets wrong_answer_5;
                    // a null tag fails on unboxing.
                    if ((Integer) slot.getTag() == 7) {
                        createSoundNamed("wrong_answer_13");
                    } else {
                        createSoundNamed("wrong_answer_5");
                    }
                    RotationWobble.wobble(slot).setTask(this::onWrongDone);
                }
            };
        }

        /**
         * Stops the item's running scale tween and scales it back to the ORG_SCALE value stored
         * by createStartAction, over the same 0.075s as touch-down.
         */
        private Action createReleaseAction(BoneSlotEntity slot, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    slot.stopOwnTweensOfType(303);


                    // The stored value must be a Float; a missing value fails when it is unboxed
                    // for tweenScale.
                    slot.tweenScale((Float) slot.get(ViewState.ORG_SCALE), 0.075f);
                }
            };
        }

        /**
         * Reattaches the item to its bone slot without changing its scale.
         */
        private Action createTouchUpAction(BoneSlotEntity slot) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        /**
         * Only 1 is special-cased. Every other value takes the round-2 path, with items 3 to 6 and
         * the wait for start_2.
         */
        private final int stageIndex;

        private CutsceneSequence(int stageIndex) {
            this.stageIndex = stageIndex;
        }
    }

    // 一个简单的剧情
    private class DefaultCutscene extends MarkedStep {

    }
}
