/*
 * Drives a chapter quiz screen. It lays out the scene, a confirm button and a speaker button, then
 * scores one popup question at a time until the question list runs out. A popup registers through
 * attachPopup. Pressing confirm reads its result from isPopupShown, records it in quizInfo and the
 * lesson manager, and plays right or wrong feedback. After that, advanceQuestion either resets the
 * popup for the next question or starts ScoreEncourage once questionIndex reaches the question
 * count. setQuestions, init and initEntities must all precede start, because start reads the
 * question list, the grayscale shader and the scene entity; reset logs the score and opens the
 * finish dialog, and dispose saves quizInfo again.
 */
package com.obmebex.ai.obteno.game.base.quiz.chapter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
import com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter.UiDialogQuizfinishchapterGame;
import com.obmebex.ai.obteno.game.ui.quiz.chapterreport.UiQuizChapterreportGame;
import com.obmebex.ai.obteno.stage.quiz.QuizGameStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.shader.GrayscaleShader;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.gdx.widget.VerticalLayout;
import com.obmebex.lib.gdx.core.rad.RadWorld;

import task.Awaitable;
import app.config.DebugFlags;
import app.config.ScreenConfig;
import app.phrases.SeededArguments;
import render.ShaderStep;

import java.util.List;

/**
 * The code here reads quizInfo, lessonId and chapterId but does not assign them. quizInfo is
 * null-checked only in onConfirmClicked and dispose, so reset needs it to be set.
 */
public abstract class BaseChapterQuizWorld<G extends BaseChapterQuizGame<?, ?>, A extends BaseChapterQuizAsset>
        extends BaseWorld<G, A> implements Awaitable {

    /**
     * Created only when DEBUG and showDebugInfo are both set, so it stays null otherwise.
     * updateInfoText is reached only under the same condition.
     */
    private TextEntity infoText;

    protected int questionIndex;  //当前答第几题
    /**
     * Counts consecutive correct confirms: onConfirmClicked increments it on a right answer and
     * sets it back to 0 on a wrong one. ComboEncourage picks its combo word when it equals exactly
     * 5.
     */
    protected int comboCount;
    protected String lessonId;
    protected String chapterId;
    protected String stageId;

    /**
     * Only its size is used here. updateProgressBar hides number slots past it, and
     * advanceQuestion treats questionIndex equal to it as the end of the quiz.
     */
    protected List<SeededArguments> questions;
    /**
     * Per-question results are written into its quiz games by index. It is persisted through the
     * lesson manager after every confirm and again on dispose.
     */
    protected LessonInfoV3.QuizInfo quizInfo;

    protected SpineAnimationEntity3 sceneEntity;
    protected SpineAnimationEntity3 confirmButton;
    protected SpineAnimationEntity3 speakerEntity;
    /**
     * The answer sound bags are rebuilt on every start by setupConfirmAndVoices. Their names are
     * passed to createSoundNamed and playEffectNamed as they are.
     */
    protected ShuffleBag<String> wrongAnswerVoices;
    protected BoneSlotEntity progressBar;
    protected ShuffleBag<String> rightVoices;
    protected ShuffleBag<String> wrongVoices;

    private VerticalLayout infoLayout;
    /**
     * The popup awaiting a confirm. attachPopup sets it and a confirm clears it, so a repeated
     * press does nothing until the next attachPopup.
     */
    private BaseQuizPopupGame<?, ?> popupGame;

    /**
     * Unlike the bags in setupConfirmAndVoices, this one is built once with the world and is not
     * rebuilt on start; both encourage stages draw from it.
     */
    private ShuffleBag<String> celebrateVoices = new ShuffleBag<String>(new String[]{"celebrate_7",
            "celebrate_8","celebrate_10","celebrate_11","celebrate_12"});

    private GrayscaleShader grayscaleShader;

    public BaseChapterQuizWorld(A asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();

        questionIndex = 0;
        comboCount = 0;

        // Starts at 1.0, the same value setGrayscale(false) writes, which matches the confirm
        // button being created disabled.
        grayscaleShader = new GrayscaleShader(asset, 1.0f);

        // Both the debug layout and the info text exist only when these two flags hold.
        // attachPopup checks the same pair before updating the text.
        if (DebugFlags.DEBUG && ObtenoFlags.showDebugInfo) {
            createDebugLayout();
            initInfoText();
        }
    }

    @Override
    public void initEntities() {
        super.initEntities();

        // Must run before start: the progress bar and both buttons are positioned from bone slots
        // of this scene entity.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        sceneEntity.setZOrder(-1);
        sceneEntity.setSlotRegion("scene_bg", ((BaseChapterQuizAsset) asset).getTextureRegion("scene_bg"));

    }

    /**
     * Stacks one text entity in a vertical layout and anchors it to the right edge of the overlay.
     * refresh runs before positioning so the layout's width and height are current.
     */
    protected void initInfoText() {
        infoLayout = new VerticalLayout();
        BitmapFont font = ((BaseChapterQuizAsset) asset).getBitmapFont("console_font");
        infoText = new TextEntity("[]", font);
        infoText.setMarginTop(RadWorld.NAVIGATION_BUTTON_PADDING_TOP);
        infoText.setMarginLeft(RadWorld.NAVIGATION_BUTTON_PADDING_LEFT);
        infoLayout.addChild(infoText);
        infoLayout.refresh();
        infoLayout.setPosition(getOverlay().getWidth() - infoLayout.getWidth(), infoLayout.getHeight() / 2);
        getOverlay().addChild(infoLayout);
    }

    @Override
    public void start() {
        super.start();

        // Order matters: the buttons need sceneEntity from initEntities and the shader from init,
        // and updateProgressBar needs questions. Input is enabled only after all three are ready.
        startSpeaker();
        setupConfirmAndVoices();
        updateProgressBar();

        enable();
    }

    /**
     * Removes any confirm button left from a previous start before creating a new one, so repeated
     * starts do not stack buttons.
     */
    private void setupConfirmAndVoices() {
        if (confirmButton != null) {
            removeEntity(confirmButton);
        }
        confirmButton = createConfirmButton();

        wrongAnswerVoices = new ShuffleBag<>(new String[]{"wrong_answer_12",
                "wrong_answer_18","wrong_answer_20"});

        rightVoices = new ShuffleBag<>(new String[]{
                "right_correct_$","right_right_$","right_thats_right_$","right_zuoduile_$"});
        wrongVoices = new ShuffleBag<>(new String[]{"wrong_no_no_$","wrong_nope_$","wrong_not_right_$",
                "wrong_buduio_$"});
    }

    /**
     * Runs when the quiz ends. It exits the game, fades the audio, logs the final score, and then
     * shows the finish dialog unless ObtenoFlags.skipDialog is set.
     */
    @Override
    public void reset() {
        super.reset();

        ((BaseChapterQuizGame<?, ?>) game).exit();

        showPauseButtonDelayed();
        fadeOut(1.0f);
        fadeAllAudio(0, 1);

        // The completion percent comes from the quiz loader. quizInfo must be non-null here
        // because getQuizId is called on it directly.
        int score = AppGlobals.quizLoader.getCompletionPercent(this.quizInfo);
        String gameId = this.quizInfo.getQuizId();
        PluginBase.logPlugin.log(ScreenConfig.title, "quiz-complete", new LogField("quiz_id", gameId), new LogField("quiz_score", score));

        if (ObtenoFlags.skipDialog) {
            return;
        }

        // The dialog comes from getInstance, and its arguments and listener are set again on every
        // reset.
        UiDialogQuizfinishchapterGame dialog = UiDialogQuizfinishchapterGame.getInstance();
        dialog.setArguments(lessonId, chapterId, "quiz");
        dialog.setListener(new UiDialogQuizfinishchapterGame.QuizFinishListener() {
            @Override
            public void onRedo() {
                dialog.dismiss();
                ((BaseChapterQuizGame<?, ?>) BaseChapterQuizWorld.this.game).reloadGame();

            }

            @Override
            public void onHome() {
                // Starts the chapter report game for this lesson and chapter behind a blackout
                // transition.
                transitionToGame("transition.blackout");
                JadeGame game = UiQuizChapterreportGame.getInstance();
                game.setArguments(lessonId, chapterId);
                com.obmebex.gdx.plugin.Plugins.gameLauncher.startNewGame(game);
            }

            @Override
            public void onCheck() {
                // Returns to the previous game behind a blackout transition.
                transitionToGame("transition.blackout");
                com.obmebex.gdx.plugin.Plugins.gameLauncher.goBack();
            }
        });

        com.obmebex.gdx.plugin.Plugins.gameLauncher.addPopupGame(dialog);
    }

    // Forwards to the current stage until the world stops, polling every 50 ms
    @Override
    public void prepareAutoPlay() throws Exception {
        // Blocks the calling thread until isRestarting turns true. An interrupt during sleep ends
        // the loop by throwing InterruptedException.
        while (!isRestarting()) {
            JadeStage stage = getCurrentStage();
            if (stage != null && stage.isRunning() && !stage.hasFinished() && stage instanceof Awaitable) {
                ((Awaitable) stage).autoPlay();
            }

            Thread.sleep(50L);
        }
    }

    /**
     * Works like prepareAutoPlay: it returns only once the world is restarting.
     */
    @Override
    public void autoPlay() throws Exception {
        // Same loop as prepareAutoPlay. A stage's autoPlay is called again every 50 ms for as long
        // as it stays running and unfinished, so stages see repeated calls.
        while (!isRestarting()) {
            JadeStage stage = getCurrentStage();
            if (stage != null && stage.isRunning() && !stage.hasFinished() && stage instanceof Awaitable) {
                ((Awaitable) stage).autoPlay();
            }

            Thread.sleep(50L);
        }
    }

    private void updateProgressBar() {
        progressBar = sceneEntity.getBoneSlot("progress_bar");
        List<BoneSlotEntity> noUnusedList = sceneEntity.findBoneSlots("number$");
        int questionsToDo = questions.size();
        for (int i = questionsToDo;i<noUnusedList.size();i++){
            noUnusedList.get(i).setAlpha(0.0f);
        }

        if (questionsToDo < 20) {
            sceneEntity.setTrackAnimation(2, "progress_line2");
            sceneEntity.seekTrack(2, Math.max((questionsToDo - 11) / 9.0f, 0.0f));
        }

        if (questionsToDo < 10) {
            sceneEntity.setTrackAnimation(1, "progress_line1");
            sceneEntity.seekTrack(1, (questionsToDo - 1) / 9.0f);
        }

        // Exactly 10 questions skips track 1 but still merges the two lines.
        if (questionsToDo <= 10) {
            BoneSlotEntity line1Entity = sceneEntity.getBoneSlot("line_1");
            BoneSlotEntity line2Entity = sceneEntity.getBoneSlot("line_2");
            line1Entity.setY((line1Entity.getY() + line2Entity.getY()) / 2);
            line2Entity.setAlpha(0.0f);
        }
    }

    /**
     * Any earlier speaker is removed first. The speaker is enabled right away, while the confirm
     * button starts disabled.
     */
    private void startSpeaker() {
        if (speakerEntity != null) {
            removeEntity(speakerEntity);
        }
        speakerEntity = createSpeakerButton();
        speakerEntity.enable();
    }

    /**
     * The grayscale ShaderStep ties the button's look to setGrayscale. The button stays disabled
     * until setGrayscale(true) is called.
     */
    private SpineAnimationEntity3 createConfirmButton() {
        SpineAnimationEntity3 knowButton = new SpineAnimationEntity3(((BaseChapterQuizAsset) asset).getSpine3("btn_confirm"));
        knowButton.setPosition(sceneEntity.getBoneSlot("bone_confirm").getPosition());
        knowButton.setShapePadding(3.0f);
        knowButton.disable();
        knowButton.addRenderer(new ShaderStep(grayscaleShader));
        addEntity(knowButton);
        knowButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        knowButton.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                onConfirmClicked();
            }
        });
        return knowButton;
    }

    private SpineAnimationEntity3 createSpeakerButton() {
        SpineAnimationEntity3 speaker = new SpineAnimationEntity3(((BaseChapterQuizAsset) asset).getSpine3("speaker"));
        speaker.setPosition(sceneEntity.getBoneSlot("bone_speaker").getPosition());
        speaker.setShapePadding(10.f);
        speaker.disable();
        addEntity(speaker);
        speaker.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        speaker.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
            @Override
            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                onSpeakerClicked();
            }
        });
        return speaker;
    }

    public SpineAnimationEntity3 getSpeaker() {
        return speakerEntity;
    }

    /**
     * Runs after feedback ends. questionIndex has already been incremented, so it equals the list
     * size only after the last question. With 10 questions, the tenth confirm makes it 10, and
     * ScoreEncourage starts with finishPopup as its callback. Otherwise the popup resets at once
     * and the confirm button goes back to its normal, disabled state.
     */
    protected void advanceQuestion(BaseQuizPopupGame<?,?> popupGame) {
        if (questionIndex == questions.size()) {
            // In debug with skipEncourage, the popup resets without the score stage.
            if (DebugFlags.DEBUG && ObtenoFlags.skipEncourage) {
                ((BaseQuizPopupWorld) popupGame.getWorld()).reset();
                return;
            }

            ScoreEncourage encourage = new ScoreEncourage();
            encourage.start(this, () -> finishPopup(popupGame));
        } else {
            ((BaseQuizPopupWorld) popupGame.getWorld()).reset();

            confirmButton.loopAnimation("normal");
            setGrayscale(false);
        }
    }

    public class ComboEncourage extends JadeStage {
        @Override
        public void onStart() {
            SpineAnimationEntity3 base = new SpineAnimationEntity3(
                    ((BaseChapterQuizAsset) asset).getSpine3("quiz_encourage_base"));
            base.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
            addEntity(base);

            // The banner word and the spoken voice share this random number so text and speech
            // match. A combo count of exactly 5 picks the combo variants, and 5 or more picks
            // quiz_encourage_1 for the character.
            int wordNum = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5});

            if (comboCount == 5) {
                base.setAttachment("word", "word_combo_" + wordNum);
            } else {
                base.setAttachment("word", "word_complete_" + wordNum);
            }

            base.setAnimation("effect");

            SpineAnimationEntity3 ying = new SpineAnimationEntity3(
                    ((BaseChapterQuizAsset) asset).getSpine3(comboCount >= 5 ? "quiz_encourage_1" : "quiz_encourage_3"));
            ying.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
            addEntity(ying);

            ying.setTrackAnimation(1, "idle_1").loop();
            ying.setTrackAnimation(2, "idle_2").loop();
            ying.setTrackAnimation(3, "idle_3").loop();

            createSoundNamed(celebrateVoices.next());
            String wordVoice = comboCount == 5 ? "quiz_combo_" + wordNum : "quiz_complete_" + wordNum;
            String next5Voice = "quiz_next5_" + RandomUtil.pickFrom(new String[]{"1", "2", "3"});
            AudioGroup audioGroup = Audio.voices(new String[]{wordVoice, next5Voice});
            audioGroup.setAnimation(ying);
            audioGroup.setAnimationName("talk");
            // The audio group drives the character's talk animation. When its voices end, it runs
            // the cleanup, which removes both entities one second later and finishes the stage.
            audioGroup.setTask(() -> finishComboDelayed(base, ying));
            audioGroup.startIn(getActionTarget());
        }

        private void finishComboDelayed(SpineAnimationEntity3 sceneBase, SpineAnimationEntity3 ying) {
            delayRun(() -> finishCombo(sceneBase, ying), 1.0f);
        }

        private void finishCombo(SpineAnimationEntity3 sceneBase,SpineAnimationEntity3 ying) {
            removeEntities(sceneBase,ying);
            releaseAsset("quiz_encourage_1");
            finish();
        }

    }

    public class ScoreEncourage extends JadeStage {
        @Override
        public void onStart() {
            // The score counts quiz games marked correct in quizInfo, not questionIndex.
            int scoreNum = (int) quizInfo.getQuizGames().stream().filter(info -> info.isCorrect()).count();

            SpineAnimationEntity3 base = new SpineAnimationEntity3(
                    ((BaseChapterQuizAsset) asset).getSpine3("quiz_encourage_base"));
            base.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
            addEntity(base);

            int wordNum = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4});

            // Bands: 0–3 correct gives the score_0 banner, 4–6 gives 40, 7–9 gives 70, and 10 or
            // more gives 100. The switch below repeats the same bands for the voice so banner and
            // speech agree.
            if (scoreNum <= 3) {
                base.setAttachment("word", "word_score_0_" + wordNum);
            } else if (scoreNum <= 6) {
                base.setAttachment("word", "word_score_40_" + wordNum);
            } else if (scoreNum <= 9) {
                base.setAttachment("word", "word_score_70_" + wordNum);
            } else {
                base.setAttachment("word", "word_score_100_" + wordNum);
            }

            base.setAnimation("effect");

            // Eight or more correct picks quiz_encourage_2; otherwise quiz_encourage_4 is used.
            SpineAnimationEntity3 ying = new SpineAnimationEntity3(
                    ((BaseChapterQuizAsset) asset).getSpine3(scoreNum >= 8 ? "quiz_encourage_2" : "quiz_encourage_4"));
            ying.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
            addEntity(ying);

            // Track 31 picks the digit layout: one animation for zero, another below ten, and a
            // third from ten upward.
            if (scoreNum == 0) {
                ying.setTrackAnimation(31, "score_0");
            } else if (scoreNum < 10) {
                ying.setTrackAnimation(31, "score_10");
            } else {
                ying.setTrackAnimation(31, "score_100");
            }

            ying.isAnimating();

            // The ones digit is always 0, so the shown number is ten times scoreNum. 7 correct
            // fills the slots with 0, 7, 0, reading 70, and 10 correct gives 1, 0, 0, reading 100.
            ying.setAttachment("score_1", "score_" + 0);
            ying.setAttachment("score_10", "score_" + (scoreNum % 10));
            ying.setAttachment("score_100", "score_" + (scoreNum / 10));

            ying.setTrackAnimation(2, "idle_2").loop();
            ying.setTrackAnimation(3, "idle_3").loop();

            createSoundNamed(celebrateVoices.next());
            // Below 6 correct, the intro voice is fixed to quiz_score_60. Otherwise a 0 is
            // appended to the count, so 8 gives quiz_score_80.
            String scoreEncourageVoice = scoreNum < 6 ? "quiz_score_60" : "quiz_score_" + scoreNum + "0";
            String wordVoice;
            switch (scoreNum) {
                case 0:
                case 1:
                case 2:
                case 3:
                    wordVoice = "quiz_score_0_" + wordNum;
                    break;
                case 4:
                case 5:
                case 6:
                    wordVoice = "quiz_score_40_" + wordNum;
                    break;
                case 7:
                case 8:
                case 9:
                    wordVoice = "quiz_score_70_" + wordNum;
                    break;
                default:
                    wordVoice = "quiz_score_100_" + wordNum;
                    break;
            }

            // Plays, in order, the intro animation, the score voice, the transition animation and
            // the word voice. Each animation step chains into its looping idle through setTask.
            ChainedSequenceAction talk = new ChainedSequenceAction();
            talk.addRunnable(() -> playTalkIntro(ying))
                    .append(Audio.voice(scoreEncourageVoice))
                    .addRunnable(() -> playTalkTransition(ying))
                    .append(Audio.voice(wordVoice))
                    .setTask(() -> speakThenFinish(ying));
            talk.startIn(getActionTarget());
        }

        private static void playTalkIntro(SpineAnimationEntity3 ying) {
            ying.setAnimation("yy_talk_1_start").setTask(() -> playIdleTalk(ying));
            ying.setTrackAnimation(11, "yy_bubble_idle").loop();
            ying.setTrackAnimation(12, "ribbon");
            ying.playWithoutTrack("talk").loop();
        }

        private static void playIdleTalk(SpineAnimationEntity3 ying) {
            ying.setAnimation("yy_talk_1_idle").loop();
        }

        private static void playTalkTransition(SpineAnimationEntity3 ying) {
            ying.setAnimation("yy_talk_1_to_talk_2").setTask(() -> playTalkIdle(ying));
        }

        private static void playTalkIdle(SpineAnimationEntity3 ying) {
            ying.setAnimation("yy_talk_2_idle").loop();
        }

        /**
         * Stops the talk animation once both voices have played, then ends the stage one second
         * later.
         */
        private void speakThenFinish(SpineAnimationEntity3 ying) {
            ying.getSpineByName("talk").stopAnimation();
            delayRun(() -> finishEncourage(), 1.0f);
        }

        private void finishEncourage() {
            finish();
        }
    }

    /**
     * Used as ScoreEncourage's completion callback, so the popup resets only after the score
     * stage.
     */
    private static void finishPopup(BaseQuizPopupGame<?,?> popupGame) {
        ((BaseQuizPopupWorld) popupGame.getWorld()).reset();
    }

    /**
     * Ignored during a game transition. With a registered popup, it stops the popup's actions and
     * audio, disables both buttons, reads the answer and records it. The stamp sound plays on
     * every press outside a transition, even with no popup attached.
     */
    private void onConfirmClicked() {
        if (com.obmebex.gdx.plugin.Plugins.gameLauncher.isInTransition()) {
            return;
        }

        if (this.popupGame != null && this.popupGame.isRegistered()) {
            BaseQuizPopupGame<?,?> popupGame = this.popupGame;
            ((BaseQuizPopupWorld) popupGame.getWorld()).stopAction();
            ((BaseQuizPopupWorld) popupGame.getWorld()).stopAllOfClass(Audio.class);
            ((BaseQuizPopupWorld) popupGame.getWorld()).disable();

            confirmButton.disable();
            speakerEntity.disable();
            this.popupGame = null;

            boolean correct = ((BaseQuizPopupWorld) popupGame.getWorld()).isPopupShown();

            // Incremented before recording, so the answered game sits at questionIndex - 1. On the
            // first confirm, 0 becomes 1, game 0 gets the result, and 1 is saved as the current
            // index.
            questionIndex++;
            if (quizInfo != null) {
                LessonInfoV3.QuizGameInfo quizGame = quizInfo.getQuizGames().get(questionIndex - 1);
                quizGame.setCorrect(correct);
                quizInfo.setCurrentQuizGameIndex(questionIndex);

                // Completing the last game marks the quiz module done before the quiz state is
                // saved.
                if (questionIndex == quizInfo.getQuizGames().size()) {
                    AppGlobals.lessonManager.completeModule(lessonId, chapterId, LessonInfoV3.QUIZ);
                }
                AppGlobals.lessonManager.setChapterQuiz(lessonId, chapterId, quizInfo);
            }

            // Both feedback paths end in advanceQuestion; only the combo count handling differs.
            if (correct) {
                comboCount++;
                playRightFeedback(()-> onRightFeedbackEnd(popupGame));
            } else {
                comboCount = 0;
                playWrongFeedback(()-> onWrongFeedbackEnd(popupGame));
            }
        }

        createSoundNamed("stamp");
    }

    private void onRightFeedbackEnd(BaseQuizPopupGame<?,?> popupGame) {
        advanceQuestion(popupGame);
    }

    private void onWrongFeedbackEnd(BaseQuizPopupGame<?,?> popupGame) {
        advanceQuestion(popupGame);
    }

    private void onSpeakerClicked() {
        if (com.obmebex.gdx.plugin.Plugins.gameLauncher.isInTransition()) {
            return;
        }

        // Plays the click sound. Then, only when the current stage is a QuizGameStage holding a
        // popup game, it calls getAudioAction on that popup's world.
        createSoundNamed("quiz_click");

        if (getCurrentStage() instanceof QuizGameStage && ((QuizGameStage) getCurrentStage()).getGame() instanceof BaseQuizPopupGame) {
            BaseQuizPopupGame<?,?> popupGame = (BaseQuizPopupGame<?,?>) ((QuizGameStage) getCurrentStage()).getGame();
            ((BaseQuizPopupWorld) popupGame.getWorld()).getAudioAction();
        }
    }

    /**
     * Shows the popup name and its answers joined by ";" in the debug overlay. This is reached
     * only when DEBUG and showDebugInfo are both set.
     */
    private void updateInfoText() {
        //game + answer
        infoText.setText(popupGame.getGameName() + " [" + StringUtil.join(popupGame.getArguments(), ";") + "]");
        // The layout is refreshed before repositioning so the right-edge anchor uses the new text
        // width.
        infoLayout.refresh();
        infoLayout.setPosition(getOverlay().getWidth() - infoLayout.getWidth(), infoLayout.getHeight() / 2);
    }

    /**
     * Runs on a later frame, posted by attachPopup, and only in debug mode.
     */
    private void onPopupOpened() {
        updateInfoText();
    }

    @Override
    public void dispose() {
        super.dispose();

        // Saves quizInfo once more so the latest answers are stored even if the world is disposed
        // mid-quiz; the game is then marked inactive.
        if (quizInfo != null) {
            AppGlobals.lessonManager.setChapterQuiz(lessonId, chapterId, quizInfo);
        }

        ((BaseChapterQuizGame<?,?>) game).setActive(false);
    }


    /**
     * Marks the answered question's slot as right. questionIndex was already incremented, so slot
     * names are 1-based: the first question lights number1_right. The voice and the confirm
     * animation each set the action's delay to 0.5 s when they end. The task passed in leads to
     * advanceQuestion.
     */
    protected void playRightFeedback(Runnable task) {
        TimedFunctionAction rightFeedbackAction = new TimedFunctionAction() {

            private void onVoiceEnd() {setDelay(0.5f);};

            private void onAnimationEnd() {setDelay(0.5f);};

            @Override
            public void execute() {
                sceneEntity.getBoneSlot("number"+questionIndex+"_right").setAlpha(1.0f);
                createSoundNamed("right_answer_30");

                playEffectNamed(rightVoices.next()).setTask(() -> onVoiceEnd());
                confirmButton.setAnimation("right").setTask(() -> onAnimationEnd());
            }
        };
        rightFeedbackAction.setTask(task);

        rightFeedbackAction.startIn(getActionTarget());
    }

    /**
     * Mirrors playRightFeedback, using the _wrong slot, a sound from the wrong-answer bag and the
     * wrong animation.
     */
    protected void playWrongFeedback(Runnable task) {
        TimedFunctionAction wrongFeedbackAction = new TimedFunctionAction() {
            private void onVoiceEnd() {setDelay(0.5f);};

            private void onAnimationEnd() {setDelay(0.5f);};

            @Override
            public void execute() {
                sceneEntity.getBoneSlot("number"+questionIndex+"_wrong").setAlpha(1.0f);
                createSoundNamed(wrongAnswerVoices.next());

                playEffectNamed(wrongVoices.next()).setTask(() -> onVoiceEnd());
                confirmButton.setAnimation("wrong").setTask(() -> onAnimationEnd());
            }
        };
        wrongFeedbackAction.setTask(task);
        wrongFeedbackAction.startIn(getActionTarget());
    }

    public void launchGame(JadeGame<?,?> game) {
        com.obmebex.gdx.plugin.Plugins.gameLauncher.startNewGame(game, null);
    }

    /**
     * Passing true writes 0.0 to the shader's grayscaleAlpha and enables confirm; passing false
     * writes 1.0 and disables it. advanceQuestion passes false to lock confirm for each new
     * question.
     */
    public void setGrayscale(boolean isGrayscale) {
        if (isGrayscale) {
            grayscaleShader.grayscaleAlpha.writeValue(0.0f);
            confirmButton.enable();
        } else {
            grayscaleShader.grayscaleAlpha.writeValue(1.0f);
            confirmButton.disable();
        }
    }

    /**
     * Must be called for each question's popup, because onConfirmClicked clears the reference
     * after reading it.
     */
    public void attachPopup(BaseQuizPopupGame<?,?> game) {
        popupGame = game;

        if (DebugFlags.DEBUG && ObtenoFlags.showDebugInfo) {
            final BaseChapterQuizWorld<G, A> that = this;
            Gdx.app.postRunnable(() -> that.onPopupOpened());  //gdx app 隔下一个render
        }
    }

    /**
     * Must be called before start, because updateProgressBar and advanceQuestion read the list's
     * size without a null check.
     */
    public void setQuestions(List<SeededArguments> questions) {
        this.questions = questions;
    }
}
