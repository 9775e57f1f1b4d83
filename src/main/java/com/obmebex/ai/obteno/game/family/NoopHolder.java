/*
 * Another final class with no members, holding neither state nor behavior.
 */
package com.obmebex.ai.obteno.game.family;

public final class NoopHolder {}
