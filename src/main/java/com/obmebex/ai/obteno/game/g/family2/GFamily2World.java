/*
 * Runs a timed picture-matching game in which a car drives along a road, two barriers appear ahead
 * in each of six rounds, and the player breaks them by tapping the pictures that match a target
 * word. start() queues the stages in a fixed order: intro cutscene, ready-go, start cutscene, six
 * BarrierStage rounds, end cutscene and a rank stage. Shared state links them. StartCutscene sets
 * timerRunning, update() adds frame time to elapsedSeconds and draws it as six clock digits,
 * EndCutscene stops the clock, and TimeRankStage grades the final time. Each BarrierStage takes
 * its target from the shared wordDeck and drives the shared car, scene and select entities.
 */
package com.obmebex.ai.obteno.game.g.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.game.family.stage.FamilyRankStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.List;

public class GFamily2World extends BaseFamilyGameWorld<GFamily2Game, GFamily2Asset> {
    /**
     * Delay between the barriers appearing and the car stopping in a round; the select action
     * schedules the barrier entrance at startDelay minus this value.
     */
    private static final float BASE_DELAY_SECONDS = 2.0f;
    /**
     * Round length that the car-drive action measures against: after a round is cleared, the stage
     * stops once BARRIER_SECONDS - startDelay more seconds have passed.
     */
    private static final float BARRIER_SECONDS = 5.0f;
    /**
     * Every word a round can show: each round's target is drawn from wordDeck, and the other
     * pictures in the round are sampled from here. Each word maps to select_<word> attachment and
     * <word>_en_$ voice names, except "g", which uses its own art and sound names.
     */
    private static final List<String> WORD_POOL = ImmutableListFactory.unmodifiableListOf(new String[]{
            "greece",
            "grapes",
            "fox",
            "eggplant",
            "green",
            "g",
            "frog",
            "egg",
            "diamond",
            "duck",
            "clock",
            "butter_beer"
    });

    private ManagedSound carSound;
    private SpineAnimationEntity3 carEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 selectEntity;
    /**
     * Draws one target word per BarrierStage, so all six rounds share it.
     */
    private ShuffleBag<String> wordDeck;
    /**
     * Set only by the start cutscene's trigger_start event and cleared when the end animation
     * finishes; update() reads it on every frame.
     */
    private boolean timerRunning;
    /**
     * Total seconds the clock has run; it is never reset, so TimeRankStage sees the whole run.
     */
    private float elapsedSeconds;

    public GFamily2World(GFamily2Asset asset) {
        super(asset);
        // The bag gets its own ArrayList copy, while WORD_POOL stays the unmodifiable list that
        // each round also samples its other pictures from.
        wordDeck = new ShuffleBag<>(new ArrayList<>(WORD_POOL));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene, car and select entities are looked up once here and kept in fields, because
        // every stage class below uses them directly.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        carEntity = (SpineAnimationEntity3) getEntity("car");
        // Z-order layering: car at 1, select panel at 2, cutscene hints at 3, so the answer panel
        // draws over the car and the hints over both.
        carEntity.setZOrder(1);

        selectEntity = (SpineAnimationEntity3) getEntity("select");
        selectEntity.setZOrder(2);

        getEntity("cutscene_hint_1").setZOrder(3);
        getEntity("cutscene_hint_2").setZOrder(3);
        getEntity("yy").setZOrder(3);

        // These overlay entities are inherited from the base world and are added here in groups,
        // each parent before its child.
        addEntity(dimBackground);
        addEntities(rotateHint, avatarParent, avatar);
        addEntities(maskParent, maskChild);
        addEntities(confirmParent, confirmChild);

        // The looping car engine sound, started and stopped by the start cutscene, by each round
        // and by the end cutscene.
        carSound = getMediaByName("bg_idle_car");
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        // The clock only advances between the "trigger_start" event of the start animation and the
        // end of the "end" animation. Outside that window, update leaves the digits unchanged.
        if (timerRunning) {
            elapsedSeconds += delta;

            // Splits the running time into clock fields; for example, 3725.4 s gives hours 1,
            // minutes (int)62.09 % 60 = 2 and seconds (int)5.4 = 5.
            int hours = (int) (elapsedSeconds / 3600);
            int minutes = (int) (elapsedSeconds / 60) % 60;
            int seconds = (int) (elapsedSeconds % 60);

            // Each clock field is drawn as two digit attachments, ones and tens. For 3725.4 s
            // these are time_n5 and time_n0 for seconds, time_n2 and time_n0 for minutes, and
            // time_n1 and time_n0 for hours.
            selectEntity.setAttachment("second_1", "time_n" + seconds % 10);
            selectEntity.setAttachment("second_10", "time_n" + seconds / 10);
            selectEntity.setAttachment("minute_1", "time_n" + minutes % 10);
            selectEntity.setAttachment("minute_10", "time_n" + minutes / 10);
            selectEntity.setAttachment("hour_1", "time_n" + hours % 10);
            selectEntity.setAttachment("hour_10", "time_n" + hours / 10);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_bird_1");
        // The intro animation is started on all entities here, before the stage chain begins, and
        // the first CutsceneStage is named to match it.
        playAnimationOnAll("cutscene_1");
        addCutsceneStages();
    }

    private void addCutsceneStages() {
        // The stages run in the listed order, so the timer-starting StartCutscene must come before
        // the rounds, and TimeRankStage last, after EndCutscene has frozen elapsedSeconds.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoCutscene(),
                new StartCutscene(),
                new BarrierStage(),
                new BarrierStage(),
                new BarrierStage(),
                new BarrierStage(),
                new BarrierStage(),
                new BarrierStage(),
                new EndCutscene(),
                new TimeRankStage()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One round: it builds two barriers from a randomly chosen barrier design, lays out three
     * words twice on the select panel's six slots, counts correct taps down for each barrier, and
     * drives the car off once both barriers are destroyed.
     */
    private class BarrierStage extends EntityStage<BoneSlotEntity> {
        private SpineAnimationEntity3 leftBarrier;
        private SpineAnimationEntity3 rightBarrier;
        /**
         * Remaining correct taps before each barrier breaks; both start at the same count, which
         * depends on the barrier design.
         */
        private int leftCount;
        private int rightCount;
        private List<BoneSlotEntity> slots;
        private AudioGroup slotAudio;

        @Override
        public void prepareAutoPlay() {
        }

        @Override
        public void defineActions() {
            // Random lead time from 2.5 to 4.0 s. It shifts both the entrance schedule in
            // createSelectAction and the exit delay in createCarDriveAction, so the round's total
            // length stays tied to BARRIER_SECONDS.
            float startDelay = RandomUtil.nextFloatRange(2.5f, 4.0f);
            String barrierName = "barrier_" + RandomUtil.pickFrom(new String[]{"1", "2", "3", "4"});

            leftBarrier = new SpineAnimationEntity3(asset.getSpine3(barrierName));
            // Both barriers start hidden here and are shown and grown in by the select action.
            leftBarrier.setPosition(getWorldWidth() / 2 - 23, getWorldHeight() / 2 - 194);
            leftBarrier.setScale(0.25f);
            leftBarrier.hide();
            addEntity(leftBarrier);

            rightBarrier = new SpineAnimationEntity3(asset.getSpine3(barrierName));
            rightBarrier.setPosition(getWorldWidth() / 2 + 29, getWorldHeight() / 2 - 194);
            rightBarrier.setScale(0.25f);
            rightBarrier.hide();
            addEntity(rightBarrier);

            // Hit counts per design: barrier_1 and barrier_2 take 6 taps, barrier_3 takes 7 and
            // barrier_4 takes 8. The hit animations count down from there, for example hit_5 to
            // hit_0 for a count of 6.
            if (barrierName.equals("barrier_1") || barrierName.equals("barrier_2")) {
                leftCount = rightCount = 6;
            } else if (barrierName.equals("barrier_3")) {
                leftCount = rightCount = 7;
            } else {
                leftCount = rightCount = 8;
            }

            String targetWord = wordDeck.next();
            // The loop below reads three of these words and flags the one equal to targetWord as
            // the correct answer.
            List<String> barrierWords = ListUtils.sampleIntoArray(WORD_POOL, 3, new String[]{targetWord});
            // The six panel slots are split into two groups of three; each word appears once in
            // each group, and a tap in the first group damages the left barrier.
            slots = selectEntity.findBoneSlots("$_control");

            List<BoneSlotEntity> firstSlots = new ArrayList<>(FamilyBuilder.collect(slots.get(0), slots.get(1), slots.get(2)));
            List<BoneSlotEntity> secondSlots = new ArrayList<>(FamilyCollector.collect(slots.get(3), slots.get(4), slots.get(5)));

            for (int i = 0; i < 3; i++) {
                String word = barrierWords.get(i);
                BoneSlotEntity firstSlot = firstSlots.get(i);
                BoneSlotEntity secondSlot = secondSlots.get(i);
                boolean isTarget = word.equals(targetWord);
                String firstAttachment;
                String secondAttachment;

                // The word "g" has two picture variants, chosen at random per round; the same
                // variant goes into both groups and into the judge attachment, so the picture and
                // its right/wrong overlay always match.
                if (word.equals("g")) {
                    boolean isBig = RandomUtil.nextBoolean();
                    firstAttachment = "select_" + (isBig ? "bg" : "sg");
                    secondAttachment = "select_" + (isBig ? "bg" : "sg") + (isTarget ? "_right" : "_wrong");
                } else {
                    firstAttachment = "select_" + word;
                    secondAttachment = "select_" + word + (isTarget ? "_right" : "_wrong");
                }

                // The slot tag is an integer, so attachment slot names come out like 0_att and
                // 0_att_judge; the same tag picks the click track in onSlotClicked.
                selectEntity.setAttachment(firstSlot.getTag() + "_att", firstAttachment);
                selectEntity.setAttachment(firstSlot.getTag() + "_att_judge", secondAttachment);
                selectEntity.setAttachment(secondSlot.getTag() + "_att", firstAttachment);
                selectEntity.setAttachment(secondSlot.getTag() + "_att_judge", secondAttachment);

                // The flag holds whether the slot shows the target word; the touch handler reads
                // it to decide whether a tap counts as a hit.
                firstSlot.put(ViewState.FLAG, isTarget);
                secondSlot.put(ViewState.FLAG, isTarget);
            }

            // Positions are shuffled within each group separately, so each side still shows all
            // three words, in a new order every round.
            EntityLayoutUtil.shufflePositions(firstSlots);
            EntityLayoutUtil.shufflePositions(secondSlots);

            setEntityList(slots);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float localX, float localY) {
                    // Every press plays the click feedback, whether the answer is right or wrong;
                    // only presses on flagged slots go on to damage a barrier.
                    onSlotClicked(entity);

                    if ((Boolean) entity.get(ViewState.FLAG)) {
                        if (firstSlots.contains(entity)) {
                            // Once a barrier's count is 0, further correct taps on its side are
                            // ignored, so it cannot be hit again after it has been removed.
                            if (leftCount == 0) {
                                return;
                            }

                            leftCount--;
                            if (barrierName.equals("barrier_1")) {
                                spawnBarrier1Hit(leftBarrier, leftCount);
                            } else if (barrierName.equals("barrier_2")) {
                                spawnBarrier2Hit(leftBarrier, leftCount);
                            } else if (barrierName.equals("barrier_3")) {
                                spawnBarrier3Hit(leftBarrier, leftCount);
                            } else {
                                spawnBarrier4Hit(leftBarrier, leftCount);
                            }
                        } else {
                            if (rightCount == 0) {
                                return;
                            }

                            rightCount--;
                            if (barrierName.equals("barrier_1")) {
                                spawnBarrier1Hit(rightBarrier, rightCount);
                            } else if (barrierName.equals("barrier_2")) {
                                spawnBarrier2Hit(rightBarrier, rightCount);
                            } else if (barrierName.equals("barrier_3")) {
                                spawnBarrier3Hit(rightBarrier, rightCount);
                            } else {
                                spawnBarrier4Hit(rightBarrier, rightCount);
                            }
                        }

                        // The word's voice clip starts only when no earlier clip from this round
                        // is still running, so quick correct taps do not pile up overlapping
                        // voices.
                        if (slotAudio == null || !slotAudio.isRunning()) {
                            if (targetWord.equals("g")) {
                                slotAudio = playEffectNamed("g_$");
                            } else {
                                slotAudio = playEffectNamed(targetWord + "_en_$");
                            }
                        }
                    }
                }
            });

            // Round lifecycle: the start action brings in the barriers and stops the car, the
            // trigger fires once both counts reach 0, and the complete action drives the car away
            // and ends the stage.
            setStartAction(() -> createSelectAction(targetWord, startDelay));
            createTrigger(this::isBarrierCleared, this::startBarrierRound);
            setCompleteAction(() -> createCarDriveAction(startDelay));
        }

        private void onSlotClicked(BoneSlotEntity entity) {
            int slotIndex = (Integer) entity.getTag();
            selectEntity.setTrackAnimation(slotIndex, slotIndex + "_click");
            createSoundNamed(RandomUtil.pickFrom(new String[]{"button_match_4", "button_match_8"}));
        }

        private Action createSelectAction(String targetWord, float startDelay) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // With the largest startDelay of 4.0 s, the barriers appear at 2.0 s, car_stop
                    // plays at 2.4 s and the car goes idle at 4.0 s; with the smallest, 2.5 s,
                    // these happen at 0.5, 0.9 and 2.5 s.
                    delayRun(() -> {
                        leftBarrier.show();
                        leftBarrier.tweenScale(1.0f, 2.0f).ease(Easings.bezier(0.250f, 0.000f, 0.815f, 0.760f));
                        // Over 2 s the barriers slide to 105 left and 103 right of the centre,
                        // using the same curve as the growth.
                        leftBarrier.tweenPosition(getWorldWidth() / 2 - 105, getWorldHeight() / 2, 2.0f).ease(Easings.bezier(0.250f, 0.000f, 0.815f, 0.760f));

                        rightBarrier.show();
                        rightBarrier.tweenScale(1.0f, 2.0f).ease(Easings.bezier(0.250f, 0.000f, 0.815f, 0.760f));
                        rightBarrier.tweenPosition(getWorldWidth() / 2 + 103, getWorldHeight() / 2, 2.0f).ease(Easings.bezier(0.250f, 0.000f, 0.815f, 0.760f));

                        createSoundNamed("select_in_13");
                        // Both the panel animation and the prompt audio add a 0.5 s delay when
                        // they finish.
                        selectEntity.setAnimation("select_in").setTask(() -> setDelay(0.5f));
                        playEffectNames("g_family2_7_z", "g_family2_" + targetWord + "_z").setTask(() -> setDelay(0.5f));
                    }, startDelay - BASE_DELAY_SECONDS);
                    delayRun(() -> {
                        // Pausing scene spine 1 halts the scrolling road while the car sits idle;
                        // createCarDriveAction resumes it.
                        sceneEntity.getSpineById(1).pause();
                        carEntity.setAnimation("idle").loop();
                        carSound.stop();
                    }, startDelay);
                    delayRun(() -> createSoundNamed("car_stop"), startDelay - 1.6f);
                }
            };
        }

        private Action createCarDriveAction(float startDelay) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.getSpineById(1).resume();
                    carSound.play();
                    carEntity.setAnimation("run").loop();
                    createSoundNamed("magic_disappear_10");
                    selectEntity.setAnimation("select_out");
                    // The wait is BARRIER_SECONDS - startDelay, for example 5.0 - 3.0 = 2.0 s,
                    // after which the slots are handed back to the entity list and the stage
                    // stops.
                    delayRun(() -> {
                        addEntityList(slots);
                        stop();
                    }, BARRIER_SECONDS - startDelay);
                }
            };
        }

        private void startBarrierRound() {
            // When the round is cleared, all running Audio actions are stopped, including any word
            // voice clip, and world input is disabled before the slots are reset.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            GFamily2World.this.disable();
            delayRun(this::waitThenClear, 0.5f);
        }

        /**
         * Every barrier hit spawns a short effect linked to the barrier at offset (210, 303). When
         * the effect fires trigger_hit, the barrier plays the hit animation for the remaining
         * count. At 0 the barrier is removed once that animation ends, and the effect removes
         * itself when it finishes.
         */
        private void spawnBarrier1Hit(SpineAnimationEntity3 pumpkin, int remaining) {
            SpineAnimationEntity3 vfx = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_1"));
            addEntity(vfx);
            vfx.addLink(new EntityLink(pumpkin, 210, 303));
            vfx.setAnimation("effect").setValueCallback(trigger -> {
                if (trigger.equals("trigger_hit")) {
                    pumpkin.setAnimation("hit");
                    pumpkin.setTrackAnimation(1, "hit_" + remaining).setTask(() -> {
                        if (remaining == 0) {
                            GFamily2World.this.removeEntity(pumpkin);
                        }
                    });
                }
            }).setTask(() -> GFamily2World.this.removeEntity(vfx));
            createSoundNamed(RandomUtil.pickFrom(new String[]{"hit_pumpkin_1", "hit_pumpkin_2", "hit_pumpkin_3", "hit_pumpkin_4"}));
            // The explosion sound is added only for the final hit, on top of the normal hit sound.
            if (remaining == 0) {
                createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_7", "bomb_explode_8"}));
            }
        }

        private void spawnBarrier2Hit(SpineAnimationEntity3 barrier, int remaining) {
            SpineAnimationEntity3 vfx = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_2"));
            addEntity(vfx);
            vfx.addLink(new EntityLink(barrier, 210, 303));
            vfx.setAnimation("effect").setValueCallback(trigger -> {
                if (trigger.equals("trigger_hit")) {
                    barrier.setAnimation("hit");
                    barrier.setTrackAnimation(1, "hit_" + remaining).setTask(() -> {
                        if (remaining == 0) {
                            GFamily2World.this.removeEntity(barrier);
                        }
                    });
                }
            }).setTask(() -> GFamily2World.this.removeEntity(vfx));
            createSoundNamed(RandomUtil.pickFrom(new String[]{"hit_cylinder_1", "hit_cylinder_2", "hit_cylinder_3", "hit_cylinder_4"}));
            if (remaining == 0) {
                createSoundNamed(RandomUtil.pickFrom(new String[]{"bomb_explode_1", "bomb_explode_7", "bomb_explode_8"}));
            }
        }

        private void spawnBarrier3Hit(SpineAnimationEntity3 barrier, int remaining) {
            SpineAnimationEntity3 vfx = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_3"));
            addEntity(vfx);
            vfx.addLink(new EntityLink(barrier, 210, 303));
            // Unlike designs 1 and 2, this design's effect animation is itself chosen by the
            // remaining count, and the barrier plays its hit animation outside the track system.
            vfx.setAnimation("effect_" + remaining).setValueCallback(trigger -> {
                if (trigger.equals("trigger_hit")) {
                    barrier.playWithoutTrack("hit_" + remaining).setTask(() -> {
                        if (remaining == 0) {
                            GFamily2World.this.removeEntity(barrier);
                        }
                    });
                }
            }).setTask(() -> GFamily2World.this.removeEntity(vfx));
            createSoundNamed("brush");
        }

        private void spawnBarrier4Hit(SpineAnimationEntity3 barrier, int remaining) {
            SpineAnimationEntity3 vfx = new SpineAnimationEntity3(asset.getSpine3("vfx_barrier_4"));
            addEntity(vfx);
            vfx.addLink(new EntityLink(barrier, 210, 303));
            vfx.setAnimation("effect_" + remaining).setValueCallback(trigger -> {
                if (trigger.equals("trigger_hit")) {
                    barrier.playWithoutTrack("hit_" + remaining).setTask(() -> {
                        if (remaining == 0) {
                            GFamily2World.this.removeEntity(barrier);
                        }
                    });
                }
            }).setTask(() -> GFamily2World.this.removeEntity(vfx));
            createSoundNamed("brush");
        }

        // Clicks random slots every 50 ms until the stage is done
        @Override
        public void autoPlay() throws Exception {
            // Nothing is clicked until world3 reports input enabled. Clicks hit random
            // slots, wrong ones included.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!hasFinished()) {
                if (slots != null) {
                    Plugins.threadExecutor.post(this::playSlotSound);
                }
                Thread.sleep(50L);
            }
        }

        private void playSlotSound() {
            world3.tapEntity(RandomUtil.pickFromList(slots));
        }

        private boolean isBarrierCleared() {
            // Both barriers must reach zero; clearing one side alone does not end the round.
            return leftCount == 0 && rightCount == 0;
        }

        private void waitThenClear() {
            // The slot reset waits for runWhenIdle, so it follows the 0.5 s delay after input was
            // disabled.
            runWhenIdle(this::clearSlots);
        }

        private void clearSlots() {
            for (BoneSlotEntity entity : slots) {
                placeEntity(entity);
            }
        }
    }

    private class CutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Turns input back on for the intro, and its finish action removes the cutscene-only
            // entities and the skip button before the ready-go stage.
            GFamily2World.this.enable();

            setFinishActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(
                            getEntity("cutscene_barrier"),
                            getEntity("cutscene_hint_1"),
                            getEntity("cutscene_hint_2"),
                            getEntity("yy")
                    );
                    removeEntity(skipButton);
                }
            });
        }
    }

    private class ReadyGoCutscene extends JadeStage {
        @Override
        public void onStart() {
            SpineAnimationEntity3 readyGo = new SpineAnimationEntity3(asset.getSpine3("readygo"));
            readyGo.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            readyGo.setZOrder(Integer.MAX_VALUE);
            addEntity(readyGo);

            // Each of the two completions adds 0.5 to the elapsed count: the animation ending,
            // which also removes the ready-go entity, and the music_readygo sound ending.
            readyGo.setAnimation("effect").setTask(() -> {
                removeEntity(readyGo);
                addElapsed(0.5f);
            });

            createSoundNamed("sfx_readygo");
            createSoundNamed("music_readygo").setTask(() -> addElapsed(0.5f));
        }
    }

    private class StartCutscene extends JadeStage {
        @Override
        public void onStart() {
            playMusicNamed("bgm_v1_151");
            createSoundNamed("wood_in");

            selectEntity.setAnimation("timer_in").setTask(() -> addElapsed(0.5f));
            carSound.play();
            carEntity.setAnimation("run").loop();

            // The clock starts at the trigger_start event, not when the animation begins, so the
            // lead-in before that event is not timed; the road keeps looping on track 1 meanwhile.
            sceneEntity.setAnimation("start").setValueCallback(trigger -> {
                if (trigger.equals("trigger_start")) {
                    timerRunning = true;
                }
            }).setTask(() -> addElapsed(0.5f));

            sceneEntity.setTrackAnimation(1, "road_idle").loop();
        }
    }

    private class EndCutscene extends JadeStage {
        @Override
        public void onStart() {
            sceneEntity.setAnimation("end").setTask(() -> {
                // The clock stops only when the end animation completes, so that animation's
                // length counts toward the rank time.
                timerRunning = false;

                createSoundNamed("celebrate_12");
                sceneEntity.getSpineById(1).pause();
                // finish() is reached in two ways: when the car's end animation completes and
                // through finishAfter(3.0f), both set up once the scene's end animation is done.
                carEntity.setAnimation("end").setTask(() -> {
                    carSound.stop();
                    finish();
                });

                finishAfter(3.0f);
            });
        }
    }

    private class TimeRankStage extends FamilyRankStage {
        // Rank by total elapsed seconds
        @Override
        public void prepare() {
            // The time is truncated before comparing, so 60.9 s counts as 60 and earns S, while
            // 75.8 s becomes 75 and earns A; each grade covers a 30-second band above 60, and
            // anything over 210 s gets F.
            if ((int) elapsedSeconds <= 60) {
                setRank(Rank.S);
            } else if ((int) elapsedSeconds <= 90) {
                setRank(Rank.A);
            } else if ((int) elapsedSeconds <= 120) {
                setRank(Rank.B);
            } else if ((int) elapsedSeconds <= 150) {
                setRank(Rank.C);
            } else if ((int) elapsedSeconds <= 180) {
                setRank(Rank.D);
            } else if ((int) elapsedSeconds <= 210) {
                setRank(Rank.E);
            } else {
                setRank(Rank.F);
            }

            disableCountUp();
        }
    }
}
