/*
 * Registers the single tutor prompt under the key the world's audio factory plays, with its text
 * asking the child to find the letter arrangement matching the board.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("quiz_game1_5_5_q1_yangyang", "", "看一看牌子上的字母排列，在下面找到跟它一样的。", "","", new String[] {"", "", "adam", ""}),
        };
    }
}
