/*
 * Lists the resources for scene 25: two images and twelve Spine skeletons, registered under keys
 * that include the ones CScene25World fetches by name.
 */
package com.obmebex.ai.obteno.game.c.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene25Game returns this value from getAssetType to pick this list.
     */
    public static String TYPE = "c.scene25";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg2","IMAGE","bg2.jpg","",""),
                new JadeAssetInfo("sky","IMAGE","sky.jpg","",""),
                new JadeAssetInfo("scene_end","SPINE","scene_end.skel3","600c","400c"),
                new JadeAssetInfo("scene_loop","SPINE","scene_loop.skel3","600c","400c"),
                new JadeAssetInfo("jeep","SPINE","jeep.skel3","600c","400c"),
                new JadeAssetInfo("cat","SPINE","cat.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_25.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_25.skel3","600c","400c"),
                new JadeAssetInfo("fox_husband","SPINE","fox_husband.skel3","600c","400c"),
                new JadeAssetInfo("fox_wife","SPINE","fox_wife.skel3","600c","400c"),
                new JadeAssetInfo("snow","SPINE","snow.skel3","600c","400c"),

                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
                new JadeAssetInfo("bubble1","SPINE","bubble1.skel3","600c","400c"),

                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

}
