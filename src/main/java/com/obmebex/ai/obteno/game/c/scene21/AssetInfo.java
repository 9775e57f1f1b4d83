/*
 * Lists the scene 21 image and Spine skeletons under the type string that CScene21Game returns.
 * The entry names are the ones CScene21World looks up.
 */
package com.obmebex.ai.obteno.game.c.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "c.scene21";

    public AssetInfo() {
        super();

        // CScene21World binds the single bg image into two regions of the scene skeleton, bg_1 and
        // bg_2.
        data = new JadeAssetInfo[]{
          new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
          new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
          new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"), 
          new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"), 
          new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"), 
          new JadeAssetInfo("fox_wife", "SPINE", "fox_wife.skel3", "600c", "400c"), 
          new JadeAssetInfo("fox_husband", "SPINE", "fox_husband.skel3", "600c", "400c"), 
          new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"), 
          new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
