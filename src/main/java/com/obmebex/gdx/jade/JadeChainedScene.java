/*
 * Runs one JadeGame as a stage of a JadeWorld through Plugins.gameLauncher, either as a new game
 * or embedded in a GameEntity. prepare asks the launcher to prepare the game. onStart installs a
 * listener so that any message from the game ends the stage. finish then decides when this scene's
 * game is shown: if the following stage is also a JadeChainedScene, showing waits until that
 * stage's game reports it is registered.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.game.GameEntity;
import com.obmebex.gdx.plugin.Plugins;

import java.util.List;

/**
 * 用于游戏跳转的场景，结束时若下一个场景也是跳转场景，会等待下一个游戏就绪后再显示。
 */
public class JadeChainedScene extends JadeStage {

    protected JadeGame game;
    protected GameEntity entity;

    public JadeChainedScene(JadeGame game) {
        this.game = game;
    }

    @Override
    public void prepare(Runnable onFinish) {
        // prepared is set only when the launcher's callback fires, just before onFinish runs.
        Plugins.gameLauncher.prepareGame(game, () -> {
            prepared = true;
            onFinish.run();
        });
    }

    private void onSceneEvent(JadeGame game, Object message) {
        finish();
    }

    @Override
    public void onStart() {
        // Every message ends the stage; its content is ignored.
        game.setListener((g, m) -> onSceneEvent(g, m));
        startScene();
    }

    private void showScene() {
        if (entity == null) {
            Plugins.gameLauncher.showGame(game);
        } else {
            Plugins.gameLauncher.showGameInEntity(game, entity);
        }
    }

    private void startScene() {
        if (entity == null) {
            Plugins.gameLauncher.startNewGame(game);
        } else {
            Plugins.gameLauncher.addEmbeddedGame(game, entity, true);
        }
    }

    private JadeStage findNextScene() {
        List<JadeStage> scenes = getJadeWorld().getStages();
        // indexOf gives -1 when this stage is not in the list, so in that case the first stage is
        // returned.
        int nextIndex = scenes.indexOf(this) + 1;
        if (nextIndex < scenes.size()) {
            return scenes.get(nextIndex);
        } else {
            return null;
        }
    }

    private static boolean isGameReady(JadeGame game) {
        return game.isRegistered();
    }

    private void proceedToScene() {
        showScene();
    }

    @Override
    public void finish() {
        super.finish();
        JadeStage nextScene = findNextScene();
        if (nextScene instanceof JadeChainedScene) {
            JadeGame nextGame = ((JadeChainedScene) nextScene).getGame();
            // The readiness check goes through isRegistered on the following stage's game, and
            // this scene's own game is shown once it passes.
            JadeScheduler.runWhen(() -> isGameReady(nextGame), () -> proceedToScene());
        } else {
            showScene();
        }
    }

    public JadeGame getGame() {
        return game;
    }

    public JadeChainedScene(JadeGame game, GameEntity entity) {
        this.game = game;
        this.entity = entity;
    }
}
