/*
 * Runs the scene as a fixed chain of stages: three FluentSpineStage cutscenes around two
 * drag-to-match games and one speech stage. onPrepare has to run before start, because every
 * stage's actions reach the cached scene_1, fairy_sh and yy entities through the outer instance.
 * Both match stages follow one pattern: a press suspends the dragged bone slot and plays a track
 * on scene_1, the start action shows a bubble and keeps its animation in activeAction, and a match
 * or miss stops that animation if it is still running. BottleMatchStage opens a title that
 * JarMatchStage's end action closes.
 */
package com.obmebex.ai.obteno.game.h.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

public class HScene20World extends BaseSceneWorld<HScene20Game, HScene20Asset> {
    private SpineAnimationEntity3 sceneBgEntity;
    /**
     * Owns the bone slots that both match stages drag, and plays every touch, match and asr_finish
     * animation of the games.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 szFairyEntity;
    private SpineAnimationEntity3 fairyShEntity;
    /**
     * Wrapper around the yy spine entity, built in onPrepare; hint lines, the intro line and one
     * asr_finish animation go through it.
     */
    private YangYangEntity yangYangEntity;

    public HScene20World(HScene20Asset asset) {
        super(asset);
    }

    // Cutscene, two drag games, cutscene, speech game, closing cutscene.
    private void addCutscenes() {
        // Stage objects are built anew on each call, so each stage's activeAction starts out
        // unset.
        this.startStages(new FluentSpineStage().withName("cutscene_1"),
            new HScene20World.BottleMatchStage(),
            new HScene20World.JarMatchStage(),
            new FluentSpineStage().withName("cutscene_2"),
            new YangYangIntroStage(),
            new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        // The base class runs first; every lookup below reads entities by their AssetInfo keys.
        super.onPrepare();
        this.sceneBgEntity = (SpineAnimationEntity3)this.getEntity("scene_bg");
        // Puts the standalone bg image, the one IMAGE row, into the bg region of the scene_bg
        // skeleton.
        this.sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        this.scene1Entity = (SpineAnimationEntity3)this.getEntity("scene_1");
        this.szFairyEntity = (SpineAnimationEntity3)this.getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");
        this.fairyShEntity = (SpineAnimationEntity3)this.getEntity("fairy_sh");
        this.fairyShEntity.setSlotKeyword(0, "idle");
        // Both getEntity("yy") calls run before the swap, so both return the raw spine entity that
        // the wrapper is built on.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
        // Bubbles start hidden; BottleMatchStage shows bubble_3 and JarMatchStage shows bubble_2
        // when their start actions run.
        this.getEntity("bubble_1").hide();
        this.getEntity("bubble_2").hide();
        this.getEntity("bubble_3").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before queuing the stage chain that opens with the cutscene of that
        // name.
        this.resetAnimation("cutscene_1");
        this.addCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Second drag game, with one draggable slot, 2_control with tag 2; unlike BottleMatchStage it
     * registers no fail action and no entity end action.
     */
    private class JarMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Bubble animation kept by bubbleTouchAction so that matchAction can stop it; null until
         * that start action runs.
         */
        private SpineTrackAction activeAction;

        private Action yangYangHintAction() {
            return HScene20World.this.yangYangEntity.talk("h_scene20_6_yangyang");
        }

        /**
         * The tag doubles as track offset and animation prefix: tag 2 plays 2_touch_down on track
         * 12.
         */
        private Action touchDownAction(BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Slots stay suspended until matchAction resumes them 0.5 s after the match
                    // starts.
                    c.suspendBoneSlots();
                    HScene20World.this.createSoundNamed("touch_down_metal_1");
                    int index = (int)c.getTag();
                    HScene20World.this.scene1Entity.setTrackAnimation(index + 10, index + "_touch_down");
                }
            };
        }

        private Action bubbleTouchAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene20World.this.getEntity("bubble_2").show();
                    JarMatchStage.this.activeAction = ((SpineAnimationEntity3)HScene20World.this.getEntity("bubble_2")).setAnimation("h_scene20_5_smallh");
                }
            };
        }

        /**
         * Success handler: it starts 2_match and cuts off the bubble animation, and this action
         * lasts until 2_match completes.
         */
        private Action matchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    HScene20World.this.delayRun(() -> e.resumeBoneSlots(), 0.5F);
                    // The offset from the dropped slot's bone name and position is applied before
                    // setAnimation, so it is in place when 2_match starts.
                    HScene20World.this.scene1Entity.applyBoneOffsetByName("2_match", e.getBoneName(), 0, e.getPosition());
                    HScene20World.this.scene1Entity
                        .setAnimation("2_match")
                        .setTask(() -> this.onMatchFinished());
                    // Precondition: bubbleTouchAction must have run first, since activeAction is
                    // only assigned there.
                    if (JarMatchStage.this.activeAction.isRunning()) {
                        JarMatchStage.this.activeAction.stopAnimation();
                    }
                }

                // stop is called from the 2_match completion task, which ties the end of this
                // action to that animation and not to a fixed time.
                private void onMatchFinished() {
                    this.stop();
                }
            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Closes the title that BottleMatchStage opened with showTitleAndSpeak.
                    HScene20World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // The voice line and the bubble animation started in bubbleTouchAction share the key
            // h_scene20_5_smallh.
            HScene20World.this.playTalkAudio(HScene20World.this.fairyShEntity, "h_scene20_5_smallh");
            this.setIdleActionSupplier(this::yangYangHintAction);
            BoneSlotEntity e = HScene20World.this.scene1Entity.getBoneSlot("2_control");
            // Tag 2 selects track 12 and the 2_touch_down animation in touchDownAction.
            e.setTag(2);
            this.setSingleEntity(e);
            this.setTouchMode(TouchMode.Drag);
            this.setPressAction(this::touchDownAction);
            this.setStartActionSupplier(this::bubbleTouchAction);
            this.setSuccessAction(this::matchAction);
            this.setCompleteActionSupplier(this::endAction);
        }
    }

    /**
     * First drag game: 1_control with tag 1 is the single target and 2_control with tag 2 the
     * extra entity, with separate success, fail and release handlers.
     */
    private class BottleMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        private SpineTrackAction activeAction;

        private Action yangYangHintAction() {
            return HScene20World.this.yangYangEntity.talk("h_scene20_3_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Slots are resumed either by touchUpAction at once or about 0.63 s into
                    // firstMatchAction.
                    c.suspendBoneSlots();
                    HScene20World.this.createSoundNamed("touch_down_metal_1");
                    int index = (int)c.getTag();
                    // Tag 1 plays 1_touch_down on track 11 and tag 2 plays 2_touch_down on track
                    // 12.
                    HScene20World.this.scene1Entity.setTrackAnimation(index + 10, index + "_touch_down");
                }
            };
        }

        private Action bubbleTouchAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene20World.this.getEntity("bubble_3").show();
                    BottleMatchStage.this.activeAction = ((SpineAnimationEntity3)HScene20World.this.getEntity("bubble_3")).setAnimation("h_scene20_2_smallh");
                }
            };
        }

        /**
         * Success handler that runs two things in parallel, the honey_en_$ effect and the 1_match
         * animation, with one completion callback each.
         */
        private Action firstMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The resume delay is 0.6333333F here, against 0.5 s in JarMatchStage.
                    HScene20World.this.delayRun(() -> e.resumeBoneSlots(), 0.6333333F);
                    HScene20World.this.playEffectNamed("honey_en_$")
                        .setTask(() -> this.onHoneyEnd());
                    // The bone offset is applied before 1_match starts, as in JarMatchStage with
                    // 2_match.
                    HScene20World.this.scene1Entity.applyBoneOffsetByName("1_match", e.getBoneName(), 0, e.getPosition());
                    HScene20World.this.scene1Entity
                        .setAnimation("1_match")
                        .setTask(() -> this.onMatchEnd());
                    // Like JarMatchStage, this needs bubbleTouchAction to have assigned
                    // activeAction before any drop.
                    if (BottleMatchStage.this.activeAction.isRunning()) {
                        BottleMatchStage.this.activeAction.stopAnimation();
                    }
                }

                // Each of the two finished parts contributes half.
                private void onHoneyEnd() {
                    this.setDelay(0.5F);
                }

                private void onMatchEnd() {
                    this.setDelay(0.5F);
                }
            };
        }

        /**
         * Fail handler: it plays a hint line and wobbles the dropped slot, and only the wobble's
         * completion ends this action.
         */
        private Action wrongMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The talk action is not chained, so the length of the voice line does not
                    // hold the stage.
                    HScene20World.this.yangYangEntity.talk("h_scene20_game1_honeydewmelon_yangyang");
                    RotationWobble.wobble(e)
                        .setTask(() -> this.onGemEnd());
                    if (BottleMatchStage.this.activeAction.isRunning()) {
                        BottleMatchStage.this.activeAction.stopAnimation();
                    }
                }

                private void onGemEnd() {
                    this.stop();
                }
            };
        }

        private Action touchUpAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Release resumes slots at once and plays the touch_up counterpart on the same
                    // track, so tag 1 plays 1_touch_up on track 11.
                    c.resumeBoneSlots();
                    int index = (int)c.getTag();
                    HScene20World.this.scene1Entity.setTrackAnimation(index + 10, index + "_touch_up");
                }
            };
        }

        private Action goodAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The 2good sound and the h_scene20_4_smallh voice start together, and the
                    // action stops when the voice's task fires.
                    HScene20World.this.createSoundNamed("2good");
                    HScene20World.this.playTalkAudio(
                            HScene20World.this.fairyShEntity,
                            "h_scene20_4_smallh"
                        )
                        .setTask(() -> this.onGoodEnd());
                }

                private void onGoodEnd() {
                    this.stop();
                }
            };
        }

        @Override
        public void setupStage() {
            // This title stays open through both drag games until JarMatchStage's endAction calls
            // endTitle.
            HScene20World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            HScene20World.this.playTalkAudio(HScene20World.this.fairyShEntity, "h_scene20_2_smallh");
            this.setIdleActionSupplier(this::yangYangHintAction);
            BoneSlotEntity control1 = HScene20World.this.scene1Entity.getBoneSlot("1_control");
            control1.setTag(1);
            this.setSingleEntity(control1);
            // The same 2_control slot and tag 2 come back as the only target of JarMatchStage.
            BoneSlotEntity control2 = HScene20World.this.scene1Entity.getBoneSlot("2_control");
            control2.setTag(2);
            this.setSingleExtraEntity(control2);
            this.setTouchMode(TouchMode.Drag);
            this.setPressAction(this::touchDownAction);
            this.setStartActionSupplier(this::bubbleTouchAction);
            this.setSuccessAction(this::firstMatchAction);
            this.setFailAction(this::wrongMatchAction);
            this.setEntityEndAction(this::touchUpAction);
            this.setCompleteActionSupplier(this::goodAction);
        }
    }

    /**
     * Speech stage listening for honey: the intro line starts it, asr_in plays on prepare,
     * asr_finish plays on fire, and the title closes on finish.
     */
    private class YangYangIntroStage extends SpeechShootStage {
        private Action yangYangIntroAction() {
            return HScene20World.this.yangYangEntity
                .talk("h_scene20_8a_yangyang");
        }

        private Action asrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    HScene20World.this.createSoundNamed("asr_in");
                }
            };
        }

        /**
         * Fire action: it starts the same asr_finish animation name on asr_effect, scene_1 and the
         * yy wrapper at once, with a separate completion callback for each.
         */
        private Action asrFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3)HScene20World.this.getEntity("asr_effect"))
                        .setAnimation("asr_finish")
                        .setTask(() -> this.onAsrEffectEnd());
                    HScene20World.this.scene1Entity
                        .setAnimation("asr_finish")
                        .setTask(() -> this.onScene1End());
                    HScene20World.this.yangYangEntity
                        .setAnimation("asr_finish")
                        .setTask(() -> this.onYangYangEnd());
                }

                // Each of the three finished animations contributes a third.
                private void onAsrEffectEnd() {
                    this.setDelay(0.33333334F);
                }

                private void onScene1End() {
                    this.setDelay(0.33333334F);
                }

                private void onYangYangEnd() {
                    this.setDelay(0.33333334F);
                }
            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Closes the title that preConfigure opens with showTitleAndSpeak.
                    HScene20World.this.endTitle();
                }
            };
        }

        @Override
        public void preConfigure() {
            // The stage's animation entity is looked up under the key asr.
            this.setAnimation((SpineAnimationEntity3)HScene20World.this.getEntity("asr"));
            // A single keyword, honey, is passed to setKeywords.
            this.setKeywords("honey");
            HScene20World.this.showTitleAndSpeak(ObtenoWordBank.naturalObtenoHTitle);
            this.setStartAction(this::yangYangIntroAction);
            this.setPrepareAction(this::asrInAction);
            this.setFireAction(this::asrFinishAction);
            this.setFinishAction(this::endAction);
        }
    }
}
