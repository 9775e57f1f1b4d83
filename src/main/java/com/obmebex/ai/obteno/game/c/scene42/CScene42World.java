/*
 * Runs one scene as a chain of twelve stages, four named Spine cutscenes and eight mini-game
 * stages, all of which animate the same scene_1 Spine entity. onPrepare binds the Spine entities,
 * puts textures on them and wraps the yy entity; start resets the first cutscene; markGameStarted
 * builds the stage list. Each game stage only registers action factories with its base class when
 * it sets up, and reads scene_1 through getScene1 at that point. The actions these factories build
 * suspend or resume the dragged slot's bones, hide and show shadow slots, play effects and sounds,
 * and set scene_1 animations whose end stops the action.
 */
package com.obmebex.ai.obteno.game.c.scene42;

import com.badlogic.gdx.math.Vector2;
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
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

/**
 * Field values come from onPrepare, so each field is null until onPrepare has run.
 */
public class CScene42World extends BaseSceneWorld<CScene42Game, CScene42Asset> {

    private SpineAnimationEntity3 sceneBg;
    /**
     * The scene_1 entity that every game stage reads through getScene1, both when it registers its
     * slots and inside its actions; a null here would fail there.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairy;
    /**
     * The wrapper that takes the raw yy entity's place in the world.
     */
    private YangYangEntity yangYang;

    public CScene42World(CScene42Asset asset) {
        super(asset);
    }

    /**
     * Passes the twelve stages in this order: cutscene_1, Games 1 to 3, cutscene_2, Games 4 to 7,
     * cutscene_3, Game 8, cutscene_4. Game3Stage applies a bone offset on the animation named
     * cutscene_2 and is listed right before the stage of that name. The stages are fresh
     * instances, and each one's setup reads scene1.
     */
    private void buildSequence() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Game1Stage(),
                new Game2Stage(),
                new Game3Stage(),
                new FluentSpineStage().withName("cutscene_2"),
                new Game4Stage(),
                new Game5Stage(),
                new Game6Stage(),
                new Game7Stage(),
                new FluentSpineStage().withName("cutscene_3"),
                new Game8Stage(),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast to SpineAnimationEntity3, so an entity of another type under one of
        // these names throws ClassCastException here.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The asset's region bg1 goes onto the background's bg1 region, and bg2 onto scene_1's bg2
        // region below.
        sceneBg.setRegion("bg1", asset.getTextureRegion("bg1"));
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg2", asset.getTextureRegion("bg2"));
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");
        // getEntity("yy") is called twice, once to build the wrapper and once to name the entity
        // being replaced, so both calls must return the same entity for the replacement to remove
        // the one that was wrapped.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        // word_card_candle starts hidden, and no code in this class shows it again.
        getEntity("word_card_candle").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Only the cutscene_1 animation is reset here; the stage that carries that name is created
        // later, in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The whole stage sequence is created here, after the base call, not in start or
        // onPrepare.
        buildSequence();
    }

    // 游戏 1
    private class Game1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Registered with setPrimaryAction. It builds no wrapper and hands back whatever
         * playEffectNamed returns, so the effect call runs each time this factory is invoked.
         */
        private Action createStartAction() {
            return playEffectNamed("c_scene42_4_yangyang");
        }

        /**
         * Suspends the dragged slot's bones and hides its shadow. The shadow name comes from the
         * slot name: pot_control becomes pot_shadow. String.replace swaps every _control in the
         * name, and a name without it is left unchanged, so the lookup would then return the
         * control slot itself.
         */
        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_4");
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), false);
                }
            };
        }

        /**
         * Used as the begin action. Game 1 starts background music here, where Games 2 to 5 play a
         * game_N_start animation instead.
         */
        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_88");
                }
            };
        }

        /**
         * Resumes the slot's bones, then applies an offset for the slot's bone on game_1_match
         * using the slot's current position. This happens before that animation is set, so the
         * offset is in place when it starts.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    getScene1().applyBoneOffsetByName("game_1_match", slot.getBoneName(), 0, slot.getPosition());
                    // The timed action ends only when the animation's task calls onFinished, so it
                    // lasts as long as game_1_match.
                    getScene1().setAnimation("game_1_match").setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Plays a wrong effect and sound and wobbles the dragged piece; stop runs from the
         * wobble's task, so the action lasts as long as the wobble.
         */
        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_scene42_game1_wrong$_yangyang");
                    createSoundNamed("wrong_answer_13");
                    app.tween3.RotationWobble.wobble(entity).setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Inverse of createTouchDownAction: it resumes the slot's bones and shows the same derived
         * _shadow slot, so a press followed by this leaves the shadow visible again.
         */
        private Action createShadowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String named = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                }
            };
        }

        /**
         * The setters receive method references, so no action is built until the base stage
         * invokes them. The pot pairing is single: SingleMatcher links pot_control to pot_target
         * only.
         */
        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            playEffectNamed("c_scene42_3_z");
            setPrimaryAction(this::createStartAction);
            BoneSlotEntity control = getScene1().getBoneSlot("pot_control");
            BoneSlotEntity target = getScene1().getBoneSlot("pot_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createBgmAction);
            // No match action is registered; the responses to a pairing come from the pair and
            // pair-finish factories set next.
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createShadowAction);
        }

    }

    // 游戏 2
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return playEffectNamed("c_scene42_6_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_4");
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), false);
                }
            };
        }

        /**
         * Begin action: plays game_2_start on scene_1 and stops when that animation ends.
         */
        private Action createReadyAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().setAnimation("game_2_start").setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Three things overlap, all timed from execute: game_2_match starts at once after its
         * offset is applied, the bones resume after 0.33333334, and the right effect starts after
         * 0.6666667, so the resume always comes before the effect.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    delayRun(() -> slot.resumeBoneSlots(), 0.33333334f);
                    delayRun(this::playRightEffect, 0.6666667f);
                    getScene1().applyBoneOffsetByName("game_2_match", slot.getBoneName(), 0, slot.getPosition());
                    getScene1().setAnimation("game_2_match").setTask(this::afterMatchAnimation);
                }

                // Neither completion callback calls stop() as the other timed actions here do;
                // each sets a 0.5 delay on this action, once after game_2_match and once after the
                // right effect.
                private void afterMatchAnimation() {
                    setDelay(0.5f);
                }

                private void playRightEffect() {
                    playEffectNamed("c_scene42_game2_right1_z").setTask(this::afterRightEffect);
                }

                private void afterRightEffect() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Same as Game 1's wrong action apart from the effect name.
         */
        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_scene42_game2_wrong$_yangyang");
                    createSoundNamed("wrong_answer_13");
                    app.tween3.RotationWobble.wobble(entity).setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createShadowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String named = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                }
            };
        }

        /**
         * Only calls endTitle. Game 2 shows no title of its own; the only earlier
         * showTitleAndSpeak in the sequence is Game 1's.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Same shape as Game 1, using bowl_control and bowl_target, with a game_2_start begin
         * action. The factory named for finishing is registered through setIntroAction.
         */
        @Override
        public void startLevel() {
            playEffectNamed("c_scene42_5_z");
            setPrimaryAction(this::createStartAction);
            BoneSlotEntity control = getScene1().getBoneSlot("bowl_control");
            BoneSlotEntity target = getScene1().getBoneSlot("bowl_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createReadyAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createShadowAction);
            setIntroAction(this::createFinishAction);
        }

    }

    // 游戏 3
    private class Game3Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return playEffectNamed("c_scene42_8_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_metal");
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), false);
                }
            };
        }

        private Action createReadyAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().setAnimation("game_3_start").setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * An InstantFunctionAction, so it does not wait for any animation. It resumes the piece,
         * plays the right effect, and applies an offset for the piece's bone on the animation
         * named cutscene_2 without setting that animation here.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    playEffectNamed("c_scene42_game3_right1_all");
                    getScene1().applyBoneOffsetByName("cutscene_2", slot.getBoneName(), 0, slot.getPosition());
                    // bowl_shadow is shown 7 after execute whichever color matched; the name is
                    // fixed, not derived from the slot. The delayed call is set up from this
                    // action, which has already completed by then.
                    delayRun(this::showBowlShadow, 7f);
                }

                private void showBowlShadow() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName("bowl_shadow"), true);
                }
            };
        }

        /**
         * Called as createWrongAction(control, from, to), so entity is the stage's correct piece
         * and control is the piece passed in as from. When from is the correct piece, the fail
         * effect plays; when it is one of the extra pieces, the wrong effect plays. Either way the
         * sound plays and the from piece wobbles, and the action stops when the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (control == entity) {
                        playEffectNamed("c_scene42_game3_fail$_yangyang");
                    } else {
                        playEffectNamed("c_scene42_game3_wrong$_yangyang");
                    }
                    createSoundNamed("wrong_answer_5");
                    app.tween3.RotationWobble.wobble(control).setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createShadowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String named = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * entities holds the slots findBoneSlots returns for color_$_control. The first one is
         * taken as the correct piece, so the order of that list decides which color pairs with
         * color_target, and an empty list makes get(0) throw IndexOutOfBoundsException.
         */
        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeColorsTitle);
            playEffectNamed("c_scene42_7_z");
            setPrimaryAction(this::createStartAction);
            List<BoneSlotEntity> entities = getScene1().findBoneSlots("color_$_control");
            BoneSlotEntity control = entities.get(0);
            BoneSlotEntity target = getScene1().getBoneSlot("color_target");
            setSingleEntity(control, new SingleMatcher(target));
            // The remaining color slots are registered as extra entities. ListUtils.without
            // receives the list and the chosen control to leave out.
            setExtraEntities(ListUtils.without(entities, control));
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createReadyAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            // A lambda instead of a method reference: it captures control so that the wrong action
            // can tell the correct piece from the extras.
            setPairFinishAction((from, to) -> createWrongAction(control, from, to));
            setLeaveAction(this::createShadowAction);
            setIntroAction(this::createFinishAction);
        }

    }

    // 游戏 4
    private class Game4Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createStartAction() {
            return playEffectNamed("c_scene42_11_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_8");
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), false);
                }
            };
        }

        private Action createReadyAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().setAnimation("game_4_start").setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * Resumes the bones, offsets the entity's bone on game_4_match and plays that animation. A
         * track event named response during the animation starts the 7_en2_$ effect, and the ends
         * of the animation and of the effect each set a 0.5 delay on this action. Other event
         * names are ignored, and a null name would throw NullPointerException from equals.
         */
        private Action createResponseAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    getScene1().applyBoneOffsetByName("game_4_match", entity.getBoneName(), 0, entity.getPosition());
                    getScene1().setAnimation("game_4_match").setValueCallback(this::onTrackEvent).setTask(this::afterTrack);
                }

                private void afterTrack() {
                    setDelay(0.5f);
                }

                private void onTrackEvent(String name) {
                    if (name.equals("response")) {
                        playEffectNamed("7_en2_$").setTask(this::afterResponse);
                    }
                }

                private void afterResponse() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_scene42_game4_wrong$_yangyang");
                    createSoundNamed("wrong_answer_5");
                    app.tween3.RotationWobble.wobble(entity).setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createShadowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String named = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                }
            };
        }

        /**
         * Sets game_4_finish and calls endTitle in the same step, so the title shown in setupStage
         * ends as the animation starts, not after it. The action itself stops only when
         * game_4_finish ends.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().setAnimation("game_4_finish").setTask(this::onFinished);
                    endTitle();
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * entities.get(6) is the one correct slot among those found for $_control, so the list
         * needs at least seven entries and its order fixes the answer; the rest become extras.
         * This base class uses its own setter names, and the touch mode is set to Drag.
         */
        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterRTitle);
            playEffectNamed("c_scene42_10_z");
            setIdleActionSupplier(this::createStartAction);
            List<BoneSlotEntity> entities = getScene1().findBoneSlots("$_control");
            setSingleEntity(entities.get(6));
            setExtraEntities(ListUtils.without(entities, entities.get(6)));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setStartActionSupplier(this::createReadyAction);
            setSuccessAction(this::createResponseAction);
            setFailAction(this::createWrongAction);
            setEntityStartAction(this::createShadowAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

    }

    // 游戏 5
    private class Game5Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return playEffectNamed("c_scene42_13_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), false);
                }
            };
        }

        private Action createReadyAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().setAnimation("game_5_start").setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        /**
         * The bones stay suspended through game_5_match and are resumed only in onMatchFinished,
         * just before stop. Games 6 and 7 do the same; Games 1 and 3 resume at once and Game 2
         * after a delay.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().applyBoneOffsetByName("game_5_match", slot.getBoneName(), 0, slot.getPosition());
                    getScene1().setAnimation("game_5_match").setTask(this::onMatchFinished);
                }
                private void onMatchFinished() {
                    slot.resumeBoneSlots();
                    stop();
                }
            };
        }

        /**
         * Plays only the wrong effect, with no sound or wobble, and completes at once.
         */
        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_scene42_game5_wrong$_yangyang");
                }
            };
        }

        /**
         * Shows the derived shadow but, unlike the leave actions of Games 1 to 3 and 7, does not
         * call resumeBoneSlots on the entity.
         */
        private Action createShadowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String named = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                }
            };
        }

        /**
         * Pairs wick_control with wick_target, with a game_5_start begin action and the same
         * single-match setup as Game 1.
         */
        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            playEffectNamed("c_scene42_12_z");
            setPrimaryAction(this::createStartAction);
            BoneSlotEntity control = getScene1().getBoneSlot("wick_control");
            BoneSlotEntity target = getScene1().getBoneSlot("wick_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction(this::createTouchDownAction);
            setBeginAction(this::createReadyAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createShadowAction);
        }

    }

    // 游戏 6
    private class Game6Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return playEffectNamed("c_scene42_15_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), false);
                }
            };
        }

        /**
         * Same order as Game 5: offset and play game_6_match, then resume the bones and stop when
         * the animation ends.
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().applyBoneOffsetByName("game_6_match", slot.getBoneName(), 0, slot.getPosition());
                    getScene1().setAnimation("game_6_match").setTask(this::onMatchFinished);
                }
                private void onMatchFinished() {
                    slot.resumeBoneSlots();
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_scene42_game6_wrong$_yangyang");
                }
            };
        }

        private Action createShadowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    String named = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                }
            };
        }

        /**
         * Pairs stick_control with stick_target. setBeginAction is not called here, so this stage
         * registers no start animation.
         */
        @Override
        public void startLevel() {
            playEffectNamed("c_scene42_14_z");
            setPrimaryAction(this::createStartAction);
            BoneSlotEntity control = getScene1().getBoneSlot("stick_control");
            BoneSlotEntity target = getScene1().getBoneSlot("stick_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction(this::createTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createShadowAction);
        }

    }

    // 游戏 7
    private class Game7Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createStartAction() {
            return playEffectNamed("c_scene42_17_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_4");
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), false);
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().applyBoneOffsetByName("game_7_match", slot.getBoneName(), 0, slot.getPosition());
                    getScene1().setAnimation("game_7_match").setTask(this::onMatchFinished);
                }
                // Besides resuming the bones, this shows the derived shadow slot once the match
                // animation ends, the same step createShadowAction takes, so the shadow is visible
                // when the action stops.
                private void onMatchFinished() {
                    slot.resumeBoneSlots();
                    String named = slot.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_scene42_game7_wrong$_yangyang");
                }
            };
        }

        private Action createShadowAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    String named = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1().findSlotByName(named), true);
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("c_scene42_16_z");
            setPrimaryAction(this::createStartAction);
            // bowl_control is paired with mold_target here, not with bowl_target as in Game 2.
            // mold_target is also Game 8's single entity.
            BoneSlotEntity control = getScene1().getBoneSlot("bowl_control");
            BoneSlotEntity target = getScene1().getBoneSlot("mold_target");
            setSingleEntity(control, new SingleMatcher(target));
            setPressAction(this::createTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createShadowAction);
        }

    }

    // 游戏 8
    private class Game8Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createStartAction() {
            return playEffectNamed("c_scene42_20_yangyang");
        }

        /**
         * Plays game_8_match on scene_1 and stops when it ends; the entity passed in is not read.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    getScene1().setAnimation("game_8_match").setTask(this::onFinished);
                }
                private void onFinished() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The qualified this sends the call to the enclosing world even if the stage
                    // has a fadeOut of its own. The fade lasts 3, and endTitle runs right after
                    // the fade starts.
                    CScene42World.this.fadeOut(3f);
                    endTitle();
                }
            };
        }

        /**
         * Registers no press action, touch mode, start action or fail action. mold_target, the
         * slot Game 7 pairs into, is the only entity.
         */
        @Override
        public void setupStage() {
            playEffectNamed("c_scene42_19_z");
            setIdleActionSupplier(this::createStartAction);
            setSingleEntity(getScene1().getBoneSlot("mold_target"));
            setSuccessAction(this::createMatchAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

    }

    /**
     * Stages reach scene1 through this accessor; it returns null until onPrepare has run.
     */
    private SpineAnimationEntity3 getScene1() {
        return scene1;
    }

}
