/*
 * Lists scene 35's assets: a sky image and seven Spine skeletons. FScene35World fetches scene_bg
 * and sz_fairy by these ids and sets the sky texture region into scene_bg, so the ids here and the
 * lookups there must match.
 */
package com.obmebex.ai.obteno.game.f.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * f.scene35
 */
public class AssetInfo extends JadeAssetInfo {

    public AssetInfo () {
        super();
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky","IMAGE","sky.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bf","SPINE","fairy_bf.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sf","SPINE","fairy_sf.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_35.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_35.skel3","600c","400c"),
                new JadeAssetInfo("gem","SPINE","gem.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

    /**
     * FScene35Game.getAssetType returns this value.
     */
    public static String TYPE = "f.scene35";
}
