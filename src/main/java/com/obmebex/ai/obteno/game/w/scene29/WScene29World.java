/*
 * Runs a scene of Spine entities: onPrepare fetches and configures them, and start loops an idle
 * sound and hands three stages to startStages: an intro spine stage, a number-matching question
 * round and a second spine stage. In the round, question slots scroll left until the first
 * unanswered one reaches a check slot, and a tap on a button whose Integer tag equals that
 * question's number disables it and reveals its answer. questionNumbers holds the unanswered
 * numbers in list order. Once every question is disabled the world is disabled, the buttons are
 * placed away, and a closing bird action removes all the slots.
 */
package com.obmebex.ai.obteno.game.w.scene29;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.List;

public class WScene29World extends BaseSceneWorld<WScene29Game, WScene29Asset> {

    /**
     * Scroll distance per unit of frame delta. scrollQuestions multiplies it by dt, so dt = 0.02
     * moves every question 2 units left.
     */
    private static final float WALK_SPEED = 100;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 bird;
    private SpineAnimationEntity3 witch;

    public WScene29World(WScene29Asset asset) {
        super(asset);
    }

    /**
     * The stages are passed in sequence: the cutscene_1 spine stage, then the question round, then
     * the cutscene_2 stage, whose prepare clears a foreground slot keyword.
     */
    private void playCutscenes() {
        // 第一个 CG 动画
        startStages(

                new FluentSpineStage()
                        .withName("cutscene_1"),
                new QuestionHandler(),
                // 第二个应该在第一个答对之后播
                new FgCutscene()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each getEntity result is cast to SpineAnimationEntity3, so an entity of another type
        // under these names fails here with a ClassCastException. Keywords are set by slot index
        // before start runs.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        scene.setSlotKeyword(1, "idle_1");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(0, "whale_sleep_idle");
        sceneFg.setSlotKeyword(1, "grass_idle_1");
        sceneFg.setSlotKeyword(2, "bubble_idle_1");
        sceneFg.setSlotKeyword(11, "idle_1");

        // scene1 gets no keyword here; it holds the question, check and button slots that the
        // question round looks up by name.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        bird = (SpineAnimationEntity3) getEntity("bird");
        bird.setSlotKeyword(0, "idle");

        witch = (SpineAnimationEntity3) getEntity("witch");
        witch.setSlotKeyword(0, "idle");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // resetAnimation rewinds cutscene_1 before the stage list starts it, and the bowl_idle
        // sound is set to loop before it plays.
        super.start();
        resetAnimation("cutscene_1");
        ManagedSound mediaByName = getMediaByName("bowl_idle");
        mediaByName.setLooping(true);
        mediaByName.play();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 第二段 Cutscene 动画
     */
    private class FgCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Clears the keyword on foreground slot 0, which onPrepare set to whale_sleep_idle,
            // when this stage prepares.
            sceneFg.setSlotKeyword(0, null);
        }

    }

    /**
     * Stage for the matching round, whose entity list is the button slots. The ready flag,
     * questionNumbers and the disabled state of the question slots are shared by the touch
     * handler, the scroll listener and the completion trigger.
     */
    private class QuestionHandler extends EntityStage<BoneSlotEntity> {

        // 问题槽位
        private List<BoneSlotEntity> questions;
        // 比较 (答案) 槽位
        private BoneSlotEntity checkEntity;
        /**
         * Button slots. Each tag must be an Integer holding the number that button answers, since
         * hasNumber and onPress cast it.
         */
        private List<BoneSlotEntity> buttons;
        /**
         * Numbers parsed from the question attachments in list order. A correct answer disables
         * its question and removes index 0 in the same step, which keeps this list aligned with
         * questions answered in order.
         */
        private List<Integer> questionNumbers;
        /**
         * Stays false until the start action runs, so scrollQuestions leaves the questions in
         * place before then.
         */
        private boolean ready;

        /**
         * Called on every press: it switches the button's scene1 attachment to the slot name plus
         * _2, and onRelease switches it to the _1 variant.
         */
        private void markCorrectAnswer(BoneSlotEntity entity) {
            scene1.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }

        private void markWrongAnswer(BoneSlotEntity entity) {
            scene1.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        /**
         * Used by autoPlay: it taps a random button through world3, whether or not that button
         * matches the current question.
         */
        private void checkQuestionsMoving() {
            world3.tapEntity(RandomUtil.pickFromList(buttons));
        }

        /**
         * A question counts only while it is still enabled and overlapping the check slot;
         * answered questions are disabled and drop out.
         */
        private boolean isMatchingCheck(BoneSlotEntity questionSlot) {
            return questionSlot.isEnabled() && questionSlot.intersectsEntity(checkEntity);
        }

        /**
         * Unboxes the button's tag. A tag that is not an Integer throws ClassCastException, and a
         * null tag throws NullPointerException.
         */
        private static boolean hasNumber(int number, BoneSlotEntity button) {
            return ((Integer) button.getTag()) == number;
        }

        private static boolean isDone(BoneSlotEntity questionSlot) {
            return questionSlot.isDisabled();
        }

        /**
         * Also true for an empty question list, since allMatch on an empty stream returns true,
         * and that would satisfy the completion trigger at once.
         */
        private boolean allQuestionsDone() {
            return questions.stream().allMatch(QuestionHandler::isDone);
        }

        /**
         * 完成后的清场
         */
        private void moveButtonsOut() {
            for (BoneSlotEntity button : buttons) {
                placeEntity(button);
            }
        }

        /**
         * Run by the completion trigger: it plays touch feedback, disables the world and clears
         * its dirty flag, then posts moveButtonsOut to the thread executor instead of running it
         * inline.
         */
        private void finishRound() {
            Plugins.touchHandler.playFeedback();
            WScene29World.this.disable();
            WScene29World.this.setDirty(false);
            QuestionHandler questionHandler = this;
            Plugins.threadExecutor.post(() -> questionHandler.moveButtonsOut());
        }

        /**
         * 完成后播放鸟的语音, 2 s 后移除问题和按钮
         */
        private Action createBirdCutscene() {
            // Returned as the stage's complete action. execute starts the bird voice and the
            // question_finish animation together, each with a task that sets this action's delay
            // to 0.5, and schedules clearQuestions after the delay of 2.
            return new TimedFunctionAction() {
                private void afterBirdVoice() {
                    setDelay(0.5f);
                }

                private void afterQuestionFinish() {
                    setDelay(0.5f);
                }

                // Clears the update listeners first, then removes every question slot, every
                // button and the check slot from the stage.
                private void clearQuestions() {
                    clearUpdateListeners();
                    removeEntityList(questions);
                    removeEntityList(buttons);
                    removeEntity(checkEntity);
                }

                @Override
                public void execute() {
                    playEffectNamed("w_scene29_1g_bird").setTask(this::afterBirdVoice);
                    scene1.setAnimation("question_finish").setTask(this::afterQuestionFinish);
                    delayRun(this::clearQuestions, 2);
                }
            };
        }

        private void showBingo(BoneSlotEntity button) {
            hintEntity.playClickOnEntity(button);
        }

        /**
         * Picks the first button tagged with the head of questionNumbers and plays the click hint
         * on it. If no button carries that number, no hint is shown.
         */
        private void highlightMatch(BoneSlotEntity question) {
            int questionNumber = questionNumbers.get(0);
            // 查找 Button
            buttons.stream().filter(button -> {
                return hasNumber(questionNumber, button);
            }).findFirst().ifPresent(button -> {
                showBingo(button);
            });
        }

        /**
         * Hints only when some enabled question overlaps the check slot; while the questions are
         * still scrolling toward it, nothing is shown.
         */
        private void checkNextQuestion() {
            // 检查排在第一的是否 match
            questions.stream().filter(questionSlot -> {
                return isMatchingCheck(questionSlot);
            }).findFirst().ifPresent(questionSlot -> {
                highlightMatch(questionSlot);
            });
        }

        /**
         * Hint factory: each hint schedules checkNextQuestion after a delay of 2 and returns that
         * delayed action.
         */
        private Action startQuestionTimer(BoneSlotEntity questionSlot) {
            QuestionHandler questionHandler = this;
            return delayRun(() -> questionHandler.checkNextQuestion(), 2);
        }

        private Action waitForBirdCue() {
            return playEffectNamed("w_scene29_1f_bird");
        }

        private static boolean isQuestionEnabled(BoneSlotEntity questionSlot) {
            return questionSlot.isEnabled();
        }

        /**
         * Example: with ready set, the first enabled question at x = 300 and the check slot at x =
         * 200, every question, answered ones included, moves left by WALK_SPEED * dt each update
         * until that question's x is at most 200. Once it is disabled, the next enabled question
         * becomes first and scrolling resumes. With no enabled question left, they keep moving.
         */
        private void scrollQuestions(GameWorld gw, float dt) {
            if (ready) {
                BoneSlotEntity firstQuestion = questions.stream().filter(WScene29World.QuestionHandler::isQuestionEnabled).findFirst().orElse(null);
                if (firstQuestion == null || firstQuestion.getX() > checkEntity.getX()) {
                    for (BoneSlotEntity questionSlot : questions) {
                        questionSlot.setX(questionSlot.getX() - WALK_SPEED * dt);
                    }
                }
            }
        }

        /**
         * Start action for the stage: it flips ready so scrolling begins and marks the world
         * dirty.
         */
        private Action createReadyAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ready = true;
                    WScene29World.this.setDirty(true);
                }
            };
        }

        /**
         * Order matters here: questions and questionNumbers are built before the touch handler,
         * scroll listener and trigger that read them are registered.
         */
        @Override
        public void defineActions() {
            playEffectNamed("w_scene29_1e_bird");
            setHintFactory(this::startQuestionTimer);
            setPreAction(this::waitForBirdCue);


            questions = scene1.findBoneSlots("question_$");
            checkEntity = scene1.getBoneSlot("question_check");
            questionNumbers = new ArrayList<>();
            for (BoneSlotEntity questionSlot : questions) {
                // Takes the number before the first underscore of the question's current
                // attachment name, so an attachment named 7_q yields 7. A name without a leading
                // integer throws NumberFormatException.
                int questionNumber = Integer.parseInt(questionSlot.getSlot().getAttachment().getName().split("_")[0]);
                questionNumbers.add(questionNumber);
            }
            buttons = scene1.findBoneSlots("button_$");
            setEntityList(buttons);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                // Same test as isMatchingCheck, used to find the question a press answers.
                private boolean isCandidate(BoneSlotEntity questionSlot) {
                    return questionSlot.isEnabled() && questionSlot.intersectsEntity(checkEntity);
                }

                // An answer is correct only when number equals the head of questionNumbers, with
                // the Integer unboxed for the comparison. A correct answer disables the question,
                // which lets scrolling move on and counts toward allQuestionsDone, and makes its
                // _answer slot opaque. A wrong answer leaves the question enabled and
                // questionNumbers unchanged, so the same question can be tried again.
                private void matchNumber(int number, BoneSlotEntity questionSlot) {
                    if (questionNumbers.get(0) == number) {
                        questionSlot.disable();
                        questionNumbers.remove(0);
                        // 答对了
                        // 播放词条
                        // -----------------------------------------------------------------
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_well_done_$", "right_correct_$", "right_yay_$", "right_right_$"}));
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_2", "effect_4", "effect_6", "star_2", "right_answer_48", "right_answer_49"}));

                        // 答案揭晓
                        // -----------------------------------------------------------------
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1.findSlotByName(questionSlot.getSlotName() + "_answer"), 1);

                    } else {
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                        // Resets the question slot's alpha to 1 so that each wrong tap starts its
                        // tween from the same value.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(questionSlot.getSlot(), 1);
                        Tween.to(questionSlot.getSlot(), 2, 0.25f)
                                .target(0.5f)
                                .yoyo(3)
                                .startIn(getActionTarget());
                    }
                }

                @Override
                public void onPress(BoneSlotEntity button, float x, float y) {
                    markCorrectAnswer(button);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"button_match_4", "button_match_6", "button_match_8", "button_match_16", "button_match_19", "button_match_20"}));
                    int buttonNumber = (int) button.getTag();
                    questions.stream().filter(this::isCandidate).findFirst().ifPresent(questionSlot -> matchNumber(buttonNumber, questionSlot));
                }

                @Override
                public void onRelease(BoneSlotEntity button, float x, float y) {
                    markWrongAnswer(button);
                }
            });
            // The buttons also get a ScaleTouchHandler with factor 0.95, in addition to the extra
            // handler.
            setHandlers(new ScaleTouchHandler<>(0.95f));


            // 测试代码
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                // On desktop the keys A, S, D and F tap buttons 0 to 3. This needs at least four
                // buttons, or buttons.get throws IndexOutOfBoundsException.
                world3.addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(0)));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.S, buttons.get(1)));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(2)));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.F, buttons.get(3)));
            }

            // 滚动问题
            addUpdateListener(this::scrollQuestions);

            // The start action sets ready. The trigger then watches for all questions being
            // disabled, and the complete action plays the closing bird action.
            setStartAction(this::createReadyAction);

            // 如果下面条件达成, 玩家回答完毕
            // -----------------------------------------------------------------
            createTrigger(this::allQuestionsDone,
                    this::finishRound);

            setCompleteAction(this::createBirdCutscene);

        }

        // 自动测试: 启用后不断随机点击按钮, 直到本阶段结束
        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread. It polls every 50 ms until world3 is enabled, then posts
            // a random button tap every 50 ms whenever world3 is enabled, until the stage is
            // finished; each tap runs on the thread executor.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::checkQuestionsMoving);
                }
                Thread.sleep(50);
            }
        }
    }

}
