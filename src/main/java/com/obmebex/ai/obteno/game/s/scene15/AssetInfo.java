/*
 * Declares scene 15's two background images and its scene and audio Spine skeletons under the
 * s.scene15 type key. SScene15World copies bg1 and bg2 into the scene skeleton's regions.
 */
package com.obmebex.ai.obteno.game.s.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 游戏名字
    public static String TYPE = "s.scene15";

    public AssetInfo() {
        // 添加图片包信息
        data = new JadeAssetInfo[]{
                // 名称，类型，文件名，宽度，高度
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
