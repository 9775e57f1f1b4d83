/*
 * Lists the voice lines for the game314 review, each with a key, the spoken text in Chinese and
 * English, and an array of five tag strings.
 */
package com.obmebex.ai.obteno.game.review.game314;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // Only v_game314_3_yangyang sets the second field, to [name]p1, and its text opens with a
        // blank; the fifth field marks entries as hint, story or response, and the first tag is 0,
        // 1 or empty.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_game314_0a_all", "", "V, vacuum, 吸尘器。/vvv/ vacuum", "", "", new String[] {"0", "", "合音", "", "V"}),
                new JadeVoiceInfo("v_game314_0b_yangyang", "", "vacuum 的第一个字母是 V", "", "", new String[] {"0", "", "adam", "", "V"}),

                new JadeVoiceInfo("v_game314_1_yangyang", "", "我们来用吸尘器，vacuum，打扫房间吧。Let's use the vacuum to clean the room!", "", "", new String[] {"1", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game314_2_yangyang", "", "像这样，用这些方向按钮，帮我移动，用，vacuum，吸走地上的灰尘。我们来比比谁吸尘最快！", "", "", new String[] {"1", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game314_3_yangyang", "[name]p1", "____ 用方向键帮我移动，把地上的灰尘都吸走。Time to vacuum the room!", "", "hint", new String[] {"", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game314_4_yangyang", "", "time\u2019s up！来看看你用 vacuum 清扫房间的成绩！", "", "story", new String[] {"", "", "adam", "", "V"}),

                //语音被引用
                new JadeVoiceInfo("<vacuum_en>", "", "vacuum", "", "response", new String[] {"", "", "合音", "", "V"})
        };
    }

}
