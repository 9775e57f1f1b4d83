/*
 * Declares the assets for the k.scene22j scene: one background image and eight Spine skeletons,
 * one of them listed under Spine Audio. KScene22jWorld looks these up by the first string of each
 * entry.
 */
package com.obmebex.ai.obteno.game.k.scene22j;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源表
 */
public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "k.scene22j";

    public AssetInfo() {
        super();

        // The first string is the lookup key. For example, KScene22jWorld fetches "scene_1",
        // "sz_fairy", "yy" and "painter3" with getEntity and "bg_all" with getTextureRegion, so
        // renaming a key here breaks those lookups and casts.
        data = new JadeAssetInfo[] {
                // Texture
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

                // Spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("painter3", "SPINE", "painter3.skel3", "600c", "400c"),
                new JadeAssetInfo("painter1", "SPINE", "painter1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22j.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22j.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                
                // Spine Audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
