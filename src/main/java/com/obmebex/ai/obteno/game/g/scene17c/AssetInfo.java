/*
 * Lists the image and Spine skeleton files of the g.scene17c scene as JadeAssetInfo entries,
 * placed in the inherited data array each time an AssetInfo is constructed. Its TYPE key is what
 * GScene17cGame.getAssetType returns, which ties the game to this list.
 */
package com.obmebex.ai.obteno.game.g.scene17c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Not final, and getAssetType reads it on every call, so the game reports whatever value it
     * holds at that moment.
     */
    static public String TYPE = "g.scene17c";

    {
        // This is an instance initializer, so it runs after the JadeAssetInfo constructor on every
        // new AssetInfo. Each entry gives a key, a kind and a file name: IMAGE for the two jpg
        // files, SPINE for the 17 skel3 files, the audio entry included. The last two strings are
        // empty for images and the same 600c and 400c pair for every Spine entry. The sz_fairy and
        // yy keys differ from their file names.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("monster", "SPINE", "monster.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg_leaves", "SPINE", "scene_fg_leaves.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17_c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17_c.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg_shine", "SPINE", "scene_fg_shine.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("demeter", "SPINE", "demeter.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_garden", "SPINE", "word_card_garden.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
