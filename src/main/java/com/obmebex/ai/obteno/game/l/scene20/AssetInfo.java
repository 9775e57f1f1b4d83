/*
 * Lists what the l.scene20 scene loads: one background image and thirteen Spine skeletons, each
 * given an id, a kind, a file name and two further fields. LScene20World looks these ids up by
 * name, so renaming one here breaks the matching getEntity, getSpine3 or getTextureRegion call
 * there.
 */
package com.obmebex.ai.obteno.game.l.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene20Game.getAssetType returns this value to name the asset set the game uses.
     */
    public static String TYPE = "l.scene20";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("card","SPINE","card.skel3","",""),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_20.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_20.skel3","600c","400c"),
                new JadeAssetInfo("ladybug","SPINE","ladybug.skel3","600c","400c"),
                new JadeAssetInfo("lamp","SPINE","lamp.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("direction_fairy","SPINE","direction_fairy.skel3","600c","400c"),
                new JadeAssetInfo("tp_in","SPINE","tp_in.skel3","600c","400c"),
                new JadeAssetInfo("tp_out","SPINE","tp_out.skel3","600c","400c"),
                new JadeAssetInfo("bubble","SPINE","bubble.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }
}
