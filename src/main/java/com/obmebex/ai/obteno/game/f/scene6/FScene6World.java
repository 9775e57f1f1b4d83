/*
 * Runs scene 6 as a chain of five stages over one scene skeleton. onPrepare loads the images and
 * slot keywords and hides the bubble, start resets to cutscene_1 and loops the bird sound, and
 * markGameStarted launches the chain. In two BinocularSliderStage instances the pointer bone is
 * dragged down while a world update listener turns its distance from maxY into the time of
 * animation track 11. Between them, FindFairyStage waits for a tap on the fairy's control slot.
 * The title that the first slider stage shows is ended only when the second slider stage
 * completes.
 */
package com.obmebex.ai.obteno.game.f.scene6;

import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

public class FScene6World extends BaseSceneWorld<FScene6Game, FScene6Asset> {
    // 背景骨骼
    private SpineAnimationEntity3 sceneEntity;
    public FScene6World(FScene6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景（带底图替换）
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Both image assets fill skeleton regions of the same names.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("ts_bg", asset.getTextureRegion("ts_bg"));
        // Slot keywords 1 to 6 are set once here; nothing else in this class changes them.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "castle_actor_idle_1");
        sceneEntity.setSlotKeyword(4, "castle_actor_idle_2");
        sceneEntity.setSlotKeyword(5, "castle_actor_idle_3");
        sceneEntity.setSlotKeyword(6, "castle_actor_idle_4");


        // 气泡
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stage chain starts here rather than in start, so the intro waits until the game is
        // marked started.
        playSceneCutscenes();
    }

    private void playSceneCutscenes() {
        FluentSpineStage intro = new FluentSpineStage().withName("cutscene_1");
        BinocularSliderStage adjustDistance = new BinocularSliderStage(1);

        // The stages run in this order: intro, first zoom, find the fairy, second zoom,
        // cutscene_2.
        startStages(intro, adjustDistance, new FindFairyStage(), new BinocularSliderStage(2), new FluentSpineStage().withName("cutscene_2"));
    }

    // 拖动望远镜指针的阶段，index为1或2
    private class BinocularSliderStage extends EntityStage<BoneSlotEntity> {
        /**
         * Bone slot being dragged. defineActions sets it, and the frame listener, hint swipes and
         * zoom tween all read it.
         */
        private BoneSlotEntity pointer;
        /**
         * Any value other than 1 follows the index-2 branches in defineActions and
         * createZoomAction.
         */
        private final int index;


        @Override
        public void defineActions() {
            // Only the first stage shows the title; createCheckAction of the second stage ends it.
            if (index == 1) {
                showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
                playEffectNames("f_scene6_0a_z", "f_scene6_0aa_yangyang");
                setPreAction(this::createFirstHintAction);
            } else {
                playEffectNamed("f_scene6_0g_yangyang");
                setPreAction(this::createSecondHintAction);
            }

            // The hint factory demonstrates a 200-unit downward swipe from the pointer.
            setHintFactory(this::createDragAction);

            setEntity(pointer = sceneEntity.getBoneSlot("pointer"));

            // Track 11 holds pointer_position, whose time the frame listener drives. The second
            // stage starts it at 0.5, where the first stage's zoom tween left it.
            sceneEntity.queueAnimation(11, "pointer_position");
            if (index == 2) {
                sceneEntity.setTrackTime(11, 0.5f);
            }
            // maxY is the top pointer Y: a pointer at maxY maps to track time 0, and one 561 below
            // maps to 1. With a world height of 800, maxY is 711.1.
            float maxY = getWorldHeight() / 2f + 311.1f;
            // 280.5 is half of 561, so the first stage's zoom parks the pointer at track time 0.5.
            // The index-2 startY is computed, but its zoom branch never reads it.
            float startY = index == 1 ? maxY - 280.5f : maxY - 561f;
            // 结束位置的设置
            float endY = index == 1 ?
                    maxY - 252.0f :
                    maxY - 561f;
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float inputX, float inputY, float prevInputX, float prevInputY, float deltaX, float deltaY) {
                    // deltaX is forced to 0 so the pointer only moves vertically.
                    super.onDragMove(entity, inputX, inputY, prevInputX, prevInputY, 0, deltaY);
                    // The move loop is created only when no media named move exists, so repeated
                    // drag events do not stack it.
                    if (getMediaByName("move") == null) {
                        createSoundNamed("move");
                    }
                    // 实体的Y坐标，大于指定值就强制设定
                    if (entity.getY() - maxY > 0) {
                        entity.setY(maxY);
                    } else if (entity.getY() <= endY) {
                        placeEntity(entity);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float stageX, float stageY, float x, float y, float localX, float localY) {
                    super.onDragEnd(entity, stageX, stageY, x, y, localX, localY);
                    // Stops the drag loop whether or not endY was reached.
                    stopSoundNamed("move");
                }
            });

            // The listener captures this stage's maxY and stays registered on the enclosing world
            // until createZoomAction removes it.
            ValueModifier<GameWorld> vm = (GameWorld world, float delta) -> onSliderMoved(maxY, world, delta);
            FScene6World.this.addUpdateListener(vm);

            // The correct action receives vm so it can remove the listener before moving the
            // pointer itself.
            setCorrectAction((entity) -> createZoomAction(vm, startY, entity));

            setCompleteAction(this::createCheckAction);
        }

        private void onSliderMoved(float maxY, GameWorld world, float delta) {
            // 按指针离maxY的距离设置11轨的播放进度
            float trackTime = Math.abs(pointer.getY() - maxY) / 561;
            sceneEntity.setTrackTime(11, trackTime);
        }

        private void slideDown() {
            // Swipes from the pointer to a copy 500 lower, over 0.5; cpy leaves the start vector
            // unchanged.
            swipeTimed(pointer.getPosition(), pointer.getPosition().cpy().add(0, -500), 0.5f);
        }

        private BinocularSliderStage(int index) {
            this.index = index;
        }

        private Action createZoomAction(ValueModifier<GameWorld> vm, float startY, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Stops all running actions of the Audio class before the zoom plays.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    if (index == 1) {
                        // The listener goes first so it stops writing track 11 while the pointer
                        // tweens to startY and the track tweens to 0.5. Both use the same
                        // 0.16666667 length.
                        removeUpdateListener(vm);
                        pointer.tweenY(startY, 0.16666667f).ease(Linear.INOUT)
                                .setTask(this::onPointerTweenDone);
                        sceneEntity.createTrackTween(11, 0.5f, 0.16666667f);
                        // game_1_match plays alongside the tweens, and each completion callback
                        // sets a 0.5 delay on this action.
                        sceneEntity.setAnimation("game_1_match").setTask(this::onMatchAnimationDone);

                    } else {
                        // Index 2 removes the listener, resets track 11 and finishes at once, with
                        // no tween or animation.
                        removeUpdateListener(vm);
                        sceneEntity.resetTrack(11);
                        finish();
                    }
                }

                private void onPointerTweenDone() {
                    setDelay(0.5f);
                }
                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }
            };
        }


        private Action createCheckAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs when the stage completes; the second stage closes the title that the
                    // first one opened.
                    if (index == 2) {
                        endTitle();
                    }
                }
            };
        }

        private Action createDragAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    world3.swipe(pointer.getPosition(), pointer.getPosition().add(0, -200));
                }
            };
        }

        private Action createFirstHintAction() {
            return playEffectNamed("f_scene6_0b_yangyang");
        }

        private Action createSecondHintAction() {
            return playEffectNamed("f_scene6_0h_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before showing any swipe.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // 阶段未完成时反复演示指针下滑
            while (!hasFinished()) {
                // While world3 is disabled, the loop only sleeps 50 ms and posts nothing.
                if (world3.isEnabled()) {
                    // slideDown is posted to Plugins.threadExecutor instead of running on this background
                    // thread.
                    Plugins.threadExecutor.post(this::slideDown);
                    // The pause shrinks as FrameTiming.timeScale grows. With a unit of 1 it is 500
                    // ms, the same length as the slide.
                    int ms = (int) (500f / FrameTiming.timeScale);
                    // With a timeScale of 2 the wait is 250 ms, plus the 50 ms below, so swipes
                    // are posted 300 ms apart.
                    Thread.sleep(ms);
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Stage between the two zooms where the fairy is found by touch. 1_control is set as the
     * single entity and invalid_control as the single extra entity.
     */
    private class FindFairyStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playEffectNames("f_scene6_0c_yangyang", "f_scene6_0d_yangyang");
            // The idle action supplier returns the 0e voice action.
            setIdleActionSupplier(this::createHintAction);
            setSingleExtraEntity(sceneEntity.getBoneSlot("invalid_control"));
            setSingleEntity(sceneEntity.getBoneSlot("1_control"));

            setSuccessAction(this::createTouchStoneAction);
            setFailAction(this::createWrongAnswerAction);
        }

        private Action createTouchStoneAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Success plays the stone sound, the found voice and game_2_match together,
                    // and each callback sets a 0.5 delay.
                    createSoundNamed("touch_down_stone_2");
                    playEffectNamed("f_scene6_0f_z").setTask(this::onVoiceDone);
                    sceneEntity.setAnimation("game_2_match").setTask(this::onMatchAnimationDone);
                }
                private void onVoiceDone() {
                    setDelay(0.5f);
                }
                private void onMatchAnimationDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone_5");
                    // This key has a $ where the VoiceInfo keys f_scene6_game2_wrong1, wrong2 and
                    // wrong3 carry a digit.
                    playEffectNamed("f_scene6_game2_wrong$_yangyang");
                }
            };
        }

        private Action createHintAction() {
            return playEffectNamed("f_scene6_0e_yangyang");
        }
    }

}
