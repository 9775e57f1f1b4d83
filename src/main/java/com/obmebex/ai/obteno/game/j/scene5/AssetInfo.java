/*
 * Registers scene 5's resources, three images and a set of Spine skeletons, keyed by the names
 * JScene5World passes to getEntity and getTextureRegion. TYPE is the key JScene5Game reports, and
 * it differs from scene 4's "j.scene4".
 */
package com.obmebex.ai.obteno.game.j.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Type key returned by JScene5Game.getAssetType(). Keep it distinct from j.scene4.
     */
    public static String TYPE = "j.scene5";

    public AssetInfo () {
        // Several keys are shared with scene 4's list (bg1, scene_bg, sz_fairy, yy) but point at
        // scene 5 files such as sz_fairy_scene_5.skel3. Each scene therefore keeps its own list.
        // bg1 goes into scene_bg, while bg2 and scene_wb go into story1_bg.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1","IMAGE","bg1.jpg","",""),
                new JadeAssetInfo("bg2","IMAGE","bg2.jpg","",""),
                new JadeAssetInfo("scene_wb","IMAGE","scene_wb.jpg","",""),
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_5.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_5.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sj","SPINE","fairy_sj.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("story1_bg","SPINE","story1_bg.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sj_story","SPINE","fairy_sj_story.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bj_side","SPINE","fairy_bj_side.skel3","600c","400c"),
                new JadeAssetInfo("jellyfish_princess","SPINE","jellyfish_princess.skel3","600c","400c"),
                new JadeAssetInfo("bubble_story","SPINE","bubble_story.skel3","600c","400c"),
                new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
                new JadeAssetInfo("bubble1","SPINE","bubble1.skel3","600c","400c"),
                new JadeAssetInfo("bubble2","SPINE","bubble2.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
