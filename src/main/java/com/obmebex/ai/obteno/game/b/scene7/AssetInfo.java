/*
 * Lists the assets of scene b.scene7 as JadeAssetInfo entries, one background image and fourteen
 * Spine skeletons, each filed under a short key. Every entry gives a key, a kind and a file name.
 */
package com.obmebex.ai.obteno.game.b.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 配置资源文件名称
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * BScene7Game.getGameName returns this field, so the game's name and this asset type are the
     * same value.
     */
    public static String TYPE = "b.scene7";

    {
        // Runs for each new AssetInfo, after the JadeAssetInfo constructor returns. For sz_fairy
        // and yy the key differs from the file name.
        data = new JadeAssetInfo[]{
                //背景图
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                //spine动画
                new JadeAssetInfo("scene_audience", "SPINE", "scene_audience.skel3", "600c", "400c"),
                new JadeAssetInfo("speaker", "SPINE", "speaker.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bee_2", "SPINE", "bee_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bee_1", "SPINE", "bee_1.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sb", "SPINE", "guard_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_bb", "SPINE", "guard_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sb", "SPINE", "fairy_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bb", "SPINE", "fairy_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("bear", "SPINE", "bear.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("smoke", "SPINE", "smoke.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
