/*
 * Declares the asset table for scene b.scene9: each entry pairs a lookup key with a kind, a file
 * name and two more values. BScene9World fetches its entities by these keys.
 */
package com.obmebex.ai.obteno.game.b.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for scene "b.scene9". TYPE is also the value BScene9Game.getGameName returns, so the two
 * stay linked.
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "b.scene9";

    public AssetInfo() {
        // Every entry but bg is a SPINE skeleton, and every key that BScene9World passes to
        // getEntity is one of them. bg is the only IMAGE; the world loads it as a texture region
        // and sets it into the scene skeleton's bg region.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
                new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
                new JadeAssetInfo("line_right", "SPINE", "line_right.skel3",  "600c", "400c"),
                new JadeAssetInfo("line_left", "SPINE", "line_left.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bb", "SPINE", "fairy_bb.skel3",  "600c", "400c"),
                new JadeAssetInfo("fairy_sb", "SPINE", "fairy_sb.skel3",  "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3",  "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3",  "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3",  "600c", "400c"),
        };
    }
}
