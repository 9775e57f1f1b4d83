/*
 * Lists the scene's spoken lines as JadeVoiceInfo entries: a key, an optional name template,
 * subtitle text in Chinese and English, an empty field, an optional category and a four-string
 * array. Templates such as "p1[name]p2" appear only on the two lines marked "game" and "hint", and
 * their text holds a blank where a name fits. The array's first string groups the lines: "1" for
 * keys up to g_scene11_7, empty for the game and hint lines, and "2" from g_scene11_9a on. Its
 * second string is a staging note and its third a speaker label.
 */
package com.obmebex.ai.obteno.game.g.scene11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // The "<grapes_en>" entry, in category "responses", holds only the English word grapes.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("g_scene11_0_z", "", "酒神，我们回来了！We're back!", "", "", new String[]{"1", "", "amy", ""}),
            new JadeVoiceInfo("g_scene11_1_yangyang", "", "look！金葡萄，golden grapes，拿到了！", "", "", new String[]{"1", "", "tom", ""}),
            new JadeVoiceInfo("g_scene11_2_dionysus", "", "嗯，第二件宝物，金蛋，golden egg，在丰收女神那里，她是掌管农业的女神。", "", "", new String[]{"1", "加个泡泡", "林先生", ""}),
            new JadeVoiceInfo("g_scene11_4_dionysus", "", "我有一个的魔力酒瓶，它装了酒以后，就可以送你们去找她。", "", "", new String[]{"1", "空酒瓶出来", "林先生", ""}),
            new JadeVoiceInfo("g_scene11_5_z", "", "great！", "", "", new String[]{"1", "", "amy", ""}),
            new JadeVoiceInfo("g_scene11_7_dionysus", "", "你们来帮我移动中间的圆盘，把葡萄弹进小车里，小车装满以后，我就可以酿酒了。", "", "", new String[]{"1", "动画演示一下", "林先生", ""}),
            new JadeVoiceInfo("g_scene11_8_yangyang", "p1[name]p2", "好的，_____移动圆盘，把grapes弹进小车里!  Let's move the disc to collect falling grapes.", "", "game", new String[]{"", "", "tom", ""}),
            new JadeVoiceInfo("g_scene11_9_yangyang", "[name]p1", "______来移动圆盘，让，/ggg/grapes，弹进小车里, move the disc to collect falling grapes.", "", "hint", new String[]{"", "", "tom", ""}),
            new JadeVoiceInfo("g_scene11_9a_dionysus", "", "很好，这些葡萄足够酿酒了。", "", "", new String[]{"2", "做个动画", "林先生", ""}),
            new JadeVoiceInfo("g_scene11_9b_dionysus", "", "好了，你们可以骑着它出发了。", "", "", new String[]{"2", "", "林先生", ""}),
            new JadeVoiceInfo("g_scene11_9c_all", "", "super！", "", "", new String[]{"2", "跳上酒瓶", "tom&amy", ""}),
            new JadeVoiceInfo("g_scene11_9d_dionysus", "", "哦，对了。这个袋子给你们，等一下应该用得到 。", "", "", new String[]{"2", "", "林先生", ""}),
            new JadeVoiceInfo("g_scene11_10_all", "", "thank you！", "", "", new String[]{"2", "", "tom&amy", ""}),
            new JadeVoiceInfo("g_scene11_11_all", "", "bye bye!", "", "", new String[]{"2", "", "tom&amy", ""}),
            new JadeVoiceInfo("<grapes_en>", "", "grapes", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
