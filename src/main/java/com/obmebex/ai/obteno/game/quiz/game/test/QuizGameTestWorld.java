/*
 * Runs a chain of quiz questions that begins at a chosen entry of QuizData.questions. init reads
 * the start index and type from the game arguments, keeps the matching entry and every entry after
 * it, and hands them to setQuestions. start then builds one stage per kept question, preceded by a
 * blank stage, and each stage is backed by a QuizGameEntity centred in the world. Right and wrong
 * feedback play sounds and animate the confirm button. advanceQuestion resets the popup world and
 * re-enables the button half a second later. reset leaves the game through a blackout transition.
 */
package com.obmebex.ai.obteno.game.quiz.game.test;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizWorld;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupWorld;
import com.obmebex.ai.obteno.game.quiz.game.blank.QuizGameBlankGame;
import com.obmebex.ai.obteno.quiz.entity.QuizGameEntity;
import com.obmebex.ai.obteno.stage.quiz.QuizGameStage;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.phrases.QuizData;
import app.phrases.SeededArguments;

/**
 * 游戏场景
 */
public class QuizGameTestWorld extends BaseChapterQuizWorld<QuizGameTestGame, QuizGameTestAsset> {

    /**
     * The tail of QuizData.questions from the matched entry onward; it stays null until init finds
     * a match, and addQuizEntities iterates it.
     */
    private List<SeededArguments> questions2;

    public QuizGameTestWorld(QuizGameTestAsset asset) {
        super(asset);
    }

    /**
     * Places a fresh entity at the world centre, adds it to the world, and pairs it with the given
     * game in a new stage.
     */
    private QuizGameStage createQuizEntity(JadeGame<?, ?> rightGame) {
        QuizGameEntity quizGameEntity = new QuizGameEntity();
        quizGameEntity.setPosition(this.getWorldWidth() / 2f, this.getWorldHeight() / 2f);
		addEntity(quizGameEntity);
        return new QuizGameStage(rightGame, quizGameEntity);
    }

    private QuizGameStage createQuizGame(SeededArguments seededArguments) {
        // Loads the game module named by the entry's type, then gives it that entry's argument
        // array before the stage is built.
        JadeGame rightGame = JadeGameLauncher.loadGameByModule(AppGlobals.contentResolver, seededArguments.type);
        rightGame.setArguments(seededArguments.arguments);
        return createQuizEntity(rightGame);
    }

    /**
     * Runs half a second after advanceQuestion so the confirm button accepts input again.
     */
    private void reloadWorld() {
        confirmButton.enable();
    }

    private void addQuizEntities() {
        List<JadeStage> entities = new ArrayList<>();
        // The blank stage comes first, so the list holds one more stage than there are questions;
        // for example, 3 kept questions give 4 stages.
        entities.add(createQuizEntity(QuizGameBlankGame.getInstance()));
        for (SeededArguments seededArguments : questions2) {
            entities.add(createQuizGame(seededArguments));
        }
        startStageList(entities);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    protected void advanceQuestion(BaseQuizPopupGame<?, ?> rightGame) {
        confirmButton.loopAnimation("normal");
        // The cast requires the popup game's world to be a BaseQuizPopupWorld.
        BaseQuizPopupWorld quizPopupWorld = (BaseQuizPopupWorld) rightGame.getWorld();
        quizPopupWorld.reset();
        delayRun(this::reloadWorld, 0.5f);
    }

    @Override
    protected void playRightFeedback(Runnable task) {
        // execute starts the answer sound, the next right voice and the "right" button animation
        // together; when the voice or the animation completes, each sets a 0.5 s delay, and the
        // task passed in is set on the action.
        TimedFunctionAction timedFunctionAction = new TimedFunctionAction() {
            private void pauseAfterVoice() {
                setDelay(0.5f);
            }

            private void pauseAfterSound() {
                setDelay(0.5f);
            }

            @Override
            public void execute() {
                createSoundNamed("right_answer_30");
                playEffectNamed(rightVoices.next()).setTask(() -> pauseAfterVoice());
                confirmButton.setAnimation("right").setTask(() -> pauseAfterSound());
            }
        };
        timedFunctionAction.setTask(task);
        timedFunctionAction.startIn(getActionTarget());
    }

    @Override
    protected void playWrongFeedback(Runnable task) {
        // Same sequence as the right feedback, but the sound name comes from wrongAnswerVoices and
        // the button plays "wrong".
        TimedFunctionAction timedFunctionAction = new TimedFunctionAction() {
            private void pauseAfterVoice() {
                setDelay(0.5f);
            }

            private void pauseAfterSound() {
                setDelay(0.5f);
            }

            @Override
            public void execute() {
                createSoundNamed(wrongAnswerVoices.next());
                playEffectNamed(wrongVoices.next()).setTask(() -> pauseAfterVoice());
                confirmButton.setAnimation("wrong").setTask(() -> pauseAfterSound());
            }
        };
        timedFunctionAction.setTask(task);
        timedFunctionAction.startIn(getActionTarget());
    }

    @Override
    public void init() {
        super.init();
        String[] arguments = game.getArguments();
        // The first argument must parse as an int and a second argument must exist, otherwise init
        // throws before any question is chosen.
        int index = Integer.parseInt(arguments[0]);
        String type = game.getArguments()[1];

        for (int i = 0; i < QuizData.questions.length; i++) {
            SeededArguments seededArguments = QuizData.questions[i];
            // The loop does not stop at a match, so the last matching entry wins; with matches at
            // 2 and 5 the list runs from 5 to the end.
            if (seededArguments.index == index && seededArguments.type.equals(type)) {
                questions2 = new ArrayList<>(Arrays.asList(QuizData.questions).subList(i, QuizData.questions.length));
            }
        }
        setQuestions(questions2);
    }

    @Override
    public void reset() {
        // Exits the game, fades picture and audio over one second, then goes back through a
        // "transition.blackout" transition.
        game.exit();
        showPauseButtonDelayed();
        fadeOut(1);
        fadeAllAudio(0, 1);
        TransitionGame entity = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "transition.blackout");
        Plugins.gameLauncher.setTransition(entity);
        Plugins.gameLauncher.goBack();
    }

    @Override
    public void start() {
        super.start();
        // Stages are built only after the base start has run.
        addQuizEntities();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
