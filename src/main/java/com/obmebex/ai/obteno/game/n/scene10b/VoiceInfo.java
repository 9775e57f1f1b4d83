/*
 * Registers this scene's voice lines by key, each with spoken text, a category of game, hint or
 * responses, and a speaker field. NScene10bWorld plays them through playEffectNamed: the intro
 * when level 1 starts, the hint from each level's hint action, one shape line per matched nail,
 * and wrong or revert lines after a failed pairing.
 */
package com.obmebex.ai.obteno.game.n.scene10b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        //@formatter:off
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("n_scene10b_4_bign", "", "接下来用，nails，把铁皮钉在桅杆断掉的地方。", "", "game", new String[]{
                        "", "", "helga", ""
                }),

                new JadeVoiceInfo("n_scene10b_5_yangyang", "[name]p1", "_____根据标记，选择对应的，nail，放到铁板上的洞里。let's choose the right nails.", "", "hint", new String[]{
                        "", "", "bruno", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_wrong1_yangyang", "", "这个nail不对，try another one", "", "responses", new String[]{
                        "", "", "bruno", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_wrong2_yangyang", "", "no no，不是这个形状的nail，try again", "", "responses", new String[]{
                        "", "", "bruno", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_wrong3_yangyang", "", "nope，这个nail放不进去，换一个再试试吧, try another nail.", "", "responses", new String[]{
                        "", "", "bruno", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_revert1_yangyang", "", "nail不能放在这里，要把它放进铁皮上的洞里, we need to put the nail into the hole on the iron sheet.", "", "responses", new String[]{
                        "", "", "bruno", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_revert2_yangyang", "", "不对哦，要把nail放进亮起来的洞里", "", "responses", new String[]{
                        "", "", "bruno", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_hexagon_all", "", "hexagon nail 六边形钉子", "", "responses", new String[]{
                        "", "", "合音", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_circle_all", "", "round nail 圆形钉子", "", "responses", new String[]{
                        "", "", "合音", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_triangle_all", "", "triangle nail 三角形钉子", "", "responses", new String[]{
                        "", "", "合音", ""
                }),

                new JadeVoiceInfo("n_scene10b_game1_square_all", "", "square nail 正方形钉子", "", "responses", new String[]{
                        "", "", "合音", ""
                }),

        };
        //@formatter:on
    }
}
