/*
 * Game entry for the scene, created lazily as one shared instance on first getInstance call and
 * naming itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene23Game extends BaseSceneGame<SScene23World, SScene23Asset> {

    private static SScene23Game instance;

    public static SScene23Game getInstance() {
        if (instance == null) {
            instance = new SScene23Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
