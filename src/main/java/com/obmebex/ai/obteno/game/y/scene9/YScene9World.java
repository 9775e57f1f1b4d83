/*
 * Runs a letter-matching loop in which a yoga figure holds a pose and the player taps the letter
 * button on the scene_2 skeleton whose FLAG marks it as the answer. onPrepare wires the fields
 * from the asset table and lays out the first round, forcing the letter l. start plays cutscene_1
 * and then GameplayStage. That stage's play action starts a timer tween whose task ends the
 * lesson, and it runs playButtonSequence, which chains show, listen and hide steps. When the
 * sequence completes it calls startLetterRound, which lays out a new letter and starts the
 * sequence again. The answer flag lives on the slots, the score on the scene entity, and autoPlay
 * taps random slots from a polling loop.
 */
package com.obmebex.ai.obteno.game.y.scene9;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class YScene9World extends BaseSceneWorld<YScene9Game, YScene9Asset> {

    /**
     * This is the length passed to the track 1 move tween in cueYogaPose. finishLesson is that
     * tween's task, so this bounds the whole game rather than any single round.
     */
    private static final int TIMELINE_LENGTH = 60;

    // region Entities & Components
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 yogaEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;
    /**
     * These are the buttons matched by the "$_control" pattern on scene_2. Slot i receives the
     * i-th shuffled letter, so there must be at least as many slots as letters. Each slot's tag is
     * cast to int to pick its click track.
     */
    private List<BoneSlotEntity> choiceSlots;

    // region State
    private ShuffleBag<String> letterPicker = new ShuffleBag<>(new String[]{"k", "l", "r", "t", "x", "y"});
    // endregion

    public YScene9World(YScene9Asset asset) {
        super(asset);
    }

    // region Choice Setup
    private void setupChoices(boolean first) {
        // Picks this round's answer from letterPicker and lays it onto the slots; first is true
        // only when called from onPrepare. Every letter in the bag needs a "pose_" animation on
        // the yoga skeleton and "select_" and "_shine" attachments on scene_2, because the names
        // are built from the letter.
        String unchosen;
        // On the first round, draws are discarded until "l" comes up, because cueYogaPose always
        // starts on pose_l and the flagged slot must match that pose.
        if (first) {
            do {
                unchosen = letterPicker.next();
            } while (!unchosen.equals("l"));
        } else {
            unchosen = letterPicker.next();
        }

        List alphabet = ImmutableListFactory.unmodifiableListOf(new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t",
                "u", "v", "w", "x", "y", "z"});
        // The answer letter goes into the sampler's seed array. The result is shuffled so the
        // answer's slot position changes between rounds.
        List<String> shuffledList =
                ListUtils.shuffle(ListUtils.sampleIntoArray(alphabet, 3, new String[]{unchosen}));
        for (int idx = 0; idx < shuffledList.size(); ++idx) {
            BoneSlotEntity btn = choiceSlots.get(idx);
            String letter = shuffledList.get(idx);

            // Example: a slot named 2_control that shows letter k gets select_k on 2_item and
            // select_k_shine on 2_item_shine.
            scene2Entity.setAttachment(btn.getSlotName().replace("_control", "_item"), "select_" + letter);
            scene2Entity.setAttachment(btn.getSlotName().replace("_control", "_item_shine"),
                    "select_" + letter + "_shine");

            // Only the slot whose letter equals the answer gets FLAG true; isCorrectChoice and the
            // touch handler read this flag. VALUE names the letter effect that plays on a correct
            // tap.
            btn.put(ViewState.FLAG, letter.equals(unchosen));
            btn.put(ViewState.VALUE, letter);
            btn.setOriginY(0);
        }

        // The first round skips this step because cueYogaPose sets pose_l itself when play starts.
        if (!first) {
            yogaEntity.setAnimation("pose_" + unchosen).loop();
        }
    }
    // endregion

    // region Stages & Actions
    private class GameplayStage extends AutoPlayStage {

        /**
         * Counts correct taps across the whole stage. It is never reset between rounds and is
         * shown as two digits.
         */
        private int correctCount;

        /**
         * Queues the guide sequence and the teacher's question, then registers three hooks. The
         * enter hook points at the answer 2 later, the exit hook has YangYang speak, and the play
         * hook starts the pose, the timer and the first round.
         */
        @Override
        public void buildActions() {
            scheduleGuideSequence(ObtenoWordBank.yogaObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            playTalkAudio(yogaEntity, "y_scene9_2_yogateacher");

            setEnterAction(() -> scheduleHint());
            setExitAction(() -> speakPrompt());
            setPlayAction(() -> cueYogaPose());
        }

        /**
         * Shows action for displaying pose cues.
         */
        private Action cueYogaPose() {
            // The pose, the timer and the first button sequence all start together in one instant
            // step.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // pose_l matches the letter that setupChoices(true) forced into the first
                    // round.
                    yogaEntity.setAnimation("pose_l").loop();
                    // Track 1 is the track onPrepare queued "progress" on. When this tween
                    // finishes, its task ends the lesson however many rounds have been played.
                    scene2Entity.createTrackMoveTween(1, 1f,
                            TIMELINE_LENGTH)
                                    .setTask(() -> finishLesson());
                    // Starts the round loop; every later round comes from startLetterRound through
                    // the sequence's task.
                    playButtonSequence();
                }

            };
        }

        private Action speakPrompt() {
            return yangYangEntity.talk("y_scene9_3_yangyang");
        }

        private void finishLesson() {
            // Sound is stopped, the world is disabled and the listeners are removed before finish,
            // so a tap landing afterwards neither scores nor plays audio.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene9World.this.disable();
            for (BoneSlotEntity buttonEntity : choiceSlots) {
                buttonEntity.clearTouchListeners();
            }
            addEntityList(choiceSlots);
            endTitle();
            finish();
        }

        /**
         * First waits in 50 ms steps until world3 is enabled. Then, while the stage runs, each
         * enabled pass posts one tap and waits 100 ms in total, and each disabled pass waits 50
         * ms.
         */
        @Override
        public void autoPlay() throws Exception {
            // wait until auto play is enabled
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // keep clicking a random choice until the stage is finished
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to threadExecutor rather than made on this polling thread.
                    Plugins.threadExecutor.post(() -> hintFirstSlot());
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Despite its name, this taps a randomly chosen slot, which may be a wrong one. Because a
         * wrong tap leaves the world enabled, autoPlay keeps trying until it hits the answer.
         */
        private void hintFirstSlot() {
            Entity firstSlot = (Entity) RandomUtil.pickFromList(choiceSlots);
            world3.tapEntity(firstSlot);
        }

        private Action scheduleHint() {
            return delayRun(() -> pointAtFirstCorrect(), 2f);
        }

        private void pointAtFirstCorrect() {
            // Points at the first flagged slot; if no slot is flagged, no hint is shown.
            choiceSlots.stream().filter(btn -> isCorrectChoice(btn)).findFirst()
                    .ifPresent(entity -> showHint(entity));
        }

        private void showHint(BoneSlotEntity btn) {
            hintEntity.playClickOnEntity(btn);
        }
        private static boolean isCorrectChoice(BoneSlotEntity btn) {
            // A slot with no FLAG yet counts as wrong instead of failing on unboxing a null.
            return btn.getOrDefault(ViewState.FLAG, Boolean.FALSE).booleanValue();
        }

        private void startLetterRound() {
            // The layout changes before the sequence restarts, so the buttons pop in showing the
            // new letters.
            setupChoices(false);
            playButtonSequence();
        }

        // alphabet loop
        private void playButtonSequence() {
            // The three steps pop the buttons in, listen for taps and then hide the buttons. The
            // sequence's task calls startLetterRound, so rounds repeat until finishLesson.
            ChainedSequenceAction buttonSequence = new ChainedSequenceAction();
            buttonSequence
                    .append(
                            new TimedFunctionAction() {

                                @Override
                                public void execute() {
                                    for (BoneSlotEntity buttonEntity : choiceSlots) {
                                        delayRun(() -> {
                                            // Each button starts after a random delay of 0 to 0.25
                                            // and scales for 0.25, so the last one finishes at
                                            // 0.5, exactly when this step stops.
                                            buttonEntity.tweenScale(1f, 0.25f).ease(aurelienribon.tweenengine.equations.Back.OUT);
                                        }, RandomUtil.nextFloatRange(0f, 0.25f));
                                    }
                                    delayRun(() -> stop(), 0.5f);
                                }

                            })
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // add button listeners
                            YScene9World.this.enable();
                            for (BoneSlotEntity buttonEntity : choiceSlots) {
                                // Fresh handlers are added every round, and the hide step clears
                                // them. Without that clearing, a slot would gain another handler
                                // each round and one tap would score several times.
                                buttonEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress(BoneSlotEntity slot, float worldX, float worldY) {
                                        // disable the button on click
                                        slot.disable();
                                        // enable it again once the click animation is done
                                        final int clickTrackId = (int)slot.getTag() + 10;
                                        // Example: a slot tagged 2 plays "2_click" on track 12.
                                        // The +10 offset moves click tracks past low track numbers
                                        // such as track 1, which holds the progress timer. The
                                        // slot is enabled again only when this click animation
                                        // finishes.
                                        scene2Entity.setTrackAnimation(clickTrackId,
                                                (int)slot.getTag() + "_click").setTask(
                                                        () -> { slot.enable(); });
                                        // These casts assume setupChoices has set FLAG and VALUE
                                        // before any listener exists.
                                        if ((boolean)slot.get(ViewState.FLAG)) {
                                            yangYangEntity.setAnimation("judge_right");
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1",
                                                "right_answer_18",
                                                "right_answer_23", "vfx_great_2", "vfx_perfect_1"}));
                                            // 老换音效
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{"action"}));
                                            ++correctCount;
                                            // Example: after the 13th correct tap, score_10 shows
                                            // score_number1 and score_1 shows score_number3.
                                            scene2Entity.setAttachment("score_10",
                                                    "score_number" + correctCount / 10);
                                            scene2Entity.setAttachment("score_1",
                                                    "score_number" + correctCount % 10);

                                            // The effect name is the slot's letter plus "_$", for
                                            // example "k_$". Its completion task, like the yoga
                                            // hint's, calls setDelay(0.5f).
                                            playEffectNamed(
                                                        slot.get(ViewState.VALUE) + "_$")
                                                        .setTask(() -> setDelay(0.5f));
                                            yogaEntity.setTrackAnimation(1, "hint").setTask(() -> setDelay(0.5f));
                                            // Disabling here blocks further taps for the rest of
                                            // the round. A wrong tap leaves the world enabled so
                                            // the player can try again.
                                            YScene9World.this.disable();
                                        } else {
                                            yangYangEntity.setAnimation("judge_wrong");
                                            createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8",
                                                "wrong_answer_11", "wrong_answer_12", "wrong_answer_20"}));
                                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$",
                                                    "wrong_not_right_$",
                                                    "wrong_try_again_$",
                                                    "wrong_wrong_choice_$"}));
                                        }
                                    }
                                });
                            }
                        }

                    }).append(new TimedFunctionAction() {

                        @Override
                        public void execute() {
                            // button_in is played as the buttons shrink, as its note in EffectInfo
                            // describes.
                            createSoundNamed("button_in");
                            for (BoneSlotEntity btn : choiceSlots) {
                                btn.clearTouchListeners();
                                btn.tweenScale(0f, 0.25f);
                            }
                            // This step stops once the 0.25 shrink is done, and the sequence's
                            // task then starts the next round.
                            delayRun(() -> stop(), 0.25f);
                        }

                    }).setTask(() -> startLetterRound())
                    .startIn(asActionRoot());
        }
    }
    // endregion

    // region Cutscenes
    private void playIntroCutscene() {
        // The cutscene_1 stage runs before GameplayStage.
        startStages(new FluentSpineStage().withName("cutscene_1"), new GameplayStage());
    }
    // endregion

    // region World Callbacks
    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        // "progress" is queued on track 1, the same track cueYogaPose later tweens as the lesson
        // timer.
        scene2Entity.queueAnimation(1, "progress");

        yogaEntity = (SpineAnimationEntity3) getEntity("yoga");

        SpineAnimationEntity3 greenEntity = (SpineAnimationEntity3) getEntity("green");
        greenEntity.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 pinkEntity = (SpineAnimationEntity3) getEntity("pink");
        pinkEntity.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 yellowEntity = (SpineAnimationEntity3) getEntity("yellow");
        yellowEntity.setSlotKeyword(0, "idle");
        SpineAnimationEntity3 blueEntity = (SpineAnimationEntity3) getEntity("blue");
        blueEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // fairyEntity is used only here, to set its slot keyword.
        fairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(0, "judge_idle");
        // The wrapper takes the raw "yy" entity's place, so the world holds the YangYangEntity
        // that the stage's talk and judge animations go through.
        replaceEntity(getEntity("yy"), yangYangEntity);

        choiceSlots = scene2Entity.findBoneSlots("$_control");

        // This must come last: setupChoices reads scene2Entity and choiceSlots, which are null
        // until the lines above assign them.
        setupChoices(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the stages start, so the cutscene stage plays it from its
        // beginning.
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    // endregion

}
