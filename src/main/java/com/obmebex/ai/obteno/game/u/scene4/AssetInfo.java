/*
 * Registers the assets of scene u.scene4 by key: two background images and seven Spine skeletons.
 * UScene4World puts scene_bg into the scene skeleton and scene_1_bg into scene_1, and wraps yy in
 * a YangYangEntity.
 */
package com.obmebex.ai.obteno.game.u.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * Asset-type key returned by UScene4Game.getAssetType.
     */
    public static String TYPE = "u.scene4";
}
