/*
 * Lists this scene's voice lines as JadeVoiceInfo rows. Each row holds an id, a name template, the
 * spoken text, a category such as game, hint or response, and a string array whose third slot is a
 * voice tag (joy, adam or 合音).
 */
package com.obmebex.ai.obteno.game.u.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

        public VoiceInfo() {
            // The ids match names played in UScene00eWorld, such as u_scene00e_2_yangyang in the
            // trace prompt and u_scene00e_5_z spoken by the fairy. Rows with a [name] template
            // have an underscore gap in their text.
            data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene00e_1_z", "", "this is it! 我们要用魔法棒描出U精灵的名字，the letter U。", "",
                    "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("u_scene00e_2_yangyang", "p1[name]p2", "好，____，我们来用魔法棒描出字母大U，let‘s draw the big U!",
                    "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene00e_3_yangyang", "[name]p1", "_____ 来用魔法棒描出字母大U  draw the big U!", "", "hint",
                    new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene00e_4_z", "", "Perfect!", "",
                    "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("u_scene00e_5_z", "", "现在要跟我一起说，/uuu/ upside down town。", "", "game",
                    new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("<funny_uuu>", "", "uuu", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<u>", "", "u", "", "response", new String[]{"", "", "合音", ""})
            };
        }
    }
