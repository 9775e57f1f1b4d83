/*
 * Lists the game318 resources as JadeAssetInfo records: one JSON document, five images and twelve
 * Spine skeletons. Each record has a key, a type, a file name and two more string fields. The
 * constructor fills the inherited data array, so the records are in place once an instance is
 * built. TYPE holds the name that ReviewGame318Game reports.
 */
package com.obmebex.ai.obteno.game.review.game318;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo
{

    /**
     * ReviewGame318Game.getGameName() returns this field, and it is not final, so reassigning it
     * changes that game's reported type.
     */
    public static String TYPE = "review.game318";

    public AssetInfo()
    {
        // Entries stay in the order listed here. Nine of the twelve SPINE entries pass 600c and
        // 400c in the last two fields. flag, vfx_touch and vfx_add1 pass empty strings there, as
        // the document and image entries do.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("data","DOCUMENT","data.json","","")
                ,new JadeAssetInfo("flag_icon","IMAGE","flag_icon.png","","")
                ,new JadeAssetInfo("scene_1_bg","IMAGE","scene_1_bg.jpg","","")
                ,new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","","")
                ,new JadeAssetInfo("scene_2_door_1","IMAGE","scene_2_door_1.jpg","","")
                ,new JadeAssetInfo("scene_2_door_2","IMAGE","scene_2_door_2.jpg","","")
                ,new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c")
                ,new JadeAssetInfo("cutscene_flags","SPINE","cutscene_flags.skel3","600c","400c")
                ,new JadeAssetInfo("scene_2_fg","SPINE","scene_2_fg.skel3","600c","400c")
                ,new JadeAssetInfo("cutscene_flag","SPINE","cutscene_flag.skel3","600c","400c")
                ,new JadeAssetInfo("cutscene_vfx_add1","SPINE","cutscene_vfx_add1.skel3","600c","400c")
                ,new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c")
                ,new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c")
                ,new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c")
                ,new JadeAssetInfo("flag","SPINE","flag.skel3","","")
                ,new JadeAssetInfo("vfx_touch","SPINE","vfx_touch.skel3","","")
                ,new JadeAssetInfo("vfx_add1","SPINE","vfx_add1.skel3","","")
                ,new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")

        };
    }
}
