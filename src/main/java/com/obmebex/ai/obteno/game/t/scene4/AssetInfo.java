/*
 * Builds scene 4's asset table in the constructor. It holds two background images and Spine
 * skeletons for the scene, a security figure, the "sz_fairy" and "yy" characters, a second scene
 * layer, a word card and audio.
 */
package com.obmebex.ai.obteno.game.t.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 初始化资源管理
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene4Game.getAssetType() returns this value, so it names the asset table this game uses.
     */
    public static String TYPE = "t.scene4";

    public AssetInfo() {
        // The image entries leave the last two fields empty. Each Spine entry carries the same
        // pair of values used throughout the scene 38 table.
        data = new JadeAssetInfo[]{

            //底图
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

            // 场景
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            // 保安
            new JadeAssetInfo("security", "SPINE", "security.skel3", "600c", "400c"),
            // 数字星
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_teacher", "SPINE", "word_card_teacher.skel3", "600c", "400c"),

            // 音效
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
