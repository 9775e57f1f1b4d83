/*
 * Registers the asset list for scene30: one image and seven Spine skeletons, each under a key that
 * PScene30World passes to getEntity or getTextureRegion. TYPE is the value PScene30Game returns
 * from getAssetType.
 */
package com.obmebex.ai.obteno.game.p.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
    public static String TYPE = "p.scene30";
    {
        // An instance initializer fills the inherited data array, so every new AssetInfo gets the
        // same entries. scene_bg_bg is the jpg that the world binds into the "bg" region of
        // scene_bg.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg_bg","IMAGE","scene_bg_bg.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bp","SPINE","fairy_bp.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sp","SPINE","fairy_sp.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_30.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_30.skel3","600c","400c"),
                new JadeAssetInfo("snow","SPINE","snow.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),



        };

    }
}
