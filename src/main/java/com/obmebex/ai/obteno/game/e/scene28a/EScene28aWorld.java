/*
 * Runs one scene. A cutscene plays, then three drag-and-pair rounds, then a closing cutscene, all
 * on the scene_1 skeleton. onPrepare fetches the Spine entities and sets their idle keywords.
 * start resets to cutscene_1 and queues the stages. Each StageStep round builds its actions from
 * factory methods and binds them through PairingStage setters in startLevel. The world-level
 * matchCount and shuffleList are shared by all three rounds, so match progress and shuffle draws
 * carry over from one round to the next.
 */
package com.obmebex.ai.obteno.game.e.scene28a;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import com.obmebex.gdx.tween.Tween;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class EScene28aWorld extends BaseSceneWorld<EScene28aGame, EScene28aAsset> {

    /**
     * onPrepare gives slots 1 to 8 of this skeleton the keywords idle_1 to idle_8.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 elephant;
    private SpineAnimationEntity3 fairy;

    //yy
    private YangYangEntity yangYang;

    /**
     * Stays hidden after onPrepare until a match action shows it and plays "effect".
     */
    private SpineAnimationEntity3 bubbleResponse;

    //打乱播放
    private ShuffleBag<String> shuffleList;

    //答对次数
    private int matchCount;

    public EScene28aWorld(EScene28aAsset asset) {
        super(asset);
    }
    //初始化场景信息
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each of these names maps to a Spine entity declared in AssetInfo.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        sceneBg.setSlotKeyword(5, "idle_5");
        sceneBg.setSlotKeyword(6, "idle_6");
        sceneBg.setSlotKeyword(7, "idle_7");
        sceneBg.setSlotKeyword(8, "idle_8");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        elephant = (SpineAnimationEntity3) getEntity("elephant");
        elephant.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original yy entity before replaceEntity runs. The second
        // getEntity("yy") must still return the original so it can be swapped for the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        bubbleResponse = (SpineAnimationEntity3) getEntity("bubble_response");
        bubbleResponse.hide();

        // The bag holds six shuffle animations. One is drawn here for scene_1's first pose, and
        // later draws come from the start action in rounds 2 and 3.
        String[] shuffleAnimation = {"shuffle_1", "shuffle_2", "shuffle_3", "shuffle_4", "shuffle_5", "shuffle_6"};
        shuffleList = new ShuffleBag<String>(shuffleAnimation);
        scene1.setAnimation(shuffleList.next());

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets to cutscene_1, the same name as the first queued stage.
        resetAnimation("cutscene_1");
        this.playIntroCutscenes();
    }

    //依次播放过场动画和三轮配对关卡
    private void playIntroCutscenes() {

        // matchCount is never reset between the three StageStep rounds, so its count keeps growing
        // across them.
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new EScene28aWorld.StageStep(1),
                new EScene28aWorld.StageStep(2),
                new EScene28aWorld.StageStep(3),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One pairing round. stage 1 adds the title, elephant line, hint, carpet slot and music. stage
     * 3 clears the scene slots, fades out and ends the title once the round finishes.
     */
    private class StageStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int stage;
        /**
         * Holds the most recent progress tween so a new match can cancel it while it is still
         * running.
         */
        private Tween tween;

        private StageStep(int stage) {
            this.stage = stage;
        }

        private void playYangYangLine8() {
            yangYang.talk("e_scene28a_8_yangyang");
        }

        private Action playYangYangLine9() {
            return yangYang.talk("e_scene28a_9_yangyang");
        }

        /**
         * Bound as the intro action and given only the two paired entities. Each timed action
         * stays active until its own stop runs, here when the "finish" track ends.
         */
        private Action createFinishAction(final List<BoneSlotEntity> e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (stage == 3) {
                        // Clears slot 11, set by the stage 1 start action, and slot 12, set on the
                        // first match.
                        scene1.setSlotKeyword(11, null);
                        scene1.setSlotKeyword(12, null);
                        EScene28aWorld.this.fadeOut(3f);
                        endTitle();
                    }
                    for (BoneSlotEntity entity : e) {
                        // Each bone is scaled on both index 0 and index 1 by the entity's radius,
                        // before the "finish" animation plays.
                        scene1.applyBoneScaleByName("finish", entity.getBoneName(), 0, entity.getRadius());
                        scene1.applyBoneScaleByName("finish", entity.getBoneName(), 1, entity.getRadius());
                    }
                    scene1.setTrackAnimation(1, "finish").setTask(() -> {
                        onFinished();
                    });
                }

                private void onFinished() {
                    this.stop();
                }
            };
        }

        /**
         * Raises the pressed piece: its bone slots are suspended, its rotation tweens to 0 and its
         * scale to 1.1 over 0.2 s. The reset action and the tap action undo these steps.
         */
        private Action createTouchDownAction(final BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    //升起
                    c.tweenRotation(0.0f, 0.2f);
                    c.tweenScale(1.1f, 0.2f);
                    playEffectNamed("touch_down_8");
                }
            };
        }

        /**
         * Gets every control slot, extras included, so each one has ORG_ROTATION stored before a
         * drag reads it.
         */
        private Action createStartAction(final List<BoneSlotEntity> e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Round 1 stops at once once the carpet, match animation and music are set.
                    // Later rounds stay active through a shuffle animation and then "start" on
                    // track 1.
                    if (stage == 1) {
                        scene1.setSlotKeyword(11, "carpet_idle");
                        scene1.setAnimationName("match");
                        e.stream().forEach(entity -> normalizeRotation(entity));
                        playMusicNamed("bgm_v1_52");
                        this.stop();
                    } else {
                        scene1.setTrackAnimation(1, shuffleList.next()).setTask(() -> {
                            playStartSequence(e);
                        });
                    }
                }
                //播放start动画
                private void playStartSequence(final List<BoneSlotEntity> e) {
                    scene1.setTrackAnimation(1, "start").setTask(() -> {
                            onStartDone(e);
                    });
                }

                private void onStartDone(List<BoneSlotEntity> e) {
                    e.stream().forEach(entity -> normalizeEntityRotation(entity));
                    this.stop();
                }
                //记录归一化后的初始旋转角度
                private void normalizeEntityRotation(BoneSlotEntity entity) {
                    // Math.round returns a whole number. For example, -190.4 becomes -190, which
                    // is at most -180, so it becomes 170. Exactly -180 becomes 180. Values above
                    // -180 are kept unchanged.
                    float r = Math.round(entity.getRotation());
                    if (r <= -180.0f) {
                        r += 360.0f;
                    }

                    // createResetAction reads this value back, so it must be stored before any
                    // drag happens.
                    entity.put(ViewState.ORG_ROTATION, r);
                }
                //记录归一化后的初始旋转角度
                private void normalizeRotation(BoneSlotEntity entity) {
                    float r = Math.round(entity.getRotation());
                    if (r <= -180.0f) {
                        r += 360.0f;
                    }

                    entity.put(ViewState.ORG_ROTATION, r);
                }
            };
        }

        /**
         * The position and scale tweens both run for 0.5 s. Only the position tween's task stops
         * the action, which moves e onto f while shrinking it to 0.
         */
        private Action createMoveAction(final BoneSlotEntity e, final BoneSlotEntity f) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.stopOwnTweensOfType(210);
                    e.tweenPosition(f.getPosition(), 0.5f).setTask(() -> {
                        onMoveDone();
                    });
                    e.stopOwnTweensOfType(303);
                    e.tweenScale(0.0f, 0.5f);
                }

                private void onMoveDone() {
                    this.stop();
                }
            };
        }

        /**
         * Bound as the match predicate, so every candidate pair passes this check.
         */
        private static Boolean alwaysTrue(BoneSlotEntity c, BoneSlotEntity g) {
            return true;
        }

        //匹配正确
        private Action createMatchAction(BoneSlotEntity a, BoneSlotEntity b) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("carrot_en_$");
                    playEffectNamed("door_match");
                    // The pre-increment makes the first match 1. That first match is the only one
                    // that sets carrot_idle on slot 12.
                    int i = ++matchCount;
                    if (i == 1) {
                        scene1.setSlotKeyword(12, "carrot_idle");
                    }
                    // Progress is i/6, so the third match gives 0.5 and the sixth gives 1.0. With
                    // two paired entities per round over three rounds, six matches give one per
                    // entity.
                    float prog = (float)i / 6;
                    // Cancelling the earlier tween lets only the newest progress tween drive
                    // scene1.
                    if (tween != null && tween.isRunning()) {
                        tween.cancel();
                    }
                    // Back.OUT overshoots a little before settling at prog, over 0.8 s. This
                    // action stops once the tween's task runs.
                    tween = scene1.createMoveTween((prog), 0.8f).ease(aurelienribon.tweenengine.equations.Back.OUT).setTask(() -> {
                        onMatchDone();
                    });
                    bubbleResponse.show();
                    bubbleResponse.setAnimation("effect");
                }

                private void onMatchDone() {
                    this.stop();
                }
            };
        }

        //不匹配
        private Action createWrongAction(final BoneSlotEntity a, BoneSlotEntity b) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangYang.talk("e_scene28a_game1_wrong$_yangyang");
                    // Picks one of the two wrong-answer effects at random on each wrong attempt.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_8"}));
                    // Only the first piece wobbles, and the action stops when the wobble's task
                    // runs.
                    RotationWobble.wobble(a).setTask(() -> {
                        onWrongDone();
                    });
                }

                private void onWrongDone() {
                    this.stop();
                }
            };
        }

        //拖动前的准备
        private Action createResetAction(final BoneSlotEntity c, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Sends the piece back to its stored start rotation and to scale 1.0 over 0.5
                    // s, undoing the 1.1 raise from touch-down.
                    float r = (float)c.get(ViewState.ORG_ROTATION);
                    c.tweenRotation(r, 0.5f);
                    c.tweenScale(1.0f, 0.5f);
                }
            };
        }

        //触摸屏幕/鼠标点击
        private Action createTapAction(final BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Resumes the bone slots that the touch-down action suspended.
                    c.resumeBoneSlots();
                }
            };
        }
        //可拖动的骨骼和当前级别骨骼
        @Override
        public void startLevel() {
            if (stage == 1) {
                showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);
                EScene28aWorld.this.playTalkAudio(elephant, "e_scene28a_7a_elephant").setTask(() -> {
                    playYangYangLine8();
                });
                scene1.playWithoutTrack("hint");
            }
            setPrimaryAction(() -> playYangYangLine9());

            // At least two slots must match "$_control", or subList(0, 2) throws. The first two
            // pair against the "target" slot, and the rest become extras.
            List<BoneSlotEntity> boneSlotEntities = scene1.findBoneSlots("$_control");
            List<BoneSlotEntity> entities = boneSlotEntities.subList(0, 2);
            BoneSlotEntity e = scene1.getBoneSlot("target");
            setEntities(entities, new PairingStage.SingleMatcher(e));
            setExtraEntities(boneSlotEntities.subList(2, boneSlotEntities.size()));

            // The setter names do not line up with the factory names: the match action moves the
            // piece, the pair action plays the correct-answer effects, and the pair-finish action
            // handles a wrong attempt.
            setPressAction(((c, v) -> this.createTouchDownAction(c, v)));
            setBeginAction((() -> this.createStartAction(boneSlotEntities)));
            setMatchAction(((c, d) -> this.createMoveAction(c, d)));
            setMatchPredicate(((c, d) -> alwaysTrue(c, d)));
            setPairAction(((c, d) -> this.createMatchAction(c, d)));
            setPairFinishAction(((c, d) -> this.createWrongAction(c, d)));
            setPreDragAction(((c, vector2) -> this.createResetAction(c, vector2)));
            setLeaveAction( c -> this.createTapAction(c));
            setIntroAction(() -> this.createFinishAction(entities));
        }
    }
}
