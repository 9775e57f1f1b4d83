/*
 * Lists the assets for scene 17 under the keys that EScene17World looks up: one IMAGE entry and
 * the rest SPINE skeleton entries, so the world can fetch each asset by name.
 */
package com.obmebex.ai.obteno.game.e.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by EScene17Game.getAssetType, which ties the game to this asset list.
     */
    public static String TYPE = "e.scene17";

    public AssetInfo() {
        super();
        // The "bg" image is not placed on its own. EScene17World.onPrepare pulls it with
        // asset.getTextureRegion("bg") and puts it into the scene_bg skeleton's "bg" region, so
        // renaming either key breaks that lookup.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("elf", "SPINE", "elf.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_elf", "SPINE", "word_card_elf.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
