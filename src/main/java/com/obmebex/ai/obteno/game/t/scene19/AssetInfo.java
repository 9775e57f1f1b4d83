/*
 * Declares the assets of scene type "t.scene19": one IMAGE entry, "scene_2_bg", and eighteen SPINE
 * skeleton entries. Every SPINE entry passes the same two trailing strings, "600c" and "400c". The
 * constructor assigns all entries to the inherited data array, and TScene19Game reports TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 游戏配置信息. */
public class AssetInfo extends JadeAssetInfo {

    /** 游戏类型名称 */
    public static String TYPE = "t.scene19";

    /**
     * 游戏配置信息.
     */
    public AssetInfo() {
        // Of these keys, TScene19World names only "scene_2" and "scene_2_bg"; the image becomes
        // the "bg" region of the scene_2 skeleton. The IMAGE entry leaves both trailing strings
        // empty, as the scene 18 background does, while each skeleton entry repeats "600c" and
        // "400c".
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_3", "SPINE", "tiger_warrior_3.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_2", "SPINE", "tiger_warrior_2.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_front_3", "SPINE", "tiger_warrior_front_3.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_front_2", "SPINE", "tiger_warrior_front_2.skel3", "600c", "400c"),
                new JadeAssetInfo("stage", "SPINE", "stage.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest_lock", "SPINE", "turtle_priest_lock.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_chief", "SPINE", "tiger_chief.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_chief_front", "SPINE", "tiger_chief_front.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_1", "SPINE", "tiger_warrior_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_front_1", "SPINE", "tiger_warrior_front_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_back", "SPINE", "turtle_back.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("trans", "SPINE", "trans.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
