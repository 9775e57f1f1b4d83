package com.obmebex.ai.obteno.game.o.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The array's first string is "1" in the cutscene lines, "2" in o_scene1_8_z and empty in
        // the three lines the find game speaks. So the game, hint and response lines differ from
        // the rest there as well as in their category.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_scene1_0_z", "", "yay！我们到了美国的，Orlando，奥兰多！", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene1_1_yangyang", "", "嗯，奥兰多，Orlando，很好玩哦，这里有很多很多游乐场，amusement parks。", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene1_1a_z", "", "真的吗？我最喜欢游乐场了！I love amusement parks!", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene1_2_z", "", "阳阳你看，look! 广告牌上是大小O精灵。", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene1_3a_yangyang", "", "那我们去看看吧，可能他们就在那里！Let’s go to that amusement park!", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene1_4_z", "", "嗯，这里附近可能有去 amusement park 的公交车，bus。", "", "",
                        new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("o_scene1_5_yangyang", "", "好，我们来找一找吧。", "", "",
                        new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("o_scene1_6_yangyang", "[name]p1", "_____来找一找公交车，bus 的牌子吧。Do you see any sign for buses?", "", "game",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene1_7_yangyang", "[name]p1", "_____找到 bus 的牌子。Find the sign for buses!", "", "hint",
                        new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("o_scene1_8_z", "", "bus 公交车，找到了，we found it! 我们快点过去吧！", "", "",
                        new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("o_scene1_game1_hotel_yangyang", "", "不对哦，这是去，hotel，旅馆的牌子，look again", "", "responses",
                        new String[]{"", "", "adam", ""}),
        };
    }
}
