/*
 * Declares an empty final class, with no members, in the same scene package.
 */
package com.obmebex.ai.obteno.game.v.scene23;

public final class SceneDefaults {}
