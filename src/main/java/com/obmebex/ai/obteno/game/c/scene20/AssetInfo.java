/*
 * Lists the images and Spine skeletons for scene 20 under the type string that CScene20Game
 * reports from getAssetType. The first string of each entry is the name that CScene20World later
 * passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.c.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene20Game.getAssetType returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "c.scene20";

    public AssetInfo() {
        super();

        // One IMAGE entry comes first, followed by SPINE entries that all share the same two
        // trailing values. CScene20World.onPrepare hides bubble1 and bubble2 again.
        data = new JadeAssetInfo[]{
          new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
          new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
          new JadeAssetInfo("witch_3", "SPINE", "witch_3.skel3", "600c", "400c"), 
          new JadeAssetInfo("witch_2", "SPINE", "witch_2.skel3", "600c", "400c"), 
          new JadeAssetInfo("witch_1", "SPINE", "witch_1.skel3", "600c", "400c"), 
          new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
          new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"), 
          new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"), 
          new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"), 
          new JadeAssetInfo("syrup", "SPINE", "syrup.skel3", "600c", "400c"), 
          new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"), 
          new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"), 
          new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
