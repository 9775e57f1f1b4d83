/*
 * Registers the scene's voice lines as JadeVoiceInfo entries keyed by name, and YScene30World
 * speaks them through YangYangEntity.talk. The keys y_scene30_5 and y_scene30_7 open the two game
 * stages, and y_scene30_6 and y_scene30_8 are their idle hints.
 */
package com.obmebex.ai.obteno.game.y.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries tagged game or hint in the fifth field leave the sixth field empty, while the
        // dialogue lines carry 1 or 2 there. Entries whose text holds a blank (_____) also carry a
        // pattern containing [name] in the second field. The eighth field changes with the speaker
        // named at the end of each key.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene30_1_yangyang","", "Hello,\u00a0 请问这些是参赛的食物吗？", "", "", "1", "", "oscar", "", ""),
                new JadeVoiceInfo("y_scene30_2_staff","", "Yes，我正要把这些食物送到垃圾房去。I'm taking these to the garbage room.", "", "", "1", "", "victor", "", ""),
                new JadeVoiceInfo("y_scene30_3_yangyang","","可以把我们做的冰激凌再给我们看一下吗？Can we take a look?", "", "", "1", "", "oscar", "", ""),
                new JadeVoiceInfo("y_scene30_4_staff","","Of course! 你们自己拿吧。", "", "", "1", "", "victor", "", ""),
                new JadeVoiceInfo("y_scene30_5_yangyang","p1[name]p2","Okay，_____ 点一点来把盖子都打开。Let's tap to open all the lids!", "", "game", "", "", "oscar", "", ""),
                new JadeVoiceInfo("y_scene30_6_yangyang","[name]p1","_____ 来点一点把盖子都打开。Tap to open all the lids!", "", "hint", "", "", "oscar", "", ""),
                new JadeVoiceInfo("y_scene30_7_yangyang","","现在把冰激凌拿给小z尝一下。Give the ice cream to Z.", "", "game", "", "", "oscar", "", ""),
                new JadeVoiceInfo("y_scene30_8_yangyang","[name]p1","_____ 把冰激凌拿给小z尝尝。Let's give the ice cream to Z.", "", "hint", "", "", "oscar", "", ""),
                new JadeVoiceInfo("y_scene30_9_z","","Ww~~~ Yucky! 好难吃！跟之前的不一样。It doesn't taste the same!", "", "", "2", "", "ruby", "", ""),
                new JadeVoiceInfo("y_scene30_10_yangyang","","果然有问题！", "", "", "2", "", "oscar", "", ""),
        };
    }
}
