/*
 * Binds the family base game to this package's world and asset types, keeps one lazily created
 * instance, and names itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class JFamilyGame extends BaseFamilyGameGame<JFamilyWorld, JFamilyAsset> {

    private static JFamilyGame instance;

    public static JFamilyGame getInstance() {
        if (instance == null) {
            instance = new JFamilyGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
