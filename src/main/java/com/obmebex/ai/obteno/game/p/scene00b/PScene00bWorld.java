/*
 * Runs scene 00b, where the player traces a big P with a magic wand in two strokes on the scene
 * spine. start builds one BpPathStep stage per stroke and starts them in order. In prepare, each
 * step configures its SpineDragController with factories that react to touching, dragging and
 * releasing. Both steps share the scene and wand spines, which onPrepare looks up. Hints move the
 * wand to the stroke's bone, and finishing a stroke plays a sound and shrinks the wand.
 */
package com.obmebex.ai.obteno.game.p.scene00b;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class PScene00bWorld extends BaseSceneWorld<PScene00bGame, PScene00bAsset> {

    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 wandSpine;

    // 用魔法棒描写字母的一笔
    private class BpPathStep extends SpineDragController {

        /**
         * name is the letter prefix and index the stroke number starting at 1. pathId joins them,
         * so ("bp", 2) gives bp_path_2, which is also the bone and slot looked up on the scene
         * spine.
         */
        private final String name, pathId;
        private final int index;

        private BpPathStep(String name, int index) {
            this.name = name;
            this.index = index;
            this.pathId = name + "_path_" + index;
        }

        private void onHintDone(Runnable action) {
            // Grows the wand back to full scale over 0.5 seconds and runs the given action only
            // after that, so the follow-up waits until the wand is visible.
            wandSpine.tweenScale(1, 0.5f).setTask(action);
        }

        private Action createHintVoice() {
            // Replays the hint line p_scene00b_3_yangyang, the prompt to trace the big P with the
            // wand.
            return playEffectNamed("p_scene00b_3_yangyang");
        }

        private Action createTouchDownAction(Entity object, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 1 loops the tracing animation while track 2 plays the selection, so
                    // both run at once; touch up replaces them with trace_stop and unselect.
                    wandSpine.setTrackAnimation(1, "trace_idle").loop();
                    wandSpine.setTrackAnimation(2, "select");
                    playEffectNamed("touch_down_1");
                }
            };
        }

        private Action createTouchUpAction(Entity object, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    wandSpine.setTrackAnimation(1, "trace_stop");
                    wandSpine.setTrackAnimation(2, "unselect");
                }
            };
        }

        private Action createPaintAction(Vector2 current, Vector2 last) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs on every move, so the check keeps the paint loop from being restarted
                    // while it is still sounding; the drag-end action stops it.
                    if (findSoundByName("magic_paint_2") == null) {
                        playEffectNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createPaintEndAction(Vector2 current) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action createTraceAction() {
            final TimedFunctionAction action = new TimedFunctionAction() {
                private void startTrace() {
                    playHintThenRun(() -> finishTrace());
                }

                private void finishTrace() {
                    stop();
                }

                private void skipTrace() {
                    stop();
                }

                @Override
                public void execute() {
                    // Only the first stroke plays the scene's trace_start animation before the
                    // hint, while the second goes straight to the hint. Either way the action
                    // stops once the wand has grown back.
                    if (index == 1) {
                        sceneSpine.setAnimation("trace_start").setTask(() -> startTrace());
                    }
                    else {
                        playHintThenRun(() -> skipTrace());
                    }
                }
            };
            return action;
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                private void pauseShort() {
                    setDelay(0.25f);
                }

                private void pauseShortAfterFinish() {
                    setDelay(0.25f);
                }

                private void pauseLong() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // effect_2 marks the end of the first stroke and right_answer_1 the end of the
                    // second.
                    if (index == 1) {
                        playEffectNamed("effect_2");
                    }
                    else {
                        playEffectNamed("right_answer_1");
                    }

                    // Only the last stroke, bp_path_2, plays the effect named p_$ and the
                    // bp_finish scene animation and ends the title; the first stroke just sets a
                    // 0.5 second delay.
                    if (pathId.equals("bp_path_2")) {
                        playEffectNamed("p_$").setTask(() -> pauseShort());
                        sceneSpine.setAnimation(BpPathStep.this.name + "_finish").setTask(() -> pauseShortAfterFinish());

                        endTitle();
                    }
                    else {
                        setDelay(0.5f);
                    }

                    // In both branches the wand then shrinks to zero over 0.5 seconds, after which
                    // a 0.5 second delay is set.
                    wandSpine.tweenScale(0, 0.5f).setTask(() -> pauseLong());
                }
            };
        }

        /**
         * The wand position is taken from this stroke's ik data before the hint animation plays. For
         * ("bp", 1) that animation is "bp_hint_1".
         */
        private void playHintThenRun(Runnable action) {
            // The wand is moved before the touch sound and the hint animation start, so it already
            // sits on that bone while the hint plays.
            wandSpine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone(pathId)));
            playEffectNamed("touch_down_metal_1");
            sceneSpine.setAnimation(name + "_hint_" + index).setTask(() -> onHintDone(action));
        }

        @Override
        public void prepare() {
            // Only the first stroke shows the title and plays the two intro lines, so stroke 2
            // does not repeat them.
            if (pathId.equals("bp_path_1")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterPTitle);
                playEffectNames("p_scene00b_1_polarbear", "p_scene00b_2_yangyang");
            }

            setEndActionFactory(() -> createHintVoice());
            wandSpine.setOriginY(0);
            setTouchDownFactory((object, point) -> createTouchDownAction(object, point));
            setTouchUpFactory((object, point) -> createTouchUpAction(object, point));
            // The bone and the slot are both looked up by pathId, for example bp_path_1, on the
            // scene spine, and the wand spine is passed along with them.
            initSpine(sceneSpine, pathId, sceneSpine.findBone(pathId), sceneSpine.findSlotByName(pathId), wandSpine);
            setLinkFactory((data) -> createPathLink(data));
            setMoveFactory((current, last) -> createPaintAction(current, last));
            setDragEndFactory((current) -> createPaintEndAction(current));
            setSoundName("funny_ppp_$");
            // The cancel factory yields the hint-and-trace action and the start factory the finish
            // action; each lambda builds a fresh action on every call.
            setCancelActionFactory(() -> createTraceAction());
            setStartActionFactory(() -> createFinishAction());
        }

        private static BoneLink createPathLink(Bone data) {
            return new BoneLink(data, 210);
        }
    }

    public PScene00bWorld(PScene00bAsset asset) {
        super(asset);
    }

    private void playBpPaths() {
        // Both steps share the letter bp and differ only in index, giving bp_path_1 and bp_path_2;
        // startStages gets them in stroke order.
        BpPathStep bpPath1 = new BpPathStep("bp", 1);
        BpPathStep bpPath2 = new BpPathStep("bp", 2);
        startStages(bpPath1, bpPath2);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneSpine = (SpineAnimationEntity3)getEntity("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        wandSpine = (SpineAnimationEntity3)getEntity("magic_wand");
        // The wand keyword and originY are set once here, before any step runs, and each step sets
        // originY to 0 again in prepare.
        wandSpine.setSlotKeyword(0, "idle");
        wandSpine.setOriginY(0);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        playBpPaths();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
