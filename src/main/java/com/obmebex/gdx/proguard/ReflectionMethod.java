package com.obmebex.gdx.proguard;

import marker.GameContext;

/**
 * Declares no members of its own and only extends GameContext.
 */
public interface ReflectionMethod extends GameContext {

}
