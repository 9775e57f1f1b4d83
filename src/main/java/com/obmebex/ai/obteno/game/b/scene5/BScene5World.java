/*
 * Runs the scene as a chain of stages queued once the base class marks the game started. The order
 * is an opening cutscene, three speaker stages, a second cutscene, three stone-sorting stages, a
 * pairing stage and a closing cutscene. onPrepare caches the skeletons, wraps the yy skeleton in a
 * YangYangEntity and collects the stone slots. Every stage reads these shared fields through the
 * private getters, so onPrepare has to run before any stage is set up. The stages react to drags,
 * taps and pairings mostly by driving tracks and animations on the scene_1 skeleton. Narration
 * goes through the YangYang wrapper and the speaker skeleton.
 */
package com.obmebex.ai.obteno.game.b.scene5;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class BScene5World extends BaseSceneWorld<BScene5Game, BScene5Asset> {

    // 场景1
    private SpineAnimationEntity3 scene1Spine;
    //童话
    private SpineAnimationEntity3 fairySpine;
    //听众
    private SpineAnimationEntity3 audienceSpine;
    //讲话的人
    private SpineAnimationEntity3 speakerSpine;

    //扬扬
    private YangYangEntity yangYangEntity;

    //石块
    private List<BoneSlotEntity> stoneEntities;

    public BScene5World(BScene5Asset asset) {
        super(asset);
    }

    private void addCutscenes() {
        // Stages run in list order. Each trio of SpeakerStage or PointSortStage instances differs
        // only by index. In SpeakerStage the index picks the g1_1_match_N animation, and index 1
        // adds the title and narration. In PointSortStage index 1 adds narration and music, and
        // index 3 sends the control off screen and closes the title.
        startStages(new CutsceneStage().withName("cutscene_1")
                , new SpeakerStage(1)
                , new SpeakerStage(2)
                , new SpeakerStage(3)
                , new FluentSpineStage().withName("cutscene_2")
                , new PointSortStage(1)
                , new PointSortStage(2)
                , new PointSortStage(3)
                , new MatchStage()
                , new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Spine.setSlotKeyword(11, "idle_1");
        scene1Spine.setSlotKeyword(12, "idle_2");
        scene1Spine.setSlotKeyword(13, "idle_3");
        audienceSpine = ( SpineAnimationEntity3 ) getEntity("scene_audience");
        // Puts the bg image declared in AssetInfo into the audience skeleton's bg region.
        audienceSpine.setRegion("bg", asset.getTextureRegion("bg"));
        audienceSpine.setSlotKeyword( 0, "idle" );
        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");
        speakerSpine = ( SpineAnimationEntity3 ) getEntity("speaker");
        // The raw yy skeleton is wrapped, and the wrapper replaces it in the world. Because of
        // this, the talk calls in every stage go through YangYangEntity. The slot keyword is set
        // on the wrapper, not on the raw skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(2, "stage_idle");
        replaceEntity(getEntity("yy"), yangYangEntity);
        // Collects the bone slots matching the stone_small_$ pattern. PointSortStage searches this
        // list for the first enabled stone and disables one stone on each success, so the list is
        // shared, changing state across all three sorting stages.
        stoneEntities = scene1Spine.findBoneSlots("stone_small_$");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before the first stage plays it. bg_idle is looped here by hand, as
        // its EffectInfo note asks; it is not tied to any animation.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages are queued only after the base class marks the game started, so the opening
        // cutscene waits for that point and not for start().
        addCutscenes();
    }

    /**
     * Drag stage built around the single g1_1_control slot. On success, the stone acted on is not
     * the one the base class passes in. Instead it is the first enabled stone that
     * findClosestStone returns. That stone is disabled, and the scene_1 skeleton plays its action
     * and match animations on tracks derived from the stone's tag.
     */
    private class PointSortStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * 1, 2 or 3, as passed in addCutscenes; the value gates narration and music (1) and the
         * exit and end title (3).
         */
        private final int stageIndex;

        private PointSortStage(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        @Override
        public void setupStage() {
            // 播放配音
            if ( stageIndex == 1 ) {
                // Only the first sorting stage plays this opening line; stages 2 and 3 start
                // silently.
                getYangYangEntity(BScene5World.this).talk("b_scene5_25c_yangyang");
            }

            // 设置待机动作
            setIdleActionSupplier(this::createIntroAction);

            // 获取控制器
            BoneSlotEntity control = getScene1Spine(BScene5World.this).getBoneSlot("g1_1_control");
            // Only this one control can be touched in the stage; stones are never touched
            // directly.
            setSingleEntity(control);

            // 设置选择动作
            setStartActionSupplier(this::createIdleAction);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            // The success action captures the control so the animation can be offset by where the
            // control was dropped.
            setSuccessAction(stone -> createStoneMatchAction(control, stone));

            // 完成回调
            setCompleteActionSupplier(this::createEndAction);
        }

        /**
         * 找到最近的石头
         */


        private BoneSlotEntity findClosestStone(List<BoneSlotEntity> stones) {
            // Gets the world position of the point bone and keeps only enabled stones. It sorts
            // them with EntityVectorOrder relative to that point and returns the first one. When
            // no stone is left enabled it returns null.
            Vector2 point = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1Spine(BScene5World.this).findBone("point"));
            return stones.stream()
                    .filter(PointSortStage::isStoneEnabled)
                    .sorted((mountain0, mountain1) -> comparePosition(point, mountain0, mountain1))
                    .findFirst()
                    .orElse(null);
        }

        private static boolean isStoneEnabled(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        private static int comparePosition(Vector2 point, BoneSlotEntity mountain0, BoneSlotEntity mountain1) {
            // A fresh EntityVectorOrder is built for every pair the sort compares.
            return new EntityVectorOrder(point)
                    .compare(mountain0, mountain1);
        }

        /**
         * 旁白
         */
        private Action createIntroAction() {
            // Used as the idle action, so this line is replayed while the stage waits for input.
            return getYangYangEntity(BScene5World.this).talk("b_scene5_25ca_yangyang");
        }

        /**
         * 空闲动作
         */
        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1Spine(BScene5World.this).setAnimation("g1_1_idle").loop();
                    // The music starts with the 25c narration of stage 1, as its EffectInfo note
                    // describes, and is not restarted in stages 2 and 3.
                    if ( stageIndex == 1 ) {
                        BScene5World.this.playMusicNamed("bgm_v1_113");
                    }
                }
            };
        }

        /**
         * 点击石块
         */
        private Action createTouchDownAction(BoneSlotEntity target, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene5World.this.createSoundNamed("touch_down_2");
                    getScene1Spine(BScene5World.this).findTrack("g1_1_idle");
                }
            };
        }

        /**
         * 摆放石块
         */
        private Action createStoneMatchAction(final BoneSlotEntity control, final BoneSlotEntity stone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Disabling the chosen stone right away keeps later findClosestStone calls,
                    // including the one in moveStone, from returning it again.
                    Entity stone_ = findClosestStone(getStoneEntities(BScene5World.this));
                    // 禁用石头
                    stone_.disable();

                    // 播放动画
                    int index = ( Integer ) stone_.getTag() + 3;
                    // The track index is the stone's integer tag plus 3. For example, tag 2 gives
                    // index 5. That plays g1_1_action_5 on track 5 and g1_1_match_5 on track 15.
                    String trackName = "g1_1_action_" + index;
                    // Applies the control's current position as an offset to the control's bone in
                    // the action animation before it is played.
                    getScene1Spine(BScene5World.this).applyBoneOffsetByName(trackName, control.getBoneName(), 0, control.getPosition());
                    // moveStone is attached as this track's task, so the control moves from the
                    // animation rather than from execute.
                    getScene1Spine(BScene5World.this).setTrackAnimation(index, trackName).setTask(() -> moveStone(control));

                    // 不需要等待，直接播放match动画
                    String matchTrack = "g1_1_match_" + index;
                    // Putting the match animation on index plus 10 keeps it off the action track,
                    // so both run at once.
                    getScene1Spine(BScene5World.this).setTrackAnimation(index + 10, matchTrack);
                }

                private void moveStone(BoneSlotEntity stone) {
                    // This receives the control, not a stone. In stage 3 the control is tweened
                    // one world width to the right over 0.8F and the action stops at once. In
                    // stages 1 and 2 the control goes to the pos_hit_ bone of the next enabled
                    // stone's tag, and the action stops only from the tween's task. For example,
                    // tag 1 targets pos_hit_1.
                    if ( stageIndex == 3 ) {
                        // 移出屏外
                        stone.tweenX(stone.getX() + BScene5World.this.getWorldWidth(), 0.8F);
                        stop();
                    }
                    else {
                        // 移动stone到对应的位置
                        int index = (Integer) findClosestStone(getStoneEntities(BScene5World.this)).getTag();
                        stone.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1Spine(BScene5World.this).findBone("pos_hit_" + index)), 0.5F)
                                .setTask(() -> stopSelf());
                    }
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * 结束
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the last sorting stage closes the title, so stages 1 and 2 finish
                    // without touching it.
                    if ( stageIndex == 3 ) {
                        BScene5World.this.endTitle();
                    }
                }
            };
        }
    }

    /**
     * Pairing stage for the four letter slots. The first four _control slots are labelled bb, bb,
     * sb and sb. Any further controls are added as extra entities. Every control-target pair is
     * accepted, and the control's letter decides which target animation plays.
     */
    private class MatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            BScene5World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterBbTitle);
            // YangYang's line is chained through setTask on the speaker's talk audio instead of
            // being played at once.
            BScene5World.this.playTalkAudio(getSpeakerSpine(BScene5World.this), "b_scene5_25d_speaker")
                    .setTask(this::playDropTalk);

            setPrimaryAction(this::createDropTalkAction);

            // 获得控制器和目标
            List<BoneSlotEntity> allControls = getScene1Spine(BScene5World.this).collectBoneSlots("_control", 1);
            // Assumes at least four _control slots; subList throws otherwise. The letter put on
            // each slot is read back in createPairAction to build the target animation name.
            List<BoneSlotEntity> controls = allControls.subList(0, 4);
            controls.get(0).put("letter", "bb");
            controls.get(1).put("letter", "bb");
            controls.get(2).put("letter", "sb");
            controls.get(3).put("letter", "sb");

            List<BoneSlotEntity> targets = getScene1Spine(BScene5World.this).collectBoneSlots("_target", 1);
            // Targets are matched through a ListMatcher built from the collected _target slots.
            setEntities(controls, new ListMatcher(targets));
            setExtraEntities(allControls.subList(4, allControls.size()));
            setBeginAction(this::createDriverIdleAction);

            // 点击触发
            setPressAction(this::createTouchDownAction);
            setTouchHandlers(new BoneSlotTouchHandler<>(0.5F), new ScaleTouchHandler<>(1.2F));

            // 配对逻辑
            setMatchPredicate(MatchStage::alwaysMatch);
            setPairAction(this::createPairAction);
            setPairFinishAction(this::createWrongAnswerAction);

            // 结束
            setIntroAction(this::createEndingAction);
        }

        private void playDropTalk() {
            getYangYangEntity(BScene5World.this).talk("b_scene5_27_yangyang");
        }

        private Action createDropTalkAction() {
            return getYangYangEntity(BScene5World.this).talk("b_scene5_27a_yangyang");
        }

        /**
         * 待机动作
         */
        private Action createDriverIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1Spine(BScene5World.this).setTrackAnimation(9, "actor_driver_idle").loop();
                }
            };
        }

        /**
         * 行为回调
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene5World.this.createSoundNamed("touch_down_stone_5");
                }
            };
        }

        /**
         * 匹配
         */
        private static Boolean alwaysMatch(BoneSlotEntity control, BoneSlotEntity target) {
            return true;
        }

        /**
         * 配对成功
         */
        private Action createPairAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    BScene5World.this.playEffectNamed("b_$");
                    control.suspendBoneSlots();
                    // Names come from the control's tag, the target's tag and the control's
                    // letter. For example, control tag 1 with letter bb on target tag 2 plays
                    // 1_match, then 2_target_bb; the action stops when the latter finishes.
                    getScene1Spine(BScene5World.this).playWithoutTrack(control.getTag() + "_match");
                    getScene1Spine(BScene5World.this).playWithoutTrack(target.getTag() + "_target_" + control.get("letter"))
                            .setTask(() -> stopSelf());
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * 其他配对失败
         */
        private Action createWrongAnswerAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene5World.this.createSoundNamed("wrong_answer_11");
                    getYangYangEntity(BScene5World.this).talk("b_scene5_game3_wrong$_yangyang");
                }
            };
        }

        /**
         * 结束
         */
        private Action createEndingAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades the scene over 3F and closes the title shown in startLevel.
                    BScene5World.this.fadeOut(3F);
                    BScene5World.this.endTitle();
                }
            };
        }
    }

    /**
     * Drag stage around the same g1_1_control slot. Stage 1 also shows the title and chains the
     * speaker's line into YangYang's line. On success the whole scene_1 skeleton plays g1_1_match_
     * followed by the stage index. Unlike PointSortStage, no stone is involved and no complete
     * action is set.
     */
    private class SpeakerStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int stageIndex;

        private SpeakerStage(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        @Override
        public void setupStage() {
            // 播放配音
            if ( stageIndex == 1 ) {
                BScene5World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
                // YangYang's 25 line is chained through setTask on the speaker's 24a audio.
                BScene5World.this.playTalkAudio(getSpeakerSpine(BScene5World.this), "b_scene5_24a_speaker")
                        .setTask(this::playSpeakerLine);
            }

            // 设置待机动作
            setIdleActionSupplier(this::createIntroAction);

            // 获取控制器
            BoneSlotEntity control = getScene1Spine(BScene5World.this).getBoneSlot("g1_1_control");
            setSingleEntity(control);

            // 设置选择动作
            setStartActionSupplier(this::createIdleAction);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setSuccessAction(target -> createMatchAction(control, target));
        }

        private void playSpeakerLine() {
            getYangYangEntity(BScene5World.this).talk("b_scene5_25_yangyang");
        }

        private Action createIntroAction() {
            return getYangYangEntity(BScene5World.this).talk("b_scene5_25a_yangyang");
        }

        /**
         * 空闲动作
         */
        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1Spine(BScene5World.this).setAnimation("g1_1_idle").loop();
                }
            };
        }

        /**
         * 点击石块
         */
        private Action createTouchDownAction(BoneSlotEntity target, Vector2 worldPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    BScene5World.this.createSoundNamed("touch_down_2");
                    getScene1Spine(BScene5World.this).findTrack("g1_1_idle");
                }
            };
        }


        private Action createMatchAction(final BoneSlotEntity control, final BoneSlotEntity stone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // For example, stage 2 plays g1_1_match_2 after the control's position is
                    // applied as a bone offset. setAnimation replaces the skeleton's animation
                    // instead of using a separate track, and the action stops from that
                    // animation's task.
                    String trackName = "g1_1_match_" + stageIndex;
                    getScene1Spine(BScene5World.this).applyBoneOffsetByName(trackName, control.getBoneName(), 0, control.getPosition());
                    getScene1Spine(BScene5World.this).setAnimation(trackName).setTask(() -> stopSelf());
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * Hooks two runnables to audio keys of the cutscene animation: the 23 speaker audio shows the
     * humanities title, and the 24 speaker audio closes it.
     */
    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("audio/b_scene5_23_speaker", false, this::playAudience);
            putRunnable("audio/b_scene5_24_speaker", true, this::finishCutscene);
        }

        private void playAudience() {
            BScene5World.this.showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void finishCutscene() {
            BScene5World.this.endTitle();
        }
    }

    /**
     * The first two getters ignore their argument and return this instance's fields, while the
     * last two read from the world passed in. Every call site passes BScene5World.this, so both
     * forms give the same fields.
     */
    private List<BoneSlotEntity> getStoneEntities(BScene5World bScene5World) {
        return stoneEntities;
    }

    private SpineAnimationEntity3 getScene1Spine( BScene5World bScene5World ) {
        return scene1Spine;
    }

    private SpineAnimationEntity3 getSpeakerSpine(BScene5World world) {
        return world.speakerSpine;
    }

    private YangYangEntity getYangYangEntity(BScene5World world) {
        return world.yangYangEntity;
    }
}
