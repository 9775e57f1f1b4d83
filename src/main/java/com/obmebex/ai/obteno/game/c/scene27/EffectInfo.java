/*
 * Registers the scene's sound effects by key, and every entry is typed "MUSIC". Entries with a
 * path point at an mp3 under /audio. The others leave the path empty and put an AssetInfo key and
 * a name joined by a dot in the last array's first string, such as "scene.1_match", or a bare name
 * like "cutscene_1".
 */
package com.obmebex.ai.obteno.game.c.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // CScene27World plays three of these entries by key: touch_down_8 on press, wrong_answer_5
        // on a wrong answer and bgm_v1_82 with the first hint. The second array string holds a
        // note in Chinese, and the bgm note refers to voice keys from VoiceInfo.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo( "1_match", "MUSIC", "", true, new String[]{"scene.1_match",""}),
                new JadeEffectInfo( "2_match", "MUSIC", "", true, new String[]{"scene.2_match",""}),
                new JadeEffectInfo( "3_match", "MUSIC", "", true, new String[]{"scene.3_match",""}),
                new JadeEffectInfo( "box_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo( "camera_finish", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo( "codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_camera.cutscene_2",""}),
                new JadeEffectInfo( "select_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo( "touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", true, new String[]{"","点击选择"}),
                new JadeEffectInfo( "card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo( "wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[]{"","错误摇一摇"}),
                new JadeEffectInfo( "bgm_v1_82", "MUSIC", "/audio/bgm/bgm_v1_82.mp3", true, new String[]{"","c_scene27_2_yangyang开始时开始，c_scene27_8_z前结束"}),
                new JadeEffectInfo( "1magiccard_out", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo( "2magiccard_back", "MUSIC", "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo( "cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1",""}),
                new JadeEffectInfo( "cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2",""}),

        };
    }
}
