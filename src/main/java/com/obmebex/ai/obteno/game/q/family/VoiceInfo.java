/*
 * Defines the game's voice-line table. The constructor fills the inherited data array with
 * JadeVoiceInfo entries, each giving a key, a second field, the spoken text, a category and a
 * four-string array. Keys numbered 1 to 10 form a scripted intro whose text explains the memory
 * game. The player remembers where patterns appear, hears a password, and presses left or right
 * before the progress bar runs out to reach the spot where that password's pattern appeared. A
 * wrong spot sends the character into the water, and the intro ends by asking the player to
 * compete with their parents.
 */
package com.obmebex.ai.obteno.game.q.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    
    /**
     * Within each group, the third array element holds one speaker value: one value for every
     * _yangyang key, another for every _z key, and a third for all bracketed keys. Entries 1 to 8
     * set the first array element to 1 and leave the category empty. Entry 9 and every later entry
     * leave that element empty and set a category of story, game or response.
     */
    public VoiceInfo() {
        // q_family_10_z is the only entry with a non-empty second field, p1[word], and its text
        // ends in a blank. Eight single-word response entries follow, from quail through q. The
        // bracketed keys are ten right_ and five wrong_ response clips, mixing English and Chinese
        // exclamations.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_family_1_yangyang", "", "我们来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a memory game.", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("q_family_2_yangyang", "", "看，我的背后出现了图案，要记住它们出现的地方哦。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("q_family_3_yangyang", "", "等一下你会听到一个安全密码。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("q_family_4_z", "", "密码是：alligator", "", "", new String[]{"1", "", "nina", ""}),
                new JadeVoiceInfo("q_family_5_yangyang", "", "听清楚了吗？像这样按左右键，在进度条走完之前，把我放在这次的安全密码，alligator，图案出现过的地方。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("q_family_6_yangyang", "", "就是这里！", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("q_family_7_yangyang", "", "但是如果走错了，我就会掉进水里的。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("q_family_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁能让我坚持不掉进水里的时间更长吧。", "", "", new String[]{"1", "", "leo", ""}),
                new JadeVoiceInfo("q_family_9_yangyang", "", "哇，打成平手了，我们再来一次吧。", "", "story", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("q_family_10_z", "p1[word]", "密码是 _____", "", "game", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_quail_z", "", "quail", "", "response", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_quarter_z", "", "quarter", "", "response", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_quebec_z", "", "Quebec", "", "response", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_question_z", "", "question", "", "response", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_queen_z", "", "queen", "", "response", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_quiet_z", "", "quiet", "", "response", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_quiver_z", "", "quiver", "", "response", new String[]{"", "", "nina", ""}),
                new JadeVoiceInfo("q_family_q_z", "", "q", "", "response", new String[]{"", "", "nina", ""}),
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
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_game_over>", "", "game over", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", ""})
            };
    }
}
