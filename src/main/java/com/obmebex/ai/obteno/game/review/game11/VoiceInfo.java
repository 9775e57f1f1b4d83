/*
 * Lists four voice lines with Chinese text: an opening, a coloring prompt and its completion line,
 * and a counting prompt.
 */
package com.obmebex.ai.obteno.game.review.game11;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Only v_2 fills the fifth field, with 通用response; the string arrays are all empty.
        data = new JadeVoiceInfo[] {

                // 开场
                new JadeVoiceInfo("v_opening", "","我们来涂色吧", "", "", new String[] { }),

                // 涂色
                new JadeVoiceInfo("v_1", "","点一点右边字母代表的颜色，给图片涂上对应的颜色", "", "", new String[] { }),
                new JadeVoiceInfo("v_1_complete", "","涂好了，真不错", "", "", new String[] { }),

                // 数数
                new JadeVoiceInfo("v_2", "", "现在来数一数，图片里有几个正方形，在右边选出正确的数字", "", "通用response", new String[] { }),

        };
    }
}
