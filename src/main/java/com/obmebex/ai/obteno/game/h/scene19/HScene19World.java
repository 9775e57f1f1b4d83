/*
 * Runs one scene as a fixed chain of stages: an intro cutscene, a drag game, a tap game, two
 * spoon-dragging levels, and a closing audio cutscene. onPrepare looks up the scene's Spine
 * entities and stores them in fields. start resets the intro animation, loops the bird ambience
 * and hands the stage list to startStages. The inner stage classes read and animate those shared
 * fields (sceneBg, mainScene, szFairy, fairyShadow, yangYang, targets). They therefore depend on
 * onPrepare having filled them.
 */
package com.obmebex.ai.obteno.game.h.scene19;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

public class HScene19World extends BaseSceneWorld<HScene19Game, HScene19Asset> {
    /**
     * Track-index offsets for a piece's pick and back animations on sceneBg. Correct piece n uses
     * track n + 10 and wrong piece n uses track n + 20, so the two sets stay on separate tracks.
     * For example, correct piece 3 animates on track 13 and wrong piece 3 on track 23.
     */
    private static final int FIRST_OFFSET  = 10;
    private static final int SECOND_OFFSET = 20;
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 mainScene;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyShadow;
    private YangYangEntity yangYang;
    /**
     * Seed target slots on mainScene whose names match game_3_$_target; each SpoonSeedStage keeps
     * only the ones enabled when its level starts.
     */
    private List<BoneSlotEntity> targets;

    public HScene19World(HScene19Asset assetLoader) {
        super(assetLoader);
    }

    /**
     * The stages are listed in play order; SpoonSeedStage appears twice, for level 1 (first melon
     * half) and level 2 (other half).
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new BasketSortStage(), new HoneydewMelonStage(),
                new SpoonSeedStage(1), new SpoonSeedStage(2), new AudioCutsceneStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // scene_bg gets the bg_sky texture and idle keywords for slots 1 to 4; the drag game later
        // plays its per-piece pick and back animations on this entity.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        mainScene = (SpineAnimationEntity3) getEntity("scene_1");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        fairyShadow = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairyShadow.setSlotKeyword(0, "idle");
        // The raw yy entity is wrapped in a YangYangEntity and swapped into the world with
        // replaceEntity; every stage then goes through this wrapper's talk and setTrackAnimation.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        // Collected once here; SpoonSeedStage.startLevel filters this list on each level start
        // instead of querying mainScene again.
        targets = mainScene.findBoneSlots("game_3_$_target");
        // Both stay hidden until needed; createBubbleAction shows bubble_response when the correct
        // piece is dropped.
        getEntity("word_card_honeydew_melon").hide();
        getEntity("bubble_response").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the intro cutscene animation before playCutscenes hands over the stage list that
        // begins with cutscene_1.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // game 1: drag the honeydew melon into the basket
    private class BasketSortStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * The hint hand drags from the piece's current position to the world position of
         * mainScene's basket_target bone, showing the player where to drop it.
         */
        private void dropIntoBasket(BoneSlotEntity entity) {
            hintEntity.playDrag(entity.getPosition(),
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mainScene.findBone("basket_target")));
        }

        private Action createDropAction(BoneSlotEntity entity) {
            // Used as the hint provider, so the drag demonstration starts 2 seconds after the hint
            // action begins.
            return delayRun(() -> dropIntoBasket(entity), 2.0f);
        }

        private Action createYangHint3Action() {
            return yangYang.talk("h_scene19_3_yangyang");
        }

        /**
         * Press handler for every draggable piece, correct or wrong. It suspends the piece's bone
         * slots and picks the pick animation by list membership, with the tag as the piece number.
         * A correct tag 2 plays right_2_pick on track 12; a wrong tag 2 plays wrong_2_pick on
         * track 22. The (int) cast needs the tag to be a non-null Integer, otherwise it throws.
         */
        private Action createPickAction(List correctBones, BoneSlotEntity bone, Vector2 okey) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bone.suspendBoneSlots();
                    createSoundNamed("touch_down_3");
                    int entityNum = (int) bone.getTag();
                    if (correctBones.contains(bone)) {
                        sceneBg.setTrackAnimation(entityNum + FIRST_OFFSET, "right_" + entityNum + "_pick");
                    } else {
                        sceneBg.setTrackAnimation(entityNum + SECOND_OFFSET, "wrong_" + entityNum + "_pick");
                    }
                }
            };
        }

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.honeydewMelonObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(fairyShadow, "h_scene19_2_smallh");
            setHintProvider(entity -> {
                return createDropAction(entity);
            });
            setIdleActionSupplier(() -> {
                return createYangHint3Action();
            });
            List<BoneSlotEntity> correctBones = sceneBg.findBoneSlots("right_$_control");
            setEntities(correctBones);
            List<BoneSlotEntity> wrongBones = sceneBg.findBoneSlots("wrong_$_control");
            setExtraEntities(wrongBones);
            BoneSlotEntity basket = mainScene.getBoneSlot("basket_target");
            setTouchMode(TouchMode.Drag);
            setPressAction((entity, okey) -> {
                return createPickAction(correctBones, entity, okey);
            });
            // A dragged piece counts as placed only when it overlaps the basket_target slot of
            // mainScene.
            setEntityFilter(entity -> {
                return entity.intersectsEntity(basket);
            });
            setSuccessAction(entity -> {
                return createBubbleAction(entity);
            });
            setFailAction(entity -> {
                return createWatermelonAction(wrongBones, entity);
            });
            setDropAction((entity, okey) -> {
                return createReturnAction(correctBones, entity, okey);
            });
            setRequiredCount(1);
            setCompleteActionSupplier(() -> {
                return createGoodJobAction();
            });
        }

        /**
         * Success feedback: plays the honeydew_melon_en_$ voice and shows the bubble effect. Scale
         * and position are tweened to mainScene's target bone, and on arrival the piece is hidden
         * one frame later (0.033333335 s is about 1/30 s) and game_1_match plays. Unlike the other
         * timed actions here it never calls stop(); both callbacks only call setDelay(0.5f).
         */
        private Action createBubbleAction(BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                private void onArrived(BoneSlotEntity bone) {
                    HScene19World.this.delayRun(() -> {
                        bone.hide();
                    }, 0.033333335f);
                    mainScene.setAnimation("game_1_match").setTask(() -> {
                        onMatchDone();
                    });
                }

                @Override
                public void execute() {
                    playEffectNamed("honeydew_melon_en_$").setTask(() -> {
                        onVoiceDone();
                    });
                    mainScene.setAnimationName("game_1_match");
                    // Clears any running tweens on mainScene before the piece starts its own
                    // 0.25-second tweens.
                    mainScene.stopTweens();
                    // Scaling and moving both take 0.25 s, so the piece reaches the target at the
                    // target's scale.
                    bone.tweenScale(mainScene.findBone("target").getScaleX(), 0.25f);
                    bone.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mainScene.findBone("target")), 0.25f).setTask(() -> {
                        onArrived(bone);
                    });
                    getEntity("bubble_response").show();
                    ((SpineAnimationEntity3) getEntity("bubble_response")).setAnimation("effect");
                }

                private void onVoiceDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Failure feedback: the watermelon line plays only if the piece belongs to wrongBones, but
         * the wobble plays in either case, and the end of the wobble stops the action.
         */
        private Action createWatermelonAction(List wrongBones, BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (wrongBones.contains(bone)) {
                        yangYang.talk("h_scene19_game1_watermelon_yangyang");
                    }
                    RotationWobble.wobble(bone).setTask(() -> {
                        onFeedbackDone();
                    });
                }

                private void onFeedbackDone() {
                    stop();
                }
            };
        }

        /**
         * Drop handler. The piece tweens to okey over 0.25 s, then its bone slots resume and the
         * matching back animation plays. That back animation uses the same track the pick
         * animation used, n + 10 for correct or n + 20 for wrong, and the action stops when it
         * ends.
         */
        private Action createReturnAction(List correctBones, BoneSlotEntity bone, Vector2 okey) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bone.tweenPosition(okey, 0.25f).setTask(() -> {
                        onReturned(bone, correctBones);
                    });
                }

                private void onReturned(BoneSlotEntity entity, List correctBones) {
                    entity.resumeBoneSlots();
                    int entityNum = (int) entity.getTag();
                    if (correctBones.contains(entity)) {
                        sceneBg.setTrackAnimation(entityNum + FIRST_OFFSET, "right_" + entityNum + "_back").setTask(() -> {
                            onRightBackDone();
                        });
                    } else {
                        sceneBg.setTrackAnimation(entityNum + SECOND_OFFSET, "wrong_" + entityNum + "_back").setTask(() -> {
                            onWrongBackDone();
                        });
                    }
                }

                private void onRightBackDone() {
                    stop();
                }

                private void onWrongBackDone() {
                    stop();
                }
            };
        }

        /**
         * Completion action: plays the 2goodjob sound and then the praise line; it stops only when
         * that talk audio finishes, so the next stage waits for it.
         */
        private Action createGoodJobAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("2goodjob");
                    playTalkAudio(fairyShadow, "h_scene19_4_smallh").setTask(() -> {
                        onTalkDone();
                    });
                }

                private void onTalkDone() {
                    stop();
                }
            };
        }
    }

    // game 2: tap the honeydew melon to cut it
    private class HoneydewMelonStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playTalkAudio(fairyShadow, "h_scene19_5_smallh");
            setIdleActionSupplier(() -> {
                return createYangHintAction();
            });
            setSingleEntity(mainScene.getBoneSlot("honeydew_melon_control"));
            setSuccessAction(entity -> {
                return createGame2MatchAction(entity);
            });
            setCompleteActionSupplier(() -> {
                return createSmallHNextAction();
            });
        }

        private Action createSmallHNextAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(fairyShadow, "h_scene19_7_smallh").addTask(() -> {
                        onTalkDone();
                    });
                }

                private void onTalkDone() {
                    stop();
                }
            };
        }

        /**
         * The success action is the game_2_match animation action itself, so the cut animation
         * plays as the feedback.
         */
        private Action createGame2MatchAction(BoneSlotEntity entity) {
            return mainScene.setAnimation("game_2_match");
        }

        private Action createYangHintAction() {
            return yangYang.talk("h_scene19_6_yangyang");
        }
    }

    // game 3: drag the spoon onto the seed targets, once per melon half (level 1 and 2)
    private class SpoonSeedStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * The spoon_control slot, set again in each startLevel; autoPlay and slideSpoonTo read it
         * for the hint swipe.
         */
        private BoneSlotEntity spoon;
        private List<BoneSlotEntity> enabledTargets;
        /**
         * Either 1 or 2: it chooses the prompt and idle lines, and only level 1 plays the
         * game_3_start transition.
         */
        private final int level;

        private SpoonSeedStage(int level) {
            this.level = level;
        }

        private Action createSpoonHintAction() {
            return yangYang.talk("h_scene19_9_yangyang");
        }

        private Action createSpoonHintAltAction() {
            return yangYang.talk("h_scene19_9b_yangyang");
        }

        /**
         * Hint swipe from the spoon to the target position shifted by (+150, -150), lasting 0.2 s.
         */
        private void slideSpoonTo(BoneSlotEntity entity) {
            world3.swipeTimed(spoon.getPosition(), entity.getPosition().add(150.0f, -150.0f), 0.2f);
        }

        // while the hint hand is shown, keep moving it from the spoon to a random target
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity entity = RandomUtil.pickFromList(enabledTargets);
                    // The movement is posted to Plugins.threadExecutor instead of running on this
                    // background thread.
                    Plugins.threadExecutor.post(() -> {
                        slideSpoonTo(entity);
                    });
                    Thread.sleep((int) (500.0f / FrameTiming.timeScale));
                }
                Thread.sleep(50L);
            }
        }

        private static boolean isEnabledTarget(BoneSlotEntity entity) {
            return entity.isEnabled();
        }

        /**
         * Press handler for the spoon: suspends its bone slots and creates the metal touch sound;
         * createTouchUpAction resumes the slots when the spoon is let go.
         */
        private Action createTouchDownAction(BoneSlotEntity bone, Vector2 okey) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bone.suspendBoneSlots();
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * Begin action. On level 1 it starts game_3_start on track 11 of all five scene entities,
         * and each completion calls setDelay(0.2f). On level 2 it stops at once, so the transition
         * plays only once across both spoon stages.
         */
        private Action createGameStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (level == 1) {
                        sceneBg.setTrackAnimation(11, "game_3_start").setTask(() -> {
                            onSceneBgStarted();
                        });
                        mainScene.setTrackAnimation(11, "game_3_start").setTask(() -> {
                            onMainSceneStarted();
                        });
                        yangYang.setTrackAnimation(11, "game_3_start").setTask(() -> {
                            onYangYangStarted();
                        });
                        szFairy.setTrackAnimation(11, "game_3_start").setTask(() -> {
                            onSzFairyStarted();
                        });
                        fairyShadow.setTrackAnimation(11, "game_3_start").setTask(() -> {
                            onFairyShadowStarted();
                        });
                    } else {
                        stop();
                    }
                }

                private void onSceneBgStarted() {
                    setDelay(0.2f);
                }

                private void onMainSceneStarted() {
                    setDelay(0.2f);
                }

                private void onYangYangStarted() {
                    setDelay(0.2f);
                }

                private void onSzFairyStarted() {
                    setDelay(0.2f);
                }

                private void onFairyShadowStarted() {
                    setDelay(0.2f);
                }
            };
        }

        /**
         * A target counts as matched when its slot area contains the world position of mainScene's
         * bone20 bone.
         */
        private Boolean checkBone20Match(BoneSlotEntity spoon, BoneSlotEntity bone) {
            return bone.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mainScene.findBone("bone20")));
        }

        /**
         * Pair action. The animation name comes from the target's tag, so tag 4 gives
         * game_3_match_4. The spoon's bone name and current position go to applyBoneOffsetByName
         * for that animation before it plays, and the action stops when the animation ends.
         */
        private Action createMatchAction(BoneSlotEntity spoon, BoneSlotEntity bone) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    spoon.resumeBoneSlots();
                    String animationName = "game_3_match_" + ((int) bone.getTag());
                    mainScene.applyBoneOffsetByName(animationName, SpoonSeedStage.this.spoon.getBoneName(), 0, SpoonSeedStage.this.spoon.getPosition());
                    mainScene.setAnimation(animationName).setTask(() -> {
                        onMatchDone();
                    });
                }

                private void onMatchDone() {
                    stop();
                }
            };
        }

        private Action createTouchUpAction(BoneSlotEntity bone) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bone.resumeBoneSlots();
                }
            };
        }

        @Override
        public void startLevel() {
            // Level 1 uses the first spoon prompt and idle hint; level 2 uses the lines about the
            // other melon half.
            if (level == 1) {
                playTalkAudio(fairyShadow, "h_scene19_8_smallh");
                setPrimaryAction(() -> {
                    return createSpoonHintAction();
                });
            } else {
                playTalkAudio(fairyShadow, "h_scene19_9a_smallh");
                setPrimaryAction(() -> {
                    return createSpoonHintAltAction();
                });
            }
            spoon = mainScene.getBoneSlot("spoon_control");
            // Only targets enabled at level start are candidates; the same list feeds the matcher
            // and the random picks in autoPlay.
            enabledTargets = targets.stream().filter(entity -> {
                return isEnabledTarget(entity);
            }).collect(Collectors.toList());
            setSingleEntity(spoon, new ListMatcher(enabledTargets));
            setPressAction((entity, okey) -> {
                return createTouchDownAction(entity, okey);
            });
            setBeginAction(() -> {
                return createGameStartAction();
            });
            setMatchAction(null);
            setMatchPredicate((spoon, bone) -> {
                return checkBone20Match(spoon, bone);
            });
            setPairAction((spoon, bone) -> {
                return createMatchAction(spoon, bone);
            });
            setLeaveAction(entity -> {
                return createTouchUpAction(entity);
            });
        }
    }

    // final cutscene
    private class AudioCutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Registers advance() on the audio path audio/h_scene19_10a_z; advance() ends the
            // scene by calling endTitle().
            putRunnable("audio/h_scene19_10a_z", true, () -> {
                advance();
            });
        }

        private void advance() {
            endTitle();
        }
    }
}
