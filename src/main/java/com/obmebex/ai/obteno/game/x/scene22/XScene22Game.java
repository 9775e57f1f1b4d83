/*
 * Lazily created singleton game for this scene, pairing XScene22World with XScene22Asset and
 * reporting AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.x.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene22Game extends BaseSceneGame<XScene22World, XScene22Asset> {

    public static XScene22Game getInstance() {

        if (instance == null) {
            instance = new XScene22Game();
        }

        return instance;
    }

    private static XScene22Game instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
