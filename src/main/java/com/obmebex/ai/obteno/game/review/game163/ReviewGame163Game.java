/*
 * Holds one lazily created instance of game 163 and reports the asset type given by AssetInfo.
 */
package com.obmebex.ai.obteno.game.review.game163;

import com.obmebex.ai.obteno.game.base.BaseReviewGame;

public class ReviewGame163Game extends BaseReviewGame<ReviewGame163World, ReviewGame163Asset> {

   private static ReviewGame163Game instance;

   public static ReviewGame163Game getInstance() {
       // Creates the instance on the first call and returns that same object on every later call.
       if (instance == null) {
           instance = new ReviewGame163Game();
       }
       return instance;
   }

   @Override
   public String getAssetType() {
       return AssetInfo.TYPE;
   }
}
