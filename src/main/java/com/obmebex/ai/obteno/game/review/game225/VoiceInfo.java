/*
 * Declares the voice lines for game 225: four intro lines, a hint line, a times-up line and short
 * response words. The world plays some of them by key.
 */
package com.obmebex.ai.obteno.game.review.game225;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Fields are key, a name placeholder, the spoken text, an unused slot, a category ("hint",
        // "story" or "response") and a five-string attribute array. Where "[name]p1" is set, the
        // text begins with "_____" for the inserted name. The angle-bracketed keys share their
        // stems with the "jelly_en_$" and "wrong_*_$" names used in the world.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("j_game225_1_yangyang", "", "我们再来一起玩个射箭的游戏吧。Let's play a shooting game.", "", "", new String[] { "1", "", "mike", "", "J" }),
            new JadeVoiceInfo("j_game225_2_z", "","yes, that sounds fun!", "", "", new String[] { "1", "", "lucy", "", "J" }),
            new JadeVoiceInfo("j_game225_3_yangyang", "", "look，弓箭已经准备好了。像我这样来拉弓，对准，jelly，放手。Jelly，被射中了！", "", "", new String[] { "1", "", "mike", "", "J" }),
            new JadeVoiceInfo("j_game225_4_yangyang", "[name]p1", "_____快来试试吧。Let's have a try!", "", "", new String[] { "1", "", "mike", "", "J" }),
            new JadeVoiceInfo("j_game225_5_yangyang", "[name]p1", "_____拉住弓箭，来射中，jelly。Use the arrow to shoot the jellies.", "", "hint", new String[] { "", "", "mike", "", "J" }),
            new JadeVoiceInfo("j_game225_6_yangyang", "", "fantastic，来看看你射中了多少，jelly！", "", "story", new String[] { "", "", "mike", "", "J" }),
            new JadeVoiceInfo("<jelly_en>", "", "jelly", "", "response", new String[] { "", "", "合音", "", "J" }),
            new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "", "J" }),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "", "J" }),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "", "J" }),
        };
    }

}
