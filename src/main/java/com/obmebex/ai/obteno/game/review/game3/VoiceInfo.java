/*
 * Lists the game3 voice lines as JadeVoiceInfo entries: key, audio field, Chinese text, letter,
 * note and an empty string array.
 */
package com.obmebex.ai.obteno.game.review.game3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // v_1 and v_2_complete have p1[letter1]p2 as their audio field and a _____ blank in their
        // text; v_letter_a alone names an mp3 path.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_1", "p1[letter1]p2", "试一试，选出属于字母_____的盒子", "", "用通用的response语音", new String[0]),
                new JadeVoiceInfo("v_2", "", "接下来，把盒子里的拼版拼起来", "", "", new String[0]),
                new JadeVoiceInfo("v_2_complete", "p1[letter1]p2", "都拼对了，这幅字母_____的画，真好看", "", "", new String[0]),
                new JadeVoiceInfo("v_3", "", "咦~~~墙壁上的贴纸少了几块，来帮忙选出合适的贴纸补进去吧", "", "用通用的response语音", new String[0]),
                new JadeVoiceInfo("v_complete", "", "看，墙壁现在多漂亮！", "", "", new String[0]),
                new JadeVoiceInfo("v_letter_a", "/audio/voice/letter/a.mp3", "a", "a", "", new String[0]),
        };
    }
}
