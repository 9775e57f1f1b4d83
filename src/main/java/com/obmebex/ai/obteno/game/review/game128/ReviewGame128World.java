/*
 * A timed mini-game in which the player holds a button to pour beer into a bottle and lets go as
 * close as possible to a randomly placed target line. onPrepare fetches the scene, actor and board
 * entities. start then chains the stages in play order: two cutscenes, ready-go, the board
 * entrance, the pouring stage, time's-up and the rank screen. Inside PourStage, round state
 * (target, fill progress, beer type, current actor, pouring flag) is shared by the touch handler,
 * a per-frame update listener and chained action sequences. Each round sequence ends by enabling
 * the button, each release judges hit or miss, and the success or failure sequence loops back into
 * playRound. When the countdown ends, onPourEnd halts whichever sequence is running, and RankStage
 * turns the shared score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game128;

import com.badlogic.gdx.math.Vector2;
import app.config.FrameTiming;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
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
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

public class ReviewGame128World extends BaseReviewWorld<ReviewGame128Game, ReviewGame128Asset> {

     // "scene"对应的实体
    private SpineAnimationEntity3 sceneEntity;
    // 演员列表
    private com.obmebex.gdx.util.ShuffleBag<SpineAnimationEntity3> actors; 
    /**
     * Created in onPrepare and kept hidden until ProgressStage slides it in; PourStage starts its
     * countdown and ends the game through its callback.
     */
    private TimerBoard timerBoard;
    /**
     * Created in onPrepare and shown by ProgressStage; it displays score and supplies the bone
     * "n1" that coin effects fly toward.
     */
    private CountBoard countBoard;
    
    // 玩家目前得分
    private int score;
    
    // Construct the world with the asset
    public ReviewGame128World(ReviewGame128Asset asset) {
        super(asset);
    }

    // 初始化场景实体、计数板和计时板
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The background's "out" slot gets its region from the asset texture of the same name.
        SpineAnimationEntity3 sceneBGEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBGEntity.setRegion("out", asset.getTextureRegion("out"));
        
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The scene starts on skin "type_1"; each new round later switches it to "type_1" to
        // "type_4" to match the chosen beer.
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSkinName("type_1");
        
        // 将actor加入shuffle bag
        actors = new ShuffleBag<>(new SpineAnimationEntity3[] { (SpineAnimationEntity3) getEntity("actor_1").hide(),
                (SpineAnimationEntity3) getEntity("actor_2").hide(), (SpineAnimationEntity3) getEntity("actor_3").hide(),
                (SpineAnimationEntity3) getEntity("actor_4").hide(), 
                (SpineAnimationEntity3) getEntity("actor_5").hide(), (SpineAnimationEntity3) getEntity("actor_6").hide()});
        
        // 设置计数板
        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // Both boards hang 15 units below the top edge; with a world width of 1920 the count board
        // sits at x 1410 and the timer board at x 1090.
        countBoard.setX(getWorldWidth()/2+450);
        countBoard.setAlignedY(15, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("beer_icon"));
        countBoard.setIconScale(0.8f);
        countBoard.hide();
        addEntity(countBoard);
        
        // The timer board is given the full TIMER_LIMIT of 60 seconds; the countdown itself starts
        // only when PourStage's play action runs.
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setX(getWorldWidth()/2+130);
        timerBoard.setAlignedY(15, Entity.TOP);
        // 设置总游戏时间
        timerBoard.setTotalSeconds(TIMER_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {

        super.init();
        
    }
    
    private static final int LEVEL_MIN = 1;
    private static final int LEVEL_MAX = 2;  
    // 游戏总时限
    private static final int TIMER_LIMIT = 60;  
    // 水位与目标线之间允许的误差
    private static final float POUR_TOLERANCE = 0.1F;

    /**
     * The animation named "cutscene_1" is stopped before the stage chain is built; the hint stage
     * carrying that same name then runs in its turn.
     */
    @Override
    public void start() {
        super.start();        
        
        stopAnimations("cutscene_1");
        
        initStages();
    }
    
    /**
     * The stages are passed in play order, and the score that PourStage accumulates is read by the
     * final RankStage.
     */
    private void initStages() {
        // Chain all of the stages together. 
        startStages(
                // Opening animation
                new OpeningCutsceneStage().withName("cutscene_0"),

                // Hint animation
                new HintCutsceneStage().withName("cutscene_1"),
                
                // Ready? Go!
                new ReadyGoScene(),

                // show the count board and the timer board
                new ProgressStage(),
                
                // pour the beer
                new PourStage(),

                // Time's up!
                new TimesUpStage().withSound("b_game128_5_yangyang"),

                // Show rank and score
                new RankStage());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    /**
     * 开场动画
     */
    private class OpeningCutsceneStage extends BaseReviewWorld<ReviewGame128Game, ReviewGame128Asset>.MarkedStep {
        
        /**
         * Only a finish action is set, so the opening stage's single job here is to silence
         * "opining_hint" when the stage ends.
         */
        @Override
        protected void buildSteps() {
            
            // 停止开场提示音
            setFinishActionSupplier(() -> {
                return new InstantFunctionAction () {
                    @Override
                    public void execute() {
                        ReviewGame128World.this.stopSoundNamed("opining_hint");
                    }
                };
            });
            
        }

    }

    /**
     * 提示动画
     */
    private class HintCutsceneStage extends BaseReviewWorld<ReviewGame128Game, ReviewGame128Asset>.MarkedStep {

        /**
         * The background audio is created while the steps are built, whereas the hint entities are
         * only added once the stage actually starts, through the start action supplier.
         */
        @Override
        public void buildSteps() {
            
            // 背景音
            ReviewGame128World.this.createAudio("bg_idle_bird");
        
            // 将提示实体添加到场景中
            setStartActionSupplier(() -> {
                return new InstantFunctionAction () {
                    @Override
                    public void execute() {
                        ReviewGame128World.this.addEntities(
                                ReviewGame128World.this.getEntity("cutscene_hint"),
                                ReviewGame128World.this.getEntity("cutscene_vfx_word")
                        );
                    }
                };
            });
            
        }
        
    }
    
    /**
     * 计数板和计时板入场
     */
    private class ProgressStage extends JadeStage {
        
        /**
         * Both boards start 100 units below their resting Y and rise over 0.25 s; for a board
         * resting at Y 900 the slide runs from 800 to 900.
         */
        @Override
        public void onStart() {
            
            createSoundNamed("progress_in_4");
            
            // 计数板和计时板移动入场
            countBoard.show();
            // Each tween completion asks for the stage to finish 0.5 s later; the two tweens share
            // the same duration, so the two requests arrive together.
            countBoard.tweenYFrom(countBoard.getY()-100, 0.25f).setTask(() -> onRiseOneDone());
            
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY()-100, 0.25f).setTask(() -> onRiseTwoDone());
            
        }
        
        private void onRiseOneDone() {
            finishAfter(0.5f);
        }
        
        private void onRiseTwoDone() {
            finishAfter(0.5f);
        }

    }
        
    /**
     * 倒水实现逻辑
     *
     */
    private class PourStage extends AutoPlayStage {
        
        // 目标水位 / 当前水位
        private float targetLevel, pourProgress;
        // 当前啤酒的类型索引
        private int beerType;
        // 标准线/警戒线/瓶子
        private BoneSlotEntity limitLine, exceedLine, bottle;
        // 按钮
        private BoneSlotEntity pourButton;
        /**
         * Set true on press and false on release; onPourUpdate only advances the fill level while
         * it is true.
         */
        private boolean pouring;
        // 当前这瓶啤酒的声音
        private AudioGroup pourSound;
        // 当前角色
        private SpineAnimationEntity3 actor;
        
        // 移动与流程逻辑
        private ChainedSequenceAction successAction;      // 成功动画
        /**
         * Kept as a field so onPourEnd can tell whether a failure sequence is still running and
         * stop it.
         */
        private ChainedSequenceAction failAction;         // 失败动画
        /**
         * Rebuilt by each playRound call; onPourEnd checks it first, before the success and
         * failure sequences.
         */
        private ChainedSequenceAction roundAction;        // 新一轮
        
        /**
         * 再开始一轮
         */
        private void restartPour() {
            // A fresh round with newRound true re-rolls the beer type and takes the next actor
            // from the shuffle bag; it is used after a success.
            playRound(true);
        }
        
        /**
         * Called at the very end of every round sequence, so the button is only usable once the
         * bottle, actor and limit line are in place.
         */
        private void resetPourButton() {
            pourButton.enable();
        }
        
        private void onPourHit() {
            playSuccess();
        }
        private void onPourMiss() {
            playFailure();
        }
        
        /**
         * 开始第一轮并启动倒计时
         */
        private Action createLoopAction() {
            // Used as the play action: the first round and the countdown begin together, and the
            // countdown's end leads to onPourEnd.
            return new InstantFunctionAction() {
                
                @Override
                public void execute() {
                    playRound(true);
                    timerBoard.startCountdown(()->onCountdownDone());
                }
                
                /**
                 * 结束游戏
                 */
                private void onCountdownDone() {
                    onPourEnd();
                }
            };
        }
        
        /**
         * The button is disabled right after its listener is attached and stays disabled until the
         * first round sequence enables it.
         */
        @Override
        public void buildActions() {
            
            // 播放开始背景音乐
            ReviewGame128World.this.playMusicNamed("bgm_v1_136");
            
            // The exit action plays a voice effect when the stage is left.
            setExitAction(() -> createPourAction());
            
            // 设置按钮资源
            limitLine = sceneEntity.getBoneSlot("limit_line");
            exceedLine = sceneEntity.getBoneSlot("exceed_line");
            bottle = sceneEntity.getBoneSlot("bottle");
            // The 0.1 s mixes blend between the pour animations, so that a release during
            // "pour_start" or "pour_idle" eases into "pour_finish".
            sceneEntity.setMixDuration("pour_start", "pour_idle", 0.1f);
            sceneEntity.setMixDuration("pour_start", "pour_finish", 0.1f);
            sceneEntity.setMixDuration("pour_idle", "pour_finish", 0.1f);
            
            // 按钮交互
            pourButton = sceneEntity.getBoneSlot("btn_control");
            // Press starts pouring and release ends it; the release also disables the button, so
            // each round is judged exactly once.
            pourButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity> () {
                
                private void playIdle() {
                    // 开始倾倒
                    sceneEntity.setAnimation("pour_start").onComplete(()->playPourIdle());
                }
                
                /**
                 * pour_start结束后循环pour_idle
                 */
                private void playPourIdle() {
                    // "pour_idle" keeps looping until onRelease replaces it with "pour_finish".
                    sceneEntity.setAnimation("pour_idle").loop();
                }
                
                // Track 2 receives "beer_progress_N" for the current beer type, and onPourUpdate
                // then positions that track by setting its time every frame.
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    
                    // 按下按钮
                    ReviewGame128World.this.createSoundNamed("button_match_7");
                
                    // 倒水！
                    ReviewGame128World.this.createSoundNamed("juice_idle").loop();
                    
                    sceneEntity.setAttachment("btn", "btn_down");
                    
                    pouring = true;
                    playIdle();
                    
                    // 水位进度动画
                    sceneEntity.queueAnimation(2, "beer_progress_"+beerType);
                }
                
                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {

                    // The pouring loop sound is stopped here as well as in onPourUpdate, covering
                    // a release before the bottle fills.
                    ReviewGame128World.this.stopSoundNamed("juice_idle");
                    
                    // 抬起按钮
                    sceneEntity.setAttachment("btn", "btn_up");
                    
                    pouring = false;
                    sceneEntity.setAnimation("pour_finish");
                    
                    // 禁止点击按钮
                    entity.disable();
                    
                    // 判断合理性
                    float tid = Math.abs(targetLevel-pourProgress);
                    // Hit when the gap is at most POUR_TOLERANCE (0.1). For example, with a target
                    // of 0.62, a 0.4 s hold gives 0.6 and a gap of 0.02, a hit; a 0.5 s hold gives
                    // 0.75 and a gap of 0.13, a miss.
                    if(tid <= POUR_TOLERANCE) {
                        onPourHit();
                    } else {
                        onPourMiss();
                    }
                }
            });
            
            // 禁止点击按钮
            pourButton.disable();
            
            // 更新
            ReviewGame128World.this.addUpdateListener((final GameWorld world, float delta) -> {
                // The listener runs onPourUpdate with each frame's delta, and it does nothing
                // while pouring is false.
                onPourUpdate(world, delta);
            });
            
            // 游戏开始时的动作
            setPlayAction(() -> {
                return createLoopAction();
            });
            
        }

        /**
         * 全局update，倒水时持续提高水位
         * @param world
         * @param delta
         */
        private void onPourUpdate(final GameWorld world, float delta) {
        
            // The level rises 1.5 units per second, so a frame of 0.016 s adds 0.024 and full
            // (1.0) takes about 0.67 s. Progress is not clamped, and since targets are at most
            // 0.9, any level above 1.0 is always judged a miss.
            if(pouring == true) {
                float pourLimit = 1.5f;
                pourProgress += delta*pourLimit;
                
                // The time of the track 2 level animation is set equal to the progress, so the
                // drawn fill follows how long the button has been held.
                sceneEntity.setTrackTime(2, pourProgress);
                
                // 水位到顶时停止声音
                if(pourProgress >= 1) {
                    // Only the pouring loop is stopped. Because pourProgress keeps rising past 1
                    // while the button is held, this runs again on every frame until release.
                    ReviewGame128World.this.stopSoundNamed("juice_idle");
                }
                
            }
        }
     
        /**
         * 退出时播放的语音
         */
        private Action createPourAction() {
            // The exit voice returned here is what setExitAction plays when the stage exits.
            return ReviewGame128World.this.playEffectNamed("b_game128_4_yangyang");
        }
        
        /**
         * 每一轮游戏都应该在这里配置
         */
        private void playRound(final boolean newRound) {
            
            // 新的一轮游戏
            roundAction = new ChainedSequenceAction()
                    // 重新设置啤酒类型和水位
                    .append(new InstantFunctionAction() {
                        
                        @Override
                        public void execute() {
                            // After a miss, newRound is false: the beer type, skins and actor stay
                            // the same and only the target and fill level are reset.
                            if(newRound) {
                                // 设置新的啤酒类型
                                beerType = RandomUtil.pickFrom(1, 2, 3, 4);
                                sceneEntity.setSkinName("type_"+beerType);
                            
                                // 更换角色
                                actor =  actors.next();
                                actor.resetSkeleton();
                                actor.setSkinName("type_"+beerType);
                                
                                // 设置水准线动画
                                sceneEntity.queueAnimation(1, "beer_limit_"+beerType);
                            }
                            
                            // 设置目标水平线位置
                            targetLevel = RandomUtil.nextFloatRange(0.3f, 0.9f);
                            
                            // 隐藏水位线
                            pourProgress = 0;
                            // Both lines are hidden at the start of every round; the limit line
                            // fades back in during the last step of the sequence.
                            limitLine.setAlpha(0f);
                            exceedLine.setAlpha(0f);
                            
                            // track1定位到目标水平线，track2清空。
                            sceneEntity.setTrackTime(1, targetLevel);
                            // The limit line on track 1 is posed at the target by setting its
                            // track time, while track 2 is cleared so the fill starts empty.
                            sceneEntity.resetTrack(2);
                        }
                    })
                    // 瓶子进场
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Each TimedFunctionAction step only ends when stop is called, so the
                            // chain waits for "bottle_in" to finish before the actor step.
                            bottle.show();
                            sceneEntity.setAnimation("bottle_in").setTask(()->finishStep());
                        }
                        
                        private void finishStep() {
                            stop();
                        }
                    })
                    // 角色进场
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // On a retry the actor is already standing at the counter, so this
                            // step stops at once.
                            if(newRound) {
                                actor.show();
                                actor.setAnimation("walk_1").loop();
                                // "walk_1" loops on the base track while "in" plays on track 1;
                                // when "in" completes, the actor switches to a looping idle.
                                actor.setTrackAnimation(1, "in").setTask(()->finishStep());
                            } else {
                                stop();
                            }
                        }
                        
                        private void finishStep() {
                            actor.setAnimation("idle").loop();
                            stop();
                        }
                        
                    })
                    // 显示水准线
                    .append(new TimedFunctionAction() {
                        // The limit line fades in over a third of a second, and the round sequence
                        // finishes when that fade completes.
                        @Override
                        public void execute() {
                            // 水准线启动
                            limitLine.tweenAlpha(1f, 0.33333333f).setTask(()->finishStep());
                        }
                        
                        private void finishStep() {
                            stop();
                        }
                    })
                    .setTask(() -> {
                        
                        // 允许按钮，此时可以开始交互了。
                        resetPourButton();
                    })
                    .startIn(asActionRoot());;
        }
        
        // 自动演示：按钮可用时模拟按下按钮
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled, and only then starts driving the
            // button.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            
            while (!hasFinished()) {
                // A press is only posted while the button is enabled, that is, after a round
                // sequence ends and before a release disables it again.
                if(world3.isEnabled() && pourButton.isEnabled()) {
                    Plugins.threadExecutor.post(()->pourTick());
                    // This waits 0.5 s of game time scaled by FrameTiming.speed, matching the hold
                    // in pourTick. At speed 2 it sleeps 250 ms. The press is posted to
                    // Plugins.threadExecutor rather than made from this sleeping loop.
                    Thread.sleep((long)(0.5f / FrameTiming.timeScale * 1000));
                }
                
                Thread.sleep(50);
            }
        }
        
        
        /**
         * 倒计时结束：停止交互，等待当前动画结束后完成本阶段
         */
        private void onPourEnd() {
            
            // 禁止交互
            ReviewGame128World.this.disable();
            
            // All running Audio actions are stopped before the stage decides how to wind down.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            // pourSound is only assigned by playSuccess, so this branch depends on a success voice
            // having been started.
            if(pourSound != null && pourSound.isRunning()) {
                ReviewGame128World.this.runWhenIdle(()->endRound());
            } else {
                finishAfter(0.5f);
            }
            
            // Only the first running sequence found is stopped, checked in the order round,
            // success, failure. Each trigger waits for that sequence to report finished before
            // ending the stage.
            if(roundAction != null && roundAction.isRunning()) {
                roundAction.stopIn(getActionTarget());
                
                // 等待完成
                ReviewGame128World.this.createTrigger(()->isPourDone(), ()->hideLimitLine());
            } else if(successAction != null && successAction.isRunning()) {
                successAction.stopIn(getActionTarget());
                
                // 等待完成
                ReviewGame128World.this.createTrigger(()->isSuccessDone(), ()->finishRound());
            } else if(failAction != null && failAction.isRunning()) {
                // If no sequence is running, the limit line fades out directly and the bottle
                // leaves through "bottle_out_fail" on track 1, as in hideLimitLine.
                failAction.stopIn(getActionTarget());
                
                // 等待完成
                ReviewGame128World.this.createTrigger(()->isFailDone(), ()->finishFailRound());
            } else {
                // 隐藏标准线，瓶子出场
                limitLine.tweenAlpha(0, 0.33333333f).setTask(()->playBottleOutEnd());
            }

        }
        
        /**
         * The helpers below all end in finishAfter(0.5f), so every wind-down path completes the
         * stage half a second after its last animation.
         */
        private void endRound() {
            finishAfter(0.5f);
        }
        
        private boolean isPourDone() {
            return roundAction.isFinished();
        }
        
        private void hideLimitLine() {
            limitLine.tweenAlpha(0, 0.33333333f).setTask(()->playBottleOutEnd());
        }
        
        private void finishBottleRound() {
            finishAfter(0.5f);
        }
        
        /**
         * "bottle_out_fail" is used for the exit after time runs out, whatever the result of the
         * last pour was.
         */
        private void playBottleOutEnd() {
            sceneEntity.setTrackAnimation(1, "bottle_out_fail").setTask(()->finishBottleRound());
        }
        
        private boolean isSuccessDone() {
            return successAction.isFinished();
        }
        
        private void finishRound() {
            finishAfter(0.5f);
        }
        
        private boolean isFailDone() {
            return failAction.isFinished();
        }
        
        private void finishFailRound() {
            finishAfter(0.5f);
        }
        
        /**
         * 失败：提示多了或少了，瓶子出场后进入下一轮
         */
        private void playFailure() {
            // A release that is judged after the stage has finished starts no failure sequence.
            if (hasFinished()) {
                return;
            }
            
            failAction = new ChainedSequenceAction()
                    // 超过水平线提示 
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // A miss with the level above the target plays the "more" voice and
                            // any other miss plays the "less" voice; an exact match never gets
                            // here, because a gap of 0 counts as a hit.
                            if(pourProgress > targetLevel) {
                                ReviewGame128World.this.playEffectNamed("b_game128_game1_more$_all");
                            } else {
                                ReviewGame128World.this.playEffectNamed("b_game128_game1_less$_all");
                            }
                            
                            // 超出线对齐到当前水位
                            exceedLine.setRotation(sceneEntity.findBone("beer_level").getRotation());
                            
                            // 超过水平线动画
                            exceedLine.tweenAlpha(1f, 0.33333333f).setTask(()->finishStep());
                            
                            // vfx效果
                            SpineEffectFactory.createSpineEffect(ReviewGame128World.this, "vfx_word", new Vector2(ReviewGame128World.this.getWorldWidth()/2, ReviewGame128World.this.getWorldHeight()/2))
                                .setAnimationName("failure")
                                .build();
                            
                            // 感叹的动画
                            actor.setAnimation("fail").timeScale(1.5f).setTask(()->playIdle());
                        }
                        
                        // After the "fail" reaction, played at 1.5 times speed, the actor returns
                        // to a looping idle while the bottle leaves.
                        private void playIdle() {
                            actor.setAnimation("idle").loop();
                        }
                        
                        private void finishStep() {
                            stop();
                        }
                    })
                    // 瓶子出场
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Once the bottle leaves, the sequence task calls playNextRound, which
                            // retries with the same beer and actor.
                            sceneEntity.setAnimation("bottle_out_fail").setTask(()->finishStep());
                        }
                        
                        private void finishStep() {
                            stop();
                        }
                    })
                    .setTask(() -> {
                        
                        // 进入下一轮
                        playNextRound();
                    })
                .startIn(asActionRoot());;
        }
        
        
        /**
         * 模拟按下按钮，0.5秒后松开
         */
        private void pourTick() {
            // With a 0.5 s hold at 1.5 units per second, the simulated pour reaches 0.75, so it
            // only hits targets between 0.65 and 0.85; other targets lead to retries.
            world3.pressEntity(pourButton);
            delayRun(()->hideBottle(),0.5f);
        }
        
        private void hideBottle() {
            // This runs 0.5 s after pourTick's press and is the second half of the simulated pour.
            world3.dragToEntity(pourButton);
        }
        
        private void playNextRound() {
            // newRound false keeps the current beer type and actor, so a failed bottle is retried
            // with only a new target level.
            playRound(false);
        }
        
        /**
         * 成功：加分，角色带着啤酒离开后开始新的一轮
         */
        private void playSuccess() {
            // A release that is judged after the stage has finished starts no success sequence.
            if (hasFinished()) {
                return;
            }
            
            // 准备动画
            successAction = new ChainedSequenceAction()
                    // 水平到上线提示
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            
                            // The success voice is stored so onPourEnd can check whether it is
                            // still running.
                            pourSound = ReviewGame128World.this.playEffectNamed("butter_beer_en_$");
                            
                            ReviewGame128World.this.createSoundNamed(RandomUtil.pickFrom(
                                    "vfx_great",
                                    "vfx_great_1",
                                    "vfx_great_2",
                                    "vfx_perfect",
                                    "vfx_perfect_1"
                                    ));
                            // vfx效果
                            SpineEffectFactory.createSpineEffect(ReviewGame128World.this, "vfx_word", new Vector2(ReviewGame128World.this.getWorldWidth()/2, ReviewGame128World.this.getWorldHeight()/2))
                                .setAnimationName("success")
                                .build();
                            
                            // The "match" animation plays at 1.5 times speed while the limit line
                            // fades out, and the step ends when that fade completes.
                            actor.setAnimation("match").timeScale(1.5f);
                            
                            // 隐藏标准线
                            limitLine.tweenAlpha(0, 0.33333333f).setTask(()->finishStep());
                        }
                        
                        private void finishStep() {
                            stop();
                        }
                    })
                    // 装入桶中
                    .append(new TimedFunctionAction() {
                        // The bottle is hidden and the actor takes the "with_beer" overlay on
                        // track 1 only after "bottle_out_match" completes.
                        @Override
                        public void execute() {
                            
                            // 将啤酒装入桶中
                            sceneEntity.setAnimation("bottle_out_match").setTask(()->finishStep());

                        }
                        
                        private void finishStep() {
                            // 关闭bottle
                            bottle.hide();
                            
                            // 角色拿着啤酒
                            actor.setTrackAnimation(1, "with_beer");
                            stop();
                        }
                    })
                    // 金币
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            
                            // The coin step ends when the scene's "coin" animation completes; the
                            // star effect and the coin flight toward the count board's "n1" bone
                            // both start 0.2 s later.
                            sceneEntity.setAnimation("coin").setTask(()->finishCoin());
                            
                            // vfx效果
                            SpineEffectFactory.createSpineEffect(ReviewGame128World.this, "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("coins")))
                                .setDelay(0.2f)
                                .setScale(0.3f)
                                .build();
                            
                            // 金币飞向计数板
                            EffectSpawner.spawn(ReviewGame128World.this, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("coins")), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(countBoard.findBone("n1")))
                                .setDelay(0.2f)
                                .startIn(ReviewGame128World.this);
                            
                            // The sound is delayed 0.2 s to line up with the delayed effects, and
                            // the score is raised at 0.8 s, after the coin has had time to fly to
                            // the board.
                            delayRun(()->playEffects(), 0.2f);
                            delayRun(()->addScore(), 0.8f);
                            
                        }
                        
                        // 增加玩家得分
                        private void addScore() {
                            // The score is the only state shared with RankStage, and the board
                            // displays each new total.
                            score += 1;
                            countBoard.setCount(score);
                        }
                        
                        // 金币音效
                        private void playEffects() {
                            // 随机拿个声音
                            ReviewGame128World.this.createSoundNamed(RandomUtil.pickFrom(
                                    "effect_1",
                                    "effect_2",
                                    "right_answer_41",
                                    "right_answer_42",
                                    "right_answer_43",
                                    "right_answer_44"
                                    ));
                        }
                        
                        private void finishCoin() {
                            stop();
                        }    
                    })
                    // 角色离开
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The actor walks out with "walk_2" on the base track and "out" on
                            // track 1, and is hidden when "out" completes.
                            actor.setAnimation("walk_2").loop();
                            actor.setTrackAnimation(1, "out").setTask(()->finishStep());
                        }
                        
                        private void finishStep() {
                            // Once hidden, the actor waits in the shuffle bag; restartPour then
                            // brings in the next actor with a new beer type.
                            actor.hide();
                            stop();
                        }
                    })
                    .setTask(() -> {
                        
                        // 开始下一轮游戏
                        restartPour();
                    })
                    .startIn(asActionRoot());
       
        }
    }
    
    /**
     * 最后阶段，最终分数显示
     */
    private class RankStage extends BaseRankStage {
        /**
         * Thresholds: S at 15 or more, A at 12 to 14, B at 8 to 11, C at 5 to 7, D at 3 or 4, E at
         * 1 or 2, and F at 0. For example, a score of 10 gives B.
         */
        @Override
        public void prepare() {
            // 根据分数，评估等级
            Rank rank = score >= 15 ? BaseRankStage.Rank.S
                    : (score >= 12 ? BaseRankStage.Rank.A 
                            : (score >= 8 ? BaseRankStage.Rank.B
                                    : (score >= 5 ? Rank.C 
                                            : (score >= 3 ? Rank.D 
                                                    : (score >= 1 ? BaseRankStage.Rank.E : Rank.F)))));
            setTotalScore(score);
            setRank(rank);
        }
    }
    
}
