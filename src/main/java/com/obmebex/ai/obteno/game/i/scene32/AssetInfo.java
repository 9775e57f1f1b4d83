/*
 * Lists the assets of the i.scene32 scene: one image and seven Spine skeletons, each keyed by the
 * name that code looks it up with.
 */
package com.obmebex.ai.obteno.game.i.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type string; IScene32Game.getGameName returns it, which ties this asset table to that
     * game.
     */
    public static String TYPE = "i.scene32";

    public AssetInfo () {
        super();
        // IScene32World fetches scene_bg, sz_fairy and yy by key and reads bg as a texture region,
        // so renaming a key here needs the same change there.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                 new JadeAssetInfo("botanist","SPINE","botanist.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bi_side","SPINE","fairy_bi_side.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_32.skel3","600c","400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };


    }

}
