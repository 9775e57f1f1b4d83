/*
 * Lists the Spine skeletons this review game loads: a background, a foreground and three stage
 * scenes. Each is registered under the name that ReviewGame53World passes to getEntity, and TYPE
 * is also the game name that ReviewGame53Game returns.
 */
package com.obmebex.ai.obteno.game.review.game53;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game53";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                // Spine
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
        };
    }

}
