/*
 * Lists scene 10's assets: a background image plus six Spine skeletons. SScene10World looks these
 * up by key, except the audio skeleton.
 */
package com.obmebex.ai.obteno.game.s.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by SScene10Game.getAssetType.
     */
    public static String TYPE = "s.scene10";

    public AssetInfo() {
        // The scene_1 skeleton supplies the control, target and shadow slots the match stage in
        // SScene10World searches for.
        data = new JadeAssetInfo[]{
                // 背景图
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

                // 小精灵
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                // 羊羊
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
