/*
 * Second step of GameLoadRunnable: once the new game is prepared, it stops the old game's world
 * and then runs the load callback, which is showPendingGame.
 */
package com.obmebex.gdx.game;

class PrepareDoneRunnable implements Runnable {

    final GameLoadRunnable loader;

    PrepareDoneRunnable(GameLoadRunnable loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // 停止旧游戏
        GameLauncher.stopGame(loader.launcher, loader.oldGame);

        // 启动游戏
        loader.callback.run();
    }
}
