/*
 * Lists the scene 13 assets as JadeAssetInfo records: one background image and eight Spine
 * skeletons, under keys that OScene13World looks up by name.
 */
package com.obmebex.ai.obteno.game.o.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by OScene13Game.getAssetType, which ties the game to this table.
     */
    public static String TYPE = "o.scene13";

    public AssetInfo() {
        // Every Spine entry carries the same 600c and 400c values, and the image leaves them
        // empty. Renaming bg, scene, fairy_bo, fairy_so, sz_fairy or yy breaks the lookups in
        // OScene13World.
        this.data = new JadeAssetInfo[] {

                // bg
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // scene
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
