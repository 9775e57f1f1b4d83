/*
 * Defines the scene's voiced lines, each with an id, the spoken text, a category and a
 * four-element array of extra string fields.
 */
package com.obmebex.ai.obteno.game.w.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries 1 to 8 and 12 have an empty category. Entries 9 and 10 are marked game and are
        // passed together to playEffectNames when the wheel task builds its actions, 11 is marked
        // hint and is what the task's enter action plays, and <wheel_en> is marked response.
        // Entries 10 and 11 also pair a pattern holding [name] with a run of underscores in their
        // text.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_scene4_1_z", "", "Wheel 停下来了！咦？大小W精灵也在这！Look! We found the W fairies!", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("w_scene4_2_bigw", "", "小z，你怎么来了？What brings you here?", "", "", new String[] {"1", "", "老太太", ""}),
                new JadeVoiceInfo("w_scene4_3_z", "", "我来找你们帮忙，回魔法学院去修复小岛的。", "", "", new String[] {"1", "", "joy", ""}),
                new JadeVoiceInfo("w_scene4_4_bigw", "", "好呀，但我们先要去参加一个朋友的婚礼，/www/wedding。", "", "", new String[] {"1", "", "老太太", ""}),
                new JadeVoiceInfo("w_scene4_5_smallw", "", "你们也一起来吧。You should come with us!", "", "", new String[] {"1", "", "小女孩1", ""}),
                new JadeVoiceInfo("w_scene4_6_all", "", "Okay!", "", "", new String[] {"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("w_scene4_7_smallw", "", "这个，wheel，正好可以带你们过去。This wheel will take you there.", "", "", new String[] {"1", "", "小女孩1", ""}),
                new JadeVoiceInfo("w_scene4_8_all", "", "好！", "", "", new String[] {"1", "", "adam&joy", ""}),
                new JadeVoiceInfo("w_scene4_9_smallw", "", "点一点，wheel，让它转起来吧，点得越快越好！Tap the wheel!", "", "game", new String[] {"", "", "小女孩1", ""}),
                new JadeVoiceInfo("w_scene4_10_yangyang", "p1[name]p2", "好，_____ 点一点，wheel，让它转起来，点得越快越好。Tap the wheel to make it spin.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene4_11_yangyang", "[name]p1", "_____ 快速点一点，wheel，让它转起来。Tap the wheel.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("w_scene4_12_all", "", "Yay! Let's go!", "", "", new String[]{"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("<wheel_en>", "", "wheel", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
