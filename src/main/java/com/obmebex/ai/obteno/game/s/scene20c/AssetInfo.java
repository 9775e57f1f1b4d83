/*
 * Fills the scene20c asset table with one bg image and three Spine skeletons, each keyed by name;
 * SScene20cGame returns TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene20c;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 通用信息描述文件 (非代码部分).
 */
public class AssetInfo extends JadeAssetInfo {

    static public String TYPE = "s.scene20c";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
             new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
    }
}
