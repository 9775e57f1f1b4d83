package lesson;

/**
 * One scene of a route's play order, as BaseSceneWorld reads it when it moves on to the next
 * scene: the transition game ("transition." + name) that leads out of it. The name "null" means no
 * transition is set, and the launcher's own transition is used.
 */
public class SceneInfo {

    private final String transition;

    public SceneInfo(String transition) {
        this.transition = transition;
    }

    public String getTransition() {
        return transition;
    }
}
