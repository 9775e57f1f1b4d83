/*
 * Fills the voice table for review.game14 with seven spoken lines, from the opening through each
 * step to completion.
 */
package com.obmebex.ai.obteno.game.review.game14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Every entry passes an empty trailing array, and only v_1 sets the fifth argument, to
        // 通用response.
        data = new JadeVoiceInfo[]{
                //通用引导语
                new JadeVoiceInfo("v_opening", "", "我们来玩一个对称的拼版游戏吧", "", "", new String[]{}),
                new JadeVoiceInfo("v_1", "", "选出跟另一边对称的拼版", "", "通用response", new String[]{}),
                new JadeVoiceInfo("v_2", "", "再来一次", "", "", new String[]{}),
                new JadeVoiceInfo("v_3", "", "用拼版碎片，拼出对称的另一半", "", "", new String[]{}),
                new JadeVoiceInfo("v_4", "", "用颜料瓶给另一半积木涂上对称的颜色吧", "", "", new String[]{}),
                new JadeVoiceInfo("v_5", "", "积木大桥建好了，来选一辆你喜欢的小汽车吧", "", "", new String[]{}),
                new JadeVoiceInfo("v_complete", "", "棒极了，小汽车安全通过！", "", "", new String[]{})
        };
    }
}
