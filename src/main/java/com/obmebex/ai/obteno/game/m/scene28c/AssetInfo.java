/*
 * Declares the assets of scene 28c, one image and nine Spine skeletons, each with a name, a kind,
 * a file and two further strings.
 */
package com.obmebex.ai.obteno.game.m.scene28c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene28cGame.getAssetType returns this key.
     */
    public static String TYPE = "m.scene28c";

    public AssetInfo() {
        // The world finds entries by these names, for example getTextureRegion("bg") and
        // getEntity("scene_bg"), so renaming an entry means changing the world code too.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
                , new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c")
                , new JadeAssetInfo("monkeys", "SPINE", "monkeys.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
                , new JadeAssetInfo("monkey_chief", "SPINE", "monkey_chief.skel3", "600c", "400c")
                , new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28c.skel3", "600c", "400c")
                , new JadeAssetInfo("yy", "SPINE", "yy_scene_28c.skel3", "600c", "400c")
                , new JadeAssetInfo("word_card_monkey", "SPINE", "word_card_monkey.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
