/*
 * Runs one scene as a fixed chain of four named cutscenes with three inner stages between them: a
 * speech stage, a picture-match find stage and a letter-find stage. onPrepare looks up the scene,
 * fairy and "yy" spine entities, gives them regions and slot keywords, and swaps "yy" for a
 * YangYangEntity wrapper. start resets to "cutscene_1" and loops two water sounds, and
 * markGameStarted queues the chain. The inner classes read sceneAnimation and yangYangEntity, so
 * they depend on onPrepare having run. Each answer action is timed and ends or pauses only when an
 * animation task it started fires.
 */
package com.obmebex.ai.obteno.game.f.scene29;

import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class FScene29World extends BaseSceneWorld<FScene29Game, FScene29Asset> {

    /**
     * Shared by all three inner stages: they find bone slots on it and play track animations on
     * it, so it stays null until onPrepare runs.
     */
    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyBf;
    private SpineAnimationEntity3 fairySf;
    private YangYangEntity yangYangEntity;

    public FScene29World(FScene29Asset data) {
        super(data);
    }

    private void playCutsceneSequence() {
        // The stages are passed in this order, so each game sits between the cutscene before it
        // and the one after; moving an entry changes which cutscene frames which game.
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),
                new AsrIntroStage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new PictureMatchStage(),
                new FluentSpineStage()
                        .withName("cutscene_3"),
                new LetterFindStage(),
                new FluentSpineStage()
                        .withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
        // ClassCastException during preparation.
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        sceneAnimation.setRegion("water_back", asset.getTextureRegion("water_back"));
        sceneAnimation.setRegion("sky", asset.getTextureRegion("sky"));
        sceneAnimation.setSlotKeyword(11, "idle_1");
        sceneAnimation.setSlotKeyword(12, "idle_2");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        fairyBf = (SpineAnimationEntity3) getEntity("fairy_bf");
        fairyBf.setSlotKeyword(0, "idle");

        fairySf = (SpineAnimationEntity3) getEntity("fairy_sf");
        fairySf.setSlotKeyword(0, "idle");

        // getEntity("yy") is called twice, so both calls must return the same entity for
        // replaceEntity to swap out the one that was wrapped.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The scene is reset to the first cutscene's animation before the sequence starts, so the
        // opening frame matches "cutscene_1".
        resetAnimation("cutscene_1");
        // Both water sounds loop, but the speech stage fades only "bg_idle_water", which it looks
        // up again by name.
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_water_7").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // 依次开始各段过场动画与游戏环节
        playCutsceneSequence();
    }

    private class PictureMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.ferryObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(fairyBf, "f_scene29_6_bigf");

            // Passes null as the hint provider, so idle prompting here comes from
            // createHintAction.
            setHintProvider(null);

            setIdleActionSupplier(this::createHintAction);

            // Slot 1 of the "$_control" matches is the one correct answer and every other match is
            // a distractor; fewer than two matches makes get(1) throw IndexOutOfBoundsException.
            List<BoneSlotEntity> entities = sceneAnimation.findBoneSlots("$_control");
            setSingleEntity(entities.get(1));
            setExtraEntities(ListUtils.without(entities, entities.get(1)));

            setSuccessAction((entity) -> createMatchAnswer(entity));
            setFailAction((entity) -> createFailAnswer(entity));

            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createHintAction() {
            return yangYangEntity.talk("f_scene29_7_yangyang");
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        private Action createMatchAnswer(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must hold an Integer, or the cast throws. It chooses both the track
                    // and the animation name: tag 2 plays "2_match" on track 2.
                    int index = (int) entity.getTag();
                    sceneAnimation.setTrackAnimation(index, index + "_match")
                            .setTask(this::finishMatch);
                }

                // Stopping in the animation task makes the action last exactly as long as the
                // match animation.
                private void finishMatch() {
                    stop();
                }
            };
        }

        private Action createFailAnswer(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (int) entity.getTag();
                    // Only tags 1 and 3 have a spoken reason; any other wrong slot plays just its
                    // "_fail" animation.
                    if (index == 1) {
                        yangYangEntity.talk("f_scene29_game1_bicycle_yangyang");
                    } else if (index == 3) {
                        yangYangEntity.talk("f_scene29_game1_balloon_yangyang");
                    }

                    sceneAnimation.setTrackAnimation(index, index + "_fail")
                            .setTask(this::finishFail);
                }

                private void finishFail() {
                    stop();
                }
            };
        }
    }

    private class LetterFindStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterFfTitle);
            playTalkAudio(fairyBf, "f_scene29_12_bigf");

            setIdleActionSupplier(this::createHintAction);

            // The "right_$" list is both the target set and the list the success action counts
            // against to detect the last letter.
            List<BoneSlotEntity> entities = sceneAnimation.findBoneSlots("right_$");
            setEntities(entities);
            setExtraEntities(sceneAnimation.findBoneSlots("wrong_$"));

            setSuccessAction((entity) -> createRightAnswer(entities, entity));
            setFailAction((entity) -> createWrongAnswer(entity));

            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createHintAction() {
            return yangYangEntity.talk("f_scene29_14_yangyang");
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        private Action createRightAnswer(List<BoneSlotEntity> list, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The fade time is cut to three decimals: 0.8 * 0.333 * 1000 = 266.4, cast to
                    // 266, then divided by 1000 to give 0.266 s.
                    entity.withAlpha(0.0f)
                            .tweenAlpha(1.0f, (int) (0.8f * 0.333f * 1000) / 1000.0f)
                            .setTask(this::finishClickDelay);
                    SpineEffectFactory.playSpineEffect(LetterFindStage.this.getJadeWorld(), "vfx_click_right", entity.getPosition());
                    // The last-letter check waits until the "f_$" effect's task fires, not the
                    // fade.
                    playEffectNamed("f_$")
                            .setTask(() -> advanceIfLast(list));
                }

                private void finishClickDelay() {
                    setDelay(0.5f);
                }

                private void advanceIfLast(List<BoneSlotEntity> list) {
                    // Fires when the matched count is one below the number of right slots. With 5
                    // right slots, for example, the line plays at a count of 4.
                    if (LetterFindStage.this.getMatchedCount() == list.size() - 1) {
                        yangYangEntity.talk("f_scene29_game2_last_yangyang");
                    }

                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAnswer(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The slot's alpha moves through the values 1, 1, 0 with step times 0.2, 0.166
                    // and 0.333, so it shows briefly and then hides again; the action stops when
                    // this timeline's task fires.
                    entity.withAlpha(0.0f)
                            .createTimeline(400, new float[] {1.0f, 1.0f, 0.0f},
                                    new float[] {0.2f, 0.166f, 0.333f})
                            .setTask(this::finishWrongDelay);
                    SpineEffectFactory.playSpineEffect(LetterFindStage.this.getJadeWorld(), "vfx_click_wrong", entity.getPosition());
                }

                private void finishWrongDelay() {
                    stop();
                }
            };
        }
    }

    private class AsrIntroStage extends SpeechShootStage {
        @Override
        public void preConfigure() {
            showTitleAndSpeak(ObtenoWordBank.naturalObtenoFTitle);
            setStartAction(this::createIntroHint);
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            // "ferry" is the one keyword given to the speech stage.
            setKeywords("ferry");
            setPrepareAction(this::createWaterIn);
            setFireAction(this::createAsrFinish);
            setFinishAction(this::createWaterOut);
        }

        private Action createIntroHint() {
            return yangYangEntity.talk("f_scene29_4_yangyang");
        }

        private Action createWaterIn() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The cast assumes the looping sound's audible is ManagedMusic. It ducks the
                    // water to 0 over 0.5 s during speech, and createWaterOut brings it back to
                    // 1.0.
                    ManagedMusic music = (ManagedMusic) findSoundByName("bg_idle_water").getAudible();
                    music.fadeTo(0.0f, 0.5f, asActionRoot());

                    createSoundNamed("asr_in");
                }
            };
        }

        private Action createAsrFinish() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Two animations each set a 0.5 s delay when they finish, one on the scene and
                    // one on the "asr_effect" entity.
                    sceneAnimation.setAnimation("asr_finish")
                            .setTask(this::finishAsrSound);
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish")
                            .setTask(this::finishAsrEffect);
                }

                private void finishAsrSound() {
                    setDelay(0.5f);
                }

                private void finishAsrEffect() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWaterOut() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ManagedMusic music = (ManagedMusic) findSoundByName("bg_idle_water").getAudible();
                    music.fadeTo(1.0f, 0.5f, asActionRoot());
                    // The title was shown in preConfigure, so it is closed only after the water
                    // volume is restored.
                    endTitle();
                }
            };
        }
    }
}
