/*
 * Lists the Spine skeleton assets of the zigzag review game and defines its type key. An instance
 * initializer fills the inherited data array, and ReviewGame354Game.getGameName returns TYPE.
 */
package com.obmebex.ai.obteno.game.review.game354;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    {
        // Entries run in this order: the scene and cutscene map, five per-round maps, the ball,
        // then the shared hint cutscene, cover and audio skeletons. The map and ball entries leave
        // their last two arguments empty.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
                new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
                new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
                new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
                new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
                new JadeAssetInfo("ball", "SPINE", "ball.skel3", "", ""),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

    public static String TYPE = "review.game354";
}
