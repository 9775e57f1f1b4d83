/*
 * Lists the seven Spine skeletons this scene loads, each under a short key that XScene8World
 * passes to getEntity. Every entry uses the same two trailing size strings.
 */
package com.obmebex.ai.obteno.game.x.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XScene8Game.getGameName returns this value as the scene's name. It is a non-final static, so
     * reassigning it changes that name.
     */
    public static String TYPE = "x.scene8";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
