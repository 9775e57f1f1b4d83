/*
 * Voice lines for scene 30: two opening guide lines, a game prompt, a hint prompt and a response
 * spoken when a whole row clears.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        // Entries 3 and 4 carry a [name] template in the second field. Entries 3 to 5 tag the
        // fifth field as game, hint or response. Only the two opening lines put 1 first in the
        // extra array.
        data = new JadeVoiceInfo[] {
                //开场引导
                new JadeVoiceInfo("x_scene30_1_bee", "","你们像这样，把压好的蜂窝放进来，排满一整排以后，就会有，bees，来把它们拿走。", "","", new String[] {
                        "1", "", "Clara", ""
                }),
                new JadeVoiceInfo("x_scene30_2_bee", "", "如果这里没有空着的地方排不进去了，可以按这个按钮，重新开始。You can press this button to start over.",   "","", new String[] {
                        "1", "", "Clara", ""
                }),
                new JadeVoiceInfo("x_scene30_3_yangyang", "p1[name]p2", "okay，_____ 来把蜂窝放进来排好。Let's line up the honeycombs.",   "", "game",new String[] {
                        "", "", "victor", ""
                }),
                new JadeVoiceInfo("x_scene30_4_yangyang", "[name]p1", "_____ 把蜂窝放进来排好。Line up the honeycombs.",   "", "hint",new String[] {
                        "", "", "victor", ""
                }),
                //一整行消掉的时候说
                new JadeVoiceInfo("<wax_en>", "", "wax", "", "response",new String[] {
                        "", "一整行消掉的时候说","合音", ""
                }),
        };
    }
}
