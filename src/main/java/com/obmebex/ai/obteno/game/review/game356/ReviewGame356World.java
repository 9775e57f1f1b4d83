/*
 * Runs one round of the zombie letter game. start() passes an opening stage, the ready-go scene
 * and CardMatchLoop to startStages in that order. The opening stage plays the appear animation
 * and, on a fresh launch, two guide voice lines before it finishes. CardMatchLoop polls the cards
 * and zombies, and when a card's word equals the letter text of an unmatched zombie that has
 * entered the world, it posts that card to autoPlaceCard through Plugins.threadExecutor and waits.
 * The end listener set in buildActions plays the game-out or stage-cleared overlay and then
 * finishes the loop, and the loop's finally block stops all Audio.
 */
package com.obmebex.ai.obteno.game.review.game356;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.BaseZombieWorld;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.word.CardEntity;
import com.obmebex.ai.obteno.game.review.game356.zombie.base.zombie.ZombieEntity;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;

import app.config.FrameTiming;

public class ReviewGame356World extends BaseZombieWorld<ReviewGame356Game, ReviewGame356Asset> {

    private SpineAnimationEntity3 sceneAnimation;
    private SpineAnimationEntity3 secondaryAnimation;
    private YangYangEntity yangYang;

    public ReviewGame356World(ReviewGame356Asset asset) {
        super(asset);
    }

    /**
     * A RESTART launch swaps IntroStage for RestartStage, which skips the two guide voice lines.
     * Every other launch mode takes the intro path.
     */
    private void startGameFlow() {
        if (getLaunchMode() == ReviewLaunchMode.RESTART) {
            startStages(new RestartStage(), new ReadyGoScene(), new CardMatchLoop());
        } else {
            startStages(new IntroStage(), new ReadyGoScene(), new CardMatchLoop());
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the entity named scene_1 is not a
        // SpineAnimationEntity3.
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene_1");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        startGameFlow();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 开场: 播放引导语音后结束
     */
    private class IntroStage extends JadeStage {

        @Override
        public void onStart() {
            playAppearAnimation();
            // finish runs only from the completion callback, so ReadyGoScene cannot start until
            // both voice lines have played.
            playEffectNames("z_game356_1_yangyang", "z_game356_2_yangyang").onComplete(() -> finishIntro());
        }

        private void finishIntro() {
            finish();
        }
    }


    /**
     * 重新开始时不播放引导语音
     */
    private class RestartStage extends JadeStage {

        @Override
        public void onStart() {
            playAppearAnimation();
            // finish follows playAppearAnimation directly with no completion callback, unlike
            // IntroStage.
            finish();
        }
    }

    /**
     * 匹配循环: 扫描场中所有卡牌, 找到与殭屍匹配的卡牌后交给世界处理
     */
    private class CardMatchLoop extends AutoPlayStage {

        /**
         * Sleeps in 50 ms steps and sends every world change through Plugins.threadExecutor.post. The
         * loop has no timeout.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            try {
                while (!isFinished()) {
                    // Every condition is rechecked on each pass, so a null card list or zombie
                    // list only skips that pass and does not end the loop.
                    if (world3.isEnabled() && getCards() != null && zombies != null) {
                        // Iterating over a copy keeps this pass unaffected by changes to the card
                        // list, such as those made by the posted autoPlaceCard.
                        ArrayList<CardEntity> cardsSnapshot = new ArrayList<>(getCards());
                        for (CardEntity card : cardsSnapshot) {
                            // A card qualifies when it is enabled and at least one zombie passes
                            // isMatch. The card is what gets acted on, not the zombie.
                            if (card != null && card.isEnabled()
                                    && zombies.stream().anyMatch(z -> isMatch(card, z))) {
                                Plugins.threadExecutor.post(() -> attackCard(card));
                                // 等待一段时间再处理下一张卡
                                int waitMs = (int)(1.2f / FrameTiming.delta * 1000);
                                // Sleeping in 50 ms slices lets a finished stage end the wait
                                // within about 50 ms; 2400 ms gives 48 slices.
                                for (int w = 0; w < waitMs && !isFinished(); w += 50) {
                                    Thread.sleep(50);
                                }
                                // Only one card is handled per pass, and the next pass starts from
                                // a fresh snapshot.
                                break;
                            }
                        }
                    }
                    Thread.sleep(50);
                }
            } finally {
                // Placed in finally so the audio stop is posted whether the loop ends through
                // isFinished, an InterruptedException or any other exception.
                Plugins.threadExecutor.post(() -> releaseLock());
            }
        }

        /**
         * All three conditions must hold: the card word equals the zombie letter text under
         * case-sensitive String.equals, the zombie's matched flag is false or absent, and its left
         * edge is inside the world width. A null or disabled zombie never matches.
         */
        private boolean isMatch(CardEntity card, ZombieEntity zombie) {
            if (zombie == null || !zombie.isEnabled()) return false;
            return card.getWord().equals(zombie.getLetterText())
                    && !zombie.getOrDefault("matched", Boolean.FALSE)
                    && zombie.getAlignedX(Entity.LEFT) < ReviewGame356World.this.getWorldWidth();
        }

        private void attackCard(CardEntity card) {
            // Reached only through Plugins.threadExecutor, posted from autoPlay, so the world
            // change happens there and not on the polling loop.
            ReviewGame356World.this.autoPlaceCard(card);
        }

        private void releaseLock() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
        }

        private Action getYangYangAction() {
            return ReviewGame356World.this.playEffectNamed("z_game356_3_yangyang");
        }

        @Override
        public void buildActions() {
            // Passing a method reference means the hint voice action is not created here but when
            // the reference is invoked.
            setExitAction(this::getYangYangAction);

            ReviewGame356World.this.scheduleNextWave();

            ReviewGame356World.this.setEndListener(new GameEndListener() {
                @Override
                public void onEnd() {
                    ChainedSequenceAction endAction = Action.sequence()
                            .addDelay(0.5f)
                            .addGame(new GameOutStage().withSound("z_game356_4_yangyang").withOverlay())
                            .setTask(this::finishAfterEnd);

                    endAction.startIn(ReviewGame356World.this.asActionRoot());
                }

                @Override
                public void onRestart() {
                    ChainedSequenceAction restartAction = Action.sequence()
                            .addDelay(0.5f)
                            .addGame(new StageClearedStage().withSound("z_game356_5_yangyang").withOverlay())
                            .setTask(this::finishAfterRestart);

                    restartAction.startIn(ReviewGame356World.this.asActionRoot());
                }

                private void finishAfterEnd() {
                    CardMatchLoop.this.finish();
                }

                private void finishAfterRestart() {
                    CardMatchLoop.this.finish();
                }
            });
        }
    }
}
