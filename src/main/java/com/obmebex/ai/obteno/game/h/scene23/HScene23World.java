/*
 * Runs scene23's timing lock game. onPrepare binds the Spine entities and sets the scene
 * skeleton's dot_control slot to a world-sized shape. start resets to cutscene_1, loops the bird
 * ambience and lists five stages: an intro that loops rotate until cutscene_match, three
 * TargetEntity rounds numbered 2, 3 and 4, and a cutscene_2 stage. Each round moves the dot along
 * path_1 with one shared tween and counts a press as correct only while the dot overlaps that
 * round's target slot. The round numbered 4 also fades out.
 */
package com.obmebex.ai.obteno.game.h.scene23;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.gdx.tween.Tween;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

public class HScene23World extends BaseSceneWorld<HScene23Game, HScene23Asset> {

    private YangYangEntity yangYang;
    private SpineAnimationEntity3 sz_fairy, fairy_bh, fairy_sh;
    private SpineAnimationEntity3 scene;
    private static final int ROUND_ONE = 1;
    /**
     * Round numbers passed to TargetEntity; they also appear inside slot and animation names such
     * as 2_target and progress_3.
     */
    private static final int ROUND_TWO = 2;
    private static final int ROUND_THREE = 3;
    /**
     * Track index on the scene skeleton that carries the path_1 animation and the looping move
     * tween.
     */
    private static final int PATH_TARGET = 11;
    /**
     * Every round uses this slot as its entity, and each round's start snaps it back to path_1 and
     * relinks it.
     */
    private BoneSlotEntity dotControl;
    /**
     * Shared by all rounds. It is created and paused only in round two's start action, then paused
     * and resumed by later rounds, so it is null until that point.
     */
    private Tween tween;
    

    public HScene23World(HScene23Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(21, "idle_1");


        sz_fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        sz_fairy.setSlotKeyword(0, "idle");
        sz_fairy.setSlotKeyword(1, "site_star");
        fairy_bh = (SpineAnimationEntity3) this.getEntity("fairy_bh");
        fairy_bh.setSlotKeyword(0, "idle");
        fairy_sh = (SpineAnimationEntity3) this.getEntity("fairy_sh");
        fairy_sh.setSlotKeyword(0, "idle");

        // yy
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYang);
        
        dotControl = scene.getBoneSlot("dot_control");
        dotControl.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        this.createSoundNamed("bg_idle_bird_1").loop();
        playCutscene();
    }

    private void playCutscene() {
        // TargetEntity(ROUND_TWO) comes before rounds three and four because only it creates the
        // tween they pause and resume. The last round gets the literal 4, which
        // createProgressAction treats as the closing round.
        startStages(
            new CutsceneMatchAction()
                .withName("cutscene_1"),
            new TargetEntity(ROUND_TWO),
            new TargetEntity(ROUND_THREE),
            new TargetEntity(4),
            new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class CutsceneMatchAction extends FluentSpineStage {

        @Override
        public void prepare() {
            // The loop keeps going until the cutscene_match runnable fires; later rounds restart
            // it themselves in resumeRound.
            createSoundNamed("rotate").loop();
            putRunnable("cutscene_match", true, () -> resetRotate());
        }

        private void resetRotate() {
            stopSoundNamed("rotate");
        }

    }
    /**
     * One round of the lock game. index picks the target slot, the appear, disappear and progress
     * animations, and the feedback effect. The stage's entity is always dotControl, so every press
     * tests where the dot is at that moment.
     */
    private class TargetEntity extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity target;
        private final int index;

        @Override
        public void defineActions() {
            // Only round two opens with the title and yangYang's game line; later rounds go
            // straight to the hint.
            if (index == ROUND_TWO) {
                showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
                yangYang.talk("h_scene23_3_yangyang");
            }
            
            setPreAction(() -> {
                return createHintAction();
            });
            
            //目标流程
            setEntity(dotControl);
            // For index 3 this looks up 3_target; onPress and autoPlay both compare the dot
            // against it.
            target = scene.getBoneSlot(index + "_target");
            setStartAction(() -> {
                return createRoundAction();
            });
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity bone, float x, float y) {
                    // The click animation on track 3 plays for every press, before the outcome is
                    // decided.
                    scene.setTrackAnimation(3, "click");
                    // The outcome depends only on overlap at the moment of the press.
                    // createFailAction, registered below as the wrong action, pauses the dot until
                    // its fail animation ends.
                    if (bone.intersectsEntity(target)) {//正确
                        TargetEntity.this.placeEntity(bone);
                    } else {//错误
                        TargetEntity.this.rejectEntity(bone);
                    }
                }
            });
            setCorrectAction((BoneSlotEntity bone) -> {
                return createMatchAction(bone);
            });

            setWrongAction((BoneSlotEntity bone) -> {
                return createFailAction(bone);
            });
            setCompleteAction(() -> {
                return createProgressAction();
            });
        }
        
        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread, polling every 50 ms, first until world3 is enabled and
            // then until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            
            while (!isFinished()) {
               // The tap is posted to Plugins.threadExecutor rather than made here, and every poll
               // that still finds the overlap posts another one.
               if (world3.isEnabled() && dotControl.intersectsEntity(target)) {
                   Plugins.threadExecutor.post(() -> onGateReady());
               }
               Thread.sleep(50);
            }
        }
        
        private void onGateReady() {
            world3.tapEntity(dotControl);
        }

        private Action createHintAction() {
            return yangYang.talk("h_scene23_4_yangyang");
        }

        private Action createRoundAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only round two queues path_1 on track 11 and builds the looping move tween.
                    // The tween is paused at once so the dot stays still until resumeRound, and
                    // bgm_v1_169 is scheduled 1.2 s later.
                    if (index == ROUND_TWO) {
                        scene.queueAnimation(PATH_TARGET, "path_1");
                        tween = scene.createTrackMoveTween(PATH_TARGET, 1.0f, 4.0f).loop();
                        tween.pause();
                        
                        delayRun(() -> {
                            playBgm();
                        }, 1.2f);
                    }
                    // Every round then plays its own appear animation on track 2, for example
                    // 4_target_appear, and continues the chain from its task.
                    scene.setTrackAnimation(2, index + "_target_appear").setTask(() -> {
                        restartRound();
                    });
                }

                private void restartRound() {
                    // Snaps the dot to path_1's world position before linking it, so each round
                    // starts from the same point on the path.
                    dotControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("path_1")));
                    scene.setTrackAnimation(1, "restart").setTask(() -> {
                        resumeRound();
                    });
                }

                private void resumeRound() {
                    // The dot moves again only after both appear and restart have finished. Then
                    // the bone link is added, the shared tween resumed and rotate looped, and
                    // stop() ends this start action.
                    dotControl.addLink(new BoneLink(scene.findBone("path_1"), 210));
                    tween.resume();
                    createSoundNamed("rotate").loop();
                    stop();
                }

                private void playBgm() {
                    playMusicNamed("bgm_v1_169");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // A correct press freezes the dot and silences rotate. Nothing here resumes
                    // the tween, so it stays paused until the next round's resumeRound.
                    tween.pause();
                    stopSoundNamed("rotate");
                    // match on track 1 and the target's disappear animation on track 2 run
                    // together; each one's task sets this action's delay to 0.5 s.
                    scene.setTrackAnimation(1, "match").setTask(() -> {
                        onMatchDone();
                    });
                    scene.setTrackAnimation(2, index + "_target_disappear").setTask(() -> {
                        onTargetDisappear();
                    });
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
                
                private void onTargetDisappear() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // A wrong press pauses the dot only for the length of the fail animation.
                    // onFailDone then resumes the tween and rotate loop and stops this action so
                    // the round goes on.
                    tween.pause();
                    stopSoundNamed("rotate");
                    scene.setTrackAnimation(1, "fail").setTask(() -> {
                        onFailDone();
                    });
                }

                private void onFailDone() {
                    tween.resume();
                    createSoundNamed("rotate").loop();
                    stop();
                }
            };
        }

        private Action createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays the round's progress animation, for example progress_3, alongside a
                    // feedback effect chosen by index: bingo for 2, great for 3, and yay for any
                    // other index, which here means 4.
                    scene.setAnimation("progress_" + index).setTask(() -> {
                        onProgressShown();
                    });
                    if (index == ROUND_TWO) {
                        playEffectNamed("right_bingo_$").setTask(() -> {
                            onBingoDone();
                        });
                    } else if (index == ROUND_THREE) {
                        playEffectNamed("right_great_$").setTask(() -> {
                            onGreatDone();
                        });
                    } else {
                        playEffectNamed("right_yay_$").setTask(() -> {
                            onYayDone();
                        });
                    }

                    // Round 4 is the last round listed, so it also calls fadeOut(3.0f) and
                    // endTitle in the same step as its feedback.
                    if (index == 4) {
                        fadeOut(3.0f);
                        endTitle();
                    }
                }
                
                private void onProgressShown() {
                    setDelay(0.5f);
                }
                
                private void onBingoDone() {
                    setDelay(0.5f);
                }
                
                private void onGreatDone() {
                    setDelay(0.5f);
                }
                
                private void onYayDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * index is fixed for each round and every name built from it depends on it, so the scene
         * skeleton needs matching slots and animations for 2, 3 and 4.
         */
        private TargetEntity(int index) {
            this.index = index;
        }
    }
}
