/*
 * Lists the assets of the tracing scene: two background images and seven skeleton entries, grouped
 * by the two scene views that XScene00dWorld builds in onPrepare.
 */
package com.obmebex.ai.obteno.game.x.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as the game name by XScene00dGame, which ties that game to this table.
     */
    public static String TYPE = "x.scene00d";

    public AssetInfo() {
        super();

        // These keys are what XScene00dWorld passes to getEntity and getTextureRegion; scene_1_bg
        // and scene_2_bg go into the bg slot of scene_1 and scene_2 respectively.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
