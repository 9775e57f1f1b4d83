/*
 * Lists the scene's voice lines, each with a key, an optional name placeholder, the spoken text, a
 * category and a four-element string array. The line e_scene16_2_elf is played as StickStage
 * defines its actions, and e_scene16_3_yangyang, in category hint, is its pre-action; that hint
 * alone sets the [name]p1 field and its text begins with a blank. The response entries each carry
 * one word, one for a plain e and six matching the cube words.
 */
package com.obmebex.ai.obteno.game.e.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("e_scene16_1_elf", "", "这是一个弹球的游戏。",
                        "", "", new String[] {"1", "", "Mira", ""}),
                new JadeVoiceInfo("e_scene16_2_elf", "", "你们要左右移动下面的木板，用小球弹到我的头像。slide the board sideways to bounce the ball to me",
                        "", "game", new String[] {"", "", "Mira", ""}),
                new JadeVoiceInfo("e_scene16_3_yangyang", "[name]p1", "______来左右移动木板，用小球弹到Mr. elf的头像吧。let's move the board sideways and bounce the ball onto Mr. elf's icon.",
                        "", "hint", new String[] {"", "", "Tomas", ""}),
                new JadeVoiceInfo("e_scene16_4_elf", "", "Good job! 恭喜你们完成了我的3个挑战! 你们跟我来吧。",
                        "", "", new String[] {"2", "", "Mira", ""}),
                new JadeVoiceInfo("<e>", "", "e", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<eggplant_en>", "", "eggplant", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<egg_en>", "", "egg", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<elephant_en>", "", "elephant", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<energy_en>", "", "energy", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<elf_en>", "", "elf", "", "responses", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<elevator_en>", "", "elevator", "", "responses", new String[] {"", "", "合音", ""}),
        };
    }
}
