/*
 * Runs a scene built from named Spine entities. onPrepare fetches the entities, swaps the
 * background texture and sets slot keywords. start then hands five stages to startStages in a
 * fixed order: a phone cutscene, a drag-to-trace step with the magic wand, a second phone
 * cutscene, a speech-recognition stage listening for "zambia", and a closing cutscene. The inner
 * stage classes read the fields that onPrepare assigns, so onPrepare must run before any stage
 * prepares. Otherwise they would dereference null entities.
 */
package com.obmebex.ai.obteno.game.z.scene00e;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class ZScene00eWorld extends BaseSceneWorld<ZScene00eGame, ZScene00eAsset> {

    /**
     * Sprite that holds both the trace bone and slot and the hint animations for the drag step.
     */
    private SpineAnimationEntity3 scene1Sprite;
    private SpineAnimationEntity3 magicWand;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public ZScene00eWorld(ZScene00eAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        ((SpineAnimationEntity3)this.getEntity("scene")).setRegion("bg", asset.getTextureRegion("bg"));
        this.scene1Sprite = (SpineAnimationEntity3)this.getEntity("scene_1");
        this.magicWand = (SpineAnimationEntity3)this.getEntity("magic_wand");
        this.magicWand.setSlotKeyword(0, "idle");
        this.magicWand.setOriginY(0.0f);
        this.fairy = (SpineAnimationEntity3)this.getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");
        // The raw "yy" Spine entity is wrapped, and the wrapper is put in its place. Later lookups
        // and the ASR stage's talk and asr_finish calls then go through YangYangEntity.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3)this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets "cutscene_1", the animation the first stage uses, before the stages are queued.
        this.resetAnimation("cutscene_1");
        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // The stages are given in playing order. PathStep("bz", 1) derives the key "bz_path_1",
        // which the literal checks inside PathStep compare against.
        this.startStages(new PhoneOneCutscene().withName("cutscene_1"), new PathStep("bz", 1), new PhoneTwoCutscene().withName("cutscene_2"), new AsrPhase(), new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * Drag step that follows a path on scene1Sprite with the magic wand. Each drag callback is
     * supplied as a factory that prepare registers.
     */
    private class PathStep extends SpineDragController {
        private final String name;
        private final int index;
        private final String pathKey;

        private PathStep(final String name, final int index) {
            this.name = name;
            this.index = index;
            // For example, ("bz", 1) gives "bz_path_1". The same name and index also build the
            // hint animation "bz_hint_1".
            this.pathKey = name + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only the "bz_path_1" step shows the write-letter title and its voice effect, so a
            // step built with other arguments skips the intro.
            if (this.pathKey.equals("bz_path_1")) {
                ZScene00eWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterZTitle);
                ZScene00eWorld.this.playEffectNamed("z_scene00e_5_z");
            }
            this.setEndActionFactory(() -> {
                return ZScene00eWorld.this.playEffectNamed("z_scene00e_6_yangyang");
            });
            // Re-applies the origin set in onPrepare each time the step prepares, before the wand
            // is handed to initSpine.
            ZScene00eWorld.this.magicWand.setOriginY(0.0f);
            this.setTouchDownFactory((entity, vector) -> {
                return this.createTouchDownAction(entity, vector);
            });
            this.setTouchUpFactory((entity, vector) -> {
                return this.createTouchUpAction(entity, vector);
            });
            // The bone and the slot are both looked up by pathKey, so the skeleton must contain a
            // bone and a slot with exactly that name.
            this.initSpine(ZScene00eWorld.this.scene1Sprite, this.pathKey, ZScene00eWorld.this.scene1Sprite.findBone(this.pathKey), ZScene00eWorld.this.scene1Sprite.findSlotByName(this.pathKey), ZScene00eWorld.this.magicWand);
            this.setLinkFactory((bone) -> {
                return createSpineLink(bone);
            });
            this.setMoveFactory((src, pos) -> this.createMagicPaintAction(src, pos));
            this.setDragEndFactory(point -> this.createClearPaintAction(point));
            this.setSoundName("funny_zzz_$");
            this.setCancelActionFactory(() -> this.createTraceAction());
            this.setStartActionFactory(() -> this.createEffectAction());
        }

        /**
         * Start action. It plays "effect_2", then sets this timed action's delay from tasks
         * attached to the "z_$" effect and to the wand's shrink to scale 0 over 0.5. On
         * "bz_path_1" it also ends the title shown in prepare.
         */
        private Action createEffectAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ZScene00eWorld.this.createSoundNamed("effect_2");
                    if (PathStep.this.pathKey.equals("bz_path_1")) {
                        ZScene00eWorld.this.playEffectNamed("z_$").setTask(() -> {
                            this.setDelay(0.5f);
                        });
                        ZScene00eWorld.this.endTitle();
                    } else {
                        this.setDelay(0.5f);
                    }

                    ZScene00eWorld.this.magicWand.tweenScale(0.0f, 0.5f).setTask(() -> {
                        this.setDelay(0.5f);
                    });
                }
            };
        }

        /**
         * Cancel action. It returns the wand to the world position of the path bone and plays the
         * hint animation. That animation's task grows the wand back to scale 1 over 0.5 and then
         * calls stop, so this action ends itself.
         */
        private Action createTraceAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ZScene00eWorld.this.magicWand.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ZScene00eWorld.this.scene1Sprite.findBone(PathStep.this.pathKey)));
                    ZScene00eWorld.this.createSoundNamed("line_appear");
                    ZScene00eWorld.this.scene1Sprite.setAnimation(PathStep.this.name + "_hint_" + PathStep.this.index).setTask(() -> {
                        ZScene00eWorld.this.createSoundNamed("touch_down_metal_1");
                        ZScene00eWorld.this.magicWand.tweenScale(1.0f, 0.5f).setTask(() -> {
                            this.stop();
                        });
                    });
                }
            };
        }

        /**
         * Built for each move event, which is why the sound lookup below guards against stacking
         * copies of the paint loop.
         */
        private Action createMagicPaintAction(Vector2 src, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // start the paint sound only if it is not already playing
                    if (ZScene00eWorld.this.findSoundByName("magic_paint_4") == null) {
                        ZScene00eWorld.this.createSoundNamed("magic_paint_4");
                    }
                }
            };
        }

        private static BoneLink createSpineLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Drag-end action. Stopping "magic_paint_4" here lets the next drag's first move start it
         * again through the null check.
         */
        private Action createClearPaintAction(Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene00eWorld.this.stopSoundNamed("magic_paint_4");
                }
            };
        }

        /**
         * Touch down loops "trace_idle" on track 1 and plays "select" on track 2. Touch up later
         * replaces both tracks.
         */
        private Action createTouchDownAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene00eWorld.this.magicWand.setTrackAnimation(1, "trace_idle").loop();
                    ZScene00eWorld.this.magicWand.setTrackAnimation(2, "select");
                    ZScene00eWorld.this.createSoundNamed("touch_down_1");
                }
            };
        }

        /**
         * Overwrites the same two tracks that touch down set, so the wand leaves its drag pose.
         */
        private Action createTouchUpAction(Entity entity, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene00eWorld.this.magicWand.setTrackAnimation(1, "trace_stop");
                    ZScene00eWorld.this.magicWand.setTrackAnimation(2, "unselect");
                }
            };
        }
    }

    /**
     * Sets the fairy's slot-0 keyword to "idle_phone_1" for the first cutscene. PhoneTwoCutscene
     * sets "idle_phone_2" for the second.
     */
    private class PhoneOneCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            ZScene00eWorld.this.fairy.setSlotKeyword(0, "idle_phone_1");
        }
    }

    private class PhoneTwoCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            ZScene00eWorld.this.fairy.setSlotKeyword(0, "idle_phone_2");
        }
    }

    /**
     * Speech stage that listens for "zambia" on the "asr" animation. Its four actions start with
     * YangYang talking, show the title on prepare, play the finish animations on fire, and end the
     * title on finish.
     */
    private class AsrPhase extends SpeechShootStage {
        @Override
        public void preConfigure() {
            this.setAnimation((SpineAnimationEntity3)ZScene00eWorld.this.getEntity("asr"));
            this.setKeywords("zambia");
            this.setStartAction(() -> this.createYangYangAction());
            this.setPrepareAction(() -> this.createCharacterMoveAction());
            this.setFireAction(() -> this.createAsrFinishAction());
            this.setFinishAction(() -> this.createNextStepAction());
        }

        private Action createNextStepAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Closes the title that the prepare action opened with showTitleAndSpeak.
                    ZScene00eWorld.this.endTitle();
                }
            };
        }

        /**
         * Fire action. It plays "asr_finish" on the effect, the fairy and YangYang, and each
         * animation's task sets this action's delay (0.5, 0.25, 0.25).
         */
        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3)ZScene00eWorld.this.getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> {
                        this.setDelay(0.5f);
                    });
                    ZScene00eWorld.this.fairy.setAnimation("asr_finish").setTask(() -> {
                        this.setDelay(0.25f);
                    });
                    ZScene00eWorld.this.yangYang.setAnimation("asr_finish").setTask(() -> {
                        this.setDelay(0.25f);
                    });
                }
            };
        }

        private Action createCharacterMoveAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Shows the title during prepare, and the finish action later ends it. Only
                    // the title is shown here, with no character movement.
                    ZScene00eWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoZTitle);
                }
            };
        }

        private Action createYangYangAction() {
            return ZScene00eWorld.this.yangYang.talk("z_scene00e_8_yangyang");
        }
    }
}
