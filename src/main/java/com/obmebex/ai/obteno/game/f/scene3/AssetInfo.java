/*
 * Lists the assets of scene f.scene3: one bg image and five Spine skeletons (.skel3), each with
 * "600c" and "400c" as its last two fields. FScene3World reads them by key ("bg", "scene_1",
 * "sz_fairy", "yy").
 */
package com.obmebex.ai.obteno.game.f.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // 游戏类型
    public static String TYPE = "f.scene3";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[]{

            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            // @formatter:off
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			// @formatter:on
        };
    }

}
