/*
 * Registers scene 00b's assets under "w.scene00b". These are two background images and six Spine
 * skeletons, including the magic wand that the trace stage drags.
 */
package com.obmebex.ai.obteno.game.w.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源描述文件.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by WScene00bGame.getGameName.
     */
    static public String TYPE = "w.scene00b";

    public AssetInfo() {
        // Each image pairs with one scene skeleton: WScene00bWorld.onPrepare puts scene_1_bg into
        // scene_1 and scene_2_bg into scene_2.
        data = new JadeAssetInfo[] {
            // image
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

            // spine
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
