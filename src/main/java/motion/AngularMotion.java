package motion;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;

/**
 * Entity updater for a spinning body: each update turns the entity by its angular velocity
 * (degrees per second) scaled by the elapsed seconds.
 */
public class AngularMotion implements ValueModifier<Entity> {

    private final float angularVelocity;

    public AngularMotion(float angularVelocity) {
        this.angularVelocity = angularVelocity;
    }

    @Override
    public void apply(Entity entity, float delta) {
        entity.setRotation(entity.getRotation() + angularVelocity * delta);
    }

    public float getAngularVelocity() {
        return angularVelocity;
    }
}
