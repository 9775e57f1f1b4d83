/*
 * Holds the voice lines of the q.scene1 scene as JadeVoiceInfo rows: story lines, game prompts,
 * hints and short response words. Each row gives a key, a pattern slot, the spoken text, an empty
 * slot, a tag and a four-string array, and the constructor stores the rows in the inherited data
 * field. Story rows have an empty tag and a scene number from 1 to 6 in the array's first slot.
 * Rows tagged game, hint or response leave that slot empty.
 */
package com.obmebex.ai.obteno.game.q.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Key suffixes name the speaker: _yangyang, _z, _quail or _all. The third array slot holds a
 * speaker key that is the same for every row with the same suffix, and the bracketed response
 * words all share one further key of their own.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every row whose pattern slot contains [name] has a run of underscores in its text at the
     * matching spot. With [name]p1 the text starts with the blank, as in q_scene1_13_yangyang.
     * With p1[name]p2 some text comes before the blank, as in q_scene1_18_yangyang, where 好的，
     * comes first. Rows with an empty pattern slot contain no blank. Every hint row uses [name]p1.
     */
    public VoiceInfo() {
        // Keys in angle brackets are single response words. <1_en> to <9_en> and <zero_en> speak
        // the digits, and the note on <1_en> says a digit is spoken each time the egg's digit is
        // switched. The password read out in q_scene1_15_z, six four seven, is made of three of
        // these words. <quail_en> is spoken when a quail picture on the magic disc lights up,
        // <qq_q> while the flag is dragged along the right path, and the two game3 wrong lines
        // when the path is wrong.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("q_scene1_1_yangyang", "", "yay！我们到了加拿大的魁北克 /qqq/Quebec! We are in Quebec!", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_2_z", "", "这里好漂亮呀！It's a beautiful place!", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("q_scene1_8_z", "", "超级 quail 说，这个蛋里面有一只小 quail，可以帮我们找到Q精灵。A little quail can help us.", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("q_scene1_11_z", "", "这是打开蛋的密码！Here is the password.", "", "",
                        new String[]{"2", "小z拿出密码的纸，举在手上", "joy", ""}),
                new JadeVoiceInfo("q_scene1_12_yangyang", "", "Got it!", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_13_yangyang", "[name]p1", "_____ 按照小z纸条上的密码，在蛋上面输入相同的数字。Let's enter the correct password.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_14_yangyang", "[name]p1", "_____ 数一数小z纸条上的点数，把对应的数字填在蛋上。Count the dots and enter the password!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_15_z", "", "Correct! Six four seven. You did it!", "", "",
                        new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("q_scene1_17_z", "", "我们把小鹌鹑，quail，叫出来吧！Let's call the Quail out!", "", "",
                        new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("q_scene1_18_yangyang", "p1[name]p2", "好的，_____ 跟我一起说 /qqq/quail", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_20_quail", "", "Hello! 找我有什么事吗？How may I help you?", "", "",
                        new String[]{"4", "", "dora", ""}),
                new JadeVoiceInfo("q_scene1_21_yangyang", "", "Hello! 小 Quail，我们想找大小Q精灵。Can you help us find the Q fairies?", "", "",
                        new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_22_quail", "", "No problem! 我的感应宝石，可以帮上忙。", "", "",
                        new String[]{"4", "", "dora", ""}),
                new JadeVoiceInfo("q_scene1_23_quail", "", "Here it is. 你们先来帮我激活它吧。We need to power it up first.", "", "",
                        new String[]{"4", "", "dora", ""}),
                new JadeVoiceInfo("q_scene1_24_quail", "", "来点一点圆圈里暗着的图案，把他们都变成，quail，的样子。Tap the pictures and turn them into Quail pictures!", "", "game",
                        new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("q_scene1_25_yangyang", "p1[name]p2", "Okay，_____ 一起来点一点圆圈里暗着的图案吧。Let's tap the pictures together.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_26_yangyang", "[name]p1", "_____ 点一点，把他们都变成 quail 的图案。Tap, tap, tap! Turn them all into quails!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_27_quail", "", "Great! 感应宝石激活了！我还需要一张 Quebec 的地图。Now, I need a map of Quebec.", "", "",
                        new String[]{"5", "", "dora", ""}),
                new JadeVoiceInfo("q_scene1_28_z", "", "Here! 我有地图！", "", "",
                        new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("q_scene1_29_quail", "", "现在，把感应宝石放在地图上移动，它就会在上面做出标记了。The magic gem will show us the way!", "", "game",
                        new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("q_scene1_30_yangyang", "p1[name]p2", "Okay, _____ 来把感应宝石放在地图上移动一下，做出标记。Let's move the gem across the map.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_31_yangyang", "[name]p1", "_____ 来把感应宝石放在地图上移动一下。Slide the gem on the map! Go, go, go!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_32_quail", "", "Look! 感应宝石已经标出了路线，你们跟着字母Q走，就能找到Q精灵了。Just follow the letter Q.", "", "game",
                        new String[]{"", "", "dora", ""}),
                new JadeVoiceInfo("q_scene1_33_yangyang", "p1[name]p2", "好，_____ 拖动小旗子，跟着字母Q，找到Q精灵吧。Drag the flag and follow the letter Q.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_34_yangyang", "[name]p1", "_____ 来拖动小旗子，跟着字母Q，找到Q精灵。Follow the Q! Let's find them!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("q_scene1_35_z", "", "Yay! We found them! Q精灵就在 Quebec 的博物馆。", "", "",
                        new String[]{"6", "", "joy", ""}),
                new JadeVoiceInfo("q_scene1_36_all", "", "Let's go!", "", "",
                        new String[]{"6", "", "adam&joy", ""}),

                // 语音词：0-9
                new JadeVoiceInfo("<1_en>", "", "one", "", "response",
                        new String[]{"", "打开蛋，切换数字就报语音", "合音", ""}),
                new JadeVoiceInfo("<2_en>", "", "two", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en>", "", "three", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en>", "", "four", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<5_en>", "", "five", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<6_en>", "", "six", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<7_en>", "", "seven", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<8_en>", "", "eight", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<9_en>", "", "nine", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<zero_en>", "", "zero", "", "response",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<quail_en>", "", "quail", "", "response",
                        new String[]{"", "魔法盘上quail图案亮起来的时候说", "合音", ""}),

                // 字母
                new JadeVoiceInfo("<qq_q>", "", "/qq/q", "", "response",
                        new String[]{"", "拖小旗子走在正确的路上说", "合音", ""}),

                new JadeVoiceInfo("q_scene1_game3_wrong1_yangyang", "", "no no， 这条路不对，原路返回再试试", "", "response",
                        new String[]{"", "走错了路说", "adam", ""}),


                new JadeVoiceInfo("q_scene1_game3_wrong2_yangyang", "", "nope，走错了，换个方向吧", "", "response",
                        new String[]{"", "", "adam", ""}),

        };
    }
}
