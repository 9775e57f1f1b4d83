/*
 * Runs a timed key-matching loop. onPrepare dresses the scenes and lays out the first round;
 * markGameStarted then chains two cutscenes, a ready-go, the timer board rise, the matching
 * gameplay, a times-up screen and the rank screen. Each round draws a five-digit code, puts codes
 * on the scene_2 key slots and flags the slot whose code matches the lock. A correct tap raises
 * score and plays the match and key-out animations, after which the intro builds the next round; a
 * wrong tap only wobbles the key. RankStage reads score, which is kept across rounds.
 */
package com.obmebex.ai.obteno.game.review.game202;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame202World extends BaseReviewWorld<ReviewGame202Game, ReviewGame202Asset> {

    /**
     * Countdown length in seconds for the timer board; when the countdown ends, stopAndFinish ends
     * the gameplay stage.
     */
    private static final int ROUND_TIME = 60;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;
    private TimerBoard timerBoard;
    /**
     * Slots of scene_2 whose names match key_$. setupRound fills them by index, and enableKeys
     * attaches the tap handlers.
     */
    private List<BoneSlotEntity> keySlots;
    private List<String> answerCodes;
    private ShuffleBag<String> answerPicker;
    private int score;

    public ReviewGame202World(ReviewGame202Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        ((SpineAnimationEntity3) getEntity("scene_1")).setRegion("bg", asset.getTextureRegion("bg1"));
        ((SpineAnimationEntity3) getEntity("scene_teach")).setRegion("bg", asset.getTextureRegion("bg3"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));
        scene2.hide();
        
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed 350 units right of the horizontal center and 25 below the top, and kept hidden
        // until BoardRiseAction shows it.
        timerBoard.setX(getWorldWidth() / 2.0F + 350.0F);
        timerBoard.setAlignedY(25.0F, Entity.TOP);
        timerBoard.setTotalSeconds(ROUND_TIME);
        timerBoard.hide();
        addEntity(timerBoard);
        keySlots = scene2.findBoneSlots("key_$");
        // Each code has five digits, one for each lock track in setupRound, so any new code must
        // keep that length.
        answerCodes = new ArrayList<>(Arrays.asList("11123", "11233", "11312", "21133", "21223", "21311", "22211", "23211", "23212", "23321", "23331", "31112", "31222", "31331", "33122", "33213", "33313"));
        answerPicker = new ShuffleBag<>(answerCodes);
        // The first round is laid out here, which is why playIntro skips setupRound on its first
        // run.
        setupRound();
    }

    /**
     * Lays out one round: it draws the answer code, puts the sampled codes on the key slots, flags
     * the matching slot, shows the answer on key_r and queues one lock animation for each digit.
     */
    private void setupRound() {
        String key = answerPicker.next();
        List<String> wrongCodes = ListUtils.sampleIntoArray(answerCodes, 3, key);
        List<String> shuffled = ListUtils.shuffle(wrongCodes);
        // Slots are indexed by their position in the shuffled list, so keySlots needs at least as
        // many entries as that list. Slots past its end keep their previous attachment and flag.
        for (int i = 0; i < shuffled.size(); i++) {
            BoneSlotEntity slot = keySlots.get(i);
            String code = shuffled.get(i);
            scene2.setAttachment(slot.getSlotName(), "key_" + code);
            if (code.equals(key)) {
                // The tap handler reads FLAG to choose correct or wrong feedback. Setting false on
                // the other slots clears flags left from the previous round.
                slot.put(ViewState.FLAG, Boolean.TRUE);
            } else {
                slot.put(ViewState.FLAG, Boolean.FALSE);
            }
        }
        scene2.setAttachment("key_r", "key_" + key);
        // Digit i of the code picks the appear animation on track i. For example, 23212 queues
        // lock_1_appear_2, lock_2_appear_3, lock_3_appear_2, lock_4_appear_1 and lock_5_appear_2.
        char[] chars = key.toCharArray();
        scene2.queueAnimation(1, "lock_1_appear_" + chars[0]);
        scene2.queueAnimation(2, "lock_2_appear_" + chars[1]);
        scene2.queueAnimation(3, "lock_3_appear_" + chars[2]);
        scene2.queueAnimation(4, "lock_4_appear_" + chars[3]);
        scene2.queueAnimation(5, "lock_5_appear_" + chars[4]);
        // The key animates on track 11, apart from the five lock tracks.
        scene2.queueAnimation(11, "key_in");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        initStages();
    }

    /**
     * Stages are listed in play order and end with the rank screen that reads score. They are
     * created only when markGameStarted runs.
     */
    private void initStages() {
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new FairyCutsceneStage().withName("cutscene_2"),
                new ReadyGoScene(),
                new BoardRiseAction(),
                new MatchGameplayStage(),
                new TimesUpStage().withSound("k_game202_10_yangyang"),
                new RankStage()
        );
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Maps score to a rank by lower bounds: 10 or more is S, 7 to 9 is A, 5 or 6 is B, 3
            // or 4 is C, 2 is D, 1 is E and 0 is F. For example, 6 matches give B.
            Rank rank;
            if (score >= 10) {
                rank = Rank.S;
            } else if (score >= 7) {
                rank = Rank.A;
            } else if (score >= 5) {
                rank = Rank.B;
            } else if (score >= 3) {
                rank = Rank.C;
            } else if (score >= 2) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Second cutscene; its start action adds the fairy, yy, teaching-scene and bubble entities to
     * the world.
     */
    private class FairyCutsceneStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::buildCutsceneAction);
        }

        private Action buildCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("sz_fairy"),
                            getEntity("yy"),
                            getEntity("scene_teach"),
                            getEntity("bubble")
                    );
                }
            };
        }

    }

    /**
     * Slides the timer board into view and finishes only when the slide completes, so the
     * following stages start with the board in place.
     */
    private class BoardRiseAction extends JadeStage {

        private void onMoveDone() {
            finish();
        }

        @Override
        public void onStart() {
            createSoundNamed("5object_appear");
            timerBoard.show();
            // Tweens Y from 100 units below the board's set position over 0.25 seconds; the
            // tween's task finishes the stage.
            timerBoard.tweenYFrom(timerBoard.getY() - 100.0F, 0.25f).setTask(this::onMoveDone);
        }
    }

    /**
     * Runs the timed matching loop. Each round plays the intro and enables the keys; a correct tap
     * plays the match sequence and returns to the intro. The countdown ends the loop through
     * stopAndFinish.
     */
    private class MatchGameplayStage extends AutoPlayStage {

        /**
         * Both chains are kept so that stopAndFinish can clear the callbacks of whichever one is
         * running.
         */
        private ChainedSequenceAction introAction;
        private ChainedSequenceAction matchAction;
        /**
         * Holds the voice started on a correct match; stopAndFinish waits for it before finishing.
         */
        private AudioGroup bgmTrack;
        /**
         * True until the first intro runs, so that run keeps the round laid out in onPrepare.
         */
        private boolean firstTap = true;

        /**
         * The tapped key is disabled while it wobbles so it can't be tapped again, and it is
         * enabled again when the wobble ends; the round stays open.
         */
        private void playWrongFeedback(BoneSlotEntity entity) {
            entity.disable();
            com.obmebex.gdx.tween.Timeline wobble = RotationWobble.wobble(entity);
            wobble.setTask(() -> {
                releaseSlot(entity);
            });
            // One of five voice patterns is picked at random, and the wrong-choice effect plays
            // along with it.
            String[] sounds = {"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$"};
            playEffectNamed(RandomUtil.pickFrom(sounds));
            createSoundNamed("7false_chose");
        }

        /**
         * Polls every 50 ms until the world is enabled. Then, until the stage finishes, it submits
         * a random key tap to the thread executor every 50 ms whenever the world is enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(this::showKeyHints);
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Starts the music and the opening voice, sets the hint voice as the exit action, starts
         * the countdown and plays the first intro.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_34");
            playEffectNamed("k_game202_8_yangyang");
            setExitAction(this::createHintAction);
            timerBoard.startCountdown(this::stopAndFinish);
            playIntro();
        }

        /**
         * Intro chain: it lays out a new round (except on the first run), slides the lock tracks
         * and plays key_in, and enables the keys once the chain completes.
         */
        private void playIntro() {
            introAction = new ChainedSequenceAction().append(new InstantFunctionAction() {
                @Override
                public void execute() {
                    // the first round was already set up in onPrepare
                    if (firstTap) {
                        firstTap = false;
                    } else {
                        setupRound();
                    }
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("coin_3");
                    // Each lock track gets its own move tween and is reset when that tween ends.
                    // The step stops only when key_in on track 11 completes, so the lock tweens
                    // and key_in run together.
                    scene2.createTrackMoveTween(1, 1.0F, 0.6666667F).setTask(this::resetLock1);
                    scene2.createTrackMoveTween(2, 1.0F, 0.6666667F).setTask(this::resetLock2);
                    scene2.createTrackMoveTween(3, 1.0F, 0.6666667F).setTask(this::resetLock3);
                    scene2.createTrackMoveTween(4, 1.0F, 0.6666667F).setTask(this::resetLock4);
                    scene2.createTrackMoveTween(5, 1.0F, 0.6666667F).setTask(this::resetLock5);
                    scene2.setTrackAnimation(11, "key_in").setTask(this::stopAfterKeyIn);
                }

                private void resetLock1() {
                    scene2.resetTrack(1);
                }

                private void resetLock2() {
                    scene2.resetTrack(2);
                }

                private void resetLock3() {
                    scene2.resetTrack(3);
                }

                private void resetLock4() {
                    scene2.resetTrack(4);
                }

                private void resetLock5() {
                    scene2.resetTrack(5);
                }

                private void stopAfterKeyIn() {
                    stop();
                }
            }).setTask(() -> {
                enableKeys();
            })
                    .startIn(asActionRoot());
        }

        private void showKeyHints() {
            world3.tapEntity((Entity) RandomUtil.pickFromList(keySlots));
        }

        /**
         * Runs at the end of every intro, so old listeners are cleared first; otherwise each slot
         * would gain another handler every round. The world is enabled last, so taps get through
         * only once the handlers are in place.
         */
        private void enableKeys() {
            for (BoneSlotEntity entity : keySlots) {
                entity.clearTouchListeners();
                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // setupRound set FLAG for the current round.
                        if ((Boolean) entity.get(ViewState.FLAG)) {
                            playCorrectFeedback(entity);
                        } else {
                            playWrongFeedback(entity);
                        }
                    }
                });
            }
            ReviewGame202World.this.enable();
        }

        /**
         * Match chain: add to the score, play match_<tag> and then match_finish, then play
         * key_out, then start a new intro.
         */
        private void playCorrectFeedback(BoneSlotEntity entity) {
            matchAction = new ChainedSequenceAction().append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    score = score + 1;
                    // All audio is stopped and the world is disabled, so no key can be tapped
                    // until enableKeys runs after the next intro.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    ReviewGame202World.this.disable();
                    // The slot's tag must be an Integer; it names the match animation, so tag 2
                    // plays match_2.
                    int data = (Integer) entity.getTag();
                    scene2.setAnimation("match_" + data).setTask(this::playMatchFinish);
                    bgmTrack = playEffectNamed("key_en_$");
                    createSoundNamed(RandomUtil.pickFrom("6correct_chose_1", "6correct_chose_2", "6correct_chose_3"));
                }

                // Runs after the match animation ends. Each of the bones pos1x to pos5x gets an
                // offset on match_finish from its current world position before match_finish
                // plays.
                private void playMatchFinish() {
                    scene2.applyBoneOffsetByName("match_finish", "pos1x", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("pos1x")));
                    scene2.applyBoneOffsetByName("match_finish", "pos2x", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("pos2x")));
                    scene2.applyBoneOffsetByName("match_finish", "pos3x", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("pos3x")));
                    scene2.applyBoneOffsetByName("match_finish", "pos4x", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("pos4x")));
                    scene2.applyBoneOffsetByName("match_finish", "pos5x", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("pos5x")));
                    scene2.setAnimation("match_finish").setTask(this::finishMatch);
                }

                private void finishMatch() {
                    stop();
                }
            }).append(new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("coin_2");
                    // The end of key_out stops this step, which completes the chain.
                    scene2.setAnimation("key_out").setTask(this::finishKeyOut);
                }

                private void finishKeyOut() {
                    stop();
                }
            }).setTask(() -> {
                    restartIntro();
            })
                    .startIn(asActionRoot());
        }

        /**
         * Wobble callback that lets a wrongly tapped key be tapped again.
         */
        private static void releaseSlot(BoneSlotEntity entity) {
            entity.enable();
        }

        private void restartIntro() {
            playIntro();
        }

        private Action createHintAction() {
            return playEffectNamed("k_game202_9_yangyang");
        }

        /**
         * Called when the countdown ends. It clears the callbacks of the running intro chain, or
         * else of a running match chain, so that neither enables keys nor starts another round. It
         * then stops all audio and disables taps.
         */
        private void stopAndFinish() {
            if (introAction != null && introAction.isRunning()) {
                introAction.clearCallbacks();
            } else {
                if (matchAction != null && matchAction.isRunning()) {
                    matchAction.clearCallbacks();
                }
            }
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame202World.this.disable();
            // If the correct-match voice is still running, finishing waits through runWhenIdle;
            // otherwise the stage finishes at once.
            if (bgmTrack != null && bgmTrack.isRunning()) {
                runWhenIdle(this::finishWhenIdle);
            } else {
                finish();
            }
        }

        private void finishWhenIdle() {
            finish();
        }


    }


}
