/*
 * Registers every voice line for this game as rows in the data array inherited from JadeVoiceInfo.
 * Each row gives a clip id, a second field such as [name]p1, the spoken script, an empty field, a
 * category (empty, game, hint or response) and a five-string array of extra tags. Rows follow the
 * numbered script, 0a through 17. After that come the response clips: wrong-pick lines, short
 * chorus words, counting 1 to 8, and fourth-task results.
 */
package com.obmebex.ai.obteno.game.review.game79;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each game row that opens a task is followed by a hint row restating it in fewer words: 5
     * then 6, 7 then 8, 11 and 12 then 13, 16 then 17. The first tag holds 1, 2 or 3 exactly on
     * the rows with an empty category and is empty on every other row. The fourth tag is always
     * empty and the fifth is always E. The third tag, a voice label, follows the id ending: ids
     * with the same ending share one label, and every angle-bracketed id uses the label also found
     * on game4_complete1_all.
     */
    public VoiceInfo() {
        // Rows whose second field is [name]p1 start their script with a run of underscores. The
        // single p1[name]p2 row has its underscores after the opening word, so the marker and the
        // blank sit in the same place. Every hint row carries [name]p1. game1_a to game1_d answer
        // a pick of the letters A to D instead of E. game4_wrong1 to game4_wrong3 are three
        // variants for a wrong doll count. The second tag carries a note on a few angle-bracketed
        // ids, such as when <funny_eee> is played.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_game79_0a_yangyang", "", "这是字母大e。 the big e", "", "", new String[]{"1", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_0b_yangyang", "", "这是字母小e。 the small e", "", "", new String[]{"1", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_0c_yangyang", "", "字母e在单词里面经常发 /eee/ /eee/", "", "", new String[]{"1", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_0d_yangyang", "", "哇！是能孵出小鸡的鸡蛋，/eee/egg", "", "", new String[]{"1", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_0e_yangyang", "", "和长鼻子会喷水的大象，/eee/elephant", "", "", new String[]{"1", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_0f_yangyang", "", "我们来玩个做字母娃娃的小游戏吧。", "", "", new String[]{"1", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_5_yangyang", "[name]p1", "_____我们先在机器上，选出字母E的图案。Can you find the letter E on the machine?",  "", "game", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_6_yangyang", "[name]p1", "_____在机器上选出字母E。Find the letter E.", "", "hint", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_7_yangyang", "", "不错，接下来跟着箭头，写出字母，大E和小e，把机器打开。Now write the upper and lowercase letter E.",  "", "game", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_8_yangyang", "[name]p1", "_____来写出字母，大E和小e。Write the letter E.", "", "hint", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_9_yangyang", "", "well done！机器打开了！", "", "", new String[]{"2", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_10_z", "", "look，图纸打印出来了，可是只有一半。", "", "", new String[]{"2", "", "joy", "", "E"}),
                new JadeVoiceInfo("e_game79_11_yangyang", "", "no worries，我们用彩笔把下半部分补全。",  "", "game", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_12_yangyang", "[name]p1", "______根据上半部分的颜色，用彩笔，把字母E的图纸的下面一半补全。Let's complete the pattern of letter E.", "", "game", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_13_yangyang", "[name]p1", "______用彩笔把字母E的图纸补完整。Complete the pattern of letter E.", "", "hint", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_15_z", "", "哇！做出来这么多字母E的娃娃。We have made so many dolls.", "", "", new String[]{"3", "", "joy", "", "E"}),
                new JadeVoiceInfo("e_game79_16_yangyang", "p1[name]p2", "嗯，____我们现在按照盒子上的数字，把字母E的娃娃放进去，就可以带回家了。Can you put the dolls in the box?", "", "game", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_17_yangyang", "[name]p1", "_____按照盒子上的数字，把对应数量的字母E娃娃放进去。Put the dolls in the box.", "", "hint", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_game1_a_yangyang", "", "no no, 这是字母A，look carefully", "", "response", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_game1_b_yangyang", "", "nope，这是字母B，不是E，try another one", "", "response", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_game1_c_yangyang", "", "不对哦，这是字母c，look closer", "", "response", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_game1_d_yangyang", "", "not right，这是字母d，不是E，try harder", "", "response", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("<e>", "", "e", "", "response", new String[]{"", "选对和写好以后报", "合音", "", "E"}),
                new JadeVoiceInfo("<funny_eee>", "", "/eee/", "", "response", new String[]{"", "写字的过程放", "合音", "", "E"}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "game3 complete", "合音", "", "E"}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("<1_en>", "", "1", "", "response", new String[]{"", "升调", "合音", "", "E"}),
                new JadeVoiceInfo("<2_en>", "", "2", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("<3_en>", "", "3", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("<4_en>", "", "4", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("<5_en>", "", "5", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("<6_en>", "", "6", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("<7_en>", "", "7", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("<8_en>", "", "8", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("e_game79_game4_complete1_all", "", "yay！Letter E", "", "response", new String[]{"", "", "合音", "", "E"}),
                new JadeVoiceInfo("e_game79_game4_wrong1_yangyang", "", "no no，盒子里的娃娃数量不对哦，try again", "", "response", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_game4_wrong2_yangyang", "", "nope，娃娃放的数量不对，look carefully", "", "response", new String[]{"", "", "adam", "", "E"}),
                new JadeVoiceInfo("e_game79_game4_wrong3_yangyang", "", "不对哦，再仔细看看盒子上的数字。", "", "response", new String[]{"", "", "adam", "", "E"}),
        };
    }
}
