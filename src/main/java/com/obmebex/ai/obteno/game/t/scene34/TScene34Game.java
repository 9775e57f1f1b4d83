/*
 * Lazily created single game object for scene 34, pairing TScene34World with TScene34Asset.
 */
package com.obmebex.ai.obteno.game.t.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene34Game extends BaseSceneGame<TScene34World, TScene34Asset> {

    private static TScene34Game instance;

    public static TScene34Game getInstance() {
        if (instance == null) {
            instance = new TScene34Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // With no import, AssetInfo resolves to the class in this scene34 package, not to scene
        // 33's.
        return AssetInfo.TYPE;
    }

}
