/*
 * Runs scene 14, where the player taps one bone slot to reveal the digits 2 through 6 in turn.
 * start plays cutscene_1, then five NumberQuestionStage instances, one per number, then
 * cutscene_2. Every stage uses the same "1_control" slot of scene_2. Each press plays the next
 * wood-tap sound from a shuffle bag, success swaps the "1_number" attachment to that stage's
 * question image and speaks its number, and completion returns the slot to the world. The stage
 * for 2 also starts the guide sequence, and the stage for 6 ends the title.
 */
package com.obmebex.ai.obteno.game.x.scene14;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class XScene14World extends BaseSceneWorld<XScene14Game, XScene14Asset> {

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Shuffle bag of the four touch_down_wood effect names; onPrepare fills it, and each press
     * takes its sound from next().
     */
    private ShuffleBag<String> woodSounds;

    public XScene14World(XScene14Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new NumberQuestionStage(2),
            new NumberQuestionStage(3),
            new NumberQuestionStage(4),
            new NumberQuestionStage(5),
            new NumberQuestionStage(6),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * One tap question per number: the number selects the attachment "question_n" + number and the
     * voice number + "_en2_$", and stages 2 and 6 add the opening and closing steps.
     */
    private class NumberQuestionStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int number;

        public NumberQuestionStage(int number) {
            this.number = number;
        }

        @Override
        public void setupStage() {
            // Only the first stage, number 2, schedules the guide sequence and plays the opening
            // line, so stages 3 to 6 don't repeat them.
            if (number == 2) {
                XScene14World.this.scheduleGuideSequence(
                    ObtenoWordBank.sixObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle
                );
                XScene14World.this.playEffectNamed("x_scene14_5_yangyang");
            }
            setIdleActionSupplier(() -> createYangyangVoiceAction());
            // Every stage fetches the same bone slot, so all five questions share one tap target.
            BoneSlotEntity boneSlot = scene2Entity.getBoneSlot("1_control");
            setSingleEntity(boneSlot);
            setPressAction((t, pos) -> createWoodSoundAction(t, pos));
            setSuccessAction(t -> createQuestionAction(t));
            setCompleteActionSupplier(() -> createCleanupAction(boneSlot));
        }

        private Action createYangyangVoiceAction() {
            return XScene14World.this.playEffectNamed("x_scene14_6_yangyang");
        }

        private Action createWoodSoundAction(BoneSlotEntity t, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    XScene14World.this.createSoundNamed(woodSounds.next());
                }
            };
        }

        private Action createQuestionAction(BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2Entity.setAttachment("1_number", "question_n" + number);
                    // For 6 the action stops only when the voice's task runs, so the last question
                    // waits for the spoken word; for other numbers it stops right after starting
                    // the voice.
                    if (number == 6) {
                        XScene14World.this.playEffectNamed(number + "_en2_$").setTask(() -> {
                            stopAction();
                        });
                    } else {
                        XScene14World.this.playEffectNamed(number + "_en2_$");
                        stop();
                    }
                }

                private void stopAction() {
                    stop();
                }
            };
        }

        private Action createCleanupAction(BoneSlotEntity boneSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hands the slot back to the world after every stage; only the stage for 6
                    // also ends the title.
                    XScene14World.this.addEntity(boneSlot);
                    if (number == 6) {
                        XScene14World.this.endTitle();
                    }
                }
            };
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2Entity.setSlotKeyword(1, "idle_1");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        // The names match the touch_down_wood entries in EffectInfo.
        woodSounds = new ShuffleBag<String>(new String[]{
            "touch_down_wood_1",
            "touch_down_wood_5",
            "touch_down_wood_6",
            "touch_down_wood_7"
        });
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the background loop starts and the stages are queued.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
