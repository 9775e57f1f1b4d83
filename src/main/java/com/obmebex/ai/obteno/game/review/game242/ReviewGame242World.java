/*
 * Runs a timed nail-hammering review game in which three ground tiles are laid out and a nail pops
 * out of a hidden slot in the centre tile and swings back and forth. A tap anywhere scores when
 * the nail's rotation is within 10 degrees of ±90. Stages run in a fixed chain: setup, Ready Go,
 * the 60-second play stage, Time's Up, then ranking. The play stage shares the tile list, the nail
 * list, the score and the boards with the world. Each hit slides every tile and nail one tile
 * width left, appends a tile, spawns the next nail and prunes entities far off screen. Callbacks
 * check a finished flag and the current nail, so late timers from replaced nails do nothing.
 */
package com.obmebex.ai.obteno.game.review.game242;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Score, tiles and boards live on the world so that the setup, play and rank stages, all inner
 * classes, read and write the same values.
 */
public class ReviewGame242World extends BaseReviewWorld<ReviewGame242Game, ReviewGame242Asset> {

    // Z-Order 层级大小
    private static final int GROUND_LAYER = 9; // 地面层
    /**
     * Nails draw above the ground tiles at 9.
     */
    private static final int NAIL_LAYER = 10; // 普通钉子层
    /**
     * The hammer is lifted to this layer so it draws over the nail it strikes.
     */
    private static final int NAIL_TOP_LAYER = 11; // 最上面的钉子层
    /**
     * Cover and bubble share 999 and the cutscene hint sits one above, so these overlay everything
     * in play, while the touch area at -1 sits below all.
     */
    private static final int COVER_LAYER = 999;   // 阴影层

    // 地面状态
    enum GroundState {
        /**
         * Key under which createGround stores the slot of the hidden nail; spawnNextNail reads it
         * as the new nail's position.
         */
        MISSING_NAIL_CONTROL, // 移除钉子的节点控制
    }

    // 钉子状态
    enum NailState {
        /**
         * Per-nail data keys: the rotating bone slot and its starting angle, which rotateNail
         * restores before each swing.
         */
        ROTATE_CONTROL,   // 旋转节点控制
        BASE_ROTATION,    // 初始角度
    }

    // 速度状态
    enum SpeedState {
        /**
         * Drawn from speedLevels once score reaches 3; the float range each level maps to depends
         * on the score band in spawnNextNail.
         */
        SLOW, // 慢速
        NORMAL, // 正常速度
        FAST, // 快速
    }

    /**
     * 依次开始所有环节
     */
    private void playIntroStages() {
        // Stages run in this order; the play stage only calls finish() from endRound, which the
        // countdown triggers.
        startStages(
                // 开场
                new InitGameStage()
                        .withName("cutscene_1"),

                // Ready Go
                new ReadyGoScene(),

                // 钉钉子开始
                new NailGameStage(),

                // Time's Up
                new TimesUpStage()
                        .withSound("n_game242_9_yangyang"),

                // 评分
                new RankResultStage()
        );
    }

    // 进入gameplay环节
    private class InitGameStage extends MarkedStep {

        private InitGameStage() {
            super();
        }

        @Override
        protected void buildSteps() {
            // Setup only builds the three starting tiles, which needs nailPicker, created in
            // onPrepare.
            putRunnable("trigger_init_game", true, this::startGame);
        }

        private void startGame() {
            // 生成三个地面
            createGrounds();
        }

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // 钉钉子游戏
    private class NailGameStage extends AutoPlayStage {

        /**
         * Slot count per tile, matching slot names nail_1 to nail_6 that createGround picks from.
         */
        private static final int NAIL_COUNT = 6; // 钉子的数量

        private static final float SCROLL_SPEED = 10f; // 钉钉子界面前进速度
        /**
         * Both the spacing between tiles and the distance every tile and nail slides per hit, so
         * tiles stay edge to edge after each scroll.
         */
        private static final float GROUND_WIDTH = 865f; // 地面宽度

        /**
         * Skin index 1 to 4, giving skin names type_1 to type_4 in createNail.
         */
        private ShuffleBag<Integer> typePicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 4, true)); // 钉子皮肤随机
        private ShuffleBag<String> wrongVoices; // wrong随机
        private ShuffleBag<SpeedState> speedLevels = new ShuffleBag<>(new SpeedState[]{SpeedState.SLOW, SpeedState.NORMAL, SpeedState.FAST});

        /**
         * Handle to the repeating rotate sound of the current nail; resetNail cancels and clears
         * it.
         */
        private DelayedAction pendingTask; // 转动音效定时任务
        private boolean finished; // 游戏结束
        /**
         * The only nail the guarded callbacks and the touch handler act on; replaced by each
         * spawnNextNail.
         */
        private SpineAnimationEntity3 currentNail; // 当前可以点击的钉子
        private PlaceholderEntity touchArea; // 点击
        /**
         * Time scale for the current nail's swing tweens and rotate-sound timing, set per nail in
         * spawnNextNail.
         */
        private float tweenSpeed = 1.0f; // 缓动速度

        /**
         * 创建钉子
         */
        private SpineAnimationEntity3 createNail(Vector2 pos) {

            // 创建
            SpineAnimationEntity3 nail = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("nail"), true));
            // Position comes from the hidden slot of the centre tile, so the nail fills the gap in
            // that tile.
            nail.setPosition(pos);
            nail.setZOrder(NAIL_LAYER);
            addEntity(nail);

            // 旋转
            BoneSlotEntity rotateControl = nail.getBoneSlot("bone_rotate");
            // The base angle is captured once, before any tween, so rotateNail can return the bone
            // to its rest angle after earlier swings.
            nail.put(NailState.ROTATE_CONTROL, rotateControl);
            nail.put(NailState.BASE_ROTATION, rotateControl.getRotation());
            nail.setSkinName("type_" + typePicker.next());

            return nail;
        }

        /**
         * 提交失败
         */
        private void playFailAnimation(SpineAnimationEntity3 nailAnim) {
            playEffectNamed(wrongVoices.next());
            hammer.setAnimation("fail");
            BoneSlotEntity nailControl = (BoneSlotEntity) nailAnim.get(NailState.ROTATE_CONTROL);
            // Picks the fail clip by which side of 90 degrees the bone stopped on: rotation -120
            // gives 120 > 90 and fail1, while 60 gives fail2.
            if (Math.abs(nailControl.getRotation()) > 90) {
                nailAnim.setAnimation("fail1");
            } else {
                nailAnim.setAnimation("fail2");
            }
            // The nail restarts only after the hammer's fail clip has played out; touch stays
            // disabled until the restart path enables it again.
            delayRun(() -> {
                restartNail(nailAnim);
            }, hammer.findAnimation("fail").getDuration());
        }

        // 时间到，结束本轮
        private void endRound() {
            // Guard makes the round end only once, however many times this is called.
            if (finished) {
                return;
            }
            finished = true;
            disable();

            // 清空点击
            touchArea.clearTouchListeners();
            resetNail(currentNail); // 重置
            finish();
        }

        // 自动提交
        private void tryAutoSubmit() {
            // Skips while no tap would be accepted, so the auto player never fires during a hit or
            // fail animation.
            if (finished || !touchArea.isEnabled() || currentNail == null) {
                return;
            }
            BoneSlotEntity rotateControl = (BoneSlotEntity) currentNail.get(NailState.ROTATE_CONTROL);
            float rotation = Math.abs(rotateControl.getRotation());
            // Uses the same ±10 degree window around 90 as the touch handler: rotation -84 gives
            // |84 - 90| = 6, so a tap is sent.
            if (Math.abs(rotation - 90) < 10) {
                world3.tapEntity(touchArea); // 触发点击
            }
        }

        // 重启动画结束
        private void onNailFinished(SpineAnimationEntity3 nail) {
            // Ignores the callback if the round ended or a newer nail took over while the restart
            // clip played.
            if (finished || currentNail != nail) {
                return;
            }
            rotateNail(nail); // 开始旋转
            // The delayed enable is checked again in resumeTouch, since the round may end or the
            // nail may change within the 0.2 seconds.
            delayRun(() -> {
                resumeTouch(nail);
            }, 0.2f);
        }

        // 重启钉子
        private void restartNail(SpineAnimationEntity3 nail) {
            if (finished) {
                return;
            }
            // The restart clip's task hands control to onNailFinished, which starts a fresh swing.
            nail.setAnimation("restart")
                    .setTask(() -> {
                        onNailFinished(nail);
                    });
        }

        // 恢复触控
        private void resumeTouch(SpineAnimationEntity3 nail) {
            if (finished || currentNail != nail) {
                return;
            }
            touchArea.enable(); // 开始分发
        }

        // 更新得分
        private void updateCountBoard(int score) {
            countBoard.setCount(score);
        }

        // 下一个底板
        private void nextGround() {
            scrollWorld(); // 滚动世界
        }

        // 反方向旋转
        private void tweenRotateBack(SpineAnimationEntity3 nail, BoneSlotEntity control, float baseRotation) {
            // Stops the swing chain once the round is over or the nail has been pruned from
            // activeNails.
            if (finished || !activeNails.contains(nail)) {
                return;
            }
            // Example with base 0 and tweenSpeed 2: after rotateNail's first leg to +45 (0.5 s
            // real), this tween goes to -45 in 2 base seconds (1 s real), and yoyo reverses it.
            control.tweenRotation(baseRotation - 45, 2).setTimeScale(tweenSpeed).yoyo();
        }

        // 正方向旋转
        private void tweenRotateForward(SpineAnimationEntity3 nail, BoneSlotEntity control, float baseRotation) {
            if (finished || !activeNails.contains(nail)) {
                return;
            }
            control.tweenRotation(baseRotation + 45, 2).setTimeScale(tweenSpeed).yoyo();
        }

        // 播放转钉子音效
        private void playRotateCue() {
            createSoundNamed("rotate");
        }

        /**
         * 滚动底板
         */
        private static void moveLeft(SpineAnimationEntity3 ground) {
            // Both slide helpers take 0.5 seconds, matching the 0.5 second delay in scrollWorld
            // before pruning.
            ground.tweenX(ground.getX() - GROUND_WIDTH, 0.5f);
        }

        /**
         * 滚动钉子
         */
        private static void moveLeftBack(SpineAnimationEntity3 nail) {
            nail.tweenX(nail.getX() - GROUND_WIDTH, 0.5f);
        }

        // 更新地面位置，实现无限循环
        private void updateGroundPositions() {
            // A late scroll timer after time's up must not spawn a nail.
            if (finished) {
                return;
            }

            // Spawning happens after the slide finishes, so the nail takes the slot of the tile
            // that has just moved to the centre.
            spawnNextNail(); // 新钉子

            // 如果 底板滚动到屏幕外 就移除最左边的底板
            while (groundList.get(0).getX() < -getWorldWidth()) {
                // Removes tiles from the front while they lie more than a world width left of the
                // origin; the front is the leftmost because tiles are only appended on the right.
                removeEntity(groundList.get(0)); // 底板
                groundList.remove(0);
            }

            // 如果 钉子滚动到屏幕外 就移除最左边的钉子
            while (activeNails.get(0).getX() < -getWorldWidth()) {
                // Each pruned nail is reset first, so its swing tweens and, if current, its sound
                // timer stop before the entity is removed.
                resetNail(activeNails.get(0));
                removeEntity(activeNails.get(0)); // 钉子
                activeNails.remove(0);
            }
        }

        // 恢复触控
        private void resumeTouchOnMiss(SpineAnimationEntity3 nail) {
            if (finished || currentNail != nail) {
                return;
            }
            touchArea.enable(); // 恢复触控
        }

        // 钉子探出
        private void onNailMissed(SpineAnimationEntity3 nail) {
            // Runs when the appear clip ends, with the same guards as onNailFinished, so a
            // replaced nail never starts swinging.
            if (finished || currentNail != nail) {
                return;
            }
            rotateNail(nail); // 开始转钉子
            delayRun(() -> {
                resumeTouchOnMiss(nail);
            }, 0.2f);
        }

        // 结束时播放阳阳语音
        private Action createYangYangAction() {
            // The voice action is returned so setExitAction can play it when the stage exits.
            return playEffectNamed("n_game242_8_yangyang");
        }

        // 游戏开始动作
        private Action createHammerAction() {
            return new InstantFunctionAction() {

                // 显示得分板并移动
                private void slideOutCountBoard() {
                    // The count board comes in with the same 0.3 second tween as the timer board
                    // but 0.05 seconds later, so the two arrive staggered.
                    countBoard.show();
                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                }


                // 时间到就进入下一环节
                private void endRoundAfterSlide() {
                    endRound();
                }

                // 执行动作
                @Override
                public void execute() {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    // Slides the count board in just after the timer board.
                    delayRun(this::slideOutCountBoard, 0.05f);

                    // 生成第一个钉子
                    spawnNextNail();

                    // 开始游戏倒计时
                    timerBoard.startCountdown(this::endRoundAfterSlide);
                }
            };
        }

        // 钉钉子成功
        private void onNailMatched(SpineAnimationEntity3 nail) {
            // Score rises at once; the board only catches up after the delay below.
            ++score; // 分数增加
            bubble.setVisible(true);
            bubble.setAnimation("effect");
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", nail.getPosition())
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();
            EffectSpawner.spawn(getJadeWorld(), nail.getPosition(), countBoard.getPosition());
            // The score is copied so the board shows this hit's value when it updates 0.7 seconds
            // later.
            int currentScore = score;
            delayRun(() -> {
                updateCountBoard(currentScore); // 更新计分板
            }, 0.7f);
            playEffectNamed("nail_en_$"); // 播放钉钉子音效
            hammer.setAnimation("match"); // 播放锤子打入效果
            currentNail.setAnimation("match"); // 播放打入动画
            // Scrolling waits 0.45 seconds for the hit to play, then the 0.5 second slide runs, so
            // at least 0.95 seconds pass before the next nail spawns.
            delayRun(() -> {
                nextGround(); // 准备下一个底板
            }, 0.45f);
        }

        // 转动钉子
        private void rotateNail(SpineAnimationEntity3 nail) {
            // Any running swing is stopped and the bone is put back to its stored base angle, so
            // every swing starts from the same place.
            BoneSlotEntity rotateControl = (BoneSlotEntity) nail.get(NailState.ROTATE_CONTROL);
            resetNail(nail);
            rotateControl.setRotation((Float) nail.get(NailState.BASE_ROTATION));

            float originalRot = rotateControl.getRotation(); // 原始角度

            // 随机转一下
            if (RandomUtil.nextBoolean()) {
                rotateControl.tweenRotation(originalRot + 45, 1)
                        .setTimeScale(tweenSpeed)
                        .onComplete(() -> tweenRotateBack(nail, rotateControl, originalRot));
            } else {
                rotateControl.tweenRotation(originalRot - 45, 1)
                        .setTimeScale(tweenSpeed)
                        .onComplete(() -> tweenRotateForward(nail, rotateControl, originalRot));
            }
            // One rotate sound plays as the swing starts.
            createSoundNamed("rotate");
            // The repeat uses 1/tweenSpeed and 2/tweenSpeed, matching the real length of the first
            // leg and of each later leg: tweenSpeed 1.25 gives 0.8 and 1.6 seconds.
            pendingTask = scheduleRepeat(this::playRotateCue, 1 / tweenSpeed, 2 / tweenSpeed);
        }

        // 滚动底板
        private void scrollWorld() {
            // The new tile goes one width right of the last. With tiles at W/2 - 865, W/2 and W/2
            // + 865 it lands at W/2 + 1730, and after the slide the four tiles sit from W/2 - 1730
            // to W/2 + 865.
            SpineAnimationEntity3 newGround = createGround();
            SpineAnimationEntity3 lastGround = groundList.get(groundList.size() - 1);
            newGround.setPosition(lastGround.getX() + GROUND_WIDTH, lastGround.getY());
            groundList.add(newGround);
            groundList.stream().forEach(NailGameStage::moveLeft); // 底板向左移动
            activeNails.stream().forEach(NailGameStage::moveLeftBack); // 钉子向左移动
            // Pruning and the next spawn wait the same 0.5 seconds as the slide tweens.
            delayRun(() -> {
                updateGroundPositions();
            }, 0.5f);// 移动完毕进行清除
        }

        // 生成新钉子
        private void spawnNextNail() {

            // 根据得分决定展示的速度
            if (score < 3) {
                // Speed by score band. Below 3 it is 1 to 1.2. From 3 to 5 a drawn level gives
                // 0.8–1, 1–1.2 or 1.2–2. At 6 and up it gives 0.8–1.2, 1.5–2 or 2.2–3, so score 7
                // with FAST swings up to three times as fast.
                tweenSpeed = RandomUtil.nextFloatRange(1f, 1.2f);
            } else if (score < 6) {
                SpeedState speed = speedLevels.next();
                if (speed == SpeedState.SLOW) {
                    tweenSpeed = RandomUtil.nextFloatRange(0.8f, 1f); // 最慢
                } else if (speed == SpeedState.NORMAL) {
                    tweenSpeed = RandomUtil.nextFloatRange(1f, 1.2f); // 正常
                } else if (speed == SpeedState.FAST) {
                    tweenSpeed = RandomUtil.nextFloatRange(1.2f, 2f); // 最快
                }
            } else {
                SpeedState speed = speedLevels.next();
                if (speed == SpeedState.SLOW) {
                    tweenSpeed = RandomUtil.nextFloatRange(0.8f, 1.2f); // 最慢
                } else if (speed == SpeedState.NORMAL) {
                    tweenSpeed = RandomUtil.nextFloatRange(1.5f, 2f); // 正常
                } else if (speed == SpeedState.FAST) {
                    tweenSpeed = RandomUtil.nextFloatRange(2.2f, 3f); // 最快
                }
            }

            // The second-last tile is used, not the last, because after scrollWorld appends a tile
            // the second-last is the one now in the centre; its tweens are stopped before its slot
            // position is read.
            SpineAnimationEntity3 lastGround = groundList.get(groundList.size() - 2);
            lastGround.stopTweens(); // 清空缓动
            BoneSlotEntity nailControl = (BoneSlotEntity) lastGround.get(GroundState.MISSING_NAIL_CONTROL);
            Vector2 pos = nailControl.getPosition();
            SpineAnimationEntity3 nail = createNail(pos);
            // currentNail is swapped before the appear clip, so callbacks from the previous nail
            // fail their currentNail check from here on.
            currentNail = nail;
            nail.setAnimation("appear")
                    .setTask(() -> {
                        onNailMissed(nail);
                    }); // 新钉子从底板里弹出
            activeNails.add(nail);
        }

        // 钉子重置
        private void resetNail(SpineAnimationEntity3 nail) {
            // The null check lets endRound call this before any nail was spawned.
            if (nail != null) {
                BoneSlotEntity rotateControl = (BoneSlotEntity) nail.get(NailState.ROTATE_CONTROL);
                if (rotateControl != null) {
                    // Only the rotation bone's tweens of this type are stopped, and the sound
                    // timer is cancelled only for the current nail, the one rotateNail last
                    // started it for.
                    rotateControl.stopOwnTweensOfType(100);
                }
            }
            if (nail == currentNail) {
                if (pendingTask != null) {
                    pendingTask.cancel();
                    pendingTask = null;
                }
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs on its own thread: it waits until world3 is enabled, then polls every 10 ms
            // until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && !finished) {

                    // 尝试自动提交
                    if (touchArea != null && touchArea.isEnabled() && currentNail != null) {
                        // The check and tap are posted to Plugins.threadExecutor instead of run
                        // here, and tryAutoSubmit re-checks the conditions because they may change
                        // before it runs.
                        Plugins.threadExecutor.post(this::tryAutoSubmit);
                    }
                }
                Thread.sleep(10L);
            }
        }

        // 初始化
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_19"); // 播放bgm
            setExitAction(this::createYangYangAction); // 结束时播放阳阳语音
            wrongVoices = new ShuffleBag<>(new String[]{"wrong_sorry_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$", "wrong_try_again_$"}); // 错误语音
            // activeNails must exist before the play action spawns the first nail.
            activeNails = new ArrayList<>(); // 钉子实体容器
            hammer.resetAnimations(); // 重置动画
            // The hammer draws above the nails.
            hammer.setZOrder(ReviewGame242World.NAIL_TOP_LAYER); // 钉子层级
            hammer.setVisible(false); // 隐藏锤子

            // A full-world touch area at z -1 makes a press anywhere count as the hammer tap; it
            // starts disabled and only the resume paths enable it.
            touchArea = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight()); // 点击区域
            touchArea.setZOrder(-1); // 在所有节点之下
            addEntity(touchArea);
            touchArea.disable();
            touchArea.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>() {
                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    // Touch is disabled first, so a second press during the hit or fail animation
                    // is ignored.
                    touchArea.disable(); // 按一下就得等动画播放
                    hammer.setVisible(true); // 显示锤子
                    hammer.setPosition(currentNail.getPosition()); // 把锤子移到钉子上
                    BoneSlotEntity rotateControl = (BoneSlotEntity) currentNail.get(NailState.ROTATE_CONTROL);
                    // resetNail stops the swing before the angle is read, freezing the value the
                    // tap is judged on.
                    resetNail(currentNail);

                    // A hit needs |rotation| within 10 of 90: 97 gives 7 and hits, -82 gives 8 and
                    // hits, 75 gives 15 and misses.
                    boolean success = Math.abs(Math.abs(rotateControl.getRotation()) - 90) < 10;
                    if (success) {
                        onNailMatched(currentNail); // 转对了
                    } else {
                        playFailAnimation(currentNail); // 转错了
                    }
                }
            });
            setPlayAction(this::createHammerAction); // 钉子开始钉
        }
    }

    // 创建评分界面
    private class RankResultStage extends BaseRankStage {

        // 评分
        @Override
        public void prepare() {
            // Thresholds are tested from the top down: score 14 fails 20 and 15 but meets 12, so
            // B; anything under 3 gives F.
            Rank rank = score >= 20 ? Rank.S
                    : score >= 15 ? Rank.A
                    : score >= 12 ? Rank.B
                    : score >= 9 ? Rank.C
                    : score >= 6 ? Rank.D
                    : score >= 3 ? Rank.E
                    : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }

    }

    private SpineAnimationEntity3 hammer; // 锤子
    private TimerBoard timerBoard; // 游戏倒计时
    private CountBoard countBoard; // 游戏得分板
    private SpineAnimationEntity3 bubble; // 气泡
    private SpineAnimationEntity3 fairy; // 小仙女
    private YangYangEntity yangYang; // 动画人物
    private List<SpineAnimationEntity3> activeNails; // 当前在游戏中的钉子
    private List<SpineAnimationEntity3> groundList; // 地板
    private int score; // 得分

    private static final int ROUND_SECONDS = 60; // 游戏时间

    public ReviewGame242World(ReviewGame242Asset asset) {
        super(asset);
    }

    // 生成一个底板
    private SpineAnimationEntity3 createGround() {
        SpineAnimationEntity3 ground = new SpineAnimationEntity3(asset.getSpine3("scene_ground"));
        ground.setZOrder(GROUND_LAYER);
        addEntity(ground);
        // removed comes from nailPicker, and missing is sampled from 1..NAIL_COUNT with removed
        // passed as the excluded value; only removed is stored as the spot the player's nail
        // appears in.
        List<Integer> excluded = ListUtils.rangeInclusive(1, NailGameStage.NAIL_COUNT, true);
        int removed = nailPicker.next(); // 随机移除钉子
        int missing = ListUtils.sampleExcludingArray(excluded, 1, new Integer[]{removed}).get(0); // 随机缺失钉子
        Entity nailControl = ground.getBoneSlot("nail_" + removed); // 随机移除钉子
        ground.put(GroundState.MISSING_NAIL_CONTROL, nailControl); // 记录移除钉子
        // Both chosen slots are hidden; the spawned nail later fills the removed one.
        nailControl.setVisible(false); // 隐藏
        Entity missingControl = ground.getBoneSlot("nail_" + missing); // 随机缺失钉子
        missingControl.setVisible(false); // 隐藏

        return ground;
    }

    // 创建在游戏中的三个底板
    private void createGrounds() {
        groundList = new ArrayList<>(); // 底板容器
        for (int i = 0; i < 3; ++i) {
            SpineAnimationEntity3 ground = createGround();
            // Tiles sit at x = W/2 - 865, W/2 and W/2 + 865, with y = H/2, so the middle tile is
            // centred and its neighbours sit edge to edge on either side.
            ground.setPosition(getWorldWidth() / 2f + (i - 1) * NailGameStage.GROUND_WIDTH, getWorldHeight() / 2f);
            groundList.add(ground);
        }
    }

    // 整体背景
    private SpineAnimationEntity3 sceneBg;

    // 钉子随机范围
    private ShuffleBag<Integer> nailPicker;

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_wall", asset.getTextureRegion("bg_wall"));

        hammer = (SpineAnimationEntity3) getEntity("hammer");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The yy entity is wrapped in YangYangEntity and swapped in for the original in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("cover").setZOrder(COVER_LAYER);
        getEntity("cutscene_hint").setZOrder(COVER_LAYER + 1);

        // 气泡
        bubble = (SpineAnimationEntity3) getEntity("bubble");
        bubble.setZOrder(COVER_LAYER);
        bubble.setVisible(false);

        // 得分版
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // The count board sits 50 from the right edge and 20 from the top.
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(20, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("nail_icon"));
        countBoard.setIconScale(0.6f);
        countBoard.hide();
        addEntity(countBoard);

        // 游戏时间
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer board's right edge is placed 50 left of the count board's left edge, so the
        // count board must be positioned first.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
        timerBoard.setAlignedY(0, Entity.TOP);
        // The round length set here is what startCountdown counts down before endRound runs.
        timerBoard.setTotalSeconds(ROUND_SECONDS);
        timerBoard.hide();
        addEntity(timerBoard);

        // Created here so createGround, run by the setup stage, can draw from it.
        nailPicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, NailGameStage.NAIL_COUNT, true));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene_1 animations are stopped before the stage chain starts; the setup stage
        // carries the same name.
        stopAnimations("cutscene_1");
        playIntroStages();
    }
}
