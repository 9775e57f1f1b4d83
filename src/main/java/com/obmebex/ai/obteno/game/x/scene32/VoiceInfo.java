/*
 * Defines the thirteen voice lines of scene 32 as JadeVoiceInfo entries: ten numbered dialogue
 * lines keyed x_scene32_1 through x_scene32_10, and three letter responses keyed <v>, <w> and <x>.
 * Each entry carries a key, a second field that is either empty or a template such as [name]p1,
 * text mixing Chinese and English, an empty fourth field, a fifth field that is empty or game,
 * hint or response, and a four-element string array whose third element is a character name.
 */
package com.obmebex.ai.obteno.game.x.scene32;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Only entries 4, 5 and 7 have a template containing [name], and exactly these have a _____ blank
 * in their text; entries 4 and 6 are tagged game, entries 5 and 7 hint, each hint entry repeating
 * the request of the game entry before it.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // The first array element groups the dialogue: "1" for entries 1 to 3, empty for entries 4
        // to 7, "3" for entries 8 to 10, and empty for the three responses. Each response entry's
        // text is the single letter in its key, v, w or x, and all three share the same speaker
        // name and the response tag.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo(
                        "x_scene32_1_yangyang",
                        "",
                        "我们现在来用这块 /xx/ wax 来做蜡烛吧。Let's make some candles now.",
                        "",
                        "",
                        new String[]{"1", "", "leo", ""}),

                new JadeVoiceInfo(
                        "x_scene32_2_z",
                        "",
                        "okay！用我的这个机器就可以做了！We can use this machine!",
                        "",
                        "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo(
                        "x_scene32_3_z",
                        "",
                        "先把 /xx/wax，从这里放进去。You can put the wax in here.",
                        "",
                        "",
                        new String[]{"1", "", "mia", ""}),
                new JadeVoiceInfo(
                        "x_scene32_4_yangyang",
                        "p1[name]p2",
                        "好，_____ 来把 /xx/wax 放进机器里。Let's put the wax into the machine.",
                        "",
                        "game",
                        new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo(
                        "x_scene32_5_yangyang",
                        "[name]p1",
                        "_____ 把 /xx/wax 放进机器里。Put the wax into the machine.",
                        "",
                        "hint",
                        new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo(
                        "x_scene32_6_z",
                        "",
                        "我们要根据机器的提示，按下字母按钮，就能做出，candle了。Press the letter buttons to make a candle.",
                        "",
                        "game",
                        new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo(
                        "x_scene32_7_yangyang",
                        "[name]p1",
                        "_____ 根据机器的提示，按下字母按钮。Let's press the buttons.",
                        "",
                        "hint",
                        new String[]{"", "", "leo", ""}),

                new JadeVoiceInfo(
                        "x_scene32_8_yangyang",
                        "",
                        "great，把它们放进这些罩子里，安全灯就做好了。",
                        "",
                        "",
                        new String[]{"3", "", "leo", ""}),
                new JadeVoiceInfo(
                        "x_scene32_9_bigx",
                        "",
                        "我们现在就去昏睡的洞穴吧。",
                        "",
                        "",
                        new String[]{"3", "", "otto", ""}),
                new JadeVoiceInfo(
                        "x_scene32_10_all",
                        "",
                        "Let's go！",
                        "",
                        "",
                        new String[]{"3", "", "leo&mia", ""}),

                new JadeVoiceInfo(
                        "<v>",
                        "",
                        "v",
                        "",
                        "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo(
                        "<w>",
                        "",
                        "w",
                        "",
                        "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo(
                        "<x>",
                        "",
                        "x",
                        "",
                        "response",
                        new String[]{"", "", "合音", ""})
        };
    }
}
