/*
 * Keeps one lazily created MFamilyGame, built on the first getInstance call and reused after that,
 * and names it by the family AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class MFamilyGame extends BaseFamilyGameGame<MFamilyWorld, MFamilyAsset> {
    private static MFamilyGame instance;
    public static MFamilyGame getInstance() {
        if (instance == null) {
            instance = new MFamilyGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
