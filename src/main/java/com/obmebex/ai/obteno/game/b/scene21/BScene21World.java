/*
 * Runs scene 21. onPrepare first pulls the spine entities into fields, and start then queues two
 * cutscenes, a find stage on the paper skeleton, and a closing cutscene. The find stage's
 * callbacks read those fields, so onPrepare must run before any stage starts. Slots on the paper
 * named right_ are the targets and wrong_ slots are extras. A right tap plays a sound, a spine
 * effect and a fade-in, and a wrong tap plays the wrong-click sound and effect. The
 * YangYangEntity's talk serves both as the idle hint and as a prompt when one target remains.
 */
package com.obmebex.ai.obteno.game.b.scene21;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class BScene21World extends BaseSceneWorld<BScene21Game, BScene21Asset> {

    private SpineAnimationEntity3 sceneEntity, paperEntity, policeBigBEntity, policeSmallBEntity, fairyEntity24;
    private YangYangEntity yangYangEntity;

    public BScene21World(BScene21Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // These casts hold because AssetInfo declares every key read here as SPINE.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the bg IMAGE asset into the scene skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        paperEntity = (SpineAnimationEntity3) getEntity("paper");

        policeBigBEntity = (SpineAnimationEntity3) getEntity("police_bb");
        policeBigBEntity.setSlotKeyword(0, "idle");

        policeSmallBEntity = (SpineAnimationEntity3) getEntity("police_sb");
        policeSmallBEntity.setSlotKeyword(0, "idle");

        fairyEntity24 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity24.setSlotKeyword(0, "idle");
        fairyEntity24.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls run before replaceEntity, so the wrapper gets the entity that
        // was registered before the swap.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The bubble skeleton starts hidden, and nothing in this class shows it again.
        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Runs after super.start() and before the stage list, so cutscene_1 is reset before its
        // stage begins.
        resetAnimation("cutscene_1");

        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playOpeningCutscenes() {
        // Stages are passed in this order: cutscene_1, cutscene_2, the find stage, then
        // cutscene_3.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new ClueFindStage(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * Find stage over the paper's bone slots. setupStage wires the title, the prompt voice, the
     * idle hint, the targets and the start, success, fail and complete actions.
     */
    private class ClueFindStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterBbTitle);

            // EffectInfo's bgm_v1_123 note ties the start of the background track to this voice
            // key.
            playTalkAudio(policeBigBEntity, "b_scene21_5_policebigb");

            // The supplier builds a fresh talk action on every call instead of reusing one.
            setIdleActionSupplier(() -> createYangYangAction());

            // Each right_ slot gets a hit circle before being registered. The same list goes to
            // the success action, so its size is the target count.
            List<BoneSlotEntity> allRignts = paperEntity.collectBoneSlots("right_", 1);
            allRignts.stream().forEach(e -> applyHitCircle(e));
            setEntities(allRignts);
            // wrong_ slots are registered as extra entities beside the targets.
            setExtraEntities(paperEntity.collectBoneSlots("wrong_", 1));

            // start | 音轨
            setStartActionSupplier(() -> createBgmAction());

            // success
            setSuccessAction(e -> createRightAnswerAction(allRignts, e));
            // Wrong taps get a one-shot action built for the tapped slot.
            setFailAction(e -> createWrongAnswerAction(e));

            // complete
            setCompleteActionSupplier(() -> createFinishAction());
        }

        private Action createYangYangAction() {
            return yangYangEntity.talk("b_scene21_6_yangyang");
        }

        /**
         * Sets a circle of radius 50 as the slot's shape. libGDX's Circle copies the vector's x
         * and y, so the circle stays where the slot was at setup.
         */
        private static void applyHitCircle(BoneSlotEntity e) {
            float radius = 50;
            Vector2 at = e.getPosition();
            Circle circle = new Circle(at, radius);
            e.setShape(circle);
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_123");
                }
            };
        }

        /**
         * The timed action ends only when the effect's task calls stop(), not when execute
         * returns.
         */
        private Action createRightAnswerAction(List answers, BoneSlotEntity slotEntity) {
            return new TimedFunctionAction() {
                // when only one target is left, Yang Yang announces the last one
                private void onVoiceFinished(List answers) {
                    // With five answers this is true when getMatchedCount() returns 4, which
                    // triggers the last-one line.
                    if (ClueFindStage.this.getMatchedCount() == answers.size() - 1) {
                        BScene21World.this.yangYangEntity.talk("b_scene21_game1_right1_yangyang");
                    }
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("vfx_click_right");
                    playEffectNamed("b_$").setTask(() -> {
                        onVoiceFinished(answers);
                    });
                    // The slot is snapped to alpha 0 and then tweened to fully opaque over 0.266.
                    slotEntity.withAlpha(0).tweenAlpha(1f, 0.266f);
                    SpineEffectFactory.playSpineEffect(ClueFindStage.this.getJadeWorld(), "vfx_click_right", slotEntity.getPosition());
                }
            };
        }

        /**
         * Plays the wrong sound and effect at the tapped slot and returns at once.
         */
        private Action createWrongAnswerAction(BoneSlotEntity slotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("vfx_click_wrong");
                    // The slot starts at alpha 0, and then a timeline of three alpha values with
                    // three durations drives it.
                    slotEntity.withAlpha(0).createTimeline(400, new float[]{1, 1, 0}, new float[]{0.2f, 0.166f, 0.333f});
                    SpineEffectFactory.playSpineEffect(ClueFindStage.this.getJadeWorld(), "vfx_click_wrong", slotEntity.getPosition());
                }
            };
        }

        /**
         * Runs once all targets are found: fades out over 3.0 and ends the title.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0F);
                    endTitle();
                }
            };
        }
    }
}
