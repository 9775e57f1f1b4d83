/*
 * Lists the assets that scene 00c loads under its TYPE key: one sky image and six Spine skeletons.
 * NScene00cWorld later fetches them by their first-column key, such as "scene", "snow" or
 * "sz_fairy".
 */
package com.obmebex.ai.obteno.game.n.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * NScene00cGame.getAssetType returns this value to pick this asset table.
     */
    public static String TYPE = "n.scene00c";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", "")
            , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
            , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c")
            , new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c")
            , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
            , new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c")
            , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
