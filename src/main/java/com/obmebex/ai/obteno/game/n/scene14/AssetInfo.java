/*
 * Declares scene 14's asset table in the same row form as scene 13's. It uses the same keys as
 * scene 13 for rows such as scene, fairy_sn, yy and audio, but under its own TYPE, so each scene
 * keeps its own set. Its yy and sz_fairy rows point at scene-14 files.
 */
package com.obmebex.ai.obteno.game.n.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for n.scene14. NScene14Game.getAssetType() returns this TYPE.
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "n.scene14";

    public AssetInfo() {
        // The four piece rows run from piece_4 down to piece_1. Each SPINE row carries the same
        // "600c" and "400c" pair, and the two IMAGE rows, scene_2_bg and scene_bg, leave those
        // fields empty.
        data = new JadeAssetInfo[] {
                    new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                // 背景
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),


                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),


                new JadeAssetInfo("piece_4", "SPINE", "piece_4.skel3", "600c", "400c"),
                new JadeAssetInfo("piece_3", "SPINE", "piece_3.skel3", "600c", "400c"),
                new JadeAssetInfo("piece_2", "SPINE", "piece_2.skel3", "600c", "400c"),
                new JadeAssetInfo("piece_1", "SPINE", "piece_1.skel3", "600c", "400c"),


                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),

                // 羊羊
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),



                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),


                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
