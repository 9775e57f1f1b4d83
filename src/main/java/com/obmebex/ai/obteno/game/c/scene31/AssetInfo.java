/*
 * Registers scene 31's assets as one table of JadeAssetInfo entries: one image and eight Spine
 * skeletons. Every Spine entry carries the same "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.c.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * CScene31Game.getAssetType returns this key.
     */
    public static String TYPE = "c.scene31";

    public AssetInfo () {
        // The keys here are the names CScene31World passes to getEntity. The "bg" image is not
        // loaded as an entity; the world paints it into the scene skeleton's "bg" region.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("jeep", "SPINE", "jeep.skel3", "600c", "400c"),
                new JadeAssetInfo("fox_husband", "SPINE", "fox_husband.skel3", "600c", "400c"),
                new JadeAssetInfo("fox_wife", "SPINE", "fox_wife.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
