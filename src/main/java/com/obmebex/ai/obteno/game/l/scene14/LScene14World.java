/*
 * Builds and runs one interactive scene made of three mini-games framed by cutscenes. onPrepare
 * looks up the scene's spine entities, hides the book and the two bubbles, wraps the "yy" entity,
 * and stores two animation track numbers on each game 1 control. start loops those controls' idle
 * animations and hands a fixed list of stages to startStages. Each stage registers callbacks that
 * return Actions. Per-entity state lives on the BoneSlotEntity objects through put and get keyed
 * by GameState, so onPrepare must run before start and before the stages that read those keys.
 */
package com.obmebex.ai.obteno.game.l.scene14;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.HintMoveUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class LScene14World extends BaseSceneWorld<LScene14Game, LScene14Asset> {

    private static final int IDLE_TRACK_OFFSET = 10; // 播放待机动画的轨道偏移量
    private static final int FAIL_TRACK_OFFSET = 50; // 播放失败动画的轨道偏移量
    private static final int GAME_2_FINISH_INDEX = 101;  // 播放结束动画的轨道
    private static final int GAME_3_MATCH_TRACK_OFFSET = 120; // 播放匹配开关动画的轨道偏移量

    /**
     * These are keys for per-entity values stored with put and read with get.
     */
    enum GameState {
        GAME_1_IDLE_TRACK, // 关联该连线物体的播放待机动画的轨道
        GAME_1_FAIL_TRACK, // 关联该连线物体的播放错误动画的轨道
        TOUCH_DOWN_TWEEN, // 放下开关的Tween动画
        /**
         * Absent until the first wrong tap on a control without its own fail animation, then holds
         * the next variant to play, 1 or 2.
         */
        FAIL_ANIMATION_INDEX, // 游戏1错误动画的索引
    }

    //场景骨骼动画
    private SpineAnimationEntity3 scene2;
    /**
     * Main scene animation: all three games read their bone slots and animations from this entity.
     */
    private SpineAnimationEntity3 scene1;
    /**
     * Wrapper that replaces the "yy" entity in the world, and the speaker for most dialog lines.
     */
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 lazyLion;
    private SpineAnimationEntity3 bookMove;

    //游戏内骨骼动画
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 ladybug;

    // 游戏1
    private List<BoneSlotEntity> gameOneControls;

    public LScene14World(LScene14Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("ditan_all", asset.getTextureRegion("ditan_all"));

        // 游戏内书本
        SpineAnimationEntity3 book = (SpineAnimationEntity3) getEntity("book");
        book.setRegion("bg", asset.getTextureRegion("bg"));
        book.hide();

        bookMove = (SpineAnimationEntity3) getEntity("book_move");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so each returns the original spine
        // entity, which is wrapped and then swapped out for the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        ladybug = (SpineAnimationEntity3) getEntity("ladybug");
        ladybug.setSlotKeyword(0, "idle");

        lazyLion = (SpineAnimationEntity3) getEntity("lazy_lion");
        lazyLion.setSlotKeyword(0, "idle");

        // setupTrackOffsets unboxes each control's tag, so a control whose tag is null or not an
        // Integer fails here during preparation.
        gameOneControls = scene1.findBoneSlots("game_1_$_control");
        gameOneControls.stream().forEach(e -> {
            setupTrackOffsets(e);
        });

        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Gives each control its own idle and fail tracks derived from its tag. For tag 3 the idle
     * track is 13 and the fail track is 53. An idle track and a fail track coincide only when two
     * tags differ by exactly 40.
     */
    private static void setupTrackOffsets(BoneSlotEntity e) {
        int tag = (Integer) e.getTag();
        e.put(GameState.GAME_1_IDLE_TRACK, tag + IDLE_TRACK_OFFSET);
        e.put(GameState.GAME_1_FAIL_TRACK, tag + FAIL_TRACK_OFFSET);
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // Reads GAME_1_IDLE_TRACK stored in onPrepare. Without it, get returns null and the
        // Integer unboxing throws.
        gameOneControls.stream().forEach(e -> {
            playIdleAnimation(e);
        });

        // 开场动画
        playCutscenes();
    }

    /**
     * Controls with no "game_1_<tag>_idle" animation are skipped and get no looping track. Tag 4
     * loops "game_1_4_idle" on track 14.
     */
    private void playIdleAnimation(BoneSlotEntity e) {
        if (scene1.findAnimation("game_1_" + e.getTag() + "_idle") != null) {
            scene1.setTrackAnimation((Integer) e.get(GameState.GAME_1_IDLE_TRACK), "game_1_" + e.getTag() + "_idle").loop();
        }
    }

    /**
     * The stages are passed in this order: intro cutscene, find game, cutscene, rotate game,
     * pairing game, closing cutscene.
     */
    private void playCutscenes() {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new FindStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new RotateStage(),
                new TouchStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Attaches callbacks to two audio cues of the intro cutscene: the first schedules the guide
     * sequence, the second ends the title.
     */
    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("audio/l_scene14_0_z", false, this::playIntroAudio);
            putRunnable("audio/l_scene14_0a_ladybug", true, this::endCutscene9);
        }

        private void playIntroAudio() {
            scheduleGuideSequence(ObtenoWordBank.lionObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private void endCutscene9() {
            endTitle();
        }
    }

    /**
     * Find game over the game 1 controls. Exactly one control is correct, and every other one
     * triggers the wrong-answer action.
     */
    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {

        BoneSlotEntity answerEntity;
        List<BoneSlotEntity> distractorEntities;

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.name_phonicsword_ll);

            // 播放convo 3
            playTalkAudio(yangYang, "l_scene14_3_yangyang").onComplete(this::playScene4Dialog);

            // 播放convo 5
            ShuffleBag<String> idleBag = new ShuffleBag<>(new String[]{"l_scene14_5_yangyang", "l_scene14_5a_yangyang"});
            setIdleActionSupplier(() -> {

                return playDialogFromList(idleBag);
            });

            setHintProvider(e -> {
                return hintAction(e);
            });

            // gameOneControls must be non-empty or get(0) throws. With a single control, the
            // distractor list is empty. subList returns a view backed by gameOneControls, not a
            // copy.
            setSingleEntity(answerEntity = gameOneControls.get(0));
            setExtraEntities(distractorEntities = gameOneControls.subList(1, gameOneControls.size()));

            setSuccessAction(e -> {
                return matchTargetAction(e);
            });

            setFailAction(e -> {
                return wrongAnswerAction(e);
            });

            setCompleteActionSupplier(() -> {
                return endAction();
            });
        }

        private void playScene4Dialog() {
            playTalkAudio(yangYang, "l_scene14_4_yangyang");
        }

        private Action playDialogFromList(ShuffleBag<String> shuffleBag) {
            return playTalkAudio(yangYang, shuffleBag.next());
        }

        private void showGame1Hint() {
            scene1.playWithoutTrack("game_1_hint");
        }

        /**
         * Plays the shared "game_1_hint" animation after the delay, whichever control e is passed.
         */
        private Action hintAction(BoneSlotEntity e) {

            return world3.delayRun(this::showGame1Hint, 2);
        }

        private Action matchTargetAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The target's bone slots are suspended before the match animations start on
                    // the scene and on the moving book.
                    scene1.getBoneSlot("game_1_target").suspendBoneSlots();
                    playEffectNamed("l_$").setTask(this::onCueDone);
                    scene1.setAnimation("game_1_1_match").setTask(this::onMatchDone);
                    bookMove.setAnimation("game_1_1_match");
                }

                private void onCueDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) e.getTag();

                    // Tags in this list get the third wrong-answer line, and every other tag gets
                    // the "$" line. Tag 6 plays wrong3, tag 5 does not.
                    if (index == 2 || index == 3
                            || index == 6 || index == 7
                            || index == 10 || index == 11
                            || index == 13 || index == 16
                            || index == 17 || index == 20
                            || index == 23 || index == 26
                            || index == 28 || index == 29
                            || index == 33 || index == 35
                            ) {

                        playTalkAudio(yangYang, "l_scene14_game1_wrong3_yangyang");
                    } else {
                        playTalkAudio(yangYang, "l_scene14_game1_wrong$_yangyang");
                    }

                    // A smoke effect appears at the tapped control's center for every wrong tap.
                    SpineEffectFactory.playSpineEffect(FindStage.this.getJadeWorld(), "vfx_smoke", e.getCenter()).startIn(LScene14World.this.getActionTarget());
                    String key = "game_1_" + index;
                    // Track stored by setupTrackOffsets, so each control's fail animation has its
                    // own track.
                    int track = (Integer) e.get(GameState.GAME_1_FAIL_TRACK);
                    // A control-specific "game_1_<tag>_fail" animation, when present, takes
                    // priority over the alternating pair below. Either branch stops the action
                    // when its animation completes.
                    if (scene1.findAnimation(key + "_fail") != null) {
                        scene1.setTrackAnimation(track, key + "_fail").onComplete(this::onFailCueDone);
                    } else {
                        // 没有单独的错误动画时，交替播放 _fail_1 和 _fail_2
                        int failIndex;
                        // Trace for tag 9 with no own fail animation. The first wrong tap finds
                        // null, stores 2 and plays _fail_1. The second reads 2, stores 1 and plays
                        // _fail_2. The third reads 1, stores 2 and plays _fail_1 again.
                        if (e.get(GameState.FAIL_ANIMATION_INDEX) == null) {
                            e.put(GameState.FAIL_ANIMATION_INDEX, 2);
                            failIndex = 1;
                        } else {
                            failIndex = (Integer) e.get(GameState.FAIL_ANIMATION_INDEX);
                            e.put(GameState.FAIL_ANIMATION_INDEX, 3 - failIndex);
                        }

                        scene1.setTrackAnimation(track, key + "_fail_" + failIndex).onComplete(this::onFailDone);
                    }
                }

                private void onFailCueDone() {
                    stop();
                }

                private void onFailDone() {
                    stop();
                }
            };
        }

        /**
         * Completes immediately after ending the title.
         */
        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }


    /**
     * Rotate game on the single "game_2_control" slot, with a looping stone sound that runs only
     * while the player drags.
     */
    private class RotateStage extends BaseRotateEntityStage<BoneSlotEntity> {

        private BoneSlotEntity rotateControl;

        @Override
        public void onPrepare() {

            showTitleAndSpeak(ObtenoWordBank.name_phonicsword_rotate);

            // 播放convo 14
            playTalkAudio(lazyLion, "l_scene14_14_lion").onComplete(this::playScene14aDialog);

            setFinishAction(e -> {
                // Shows the sliding-hand hint after the delay.
                return delayedMoveHint(e);
            });

            setDragStartAction(() -> {
                return playScene15Dialog();
            });

            // rotationResult decides whether the current rotation counts as a match.
            setEntity(rotateControl = scene1.getBoneSlot("game_2_control"), (e, src, dst) -> {
                return rotationResult(e, src, dst);
            });

            setStageAction(() -> {
                return finishGame2();
            });

            setAttachAction(e -> {
                return rotateStoneAction(e);
            });

            setRotateAction((e, src, dst) -> {
                return stoneRotateHintAction(e, src, dst);
            });

            setOnEndAction((e, vec) -> {
                return releaseRotate(e, vec);
            });

            // Plays game_2_finish to its end, then ends the title.
            setStageAction(() -> {
                return new ChainedSequenceAction().append(finishGame2()).append(endGame());
            });
        }

        private void playScene14aDialog() {
            playTalkAudio(yangYang, "l_scene14_14a_yangyang");
        }

        private void showMoveHint() {
            // cpy() makes the end point a new vector, so add(80, 0) does not move the vector
            // getPosition returned. The hint slides from the control to 80 units to its right.
            HintMoveUtil.moveHint(LScene14World.this.hintEntity, rotateControl.getPosition(), rotateControl.getPosition().cpy().add(80, 0), 90, 100);
        }

        private Action delayedMoveHint(BoneSlotEntity e) {

            return LScene14World.this.delayRun(this::showMoveHint, 2);
        }

        private Action playScene15Dialog() {
            return playTalkAudio(yangYang, "l_scene14_15_yangyang");
        }

        /**
         * src and dst only choose the direction. Dragging toward a larger angle sets the
         * checkpoint to 5, otherwise to -5. A rotation strictly within 5 of it matches. With src 0
         * and dst 30, a rotation of 7 gives |7-5| = 2 and returns match 0. A rotation of 12 or of
         * exactly 0 fails.
         */
        private static MatchResult rotationResult(BoneSlotEntity e, float src, float dst) {
            float checkpoint = dst > src ? 5 : -5;
            if (Math.abs(e.getRotation() - checkpoint) < 5) {
                return MatchResult.of(0);
            }

            return MatchResult.failure();
        }

        private Action finishGame2() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action stays running until game_2_finish reports done. Only then can the
                    // chained endGame run.
                    scene1.setTrackAnimation(GAME_2_FINISH_INDEX, "game_2_finish").setTask(this::onFinishDone);
                }

                private void onFinishDone() {
                    stop();
                }
            };
        }

        /**
         * On attach the drag loop sound stops and a success sound plays.
         */
        private Action rotateStoneAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("stone_ratate");
                    createSoundNamed("right_answer_32");
                }
            };
        }

        private Action stoneRotateHintAction(BoneSlotEntity e, Float src, Float dst) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The sound is created only when none with that name exists, so repeated
                    // rotate callbacks keep a single copy playing.
                    if (findSoundByName("stone_ratate") == null) {
                        createSoundNamed("stone_ratate");
                    }
                }
            };
        }

        private Action releaseRotate(BoneSlotEntity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Releasing the control always stops the drag sound, whether or not the
                    // rotation matched.
                    stopSoundNamed("stone_ratate");
                }
            };
        }

        private Action endGame() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    /**
     * Pairing game: two stones from game_3 can be dragged onto targets, and two more serve as
     * extra, non-matching stones.
     */
    private class TouchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.name_phonicsword_ll);

            // 播放convo 16
            playTalkAudio(lazyLion, "l_scene14_16_lion").onComplete(() -> {
                playScene17Dialog();
            });

            setPrimaryAction(() -> {
                return playScene18Dialog();
            });

            // The list needs at least four controls, or subList throws. Controls 0 and 1 are
            // matched against the targets through IndexedMatcher, and controls 2 and 3 are extras.
            List<BoneSlotEntity> control = scene1.findBoneSlots("game_3_$_control");

            List<BoneSlotEntity> entitiesList1 = control.subList(0, 2);
            List<BoneSlotEntity> entitiesList2 = control.subList(2, 4);
            List<BoneSlotEntity> target = scene1.collectBoneSlots("game_3_$_target", 1);

            setEntities(entitiesList1, new IndexedMatcher(target));
            setExtraEntities(entitiesList2);

            setPressAction((e, vec) -> {
                return touchDownAction(e, vec);
            });

            setMatchAction(null);

            setPairAction((e1, e2) -> {
                return matchAction(e1, e2);
            });

            setPairFinishAction((e1, e2) -> {
                return wrongAnswerAction(entitiesList1, e1, e2);
            });

            setPreDragAction((e, targetEntity) -> {
                return releaseStoneAction(e, targetEntity);
            });

            setIntroAction(() -> {
                return finishAction();
            });
        }

        private void playScene17Dialog() {
            playTalkAudio(yangYang, "l_scene14_17_yangyang");
        }

        private Action playScene18Dialog() {
            return playTalkAudio(yangYang, "l_scene14_18_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity stone, Vector2 restoringPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone_1");
                    // Suspends the stone's bone slots while it is held, then starts the grow tween
                    // that releaseStone checks.
                    stone.suspendBoneSlots();
                    pressStone(stone);
                }
            };
        }

        private Action matchAction(BoneSlotEntity pairedSwitch, BoneSlotEntity selectedStone) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("vfx_click_right_1");
                    playEffectNamed("l_$").setTask(this::onCueDone);
                    // Resumes the switch's bone slots and copies its anchored position and radius
                    // onto the bone of its match animation before playing it.
                    pairedSwitch.resumeBoneSlots();
                    String bone = pairedSwitch.getBoneName();
                    String match = "game_3_" + pairedSwitch.getTag() + "_match";
                    scene1.applyBoneOffsetByName(match, bone, 0, pairedSwitch.getAnchoredPosition());
                    scene1.applyBoneScaleByName(match, bone, 0, pairedSwitch.getRadius());
                    // Each switch uses track 120 plus its tag. Tag 2 plays "game_3_2_match" on
                    // track 122.
                    scene1.setTrackAnimation(GAME_3_MATCH_TRACK_OFFSET + (Integer) pairedSwitch.getTag(), match).setTask(this::onMatchDone);
                }

                private void onCueDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action wrongAnswerAction(List<BoneSlotEntity> pairedControls, BoneSlotEntity selectedStone, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    // A wrong drop of one of the paired stones plays the "fail" line, and a drop
                    // of an extra stone plays the "k" line.
                    if (pairedControls.contains(selectedStone)) {
                        playTalkAudio(yangYang, "l_scene14_game3_fail$_yangyang");
                    } else {
                        playTalkAudio(yangYang, "l_scene14_game3_k$_yangyang");
                    }

                    // The action stops only when the wobble task fires.
                    RotationWobble.wobble(selectedStone).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        private Action releaseStoneAction(BoneSlotEntity selectedStone, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    releaseStone(selectedStone);
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Returns the stone to scale 1.0 over 0.5.
         */
        private static void pulseStone(BoneSlotEntity selectedStone) {
            selectedStone.tweenScale(1.0F, 0.5f);
        }

        void releaseStone(BoneSlotEntity selectedStone) {
            // A non-null entry means the press tween has not yet run its added task.
            Action tween = (com.obmebex.gdx.tween.Tween) selectedStone.get(GameState.TOUCH_DOWN_TWEEN);
            if (tween != null) {
                // Queues the shrink behind the still-running grow, so the stone finishes growing
                // before it returns to normal size.
                tween.addTask(() -> {
                    pulseStone(selectedStone);
                });
            } else {
                selectedStone.tweenScale(1.0F, 0.5f);
            }

        }

        void pressStone(BoneSlotEntity stone) {
            // Grows the stone to 2.2 over 0.1. The tween is stored on the stone and cleared again
            // by its added task.
            Action t = stone.tweenScale(2.2F, 0.1f);
            t.addTask(() -> {
                clearTouchTween(stone);
            });
            stone.put(GameState.TOUCH_DOWN_TWEEN, t);
        }

        /**
         * Storing null makes releaseStone take the immediate-shrink branch.
         */
        private static void clearTouchTween(BoneSlotEntity stone) {
            stone.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

    }

}
