/*
 * Declares the asset list for this game under the key review.game195: one background image and a
 * set of Spine skeletons. ReviewGame195World looks entries up by their first field, for example
 * "scene", "sz_fairy", "cover" and "bg", so these ids and the world's strings must stay in step.
 */
package com.obmebex.ai.obteno.game.review.game195;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame195Game.getAssetType returns this key.
     */
    public static String TYPE = "review.game195";

    public AssetInfo() {
        super();
        // spawnJellyfish builds the name jellyfish_ plus a number from 1 to 8, so all eight
        // jellyfish entries must stay here. vfx_wrong and vfx_circle are loaded by name for tap
        // feedback.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_circle", "SPINE", "cutscene_vfx_circle.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("jellyfish_8", "SPINE", "jellyfish_8.skel3", "", ""),
                new JadeAssetInfo("jellyfish_7", "SPINE", "jellyfish_7.skel3", "", ""),
                new JadeAssetInfo("jellyfish_6", "SPINE", "jellyfish_6.skel3", "", ""),
                new JadeAssetInfo("jellyfish_5", "SPINE", "jellyfish_5.skel3", "", ""),
                new JadeAssetInfo("jellyfish_4", "SPINE", "jellyfish_4.skel3", "", ""),
                new JadeAssetInfo("jellyfish_3", "SPINE", "jellyfish_3.skel3", "", ""),
                new JadeAssetInfo("jellyfish_2", "SPINE", "jellyfish_2.skel3", "", ""),
                new JadeAssetInfo("jellyfish_1", "SPINE", "jellyfish_1.skel3", "", ""),
                new JadeAssetInfo("vfx_wrong", "SPINE", "vfx_wrong.skel3", "", ""),
                new JadeAssetInfo("vfx_circle", "SPINE", "vfx_circle.skel3", "", ""),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
