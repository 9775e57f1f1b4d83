/*
 * Runs a three-scene review game as one ordered stage sequence. onPrepare hides every
 * scene-prefixed entity and shows scene12. markGameStarted then queues five stages: scene12 plays
 * its "in" animation, two drag-to-pair rounds run on the scene1 and scene2 spines, scenes 1 and 2
 * swap out for scene 3, and a repeating shooter round has the player tap one of two rackets before
 * a ball is shot. Every bone-slot control stores its shadow Slot under ViewState.ATTACHMENT, and
 * the press, release and leave actions read it back. ShooterRound keeps its per-round state in its
 * own fields, which its nested steps read and write.
 */
package com.obmebex.ai.obteno.game.review.game33;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import listener.ClickListener;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame33World extends BaseReviewWorld<ReviewGame33Game, ReviewGame33Asset> {
    /**
     * Set in onPrepare and read by Scene3EnterStep, so onPrepare has to run before markGameStarted
     * starts the sequence, or the first stage dereferences null.
     */
    private SpineAnimationEntity3 scene12;
    private SpineAnimationEntity3 scene3Spine;

    public ReviewGame33World(ReviewGame33Asset asset) {
        super(asset);
    }

    private void startStageSequence() {
        // Stages are given in play order, and each one calls finish() when it is done. The scene1
        // and scene2 spines are fetched and shown only when their own stage begins, so the
        // entities hidden in onPrepare stay hidden until then.
        this.startStages(new Scene3EnterStep(), new Scene1Sequence(), new Scene2Sequence(), new SlideOutScenes(), new ShooterRound());
    }

    private class Scene3EnterStep extends JadeStage {
        @Override
        public void onStart() {
            // Plays scene12's "in" animation and ends the stage only from the task attached to
            // that animation.
            ReviewGame33World.this.scene12.setAnimation("in").setTask(() -> {
                finish();
            });
        }
    }

    /**
     * Pairing round on scene1: every "$_control" bone slot is paired against the "$_target" slots
     * through an IndexedMatcher built over the targets, and startLevel wires all six hooks.
     */
    private class Scene1Sequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Looked up in startLevel. The action factories below read it, so they work only after
         * startLevel has run.
         */
        private SpineAnimationEntity3 scene1;

        /**
         * The shadow path data is stored under ATTACHMENT. The press, release and reset actions
         * cast it back to Slot, so this must run for every control before any of them can fire.
         */
        private void addShadow(BoneSlotEntity boneSlotEntity) {
            // The name is the control's tag followed by "_control_shadow"; for example, a control
            // tagged 2 looks up "2_control_shadow".
            Slot shadow = scene1.findSlotByName(boneSlotEntity.getTag() + "_control_shadow");
            boneSlotEntity.put(ViewState.ATTACHMENT, shadow);
        }

        /**
         * Runs once and returns at once: it suspends the control's bone slots and starts a
         * 0.1-second tween of type 2 on the shadow slot toward 0, without waiting for it. The
         * touch point is not used.
         */
        private Action createPressAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(0f)
                            .startIn(ReviewGame33World.this.getActionTarget());
                }
            };
        }

        /**
         * Used as the begin hook. startLevel has already set the same animation name on scene1.
         */
        private Action createStartAction() {
            return this.scene1.setAnimation("start");
        }

        /**
         * Timed action: it resumes the bone slots, tweens the shadow toward 1 over 0.1 s, and
         * stops only when that tween's task fires, so the pair hook lasts until the shadow is
         * back. The second slot is not used.
         */
        private Action createReleaseAction(BoneSlotEntity slot, BoneSlotEntity slot1) {
            return new TimedFunctionAction() {
                private void onLoopFinished() {
                    stop();
                }

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(1f).setTask(() -> {
                        onLoopFinished();
                    }).startIn(ReviewGame33World.this.getActionTarget());
                }
            };
        }

        /**
         * The paired target is ignored, so only the dragged control wobbles.
         */
        private static Action createWobbleAction(BoneSlotEntity slot, BoneSlotEntity slot1) {
            return RotationWobble.wobble(slot);
        }

        /**
         * Registered as the leave hook. It runs the same steps as createReleaseAction, so the
         * shadow ends at 1 on both paths.
         */
        private Action createResetAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onLoopFinished() {
                    stop();
                }

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(1f).setTask(() -> {
                        onLoopFinished();
                    }).startIn(ReviewGame33World.this.getActionTarget());
                }
            };
        }

        private Action createFinishAction() {
            return this.scene1.setAnimation("finish");
        }

        @Override
        public void startLevel() {
            // Fetched here because onPrepare hid every scene1-prefixed entity; setting it visible
            // on the next line is what reveals scene1.
            this.scene1 = (SpineAnimationEntity3) ReviewGame33World.this.getEntity("scene1");
            this.scene1.setVisible(true);
            this.scene1.setAnimationName("start");
            List<BoneSlotEntity> controls = this.scene1.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = this.scene1.findBoneSlots("$_target");

            // The controls are the draggable entities, and the target list is used only to build
            // the matcher.
            this.setEntities(controls, new IndexedMatcher(targets));
            controls.stream().forEach(entity -> {
                addShadow(entity);
            });
            this.setPressAction((e, p) -> {
                return createPressAction(e, p);
            });
            this.setBeginAction(() -> {
                return createStartAction();
            });
            this.setPairAction((e, e2) -> {
                return createReleaseAction(e, e2);
            });
            this.setPairFinishAction((e, e2) -> {
                return createWobbleAction(e, e2);
            });
            this.setLeaveAction((e) -> {
                return createResetAction(e);
            });
            // The intro hook plays the "finish" animation.
            this.setIntroAction(() -> {
                return createFinishAction();
            });
        }
    }

    /**
     * Scene2 round: one shared control list is split between two pairing rounds that a
     * ChainedSequenceAction runs back to back, and this stage finishes only when that chain
     * completes.
     */
    private class Scene2Sequence extends JadeStage {
        private SpineAnimationEntity3 scene2;
        /**
         * Filled once in onStart and shared. TargetPairing takes the controls tagged 2 or 6, and
         * ControlPairing takes those tagged 3 or 7 and adds the rest as extra entities.
         */
        private List<BoneSlotEntity> controls;

        private void setupShadow(BoneSlotEntity slot) {
            Slot shadow = scene2.findSlotByName(slot.getTag() + "_control_shadow");
            slot.put(ViewState.ATTACHMENT, shadow);
        }

        private void onFinished() {
            finish();
        }

        @Override
        public void onStart() {
            this.scene2 = (SpineAnimationEntity3) ReviewGame33World.this.getEntity("scene2");
            this.scene2.setVisible(true);
            this.scene2.setAnimationName("start");
            // The yy_* animations run on track 1 while "start" is set as the main animation, and
            // ControlPairing later drives track 1 directly.
            this.scene2.queueAnimation(1, "yy_in");
            this.controls = this.scene2.findBoneSlots("$_control");
            // Shadows are attached for all controls here, before either sub-round runs, because
            // both sub-rounds read ATTACHMENT from controls in this list.
            this.controls.stream().forEach(entity -> {
                setupShadow(entity);
            });
            // TargetPairing must complete before ControlPairing starts. onComplete ends
            // Scene2Sequence, and SlideOutScenes comes next in the stage list.
            new ChainedSequenceAction()
                    .addGame(new TargetPairing())
                    .addGame(new ControlPairing())
                    .onComplete(() -> {
                        onFinished();
                    })
                    .startIn(ReviewGame33World.this.asActionRoot());
        }

        private class TargetPairing extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
            private static boolean isSlot(BoneSlotEntity slot) {
                // Only controls tagged 2 or 6 take part in the target round; for example, tag 6
                // passes and tag 3 does not.
                return (int) slot.getTag() == 2 || (int) slot.getTag() == 6;
            }

            private Action createStartAction() {
                return Scene2Sequence.this.scene2.setAnimation("start");
            }

            private Action createPressAction(BoneSlotEntity slot, Vector2 point) {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        slot.suspendBoneSlots();
                        Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(0f)
                                .startIn(ReviewGame33World.this.getActionTarget());
                    }
                };
            }


            private Action createReleaseAction(BoneSlotEntity slot, BoneSlotEntity slot1) {
                return new TimedFunctionAction() {
                    private void onLoopFinished() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        slot.resumeBoneSlots();
                        Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(1f).setTask(() -> {
                            onLoopFinished();
                        }).startIn(ReviewGame33World.this.getActionTarget());
                    }
                };
            }

            private static Action createWobbleAction(BoneSlotEntity slot, BoneSlotEntity slot1) {
                return RotationWobble.wobble(slot);
            }

            private Action createResetAction(BoneSlotEntity slot) {
                return new TimedFunctionAction() {
                    private void onLoopFinished() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        slot.resumeBoneSlots();
                        Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(1f).setTask(() -> {
                            onLoopFinished();
                        }).startIn(ReviewGame33World.this.getActionTarget());
                    }
                };
            }


            @Override
            public void startLevel() {
                // Filters the shared list instead of searching the spine again, so these are the
                // same BoneSlotEntity instances that already carry their shadows.
                List<BoneSlotEntity> controls = Scene2Sequence.this.controls.stream().filter(entity -> isSlot(entity)).collect(Collectors.toList());

                List<BoneSlotEntity> targets = Scene2Sequence.this.scene2.findBoneSlots("$_target");

                // Only the tag-2 and tag-6 controls are registered here. The other controls in the
                // shared list are not part of this round.
                this.setEntities(controls, new IndexedMatcher(targets));

                this.setBeginAction(() -> {
                    return createStartAction();
                });
                this.setPressAction((e, p) -> {
                    return createPressAction(e, p);
                });
                this.setPairAction((e, e2) -> {
                    return createReleaseAction(e, e2);
                });
                this.setPairFinishAction((e, e2) -> {
                    return createWobbleAction(e, e2);
                });
                this.setLeaveAction((e) -> {
                    return createResetAction(e);
                });
            }
        }

        /**
         * Second scene2 round: the tag-3 and tag-7 controls drive the yy_* character animations on
         * track 1 and reveal the "ball" or "pad" slot when placed.
         */
        private class ControlPairing extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
            /**
             * Counts correct placements and is incremented before use, so the first one plays
             * "yy_right1" and the second "yy_right2".
             */
            private int index = 0;

            private static boolean isSlot(BoneSlotEntity slot) {
                return (int) slot.getTag() == 3 || (int) slot.getTag() == 7;
            }

            private Action createPressAction(BoneSlotEntity slot, Vector2 point) {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        slot.suspendBoneSlots();
                        Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(0f)
                                .startIn(ReviewGame33World.this.getActionTarget());
                    }
                };
            }

            /**
             * Begin hook: plays "yy_in" on track 1. When its task fires, it switches track 1 to a
             * looping "yy_idle" and stops, so the round begins after the entrance.
             */
            private Action createIdleAction() {
                return new TimedFunctionAction() {
                    private void onLoopFinished() {
                        Scene2Sequence.this.scene2.setTrackAnimation(1, "yy_idle").loop();
                        stop();
                    }

                    @Override
                    public void execute() {
                        Scene2Sequence.this.scene2.setTrackAnimation(1, "yy_in").setTask(() -> {
                            onLoopFinished();
                        });
                    }
                };
            }

            /**
             * Registered as the pair hook. It resumes and hides the placed control, bumps index,
             * makes a prop slot opaque, plays yy_right<index> on track 1, and then loops yy_idle
             * again.
             */
            private Action createRightAction(BoneSlotEntity slot, BoneSlotEntity slot1) {
                return new TimedFunctionAction() {
                    private void onLoopFinished() {
                        Scene2Sequence.this.scene2.setTrackAnimation(1, "yy_idle").loop();
                        stop();
                    }

                    @Override
                    public void execute() {
                        slot.resumeBoneSlots();
                        slot.hide();
                        index++;
                        // Tag 3 reveals "ball", and any other tag (7 in this round) reveals "pad".
                        // For example, a tag-3 control placed second moves index from 1 to 2, sets
                        // "ball" alpha to 1 and plays "yy_right2".
                        if (((int) slot.getTag()) == 3) {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(Scene2Sequence.this.scene2.findSlotByName("ball"), 1f);
                        } else {
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(Scene2Sequence.this.scene2.findSlotByName("pad"), 1f);
                        }
                        Scene2Sequence.this.scene2.setTrackAnimation(1, "yy_right" + index).setTask(() -> {
                            onLoopFinished();
                        });
                    }
                };
            }

            /**
             * Registered as the pair-finish hook. It plays "yy_wrong" on track 1 and then loops
             * "yy_idle"; neither slot argument is used.
             */
            private Action createWrongAction(BoneSlotEntity slot, BoneSlotEntity slot1) {
                return new TimedFunctionAction() {
                    private void onLoopFinished() {
                        Scene2Sequence.this.scene2.setTrackAnimation(1, "yy_idle").loop();
                        stop();
                    }

                    @Override
                    public void execute() {
                        Scene2Sequence.this.scene2.setTrackAnimation(1, "yy_wrong").setTask(() -> {
                            onLoopFinished();
                        });
                    }
                };
            }

            /**
             * Leave hook: it resumes the bone slots and tweens the shadow back to 1, stopping when
             * that tween's task fires.
             */
            private Action createHideAction(BoneSlotEntity slot) {
                return new TimedFunctionAction() {
                    private void onLoopFinished() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        slot.resumeBoneSlots();
                        Tween.to((Slot) slot.get(ViewState.ATTACHMENT), 2, 0.1f).target(1f).setTask(() -> {
                            onLoopFinished();
                        }).startIn(ReviewGame33World.this.getActionTarget());
                    }
                };
            }

            @Override
            public void startLevel() {
                List<BoneSlotEntity> controls = Scene2Sequence.this.controls.stream().filter(entity -> isSlot(entity)).collect(Collectors.toList());

                // Pairs through an EmptyMatcher with a null match action, so the tag-3 and tag-7
                // controls carry this round alone.
                this.setEntities(controls, new EmptyMatcher());
                // ListUtils.withoutAll returns the shared list minus the tag-3/7 controls, which
                // includes the tag-2/6 controls already placed in TargetPairing.
                this.setExtraEntities(ListUtils.withoutAll(Scene2Sequence.this.controls, controls));

                this.setPressAction((e, p) -> {
                    return createPressAction(e, p);
                });
                this.setBeginAction(() -> {
                    return createIdleAction();
                });
                this.setMatchAction(null);
                this.setPairAction((e, e2) -> {
                    return createRightAction(e, e2);
                });
                this.setPairFinishAction((e, e2) -> {
                    return createWrongAction(e, e2);
                });
                this.setLeaveAction((e) -> {
                    return createHideAction(e);
                });
            }
        }
    }

    /**
     * Swaps the scenes horizontally: the scene1 and scene2 entities move right, and the scene3
     * entities are made visible and slide in from the left.
     */
    private class SlideOutScenes extends JadeStage {
        @Override
        public void onStart() {
            // The null checks skip assets that have no entity. "scene12" also starts with
            // "scene1", so it slides out with scene1.
            for (JadeAssetInfo asset : ReviewGame33World.this.asset.getAssetInfos()) {
                if (ReviewGame33World.this.getEntity(asset.Name) != null) {
                    if (asset.Name.startsWith("scene1") || asset.Name.startsWith("scene2")) {
                        Entity entity = ReviewGame33World.this.getEntity(asset.Name);
                        // Tweens X over a duration of 1 to 1800 units right of the current
                        // position.
                        entity.tweenX(entity.getX() + 1800f, 1);
                    }
                }
                if (ReviewGame33World.this.getEntity(asset.Name) != null) {
                    if (asset.Name.startsWith("scene3")) {
                        Entity entity = ReviewGame33World.this.getEntity(asset.Name);
                        entity.setVisible(true);
                        // Shifted 1800 left first and tweened back, so each scene3 entity slides
                        // in and ends at its laid-out X; for example, X 200 becomes -1600 and is
                        // tweened back to 200.
                        entity.setX(entity.getX() - 1800f);
                        entity.tweenX(entity.getX() + 1800f, 1);
                    }
                }
            }
            // finish() runs right after the tweens are started, so ShooterRound begins while the
            // slide is still moving.
            finish();
        }
    }

    /**
     * Shooter game on scene3: two rackets are built, then a chain runs a short delay, DelayStep,
     * the repeating RoundLoop and ResetStep, and the stage finishes when that chain completes.
     */
    private class ShooterRound extends JadeStage {
        private List<SpineAnimationEntity3> rackets;
        private SpineAnimationEntity3 shooter;
        /**
         * Set to z 2 in onStart. The rackets use z 0, or 1 once chosen, and the question sprite
         * uses z 3.
         */
        private SpineAnimationEntity3 ball;

        /**
         * Racket positions come from "scene3_pos_1" up to "scene3_pos_<count>", and InStep and
         * ComeUpStep index rackets 0 and 1 directly.
         */
        private static final int RACKET_COUNT = 2;
        private static final int BALL_COUNT = 2;

        /**
         * Number of finished rounds, incremented in RoundLoop.onRoundEnd. It starts at 0, and
         * SetupStep fades the question in only while it is 0.
         */
        private int hitCount;
        /**
         * The racket clicked in the current round. SetupStep resets it to null, the click listener
         * sets it, and onShotLanded reads it, where null means no racket was chosen.
         */
        private SpineAnimationEntity hitEntity;

        private void finishRound() {
            finish();
        }

        @Override
        public void onStart() {
            ball = (SpineAnimationEntity3) ReviewGame33World.this.getEntity("scene3_ball");
            ball.setZOrder(2);
            shooter = (SpineAnimationEntity3) ReviewGame33World.this.getEntity("scene3_shooter");
            // Two AnimationTrack ranges are split at the "layer_ball" slot index, with 0 and 2 as
            // their first arguments; the 2 matches the ball's z order.
            shooter.setZOrderRanges(new AnimationTrack[]{new AnimationTrack(0, 0, shooter.indexOfSlotByName("layer_ball")), new AnimationTrack(2, shooter.indexOfSlotByName("layer_ball"))});
            shooter.setAnimationName("in");
            // 摆拍
            rackets = new ArrayList<>();
            for (int i = 0; i < RACKET_COUNT; i++) {
                // Each racket gets its own SpineSkeleton3 built from the "scene3_racket" data, so
                // the per-racket "select" region set in SetupStep applies to one racket only.
                SpineAnimationEntity3 racket = new SpineAnimationEntity3(new SpineSkeleton3(
                        ReviewGame33World.this.asset.getSpine3("scene3_racket"), true));
                racket.setPosition(ReviewGame33World.this.getEntity("scene3_pos_" + (i + 1)).getPosition());
                racket.setAnimationName("in");
                ReviewGame33World.this.addEntity(racket);
                rackets.add(racket);
            }
            // 开始了
            new ChainedSequenceAction()
                    .delay(1)
                    .addGame(new DelayStep())
                    .addGame(new RoundLoop())
                    .addGame(new ResetStep())
                    .onComplete(() -> {
                        // Reached after the 1-unit delay, DelayStep, RoundLoop and ResetStep have
                        // all completed in that order.
                        finishRound();
                    })
                    .startIn(ReviewGame33World.this.asActionRoot());
        }

        private class DelayStep extends JadeStage {
            private void finishStep() {
                finish();
            }

            private void onDelayed() {
                ReviewGame33World.this.runWhenIdle(() -> {
                    finishStep();
                });
            }

            private void playIn() {
                ShooterRound.this.shooter.setAnimation("in").onComplete(() -> {
                    onDelayed();
                });
            }

            @Override
            public void onStart() {
                // 0.25f * 8 / 3 evaluates to about 0.667. After that wait the shooter plays "in",
                // and the step finishes only once that completes and the world is idle.
                ReviewGame33World.this.delayRun(() -> {
                    playIn();
                }, 0.25f * 8 / 3);
            }
        }


        /**
         * Plays rounds back to back: each round is a fresh chain of five steps, and the chain's
         * task counts the round and starts the next one.
         */
        private class RoundLoop extends JadeStage {
            private ChainedSequenceAction chain;

            private void onRoundEnd() {
                // Stops the restart once this stage has been finished.
                if (isFinished()) {
                    return;
                }
                // Counted before the next SetupStep runs, so from the second round on SetupStep no
                // longer fades the question in.
                hitCount++;
                startRound();
            }

            private void startRound() {
                chain = new ChainedSequenceAction()
                        .addGame(new SetupStep())
                        .addGame(new InStep())
                        .addGame(new IdleStep())
                        .addGame(new HitStep())
                        .addGame(new ComeUpStep())
                        .setTask(() -> {
                            onRoundEnd();
                        })
                        .startIn(ReviewGame33World.this.asActionRoot());
            }

            @Override
            public void onStart() {
                startRound();
            }
        }

        private class SetupStep extends JadeStage {
            @Override
            public void onStart() {
                // Random side order: true gives racket 0 "a" and racket 1 "b", and false gives the
                // reverse.
                String[] sides = RandomUtil.nextBoolean() ? new String[]{"a", "b"} : new String[]{"b", "a"};
                // 一轮的开始。随机 a 跟 b
                Entity question = new SpriteEntity(ReviewGame33World.this.asset.getTextureRegion("question_" + "a"));
                // Placed at the world position of the shooter's "bone3", at z 3 and fully
                // transparent. It is stored on the shooter under ATTACHMENT so HitStep can fetch
                // and fade it.
                question.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(shooter.findBone("bone3")));
                question.setZOrder(3);
                question.setAlpha(0f);
                ReviewGame33World.this.addEntity(question);
                shooter.put(ViewState.ATTACHMENT, question);
                // The shooter's VALUE is compared in onShotLanded with the clicked racket's VALUE
                // using equals; for example, a racket holding "a" against "a" plays back_right.
                shooter.put(ViewState.VALUE, "a");
                for (int i = 0; i < rackets.size(); i++) {
                    String side = sides[i];
                    SpineAnimationEntity3 racket = rackets.get(i);
                    racket.put(ViewState.VALUE, side);
                    racket.setRegionWithPremultiply("select",
                            ReviewGame33World.this.asset.getTextureRegion("select_" + side), true);
                    // Moves racket i back to scene3_pos_<i+1>, undoing the move to pos_answer from
                    // the previous round's click.
                    racket.setPosition(ReviewGame33World.this.getEntity("scene3_pos_" + (i + 1)).getPosition());
                    racket.setAnimationName("in");
                }
                // Cleared so a choice from the previous round cannot be judged in this one.
                hitEntity = null;
                if (hitCount == 0) {
                    Tween.to(question, 400, 1f / 6).target(1f).ease(Linear.INOUT).startIn(ReviewGame33World.this.getActionTarget());
                }
                finish();
            }
        }

        private class InStep extends JadeStage {
            private void finishStep() {
                finish();
            }

            private void onInDone() {
                ReviewGame33World.this.runWhenIdle(() -> {
                    finishStep();
                });
            }

            private void startSecondIn() {
                SpineAnimationEntity3 racket = ShooterRound.this.rackets.get(1);
                racket.setAnimation("in")
                        .setTask(() -> {
                            onInDone();
                        });
            }

            @Override
            public void onStart() {
                // Racket 0 starts "in" at once and racket 1 about 0.133 later. Only racket 1's
                // completion, followed by an idle wait, ends the step.
                SpineAnimationEntity3 racket = ShooterRound.this.rackets.get(0);
                racket.setAnimation("in");
                ReviewGame33World.this.delayRun(() -> {
                    startSecondIn();
                }, 0.13333334f);
            }
        }

        private class IdleStep extends JadeStage {
            @Override
            public void onStart() {
                // Finishes at once, so the chain goes straight on to HitStep.
                finish();
            }
        }

        private class ComeUpStep extends JadeStage {
            private void playSound() {
                ReviewGame33World.this.createSoundNamed("come_up_20");
            }

            private void endStep() {
                finish();
            }

            private void hideSecondRacket() {
                SpineAnimationEntity3 racket2 = ShooterRound.this.rackets.get(1);
                // The end of racket 2's "out" ends this step and the round chain, whose task then
                // starts the next round.
                racket2.setAnimation("out").setTask(() -> endStep());

            }

            @Override
            public void onStart() {
                // "come_up_20" plays now and again after about 0.133, matching the staggered "out"
                // animations of the two rackets.
                ReviewGame33World.this.createSoundNamed("come_up_20");
                ReviewGame33World.this.delayRun(() -> {
                    playSound();
                }, 0.13333334f);
                SpineAnimationEntity3 racket1 = ShooterRound.this.rackets.get(0);
                racket1.setAnimation("out");
                ReviewGame33World.this.delayRun(() -> {
                    hideSecondRacket();
                }, 0.13333334f);
            }
        }

        private class HitStep extends JadeStage {
            /**
             * Sets the racket to z 0 and adds 1.1 scale feedback plus a click listener. Both
             * rackets share the same delay and shootBall, so the first click decides the shot for
             * the round.
             */
            private void attachTouch(DelayedAction delay, Runnable shootBall, SpineAnimationEntity3 racket) {
                racket.setZOrder(0);
                racket.addTouchListener(new ScaleTouchHandler<SpineAnimationEntity3>(1.1f));
                racket.addTouchListener(new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        super.onClick(entity);
                        // Removing every racket's listeners on the first click allows only one
                        // choice per round.
                        ShooterRound.this.rackets.stream().forEach(rk -> rk.clearTouchListeners());
                        entity.setPosition(ReviewGame33World.this.getEntity("pos_answer").getPosition());
                        entity.setZOrder(1);
                        // 取消自动打球
                        if (delay.isActive()) {
                            delay.cancel();
                            shootBall.run();
                        }
                        // 等待判定
                        ShooterRound.this.hitEntity = entity;
                    }

                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        super.onPress(entity, x, y);
                    }
                });
            }

            private void finishHit() {
                finish();
            }

            private void waitForIdle() {
                ReviewGame33World.this.runWhenIdle(() -> {
                    finishHit();
                });
            }

            private void onShotLanded() {
                // Stops every running Audio action and removes the racket listeners, so a late
                // click cannot change the result.
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                ShooterRound.this.rackets.stream().forEach(rk -> rk.clearTouchListeners());
                // No racket chosen means the ball plays "lose". Otherwise the chosen racket plays
                // "hit", and the ball plays back_right or back_wrong depending on whether the
                // VALUEs match.
                if (ShooterRound.this.hitEntity == null) {
                    ShooterRound.this.ball.setAnimation("lose");
                } else {
                    ShooterRound.this.hitEntity.setAnimation("hit");
                    if (ShooterRound.this.hitEntity.get(ViewState.VALUE).equals(ShooterRound.this.shooter.get(ViewState.VALUE))) {
                        ShooterRound.this.ball.setAnimation("back_right");
                    } else {
                        ShooterRound.this.ball.setAnimation("back_wrong");
                    }
                }
            }

            private void shootBall(SpriteEntity question) {
                // Fades the question out with a tween of type 400 toward 0 over 1/6, about 0.167,
                // and the result is judged only when the ball's "shoot" completes.
                Tween.to(question, 400, 1f / 6).target(0f).ease(Linear.INOUT).startIn(ReviewGame33World.this.getActionTarget());
                ShooterRound.this.ball.setAnimation("shoot").onComplete(() -> {
                    onShotLanded();
                });
            }

            @Override
            public void onStart() {
                // The step ends when the shooter's "start" animation completes and the world is
                // idle, which does not depend on when the ball is shot.
                ShooterRound.this.shooter.setAnimation("start").onComplete(() -> {
                    waitForIdle();
                });
                SpriteEntity question = (SpriteEntity) ShooterRound.this.shooter.get(ViewState.ATTACHMENT);
                Tween.to(question, 400, 1f / 6).target(1f).ease(Linear.INOUT).startIn(ReviewGame33World.this.getActionTarget());

                Runnable shootBall = () -> {
                    shootBall(question);
                };
                // Shoots automatically after 2 if no racket is clicked. The returned DelayedAction
                // goes to every racket's listener so that a click can cancel it.
                DelayedAction delay = ReviewGame33World.this.delayRun(shootBall, 2);
                ShooterRound.this.rackets.stream().forEach(racket -> {
                    attachTouch(delay, shootBall, racket);
                });
            }
        }

        private class ResetStep extends JadeStage {
            @Override
            public void onStart() {
                // Finishes at once, so the outer chain completes right after RoundLoop does.
                finish();
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 隐藏上一步的所有元素
        this.scene12 = (SpineAnimationEntity3) this.getEntity("scene12");
        // Sets scene12's "att_bg" attachment to the scene12_bg texture and its animation name to
        // "in", which Scene3EnterStep later plays as an action.
        this.scene12.setRegion("att_bg", this.asset.getTextureRegion("scene12_bg"));
        this.scene12.setAnimationName("in");
        // Hides every entity whose asset name starts with scene1, scene2 or scene3, and the null
        // checks skip assets that have no entity.
        for (JadeAssetInfo asset : this.asset.getAssetInfos()) {
            if (this.getEntity(asset.Name) != null) {
                if (asset.Name.startsWith("scene1")) {
                    this.getEntity(asset.Name).setVisible(false);
                }
            }
            if (this.getEntity(asset.Name) != null) {
                if (asset.Name.startsWith("scene2")) {
                    this.getEntity(asset.Name).setVisible(false);
                }
            }
            if (this.getEntity(asset.Name) != null) {
                if (asset.Name.startsWith("scene3")) {
                    this.getEntity(asset.Name).setVisible(false);
                }
            }
        }
        // Must come after the loop, which hides scene12 because its name starts with "scene1".
        this.scene12.setVisible(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage sequence starts only here, after the base class has marked the game started.
        this.startStageSequence();
    }

}
