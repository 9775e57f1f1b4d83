/*
 * Lists the assets the g.scene5 scene loads: one background image and five Spine skeletons, each
 * under a key string.
 */
package com.obmebex.ai.obteno.game.g.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * GScene5Game.getAssetType returns this key, so the game and this asset list always name the same
     * scene.
     */
    public static String TYPE = "g.scene5";

    public AssetInfo() {
        // GScene5World looks up scene, scene_fg, sz_fairy and yy by these same keys and reads bg
        // as a texture region, so renaming a key here means changing that lookup too.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
                , new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
                , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c")
                , new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
