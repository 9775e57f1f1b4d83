/*
 * Voice table for this game: the constructor fills the inherited data array with thirty-four
 * spoken-line entries. Each entry gives an id, a parameter string, the spoken text, an empty
 * string, a category and a four-string array. The lines fall into eight instructions, eighteen
 * feedback lines and eight word lines.
 */
package com.obmebex.ai.obteno.game.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * a_family_7_z is the only entry with a non-empty parameter string, p1[word], and its text ends in
 * a run of underscores. It is also the only entry whose category is game, while the other seven
 * instructions leave the category empty.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * In the four-string arrays, the first slot is "1" only for the seven instructions before
     * a_family_7_z. The third slot is adam for every id ending in _yangyang, joy for every id
     * ending in _z, and 合音 for every feedback line.
     */
    public VoiceInfo() {
        // Feedback ids are wrapped in angle brackets and use category response. Eight of them
        // repeat the game's words, and ten hold praise words under the right_ prefix. The eight
        // words are a, alligator, Africa, angry, ant, apple, arrow and axe. Each appears twice:
        // once as a feedback id, which is <a> for the first word and <word_en> for the rest, and
        // once as a word-category id of the form a_family_<word>_z. The spoken text of each pair
        // matches exactly, including the capital A in Africa.
        data = new JadeVoiceInfo[] {
                // 指令语音
                new JadeVoiceInfo("a_family_1_yangyang", "", "和爸爸妈妈一起来玩个开宝箱的对战游戏吧。Let's play a battle game with mom and dad.", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family_2_yangyang", "", "你马上就会听到一个，打开宝箱的密码。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family_3_z", "", "密码是：alligator", "", "", new String[] {"1", "", "joy", ""}),

                new JadeVoiceInfo("a_family_4_yangyang", "", "听清楚了吗？打开宝箱的密码是，alligator。我们像这样，转动圆盘，把，alligator，的图案，对准这个三角形，就能打开了。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family_4a_yangyang", "", "要注意听哦，每一次的密码都不一样。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family_5_yangyang", "", "中间这个代表时间的圆圈在倒数，要在它数到0之前打开宝箱哦。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family_6_yangyang", "", "我们来比一比，看看谁开宝箱的速度更快吧。", "", "", new String[] {"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family_7_z", "p1[word]", "密码是_____", "", "game", new String[] {"", "", "joy", ""}),

                // 反馈语音
                new JadeVoiceInfo("<a>", "", "a", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<alligator_en>", "", "alligator", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<africa_en>", "", "Africa", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<angry_en>", "", "angry", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<ant_en>", "", "ant", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<apple_en>", "", "apple", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<arrow_en>", "", "arrow", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<axe_en>", "", "axe", "", "response", new String[] {"", "", "合音", ""}),

                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] {"", "", "合音", ""}),
                // 单词语音
                new JadeVoiceInfo("a_family_a_z", "", "a", "", "word", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("a_family_alligator_z", "", "alligator", "", "word", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("a_family_africa_z", "", "Africa", "", "word", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("a_family_angry_z", "", "angry", "", "word", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("a_family_ant_z", "", "ant", "", "word", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("a_family_apple_z", "", "apple", "", "word", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("a_family_arrow_z", "", "arrow", "", "word", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("a_family_axe_z", "", "axe", "", "word", new String[] {"", "", "joy", ""}),
        };
    }
}
