/*
 * Runs scene 15. onPrepare pulls the skeletons registered in AssetInfo, sets their idle keywords
 * and attaches the fairies and yy under bones of the scene skeleton. start restarts cutscene_1,
 * starts the water loop and queues cutscene_1, a drag-matching stage and cutscene_2 in that order.
 * In the match stage the correct and wrong bone slots are found by name pattern, and each slot's
 * int tag selects its track, animation names and target bone. The pendingSlots hint queue is
 * shared between the repeating hint and the press action.
 */
package com.obmebex.ai.obteno.game.n.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NScene15World extends BaseSceneWorld<NScene15Game, NScene15Asset> {

    /**
     * Root skeleton of the scene. The other entities hang from its bones; its tracks are indexed
     * by slot tag, and track 21 belongs to the wrong_11 object.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairySn;
    private SpineAnimationEntity3 fairyBn;
    private SpineAnimationEntity3 szFairy;

    private YangYangEntity yy;

    public NScene15World(NScene15Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        // The background image from AssetInfo is placed into the skeleton's bg slot rather than
        // drawn as its own entity.
        scene.setSlotRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(31, "idle_1");
        scene.setSlotKeyword(32, "idle_2");

        // Track 21 loops wrong_11_idle until a press on wrong_11_control switches it, and
        // createIdleAction puts this loop back afterwards.
        scene.setTrackAnimation(21, "wrong_11_idle").loop();

        fairyBn = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBn.setSlotKeyword(0, "idle");

        fairySn = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySn.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The raw yy skeleton is wrapped so that stage code can call talk on it. replaceEntity
        // then swaps the wrapper in where the raw entity was registered; the second getEntity call
        // still finds the raw one because the swap has not happened yet.
        yy = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yy);

        // Attached after all lookups so each child exists; every child is tied to a control bone
        // and named after a matching facade.
        scene.getBoneSlot("sn_control").attachChild(fairySn, "sn_facade");
        scene.getBoneSlot("bn_control").attachChild(fairyBn, "bn_facade");
        scene.getBoneSlot("sz_control").attachChild(szFairy, "sz_facade");
        scene.getBoneSlot("yy_control").attachChild(yy, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 从头播开头动画和音效
        resetAnimation("cutscene_1");
        // Background loop from EffectInfo, started alongside the opening animation.
        createAudio("bg_idle_water_5");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        FluentSpineStage cutscene1 = new FluentSpineStage()
                .withName("cutscene_1");

        MatchStage final_match = new MatchStage();

        FluentSpineStage finishGame = new FluentSpineStage()
                .withName("cutscene_2");

        // Stages are handed over in the order opening cutscene, match game, closing cutscene.
        startStages(
                cutscene1,
                final_match,
                finishGame
        );

    }

    /**
     * Drag-to-find stage over bone slots: right_ slots are the entities to find and wrong_ slots
     * are extras. The actions set in setupStage drive press, success, failure, release and
     * completion.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> correctSlots;
        private List<BoneSlotEntity> wrongSlots;

        /**
         * Hint queue. It starts as a copy of correctSlots and is rebuilt from the still-enabled
         * correct slots whenever it runs empty, so hints cycle only over slots not yet pressed.
         */
        private List<BoneSlotEntity> pendingSlots;


        /**
         * 显示下一个提示项链
         */
        private void showNextHint() {
            // Takes the head of the queue and plays its hint on the track numbered by its tag.
            // With correct tags 1, 2 and 3, hints go 1, 2, 3. If slot 2 was pressed meanwhile, the
            // queue refills as [1, 3]. Once every correct slot is disabled the refill is empty and
            // hints stop.
            if (!pendingSlots.isEmpty()) {
                BoneSlotEntity slot = pendingSlots.remove(0);
                // The tag is unboxed to int, so every slot tag must hold an Integer or this cast
                // fails.
                int idx = (int) slot.getTag();
                String animation = "right_" + idx + "_hint";
                scene.setTrackAnimation(idx, animation);

                // Refilled right after the last removal so the next tick already has a slot to
                // hint.
                if (pendingSlots.isEmpty()) {
                    pendingSlots = correctSlots.stream().filter(BoneSlotEntity::isEnabled)
                            .collect(Collectors.toList());
                }
            }
        }

        /**
         * 播放语音提示
         */
        private Action playHintVoice() {
            // Voice n_scene15_4_yangyang is the hint-typed line in VoiceInfo; setupStage supplies
            // it as the stage's start action.
            return yy.talk("n_scene15_4_yangyang");
        }

        /**
         * 点击瓶子或者项链
         */
        private Action createDragAction(final BoneSlotEntity slot, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 移出提示队列并禁用
                    pendingSlots.remove(slot);
                    // Disabling keeps the slot out of every later refill, which filters on
                    // isEnabled. The removal before it does nothing for wrong slots, since they
                    // never enter the queue.
                    slot.disable();
                    if (pendingSlots.isEmpty()) {
                        pendingSlots = correctSlots.stream().filter(BoneSlotEntity::isEnabled)
                                .collect(Collectors.toList());
                    }

                    // Sound depends on the slot. A correct slot plays touch_down_metal_1, a wrong
                    // slot tagged 11 plays touch_down_metal_5, and any other wrong slot plays
                    // touch_down_27.
                    if (correctSlots.contains(slot)) {
                        createSoundNamed("touch_down_metal_1");
                    } else {
                        int idx = (int) slot.getTag();
                        if (idx == 11) {
                            createSoundNamed("touch_down_metal_5");
                        } else {
                            createSoundNamed("touch_down_27");
                        }
                    }

                    if (slot.getBoneName().equals("wrong_11_control")) {
                        // Track 21 leaves its idle loop here. createIdleAction plays
                        // wrong_11_touch_up on the same track and then restarts the loop.
                        scene.setTrackAnimation(21, "wrong_11_touch_down");
                    }

                    // 去掉骨骼
                    slot.suspendBoneSlots();


                }
            };
        }

        /**
         * 匹配项链落到目标位置
         */
        private Action createMatchAction(final BoneSlotEntity slot) {
            // The action keeps running until stop is called from the match animation's task. It
            // therefore lasts for the 0.5 tween plus the match animation.
            return new TimedFunctionAction() {

                private void playMatch(final int idx, final String idle, final String keyword,
                                       final BoneSlotEntity slot) {
                    scene.getTrack(idx);
                    scene.setTrackAnimation(idx, idle)
                            .setTask(() -> {
                                // After the match animation finishes, the slot keyword at the tag
                                // index switches to the idle keyword so the piece stays shown in
                                // place.
                                scene.setSlotKeyword(idx, keyword);
                                this.stop();
                            });
                    // Bone slots suspended on press are restored once the piece sits at its
                    // target.
                    slot.resumeBoneSlots();
                }

                @Override
                public void execute() {
                    // For tag 3 this builds right_3_match, right_3_idle and the target bone name
                    // 3_target.
                    int idx = (int) slot.getTag();
                    String idle = "right_" + idx + "_match";
                    String keyword = "right_" + idx + "_idle";
                    Vector2 targetPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(String.valueOf((Object) slot.getTag()) + "_target"));
                    // The tween runs first and playMatch only starts in its task. The move_place_5
                    // sound below starts as the tween begins.
                    slot.tweenPosition(targetPosition, 0.5f)
                            .setTask(() -> {
                                playMatch(idx, idle, keyword, slot);
                            });
                    createSoundNamed("move_place_5");
                }
            };
        }

        /**
         * 错误摇晃
         */
        private Action createWrongAction(final BoneSlotEntity slot) {
            // Wrong-drop feedback: a sound picked by tag, then a wobble of the slot. The action
            // ends only when the wobble's task calls stop.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int idx = (int) slot.getTag();
                    if (idx == 11) {
                        createSoundNamed("wrong_answer_13");
                    } else {
                        String[] sounds = {"wrong_answer_22", "wrong_answer_23"};
                        // Slots other than tag 11 get one of the two sounds at random on each
                        // failure.
                        String sound = RandomUtil.pickFrom(sounds);
                        createSoundNamed(sound);
                    }

                    RotationWobble.wobble(slot)
                            .setTask(() -> stop());
                }
            };
        }

        /**
         * 释放拖动的瓶子
         */
        private Action createIdleAction(final BoneSlotEntity slot) {
            // Runs when a slot starts over. Tag 11 gets its touch-up animation, with the idle loop
            // restarted in that animation's task, and every slot gets its bone slots back after
            // the press suspended them.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if ((int) slot.getTag() == 11) {
                        scene.setTrackAnimation(21, "wrong_11_touch_up")
                                .setTask(() -> {
                                    scene.setTrackAnimation(21, "wrong_11_idle").loop();
                                });
                    }

                    slot.resumeBoneSlots();
                }
            };

        }

        /**
         * 拖到完成
         */
        private Action createCompleteAction() {
            // On completion both lists are added as entities again, correct first, before endTitle
            // is called.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(correctSlots);
                    addEntityList(wrongSlots);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            scheduleGuideSequence(
                    ObtenoWordBank.necklaceObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle
            );
            // The 2keneng effect and the game voice n_scene15_3_yangyang start together here.
            createSoundNamed("2keneng");
            yy.talk("n_scene15_3_yangyang");

            // Calls showNextHint repeatedly, with both timing values at 2f, so the hint keeps
            // moving through pendingSlots.
            scheduleRepeat(() -> showNextHint(), 2f, 2f);

            setStartActionSupplier(() -> {
                return playHintVoice();
            });

            // Must run before pendingSlots is built below, since the queue copies this list.
            correctSlots = scene.findBoneSlots("right_$_control");
            setEntities(correctSlots);

            wrongSlots = scene.findBoneSlots("wrong_$_control");
            setExtraEntities(wrongSlots);

            // A new ArrayList so that removals from the queue never shrink correctSlots itself.
            pendingSlots = new ArrayList<>(correctSlots);

            setTouchMode(TouchMode.Drag);

            setPressAction((slot, touchPoint) -> createDragAction(slot, touchPoint));

            setSuccessAction(slot -> createMatchAction(slot));

            setFailAction(slot -> createWrongAction(slot));

            setEntityStartAction(slot -> createIdleAction(slot));

            setCompleteActionSupplier(() -> createCompleteAction());
        }
    }
}
