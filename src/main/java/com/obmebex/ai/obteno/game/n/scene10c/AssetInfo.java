/*
 * Declares the assets loaded for scene 10c: one IMAGE, the sky backdrop, and eight SPINE
 * skeletons. Each is keyed by a short name that NScene10cWorld passes to getEntity or
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.n.scene10c;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Fills the inherited data array. The "sky" image is the texture NScene10cWorld places into
     * the scene skeleton's sky region. The "audio" entry is a skeleton like the others, not a
     * sound file, and NScene10cWorld never looks it up by name.
     */
    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] { 
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10c.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_nail", "SPINE", "word_card_nail.skel3", "600c", "400c"),
                
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                
        };
        // @formatter:on
    }

    /**
     * This scene's type string, returned by NScene10cGame.getAssetType().
     */
    public static String TYPE = "n.scene10c";

}
