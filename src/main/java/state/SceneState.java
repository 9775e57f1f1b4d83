package state;

/**
 * What a scene world is doing: the game proper, or one of its kinds of play (painting, tracing).
 * Set by the stages through BaseSceneWorld.setSceneState.
 */
public enum SceneState {
    GAME,
    PAINTING,
    TRACING
}
