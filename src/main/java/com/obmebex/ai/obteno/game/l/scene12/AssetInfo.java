/*
 * Asset table for type key l.scene12: the bg_all image plus five Spine skeletons, including the
 * same ladybug.skel3 and audio.skel3 files that scene 11 lists.
 */
package com.obmebex.ai.obteno.game.l.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * The key that LScene12Game.getAssetType returns.
     */
    public static String TYPE = "l.scene12";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
