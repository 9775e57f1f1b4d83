/*
 * Builds the forest scene, then runs two minigames through a chain of stages started once the game
 * is marked started. In three ButtonStage rounds a pointer sweeps left and right while the player
 * presses a button, and the press counts only if the pointer star lies inside the one target slot
 * flagged as correct. In three FrogStage rounds a frog makes a random number of jumps, 3 to 9,
 * between four linked landing slots, and the player taps the vine slot whose position matches that
 * count. The rounds share state held by the world: answerSequences is consumed one entry per
 * button round, the pointer keeps its X between rounds, and each frog's ASSOCIATE value holds the
 * slot it currently stands on.
 */
package com.obmebex.ai.obteno.game.j.scene11;

import com.badlogic.gdx.math.Vector2;
import app.config.FrameTiming;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.DelayedActionStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the spine entities and slot lists that onPrepare fills and that the inner stage classes
 * read through the enclosing instance.
 */
public class JScene11World extends BaseSceneWorld<JScene11Game, JScene11Asset> {

    /**
     * Scene slots matching "$_target"; setupAnswers flags entry i true or false to match
     * att_(i+1), so list order must follow the attachment numbering.
     */
    private List<BoneSlotEntity> targetSlots;
    /**
     * Its X is clamped only at the start of a round, so where it stopped in one round is where it
     * starts in the next.
     */
    private BoneSlotEntity pointer;
    /**
     * Four frog landing slots in bgSpine; each one's ASSOCIATE value is the array of slots a frog
     * may jump to from it.
     */
    private List<BoneSlotEntity> posSlots;
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 vineSpine;
    private SpineAnimationEntity3 bgSpine;
    private SpineAnimationEntity3 fairySpine;
    private SpineAnimationEntity3 fairySjSpine;
    private SpineAnimationEntity3 frogSpine;
    private YangYangEntity yangYang;
    /**
     * Each ButtonStage removes the head entry, so the three rounds use up exactly these three
     * arrays; another ButtonStage would call remove(0) on an empty list.
     */
    private List<String[]> answerSequences;

    /**
     * Added once per update call and multiplied by FrameTiming.timeScale, not by the frame delta.
     */
    private static final float STEP_SIZE = 10;

    public JScene11World(JScene11Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Every getEntity result below is cast to SpineAnimationEntity3, so each named entity must
        // be of that type.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setRegionInSlot("bg", "bg", asset.getTextureRegion("bg"));
        sceneSpine.setRegion("wall", asset.getTextureRegion("wall"));
        sceneSpine.setSlotKeyword(11, "idle_1");

        vineSpine = (SpineAnimationEntity3) getEntity("scene_2_vine");
        // Sets a 0.5 mix so the vine blends into "finish" when FrogStage.finishAction plays it.
        vineSpine.setMixDuration("idle", "finish", 0.5f);

        bgSpine = (SpineAnimationEntity3) getEntity("scene_2_bg");
        bgSpine.setRegion("back_light", asset.getTextureRegion("back_light"));
        bgSpine.setSlotKeyword(11, "idle_1");
        bgSpine.setSlotKeyword(12, "idle_2");
        bgSpine.setSlotKeyword(13, "idle_3");
        bgSpine.setSlotKeyword(14, "idle_4");
        // The three frogs stay hidden until the first step of their round's start sequence shows
        // them.
        getEntity("scene_2_frog1").hide();
        getEntity("scene_2_frog2").hide();
        getEntity("scene_2_frog3").hide();

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        fairySjSpine = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairySjSpine.setSlotKeyword(0, "idle");

        frogSpine = (SpineAnimationEntity3) getEntity("fairy_frog");
        frogSpine.setSlotKeyword(0, "idle");

        // The raw "yy" spine entity is wrapped, and replaceEntity swaps the wrapper in for it, so
        // later talk calls go through yangYang.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        SpineAnimationEntity3 tpDoor = (SpineAnimationEntity3) getEntity("tp_door");
        tpDoor.setRegion("tpx_base", asset.getTextureRegion("tpx_base"));

        // In each array "a" marks the correct target and "d" a distractor; each array has exactly
        // one "a", which gives ButtonStage a single flagged target.
        answerSequences = new ArrayList<String[]>() {{
            add(new String[]{"a", "d", "d"});
            add(new String[]{"d", "d", "a"});
            add(new String[]{"d", "a", "d"});
        }};

        targetSlots = sceneSpine.findBoneSlots("$_target");
        pointer = sceneSpine.getBoneSlot("pointer_control");
        posSlots = bgSpine.findBoneSlots("pos_$");

        // The links form 0–1, 0–2, 1–2, 1–3 and 2–3, and each is listed from both ends. No slot
        // lists itself, so every jump lands on a different slot, and slots 0 and 3 are never one
        // jump apart.
        posSlots.get(0).put(ViewState.ASSOCIATE, new BoneSlotEntity[]{
                posSlots.get(1),
                posSlots.get(2),
        });
        posSlots.get(1).put(ViewState.ASSOCIATE, new BoneSlotEntity[]{
                posSlots.get(0),
                posSlots.get(2),
                posSlots.get(3),
        });
        posSlots.get(2).put(ViewState.ASSOCIATE, new BoneSlotEntity[]{
                posSlots.get(0),
                posSlots.get(1),
                posSlots.get(3),
        });
        posSlots.get(3).put(ViewState.ASSOCIATE, new BoneSlotEntity[]{
                posSlots.get(1),
                posSlots.get(2),
        });
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the opening cutscene before play begins; the stages themselves wait for
        // markGameStarted.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes() {
        // The stages are listed in playing order: opening cutscene, three button rounds, water
        // cutscene, three frog rounds with 0.5 pauses between them, and the closing cutscene.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ButtonStage(1),
                new ButtonStage(2),
                new ButtonStage(3),
                new WaterBgStage().withName("cutscene_2").withDuration(2.5f),
                new FrogStage(1),
                new DelayedActionStage(0.5f),
                new FrogStage(2),
                new DelayedActionStage(0.5f),
                new FrogStage(3),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * For {"d","a","d"}: att_1 gets att_1_wrong1 or att_1_wrong2, flag false and no light. att_2
     * gets att_2_right, flag true and att_2_right_light in att_2_light. att_3 is handled like
     * att_1.
     */
    private void setupAnswers(String[] answers) {
        for (int i = 0; i < answers.length; i++) {
            String att_id = "att_" + (i + 1);
            String slot_id = att_id + "_light";
            String att;
            if (answers[i].equals("a")) {
                att = att_id + "_" + "right";
                targetSlots.get(i).put(ViewState.FLAG, true);
                sceneSpine.setAttachment(slot_id, att + "_light");
            } else {
                att = att_id + "_" + RandomUtil.pickFrom(new String[]{"wrong1", "wrong2"});
                targetSlots.get(i).put(ViewState.FLAG, false);
                // The cast picks the String overload, so the null clears the light attachment from
                // the slot.
                sceneSpine.setAttachment(slot_id, (String) null);
            }

            sceneSpine.setAttachment(att_id, att);
        }

    }


    /**
     * 按钮阶段
     */
    private class ButtonStage extends EntityStage<BoneSlotEntity> {
        /**
         * The one slot flagged true by setupAnswers; release and autoPlay test the pointer star
         * against it.
         */
        private BoneSlotEntity target;
        private BoneSlotEntity button;
        private final int index;
        private int direction;
        /**
         * Set on release so the pointer freezes while the outcome plays. Only wrongButtonAction
         * clears it, and each round starts with a new stage whose flag is false.
         */
        private boolean dragging;

        private ButtonStage(int index) {
            this.index = index;
        }

        /**
         * Only autoPlay calls this, to simulate the player tapping the button.
         */
        private void pressButton() {
            world3.tapEntity(button);
        }

        @Override
        public void defineActions() {
            // The round number picks YangYang's opening line, and only round 1 also schedules the
            // guide words.
            if (index == 1) {
                scheduleGuideSequence(ObtenoWordBank.jumpObtenoWord,
                        ObtenoWordBank.learnObtenoWordsTitle);
                yangYang.talk("j_scene11_3_yangyang");
            } else if (index == 2) {
                yangYang.talk("j_scene11_5a_yangyang");
            } else {
                yangYang.talk("j_scene11_6a_yangyang");
            }

            setPreAction(() -> yangYangHintAction());

            button = sceneSpine.getBoneSlot("button_control");
            setEntity(button);

            // Consumes the next answer array: round 1 uses {"a","d","d"}, round 2 {"d","d","a"}
            // and round 3 {"d","a","d"}.
            setupAnswers(answerSequences.remove(0));
            // The stream stops at the first flagged slot; with one "a" per array that slot is
            // unique.
            target = targetSlots.stream().filter(entity -> isFlagged(entity)).findFirst().orElse(null);

            float minX = sceneSpine.findBone("pos_left").getX();
            float maxX = sceneSpine.findBone("pos_right").getX();

            // The random direction applies only when the pointer is inside [minX, maxX]. A pointer
            // left past an edge by the last round is clamped back and sent inward.
            direction = (int) RandomUtil.pickFrom(new Integer[]{1, -1});
            if (pointer.getX() < minX) {
                pointer.setX(minX);
                direction = 1;
            }
            if (pointer.getX() > maxX) {
                pointer.setX(maxX);
                direction = -1;
            }

            // The modifier is added once the round's start animation finishes and removed on a
            // match, so the pointer moves only between those two points.
            ValueModifier<GameWorld> modifier = (gameWorld, delta) -> {
                moveButton(minX, maxX, gameWorld, delta);
            };
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    sceneSpine.setTrackAnimation(4, "button_touch_down");
                    createSoundNamed("button");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    sceneSpine.setTrackAnimation(4, "button_touch_up");
                    dragging = true;
                    // Uses the pointer_star bone's world position at the moment of release, not at
                    // the press.
                    Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("pointer_star"));
                    if (target.containsVector(pos)) {
                        placeEntity(entity);
                    } else {
                        rejectEntity(entity);
                    }
                }
            });

            // The start action registers the movement modifier, the correct action removes it, and
            // the wrong action lets it keep running.
            setStartAction(() -> frogStartAction(modifier));
            setCorrectAction(entity -> matchAction(modifier, entity));
            setWrongAction(entity -> wrongButtonAction(entity));
            setCompleteAction(() -> finishButtonAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 until the world is enabled, then keeps polling while the round runs.
            // It posts a press through Plugins.threadExecutor whenever the star is over the
            // target, so the tap does not run on this sleeping thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // 指针经过正确目标时自动按下按钮
                if (world3.isEnabled() &&
                        target.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("pointer_star")))) {
                    Plugins.threadExecutor.post(() -> pressButton());
                }
                Thread.sleep(50);
            }
        }

        private Action yangYangHintAction() {
            return yangYang.talk("j_scene11_4_yangyang");
        }

        private void moveButton(float minX, float maxX, GameWorld world, float dt) {
            if (!dragging) {
                // With STEP_SIZE 10, direction -1 and a time scale of 1, a pointer at 300 moves
                // to 290. The step is still applied on the frame the direction flips, so the
                // pointer can end up to one step past an edge; defineActions checks for that at
                // round start.
                float posX = pointer.getX() + STEP_SIZE * direction * FrameTiming.timeScale;
                // Flips the direction when the new X leaves the range: posX 405 with maxX 400 sets
                // direction to -1, but 405 is still stored.
                if (posX < minX || posX > maxX) {
                    direction = posX < minX ? 1 : -1;
                }
                pointer.setX(posX);
            }
        }

        /**
         * Plays "<index>_start" (for example "2_start"), then adds the modifier and ends the
         * action, so the pointer only starts moving after the intro.
         */
        private Action frogStartAction(ValueModifier modifier) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.setAnimation(index + "_start")
                            .setTask(() -> {
                                addUpdateListener(modifier);
                                stop();
                            });
                }
            };
        }

        /**
         * Removes the modifier first so the pointer stays where it was stopped.
         */
        private Action matchAction(ValueModifier modifier, BoneSlotEntity button) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    removeUpdateListener(modifier);
                    playEffectNamed("jump_en_$").setTask(() -> setDelay(0.25f));
                    sceneSpine.setAnimation("match").setTask(() -> setDelay(0.25f));
                    // The target's tag is an Integer used both as the track number and as the
                    // animation prefix. Tag 2 plays "2_match" on track 2, then "progress_<index>"
                    // on that same track.
                    sceneSpine.setTrackAnimation(((Integer) target.getTag()), target.getTag() + "_match")
                            .setTask(() -> {
                                sceneSpine.setTrackAnimation(((Integer) target.getTag()),
                                        "progress_" + index)
                                        .setTask(() -> setDelay(0.5f));
                            });

                }
            };
        }

        /**
         * After "fail" finishes, dragging is cleared so the pointer, still driven by the modifier,
         * moves again and the player can retry.
         */
        private Action wrongButtonAction(BoneSlotEntity button) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    yangYang.talk("j_scene11_game1_wrong$_yangyang");
                    sceneSpine.setAnimation("fail")
                            .setTask(() -> {
                                dragging = false;
                                stop();
                            });
                }
            };
        }

        /**
         * Only the third round calls endTitle.
         */
        private Action finishButtonAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneSpine.setAnimation("finish")
                            .setTask(() -> {
                                stop();
                            });

                    if (index == 3) {
                        endTitle();
                    }
                }
            };
        }

        /**
         * Unboxes FLAG directly, so it depends on setupAnswers having set the flag on every slot
         * the stream checks before it finds a match.
         */
        private boolean isFlagged(BoneSlotEntity entity) {
            return (boolean) entity.get(ViewState.FLAG);
        }
    }

    /**
     * 青蛙跳跃阶段
     */
    private class FrogStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Shadows the world's frogSpine. This field is the round's visible frog, while the talk
         * audio calls target JScene11World.this.frogSpine.
         */
        private SpineAnimationEntity3 frogSpine;
        private final int index;

        private FrogStage(int index) {
            this.index = index;
        }

        @Override
        public void setupStage() {
            frogSpine = (SpineAnimationEntity3) JScene11World.this.getEntity("scene_2_frog" + index);

            // count is both the number of jumps and the correct answer. With count 5 the correct
            // slot is slots.get(4), so the "$_control" slots must come back in order, and there
            // must be at least nine of them.
            int count = RandomUtil.nextIntRangeInclusive(3, 9, true);
            List<BoneSlotEntity> slots = vineSpine.findBoneSlots("$_control");

            setSingleEntity(slots.get(count - 1));
            // Every other vine slot becomes an extra entity, which leads to the fail action.
            setExtraEntities(ListUtils.without(slots, slots.get(count - 1)));

            setPressAction((entity, location) -> touchDownAction(entity, location));
            setSuccessAction(entity -> answerAction(count, entity));

            setFailAction(entity -> wrongAnswerAction(entity));

            setStartActionSupplier(() -> {
                return correctAnswerAction(count);
            });

            setCompleteActionSupplier(() -> finishAction());
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        /**
         * The tapped slot's tag is also its vine track. Tag 5 plays "5_match" on track 5 and
         * "_out" on tracks 1–4 and 6–9, while the effects "5_en2_$" and "5_zh_$" play.
         */
        private Action answerAction(int count, BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNames(new String[]{count + "_en2_$", count + "_zh_$"})
                            .setTask(() -> setDelay(0.5f));

                    int targetIndex = (int) entity.getTag();
                    vineSpine.setTrackAnimation(targetIndex, targetIndex + "_match")
                            .setTask(() -> setDelay(0.5f));

                    for (int i = 1; i <= 9; i++) {
                        if (i != targetIndex) {
                            vineSpine.setTrackAnimation(i, i + "_out");
                        }
                    }

                }
            };
        }

        /**
         * Plays "<tag>_fail" on the tapped slot's vine track, then ends the action so the player
         * can tap again.
         */
        private Action wrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    yangYang.talk("j_scene11_game2_wrong$_yangyang");

                    int targetIndex = (int) entity.getTag();
                    vineSpine.setTrackAnimation(targetIndex, targetIndex + "_fail")
                            .setTask(() -> stop());
                }
            };
        }

        /**
         * Builds one chained sequence: the frog enters, round 1 adds a pause of 2, the frog talks,
         * count jump steps follow, and then the vine is started.
         */
        private Action correctAnswerAction(int count) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    ChainedSequenceAction seq = new ChainedSequenceAction();

                    // 随机选择起始落点
                    BoneSlotEntity endPos = RandomUtil.pickFrom(new BoneSlotEntity[]{
                            posSlots.get(0),
                            posSlots.get(1),
                            posSlots.get(2)});
                    // The frog starts on slot 0, 1 or 2, never 3. Its ASSOCIATE value is where
                    // each jump step reads its starting slot and where finishAction finds its
                    // final slot.
                    frogSpine.put(ViewState.ASSOCIATE, endPos);

                    seq.append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // Moves control_x to the landing point before show(), so "in" plays
                            // from the chosen slot.
                            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(frogSpine.findBone("control_x"), endPos.getPosition());
                            frogSpine.show();

                            frogSpine.setAnimation("in")
                                    .setTask(() -> {
                                        frogSpine.setAnimation("idle").loop();
                                        stop();
                                    });
                        }
                    });

                    if (index == 1) {
                        seq.append(new TimedFunctionAction() {

                            @Override
                            public void execute() {
                                delayRun(() -> {
                                    stop();
                                }, 2);
                            }
                        });
                    }


                    seq.append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            if (index == 1) {
                                playTalkAudio(JScene11World.this.frogSpine, "j_scene11_9b_frog")
                                        .setTask(() -> stop());
                                // The first round also starts the background music alongside the
                                // frog's line.
                                playMusicNamed("bgm_v1_269");
                            } else if (index == 2) {
                                playTalkAudio(JScene11World.this.frogSpine, "j_scene11_12a_frog")
                                        .setTask(() -> stop());
                            } else {
                                playTalkAudio(JScene11World.this.frogSpine, "j_scene11_13a_frog")
                                        .setTask(() -> stop());
                            }
                        }
                    });

                    // Each step reads the frog's slot when it runs, not when it is built, because
                    // the step before it updates ASSOCIATE in assignAndWait.
                    for (int i = 0; i < count; i++) {
                        seq.append(new TimedFunctionAction() {

                            // Stores the new slot before ending the step after 0.2, so the next
                            // jump starts from where this one landed.
                            private void assignAndWait(BoneSlotEntity target) {
                                frogSpine.put(ViewState.ASSOCIATE, target);
                                delayRun(() -> stop(), 0.2f);
                            }

                            @Override
                            public void execute() {
                                BoneSlotEntity start = (BoneSlotEntity) frogSpine.get(ViewState.ASSOCIATE);
                                BoneSlotEntity[] arrays = (BoneSlotEntity[]) start.get(ViewState.ASSOCIATE);
                                // Picks a random neighbour of the current slot from the links set
                                // in onPrepare.
                                BoneSlotEntity end = RandomUtil.pickFrom(arrays);

                                // 调整目标位置
                                if ((int) end.getTag() > (int) start.getTag()) {
                                    com.obmebex.gdx.animation.spine3.SpineBoneKeys.setKeyScale(frogSpine.findBone("control_x"), "jump", 0, 1, 1);
                                    com.obmebex.gdx.animation.spine3.SpineBoneKeys.setKeyScale(frogSpine.findBone("control_x"), "jump", 1, 1, 1);
                                    com.obmebex.gdx.animation.spine3.SpineBoneKeys.setKeyScale(frogSpine.findBone("control_x"), "jump", 2, 1, 1);
                                } else {
                                    com.obmebex.gdx.animation.spine3.SpineBoneKeys.setKeyScale(frogSpine.findBone("control_x"), "jump", 0, -1, 1);
                                    com.obmebex.gdx.animation.spine3.SpineBoneKeys.setKeyScale(frogSpine.findBone("control_x"), "jump", 1, -1, 1);
                                    com.obmebex.gdx.animation.spine3.SpineBoneKeys.setKeyScale(frogSpine.findBone("control_x"), "jump", 2, -1, 1);
                                }
                                // Keys 0 and 1 are offset to the start slot and key 2 to the end
                                // slot, so "jump" carries control_x from one to the other.
                                frogSpine.applyBoneOffsetByName("jump", "control_x", 0, start.getPosition());
                                frogSpine.applyBoneOffsetByName("jump", "control_x", 1, start.getPosition());
                                frogSpine.applyBoneOffsetByName("jump", "control_x", 2, end.getPosition());

                                frogSpine.setAnimation("jump")
                                        .setTask(() -> {
                                            assignAndWait(end);
                                        });

                                // 播放落点震动动画
                                bgSpine.addTrackAnimation(((int) start.getTag()),
                                        start.getTag() + "_shake", 0.1f);
                                bgSpine.addTrackAnimation(((int) end.getTag()),
                                        end.getTag() + "_shake", 0.5f);
                            }
                        });
                    }


                    // Runs after the last jump. The idle hint is attached only now, so it cannot
                    // play during the jumps, and the vine intro ends with stop(), which ends the
                    // whole start action.
                    seq.setTask(() -> {
                        if (index == 1) {
                            scheduleGuideSequence(ObtenoWordBank.frogStageTitle);
                            yangYang.talk("j_scene11_10_yangyang");
                        }
                        FrogStage.this.setIdleActionSupplier(() -> yangYang.talk("j_scene11_11_yangyang"));
                        frogSpine.setAnimation("idle").loop();
                        vineSpine.setAnimation("start")
                                .setTask(() -> {
                                    vineSpine.setAnimation("idle").loop();
                                    stop();
                                });
                    });
                    // The sequence runs under the world's action root. The enclosing start action
                    // ends only through the stop() in the vine task above.
                    seq.startIn(JScene11World.this.asActionRoot());
                }
            };
        }

        private Action finishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    frogSpine.setAnimation("out")
                            .setTask(() -> {
                                setDelay(0.5f);
                            });

                    // Reads the frog's final landing slot so that slot shakes as the frog leaves.
                    BoneSlotEntity entity = (BoneSlotEntity) frogSpine.get(ViewState.ASSOCIATE);
                    bgSpine.addTrackAnimation(((int) entity.getTag()),
                            entity.getTag() + "_shake", 0.1f);

                    if (index == 1) {
                        playTalkAudio(JScene11World.this.frogSpine, "j_scene11_12_frog")
                                .setTask(() -> {
                                    setDelay(0.25f);
                                });
                    } else if (index == 2) {
                        playTalkAudio(JScene11World.this.frogSpine, "j_scene11_13_frog")
                                .setTask(() -> setDelay(0.25f));
                    } else {
                        // The third round also fades out over 3 and ends the title, with no frog
                        // line.
                        setDelay(0.25f);
                        fadeOut(3);
                        endTitle();
                    }

                    vineSpine.setAnimation("finish")
                            .setTask(() -> setDelay(0.25f));
                }
            };
        }
    }

    /**
     * A cutscene stage that starts two looping water sounds when the animation triggers
     * "trigger_start_bg_idle".
     */
    private class WaterBgStage extends FluentSpineStage {

        private void playWaterBg() {
            createSoundNamed("bg_idle_water_13").loop();
            createSoundNamed("bg_idle_water_15").loop();
        }

        @Override
        public void prepare() {
            putRunnable("trigger_start_bg_idle", true, () -> playWaterBg());
        }
    }
}
