/*
 * Runs a test chapter quiz from the fixed QuizData.questions list rather than from a lesson
 * document. init copies that list into quizGames and passes it to setQuestions. start then queues
 * a blank stage followed by one stage per entry, each loading the game module named by its type
 * with its arguments and seed.
 */
package com.obmebex.ai.obteno.game.quiz.chapter.test;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizWorld;
import com.obmebex.ai.obteno.game.quiz.game.blank.QuizGameBlankGame;
import com.obmebex.ai.obteno.quiz.entity.QuizGameEntity;
import com.obmebex.ai.obteno.stage.quiz.QuizGameStage;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import app.phrases.QuizData;
import app.phrases.SeededArguments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QuizChapterTestWorld extends BaseChapterQuizWorld<QuizChapterTestGame, QuizChapterTestAsset> {

	/**
	 * Set in init and read by buildStages during start, so init must run before start.
	 */
	private List<SeededArguments> quizGames;

	public QuizChapterTestWorld(QuizChapterTestAsset asset) {
		super(asset);
	}

	private void addGame(JadeGame<?, ?> game, String... arguments) {
		quizGames.add(createGameSpec(game, arguments));
	}

	private QuizGameStage createQuizStage(JadeGame<?, ?> game) {
		QuizGameEntity tutorial = new QuizGameEntity();
		tutorial.setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F);
		addEntity(tutorial);
		return new QuizGameStage(game, tutorial);
	}

	private QuizGameStage createGameStage(SeededArguments question) {
		JadeGame game = JadeGameLauncher.loadGameByModule(AppGlobals.contentResolver, question.type);
		game.setArguments(question.arguments);
		game.setStartTime(question.seed);
		return createQuizStage(game);
	}

	/**
	 * Uses index 0 and the game's own name as the type, so createGameStage can later load that
	 * game again by module name.
	 */
	private SeededArguments createGameSpec(JadeGame<?, ?> game, String... arguments) {
		return new SeededArguments(0, game.getGameName(), arguments);
	}

	private void addGameStage(List stages, SeededArguments question) {
		stages.add(createGameStage(question));
	}

	private void buildStages() {
		List<JadeStage> stages = new ArrayList<JadeStage>();
		stages.add(createQuizStage(QuizGameBlankGame.getInstance()));
		quizGames.stream().forEach((q) -> addGameStage(stages, q));
		startStageList(stages);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	protected void onQuizReady() {

	}

	@Override
	public void init() {
		super.init();

		// Wrapping in an ArrayList gives a list that can grow, since Arrays.asList returns a
		// fixed-size view of the array.
		quizGames = new ArrayList<>(Arrays.asList(QuizData.questions));
		setQuestions(quizGames);
	}

	/**
	 * Resetting leaves the quiz through navigation with a blackout transition, after fading the
	 * screen and audio.
	 */
	@Override
	public void reset() {
		game.exit();
		showPauseButtonDelayed();
		fadeOut(1.0f);
		fadeAllAudio(0, 1);
		TransitionGame transition = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "transition.blackout");
		Plugins.gameLauncher.setTransition(transition);
		Plugins.gameLauncher.goBack();
	}

	@Override
	public void start() {
		super.start();
		buildStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
