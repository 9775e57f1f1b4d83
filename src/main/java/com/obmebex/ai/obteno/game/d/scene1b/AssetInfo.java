/*
 * Lists the scene's nine assets by name and type: one IMAGE and eight SPINE skeletons, built into
 * a table when the class is constructed.
 */
package com.obmebex.ai.obteno.game.d.scene1b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene1bGame.getAssetType returns this field, and it is not final. Reassigning it changes the
     * type reported by the game.
     */
    public static String TYPE = "d.scene1b";

    public AssetInfo() {
        // Fills the inherited data array, where every SPINE entry passes the same two trailing
        // strings and bg passes empty ones. The keys bg, scene_bg and sz_fairy are looked up by
        // name in DScene1bWorld.onPrepare, so renaming any of them here means changing those calls
        // too.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("owner", "SPINE", "owner.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1b.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
