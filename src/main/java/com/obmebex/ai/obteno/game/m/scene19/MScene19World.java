/*
 * Runs scene 19 as a fixed chain of five stages: an opening cutscene, a find game on the book, a
 * second cutscene, a second find game and a closing cutscene. onPrepare must run first. It looks
 * up the Spine entities by their AssetInfo keys, wraps the yy entity in a YangYangEntity and fills
 * the two slot lists that the game stages read in setupStage. start resets the cutscene_1
 * animation and then queues the stages. The game stages build their feedback as actions on the
 * shared book entity, and they use each slot's Integer tag both as the track index and inside the
 * animation name.
 */
package com.obmebex.ai.obteno.game.m.scene19;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class MScene19World extends BaseSceneWorld<MScene19Game, MScene19Asset> {
    /**
     * These are set in onPrepare from the scene_bg, book, sz_fairy and shop_owner entries.
     * bookEntity is the one that both game stages animate.
     */
    private SpineAnimationEntity3 sceneBgEntity, bookEntity, fairyEntity200, shopOwnerEntity;

    private YangYangEntity yangYangEntity;

    /**
     * These hold the bone slots on the book whose names fit game_1_$_control and game_2_$_control.
     * Each stage reads index 4 as its single entity, so each list needs at least five slots; with
     * fewer, List.get throws IndexOutOfBoundsException.
     */
    private List<BoneSlotEntity> game1Slots;
    private List<BoneSlotEntity> game2Slots;

    public MScene19World(MScene19Asset asset) {
        super(asset);
    }

    /**
     * The stages are passed in play order, and three of them are named with withName. start resets
     * the animation named cutscene_1 just before calling this method.
     */
    private void startCutscenes() {
        startStages(
                new Cutscene3Stage().withName("cutscene_1"),
                new Game1Stage(),
                new Cutscene8Stage().withName("cutscene_2"),
                new Game2Stage(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    private class Cutscene3Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Registers playCutscene3Line under audio/m_scene19_3_yangyang, which matches the
            // VoiceInfo key m_scene19_3_yangyang, with the flag set to true.
            putRunnable("audio/m_scene19_3_yangyang", true, () -> playCutscene3Line());
        }

        private void playCutscene3Line() {
            // Passes two ObtenoWordBank fields as the arguments to scheduleGuideSequence.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.maskObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }
    }

    /**
     * Sets the slot at index 4 as the single entity and the other slots as extras. Starting on an
     * entity runs the match action, a failure runs the wrong action, and completion ends the
     * title. The idle action is the m_scene19_4 hint line spoken through the YangYang wrapper.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            setIdleActionSupplier(() -> yangYangGame1Action());
            setSingleEntity(game1Slots.get(4));
            // ListUtils.without leaves out the index 4 slot, so the single entity does not also
            // appear among the extras.
            setExtraEntities(ListUtils.without(game1Slots, game1Slots.get(4)));
            setEntityStartAction((entity) -> game1MatchAction(entity));
            setFailAction((entity) -> game1WrongAction(entity));
            setCompleteActionSupplier(() -> game1FinishAction());
        }

        private Action yangYangGame1Action() {
            return yangYangEntity.talk("m_scene19_4_yangyang");
        }

        /**
         * Plays the chorus line and also the match animation on the book track that the slot tag
         * numbers. For tag 2, that is track 2 running game_1_2_match. Each completion callback
         * sets a 0.5 second delay on this action.
         */
        private Action game1MatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("m_scene19_game1_right1_all")
                            .setTask(() -> onMatchFirstDone());
                    // The tag must be a non-null Integer. A null tag throws NullPointerException
                    // when unboxed, and a tag of any other type throws ClassCastException.
                    int animIndex = (Integer)(entity.getTag());
                    bookEntity.setTrackAnimation(animIndex, "game_1_" + animIndex + "_match")
                            .setTask(() -> onMatchSecondDone());
                }

                private void onMatchFirstDone() {
                    setDelay(0.5f);
                }

                private void onMatchSecondDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays a wrong line and the slot's fail animation. The action stops only when that
         * animation's task fires, so the fail animation sets how long this action lasts. For tag
         * 1, this runs game_1_1_fail on track 1.
         */
        private Action game1WrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The $ sits where VoiceInfo has the wrong1, wrong2 and wrong3 entries.
                    playEffectNamed("m_scene19_game1_wrong$_yangyang");
                    int animIndex = (Integer)(entity.getTag());
                    bookEntity.setTrackAnimation(animIndex, "game_1_" + animIndex + "_fail")
                            .setTask(() -> onWrongDone());
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        /**
         * Ends the title immediately once the stage reports completion.
         */
        private Action game1FinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    private class Cutscene8Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("audio/m_scene19_8_yangyang", true, () -> playNextCutscene());
        }

        private void playNextCutscene() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
        }
    }

    /**
     * Uses the same setup as Game1Stage but over game2Slots, with m_scene19_10 as the idle line.
     * It sets no entity start action, so only failures and completion have actions of their own.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            setIdleActionSupplier(() -> yangYangGame2Action());
            setSingleEntity(game2Slots.get(4));
            setExtraEntities(ListUtils.without(game2Slots, game2Slots.get(4)));
            setFailAction((entity) -> game2AnswerAction(entity));
            setCompleteActionSupplier(() -> game2FinishAction());
        }

        private Action yangYangGame2Action() {
            return yangYangEntity.talk("m_scene19_10_yangyang");
        }

        /**
         * Speaks the line for the chosen animal, then plays game_2_<tag>_fail on track <tag>, and
         * stops when that animation's task fires.
         */
        private Action game2AnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int animIndex = (Integer)(entity.getTag());
                    // Tags 1 to 4 map to the lion, wolf, tiger and chicken lines in that order.
                    // Any other tag plays no line but still reaches the fail animation call below.
                    switch (animIndex) {
                        case 1:
                            playEffectNamed("m_scene19_game2_lion_yangyang");
                            break;
                        case 2:
                            playEffectNamed("m_scene19_game2_wolf_yangyang");
                            break;
                        case 3:
                            playEffectNamed("m_scene19_game2_tiger_yangyang");
                            break;
                        case 4:
                            playEffectNamed("m_scene19_game2_chicken_yangyang");
                    }
                    // The tag works here exactly as in Game1Stage: tag 3 runs game_2_3_fail on
                    // track 3, and a null or non-Integer tag throws before this line.
                    bookEntity.setTrackAnimation(animIndex, "game_2_" + animIndex + "_fail")
                            .setTask(() -> onGame2FailDone());
                }

                private void onGame2FailDone() {
                    stop();
                }
            };
        }

        private Action game2FinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3)getEntity("scene_bg");
        // The bg1 image fills the scene background's bg region, while bg2 fills the book's bg
        // region below. Slot keywords 1 to 3 map to idle_1 to idle_3.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");

        bookEntity = (SpineAnimationEntity3)getEntity("book");
        bookEntity.setRegion("bg", asset.getTextureRegion("bg2"));

        fairyEntity200 = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairyEntity200.setSlotKeyword(0, "idle");
        fairyEntity200.setSlotKeyword(1, "site_star");

        shopOwnerEntity = (SpineAnimationEntity3)getEntity("shop_owner");
        shopOwnerEntity.setSlotKeyword(0, "idle");

        // The raw yy Spine entity is fetched twice: once to wrap and once as the entity that
        // replaceEntity swaps out. The game stages then speak their idle lines through this
        // wrapper's talk method.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        getEntity("bubble1").hide();

        // The slot lists are filled here, so both are ready before Game1Stage and Game2Stage call
        // setupStage after start.
        game1Slots = bookEntity.findBoneSlots("game_1_$_control");
        game2Slots = bookEntity.findBoneSlots("game_2_$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the cutscene_1 animation before the stage chain begins with the stage of that
        // name.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
