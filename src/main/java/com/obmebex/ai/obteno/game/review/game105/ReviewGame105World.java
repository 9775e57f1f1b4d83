/*
 * Runs a Spine-based matching review in which the player drags one actor slot to its target for
 * each of six rounds. onPrepare must run first, because it fetches the "scene" Spine entity and
 * fills actorSlots and otherSlots, which every stage reads. After markGameStarted, the stages are
 * passed in this order: an opening voice, six FindEntityStage rounds, then a finishing voice. Each
 * round wires the drag target and the distractors to actions that hide or show the slot shadows,
 * swap the card and word attachments, play the match or the wrong-answer feedback, and play the
 * car animations.
 */
package com.obmebex.ai.obteno.game.review.game105;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;

import java.util.List;

public class ReviewGame105World extends BaseReviewWorld<ReviewGame105Game, ReviewGame105Asset> {

    /**
     * Six entries, read as words[tag - 1] for a wrong actor slot: a slot with tag 1 in round 3
     * plays "v_3_wrong_ant".
     */
    private static final String[] words = {
            "ant", "alligator", "apple",
            "angry", "arrow", "axe"
    };

    /**
     * spine, actorSlots and otherSlots are all set in onPrepare and read by every FindEntityStage.
     */
    private SpineAnimationEntity3 spine;
    private List<BoneSlotEntity> actorSlots;
    private List<BoneSlotEntity> otherSlots;

    public ReviewGame105World(ReviewGame105Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        spine = (SpineAnimationEntity3) getEntity("scene");

        spine.setSlotKeyword(11, "1_idle");
        spine.setSlotKeyword(12, "2_idle");
        spine.setSlotKeyword(14, "4_idle");

        // Order matters: each round takes actorSlots.get(targetIndex), and the targets 0 to 5 used
        // in setupHintTriggers need at least six matches.
        actorSlots = spine.findBoneSlots("actor_$_control");
        otherSlots = spine.findBoneSlots("other_$_control");

        // The "word" slot's bone slots are suspended and it is given z order 1 once, during
        // preparation.
        BoneSlotEntity scream = spine.getBoneSlot("word");
        scream.suspendBoneSlots();
        scream.setZOrder(1);
    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    /**
     * Passes the opening stage, the six rounds and the closing stage to startStages in this order.
     */
    private void setupHintTriggers() {
        startStages(
                new JadeStage() {
                    @Override
                    public void onStart() {
                        // finish() is called only from the task attached to the v_opening effect,
                        // so this stage ends when that voice does.
                        ReviewGame105World.this.playEffectNamed("v_opening").setTask(this::onVoiceFinished);
                    }

                    private void onVoiceFinished() {
                        finish();
                    }
                },
                new FindEntityStage(1, 2),
                new FindEntityStage(2, 0),
                new FindEntityStage(3, 5),
                new FindEntityStage(4, 1),
                new FindEntityStage(5, 4),
                new FindEntityStage(6, 3),
                new JadeStage() {
                    @Override
                    public void onStart() {
                        ReviewGame105World.this.playEffectNamed("v_finish").setTask(this::onVoiceFinished);
                    }

                    private void onVoiceFinished() {
                        finish();
                    }
                }
        );
    }
    /**
     * The stages are set up only after the base class marks the game started, so no round runs
     * during preparation.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        setupHintTriggers();
    }
    
    /**
     * One drag round: index only builds voice names, and targetIndex picks the movable actor slot,
     * the attachments and the target bone, the last two numbered targetIndex + 1.
     */
    private class FindEntityStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int index;
        private final int targetIndex;

        private FindEntityStage(int index, int targetIndex) {
            this.index = index;
            this.targetIndex = targetIndex;
        }

        /**
         * Used as the idle action; for index 4 it plays "v_4_hint".
         */
        private Action hintAction() {
            return ReviewGame105World.this.playEffectNamed("v_" + index + "_hint");
        }

        /**
         * Runs when a touch begins: it suspends the slot's bone slots and hides its shadow, whose
         * name replaces "_control" with "_shadow" (e.g. "other_1_control" becomes
         * "other_1_shadow").
         */
        private Action hideShadowAction(final BoneSlotEntity slot, final Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    String shadowName = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(spine.findSlotByName(shadowName), false);
                }
            };
        }

        /**
         * Switches the "card" and "word" attachments to the round's number, then stops once the
         * "car_in" animation's task fires.
         */
        private Action moveCarInAction() {
            return new TimedFunctionAction() {

                private void onCarInDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // change the attachments
                    spine.setAttachment("card", "card" + (targetIndex + 1));
                    spine.setAttachment("word", "word" + (targetIndex + 1));
                    spine.setAnimation("car_in").setTask(this::onCarInDone);
                }
            };
        }

        /**
         * On success the slot moves, fades to full alpha and turns to the target bone's rotation,
         * each over 0.5 s; it is linked to the bone only when the position tween's task runs.
         */
        private Action createMatchAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onMatchStart() {
                    setDelay(.5f);
                }
                private void onMatchEnd() {
                    setDelay(.5f);
                }
                private void linkToBone(BoneSlotEntity slot, Bone bone) {
                    // After linking, the shadow is shown at full alpha, and the "match" animation
                    // and the "v_<index>_right_1" voice each set a 0.5 s delay when they finish.
                    slot.addLink(new BoneLink(bone, 210));
                    String shadowName = slot.getSlotName().replace("_control", "_shadow");

                    Slot shadow = spine.findSlotByName(shadowName);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, true);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(shadow, 1.0F);

                    spine.setAnimation("match").setTask(this::onMatchStart);
                    ReviewGame105World.this.playEffectNamed("v_" + index + "_right_1").setTask(this::onMatchEnd);
                }

                @Override
                public void execute() {
                    Bone bone = spine.findBone("actor_" + (targetIndex + 1) + "_target");
                    slot.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), .5f).setTask(() -> linkToBone(slot, bone));
                    slot.tweenAlpha(1, .5f);
                    slot.tweenRotation(bone.getRotation(), .5f);
                }
            };
        }

        /**
         * On a failed drop the slot wobbles, and this action stops when the wobble's task fires;
         * the voice it plays depends on which list the slot came from.
         */
        private Action createWrongAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onWrongDone() {
                    stop();
                }

                @Override
                public void execute() {
                    RotationWobble.wobble(slot).setTask(this::onWrongDone);
                    if (otherSlots.contains(slot)) {
                        // Every slot from otherSlots shares one wrong voice per round, e.g.
                        // "v_2_wrong_other$".
                        ReviewGame105World.this.playEffectNamed("v_" + index + "_wrong_other$");
                    } else {
                        // An actor slot's tag must be 1 to 6 to index words; words[tag - 1] throws
                        // for any other value.
                        int tag = (int) slot.getTag();
                        ReviewGame105World.this.playEffectNamed("v_" + index + "_wrong_" + words[tag - 1]);
                    }
                }
            };

        }

        /**
         * Reverses hideShadowAction: it resumes the slot's bone slots and shows its "_shadow" slot
         * again.
         */
        private Action createShowShadowAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    String shadowName = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(spine.findSlotByName(shadowName), true);
                }
            };
        }

        /**
         * Plays "car_out", then hides the slot and stops this action.
         */
        private Action createCarOutAction(final BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onCarOutDone(BoneSlotEntity self) {
                    self.hide();
                    stop();
                }

                @Override
                public void execute() {
                    spine.setAnimation("car_out").setTask(() -> onCarOutDone(slot));
                }
            };
        }

        @Override
        public void setupStage() {
            // The round's prompt voice, e.g. "v_3", is started without waiting for it to end.
            ReviewGame105World.this.playEffectNamed("v_" + index);

            setIdleActionSupplier(() -> hintAction());

            BoneSlotEntity movable = actorSlots.get(targetIndex);
            setSingleEntity(movable);

            // every other actor slot and all other slots act as distractors
            setExtraEntities(ListUtils.concatAll(ListUtils.without(actorSlots, movable), otherSlots));

            setTouchMode(TouchMode.Drag);
            // The handlers are passed as suppliers, so each touch, start, success, fail or end
            // gets a fresh action.
            setTouchBeginAction(this::hideShadowAction);
            setStartActionSupplier(this::moveCarInAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setEntityEndAction(this::createShowShadowAction);
            // The closing action always hides the round's movable slot, not whichever slot the
            // player last dragged.
            setCompleteActionSupplier(() -> createCarOutAction(movable));
        }
    }
}
