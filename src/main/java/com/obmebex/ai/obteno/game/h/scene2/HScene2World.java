/*
 * Builds and runs the scene. onPrepare looks up the Spine entities registered in AssetInfo and
 * wraps yy in a YangYangEntity. start then resets cutscene_1, loops two background sounds and
 * hands the stages to startStages in this order: cutscene_1, Game1Stage, cutscene_2, Game2Stage
 * and cutscene_3. Game1Stage finds scene_1 bone slots named game_1_$_control. Game2Stage pairs
 * game_2_$_control slots with game_2_$_target slots. All stages read the entity fields set in
 * onPrepare, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.h.scene2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class HScene2World extends BaseSceneWorld<HScene2Game, HScene2Asset> {

    /**
     * These four fields are null until onPrepare assigns them, and the inner stage classes
     * dereference them directly.
     */
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity124;
    private YangYangEntity yangYangEntity;

    public HScene2World(HScene2Asset asset) {
        super(asset);
    }

    /**
     * The cutscene stages are configured by name alone. The two game stages set themselves up in
     * setupStage and startLevel.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Game1Stage(),
                new FluentSpineStage().withName("cutscene_2"),
                new Game2Stage(),
                new YangYangIdleCutscene().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Background slots 1 to 3 get keywords idle_1 to idle_3 before any stage runs.
        sceneBgEntity.setSlotKeyword(1,"idle_1");
        sceneBgEntity.setSlotKeyword(2,"idle_2");
        sceneBgEntity.setSlotKeyword(3,"idle_3");
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        fairyEntity124 = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Fairy slot 0 gets idle and slot 1 gets site_star.
        fairyEntity124.setSlotKeyword(0,"idle");
        fairyEntity124.setSlotKeyword(1,"site_star");
        // The wrapper is built from the entity registered as yy. replaceEntity receives that same
        // lookup result as the entity to swap out. The stages speak through yangYangEntity.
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
        // cutscene_1 is reset here, before playCutscenes queues the stage of that name.
        resetAnimation("cutscene_1");

        // Both background effects have mp3 paths in EffectInfo and are set to loop.
        createSoundNamed("bg_idle_wind_3").loop();
        createSoundNamed("bg_idle_bird_1").loop();

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    /**
     * Closing stage. Its prepare clears YangYang's slot 0 keyword by passing null.
     */
    private class YangYangIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            yangYangEntity.setSlotKeyword(0, null);
        }

    }
    /**
     * First game. The setters in setupStage give BaseFindEntityStage its idle hint, miss, start,
     * success and complete actions.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        private Action hintAction() {
            // Returns the talk Action itself, so the stage decides when the hint runs.
            return yangYangEntity.talk("h_scene2_3_yangyang");
        }

        private Action wrongAnswerAction(Vector2 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // VoiceInfo lists h_scene2_game1_wrong1_yangyang and wrong2 for this key
                    // pattern.
                    yangYangEntity.talk("h_scene2_game1_wrong$_yangyang");
                }
            };
        }

        private Action correctAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Slots 11 and 12 match index + 10 in matchSuccessAction. A control tagged 1
                    // clears slot 11 when found, and one tagged 2 clears slot 12.
                    scene1Entity.setSlotKeyword(11, "game_1_1_idle");
                    scene1Entity.setSlotKeyword(12, "game_1_2_idle");
                    createSoundNamed("2ok");
                }
            };
        }

        /**
         * Uses the control's tag as a track number, an animation suffix and a slot offset. For tag
         * 2: track 2 plays game_1_2_match, slot 12 loses its keyword, and the h_$ effect plays.
         */
        private Action matchSuccessAction(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void onAnimationDone() {
                    // Each completion callback sets a 0.5 second delay on this
                    // TimedFunctionAction.
                    setDelay(0.5f);
                }

                private void onSoundDone() {
                    // The fairy's h_scene2_game1_bigh_z line plays only while getMatchedCount is
                    // below 2.
                    if (Game1Stage.this.getMatchedCount() < 2) {
                        playTalkAudio(fairyEntity124, "h_scene2_game1_bigh_z");
                    }
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // Every control slot's tag must be an Integer, or this cast throws
                    // ClassCastException.
                    int index = (Integer) entity.getTag();
                    scene1Entity.setTrackAnimation(index, "game_1_" + index + "_match").setTask(() -> onAnimationDone());
                    scene1Entity.setSlotKeyword(index + 10, null);
                    playEffectNamed("h_$").setTask(() -> onSoundDone());
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Ends the title that setupStage showed with showTitleAndSpeak.
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Shows and speaks the title, then has YangYang speak h_scene2_2_yangyang. Every
            // callback below is a supplier or function, so each call builds a fresh Action.
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("h_scene2_2_yangyang");
            setIdleActionSupplier(() -> hintAction());
            setEntities(scene1Entity.findBoneSlots("game_1_$_control"));
            setMissAction((v) -> wrongAnswerAction(v));
            setStartActionSupplier(() -> correctAction());
            setSuccessAction((entity) -> matchSuccessAction(entity));
            setCompleteActionSupplier(() -> finishAction());

        }
    }

    /**
     * Second game. Controls are paired with targets through IndexedMatcher. Touch input goes
     * through BoneSlotTouchHandler(.5f) and ScaleTouchHandler(1.25f).
     */
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action hintAction() {
            return yangYangEntity.talk("h_scene2_6_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_10");
                }
            };
        }

        /**
         * Only entity1's tag and bone are used. For tag 3, game_2_3_match gets its bone offset and
         * scale set from entity1's current position and radius, then plays on track 3 at time
         * scale 1.
         */
        private Action matchAction(final BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                private void onSoundDone() {
                    setDelay(0.5f);
                }

                private void onAnimationDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("h_$").setTask(() -> onSoundDone());
                    int index = (Integer) entity1.getTag();
                    String animationName = "game_2_" + index + "_match";
                    // Type 303 tweens on entity1 are stopped before its bone values are copied
                    // into the match animation.
                    entity1.stopOwnTweensOfType(303);
                    scene1Entity.applyBoneOffsetByName(animationName, entity1.getBoneName(), 0, entity1.getPosition());
                    scene1Entity.applyBoneScaleByName(animationName, entity1.getBoneName(), 0, entity1.getRadius());
                    scene1Entity.setTrackAnimation(index, animationName).timeScale(1f).setTask(() -> onAnimationDone());
                }
            };
        }

        /**
         * Registered through setPairFinishAction. It speaks a wrong line, plays wrong_answer_5,
         * wobbles entity1 and stops once the wobble's task fires.
         */
        private Action wrongAction(BoneSlotEntity entity1, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                private void onWobbleDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // VoiceInfo lists h_scene2_game2_wrong1_yangyang and wrong2 for this key
                    // pattern.
                    yangYangEntity.talk("h_scene2_game2_wrong$_yangyang");

                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(entity1).setTask(() -> onWobbleDone());
                }
            };
        }

        /**
         * Registered through setIntroAction. endTitle runs right after game_2_finish starts, not
         * after it ends. The action stops when the animation's task fires.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {
                private void onAnimationDone() {
                    stop();
                }

                @Override
                public void execute() {
                    scene1Entity.setAnimation("game_2_finish").setTask(() -> onAnimationDone());
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            // Game2Stage is configured in startLevel, unlike Game1Stage's setupStage.
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterHhTitle);
            yangYangEntity.talk("h_scene2_5_yangyang");
            setPrimaryAction(() -> hintAction());
            List<BoneSlotEntity> slotEntitys = scene1Entity.findBoneSlots("game_2_$_control");
            List<BoneSlotEntity> allSlotEntitys = scene1Entity.findBoneSlots("game_2_$_target");

            // IndexedMatcher receives every target slot, and the control list is passed as the
            // stage's entities.
            setEntities(slotEntitys, new IndexedMatcher(allSlotEntitys));
            setPressAction((entity, v) -> touchDownAction(entity, v));
            setTouchHandlers(new BoneSlotTouchHandler<>(.5f), new ScaleTouchHandler<>(1.25f));
            // No match action is set here. The pair action does the matching animation.
            setMatchAction(null);
            setPairAction((entity1, entity2) -> matchAction(entity1, entity2));
            setPairFinishAction((entity1, entity2) -> wrongAction(entity1, entity2));
            setIntroAction(() -> finishAction());
        }
    }
}
