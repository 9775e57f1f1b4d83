/*
 * Lists the resources for scene 24: one background image and eight Spine skeletons, each under the
 * key that the scene's world code passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.c.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene24Game returns this value from getAssetType to pick this list.
     */
    public static String TYPE = "c.scene24";

    public AssetInfo() {
        // Only the image entry leaves the last two fields empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("fox_husband","SPINE","fox_husband.skel3","600c","400c"),
                new JadeAssetInfo("fox_wife","SPINE","fox_wife.skel3","600c","400c"),
                new JadeAssetInfo("cat","SPINE","cat.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("snow","SPINE","snow.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

}
