/*
 * Lists the assets of scene 23 as one JadeAssetInfo array built in the constructor: one IMAGE and
 * seven SPINE skeletons. YScene23World fetches most of them by these keys.
 */
package com.obmebex.ai.obteno.game.y.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * YScene23Game.getAssetType returns this string, which ties the game to this asset list.
     */
    public static String TYPE = "y.scene23";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{

            // 背景图
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            // spine
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
