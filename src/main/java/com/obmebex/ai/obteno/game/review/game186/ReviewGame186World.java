/*
 * Runs a timed tickling round in which the player taps one of three buttons, and only the button
 * under the fairy scores. initStages, called from markGameStarted, chains a cutscene, ReadyGo, a
 * stage that brings in the scoreboard and timer, the button round, TimesUp and a rank stage.
 * onPrepare must run before these stages, because it fills the fields that the stages read through
 * the getters. The score field is shared: taps raise or lower it, and RankStage turns its final
 * value into a grade.
 */
package com.obmebex.ai.obteno.game.review.game186;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;

public class ReviewGame186World extends BaseReviewWorld<ReviewGame186Game, ReviewGame186Asset> {

    /// #region Inner Classes
    private class CutsceneStage extends MarkedStep {
        /**
         * Builds an action that adds the yy, cutscene_feather and cutscene_hint skeletons to the
         * world when it executes.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    addEntities(getEntity("yy"), getEntity("cutscene_feather"), getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createCutsceneAction);
        }
    }

    // 挠痒痒游戏主阶段
    private class ItchyButtonStage extends EntityStage<BoneSlotEntity> {
        // 按钮列表
        private List<BoneSlotEntity> buttons;

        // 当前Z位置
        private int correctIndex;

        // 随机移动的延时
        private float countdown;

        // 游戏是否在进行中
        private boolean active;

        /**
         * Holds the talk clip started by a correct tap, so that a new clip starts only after the
         * last one has stopped; time-up checks it again.
         */
        private AudioGroup itchySound;

        /**
         * Wires the round: the intro effect as pre-action, the buttons as touch targets, the timed
         * start action, and a per-frame listener that moves the correct position.
         */
        @Override
        public void defineActions() {
            // 播放背景音乐
            playMusicNamed("bgm_v1_166");

            setPreAction(this::createIntroAction);

            // 初始位置
            correctIndex = 1;

            // 添加按钮
            buttons = getSceneEntity().findBoneSlots("btn_$");
            // Widens each hit rectangle so it starts 380 below the button's top edge and is 380
            // taller than the button. For example, a button 100 high with its top at y 600 gets a
            // rectangle from y 220 that is 480 high.
            for (final BoneSlotEntity button : buttons) {
                final float left = button.getAlignedX(Entity.LEFT);
                final float bottom = button.getAlignedY(Entity.TOP) - 380f;
                button.setShape(new Rectangle(left, bottom, button.getWidth(), button.getHeight() + 380f));
            }

            // 注册按钮
            setEntityList(buttons);

            // 按钮逻辑添加
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("button");
                    showButtonPressed(entity);

                    // Each button's tag must be an Integer holding its position, 1 to 3, which is
                    // the range correctIndex takes; a null tag fails on this cast.
                    if ((Integer)entity.getTag() == correctIndex) {
                        // 正确回应
                        if (!getFairyEntity().isAnimationPlaying("idle_itchy")) {
                            getFairyEntity().setAnimation("idle_itchy");
                        }

                        if (itchySound == null || !itchySound.isRunning()) {
                            itchySound = playTalkAudio(getFairyEntity(), "i_game186_game1_right$_z");
                        }

                        // Each correct tap plays one random success cue and one random itchy cue
                        // alongside the button sound.
                        createSoundNamed(RandomUtil.pickFrom(new String[] {
                                "star_2",
                                "right_answer_1",
                                "vfx_great",
                                "right_answer_41",
                                "right_answer_42",
                                "right_answer_43",
                                "right_answer_44"
                        }));

                        createSoundNamed(RandomUtil.pickFrom(new String[] {
                                "itchy1",
                                "itchy2",
                                "itchy3",
                                "itchy4"
                        }));

                        score++;
                    } else {
                        // 错误回应
                        // 爱痒痒的效果
                        SpineEffectFactory.playSpineEffect(ReviewGame186World.this, "vfx_word", new Vector2(entity.getX(), getWorldHeight() / 2f));
                        createSoundNamed(RandomUtil.pickFrom(new String[] {
                                "wrong_answer_5",
                                "wrong_answer_8"
                        }));

                        // A wrong tap costs one point but never goes below zero: a score of 3
                        // becomes 2, and a score of 0 stays 0.
                        score = Math.max(score - 1, 0);
                    }

                    // 更新计分板
                    getScoreboard().setScore(score);
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    showButtonReleased(entity);
                }
            });

            // 加载游戏开始动画
            setStartAction(this::createItchyAction);

            // 定时随机切换正确位置
            addUpdateListener(this::updateRandomButton);
        }

        /**
         * Waits in 50 ms steps until world3 is enabled. Then, every 250 ms until the stage
         * finishes, it posts a random tap to Plugins.threadExecutor instead of running the tap on
         * this sleeping thread.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待自动点击可用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 阶段结束前每隔一段时间点击随机按钮
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::playAudio);
                }

                Thread.sleep(250);
            }
        }

        /**
         * 按钮按下：切换按钮图片并移动羽毛
         *
         * @param entity 接触骨骼
         */
        private void showButtonPressed(BoneSlotEntity entity) {
            final int id = (Integer)entity.getTag();

            getSceneEntity().setAttachment(entity.getSlotName(), "btn" + id + "_1");
            getFeatherEntity().setX(entity.getX());
            // The feather loop and tickle_idle start only when the loop is not already playing, so
            // repeated taps don't retrigger the sound.
            if (!getFeatherEntity().isAnimationPlaying("idle_itchy")) {
                getFeatherEntity().setAnimation("idle_itchy");
                createSoundNamed("tickle_idle");
            }
        }

        /**
         * 按钮松开(仅显示图片)
         *
         * @param entity 接触骨骼
         */
        private void showButtonReleased(BoneSlotEntity entity) {
            final int id = (Integer)entity.getTag();

            getSceneEntity().setAttachment(entity.getSlotName(), "btn" + id + "_2");
        }

        /**
         * 点击随机按钮
         */
        private void playAudio() {
            world3.tapEntity(RandomUtil.pickFromList(buttons));
        }

        /**
         * 游戏开始动画
         */
        private Action createIntroAction() {
            return playEffectNamed("i_game186_4_yangyang");
        }

        /**
         * 开始计时，时间到后结束游戏
         */
        private Action createItchyAction() {
            // Starts the round: it shows the feather, seeds the first switch delay between 0.8 and
            // 1.2 seconds, and sets active so that updateRandomButton begins counting down. The
            // timer calls onTimeUp when it expires.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getFeatherEntity().show();
                    getFairyEntity().setAnimation("idle_normal").loop();
                    setDirty(true);
                    countdown = RandomUtil.nextFloatRange(0.8f, 1.2f);
                    active = true;

                    getTimerBoard().startCountdown(this::onTimeUp);
                }

                private void placeButtons() {
                    for (BoneSlotEntity entity : buttons) {
                        placeEntity(entity);
                    }
                }

                // Clears active first so that no further switch happens, then stops every running
                // Audio action, disables the world and resets the fairy and feather. Button
                // placement waits for runWhenIdle if the talk clip still reports running;
                // otherwise it happens at once.
                private void onTimeUp() {
                    active = false;
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    ReviewGame186World.this.disable();
                    getFairyEntity().setAnimation("idle_normal").loop();
                    getFeatherEntity().hide();

                    if (itchySound != null && itchySound.isRunning()) {
                        runWhenIdle(() -> placeButtons());
                    } else {
                        for (BoneSlotEntity entity : buttons) {
                            placeEntity(entity);
                        }
                    }
                }
            };
        }

        /**
         * 定时随机切换正确位置
         *
         * @param game 当前关卡类
         * @param delta 游戏帧间隔
         */
        private void updateRandomButton(GameWorld game, float delta) {
            // Because of the short-circuit ||, the countdown drops only while active. At a delta
            // of about 0.0167, a delay of 1.0 runs out after about 60 frames.
            if (!active || (countdown -= delta) > 0f) {
                return;
            }

            countdown = RandomUtil.nextFloatRange(0.8f, 1.2f);
            int next = RandomUtil.pickFrom(1, 2, 3);

            // Redraws until the new position differs from the current one, so every switch really
            // moves; from position 2, only 1 or 3 is kept.
            while (next == correctIndex) {
                next = RandomUtil.pickFrom(1, 2, 3);
            }

            correctIndex = next;
            // Positions 1 to 3 map to list indices 0 to 2, so the buttons must be ordered by tag
            // and number at least three.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(getFairyEntity().findBone("control"), buttons.get(correctIndex - 1).getX());
            getFairyEntity().setAnimation("idle_normal").loop();
            createSoundNamed("touch_down_16");
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the animations registered under cutscene_1, the name that initStages gives to the
        // first stage.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        initStages();
    }

    private void initStages() {

        // 游戏流程
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new ProgressStage(),
                new ItchyButtonStage(),
                new TimesUpStage().withSound("i_game186_5_yangyang"),
                new RankStage()
        );
    }

    public ReviewGame186World(ReviewGame186Asset assets) {
        super(assets);
    }


    /// #region Classes
    // 计分板与计时器入场
    private class ProgressStage extends JadeStage {
        /**
         * Plays the entry sound and slides the scoreboard and timer 100 units down over 0.25
         * seconds each. When each tween completes it calls addElapsed(0.5f), so the two together
         * add 1.0.
         */
        @Override
        public void onStart() {
            // 游戏音效
            createSoundNamed("progress_in_4");

        // 计分板飞入
        getScoreboard().show();
        getScoreboard().tweenY(getScoreboard().getY() - 100f, 0.25f)
                .setTask(this::onScoreboardHidden);

        // 计时器飞入
        getTimerBoard().show();
        getTimerBoard().tweenY(getTimerBoard().getY() - 100f, 0.25f)
                .setTask(this::onTimerHidden);
        }

        private void onScoreboardHidden() {
            addElapsed(0.5f);
        }

        private void onTimerHidden() {
            addElapsed(0.5f);
        }
    }

    // 结束分数计算
    private class RankStage extends BaseRankStage{
        @Override
        public void prepare() {
            // Grades the score against descending thresholds: 55 for S, 40 for A, 25 for B, 15 for
            // C, 10 for D and 5 for E, with anything lower getting F. A score of 30 fails the S
            // and A checks and lands on B.
            Rank rank = score >= 55 ? Rank.S :
                    score >= 40 ? Rank.A :
                            score >= 25 ? Rank.B :
                                    score >= 15 ? Rank.C :
                                            score >= 10 ? Rank.D :
                                                    score >= 5 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }
    /// #endregion

    /// #region Data
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 feletherEntity;
    private SpineAnimationEntity3 fairyEntity;

    private Scoreboard scoreboard;
    private TimerBoard timerBoard;

    /**
     * The wrong-tap branch keeps this at zero or above; the scoreboard shows it after every tap.
     */
    private int score;

    private static final int TIME_LIMIT = 30;
    /// #endregion

    private SpineAnimationEntity3 getSceneEntity() {
        return sceneEntity;
    }

    private SpineAnimationEntity3 getFeatherEntity() {
        return feletherEntity;
    }

    private SpineAnimationEntity3 getFairyEntity() {
        return fairyEntity;
    }

    private Scoreboard getScoreboard() {
        return scoreboard;
    }

    private TimerBoard getTimerBoard() {
        return timerBoard;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts expect each looked-up entity to be a SpineAnimationEntity3. The bg1 and bg2
        // regions both show the same bg image.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg1", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("bg2", asset.getTextureRegion("bg"));

        feletherEntity = (SpineAnimationEntity3) getEntity("feather");
        // The feather stays hidden until the round's start action shows it, and onTimeUp hides it
        // again.
        feletherEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        /// #region 计分板UI
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 480 right of the world centre and 30 below the top, hidden until
        // ProgressStage shows it.
        scoreboard.setX(getWorldWidth() / 2f + 480f);
        scoreboard.setAlignedY(30f, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);
        /// #endregion

        /// #region 计时器UI
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth() / 2f + 50f);
        timerBoard.setAlignedY(15f, Entity.TOP);
        // The timer gets TIME_LIMIT (30 seconds) here, but its countdown starts only in the
        // round's start action.
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);
        /// #endregion
    }
}
