/*
 * Lists the spoken lines of the scene-23 tracing activity as JadeVoiceInfo entries keyed
 * "u_scene23_<n>_<speaker>". Entries 6 and 7 carry the "[name]p1" template, a "____" blank and the
 * "game" and "hint" tags. UScene23World plays them by key: entry 6 when the first stroke is
 * prepared, entry 7 as each PathArrowCutscene's end action. The other entries carry group "1" or
 * "2" in the first slot of their string array and a speaker name in the third.
 */
package com.obmebex.ai.obteno.game.u.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys are matched as plain strings, so renaming an entry such as u_scene23_6_yangyang or
        // u_scene23_7_yangyang also means changing the playEffectNamed call in UScene23World that
        // uses it.
        data = new JadeVoiceInfo[] {

            new JadeVoiceInfo("u_scene23_1_z", "", "矮人长老，/uuu/unstoppable 机器的螺丝我们拿回来了。we got the screw.", "", "", new String[] {
                "1",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene23_2_elderdwarf", "", "Great job!", "", "", new String[] {
                "1",
                "",
                "hugo",
                "",
            }),

            new JadeVoiceInfo("u_scene23_3_elderdwarf", "", "要修好中心广场的 /uuu/umbrella，需要的第二件东西，是那只不开心，/uuu/upset 的小猫身上的一团毛。we need to find the upset cat.", "", "", new String[] {
                "1",
                "",
                "hugo",
                "",
            }),

            new JadeVoiceInfo("u_scene23_4_yangyang", "", "okay，我们把它不开心，/uuu/upset，的样子记下来吧。let’s do some drawing.", "", "", new String[] {
                "1",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene23_5_z", "", "好主意！Good idea！", "", "", new String[] {
                "1",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene23_6_yangyang", "[name]p1", "____ 来把，/uuu/upset 不开心的样子，画一遍。Let’s draw!", "", "game", new String[] {
                "",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene23_7_yangyang", "[name]p1", "____ 画一遍，/uuu/upset 不开心的样子。Can you draw an upset face?", "", "hint", new String[] {
                "",
                "",
                "leo",
                "",
            }),

            new JadeVoiceInfo("u_scene23_8_z", "", "well done！/uuu/upset！不开心！", "", "", new String[] {
                "2",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene23_9_z", "", "我们出发了！Let’s go!", "", "", new String[] {
                "2",
                "",
                "mia",
                "",
            }),

            new JadeVoiceInfo("u_scene23_10_elderdwarf", "", "嗯！", "", "", new String[] {
                "2",
                "",
                "hugo",
                "",
            }),

        };
    }

}
