/*
 * Lists the image and Spine resources for game263 as eleven entries in the inherited data array,
 * under the set name held in TYPE. One entry is the IMAGE bg.jpg and the other ten are SPINE
 * .skel3 files.
 */
package com.obmebex.ai.obteno.game.review.game263;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏中的资源集, 继承自JadeAssetInfo.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame263Game.getAssetType() returns this value. The field is static but not final, so
     * reassigning it changes what getAssetType() reports.
     */
    public static String TYPE = "review.game263";

    /**
     * The table is built in the constructor, so each new instance holds its own array.
     */
    public AssetInfo() {
        // Eight entries share the position strings "600c" and "400c". The background, box and
        // vfx_mark leave both position strings empty.
        data = new JadeAssetInfo[]{

                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 场景
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("box", "SPINE", "box.skel3", "", ""),
                new JadeAssetInfo("vfx_mark", "SPINE", "vfx_mark.skel3", "", ""),

                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
