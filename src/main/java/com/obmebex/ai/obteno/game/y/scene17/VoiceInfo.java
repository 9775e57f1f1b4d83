/*
 * Lists the voice lines for this scene: each entry gives a key, an optional name tag, the spoken
 * text in Chinese and English, a role such as hint, story or response, and a five-item string
 * array.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("y_scene17_1_host", "", "现在进行最后一关的比拼，厨房好拍档。这一关需要两个人一起协作切蔬菜。The final part is teamwork.", "", "",
                    new String[]{"1", "", "charlie", "", ""}),
            new JadeVoiceInfo("y_scene17_2_host", "", "要在蔬菜正好落入中间这块地方的时候，像这样，按按钮把菜切开，切的太早或太晚都会失败哦。如果落下来的蔬菜很大，需要两边的按钮一起按才能成功。", "", "",
                    new String[]{"1", "", "charlie", "", ""}),
            new JadeVoiceInfo("y_scene17_3_yangyang", "[name]p1", "_____ 找准时机来按按钮，把蔬菜切开。Press the button at the right time to cut the veggies.", "", "hint", new String[]{"", "", "adam", "", ""}),
            new JadeVoiceInfo("y_scene17_4_host", "", "Time's up! 比赛结束！", "", "story", new String[]{"", "", "charlie", "", ""}),

            new JadeVoiceInfo("<yummy_en>", "", "yummy", "", "response", new String[]{"", "", "合音", "", ""}),
        };
    }
}
