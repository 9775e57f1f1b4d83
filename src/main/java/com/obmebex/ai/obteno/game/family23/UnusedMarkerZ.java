package com.obmebex.ai.obteno.game.family23;

public final class UnusedMarkerZ {
}
