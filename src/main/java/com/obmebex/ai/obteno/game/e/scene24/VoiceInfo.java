/*
 * Lists scene 24's voice lines, each as key, name prefix, spoken text, an empty field, a category
 * and a four-string array. EScene24World plays three of them: e_scene24_5_yangyang when
 * ElevatorStage is set up, e_scene24_6_yangyang as the idle hint, and e_scene24_game1_elevator_z
 * on a correct tap. Only the game and hint lines carry the [name]p1 prefix.
 */
package com.obmebex.ai.obteno.game.e.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
    public  VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene24_1_yangyang", "", "wow 这里有好多太阳能板 solar panels，", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene24_1a_yangyang", "", "这些太阳能板可以把太阳光转换成能量，储存在能量容器里。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene24_2_z", "", "可是这里没有能量容器，是不是不在这一层呀。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("e_scene24_3_yangyang", "", "嗯，有可能，我们再去找一找，有没有能到其他楼层的，elevator。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("e_scene24_5_yangyang", "[name]p1", "_____试一试找到电梯，elevator，的指示牌，看看，elevator，在哪个方向吧, find the elevator sign", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene24_6_yangyang", "[name]p1", "_____来找到电梯，elevator，的指示牌吧, find the elevator sign.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene24_8_yangyang", "", "好，我们走吧！", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("e_scene24_game1_elevator_z", "", "找到了，found it！elevator 就在那个方向。", "", "responses", new String[]{"", "", "joy", ""})
        };
    }
}
