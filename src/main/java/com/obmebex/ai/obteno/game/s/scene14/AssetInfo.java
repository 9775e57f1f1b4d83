/*
 * Declares the image and Spine skeleton files the s.scene14 scene loads. SScene14Game reports TYPE
 * from getAssetType, and SScene14World looks entries up by their first-column names.
 */
package com.obmebex.ai.obteno.game.s.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 游戏名字
    public static String TYPE = "s.scene14";

    /**
     * The world copies the bg image into the bg region of scene_bg. Every Spine entry here passes
     * the same width and height strings.
     */
    public AssetInfo() {
        // 添加图片包信息
        data = new JadeAssetInfo[]{
                // 名称，类型，文件名，宽度，高度
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_spaceship", "SPINE", "word_card_spaceship.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
