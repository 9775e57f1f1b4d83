/*
 * Holds the two chapter-six start voice lines, which the constructor writes into the inherited
 * data array.
 */
package com.obmebex.ai.obteno.game.b.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // The first entry carries "[name]p1" and the "adam" tag, and the second carries an empty
        // second string and the "joy" tag.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_chapter6start_1_yangyang", "[name]p1", "____ 你来啦，you are back! 我们现在要去 Mr. bees 家里寻找更多证据。", "", "", new String[]{ "", "", "adam", ""}),

                new JadeVoiceInfo("b_chapter6start_2_z", "", "嗯，我都等不及了，Let’s go!", "", "", new String[]{ "", "", "joy", ""}),

        };

    }
}
