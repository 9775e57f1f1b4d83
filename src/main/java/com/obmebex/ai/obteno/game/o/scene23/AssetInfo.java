/*
 * Lists the assets for the "o.scene23" scene type: one background image and eight Spine skeletons.
 * Each is registered under an id that OScene23World looks up, such as "bg", "scene" or
 * "submarine".
 */
package com.obmebex.ai.obteno.game.o.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public, static and not final. OScene23Game.getAssetType returns this value, so reassigning
     * it changes the type the game reports.
     */
    public static String TYPE = "o.scene23";

    public AssetInfo() {
        // Each row holds an id, a kind, a file name and two more strings. Every SPINE row passes
        // "600c" and "400c" for the last two.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("submarine", "SPINE", "submarine.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("otter", "SPINE", "otter.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
