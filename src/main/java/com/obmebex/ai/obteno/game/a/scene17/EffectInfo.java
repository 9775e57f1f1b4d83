/*
 * Lists the scene's sound effects by name, each with a kind, a file path, a flag and a two-string
 * array. AScene17World plays several by name: the two background loops in start, and so_easy,
 * click_right and click_wrong in the letter stage. Only bg_idle_bird_1 and bg_idle_rain carry a
 * file path; the others leave it empty.
 */
package com.obmebex.ai.obteno.game.a.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // First array items such as audio.cutscene_1 or vfx_click_right.effect begin with asset
        // names from AssetInfo, and boulder_glow lists two, separated by a comma.
        // boulder_glow_idle is the only SOUND entry; every other kind is MUSIC.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("boulder_glow", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2", ""}),
                new JadeEffectInfo("boulder_glow_idle", "SOUND", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("boulder_finish", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("click_right", "MUSIC", "", true, new String[]{"vfx_click_right.effect", ""}),
                new JadeEffectInfo("click_wrong", "MUSIC", "", true, new String[]{"", "与click同时播放：点击错误字母"}),
                new JadeEffectInfo("click", "MUSIC", "", true, new String[]{"vfx_click_wrong.effect", ""}),
                new JadeEffectInfo("stone_appear", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("english_words_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("english_words_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("english_words_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("chinese_words_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("chinese_words_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("chinese_words_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cunning", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("find_right", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("so_easy", "MUSIC", "", true, new String[]{"", "a_scene17_4_yangyang 开始放"}),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"", ""})
        };
    }
}
