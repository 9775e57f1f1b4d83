/*
 * Declares what scene 28 loads: one background image and six Spine skeletons. Each is keyed by
 * name, so UScene28World can fetch them with getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.u.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Asset type key that UScene28Game.getAssetType returns to pick this scene's assets.
     */
    public static String TYPE = "u.scene28";

    public AssetInfo() {
        // Each entry gives name, kind and file, then two more values: 600c and 400c for every
        // Spine entry, and blank for the image.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
            new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
