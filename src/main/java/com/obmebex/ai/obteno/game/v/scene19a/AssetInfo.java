/*
 * Declares the assets for scene19a. These are a background image, Spine skeletons for the scene,
 * characters, cutscene, hint, cartridge, progress and word cards, then four numbered vipers, a
 * venom skeleton and one explode effect per viper. Keys here are what the scene's world code looks
 * entities up by, and the order is kept in the array assigned to data.
 */
package com.obmebex.ai.obteno.game.v.scene19a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * VScene19aGame.getGameName returns this. It differs from scene19's TYPE only by the trailing
     * "a", and both live in classes named AssetInfo in separate packages.
     */
    public static String TYPE = "v.scene19a";

    public AssetInfo() {
        // The vipers and explode effects share an index N, so viper_3 pairs with
        // vfx_viper_3_explode. The cutscene_viper_1 and cutscene_vfx_viper_1_explode entries are
        // skeletons separate from viper_1 and vfx_viper_1_explode. Entries from viper_1 to
        // vfx_viper_4_explode leave the last two fields blank, while the others carry "600c" and
        // "400c".
        JadeAssetInfo[] data = {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_19a.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_viper_1", "SPINE", "cutscene_viper_1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_vfx_viper_1_explode", "SPINE", "cutscene_vfx_viper_1_explode.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cartridge", "SPINE", "cartridge.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_viper", "SPINE", "word_card_viper.skel3", "600c", "400c"),
                
                new JadeAssetInfo("viper_1", "SPINE", "viper_1.skel3", "", ""),
                new JadeAssetInfo("viper_2", "SPINE", "viper_2.skel3", "", ""),
                new JadeAssetInfo("viper_3", "SPINE", "viper_3.skel3", "", ""),
                new JadeAssetInfo("viper_4", "SPINE", "viper_4.skel3", "", ""),
                new JadeAssetInfo("venom", "SPINE", "venom.skel3", "", ""),
                new JadeAssetInfo("vfx_viper_1_explode", "SPINE", "vfx_viper_1_explode.skel3", "", ""),
                new JadeAssetInfo("vfx_viper_2_explode", "SPINE", "vfx_viper_2_explode.skel3", "", ""),
                new JadeAssetInfo("vfx_viper_3_explode", "SPINE", "vfx_viper_3_explode.skel3", "", ""),
                new JadeAssetInfo("vfx_viper_4_explode", "SPINE", "vfx_viper_4_explode.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
        this.data = data;
    }
}
