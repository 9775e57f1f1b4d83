/*
 * Runs scene 32 as a queue of five stages: cutscene_1, a wax drag-and-drop pairing stage,
 * cutscene_2, a letter-matching candle game, and cutscene_3. onPrepare looks up the scene's Spine
 * entities, sets their textures and slot keywords, and wraps the "yy" entity in a YangYangEntity.
 * The inner stage classes read those fields directly, so they depend on onPrepare having run
 * before start queues them. The candle game repeats rounds: it picks a letter and a colour, plays
 * a hint, then waits for button presses. It finishes after six correct presses.
 */
package com.obmebex.ai.obteno.game.x.scene32;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class XScene32World extends BaseSceneWorld<XScene32Game, XScene32Asset> {

    /**
     * Button letters; buildActions looks up one "btn_" + letter bone slot for each.
     */
    private static final String[] letters = new String[] { "v", "w", "x" };

    /**
     * Set in onPrepare and shared with the inner stages, which dereference them without null
     * checks.
     */
    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneOneForeground;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 fairyBx;
    private SpineAnimationEntity3 fairySx;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public XScene32World(XScene32Asset asset) {
        super(asset);
    }

    private void playCutscenes() {
        FluentSpineStage cs1 = new FluentSpineStage().withName("cutscene_1");
        WaxDragScene waxDrag = new WaxDragScene();
        FluentSpineStage cs2 = new FluentSpineStage().withName("cutscene_2");
        WaxCandleMatchGame candleMatch = new WaxCandleMatchGame();
        FluentSpineStage cs3 = new FluentSpineStage().withName("cutscene_3");
        // The argument order sets the sequence, so the candle game sits between cutscene_2 and
        // cutscene_3.
        startStages(cs1, waxDrag, cs2, candleMatch, cs3);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3 and throws
        // ClassCastException otherwise.
        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOne.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        sceneOne.setSlotKeyword(1, "idle_1");
        sceneOne.setSlotKeyword(2, "idle_2");

        sceneOneForeground = (SpineAnimationEntity3) getEntity("scene_1_fg");
        sceneOneForeground.setSlotKeyword(1, "idle_1");

        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairyBx = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBx.setSlotKeyword(0, "idle");

        fairySx = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySx.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is fetched again as the replace target, so this lookup happens
        // before the wrapper takes its place.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets cutscene_1's animation before the stage queue starts, so the first cutscene
        // begins from its start.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairing stage with one draggable wax slot and one target slot, both bone slots of sceneOne.
     */
    private class WaxDragScene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action yangYangIntroAction() {
            return yangYang.talk("x_scene32_5_yangyang");
        }

        /**
         * Ignores the entity and touch point and only plays the touch sound; the action completes
         * as soon as it executes.
         */
        private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Moves the pressed entity's bone in sceneOne's "cutscene_2" animation to the entity's
         * current position, so that animation plays from where the wax was dropped; the second
         * entity is unused.
         */
        private Action cutscene2Action(BoneSlotEntity entity, BoneSlotEntity entity2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneOne.applyBoneOffset("cutscene_2", entity.getBone(), 0, entity.getPosition());
                }
            };
        }

        /**
         * Timed action that lasts as long as the wobble: stop() runs from the wobble's task, and
         * the sound starts alongside it.
         */
        private Action wrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity entity2) {
            return new TimedFunctionAction() {
                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(entity).setTask(this::stopAction);
                    createSoundNamed("wrong_answer_18");
                }
            };
        }

        /**
         * The action itself completes instantly; the fall sound is scheduled 0.4 seconds later.
         */
        private Action fallAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                private void playFallSound() {
                    createSoundNamed("fall_to");
                }

                @Override
                public void execute() {
                    delayRun(this::playFallSound, 0.4f);
                }
            };
        }

        /**
         * Swaps the two slots via swipeEntities, then ends the title.
         */
        private Action matchAction(BoneSlotEntity entity, BoneSlotEntity entity2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    swipeEntities(entity, entity2);
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.waxObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            // This line plays once when the level starts; the primary action below builds a
            // separate talk action on each call.
            yangYang.talk("x_scene32_4_yangyang");
            setPrimaryAction(this::yangYangIntroAction);
            BoneSlotEntity waxSlot = sceneOne.getBoneSlot("disk_wax");
            BoneSlotEntity holeSlot = sceneOne.getBoneSlot("wax_target");
            // The wax slot is the only draggable entity, and its SingleMatcher accepts only the
            // target slot.
            setSingleEntity(waxSlot, new SingleMatcher(holeSlot));

            setPressAction(this::touchDownAction);
            // No match action is registered; the steps are wired through the pair, pair-finish,
            // pre-drag and intro hooks instead.
            setMatchAction(null);
            setPairAction(this::cutscene2Action);
            setPairFinishAction(this::wrongAnswerAction);
            setPreDragAction(this::fallAction);
            // The lambda captures both slots, so the intro action always pairs the wax with its
            // target.
            setIntroAction(() -> matchAction(waxSlot, holeSlot));
        }

    }

    /**
     * Letter game: each round colours the candle and cups and plays a letter sound; the player
     * taps the button for that letter.
     */
    private class WaxCandleMatchGame extends AutoPlayStage {

        private List<BoneSlotEntity> buttons;
        private ShuffleBag<String> values;
        private ShuffleBag<String> colors;
        /**
         * Set at the start of each round and read by the press handler and the exit action.
         */
        private String answer;
        private String candleColor;
        /**
         * Counts correct presses across all rounds and is never reset; it also numbers the disk
         * candle slots.
         */
        private int matchCount;

        /**
         * Two-step chain: the first step sets up the round and plays the hints, the second enables
         * touch and installs the handlers, and nextRoundOrFinish runs once the chain ends.
         */
        private void startRound() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        private void stopHintAction() {
                            stop();
                        }

                        private void playAnswerSound() {
                            playEffectNamed(answer + "_$").setTask(this::stopHintAction);
                        }

                        @Override
                        public void execute() {
                            // Both bags are drawn once per round, so the letter and the colour
                            // change together.
                            answer = values.next();
                            candleColor = colors.next();

                            // Example: with answer "w" and colour "green", slot "wax_w" gets
                            // attachment "wax_green", and the cup slots get "cup_candle_green_1"
                            // and "cup_candle_green_2".
                            sceneTwo.setAttachment("wax_" + answer, "wax_" + candleColor);
                            sceneTwo.setAttachment("cup_candle_color_1", "cup_candle_" + candleColor + "_1");
                            sceneTwo.setAttachment("cup_candle_color_2", "cup_candle_" + candleColor + "_2");
                            // The step stops only after the hint sound and then the answer
                            // letter's effect have both finished.
                            createSoundNamed("game_hint").setTask(this::playAnswerSound);
                        }
                    })
                            .append(new TimedFunctionAction() {

                                @Override
                                public void execute() {
                                    XScene32World.this.enable();

                                    for (BoneSlotEntity btn : buttons) {
                                        // Removes the previous round's handler first, so presses
                                        // don't run several handlers at once.
                                        btn.clearTouchListeners();
                                        btn.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                                            private void onCupDisappearDone() {
                                                stop();
                                            }

                                            private void playCupDisappear(String value) {
                                                sceneTwo.setAnimation("cup_" + value + "_disappear").setTask(
                                                        this::onCupDisappearDone);
                                            }

                                            private void playFailButton(String value) {
                                                sceneTwo.setAnimation("button_" + value + "_fail").setTask(
                                                        () -> playCupDisappear(value));
                                            }

                                            private void resetButtonIcon(String value) {
                                                sceneTwo.setAttachment("btn_" + value + "_icon",
                                                        "btn_" + value + "_up");
                                            }

                                            private void onDiskCandleDone() {
                                                stop();
                                            }

                                            // Runs after matchCount has been incremented, so the
                                            // first correct press fills "disk_candle_1_color_1/2".
                                            // The disk candle bone is moved to the cup bone's
                                            // world position before its animation plays.
                                            private void setupDiskCandle() {
                                                sceneTwo.setAttachment("disk_candle_" + matchCount + "_color_1",
                                                        "cup_candle_" + candleColor + "_1");
                                                sceneTwo.setAttachment("disk_candle_" + matchCount + "_color_2",
                                                        "cup_candle_" + candleColor + "_2");
                                                sceneTwo.applyBoneOffsetByName("disk_candle_" + matchCount,
                                                        "disk_candle_" + matchCount, 0,
                                                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneTwo.findBone("cup")));
                                                sceneTwo.setAnimation("disk_candle_" + matchCount).setTask(
                                                        this::onDiskCandleDone);
                                            }

                                            private void playMatchButton() {
                                                sceneTwo.setAnimation("button_" + answer + "_match").setTask(
                                                        this::setupDiskCandle);
                                            }

                                            @Override
                                            public void onPress(BoneSlotEntity entity, float x, float y) {
                                                // Blocks further presses until the next round's
                                                // second step enables the world again.
                                                XScene32World.this.disable();
                                                // Reads the letter stored on the button in
                                                // buildActions.
                                                String value = entity.get(ViewState.VALUE);
                                                sceneTwo.setAnimation("cup_" + value + "_appear");
                                                playEffectNamed(value + "_$");
                                                createSoundNamed("button_2");

                                                // answer is never null here, because the first step
                                                // sets it before this step installs the handler.
                                                if (answer.equals(value)) {
                                                    // Incremented before playMatchButton runs 0.5
                                                    // seconds later, so setupDiskCandle sees the new
                                                    // count.
                                                    matchCount++;
                                                    sceneTwo.setAttachment("btn_" + value + "_icon",
                                                            "btn_" + value + "_match");
                                                    delayRun(this::playMatchButton, 0.5f);
                                                } else {
                                                    sceneTwo.setAttachment("btn_" + value + "_icon",
                                                            "btn_" + value + "_fail");
                                                    // Wrong path: fail icon now, then after 0.5 seconds
                                                    // the fail animation, then the cup disappear
                                                    // animation, then stop().
                                                    delayRun(() -> playFailButton(value), 0.5f);
                                                }

                                                // Runs 2 seconds after either path and restores the
                                                // pressed button's "up" icon.
                                                delayRun(() -> resetButtonIcon(value), 2);
                                            }

                                        });
                                    }
                                }
                            })
                                    .setTask(this::nextRoundOrFinish)
                                            .startIn(asActionRoot());
        }

        private void showButtons() {
            // Picks one of the three buttons at random and taps it; autoPlay uses this.
            world3.tapEntity(RandomUtil.pickFromList(buttons));
        }

        private void nextRoundOrFinish() {
            // Only correct presses raise matchCount, so a wrong press still ends the round and a
            // new one is drawn; the stage ends after six matches, which means letters repeat.
            if (matchCount < 6) {
                startRound();
            } else {
                endTitle();
                finish();
            }
        }

        /**
         * Exit action: a yangYang line followed by the current round's letter effect.
         */
        private Action yangYangRoundAction() {
            return playEffectNames("x_scene32_7_yangyang", answer + "_$");
        }

        // Auto-play: keeps touching a random button until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is first enabled. The tap is posted through
            // Plugins.threadExecutor rather than run on this blocking thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::showButtons);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Shows the title and speaks it, plays the opening effect, then registers the exit
            // action.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
            playEffectNamed("x_scene32_6_z");
            setExitAction(this::yangYangRoundAction);
            buttons = new ArrayList<>();
            for (String value : letters) {
                BoneSlotEntity entity = sceneTwo.getBoneSlot("btn_" + value);
                // Stores the letter on the button so onPress can compare it with answer.
                entity.put(ViewState.VALUE, value);
                buttons.add(entity);
            }
            // The answer bag holds the same letters as the buttons, so every drawn answer has a
            // matching button.
            values = new ShuffleBag<>(new String[] { "v", "w", "x" });
            colors = new ShuffleBag<>(new String[] { "green", "purple", "yellow" });
            // The first round is deferred until the stage is idle, after the title and effect
            // above have been queued.
            runWhenIdle(this::restartRound);
        }

        private void restartRound() {
            startRound();
        }

    }

}
