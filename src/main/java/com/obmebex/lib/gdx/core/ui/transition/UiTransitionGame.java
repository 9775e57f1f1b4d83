/*
 * Exposes the UI transition as one lazily created game whose world plays the effects between two
 * other games. startTransition plays the out half and finishTransition the in half, each handing
 * off to the world, and isTransitioning reports the world's flag.
 */
package com.obmebex.lib.gdx.core.ui.transition;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.util.ArrayUtils;

public class UiTransitionGame extends TransitionGame<UiTransitionWorld, UiTransitionAsset> {

    private static UiTransitionGame instance;

    /**
     * Creates the shared instance on first call and returns that same object afterwards.
     */
    public static UiTransitionGame getInstance() {
        if (instance == null) {
            instance = new UiTransitionGame();
        }
        return instance;
    }

    @Override
    public void setArguments(String... args) {
        // Arguments identical to the current ones are ignored; when they differ and the game is
        // already running, the load state is reset after they are stored.
        if (!ArrayUtils.sameElements(getArguments(), args)) {
            super.setArguments(args);
            if (this.isRunning()) {
                this.resetLoadState();
            }
        }
    }

    @Override
    public String getPackageName() {
        return "core";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public void startTransition(JadeGame from, JadeGame to, Runnable onFinish) {
        world.playOutTransition(from, to, onFinish);
    }

    @Override
    public boolean isTransitioning() {
        // Reports false until the world exists, since the flag lives on the world.
        return world != null && world.isTransitioning();
    }

    @Override
    public void finishTransition(JadeGame from, JadeGame to, Runnable onFinish) {
        world.playInTransition(from, to, onFinish);
    }
}
