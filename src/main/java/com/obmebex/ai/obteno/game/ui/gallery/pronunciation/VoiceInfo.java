/*
 * Supplies a fixed table of letter pronunciation entries for the gallery's pronunciation screen by
 * filling an inherited data array at construction time. Each entry pairs a lowercase letter key
 * with an mp3 file name and a display text made of the letter and an example word. The data has no
 * methods or logic of its own; any lookup or playback goes through what JadeVoiceInfo does with
 * the data array.
 */
package com.obmebex.ai.obteno.game.ui.gallery.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also holds JadeVoiceInfo instances, so one object acts as the
 * container and its entries are the rows.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each call builds a new array, so separate instances never share entries.
     */
    public VoiceInfo() {
        // Assigns the inherited data field with 26 entries in alphabetical order, a through z.
        // Each entry has four fields: key, file, display text and two empty strings, plus an
        // identical four-string array whose third slot is "ivy&max&lena". File names follow
        // letter_word.mp3, with multi-part words joined by underscores: "x" maps to "x_t_rex.mp3"
        // while its display text is "X t-rex". Adding a letter means adding one entry in this same
        // shape.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a", "a_africa.mp3",
                		"A Africa", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("b", "b_ball.mp3",
                		"B ball", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("c", "c_clock.mp3",
                		"C clock", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("d", "d_duck.mp3",
                		"D duck", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("e", "e_elephant.mp3",
                		"E elephant", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("f", "f_fire.mp3",
                		"F fire", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("g", "g_garlic.mp3",
                		"G garlic", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("h", "h_hippo.mp3",
                		"H hippo", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("i", "i_itchy.mp3",
                		"i itchy", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("j", "j_jewelry.mp3",
                		"J jewelry", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("k", "k_kite.mp3",
                		"K kite", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("l", "l_lion.mp3",
                		"L lion", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("m", "m_mountain.mp3",
                		"M mountain", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("n", "n_necklace.mp3",
                		"N necklace", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("o", "o_orange.mp3",
                		"O orange", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("p", "p_penguin.mp3",
                		"P penguin", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("q", "q_quiet.mp3",
                		"Q quiet", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("r", "r_robot.mp3",
                		"R robot", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("s", "s_seeds.mp3",
                		"S seeds", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("t", "t_tent.mp3",
                		"T tent", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("u", "u_umbrella.mp3",
                		"U umbrella", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("v", "v_village.mp3",
                		"V village", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("w", "w_wind.mp3",
                		"W wind", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("x", "x_t_rex.mp3",
                		"X t-rex", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("y", "y_yacht.mp3",
                		"Y yacht", "", "", new String[] {"", "", "ivy&max&lena", ""}),
                new JadeVoiceInfo("z", "z_zeppelin.mp3",
                		"Z zeppelin", "", "", new String[] {"", "", "ivy&max&lena", ""}),

        };
    }
}
