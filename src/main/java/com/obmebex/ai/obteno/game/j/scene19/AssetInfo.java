/*
 * Declares the assets scene j.scene19 loads. Each entry pairs a key with a type and a file: two
 * JPG images and seven SPINE skeletons, which also carry two further fields.
 */
package com.obmebex.ai.obteno.game.j.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
  /**
   * JScene19Game.getAssetType returns this value, so changing it changes which asset set the game
   * asks for.
   */
  public static String TYPE = "j.scene19";

  public AssetInfo() {
    // The keys must match SceneConstants: bg and door_scene are looked up as texture regions, and
    // the SPINE keys are the entity names JScene19World fetches with getEntity.
    data = new JadeAssetInfo[]{
        new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
        new JadeAssetInfo("door_scene", "IMAGE", "door_scene.jpg", "", ""),
        new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
        new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
        new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
        new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
        new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
        new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
    };
  }
}
