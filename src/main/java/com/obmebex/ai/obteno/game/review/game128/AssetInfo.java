/*
 * Lists the images and Spine skeletons that review game 128 loads. The constructor fills the
 * inherited data field with fifteen rows, each a key, a kind, a file and two further strings, and
 * TYPE names the asset type that ReviewGame128Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.review.game128;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Shared with ReviewGame128Game, whose getAssetType returns this value, so both sides use one
     * type string.
     */
    static public String TYPE = "review.game128";

    public AssetInfo() {
        // Every SPINE row except vfx_word passes 600c and 400c as its last two arguments; vfx_word
        // and both IMAGE rows leave them empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("beer_icon", "IMAGE", "beer_icon.png", "", ""),
                new JadeAssetInfo("out", "IMAGE", "out.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_word", "SPINE", "cutscene_vfx_word.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
