/*
 * Lists the assets that the k.scene5 type loads: one JPEG image and nine Spine skeletons, each
 * under the key that the scene's world code looks up by name.
 */
package com.obmebex.ai.obteno.game.k.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene5Game.getAssetType returns this key, which ties the game to this list.
     */
    public static String TYPE = "k.scene5";

    public AssetInfo() {
        super();
        // The bg_all image is not shown on its own: KScene5World.onPrepare puts its texture region
        // onto the bg_all attachment of the scene_bg skeleton. The sz_fairy and yy keys load files
        // made for this scene, yet keep the same keys as scene 6's list.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
            new JadeAssetInfo("owner", "SPINE", "owner.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
            new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
