/*
 * Lists the scene's assets and the key the game reports for them: the constructor fills the
 * inherited data array with one IMAGE entry and ten SPINE entries, each with a name, a kind, a
 * file and two position strings.
 */
package com.obmebex.ai.obteno.game.n.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * NScene26Game.getAssetType() returns this key. It is public and not final, so any assignment changes
     * what getAssetType() reports.
     */
    public static String TYPE = "n.scene26";

    /**
     * Every SPINE entry uses "600c" and "400c" while the image leaves both empty. Two names,
     * sz_fairy and yy, differ from their file stems, and the trailing comma after the last entry
     * adds no element.
     */
    @SuppressWarnings("unused")
    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sailor", "SPINE", "sailor.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_needle", "SPINE", "word_card_needle.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
        // @formatter:on
    }
}
