/*
 * Registers this scene's assets by key: the "bg" image and eight Spine skeletons, which all share
 * the same "600c" and "400c" arguments.
 */
package com.obmebex.ai.obteno.game.t.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene16Game.getGameName returns this value as the game's name.
     */
    public static String TYPE = "t.scene16";

    public AssetInfo () {

        // The first argument is the lookup key: TScene16World.onPrepare fetches scene, fairy_bt,
        // fairy_st, sz_fairy, yy and word_card_temple, and copies the bg image into the scene
        // skeleton.
        JadeAssetInfo[] JadeAssets = new JadeAssetInfo[] {
                new JadeAssetInfo("bg","IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_temple", "SPINE", "word_card_temple.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

        this.data = JadeAssets;
    }

}
