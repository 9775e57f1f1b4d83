/*
 * Builds the voice line table. Each entry holds an id, an audio field, the Chinese line, a letter
 * key, a note and an empty string array.
 */
package com.obmebex.ai.obteno.game.review.game5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The audio field is empty, a file path (v_letter_a), or, for v_1, a pattern that
        // alternates p1 to p3 with [letter1] and [letter2] slots, matching the two blanks in its
        // text. Only the three letter entries set the key, and all of them set it to a.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_opening", "", "来整理一下吧", "", "", new String[]{}),
                new JadeVoiceInfo("v_1", "p1[letter1]p2[letter2]p3", "看看这些贴纸，把字母_____放在盒子的上层，字母_____放在下层", "", "错误的用通用response，对了报一下字母", new String[]{}),
                new JadeVoiceInfo("v_1_complete", "", "都放对了，真整齐呀", "", "", new String[]{}),
                new JadeVoiceInfo("v_2", "", "接下来，根据字母的颜色，给盖子涂上一样的颜色吧。", "", "放对了报一下a", new String[]{}),
                new JadeVoiceInfo("v_3", "", "先选一个颜料桶，然后给对应的位置涂色", "", "", new String[]{}),
                new JadeVoiceInfo("v_3_complete", "", "涂对了，真不错", "", "", new String[]{}),
                new JadeVoiceInfo("v_4", "", "再来一次", "", "", new String[]{}),
                new JadeVoiceInfo("v_4_complete", "", "yay，颜色涂好了", "", "", new String[]{}),
                new JadeVoiceInfo("v_5", "", "最后，给盒子贴上一个阳阳的标签的吧", "", "", new String[]{}),
                new JadeVoiceInfo("v_complete", "", "超级棒！", "", "", new String[]{}),

                new JadeVoiceInfo("v_letter_upper_a", "", "大A", "a", "", new String[]{}),
                new JadeVoiceInfo("v_letter_lower_a", "", "小a", "a", "", new String[]{}),
                new JadeVoiceInfo("v_letter_a", "/audio/voice/letter/a.mp3", "a", "a", "", new String[]{}),
        };
    }
}
