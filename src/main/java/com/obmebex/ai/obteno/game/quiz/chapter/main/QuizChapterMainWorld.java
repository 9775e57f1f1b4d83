/*
 * Runs a main chapter quiz as a list of stages handed to startStageList. onPrepare reads the
 * lesson, chapter and stage ids from the game arguments, init loads the questions using those ids,
 * and start queues stages from questionIndex onward, so the calls must come in that order. A fresh
 * quiz builds its questions from the "quiz_data" document and records them as a new quiz info. An
 * already active game instead restores the saved chapter quiz, its right and wrong marks, its
 * combo count and its position.
 */
package com.obmebex.ai.obteno.game.quiz.chapter.main;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizWorld;
import com.obmebex.ai.obteno.game.quiz.game.blank.QuizGameBlankGame;
import com.obmebex.ai.obteno.game.quiz.tutorial.QuizTutorialGame;
import com.obmebex.ai.obteno.quiz.entity.QuizGameEntity;
import com.obmebex.ai.obteno.stage.quiz.QuizGameStage;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import app.config.ScreenConfig;
import app.phrases.SeededArguments;

import java.util.ArrayList;
import java.util.List;

public class QuizChapterMainWorld extends BaseChapterQuizWorld<QuizChapterMainGame, QuizChapterMainAsset> {

	/**
	 * True only for lesson "a", chapter "chapter1"; it makes init launch the tutorial game and
	 * makes a fresh quiz queue the tutorial steps.
	 */
	private boolean tutorialChapter;

	public QuizChapterMainWorld(QuizChapterMainAsset asset) {
		super(asset);
	}

	/**
	 * Each call adds a new QuizGameEntity, placed at half the world width and height, so every
	 * queued stage adds one entity.
	 */
	private QuizGameStage createQuizStage(JadeGame<?, ?> game) {
		QuizGameEntity tutorial = new QuizGameEntity();
		tutorial.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
		addEntity(tutorial);
		return new QuizGameStage(game, tutorial);
	}

	/**
	 * Loads the game module named by the question type, gives it the question arguments and uses
	 * the seed as its start time.
	 */
	private QuizGameStage createGameStage(SeededArguments question) {
		JadeGame game = JadeGameLauncher.loadGameByModule(AppGlobals.contentResolver, question.type);
		game.setArguments(question.arguments);
		game.setStartTime(question.seed);
		return createQuizStage(game);
	}

	private List<JadeStage> createTutorialSteps() {
		List<JadeStage> stages = new ArrayList<>();
		// Hides the speaker, progress bar and confirm button and finishes at once, so the blank
		// and tutorial stages run without them; the last stage shows them again.
		stages.add(new JadeStage() {
			@Override
			public void onStart() {
				speakerEntity.hide();
				progressBar.hide();
				confirmButton.hide();
				finish();
			}
		});
		stages.add(createQuizStage(QuizGameBlankGame.getInstance()));
		stages.add(createQuizStage(QuizTutorialGame.getInstance()));
		stages.add(new JadeStage() {
			@Override
			public void onStart() {
				speakerEntity.show();
				progressBar.show();
				confirmButton.show();
				finish();
			}
		});
		return stages;
	}

	private void queueStages() {
		List<JadeStage> stages = new ArrayList<JadeStage>();

		// Only a fresh quiz in the tutorial chapter gets the tutorial steps; every other case
		// leads with a single blank stage.
		if (!game.getActive()) {
			if (tutorialChapter) {
				stages.addAll(createTutorialSteps());
			} else {
				stages.add(createQuizStage(QuizGameBlankGame.getInstance()));
			}
		} else {
			stages.add(createQuizStage(QuizGameBlankGame.getInstance()));
		}

		for (int i = questionIndex; i < questions.size(); ++i) {
			stages.add(createGameStage(questions.get(i)));

			// Parsed as (fullscreen && skipEncourage) ? false : index == 5, so unless both flags
			// are set, the question whose index is 5 is followed by a ComboEncourage stage and a
			// blank stage.
			boolean displayComboEncourage = ScreenConfig.fullscreen && ObtenoFlags.skipEncourage ? false : questions.get(i).index == 5;
			if (displayComboEncourage) {
				stages.add(new ComboEncourage());
				stages.add(createQuizStage(QuizGameBlankGame.getInstance()));
			}
		}

		startStageList(stages);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		lessonId = game.getArguments()[0];
		chapterId = game.getArguments()[1];
		stageId = game.getArguments()[2];

		String tutorialLesson = "a";
		String tutorialChapter = "chapter1";
		this.tutorialChapter = lessonId.equals(tutorialLesson) && chapterId.equals(tutorialChapter);
	}

	protected void loadQuizData() {
		if (!game.getActive()) {
			DataTable dataTable = new DataTable(asset.getDocument("quiz_data"));
			questions = AppGlobals.quizLoader.loadQuizSlots(dataTable, lessonId, chapterId, stageId);

			quizInfo = new LessonInfoV3.QuizInfo();
			quizInfo.setQuizId(AppGlobals.quizLoader.buildQuizId(lessonId, chapterId));
			List<LessonInfoV3.QuizGameInfo> quizGames = new ArrayList<>();

			for (SeededArguments question : questions) {
				quizGames.add(new LessonInfoV3.QuizGameInfo(question.index, question.type, question.arguments, question.seed, false));
			}
			quizInfo.setQuizGames(quizGames);

			AppGlobals.lessonManager.setChapterQuiz(lessonId, chapterId, null);
		} else {
			quizInfo = AppGlobals.lessonManager.getChapterQuiz(lessonId, chapterId);
			questions = new ArrayList<>();
			for (LessonInfoV3.QuizGameInfo quizGameInfo : quizInfo.getQuizGames()) {
				questions.add(new SeededArguments(quizGameInfo.getIndex(), quizGameInfo.getType(), quizGameInfo.getArguments(), quizGameInfo.getSeed()));
			}
			// Slot names are one-based, so i = 0 sets "number1_right" or "number1_wrong"; a right
			// answer raises comboCount and a wrong one resets it, so right, wrong, right, right
			// ends with 2 if it started at 0.
			for (int i = 0; i < quizInfo.getCurrentQuizGameIndex(); ++i) {
				if (quizInfo.getQuizGames().get(i).isCorrect()) {
					sceneEntity.getBoneSlot("number" + (i + 1) + "_right").setAlpha(1);
					++comboCount;
				} else {
					sceneEntity.getBoneSlot("number" + (i + 1) + "_wrong").setAlpha(1);
					comboCount = 0;
				}
			}
			questionIndex = quizInfo.getCurrentQuizGameIndex();
		}

		// In fullscreen a fourth argument overrides the start position, e.g. "3" starts at the
		// fourth question; a non-numeric value makes parseInt throw.
		if (ScreenConfig.fullscreen && game.getArguments().length == 4) {
			questionIndex = Integer.parseInt(game.getArguments()[3]);
		}
	}

	@Override
	public void init() {
		super.init();

		if (tutorialChapter) {
			launchGame(QuizTutorialGame.getInstance());
		}

		loadQuizData();
	}

	@Override
	public void start() {
		super.start();

		queueStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
