/*
 * Declares the asset list for the "j.scene00a" scene: one plain image and five Spine skeletons,
 * each given by a key, a kind and a file name.
 */
package com.obmebex.ai.obteno.game.j.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene00aGame.getAssetType returns this key, which ties that game to this asset list.
     */
    public static String TYPE = "j.scene00a";

    public AssetInfo() {
        data = new JadeAssetInfo[] { new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                                     new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                                     new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
                                     new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                                     new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                                     new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
    }
}
