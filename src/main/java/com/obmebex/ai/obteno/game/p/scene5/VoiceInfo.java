/*
 * Builds a fixed table of five voice entries for this scene. Each entry pairs an id with its
 * spoken text and a category such as game, hint or responses, plus a four-slot string array.
 */
package com.obmebex.ai.obteno.game.p.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // This assignment runs after the superclass constructor, so this array is what the data
        // field holds once a VoiceInfo is built.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_scene5_2_yangyang", "[name]p1", "_____来按两边，paddle 的按钮，控制小船避开障碍吧。Use the two paddle buttons to control the boat.", "", "game", new String[]{
                        "", "", "tom", ""}),
                new JadeVoiceInfo("p_scene5_3_yangyang", "[name]p1", "_____ 按两边，paddle，的按钮，帮小船避开障碍, help the boat dodge the obstacles.", "", "hint", new String[]{
                        "", "", "tom", ""}),
                new JadeVoiceInfo("p_scene5_4_refugeedad", "", "help！Help！", "", "", new String[]{
                        "2", "", "李明", ""}),
                new JadeVoiceInfo("p_scene5_5_z", "", "这里有人在呼救！", "", "", new String[]{
                        "2", "", "amy", ""}),
                new JadeVoiceInfo("<paddle_en>", "", "paddle", "", "responses", new String[]{
                        "", "", "合音", ""})
        };
    }
}
