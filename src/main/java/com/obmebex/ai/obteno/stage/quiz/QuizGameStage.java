/*
 * Wraps one quiz game as a manually driven stage. prepare has the launcher load the game and then
 * marks the quiz entity as rendering, and onStart hooks the game's events and embeds the game, or
 * cancels it when there is no entity. Any game event plays the pending action and then calls
 * finish. finish looks at the next stage in the world's stage list. If that stage is another
 * QuizGameStage, its game is prepared and, once ready, a transition game runs between the two
 * games before this quiz is closed; otherwise this quiz is closed at once.
 */
package com.obmebex.ai.obteno.stage.quiz;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;
import com.obmebex.ai.obteno.game.transition.quiz.TransitionQuizGame;
import com.obmebex.ai.obteno.quiz.entity.QuizGameEntity;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.jade.ManualStage;
import com.obmebex.gdx.plugin.Plugins;

import task.Awaitable;

import java.util.List;

import functional.SupplierEx;

/**
 * 测试游戏关卡
 */
public class QuizGameStage extends ManualStage implements
        Awaitable {

    /**
     * Factory for an action played before each game-event follow-up; when it is null, runAction
     * runs the task directly.
     */
    private SupplierEx<Action<?>> pendingAction;
    protected JadeGame<?, ?> game;
    /**
     * When null, showResult cancels the game and closeQuiz disposes it, instead of adding or
     * removing an embedded view.
     */
    protected QuizGameEntity quizEntity;

    public QuizGameStage(JadeGame<?, ?> game) {
        this.game = game;
    }

    public QuizGameStage(JadeGame<?, ?> game, QuizGameEntity quizEntity) {
        this.game = game;
        this.quizEntity = quizEntity;
    }

    public JadeGame<?, ?> getGame() {
        return game;
    }

    public QuizGameEntity getQuizEntity() {
        return quizEntity;
    }

    /**
     * A fresh action is built from the supplier on every call and the task becomes its completion
     * task; it is started in world3 only if it is not already running. Without a supplier a
     * non-null task runs synchronously, before this method returns.
     */
    public void runAction(Runnable task) {
        SupplierEx<Action<?>> action = pendingAction;
        if (action != null) {
            Action<?> instance = action.get();
            instance.setTask(task);
            if (!instance.isRunning()) {
                instance.startIn(this.world3);
            }
        } else {
            if (task != null) {
                task.run();
            }
        }
    }

    public void setPendingAction(SupplierEx<Action<?>> pendingAction) {
        this.pendingAction = pendingAction;
    }

    @Override
    public void finish() {
        super.finish();

        JadeStage next = this.nextStage();
        if (next instanceof QuizGameStage) {
            QuizGameStage nextMatchStage = (QuizGameStage) next;
            JadeGame<?, ?> target = nextMatchStage.getGame();
            QuizGameEntity nextMatchEntity = nextMatchStage.getQuizEntity();
            // The next entity stops rendering while its game loads behind the transition;
            // waitTransitionIdle turns it back on once the transition has played.
            nextMatchEntity.setGameRendering(false);
            Plugins.gameLauncher.prepareGame(target, null);
            // The trigger checks isGameReady, so the transition is started only after the next
            // game reports ready.
            this.world3.createTrigger(() -> QuizGameStage.isGameReady(target), () -> this.transitionToGame(target, nextMatchEntity));
        } else {
            // There is no following quiz stage, either because this is the last stage or because
            // the next one is another type, so this quiz is torn down without a transition.
            this.closeQuiz();
        }
    }

    @Override
    public void prepareAutoPlay() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void prepare(Runnable task) {
        // The rendering flag is set inside the launcher callback, so the entity starts drawing
        // only once loading reports done, just before the caller's task runs.
        Plugins.gameLauncher.prepareGame(this.game, () -> this.runWithFlag(task));
    }

    @Override
    public void onStart() {
        // Every game event, whatever its arguments, is routed to onGameEvent and advances the
        // stage.
        this.game.setListener((e, b) -> this.onGameEvent(e, b));

        // The popup game is given its entity only when both exist; closeQuiz clears it under the
        // same conditions.
        QuizGameEntity quizEntityTemp = quizEntity;
        if (quizEntityTemp != null) {
            JadeGame<?, ?> gameTemp = game;
            if (gameTemp instanceof BaseQuizPopupGame) {
                ((BaseQuizPopupGame) gameTemp).setQuizEntity(quizEntityTemp);
            }
        }

        this.showResult();
    }

    @Override
    public void autoPlay() throws Exception {
        // Polls every 50 ms until the stage has finished. Each pass forwards to the game world's
        // autoPlay if that world is Awaitable; otherwise the loop only waits.
        while (true) {
            if (this.hasFinished()) {
                break;
            } else {
                if (this.game.getWorld() instanceof Awaitable) {
                    ((Awaitable) game.getWorld()).autoPlay();
                }
            }

            Thread.sleep(50);
        }
    }

    private void onGameEvent(JadeGame<?, ?> ignored, Object args) {
        this.runAction(this::advanceStage);
    }

    private void runWithFlag(Runnable task) {
        this.quizEntity.setGameRendering(true);
        task.run();
    }

    private void showResult() {
        if (this.quizEntity == null) {
            // With no entity to host it, the prepared game is cancelled.
            Plugins.gameLauncher.cancelGame(this.game);
        } else {
            Plugins.gameLauncher.addEmbeddedGame(this.game, this.quizEntity, true);
        }
    }

    /**
     * Returns the stage after this one in the world's list. Example: with stages [A, B, C] and
     * this being C, index is 3, which equals size, so null is returned. If this stage is absent,
     * indexOf gives -1 and the first stage is returned.
     */
    private JadeStage nextStage() {
        List<JadeStage> stages = this.getJadeWorld().getStages();
        int index = stages.indexOf(this) + 1;
        return index < stages.size() ? stages.get(index) : null;
    }

    private void advanceStage() {
        this.finish();
    }

    private void exitQuiz() {
        this.closeQuiz();
    }

    /**
     * Mirrors showResult: an unembedded game is disposed, while an embedded one is removed
     * immediately.
     */
    private void closeQuiz() {
        if (this.quizEntity == null) {
            Plugins.gameLauncher.disposeGame(this.game);
        } else {
            Plugins.gameLauncher.removeEmbeddedGameNow(this.game, this.quizEntity);
        }
        QuizGameEntity quizEntityTemp = quizEntity;
        if (quizEntityTemp != null) {
            JadeGame<?, ?> gameTemp = game;
            if (gameTemp instanceof BaseQuizPopupGame) {
                ((BaseQuizPopupGame) gameTemp).setQuizEntity(null);
            }
        }
    }

    private static boolean isGameReady(JadeGame<?, ?> game) {
        return game.isReady();
    }

    private void transitionToGame(JadeGame<?, ?> nextGame, QuizGameEntity nextMatchEntity) {
        // exitQuiz is passed as the final task, so this quiz closes only after the transition game
        // is disposed.
        this.enterTransition(this.game, nextGame, nextMatchEntity, () -> this.exitQuiz());
    }

    private void enterTransition(JadeGame<?, ?> game1, JadeGame<?, ?> game2, QuizGameEntity quizEntity, Runnable task) {
        // The transition game is made active and loaded (its world created) before the
        // asynchronous run.
        TransitionGame transitionGame = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, TransitionQuizGame.getInstance().getGameName());
        Plugins.gameLauncher.setTransition(transitionGame);
        // Once the launcher has prepared the transition, runTransition is submitted to the shared
        // thread executor.
        Plugins.gameLauncher.prepareTransition(() -> Plugins.threadExecutor.submit(() -> this.runTransition(transitionGame, game1, game2, quizEntity, task)));
    }

    private void runTransition(TransitionGame transitionGame, JadeGame<?, ?> game1, JadeGame<?, ?> game2, QuizGameEntity quizEntity, Runnable task) {
        transitionGame.startWorld();
        transitionGame.showWorld();
        // Starts and shows the transition world, then lets it finish its phase between the two
        // games before completeTransition continues.
        transitionGame.finishTransition(game1, game2, () -> this.completeTransition(quizEntity, transitionGame, game1, game2, task));
    }

    private void completeTransition(QuizGameEntity quizEntity, TransitionGame transitionGame, JadeGame<?, ?> game1, JadeGame<?, ?> game2, Runnable task) {
        // Both the current and the next entity stop rendering, and the active game is cleared
        // before the second transition phase starts.
        this.quizEntity.setGameRendering(false);
        quizEntity.setGameRendering(false);
        Plugins.gameLauncher.clearActive();
        transitionGame.startTransition(game1, game2, () -> waitTransitionIdle(quizEntity, transitionGame, task));
    }

    private static void waitTransitionIdle(QuizGameEntity quizEntity, TransitionGame transitionGame, Runnable task) {
        // The next entity renders again once startTransition completes. finishTransition is
        // scheduled for when the transition game is no longer transitioning.
        quizEntity.setGameRendering(true);
        Plugins.gameLauncher.clearActive();
        com.obmebex.gdx.jade.JadeScheduler.runWhen(() -> isTransitionIdle(transitionGame), () -> finishTransition(transitionGame, task));
    }

    private static boolean isTransitionIdle(TransitionGame transitionGame) {
        return !transitionGame.isTransitioning();
    }

    private static void finishTransition(TransitionGame transitionGame, Runnable task) {
        // The transition game is disposed and its launcher slot cleared before the task, so
        // exitQuiz runs with no transition registered.
        Plugins.gameLauncher.disposeGame(transitionGame);
        Plugins.gameLauncher.setTransition(null);
        if (task != null) {
            task.run();
        }
    }
}
