package com.obmebex.ai.obteno.game.t.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Voice lines keyed by the names used in talk, playVoice and playTalkAudio calls. Lines with a
 * "____" gap in their text carry a second field with a [name] pattern, and the rest leave it
 * empty. Rows typed "game", "hint" and "responses" belong to the two stages, while untyped rows
 * carry a number in the first metadata field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("t_scene16_1_bigt", "", "We‘re here! 这就是那座庙，temple。", "", "", new String[]{"1", "", "大T", ""}),
                new JadeVoiceInfo("t_scene16_2_yangyang", "", "look！门里出来了一张，/ttt/temple，庙，的能量卡片。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("t_scene16_3_z", "", "great！ temple 庙", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene16_6_bigt", "", "这是 temple的门，点中其中两个数字，可以互换位置。", "", "", new String[]{"1", "加个演示动画", "大T", ""}),
                new JadeVoiceInfo("t_scene16_7_bigt", "", "我们需要先把上面的数字，排成跟手表上代表时间的数字顺序一样。make the numbers in the same order as a watch.", "", "", new String[]{"1", "加一个泡泡出现一下手表表盘的样子", "大T", ""}),

                new JadeVoiceInfo("t_scene16_8_yangyang", "p1[name]p2", "嗯，好！____来点一点数字，互换位置，按照手表上的顺序排好。Let's switch the numbers to match the watch!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene16_9_yangyang", "[name]p1", "____点中数字，互换位置，排成跟手表上的顺序一样。switch the numbers to match the watch!", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("t_scene16_10_z", "", "yay！排好了。", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("t_scene16_11_bigt", "", "现在，再来按一按9点钟的位置。Now, press the number nine!", "", "game", new String[]{"", "", "大T", ""}),
                new JadeVoiceInfo("t_scene16_12_yangyang", "[name]p1", "____按一按数字9，press the number nine.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene16_13_all", "", "let's go！", "", "", new String[]{"3", "", "adam&joy", ""}),
                new JadeVoiceInfo("t_scene16_game1_right_all", "", "nine o'clock，9点钟", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("t_scene16_game1_wrong1_z", "", "no no，这不是9点，look carefully", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("t_scene16_game1_wrong2_z", "", "nope，要按一按数字9，try again", "", "responses", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("t_scene16_game1_wrong3_z", "", "不对哦，这不是9点钟，think harder", "", "responses", new String[]{"", "", "joy", ""}),
        };
    }

}
