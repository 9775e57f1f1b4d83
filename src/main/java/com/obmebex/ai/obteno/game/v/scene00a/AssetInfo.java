/*
 * Declares the asset list for the v.scene00a scene: one sky image and five Spine skeletons, with
 * the scene split over scene_1 and scene_2.
 */
package com.obmebex.ai.obteno.game.v.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

  /**
   * VScene00aGame.getAssetType returns this string.
   */
  public static String TYPE = "v.scene00a";

  public AssetInfo() {
    data = new JadeAssetInfo[]{
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
    };
  }
}
