/*
 * Declares the assets of scene type "t.scene18": one IMAGE entry and nine SPINE skeleton entries.
 * Each entry is a JadeAssetInfo built from a key, a kind, a file name and two trailing strings.
 * The constructor assigns them to the inherited data array, and TScene18Game reports TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.t.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 游戏配置信息. */
public class AssetInfo extends JadeAssetInfo {

    /** 游戏类型名称 */
    public static String TYPE = "t.scene18";

    /**
     * 游戏配置信息.
     */
    public AssetInfo() {
        // Each key here is a name that TScene18World passes to getEntity or getTextureRegion ("bg"
        // for the image), so a key and its lookup must be renamed together.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }

}
