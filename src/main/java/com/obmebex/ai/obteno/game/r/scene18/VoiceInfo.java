/*
 * Voice lines for scene 18, held as a table of JadeVoiceInfo entries. The story lines come first
 * and the short shared response clips follow. Each entry carries a clip key, an optional name
 * template, bilingual text, an empty field, a category, and a four-element String array. In that
 * array the first element is "1", "2", "3" or empty and the third is the speaker.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The instance initializer below runs on every construction, after the JadeVoiceInfo constructor
 * returns, so it replaces whatever data held before.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
        // Where the template holds [name], the text holds a run of underscores at the matching
        // spot. For example "p1[name]p2" on entry 8 lines up with "好，_____转动…", so p1 is the text
        // before the blank and p2 the text after it, while "[name]p1" entries start with the
        // blank. Categories are "game" for entries 6, 8 and 12, "hint" for 9 and 13, "response"
        // for the angle-bracket keys, and empty otherwise. Key suffixes map to fixed speakers:
        // _bigr to charlie, _yangyang to adam, _z to joy and _all to adam&joy. The trailing
        // numbers repeat each key's numeric part.
        data = new JadeVoiceInfo[]{
                // start
                new JadeVoiceInfo("r_scene18_1_z", "", // 1
                        "你们看，船上飞出来好多机器人，/rrr/robots。", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("r_scene18_4_bigr", "", // 4
                        "我们用无线电联系总部，让他们来帮忙吧！We need to call some backup!", "", "",
                        new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene18_6_bigr", "", // 6
                        "你们来帮我转动右边按钮上的两根指针，把它们都指向字母R。Let's work together!", "", "game",
                        new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene18_8_yangyang", "p1[name]p2", // 8
                        "好，_____转动右边的两根指针，让它们都指向字母R。Turn the pointers to point to the letter 'R’.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene18_9_yangyang", "[name]p1", // 9
                        "_____转动右边的指针，让它们都指向字母R。Spin the pointers to set them all to the letter 'R’.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene18_11_bigr", "", // 11
                        "很好，现在来根据屏幕上的符号，按一按下面的按键，发送加密信息。", "", "",
                        new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene18_12_yangyang", "p1[name]p2", // 12
                        "嗯，好！_____根据无线电，radio，屏幕上出现的符号，按下面对应的按键，发送加密信息。Let’s sent the message.", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene18_13_yangyang", "[name]p1", // 13
                        "______根据无线电，radio，屏幕上的符号，按下对应的按键。Press the buttons below to send the message.", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene18_14_bigr", "", // 14
                        "信息成功发送。", "", "",
                        new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene18_15_z", "", // 15
                        "！飞来了好多直升飞机！Helicopters！", "", "",
                        new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("r_scene18_17_bigr", "", // 17
                        "是我们的帮手来了！我们也一起加入战斗吧。", "", "",
                        new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene18_18_all", "", // 18
                        "好！", "", "",
                        new String[]{"3", "", "adam&joy", ""}),

                // 其他
                new JadeVoiceInfo("<r>", "", // 其他
                        "r", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<radio_en>", "", // 其他
                        "radio", "", "response",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_try_again>", "", // 其他
                        "try again", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", // 其他
                        "no no", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", // 其他
                        "nope", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", // 其他
                        "not right", "", "response",
                        new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_well_done>", "", // 其他
                        "well done", "", "response",
                        new String[]{"", "", "合音", ""}),
        };

    }

}
