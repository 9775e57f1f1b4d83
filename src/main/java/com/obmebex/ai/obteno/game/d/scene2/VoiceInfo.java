/*
 * Holds the eight voiced lines of scene 2. DScene2World plays d_scene2_2_z, _3 and _4 during the
 * house game, and it plays the book and candy lines as wrong-answer responses. The fifth field
 * sorts entries into game, hint or responses. Only d_scene2_4_yangyang, the idle prompt, has a
 * second field, [name]p1, and its text begins with a blank.
 */
package com.obmebex.ai.obteno.game.d.scene2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene2_1_yangyang", "", "look！这里就是那个阿姨说的街道了！We're here!", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("d_scene2_2_z", "", "嗯，我们来找一找，在哪栋房子里可以找到，侦探，/ddd/detective。", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("d_scene2_3_yangyang", "", "侦探，detective，的第一个字母是D，这可能是个线索。", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene2_4_yangyang", "[name]p1", "_____，来找一找侦探，detective，在哪座房子里。Can you tell which house the detective is in?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene2_5_all", "", "D，detective，好棒！", "", "", new String[]{"2", "", "adam&joy", ""}),
                new JadeVoiceInfo("d_scene2_6_yangyang", "", "我们快点进去吧。Let's go!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("d_scene2_game1_book_yangyang", "", "不对哦，这里是书店，book store，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene2_game1_candy_yangyang", "", "no no，这里是糖果店 the candy shop，try again", "", "responses", new String[]{"", "", "adam", ""}),
        };
    }
}
