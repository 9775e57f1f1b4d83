/*
 * Runs a timed kite colour-matching review game. A circular mask shows two to five kites, a hole
 * outside it shows the target colour, and tapping the kite of that colour flies it away and scores
 * a point. markGameStarted queues the stages in playing order: cutscene, ready-go, timer slide-in,
 * the kite game, times-up and rank. The kite stage shares targetColor, colorIndexes, kites and
 * score across its callbacks, and it toggles world enable and disable so taps are accepted only
 * after each colour change ends. When the 60-second countdown ends, pending chained callbacks are
 * cleared and the rank stage maps score to a grade.
 */
package com.obmebex.ai.obteno.game.review.game201;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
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
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame201World extends BaseReviewWorld<ReviewGame201Game, ReviewGame201Asset> {

    /**
     * Asset and sound names that are looked up through getEntity, getMediaByName, playMusicNamed
     * and the sound helpers.
     */
    private static class K {

        public static final String FAIRY = "sz_fairy";

        public static final String SCENE = "scene";

        public static final String SOUND_WRONG = "wrong_answer_23";

        public static final String BGM = "bgm_v1_220";

        public static final String SOUND_BACKGROUND = "background_kite";

        public static final String SOUND_PROMPT = "k_game201_6_yangyang";

        public static final String SOUND_COLOR_CHANGE = "color_change";

        public static final String SOUND_FLY = "kite_en_$";

    }

    /**
     * Countdown length, handed to the timer board's setTotalSeconds.
     */
    private static final int TIME_LIMIT = 60; // 时间限制

    /**
     * Used as a flight speed: a kite's flight time is its travel distance divided by this value,
     * so 600 units take 0.5 s.
     */
    private static final float FLY_DISTANCE = 1200; // 飞行速度

    /**
     * Keys 1 to 15 match the colour indexes sampled each round and the suffix of the kite_p1_color
     * and kite_p2_color attachment names, so one index ties a hole tint to a kite skin.
     */
    private static final Map<Integer, Color> COLOR_MAP = new HashMap<Integer, Color>() {{
        put(1, Color.valueOf("f27575"));
        put(2, Color.valueOf("8d9823"));
        put(3, Color.valueOf("306095"));
        put(4, Color.valueOf("7854aa"));
        put(5, Color.valueOf("41429d"));
        put(6, Color.valueOf("67b4e2"));
        put(7, Color.valueOf("dfb47f"));
        put(8, Color.valueOf("d97985"));
        put(9, Color.valueOf("aa55a3"));
        put(10, Color.valueOf("6bbc66"));
        put(11, Color.valueOf("e4d095"));
        put(12, Color.valueOf("b1d56b"));
        put(13, Color.valueOf("da8eaa"));
        put(14, Color.valueOf("a65eb3"));
        put(15, Color.valueOf("7b66c2"));
    }};

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private TimerBoard timerBoard;

    /**
     * Incremented once per correct tap in onKiteClicked and read by RankResultStage; wrong taps
     * never lower it.
     */
    private int score; // 分数

    public ReviewGame201World(ReviewGame201Asset asset) {
        super(asset);
    }

    /**
     * 初始化关卡流程
     */
    private void initStages() {
        // Stages are passed in playing order; the times-up stage uses the k_game201_7_yangyang
        // line listed in VoiceInfo.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressStage(),
                new KiteGameStage(),
                new TimesUpStage().withSound("k_game201_7_yangyang"),
                new RankResultStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The scene supplies the hole bone slots and the pos_1 to pos_5 bones that KiteGameStage
        // uses.
        sceneEntity = (SpineAnimationEntity3) getEntity(K.SCENE);

        // sz
        fairyEntity = (SpineAnimationEntity3) getEntity(K.FAIRY);
        fairyEntity.setSlotKeyword(1, "site_star");

        // 计时器
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2 + 110);
        timerBoard.setAlignedY(15, Entity.TOP);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // CutsceneStage, which is named cutscene_1, adds the cutscene entities once the stages
        // begin.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages are built only here, so the stage flow starts once the game is marked started
        // rather than in start().
        initStages();
    }

    /**
     * 过场
     */
    private class CutsceneStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // The supplier builds a fresh action whenever one is asked for; that action adds the
            // kite, fairy, yy and hint entities in one instant step.
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_kite"), getEntity(K.FAIRY), getEntity("yy"), getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * 进场
     */
    private class ProgressStage extends JadeStage {

        @Override
        public void onStart() {
            // 播放音效
            createSoundNamed("progress_in");

            // 计时器出现
            timerBoard.show();
            // The board slides up 100 units into place over 0.25 s, and the stage finishes only
            // when that tween's task fires, so the game never starts with the board mid-slide.
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(() -> ProgressStage.this.onProgressDone());
        }

        private void onProgressDone() {
            finish();
        }
    }

    /**
     * 游戏
     */
    private class KiteGameStage extends AutoPlayStage {

        /**
         * Kites still on screen this round; a correct tap removes its kite, and an empty list ends
         * the round.
         */
        private List<SpineAnimationEntity3> kites;
        /**
         * currentHole shows the active target at scale 4, while nextHole previews the upcoming
         * colour and grows to scale 4 before that colour is applied.
         */
        private BoneSlotEntity currentHole;
        private BoneSlotEntity nextHole;
        private DepthMaskTransform depthMask;

        /**
         * Starts at 1 and sets the kite count, min(round + 1, 5).
         */
        private int round = 1;

        /**
         * Initial target before the first colour change; round 1 tints currentHole with it, and
         * the reshuffle loop makes the first new target differ from it.
         */
        private int targetColor = 6;
        /**
         * Upcoming target colours in order; index 0 is the next one applied.
         */
        private List<Integer> colorIndexes;

        /**
         * Hold the running colour-change and click sequences so onTimeUp can clear their pending
         * callbacks.
         */
        private ChainedSequenceAction colorTimer;
        private ChainedSequenceAction clickTimer;

        /**
         * The fly voice effect from the latest correct tap; onTimeUp waits for it before
         * finishing.
         */
        private AudioGroup fadeAction;
        private ManagedSound backgroundSound;

        @Override
        public void buildActions() {
            // bgm
            playMusicNamed(K.BGM);

            // 提示音
            setExitAction(() -> getBgmAction());

            // 背景音效
            backgroundSound = getMediaByName(K.SOUND_BACKGROUND);
            // The looping background sound is started in each startRound and stopped when a round
            // is cleared or time runs out.
            backgroundSound.setLooping(true);

            // 1,头设
            currentHole = sceneEntity.getBoneSlot("hole_current");
            nextHole = sceneEntity.getBoneSlot("hole_next");

            // 2,蒙版
            depthMask = new DepthMaskTransform(new Circle(getWorldWidth() / 2, getWorldHeight() / 2 + 46, 285));
            depthMask.setMode(DepthMaskTransform.MaskMode.Add);

            // 3,倒计时结束处理
            timerBoard.startCountdown(() -> KiteGameStage.this.onTimeUp());

            // 4,开始游戏
            startRound();
        }

        private Action getBgmAction() {
            return playEffectNamed(K.SOUND_PROMPT);
        }

        // ####################超时#####################
        private void onTimeUp() {
            // 结束变色
            if (colorTimer != null && colorTimer.isRunning()) {
                this.colorTimer.clearCallbacks();
            } else if (clickTimer != null && clickTimer.isRunning()) {
                this.clickTimer.clearCallbacks();
            }


            // Stops every running Audio action, then disables the world so no further taps
            // register.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame201World.this.disable();
            backgroundSound.stop();

            // 清理点击事件
            for (SpineAnimationEntity3 kite : kites) {
                kite.clearTouchListeners();
            }

            // 超时
            if (fadeAction != null && fadeAction.isRunning()) {
                runWhenIdle(() -> KiteGameStage.this.finishRound());
            } else {
                finishRound();
            }
        }

        private void finishRound() {
            finish();
        }

        // ####################主逻辑#####################

        /**
         * 检查是否还有剩余的kite，如果没有则开始下一轮
         */
        private void nextRoundIfCleared() {
            // Reached from the click sequence's task, which fires after onAllKitesFlown stops that
            // sequence once the last kite has flown.
            if (kites.isEmpty()) {
                this.round++;
                startRound();
            }
        }

        /**
         * 开始游戏
         */
        private void startRound() {
            // A chained sequence whose single timed step lays out the round; the chained task
            // binds touches only after the step stops, so taps stay off during the colour change.
            colorTimer = new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {


                        // Makes the previewed colour the target: currentHole takes it at scale 4,
                        // nextHole resets to white at scale 1, and stop() ends the step so that
                        // bindKiteTouch runs.
                        private void applyColor(int index) {
                            targetColor = index;
                            currentHole.getSlot().getColor().set(COLOR_MAP.get(targetColor));
                            currentHole.setScale(4);

                            nextHole.getSlot().getColor().set(Color.WHITE);
                            nextHole.setScale(1);

                            stop();
                        }

                        @Override
                        public void execute() {
                            // sample
                            int kiteCount = Math.min(round + 1, 5);

                            // 初始化头设
                            currentHole.getSlot().getColor().set(COLOR_MAP.get(targetColor));
                            currentHole.setScale(4);

                            // sample
                            colorIndexes = ListUtils.rangeInclusive(1, 15, true);
                            colorIndexes = ListUtils.sample(colorIndexes, kiteCount);
                            colorIndexes = ListUtils.shuffle(colorIndexes);

                            // Reshuffles until the first colour, which becomes the next target,
                            // differs from the current one, so the hole visibly changes.
                            while (colorIndexes.get(0) == targetColor) {
                                ListUtils.shuffle(colorIndexes);
                            }

                            // sample
                            List<Integer> positions = ListUtils.rangeInclusive(1, 5, true);
                            positions = ListUtils.sample(positions, kiteCount);
                            positions = ListUtils.shuffle(positions);

                            kites = new ArrayList<>();

                            for (int i = 0; i < kiteCount; i++) {
                                int colorIndex = colorIndexes.get(i);

                                // 生成kite
                                SpineAnimationEntity3 kite = new SpineAnimationEntity3(asset.getSpine3("kite"));

                                final int position = positions.remove(0);
                                kite.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + position)));
                                kite.setAttachment("kite_p1_color", "kite_p1_color" + colorIndex);
                                kite.setAttachment("kite_p2_color", "kite_p2_color" + colorIndex);
                                // The colour index is stored on the kite so that the touch handler
                                // and isTargetKite can compare it with targetColor.
                                kite.put(ViewState.INDEX, colorIndex);

                                // 添加遮罩
                                kite.addRenderer(depthMask);

                                addEntity(kite);
                                kites.add(kite);

                                // Kites fade in over 0.5 s and idle at a random speed between 0.9
                                // and 1.1, so their loops drift apart.
                                kite.withAlpha(0).tweenAlpha(1, 0.5f);
                                kite.setTrackAnimation(1, "idle").timeScale(RandomUtil.nextFloatRange(0.9f, 1.1f)).loop();
                            }

                            // 变色开始
                            final int nextColor = colorIndexes.remove(0);
                            nextHole.getSlot().getColor().set(COLOR_MAP.get(nextColor));
                            // applyColor fires when nextHole reaches scale 4 after 0.5 s.
                            nextHole.tweenScale(4, 0.5f).setTask(() -> this.applyColor(nextColor));

                            createSoundNamed(K.SOUND_COLOR_CHANGE);
                            backgroundSound.play();
                        }
                    })
                    .setTask(() -> KiteGameStage.this.bindKiteTouch())
                    .startIn(asActionRoot());
        }

        /**
         * Adds one press handler per kite and then enables the world; each handler reads
         * targetColor at press time, so it follows later colour changes without rebinding.
         */
        private void bindKiteTouch() {
            for (SpineAnimationEntity3 it : kites) {
                it.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float vx, float vy) {
                        if ((Integer) entity.get(ViewState.INDEX) != targetColor) {
                            onWrongAnswer(it);
                        } else {
                            onKiteClicked(it);
                        }
                    }
                });
            }

            ReviewGame201World.this.enable();
        }

        /**
         * Handles a correct tap: it scores, flies the kite out, and then either previews the next
         * colour or waits for the flight to end so that the chained task can start the next round.
         */
        private void onKiteClicked(final SpineAnimationEntity3 entity) {
            clickTimer = new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        // --------------- 飞行结束 ----------------
                        private void onKiteFlown(SpineAnimationEntity3 kite) {
                            // 始终显示
                            kite.clearRenderers();
                            // Runs when the flight tween ends; the kite leaves the world only
                            // then, although it left the kites list at tap time.
                            removeEntity(kite);
                        }

                        // Works like the round-start version but also re-enables the world,
                        // because execute disabled it for the colour change.
                        private void applyColor(int index) {
                            targetColor = index;
                            currentHole.getSlot().getColor().set(COLOR_MAP.get(targetColor));
                            currentHole.setScale(4);

                            nextHole.getSlot().getColor().set(Color.WHITE);
                            nextHole.setScale(1);

                            ReviewGame201World.this.enable();

                            stop();
                        }

                        // Stopping the step lets the chained nextRoundIfCleared task run.
                        private void onAllKitesFlown() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // 禁用
                            ReviewGame201World.this.disable();

                            // 得分
                            score++;

                            fadeAction = playEffectNamed(K.SOUND_FLY);
                            createSoundNamed(RandomUtil.pickFrom(new String[]{"click_kite_1", "click_kite_2", "click_kite_3"}));

                            // The flight target is a random x within 50 units of the kite, at y =
                            // -100; for example, from (600, 500) to (630, -100) is about 601
                            // units, taking about 0.5 s at 1200.
                            final float x = (entity.getX() + RandomUtil.nextFloatRange(-50, 50));
                            final float y = -100;
                            final float distance = entity.getPosition()
                                    .dst(x, y);
                            float time = distance / FLY_DISTANCE;

                            entity.tweenPosition(x, y, time)
                                    .ease(aurelienribon.tweenengine.equations.Back.IN)
                                    .setTask(() -> onKiteFlown(entity));

                            // 移除
                            kites.remove(entity);

                            // 全飞完了
                            if (kites.isEmpty()) {
                                // The delay equals the flight time, so the next round starts only
                                // after the last kite has left.
                                delayRun(() -> onAllKitesFlown(), time);

                                // 音效停止
                                backgroundSound.stop();
                            } else {
                                // 下一个颜色
                                final int nextColor = colorIndexes.remove(0);
                                // Before this removal, colorIndexes has as many entries as there
                                // are kites left, so it cannot run out while kites remain.
                                nextHole.getSlot().getColor().set(COLOR_MAP.get(nextColor));
                                nextHole.tweenScale(4, 0.5f).setTask(() -> applyColor(nextColor));

                                createSoundNamed(K.SOUND_COLOR_CHANGE);
                            }
                        }

                    })
                    .setTask(() -> nextRoundIfCleared())
                    .startIn(asActionRoot());
        }

        /**
         * Plays the wrong sound and one of five spoken responses; the kite is disabled during the
         * wobble and re-enabled by the wobble's task.
         */
        private void onWrongAnswer(SpineAnimationEntity3 entity) {
            createSoundNamed(K.SOUND_WRONG);
            playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_buduio_$", "wrong_try_again_$"}));

            entity.disable();
            RotationWobble.wobble(entity).setTask(() -> KiteGameStage.finishKite(entity));
        }

        private static void finishKite(SpineAnimationEntity3 entity) {
            entity.enable();
        }

        /**
         * A disabled kite, such as one mid-wobble, is never chosen by autoPlay.
         */
        private boolean isTargetKite(SpineAnimationEntity3 it) {
            return it.isEnabled() && (int) it.get(ViewState.INDEX) == targetColor;
        }

        // ################## auto play ####################
        private void hideKite(SpineAnimationEntity3 entity) {
            // 正确答案
            world3.tapEntity(entity);
        }

        /**
         * runLoop blocks on Thread.sleep, so the click is posted to Plugins.threadExecutor instead of
         * running in the loop.
         */
        private void scheduleHideKite(SpineAnimationEntity3 it) {
            Plugins.threadExecutor.post(() -> hideKite(it));
        }

        @Override
        public void autoPlay() throws Exception {
            // 是否可以点击
            while (!world3.isEnabled()) {
                // Polls every 50 ms until the first round binds touches and enables the world.
                Thread.sleep(50);
            }

            // Each 50 ms pass taps at most one kite, the first enabled one that matches
            // targetColor, and only while taps are enabled.
            while (!isFinished()) {
                // 点击
                if (world3.isEnabled()) {
                    kites.stream().filter(it -> isTargetKite(it))
                            .findFirst()
                            .ifPresent(it -> scheduleHideKite(it));
                }

                // 下一个循环
                Thread.sleep(50);
            }
        }
    }

    /**
     * 评分
     */
    private class RankResultStage extends BaseRankStage {
        /**
         * Score thresholds are 45 and up for S, 35 for A, 25 for B, 15 for C, 8 for D and 3 for E,
         * with F below 3; for example, 20 correct taps give C.
         */
        @Override
        public void prepare() {
            BaseRankStage.Rank rank;
            if (score >= 45) {
                rank = BaseRankStage.Rank.S;
            } else if (score >= 35) {
                rank = BaseRankStage.Rank.A;
            } else if (score >= 25) {
                rank = BaseRankStage.Rank.B;
            } else if (score >= 15) {
                rank = BaseRankStage.Rank.C;
            } else if (score >= 8) {
                rank = BaseRankStage.Rank.D;
            } else if (score >= 3) {
                rank = BaseRankStage.Rank.E;
            } else {
                rank = BaseRankStage.Rank.F;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }
}
