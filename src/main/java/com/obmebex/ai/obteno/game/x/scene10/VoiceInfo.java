/*
 * Lists scene ten's five voice lines by key, spoken text, two further text fields and a four-item
 * string array.
 */
package com.obmebex.ai.obteno.game.x.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // Only the third and fourth entries contain a "_____" blank in their text and a "[name]"
        // pattern in their second field. They are tagged "game" and "hint", and they leave the
        // first array item empty where the others have "1" or "2".
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene10_1_bigx", "", "我们走之前，先要把门口墙上的宝石", "", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("x_scene10_2_bigx", "", "按照酒店送来的这张纸上的位置排好，不然也会倒霉的。we need to fix the gems first.", "", "", new String[] {"1", "", "benny", ""}),
                new JadeVoiceInfo("x_scene10_3_yangyang", "p1[name]p2", "好吧，_____ 来点一点两个宝石互换位子，把它们排成跟纸上一样。Let's move the gems.", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene10_4_yangyang", "[name]p1", "_____ 点一点两颗宝石让它们换位子，最后排成跟纸上一样。Tap to move the gems.", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene10_5_smallx", "", "Wonderful！We can go now！", "", "", new String[] {"2", "", "dora", ""})
        };
    }

}
