package com.obmebex.ai.obteno.game.m.scene19;

public final class Scene19EmptyB {

}
