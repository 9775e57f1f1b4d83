/*
 * Holds the spoken lines of the w.family memory game, and the constructor fills the inherited data
 * array with them. The data array holds an eight-line intro, a tie line, a password prompt with a
 * blank, single-word responses, and sets of right and wrong chorus lines. As the intro text
 * explains, pictures appear behind the character and a password is spoken. The player then presses
 * left and right before the progress bar runs out, to reach the spot where that password's picture
 * appeared. A wrong spot drops the character into the water, and the player competes with the
 * parents to last longest.
 */
package com.obmebex.ai.obteno.game.w.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 为游戏提供Voicedata
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // All eight intro lines carry "1" in the first array slot, and w_family_4_z speaks the
        // sample password alligator. The tie line is category "story". w_family_10_z, with
        // "p1[word]" as its second field, is the only line with an underscore blank, placed after
        // the words for "the password is". The nine response words run from water to the bare
        // letter w, and all use the same voice label. The ten <right_...> and five <wrong_...>
        // entries share the 合音 label.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_family_1_yangyang", "", "我们来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a memory game.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_family_2_yangyang", "", "看，我的背后出现了图案，要记住它们出现的地方哦。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_family_3_yangyang", "", "等一下你会听到一个安全密码。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_family_4_z", "", "密码是：alligator", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("w_family_5_yangyang", "", "听清楚了吗？像这样按左右键，在进度条走完之前，把我放在这次的安全密码，alligator，图案出现过的地方。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_family_6_yangyang", "", "就是这里！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_family_7_yangyang", "", "但是如果走错了，我就会掉进水里的。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("w_family_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁能让我坚持不掉进水里的时间更长吧。", "", "", new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("w_family_9_yangyang", "", "哇，打成平手了，我们再来一次吧。", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_family_10_z", "p1[word]", "密码是 _____", "", "game", new String[]{"", "", "joy", ""}),

                // response
                new JadeVoiceInfo("w_family_water_z", "", "water", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_warsaw_z", "", "Warsaw", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_watermelon_z", "", "watermelon", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_wedding_z", "", "wedding", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_whale_z", "", "whale", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_wheel_z", "", "wheel", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_wind_z", "", "wind", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_witch_z", "", "witch", "", "response", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("w_family_w_z", "", "w", "", "response", new String[]{"", "", "joy", ""}),

                // 选择正确
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_right>", "", "right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", ""}),

                // 选择错误
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_game_over>", "", "game over", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
