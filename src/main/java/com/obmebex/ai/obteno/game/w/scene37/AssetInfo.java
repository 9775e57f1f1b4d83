/*
 * Lists the assets for scene "w.scene37": three images and otherwise Spine skeletons for scene
 * layers, characters, cutscenes, word cards, and the ball, wood, vfx, wand and firework items.
 * Keys such as "sz_fairy" and "yy" are the same as in scene36 but point at sz_fairy_scene_37.skel3
 * and yy_scene_37.skel3. A lookup by key therefore needs no scene number.
 */
package com.obmebex.ai.obteno.game.w.scene37;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Shares its simple name with scene36's AssetInfo, and only the package tells them apart. An
 * unqualified reference resolves to the class in the caller's own package, as WScene36Game's use
 * of AssetInfo.TYPE shows.
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Scene name string in the same "w.sceneNN" form as scene36's TYPE.
     */
    public static String TYPE = "w.scene37";

    public AssetInfo() {
        // The scene-level skeletons end with "600c","400c", as every skeleton in scene36 does. The
        // entries from "ball" through "firework_1" end with two empty strings, and "audio" goes
        // back to "600c","400c".
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_3_bg","IMAGE","scene_3_bg.jpg","",""),
			new JadeAssetInfo("scene_1_map","IMAGE","scene_1_map.jpg","",""),
			new JadeAssetInfo("scene_bg","IMAGE","scene_bg.jpg","",""),
			new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
			new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_37.skel3","600c","400c"),
			new JadeAssetInfo("yy","SPINE","yy_scene_37.skel3","600c","400c"),
			new JadeAssetInfo("witch","SPINE","witch.skel3","600c","400c"),
			new JadeAssetInfo("bird","SPINE","bird.skel3","600c","400c"),
			new JadeAssetInfo("bird_effect","SPINE","bird_effect.skel3","600c","400c"),
			new JadeAssetInfo("fairy_sw","SPINE","fairy_sw.skel3","600c","400c"),
			new JadeAssetInfo("fairy_bw","SPINE","fairy_bw.skel3","600c","400c"),
			new JadeAssetInfo("actor_4","SPINE","actor_4.skel3","600c","400c"),
			new JadeAssetInfo("actor_2","SPINE","actor_2.skel3","600c","400c"),
			new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_scene_1","SPINE","cutscene_scene_1.skel3","600c","400c"),
			new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
			new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
			new JadeAssetInfo("control","SPINE","control.skel3","600c","400c"),
			new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
			new JadeAssetInfo("scene_3","SPINE","scene_3.skel3","600c","400c"),
			new JadeAssetInfo("word_card_witch","SPINE","word_card_witch.skel3","600c","400c"),
			new JadeAssetInfo("word_card_whale","SPINE","word_card_whale.skel3","600c","400c"),
			new JadeAssetInfo("word_card_wing","SPINE","word_card_wing.skel3","600c","400c"),
			new JadeAssetInfo("cover","SPINE","cover.skel3","600c","400c"),
			new JadeAssetInfo("ball","SPINE","ball.skel3","",""),
			new JadeAssetInfo("wood_3","SPINE","wood_3.skel3","",""),
			new JadeAssetInfo("wood_2","SPINE","wood_2.skel3","",""),
			new JadeAssetInfo("wood_1","SPINE","wood_1.skel3","",""),
			new JadeAssetInfo("vfx_wrong","SPINE","vfx_wrong.skel3","",""),
			new JadeAssetInfo("vfx_right","SPINE","vfx_right.skel3","",""),
			new JadeAssetInfo("vfx_steam","SPINE","vfx_steam.skel3","",""),
			new JadeAssetInfo("wand_target","SPINE","wand_target.skel3","",""),
			new JadeAssetInfo("wand_point","SPINE","wand_point.skel3","",""),
			new JadeAssetInfo("firework_5","SPINE","firework_5.skel3","",""),
			new JadeAssetInfo("firework_4","SPINE","firework_4.skel3","",""),
			new JadeAssetInfo("firework_3","SPINE","firework_3.skel3","",""),
			new JadeAssetInfo("firework_2","SPINE","firework_2.skel3","",""),
			new JadeAssetInfo("firework_1","SPINE","firework_1.skel3","",""),
			new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
