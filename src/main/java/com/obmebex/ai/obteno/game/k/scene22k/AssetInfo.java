/*
 * Declares the k.scene22k assets: the bg_all background image and six Spine skeletons. The set
 * includes a sparrow, which KScene22kWorld.start sets to its effect animation, and a skeleton
 * listed under Spine Audio.
 */
package com.obmebex.ai.obteno.game.k.scene22k;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源表
 */
public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "k.scene22k";

    public AssetInfo() {
        super();

        // KScene22kWorld passes these keys to getEntity and casts the results to
        // SpineAnimationEntity3, so a key must stay a SPINE entry.
        data = new JadeAssetInfo[] {
                // Texture
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

                // Spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sparrow", "SPINE", "sparrow.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22k.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22k.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),

                // Spine Audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
