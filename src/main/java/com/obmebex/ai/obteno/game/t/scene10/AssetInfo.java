/*
 * Lists the scene's assets: one IMAGE background and seven SPINE skeletons, each skeleton given
 * the same 600c and 400c strings.
 */
package com.obmebex.ai.obteno.game.t.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by TScene10Game.getAssetType; the field is not final, so reassigning it changes the
     * type that game reports.
     */
    public static String TYPE = "t.scene10";

    public AssetInfo() {
        // TScene10World passes these keys to getTextureRegion and getEntity, so renaming one needs
        // the matching change there.
        data = new JadeAssetInfo[] {
            // 背景图
            new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("security", "SPINE", "security.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
