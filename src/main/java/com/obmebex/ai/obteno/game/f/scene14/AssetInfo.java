/*
 * Declares the asset list for this scene by filling the inherited data array in the constructor:
 * one plain image and five Spine skeletons, each under the key the world later uses to fetch it.
 */
package com.obmebex.ai.obteno.game.f.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by FScene14Game.getAssetType, which ties the game to this asset list.
     */
    public static String TYPE = "f.scene14";

    public AssetInfo() {
        // Renaming a key here breaks the matching getEntity or getTextureRegion call in
        // FScene14World.onPrepare.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
