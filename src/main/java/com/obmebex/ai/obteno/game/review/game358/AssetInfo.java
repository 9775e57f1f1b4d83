/*
 * Lists the skeleton assets for game358 by filling the inherited data array in an instance
 * initializer, next to the static TYPE string.
 */
package com.obmebex.ai.obteno.game.review.game358;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame358Game.getGameName() returns this value, so renaming it changes the type the game
     * reports.
     */
    public static String TYPE = "review.game358";

    {
        // The initializer runs after the JadeAssetInfo constructor returns, so it replaces
        // anything that constructor put in data. All 18 entries use type "SPINE" and a file named
        // as the key plus ".skel3", so "cookie" maps to "cookie.skel3". The last two arguments are
        // either "600c", "400c" or both empty, and every entry uses one of those two shapes.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("cookie", "SPINE", "cookie.skel3", "", ""),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "", ""),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "", ""),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "", ""),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_board_cookie", "SPINE", "actor_board_cookie.skel3", "", ""),
                new JadeAssetInfo("actor_board", "SPINE", "actor_board.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_angry", "SPINE", "vfx_angry.skel3", "", ""),
                new JadeAssetInfo("cutscene_star", "SPINE", "cutscene_star.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
