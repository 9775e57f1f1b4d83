/*
 * Holds the scene's voice lines, each with a key, its spoken text, two further strings and an
 * array of extra fields.
 */
package com.obmebex.ai.obteno.game.w.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // WScene33World names only w_scene33_3_yangyang directly, using it as the battle's exit
        // action. That entry and <water_en> are the only ones with a non-empty fifth argument.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("w_scene33_1_bird", "", "哈哈！你们都成落汤鸡了吧。", "", "", new String[] { "1", "", "跟班", "" }),
                new JadeVoiceInfo("w_scene33_2_yangyang", "", "Let's fight back，像这样点一点，把水球打出去。准备好了吗？", "", "", new String[] { "1", "", "milo", "" }),
                new JadeVoiceInfo("w_scene33_3_yangyang", "[name]p1", "_____ 点一点来把装满 water 的水球，打出去。Tap to hit the water balloons.", "", "hint", new String[] { "", "", "milo", "" }),
                new JadeVoiceInfo("w_scene33_4_z", "", "Yay! 我们赢了！We won!", "", "", new String[] { "2", "", "nora", "" }),
                new JadeVoiceInfo("w_scene33_5_yangyang", "", "Look! 水球里出来了一张，/www/water，水，的能量卡片。", "", "", new String[] { "2", "", "milo", "" }),
                new JadeVoiceInfo("w_scene33_6_z", "", "Great! water，水", "", "", new String[] { "2", "", "nora", "" }),
                new JadeVoiceInfo("<water_en>", "", "water", "", "response", new String[] { "", "", "合音", "" })
        };
    }
}
