/*
 * Lists the voice lines for this game as JadeVoiceInfo entries, each with a key, an optional
 * second field, the spoken text, a category such as hint, story or response, and a five-element
 * string array.
 */
package com.obmebex.ai.obteno.game.review.game293;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // The first nine entries are narration in game order. They introduce the letter S and the
        // word sun, say why sunbathing and sunscreen matter, and invite the player to play. A
        // tutorial then covers seating a child and applying the matching sun block to both sides,
        // followed by scoring at the exit, the hint and the times-up line. The hint text starts
        // with a blank and has [name]p1 as its second field. The last six entries are short
        // response phrases, five of them keyed in angle brackets, and each puts 合音 in the third
        // array slot.
        this.data = new JadeVoiceInfo[] {
            
			new JadeVoiceInfo("s_game293_0a_all", "", "S, sun, 太阳。/sss/ sun", "", "", new String[] {"0", "", "合音", "", "S"}),
			new JadeVoiceInfo("s_game293_0b_yangyang", "", "sun 的第一个字母是 S", "", "", new String[] {"0", "", "adam", "", "S"}),
			new JadeVoiceInfo("s_game293_1_yangyang", "", "阳光是个宝，晒晒身体好！小朋友们，多晒太阳，可以帮助你长高，也会让骨头变得更强壮哦。在晒太阳的时候，要涂好防晒霜，保护皮肤不被晒伤。", "", "", new String[] {"1", "", "adam", "", "S"}),
			new JadeVoiceInfo("s_game293_2_yangyang", "", "我们一起来玩个晒太阳 Sun bathing 的小游戏吧。Let’s play！", "", "", new String[] {"1", "", "adam", "", "S"}),
			new JadeVoiceInfo("s_game293_3_yangyang", "", "look！来了一个小朋友，我们像这样，先把他放在晒太阳的躺椅上，然后把正确颜色的防晒霜，sun block，给他涂上。", "", "", new String[] {"1", "", "adam", "", "S"}),
			new JadeVoiceInfo("s_game293_4_yangyang", "", "另一面也要涂好防晒霜哦。", "", "", new String[] {"1", "", "adam", "", "S"}),
			new JadeVoiceInfo("s_game293_5_yangyang", "", "great！他现在已经晒好太阳了，我们再把他放到出口，就可以得分了。加速加速！", "", "", new String[] {"1", "", "adam", "", "S"}),
			new JadeVoiceInfo("s_game293_6_yangyang", "[name]p1", "_____ 来帮小朋友们晒太阳吧。Let’s help the kids take sun bath.", "", "hint", new String[] {"", "", "adam", "", "S"}),
			new JadeVoiceInfo("s_game293_7_yangyang", "", "time’s up！来看看你的得分吧。", "", "story", new String[] {"", "", "adam", "", "S"}),
			
			new JadeVoiceInfo("<sun_en>", "", "sun", "", "response", new String[] {"", "", "合音", "", "S"}),
			new JadeVoiceInfo("s_game293_game1_right1", "", "sun block", "", "response", new String[] {"", "", "合音", "", "S"}),
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "S"}),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "S"}),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "S"}),
			new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", "S"})
        };
    }
}
