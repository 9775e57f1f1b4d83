/*
 * Lists the resources for the scene whose type string is TYPE: one IMAGE entry for the background
 * and thirteen SPINE skeletons. The constructor sets all of them into the inherited data array.
 */
package com.obmebex.ai.obteno.game.t.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 游戏场景名称 */
    public static String TYPE = "t.scene37";

    public AssetInfo() {
        // Each first argument is the name TScene37World looks up, such as "bg" through
        // getTextureRegion and "scene_table" through getEntity, so renaming an entry here needs
        // the same change there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_1", "SPINE", "tiger_warrior_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_table", "SPINE", "scene_table.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_chief", "SPINE", "tiger_chief.skel3", "600c", "400c"),
                new JadeAssetInfo("tiger_warrior_2", "SPINE", "tiger_warrior_2.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_37.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_turtle", "SPINE", "word_card_turtle.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
