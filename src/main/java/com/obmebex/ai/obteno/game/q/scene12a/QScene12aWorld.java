/*
 * Runs one scene as a fixed chain of stages: a title cutscene, an arrow shooting round for the
 * knight and then the explorer, a score panel after each round, a ranking, and a winner cutscene.
 * Then come a title hint, a chain jumping round for the explorer and then the knight with the same
 * score and rank steps, a second winner cutscene and an idle loop. The rounds write knightScore
 * and explorerScore, and ScoreAction and RankAction read them. RankAction sets arrowWinner and
 * chainWinner, which the cutscenes and the second ranking read. onPrepare must fill the entity
 * fields before start queues the stages that use them.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

import com.obmebex.gdx.tween.Timeline;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scene entities plus the scores and winners that the nested stages pass to one another.
 */
public class QScene12aWorld extends BaseSceneWorld<QScene12aGame, QScene12aAsset> {

    /**
     * Shots per arrow round. ai counts up to this value, and each shot uses the box_arrow and
     * target_paper_point slots at index ai, so both lists need at least this many entries.
     */
    private static final int ARROW_COUNT = 8;

    /**
     * Arrow travel in world units per second. updateShot splits each frame's distance into ten
     * equal steps.
     */
    private static final float ARROW_SPEED = 1200;

    /**
     * Speed for both a chain launch and a trampoline bounce in the chain round.
     */
    private static final float JUMP_SPEED = 800;

    /**
     * Added to velocityY once per update frame, not scaled by deltaSeconds.
     */
    private static final float GRAVITY = 25;


    private enum ActorType {
        Knight,
        Explorer
    }

    private enum GameType {
        Arrow,
        Chain
    }

    /**
     * The arrow round adds to this per hit, the chain round overwrites it with its countdown
     * score, and ScoreAction and RankAction read it.
     */
    private int knightScore;

    /**
     * Same role as knightScore, for the explorer.
     */
    private int explorerScore;

    /**
     * Set by the arrow RankAction. Cutscene2Action reads it, and so does the chain RankAction when
     * it picks its closing line.
     */
    private ActorType arrowWinner;

    /**
     * Set by the chain RankAction and read by Cutscene4Action.
     */
    private ActorType chainWinner;

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 gameEntity;

    private SpineAnimationEntity3 catEntity;

    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYang;

    /**
     * The seven entities actor_1 to actor_7. Their slot 0 keyword follows the winner in the
     * cutscenes, and they loop idle_peace at the end.
     */
    private List<SpineAnimationEntity3> gemGrid;

    /**
     * The scene_2_explorer entity. It stays hidden until TrampolineGame uses it as the explorer's
     * jumper.
     */
    private SpineAnimationEntity3 matchableGems;

    /**
     * The scene_2_knight entity, used by TrampolineGame as the knight's jumper.
     */
    private SpineAnimationEntity3 bullets;

    public QScene12aWorld(QScene12aAsset asset) {
        super(asset);
    }

    /**
     * 播放章节动画
     */
    private void playCutscenes() {
        // These locals are assigned inside the argument list and reused by later arguments. Java
        // evaluates arguments left to right, so each one is set before it is next read.
        ActorType knight;
        GameType arrow;
        ActorType explorer;
        GameType chain;
        // Stages are listed in play order. Each ScoreAction follows its round because it shows the
        // score that round just set. Each RankAction comes before its cutscene because it sets the
        // winner that the cutscene reads in prepare.
        startStages(new ShowTitleAction().withName("cutscene_1"),
                // 小游戏：连续射箭
                new ArrowShootGame(knight = ActorType.Knight),
                new ScoreAction(arrow = GameType.Arrow, knight),
                new ArrowShootGame(explorer = ActorType.Explorer),
                new ScoreAction(arrow, explorer),
                new RankAction(arrow),
                // 过场动画：射箭比赛的胜者
                new Cutscene2Action(),
                // 过场动画：显示游戏标题
                new TitleHintAction().withName("cutscene_3"),
                // 小游戏：抓链条跳跃
                new TrampolineGame(explorer),
                new ScoreAction(chain = GameType.Chain, explorer),
                new TrampolineGame(knight),
                new ScoreAction(chain, knight),
                new RankAction(chain),
                // 过场动画：链条比赛的胜者
                new Cutscene4Action(),
                // 动画循环：角色待机
                new IdleLoopAction().withName("cutscene_5"));
    }

    @Override
    public void onPrepare() {
        // Caches the entities and swaps in textures. start and every nested stage rely on these
        // fields being set.
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        gameEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        catEntity = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 has four background attachments, bg_1 to bg_4, and all of them get the same
        // scene_2_bg region.
        for (int i = 1; i <= 4; i++) {
            catEntity.setRegion("bg_" + i, asset.getTextureRegion("scene_2_bg"));
        }
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        // Wraps the existing yy Spine entity, then puts the wrapper in its place in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        matchableGems = (SpineAnimationEntity3) getEntity("scene_2_explorer");
        // Both jumper entities stay hidden until TrampolineGame shows the one that matches its
        // actor type.
        matchableGems.hide();
        bullets = (SpineAnimationEntity3) getEntity("scene_2_knight");
        bullets.hide();
        gemGrid = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            gemGrid.add((SpineAnimationEntity3) getEntity("actor_" + i));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // 重置章节动画
        resetAnimation("cutscene_1");
        // 播放章节动画
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 小游戏：连续射箭
     */
    private class ArrowShootGame extends AutoPlayStage {

        /**
         * Decides which total the hits add to, and which music and spoken lines play.
         */
        private final ActorType actorType;

        /**
         * The lowercased enum name, such as "knight". It serves as the shooter's slot name, and
         * with a suffix it names the three animations: knight_start, knight_shoot and knight_end.
         */
        private final String actorName;

        private final String startAnim;

        private final String shootAnim;

        private final String endAnim;

        /**
         * Index of the current shot, from 0 to ARROW_COUNT - 1. It selects the box arrow to hide
         * and the paper point to mark.
         */
        private int ai;

        private BoneSlotEntity actor;

        private BoneSlotEntity arrow;

        /**
         * Slots matching box_arrow_$. All are shown at build time, and startShot hides one per
         * shot.
         */
        private List<BoneSlotEntity> boxArrows;

        private BoneSlotEntity target;

        private List<BoneSlotEntity> targets;

        private BoneSlotEntity wall;

        private BoneSlotEntity targetPaper;

        /**
         * Paper slots that mark where each hit landed, one per shot, all hidden at build time.
         */
        private List<BoneSlotEntity> targetPaperPoints;

        /**
         * The looping target motion. A hit pauses it, the next startShot resumes it, and
         * finishGame cancels it.
         */
        private Timeline targetTimeline;

        private ArrowShootGame(ActorType actorType) {
            this.actorType = actorType;
            this.actorName = actorType.name().toLowerCase();
            this.startAnim = actorName + "_start";
            this.shootAnim = actorName + "_shoot";
            this.endAnim = actorName + "_end";
        }

        private void focusActor() {
            // Posted to the render thread by autoPlay, so simulated taps reach the shooter's touch
            // listener there and not on the auto-play thread.
            world3.tapEntity(actor);
        }

        /**
         * The update listener is cleared and the timeline cancelled before the slots are taken
         * out of the world. This stops anything moving them during the fade.
         */
        private void finishGame() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene12aWorld.this.disable();
            // The touch listener is removed before the shooter leaves the world, so a late press
            // cannot call fire.
            actor.clearTouchListeners();
            clearUpdateListeners();
            targetTimeline.cancel();
            removeEntity(actor);
            removeEntity(arrow);
            removeEntityList(boxArrows);
            removeEntity(target);
            removeEntityList(targets);
            removeEntity(wall);
            removeEntity(targetPaper);
            removeEntityList(targetPaperPoints);
            // Fades over 3, and finishes the stage only once it is idle, so the next stage does
            // not start mid-fade.
            fadeOut(3);
            runWhenIdle(this::onFinished);
        }

        private void onFinished() {
            finish();
        }

        private void enableActor() {
            actor.enable();
        }

        private Action createKnightIntro() {
            return playEffectNamed("q_scene12a_18_yangyang");
        }

        private Action createExplorerIntro() {
            return playEffectNamed("q_scene12a_21_yangyang");
        }

        /**
         * True when the arrow's current position lies inside the candidate's shape.
         */
        private boolean hitsArrow(BoneSlotEntity candidate) {
            return candidate.containsVector(arrow.getPosition());
        }

        /**
         * Advances to the next shot, or ends the round. For example, after the shot with ai 7, ai
         * becomes 8, which is not below ARROW_COUNT, so finishGame runs.
         */
        private void nextShotAfterMiss() {
            ai++;
            if (ai < ARROW_COUNT) {
                startShot();
            } else {
                finishGame();
            }
        }

        /**
         * Runs one second after a hit. It straightens the arrow over 0.25 s, plays the end
         * animation, and moves on when that animation ends.
         */
        private void landAfterHit() {
            arrow.tweenRotation(0, 0.25f);
            gameEntity.setAnimation(endAnim).setTask(this::nextShotAfterHit);
        }

        /**
         * Same advance rule as nextShotAfterMiss, reached through landAfterHit.
         */
        private void nextShotAfterHit() {
            ai++;
            if (ai < ARROW_COUNT) {
                startShot();
            } else {
                finishGame();
            }
        }

        /**
         * Runs one second after the arrow hits the wall. It uses the same straightening and end
         * animation as a hit.
         */
        private void landAfterMiss() {
            arrow.tweenRotation(0, 0.25f);
            gameEntity.setAnimation(endAnim).setTask(this::nextShotAfterMiss);
        }

        /**
         * Works only while the arrow is enabled, meaning between fire and the first collision. The
         * frame's travel is split into ten steps, with a collision test after each, so a fast
         * arrow is checked at several points per frame. For example, at 60 fps a frame moves 20
         * units, in ten steps of 2. The first hit on a target or the wall disables the arrow and
         * breaks the loop, so each shot is scored once.
         */
        private void updateShot(GameWorld gameWorld, float deltaSeconds) {
            if (arrow.isEnabled()) {
                int i = 0;
                float v = deltaSeconds * ARROW_SPEED / 10;
                while (i < 10) {
                    arrow.setX(arrow.getX() + v);
                    // 箭碰到靶子
                    BoneSlotEntity targetHit = targets.stream().filter(this::hitsArrow).findFirst().orElse(null);
                    if (targetHit != null) {
                        // Snaps the arrow to the target's x and disables it, so later frames skip
                        // this loop until the next fire.
                        arrow.setX(targetHit.getX());
                        arrow.disable();
                        // 暂停靶子的移动
                        targetTimeline.pause();
                        // 对应的靶纸的点显示靶点
                        float distance = Math.abs(targetHit.getY() - arrow.getY());
                        Vector2 offset = new Vector2(distance, 0);
                        float degree;
                        int sign;
                        // The angle is random, but its range follows the miss: above the target
                        // gives 0 to 90 degrees, below gives 90 to 180, and the random sign
                        // mirrors it across the horizontal axis. For example, distance 30, degree
                        // 45 and sign -1 place the mark 30 units at -45 degrees from the paper's
                        // position.
                        if (arrow.getY() > targetHit.getY()) {
                            degree = RandomUtil.nextFloatRange(0, 90);
                            sign = RandomUtil.pickFrom(new Integer[]{-1, 1});
                        } else {
                            degree = RandomUtil.nextFloatRange(90, 180);
                            sign = RandomUtil.pickFrom(new Integer[]{-1, 1});
                        }
                        offset = offset.setAngle(degree * sign);
                        BoneSlotEntity pathPoint = targetPaperPoints.get(ai);
                        pathPoint.setPosition(targetPaper.getPosition().add(offset));
                        pathPoint.show();
                        // 加分
                        int score = Math.max((int) ((105 - distance) / 105 * 100), 20);
                        if (actorType == ActorType.Knight) {
                            knightScore += score;
                            // The running total is shown as three digit attachments for hundreds,
                            // tens and ones. For example, 265 sets 2, 6 and 5.
                            gameEntity.setAttachment("score_100", String.valueOf(knightScore / 100 % 10));
                            gameEntity.setAttachment("score_10", String.valueOf(knightScore / 10 % 10));
                            gameEntity.setAttachment("score_1", String.valueOf(knightScore % 10));
                        } else {
                            explorerScore += score;
                            gameEntity.setAttachment("score_100", String.valueOf(explorerScore / 100 % 10));
                            gameEntity.setAttachment("score_10", String.valueOf(explorerScore / 10 % 10));
                            gameEntity.setAttachment("score_1", String.valueOf(explorerScore % 10));
                        }
                        // Lands one second later. Until then the arrow stays disabled and the
                        // target timeline stays paused.
                        delayRun(this::landAfterHit, 1);
                        createSoundNamed("shot_success");
                        playEffectNamed(RandomUtil.pickFrom(new String[]{
                                "right_excellent_$",
                                "right_well_done_$",
                                "right_great_$",
                                "right_hooray_$",
                                "right_good_job_$",
                                "right_yippee_$",
                                "right_awesome_$"}));
                        break;
                    }
                    // 箭碰到墙
                    if (wall.containsVector(arrow.getPosition())) {
                        arrow.setX(wall.getX());
                        arrow.disable();
                        delayRun(this::landAfterMiss, 1);
                        createSoundNamed("shot_success");
                        playEffectNamed(RandomUtil.pickFrom(new String[]{
                                "wrong_sorry_$",
                                "wrong_oops_$",
                                "wrong_aiya_$",
                                "wrong_zaogao_$",
                                "wrong_try_again_$"}));
                        break;
                    }
                    i++;
                }
                gameEntity.stopTweens();
            }
        }

        /**
         * The play step: a spoken line that depends on the actor type, then the ready-go scene,
         * then the show_widget track. Only after all three does the first shot start and this
         * timed action stop.
         */
        private Action createPlayAction() {
            return new TimedFunctionAction() {
                private void startWithKnight(Action c_) {
                    c_.startIn(asActionRoot());
                }

                private void startWithExplorer(Action c_) {
                    c_.startIn(asActionRoot());
                }

                // Starts shot 0 and stops this timed action, which ends the play step.
                private void restartShot() {
                    startShot();
                    stop();
                }

                private void showWidget() {
                    gameEntity.setTrackAnimation(1, "show_widget").setTask(this::restartShot);
                }

                @Override
                public void execute() {
                    // Built first but started only from the spoken line's task, so ready-go
                    // follows the line.
                    Action widgetAction = new GameTargetAction(new ReadyGoScene()).setTask(this::showWidget);
                    if (actorType == ActorType.Knight) {
                        playEffectNamed("q_scene12a_17_yangyang").setTask(() -> startWithKnight(widgetAction));
                    } else {
                        playEffectNamed("q_scene12a_20_yangyang").setTask(() -> startWithExplorer(widgetAction));
                    }
                }
            };
        }

        /**
         * Plays the start animation and keeps the shooter disabled until it completes. Also hides
         * this shot's box arrow.
         */
        private void startShot() {
            gameEntity.setAnimation(startAnim).onComplete(ArrowShootGame.this::enableActor);
            boxArrows.get(ai).hide();
            // Only a hit pauses the timeline. After a miss it is still running and is left alone.
            if (targetTimeline != null && targetTimeline.isPaused()) {
                targetTimeline.resume();
            }
        }

        /**
         * Disables the shooter until the next startShot completes, so only one arrow is in flight.
         * It then places the arrow at the world position of the arrow_<actorName> bone and enables
         * it, which lets updateShot move it.
         */
        private void fire() {
            createSoundNamed(RandomUtil.pickFrom(new String[]{"shot_1", "shot_2", "shot_3"}));
            actor.disable();
            gameEntity.setAnimation(shootAnim);
            arrow.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("arrow_" + actorName)));
            arrow.enable();
            arrow.setAlpha(1);
        }

        /**
         * Runs on its own thread. It waits until world3 is enabled, then, until the stage
         * finishes, posts a focusActor tap about every 150 ms while world3 is enabled. Otherwise
         * it polls every 50 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled())
                Thread.sleep(50);

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::focusActor);
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Rebuilds the round on the shared gameEntity, since the knight and explorer rounds both
         * use it. It resets the skeleton, texture and camera, wires the shooter, arrow, targets,
         * wall and paper, starts the target motion, and registers updateShot. The play action then
         * starts the first shot.
         */
        @Override
        public void buildActions() {
            // 音乐
            if (actorType == ActorType.Knight) {
                playMusicNamed("bgm_v1_443");
            } else {
                playMusicNamed("bgm_v1_444");
            }
            if (actorType == ActorType.Knight) {
                setExitAction(this::createKnightIntro);
            } else {
                setExitAction(this::createExplorerIntro);
            }

            // 重置到初始位置
            gameEntity.resetSkeleton();
            // 从图集中拿图
            gameEntity.setRegion("bg", QScene12aWorld.this.asset.getTextureRegion("scene_1_bg"));
            // Puts the camera bone back at x 0, so each round starts from the same view.
            gameEntity.findBone("camera").setX(0);
            // 动画
            gameEntity.setAnimationName(startAnim);
            gameEntity.stopTweens();
            // 射箭的人
            actor = gameEntity.getBoneSlot(actorName);
            actor.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("pos_actor")));
            // A shape the size of the world, so a press anywhere counts while the shooter is
            // enabled.
            actor.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            actor.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    fire();
                }
            });
            // Stays disabled until startShot's start animation completes.
            actor.disable();
            // 箭
            arrow = gameEntity.getBoneSlot("arrow");
            arrow.disable();
            // 箭库
            boxArrows = gameEntity.findBoneSlots("box_arrow_$");
            for (BoneSlotEntity boxArrow : boxArrows) {
                boxArrow.show();
            }
            // 靶子
            target = gameEntity.getBoneSlot("target");
            // Tweens property 205 of the target through three linear legs around half the world
            // height: to minus 150 over 1.5 s, to plus 150 over 3 s, and back to the middle over
            // 1.5 s, repeated forever. The returned timeline is kept so hits can pause it.
            Timeline timeline = Timeline.createSequence();
            targetTimeline = timeline.push(com.obmebex.gdx.tween.Tween.to(target, 205, 1.5f).target(getWorldHeight() / 2 - 150).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .push(com.obmebex.gdx.tween.Tween.to(target, 205, 3f).target(getWorldHeight() / 2 + 150).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .push(com.obmebex.gdx.tween.Tween.to(target, 205, 1.5f).target(getWorldHeight() / 2).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .repeatForever().startIn(getActionTarget());
            // 靶子上的目标
            targets = gameEntity.findBoneSlots("target_$");
            // 挡住箭的墙
            wall = gameEntity.getBoneSlot("wall");
            // 靶纸
            targetPaper = gameEntity.getBoneSlot("target_paper");
            // 靶纸上箭插到的点
            targetPaperPoints = gameEntity.findBoneSlots("target_paper_point_$");
            // The marks stay hidden until a hit positions one.
            for (BoneSlotEntity paperPoint : targetPaperPoints) {
                paperPoint.hide();
            }
            // 每一帧更新
            addUpdateListener(this::updateShot);
            // 游戏准备
            setPlayAction(this::createPlayAction);
        }
    }

    /**
     * 小游戏：抓链条跳跃
     */
    private class TrampolineGame extends AutoPlayStage {

        private final ActorType actorType;

        /**
         * Starts at 999 and loses one every third of a second once the countdown runs, never going
         * below 0. For example, a round finished 60 s after the timer starts leaves 999 - 180 =
         * 819. endRound copies it into the actor's total.
         */
        private int score = 999;

        /**
         * The chain the jumper hangs from, disabled while held. Its VALUE entry gives the launch
         * direction. A trampoline bounce re-enables it.
         */
        private BoneSlotEntity currentChain;

        private List<BoneSlotEntity> chainSlots;

        private List<BoneSlotEntity> trampolines;

        private BoneSlotEntity ground;

        private SpineAnimationEntity3 actor;

        /**
         * Handle for the score countdown, set in startScoreTimer and cancelled in endRound.
         */
        private DelayedAction timer;

        /**
         * Flight velocity in world units per second. Both parts are zero while hanging or after
         * landing.
         */
        private float velocityX;

        private float velocityY;

        /**
         * While non-null, the jumper is pinned to this bone. launch clears it to start free
         * flight.
         */
        private com.esotericsoftware.spine.Bone linkBone;

        private TrampolineGame(ActorType actorType) {
            this.actorType = actorType;
        }

        /**
         * Ends the round on a landing at or past the flag. It stops audio and updates, cancels the
         * countdown, and stores score as the actor's total, replacing the arrow score. It then
         * removes the round's slots, fades, and finishes once idle.
         */
        private void endRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene12aWorld.this.disable();
            clearUpdateListeners();
            timer.cancel();
            if (actorType == ActorType.Knight) {
                knightScore = score;
            } else {
                explorerScore = score;
            }
            removeEntityList(chainSlots);
            removeEntityList(trampolines);
            removeEntity(ground);
            stopSoundNamed("1_2_idle");
            fadeOut(3);
            runWhenIdle(this::finishRound);
        }

        /**
         * Releases the jumper. Clearing linkBone switches updateTrampoline to free flight. The
         * velocity is JUMP_SPEED along the chain's rotation, times the chain's VALUE of 1 or -1.
         * For example, rotation 30 with VALUE -1 gives about (-693, -400).
         */
        private void launch() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene12aWorld.this.disable();
            linkBone = null;
            int direction = (Integer) currentChain.get(ViewState.VALUE);
            Vector2 velocity = new Vector2(JUMP_SPEED, 0).setAngle(currentChain.getRotation()).scl(direction);
            velocityX = velocity.x;
            velocityY = velocity.y;
        }

        /**
         * The auto-play rule: it taps only while the held chain's direction is 1 and its rotation
         * is negative.
         */
        private void updateFocus() {
            int direction = (Integer) currentChain.get(ViewState.VALUE);
            if (direction == 1 && currentChain.getRotation() < 0) {
                world3.tapEntity(actor);
            }
        }

        private void finishRound() {
            finish();
        }

        private void enableWorld() {
            QScene12aWorld.this.enable();
        }

        /**
         * 动画传来的事件
         */
        private void onTrigger(String event) {
            // Handles the restart animation's trigger_restart event. It moves the control bone's
            // world x to half the world width, re-enables every chain, and hangs the jumper on the
            // first chain again, which it disables so the jumper cannot grab it.
            if (event.equals("trigger_restart")) {
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(catEntity.findBone("control"), getWorldWidth() / 2);
                for (BoneSlotEntity chainSlot : chainSlots) {
                    chainSlot.enable();
                }
                currentChain = chainSlots.get(0);
                currentChain.disable();
                linkBone = catEntity.findBone(currentChain.getBoneName() + "_link");
                actor.enable();
                actor.setAnimation("jump");
            }
        }

        /**
         * Runs when the restart animation ends. It re-enables the world and removes the cover.
         */
        private void onRestartEnd(BoneSlotEntity cover) {
            QScene12aWorld.this.enable();
            cover.resumeBoneSlots();
            removeEntity(cover);
        }

        /**
         * Raises the cover slot to z-order 10 and plays restart. That animation's event resets the
         * jumper partway through, and the cover is removed when it ends.
         */
        private void playRestart() {
            BoneSlotEntity cover = catEntity.getBoneSlot("cover");
            cover.suspendBoneSlots();
            cover.setZOrder(10);
            catEntity.setAnimation("restart").setValueCallback(this::onTrigger).setTask(() -> onRestartEnd(cover));
        }

        private Action createExplorerIntro() {
            return playEffectNamed("q_scene12a_21i_yangyang");
        }

        private Action createKnightIntro() {
            return playEffectNamed("q_scene12a_21l_yangyang");
        }

        /**
         * Only enabled chains count, so the held chain is ignored until a bounce re-enables it.
         */
        private boolean isTouchingActor(BoneSlotEntity entity) {
            return entity.isEnabled() && entity.intersectsEntity(actor);
        }

        /**
         * On grabbing the same chain again, the method only re-enables the world. On a new chain,
         * it re-enables the previous one, makes the new one current, and tweens the control bone
         * 600 units against the direction of travel over 0.5 s, re-enabling the world when that
         * ends. In both cases the jumper is pinned to the chain's _link bone and its velocity is
         * zeroed.
         */
        private void onChainHit(BoneSlotEntity hitChain) {
            hitChain.disable();
            BoneSlotEntity previousChain = currentChain;
            if (previousChain == hitChain) {
                // 钩到的链条是同一条链条，则没有镜头过渡
                QScene12aWorld.this.enable();
            } else {
                previousChain.enable();
                currentChain = hitChain;
                // 镜头移动到下一个钩子位置
                com.esotericsoftware.spine.Bone ikData = catEntity.findBone("control");
                float dx;
                if (currentChain.getX() > previousChain.getX()) {
                    dx = ikData.getWorldX() - 600f;
                } else {
                    dx = ikData.getWorldX() + 600f;
                }
                com.obmebex.gdx.tween.Tween.to(ikData, 4, 0.5f).target(dx).setTask(this::enableWorld).startIn(asActionRoot());
                // 音效
                createSoundNamed("catch");
                createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_2", "effect_4", "right_answer_1", "right_answer_49", "star_2", "vfx_great"}));
                playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "right_excellent_$",
                        "right_well_done_$",
                        "right_great_$",
                        "right_hooray_$",
                        "right_good_job_$",
                        "right_yippee_$",
                        "right_awesome_$"}));
            }
            // 钩到后停止移动
            linkBone = catEntity.findBone(currentChain.getBoneName() + "_link");
            // 263 is the same fixed offset above the link bone that updateTrampoline uses while
            // hanging.
            actor.setPosition(linkBone.getWorldX(), linkBone.getWorldY() + 263);
            actor.stopTweens();
            velocityX = velocityY = 0;
            actor.setAnimation("jump");
        }

        private boolean containsActor(BoneSlotEntity p) {
            return p.containsVector(actor.getPosition());
        }

        /**
         * Snaps the jumper to the trampoline's y, removes horizontal motion and sets velocityY to
         * -JUMP_SPEED, the opposite sign to GRAVITY. It re-enables the held chain so that chain
         * can be grabbed again.
         */
        private void onTrampolineBounce(BoneSlotEntity touchedTrampoline) {
            actor.setY(touchedTrampoline.getY());
            velocityX = 0;
            velocityY = -JUMP_SPEED;
            // 音效
            createSoundNamed("jump");
            currentChain.enable();
        }

        /**
         * A per-frame step with three states. A disabled jumper returns at once, which also skips
         * the score digits. A hanging jumper follows linkBone. Otherwise the jumper is in free
         * flight: it moves by velocity × delta, gains GRAVITY, and is tested against chains,
         * trampolines and the ground, in that order.
         */
        private void updateTrampoline(GameWorld gameWorld, float deltaSeconds) {
            // 速度
            if (actor.isDisabled()) {
                return;
            } else if (linkBone != null){
                // 跟随钩子
                actor.setPosition(linkBone.getWorldX(), linkBone.getWorldY() + 263);
                actor.stopTweens();
            } else {
                float vx = velocityX * deltaSeconds;
                float vy = velocityY * deltaSeconds;
                // 角色移动
                actor.setX(actor.getX() + vx);
                actor.setY(actor.getY() + vy);
                actor.stopTweens();
                velocityY += GRAVITY;
                // 碰到链条
                chainSlots.stream().filter(this::isTouchingActor).findAny().ifPresent(this::onChainHit);
                // 碰到弹簧
                trampolines.stream().filter(this::containsActor).findAny().ifPresent(this::onTrampolineBounce);
                // 落到地面
                if (ground.containsVector(actor.getPosition())) {
                    actor.setY(ground.getY());
                    velocityX = velocityY = 0;
                    createSoundNamed("fall_to");
                    actor.setAnimation("land");
                    // 落脚点在旗子左侧则失败
                    if (actor.getX() < catEntity.findBone("flag").getWorldX()) {
                        // 失败重来
                        playWrongAnswer();
                    } else {
                        // 轮次结束
                        endRound();
                    }
                }
            }
            // Redrawn every frame the jumper is enabled, so the display tracks the countdown. For
            // example, 819 shows 8, 1 and 9.
            catEntity.setAttachment("score_100", String.valueOf(score / 100 % 10));
            catEntity.setAttachment("score_10", String.valueOf(score / 10 % 10));
            catEntity.setAttachment("score_1", String.valueOf(score % 10));
        }

        /**
         * The play step. It starts the looping idle sound and the chain_idle track, speaks the
         * actor's line, runs ready-go, and shows the widget. Only then does it start the countdown
         * and stop.
         */
        private Action createPlayAction() {
            return new TimedFunctionAction() {
                // Chain direction flips with the chain_idle animation. trigger_init gives
                // odd-tagged chains VALUE 1 and even-tagged chains -1, and trigger_reverse swaps
                // them. launch and updateFocus read this value, so the launch direction depends on
                // when the player taps.
                private void onChainIdleEvent(String event) {
                    if (event.equals("trigger_init")) {
                        for (BoneSlotEntity chainSlot : chainSlots) {
                            if ((Integer) chainSlot.getTag() % 2 == 1) {
                                chainSlot.put(ViewState.VALUE, 1);
                            } else {
                                chainSlot.put(ViewState.VALUE, -1);
                            }
                        }
                    }
                    if (event.equals("trigger_reverse")) {
                        for (BoneSlotEntity chainSlot : chainSlots) {
                            if ((Integer) chainSlot.getTag() % 2 == 1) {
                                chainSlot.put(ViewState.VALUE, -1);
                            } else {
                                chainSlot.put(ViewState.VALUE, 1);
                            }
                        }
                    }
                }

                private void decrementScore() {
                    score = Math.max(score - 1, 0);
                }

                private void startScoreTimer() {
                    // Runs decrementScore every third of a second after an initial third. The
                    // handle is kept so endRound can cancel it.
                    timer = QScene12aWorld.this.scheduleRun(this::decrementScore, 1 / 3f, 1 / 3f, -1);
                    stop();
                }

                private void showChainWidget() {
                    catEntity.setTrackAnimation(1, "show_widget").setTask(this::startScoreTimer);
                }

                private void startRightAction(Action c_) {
                    c_.startIn(asActionRoot());
                }

                private void startWrongAction(Action c_) {
                    c_.startIn(asActionRoot());
                }

                @Override
                public void execute() {
                    createSoundNamed("1_2_idle").loop();
                    catEntity.setTrackAnimation(2, "chain_idle").setValueCallback(this::onChainIdleEvent).loop();
                    Action readyGoAction = new GameTargetAction(new ReadyGoScene()).setTask(this::showChainWidget);
                    if (actorType == ActorType.Explorer) {
                        playEffectNamed("q_scene12a_21h_yangyang").setTask(() -> startRightAction(readyGoAction));
                    } else {
                        playEffectNamed("q_scene12a_21k_yangyang").setTask(() -> startWrongAction(readyGoAction));
                    }
                }
            };
        }

        /**
         * 播放失败动画
         */
        private void playWrongAnswer() {
            // Stops audio and disables both the world and the jumper, so updateTrampoline returns
            // early. After a random wrong-answer line, it plays the restart animation.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene12aWorld.this.disable();
            actor.disable();
            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_sorry_$",
                    "wrong_oops_$",
                    "wrong_aiya_$",
                    "wrong_zaogao_$",
                    "wrong_try_again_$"})).setTask(this::playRestart);
        }

        /**
         * 更新相关的焦点
         */
        @Override
        public void autoPlay() throws Exception {
            // Same polling pattern as the arrow round, but the tap is conditional on updateFocus's
            // chain test.
            while (!world3.isEnabled())
                Thread.sleep(50);

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::updateFocus);
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Sets up the chain round on catEntity. It resets the skeleton, textures and camera, gives
         * each chain a moving collision circle and a starting direction, picks the jumper by actor
         * type, and hangs it from the first chain.
         */
        @Override
        public void buildActions() {
            // 音乐
            if (actorType == ActorType.Knight) {
                playMusicNamed("bgm_v1_443");
            } else {
                playMusicNamed("bgm_v1_444");
            }
            if (actorType == ActorType.Explorer) {
                setExitAction(this::createExplorerIntro);
            } else {
                setExitAction(this::createKnightIntro);
            }

            catEntity.resetSkeleton();
            for (int i = 1; i <= 4; i++) {
                catEntity.setRegion("bg_" + i, QScene12aWorld.this.asset.getTextureRegion("scene_2_bg"));
            }
            catEntity.findBone("camera").setX(0);
            catEntity.stopTweens();
            // 链条
            chainSlots = catEntity.findBoneSlots("chain_$");
            for (BoneSlotEntity chainSlot : chainSlots) {
                // 碰撞区域跟随链条的骨骼位置
                com.esotericsoftware.spine.Bone bound = catEntity.findBone(chainSlot.getBoneName() + "_bound");
                // A circle of radius 25. The provider moves it to the _bound bone's current world
                // position each time the area is read, so collisions follow the swinging chain.
                Circle circle = new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bound), 25);
                chainSlot.setAreaProvider(() -> {
                    circle.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bound));
                    return circle;
                });
                // The same odd and even split as trigger_init, so every chain has a direction
                // before the first animation event.
                if ((Integer) chainSlot.getTag() % 2 == 1) {
                    chainSlot.put(ViewState.VALUE, 1);
                } else {
                    chainSlot.put(ViewState.VALUE, -1);
                }
            }
            // 第一条链条不参与碰撞
            currentChain = chainSlots.get(0);
            currentChain.disable();
            // 弹簧
            trampolines = catEntity.findBoneSlots("trampoline_$");
            // 地面
            ground = catEntity.getBoneSlot("ground");
            // 骑士或探险家
            if (actorType == ActorType.Explorer) {
                actor = matchableGems;
                actor.show();
            } else {
                actor = bullets;
                actor.show();
            }
            // A shape the size of the world, so a press anywhere reaches launch.
            actor.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            actor.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    createSoundNamed("click");
                    launch();
                }
            });
            actor.setAnimation("jump");
            // Starts the jumper hanging. A non-null linkBone makes updateTrampoline pin the jumper
            // to it.
            linkBone = catEntity.findBone(currentChain.getBoneName() + "_link");
            // 每一帧事件
            addUpdateListener(this::updateTrampoline);
            // 游戏准备
            setPlayAction(this::createPlayAction);
        }
    }

    /**
     * 链条小游戏结束后的过场动画
     */
    private class Cutscene4Action extends FluentSpineStage {

        @Override
        public void prepare() {
            // Chooses the winner's cutscene and sets every gem's slot 0 keyword to the matching
            // idle. It relies on the chain RankAction having set chainWinner. Any value other than
            // Knight takes the explorer branch.
            if (chainWinner == ActorType.Knight) {
                setAnimationName("cutscene_4_knight");
                for (SpineAnimationEntity3 gem : gemGrid) {
                    gem.setSlotKeyword(0, "idle_knight");
                }
            } else {
                setAnimationName("cutscene_4_explorer");
                for (SpineAnimationEntity3 gem : gemGrid) {
                    gem.setSlotKeyword(0, "idle_explorer");
                }
            }
        }
    }

    /**
     * 场景中角色的待机循环动画
     */
    private class IdleLoopAction extends FluentSpineStage {

        @Override
        public void prepare() {
            // Sets 0.5 s mixes from either winner's idle into idle_peace, so looping idle_peace on
            // track 0 blends out of whichever idle the cutscenes chose.
            for (SpineAnimationEntity3 gem : gemGrid) {
                gem.getAnimationState().getData().setMix("idle_knight", "idle_peace", 0.5f);
                gem.getAnimationState().getData().setMix("idle_explorer", "idle_peace", 0.5f);
                gem.setTrackAnimation(0, "idle_peace").loop();
            }
        }
    }

    /**
     * 射箭小游戏结束后的过场动画
     */
    private class Cutscene2Action extends FluentSpineStage {

        @Override
        public void prepare() {
            // The same winner choice as Cutscene4Action, read from arrowWinner, which the arrow
            // RankAction set.
            if (arrowWinner == ActorType.Knight) {
                setAnimationName("cutscene_2_knight");
                for (SpineAnimationEntity3 gem : gemGrid) {
                    gem.setSlotKeyword(0, "idle_knight");
                }
            } else {
                setAnimationName("cutscene_2_explorer");
                for (SpineAnimationEntity3 gem : gemGrid) {
                    gem.setSlotKeyword(0, "idle_explorer");
                }
            }
        }
    }

    /**
     * 显示游戏标题
     */
    private class TitleHintAction extends FluentSpineStage {

        private void showGameTitle() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }

        private Action showHint() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Adds scene_2_yy and cutscene_hint to the world when this stage finishes,
                    // before the chain rounds begin.
                    QScene12aWorld.this.addEntities(QScene12aWorld.this.getEntity("scene_2_yy"),
                            QScene12aWorld.this.getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void prepare() {
            // Shows and speaks the title when the animation fires trigger_show_game_title.
            putRunnable("trigger_show_game_title", true, this::showGameTitle);
            setFinishActionSupplier(this::showHint);
        }
    }

    /**
     * 关卡排名
     */
    private class RankAction extends JadeStage {

        private final GameType gameType;

        private RankAction(GameType gameType) {
            this.gameType = gameType;
        }

        /**
         * Removes the rank panel. After the chain ranking it also removes both jumper entities.
         * Then it finishes the stage.
         */
        private void onRankShown(SpineAnimationEntity3 aRank) {
            removeEntity(aRank);
            if (gameType == GameType.Chain) {
                removeEntities(matchableGems, bullets);
            }
            finish();
        }

        @Override
        public void onStart() {
            String gameName = gameType.name().toLowerCase();
            SpineAnimationEntity3 aRank = new SpineAnimationEntity3(QScene12aWorld.this.asset.getSpine3("rank"));
            // 居中显示
            aRank.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(aRank);
            // 分数展示部分
            aRank.setSkinName(gameName);
            // Ties go to the knight. Equal scores put the knight first and record the knight as
            // the winner.
            if (knightScore >= explorerScore) {
                aRank.setAttachment("rank_1_avatar", "rank_1_avatar_knight");
                aRank.setAttachment("rank_2_avatar", "rank_2_avatar_explorer");
                aRank.setAttachment("rank_1_score_100", String.valueOf(knightScore / 100 % 10));
                aRank.setAttachment("rank_1_score_10", String.valueOf(knightScore / 10 % 10));
                aRank.setAttachment("rank_1_score_1", String.valueOf(knightScore % 10));
                aRank.setAttachment("rank_2_score_100", String.valueOf(explorerScore / 100 % 10));
                aRank.setAttachment("rank_2_score_10", String.valueOf(explorerScore / 10 % 10));
                aRank.setAttachment("rank_2_score_1", String.valueOf(explorerScore % 10));
                // Records the winner for this game type. Later cutscenes and the chain ranking
                // read it.
                if (gameType == GameType.Arrow) {
                    arrowWinner = ActorType.Knight;
                } else {
                    chainWinner = ActorType.Knight;
                }
            } else {
                aRank.setAttachment("rank_1_avatar", "rank_1_avatar_explorer");
                aRank.setAttachment("rank_2_avatar", "rank_2_avatar_knight");
                aRank.setAttachment("rank_1_score_100", String.valueOf(explorerScore / 100 % 10));
                aRank.setAttachment("rank_1_score_10", String.valueOf(explorerScore / 10 % 10));
                aRank.setAttachment("rank_1_score_1", String.valueOf(explorerScore % 10));
                aRank.setAttachment("rank_2_score_100", String.valueOf(knightScore / 100 % 10));
                aRank.setAttachment("rank_2_score_10", String.valueOf(knightScore / 10 % 10));
                aRank.setAttachment("rank_2_score_1", String.valueOf(knightScore % 10));
                if (gameType == GameType.Arrow) {
                    arrowWinner = ActorType.Explorer;
                } else {
                    chainWinner = ActorType.Explorer;
                }
            }
            // 执行
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        private void stopRank() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            aRank.setAnimation("rank").setTask(this::stopRank);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        private void stopStep1() {
                            stop();
                        }

                        private void stopStep2() {
                            stop();
                        }

                        private void stopStep3() {
                            stop();
                        }

                        private void stopStep4() {
                            stop();
                        }

                        private void stopStep5() {
                            stop();
                        }

                        private void stopStep6() {
                            stop();
                        }

                        @Override
                        public void execute() {
                            // The closing line depends on the game. For the chain game it also
                            // depends on whether the same actor won both rounds, which gives four
                            // chain lines and two arrow lines.
                            if (gameType == GameType.Arrow) {
                                if (arrowWinner == ActorType.Knight) {
                                    playEffectNamed("q_scene12a_21b_yangyang").setTask(this::stopStep1);
                                } else {
                                    playEffectNamed("q_scene12a_21c_yangyang").setTask(this::stopStep2);
                                }
                            } else {
                                // arrowWinner was set by the earlier arrow ranking, so this
                                // compares the two results.
                                if (arrowWinner == chainWinner) {
                                    if (chainWinner == ActorType.Knight) {
                                        playEffectNamed("q_scene12a_21n_yangyang").setTask(this::stopStep3);
                                    } else {
                                        playEffectNamed("q_scene12a_21o_yangyang").setTask(this::stopStep4);
                                    }
                                } else {
                                    if (chainWinner == ActorType.Knight) {
                                        playEffectNamed("q_scene12a_21p_yangyang").setTask(this::stopStep5);
                                    } else {
                                        playEffectNamed("q_scene12a_21q_yangyang").setTask(this::stopStep6);
                                    }
                                }
                            }
                        }
                    })
                    .delay(1)
                    .setTask(() -> onRankShown(aRank))
                    .startIn(asActionRoot());
            endTitle();
        }
    }

    /**
     * 显示游戏标题
     */
    private class ShowTitleAction extends FluentSpineStage {

        private void showTitle() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
        }

        @Override
        public void prepare() {
            // Shows and speaks the title when the cutscene_1 animation fires
            // trigger_show_game_title.
            putRunnable("trigger_show_game_title", true, this::showTitle);
        }
    }

    /**
     * 分数
     */
    private class ScoreAction extends JadeStage {

        private final GameType gameType;

        private final ActorType actorType;

        private ScoreAction(GameType gameType, ActorType actorType) {
            this.gameType = gameType;
            this.actorType = actorType;
        }

        /**
         * Removes the score panel. After a chain score it also removes matchableGems, the
         * explorer's jumper. Then it finishes.
         */
        private void showScoreAndFinish(SpineAnimationEntity3 aScore) {
            removeEntity(aScore);
            if (gameType == GameType.Chain) {
                removeEntity(matchableGems);
            }
            finish();
        }

        @Override
        public void onStart() {
            String gameName = gameType.name().toLowerCase();
            String actorName = actorType.name().toLowerCase();
            SpineAnimationEntity3 aScore = new SpineAnimationEntity3(QScene12aWorld.this.asset.getSpine3("score"));
            // 居中显示
            aScore.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(aScore);
            // 分数展示部分
            aScore.setSkinName(actorName);
            if (actorType == ActorType.Knight) {
                aScore.setAttachment("score_100", String.valueOf(knightScore / 100 % 10));
                aScore.setAttachment("score_10", String.valueOf(knightScore / 10 % 10));
                aScore.setAttachment("score_1", String.valueOf(knightScore % 10));
            } else {
                aScore.setAttachment("score_100", String.valueOf(explorerScore / 100 % 10));
                aScore.setAttachment("score_10", String.valueOf(explorerScore / 10 % 10));
                aScore.setAttachment("score_1", String.valueOf(explorerScore % 10));
            }
            // 执行
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        private void afterAward1() {
                            setDelay(0.5f);
                        }

                        private void afterAward2() {
                            setDelay(0.5f);
                        }

                        private void afterAward3() {
                            setDelay(0.5f);
                        }

                        private void afterAward4() {
                            setDelay(0.5f);
                        }

                        private void afterAnimation() {
                            setDelay(0.5f);
                        }

                        @Override
                        public void execute() {
                            // The animation and the spoken line each call setDelay(0.5f) when they
                            // end. The chain then waits one more second before the panel is
                            // removed.
                            aScore.setAnimation(gameName).setTask(this::afterAnimation);
                            if (gameType == GameType.Arrow) {
                                createSoundNamed(RandomUtil.pickFrom(new String[]{"score_arrow_1", "score_arrow_2"}));
                                if (actorType == ActorType.Knight) {
                                    playEffectNamed("q_scene12a_19_yangyang").setTask(this::afterAward1);
                                } else {
                                    playEffectNamed("q_scene12a_21a_yangyang").setTask(this::afterAward2);
                                }
                            } else {
                                createSoundNamed(RandomUtil.pickFrom(new String[]{"celebrate_11", "celebrate_12"}));
                                if (actorType == ActorType.Knight) {
                                    playEffectNamed("q_scene12a_21m_yangyang").setTask(this::afterAward3);
                                } else {
                                    playEffectNamed("q_scene12a_21j_yangyang").setTask(this::afterAward4);
                                }
                            }
                        }
                    })
                    .delay(1)
                    .setTask(() -> showScoreAndFinish(aScore))
                    .startIn(asActionRoot());
        }
    }
}
