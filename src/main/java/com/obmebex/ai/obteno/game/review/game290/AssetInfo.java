/*
 * Lists the visual assets for review game290 by filling the inherited data array. There is one
 * background image, plus Spine skeletons for the scene, cutscenes, spaceship, four maps, point
 * markers and audio.
 */
package com.obmebex.ai.obteno.game.review.game290;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Asset type key that ReviewGame290Game.getAssetType returns, tying the game to this table.
     */
    public static String TYPE = "review.game290";

    public AssetInfo() {
        // Only the background, the four map entries and point leave the last two fields empty;
        // every other skeleton passes "600c" and "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE","bg.jpg","",""),
                new JadeAssetInfo("scene_1", "SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_link", "SPINE", "cutscene_link.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("spaceship", "SPINE", "spaceship.skel3", "600c", "400c"),
                new JadeAssetInfo("map_4", "SPINE","map_4.skel3","",""),
                new JadeAssetInfo("map_3", "SPINE","map_3.skel3","",""),
                new JadeAssetInfo("map_2", "SPINE","map_2.skel3","",""),
                new JadeAssetInfo("map_1", "SPINE","map_1.skel3","",""),
                new JadeAssetInfo("point", "SPINE","point.skel3","",""),
                new JadeAssetInfo("yy", "SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
