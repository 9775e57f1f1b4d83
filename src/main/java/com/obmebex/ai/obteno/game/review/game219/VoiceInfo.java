/*
 * Lists the voice lines for this game as JadeVoiceInfo entries in the inherited data array. Each
 * entry has a key, a placeholder field, the spoken text, an empty field, a category tag and a
 * five-string array. The entries run from intro dialogue to a hint, a closing line, correct
 * responses and wrong responses. The category is empty for the intro lines; the rest use "hint",
 * "story" or "response".
 */
package com.obmebex.ai.obteno.game.review.game219;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // In the trailing array, the first element is "1" only for the five intro lines. The third
        // element is "joy" for keys ending in _z, "adam" for keys ending in _yangyang, and "合音"
        // for the bracketed wrong keys. The last element is "M" in every entry. The second element
        // is set only on <wrong_aiya> and <wrong_game_over>. Only the hint line fills the
        // placeholder field, with "[name]p1", and its text begins with a run of underscores.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("m_game219_1_z", "", "阳阳，我们之前走过的迷宫，maze，好好玩呀。The mazes are fun！", "", "",new String[]{"1", "", "joy", "", "M"}),
            new JadeVoiceInfo("m_game219_2_yangyang", "", "嗯，想不想再来玩一个走迷宫，maze，的游戏？", "", "",new String[]{"1", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game219_3_z", "", "yes!", "", "",new String[]{"1", "", "joy", "", "M"}),
            new JadeVoiceInfo("m_game219_4_yangyang", "", "我们像这样，按住带方向的圆圈，来移动小球，帮它走到绿色箭头的地方，就能走出，maze了。Look，这里有一座大炮，它会发射炮弹，要注意让小球躲开哦。", "", "",new String[]{"1", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game219_5_yangyang", "", "准备好了吗？我们现在开始。Let's start!", "", "",new String[]{"1", "", "adam", "", "M"}),


            new JadeVoiceInfo("m_game219_6_yangyang", "[name]p1", "_____按住带方向的圆圈来移动小球，帮它走出，maze。Move the ball to the exit.", "","hint",new String[]{"", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game219_7_yangyang", "", "超厉害的！你通关了！", "", "story",new String[]{"", "", "adam", "", "M"}),


            new JadeVoiceInfo("m_game219_game1_right1_z", "", "yay！走出了，maze！", "", "response",new String[]{"", "", "joy", "", "M"}),
            new JadeVoiceInfo("m_game219_game1_right2_z", "", "我们从，maze，出来了！", "", "response",new String[]{"", "", "joy", "", "M"}),
            new JadeVoiceInfo("m_game219_game1_right3_z", "", "maze，真好玩！", "", "response",new String[]{"", "", "joy", "", "M"}),
            new JadeVoiceInfo("m_game219_game1_right4_yangyang", "", "maze，好有趣呀！", "", "response",new String[]{"", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game219_game1_right5_yangyang", "", "我们走出，maze了。", "", "response",new String[]{"", "", "adam", "", "M"}),
            new JadeVoiceInfo("m_game219_game1_right6_yangyang", "", "超棒，maze，都难不倒你！", "", "response",new String[]{"", "", "adam", "", "M"}),


            //错误分支
            new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response",new String[]{"", "被炮弹打到", "合音", "", "M"}),
            new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response",new String[]{"", "", "合音", "", "M"}),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response",new String[]{"", "", "合音", "", "M"}),
            new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response",new String[]{"", "", "合音", "", "M"}),
            new JadeVoiceInfo("<wrong_game_over>", "", "game over！", "", "response",new String[]{"", "血条用完", "合音", "", "M"}),
        };
    }
}
