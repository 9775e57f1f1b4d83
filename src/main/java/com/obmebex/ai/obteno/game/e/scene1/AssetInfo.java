/*
 * Lists the assets for scene e.scene1: one image and nine spine skeletons, each given by a key, a
 * kind, a file name and two further fields. TYPE is the key that EScene1Game returns as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.e.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "e.scene1";

    public AssetInfo() {
        // EScene1World looks assets up by these keys, e.g. the bg_sky image becomes the bg_sky
        // region of scene_bg.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_sky","IMAGE","bg_sky.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("guard_2","SPINE","guard_2.skel3","600c","400c"),
                new JadeAssetInfo("guard_1","SPINE","guard_1.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_1.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_1.skel3","600c","400c"),
                new JadeAssetInfo("eagle_side","SPINE","eagle_side.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("bubble","SPINE","bubble.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
