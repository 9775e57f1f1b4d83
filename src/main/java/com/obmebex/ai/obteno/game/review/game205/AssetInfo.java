/*
 * Lists the background image and the Spine skeletons this game loads, filling the inherited data
 * array with one JadeAssetInfo per asset.
 */
package com.obmebex.ai.obteno.game.review.game205;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame205Game.getGameName returns this as the game name, so changing it renames the
     * game; it is not final, so any code can reassign it.
     */
    public static String TYPE = "review.game205";

    public AssetInfo() {
        // Each entry is key, kind, file, then two trailing values; every Spine entry except
        // alligator passes the same pair, while bg_all and alligator pass empty strings.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_alligator", "SPINE", "cutscene_alligator.skel3", "600c", "400c"),
                new JadeAssetInfo("alligator", "SPINE", "alligator.skel3", "", ""),
                new JadeAssetInfo("cabinet", "SPINE", "cabinet.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
