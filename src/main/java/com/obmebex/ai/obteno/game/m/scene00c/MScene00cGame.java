/*
 * Supplies one lazily created shared game instance whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 自然拼读M
 * 墨西哥
 */
public class MScene00cGame extends BaseSceneGame<MScene00cWorld, MScene00cAsset> {

        private static MScene00cGame instance;

        public static MScene00cGame getInstance(){
            // The first call creates the game, and every later call returns that same object.
            if (instance==null){
                instance = new MScene00cGame();
            }
            return instance;
        }

        @Override
        public String getAssetType() {
            return AssetInfo.TYPE;
        }

}
