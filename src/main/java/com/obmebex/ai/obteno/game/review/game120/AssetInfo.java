/*
 * Declares the Spine skeletons for the asset type key "review.game120", which ReviewGame120Game
 * returns from getAssetType. The six scene entries, which carry two extra strings, are fetched by
 * name through getEntity in the world. "yy", "ghost" and "arrow" leave those strings empty and are
 * built per round through getSpine3.
 */
package com.obmebex.ai.obteno.game.review.game120;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "review.game120";

    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("aim", "SPINE", "aim.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
                new JadeAssetInfo("ghost", "SPINE", "ghost.skel3", "", ""),
                new JadeAssetInfo("arrow", "SPINE", "arrow.skel3", "", ""),
        };
    }
}
