/*
 * Runs a tea scene as a fixed chain of stages. onPrepare looks up the Spine entities, sets their
 * idle slot keywords and keeps them in fields, and start resets the first animation and then
 * queues the stages. Most stages are pairing rounds: one bone slot of the scene_1 skeleton is
 * paired with a target slot, and each round wires its own actions for press, pairing, wrong
 * answer, leave and intro. The inner stage classes read the outer fields, so onPrepare has to run
 * before start.
 */
package com.obmebex.ai.obteno.game.t.scene6;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

public class TScene6World extends BaseSceneWorld<TScene6Game, TScene6Asset> {
    /**
     * Each entity field is filled in onPrepare from its asset key and is read by the inner stage
     * classes.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 kettleEntity;
    private SpineAnimationEntity3 fairyBtEntity;
    private SpineAnimationEntity3 fairyStEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    /**
     * Bone slots on the scene_1 skeleton that match the pattern cup_$. Game4Cutscene builds its
     * list of targets from these, keeping only the enabled ones each time a level starts.
     */
    private List<BoneSlotEntity> cupEntities;


    public TScene6World(TScene6Asset asset){
        super(asset);
    }

    /**
     * Hands startStages eleven stages in this order. The order is: spine stage cutscene_1, game 1,
     * game 2 rounds 1 to 3, game 3, spine stage cutscene_2, game 4 rounds 1 to 3, and the
     * title-hiding stage cutscene_3. The same three-round pattern applies to games 2 and 4, each
     * round being a new object that carries its round number.
     */
    private void buildCutscenes(){
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new Game1Cutscene(),
                new Game2Cutscene(1),
                new Game2Cutscene(2),
                new Game2Cutscene(3),
                new Game3Cutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new Game4Cutscene(1),
                new Game4Cutscene(2),
                new Game4Cutscene(3),
                new HideTitleCutscene().withName("cutscene_3"));
    }

    @Override
    public void onPrepare(){
        super.onPrepare();

        // The getEntity result is cast, so the key scene must map to a SPINE entry in AssetInfo.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));


        // The root skeleton gets three idle keywords at slot indexes 1 to 3; kettleEntity uses
        // index 11 and the fairy skeletons use index 0.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");

        kettleEntity = (SpineAnimationEntity3) getEntity("scene_1");
        kettleEntity.setSlotKeyword(11, "kettle_idle");

        fairyBtEntity = (SpineAnimationEntity3) getEntity("fairy_bt");
        fairyBtEntity.setSlotKeyword(0, "idle");

        fairyStEntity = (SpineAnimationEntity3) getEntity("fairy_st");
        fairyStEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the yy skeleton so the stages can call talk on it, then swaps the wrapper in for
        // the original entity in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Done here rather than per stage, so all game 4 rounds share one cup list and differ only
        // in which cups are enabled.
        cupEntities = kettleEntity.findBoneSlots("cup_$");

        // The word card entity starts hidden; no shown stage displays it again.
        getEntity("word_card_tea").hide();

    }

    @Override
    public void init(){
        super.init();

    }
    @Override
    public void start(){
        super.start();

        // The first stage in buildCutscenes carries the same name, cutscene_1; its animation is
        // reset before the chain of stages is started.
        resetAnimation("cutscene_1");
        buildCutscenes();



    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Last stage in the chain. prepare registers a runnable under the key trigger_hide_game_title
     * that calls the outer world's endTitle.
     */
    private class HideTitleCutscene extends FluentSpineStage {
        private void hideTitle() {
            TScene6World.this.endTitle();
        }

        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, () -> hideTitle());
        }
    }

    /**
     * Game 4: kettle top is the single entity, and it is paired against whichever cups are enabled
     * when the level starts. Round 1 adds the opening dialogue and music; round 3 ends the stage
     * three seconds after its intro action runs.
     */
    private class Game4Cutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Round number as passed in buildCutscenes, 1 to 3.
         */
        private final int stage;

        private Game4Cutscene(int stage) {
            this.stage = stage;
        }

        private void playYangYangPrompt() {
            yangYangEntity.talk("t_scene6_16_yangyang");
        }

        private Action playYangYangReminder() {
            return yangYangEntity.talk("t_scene6_17_yangyang");
        }

        @Override
        public void startLevel() {

            // Only round 1 plays the fairy_bt line. When that line's task fires, yangyang plays
            // its prompt, and the 7gaoding sound starts at the same time as the line.
            if (this.stage == 1) {
                playTalkAudio(fairyBtEntity, "t_scene6_14_bigt").setTask(() -> playYangYangPrompt());
                createSoundNamed("7gaoding");
            }

            // The yangyang reminder is re-created on each call, so every use of the primary action
            // replays the line.
            setPrimaryAction(() -> playYangYangReminder());

            final BoneSlotEntity kettleTop = kettleEntity.getBoneSlot("kettle_top");
            // Filtered on every startLevel, so a cup whose slot is disabled at that moment is not
            // a target in this round.
            final List<BoneSlotEntity> cups = cupEntities.stream()
                    .filter(this::isSlotEnabled).collect(Collectors.toList());

            // With two cups enabled, for example, the ListMatcher gets a two-element list, and
            // kettle top can pair with either of them.
            setSingleEntity(kettleTop, new ListMatcher(cups));

            setPressAction((slot, pos) -> createTouchAction(slot, pos));
            setMatchAction(null);
            setPairAction((slot, pair) -> createMatchAction(slot, pair));
            setPairFinishAction((slot, pair) -> createWrongAction(slot, pair));
            setLeaveAction(slot -> createResetAction(slot));
            setIntroAction(() -> createEndAction(kettleTop));
        }

        private boolean isSlotEnabled(final BoneSlotEntity slot) {
            return slot.isEnabled();
        }

        /**
         * Suspends the pressed slot's bone slots and plays the metal click. The leave action and
         * the match action resume them.
         */
        private Action createTouchAction(final BoneSlotEntity slot, final Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_6");
                }
            };
        }

        /**
         * Plays the match animation chosen by the paired cup's tag and ends only when that
         * animation's task calls stop.
         */
        private Action createMatchAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new TimedFunctionAction() {
                private void onAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    // The pair's tag is cast to int, so a cup tagged 2 gives the animation name
                    // game_4_match_2.
                    String animName = "game_4_match_" + (int) pair.getTag();

                    // The offset is applied before setAnimation, so the named animation is
                    // adjusted for the slot's bone and current position by the time it starts.
                    kettleEntity.applyBoneOffset(animName, slot.getBone(), 0, slot.getPosition());

                    TimedFunctionAction self = this;
                    kettleEntity.setAnimation(animName).setTask(() -> onAnimationEnd());
                }
            };
        }

        private Action createWrongAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // sz_fairy speaks the game 4 wrong line, and the error sound plays at the same
                    // time.
                    playTalkAudio(szFairyEntity, "t_scene6_game4_wrong$_z");
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action createResetAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        /**
         * Intro action: puts kettle top back with addEntity. Only round 3 calls finishAfter(3.0F),
         * so rounds 1 and 2 leave finishing to the stage.
         */
        private Action createEndAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(slot);
                    if (Game4Cutscene.this.stage == 3) {
                        finishAfter(3.0F);
                    }

                }
            };
        }

    }

    private class Game3Cutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private void playYangYangLine11() {
            yangYangEntity.talk("t_scene6_11_yangyang");
        }

        private Action playYangYangLine12() {
            return yangYangEntity.talk("t_scene6_12_yangyang");
        }

        @Override
        public void startLevel() {
            // The yangyang line is chained on the talk's task, so it follows the fairy_st line
            // instead of overlapping it.
            playTalkAudio(fairyStEntity, "t_scene6_10_smallt").setTask(() -> playYangYangLine11());

            setPrimaryAction(() -> playYangYangLine12());

            final BoneSlotEntity kettleMiddle = kettleEntity.getBoneSlot("kettle_middle");
            final BoneSlotEntity kettleTop = kettleEntity.getBoneSlot("kettle_top");

            // SingleMatcher takes only kettle top, so kettle top is the one target for kettle
            // middle.
            setSingleEntity(kettleMiddle, new SingleMatcher(kettleTop));

            setPressAction((slot, pos) -> createTouchAction(slot, pos));
            setBeginAction(() -> createStartAction());
            setMatchAction(null);
            setPairAction((slot, pair) -> createMatchAction(slot, pair));
            setPairFinishAction((slot, pair) -> createWrongAction(slot, pair));
            setLeaveAction(slot -> createResetAction(slot));
            setIntroAction(() -> createSwapAction(kettleMiddle, kettleTop));
        }

        private Action createTouchAction(final BoneSlotEntity slot, final Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_6");
                }
            };
        }

        /**
         * Lasts exactly as long as the game_3_start animation, because stop is called from the
         * animation's task.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void onAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    TimedFunctionAction self = this;
                    kettleEntity.setAnimation("game_3_start").setTask(() -> onAnimationEnd());
                }
            };
        }

        /**
         * Resumes the bone slots suspended on press, offsets game_3_match to the slot's bone and
         * position, then waits for the animation to end.
         */
        private Action createMatchAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new TimedFunctionAction() {
                private void onAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    kettleEntity.applyBoneOffset("game_3_match", slot.getBone(), 0, slot.getPosition());

                    TimedFunctionAction self = this;
                    kettleEntity.setAnimation("game_3_match").setTask(() -> onAnimationEnd());
                }
            };
        }

        private Action createWrongAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Unlike games 2 and 4, the wrong-answer line here comes from yangyang, not
                    // sz_fairy.
                    yangYangEntity.talk("t_scene6_game3_wrong$_yangyang");
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action createResetAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        /**
         * Intro action that adds both kettle parts to the stage with addEntities.
         */
        private Action createSwapAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(slot, pair);
                }
            };
        }
    }

    /**
     * Game 2, played as three rounds: the spoon control is paired with kettle top. Pressing here
     * only plays a sound and does not suspend bone slots, so no leave action is set and the match
     * action does not resume anything.
     */
    private class Game2Cutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private final int stage;

        private Game2Cutscene(int stage) {
            this.stage = stage;
        }

        private Action playYangYangPrompt() {
            return yangYangEntity.talk("t_scene6_8_yangyang");
        }

        @Override
        public void startLevel() {

            // Only round 1 plays the fairy_bt line, and nothing is chained on its task.
            if (this.stage == 1) {
                playTalkAudio(fairyBtEntity, "t_scene6_7_bigt");
            }

            setPrimaryAction(() -> playYangYangPrompt());

            final BoneSlotEntity spoonControl = kettleEntity.getBoneSlot("spoon_control");
            final BoneSlotEntity kettleTop = kettleEntity.getBoneSlot("kettle_top");

            setSingleEntity(spoonControl, new SingleMatcher(kettleTop));

            setPressAction((slot, pos) -> createTouchAction(slot, pos));
            setBeginAction(() -> createStartAction());
            setMatchAction(null);
            setPairAction((slot, pair) -> createMatchAction(slot, pair));
            setPairFinishAction((slot, pair) -> createWrongAction(slot, pair));
            setIntroAction(() -> createSwapAction(spoonControl, kettleTop));
        }

        /**
         * Unlike the other games, a press suspends no bone slots.
         */
        private Action createTouchAction(final BoneSlotEntity slot, final Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                }
            };
        }

        /**
         * In round 1, this action runs until game_2_start ends. In rounds 2 and 3, it calls stop
         * at once, so the start animation is played only once across the three rounds.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void onAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    if (Game2Cutscene.this.stage == 1) {
                        TimedFunctionAction self = this;
                        kettleEntity.setAnimation("game_2_start").setTask(() -> onAnimationEnd());
                    } else {
                        stop();
                    }
                }
            };
        }

        private Action createMatchAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new TimedFunctionAction() {
                private void onAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    // The animation follows the round number, not a tag; round 3, for example,
                    // plays game_2_match_3.
                    String animName = "game_2_match_" + Game2Cutscene.this.stage;
                    kettleEntity.applyBoneOffset(animName, slot.getBone(), 0, slot.getPosition());

                    TimedFunctionAction self = this;
                    kettleEntity.setAnimation(animName).setTask(() -> onAnimationEnd());
                }
            };
        }

        /**
         * sz_fairy speaks the game 2 wrong line, and the error sound plays at the same time.
         */
        private Action createWrongAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(szFairyEntity, "t_scene6_game2_wrong$_z");
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action createSwapAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(slot, pair);
                }
            };
        }

    }

    /**
     * Game 1, the first pairing round: the pot is paired with kettle middle. It also starts the
     * background music and the word guide, and it hides the pot's shadow slot while the pot is
     * pressed.
     */
    private class Game1Cutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private void playYangYangLine5() {
            yangYangEntity.talk("t_scene6_5_yangyang");
        }

        private Action playYangYangLine6() {
            return yangYangEntity.talk("t_scene6_6_yangyang");
        }

        @Override
        public void startLevel() {

            // The music and guide sequence start here, so they begin with the first game, after
            // cutscene_1.
            playMusicNamed("bgm_v1_363");
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.teaObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            playTalkAudio(fairyBtEntity, "t_scene6_4_bigt").setTask(() -> playYangYangLine5());

            setPrimaryAction(() -> playYangYangLine6());

            final BoneSlotEntity pot = kettleEntity.getBoneSlot("pot");
            final BoneSlotEntity kettleMiddle = kettleEntity.getBoneSlot("kettle_middle");

            setSingleEntity(pot, new SingleMatcher(kettleMiddle));

            setPressAction((slot, pos) -> createTouchAction(slot, pos));
            setBeginAction(() -> createStartAction());
            setMatchAction(null);
            setPairAction((slot, pair) -> createMatchAction(slot, pair));
            setPairFinishAction((slot, pair) -> createWrongAction(slot, pair));
            setLeaveAction(slot -> createResetAction(slot));
            setIntroAction(() -> createSwapAction(pot, kettleMiddle));
        }

        private Action createTouchAction(final BoneSlotEntity slot, final Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    // Hides the slot named after the pressed slot plus _shadow, so pressing pot
                    // hides pot_shadow on the scene_1 skeleton.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(kettleEntity.findSlotByName(slot.getSlotName() + "_shadow"), false);
                    createSoundNamed("touch_down_metal_6");
                }
            };
        }

        /**
         * Lasts exactly as long as game_1_start, because stop is called from that animation's
         * task.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {
                private void onAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    TimedFunctionAction self = this;
                    kettleEntity.setAnimation("game_1_start").setTask(() -> onAnimationEnd());
                }
            };
        }

        /**
         * Resumes the bone slots, offsets game_1_match to the slot's bone and position, then waits
         * for the animation to end before stopping.
         */
        private Action createMatchAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new TimedFunctionAction() {
                private void onAnimationEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    kettleEntity.applyBoneOffset("game_1_match", slot.getBone(), 0, slot.getPosition());

                    TimedFunctionAction self = this;
                    kettleEntity.setAnimation("game_1_match").setTask(() -> onAnimationEnd());
                }
            };
        }

        private Action createWrongAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYangEntity.talk("t_scene6_game1_wrong$_yangyang");
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action createResetAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    // Shows the _shadow slot again that the press action hid.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(kettleEntity.findSlotByName(slot.getSlotName() + "_shadow"), true);
                }
            };
        }

        /**
         * Intro action that adds the pot and kettle middle to the stage with addEntities.
         */
        private Action createSwapAction(final BoneSlotEntity slot, final BoneSlotEntity pair) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(slot, pair);
                }
            };

        }
    }
}
