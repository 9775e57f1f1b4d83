/*
 * Runs a timed drag-to-match review game. onPrepare looks up the scene entities and builds hidden
 * timer and score boards, and start then launches five stages in order: an intro step, a spine
 * stage, the board slide-in, the timed gameplay, and a rank screen. Each gameplay round spawns a
 * random quiver with a hidden value, and the player drags one of its control slots. A slot whose
 * tag equals that value scores a point and plays the match animations, while any other slot slides
 * back. The shared score field links gameplay to the rank stage, and the countdown ending is what
 * stops play.
 */
package com.obmebex.ai.obteno.game.review.game272;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.List;

import app.config.FrameTiming;

/**
 * The inherited asset is where every spine and texture below is fetched by name; score, timerBoard
 * and scoreboard are shared with the inner stages.
 */
public class ReviewGame272World extends BaseReviewWorld<ReviewGame272Game, ReviewGame272Asset> {

    /** 时间限制 */
    private static final int TIME_LIMIT = 60;

    /**
     * Intro step whose start action, when run, adds seven named entities to the world in one call,
     * including the yy and sz_fairy entities.
     */
    private class IntroCutsceneStage extends MarkedStep {

        private BaseAction buildCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("yy"),
                            getEntity("sz_fairy"),
                            getEntity("cutscene_quiver_1"),
                            getEntity("cutscene_quiver_2"),
                            getEntity("cutscene_quiver_3"),
                            getEntity("cutscene_quiver_4"),
                            getEntity("cutscene_hint")
                    );
                }
            };
        }

        @Override
        public void buildSteps() {
            // A supplier rather than a stored action, so a fresh action is built each time the
            // supplier is called.
            setStartActionSupplier(() -> this.buildCutsceneAction());
        }
    }
    
    /** 时间板 */
    private TimerBoard timerBoard;

    /** 得分板 */
    private Scoreboard scoreboard;

    /** 得分 */
    private int score;

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 toolboxEntity;

    /**
     * The world-level sz_fairy entity; inside MatchGameplayStage this name refers to that stage's
     * own field instead.
     */
    private SpineAnimationEntity3 fairyEntity;

    public ReviewGame272World(ReviewGame272Asset data) {
        super(data);
    }

    /**
     * 1. 创建与初始化游戏中的实体与数据
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3;
        // the same holds for toolbox and sz_fairy.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        toolboxEntity = (SpineAnimationEntity3) getEntity("toolbox");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Both boards are placed relative to the world's horizontal center: with a world width of
        // 1920, the timer sits at x 1010 and the scoreboard at x 1460.
        timerBoard.setX(getWorldWidth() / 2.0F + 50.0F);
        timerBoard.setAlignedY(0.0F, Entity.TOP);
        // Both boards use Z order 10 so they stack above lower-ordered entities.
        timerBoard.setZOrder(10);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        // Both boards stay hidden until BoardExitAction shows them and slides them in, just before
        // gameplay.
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2.0F + 500.0F);
        scoreboard.setAlignedY(35.0F, Entity.TOP);
        scoreboard.setZOrder(10);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    /**
     * 2. 初始化
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 3. 开始游戏
     */
    @Override
    public void start() {
        super.start();
        // Stops anything running under "cutscene_1", which is the same name the intro stage
        // receives in startIntroStages.
        stopAnimations("cutscene_1");
        startIntroStages();
    }

    /**
     * 依次开始各个舞台
     */
    private void startIntroStages() {
        // The order matters: the boards appear before gameplay starts the countdown, and the rank
        // stage reads score only after gameplay has finished.
        startStages(
                new IntroCutsceneStage().withName("cutscene_1"),
                new FluentSpineStage(),
                new BoardExitAction(),
                new MatchGameplayStage(),
                new ResultRankStage()
        );
    }

    /**
     * 游戏开始
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The timed gameplay stage. Each round is a two-step SequenceAction whose task, checkStart,
     * starts the next round. The countdown callback ends the stage through finishStage, and the
     * finished flag stops any further rounds.
     */
    private class MatchGameplayStage extends AutoPlayStage {

        /**
         * The current round's quiver, replaced each round; it shadows the world field of the same
         * name.
         */
        private SpineAnimationEntity3 fairyEntity;

        /**
         * Control slots of the current quiver; finishDrag sets this to null after a correct drop,
         * so autoPlay and finishStage skip it until the next round fills it.
         */
        private List<BoneSlotEntity> boneSlots;

        /**
         * Kept so that finishStage can stop a round that is still running.
         */
        private com.obmebex.gdx.action.Action currentAction;

        /**
         * Set only in finishStage; it keeps the stage from finishing twice and blocks new rounds
         * and slot setup.
         */
        private boolean finished;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_27");
            setEnterAction(this::getPlayAction);
            // When the countdown reaches zero, onTimelinePlay calls finishStage.
            timerBoard.startCountdown(this::onTimelinePlay);
            // The first round starts in the same call as the countdown, so play begins at once
            // while the prompt voice plays as the enter action.
            startQuiverAction();
            removeEntity(getEntity("cutscene_toolbox"));
        }

        private BaseAction getPlayAction() {
            return playEffectNamed("q_game272_7_yangyang");
        }

        private void onTimelinePlay() {
            finishStage();
        }

        private void startQuiverAction() {
            if (finished) {
                return;
            }
            currentAction = new SequenceAction()
                    .add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // quiver picks which of four spines to load, and shaking becomes the
                            // value to match. For example, quiver 3 and shaking 2 load "quiver_3",
                            // set track 1 to "2_init" and store 2, so only a slot tagged 2 counts
                            // as correct.
                            int quiver = RandomUtil.pickFrom(1, 2, 3, 4);
                            int shaking = RandomUtil.pickFrom(1, 2, 3, 4);
                            fairyEntity = new SpineAnimationEntity3(asset.getSpine3("quiver_" + quiver));
                            fairyEntity.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
                            ReviewGame272World.this.addEntity(fairyEntity);
                            fairyEntity.setTrackAnimation(1, shaking + "_init");
                            fairyEntity.put(ViewState.VALUE, shaking);
                            // shakeThenQuiver calls stop() only after the entry animation
                            // completes, so slot setup in the next step follows the quiver's
                            // arrival.
                            fairyEntity.setAnimation("in").timeScale(1.5f).onComplete(() -> shakeThenQuiver());
                        }

                        private void shakeThenQuiver() {
                            fairyEntity.setAnimation("shake");
                            stop();
                        }
                    })
                    .add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // If time ran out during the entry animation, no listeners are
                            // attached.
                            if (MatchGameplayStage.this.finished) {
                                return;
                            }
                            boneSlots = fairyEntity.findBoneSlots("$_control");
                            for (BoneSlotEntity boneSlot : boneSlots) {
                                // The starting position is saved here so that onWrongDrop can
                                // tween the slot back to it.
                                boneSlot.put(ViewState.ORG_POSITION, boneSlot.getPosition());
                                boneSlot.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                                    @Override
                                    public void onPress(BoneSlotEntity targetData, float x, float y) {
                                        super.onPress(targetData, x, y);
                                        // 保证其在最上层
                                        targetData.bringToFront();
                                        // Tags must be Integers for these casts. Tags 1 and 3 play
                                        // touch_down_27, tag 2 plays touch_down_26, and any other
                                        // tag, such as 4, plays touch_down_5.
                                        if (((Integer) targetData.getTag()) == 1 || ((Integer) targetData.getTag()) == 3) {
                                            createSoundNamed("touch_down_27");
                                        } else if (((Integer) targetData.getTag()) == 2) {
                                            createSoundNamed("touch_down_26");
                                        } else {
                                            createSoundNamed("touch_down_5");
                                        }
                                    }

                                    @Override
                                    public void onDragEnd(BoneSlotEntity targetData, float x, float y, float stageX, float stageY, float rx, float ry) {
                                        super.onDragEnd(targetData, x, y, stageX, stageY, rx, ry);
                                        // Correctness is decided by tag equality alone, comparing
                                        // the Integer stored under VALUE with the dragged slot's
                                        // tag.
                                        if (fairyEntity.get(ViewState.VALUE).equals(targetData.getTag())) {
                                            // 正确
                                            onMatchStart(fairyEntity, boneSlot, () -> finishDrag());
                                        } else {
                                            onWrongDrop(targetData);
                                        }
                                    }

                                    private void finishDrag() {
                                        // Removes every slot of this round from the world and
                                        // clears the list, then copies the quiver into a local.
                                        // The copy makes the deferred removal target this round's
                                        // quiver even after the next round replaces fairyEntity.
                                        // postRunnable runs that removal on the libGDX render
                                        // thread later.
                                        ReviewGame272World.this.removeEntityList(boneSlots);
                                        boneSlots = null;
                                        SpineAnimationEntity3 entity = fairyEntity;
                                        Gdx.app.postRunnable(() -> onDragLanded(entity));
                                        // Ending the second step completes the sequence, so its
                                        // task checkStart begins the next round.
                                        stop();
                                    }

                                    private void onDragLanded(SpineAnimationEntity3 entity) {
                                        ReviewGame272World.this.removeEntity(entity);
                                    }
                                });
                            }
                        }
                    })
                    .setTask(() -> checkStart());
            currentAction.startIn(getActionTarget());
        }

        /**
         * 播放掉落音效
         */
        private void playFallTo() {
            createSoundNamed("fall_to");
        }

        /**
         * 拖错时把部件放回原位
         */
        private void onWrongDrop(BoneSlotEntity targetData) {
            // The slot is disabled while it tweens back over 0.5 s, so it can't be grabbed
            // mid-return. resetDrag re-enables it on arrival, and the fall sound fires at 0.4 s,
            // just before the slot lands.
            Vector2 orgPosition = (Vector2) targetData.get(ViewState.ORG_POSITION);
            targetData.disable();
            targetData.tweenPosition(orgPosition, 0.5f).onComplete(() -> resetDrag(targetData));
            // 稍后播放掉落音效
            delayRun(() -> playFallTo(), 0.4f);
            // 随机播放答错语音
            playEffectNamed(RandomUtil.pickFrom(
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_try_again_$",
                    "wrong_wrong_choice_$",
                    "wrong_buduio_$"
            ));
        }

        /**
         * Undoes the bringToFront done in onPress, then lets the slot be dragged again.
         */
        private static void resetDrag(BoneSlotEntity targetData) {
            targetData.restoreZOrder();
            targetData.enable();
        }

        /**
         * Disabled slots never match, so while onMatchStart has every slot disabled, autoPlay
         * finds no hint target.
         */
        private static boolean isOwnerMatch(Object ownerId, BoneSlotEntity boneSlot) {
            if (!boneSlot.isEnabled()) {
                return false;
            } else {
                return ownerId.equals(boneSlot.getTag());
            }
        }

        /**
         * Reuses the one Circle it is given, moving it to the slot's current position with radius
         * 80 on each call.
         */
        private static Shape2D createCircle(Circle highlightCircle, BoneSlotEntity boneSlot) {
            highlightCircle.set(boneSlot.getX(), boneSlot.getY(), 80);
            return highlightCircle;
        }

        private static void playOutAnimation(SpineAnimationEntity3 fairy, Runnable next) {
            fairy.setAnimation("out").timeScale(1.5f).onComplete(next);
        }

        /**
         * The shine effect plays at the quiver's position; once it completes, the quiver's "out"
         * animation runs, and then next is called.
         */
        private void onMatchRight(BoneSlotEntity targetData, SpineAnimationEntity3 fairy, Runnable next) {
            targetData.restoreZOrder();
            SpineEffectFactory.playSpineEffect(ReviewGame272World.this, "vfx_shine", fairy.getPosition()).onComplete(() -> playOutAnimation(fairy, next));
            // 随机播放答对音效
            createSoundNamed(RandomUtil.pickFrom("right_answer_1", "right_answer_18", "effect_1", "effect_2", "effect_6", "vfx_great", "vfx_perfect"));
        }

        /**
         * 拖动完成
         */
        private void onMatchStart(SpineAnimationEntity3 fairy, BoneSlotEntity boneSlot, Runnable next) {
            // Disabling all slots prevents a second drop during the match animations; the null
            // check covers a list already cleared by finishDrag.
            if (boneSlots != null) {
                for (BoneSlotEntity bone : boneSlots) {
                    bone.disable();
                }
            }

            // The match animation name comes from the stored value: a value of 2 gives "2_match".
            String value = String.valueOf((Object) fairy.get(ViewState.VALUE)) + "_match";
            fairy.applyBoneOffsetByName(value, boneSlot.getSlotName(), 0, boneSlot.getPosition());
            fairy.setAnimation(value).onComplete(() -> this.onMatchRight(boneSlot, fairy, next));
            // The point is counted before the match animations play, so a correct drop still
            // scores if time runs out during them.
            score++;
            scoreboard.setScore(score);
            playEffectNamed("quiver_en_$");
        }

        /**
         * The flag is set before anything is stopped, so callbacks fired by stopping see the stage
         * as finished and start no new round. The stage then stops the running round, all Audio
         * actions and the music, strips listeners from any remaining slots, and calls finish().
         */
        private void finishStage() {
            if (this.finished) {
                return;
            }
            this.finished = true;

            if (currentAction != null && currentAction.isRunning()) {
                currentAction.stopIn(getActionTarget());
            }

            // 停止所有声音
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            // 停止背景音乐
            ReviewGame272World.this.stopMusic();

            if (boneSlots != null) {
                boneSlots.forEach((BoneSlotEntity d) -> resetBoneSlot(d));
            }

            finish();
        }

        private static void resetBoneSlot(BoneSlotEntity d) {
            d.clearTouchListeners();
            d.disable();
        }

        /**
         * Runs when a round's sequence completes and starts the next round only while the base
         * stage is unfinished; startQuiverAction also checks the finished flag.
         */
        private void checkStart() {
            if (!hasFinished()) {
                startQuiverAction();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待提示可用
            while (!world3.isEnabled()) {
                // autoPlay blocks with Thread.sleep, polling every 50 ms until world3 is enabled,
                // and hands the highlight work to Plugins.threadExecutor rather than doing it on
                // this thread.
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && !finished) {
                    // The field is read into a local once because the round logic can replace it
                    // between checks.
                    Entity drawable = this.fairyEntity;

                    if (drawable != null && this.boneSlots != null) {
                        // Picks the first enabled slot whose tag equals the quiver's value; if
                        // none is found, the loop just polls again.
                        final Object ownerId = drawable.get(ViewState.VALUE);
                        // 找到与箭筒匹配的部件
                        final BoneSlotEntity enu = this.boneSlots.stream()
                                .filter(e -> isOwnerMatch(ownerId, e))
                                .findFirst()
                                .orElse(null);

                        if (enu != null) {
                            final SpineAnimationEntity3 d = this.fairyEntity;

                            Plugins.threadExecutor.post(() -> {
                                tryHighlight(enu, enu, d);
                            });

                            // 提示之后等待一段时间
                            Thread.sleep((int) (1.5f / FrameTiming.timeScale * 1000));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        /**
         * 提示用户把正确的部件拖到箭筒上
         */
        private void tryHighlight(BoneSlotEntity enu, BoneSlotEntity delBoneSlot, SpineAnimationEntity3 drawable) {
            // Runs later than the request, so it checks again that world3 is enabled and that the
            // quiver it was asked about is still the current one; otherwise it does nothing.
            if (!world3.isEnabled()) {
                return;
            }
            if (enu != delBoneSlot) {
                return;
            }
            if (drawable != fairyEntity) {
                return;
            }

            Circle highlightCircle = new Circle();
            // The slot is given a radius-80 circle as its shape. The swipe goes from copies of the
            // slot and quiver positions over 0.4 s, so it uses fixed snapshots of both points.
            enu.setShapeProvider(() -> createCircle(highlightCircle, enu));
            world3.swipeTimed(
                    enu.getPosition().cpy(),
                    drawable.getPosition().cpy(), 0.4f);
        }
    }

    private class ResultRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Thresholds on score: 12+ gives S, 10–11 A, 8–9 B, 6–7 C, 4–5 D, 2–3 E, and 0–1 F.
            // For example, a score of 9 gives B.
            Rank rank = score >= 12 ? Rank.S :
                    score >= 10 ? Rank.A :
                            score >= 8 ? Rank.B :
                                    score >= 6 ? Rank.C :
                                            score >= 4 ? Rank.D :
                                                    score >= 2 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }

        @Override
        public void onStart() {
            ResultRankStage self = this;
            // The base onStart runs only after the closing voice finishes playing.
            playEffectNamed("q_game272_8_yangyang").onComplete(() -> self.finishRank());
        }

        private void finishRank() {
            super.onStart();
        }
    }

    /**
     * Shows both boards and slides each one from 100 units lower in y up to its set position over
     * 0.25 s; when each slide completes, finishAfter(0.5f) is called.
     */
    private class BoardExitAction extends JadeStage {

        @Override
        public void onStart() {
            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).onComplete(() -> onSlideX());

            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).onComplete(() -> onSlideY());
        }

        private void onSlideX() {
            finishAfter(0.5f);
        }

        private void onSlideY() {
            finishAfter(0.5f);
        }
    }
}
