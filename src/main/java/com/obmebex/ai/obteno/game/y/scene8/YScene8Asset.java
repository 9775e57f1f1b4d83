/*
 * Gives the scene its asset holder, passing the game straight to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.y.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene8Asset extends BaseSceneAsset {
   public YScene8Asset(JadeGame<?, ?> game) {
      super(game);
   }
}
