/*
 * Hands out one lazily created IntroProfileGame, built on the first getInstance call, and names
 * the game with AssetInfo.TYPE, which is read on every call.
 */
package com.obmebex.ai.obteno.game.intro.profile;

import com.obmebex.ai.obteno.game.base.BaseGame;

public class IntroProfileGame extends BaseGame<IntroProfileWorld, IntroProfileAsset> {

    private static IntroProfileGame instance;

    public static IntroProfileGame getInstance() {
        if (instance == null) {
            instance = new IntroProfileGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
