package com.obmebex.ai.obteno.game.review.game269;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // As in the game268 table, the third array element is adam for yangyang ids, joy for z ids
        // and 合音 otherwise. Only hint entry 6 has [name]p1 and a leading run of underscores. Only
        // 0a and 0b (0) and 1 to 5 (1) set the first array element.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_game269_0a_all", "", "Q, quartz, 石英。/qqq/ quartz", "", "", new String[] { "0", "", "合音", "", "Q" }),
                new JadeVoiceInfo("q_game269_0b_yangyang", "", "quartz 的第一个字母是 Q", "", "", new String[] { "0", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game269_1_yangyang", "", "小z，我们来用，quartz，石英，玩个穿墙的小游戏吧。let's play a game with quartz!", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game269_2_z", "", "great！Let’s play！", "", "", new String[] { "1", "", "joy", "", "Q" }),
                new JadeVoiceInfo("q_game269_3_yangyang", "", "我们像这样点一点，让，quartz，往上飞。Tap to make the quartz fly up.", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game269_4_yangyang", "", "look，出来了一堵墙，quartz，只能从跟它颜色一样的砖块里穿过去。Quartz can only go through blocks with the same color.", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game269_5_yangyang", "", "如果碰到颜色不一样的地方，它会撞碎的。If it hits a different color, it will break.", "", "", new String[] { "1", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game269_6_yangyang", "[name]p1", "____ 点一点让，quartz，往上飞，穿过跟它颜色一样的砖块。tap to help the quartz fly through the matching color blocks", "", "hint", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("q_game269_7_yangyang", "", "game over！Pretty quartz！", "", "story", new String[] { "", "", "adam", "", "Q" }),
                new JadeVoiceInfo("<quartz_en>", "", "quartz", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_aiya>", "", "哎呀", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_zaogao>", "", "糟糕", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "", "Q" }),
                new JadeVoiceInfo("<wrong_ah>", "", "啊", "", "response", new String[] { "", "", "合音", "", "Q" }),

        };

    }

}
