/*
 * Fills the inherited data array with the d.family asset table: three IMAGE entries and seven
 * SPINE entries, each keyed by name and pointing at a file.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final, so any code can reassign it at runtime; its value repeats the package
     * path after game.
     */
    public static String TYPE = "d.family";

    public AssetInfo() {
        // Spine entries pass "600c" and "400c" as their last two arguments, except platform, which
        // leaves both empty like the images.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("stage", "IMAGE", "stage.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_platform", "SPINE", "cutscene_platform.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("platform", "SPINE", "platform.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
