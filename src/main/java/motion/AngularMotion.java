package motion;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;

/**
 * Entity updater for a spinning body: each update turns the entity by its angular velocity
 * (degrees per second) scaled by the elapsed seconds, and changes the velocity by the angular
 * acceleration (degrees per second squared), as ProjectileMotion does for position.
 */
public class AngularMotion implements ValueModifier<Entity> {

    private float angularVelocity;
    private final float angularAcceleration;

    public AngularMotion(float angularVelocity) {
        this(angularVelocity, 0f);
    }

    public AngularMotion(float angularVelocity, float angularAcceleration) {
        this.angularVelocity = angularVelocity;
        this.angularAcceleration = angularAcceleration;
    }

    @Override
    public void apply(Entity entity, float delta) {
        entity.setRotation(entity.getRotation() + angularVelocity * delta);
        angularVelocity += angularAcceleration * delta;
    }

    public float getAngularVelocity() {
        return angularVelocity;
    }
}
