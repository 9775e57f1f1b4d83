/*
 * Declares the level's voice lines, which the world plays by id through playEffectNamed. Each
 * entry has an id, an optional prefix such as [name]p1, display text that often adds an English
 * line, a category of game, hint or response, and a string array whose third element is a speaker
 * label.
 */
package com.obmebex.ai.obteno.game.y.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The tapping stages play a game voice on entry and a hint voice as their pre-action. The pairing
 * stage uses entries 3 and 4, and each tap may restart the y_scene16_game1_all chorus.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene16_1_host", "", "第二关是豆腐忍者，要比拼切豆腐，在限定时间内，把豆腐切成丝，切得越细，得分越高。", "", "", new String[]{"1", "", "charlie", "", ""}),
                new JadeVoiceInfo("y_scene16_2_yangyang", "[name]p1", "_____ 来快速点击，把豆腐切开。Tap fast to cut tofu.", "", "game", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene16_2a_yangyang", "[name]p1", "_____ 快速点击，把豆腐切开。Let's cut tofu.", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene16_2b_yangyang", "", "再来快速点一点，把豆腐切成丝。", "", "game", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene16_2c_yangyang", "[y_scene16_2a_yangyang]", "_____ 快速点击，把豆腐切开。Let's cut tofu.", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene16_3_yangyang", "", "现在把切好的豆腐放进碗里。Put the tofu strips into the bowl.", "", "game", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene16_4_yangyang", "[name]p1", "_____ 把切好的豆腐放进碗里。Place the tofu strips into the bowl.", "", "hint", new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene16_5_z", "", "Wow! 豆腐都散开了，切了好多豆腐丝呀。That's a lot of tofu strips!", "", "", new String[]{"2", "", "joy", "", ""}),
                new JadeVoiceInfo("y_scene16_game1_all", "", "yummy tofu", "", "response", new String[]{"", "", "合音", "", ""}),
        };
    }
}
