/*
 * Lists the resources loaded for the l.scene17 scene: the bg image and eight Spine skeletons, each
 * keyed by name. LScene17World binds the bg image into the att_bg region of scene_1 and looks up
 * scene_1, scene_fg, sz_fairy and yy by key.
 */
package com.obmebex.ai.obteno.game.l.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene17Game returns this value from getAssetType.
     */
    public static String TYPE = "l.scene17";

    {
        data= new JadeAssetInfo[] {
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_17.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_17.skel3","600c","400c"),
                new JadeAssetInfo("ladybug","SPINE","ladybug.skel3","600c","400c"),
                new JadeAssetInfo("direction_fairy","SPINE","direction_fairy.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("tp","SPINE","tp.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c") };
    }

}
