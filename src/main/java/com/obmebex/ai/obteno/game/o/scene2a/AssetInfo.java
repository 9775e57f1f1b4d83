/*
 * Lists the loadable assets of the o.scene2a game, one sky image and four Spine skeletons, each
 * keyed by the name the world passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.o.scene2a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Game name that OScene2aGame.getGameName returns.
     */
    public static String TYPE = "o.scene2a";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2a.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
