/*
 * Declares the asset table for the k.family2 game. The constructor fills the inherited data array
 * with entries, each holding a key, a kind (IMAGE or SPINE), a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.k.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源映射表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * KFamily2Game.getAssetType returns this value to identify the table.
     */
    public static String TYPE = "k.family2";

    public AssetInfo () {
      // Both IMAGE entries and the mountain and vfx_word SPINE entries leave the last two fields
      // empty; the other SPINE entries give 600c and 400c.
      data = new JadeAssetInfo[]{
          new JadeAssetInfo("bg_ground_loop", "IMAGE", "bg_ground_loop.jpg", "", ""),
          new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
          new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
          new JadeAssetInfo("cutscene_mountain", "SPINE", "cutscene_mountain.skel3", "600c", "400c"),
          new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
          new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
          new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
          new JadeAssetInfo("mountain", "SPINE", "mountain.skel3", "", ""),
          new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
          new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
          };
    }
}
