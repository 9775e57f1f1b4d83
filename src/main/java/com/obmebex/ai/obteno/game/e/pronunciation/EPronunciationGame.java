/*
 * Single shared game for this lesson that ties the base pronunciation game to this package's world
 * and asset types and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.e.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class EPronunciationGame extends BasePronunciationGame<EPronunciationWorld, EPronunciationAsset> {


    private static EPronunciationGame instance;

    /**
     * The first call creates the game, and every later call returns that same object.
     */
    public static EPronunciationGame getInstance() {
        if (instance == null) {
            instance = new EPronunciationGame();
        }
        return instance;
    }






    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }




}
