/*
 * Registers the voice clips for this game as JadeVoiceInfo entries, each pairing a clip id with
 * its subtitle text and a string array of further fields.
 */
package com.obmebex.ai.obteno.game.review.game311;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // The u_game311_3_yangyang entry is the hint voice played on CardFlipStage exit and is
        // typed hint; u_game311_4_yangyang is the sound given to TimesUpStage; the bracketed
        // upside_down_en entry is typed response.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("u_game311_0a_all", "", "U, upside down, 倒过来的。/uuu/ upside down", "", "", new String[] { "0", "", "合音", "", "U" }),
            new JadeVoiceInfo("u_game311_0b_yangyang", "", "upside down 的第一个字母是 U", "", "", new String[] { "0", "", "adam", "", "U" }),
            new JadeVoiceInfo("u_game311_1_yangyang", "", "look！这里有些字母倒过来了，upside down。", "", "", new String[] { "", "", "adam", "", "U" }),
            new JadeVoiceInfo("u_game311_2_yangyang", "", "我们像这样点一点，把 upside-down，的字母摆正过来，就能得分了。加速加速，来看看谁最快！", "", "", new String[] { "", "", "adam", "", "U" }),
            new JadeVoiceInfo("u_game311_3_yangyang", "[name]p1", "____ 点一点来把，upside-down，的字母摆正。Tap to flip the upside-down letters.", "", "hint", new String[] { "", "", "adam", "", "U" }),
            new JadeVoiceInfo("u_game311_4_yangyang", "", "time’s up！来看看你的分数吧！", "", "", new String[] { "", "", "adam", "", "U" }),
            
            new JadeVoiceInfo("<upside_down_en>", "", "upside down", "", "response", new String[] { "", "", "合音", "", "U" }),
        };
    }
}
