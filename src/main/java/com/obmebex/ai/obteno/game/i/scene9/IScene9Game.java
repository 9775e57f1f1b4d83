/*
 * Lazily created single instance of the scene 9 game, binding IScene9World and IScene9Asset to
 * BaseSceneGame and naming itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene9Game extends BaseSceneGame<IScene9World, IScene9Asset> {
    private static IScene9Game instance;

    public static IScene9Game getInstance() {
        if (instance == null) {
            instance = new IScene9Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
