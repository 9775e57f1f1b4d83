/*
 * Lists the scene 7 assets and defines the TYPE string that LScene7Game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene7Game.getAssetType() returns this value, so changing it changes what that game reports.
     */
    public static String TYPE = "l.scene7";

    /**
     * Loads one IMAGE entry and eleven SPINE entries into the inherited data array. Each entry
     * gives a key, a kind, a file name and two position strings. Every SPINE entry uses the same
     * "600c" and "400c" values, while the background image leaves both empty. Keys need not match
     * file names: "sz_fairy" loads sz_fairy_scene_7.skel3 and "yy" loads yy_scene_7.skel3. Any
     * lookup must therefore use the key, not the file stem.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                /*===================================================
                 *                       SPINE
                 * ================================================== */
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("shell2", "SPINE", "shell2.skel3", "600c", "400c"),
                new JadeAssetInfo("shell1", "SPINE", "shell1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle", "SPINE", "turtle.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"),

                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
