/*
 * Runs the scene with its cutscenes and mini-games. onPrepare looks up the Spine entities by their
 * asset keys, starts their idle loops and wraps the "yy" skeleton in a YangYangEntity. start then
 * hands a fixed list of stages to startStages: cutscenes interleaved with a coin-pairing game, a
 * fruit-finding game, a switch-finding game, four numbered juice rounds, a title-hiding cutscene
 * and a closing cutscene. Every inner stage reads the entity fields assigned in onPrepare, so
 * those fields must be set before any stage builds its actions. Stages register Action factories.
 * Timed actions end through animation-finish tasks that call stop or setDelay.
 */
package com.obmebex.ai.obteno.game.o.scene12;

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

public class OScene12World extends BaseSceneWorld<OScene12Game, OScene12Asset> {

    public OScene12World(OScene12Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts require these named entities to be SpineAnimationEntity3 instances; any other
        // type throws ClassCastException.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        // Replaces the skeleton's "sky" region with the texture loaded from the "sky" IMAGE entry
        // in AssetInfo.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        // Tracks 1 to 4 each loop their own idle animation, so the four layers play at the same
        // time.
        sceneEntity.setTrackAnimation(1, "idle_1").loop();
        sceneEntity.setTrackAnimation(2, "idle_2").loop();
        sceneEntity.setTrackAnimation(3, "idle_3").loop();
        sceneEntity.setTrackAnimation(4, "idle_4").loop();
        // scene_1 owns every bone slot the mini-games use (coins, fruits, the electricity switch
        // and the juice), and several of its animations are driven on numbered tracks.
        scene1Entity = (SpineAnimationEntity3) findEntityByName("scene_1");
        fairyBoEntity = (SpineAnimationEntity3) findEntityByName("fairy_bo");
        fairyBoEntity.setTrackAnimation(0, "idle").loop();
        fairySoEntity = (SpineAnimationEntity3) findEntityByName("fairy_so");
        fairySoEntity.setTrackAnimation(0, "idle").loop();
        szFairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        szFairyEntity.setTrackAnimation(0, "idle").loop();
        // Track 0 loops "idle" while track 1 loops "site_star" on top of it.
        szFairyEntity.setTrackAnimation(1, "site_star").loop();

        // wrap the spine entity of YangYang and put the wrapper in its place
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // The lookup here runs before replaceEntity does, so it still finds the raw "yy" entity
        // that is being swapped out.
        replaceEntity(findEntityByName("yy"), yangYangEntity);
        // The orange word card starts hidden.
        findEntityByName("word_card_orange").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Sets the scene to "cutscene_1" before the queue starts; the first queued stage uses the
        // same name.
        resetAnimation("cutscene_1");
        // Starts the forest background loop defined first in EffectInfo.
        createAudio("bg_idle_forest_1");
        queueCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Assigned once in onPrepare and read by the inner stage classes below.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    private void queueCutscenes() {
        // The four JuiceGameStage instances take steps 1 to 4, and their voice lines, hint, match
        // animations and finish all branch on that number. HideTitleStage is also a
        // FluentSpineStage, named "cutscene_5", and it adds a title-hiding event.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),
                new CoinGameStage(),
                new FluentSpineStage()
                        .withName("cutscene_2"),
                new FruitGameStage(),
                new FluentSpineStage()
                        .withName("cutscene_3"),
                new ElectricityGameStage(),
                new FluentSpineStage()
                        .withName("cutscene_4"),
                new JuiceGameStage(1),
                new JuiceGameStage(2),
                new JuiceGameStage(3),
                new JuiceGameStage(4),
                new HideTitleStage()
                        .withName("cutscene_5"),
                new FluentSpineStage()
                        .withName("cutscene_6")
        );

    }

    /**
     * Pairing game in which the coin bone slots of scene_1 are paired with one "coin_target" slot.
     */
    private class CoinGameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private CoinGameStage() {
        }

        @Override
        public void startLevel() {
            // Starts the purchase-game background music together with the title and YangYang's
            // line.
            playMusicNamed("bgm_v1_416");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("o_scene12_3b_yangyang");

            // The lambda builds a new talk action each time it is called, rather than reusing one
            // instance.
            setPrimaryAction(()-> createYangYangStartAction());

            List<BoneSlotEntity> coins = scene1Entity.findBoneSlots("coin_$_control");
            BoneSlotEntity target = scene1Entity.getBoneSlot("coin_target");

            // Every coin is paired against a SingleMatcher built on the single target slot.
            setEntities(coins, new SingleMatcher(target));
            setPressAction((BoneSlotEntity coin, Vector2 touchPoint) -> createCoinAction(coin, touchPoint));
            // No match action is registered; pairing is handled only by the pair action.
            setMatchAction(null);
            setPairAction((BoneSlotEntity coin, BoneSlotEntity t) -> createCoinMatchAction(coin, t));
            setPairFinishAction((BoneSlotEntity coin, BoneSlotEntity t) -> createWrongAnswerAction(coin, t));
            setLeaveAction((BoneSlotEntity coin) -> createRemoveCoinAction(coin));
            // createFinishAction, registered here as the intro action, hands the coin list and
            // target to addEntityList and addEntity and then calls endTitle.
            setIntroAction(() -> createFinishAction(coins, target));
        }

        private Action createYangYangStartAction() {
            return yangYangEntity.talk("o_scene12_4_yangyang");
        }

        private Action createCoinAction(BoneSlotEntity coin, Vector2 touchPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("coin_2");

                    // The press suspends the coin's bone slots. Both the pair path
                    // (createCoinMatchAction) and the leave path (createRemoveCoinAction) resume
                    // them, so every press ends with them resumed.
                    coin.suspendBoneSlots();
                }
            };
        }

        private Action createCoinMatchAction(BoneSlotEntity coin, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    coin.resumeBoneSlots();

                    // The tag must hold an Integer: a null tag makes the unboxing throw
                    // NullPointerException, and any other type throws ClassCastException. For
                    // example, tag 2 gives animation "game_1_2_match".
                    int coinIndex = (Integer) coin.getTag();

                    String coinAnimationName = "game_1_" + coinIndex + "_match";

                    // 修正金币动画的位置
                    scene1Entity.applyBoneOffsetByName(coinAnimationName, coin.getBoneName(), 0, coin.getPosition());

                    // The coin index doubles as the track number, so coin 2 plays on track 2; the
                    // timed action ends only when that animation's task calls stop.
                    scene1Entity.setTrackAnimation(coinIndex, coinAnimationName)
                            .setTask(()-> onMatchFinished());
                }

                private void onMatchFinished(){
                    stop();
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity coin, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    yangYangEntity.talk("o_scene12_game1_wrong$_yangyang"); }
            };
        }

        private Action createRemoveCoinAction(BoneSlotEntity coin) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    coin.resumeBoneSlots();
                }
            };
        }

        private Action createFinishAction(List<BoneSlotEntity> coins, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(coins);
                    addEntity(target);
                    endTitle();
                }
            };
        }
    }

    /**
     * Find-one game: the second fruit slot returned by the lookup is the correct answer, and the
     * others are extras that trigger the fail action.
     */
    private class FruitGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // Unlike the other games, this one opens its title through the guide sequence for the
            // orange word instead of showTitleAndSpeak.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.orangeObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            yangYangEntity.talk("o_scene12_6_yangyang");

            setIdleActionSupplier(()-> createYangYangStartAction());

            List<BoneSlotEntity> fruits = scene1Entity.findBoneSlots("fruit_$_control");
            // The lookup must return at least two slots, otherwise get(1) throws
            // IndexOutOfBoundsException.
            setSingleEntity(fruits.get(1));
            // ListUtils.without yields the fruit list minus the target, so each non-target fruit
            // becomes an extra entity.
            setExtraEntities(ListUtils.without(fruits, fruits.get(1)));

            setPressAction((BoneSlotEntity fruit, Vector2 touchPoint) -> createTouchDownAction(fruit, touchPoint));
            setSuccessAction((BoneSlotEntity fruit) -> createRightAnswerAction(fruit));
            setFailAction((BoneSlotEntity fruit) -> createFruitFailAction(fruit));
            setCompleteActionSupplier(()-> createFruitEndAction(fruits));
        }

        private Action createYangYangStartAction() {
            return yangYangEntity.talk("o_scene12_7_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity fruit, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_15");
                }
            };
        }

        private Action createRightAnswerAction(BoneSlotEntity fruit) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                }
            };
        }

        private Action createFruitFailAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Tag 1 plays the peach line and tag 3 the strawberry line, and any other tag
                    // falls through to the lemon line.
                    int regionIndex = (Integer) e.getTag();
                    if (regionIndex == 1) {
                        yangYangEntity.talk("o_scene12_game2_peach_yangyang");
                    } else if (regionIndex == 3) {
                        yangYangEntity.talk("o_scene12_game2_strawberry_yangyang");
                    } else {
                        yangYangEntity.talk("o_scene12_game2_lemon_yangyang");
                    }

                    // The fail animation runs on track tag + 10, so tag 3 plays "fruit_3_fail" on
                    // track 13; the action ends when that animation finishes.
                    scene1Entity.setTrackAnimation(regionIndex + 10, "fruit_" + regionIndex + "_fail")
                            .setTask(()-> onFailFinished());
                }

                private void onFailFinished(){
                    stop();
                }
            };
        }

        private Action createFruitEndAction(List<BoneSlotEntity> fruits) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Hands all fruits, including the target, to addEntityList, then closes the
                    // title opened by the guide sequence.
                    addEntityList(fruits);
                    endTitle();
                }
            };
        }
    }

    /**
     * Find-one game with a single target, the "electricity_control" switch. A touch that misses it
     * triggers a YangYang line, and a delayed hint animation runs unless the switch is found
     * first.
     */
    private class ElectricityGameStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // This title stays open after the stage ends; HideTitleStage's event is what closes
            // it.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("o_scene12_9_yangyang");

            setIdleActionSupplier(()-> createYangYangStartAction());

            BoneSlotEntity electricity = scene1Entity.getBoneSlot("electricity_control");
            setSingleEntity(electricity);

            setMissAction((Vector2 touchPoint) -> createYangYangWrongAction(touchPoint));
            setPressAction((BoneSlotEntity ele, Vector2 touchPoint) -> createTouchDownAction(ele, touchPoint));
            // The start action schedules the hint and keeps the handle in the field below, so the
            // success action can cancel it.
            setStartActionSupplier(()-> createElectricityHintAction());
            setSuccessAction((BoneSlotEntity ele) -> createSwitchMatchAction(ele));
            setCompleteActionSupplier(()-> createRemoveEntityAction(electricity));
        }

        private Action createYangYangStartAction() {
            return yangYangEntity.talk("o_scene12_10_yangyang");
        }

        private Action createYangYangWrongAction(Vector2 touchPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    yangYangEntity.talk("o_scene12_game3_wrong1_yangyang");
                }
            };
        }

        private Action createTouchDownAction(BoneSlotEntity ele, Vector2 touchPoint) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_15");
                }
            };
        }

        // pending hint animation, cancelled once the switch is found
        private app.timing.DelayedAction action;

        private Action createElectricityHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The hint fires 1.9 seconds after the start action runs, unless it is
                    // cancelled first.
                    action = OScene12World.this.delayRun(() -> playHint(), 1.9F);
                }

                private void playHint() {
                    scene1Entity.setAnimation("electricity_hint");
                }
            };
        }

        private Action createSwitchMatchAction(BoneSlotEntity ele) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("switch_match");
                    createSoundNamed("right_answer_1");

                    // The check skips cancel when no hint was scheduled or the handle is no longer
                    // active.
                    if (action != null && action.isActive()) {
                        action.cancel();
                    }
                }
            };
        }

        private Action createRemoveEntityAction(BoneSlotEntity electricity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Despite the method name, this calls addEntity on the switch slot.
                    addEntity(electricity);
                }
            };
        }
    }

    /**
     * One round of the juice game; step, from 1 to 4, chooses the intro line, the hint, the match
     * animations and whether the scene finishes.
     */
    private class JuiceGameStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int step;

        private JuiceGameStage(int step) {
            this.step = step;
        }

        @Override
        public void setupStage() {
            // Only the first round speaks the intro line; the idle prompt is set for every round.
            if(step == 1){
                yangYangEntity.talk("o_scene12_12_yangyang");
            }

            setIdleActionSupplier(()-> createYangYangIntroAction());

            BoneSlotEntity juice = scene1Entity.getBoneSlot("juice_control");
            setSingleEntity(juice);

            setMissAction((Vector2 touchPoint) -> createYangYangWrongAction(touchPoint));

            setPressAction((BoneSlotEntity juice2, Vector2 touchPoint) -> createTouchDownAction(juice2, touchPoint));

            setStartActionSupplier(()-> createJuiceHintAction());

            setSuccessAction((BoneSlotEntity juice2) -> createSwitchMatchAction(juice2));
            setCompleteActionSupplier(()-> createJuiceEndAction(juice));
        }

        // pending hint animation, cancelled once the juice is found
        private app.timing.DelayedAction action;

        private Action createYangYangIntroAction() {
            return yangYangEntity.talk("o_scene12_13_yangyang");
        }

        private Action createYangYangWrongAction(Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYangEntity.talk("o_scene12_game4_wrong1_yangyang");
                }
            };
        }

        private Action createTouchDownAction(BoneSlotEntity juice2, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_15");
                }
            };
        }

        private Action createJuiceHintAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The timed action ends when "game_4_start" finishes. In step 1 the juice hint
                    // is scheduled 0.5 seconds after this point.
                    scene1Entity.setAnimation("game_4_start")
                            .setTask(()-> onFinished());

                    if (JuiceGameStage.this.step == 1) {
                        action = OScene12World.this.delayRun(() -> playHint(), 0.5F);
                    }
                }

                private void playHint() {
                    scene1Entity.setAnimation("juice_hint");
                }

                private void onFinished(){
                    stop();
                }
            };
        }

        private Action createSwitchMatchAction(BoneSlotEntity juice2) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("switch_match");
                    createSoundNamed("right_answer_1");
                    // This cancels step 1's pending hint when the juice is found before the hint
                    // has fired.
                    if (action != null && action.isActive()) {
                        action.cancel();
                    }

                    // The scene animation name is built from the step, so step 3 plays
                    // "game_4_3_match" on scene_1.
                    scene1Entity.setAnimation("game_4_" + JuiceGameStage.this.step + "_match")
                            .setTask(()-> onGeneralMatched());

                    // each step also plays a match animation on one of the characters
                    switch (JuiceGameStage.this.step) {
                        case 1:
                            // Step 1 is the only round that animates two characters, YangYang and
                            // the sz_fairy, each with its own finish callback.
                            yangYangEntity.setAnimation("game_4_1_match")
                                    .setTask(()-> onFirstPartDone());

                            szFairyEntity.setAnimation("game_4_1_match")
                                    .setTask(()-> onSecondPartDone());
                            break;
                        case 2:
                            szFairyEntity.playWithoutTrack("game_4_2_match")
                                    .setTask(()-> onStepTwoDone());
                            break;
                        case 3:
                            fairyBoEntity.playWithoutTrack("game_4_3_match")
                                    .setTask(()-> onStepThreeDone());
                            break;
                        case 4:
                            fairySoEntity.playWithoutTrack("game_4_4_match")
                                    .setTask(()-> onStepFourDone());
                            break;
                        // Any step outside 1 to 4 plays no character animation and only sets a 0.5
                        // second delay.
                        default:
                            setDelay(0.5F);
                    }

                }

                // Unlike the other timed actions here, these finish callbacks call setDelay
                // instead of stop: 0.5 seconds for the scene animation and for steps 2 to 4, and
                // 0.25 seconds for each of step 1's two character animations.
                private void onGeneralMatched(){
                    setDelay(0.5F);
                }

                private void onFirstPartDone(){
                    setDelay(0.25F);
                }

                private void onSecondPartDone(){
                    setDelay(0.25F);
                }

                private void onStepTwoDone(){
                    setDelay(0.5F);
                }

                private void onStepThreeDone(){
                    setDelay(0.5F);
                }

                private void onStepFourDone(){
                    setDelay(0.5F);
                }
            };
        }

        private Action createJuiceEndAction(BoneSlotEntity juice) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(juice);

                    // Only the fourth round calls finishAfter, with 3.0 seconds.
                    if (JuiceGameStage.this.step == 4) {
                        finishAfter(3.0F);
                    }
                }
            };
        }
    }

    /**
     * Cutscene stage that also runs a callback on a named animation event.
     */
    private class HideTitleStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // hide the game title when the animation reaches this event
            putRunnable("trigger_hide_game_title", true, () -> onHideTitle());
        }

        private void onHideTitle(){
            // Closes the title shown by ElectricityGameStage, since neither that stage nor any
            // juice round calls endTitle itself.
            endTitle();

        }
    }

}
