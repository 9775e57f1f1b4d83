/*
 * Lists the scene's voice lines keyed by name, each with display text and metadata strings.
 * UScene24World plays u_scene24_4 and u_scene24_7 as the two games' opening prompts, tagged game
 * here, and u_scene24_5 and u_scene24_8 as idle hints, tagged hint; u_scene24_game_right1_z,
 * tagged response, is the right-answer line for both games.
 */
package com.obmebex.ai.obteno.game.u.scene24;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The five angle-bracketed wrong entries share their stems with the wrong_*_$ names the
        // world picks at random after a wrong answer in either game.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene24_1_z", "", "哇~ 这么多小猫咪，so many cats！", "", "", new String[]{"1", "", "mara", ""}),
                new JadeVoiceInfo("u_scene24_2_yangyang", "", "嗯，我们来找一找，/uuu/upset cat！Let’s find the upset cat!", "", "", new String[]{"1", "", "oskar", ""}),
                new JadeVoiceInfo("u_scene24_3_uncleu", "", "这是它们的照片。Here are the pictures.", "", "", new String[]{"1", "", "tobin", ""}),
                new JadeVoiceInfo("u_scene24_4_yangyang", "p1[name]p2", "好，____ 来找一找，/uuu/upset cat，在哪里！Can you find the upset cat?", "", "game", new String[]{"", "", "oskar", ""}),
                new JadeVoiceInfo("u_scene24_5_yangyang", "[name]p1", "____ find the upset cat！", "", "hint", new String[]{"", "", "oskar", ""}),
                new JadeVoiceInfo("u_scene24_6_z", "", "yes！它住在201房间。room 201", "", "", new String[]{"2", "", "mara", ""}),
                new JadeVoiceInfo("u_scene24_7_yangyang", "[name]p1", "_____ 再来看一看，/uuu/upset cat 住的201房间在哪里？Can you find room 201?", "", "game", new String[]{"", "", "oskar", ""}),
                new JadeVoiceInfo("u_scene24_8_yangyang", "[name]p1", "____ find the room 201", "", "hint", new String[]{"", "", "oskar", ""}),
                new JadeVoiceInfo("u_scene24_9_z", "", "yay！Found it！你真棒！", "", "", new String[]{"3", "", "mara", ""}),
                new JadeVoiceInfo("u_scene24_game_right1_z", "", "upset cat 不开心的小猫", "", "response", new String[]{"", "game1&game2", "mara", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "game1&game2", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),

        };
    }
}
