/*
 * Declares scene 16's sky image and its Spine skeletons under the s.scene16 type key.
 * SScene16World loads the sky texture into two regions of scene_1 and reaches the fairy and yy
 * skeletons by these names.
 */
package com.obmebex.ai.obteno.game.s.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // 游戏名字
    public static String TYPE = "s.scene16";

    public AssetInfo() {
        // 添加图片包信息
        data = new JadeAssetInfo[]{
                // 名称，类型，文件名，宽度，高度
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
