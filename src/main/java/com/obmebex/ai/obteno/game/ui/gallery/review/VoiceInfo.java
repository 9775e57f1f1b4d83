/*
 * Sets an empty voice table for this package in an instance initializer.
 */
package com.obmebex.ai.obteno.game.ui.gallery.review;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[0];
    }
}
