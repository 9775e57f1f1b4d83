/*
 * Lists the voice lines of the flower review. Each entry has a key, a tag, the spoken text, a
 * category such as hint, story or response, and an array of further attributes. The gameplay stage
 * plays r_game279_3 as its exit hint and the flow gives r_game279_4 to TimesUpStage. The bracketed
 * response keys share their stems with the rose_en_$ name and the six wrong_*_$ names the stage
 * plays on right and wrong drops, so a key changed here needs the matching string in
 * ReviewGame279World changed too.
 */
package com.obmebex.ai.obteno.game.review.game279;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The six wrong_* response entries line up one for one with the six strings in the
        // gameplay stage's wrongVoices bag.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_game279_0a_all", "", "R, rose, 玫瑰花。/rrr/ rose", "", "", new String[] {"0", "", "合音", "", "R"}),
                new JadeVoiceInfo("r_game279_0b_yangyang", "", "rose 的第一个字母是 R", "", "", new String[] {"0", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game279_1_z", "", "look！好漂亮的花，Flowers！", "", "", new String[] {"", "", "joy", "", "R"}),
                new JadeVoiceInfo("r_game279_2_yangyang", "", "that’s right！里面还有我最喜欢的玫瑰花，rose。来帮我把，roses，都挑出来。", "", "", new String[] {"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game279_3_yangyang", "[name]p1", "_____ let’s find the roses！", "", "hint", new String[] {"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game279_4_yangyang", "", "time’s up！pretty roses!", "", "story", new String[] {"", "", "adam", "", "R"}),
                new JadeVoiceInfo("<rose_en>", "", "rose", "", "response", new String[] {"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", "", "R"}),
        };
    }
}
