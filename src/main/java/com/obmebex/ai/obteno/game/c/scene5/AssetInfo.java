/*
 * Lists the assets for the c.scene5 type: two IMAGE entries and fourteen SPINE entries. Each entry
 * is built from a key, a kind, a file name and two extra strings. In every entry the key matches
 * the file name without its extension.
 */
package com.obmebex.ai.obteno.game.c.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * CScene5Game.getAssetType returns this value.
     */
    public static String TYPE = "c.scene5";

    public AssetInfo() {
        // Nine SPINE entries, from scene_bg through cutscene_hint plus ice and audio, pass 600c
        // and 400c as the two extra strings. The five entries monster_1 through monster_3, dud and
        // bullet pass empty strings there, and so do both images.
        data = new JadeAssetInfo[]{
                //图片
                new JadeAssetInfo("ground_all","IMAGE","ground_all.jpg","",""),
                new JadeAssetInfo("up","IMAGE","up.jpg","",""),

                //spine
                new JadeAssetInfo("scene_bg", "SPINE" , "scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("scene", "SPINE" , "scene.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_monster", "SPINE" , "cutscene_monster.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_bullet", "SPINE" , "cutscene_bullet.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg", "SPINE" , "scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("control", "SPINE" , "control.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE" , "cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("ice", "SPINE" , "ice.skel3","600c","400c"),
                new JadeAssetInfo("monster_1", "SPINE" , "monster_1.skel3","",""),
                new JadeAssetInfo("monster_2", "SPINE" , "monster_2.skel3","",""),
                new JadeAssetInfo("monster_3", "SPINE" , "monster_3.skel3","",""),
                new JadeAssetInfo("dud", "SPINE" , "dud.skel3","",""),
                new JadeAssetInfo("bullet", "SPINE" , "bullet.skel3","",""),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),

        };
    }
}
