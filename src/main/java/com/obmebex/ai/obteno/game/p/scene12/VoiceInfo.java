/*
 * Voice table for scene 12, built in the constructor. It holds arrival lines tagged 1 in the
 * array's first slot, a prompt and a hint whose subtitles carry a [name] blank, and one
 * correct-answer response.
 */
package com.obmebex.ai.obteno.game.p.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // SlotFindStage plays p_scene12_5 at setup, p_scene12_6 as its idle hint, and
        // game1_right1_z on a match.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene12_1_z", "", "我们到了南极！The south pole.", "", "" , new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("p_scene12_2_yangyang", "", "这里很多冰都融化了。", "", "" , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("p_scene12_4_z", "", "你们看！那边好像有一只小企鹅！a baby penguin", "", "" , new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("p_scene12_4a_yangyang", "", "哦，真的呢。", "", "" , new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("p_scene12_5_yangyang", "[name]p1", "_____你能找到小z说的那只小企鹅吗, penguin？Can you find the baby penguin?", "", "game" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene12_6_yangyang", "[name]p1", "_____，你能找到那只小企鹅吗, penguin？Find the penguin baby.", "", "hint" , new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("p_scene12_game1_right1_z", "", "找到了，/ppp/penguin，企鹅", "", "responses" , new String[]{"", "", "joy", ""}),


        };
    }
}
