/*
 * Builds the table of voice lines used by the dialogue game. It fills the inherited data array of
 * JadeVoiceInfo with one JadeVoiceInfo per line. Entries cover the introduction, the
 * sentence-building prompt and hint, a retry line, twelve praise lines, result-screen guidance,
 * mode selection, and twenty-six topic titles keyed by the letters a to z. As with the effect
 * table, constructing an instance is the whole job, and there is no lookup or other method here.
 */
package com.obmebex.ai.obteno.game.base.dialogue;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Allocates a new 48-entry array on every call, in this order: 4 prompt lines, 12
     * v_dialogue_right_ lines, 3 guide or conversation lines, 13 topics a to m, 3 mode-selection
     * lines and 13 topics n to z. Code that reads data by index sees that order, so inserting a
     * line shifts the position of every entry after it.
     */
    public VoiceInfo() {
        // The third argument is the spoken text, usually bilingual. The fourth is set only on
        // topic entries and equals the letter in the id, so v_p_color carries p. The second
        // argument is non-empty only for v_dialogue_game and v_dialogue_hint, whose text begins
        // with a blank ____ slot. Only v_dialogue_introduction sets the fifth argument, to story.
        // In the four-slot array, the third slot holds the same value in every entry. The second
        // slot is 1 only for v_dialogue_introduction, v_dialogue_listen and v_dialogue_play. Topic
        // ids follow v_letter_name, with letters running a to m, then the three mode-selection
        // lines, then n through z.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_dialogue_introduction", "", "今天我们来学", "", "story", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_game", "[name]p1", "____ 我们来把句子拼起来。Let’s put the sentence together.", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_hint", "[name]p1", "____ 把单词放进阴影了，拼成句子。put the sentence together.", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_restart", "", "没关系，我们再试一次。", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_1", "", "bingo!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_2", "", "excellent!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_3", "", "well done!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_4", "", "yay!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_5", "", "that's right!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_6", "", "hooray!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_7", "", "you did it!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_8", "", "fantastic!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_9", "", "good job!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_10", "", "perfect!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_11", "", "great work!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_right_12", "", "awesome!", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_guide_1", "", "点一点这里，可以听到自己的录音哦。快拿给爸爸妈妈一起听听吧。", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_guide_2", "", "如果你想去玩别的东西，就点一点这里。如果想再听一遍，点一点这里。或者点一点这里，重读一遍。", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_start_conversation", "", "来听听你和 Abby 的对话吧。", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_a_greetings", "", "Greetings 打招呼", "a", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_b_makingfriends", "", "making friends 交朋友", "b", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_c_askingforhelp", "", "asking for help 找人帮忙", "c", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_d_expressingneedsandwants", "", "Expressing needs and wants 我想要", "d", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_e_compliments", "", "Compliments 夸奖和感谢", "e", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_f_offeringhelp", "", "Offering help 帮助别人", "f", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_g_sayingsorry", "", "Saying sorry 道歉", "g", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_h_invitingothers", "", "Inviting others 邀请朋友", "h", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_i_takingturns", "", "Taking turns 大家排队玩", "i", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_j_askingquestions1", "", "Asking questions 1 问问题 1", "j", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_k_askingquestions2", "", "Asking questions 2 问问题 2", "k", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_l_respondingtoothers", "", "Responding to others 回应别人", "l", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_m_askingforpermission", "", "Asking for permission 请问可不可以", "m", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_listen", "", "听录音", "", "", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_play", "", "玩游戏", "", "", new String[]{"", "1", "adam", ""}),
            new JadeVoiceInfo("v_dialogue_select_mode", "", "你想听录音，还是玩游戏？", "", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_n_seekingcomfort", "", "Seeking comfort 寻求安慰", "n", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_o_seeingdoctor", "", "Seeing doctor 看医生", "o", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_p_color", "", "Color 颜色", "p", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_q_bedtime", "", "Bedtime 睡前时间", "q", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_r_family", "", "Family 家庭成员", "r", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_s_weather", "", "Weather 天气", "s", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_t_shopping", "", "Shopping 买东西", "t", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_u_dateandtime", "", "Date and Time 日期和时间", "u", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_v_locationandpreposition", "", "Location and Preposition 地点和方位", "v", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_w_expressingpreferences", "", "Expressing Preferences 表达喜好", "w", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_x_yummyfood", "", "Yummy Food 好吃的食物", "x", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_y_classroom", "", "Classroom 教室", "y", "", new String[]{"", "", "adam", ""}),
            new JadeVoiceInfo("v_z_supermarket", "", "Supermarket 超市", "z", "", new String[]{"", "", "adam", ""}),
    };
    }

}
