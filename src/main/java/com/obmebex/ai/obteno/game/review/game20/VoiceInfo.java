/*
 * Fills the inherited data array with game20's voice lines: an opening, one instruction to link
 * three matching pictures where diagonal lines don't count, and one entry per word.
 */
package com.obmebex.ai.obteno.game.review.game20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // The six v_word_ keys end in the same names as the IMAGE entries in AssetInfo, a through
        // axe, and each carries the letter a.
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_opening","","考验眼力的时候到了","","",new String[]{}),

            new JadeVoiceInfo("v_1","","把三张一样的图片连起来，要注意哦，斜线可不算","","消掉了报一下单词",new String[]{}),

            new JadeVoiceInfo("v_word_a","","a","a","",new String[]{}),
            new JadeVoiceInfo("v_word_alligator","","alligator","a","",new String[]{}),
            new JadeVoiceInfo("v_word_ant","","ant","a","",new String[]{}),
            new JadeVoiceInfo("v_word_apple","","apple","a","",new String[]{}),
            new JadeVoiceInfo("v_word_arrow","","arrow","a","",new String[]{}),
            new JadeVoiceInfo("v_word_axe","","axe","a","",new String[]{}),
        };
    }
}
