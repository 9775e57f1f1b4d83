/*
 * Lists the assets this game loads, each with a name, a type of DOCUMENT, IMAGE or SPINE, and a
 * file name; TYPE is the game's identifier string.
 */
package com.obmebex.ai.obteno.game.review.game189;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ReviewGame189Game.getGameName, so changing it changes the name that game
     * reports.
     */
    public static String TYPE = "review.game189";

	{
        // Spine entries point at .skel3 files and mostly carry the pair 600c and 400c, while
        // number_board and select leave both blank; the three images ice_y, ice and panel have no
        // file name, unlike bg1 and bg2.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""),
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_cut", "SPINE", "vfx_cut.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("girl", "SPINE", "girl.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("number_board", "SPINE", "number_board.skel3", "", ""),
                new JadeAssetInfo("select", "SPINE", "select.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("ice_y", "IMAGE", "", "", ""),
                new JadeAssetInfo("ice", "IMAGE", "", "", ""),
                new JadeAssetInfo("panel", "IMAGE", "", "", ""),
        };
    }
}
