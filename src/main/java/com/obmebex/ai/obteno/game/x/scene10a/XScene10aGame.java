/*
 * Lazily created single game object for scene 10a. getInstance builds it on the first call and
 * returns that object after that.
 */
package com.obmebex.ai.obteno.game.x.scene10a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene10aGame extends BaseSceneGame<XScene10aWorld, XScene10aAsset> {
    private static XScene10aGame instance;

    public static XScene10aGame getInstance() {
        if(instance == null) {
            instance = new XScene10aGame();
        }

        return instance;
    }

    @Override
    public String getGameName() { return AssetInfo.TYPE; }
}
