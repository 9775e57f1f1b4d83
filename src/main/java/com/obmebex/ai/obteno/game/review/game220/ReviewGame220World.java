/*
 * Runs a timed matching review game: after an intro, each round shows one animal in the center and
 * four choices, and the player taps the choice that matches it. Points add up until a 60-second
 * countdown ends, and then the total becomes a rank. markGameStarted queues the stages in a fixed
 * order. They share state through the outer fields: CutsceneStage builds the mask that every round
 * entity renders through, TimeoutStage slides in the timer that ChoiceStage then starts, and
 * ChoiceStage raises score, which RankResultStage turns into a rank. Each round spawns its
 * entities, binds touch once they have animated in, and after a correct tap clears them and spawns
 * the next round, until the countdown callback ends the stage.
 */
package com.obmebex.ai.obteno.game.review.game220;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * 小动物
 */
public class ReviewGame220World extends BaseReviewWorld<ReviewGame220Game, ReviewGame220Asset> {

    /**
     * Passed to the timer board as its total seconds; when it runs out, ChoiceStage's skipRound is
     * called.
     */
    private static final int TIME_LIMIT = 60;
    /**
     * Background Spine entity. Its select_1 to select_4 bones place the choices, and its game_bg
     * slot bounds gives the mask its area.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private TimerBoard timer;
    /**
     * Count of correct matches across all rounds; only celebrateCorrect raises it, and
     * RankResultStage reads it to pick the rank.
     */
    private int score;
    /**
     * Assigned only in CutsceneStage's trigger_mask runnable. ChoiceStage adds it to every target
     * and choice it creates, so that runnable must run before the first round spawns.
     */
    private DepthMaskTransform mask;

    public ReviewGame220World(ReviewGame220Asset asset) {
        super(asset);
    }

    /**
     * Order matters: cutscene, ready-go, timer slide-in, the timed rounds, a times-up stage with
     * its own sound, then ranking.
     */
    private void addStages() {
        startStages(new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new TimeoutStage(),
                new ChoiceStage(),
                new TimesUpStage().withSound("m_game220_8_yangyang"),
                new RankResultStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setRegion("game_bg", asset.getTextureRegion("game_bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        // The board starts hidden, 400 units right of center and 15 below the top. TimeoutStage
        // later shows it and slides it 100 further down.
        timer = new TimerBoard(asset.getSpine3("timerboard"));
        timer.setX(getWorldWidth() / 2 + 400);
        timer.setAlignedY(15.0f, Entity.TOP);
        timer.setZOrder(10);
        timer.setTotalSeconds(TIME_LIMIT);
        timer.hide();
        addEntity(timer);

        BoneSlotEntity tvFrame = scene.getBoneSlot("tv_frame");
        tvFrame.suspendBoneSlots();
        tvFrame.setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene_1 animations are halted here. The stage named cutscene_1 is only queued
        // later, when markGameStarted calls addStages.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        addStages();
    }

    private class CutsceneStage extends MarkedStep {

        @Override
        public void buildSteps() {
            putRunnable("trigger_mask", true, () -> {
                // The mask rectangle is the world-space bounds of the scene's game_bg slot, so
                // masked entities are clipped to that area.
                Rectangle drawableArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene.findSlotByName("game_bg"));

                mask = new DepthMaskTransform(drawableArea);
                mask.setMode(DepthMaskTransform.MaskMode.Add);
                getEntity("cutscene_mouse").addRenderer(mask);
                getEntity("cutscene_select").addRenderer(mask);
            });
            // After the mask is set up, this step adds the cutscene entities, the fairy and yy to
            // the world.
            addAction(new com.obmebex.gdx.action.function.LazyAction(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        addEntities(
                                getEntity("cutscene_mouse"),
                                getEntity("cutscene_select"),
                                getEntity("cutscene_hint"),
                                getEntity("sz_fairy"),
                                getEntity("yy"));
                    }
                };
            }));
        }
    }

    private class TimeoutStage extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("progress_in_4");
            timer.show();
            // The board moves 100 units down over 0.25 s. The stage finishes only when that tween
            // completes, so the rounds start with the timer already in place.
            timer.tweenY(timer.getY() - 100, 0.25f).setTask(() -> finish());
        }
    }

    private class ChoiceStage extends AutoPlayStage {

        /**
         * The center entity for the current round. Its VALUE holds the answer word that taps are
         * compared with.
         */
        private SpineAnimationEntity3 target;
        /**
         * The four choice entities of the current round. The list is replaced in each spawn and
         * emptied at the end of celebrateCorrect.
         */
        private List<SpineAnimationEntity3> choices;

        /**
         * Last voice clip started for a correct answer; skipRound checks it to decide whether to
         * wait before finishing.
         */
        private AudioGroup voiceAction;

        /**
         * Draws the answer words from a fixed set of ten; every one has a voice case in
         * celebrateCorrect.
         */
        private ShuffleBag<String> wordList;

        /**
         * Held so that skipRound can stop whichever round sequence is running when time runs out.
         */
        private ChainedSequenceAction spawnAction;
        private ChainedSequenceAction celebrateAction;

        private void restartRound() {
            spawnChoices();
        }

        private void spawnChoices() {
            spawnAction = new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            String answer = wordList.next();
                            // The trap word only picks the target's actor_mask attachment; it is
                            // also passed to sampleInto together with the answer.
                            String trap = RandomUtil.pickFrom(new String[] { "alligator", "ant", "bear", "bird", "butterfly", "cat", "cow", "dog", "duck", "elephant" });
                            String[] finalChoices = new String[] { "giraffe", "hippo", "horse", "iguana", "jellyfish", "jaguar", "koala", "lion", "mouse" };
                            // The loop below reads pool[0] to pool[3], so the sampled array must
                            // hold at least four names.
                            String[] pool = ArrayUtils.sampleInto(finalChoices, 4, new String[] { answer, trap });
                            pool = ArrayUtils.shuffle(pool);

                            target = new SpineAnimationEntity3(asset.getSpine3(answer));
                            target.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
                            target.hide();
                            target.addRenderer(mask);
                            target.setAttachment("actor_mask", "actor_mask_" + trap);
                            // Tagging with VALUE lets bindTouch decide correctness by string
                            // equality, not by entity identity.
                            target.put(ViewState.VALUE, answer);
                            addEntity(target);

                            choices = new ArrayList<>();

                            for (int i = 0; i < 4; ++i) {
                                String v = pool[i];

                                SpineAnimationEntity3 item = new SpineAnimationEntity3(asset.getSpine3("select"));
                                // Choice i goes to bone select_(i+1), so the shuffled pool order
                                // decides which slot shows which word.
                                item.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("select_" + (i + 1))));
                                item.hide();
                                item.addRenderer(mask);
                                item.setAttachment("select", "select_" + v);
                                item.put(ViewState.VALUE, v);

                                addEntity(item);
                                choices.add(item);
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Timing: the target animates in at once and then idles. After 0.5 s
                            // the appear sound plays and the choices enter i/30 s apart, that is
                            // at 0.5, about 0.533, 0.567 and 0.6 s.
                            target.show().setAnimation("in").setTask(() -> target.setSlotKeyword(0, "idle"));
                            delayRun(() -> {
                                createSoundNamed("4picture_appear");
                                for (int i = 0; i < choices.size(); ++i) {
                                    SpineAnimationEntity3 item = choices.get(i);
                                    delayRun(() -> {
                                        item.show().setAnimation("in").setTask(() -> setDelay(0.25f));
                                    }, i * 1.0f / 30.0f);
                                }
                            }, 0.5f);
                        }
                    })
                    .setTask(() -> {
                        // Touch is bound only after the whole spawn chain completes, so taps made
                        // while things animate in do nothing.
                        bindTouch();
                    })
                    .startIn(asActionRoot());
        }

        private void finishRound() {
            finish();
        }

        private void pickRandomChoice() {
            // Used by autoPlay to simulate a tap on one random choice.
            world3.tapEntity(RandomUtil.pickFromList(choices));
        }

        private static void resetEntity(SpineAnimationEntity3 entity) {
            // Called when the fail animation ends, so that the choice can be tapped again.
            entity.enable();
        }

        private void bindTouch() {
            for (SpineAnimationEntity3 pick : choices) {
                pick.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        // A tap is correct only if the tapped choice's VALUE string equals the
                        // target's.
                        if (target.get(ViewState.VALUE).equals(entity.get(ViewState.VALUE))) {
                            celebrateCorrect(entity);
                        } else {
                            celebrateWrong(entity);
                        }
                    }
                });
            }
        }

        /**
         * Runs two timed steps: first the match feedback and scoring, then everything leaves. The
         * sequence's task then starts the next round.
         */
        private void celebrateCorrect(SpineAnimationEntity3 e) {
            celebrateAction = new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Listeners are removed first, so further taps in this round cannot
                            // score again or trigger wrong feedback.
                            for (SpineAnimationEntity3 entity : choices) {
                                entity.clearTouchListeners();
                            }

                            createSoundNamed(RandomUtil.pickFrom(new String[] { "5chosen_correct_1", "5chosen_correct_2", "5chosen_correct_3" }));

                            e.setAnimation("match").setTask(() -> {
                                setDelay(0.5f);
                            });
                            target.setAnimation("match").setTask(() -> {
                                setDelay(0.5f);
                            });

                            // Picks the spoken word for the answer. Giraffe uses a separate clip.
                            // Every wordList name has a case, so answers drawn from it never reach
                            // default.
                            switch ((String) target.get(ViewState.VALUE)) {
                                case "lion":
                                    voiceAction = playEffectNamed("lion_en_$");
                                    break;
                                case "horse":
                                    voiceAction = playEffectNamed("horse_en_$");
                                    break;
                                case "giraffe":
                                    voiceAction = playEffectNamed("m_game220_game1_right3_all");
                                    break;
                                case "iguana":
                                    voiceAction = playEffectNamed("iguana_en_$");
                                    break;
                                case "hippo":
                                    voiceAction = playEffectNamed("hippo_en_$");
                                    break;
                                case "jellyfish":
                                    voiceAction = playEffectNamed("jellyfish_en_$");
                                    break;
                                case "mouse":
                                    voiceAction = playEffectNamed("mouse_en_$");
                                    break;
                                case "fox":
                                    voiceAction = playEffectNamed("fox_en_$");
                                    break;
                                case "jaguar":
                                    voiceAction = playEffectNamed("jaguar_en_$");
                                    break;
                                case "koala":
                                    voiceAction = playEffectNamed("koala_en_$");
                                    break;
                                default:
                                    break;
                            }
                            score += 1;

                            SpineEffectFactory.createSpineEffect(ReviewGame220World.this, "vfx_star", e.getPosition()).setScale(0.3f).build();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            createSoundNamed("6all_leaving");

                            target.setAnimation("out").setTask(() -> {
                                removeEntity(target);
                                setDelay(0.2f);
                            });
                            // Choices below mid-height slide 300 units down and the others 300 up,
                            // over 0.25/1.5 ≈ 0.167 s. Each one is removed when its tween ends.
                            for (SpineAnimationEntity3 entity : choices) {
                                if (entity.getY() < getWorldHeight() / 2) {
                                    entity.tweenY(entity.getY() - 300, 0.25f / 1.5f)
                                            .setTask(() -> {
                                                removeEntity(entity);
                                                setDelay(0.2f);
                                            });
                                } else {
                                    entity.tweenY(entity.getY() + 300, 0.25f / 1.5f)
                                            .setTask(() -> {
                                                removeEntity(entity);
                                                setDelay(0.2f);
                                            });
                                }
                            }
                            // Emptying the list does not stop those removals, because each lambda
                            // already holds its own entity.
                            choices.clear();
                        }
                    })
                    .setTask(() -> {
                        restartRound();
                    })
                    .startIn(asActionRoot());
        }

        private void celebrateWrong(SpineAnimationEntity3 entity) {
            // Disabled while the fail animation plays, so the same wrong choice cannot be retapped
            // until resetEntity runs. Score is unchanged.
            entity.disable();
            entity.setAnimation("fail").setTask(() -> resetEntity(entity));
            playEffectNamed(RandomUtil.pickFrom(new String[] {
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_buduio_$",
                    "wrong_sorry_$"
            }));
            createSoundNamed(RandomUtil.pickFrom(new String[] { "13false_click_1", "13false_click_2", "13false_click_3" }));
        }

        /**
         * Countdown callback. It stops the running round sequence, checking spawnAction before
         * celebrateAction, then stops all Audio actions and disables the world.
         */
        private void skipRound() {
            if (spawnAction != null && spawnAction.isRunning()) {
                spawnAction.stopIn(getActionTarget());
            } else if (celebrateAction != null && celebrateAction.isRunning()) {
                celebrateAction.stopIn(getActionTarget());
            }
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            ReviewGame220World.this.disable();

            // If the voice clip still reports running, finishing is put off through runWhenIdle;
            // otherwise the stage finishes at once.
            if (voiceAction != null && voiceAction.isRunning()) {
                runWhenIdle(() -> finishRound());
            } else {
                finish();
            }
        }

        private Action createVoiceAction() {
            // Set as the exit action in buildActions.
            return playEffectNamed("m_game220_7_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms with Thread.sleep, so it blocks the thread it runs on. The taps
            // themselves are posted through Plugins.threadExecutor.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // while auto play is on, keep tapping a random choice until the stage ends
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> pickRandomChoice());
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_281");
            // Registered before the rounds begin, so createVoiceAction builds the exit clip when
            // this stage exits.
            setExitAction(() -> createVoiceAction());

            // The bag must exist before spawnChoices below draws its first answer.
            wordList = new ShuffleBag<>(new String[] { "fox", "giraffe", "hippo", "horse", "iguana", "jellyfish", "jaguar", "koala", "lion", "mouse" });

            // The countdown starts before the first round spawns, so the intro animations of each
            // round count against the 60 seconds.
            timer.startCountdown(() -> skipRound());

            spawnChoices();
        }
    }

    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds are checked from highest down. For example, a score of 12 fails the 20
            // and 15 checks and passes 10, giving B; 4 gives E; 0 to 2 give F.
            Rank rank = score >= 20 ? Rank.S :
                    score >= 15  ? Rank.A :
                            score >= 10 ? Rank.B :
                                    score >= 8 ? Rank.C :
                                            score >= 5 ? Rank.D :
                                                    score >= 3 ? Rank.E :
                                                            Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }
}
