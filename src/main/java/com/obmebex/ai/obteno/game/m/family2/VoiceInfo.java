/*
 * Builds the voice table for the family2 rocket game. Each entry pairs a clip key with its spoken
 * text, a category and a four-slot string array whose third slot names the voice. The first six
 * transcripts explain the game: a spoken password such as apple is matched by quickly tapping its
 * button to fuel a rocket, and more correct taps send the rocket higher. The family2_7 entry is
 * tagged game and has only underscores as text. The remaining entries are all tagged response and
 * cover twelve words, seven praise words and six wrong-answer words.
 */
package com.obmebex.ai.obteno.game.m.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo but fills the inherited data array rather than describing a single clip,
 * so one instance stands for the whole clip list.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction builds a fresh array of 44 entries, kept in the order they are declared
     * here.
     */
    public VoiceInfo() {
        // Entries fall into runs: six narration lines whose first array slot is 1, one game line
        // with a blank first slot, then the responses. The twelve word clips appear twice. One
        // copy uses angle-bracket keys such as <maze_en> with the chorus voice 合音. The other uses
        // m_family2_<word>_z keys with the same texts and the voice label used by family2_3.
        // Praise keys start with <right_ and wrong-answer keys with <wrong_, and both sets use the
        // chorus voice. The second and fourth constructor arguments are empty in every entry.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_family2_1_yangyang", "", "和爸爸妈妈一起来玩个紧张又刺激的对战游戏吧。Let’s play a game！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("m_family2_2_yangyang", "", "我们来给火箭加油。你马上会听到一个密码，Listen carefully！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("m_family2_3_z", "", "apple", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_4_yangyang", "", "听清楚了吗？我们像这样快速按，apple 的按钮，就能给火箭加油了。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("m_family2_5_yangyang", "", "上面带刻度的进度条是倒计时，等它走完一格，就会播放下一个密码，要注意听哦。每一次的密码都不一样，按对的次数越多，火箭就飞得越高。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("m_family2_6_yangyang", "", "我们来比一比，看看谁的火箭飞得更高吧。 Let’s begin!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("m_family2_7_z", "", "_____", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<mexico_en>", "", "mexico", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mirror_en>", "", "mirror", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<maze_en>", "", "maze", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<m>", "", "m", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<map_en>", "", "map", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<mouse_en>", "", "mouse", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<lollipop_en>", "", "lollipop", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<lion_en>", "", "lion", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<kite_en>", "", "kite", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<key_en>", "", "key", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<jelly_en>", "", "jelly", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<jam_en>", "", "jam", "", "response", new String[]{"", "", "合音", ""}),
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
                new JadeVoiceInfo("m_family2_mexico_z", "", "mexico", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_mirror_z", "", "mirror", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_maze_z", "", "maze", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_m_z", "", "m", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_map_z", "", "map", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_mouse_z", "", "mouse", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_lollipop_z", "", "lollipop", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_lion_z", "", "lion", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_kite_z", "", "kite", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_key_z", "", "key", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_jelly_z", "", "jelly", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("m_family2_jam_z", "", "jam", "", "response", new String[]{"", "", "joy", ""}),
        };
    }
}
