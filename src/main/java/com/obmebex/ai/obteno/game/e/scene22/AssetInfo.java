/*
 * Declares the e.scene22 asset table. It holds one JPEG, which EScene22World places into the
 * background skeleton's bg attachment, and Spine skeletons keyed scene_bg, sz_fairy, yy, tp,
 * scene_fg, bubble and audio. The background and foreground entries sit on either side of the
 * character skeletons.
 */
package com.obmebex.ai.obteno.game.e.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 场景类型 */
    public static String TYPE = "e.scene22";
    
    public AssetInfo() {
        // EScene22World fetches the scene_bg, scene_fg, sz_fairy and yy keys with getEntity, so
        // renaming any of them here breaks that lookup.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // 场景背景
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                // 场景前景
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
