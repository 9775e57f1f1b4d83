/*
 * Runs a two-card matching game inside a scripted scene. onPrepare looks up the spine entities and
 * wraps the character, start resets the first cutscene, and markGameStarted starts the intro
 * cutscene, the matching stage and a closing cutscene. The matching stage turns each "$_control"
 * bone slot into a tappable card. Taps are paired through the shared firstSelected field and
 * revealed on per-tag animation tracks; each pair is then either kept as a match or flipped back
 * and re-enabled. Hints and autoplay both work from the same card list.
 */
package com.obmebex.ai.obteno.game.f.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class FScene13World extends BaseSceneWorld<FScene13Game, FScene13Asset> {

    /**
     * These spine entities are looked up by name in onPrepare and stay null until it runs, so the
     * stage code relies on preparation having happened first.
     */
    private SpineAnimationEntity3 backgroundEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity90;
    private YangYangEntity yangYangEntity;

    public FScene13World(FScene13Asset asset) {
        super(asset);
    }

    /**
     * Passes the stages to startStages in this order: the first cutscene, the matching game, then
     * the second cutscene.
     */
    private void playIntroCutscenes() {
        FluentSpineStage cutscene1Stage = new FluentSpineStage().withName("cutscene_1");

        FluentSpineStage cutscene2Stage = new FluentSpineStage().withName("cutscene_2")
                .withDuration(0.016F);

        MatchPairTask gameStage = new MatchPairTask();

        startStages(cutscene1Stage, gameStage, cutscene2Stage);
    }

    /**
     * Matching stage over the card bone slots. firstSelected holds the first card of a pair
     * between taps and is null when no card is waiting.
     */
    private class MatchPairTask extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> controlList;
        private BoneSlotEntity firstSelected;

        @Override
        public void defineActions() {
            FScene13World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.memoryAbilityTitle);

            yangYangEntity.talk("f_scene13_6_yangyang", "f_scene13_8_yangyang");

            setHintFactory(this::createCardVoiceAction);
            setPreAction(this::createYangYangAction);
            // The card list is also kept in controlList, because hints and autoplay pick cards
            // from it by position.
            setEntityList(this.controlList = scene1Entity.findBoneSlots("$_control"));
            setExtraHandler(new com.obmebex.gdx.touch.handler.AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // Disabling the card at once stops a second press on the same card from
                    // pairing it with itself. Non-matching cards are re-enabled after their fail
                    // animation, while matched cards stay disabled.
                    e.disable();

                    FScene13World.this.createSoundNamed("touch_down_11");

                    if (firstSelected == null) {
                        // 选中第一个
                        firstSelected = e;
                        // The tag doubles as the animation track and the animation name prefix: a
                        // card tagged 3 plays "3_show" on track 3.
                        scene1Entity.setTrackAnimation((Integer) e.getTag(), e.getTag() + "_show");
                    } else {
                        // The shared field is cleared before the reveal animation ends, so the
                        // next tap starts a new pair; the local copy keeps the first card for the
                        // callback.
                        BoneSlotEntity firstSelected1 = firstSelected;
                        firstSelected = null;

                        boolean pair = isMatchingPair(firstSelected1, e);

                        // The match result is computed now but acted on only through the task
                        // attached to the second card's show animation.
                        scene1Entity.setTrackAnimation((Integer) e.getTag(), e.getTag() + "_show")
                                .setTask(() -> onPairResult(pair, firstSelected1, e));
                    }
                }

                private void onPairResult(boolean pair, BoneSlotEntity firstSelected1, BoneSlotEntity e) {
                    if (pair) {
                        showPairFeedback(firstSelected1, e, () -> {
                            hidePair(firstSelected1, e);
                        });
                    } else {
                        // Not a pair: play the fail animations and make both cards selectable again
                        scene1Entity.setTrackAnimation((Integer) firstSelected1.getTag(), firstSelected1.getTag() + "_fail")
                                .setTask(() -> hideFirstCard(firstSelected1));

                        scene1Entity.setTrackAnimation((Integer) e.getTag(), e.getTag() + "_fail")
                                .setTask(() -> hideSecondCard(e));
                    }
                }

                // Both matched cards are handed to placeEntity when the pair effect's task runs.
                private void hidePair(BoneSlotEntity firstSelected1, BoneSlotEntity e) {
                    placeEntity(firstSelected1);
                    placeEntity(e);
                }

                private void showPairFeedback(BoneSlotEntity firstSelected1, BoneSlotEntity e, Runnable task) {

                    // This is only called for matching pairs, so checking one side for each tag is
                    // enough to pick the pair: 1-6 plays white1 and track 7, 2-4 plays white2 and
                    // track 8, 3-5 plays red and track 9. The task is attached to the effect.
                    if ((int) firstSelected1.getTag() == 1 || (int) e.getTag() == 1) {
                        playEffectNamed("f_scene13_game1_right_white1_all")
                                .setTask(task);
                        scene1Entity.setTrackAnimation(7, "pair_1_match");
                    } else if ((int) firstSelected1.getTag() == 2 || (int) e.getTag() == 2) {
                        playEffectNamed("f_scene13_game1_right_white2_all")
                                .setTask(task);

                        scene1Entity.setTrackAnimation(8, "pair_2_match");
                    } else if ((int) firstSelected1.getTag() == 3 || (int) e.getTag() == 3) {
                        playEffectNamed("f_scene13_game1_right_red_all")
                                .setTask(task);
                        scene1Entity.setTrackAnimation(9, "pair_3_match");
                    }
                }

                private void hideSecondCard(BoneSlotEntity e) {
                    e.enable();
                }

                private void hideFirstCard(BoneSlotEntity firstSelected1) {
                    firstSelected1.enable();
                }

                // Matching tags: 1-6, 2-4, 3-5
                private boolean isMatchingPair(BoneSlotEntity firstSelected1, BoneSlotEntity e) {
                    // Both orders of each pair are tested, since either card can be tapped first;
                    // for example, first tag 4 then tag 2 matches through the fourth clause.
                    return (int) firstSelected1.getTag() == 1 && (int) e.getTag() == 6
                            || (int) e.getTag() == 1 && (int) firstSelected1.getTag() == 6

                            || (int) firstSelected1.getTag() == 2 && (int) e.getTag() == 4
                            || (int) e.getTag() == 2 && (int) firstSelected1.getTag() == 4

                            || (int) firstSelected1.getTag() == 3 && (int) e.getTag() == 5
                            || (int) e.getTag() == 3 && (int) firstSelected1.getTag() == 5
                            ;
                }
            });

            setStartAction(this::createKnowCue);
            setCompleteAction(this::createResetAction);
        }

        private Action createResetAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled before trying any taps.
            while (world3.isEnabled() == false) {
                Thread.sleep(50);
            }

            while (isComplete() == false) {
                if (world3.isEnabled()) {
                    // Do Auto hint
                    Plugins.threadExecutor.submit(() -> {
                        List<BoneSlotEntity> enabledEntities =
                                this.controlList.stream()
                                        .filter(FScene13World.MatchPairTask::isEntityEnabled)
                                        .collect(Collectors.toList());
                        // Draws two random cards from those still enabled, so matched cards, which
                        // stay disabled, are never chosen.
                        List<BoneSlotEntity> revealList = ListUtils.sample(enabledEntities, 2);
                        if (revealList.size() > 0) {
                            tapEntity(revealList.get(0));
                            tapEntity(revealList.get(1));
                        }
                    });

                    Thread.sleep(1000);
                }
                Thread.sleep(50);

            }
        }

        private static boolean isEntityEnabled(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private Action createCardVoiceAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    int cardTag;

                    // With no card waiting, the hint clicks the given card after delay 1 and then
                    // its partner after delay 2. With a card waiting, only the partner of that
                    // first card is pointed at.
                    if (firstSelected == null) {
                        cardTag = (int) c.getTag();
                        delayRun(() -> {
                            speakCard(c);
                        }, 1);
                    } else {
                        cardTag = (int)firstSelected.getTag();
                    }

                    // Point the hint at the matching card of the pair
                    switch (cardTag) {
                        // Each case clicks a fixed position in controlList: tags 1, 2, 3, 4, 5 and
                        // 6 go to positions 5, 3, 4, 1, 2 and 0. This lines up with the 1-6, 2-4,
                        // 3-5 pairing when the card at position i has tag i+1.
                        case 1:
                            delayRun(() -> {
                                speakCard5();
                            }, 2);
                            break;
                        case 2:
                            delayRun(() -> {
                                speakCard3();
                            }, 2);
                            break;
                        case 3:
                            delayRun(() -> {
                                speakCard4();
                            }, 2);
                            break;
                        case 4:
                            delayRun(() -> {
                                speakCard1();
                            }, 2);
                            break;
                        case 5:
                            delayRun(() -> {
                                speakCard2();
                            }, 2);
                            break;

                        case 6:
                            delayRun(() -> {
                                speakCard0();
                            }, 2);
                            break;
                    }
                }

                private void speakCard(BoneSlotEntity c) {
                    hintEntity.playClickOnEntity(c);
                }

                private void speakCard0() {
                    hintEntity.playClickOnEntity(controlList.get(0));
                }

                private void speakCard2() {
                    hintEntity.playClickOnEntity(controlList.get(2));
                }

                private void speakCard1() {
                    hintEntity.playClickOnEntity(controlList.get(1));
                }

                private void speakCard4() {
                    hintEntity.playClickOnEntity(controlList.get(4));
                }

                private void speakCard3() {
                    hintEntity.playClickOnEntity(controlList.get(3));
                }

                private void speakCard5() {
                    hintEntity.playClickOnEntity(controlList.get(5));
                }
            };
        }

        /**
         * Registered as the stage's pre-action, so this line is what the character says through
         * yangYangEntity before play.
         */
        private Action createYangYangAction() {
            return yangYangEntity.talk("f_scene13_9_yangyang");
        }

        /**
         * Registered as the start action; it plays the "2know" sound when the stage starts.
         */
        private Action createKnowCue() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("2know");
                }
            };
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        backgroundEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the asset's "bg" texture region into the background's "bg" slot and sets slot
        // keyword 1 to "idle_1".
        backgroundEntity.setRegion("bg",
                asset.getTextureRegion("bg"));
        backgroundEntity.setSlotKeyword(1, "idle_1");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        fairyEntity90 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity90.setSlotKeyword(0, "idle");
        fairyEntity90.setSlotKeyword(1, "site_star");

        // replaceEntity swaps the wrapper in for the raw "yy" entity; the stage's talk calls all
        // go through this field.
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

        // Resets the first cutscene animation on start, ahead of markGameStarted launching the
        // stage that plays it.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playIntroCutscenes();
    }
}
