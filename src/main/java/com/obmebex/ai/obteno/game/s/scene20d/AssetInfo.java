/*
 * Fills the scene20d asset table with the bg image and six Spine skeletons. The sz_fairy and yy
 * entries load files with scene-specific names.
 */
package com.obmebex.ai.obteno.game.s.scene20d;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 通用信息描述文件 (非代码部分).
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * SScene20dGame returns this string from getAssetType. SScene20dWorld asks for entities named
     * scene_1, sz_fairy and yy, and for the bg texture region, using the keys listed here.
     */
    static public String TYPE = "s.scene20d";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20d.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_20d.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
    }
}
