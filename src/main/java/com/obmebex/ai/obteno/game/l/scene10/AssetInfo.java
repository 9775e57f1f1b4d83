/*
 * Registers the asset table for this scene: one IMAGE entry for the background picture and a list
 * of SPINE skeleton entries, each keyed by the name that LScene10World later passes to getEntity
 * or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.l.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key returned by LScene10Game.getAssetType, which links the game to this table.
     */
    public static String TYPE = "l.scene10";

    public AssetInfo() {
        // Keys here must match the lookups in LScene10World, such as scene_bg, turtle_inside and
        // tp_out. The bg image is not shown as an entity of its own; onPrepare sets it on the
        // att_bg region of scene_bg.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("fish", "SPINE", "fish.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
            new JadeAssetInfo("turtle", "SPINE", "turtle.skel3", "600c", "400c"),
            new JadeAssetInfo("turtle_inside", "SPINE", "turtle_inside.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
            new JadeAssetInfo("white_out", "SPINE", "white_out.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_lake", "SPINE", "word_card_lake.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
