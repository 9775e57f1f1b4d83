/*
 * Declares the assets that cut scene 37 loads. An instance initializer fills the inherited data
 * array with one background image and a set of Spine skeletons. The static TYPE string is what
 * DScene37Game.getAssetType returns, which links this list to that game.
 */
package com.obmebex.ai.obteno.game.d.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源类型(D 牌库 Cut Scene 37)
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "d.scene37";

    {
        // Each entry gives a key, a kind, a file name and two further fields. DScene37World passes
        // these keys to getEntity and getTextureRegion ("scene_bg", "bg", "yy", "word_card_dog"),
        // so renaming a key here breaks those lookups.
        data = new JadeAssetInfo[]{
            // 场景
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            // 组件
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("mirror", "SPINE", "mirror.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),

            new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("bd_fairy", "SPINE", "bd_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),

            new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),

            new JadeAssetInfo("word_card_dog", "SPINE", "word_card_dog.skel3", "600c", "400c"),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
