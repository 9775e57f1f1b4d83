package com.obmebex.ai.obteno.dialogue;

/**
 * Three dialogue transition modes. No data or behaviour is attached to the constants here.
 */
public enum DialogueTransitionMode {
    EGG, CHICKEN, PLANT
}
