/*
 * Registers scene 32's assets: the "bg" image, which CScene32World paints into the scene skeleton,
 * and five Spine skeletons that share the "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CScene32Game.getAssetType returns this key.
     */
    public static String TYPE = "c.scene32";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
