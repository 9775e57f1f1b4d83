/*
 * Runs a timed vegetable quiz: each round shows one vegetable behind a strip mask, reveals it
 * strip by strip, and asks the player to tap the matching picture among three choices. onPrepare
 * builds the hidden timer and score boards, and start queues the stages in order: cutscene,
 * ready-go, board slide-in, the match game, times-up and rank result. VegetableMatchStage runs
 * each round as a three-step chained action that restarts itself until the countdown calls
 * endGame. The score field is shared: the match stage raises it, it sets how many strips each
 * round uses, and RankResultStage turns it into a rank.
 */
package com.obmebex.ai.obteno.game.review.game316;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scene, both boards and the score so that every inner stage class reads and writes the
 * same instances.
 */
public class ReviewGame316World extends BaseReviewWorld<ReviewGame316Game, ReviewGame316Asset> {

    // 游戏时长
    private static final int TIME_LIMIT = 60;

    // 场景
    private SpineAnimationEntity3 sceneEntity;

    // 倒计时
    private TimerBoard timerBoard;

    // 计分板
    private Scoreboard scoreboard;

    // 分数
    private int score;

    /**
     * Entities and boards are not created here; they are built in onPrepare, which must run before
     * start queues the stages that use them.
     */
    public ReviewGame316World (ReviewGame316Asset asset) {
        super(asset);
    }

    /**
     * Opening stage whose only start action adds the cutscene vegetable and hint entities to the
     * world.
     */
    private class CutsceneStage extends MarkedStep {

        @Override
        protected void buildSteps () {
            setStartActionSupplier(this::createIntroAction);
        }

        // 游戏开始动画
        private Action createIntroAction () {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    addEntities(getEntity("cutscene_vegetable"), getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Brings both boards into view by showing them and tweening each up from 100 units below its
     * resting y over 0.25 seconds.
     */
    private class BoardSlideOutStage extends JadeStage {

        @Override
        public void onStart () {
            createSoundNamed("progress_in_4");

            timerBoard.show();
            timerBoard.tweenYFrom(timerBoard.getY() - 100f, 0.25f).setTask(this::onTimerMoved);
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100f, 0.25f).setTask(this::onScoreboardMoved);
        }

        /**
         * Each tween callback adds 0.5 to the stage's elapsed time, so the two callbacks together
         * add 1.0 once both boards have arrived.
         */
        private void onTimerMoved () {
            addElapsed(0.5f);
        }

        private void onScoreboardMoved () {
            addElapsed(0.5f);
        }
    }

    /**
     * Core gameplay stage, which owns round state (shuffle bags, mask rectangles, the current
     * vegetable and the running round sequence) and keeps taking rounds until time runs out.
     */
    private class VegetableMatchStage extends AutoPlayStage {

        // 蔬菜列表
        private ShuffleBag<String> vegetableNames;

        // 图标位置
        private List<Shape2D> itemRects;

        /**
         * Renderer attached to each round's vegetable; it is built over itemRects in Remove mode,
         * so the strips in that list drive what the mask does.
         */
        private DepthMaskTransform depthMask;

        // 选项
        private List<BoneSlotEntity> choiceSlots;

        // 蔬菜图片
        private SpineAnimationEntity3 vegetableEntity;

        /**
         * Set once by endGame and checked by playRound and nextRound so that no new round starts
         * after time is up.
         */
        private boolean finished;

        // 出题动画
        private Action actionSequence;

        // 听到正确的反馈
        private ShuffleBag<String> rightSounds = new ShuffleBag<>(
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "star_2",
                "effect_1",
                "effect_2",
                "effect_6",
                "vfx_great",
                "vfx_perfect",
                "right_answer_48",
                "right_answer_51");

        // 听到错误的反馈
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(
                "wrong_answer_8",
                "wrong_answer_11",
                "wrong_answer_12",
                "wrong_answer_20",
                "wrong_answer_24");

        /**
         * Starts the music, sets the exit prompt, fills the vegetable bag, builds the mask and
         * choice slots, then starts the countdown before the first round so that onTimeUp can end
         * the game at any point.
         */
        @Override
        public void buildActions () {
            playMusicNamed("bgm_v1_101");

            setExitAction(this::playPrompt);

            vegetableNames = new ShuffleBag<>(
                    "broccoli",
                    "carrot",
                    "corn",
                    "lettuce",
                    "mushroom",
                    "onion",
                    "pepper",
                    "tomato",
                    "cabbage",
                    "cauliflower",
                    "celery",
                    "chili",
                    "cucumber",
                    "eggplant",
                    "garlic",
                    "ginger",
                    "leek",
                    "potato",
                    "pumpkin",
                    "sweet_potato");

            itemRects = new ArrayList<>();

            depthMask = new DepthMaskTransform(itemRects);
            depthMask.setMode(DepthMaskTransform.MaskMode.Remove);

            // The slots found here are read by index 0 to 2 when a round's choices are assigned.
            choiceSlots = sceneEntity.findBoneSlots("$_control");

            timerBoard.startCountdown(this::onTimeUp);

            playRound();
        }

        /**
         * Stops audio, disables the world, removes the tap listeners, cancels the strip reveal and
         * stops the round chain before calling finish; the finished flag makes a second call do
         * nothing.
         */
        private void endGame () {
            if (finished) {
                return;
            }
            finished = true;
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame316World.this.disable();

            for (BoneSlotEntity boneSlotEntity : choiceSlots) {
                boneSlotEntity.clearTouchListeners();
            }

            if (vegetableEntity != null) {
                DelayedAction delayedAction = vegetableEntity.get(ViewState.ACTION);
                if (delayedAction != null) {
                    delayedAction.cancel();
                }
            }

            if (actionSequence != null && actionSequence.isRunning()) {
                actionSequence.stopIn(asActionRoot());
            }

            finish();
        }

        /**
         * Builds and starts one round: step one lays out the vegetable, strips and choices, step
         * two enables reveal and taps, step three clears the round, and the chain's task then asks
         * for the next round.
         */
        private void playRound () {
            if (finished) {
                return;
            }

            actionSequence = new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {

                        // Called every 0.5 seconds by the repeat scheduled below; each call
                        // removes the first remaining strip from the shuffled list, so strips go
                        // in random order, and once the list is empty further calls do nothing.
                        private void revealNext () {
                            if (!itemRects.isEmpty()) {
                                createSoundNamed("vegetable_appear");
                                itemRects.remove(0);
                            }
                        }

                        private void finishStep () {
                            stop();
                        }

                        @Override
                        public void execute () {
                            // 生成一个正确的蔬菜
                            String value = vegetableNames.next();
                            // answers is read at indices 0 to 2 below, one entry per choice slot,
                            // and is shuffled so the correct picture's slot changes between
                            // rounds.
                            List<String> answers = ListUtils.sampleIntoArray(ObjectListHelper.asList("broccoli", "carrot", "corn", "lettuce", "mushroom",
                                    "onion", "pepper", "tomato"), 3, value);
                            ListUtils.shuffle(answers);

                            //添加图标
                            vegetableEntity = new SpineAnimationEntity3(asset.getSpine3("vegetable"));
                            vegetableEntity.setCenter(getWorldWidth() / 2, getWorldHeight() / 2);
                            vegetableEntity.setSkinName(value);

                            ReviewGame316World.this.addEntity(vegetableEntity);

                            vegetableEntity.put(ViewState.VALUE, value);
                            vegetableEntity.addRenderer(depthMask);

                            // 计算数量
                            int quantity = Math.min(score + 10, 20);

                            float startX = vegetableEntity.getAlignedX(Entity.LEFT);
                            float startY = vegetableEntity.getAlignedY(Entity.TOP);

                            float boxWidth = vegetableEntity.getWidth();
                            float boxHeight = vegetableEntity.getHeight();

                            // 纵向
                            boolean vertical = RandomUtil.nextBoolean();

                            // Only one dimension is split: with 13 strips and a 390-high vegetable
                            // laid out vertically, each strip is 390 / 12 = 32.5 high and spans
                            // the full width.
                            if (vertical) {
                                boxHeight /= (quantity - 1);
                            }
                            else {
                                boxWidth /= (quantity - 1);
                            }

                            // The list is cleared and refilled each round, so strips left over
                            // from a round that ended early do not carry over.
                            itemRects.clear();
                            for (int i = 0; i < quantity; i++) {
                                Rectangle rect;
                                if (vertical) {
                                    rect = new Rectangle(startX, startY + i * boxHeight, boxWidth, boxHeight);
                                }
                                else {
                                    rect = new Rectangle(startX + i * boxWidth, startY, boxWidth, boxHeight);
                                }
                                itemRects.add(rect);
                            }
                            ListUtils.shuffle(itemRects);

                            TimedFunctionAction thisAction = this;
                            // The repeat is created paused and stored on the vegetable so that
                            // step two, handleAnswer and endGame can all reach it through
                            // ViewState.ACTION.
                            DelayedAction delayedAction = scheduleRepeat(() -> revealNext(), 0, 0.5f);
                            delayedAction.pause();
                            vegetableEntity.put(ViewState.ACTION, delayedAction);

                            // 生成选项
                            for (int i = 0; i < 3; i++) {
                                String choiceValue = answers.get(i);
                                BoneSlotEntity boneSlotEntity = choiceSlots.get(i);
                                int tag = boneSlotEntity.getTag();

                                sceneEntity.setAttachment(tag + "_item", "choice_" + choiceValue);

                                // The FLAG is true only on the slot whose picture equals the
                                // target vegetable; handleAnswer and isChoosable both read it.
                                boneSlotEntity.put(ViewState.FLAG, choiceValue.equals(value));
                            }

                            // Step one ends only when the scene's "in" animation completes, so no
                            // tap can be taken before the choices have finished animating in.
                            sceneEntity.setAnimation("in").setTask(this::stop);
                        }

                    })
                    .append(new TimedFunctionAction() {

                        // Resumes the strip reveal, plays the prompt, and attaches one tap
                        // listener to each choice slot.
                        @Override
                        public void execute () {
                            // 开启动画
                            DelayedAction delayedAction = vegetableEntity.get(ViewState.ACTION);
                            delayedAction.resume();

                            // 播放提示音
                            playEffectNamed("vegetable_en_$");

                            for (BoneSlotEntity boneSlotEntity : choiceSlots) {
                                boneSlotEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    @Override
                                    public void onPress (BoneSlotEntity entity, float x, float y) {
                                        // The stamp sound plays on every press, while the answer
                                        // is processed only when the finished check passes.
                                        createSoundNamed("stamp");
                                        if (!isFinished()) {
                                            // finishStep is passed as the callback that
                                            // handleAnswer attaches to the spoken feedback, so
                                            // this step does not end before the feedback has
                                            // played.
                                            handleAnswer(entity, this::finishStep);
                                        }
                                    }

                                    private void finishStep () {
                                        stop();
                                    }

                                });
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {

                        private void removeVegetable () {
                            ReviewGame316World.this.removeEntity(vegetableEntity);
                        }

                        private void finishStep () {
                            stop();
                        }

                        @Override
                        public void execute () {
                            TimedFunctionAction thisAction = this;
                            // The vegetable is removed when its fade ends. The step itself
                            // ends on the "out" animation, not on the tween.
                            vegetableEntity.tweenAlpha(0f, 0.2f)
                                    .setTask(() -> removeVegetable());

                            sceneEntity.setAnimation("out")
                                    .setTask(() -> finishStep());
                        }
                    })
                    .setTask(() -> nextRound());
            // Each round gets a new chain, and actionSequence always refers to the latest one,
            // which is the one endGame stops.
            actionSequence.startIn(asActionRoot());
        }

        /**
         * Checks both the local finished flag and the stage's own finished state, because the
         * chain's task can still fire after endGame or finish.
         */
        private void nextRound () {
            if (!finished && !isFinished()) {
                playRound();
            }
        }

        // 回答
        private void handleAnswer (BoneSlotEntity slotEntity, Runnable onHandled) {
            boolean flag = slotEntity.get(ViewState.FLAG);
            int tag = slotEntity.getTag();

            if (flag) {
                // 正确反馈
                createSoundNamed(rightSounds.next());
                sceneEntity.setTrackAnimation(tag, tag + "_match");

                // 蔬菜语音
                playEffectNamed("v_game316_game1_" + vegetableEntity.get(ViewState.VALUE)).setTask(onHandled);

                SpineEffectFactory.createSpineEffect(ReviewGame316World.this, "vfx_star", vegetableEntity.getCenter())
                        .setScale(0.6f)
                        .build();

                EffectSpawner.spawn(ReviewGame316World.this, vegetableEntity.getCenter(), scoreboard.getPosition());

                // The score rises at once, so the next round's strip count already uses it, but
                // the scoreboard display only updates after 0.7 seconds, about when the flying
                // effect reaches it.
                score++;

                delayRun(this::refreshScore, 0.7f);
            }
            else {
                // 错误反馈
                createSoundNamed(wrongSounds.next());
                sceneEntity.setTrackAnimation(tag, tag + "_fail");

                // 错误语音
                playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$",
                        "wrong_nope_$",
                        "wrong_not_right_$",
                        "wrong_wrong_choice_$",
                        "wrong_buduio_$"})).setTask(onHandled);
            }

            DelayedAction delayedAction = vegetableEntity.get(ViewState.ACTION);
            if (delayedAction != null) {
                delayedAction.cancel();
            }

            vegetableEntity.clearRenderers();

            for (BoneSlotEntity boneSlotEntity : choiceSlots) {
                boneSlotEntity.clearTouchListeners();
            }
        }

        /**
         * Used as the stage's exit action, set in buildActions.
         */
        private Action playPrompt () {
            return playEffectNamed("v_game316_3_yangyang");
        }

        // 时间到
        private void onTimeUp () {
            endGame();
        }

        private void refreshScore () {
            scoreboard.setScore(score);
        }

        // 自动演示：依次点击正确的选项
        @Override
        public void autoPlay () throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && choiceSlots != null) {
                    BoneSlotEntity boneSlotEntity = choiceSlots.stream()
                            .filter(VegetableMatchStage::isChoosable)
                            .findFirst()
                            .orElse(null);
                    if (boneSlotEntity != null) {
                        // The tap is posted to Plugins.threadExecutor rather than made on this sleeping
                        // thread.
                        Plugins.threadExecutor.post(() -> showHint(boneSlotEntity));
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * A slot qualifies only while it still has listeners, which means between step two
         * attaching them and handleAnswer or endGame clearing them; this stops auto-play from
         * tapping the same slot twice in a round.
         */
        private static boolean isChoosable (BoneSlotEntity boneSlotEntity) {
            return boneSlotEntity.isEnabled()
                    && Boolean.TRUE.equals(boneSlotEntity.get(ViewState.FLAG))
                    && !boneSlotEntity.getTouchListeners().isEmpty();
        }

        private void showHint (BoneSlotEntity boneSlotEntity) {
            world3.tapEntity(boneSlotEntity);
        }
    }

    /**
     * Maps the final score to a rank in steps of two from 2 upward: 12 or more is S, 10 to 11 is
     * A, down to F below 2; for example, a score of 7 gives C.
     */
    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare () {
            Rank rank = score >= 12 ? Rank.S : score >= 10 ? Rank.A : score >= 8 ? Rank.B :
                    score >= 6 ? Rank.C : score >= 4 ? Rank.D : score >= 2 ? Rank.E : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * The stages are listed in play order; the times-up stage plays its voice line between the
     * match game and the rank result.
     */
    private void addStages () {
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardSlideOutStage(),
                new VegetableMatchStage(),
                new TimesUpStage().withSound("v_game316_4_yangyang"),
                new RankResultStage());

    }

    /**
     * Creates both boards hidden at z-order 10 so they draw above the scene until
     * BoardSlideOutStage shows and slides them in; the timer gets the 60-second limit here.
     */
    @Override
    public void onPrepare () {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setCenterX(getWorldWidth() / 2 + 50);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(10);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        timerBoard.hide();
        addEntity(timerBoard);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setCenterX(getWorldWidth() / 2 + 500);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.setZOrder(10);
        scoreboard.hide();
        addEntity(scoreboard);
    }


    @Override
    public void init () {
        super.init();
    }

    /**
     * Stops the cutscene_1 animations before queuing stages, so CutsceneStage, named cutscene_1,
     * starts from a stopped state.
     */
    @Override
    public void start () {
        super.start();

        stopAnimations("cutscene_1");

        addStages();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }

}
