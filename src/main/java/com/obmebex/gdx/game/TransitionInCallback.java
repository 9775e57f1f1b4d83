/*
 * Runs when the transition game finishes its transition in. It continues to the launcher's
 * callback, showPendingGame, at once if the new game is playable; otherwise it registers a trigger
 * that fires the callback when isPlayable turns true.
 */
package com.obmebex.gdx.game;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.util.StopWatch;

import app.config.DebugFlags;

class TransitionInCallback implements Runnable {

    final TransitionLoader loader;

    TransitionInCallback(TransitionLoader loader) {
        this.loader = loader;
    }

    private static boolean isGameReady(JadeGame newGame) {
        return newGame.isPlayable();
    }

    @Override
    public void run() {
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "finish transition in, game:" + GameLauncher.getTransitionGame(loader.launcher).getGameName()
                    + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        if (loader.newGame.isPlayable()) {
            loader.callback.run();
        } else {
            // This is only reported; the trigger is added even while frozen.
            if (GameLauncher.isFrozen(loader.launcher)) {
                ExceptionHandler.reportException(new AppRuntimeException("Add trigger to frozen game launcher"));
            }

            JadeGame newGame = loader.newGame;
            loader.launcher.createTrigger(() -> isGameReady(newGame), loader.callback);
        }
    }
}
