/*
 * Supplies one lazily created scene game, typed to YScene8World and YScene8Asset, and reports its
 * asset type from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene8Game extends BaseSceneGame<YScene8World, YScene8Asset> {
   private static YScene8Game instance;

   public static YScene8Game getInstance() {
      if (instance == null) {
         instance = new YScene8Game();
      }

      return instance;
   }

   @Override
   public String getAssetType() {
      return AssetInfo.TYPE;
   }
}
