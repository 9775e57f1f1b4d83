/*
 * Lists the assets of scene 25 in one array: two background images and eight Spine skeletons. Each
 * is keyed by the id that the world passes to getEntity or getTextureRegion, such as bg1 and
 * scene_bg.
 */
package com.obmebex.ai.obteno.game.f.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene25Game.getAssetType() returns this type string.
     */
    public static String TYPE = "f.scene25";

    public AssetInfo() {
        super();
        // The two image entries leave their last two fields empty, while every Spine entry carries
        // the same 600c and 400c pair. The yy skeleton is loaded under the short id yy from its
        // yy_scene_25 file.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1","IMAGE","bg1.jpg","",""),
                new JadeAssetInfo("bg2","IMAGE","bg2.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sf","SPINE","fairy_sf.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bf","SPINE","fairy_bf.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_25.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_25.skel3","600c","400c"),
                new JadeAssetInfo("tp_in","SPINE","tp_in.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
