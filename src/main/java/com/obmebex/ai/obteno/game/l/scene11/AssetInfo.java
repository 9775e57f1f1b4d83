/*
 * Builds the asset table for type key l.scene11. It holds one image and eleven Spine skeletons,
 * each given as a key, a kind and a file name, and stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.l.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * LScene11Game.getAssetType returns this key, which ties that game to this table.
     */
    public static String TYPE = "l.scene11";

    public AssetInfo() {
        super();
        // Every Spine entry shares the same two trailing values, while the image entry leaves both
        // empty. LScene11World passes keys such as scene_bg, yy and bubble1 to getEntity, and uses
        // bg as a texture region.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle", "SPINE", "turtle.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sl", "SPINE", "fairy_sl.skel3", "600c", "400c"),
                new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bl", "SPINE", "fairy_bl.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
