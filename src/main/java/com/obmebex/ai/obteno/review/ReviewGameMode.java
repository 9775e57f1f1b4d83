/*
 * Lists two review difficulty levels, EASY and HARD.
 */
package com.obmebex.ai.obteno.review;

public enum ReviewGameMode {
    EASY,
    HARD,
}
