/*
 * Runs the tofu-cutting level as a sequence of stages that all drive one shared Spine entity,
 * sceneEntity, which onPrepare takes from scene_2 and sizes to the whole world. start resets
 * cutscene_1 and hands startStages an opening cutscene, two tapping stages, a stage that drags
 * tofu into the bowl, and a closing cutscene that calls endTitle. In the tapping stages each press
 * advances the cut animation by one step and tweens track 1, which plays the progress animation.
 * Cut1Stage moves that track from 0 to 0.5 over 88 taps and Cut2Stage from 0.5 to 1 over 30. Each
 * tapping stage's finish action stops all audio, disables input and plays a transition animation
 * before it stops.
 */
package com.obmebex.ai.obteno.game.y.scene16;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

/**
 * 描述：切豆腐游戏流程类。关卡基本流程都会在这里定义。
 */
public class YScene16World extends BaseSceneWorld<YScene16Game, YScene16Asset> {

    // 第二次切豆腐需要点击的次数
    private static final int fairyEntity = 30;
    /**
     * sceneEntity is the scene_2 skeleton that every stage animates or reads bone slots from, and
     * gameEntity is sz_fairy. Both stay null until onPrepare assigns them, so no stage may start
     * before it.
     */
    private SpineAnimationEntity3 sceneEntity, gameEntity;

    // 第一次切豆腐需要点击的次数
    private static final int catEntity = 88;

    /**
     * Closing stage whose start action is an instant action that calls endTitle.
     */
    private class Cutscene2Stage extends FluentSpineStage {

        @Override
        public void prepare() {
            setStartActionSupplier(() -> createEndAction());
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * 把切好的豆腐放进碗里
     */
    private class TofuPairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Entering the stage plays the instruction voice, and the primary action supplier returns
         * the hint voice y_scene16_4_yangyang.
         */
        @Override
        public void startLevel() {
            playEffectNamed("y_scene16_3_yangyang");
            setPrimaryAction(() -> createPlaceVoiceAction());

            // tofu2 is the single draggable bone slot, and SingleMatcher(slot) gives it the bowl
            // slot as its match.
            BoneSlotEntity tofu2 = sceneEntity.getBoneSlot("tofu2"), slot = sceneEntity.getBoneSlot("bowl");
            setSingleEntity(tofu2, new SingleMatcher(slot));

            setPressAction((value, correct) -> createTouchDownAction(value, correct));// 按下了
            // No action runs on match; the pair action below plays the placement animation
            // instead.
            setMatchAction(null);
            setPairAction((value, correct) -> createPutAction(value, correct));
            setPairFinishAction((value, correct) -> createWrongAction(value, correct));
            // The intro action adds both bone slots to the stage's entities.
            setIntroAction(() -> createResetAction(tofu2, slot));
        }

        private Action createPlaceVoiceAction() {
            return playEffectNamed("y_scene16_4_yangyang");
        }

        /**
         * Both arguments are ignored; a press only plays touch_down_5.
         */
        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Offsets the slot's bone in put_match by the slot's current position, then plays
         * put_match. The timed action stops only when that animation's task fires, so it lasts as
         * long as the placement animation.
         */
        private Action createPutAction(BoneSlotEntity value, BoneSlotEntity correct) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.applyBoneOffsetByName("put_match",value.getSlotName(),0,value.getPosition());
                    sceneEntity.setAnimation("put_match").setTask(() -> finishPut());
                }

                private void finishPut() {
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity value, BoneSlotEntity correct) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action createResetAction(BoneSlotEntity value, BoneSlotEntity correct) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(value,correct);
                }
            };
        }
    }


    /**
     * 切丝2
     */
    private class Cut2Stage extends EntityStage<SpineAnimationEntity3> {

        /**
         * Counts taps in this stage, starting at 0; the stage reaches placement at 30.
         */
        private int cutCount;
        /**
         * Holds the last chorus started by a tap, so a new one is started only after it has
         * stopped.
         */
        private AudioGroup audioGroup;

        @Override
        public void defineActions() {
            playEffectNamed("y_scene16_2b_yangyang");
            setPreAction(() -> createVoiceAction());

            sceneEntity.setAnimationName("cut_2");
            setEntity(sceneEntity);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Example: on the 10th press cutCount is 9, so the speed becomes 0.3 and the
                    // cut animation tweens to 10/30 ≈ 0.333 over 0.1667 s. Track 1 then tweens to
                    // 0.333 / 2 + 0.5 ≈ 0.667.
                    float cuttingTrackIndex = (float) cutCount / 30f;
                    float nextTrackIndex = (float) (cutCount + 1) / 30f;

                    sceneEntity.setSpeed(cuttingTrackIndex);
                    sceneEntity.createMoveTween(nextTrackIndex, 0.16666667f);
                    cutCount++;

                    // Maps this stage's 0..1 progress onto the upper half of track 1, continuing
                    // from the 0.5 that Cut1Stage ends at.
                    sceneEntity.createTrackMoveTween(1, nextTrackIndex / 2f + 0.5f, 0.1f);

                    // 随机切豆腐声音
                    String trackName = RandomUtil.pickFrom(new String[]{"cut_1", "cut_2", "cut_3"});
                    createSoundNamed(trackName);

                    // 词组合音
                    if (null == audioGroup || null != audioGroup && !audioGroup.isRunning()) audioGroup = playEffectNamed("y_scene16_game1_all");

                    // Because the test is >=, any press after the 30th also calls placeEntity.
                    if (cutCount >= 30) placeEntity(entity);
                }
            });
            setCompleteAction(() -> createFinishAction());
        }

        private Action createVoiceAction() {
            return playEffectNamed("y_scene16_2c_yangyang");
        }

        /**
         * Stops every running Audio action, disables the stage and removes sceneEntity's touch
         * listeners so no further cuts register. After 10/60 s, the length of one tap tween, it
         * plays cut_2_finish and progress_out on track 1. The action stops only when
         * cut_2_finish's task fires.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    disable();
                    sceneEntity.clearTouchListeners();
                    delayRun(() -> playFinish(), 10f / 60f);
                }

                private void playFinish() {
                    sceneEntity.setAnimation("cut_2_finish").setTask(() -> finish());
                    sceneEntity.setTrackAnimation(1, "progress_out");
                }

                private void finish() {
                    stop();
                }
            };
        }


        /**
         * Waits until world3 is enabled. Then, every 50 ms until the stage finishes, it
         * posts a retarget to sceneEntity through Plugins.threadExecutor instead of calling it from this
         * loop.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);
            while (!isFinished()) {
                if (world3.isEnabled()) Plugins.threadExecutor.post(() -> prepareTouch());
                Thread.sleep(50);
            }
        }

        private void prepareTouch() {
            world3.tapEntity(sceneEntity);
        }

    }

    /**
     * First tapping stage, the same flow as Cut2Stage but on the cut_1 animation. It needs
     * catEntity (88) taps, fills the lower half of track 1 and ends with the cut_1_to_2
     * transition.
     */
    private class Cut1Stage extends EntityStage<SpineAnimationEntity3> {

        private int cutCount;
        private AudioGroup audioGroup;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.yummyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("y_scene16_2_yangyang");
            setPreAction(() -> createVoiceAction());

            sceneEntity.setAnimationName("cut_1");
            setEntity(sceneEntity);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Example: the 44th press has cutCount 43, so the cut tweens to 44/88 = 0.5
                    // and track 1 to 0.25. The 88th press brings them to 1.0 and 0.5.
                    float cuttingTrackIndex = (float) cutCount / (float) catEntity;
                    float nextTrackIndex = (float) (cutCount + 1) / (float) catEntity;

                    sceneEntity.setSpeed(cuttingTrackIndex);
                    sceneEntity.createMoveTween(nextTrackIndex, 0.16666667f);
                    cutCount++;

                    sceneEntity.createTrackMoveTween(1, nextTrackIndex / 2f, 0.1f);

                    // 随机切豆腐声音
                    String trackName = RandomUtil.pickFrom(new String[]{"cut_1", "cut_2", "cut_3"});
                    createSoundNamed(trackName);

                    // 词组合音
                    if (null == audioGroup || null != audioGroup && !audioGroup.isRunning()) audioGroup = playEffectNamed("y_scene16_game1_all");

                    if (cutCount >= catEntity) placeEntity(entity);
                }
            });
            setCompleteAction(() -> createFinishAction());
        }

        private Action createVoiceAction() {
            return playEffectNamed("y_scene16_2a_yangyang");
        }

        /**
         * Shuts down the same way as Cut2Stage, but the delayed step plays cut_1_to_2 and does not
         * set any animation on track 1.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    disable();
                    sceneEntity.clearTouchListeners();
                    delayRun(() -> playTransition(), 10f / 60f);
                }

                private void playTransition() {
                    sceneEntity.setAnimation("cut_1_to_2").setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }


        /**
         * Polls every 50 ms until world3 is enabled, then posts one tap every 50 ms while it stays
         * enabled until the stage finishes. At that rate the 88 taps take at least about 4.4 s.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);
            while (!isFinished()) {
                if (world3.isEnabled()) Plugins.threadExecutor.post(() -> prepareTouch());
                Thread.sleep(50);
            }
        }

        private void prepareTouch() {
            world3.tapEntity(sceneEntity);
        }

    }

    public YScene16World(YScene16Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Puts the bg image asset into scene_1's bg region.
        SpineAnimationEntity3 scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("bg"));

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_2");
        // The shape covers the whole world, so a tap anywhere on screen reaches sceneEntity and
        // the tapping stages' handlers.
        sceneEntity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
        // Queues progress on track 1, the track the tapping stages tween and Cut2Stage finally
        // switches to progress_out.
        sceneEntity.queueAnimation(1, "progress");

        gameEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // sz_fairy starts hidden.
        gameEntity.hide();
        gameEntity.setSlotKeyword(1, "site_star");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset comes before startStages, whose first stage is the FluentSpineStage named
        // cutscene_1.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    private void startCutscenes() {
        // Stage order passed in: cutscene_1, the 88-tap cut, the 30-tap cut, dragging tofu into
        // the bowl, then cutscene_2, which calls endTitle.
        startStages(new FluentSpineStage().withName("cutscene_1"), new Cut1Stage(), new Cut2Stage(), new TofuPairingStage(), new Cutscene2Stage().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


}
