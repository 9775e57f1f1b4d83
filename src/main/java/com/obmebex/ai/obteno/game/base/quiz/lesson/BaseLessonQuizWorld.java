/*
 * Runs a lesson quiz as a list of quiz stages inside one scene, with a confirm button, a speaker
 * button and a numbered progress bar. onPrepare picks REVIEW when the game has arguments and TEST
 * otherwise; init builds the buttons and bar; start loads or creates the quiz record and launches
 * the stages, so setGames must run before start in TEST mode. Pressing confirm grades the current
 * stage, stores the result in the record and the lesson manager, plays feedback, then moves on or
 * finishes. In TEST mode, reset shows the score dialog and dispose stores the record again.
 */
package com.obmebex.ai.obteno.game.base.quiz.lesson;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal.UiDialogQuizfinishfinalGame;
import com.obmebex.ai.obteno.game.ui.quiz.lessonreport.UiQuizLessonreportGame;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.stage.quiz.BaseQuizStage;
import com.obmebex.ai.obteno.stage.quiz.OrderQuizStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.ObtenoAssetChecker;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.JadeWorld.DefaultFrameManager;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.GrayscaleShader;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import task.Awaitable;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 基础考试世界(通用的)
 */
public abstract class BaseLessonQuizWorld<G extends BaseLessonQuizGame<?, ?>, A extends BaseLessonQuizAsset>
        extends BaseWorld<G, A> implements Awaitable {

    /**
     * Scale the confirm and speaker buttons shrink to while pressed.
     */
    protected static final float TOUCH_SCALE = 0.90f;

    protected SpineAnimationEntity3 sceneEntity;
    protected SpineAnimationEntity3 confirmButton;

    protected BoneSlotEntity progressBar;
    protected SpineAnimationEntity3 speakerButton;

    /**
     * Count of graded questions, so after checkAnswer it is the 1-based number of the question
     * just answered (answering the first makes it 1, lighting number1_right or number1_wrong);
     * resumed from the stored record's current index.
     */
    private int questionIndex;
    /**
     * Question entities collected by prefix from 1 in onPrepare; their count shapes the progress
     * bar.
     */
    private List<SpineAnimationEntity3> questions;
    /**
     * Quiz stages in question order: stage i matches record entry i and question number i + 1.
     */
    private BaseQuizStage<?>[] games;
    private ShuffleBag<String> wrongEffects;

    private ShuffleBag<String> rightVoices;
    private ShuffleBag<String> wrongVoices;

    /**
     * Key under which the lesson manager stores the quiz record.
     */
    private String lessonKey;

    protected QuizMode quizMode;

    /**
     * Per-question seeds and results plus the count answered; only loadQuizInfo in TEST mode
     * assigns it.
     */
    private LessonInfoV3.QuizInfo quizInfo;

    private GrayscaleShader grayscaleShader;


    public BaseLessonQuizWorld(A asset) {
        super(asset);
    }

    @Override
    public void onPrepare(){
        super.onPrepare();
        // Text before the first dot, e.g. "lesson3.quiz" yields "lesson3"; a name with no dot is
        // used whole.
        lessonKey = game.getGameName().split("\\.")[0];
        // Any argument means reviewing one question (see setupGames); no arguments means a full
        // test.
        if(game.getArguments().length > 0){
            quizMode = QuizMode.REVIEW;
        }else{
            quizMode = QuizMode.TEST;
        }
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setZOrder(-1);

        // REVIEW keeps the scene skeleton's own background slot.
        if(quizMode == QuizMode.TEST){
            sceneEntity.setSlotRegion("scene_bg", ((BaseLessonQuizAsset) asset).getTextureRegion("scene_bg"));
        }

        questions =  getEntityListByIndex("question_", 1);
        for(SpineAnimationEntity3 q : questions){
            q.hide();
        }

    }

    /**
     * Fits the bar to the question count n: number slots from index n on are hidden, and shorter
     * quizzes seek the line animations to partial positions.
     */
    private void initProgressBar() {
        progressBar = sceneEntity.getBoneSlot("progress_bar");
        progressBar.suspendBoneSlots();
        // Highest z order, so the bar draws above the scene's other slots.
        progressBar.setZOrder(Integer.MAX_VALUE);


        List<BoneSlotEntity> numberList = sceneEntity.findBoneSlots("number$");
        // With 7 questions, slots 7 onward (the eighth and later) are hidden.
        for (int i = questions.size(); i < numberList.size(); i++) {
            numberList.get(i).setVisible(false);
        }

        // Below 20 questions track 2 seeks to (n - 11) / 9, e.g. 15 questions give 4/9; below 10,
        // track 1 also seeks to (n - 1) / 9, e.g. 5 questions give 4/9. With 20 or more, neither
        // track is seeked.
        if (questions.size() < 20) {
            sceneEntity.setTrackAnimation(2, "progress_line2");
            sceneEntity.seekTrack(2, (questions.size() - 11) / 9f);
        }

        if (questions.size() < 10) {
            sceneEntity.setTrackAnimation(1, "progress_line1");
            sceneEntity.seekTrack(1, (questions.size() - 1) / 9f);
        }
    }

    private void initSpeaker() {
        // init can run again, so the old button leaves the overlay before a new one is added; it
        // is built disabled and enabled here.
        if (speakerButton != null) {
            getOverlay().removeChild(speakerButton);
        }
        speakerButton = createSpeakerButton();
        speakerButton.enable();
    }

    /**
     * Builds the confirm button at the scene's bone_confirm, disabled and drawn through the
     * grayscale shader, which must exist already; a press grades the current stage via
     * checkAnswer.
     */
    private SpineAnimationEntity3 createConfirmButton() {
        SpineAnimationEntity3 spine = new SpineAnimationEntity3(((BaseLessonQuizAsset) asset).getSpine3("btn_confirm"));
        spine.setPosition(sceneEntity.getBoneSlot("bone_confirm").getPosition());
        spine.setShapePadding(3.0f);
        spine.disable();
        spine.addRenderer(new ShaderStep(grayscaleShader));
        getOverlay().addChild(spine);

        spine.addTouchListener(new SmoothScaleOnTouchHandler<>(TOUCH_SCALE));
        spine.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                checkAnswer();
            }
        });
        return spine;
    }

    /**
     * Builds the speaker button at bone_speaker, disabled until initSpeaker enables it; a press
     * goes to playQuestionAudio.
     */
    private SpineAnimationEntity3 createSpeakerButton() {

        SpineAnimationEntity3 spine = new SpineAnimationEntity3(((BaseLessonQuizAsset) asset).getSpine3("speaker"));
        spine.setPosition(sceneEntity.getBoneSlot("bone_speaker").getPosition());
        spine.setShapePadding(10.0f);
        spine.setEnabled(false);
        getOverlay().addChild(spine);
        spine.addTouchListener(new SmoothScaleOnTouchHandler<>(TOUCH_SCALE));
        spine.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                playQuestionAudio();
            }
        });
        return spine;
    }

    // 准备游戏试卷
    protected void setGames(BaseQuizStage<?>... games) {
        // The array is kept as given; its order is the question order used by the record, the
        // progress numbers and the review argument.
        this.games = games;
    }

    @Override
    public void init() {
        super.init();

        // Restarts numbering at zero; loadQuizInfo raises it again when resuming.
        questionIndex = 0;
        // Created before initConfirmAndSounds because createConfirmButton attaches it as a render
        // step.
        grayscaleShader = new GrayscaleShader(asset, 1f);
        initSpeaker();
        initConfirmAndSounds();
        // Needs the question list from onPrepare and the scene's bone slots.
        initProgressBar();
        // A review runs one question, so confirm, progress and pause are hidden.
        if (quizMode == QuizMode.REVIEW) {
            confirmButton.setVisible(false);
            progressBar.setVisible(false);
            pauseButton.setVisible(false);
        }
    }

    protected void dismissConfirm() {
        // Acts only when the button is hidden yet still enabled; disabling first keeps a repeat
        // call from restarting "disappear", and hideConfirmButton runs when it ends.
        if (confirmButton.isHidden() && confirmButton.isEnabled()) {
            confirmButton.disable();
            confirmButton.setAnimation("disappear").setTask(this::hideConfirmButton);
        }
    }

    protected BaseQuizStage<?> getGame(int index) {
        return games[index];
    }

    // 激活确定按钮
    protected void activateConfirm() {
        confirmButton.setVisibility(Entity.INVISIBLE);
    }

    /**
     * Wrap stages into the list startStageList takes: one stage for a review, all of them for a
     * test.
     */
    protected List<JadeStage> singleGameList(BaseQuizStage<?> game) {
        List<JadeStage> list = new ArrayList<>();
        list.add(game);
        return list;
    }

    protected List<JadeStage> gameArrayList(BaseQuizStage<?>[] games) {
        List<JadeStage> list = new ArrayList<>();
        list.addAll(Arrays.asList(games));
        return list;
    }

    private void initConfirmAndSounds() {
        // Removes a confirm button left by an earlier init before building another; the bags are
        // rebuilt too.
        if (confirmButton != null) {
            getOverlay().removeChild(confirmButton);
        }
        confirmButton = createConfirmButton();

        // Effect keys match the wrong-answer effects declared by the asset class.
        wrongEffects = new ShuffleBag<>(new String[]{"wrong_answer_12", "wrong_answer_18", "wrong_answer_20"});

        rightVoices = new ShuffleBag<>(new String[]{"right_correct_$",
                "right_right_$",
                "right_thats_right_$",
                "right_zuoduile_$"});

        wrongVoices = new ShuffleBag<>(new String[]{"wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_buduio_$"});
    }

    // 显示确认键
    protected void showConfirmButton() {
        // Pops in from scale 0 to 1 over 0.5.
        confirmButton.setVisibility(Entity.VISIBLE);
        confirmButton.withScale(0f).tweenScale(1f, 0.5f);
    }

    private void hideConfirmButton() {
        confirmButton.hide();
    }

    private boolean isWorldEnabled() {
        return isEnabled();
    }

    /**
     * Runs once the world is enabled again after the next stage is entered: an OrderQuizStage gets
     * an enabled confirm button with grayscale alpha 0, any other stage a disabled one with alpha
     * 1, and the speaker, disabled during grading, comes back.
     */
    private void resetConfirmButton() {
        confirmButton.loopAnimation("normal");
        if (getCurrentStage() instanceof OrderQuizStage) {
            setGrayscale(true);
        } else {
            setGrayscale(false);
        }
        speakerButton.enable();
    }

    // 完成问题
    private void onRightAnswerFinished(BaseQuizStage<?> stage) {
        advanceQuestion(stage);
    }

    // 完成问题
    private void onWrongAnswerFinished(BaseQuizStage<?> stage) {
        advanceQuestion(stage);
    }

    // 验证问题
    private void checkAnswer() {
        // Presses during a transition are ignored entirely, stamp sound included.
        if (Plugins.gameLauncher.isInTransition()) {
            return;
        }

        if (getCurrentStage() != null && getCurrentStage() instanceof BaseQuizStage) {
            BaseQuizStage<?> stage = (BaseQuizStage<?>) getCurrentStage();
            // Incremented before use: for the first question it becomes 1, record entry 0 is
            // updated and the current index is stored as 1.
            questionIndex += 1;

            // Audio stops, and the world, confirm and speaker stay disabled until
            // resetConfirmButton runs or the quiz ends.
            stopAllOfClass(Audio.class);
            disable();
            confirmButton.disable();

            speakerButton.disable();

            boolean result = stage.isAllCorrect();

            LessonInfoV3.QuizGameInfo quizGameInfo = quizInfo.getQuizGames().get(questionIndex - 1);
            quizGameInfo.setCorrect(result);
            // Storing after every answer lets a quiz left midway resume through loadQuizInfo's
            // saved branch, which skips the first currentQuizGameIndex stages.
            quizInfo.setCurrentQuizGameIndex(questionIndex);
            AppGlobals.lessonManager.setLessonQuiz(lessonKey, quizInfo);

            if (result) {
                playRightFeedback(() -> onRightAnswerFinished(stage));
            } else {
                playWrongFeedback(() -> onWrongAnswerFinished(stage));
            }
        }
        // Outside the stage check, so the stamp plays even when the current stage is not a quiz
        // stage.
        createSoundNamed("stamp");
    }

    /**
     * Lights the answered question's right slot, plays the right-answer effect, a voice drawn from
     * the bag and the confirm button's "right" animation; the callback attached with setTask runs
     * when the action completes and advances the quiz.
     */
    private void playRightFeedback(Runnable onFinishCallBack) {
        TimedFunctionAction action = new TimedFunctionAction() {
            @Override
            public void execute() {
                sceneEntity.getBoneSlot("number" + questionIndex + "_right").setAlpha(1.0f);
                createSoundNamed("right_answer_30");
                playEffectNamed(rightVoices.next())
                        .setTask(() -> setDelay(0.5f));

                confirmButton.setAnimation("right")
                        .setTask(() -> setDelay(0.5f));
            }
        };
        action = action.setTask(onFinishCallBack);
        action.startIn(asActionRoot());
    }

    /**
     * Same as playRightFeedback with the wrong slot, a wrong effect and voice drawn from their
     * bags and the "wrong" animation.
     */
    private void playWrongFeedback(Runnable onFinishCallBack) {
        TimedFunctionAction action = new TimedFunctionAction() {
            @Override
            public void execute() {
                sceneEntity.getBoneSlot("number" + questionIndex + "_wrong").setAlpha(1f);
                createSoundNamed(wrongEffects.next());
                playEffectNamed(wrongVoices.next())
                        .setTask(() -> setDelay(0.5f));
                confirmButton.setAnimation("wrong")
                        .setTask(() -> setDelay(0.5f));
            }
        };

        action = action.setTask(onFinishCallBack);
        action.startIn(asActionRoot());
    }

    /**
     * When the answered stage is the last in the world's stage list the quiz finishes after 0.5,
     * e.g. with 5 stages grading index 4 finishes, and a review's single stage is always last;
     * otherwise enter is called on the stage and the confirm button resets once the world is
     * enabled again.
     */
    private void advanceQuestion(BaseQuizStage<?> stage) {
        if (getStages().indexOf(stage) == getStages().size() - 1) {
            delayRun(() -> finishGame(stage), 0.5f);
        } else {
            stage.enter();
            com.obmebex.gdx.jade.JadeScheduler.runWhen(this::isWorldEnabled, this::resetConfirmButton);
        }
    }

    private static void finishGame(BaseQuizStage stage) {
        stage.finish();
    }

    private void playQuestionAudio() {
        // Ignored during transitions; the click sounds even without a quiz stage, and a quiz stage
        // is asked to run its exit action with no callback.
        if (Plugins.gameLauncher.isInTransition()) {
            return;
        }
        createSoundNamed("quiz_click");

        if (getCurrentStage() == null || !(getCurrentStage() instanceof BaseQuizStage)) {
            return;
        }
        BaseQuizStage stage = (BaseQuizStage) getCurrentStage();
        stage.runExitAction(null);
    }

    /**
     * Plays voices on the entity's talk animation; a YangYangEntity lacking "talk" tries its
     * facing degree joined to "_talk", e.g. "90_talk". A null entity, or one without the chosen
     * animation, falls back to playEffectNames with no animation.
     */
    public AudioGroup playTalkAudio(SpineAnimationEntity3 entity, String... names) {
        if (entity != null) {
            String action = "talk";
            if (entity instanceof YangYangEntity) {
                if (entity.findAnimation(action) == null) {
                    action = ((YangYangEntity) entity).getFacingDegree() + "_" + action;
                }
            }
            if (entity.findAnimation(action) != null) {
                AudioGroup audioGroup = Audio.voices(names);
                audioGroup.setAnimation(entity);
                audioGroup.setAnimationName(action);
                audioGroup.startIn(this);
                return audioGroup;
            }

        }
        return super.playEffectNames(names);

    }

    /**
     * Only tests keep a record. Without the saved flag a fresh record gets one entry per stage,
     * numbered from 1, each with a random seed and marked wrong, and the stored record is cleared
     * to null until the first answer or dispose saves it. With the flag, the stored record is
     * loaded and each answered stage is set to auto-exit with its progress slot lit.
     */
    private void loadQuizInfo() {
        if (quizMode != QuizMode.TEST) {
            return;
        }
        boolean saved = ((BaseLessonQuizGame) game).getSaved();
        if (!saved) {
            quizInfo = new LessonInfoV3.QuizInfo();
            quizInfo.setQuizId(AppGlobals.quizLoader.buildQuizId(lessonKey, null));
            List<LessonInfoV3.QuizGameInfo> list = new ArrayList<>();
            for (int index = 0; index < games.length; index++) {
                LessonInfoV3.QuizGameInfo quizGameInfo =
                        new LessonInfoV3.QuizGameInfo(index + 1, ((BaseLessonQuizGame) game).getGameName(),
                                new String[]{}, RandomUtil.nextInt(Integer.MAX_VALUE), false);
                list.add(quizGameInfo);
            }
            quizInfo.setQuizGames(list);
            AppGlobals.lessonManager.setLessonQuiz(lessonKey, null);
        } else {
            quizInfo = AppGlobals.lessonManager.getLessonQuiz(lessonKey);

            // With a current index of 3, stages 0 to 2 auto-exit, slots number1 to number3 show
            // their results, and the next answer is question 4.
            for (int i = 0; i < quizInfo.getCurrentQuizGameIndex(); i++) {
                getGame(i).setAutoExit(true);
                if (quizInfo.getQuizGames().get(i).isCorrect()) {
                    sceneEntity.getBoneSlot("number" + (i + 1) + "_right").setAlpha(1.0f);
                } else {
                    sceneEntity.getBoneSlot("number" + (i + 1) + "_wrong").setAlpha(1.0f);
                }
            }
            questionIndex = quizInfo.getCurrentQuizGameIndex();
        }
    }

    /**
     * Without setGames nothing starts. A test runs every stage with its record seed as sound id,
     * so a resumed quiz reuses its seeds; a review runs one stage.
     */
    private void setupGames() {
        if (games == null) {
            return;
        }
        if (quizMode == QuizMode.TEST) {
            for (int index = 0; index < games.length; index++) {
                BaseQuizStage<?> game = getGame(index);
                game.setMode(QuizMode.TEST);
                game.setSoundId(quizInfo.getQuizGames().get(index).getSeed());
            }
            startStageList(gameArrayList(games));
        } else {
            String[] args = ((BaseLessonQuizGame) game).getArguments();
            // Review arguments are a 1-based level and a test id, e.g. {"2", "12345"} runs stage
            // index 1 with sound id 12345; a non-numeric argument throws NumberFormatException.
            int level = Integer.parseInt(args[0]);
            int testId = Integer.parseInt(args[1]);

            BaseQuizStage<?> game = getGame(level - 1);
            game.setMode(QuizMode.REVIEW);
            game.setSoundId(testId);
            startStageList(singleGameList(game));
        }
    }

    /**
     * true writes grayscale alpha 0 and enables the confirm button; false writes 1 and disables
     * it.
     */
    public void setGrayscale(boolean on) {
        if (on) {
            grayscaleShader.grayscaleAlpha.writeValue(0.0f);
            confirmButton.enable();
        } else {
            grayscaleShader.grayscaleAlpha.writeValue(1.0f);
            confirmButton.disable();
        }
    }

    /**
     * Final so the order holds: the record must exist before setupGames reads its seeds.
     */
    @Override
    public final void start() {
        super.start();
        loadQuizInfo();
        setupGames();
    }

    /**
     * Ends the game; a review stops after restoring pause, frame manager and audio fade. A test
     * completes the lesson's quiz module, logs the quiz id and completion percent, and shows the
     * score dialog as a popup.
     */
    @Override
    public void reset() {
        super.reset();
        ((BaseLessonQuizGame) game).exit();
        showPauseButtonDelayed();
        setFrameManager(new DefaultFrameManager());
        fadeAllAudio(0f, 1f);

        if (quizMode != QuizMode.TEST) {
            return;
        }
        AppGlobals.lessonManager.completeLessonModule(game.getGameName().split("\\.")[0],LessonInfoV3.QUIZ);
        int quizScore = AppGlobals.quizLoader.getCompletionPercent(quizInfo);
        PluginBase.logPlugin.log(ScreenConfig.title, "quiz-complete", new LogField("quiz_id", quizInfo.getQuizId()), new LogField("quiz_score", quizScore));
        UiDialogQuizfinishfinalGame dialog = UiDialogQuizfinishfinalGame.getInstance();
        dialog.setArguments(lessonKey, String.valueOf(quizScore));
        // Result opens the lesson report and close goes back, both behind a blackout transition;
        // restart runs a blackout transition, dismisses the dialog and reloads the game after
        // finishTransition completes and before startTransition, then disposes the transition once
        // it stops transitioning.
        dialog.setListener3(new UiDialogQuizfinishfinalGame.Listener() {
            @Override
            public void onResult() {
                transitionToGame("transition.blackout");
                JadeGame<?, ?> nextGame = UiQuizLessonreportGame.getInstance();
                nextGame.setArguments(lessonKey);
                Plugins.gameLauncher.startNewGame(nextGame);
            }


            @Override
            public void onClose() {
                transitionToGame("transition.blackout");
                Plugins.gameLauncher.goBack();
            }

            @Override
            public void onRestart() {
                TransitionGame transition = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "transition.blackout");
                Plugins.gameLauncher.setTransition(transition);
                Plugins.threadExecutor.post(() -> transitionAndDismiss(transition, dialog));
            }

            private void transitionAndDismiss(TransitionGame transition, UiDialogQuizfinishfinalGame dialog) {
                transition.startWorld();
                transition.showWorld();
                transition.finishTransition(null, null, () -> restartQuiz(dialog, transition));
            }

            private void restartQuiz(UiDialogQuizfinishfinalGame dialog, TransitionGame transition) {
                dialog.dismiss();
                ((BaseLessonQuizGame) game).reloadGame();
                transition.startTransition(null, null, () -> runAfterTransition(transition));
            }

            private void runAfterTransition(TransitionGame transition) {
                Plugins.gameLauncher.addTriggerIf(() -> isNotTransitioning(transition), () -> finishTransitionState(transition));
            }

            private boolean isNotTransitioning(TransitionGame transition) {
                return !transition.isTransitioning();
            }

            private void finishTransitionState(TransitionGame transition) {
                Plugins.gameLauncher.disposeGame(transition);
                Plugins.gameLauncher.setTransition(null);
            }
        });
       Plugins.gameLauncher.addPopupGame(dialog);
    }


    /**
     * A test stores its record again; the saved flag is cleared in either mode.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (quizMode == QuizMode.TEST) {
            AppGlobals.lessonManager.setLessonQuiz(lessonKey, quizInfo);
        }
        ((BaseLessonQuizGame) game).setSaved(false);
    }

    /**
     * Polls every 50 ms, forwarding to the current stage when it is started, unfinished and
     * Awaitable; it blocks the calling thread until the world restarts, and an interrupt during
     * sleep throws.
     */
    @Override
    public void prepareAutoPlay() throws Exception {
        while (true) {
            if (isRestarting()) {
                return;
            }

            JadeStage s = getCurrentStage();
            if (s != null && s.isStarted() && !s.hasFinished() && s instanceof Awaitable) {
                ((Awaitable) s).autoPlay();
            }

            Thread.sleep(50L);
        }
    }

    /**
     * Same polling loop as prepareAutoPlay.
     */
    @Override
    public void autoPlay() throws Exception {
        while (true) {
            if (isRestarting()) {
                return;
            }

            JadeStage s = getCurrentStage();
            if (s != null && s.isStarted() && !s.hasFinished() && s instanceof Awaitable) {
                ((Awaitable) s).autoPlay();
            }

            Thread.sleep(50L);
        }
    }

    /**
     * With frame timing on, pause is hidden yet still enabled; fullscreen with the asset checker
     * on runs ObtenoAssetChecker.checkAll on the game.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        if (FrameTiming.enabled) {
            pauseButton.hide();
        }
        if (pauseButton != null) {
            pauseButton.setEnabled(true);
        }

        if (ScreenConfig.fullscreen && ObtenoAssetChecker.enabled) {
            ObtenoAssetChecker.checkAll(game);
        }
    }

}
