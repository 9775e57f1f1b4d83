/*
 * Builds scene 38's asset table in the constructor by filling the inherited data array with Spine
 * skeletons. They cover the scene, the back and front picture layers, the fairies, the "yy"
 * character and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.t.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 初始化资源管理
 *
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene38Game.getAssetType() returns this value, so it names the asset table this game uses.
     */
    public static String TYPE = "t.scene38";

    public AssetInfo() {
        // The first argument of each entry matches the keys TScene38World passes to getEntity,
        // such as "scene", "fairy_bt" and "yy". Every entry here carries the same two trailing
        // values.
        data = new JadeAssetInfo[]{

            // 场景
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            // 图片
            new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
            // 小精灵
            new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
                // 图片盖上
            new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),

            // 声音
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
