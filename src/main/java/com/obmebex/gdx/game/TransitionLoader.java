/*
 * Runs once the transition game is prepared and loaded. It stops the old game's world and starts
 * preparing the new game with no callback, so that preparation proceeds while the transition
 * plays. It then starts and shows the transition game and plays its transition in, whose end
 * TransitionInCallback handles.
 */
package com.obmebex.gdx.game;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.StopWatch;

import app.config.DebugFlags;

class TransitionLoader implements Runnable {

    final GameLauncher launcher;

    final JadeGame oldGame;

    final JadeGame newGame;

    final Runnable callback;

    TransitionLoader(GameLauncher launcher, JadeGame oldGame, JadeGame newGame, Runnable callback) {
        this.launcher = launcher;
        this.oldGame = oldGame;
        this.newGame = newGame;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (DebugFlags.launch) {
            Gdx.app.log("GAME_LAUNCH", "load transition, game:" + GameLauncher.getTransitionGame(launcher).getGameName()
                    + ", interval:" + StopWatch.lap("GAME_LAUNCH"));
        }

        // 停止旧游戏
        GameLauncher.stopGame(launcher, oldGame);

        // 预加载游戏资源
        launcher.prepareGame(newGame, null);

        // 开始过渡动画
        if (DebugFlags.lifeCycle) {
            Gdx.app.log("GAME_LIFE_CYCLE", "[" + GameLauncher.getTransitionGame(launcher).getGameName() + "] start transition in");
        }
        GameLauncher.getTransitionGame( launcher ).startWorld();
        GameLauncher.getTransitionGame( launcher ).showWorld();
        GameLauncher.getTransitionGame( launcher ).finishTransition(oldGame, newGame, new TransitionInCallback( this ));
    }
}
