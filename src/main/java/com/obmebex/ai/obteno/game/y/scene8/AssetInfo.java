/*
 * Lists the scene's thirteen assets: two IMAGE backgrounds and eleven SPINE skeletons, each keyed
 * by the name YScene8World looks up. The world paints each background into its scene's "bg" region
 * during onPrepare.
 */
package com.obmebex.ai.obteno.game.y.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
   /**
    * YScene8Game.getAssetType returns this value.
    */
   public static String TYPE = "y.scene8";

   public AssetInfo() {
      // Names here must match the getEntity and getTextureRegion calls in YScene8World, such as
      // "scene_2" and "scene_2_bg".
      super.data = new JadeAssetInfo[]{
         new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
         new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
         new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
         new JadeAssetInfo("green", "SPINE", "green.skel3", "600c", "400c"),
         new JadeAssetInfo("pink", "SPINE", "pink.skel3", "600c", "400c"),
         new JadeAssetInfo("yellow", "SPINE", "yellow.skel3", "600c", "400c"),
         new JadeAssetInfo("blue", "SPINE", "blue.skel3", "600c", "400c"),
         new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
         new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
         new JadeAssetInfo("yoga", "SPINE", "yoga.skel3", "600c", "400c"),
         new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
         new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
         new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
      };
   }
}
