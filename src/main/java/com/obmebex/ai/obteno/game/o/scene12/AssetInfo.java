/*
 * Registers the scene's loadable assets: one sky image and eight Spine skeletons, keyed by the
 * names that OScene12World looks up with findEntityByName and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.o.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene identifier returned by OScene12Game.getGameName; it is a public static field that is
     * not final, so any code can reassign it.
     */
    public static String TYPE = "o.scene12";

    public AssetInfo() {

        // Each entry gives a key, an asset type, a file name and two further strings; only the
        // "sky" image leaves the last two blank.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_orange", "SPINE", "word_card_orange.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
