/*
 * Runs a snowy scene as a chain of stages: three Spine cutscenes on the scene skeleton with two
 * mini-games between them. onPrepare must run before start, since it looks up the scene, snow and
 * fairy entities and swaps the "yy" entity for a YangYangEntity wrapper that the stages' talk
 * lines use. start loops the background sound, plays the snow idle on track 1 and hands the five
 * stages to startStages. The first game asks for a tap on one of two scene bone slots; the second
 * pairs a pressed control slot with a target slot, then bends the match animation to where the
 * slot was left.
 */
package com.obmebex.ai.obteno.game.i.scene31;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.Collections;
import java.util.List;

public class IScene31World extends BaseSceneWorld<IScene31Game, IScene31Asset> {

    /**
     * These are Spine track indices, not times: game 1 animations play on track 100 and the game 2
     * match animation on track 200, apart from the snow idle on track 1.
     */
    private static final int GAME1_DELAY = 100;
    private static final int GAME2_DELAY = 200;
    private static final int SECOND_TRACK = 1;

    /**
     * Key under which Game2Stage stores a running press tween on an entity, so the release step
     * can find it.
     */
    private enum GameState {
        TOUCH_DOWN_TWEEN,
    }

    // 地图上实体
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 fairyEntity140;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 sideFairyEntity;
    private SpineAnimationEntity3 unusedEntity;

    public IScene31World(IScene31Asset gameAssetManager) {
        super(gameAssetManager);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 地图spine
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Swaps the texture in the att_bg attachment for the asset's bg region before anything
        // plays.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        snowEntity = (SpineAnimationEntity3) getEntity("snow");
        fairyEntity140 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity140.setSlotKeyword(0, "idle");
        fairyEntity140.setSlotKeyword(1, "site_star");
        // The wrapper is built from the original "yy" entity and then replaces it, so later
        // lookups and the stages' playTalkAudio calls work on the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity); // 替换杨杨实体
        sideFairyEntity = (SpineAnimationEntity3) getEntity("fairy_bi_side");
        sideFairyEntity.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createSoundNamed("bg_idle_snow").loop();

        resetAnimation("cutscene_1");
        // The snow idle loops on track 1 for the whole scene.
        snowEntity.setTrackAnimation(SECOND_TRACK, "idle").loop();
        playCutscenes();
    }

    // 播放过场
    private void playCutscenes() {

        FluentSpineStage spineStage1 = new FluentSpineStage()
                .withName("cutscene_1");
        Game1Stage gameStage1 = new Game1Stage();
        FluentSpineStage spineStage2 = new FluentSpineStage()
                .withName("cutscene_2");
        Game2Stage gameStage2 = new Game2Stage();
        FluentSpineStage spineStage3 = new FluentSpineStage()
                .withName("cutscene_3");

        // The five stages alternate cutscene and game, starting and ending with a cutscene.
        startStages(spineStage1, gameStage1,
                spineStage2, gameStage2,
                spineStage3);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 第一个游戏 ：点多出来的触角
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * The intro voice chains into a hint line when it completes, the idle supplier replays a
         * second hint, and the two bone slots matching game_1_$_control become the right answer
         * and a distractor.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(yangYangEntity, "i_scene31_4_yangyang")
                    .onComplete(() -> playIntroHint());
            setIdleActionSupplier(() -> buildIntroAction());

            // 第一个游戏的  对的动画是  game_1_match ， 错的动画是  game_1_fail 。
            ShuffleBag<String> wrongBag = new ShuffleBag<>(new String[]{
                    "i_scene31_game1_wrong1_yangyang",
                    "i_scene31_game1_wrong2_yangyang",
                    "i_scene31_game1_wrong3_yangyang"});

            // Needs at least two matches: index 0 is the target and index 1 the decoy; fewer would
            // throw IndexOutOfBoundsException.
            List<BoneSlotEntity> list = sceneEntity.findBoneSlots("game_1_$_control");
            setSingleEntity(list.get(0));
            setExtraEntities(Collections.singletonList(list.get(1)));// 放入游戏实体
            setSuccessAction(entity -> buildCorrectAction(entity));
            // The bag is built once per setupStage, so every wrong tap in this round draws its
            // line from the same three-item bag.
            setFailAction(entity -> buildGame1WrongAction(wrongBag, entity));
            // After the game completes, the supplied action ends the title that showTitleAndSpeak
            // put up.
            setCompleteActionSupplier(() -> buildRetryAction());
        }

        private void playIntroHint() {
            playTalkAudio(yangYangEntity, "i_scene31_5_yangyang");
        }

        private Action buildIntroAction() {
            return playTalkAudio(yangYangEntity, "i_scene31_6_yangyang");
        }

        /**
         * Starts the bingo effect and game_1_match on track 100 together; each of their finishing
         * tasks sets a 0.5 s delay on this action.
         */
        private Action buildCorrectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("right_bingo_$").setTask(() -> onBingoDone());
                    sceneEntity.getTrack(GAME1_DELAY);
                    sceneEntity.setTrackAnimation(GAME1_DELAY, "game_1_match").setTask(() -> onMatchDone());
                }


                private void onMatchDone() {
                    setDelay(0.5f);
                }

                private void onBingoDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Speaks the next wrong-answer line and plays game_1_fail on track 100; the action stops
         * when that animation's task fires, so voice and animation overlap.
         */
        private Action buildGame1WrongAction(ShuffleBag<String> wrongBag, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, wrongBag.next());
                    sceneEntity.setTrackAnimation(GAME1_DELAY, "game_1_fail").setTask(() -> finishStep());
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        private Action buildRetryAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    endTitle();

                }
            };
        }
    }

    /**
     * The single control slot may pair only with the target slot through an IndexedMatcher; each
     * press, pair, finish, drag and leave callback builds a fresh action.
     */
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        BoneSlotEntity controlEntity;
        BoneSlotEntity targetEntity;

        @Override
        public void startLevel() {
            playTalkAudio(fairyEntity140, "i_scene31_7_z")
                    .onComplete(() -> playKeyHint());
            setPrimaryAction(() -> buildKeyHintAction());

            ShuffleBag<String> wrongBag = new ShuffleBag<>(new String[]{
                    "i_scene31_game2_wrong1_yangyang",
                    "i_scene31_game2_wrong2_yangyang",
                    "i_scene31_game2_wrong3_yangyang"});
            controlEntity = sceneEntity.getBoneSlot("game_2_control");
            targetEntity = sceneEntity.getBoneSlot("game_2_target");

            // The matcher list holds only the target slot, so it is the sole valid partner for the
            // control.
            setSingleEntity(controlEntity, new IndexedMatcher(Collections.singletonList(targetEntity)));

            setPressAction((e, v) -> buildTouchDownAction(e, v));
            setMatchAction(null);
            setPairAction((e, v) -> buildMatchAction(e, v));
            // The wrong-answer voice and wobble are attached through setPairFinishAction, while
            // the pose-matching response is the pair action above.
            setPairFinishAction((e, v) -> buildWrongAction(wrongBag, e, v));
            setPreDragAction((e, v) -> buildReleaseAction(e, v));
            setLeaveAction((e) -> buildResetAction(e));

        }

        private void playKeyHint() {
            // The 4great sound is created here; the match action stops it if findSoundByName still
            // finds it when the pair is made.
            createSoundNamed("4great");
            playTalkAudio(yangYangEntity, "i_scene31_8_yangyang");
        }

        private Action buildKeyHintAction() {
            return playTalkAudio(yangYangEntity, "i_scene31_9_yangyang");
        }

        /**
         * Suspending the bones before pressEntity lets the 20-degree press tilt stand instead of
         * being overwritten by the playing animation.
         */
        private Action buildTouchDownAction(BoneSlotEntity e, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");
                    // 挂起骨骼，不受动画影响
                    e.suspendBoneSlots();
                    pressEntity(e);
                }

            };
        }

        /**
         * Bakes the drop pose into key 0 of game_2_match: the slot's anchored position becomes the
         * bone offset and its current rotation the key angle. Then the animation plays on track
         * 200 from where the slot was left. Bones are resumed first so the animation drives them
         * again.
         */
        private Action buildMatchAction(BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("4great") != null) {
                        stopSoundNamed("4great");
                    }

                    // 恢复骨骼
                    from.resumeBoneSlots();
                    String bone = from.getBoneName();

                    // 重点 ：就是要把动画执行到相应的位置和角度，
                    // 坐标通过 getAnchoredPosition 拿一下就行
                    sceneEntity.applyBoneOffsetByName("game_2_match",
                            bone,
                            0,
                            from.getAnchoredPosition());
                    // 角度通过修改插值的方法
                    setAnimationFrame(sceneEntity,"game_2_match",bone,
                            0,
                            from.getRotation());
                    // The action ends only when this animation's task fires.
                    sceneEntity.setTrackAnimation(GAME2_DELAY, "game_2_match")
                            .setTask(() -> finishStep());
                }

                private void finishStep() {
                    stop();
                }
            };
        }


        /**
         * Runs releaseEntity so the slot turns back to 0 degrees, either at once or after the
         * press tilt ends.
         */
        private Action buildReleaseAction(BoneSlotEntity e, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    releaseEntity(e);
                }
            };
        }

        /**
         * On leave, the bones go back under animation control, undoing the suspend done on press.
         */
        private Action buildResetAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 恢复骨骼
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * Speaks the next line from the bag and wobbles the control slot; stop waits for the
         * wobble to finish.
         */
        private Action buildWrongAction(ShuffleBag<String> wrongBag, BoneSlotEntity e, BoneSlotEntity v) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, wrongBag.next());
                    RotationWobble.wobble(e).setTask(() -> finishStep());
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        // 按下动效，结束后清除记录
        private void pressEntity(BoneSlotEntity entity) {
            // Tilts the slot to 20 degrees over 0.1 s, stores the tween on the entity and clears
            // the record when it ends, so a non-null record means the tilt has not finished.
            Action action = entity.tweenRotation(20, 0.1f);
            action.addTask(() -> clearTween(entity));
            entity.put(GameState.TOUCH_DOWN_TWEEN, action);
        }

        // 按下动效未结束时，等它结束后再复原
        private void releaseEntity(BoneSlotEntity entity) {
            // A running tilt gets the 0.5 s return to 0 degrees queued after it; otherwise the
            // return starts at once. Example: a release 0.05 s after the press waits out the
            // remaining 0.05 s, then takes 0.5 s.
            Action tween = (com.obmebex.gdx.tween.Tween) entity.get(GameState.TOUCH_DOWN_TWEEN);
            if (tween != null) {
                tween.addTask(() -> restoreScale(entity));
            } else {
                entity.tweenRotation(0f, 0.5f);
            }
        }

        /**
         * Tweens rotation back to 0 degrees over 0.5 s; releaseEntity queues it behind an
         * unfinished tilt.
         */
        private static void restoreScale(BoneSlotEntity entity) {
            entity.tweenRotation(0f, 0.5f);
        }

        /**
         * Runs when the press tilt ends, so releaseEntity stops waiting on it.
         */
        private static void clearTween(BoneSlotEntity entity) {
            entity.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        /**
         * 设置动画插值 角度。
         *
         * @param animationName 动画的名字
         * @param boneName      操作骨骼名字
         * @param frameIndex    操作的帧下标
         * @param rotation      设置旋转角度
         */
        public void setAnimationFrame(SpineAnimationEntity3 spine, String animationName, String boneName, int frameIndex, float rotation ){
            // Rotate timelines address their bone by its index in the skeleton data, so the index
            // is read from the bone's data.
            com.esotericsoftware.spine.Bone bone = spine.findBone(boneName);
            int index = bone.getData().getIndex();
            bone.getData();

            Animation.RotateTimeline rotateTimeline = null ;
            List<Animation.RotateTimeline> list = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(spine.findAnimation(animationName), Animation.RotateTimeline.class);

            // If several rotate timelines target the bone, the last one in the list wins.
            for (Animation.RotateTimeline timeline : list) {
                if (timeline.getBoneIndex() == index){
                    rotateTimeline = timeline;
                }
            }

            // Nothing changes when the animation has no rotate timeline for the bone.
            if (rotateTimeline != null){
                // Spine 3 rotate timelines store frames as time and angle pairs, so key n's time
                // sits at frames[n*2]; for frameIndex 0 that is frames[0]. setFrame then rewrites
                // the key with its old time and the new angle. An out-of-range frameIndex throws
                // ArrayIndexOutOfBoundsException.
                float time = rotateTimeline.getFrames()[frameIndex*2];
                rotateTimeline.setFrame(frameIndex,time,rotation);
            }
        }
    }
}
