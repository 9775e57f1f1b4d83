/*
 * Runs a scene as a fixed chain of stages: an intro cutscene, a tap-to-find game on the scene
 * spine's control slots, a second cutscene, a match game in which three bed spines ask for items,
 * a spoken line, a pillow game, a rocking game that fills each bed's progress meter, and two
 * closing cutscenes. onPrepare has to run before start, because it caches the spines, wraps the
 * "yy" entity, builds three BabyBed records with two requested words each, and collects four
 * draggable controls tagged with their word and starting position. The later stages share that
 * state: MatchStage uses up each bed's word list and sets isBear, PillowStage reactivates the
 * beds, and BedDragStage reads isBear to choose animations. Each game stage's autoPlay loop runs
 * off the main thread and posts its drags through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.m.scene25;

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
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class MScene25World extends BaseSceneWorld<MScene25Game, MScene25Asset> {

    /**
     * Serves both as spine track or slot index 0 and, with INDEX_ONE, as the offset that turns a
     * zero-based loop index into a one-based skin suffix.
     */
    private final static int INDEX_ZERO = 0;
    private final static int INDEX_ONE = 1;
    private static final int WORD_INDEX_DIAPER = 0;
    private static final int WORD_INDEX_BEAR = 1;
    private static final int WORD_INDEX_MILK = 2;
    private static final int WORD_INDEX_PILLOW = 3;
    /**
     * Used as both bounds of the rotate handler's angle range (-8 to 8), and as the threshold: a
     * drag move charges progress only while the bed's absolute rotation is below 8.
     */
    private final static float ROTATION_TOLERANCE = 8f;
    private final static float TIMEOUT_SECONDS = 5f;

    /**
     * This order fixes each control's index in controls: milk 0, diaper 1, bear 2, pillow 3.
     * showWordHint depends on that index.
     */
    private final static String[] WORDS = {"milk", "diaper", "bear", "pillow"};

    /**
     * All spine fields and yangYang are assigned in onPrepare and stay null until it runs.
     */
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 sceneFgSpine;
    private SpineAnimationEntity3 fairySpine;
    private SpineAnimationEntity3 mushroomSpine;
    private YangYangEntity yangYang;

    /**
     * Holds three beds; index i-1 is the spine named "bed_i".
     */
    private List<BabyBed> babies;
    /**
     * Holds the four draggable controls in WORDS order, each tagged with VALUE (its word) and
     * ORG_POSITION (its start point).
     */
    private List<BoneSlotEntity> controls;

    /**
     * Pairs a bed spine with its "baby_target" drop slot. Track 0 plays the body animation and
     * track 1 plays the speech bubble. words is a queue of requests that MatchStage takes from the
     * front, and currentWord is the request on show. active marks a bed that is waiting for a
     * drop: in MatchStage it waits for the requested item, and in PillowStage it waits for a
     * pillow.
     */
    private class BabyBed {

        private final SpineAnimationEntity3 spine;
        private final BoneSlotEntity slot;
        private final List<String> words;
        private String currentWord;
        private boolean isBear;
        private boolean active;

        private BabyBed(SpineAnimationEntity3 spine, BoneSlotEntity slot, List<String> words) {
            this.spine = spine;
            this.slot = slot;
            this.words = words;
            this.active = false;
            this.isBear = false;
        }

        /**
         * Runs when a match animation ends. Clearing active here, not in onMatch, keeps
         * assignNextWord from giving the bed a new request while its match animation is still
         * playing.
         */
        private void resetIdle() {
            if (isBear) {
                spine.setTrackAnimation(0, "normal_bear").loop();
            } else {
                spine.setTrackAnimation(0, "normal").loop();
            }
            active = false;
        }

        /**
         * Chained after the bubble_<word> intro so the bubble keeps looping until onMatch replaces
         * track 1.
         */
        private void playBubbleIdle() {
            spine.setTrackAnimation(1, "bubble_idle").loop();
        }

        /**
         * Once a bear is matched, isBear stays true for the rest of the scene. Later idle, pillow
         * and sleep animations then use their _bear variants.
         */
        private void onMatch(BoneSlotEntity word) {
            String wordValue = currentWord;
            if (wordValue.equals("bear")) {
                isBear = true;
            }
            if (isBear) {
                spine.setSlotKeyword(INDEX_ZERO, "normal_bear");
            }
            spine.setTrackAnimation(1, "bubble_disappear");
            // The animation name is built from the word, so "milk" plays "milk_match". It is
            // passed the dropped control's bone name and current position.
            spine.applyBoneOffsetByName(wordValue + "_match", word.getBoneName(), INDEX_ZERO, word.getPosition());
            // Until this animation ends, the bed stays active while currentWord is null, so
            // isCorrectMatch, checkWords and autoPlay all skip it.
            spine.setTrackAnimation(0, wordValue + "_match").setTask(() -> resetIdle());
            // Only the three words a bed can request have cases here, since onPrepare fills words
            // from milk, diaper and bear only.
            switch (wordValue) {
                case "diaper": {
                    MScene25World.this.playEffectNamed("m_scene25_game2_diaper$_all");
                    // Spawns one of four randomly chosen word effects at the centre of the world.
                    SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                    new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                            .setAnimationName(RandomUtil.pickFrom("effect_diaper_1", "effect_diaper_2", "effect_diaper_3", "effect_diaper_4"))
                            .build();
                    break;
                }

                case "bear": {
                    MScene25World.this.playEffectNamed("m_scene25_game2_toy$_all");
                    SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                    new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                            .setAnimationName(RandomUtil.pickFrom("effect_bear_1", "effect_bear_2", "effect_bear_3", "effect_bear_4"))
                            .build();
                    break;
                }

                case "milk": {
                    MScene25World.this.playEffectNamed("m_scene25_game2_bottle$_all");
                    SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                    new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                            .setAnimationName(RandomUtil.pickFrom("effect_milk_1", "effect_milk_2", "effect_milk_3", "effect_milk_4"))
                            .build();
                    break;
                }
            }
            // Clearing the word means a second drop of the same control cannot match this bed
            // again while the match animation plays.
            currentWord = null;
        }

        /**
         * Sets active so assignNextWord passes over this bed until resetIdle clears it after a
         * match.
         */
        private void showWord(String word) {
            currentWord = word;
            spine.setTrackAnimation(1, "bubble_" + word)
                    .setTask(() -> playBubbleIdle());
            // Restarts "want" only when track 0 plays something else, so a bed that is already
            // wanting keeps its loop running without a jump.
            if (!spine.getSpineById(INDEX_ZERO).getAnimationData().getName().equals("want")) {
                spine.setTrackAnimation(0, "want").loop();
            }
            this.active = true;
        }
    }

    public MScene25World(MScene25Asset asset) {
        super(asset);
    }

    private void startCutscenes() {
        // Stages are passed in the order they play.
        startStages(
                new FluentSpineStage()
                        .withName("cutscene_1"),

                new FindStage(),

                new FluentSpineStage()
                        .withName("cutscene_2"),

                new MatchStage(),

                new JadeStage() {
                    @Override
                    public void onStart() {
                        getYangYangEntity().talk("m_scene25_12_yangyang")
                                .setTask(() -> {
                                    finish();
                                });
                    }
                },

                new PillowStage(),

                new BedDragStage(),

                new FluentSpineStage()
                        .withName("cutscene_3"),

                new FluentSpineStage()
                        .withName("cutscene_4")
        );
    }

    /**
     * A tap-to-find game over the scene spine's bone slots that match "game_1_$_control". Each
     * slot's tag is read as an Integer from 1 to 4 and picks its effect and animation track.
     */
    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            getYangYangEntity().talk("m_scene25_3_yangyang");
            setIdleActionSupplier(() -> playYangYangIntro());
            setEntities(getSceneSpine().findBoneSlots("game_1_$_control"));
            setPressAction((entity, touchPoint) -> playTouchSound(entity, touchPoint));
            // Each find runs playFindAnswer, and once all are found, finishFind closes the title
            // shown above.
            setSuccessAction(entity -> playFindAnswer(entity));
            setCompleteActionSupplier(() -> finishFind());
        }

        private Action playYangYangIntro() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (getMatchedCount() > 0) {
                        getYangYangEntity().talk("m_scene25_4a_yangyang");
                    } else {
                        getYangYangEntity().talk("m_scene25_4_yangyang");
                    }
                }
            };
        }

        private Action playTouchSound(BoneSlotEntity entity, Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * The tag chooses both the effect and the track. For example, tag 2 plays the bottle
         * effect and "game_1_2_match" on track 2, so finds of different slots animate on separate
         * tracks. A tag outside 1 to 4 gets no effect but still plays its match animation.
         */
        private Action playFindAnswer(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Unboxes the tag, so a slot without an Integer tag would throw here.
                    int index = (Integer) e.getTag();
                    switch (index) {
                        case 1: {
                            playEffectNamed("m_scene25_game1_pillow_all").setTask(() -> afterPillow());
                            SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                            new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                                    .setAnimationName(RandomUtil.pickFrom("effect_pillow_1", "effect_pillow_2", "effect_pillow_3", "effect_pillow_4"))
                                    .build();
                            break;
                        }

                        case 3: {
                            playEffectNamed("m_scene25_game1_toy_all").setTask(() -> afterToy());
                            SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                            new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                                    .setAnimationName(RandomUtil.pickFrom("effect_bear_1", "effect_bear_2", "effect_bear_3", "effect_bear_4"))
                                    .build();
                            break;
                        }

                        case 4: {
                            playEffectNamed("m_scene25_game1_diaper_all").setTask(() -> afterDiaper());
                            SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                            new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                                    .setAnimationName(RandomUtil.pickFrom("effect_diaper_1", "effect_diaper_2", "effect_diaper_3", "effect_diaper_4"))
                                    .build();
                            break;
                        }

                        case 2: {
                            playEffectNamed("m_scene25_game1_bottle_all").setTask(() -> afterMilk());
                            SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                            new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                                    .setAnimationName(RandomUtil.pickFrom("effect_milk_1", "effect_milk_2", "effect_milk_3", "effect_milk_4"))
                                    .build();
                            break;
                        }
                    }
                    // Like each effect's callback, the match animation's end sets the action's
                    // delay to 0.5 s.
                    getSceneSpine().setTrackAnimation(index, "game_1_" + index + "_match")
                            .setTask(() -> afterGame());
                }

                private void afterPillow() {
                    setDelay(0.5f);
                }

                private void afterToy() {
                    setDelay(0.5f);
                }

                private void afterDiaper() {
                    setDelay(0.5f);
                }

                private void afterGame() {
                    setDelay(0.5f);
                }

                private void afterMilk() {
                    setDelay(0.5f);
                }
            };
        }

        private Action finishFind() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * A drag-to-bed game. A repeating timer gives idle beds requests, and the player drags the
     * matching control onto the bed. With three beds and two words each, there are six requests in
     * total. The stage completes after every bed is idle with an empty queue.
     */
    private class MatchStage extends EntityStage<BoneSlotEntity> {

        private DelayedAction timer;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            getYangYangEntity().talk("m_scene25_7_yangyang");
            // Two seconds after a hint is due, shows a drag from the control the first waiting bed
            // wants to that bed's slot.
            setHintFactory(entity -> scheduleCheck(entity));
            setPreAction(() -> playYangYangLine8());
            setEntityList(getControls());
            // Calls assignNextWord repeatedly, with timings of 5.0 and 4.0 seconds. The timer is
            // kept so stopTimerAndFade can cancel it.
            timer = scheduleRepeat(() -> assignNextWord(),
                    5.0f,
                    4.0f
            );
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float offsetX, float offsetY) {
                    super.onDragEnd(entity, x, y, dx, dy, offsetX, offsetY);
                    // Picks the first bed that is active, overlaps the control, and wants its
                    // word. For example, "milk" dropped on a bed showing milk matches. If that bed
                    // shows bear instead, no match is found.
                    BabyBed match = getBabies().stream()
                            .filter(b -> isCorrectMatch(entity, b))
                            .findFirst()
                            .orElse(null);
                    if (match != null) {
                        match.onMatch(entity);
                        // The matched control is disabled and reattached to its bone. The scene
                        // then plays "<word>_reset" (such as "milk_reset"), and the control is
                        // enabled again afterwards, so the same control can serve another bed.
                        entity.disable();
                        entity.resumeBoneSlots();
                        getSceneSpine().playWithoutTrack(entity.get(ViewState.VALUE) + "_reset")
                                .setTask(() -> entity.enable());
                    } else {
                        rejectEntity(entity);
                        // A drop onto the wrong bed plays the "wrong" line, and a drop away from
                        // every bed plays the "fail" line.
                        if (getBabies().stream().anyMatch(b -> overlaps(entity, b))) {
                            getYangYangEntity().talk("m_scene25_game2_wrong$_yangyang");
                        } else {
                            getYangYangEntity().talk("m_scene25_game2_fail$_yangyang");
                        }
                    }
                }

                private boolean isCorrectMatch(BoneSlotEntity entity, BabyBed b) {
                    // currentWord is null during a match animation, and equals(null) returns
                    // false, so a bed in that window never matches.
                    return b.active && getSlot(b).intersectsEntity(entity) && entity.get(ViewState.VALUE).equals(b.currentWord);
                }

                private boolean overlaps(BoneSlotEntity entity, BabyBed b) {
                    return getSlot(b).intersectsEntity(entity);
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Detaches the control from its bone so it follows the finger. It is
                    // reattached on a match or after a wrong drop tweens it home.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }

            });

            setStartAction(() -> playBgmMatch());
            setWrongAction(entity -> playWrongMatch(entity));
            // Fires once all six requests have been matched and each match animation has ended;
            // beds still animating are active and hold the trigger back. It then places all four
            // controls, pillow included.
            createTrigger(
                    () -> allBabiesDone(),
                    () -> returnAllControls()
            );
            setCompleteAction(() -> stopTimerAndFade());
        }

        private Action stopTimerAndFade() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the request timer before the three-second fade-out.
                    timer.cancel();
                    fadeOut(3f);
                }
            };
        }

        private boolean allBabiesDone() {
            return getBabies().stream().allMatch(b -> b.active == false && b.words.isEmpty());
        }

        private void returnAllControls() {
            for (BoneSlotEntity b : getControls()) {
                placeEntity(b);
            }
        }

        private Action playYangYangLine8() {
            return getYangYangEntity().talk("m_scene25_8_yangyang");
        }

        private void assignNextWord() {
            // Only idle beds with words left are candidates, and one is picked at random.
            // remove(0) takes the front of the queue, so a bed holding [bear, milk] asks for bear
            // first. Once every queue is empty, each later tick does nothing.
            List<BabyBed> availableWords = getBabies().stream()
                    .filter(b -> b.active == false && !b.words.isEmpty())
                    .collect(Collectors.toList());
            if (!availableWords.isEmpty()) {
                BabyBed babyBed = RandomUtil.pickFromList(availableWords);
                babyBed.showWord(babyBed.words.remove(0));
            }
        }

        private Action playBgmMatch() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_253");
                }
            };
        }

        /**
         * Plays a sound and a wobble, then tweens the control back to its stored start in 0.5 s
         * and reattaches it to its bone. stop() ends this timed action only after the control is
         * home.
         */
        private Action playWrongMatch(BoneSlotEntity wrongEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    RotationWobble.wobble(wrongEntity).setTask(() -> {
                        wrongEntity.tweenPosition((Vector2) wrongEntity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> {
                            wrongEntity.resumeBoneSlots();
                            stop();
                        });
                    });
                }
            };
        }

        private Action scheduleCheck(BoneSlotEntity entity) {
            return delayRun(() -> checkWords(), 2.0f);
        }

        /**
         * Hints only the first bed in list order that shows a request. If no bed is waiting,
         * nothing is shown.
         */
        private void checkWords() {
            getBabies().stream()
                    .filter(b -> b.active && b.currentWord != null)
                    .findFirst()
                    .ifPresent(b -> showWordHint(b));
        }

        private void showWordHint(BabyBed bedToCheck) {
            String wordToCheck = bedToCheck.currentWord;
            // Each case looks up its control by WORDS order. For example, "bear" starts the hint
            // drag at controls index 2.
            switch (wordToCheck) {
                case "milk":
                    hintEntity.playDrag(getControls().get(0).getPosition(), getSlot(bedToCheck).getCenter());
                    break;
                case "diaper":
                    hintEntity.playDrag(getControls().get(1).getPosition(), getSlot(bedToCheck).getCenter());
                    break;
                case "bear":
                    hintEntity.playDrag(getControls().get(2).getPosition(), getSlot(bedToCheck).getCenter());
                    break;
                case "pillow":
                    hintEntity.playDrag(getControls().get(3).getPosition(), getSlot(bedToCheck).getCenter());
                    break;
            }
        }

        // While enabled, keeps moving the wanted control onto a waiting bed.
        @Override
        public void autoPlay() throws Exception {
            // Nothing moves until world3 is enabled.
            while (!world3.isEnabled()) {
                // Polls every 50 ms.
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // This loop runs off the main thread, so the move itself is posted to
                    // Plugins.threadExecutor.
                    getBabies().stream()
                            .filter(b -> b.active && b.currentWord != null)
                            .findFirst()
                            .ifPresent(b -> moveWantedControl(b));
                    // The pause scales with FrameTiming.timeScale. At timeScale 2 it is 250 ms,
                    // and the 50 ms sleep below follows it on every pass.
                    Thread.sleep((long) (500.0f / FrameTiming.timeScale));
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Finds the control whose VALUE equals the bed's request and swipes it onto the bed's slot
         * over 0.2 s. The swipe is posted to Plugins.threadExecutor because this runs on the
         * autoPlay thread.
         */
        private void moveWantedControl(BabyBed bed) {
            getControls().stream()
                    .filter(control -> control.get(ViewState.VALUE).equals(bed.currentWord))
                    .findFirst()
                    .ifPresent(control -> Plugins.threadExecutor.post(() -> swipeEntitiesTimed(control, getSlot(bed), 0.2f)));
        }
    }

    /**
     * A pillow-placing game. The single pillow control is the target entity, while the other three
     * controls act as wrong choices. Every bed starts active, meaning it is waiting for a pillow.
     * A correct drop clears active and increments pillowCount, and the stage completes when the
     * count reaches the number of beds.
     */
    private class PillowStage extends EntityStage<BoneSlotEntity> {

        private int pillowCount;

        @Override
        public void defineActions() {
            getYangYangEntity().talk("m_scene25_13_yangyang");
            setHintFactory(entity -> scheduleAttach(entity));
            setPreAction(() -> playYangYangLine14());
            List<BoneSlotEntity> pillows = getControls().stream()
                    .filter(b -> isPillow(b))
                    .collect(Collectors.toList());
            setEntityList(pillows);

            // Lets the non-pillow controls be dragged and rejected, and playWrongPillow plays a
            // different line for them.
            setExtraEntityList(
                    getControls().stream().filter(b -> isNotPillow(b))
                            .collect(Collectors.toList())
            );

            // Reuses active as "waiting for a pillow"; MatchStage has left every bed inactive by
            // this point.
            for (BabyBed b : getBabies()) {
                b.active = true;
            }

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float offsetX, float offsetY) {
                    super.onDragEnd(entity, x, y, dx, dy, offsetX, offsetY);
                    BabyBed match = getBabies().stream().filter(b -> matchesPillow(pillows, entity, b))
                            .findFirst()
                            .orElse(null);
                    // With three beds, the first two pillows play the pillow effect here and the
                    // third (count 3, not below 3) skips it. The word effect below still plays for
                    // all three.
                    if (match != null) {
                        match.active = false;
                        pillowCount++;
                        if (pillowCount < getBabies().size()) {
                            MScene25World.this.playEffectNamed("m_scene25_game3_pillow$_all");
                        }
                        SpineEffectFactory.createSpineEffect(MScene25World.this, "vfx_word",
                                        new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f))
                                .setAnimationName(RandomUtil.pickFrom("effect_pillow_1", "effect_pillow_2", "effect_pillow_3", "effect_pillow_4"))
                                .build();
                        // Beds that matched a bear in MatchStage use the bear pillow animations.
                        if (match.isBear) {
                            match.spine.setTrackAnimation(0, "pillow_bear_match")
                                    .setTask(() -> playBearPillowIdle(match));
                        } else {
                            match.spine.setTrackAnimation(0, "pillow_match")
                                    .setTask(() -> playPillowIdle(match));
                        }
                        // The same pillow control is disabled, reattached to its bone and restored
                        // by "pillow_reset", so one pillow is placed on all three beds in turn.
                        entity.disable();
                        entity.resumeBoneSlots();
                        getSceneSpine().playWithoutTrack("pillow_reset").setTask(() -> entity.enable());
                    } else {
                        rejectEntity(entity);
                    }
                }

                private boolean matchesPillow(List<BoneSlotEntity> pillows, BoneSlotEntity entity, BabyBed b) {
                    // The pillows.contains check comes first, so a non-pillow control never
                    // matches even when it overlaps an active bed.
                    return pillows.contains(entity)
                            && getSlot(b).intersectsEntity(entity)
                            && b.active;
                }

                private void playBearPillowIdle(BabyBed b) {
                    b.spine.setTrackAnimation(0, "pillow_bear_idle").loop();
                }

                private void playPillowIdle(BabyBed b) {
                    b.spine.setTrackAnimation(0, "pillow_idle").loop();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }

            });

            setStartAction(() -> playBgmPillow());
            setWrongAction(entity -> playWrongPillow(pillows, entity));
            // Once every bed has a pillow, places the pillow control so the stage can complete.
            createTrigger(
                    () -> isAllPillowsPlaced(),
                    () -> returnAll(pillows)
            );
            setCorrectAction(entity -> playPillowCheer(entity));
            setCompleteAction(() -> playPillowBear());
        }

        private boolean isAllPillowsPlaced() {
            return pillowCount >= getBabies().size();
        }

        private Action playPillowBear() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(getFairySpine(), "m_scene25_15_z")
                            .setTask(() -> stop());
                    endTitle();
                }
            };
        }

        private Action playPillowCheer(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("m_scene25_game3_pillow$_all")
                            .setTask(() -> stop());
                }
            };
        }

        private void returnAll(List<BoneSlotEntity> pillows) {
            for (BoneSlotEntity b : pillows) {
                placeEntity(b);
            }
        }

        private Action playWrongPillow(List<BoneSlotEntity> pillows, BoneSlotEntity wrongEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // A pillow dropped away from a waiting bed plays the "fail" line, and a
                    // non-pillow control plays the "wrong" line.
                    if (pillows.contains(wrongEntity)) {
                        getYangYangEntity().talk("m_scene25_game3_fail$_yangyang");
                    } else {
                        getYangYangEntity().talk("m_scene25_game3_wrong$_yangyang");
                    }
                    RotationWobble.wobble(wrongEntity).setTask(() -> {
                        wrongEntity.tweenPosition((Vector2) wrongEntity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> {
                            wrongEntity.resumeBoneSlots();
                            stop();
                        });
                    });
                }
            };
        }

        private Action playBgmPillow() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_254");
                }
            };
        }

        private boolean isNotPillow(BoneSlotEntity entity) {
            return !entity.get(ViewState.VALUE).equals("pillow");
        }

        private boolean isPillow(BoneSlotEntity entity) {
            return entity.get(ViewState.VALUE).equals("pillow");
        }

        private Action playYangYangLine14() {
            return getYangYangEntity().talk("m_scene25_14_yangyang");
        }

        /**
         * Two seconds after a hint is due, shows a drag from the pillow to the first bed still
         * waiting.
         */
        private Action scheduleAttach(BoneSlotEntity entity) {
            return delayRun(() -> onPillowTimeout(entity), 2.0f);
        }

        private void onPillowTimeout(BoneSlotEntity entity) {
            getBabies().stream()
                    .filter(b -> b.active)
                    .findFirst()
                    .ifPresent(b -> attachPillow(entity, b));
        }

        private void attachPillow(BoneSlotEntity entity, BabyBed b) {
            hintEntity.playDragBetween(entity, b.slot);
        }

        // While enabled, keeps moving a pillow onto a waiting bed.
        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps, then moves the pillow onto the first waiting bed about every
            // 500/timeScale ms plus 50 ms.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    getBabies().stream()
                            .filter(b -> b.active)
                            .findFirst()
                            .ifPresent(b -> movePillowTo(b));
                    Thread.sleep((long) (500.0f / FrameTiming.timeScale));
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Takes the first control whose VALUE is "pillow" and swipes it onto the bed's slot over
         * 0.2 s on Plugins.threadExecutor.
         */
        private void movePillowTo(BabyBed bed) {
            getControls().stream()
                    .filter(control -> isPillow(control))
                    .findFirst()
                    .ifPresent(control -> Plugins.threadExecutor.post(() -> swipeEntitiesTimed(control, getSlot(bed), 0.2f)));
        }
    }

    /**
     * A rocking game. Each bed's "bed" bone slot is rotated by dragging, and every frame spent
     * near upright fills that bed's progress meter. When a meter is full the bed is placed, which
     * plays its sleep sequence. All six collections are keyed or ordered by bed slot and built in
     * defineActions.
     */
    private class BedDragStage extends EntityStage<BoneSlotEntity> {

        private Map<BoneSlotEntity, BabyBed> babyByBed;
        private Map<BoneSlotEntity, Tween> tweens;
        private List<BoneSlotEntity> bedSlots;
        private Map<BoneSlotEntity, Boolean> chargedFlags;
        private Map<BoneSlotEntity, SpineAnimationEntity3> progressByBed;
        private List<SpineAnimationEntity3> progressSpines;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.laborHabitTitle);
            getYangYangEntity().talk("m_scene25_16_yangyang");
            setHintFactory(entity -> scheduleSlide(entity));
            setPreAction(() -> playYangYangLine16());
            babyByBed = new HashMap<>();
            tweens = new HashMap<>();
            chargedFlags = new HashMap<>();
            progressByBed = new HashMap<>();
            bedSlots = new ArrayList<>();
            progressSpines = new ArrayList<>();
            // For bed i, a progress spine is placed at the world position of the "progress_pos"
            // bone and given skin "bed_(i+1)". For example, i = 0 gives "bed_1". It stays hidden
            // until progressSequence reveals it.
            for (int i = INDEX_ZERO; i < getBabies().size(); i++) {
                BabyBed b = getBabies().get(i);
                SpineAnimationEntity3 spine = b.spine;
                BoneSlotEntity bed = spine.getBoneSlot("bed");
                bedSlots.add(bed);
                SpineAnimationEntity3 progressSpine = new SpineAnimationEntity3(getAsset().getSpine3("progress"));
                progressSpine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spine.findBone("progress_pos")));
                progressSpine.setSkinName("bed_" + (i + INDEX_ONE));
                progressSpine.hide();
                addEntity(progressSpine);
                progressSpines.add(progressSpine);
                babyByBed.put(bed, b);
                // Holds null until the bed's first release creates a return tween.
                tweens.put(bed, null);
                chargedFlags.put(bed, false);
                progressByBed.put(bed, progressSpine);
            }
            setEntityList(bedSlots);
            setExtraHandler(new RotateDragHandler<BoneSlotEntity>() {
                @Override
                public float getAngleOffset(BoneSlotEntity entity, float x, float y) {
                    // Scales the drag angle to a fifth, so a raw offset of 20 turns the bed by 4.
                    return super.getAngleOffset(entity, x, y) / 5.0f;
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float dx, float dy, float rOffset, float sOffset) {
                    super.onDragMove(entity, x, y, dx, dy, rOffset, sOffset);
                    // Only sets a flag. updateProgress consumes and clears it every frame, so the
                    // meter advances only on frames that follow a move within tolerance.
                    if (Math.abs(entity.getRotation()) < ROTATION_TOLERANCE) {
                        chargedFlags.put(entity, true);
                    }
                    // Starts the "shake" sound only if it is not already playing, so continuous
                    // dragging does not stack copies.
                    if (findSoundByName("shake") == null) {
                        createSoundNamed("shake");
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float rOffset, float sOffset) {
                    super.onDragEnd(entity, x, y, dx, dy, rOffset, sOffset);
                    chargedFlags.put(entity, false);
                    // Tweens the bed back to upright over |rotation| / 5 seconds with a Back.OUT
                    // overshoot. For example, a release at rotation 8 returns in 1.6 s. The tween
                    // is kept so a new press can cancel it.
                    tweens.put(entity, entity.tweenRotation(
                            0.0f,
                            Math.abs(entity.getRotation()) / 5f
                    ).ease(Back.OUT));
                    progressByBed.get(entity).setTrackAnimation(2, "progress_charge_end");
                    if (findSoundByName("shake") != null) {
                        stopSoundNamed("shake");
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Cancels a running return tween so a new press takes the bed from where it is
                    // instead of fighting the tween.
                    if (tweens.get(entity) != null && tweens.get(entity).isRunning()) {
                        tweens.get(entity).cancel();
                    }
                    // Switches the owner spine to the progress idle unless it already plays a
                    // "sleep_" animation, using the bear variant when needed.
                    if (!entity.getOwnerEntity().getMainSpine().getAnimationData().getName().startsWith("sleep_")) {
                        if (babyByBed.get(entity).isBear) {
                            entity.getOwnerEntity().setAnimation("sleep_bear_progress_idle").loop();
                        } else {
                            entity.getOwnerEntity().setAnimation("sleep_progress_idle").loop();
                        }
                    }

                    // Track 2 loops "progress_charge" while held, and release replaces it with
                    // "progress_charge_end".
                    progressByBed.get(entity).setTrackAnimation(2, "progress_charge").loop();
                }
            }.setMinAngle(-ROTATION_TOLERANCE)
                    .setMaxAngle(ROTATION_TOLERANCE)
                    .setMode(new RotateDragHandler.ConstantSpeedMode(30f))
            );
            setStartAction(() -> progressSequence());
            // Runs updateProgress every frame until finishSequence clears the listeners.
            addUpdateListener((world, delta) -> updateProgress(world, delta));
            setCorrectAction(bed -> sleepSequence(bed));
            setCompleteAction(() -> finishSequence());
        }

        private Action progressSequence() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Reveals the meters 0.15 s apart, at 0, 0.15 and 0.3 s for three beds.
                    for (int i = 0; i < progressSpines.size(); i++) {
                        SpineAnimationEntity3 progressSpine = progressSpines.get(i);
                        MScene25World.this.delayRun(() -> showProgress(progressSpine), i * 0.15f);
                    }
                }

                private void showProgress(SpineAnimationEntity3 progressSpine) {
                    progressSpine.show();
                    progressSpine.setTrackAnimation(0, "appear").setTask(() -> {
                        startProgress(progressSpine);
                    });
                }

                private void startProgress(SpineAnimationEntity3 progressSpine) {
                    // Queues "progress" on track 1 after "appear". updateProgress later reads and
                    // sets that track's time.
                    progressSpine.queueAnimation(1, "progress");
                    progressSpine.setTrackAnimation(3, "shake").repeat(-INDEX_ONE, 5f);
                    // With three meters, each finished "appear" sets the delay to 1/3 s.
                    setDelay(1.0f / progressSpines.size());
                }
            };
        }

        private Action playYangYangLine16() {
            return getYangYangEntity().talk("m_scene25_17_yangyang");
        }

        /**
         * Shows a sideways hint drag from 80 units left to 80 units right of the bed, 100 units
         * below it.
         */
        private void slideBed(BoneSlotEntity entity) {
            Vector2 p1 = entity.getPosition().add(-80f, -100f);
            Vector2 p2 = entity.getPosition().add(80f, -100f);
            hintEntity.playDrag(p1, p2);
        }

        private Action scheduleSlide(BoneSlotEntity entity) {
            return delayRun(() -> slideBed(entity), 2.0f);
        }

        /**
         * Plays the bed's sleep finish, and then its looping idle, choosing the bear version when
         * isBear is set. Tracks 1 and 3 of the meter are cleared, and the action stops when the
         * meter's "disappear" ends.
         */
        private Action sleepSequence(BoneSlotEntity bed) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                    BabyBed b = babyByBed.get(bed);
                    SpineAnimationEntity3 progressSpine = progressByBed.get(bed);
                    if (b.isBear) {
                        bed.getOwnerEntity().setAnimation("sleep_bear_finish")
                                .setTask(() -> playBearSleepIdle(bed));
                    } else {
                        bed.getOwnerEntity().setAnimation("sleep_finish")
                                .setTask(() -> playSleepIdle(bed));
                    }
                    progressSpine.resetTrack(1);
                    progressSpine.resetTrack(3);
                    progressSpine.setTrackAnimation(0, "disappear")
                            .setTask(() -> finishAction());
                }

                private void playBearSleepIdle(BoneSlotEntity bed) {
                    bed.getOwnerEntity().setAnimation("sleep_bear_finish_idle").loop();
                }

                private void playSleepIdle(BoneSlotEntity bed) {
                    bed.getOwnerEntity().setAnimation("sleep_finish_idle").loop();
                }

                private void finishAction() {
                    stop();
                }
            };
        }

        /**
         * For each charged bed, computes the next time as the track 1 speed plus half the frame
         * delta, and caps it at the track 1 position. For example, with speed 1.0, delta 0.016 and
         * a cap of 2.0, the time is set to 1.008. Reaching the cap clamps the time and places the
         * bed, which completes it. The flag is cleared either way.
         */
        private void updateProgress(GameWorld world, float delta) {
            for (BoneSlotEntity bed : bedSlots) {
                if (chargedFlags.get(bed)) {
                    SpineAnimationEntity3 progress = progressByBed.get(bed);
                    float duration = progress.getTrackSpeed(1) + delta / 2;
                    float max = progress.getTrackPosition(1);
                    if (duration < max) {
                        progress.setTrackTime(1, duration);
                    } else {
                        progress.setTrackTime(1, max);
                        placeEntity(bed);
                    }
                    chargedFlags.put(bed, false);
                }
            }
        }

        private Action finishSequence() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Removes the per-frame progress listener before fading out and closing the
                    // title shown at stage start.
                    clearUpdateListeners();
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // Unlike the other stages, this polls every fixed 500 ms, not scaled by timeScale.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Takes the first enabled bed in bedSlots order and rocks it.
                    bedSlots.stream()
                            .filter(bed -> bed.isEnabled())
                            .findFirst()
                            .ifPresent(bed -> scheduleReturn(bed));
                }

                Thread.sleep(500L);
            }
        }

        /**
         * tilted lies 50 units left of the bed. The swipe there and back is posted to
         * Plugins.threadExecutor because this runs on the autoPlay thread.
         */
        private void scheduleReturn(BoneSlotEntity bed) {
            Vector2 upright = bed.getPosition();
            Vector2 tilted = bed.getPosition().add(-50f, 0f);
            Plugins.threadExecutor.post(() -> moveAndReturn(upright, tilted));
        }

        /**
         * Swipes to the tilted point over 1 s, then after 1 s swipes back upright.
         */
        private void moveAndReturn(Vector2 upright, Vector2 tilted) {
            swipeTimed(upright, tilted, 1.0f);
            delayRun(() -> moveBack(tilted, upright), 1.0f);
        }

        private void moveBack(Vector2 tilted, Vector2 upright) {
            swipeTimed(tilted, upright, 1.0f);
        }
    }

    private SpineAnimationEntity3 getSceneSpine() {
        return sceneSpine;
    }

    private SpineAnimationEntity3 getFairySpine() {
        return fairySpine;
    }

    private List<BabyBed> getBabies() {
        return babies;
    }

    private List<BoneSlotEntity> getControls() {
        return controls;
    }

    private YangYangEntity getYangYangEntity() {
        return yangYang;
    }

    /**
     * Returns the bed's "baby_target" slot, the drop target in MatchStage and PillowStage.
     */
    private BoneSlotEntity getSlot(BabyBed bedToCheck) {
        return bedToCheck.slot;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setSlotKeyword(11, "idle_1");
        sceneSpine.setSlotKeyword(12, "idle_2");
        sceneSpine.setSlotKeyword(13, "idle_3");
        sceneSpine.setSlotKeyword(14, "idle_4");
        sceneFgSpine = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFgSpine.setSlotKeyword(INDEX_ONE, "idle_1");
        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(INDEX_ZERO, "idle");
        fairySpine.setSlotKeyword(INDEX_ONE, "site_star");
        mushroomSpine = (SpineAnimationEntity3) getEntity("mushroom_spirit");
        mushroomSpine.setSlotKeyword(INDEX_ZERO, "idle");
        // The wrapper replaces the "yy" entity, so every later getYangYangEntity() call acts on the one
        // in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        babies = new ArrayList<>();
        // Beds are numbered 1 to 3 to match the entity names "bed_1" to "bed_3".
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) getEntity("bed_" + i);
            spine.setTrackAnimation(0, "want").loop();
            // Blends into "want" over 0.25 s, which showWord and the initial loop both use.
            spine.setMix("want", 0.25f);
            BoneSlotEntity slot = spine.getBoneSlot("baby_target");
            // Tags each target slot with its one-based bed number.
            slot.put(ViewState.INDEX, i);
            List<String> words = new ArrayList<>();
            // Each bed draws two words from its own new bag of milk, diaper and bear, so beds
            // choose independently of one another.
            ShuffleBag<String> remaining = new ShuffleBag<>(new String[]{"milk", "diaper", "bear"});
            words.add(remaining.next());
            words.add(remaining.next());
            BabyBed baby = new BabyBed(spine, slot, words);
            babies.add(baby);
        }
        controls = new ArrayList<>();
        for (String word : WORDS) {
            // Looks up the control slot "<word>_control", for example "milk_control". ORG_POSITION
            // is where a wrong drop tweens the control back to.
            BoneSlotEntity control = sceneSpine.getBoneSlot(word + "_control");
            control.put(ViewState.VALUE, word);
            control.put(ViewState.ORG_POSITION, control.getPosition());
            controls.add(control);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets "cutscene_1" before the stages begin, with the looping bird ambience playing
        // underneath all of them.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird")
                .loop();
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
