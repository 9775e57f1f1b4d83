/*
 * Registers game61's assets by key. These are five background images bg_p1 to bg_p5 and a sky
 * image, each with its last two fields empty. There are also six Spine skeletons carrying the same
 * "600c" and "400c" values as game59's skeletons. TYPE is the name ReviewGame61Game reports.
 */
package com.obmebex.ai.obteno.game.review.game61;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game61";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
            // 图片
            new JadeAssetInfo("bg_p1", "IMAGE", "bg_p1.jpg", "", ""),
            new JadeAssetInfo("bg_p2", "IMAGE", "bg_p2.jpg", "", ""),
            new JadeAssetInfo("bg_p3", "IMAGE", "bg_p3.jpg", "", ""),
            new JadeAssetInfo("bg_p4", "IMAGE", "bg_p4.jpg", "", ""),
            new JadeAssetInfo("bg_p5", "IMAGE", "bg_p5.jpg", "", ""),
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

            // spine
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
