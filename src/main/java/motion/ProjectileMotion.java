package motion;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;

/**
 * Entity updater for a thrown body: each update moves the entity by its velocity and changes the
 * velocity by the acceleration (gravity), both scaled by the elapsed seconds.
 */
public class ProjectileMotion implements ValueModifier<Entity> {

    private final Vector2 velocity;
    private final Vector2 acceleration;

    /**
     * Motion at a constant velocity, without acceleration.
     */
    public ProjectileMotion(Vector2 velocity) {
        this(velocity, new Vector2());
    }

    public ProjectileMotion(Vector2 velocity, Vector2 acceleration) {
        this.velocity = velocity;
        this.acceleration = acceleration;
    }

    @Override
    public void apply(Entity entity, float delta) {
        entity.setX(entity.getX() + velocity.x * delta);
        entity.setY(entity.getY() + velocity.y * delta);
        velocity.x += acceleration.x * delta;
        velocity.y += acceleration.y * delta;
    }

    public Vector2 getVelocity() {
        return velocity;
    }
}
