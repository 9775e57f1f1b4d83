/*
 * Builds the voice-line table for game273 by filling the inherited data array in the constructor.
 * Each JadeVoiceInfo pairs a clip key with its spoken text, a category string and a five-slot
 * String array.
 */
package com.obmebex.ai.obteno.game.review.game273;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every entry is created here, so the table is complete as soon as the object exists, and this
     * class offers no other way to add lines.
     */
    public VoiceInfo() {
        // Numbered keys follow the pattern q_game273_<step>_<suffix>, with steps 0a to 9.
        // Angle-bracket keys such as <q>, <funny_qqq> and the <wrong_...> set are all typed
        // response. The game and hint entries take [name]p1 as their second argument, and their
        // text opens with a ____ blank. Only the 0a to 0c entries have 0 in the first slot of the
        // String array, and only the next three have 1.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_game273_0a_kiki", "", "这是字母大q。 the big q", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("q_game273_0b_kiki", "", "这是字母小 q。 the small q", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("q_game273_0c_kiki", "", "字母q在单词里面经常发 /qqq/ /qqq/", "", "", new String[]{"0", "", "adam", "", "p"}),
                new JadeVoiceInfo("q_game273_1_kiki", "", "look！A picture book of letter Q！", "", "", new String[]{"1", "", "adam", "", "q"}),
                new JadeVoiceInfo("q_game273_2_z", "", "let’s play!", "", "", new String[]{"1", "", "joy", "", "q"}),
                new JadeVoiceInfo("q_game273_3_kiki", "", "okay！", "", "", new String[]{"1", "", "adam", "", "q"}),
                new JadeVoiceInfo("q_game273_4_kiki", "[name]p1", "____ 先在封面上写出字母大Q和小q。Write the letter Q!", "", "game", new String[]{"", "", "adam", "", "q"}),
                new JadeVoiceInfo("q_game273_5_kiki", "[name]p1", "____ Let's write the letter Q!", "", "hint", new String[]{"", "", "adam", "", "q"}),
                new JadeVoiceInfo("q_game273_6_z", "", "wonderful！", "", "story", new String[]{"", "", "joy", "", "q"}),
                new JadeVoiceInfo("q_game273_7_kiki", "[name]p1", "____ now let’s find all the letter Q. 把所有的字母Q都找出来。", "", "game", new String[]{"", "", "adam", "", "q"}),
                new JadeVoiceInfo("q_game273_8_kiki", "[name]p1", "____ find all the letter Q in the picture.", "", "hint", new String[]{"", "", "adam", "", "q"}),
                new JadeVoiceInfo("q_game273_9_z", "", "yay！Found them all！", "", "story", new String[]{"", "", "joy", "", "q"}),
                new JadeVoiceInfo("<q>", "", "q", "", "response", new String[]{"", "", "合音", "", "q"}),
                new JadeVoiceInfo("<funny_qqq>", "", "/qqq/", "", "response", new String[]{"", "", "合音", "", "q"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "q"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", "", "q"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "q"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "q"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "q"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "q"}),

        };
    }
}
