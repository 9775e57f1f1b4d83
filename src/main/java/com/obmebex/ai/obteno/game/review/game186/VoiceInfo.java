/*
 * Fills the voice table for game186 with ten JadeVoiceInfo entries, each pairing a key with spoken
 * text, an optional category and a five-element string array. Three uncategorised instruction
 * lines come first, then one hint, one story line and five response lines.
 */
package com.obmebex.ai.obteno.game.review.game186;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Replaces the inherited data field. Keys are i_game186_ plus a number for the prompts,
        // which end in yangyang, and game1_rightN for the responses, which end in z. The five
        // responses share the text itchy! and the joy tag, and only the second has a note in the
        // array's second slot.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_game186_1_yangyang", "", "我们来玩个给小z挠痒痒，让他觉得，itchy，的游戏吧。", "","",new String[] {"1","","adam","","i"}),//指令1：我们来玩个给小z挠痒痒，让他觉得，痒，的游戏吧。
                new JadeVoiceInfo("i_game186_2_yangyang", "", "注意看小z出现在哪一格里，然后像这样，快速连续点击下面的羽毛按钮，用羽毛来挠他痒痒，让他觉得，itchy！", "","",new String[] {"1","","adam","","i"}),//指令2：点击小z下面对应的羽毛挠他痒痒
                new JadeVoiceInfo("i_game186_3_yangyang", "", "快来试试看吧。Let's have a try.", "","",new String[] {"1","","adam","","i"}),// 指令3：快来试试看吧
                new JadeVoiceInfo("i_game186_4_yangyang", "[name]p1", "_____点击小z下面对应的羽毛按钮，来挠他痒痒，让他觉得，itchy。tap the buttons to tickle z.", "","hint",new String[] {"","","adam","","i"}),//_____点击小z下面对应的羽毛按钮，来挠他痒痒，让他觉得，itchy。tap the buttons to tickle z.
                new JadeVoiceInfo("i_game186_5_yangyang", "", "time's up，来看看你得了几分。", "","story",new String[] {"","","adam","","i"}),//time's up，来看看你得了几分。
                new JadeVoiceInfo("i_game186_game1_right1_z", "", "itchy！", "","response",new String[] {"","","joy","","i"}),// 反馈1：itchy！
                new JadeVoiceInfo("i_game186_game1_right2_z", "", "itchy！", "","response",new String[] {"","多几个语气不一样的","joy","","i"}),// 反馈2：itchy！（和1其他都一样，就是多几个语气不同的）
                new JadeVoiceInfo("i_game186_game1_right3_z", "", "itchy！", "","response",new String[] {"","","joy","","i"}),// 反馈3：itchy！
                new JadeVoiceInfo("i_game186_game1_right4_z", "", "itchy！", "","response",new String[] {"","","joy","","i"}),// 反馈4：itchy！
                new JadeVoiceInfo("i_game186_game1_right5_z", "", "itchy！", "","response",new String[] {"","","joy","","i"}),// 反馈5：itchy！
        };

    }
}
