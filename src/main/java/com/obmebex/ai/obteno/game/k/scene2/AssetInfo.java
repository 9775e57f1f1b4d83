/*
 * Lists the assets for type key k.scene2, which KScene2Game reports: the bg_all image and three
 * Spine skeletons, with scene_1 driving the whole scene and vfx_star giving the flag's star
 * effect.
 */
package com.obmebex.ai.obteno.game.k.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.scene2";
    {
        data = new JadeAssetInfo[]{

                // 图片
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

                // 动画
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "600c", "400c"),

        };
    }

}
