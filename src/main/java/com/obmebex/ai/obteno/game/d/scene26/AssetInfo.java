/*
 * Manifest for scene type "d.scene26", listing two JPEG background images and eleven Spine
 * skeletons. Each entry has a key that the scene world looks up with getEntity or
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.d.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene26Game.getAssetType returns this value, which ties the game to this manifest.
     */
    public static String TYPE = "d.scene26";

    public AssetInfo() {
        super();
        // Keys such as "scene_bg", "bg1" and "bg2" must match the lookups in DScene26World's
        // onPrepare. The "sz_fairy" and "yy" keys map to scene-specific skeleton files.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("shine_effect", "SPINE", "shine_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_disguise", "SPINE", "word_card_disguise.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
