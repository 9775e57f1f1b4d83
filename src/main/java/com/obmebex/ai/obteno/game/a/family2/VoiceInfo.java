/*
 * Holds this game's voice lines. Each entry has a key, its spoken text, a category in the fifth
 * argument and a four-slot array whose third slot names a voice. Keys a_family2_1 to a_family2_6
 * carry the spoken introduction. In it, players hear a password and tap its button quickly to
 * refuel a rocket. A scaled countdown bar moves them on to the next password, and the players
 * compete to see whose rocket flies highest.
 */
package com.obmebex.ai.obteno.game.a.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // There are twenty-seven entries. The six intro lines have an empty category and "1" in
        // the first array slot. a_family2_7_z is the only entry marked "game", and its text is a
        // row of underscores. Every other entry is a "response" with an empty first slot. The keys
        // in angle brackets cover the letter a, the words apple and africa, seven praise words and
        // six wrong-answer words, and all of them share one voice label. The last four entries
        // give the capital and small letter and the two words again.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_family2_1_yangyang", "", "和爸爸妈妈一起来玩个紧张又刺激的对战游戏吧。Let’s play a game！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family2_2_yangyang", "", "我们来给火箭加油。你马上会听到一个密码，Listen carefully！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family2_3_z", "", "apple", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("a_family2_4_yangyang", "", "听清楚了吗？我们像这样快速按，apple 的按钮，就能给火箭加油了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family2_5_yangyang", "", "上面带刻度的进度条是倒计时，等它走完一格，就会播放下一个密码，要注意听哦。每一次的密码都不一样，按对的次数越多，火箭就飞得越高。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family2_6_yangyang", "", "我们来比一比，看看谁的火箭飞得更高吧。 Let’s begin!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("a_family2_7_z", "", "_____", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<a>", "", "a", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<apple_en>", "", "apple", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<africa_en>", "", "africa", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("a_family2_ba_z", "", "大A", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("a_family2_sa_z", "", "小a", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("a_family2_apple_z", "", "apple", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("a_family2_africa_z", "", "africa", "", "response", new String[]{"", "", "joy", ""}),
        };
    }
}
