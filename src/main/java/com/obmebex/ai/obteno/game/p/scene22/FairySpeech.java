/*
 * Final class with no body, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.p.scene22;

public final class FairySpeech {}
