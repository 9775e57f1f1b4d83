/*
 * Holds the chapter-four closing's two voice lines: an id, bilingual text and a four-slot array
 * whose third slot is "joy" for the first line and "adam" for the second.
 */
package com.obmebex.ai.obteno.game.e.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        JadeVoiceInfo[] data = {

                new JadeVoiceInfo("e_chapter4finish_1_z", "", "yay！我们已经帮龙蛋恢复了蓝色能量，等我们完成了小精灵，elf 的挑战，就能再给龙蛋恢复绿色能量了。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("e_chapter4finish_2_yangyang", "", "嗯，我们来休息一下， Let‘s take a break，再继续帮龙蛋恢复能量吧。", "", "", new String[]{"", "", "adam", ""}),

        };
        this.data = data;
    }
}
