/*
 * Lists the files scene 44 loads: two background images, plus Spine skeletons for two scene
 * layers, the cast, a bubble and an audio entry, each under a key. CScene44World looks up scene,
 * scene_2, littleboy, cat, sz_fairy and yy by these keys and pastes bg1 and bg2 into the two scene
 * skeletons. These key names must stay in step with that class.
 */
package com.obmebex.ai.obteno.game.c.scene44;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for scene 44. TYPE is the value CScene44Game.getAssetType() returns.
 */
public class AssetInfo extends JadeAssetInfo {
    // 游戏类型
    public static String TYPE = "c.scene44";

    public AssetInfo() {
        super();

        // 添加游戏资源
        JadeAssetInfo[] data = {
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),


                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("dad", "SPINE", "dad.skel3", "600c", "400c"),
                new JadeAssetInfo("mom", "SPINE", "mom.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_44.skel3", "600c", "400c"),
                new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_44.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),


                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        // The entries take effect only once assigned to the inherited data field.
        this.data = data;
    }

}
