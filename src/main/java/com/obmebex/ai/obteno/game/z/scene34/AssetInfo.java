/*
 * Lists the assets loaded for scene type z.scene34: the bg image and six Spine skeletons, each
 * skeleton carrying the same two trailing strings. The constructor fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.z.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene34Game.getAssetType returns this key, which ties the game to these assets.
     */
    public static String TYPE = "z.scene34";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),

                new JadeAssetInfo("word_card_zero", "SPINE", "word_card_zero.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
