/*
 * Lists the skeleton entries for this game and holds its type string, which ReviewGame349Game
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.review.game349;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public and static, and read by ReviewGame349Game.getAssetType, so changing it changes the
     * type that game reports.
     */
    public static String TYPE = "review.game349";

    public AssetInfo() {
        // Fills the inherited data array; the scenes, hint cutscene, cover and audio entries pass
        // "600c" and "400c", while the maps, speaker and block pass empty strings.
        this.data = new JadeAssetInfo[]{new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""), new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""), new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""), new JadeAssetInfo("speaker", "SPINE", "speaker.skel3", "", ""), new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""), new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"), new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
