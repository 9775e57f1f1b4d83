/*
 * Lists the scene's voice lines in order: x_scene20_1 to x_scene20_10, then two response entries
 * whose ids are in angle brackets. PathCutscene.prepare plays the lines tagged "game" in the fifth
 * field (4 and 8) when its path is path_1. The end-action factories for stage 1 and stage 2 play
 * the lines tagged "hint" (5 and 9).
 */
package com.obmebex.ai.obteno.game.x.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Among the x_scene20 entries, only the game and hint lines have "[name]p1" as their
        // second field, and their text starts with a blank. They are also the only ones whose
        // trailing array has an empty first element; the others hold 1, 2 or 3 there.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene20_1_z", "", "Look，这里有一个岔路口。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene20_2_bigx", "", "嗯，在这里很难辨别方向，要不我们在走过的路上刻一个记号，这样就知道我们之前走过这里了。Let's leave a mark on the ground.", "", "", new String[]{"1", "", "benny", ""}),
                new JadeVoiceInfo("x_scene20_3_yangyang", "", "Good idea！", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("x_scene20_4_yangyang", "[name]p1", "_____ 跟着箭头，用刀子在地上刻一个字母X的记号。Let's write an X on the ground.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene20_5_yangyang", "[name]p1", "_____ 跟着箭头刻一个字母X的记号。Write an X on the ground.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene20_6_z", "", "Great! Let's go!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene20_7_yangyang", "", "这里又是一个岔路，我们再来做个记号吧。Let's mark it again.", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("x_scene20_8_yangyang", "[name]p1", "_____ 再用刀子，刻一个字母X的记号。Let's write another X.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene20_9_yangyang", "[name]p1", "_____再刻一个字母X的记号。Carve another X.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene20_10_z", "", "Wonderful! Let's keep going.", "", "", new String[]{"3", "", "joy", ""}),

                new JadeVoiceInfo("<funny_xxx>", "", "xxx", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<x>", "", "x", "", "response", new String[]{"", "", "合音", ""}),
        };

    }
}
