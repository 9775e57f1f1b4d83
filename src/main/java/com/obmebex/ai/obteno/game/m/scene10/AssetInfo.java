/*
 * Lists scene ten's assets: three IMAGE backgrounds and eleven SPINE entries. MScene10World puts
 * the three images into scene_bg regions under the same names and fetches the SPINE entries by
 * key. A key changed here must therefore change there as well.
 */
package com.obmebex.ai.obteno.game.m.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type key, returned by MScene10Game.getAssetType().
     */
    public static String TYPE = "m.scene10";

    {
        // The instance initializer assigns data after the JadeAssetInfo constructor returns. The
        // two word_card entries and the two bubble entries are the ones the world hides during
        // onPrepare.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("desert_mountains", "IMAGE", "desert_mountains.jpg", "", ""),
                new JadeAssetInfo("forest_bg", "IMAGE", "forest_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("mirror", "SPINE", "mirror.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_mirror", "SPINE", "word_card_mirror.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_mouse", "SPINE", "word_card_mouse.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
