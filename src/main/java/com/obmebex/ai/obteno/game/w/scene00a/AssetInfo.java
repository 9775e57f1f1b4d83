/*
 * Registers the assets of the scene keyed by TYPE: one background image and four Spine skeletons,
 * each given an id, a kind, a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.w.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源描述文件.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by WScene00aGame.getGameName; it is a non-final static, so reassigning it changes
     * that name.
     */
    static public String TYPE = "w.scene00a";

    /**
     * Fills the inherited data array; WScene00aWorld looks entries up by their first field, such
     * as "scene" or "bg".
     */
    public AssetInfo() {
        data = new JadeAssetInfo[] {
            // image
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            // spine
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
