/*
 * Lists the files scene 43 loads: one background image and Spine skeletons for the scene layers,
 * the characters and an entry keyed audio, each under a key. CScene43World looks up scene_bg, cat
 * and sz_fairy by these keys and pastes bg into scene_bg, so renaming a key here breaks those
 * lookups.
 */
package com.obmebex.ai.obteno.game.c.scene43;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for scene 43. TYPE is the value CScene43Game.getAssetType() returns, which ties the game
 * to this table.
 */
public class AssetInfo extends JadeAssetInfo {
    // 游戏类型
    public static String TYPE = "c.scene43";

    public AssetInfo() {
        super();

        // 添加游戏资源
        JadeAssetInfo[] data = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_43.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_43.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),


                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        // The entries count only once assigned to the inherited data field; the local array on its
        // own is discarded when the constructor returns.
        this.data = data;
    }

}
