/*
 * Declares the voice lines for this scene. The constructor fills the inherited data array with
 * entries that each hold a key, a second string, the spoken text, an empty string, a category and
 * a five-string array. The categories used are empty, "hint", "game" and "response". In the array,
 * the first element is "1", "2" or empty, and the third names the speaker or a joint reading. The
 * spelling prompts cover six words: cat, bat, fox, dog, pig and rat.
 */
package com.obmebex.ai.obteno.game.z.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each construction assigns a new array to the inherited data field, replacing whatever it
     * held before.
     */
    public VoiceInfo() {
        // The entries run in groups. First come six intro lines with an empty category and "1" as
        // the first array element. Next is one "hint" line, the only one with a non-empty second
        // string ("[name]p1"), whose text opens with underscores. Then five "game" prompts name
        // bat, fox, dog, pig and rat in the same order as question2 to question6, followed by a
        // closing line marked "2", a retry line and six spelled questions. Last come the
        // angle-bracketed "response" keys: twelve letter sounds, one per distinct letter of the
        // six words (cat, bat and rat together need only c, a, t, b and r), and five wrong-answer
        // phrases.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("z_scene37_1_yangyang", "", "我们用魔法叫小动物战士们来帮忙。Let's call the animal warriors for help!", "", "", new String[]{"1", "", "kevin", "", ""}),

                new JadeVoiceInfo("z_scene37_2_yangyang", "", "小猫战士 cat", "", "", new String[]{"1", "", "kevin", "", ""}),
                new JadeVoiceInfo("z_scene37_3_all", "", "k-a-t cat", "", "", new String[]{"1", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene37_4_yangyang", "", "听清楚了吗？如果没听清，可以点一点卡片再听一遍。", "", "", new String[]{"1", "", "kevin", "", ""}),
                new JadeVoiceInfo("z_scene37_5_all", "", "k-a-t cat", "", "", new String[]{"1", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene37_6_yangyang", "", "我们像这样，找到正确的字母，放进空格里，拼出，k-a-t cat! Look! 小猫战士出来了！Attack!", "", "", new String[]{"1", "", "kevin", "", ""}),
                new JadeVoiceInfo("z_scene37_7_yangyang", "[name]p1","_____ 来找到正确的字母，拼出单词，召唤小动物战士。Find the right letters to call the animal warrior.", "", "hint", new String[]{"", "", "kevin", "", ""}),

                new JadeVoiceInfo("z_scene37_8_yangyang", "", "蝙蝠战士 bat", "", "game", new String[]{"", "", "kevin", "", ""}),
                new JadeVoiceInfo("z_scene37_9_yangyang", "", "狐狸战士 fox", "", "game", new String[]{"", "", "kevin", "", ""}),
                new JadeVoiceInfo("z_scene37_10_yangyang", "", "小狗战士 dog", "", "game", new String[]{"", "", "kevin", "", ""}),
                new JadeVoiceInfo("z_scene37_11_yangyang", "", "小猪战士 pig", "", "game", new String[]{"", "", "kevin", "", ""}),
                new JadeVoiceInfo("z_scene37_12_yangyang", "", "老鼠战士 rat", "", "game", new String[]{"", "", "kevin", "", ""}),

                new JadeVoiceInfo("z_scene37_13_all", "", "Yay! We won!", "", "", new String[]{"2", "", "kevin&lily", "", ""}),
                new JadeVoiceInfo("z_scene37_14_yangyang", "", "没关系，休息一下，我们再战！Let's fight again!", "", "game", new String[]{"", "", "kevin", "", ""}),


                new JadeVoiceInfo("z_scene37_game1_question1", "", "K-a-t cat", "", "game", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene37_game1_question2", "", "B-a-t bat", "", "game", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene37_game1_question3", "", "F-o-x fox", "", "game", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene37_game1_question4", "", "D-o-g dog", "", "game", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene37_game1_question5", "", "P-i-g pig", "", "game", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("z_scene37_game1_question6", "", "R-a-t rat", "", "game", new String[]{"", "", "合音", "", ""}),

                new JadeVoiceInfo("<cc_c>", "", "/kk/c", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<aa_a>", "", "/aa/a", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<tt_t>", "", "/tt/t", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<bb_b>", "", "/bb/b", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ff_f>", "", "/ff/f", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<oo_o>", "", "/oo/o", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<xx_x>", "", "/xx/x", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<dd_d>", "", "/dd/d", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<gg_g>", "", "/gg/g", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<pp_p>", "", "/pp/p", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<ii_i>", "", "/ii/i", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<rr_r>", "", "/rr/r", "", "response", new String[]{"", "", "合音", "", ""}),

                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", ""}),

    };
    }
}
