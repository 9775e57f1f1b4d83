package joint;

import com.badlogic.gdx.physics.box2d.JointDef;

/**
 * Builds the definition of a joint. PhysicsWorld keeps queued builders and creates their joints
 * after the next world step, when Box2D has unlocked the world.
 */
public interface JointBuilder {

    JointDef build();
}
