package com.obmebex.ai.obteno.game.p.scene22;

/**
 * Empty and final, so no narration is defined or overridable here.
 */
public final class SceneNarration {}
