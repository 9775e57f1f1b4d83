/*
 * Declares the fixed asset table for the x.scene4 game: one background image and six Spine
 * skeletons. Each entry is keyed by its first field, and XScene4World finds entries by those
 * names.
 */
package com.obmebex.ai.obteno.game.x.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XScene4Game.getGameName returns this value, so it names the game as well as this asset type.
     */
    public static String TYPE = "x.scene4";

    public AssetInfo() {
        // These names must match the lookups in XScene4World: "bg" through getTextureRegion, and
        // "scene", "sz_fairy", "yy" and "word_card_six" through findEntityByName.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("doorman", "SPINE", "doorman.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_six", "SPINE", "word_card_six.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
