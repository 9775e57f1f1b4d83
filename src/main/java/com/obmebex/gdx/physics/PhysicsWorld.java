/*
 * Wraps a Box2D World for pixel-based entities with y growing downward, converting points, sizes
 * and angles to Box2D meters (100 pixels per meter) and radians. step advances the simulation,
 * then applies queued destroys, removals and joint creations, then reports tracked objects outside
 * the world rectangle to their listeners. Objects from wrapBody or createBody are tracked in
 * bodies. isAreaOccupied queries a pixel rectangle for other fixtures, honoring the contact
 * filter.
 */
package com.obmebex.gdx.physics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ContactFilter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.QueryCallback;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config.GameState;
import app.config.FrameTiming;
import app.config.ScreenConfig;
import joint.JointBuilder;

/**
 * Tracks all physical objects
 * 
 */
public class PhysicsWorld {

	private GameWorld game;

	/**
	 * Conversion factor between pixels and meters; getScale returns it and getInverseScale returns
	 * its reciprocal, 0.01 at the default.
	 */
	private float pixelsPerMeter = 100f;

	private World world;

	/**
	 * Copy-on-write lists iterate over a snapshot, so adding or removing entries inside step's
	 * loops does not throw.
	 */
	private List<PhysicsObject> bodies = new CopyOnWriteArrayList<PhysicsObject>();

	private ContactListener contactListener;
	private ContactFilter contactFilter;

	private float timeScale = 1f;
	private boolean paused;

	/**
	 * Both queues are drained after the next world step: destroy also frees the Box2D body, while
	 * removal only stops tracking the object and calls setAwake(false) on it.
	 */
	private List<PhysicsObject> pendingDestroy = new CopyOnWriteArrayList<PhysicsObject>();
	private List<PhysicsObject> pendingRemoval = new CopyOnWriteArrayList<PhysicsObject>();
	private List<JointBuilder> pendingJoints = new CopyOnWriteArrayList<JointBuilder>();

	/**
	 * Pixel rectangle from the origin to the game world's size; a tracked object whose bounding
	 * box doesn't overlap it is reported out of bounds.
	 */
	private Rectangle bounds;

	/**
	 * Created only when the fullscreen and debug flags are both set at construction; otherwise
	 * renderDebug and dispose skip it.
	 */
	private Box2DDebugRenderer debugRenderer;
	private boolean stepping = false;

	public PhysicsWorld(GameWorld gameWorld, Vector2 gravity) {
		this.game = gameWorld;
		// Gravity arrives in the y-down convention, so y is negated: (0, 9.8) becomes (0, -9.8).
		// The true argument lets resting bodies sleep.
		this.world = new World(new Vector2(gravity.x, -1f * gravity.y), true);

		this.pixelsPerMeter = 100f;
		this.timeScale = 1f;

		this.bounds = new Rectangle(0, 0,
				gameWorld.getWorldWidth(), gameWorld.getWorldHeight());

		if (ScreenConfig.fullscreen && FrameTiming.debug) {
			this.debugRenderer = new Box2DDebugRenderer();
		}
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	/**
	 * Set the contact filter. Note it replaces the existing filter of the
	 * world.
	 * 
	 * @param contactFilter New contact filter.
	 */
	public void setContactFilter(ContactFilter contactFilter) {
		this.contactFilter = contactFilter;
		world.setContactFilter(contactFilter);
	}

	public void setContactListener(ContactListener contactListener) {
		this.contactListener = contactListener;
		world.setContactListener(contactListener);
	}

	public void setSpeed(float speed) {
		setTimeScale(speed);
	}

	public void setGravity(Vector2 gravity) {
		world.setGravity(new Vector2(gravity.x, -1f * gravity.y));
	}

	public void setTimeScale(float timeScale) {
		this.timeScale = timeScale;
	}

	public synchronized void setStepping(boolean isStepping) {
		this.stepping = isStepping;
	}

	/**
	 * Flips y about the world height and divides by the scale: at height 600 and scale 100, pixel
	 * (200, 100) becomes (2, 5); toPixelPoint reverses this.
	 */
	public Vector2 toMetersPoint(Vector2 point) {
		return new Vector2(point.x / pixelsPerMeter,
				(game.getWorldHeight() - point.y) / pixelsPerMeter);
	}

	/**
	 * Degrees to radians with the sign flipped for the opposite y direction: 90 becomes about
	 * -1.571; toDegreesAngle reverses it.
	 */
	public float toBodyAngle(float angle) {
		return -(float) Math.toRadians(angle);
	}

	public float toMetersLength(float distance) {
		return distance / pixelsPerMeter;
	}

	public Vector2 toMetersSize(Vector2 rectSize) {
		return new Vector2(rectSize.x / pixelsPerMeter,
				rectSize.y / pixelsPerMeter);
	}

	/**
	 * Synchronized, so threads step one at a time; a nested call on the same thread, or any call
	 * while setStepping(true) holds, returns without stepping.
	 */
	public synchronized void step(float deltaTimeInSeconds) {
		if (stepping) {
			return;
		}
		stepping = true;

		// Caps a step at 0.1 s. In fullscreen with GameState.speed above 1, velocity and position
		// iterations scale by speed: speed 3 gives 18 and 6 instead of 6 and 2.
		float delta = Math.min(deltaTimeInSeconds, 1f / 10f);

		// physics
		if (ScreenConfig.fullscreen && GameState.speed>1 )
			world.step(Math.min(delta, 1/10f), 6*GameState.speed,
					2*GameState.speed);
		else
			world.step(Math.min(delta, 1/10f), 6, 2);

		// deferred body cleanup
		if (this.pendingDestroy.size() > 0) {
			// Box2D forbids destroying bodies or creating joints while the world is locked inside
			// step and its contact callbacks, so the queues are applied only after world.step
			// returns.
			for (PhysicsObject body : this.pendingDestroy) {
				this.bodies.remove(body);

				world.destroyBody(body.getBody());
			}
			this.pendingDestroy.clear();
		}

		if (this.pendingRemoval.size() > 0) {
			for (PhysicsObject body : this.pendingRemoval) {
				this.bodies.remove(body);
				// The body stays in the Box2D world; it only loses tracking, so it no longer gets
				// bounds checks.
				body.setAwake(false);
			}

			this.pendingRemoval.clear();
		}

		if (this.pendingJoints.size() > 0) {
			for (JointBuilder joint : this.pendingJoints) {
				world.createJoint(joint.build());
			}

			this.pendingJoints.clear();
		}

		// notify listeners of objects that left the world bounds
		for (PhysicsObject obj : this.bodies) {
			// The listener is called on every step while the object stays outside, not just once.
			if (obj.getListener() != null) {
				if (!obj.getBoundingBox().overlaps(bounds)) {
					obj.getListener().onOutOfBounds(obj);
				}
			}
		}

		stepping = false;
	}

	/**
	 * Bodies created directly on getWorld() get bounds checks only after passing through here.
	 */
	public PhysicsObject wrapBody(Body body) {
		PhysicsObject result = new PhysicsObject(this, body);
		bodies.add(result);
		return result;
	}

	public synchronized PhysicsObject createBody(Entity entity) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.DynamicBody;
		// The body origin is the entity's left-bottom aligned point in meters; fixtures below are
		// offset from it.
		bodyDef.position.set(this.toMetersPoint(entity
				.getAlignedPoint(Entity.LEFT, Entity.BOTTOM)));

		Body body = this.getWorld().createBody(bodyDef);
		float scaleInverse = getInverseScale();

		if (entity instanceof SpineAnimationEntity && ((SpineAnimationEntity)entity).hasValidSkeletonBounds()) {
			SpineAnimationEntity animationEntity = (SpineAnimationEntity) entity;
			Iterator<?> hulls = animationEntity.getSkeletonData().getPolygons().iterator();
			
			while (hulls.hasNext()) {
				FloatArray hull = (FloatArray) hulls.next();
				// Vertices go from pixels to meters by the inverse scale: at scale 100, 50 px
				// becomes 0.5 m.
				for (int i = 0; i < hull.items.length; i++) {
					hull.items[i] *= scaleInverse;
				}
				
				PolygonShape poly = new PolygonShape();
				poly.set(hull.items);
				
				FixtureDef fixDef = new FixtureDef();
				fixDef.shape = poly;
				fixDef.density = 1.0f;
				fixDef.friction = 0.4f;
				fixDef.restitution = 0.1f;
				
				body.createFixture(fixDef);
			}
		} else {
			PolygonShape poly = new PolygonShape();
			Rectangle rect = entity.getShapeBounds();
			// x takes the negated left offset; y's two sign flips cancel, keeping the bottom
			// offset's sign. Both are scaled to meters.
			float xTrans = entity.getAlignOffsetX(Entity.LEFT) * -1f
					* scaleInverse;
			float yTrans = entity.getAlignOffsetY(Entity.BOTTOM) * -1f * -1f
					* scaleInverse;

			// setAsBox takes half extents: a 64 x 32 px shape at scale 100 gives 0.32 x 0.16 m.
			poly.setAsBox(rect.getWidth() / 2f * scaleInverse,
					rect.getHeight() / 2f * scaleInverse, new Vector2(xTrans, yTrans),
					this.toBodyAngle(entity.getRotation()));

			FixtureDef fixDef = new FixtureDef();
			fixDef.shape = poly;
			fixDef.density = 1.0f;
			fixDef.friction = 0.4f;
			fixDef.restitution = 0.1f;

			body.createFixture(fixDef);
		}

		PhysicsObject result = wrapBody(body);
		if( entity.getName()!=null )
			result.setName( entity.getName() );
		return result;
	}

	public void queueJoint(JointBuilder jointBuilder) {
		this.pendingJoints.add(jointBuilder);
	}

	public synchronized MouseJointHandle createMouseJoint(PhysicsObject obj, Vector2 p) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		
		// A static body serves as the fixed bodyA that Box2D's mouse joint needs; the dragged
		// object is bodyB.
		Body body = this.getWorld().createBody(bodyDef);
		
		MouseJointDef def = new MouseJointDef();
		def.bodyA = body;
		def.bodyB = obj.getBody();
		def.collideConnected = true;
		def.frequencyHz = 30.f;
		def.dampingRatio = .7f;
		// Force limit follows the body's current angular velocity: at 2 rad/s it is 1000.
		def.maxForce = 500*obj.getBody().getAngularVelocity();
		// Set without conversion, so p must already be in meters.
		def.target.set(p);
		MouseJoint joint = (MouseJoint) getWorld().createJoint(def);
		
		return new MouseJointHandle(this, joint);
	}

	public void queueRemoval(PhysicsObject obj) {
		this.pendingRemoval.add(obj);
	}

	public void queueDestroy(PhysicsObject obj) {
		if (obj != null) {
			this.pendingDestroy.add(obj);
		}
	}

	public void dispose() {
		// dispose joints
		Joint tmpJoint;
		// Joints go first because destroying a body also destroys its joints, which would leave
		// freed joints in this collected list.
		Array<Joint> jointsToDestroy = new Array<Joint>();
		world.getJoints(jointsToDestroy);
		Iterator<Joint> jointsIterator = jointsToDestroy.iterator();
		while (jointsIterator.hasNext()) {
			tmpJoint = jointsIterator.next();
			world.destroyJoint(tmpJoint);
		}

		// dispose bodies
		Body tmpBody;
		Array<Body> bodiesToDestroy = new Array<Body>();
		world.getBodies(bodiesToDestroy);
		Iterator<Body> bodiesIterator = bodiesToDestroy.iterator();
		while (bodiesIterator.hasNext()) {
			tmpBody = bodiesIterator.next();
			world.destroyBody(tmpBody);
		}

		// dispose world
		if (world != null) {
			// After this, getWorld returns null and methods that use the world can't run.
			world.dispose();
			world = null;
		}
		// dispose debug renderer
		if (debugRenderer != null) {
			debugRenderer.dispose();
			debugRenderer = null;
		}
	}

	public void renderDebug() {
		if (debugRenderer != null) {
			// The camera matrix is copied and restored afterward because the calls below change
			// the shared camera in place.
			Matrix4 oldProjectionMatrix = game.getCamera().combined.cpy();
			// Scale to pixels, flip y, then shift by the world height in meters so y-up meters
			// line up with the y-down view.
			game.getCamera().combined.scale(pixelsPerMeter, pixelsPerMeter, 0f);
			game.getCamera().combined.scale(1f, -1f, 0f);
			game.getCamera().combined.translate(0,
					-1 * (game.getWorldHeight() / pixelsPerMeter), 0);

			debugRenderer.render(world, game.getCamera().combined);

			game.getCamera().combined.set(oldProjectionMatrix);
		}
	}

	public Vector2 toPixelPoint(Vector2 point) {
		return new Vector2(point.x * pixelsPerMeter, game.getWorldHeight()
				- (point.y * pixelsPerMeter));
	}

	public Rectangle toPixelRect(Rectangle rectangle) {
		// Scales every field with no y flip, unlike toPixelPoint: 1 x 0.5 m becomes 100 x 50 px.
		return new Rectangle(rectangle.x * getScale(), rectangle.y * getScale(),
				rectangle.width * getScale(), rectangle.height * getScale());
	}

	public float toDegreesAngle(float angle) {
		return -1f * (float) Math.toDegrees(angle);
	}

	public Vector2 toPixelSize(Vector2 rectSize) {
		return new Vector2(rectSize.x * pixelsPerMeter, rectSize.y
				* pixelsPerMeter);
	}

	public List<PhysicsObject> getBodies() {
		return bodies;
	}

	public World getWorld() {
		return world;
	}

	public ContactFilter getContactFilter() {
		return contactFilter;
	}

	public ContactListener getContactListener() {
		return contactListener;
	}

	public float getSpeed() {
		return getTimeScale();
	}

	public Vector2 getGravity() {
		return world.getGravity();
	}

	public float getTimeScale() {
		return timeScale;
	}

	public float getInverseScale() {
		return 1f / getScale();
	}

	public float getScale() {
		return pixelsPerMeter;
	}
	
	public boolean isBodyOverlapping(final PhysicsObject object) {
		Rectangle b = object.getBounds();
		return isAreaOccupied(
				object, 
				object.getX() + b.x,
				object.getY() - b.y - b.height, 
				b.width,
				b.height);
	}

	/**
	 * Checks whether a fixture other than the object's own lies in the given
	 * area, given in pixel units.
	 */
	public boolean isAreaOccupied(final PhysicsObject object, float x, float y, float w, float h) {
		// (x, y) is the top-left pixel corner. At height 600 and scale 100, (100, 200) sized 50 x
		// 100 becomes the box from (1, 3) to (1.5, 4) meters.
		Vector2 start = toMetersPoint(new Vector2(x, y));
		Vector2 end = toMetersSize(new Vector2(w, h));

		// A one-element array lets the anonymous callback hand its result back to this method.
		final boolean[] fixtureFound = { false };
		QueryCallback callback = new QueryCallback() {
			@Override
			public boolean reportFixture(Fixture fixture) {
				if (fixture.isSensor()) {
					fixtureFound[0] = false;
				} else if (fixture.getBody() == object.getBody()) {
					// ignore the object's own body
					fixtureFound[0] = false;
				} else {
					// With a filter set, a fixture counts only if the filter allows collision with
					// at least one of the object's fixtures.
					if( getContactFilterOf(PhysicsWorld.this)!=null ) {
						// found only if the filter lets one of the object's
						// fixtures collide with it
						fixtureFound[0] = false;
						for( Fixture f: object.getFixtures() ) {
							if( getContactFilterOf(PhysicsWorld.this).shouldCollide(f,fixture) ) {
								fixtureFound[0] = true;
								break;
							}
						}
					} else {
						fixtureFound[0] = true;
					}
				}

				// stop the query once a fixture is found
				if (fixtureFound[0]) {
					// Returning false ends the query at the first counted fixture.
					return false;
				} else {
					return true;
				}
			}
		};

		// QueryAABB matches fixtures by bounding box, so one can count without its exact shape
		// touching the area.
		getWorld().QueryAABB(callback, start.x, start.y - end.y,
				start.x + end.x, start.y);

		return fixtureFound[0];
	}

	static ContactFilter getContactFilterOf(PhysicsWorld physicsWorld) {
		return physicsWorld.contactFilter;
	}

	public synchronized boolean isStepping() {
		return this.stepping;
	}

	public boolean isPaused() {
		return paused;
	}
	

}
