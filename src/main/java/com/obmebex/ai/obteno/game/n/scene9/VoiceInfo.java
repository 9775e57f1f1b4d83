/*
 * Builds the voice table for scene 9 as an array of JadeVoiceInfo records and stores it in the
 * inherited data field. Entries come in blocks: numbered lines tagged "game" or "hint", three
 * lines with an empty tag, and "responses" lines. The responses cover wrong-answer lines for two
 * games and the nail-shape names. Whatever reads data sees the entries in the order written here.
 */
package com.obmebex.ai.obteno.game.n.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each record passes a key, two strings that are often empty or hold bracketed
        // placeholders, the spoken text, a tag, and a four-element string array. The third element
        // of that array is always one of "voice_a", "voice_b" or "合音".
        JadeVoiceInfo[] data = {
        new JadeVoiceInfo("n_scene9_2_bign", "" ,"我们先用一块合适的铁板把破洞盖上。We need a metal plate to cover the hole." ,"" ,"game" ,new String[]{ "","","voice_a","" }),
        new JadeVoiceInfo("n_scene9_2a_yangyang", "p1[name]p2" ,"好的 _____我们先来找一块能完全盖住破洞的铁板吧 find a metal plate." ,"" ,"game" ,new String[]{ "","","voice_b","" }),
        new JadeVoiceInfo("n_scene9_3_yangyang", "[name]p1" ,"_____找一块可以完全盖住破洞的铁板。Let's grab a metal plate." ,"" ,"hint" ,new String[]{ "","","voice_b","" }),
        new JadeVoiceInfo("n_scene9_5_bign", "" ,"接下来我们要把，/nnn/nails，根据铁板上标记的形状，钉上去。" ,"" ,"game" ,new String[]{ "","","voice_a","" }),
        new JadeVoiceInfo("n_scene9_5a_yangyang", "p1[name]p2" ,"嗯，好____我们来根据，nails，的形状，把它们放到铁板上标记的位置。Match the nails by their shapes." ,"" ,"game" ,new String[]{ "","","voice_b","" }),
        new JadeVoiceInfo("n_scene9_6_yangyang", "[name]p1" ,"____根据，nails，的形状，把它们放到铁板上标记的位置。Put a nail right on the spot!" ,"" ,"hint" ,new String[]{ "","","voice_b","" }),
        new JadeVoiceInfo("n_scene9_8_bign", "" ,"现在来敲一敲，nails，把它们钉进去。Now，hammer in the nails." ,"" ,"game" ,new String[]{ "","","voice_a","" }),
        new JadeVoiceInfo("n_scene9_9_yangyang", "[name]p1" ,"_____来敲一敲，nails，把铁板钉牢。Tap the nails to hammer them in." ,"" ,"hint" ,new String[]{ "","","voice_b","" }),
        new JadeVoiceInfo("n_scene9_10_bign", "" ,"great！" ,"" ,"" ,new String[]{ "4","","voice_a","" }),
        new JadeVoiceInfo("n_scene9_11_bign", "" ,"我们去修补桅杆。" ,"" ,"" ,new String[]{ "4","","voice_a","" }),
        new JadeVoiceInfo("n_scene9_12_yangyang", "" ,"好！" ,"" ,"" ,new String[]{ "4","","voice_b","" }),

        new JadeVoiceInfo("<right_well_done>", "" ,"well done" ,"" ,"responses" ,new String[]{ "","放铁板","合音","" }),
        new JadeVoiceInfo("n_scene9_game1_wrong1_yangyang", "" ,"不对哦，这块铁板太小了，try another one" ,"" ,"responses" ,new String[]{ "","","voice_b","" }),
        new JadeVoiceInfo("n_scene9_game1_wrong2_yangyang", "" ,"no no，这块铁板不能完全盖住破洞，look again" ,"" ,"responses" ,new String[]{ "","","voice_b","" }),

        new JadeVoiceInfo("n_scene9_game2_wrong1_bign", "" ,"不对哦，这个形状的nail不能放在这里，try again" ,"" ,"responses" ,new String[]{ "","","voice_a","" }),
        new JadeVoiceInfo("n_scene9_game2_wrong2_bign", "" ,"no no，钉子放的位置不对，look carefully" ,"" ,"responses" ,new String[]{ "","","voice_a","" }),
        new JadeVoiceInfo("n_scene9_game2_wrong3_bign", "" ,"nope，换个地方再试试, try another place." ,"" ,"responses" ,new String[]{ "","","voice_a","" }),

        new JadeVoiceInfo("n_scene9_game2_hexagon_all", "" ,"hexagon nail 六边形钉子" ,"" ,"responses" ,new String[]{ "","","合音","" }),
        new JadeVoiceInfo("n_scene9_game2_circle_all", "" ,"round nail 圆形钉子" ,"" ,"responses" ,new String[]{ "","","合音","" }),
        new JadeVoiceInfo("n_scene9_game2_triangle_all", "" ,"triangle nail 三角形钉子" ,"" ,"responses" ,new String[]{ "","","合音","" }),
        new JadeVoiceInfo("n_scene9_game2_square_all", "" ,"square nail 正方形钉子" ,"" ,"responses" ,new String[]{ "","","合音","" }),
        new JadeVoiceInfo("<nail_en>", "" ,"nail" ,"" ,"responses" ,new String[]{ "","","合音","" }),
        };

        // The table must be assigned to the inherited field. Building the local array alone leaves
        // the parent's data unchanged.
        this.data = data;
    }
}
