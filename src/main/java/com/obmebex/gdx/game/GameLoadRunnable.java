/*
 * Runnable handed to the old world's runTransition when no transition game exists. When run, it
 * prepares the new game, and PrepareDoneRunnable then stops the old game and runs the launcher's
 * load callback.
 */
package com.obmebex.gdx.game;

import com.obmebex.gdx.jade.JadeGame;

class GameLoadRunnable implements Runnable {

    final GameLauncher launcher;

    final JadeGame newGame;

    final JadeGame oldGame;

    final Runnable callback;

    GameLoadRunnable(GameLauncher launcher, JadeGame newGame, JadeGame oldGame, Runnable callback) {
        this.launcher = launcher;
        this.newGame = newGame;
        this.oldGame = oldGame;
        this.callback = callback;
    }

    @Override
    public void run() {
        // If the new game is already playable, prepareGame runs the next step at once.
        launcher.prepareGame(newGame, new PrepareDoneRunnable( this ));
    }
}
