/*
 * Defines the four voice lines of scene 31 as JadeVoiceInfo entries, each with a key, spoken text
 * mixing Chinese and English, and a four-element string array whose first element is "1" in every
 * entry and whose third holds a character name.
 */
package com.obmebex.ai.obteno.game.x.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo
{
    {
        // Entries follow the numbers in their keys, 1 through 4; the /xx/ marker sits in the text
        // just before the word wax, and the key suffixes bee, all and z sit beside the names
        // Clara, leo&mia and mia.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "x_scene31_1_bee",
                        "",
                        "谢谢你们的帮忙。Thank you！我们的房子盖好了！这块 /xx/wax 送给你们。This piece of wax is for you.",
                        "",
                        "",
                        new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo(
                        "x_scene31_2_all",
                        "",
                        "太好了！Awesome!",
                        "",
                        "",
                        new String[]{"1", "", "leo&mia", ""}),
                new JadeVoiceInfo(
                        "x_scene31_3_bee",
                        "",
                        "还有这张 /xx/wax 蜡，的能量卡片，也送给你们。",
                        "",
                        "",
                        new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo(
                        "x_scene31_4_z",
                        "",
                        "Thank you！Wax 蜡",
                        "",
                        "",
                        new String[]{"1", "", "mia", ""})
        };
    }
}
