/*
 * Builds the voice table for scene 13 in the constructor and stores it in the inherited data
 * field. Each JadeVoiceInfo takes a key, a second field, the spoken text, an empty field, a
 * category and a four-element string array. Seven numbered lines come first. Eight entries with
 * category "responses" follow: five "right" entries that each name a shape, then three "wrong"
 * lines.
 */
package com.obmebex.ai.obteno.game.c.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Adjacent literals joined with + form one constant string with no space added, e.g.
        // "你们看，" + "look at it!" becomes "你们看，look at it!". Only the third and fourth entries
        // carry "[name]p1" in the second field and text starting with underscores. They are also
        // the only entries with the categories "game" and "hint".
        JadeVoiceInfo[] data = {
                new JadeVoiceInfo("c_scene13_1_beaver", "",
                        "这就是坏了的水坝。你们看，" + "look at it! 破了好几个大洞！", "", "", new String[]{"1", "", "王晓明", ""}),
                new JadeVoiceInfo("c_scene13_2_yangyang", "",
                        "别担心，我们用木头，把破洞补上吧。" + "Let’s fix the holes with our wood blocks!", "", "",
                        new String[]{"1", "", "ben", ""}),
                new JadeVoiceInfo("c_scene13_3_yangyang", "[name]p1",
                        "_____按照破洞的形状，选择合适的木头，把水坝上的破洞补好。" + "Can you fix these holes with our wood blocks?", "", "game",
                        new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene13_4_yangyang", "[name]p1",
                        "_____根据破洞的形状，选择木头，把破洞补好。" + "Find the wood blocks with shapes that match the holes to fix them!",
                        "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene13_5_yangyang", "",
                        "Well done! 水坝修好了。", "", "", new String[]{"2", "", "ben", ""}),
                new JadeVoiceInfo("c_scene13_6_z", "", "look！现在水面也升高了。", "", "",
                        new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("c_scene13_7_beaver", "",
                        "哇~~~thank you！我们可以继续造房子了。", "", "",
                        new String[]{"2", "", "王晓明", ""}),
                new JadeVoiceInfo("c_scene13_game1_right1_all", "", "square 正方形", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene13_game1_right2_all", "",
                        "parallelogram 平行四边形", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene13_game1_right3_all", "", "triangle 三角形", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene13_game1_right4_all", "", "trapezoid 梯形", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene13_game1_right5_all", "", "diamond 菱形", "",
                        "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("c_scene13_game1_wrong1_yangyang", "",
                        "no no，这块木头不能放在这里，try somewhere else", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene13_game1_wrong2_yangyang", "",
                        "nope，这里放不进去，look carefully", "",
                        "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("c_scene13_game1_wrong3_yangyang", "",
                        "这个形状不对，换个地方再试试", "",
                        "responses", new String[]{"", "", "ben", ""})
        };

        // The superclass constructor has already run by this point, so this assignment replaces
        // whatever data it left.
        this.data = data;
    }
}
