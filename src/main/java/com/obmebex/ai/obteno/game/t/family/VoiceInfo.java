/*
 * Lists the family game's voice lines as key, second field, text, category and a four-slot array.
 * The seven intro lines have an empty category and "1" in the first slot. Together they invite a
 * race against the parents, give alligator as an example password, explain turning the dial to
 * line its picture up with the triangle, and warn about the countdown circle. The "game" line
 * t_family_7_z announces each round's password through a [word] placeholder and a blank. The
 * angle-bracket "response" entries voice the eight words and ten praise words with "合音", and the
 * "word" entries voice the same eight words with "joy".
 */
package com.obmebex.ai.obteno.game.t.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 喇叭信息
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Each of the eight words appears twice: once as a response key <word_en> and once as a
        // word key t_family_word_z. Only t uses a response key without the _en suffix, namely <t>.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("t_family_1_yangyang","","和爸爸妈妈一起来玩个开宝箱的对战游戏吧。Let's play a battle game with mom and dad.","", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("t_family_2_yangyang","","你马上就会听到一个，打开宝箱的密码。","", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("t_family_3_z","","密码是：alligator","", "", new String[]{"1", "", "joy", ""}),
            new JadeVoiceInfo("t_family_4_yangyang","","听清楚了吗？打开宝箱的密码是，alligator。我们像这样，转动圆盘，把，alligator，的图案，对准这个三角形，就能打开了。","", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("t_family_4a_yangyang","","要注意听哦，每一次的密码都不一样。","", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("t_family_5_yangyang","","中间这个代表时间的圆圈在倒数，要在它数到0之前打开宝箱哦。","", "", new String[]{"1", "", "adam", ""}),
            new JadeVoiceInfo("t_family_6_yangyang","","我们来比一比，看看谁开宝箱的速度更快吧。","", "", new String[]{"1", "", "adam", ""}),

            new JadeVoiceInfo("t_family_7_z","p1[word]","密码是 _____", "", "game", new String[]{"", "", "joy", ""}),

            new JadeVoiceInfo("<t>","","t","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<teacher_en>","","teacher","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<temple_en>","","temple","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<tent_en>","","tent","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<tiger_en>","","tiger","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<time_en>","","time","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<turtle_en>","","turtle","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<turkey_en>","","turkey","", "response", new String[]{"", "", "合音", ""}),

            new JadeVoiceInfo("<right_bingo>","","bingo","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_excellent>","","excellent","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_well_done>","","well done","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_correct>","","correct","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_great>","","great","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_yay>","","yay","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_super>","","super","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_right>","","right","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_hooray>","","hooray","", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<right_fantastic>","","fantastic","", "response", new String[]{"", "", "合音", ""}),

            new JadeVoiceInfo("t_family_t_z","","t","","word", new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("t_family_teacher_z","","teacher","","word", new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("t_family_temple_z","","temple","","word", new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("t_family_tent_z","","tent","","word", new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("t_family_tiger_z","","tiger","","word", new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("t_family_time_z","","time","","word", new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("t_family_turtle_z","","turtle","","word", new String[]{"", "", "joy", ""}),
            new JadeVoiceInfo("t_family_turkey_z","","turkey","","word", new String[]{"", "", "joy", ""}),


        };
    }

}
