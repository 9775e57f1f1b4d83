/*
 * Registers the Spine skeleton files for the s.scene00a scene under lookup keys and exposes the
 * scene's asset type string.
 */
package com.obmebex.ai.obteno.game.s.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

@SuppressWarnings({"rawtypes", "serial"})
public class AssetInfo extends JadeAssetInfo {

    // SScene00aGame.getAssetType returns this static; it is not final, so reassigning it changes
    // what the game reports.
    static public String TYPE = "s.scene00a";

    public AssetInfo() {
        super();

        // SScene00aWorld.onPrepare looks up scene_1, sz_fairy and yy by these keys and casts each
        // result to a Spine entity.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("snail", "SPINE", "snail.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
