/*
 * Declares the asset table for scene 7: one background image plus a set of Spine skeleton files,
 * each registered under a short key that QScene7World later passes to getEntity or
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.q.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */

public class AssetInfo extends JadeAssetInfo {

    /**
     * Name returned by QScene7Game.getGameName(); the field is not final, so reassigning it
     * changes what every caller reads.
     */
    public static String TYPE = "q.scene7";

    public AssetInfo() {
        super();

        // Keys here must match the strings QScene7World asks for, e.g. "bg" and "yy"; the "audio"
        // entry is a Spine skeleton, not a sound file.
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
