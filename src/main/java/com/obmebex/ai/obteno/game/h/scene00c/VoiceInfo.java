/*
 * Lists the scene's voice lines as JadeVoiceInfo entries. Each entry holds a key, a template, the
 * spoken text, another empty string, a category ("game", "hint", "responses" or empty) and a
 * four-element string array. Entries whose text contains a blank of underscores carry a template
 * that includes "[name]". The scene world looks lines up by key through yangYang.talk.
 */
package com.obmebex.ai.obteno.game.h.scene00c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音配置文件
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * HScene00cWorld speaks only keys 3 through 6. Keys 3 and 5 are spoken on the first "bh" and
     * "sh" stage, and keys 4 and 6 serve as those types' end actions.
     */
    public VoiceInfo() {
        // The last two entries use angle-bracket keys and the "responses" category, unlike the
        // scene-numbered keys above them.
        data = new JadeVoiceInfo[]{
                //helicopter，我们来了！
                new JadeVoiceInfo("h_scene00c_1_z",
                        "",
                        "helicopter，我们来了！",
                        "",
                        "", new String[]{"1", "", "joy", ""}),

                //阳阳你看，门上有两个字母H, there are two letter h on the door!
                new JadeVoiceInfo("h_scene00c_2_z",
                        "",
                        "阳阳你看，门上有两个字母H, there are two letter h on the door!",
                        "",
                        "", new String[]{"1", "", "joy", ""}),

                //这两个字母上有虚线的痕迹，_____我们先来试试用魔法棒描出大H字母吧。Let’s trace the uppercase letter H with our wand.
                new JadeVoiceInfo("h_scene00c_3_yangyang",
                        "p1[name]p2",
                        "这两个字母上有虚线的痕迹，_____我们先来试试用魔法棒描出大H字母吧。Let’s trace the uppercase letter H with our wand.",
                        "",
                        "game", new String[]{"", "", "adam", ""}),

                //_____用魔法棒描出字母大H, can you use our wand to trace the uppercase letter H?
                new JadeVoiceInfo("h_scene00c_4_yangyang",
                        "[name]p1",
                        "_____用魔法棒描出字母大H, can you use our wand to trace the uppercase letter H?",
                        "",
                        "hint", new String[]{"", "", "adam", ""}),

                //接下来描出字母小h, let’s trace the lowercase letter h as well.
                new JadeVoiceInfo("h_scene00c_5_yangyang",
                        "",
                        "接下来描出字母小h, let’s trace the lowercase letter h as well.",
                        "",
                        "game", new String[]{"", "", "adam", ""}),

                //____用魔法棒描出字母小h, can you trace the lowercase letter h with our wand next?
                new JadeVoiceInfo("h_scene00c_6_yangyang",
                        "[name]p1",
                        "____用魔法棒描出字母小h, can you trace the lowercase letter h with our wand next?",
                        "",
                        "hint", new String[]{"", "", "adam", ""}),

                //都描好了！You did it!
                new JadeVoiceInfo("h_scene00c_7_z",
                        "",
                        "都描好了！You did it!",
                        "",
                        "", new String[]{"2", "", "joy", ""}),

                //great！我们上去吧。Let’s go!
                new JadeVoiceInfo("h_scene00c_8_z",
                        "",
                        "great！我们上去吧。Let’s go!",
                        "",
                        "", new String[]{"2", "", "joy", ""}),

                new JadeVoiceInfo("<h>",
                        "",
                        "h",
                        "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_hhh>",
                        "",
                        "/hhh/",
                        "",
                        "responses", new String[]{"", "写字的过程放", "合音", ""}),
        };
    }

}
