/*
 * Declares the resource manifest for the l.scene19 scene. The constructor fills the inherited data
 * array with one JadeAssetInfo entry per resource. Each entry gives a key, a kind (DOCUMENT, IMAGE
 * or SPINE), a file name and two more strings.
 */
package com.obmebex.ai.obteno.game.l.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
    /**
     * LScene19Game.getAssetType returns this value. The field is static but not final, so any
     * reassignment changes what the game reports.
     */
    public static String TYPE = "l.scene19";
    public AssetInfo() {
        // Most SPINE entries carry 600c and 400c in the last two slots, while note, vfx_match and
        // vfx_performance leave them empty. Arguments are positional, so a new entry must keep the
        // same order.
        data =new JadeAssetInfo[]{
            new JadeAssetInfo("mob", "DOCUMENT","mob.json","",""),
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
            new JadeAssetInfo("board_screen_all", "IMAGE", "board_screen_all.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("lamp", "SPINE", "lamp.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("note", "SPINE", "note.skel3", "", ""),
            new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
            new JadeAssetInfo("vfx_performance", "SPINE", "vfx_performance.skel3", "", ""),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
            new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
            new JadeAssetInfo("direction_fairy", "SPINE", "direction_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
