/*
 * Ties SScene22World and SScene22Asset to BaseSceneGame, keeps one instance created on first
 * request, and reports the asset type s.scene22.
 */
package com.obmebex.ai.obteno.game.s.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene22Game extends BaseSceneGame<SScene22World, SScene22Asset> {

    private static SScene22Game instance;

    public static SScene22Game getInstance() {
        if (instance == null) instance = new SScene22Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
