/*
 * Voice-line table for the game310 review: the constructor fills the inherited data array with one
 * JadeVoiceInfo per line. Each line has an id, an optional speaker or name tag, the spoken script,
 * a category and a five-string array.
 */
package com.obmebex.ai.obteno.game.review.game310;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Seven entries. The first element of each trailing array is "0", "1" or empty. Only the
        // "[name]p1" line carries a tag in its second field. Categories are "hint", "story" or
        // "response", or empty for the intro lines. The last entry's id is the placeholder-style
        // "<upset_en>", not a file-style name.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_game310_0a_all", "", "U, upset, 不开心。/uuu/ upset", "", "",
                        new String[] {"0","","合音","","U"}),
                new JadeVoiceInfo("u_game310_0b_yangyang", "", "upset 的第一个字母是 U", "", "",
                        new String[] {"0","","adam","","U"}),
                new JadeVoiceInfo("u_game310_1_yangyang", "", "这是一个表情机器，look！这些就是，upset，的脸。 我们一起来把里面，upset，不开心的脸都抓住。Let’s catch the upset faces.", "", "",
                        new String[] {"1","","adam","","U"}),
                new JadeVoiceInfo("u_game310_3_yangyang", "", "在这条竖线划过，upset，的脸时，像这样，按下按钮，就能抓住它得分。注意不要按到其他表情哦。", "", "",
                        new String[] {"1","","adam","","U"}),
                new JadeVoiceInfo("u_game310_4_yangyang", "[name]p1", "_____在竖着的线划过，upset，的脸的时候，快速按下按钮。Press the button when you see an upset face.", "", "hint",
                        new String[] {"","","adam","","U"}),
                new JadeVoiceInfo("u_game310_5_yangyang", "", "time‘s up！来看看你的得分吧！", "", "story",
                        new String[] {"","","adam","","U"}),
                new JadeVoiceInfo("<upset_en>", "", "upset", "", "response",
                        new String[] {"","","合音","","U"}),

        };
    }

}
