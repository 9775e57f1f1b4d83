/*
 * Lists the scene's voice lines, each with a key, an optional name field, spoken text, a category
 * and a four-slot string array. Grouped comments split them into active speech and feedback
 * responses.
 */
package com.obmebex.ai.obteno.game.f.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // FScene26World plays f_scene26_1 and f_scene26_2 when the water stage opens and
        // f_scene26_3 with each hint; f_scene26_2 and f_scene26_3 carry a [name]p1 field with a
        // blank in their text.
        data = new JadeVoiceInfo[] {
        /* 主动语音 */
        new JadeVoiceInfo("f_scene26_0_yangyang", "", "消防员叔叔来了。", "", "", new String[] { "", "", "adam", "" }),
        new JadeVoiceInfo("f_scene26_1_yangyang", "", "现在要开始灭火了，我们也来帮忙吧。", "", "game", new String[] { "", "", "adam", "" }),
        new JadeVoiceInfo("f_scene26_2_yangyang", "[name]p1",
                "_____来移动圆圈，对准火苗灭火吧, let's aim the circle at the fire for the firefighters.",
                "", "game", new String[] { "", "", "adam", "" }),
        new JadeVoiceInfo("f_scene26_3_yangyang", "[name]p1", "_____移动圆圈，对准火苗灭火。Aim the circle at the fire to put them out.", "", "hint", new String[] { "", "", "adam", "" }),
        new JadeVoiceInfo("f_scene26_4_z", "", "fantastic！火都扑灭了！", "", "", new String[] { "", "", "joy", "" }),

        /* 反馈语音 */
        new JadeVoiceInfo("<fire_en>", "", "fire", "", "responses", new String[] { "", "", "合音", "" }),
        };
    }
}
