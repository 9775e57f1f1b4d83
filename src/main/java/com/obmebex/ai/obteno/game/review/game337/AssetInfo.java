/*
 * Lists SPINE-typed .skel3 assets in the inherited data array and publishes the type string that
 * names this game.
 */
package com.obmebex.ai.obteno.game.review.game337;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by ReviewGame337Game.getGameName, so changing it changes the game's reported name.
     */
    public static String TYPE = "review.game337";

    public AssetInfo() {

        // Only block leaves both trailing fields empty; every other entry repeats the same pair.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

            new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
            new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),

            new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "600c", "400c"),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }

}
