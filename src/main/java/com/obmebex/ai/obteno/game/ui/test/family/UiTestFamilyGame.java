/*
 * Lazily created single game object for the family test screen, pairing its world and asset types;
 * it reports a fixed package name and takes its game name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.test.family;

import com.obmebex.gdx.jade.JadeGame;

public class UiTestFamilyGame extends JadeGame<UiTestFamilyWorld, UiTestFamilyAsset> {

    private static UiTestFamilyGame instance;

    public static UiTestFamilyGame getInstance() {
        if (instance == null) {
            instance = new UiTestFamilyGame();
        }

        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
