/*
 * Runs scene 4 as cutscene_1, a balloon-popping game, then cutscene_2, all queued by startStages.
 * In the game, balloons carrying words spawn one after another and move 900 units along y; the
 * player must tap the five target words in order, with index tracking progress and any wrong tap
 * resetting it to zero. Each spawned balloon schedules the next, so the stream stops once index
 * reaches 5. The fifth match plays the win animation and a closing voice, and the stage finishes
 * when that voice completes.
 */
package com.obmebex.ai.obteno.game.y.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class YScene4World extends BaseSceneWorld<YScene4Game, YScene4Asset> {

    private static final String[] emptyWords = new String[]{"", "", ""};
    /**
     * Pool of decoy words that spawnBalloon draws from through getBlankWords.
     */
    private static final String[] blankWords = new String[]{"", "", "", "", ""};
    /**
     * Assigned in onPrepare; the inner BalloonGame reaches it through getSceneEntity, which
     * returns null if onPrepare has not run.
     */
    private SpineAnimationEntity3 sceneEntity;

    public YScene4World(YScene4Asset asset) {
        super(asset);
    }


    /**
     * Stages are passed in order: cutscene_1, the balloon game, then cutscene_2; the game stage
     * ends through endGame's call to finish.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new BalloonGame(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("", asset.getTextureRegion(""));
        sceneEntity.setRegion("game_bg", asset.getTextureRegion("game_bg"));

        // Splits the scene's slots at layer_fg_start: the first range ends one slot before it and
        // the second starts at it, e.g. with that slot at index 30 the ranges are 0–29 and 30
        // onward. The leading arguments 0 and 2 bracket the z order 1 that spawnBalloon gives each
        // balloon.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0,
                        sceneEntity.indexOfSlotByName( "layer_fg_start" ) - 1 ),
                new AnimationTrack(2,
                        sceneEntity.indexOfSlotByName( "layer_fg_start" ) ) );
        sceneEntity.setSlotKeyword(21, "idle_1");

        // z order 10 places the stamp above balloons at 1; it starts hidden.
        getEntity("scene_stamp").setZOrder(10);
        getEntity("scene_stamp").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_bird");
        playCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The balloon game stage. index counts matched targets from 0 to 5 and is shared by spawning,
     * tap handling, auto play and the win check.
     */
    private class BalloonGame extends AutoPlayStage {
        private int index;

        /**
         * Built once in buildActions and added as a renderer to every balloon.
         */
        private DepthMaskTransform depthMask;

        /**
         * Target sequence read by position: words.get(index) is the word the player must tap next.
         */
        private final List<String> words = WordListUtil.create("", "", "", "", "");

        /**
         * Balloons currently on screen, added on spawn and removed when popped or when their tween
         * ends; autoPlay scans it for the next correct one.
         */
        private List<SpineAnimationEntity3> balloons = new ArrayList<SpineAnimationEntity3>();

        // auto play: keeps picking the next correct balloon until the stage is finished
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled before trying any tap.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // wait for completion
            while (!isFinished()) {
                // Each 50 ms poll taps at most one balloon, the first enabled one whose word
                // matches words.get(index), and only while fewer than five targets are matched.
                if (world3.isEnabled() && index < 5) {
                    balloons.stream()
                            .filter(balloon -> isCorrectBalloon(balloon))
                            .findFirst()
                            .ifPresent(balloon -> scheduleRemove(balloon));
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Queues the guide sequence and the game prompt voice; setExitAction registers
            // createHintAction, which plays the hint voice.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.yummyObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("y_scene4_2_yangyang");
            setExitAction(this::createHintAction);

            // depthMask must exist before spawnBalloon below, since every balloon adds it as a
            // renderer; it is built from the world-space shape of the scene slot named mask, in
            // Add mode.
            depthMask = new DepthMaskTransform(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(getSceneEntity(YScene4World.this).findSlotByName("mask")));
            depthMask.setMode(DepthMaskTransform.MaskMode.Add);

            // spawn the first balloon, each coming balloon will create its subsequent partner
            spawnBalloon();
        }

        /**
         * Creates one tappable balloon and schedules the next one, so a chain of balloons keeps
         * running until index reaches 5.
         */
        private void spawnBalloon() {
            String word = words.get(index);
            // The condition holds when the draw is below 0.6, so with a uniform draw about 60% of
            // balloons carry a decoy and about 40% the current target.
            if (!(RandomUtil.nextFloatRange(0f, 1f) >= 0.6f)) {
                word = RandomUtil.pickFrom(getBlankWords());
            }

            SpineAnimationEntity3 balloon = new SpineAnimationEntity3(YScene4World.this.asset.getSpine3("balloon"));
            // The random integer is multiplied by 10, so a draw of 52 places the balloon 520 units
            // right of centre and -52 places it 520 left.
            balloon.setX(getWorldWidth() / 2.0F + RandomUtil.nextIntRangeInclusive(-52, 52, true) * 10);
            // y starts at centre + 300 and the tween below takes it to centre − 600 over 3 to 4
            // seconds.
            balloon.setY(getWorldHeight() / 2.0F + 300.0F);
            balloon.setZOrder(1);
            balloon.addRenderer(depthMask);
            addEntity(balloon);
            balloon.setSkinName("color_" + RandomUtil.nextIntRangeInclusive(1, 9, true));
            balloon.setAttachment("letter", "letter_" + word);
            // Storing the word under ViewState.VALUE lets onPress and isCorrectBalloon compare it
            // with words.get(index).
            balloon.put(ViewState.VALUE, word);
            balloon.setAnimation("idle").loop();
            // If the tween finishes untouched, dismissBalloon removes the balloon; onPress stops
            // the tween first, so a popped balloon is removed after its effect animation instead.
            balloon.tweenY(balloon.getY() - 900,
                    RandomUtil.nextFloatRange(3, 4)).ease(Linear.INOUT)
                    .onComplete(() -> dismissBalloon(balloon));
            balloon.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                private void removeBalloon(SpineAnimationEntity3 balloon) {
                    removeEntity(balloon);
                    balloons.remove(balloon);
                }

                /**
                 * 触摸处理，每个气球的实体都在点击行为中
                 */
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    String effect = RandomUtil.pickFrom(new String[]{
                            "bubble_explode_1",
                            "bubble_explode_2",
                            "bubble_explode_3",
                            "balloon_explosion_1",
                            "balloon_explosion_2",
                            "balloon_explosion_3",
                            "balloon_explosion_4"
                    });
                    createSoundNamed(effect);
                    // Disabling first keeps isCorrectBalloon from picking this balloon again, and
                    // stopping its tweens keeps dismissBalloon from firing while the effect plays.
                    entity.disable();
                    entity.stopOwnTweens();

                    // 播放气球破裂动画
                    entity.setAnimation("effect").onComplete(()-> {
                        removeBalloon(balloon);
                    });
                    // On a match index advances and the scene plays "<index>_match" on track
                    // index, e.g. the second correct tap plays 2_match on track 2; the fifth match
                    // finishes the game, and any mismatch goes to resetRound.
                    String expected = words.get(index);
                    String actual = (String) entity.get(ViewState.VALUE);
                    if (expected.equals(actual)) {
                        // The voice key is the matched word with _$ appended.
                        playEffectNamed(actual + "_$");
                        index++;
                        getSceneEntity(YScene4World.this).setTrackAnimation(index, index + "_match"); // 点击对应气球播放槽动画
                        if (index >= 5) {
                            finishGame();
                        }
                    } else {
                        resetRound();
                    }
                }
            });
            balloons.add(balloon);

            // The next spawn comes 0.5 to 1 second later; spawnNextBalloon checks index, so
            // spawning stops after the fifth match.
            delayRun(() -> spawnNextBalloon(), RandomUtil.nextFloatRange(0.5f, 1f));
        }

        /**
         * Stops every running Audio action and disables the world before the win animation, which
         * waits for idle through runWhenIdle, then calls endTitle.
         */
        private void finishGame() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene4World.this.disable();
            runWhenIdle(() -> showWin());
            endTitle();
        }

        private boolean isCorrectBalloon(SpineAnimationEntity3 balloon) {
            // Requires ViewState.VALUE to be set, which spawnBalloon does for every balloon before
            // adding it to the list.
            return balloon.isEnabled() && balloon.get(ViewState.VALUE).equals(words.get(index));
        }

        private void focusBalloon(SpineAnimationEntity3 balloon) {
            tapEntity(balloon);
        }

        private void scheduleRemove(SpineAnimationEntity3 balloon) {
            // Posts the tap to threadExecutor so focusBalloon runs there rather than inside the
            // autoPlay polling loop.
            Plugins.threadExecutor.post(() -> focusBalloon(balloon));
        }

        private void dismissBalloon(SpineAnimationEntity3 balloon) {
            // Disabling before removal means isCorrectBalloon no longer matches this balloon.
            balloon.disable();
            removeEntity(balloon);
            balloons.remove(balloon);
        }

        private void spawnNextBalloon() {
            if (index < 5) {
                spawnBalloon();
            }
        }

        private void endGame() {
            finish();
        }

        /**
         * Plays win on track 11 and sets slot keyword win_idle, then the closing voice; the stage
         * finishes only when that voice action completes.
         */
        private void showWin() {
            getSceneEntity(YScene4World.this).setTrackAnimation(11, "win");
            getSceneEntity(YScene4World.this).setSlotKeyword(11, "win_idle");
            playEffectNamed("").onComplete(() -> endGame());
        }

        private Action createHintAction() {
            return playEffectNamed("y_scene4_3_yangyang");
        }

        /**
         * Plays the oops response, followed by a random retry voice only when at least one target
         * was already matched; e.g. a wrong tap after three matches plays oops then a retry line,
         * and index drops from 3 to 0.
         */
        private void resetRound() {
            if (index > 0) {
                playEffectNames("wrong_oops_$", RandomUtil.pickFrom(new String[]{"y_scene4_4_yangyang", "y_scene4_5_yangyang"}));
            } else {
                playEffectNamed("wrong_oops_$");
            }
            index = 0;

            //清除前五个点亮效果
            getSceneEntity(YScene4World.this).getTrack(1);
            getSceneEntity(YScene4World.this).getTrack(2);
            getSceneEntity(YScene4World.this).getTrack(3);
            getSceneEntity(YScene4World.this).getTrack(4);
            getSceneEntity(YScene4World.this).getTrack(5);

            getSceneEntity(YScene4World.this).setAnimation("restart");
        }
    }

    /**
     * Static accessors let the inner BalloonGame reach the outer world's decoy pool and scene
     * entity.
     */
    static String[] getBlankWords() {
        return blankWords;
    }
    static SpineAnimationEntity3 getSceneEntity(YScene4World world) {
        return world.sceneEntity;
    }
}
