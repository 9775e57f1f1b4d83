/*
 * Lazily creates one shared WScene34Game on first getInstance call and names it with
 * AssetInfo.TYPE, linking it to WScene34World and WScene34Asset through BaseSceneGame's type
 * parameters.
 */
package com.obmebex.ai.obteno.game.w.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene34Game extends BaseSceneGame<WScene34World, WScene34Asset> {

    private static WScene34Game instance;

    public static WScene34Game getInstance() {
        if (instance == null) {
            instance = new WScene34Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
