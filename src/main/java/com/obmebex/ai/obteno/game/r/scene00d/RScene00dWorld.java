/*
 * Runs a letter-tracing scene. onPrepare caches the scene and magic wand Spine entities and sets
 * their starting slot keywords; start then resets to cutscene_1 and queues a fixed list of stages.
 * Between two cutscenes come five TraceStep drag controllers, three on br paths and two on sr
 * paths, and each binds one path bone and slot of the scene skeleton to the wand. Every step
 * builds its behaviour from action factories: the first step plays the intro voice and shows the
 * title, and the last step ends the title. All steps rely on onPrepare having set the shared scene
 * and wand fields.
 */
package com.obmebex.ai.obteno.game.r.scene00d;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import json.AssetLookup;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class RScene00dWorld extends BaseSceneWorld<RScene00dGame, RScene00dAsset> {

    /**
     * Main scene skeleton. It holds the bg region and the named path bones and slots that the
     * trace steps use.
     */
    private SpineAnimationEntity3 scene;
    /**
     * Wand skeleton shared by every step; steps animate it on tracks 1 and 2 and scale it to 1 for
     * hints and to 0 on finish.
     */
    private SpineAnimationEntity3 magicWand;

    public RScene00dWorld(RScene00dAsset asset) {
        super(asset);
    }

    /**
     * Path names are built from word and index, so these pairs need bones and slots named
     * br_path_1 to br_path_3 and sr_path_1 to sr_path_2 in the scene skeleton.
     */
    private void playIntroSequence() {
        // @formatter:off
        this.startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new TraceStep("br", 1),
            new TraceStep("br", 2),
            new TraceStep("br", 3),
            new TraceStep("sr", 1),
            new TraceStep("sr", 2),
            new FluentSpineStage().withName("cutscene_2")
        );
        // @formatter:on
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.scene = (SpineAnimationEntity3) this.getEntity("scene");
        this.scene.setRegion("bg", asset.getTextureRegion("bg"));
        this.scene.setSlotKeyword(21, "idle_1");

        this.magicWand = (SpineAnimationEntity3) this.getEntity("magic_wand");
        this.magicWand.setSlotKeyword(0, "idle");
        this.magicWand.setOriginY(0f);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        this.resetAnimation("cutscene_1");
        this.playIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One drag stage per stroke. prepare hands the SpineDragController base its factories for
     * touch, move, drag end, cancel, start and end actions, and passes the wand to initSpine
     * together with the path bone and slot.
     */
    private class TraceStep extends SpineDragController {

        private final String word;
        private final int index;
        private final String path;

        private TraceStep(String word, int index) {
            this.word = word;
            this.index = index;
            // Example: word br with index 2 gives br_path_2, which is used as the bone, slot and
            // drag name and is checked in prepare and in the finish action.
            this.path = word + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first stroke plays the intro voice and shows the title, so both happen once
            // per sequence.
            if (this.path.equals("br_path_1")) {
                playEffectNamed("r_scene00d_2_yangyang");
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterRrTitle);
            }

            this.setEndActionFactory(() -> {
                return createNarrationAction();
            });

            magicWand.setOriginY(0f);

            this.setCancelActionFactory(() -> {
                return createHintAction4();
            });

            this.setTouchDownFactory((entity, vector2) -> {
                return createTraceSelectAction(entity, vector2);
            });

            this.setTouchUpFactory((entity, vector2) -> {
                return createTraceStopAction(entity, vector2);
            });

            // Bone and slot are both found by the same path string, so the skeleton must use that
            // name for each.
            this.initSpine(scene, this.path, scene.findBone(this.path), scene.findSlotByName(this.path), magicWand);

            this.setLinkFactory(this::createEntityLink);

            this.setMoveFactory((from, to) -> {
                return createStartAction(from, to);
            });

            this.setDragEndFactory(position -> {
                return createEndAction(position);
            });

            this.setSoundName("funny_rrr_" + "$");

            this.setStartActionFactory(() -> {
                return createFinishAction();
            });
        }

        private Action createNarrationAction() {
            return playEffectNamed("r_scene00d_3_yangyang");
        }

        private Action createHintAction4() {
            // plays the hint animation, then fades the wand in before finishing
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Moves the wand to the path bone's world position before the hint animation
                    // plays, so it grows in at that bone.
                    magicWand.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(path)));
                    scene.setAnimation(word + "_hint_" + index).setTask(() -> {
                        // stop() ends the timed action only after the hint animation and then the
                        // 0.5-second scale-up have both completed.
                        magicWand.tweenScale(1f, 0.5f).setTask(() -> stop());
                    });
                }
            };
        }

        private Action createTraceSelectAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWand.setTrackAnimation(1, "trace_idle").loop();
                    magicWand.setTrackAnimation(2, "select");
                }
            };
        }

        private Action createTraceStopAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWand.setTrackAnimation(1, "trace_stop");
                    magicWand.setTrackAnimation(2, "unselect");
                }
            };
        }

        private BoneLink createEntityLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action createStartAction(Vector2 from, Vector2 to){
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        private Action createEndAction(Vector2 position){
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only the last stroke of each letter, br_path_3 and sr_path_2, plays the
                    // effect and the word's finish animation; every other stroke just sets a
                    // 0.5-second delay.
                    if (path.equals("br_path_3") || path.equals("sr_path_2")) {
                        playEffectNamed("r_$").setTask(() -> {
                            setDelay(.25f);
                        });
                        scene.setAnimation(word + "_finish").setTask(() -> {
                            setDelay(.5f);
                        });
                    } else {
                        setDelay(0.5f);
                    }

                    magicWand.tweenScale(0f, 0.5f).setTask(() -> {
                        setDelay(0.5f);
                    });

                    // sr_path_2 is the last stroke before cutscene_2, so the title shown on
                    // br_path_1 ends here.
                    if (path.equals("sr_path_2")) {
                        endTitle();
                    }
                }
            };
        }

    }
}
