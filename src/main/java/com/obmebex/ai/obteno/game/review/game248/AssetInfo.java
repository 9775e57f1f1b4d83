/*
 * Holds the image and Spine asset table for this game and the TYPE key that
 * ReviewGame248Game.getAssetType returns as the game's asset type.
 */
package com.obmebex.ai.obteno.game.review.game248;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
   /**
    * TYPE is static but not final, so assigning it anywhere changes what getAssetType reports.
    */
   public static String TYPE = "review.game248";

   public AssetInfo() {
      // The two IMAGE entries and the paper and fragment Spine entries leave the last two strings
      // empty; every other Spine entry passes 600c and 400c.
      this.data = new JadeAssetInfo[]{
         new JadeAssetInfo("bg_ground", "IMAGE", "bg_ground.jpg", "", ""),
         new JadeAssetInfo("gradient", "IMAGE", "gradient.png", "", ""),
         new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
         new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
         new JadeAssetInfo("cutscene_fragment", "SPINE", "cutscene_fragment.skel3", "600c", "400c"),
         new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
         new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
         new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
         new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
         new JadeAssetInfo("paper", "SPINE", "paper.skel3", "", ""),
         new JadeAssetInfo("fragment", "SPINE", "fragment.skel3", "", ""),
         new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
      };
   }
}
