/*
 * Lists the ten Spine assets this review game loads: a scene, three colored blocks and six finish
 * animations. Each is a JadeAssetInfo entry in the inherited data array, and only the scene entry
 * sets its two trailing strings.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame113Game.getGameName returns this string, so it also names the game; because it is
     * not final, reassigning it changes that name.
     */
    public static String TYPE = "review.game113";

    public AssetInfo() {
        data = new JadeAssetInfo[] { // 资源信息
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("block_yellow", "SPINE", "block_yellow.skel3", "", ""),
                new JadeAssetInfo("block_blue", "SPINE", "block_blue.skel3", "", ""),
                new JadeAssetInfo("block_red", "SPINE", "block_red.skel3", "", ""),

                new JadeAssetInfo("finish_6", "SPINE", "finish_6.skel3", "", ""),
                new JadeAssetInfo("finish_5", "SPINE", "finish_5.skel3", "", ""),
                new JadeAssetInfo("finish_4", "SPINE", "finish_4.skel3", "", ""),
                new JadeAssetInfo("finish_3", "SPINE", "finish_3.skel3", "", ""),
                new JadeAssetInfo("finish_2", "SPINE", "finish_2.skel3", "", ""),
                new JadeAssetInfo("finish_1", "SPINE", "finish_1.skel3", "", ""),
        };
    }

}
