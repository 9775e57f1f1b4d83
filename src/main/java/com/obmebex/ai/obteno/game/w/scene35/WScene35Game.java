/*
 * Lazily creates one shared WScene35Game on first getInstance call and names it with
 * AssetInfo.TYPE, linking it to WScene35World and WScene35Asset through BaseSceneGame's type
 * parameters.
 */
package com.obmebex.ai.obteno.game.w.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene35Game extends BaseSceneGame<WScene35World, WScene35Asset> {

    private static WScene35Game instance;

    public static WScene35Game getInstance() {
        if (instance == null) {
            instance = new WScene35Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
