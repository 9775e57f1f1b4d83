/*
 * Lists the assets of scene 8 under the key kept in TYPE: one IMAGE entry and nine SPINE entries,
 * each built from a name, a kind, a file name and two more string fields. RScene8World looks up
 * several of these names, namely "bg", "scene", "sz_fairy" and "staff_1" to "staff_3", so renaming
 * an entry here means changing that lookup too.
 */
package com.obmebex.ai.obteno.game.r.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源管理器
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Scene type key returned by RScene8Game.getAssetType(); it is a mutable static, so reassigning it
     * changes what that game reports.
     */
    public static String TYPE = "r.scene8";

    public AssetInfo() {
        super();

        // Assigned after super() returns, so this list is what the inherited data field holds once
        // construction ends.
        data = new JadeAssetInfo[] {
                // image
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("staff_3", "SPINE", "staff_3.skel3", "600c", "400c"),
                new JadeAssetInfo("staff_2", "SPINE", "staff_2.skel3", "600c", "400c"),
                new JadeAssetInfo("staff_1", "SPINE", "staff_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
