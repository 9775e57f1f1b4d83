/*
 * Builds the voice line table for scene 28 by filling the inherited data array in the constructor.
 * Each entry gives an id, a second string, the line's text, an empty fourth string, a category and
 * a four-element string array.
 */
package com.obmebex.ai.obteno.game.p.scene28;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two snowmobile-turning prompts use [name]p1 as the second argument, with category
        // game or hint. The two cheer lines have no category and 2 in the first array slot. The
        // two wrong-left and wrong-right lines use the responses category.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene28_3_yangyang", "[name]p1", "_____试一试根据道路的情况，按左右键让雪地车转到正确的方向。Press left or right to turn the snowmobile to follow the path!", "", "game", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("p_scene28_4_yangyang", "[name]p1", "_____按左右键让雪地车转到正确的方向, use the left or right buttons to help the snowmobile turn.", "", "hint", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("p_scene28_5_all", "", "yay！", "", "", new String[]{"2", "", "sam&lily", ""}),
                new JadeVoiceInfo("p_scene28_6_z", "", "我们到了！", "", "", new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo("p_scene28_game1_wrongleft_yangyang", "", "这里不能往左边转，try again", "", "responses", new String[]{"", "", "sam", ""}),
                new JadeVoiceInfo("p_scene28_game1_wrongright_yangyang", "", "哎呀，往右转没有路了，look carefully", "", "responses", new String[]{"", "", "sam", ""}),
        };
    }

}
