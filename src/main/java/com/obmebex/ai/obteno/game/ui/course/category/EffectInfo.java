/*
 * The sound and music table for the category screen: each row gives a name, a kind, a path, a flag
 * and a string array. It holds a click sound, bgm, a match track for each of category_a through m,
 * tab tracks, to_be_continued and intro_match.
 */
package com.obmebex.ai.obteno.game.ui.course.category;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only touch_down_15 uses an absolute path. The category_*_match rows have an empty path
        // and a false flag, while every other row's flag is true; the matching mp3 files are
        // queued by UiCourseCategoryAsset's extra preload list. The tab rows cover only family,
        // pronunciation and vocabulary.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("touch_down_15", "SOUND", "/audio/effect/touch_down_15.mp3", true, new String[]{"点击单词卡 发音课堂 亲子对战 更多应用 测试中心按钮"}),
                new JadeEffectInfo("bgm", "MUSIC", "bgm.mp3", true, new String[]{""}),
                new JadeEffectInfo("category_a_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_b_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_c_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_d_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_e_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_f_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_g_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_h_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_i_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_j_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_k_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_l_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("category_m_match", "MUSIC", "", false, new String[]{""}),
                new JadeEffectInfo("tab_family", "MUSIC", "", true, new String[]{""}),
                new JadeEffectInfo("tab_pronunciation", "MUSIC", "", true, new String[]{""}),
                new JadeEffectInfo("tab_vocabulary", "MUSIC", "", true, new String[]{""}),
                new JadeEffectInfo("to_be_continued", "MUSIC", "", true, new String[]{""}),
                new JadeEffectInfo("intro_match", "MUSIC", "", true, new String[]{""})
        };
    }
}
