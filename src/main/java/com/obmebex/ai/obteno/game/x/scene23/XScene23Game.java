/*
 * Gives out one lazily created game instance, typed over XScene23World and XScene23Asset, whose
 * game name is AssetInfo.TYPE, read again on each call.
 */
package com.obmebex.ai.obteno.game.x.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene23Game extends BaseSceneGame<XScene23World, XScene23Asset> {

    private static XScene23Game instance;

    public static XScene23Game getInstance() {
        if (instance == null) {
            instance = new XScene23Game();
        }

        return instance;
    }
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
