/*
 * Keeps one game object for scene t.scene28a, made on the first getInstance call and returned
 * after that. Its asset type is t.scene28a.
 */
package com.obmebex.ai.obteno.game.t.scene28a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene28aGame extends BaseSceneGame<TScene28aWorld, TScene28aAsset> {

    private static TScene28aGame instance;

    public static TScene28aGame getInstance() {
        if (instance == null) {
            instance = new TScene28aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
