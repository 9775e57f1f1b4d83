/*
 * Lists the game30 voice lines as JadeVoiceInfo entries: key, audio field, Chinese text, letter,
 * note and an empty string array.
 */
package com.obmebex.ai.obteno.game.review.game30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only v_1 has an audio field, p1[letter]p2, which uses the token letter where game3 uses
        // letter1; its text holds a _____ blank.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_opening", "", "来给字母小兵们排排队吧", "", "", new String[0]),
                new JadeVoiceInfo("v_1", "p1[letter]p2", "按照从大到小的顺序给字母_____排好队吧", "", "", new String[0]),
                new JadeVoiceInfo("v_2", "", "接下来，按照他们头上的数字，给他们选出合适的迷彩服", "", "", new String[0]),
                new JadeVoiceInfo("v_3", "", "看，字母小兵们穿好迷彩服都躲起来了，你能找到他们吗？", "", "找到报一下字母", new String[0]),
                new JadeVoiceInfo("v_complete", "", "都找出来了，你的眼力超级棒", "", "", new String[0]),
                new JadeVoiceInfo("v_letter_upper_g", "", "大G", "g", "", new String[0]),
        };
    }
}
