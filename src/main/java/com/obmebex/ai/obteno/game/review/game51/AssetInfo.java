/*
 * Lists the two Spine scenes, scene_1 and scene_2, that ReviewGame51World fetches by id, and TYPE,
 * which ReviewGame51Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game51;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏内资源配置
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game51";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

        };
    }

}
