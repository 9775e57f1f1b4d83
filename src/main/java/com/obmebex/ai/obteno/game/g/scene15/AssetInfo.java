/*
 * Lists the scene15 assets as JadeAssetInfo rows of key, kind, file and two extra strings, and
 * holds the static scene type string.
 */
package com.obmebex.ai.obteno.game.g.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene15Game.getAssetType() returns this value. It is not final, so assigning it changes what the game
     * reports.
     */
    public static String TYPE = "g.scene15";

    /**
     * Builds thirteen rows: bg is the only IMAGE, and the other twelve are SPINE .skel3 files.
     */
    public AssetInfo() {
        // Only scene, sz_fairy, yy, bubble1 and audio fill the last two strings, each with 600c
        // and 400c. For sz_fairy and yy, the key differs from the file name.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("gardener", "SPINE", "gardener.skel3", "", ""),
                new JadeAssetInfo("seed_bag", "SPINE", "seed_bag.skel3", "", ""),
                new JadeAssetInfo("flower_3", "SPINE", "flower_3.skel3", "", ""),
                new JadeAssetInfo("flower_2", "SPINE", "flower_2.skel3", "", ""),
                new JadeAssetInfo("flower_1", "SPINE", "flower_1.skel3", "", ""),
                new JadeAssetInfo("hole", "SPINE", "hole.skel3", "", ""),
                new JadeAssetInfo("energy", "SPINE", "energy.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
