/*
 * Lists this scene's voice lines, each with a key, an optional name tag, bilingual text, a
 * category and a four-element array whose third element holds the speaker's name. DScene15World
 * plays six of these keys: the dog's opening line, YangYang's two follow-up lines, the idle hint,
 * and one response for each wrong path.
 */
package com.obmebex.ai.obteno.game.d.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // Categories include "game" for the opening prompts, "hint" for the idle line and
        // "responses" for the wrong-path replies; the two lines with an empty category instead set
        // "2" as the first array element.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene15_1_dog", "", "这三条路中有一条就是通往，dark tree的，one of these path can lead us to the dark tree! 我听说在这条路上会留下，/ddd/dark，黑暗的痕迹。", "", "game", new String[]{"", "", "morgan", ""}),
                new JadeVoiceInfo("d_scene15_2_yangyang", "", "嗯，那我们来看一看, let's look for any dark coloured marks here.", "", "game", new String[]{"", "", "riley", ""}),
                new JadeVoiceInfo("d_scene15_3_yangyang", "[name]p1", "_____ 来找找哪条路上有，dark，黑暗的痕迹 can you find the path with dark coloured marks?", "", "game", new String[]{"", "", "riley", ""}),
                new JadeVoiceInfo("d_scene15_4_yangyang", "[name]p1", "_____ 来把带有，dark，黑暗痕迹的路找出来, can you find the path with dark coloured marks", "", "hint", new String[]{"", "", "riley", ""}),
                new JadeVoiceInfo("d_scene15_5_z", "", "找到了！found it! This way! 我们就往这边走吧!", "", "", new String[]{"2", "", "casey", ""}),
                new JadeVoiceInfo("d_scene15_6_all", "", "好！", "", "", new String[]{"2", "", "riley&morgan", ""}),
                new JadeVoiceInfo("d_scene15_game1_yellow_yangyang", "", "不对哦，这不是通往，dark tree，的路，look carefully。", "", "responses", new String[]{"", "", "riley", ""}),
                new JadeVoiceInfo("d_scene15_game1_red_yangyang", "", "nope，这条路上没有，dark，的痕迹，try another one。", "", "responses", new String[]{"", "", "riley", ""}),


        };
    }

}
