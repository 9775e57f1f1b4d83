/*
 * Wraps one Box2D body, which holds this wrapper as its user data. PhysicsWorld conversion methods
 * translate between pixels, degrees and flipped screen y on one side and Box2D meters and radians
 * on the other. Positioning uses anchor offsets taken from cached pixel bounds:
 * setAnchoredPosition turns them into a move delta for moveTo, which checks for overlap with other
 * bodies and may shift the target. Contact filters and listeners are stored per object. The first
 * object to register installs a single world-level Box2D filter or listener, which finds both
 * objects through user data and dispatches to their own handlers. Fixture properties are read from
 * the first fixture and written to every fixture.
 */
package com.obmebex.gdx.physics;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.UnionShape;
import app.layout.Align;

import java.util.ArrayList;
import java.util.List;

/**
 * 对 Box2d Physics Body 的包装
 */
public class PhysicsObject {

    /**
     * moveTo retries at y offsets of i * SHIFT_STEP for i from 1 to 49, that is from -10 to -490
     * pixels, before giving up.
     */
    private final static int MAX_SHIFT_STEPS = 50;
    private final static float SHIFT_STEP = -10.0F;

    private PhysicsWorld world;
    private Body body;

    private String name;
    /**
     * Pixel bounding rectangle of all circle and polygon fixtures, in body-local coordinates.
     * getBounds computes it lazily, and it stays as it is until updateBounds runs again.
     */
    private Rectangle bounds;
    private BodyListener listener;
    private ContactListener contactListener;
    private ContactFilter contactFilter;

    PhysicsObject(PhysicsWorld world, Body body) {
        this.world = world;
        this.body = body;

        // The world-level filter and listener map each fixture back to its wrapper through this
        // user data. A body without it is treated as collidable and produces no callbacks.
        body.setUserData(this);
    }

    public float getMass() {
        return body.getMass();
    }

    /**
     * Converts a fixture to a libGDX shape in body-local meters. Circles keep their local centre
     * and radius. Polygons copy their vertices into a flat x,y array, so a 4-vertex box gives 8
     * floats. Any other shape type yields null, which updateBounds skips.
     */
    private Shape2D createShape(Fixture fixture) {
        Shape2D result = null;

        Shape shape = fixture.getShape();

        if (shape.getType() == Shape.Type.Circle) {
            result = new Circle(((CircleShape) shape).getPosition(), fixture.getShape().getRadius());
        } else if (shape.getType() == Shape.Type.Polygon) {
            PolygonShape polygonShape = ((PolygonShape) shape);
            float[] vertices = new float[polygonShape.getVertexCount() * 2];

            Vector2 vertex = new Vector2();
            for (int j = 0; j < vertices.length / 2; ++j) {
                polygonShape.getVertex(j, vertex);

                vertices[j * 2] = vertex.x;
                vertices[j * 2 + 1] = vertex.y;
            }

            result = new Polygon(vertices);
        }

        return result;
    }

    /**
     * 获取角速度
     */
    public float getAngularVelocity() {
        return body.getAngularVelocity();
    }

    public String getName() {
        return name;
    }

    public float getScale() {
        return world.getScale();
    }

    public Vector2 getPosition() {
        return world.toPixelPoint(body.getPosition());
    }

    public final Vector2 getAnchorPosition(int anchor) {
        return getAnchorPosition(anchor, anchor);
    }

    /**
     * Only the anchor pair of horizontal 3 and vertical 80 returns the body position directly.
     * Every other pair takes a pixel offset from the body origin, which toScreenPoint then rotates
     * and translates with the body.
     */
    public final Vector2 getAnchorPosition(int horizontalAnchor, int verticalAnchor) {
        if (Align.getHorizontal(horizontalAnchor) == 3 && Align.getVertical(verticalAnchor) == 80) {
            return getPosition();
        }

        float offsetX = getAnchorOffsetX(horizontalAnchor);
        float offsetY = getAnchorOffsetY(verticalAnchor);
        Vector2 offset = new Vector2(offsetX, offsetY);
        offset = toScreenPoint(offset);
        return offset;
    }

    /**
     * Example: with bounds 40 pixels wide, case 1 gives 20 and case 5 gives 40; any other value
     * gives 0.
     */
    public float getAnchorOffsetX(int horizontalAnchor) {
        float offsetX;
        switch (Align.getHorizontal(horizontalAnchor)) {
            case 1:
                offsetX = getWidth() / 2.f;
                break;
            case 5:
                offsetX = getWidth();
                break;
            default:
                offsetX = 0;
        }
        return offsetX;
    }

    /**
     * The offsets are negative because toScreenPoint flips y. With bounds 30 high, case 16 gives
     * -15 and case 48 gives -30.
     */
    public float getAnchorOffsetY(int verticalAnchor) {
        float offsetY;
        switch (Align.getVertical(verticalAnchor)) {
            case 16:
                offsetY = -getHeight() / 2.f;
                break;
            case 48:
                offsetY = -getHeight();
                break;
            default:
                offsetY = 0;
        }
        return offsetY;
    }

    /**
     * Returns the first fixture's restitution, or 0 when the body has no fixtures. getFriction and
     * getDensity follow the same pattern.
     */
    public float getRestitution() {
        for (Fixture fixture : body.getFixtureList()) {
            return fixture.getRestitution();
        }
        return 0;
    }

    public float getAngle() {
        return world.toDegreesAngle(body.getAngle());
    }

    /**
     * 获取速度方向
     */
    public float getVelocityAngle() {
        // Takes the direction of the current linear velocity vector in radians and converts it
        // with toDegreesAngle.
        return world.toDegreesAngle(body.getLinearVelocity().angleRad());
    }

    public float getWidth() {
        return getBounds().width;
    }

    public PhysicsWorld getWorld() {
        return world;
    }

    /**
     * A pixel offset in body space is converted to meters, has its y flipped, and is transformed
     * by the body's position and angle before coming back as pixels. toBodyPoint performs the
     * reverse steps in reverse order.
     */
    public Vector2 toScreenPoint(Vector2 point) {
        Vector2 meters = world.toMetersSize(point);
        // fix y for libgdx
        meters = meters.scl(1, -1);
        point = body.getWorldPoint(meters);
        return world.toPixelPoint(point);
    }

    public Vector2 toBodyPoint(Vector2 world) {
        Vector2 point = this.world.toMetersPoint(world);
        point = body.getLocalPoint(point);
        point = this.world.toPixelSize(point);
        // fix y for libgdx
        point = point.scl(1, -1);
        return point;
    }

    public final float getX() {
        return getPosition().x;
    }

    public final float getY() {
        return getPosition().y;
    }

    public final void setX(float x) {
        moveTo(new Vector2(x, getY()));
    }

    public final void setY(float y) {
        moveTo(new Vector2(getX(), y));
    }

    public Vector2 getLinearVelocity() {
        // 因为浮点数永远有EPSILON的问题,所以下面返回的值不一定是setLinearVelocity设置的值
        Vector2 velocity = body.getLinearVelocity();
        // Meters per second become pixels per second with y negated. With scale 32, a body
        // velocity of (2, 3) reads as (64, -96). setLinearVelocity divides by the scale and
        // negates y in the same way.
        return new Vector2(velocity.x * world.getScale(), velocity.y * -1 * world.getScale());
    }

    public boolean isAwake() {
        return body.isAwake();
    }

    public boolean isActive() {
        return body.isActive();
    }

    public boolean isFixedRotation() {
        return body.isFixedRotation();
    }

    /**
     * A body with no fixtures counts as all sensors, so moveTo skips its overlap check for it.
     */
    public boolean isAllSensors() {
        for (Fixture fixture : getFixtures()) {
            if (!fixture.isSensor()) {
                return false;
            }
        }

        return true;
    }

    public void setAwake(boolean value) {
        body.setAwake(value);
    }

    public void setBullet(boolean value) {
        body.setBullet(value);
    }

    public final void setPosition(float x, float y) {
        setPosition(new Vector2(x, y));
    }

    public final void setPosition(Vector2 position) {
        setAnchoredPosition(position, 17);
    }

    public void setAngle(float degreeAngle) {
        setRotation(degreeAngle);
    }

    public final void setCenterX(float x) {
        setPosition(x, getCenterY());
    }

    public void setLinearVelocity(float x, float y) {
        body.setLinearVelocity(x / world.getScale(), y * -1 / world.getScale());
    }

    public final void setCenterY(float y) {
        setPosition(getCenterX(), y);
    }

    public void setLinearVelocity(Vector2 linearVelocity) {
        setLinearVelocity(linearVelocity.x, linearVelocity.y);
    }

    /**
     * The world-level filter is installed only when the world reports none. It therefore stays in
     * place after clearContactFilter, and an object with a null filter simply collides.
     */
    public void setContactFilter(final ContactFilter contactFilter) {
        this.contactFilter = contactFilter;
        if (world.getContactFilter() == null) {
            world.setContactFilter(new com.badlogic.gdx.physics.box2d.ContactFilter() {
                @Override
                public boolean shouldCollide(Fixture fixture1, Fixture fixture2) {
                    PhysicsObject obj1 = (PhysicsObject) fixture1.getBody().getUserData();
                    PhysicsObject obj2 = (PhysicsObject) fixture2.getBody().getUserData();

                    if (obj1 == null || obj2 == null) {
                        return true;
                    }

                    // When both objects have filters, both must agree. When only one has a filter,
                    // it decides alone. Pairs with no filters or missing user data collide.
                    if (obj1.getContactFilter() != null || obj2.getContactFilter() != null) {
                        if (obj1.getContactFilter() != null && obj2.getContactFilter() != null) {
                            return obj1.getContactFilter().shouldCollide(obj2) && obj2.getContactFilter().shouldCollide(obj1);
                        } else if (obj1.getContactFilter() != null) {
                            return obj1.getContactFilter().shouldCollide(obj2);
                        } else {
                            return obj2.getContactFilter().shouldCollide(obj1);
                        }
                    }
                    return true;
                }
            });
        }
    }

    public void applyForce(float forceX, float forceY) {
        // The force reaches Box2D unscaled, unlike velocity. It is applied at the centre of mass
        // and wakes the body.
        body.applyForce(forceX, forceY, body.getWorldCenter().x, body.getWorldCenter().y, true);
    }

    /**
     * Uses the same single-install pattern as setContactFilter. The Box2D listener is registered
     * once per world, and clearing only sets this object's handler to null.
     */
    public void setContactListener(final ContactListener listener) {
        this.contactListener = listener;
        if (world.getContactListener() == null) {
            world.setContactListener(new com.badlogic.gdx.physics.box2d.ContactListener() {
                @Override
                public void beginContact(Contact contact) {
                    PhysicsObject obj1 = (PhysicsObject) contact.getFixtureA().getBody().getUserData();
                    PhysicsObject obj2 = (PhysicsObject) contact.getFixtureB().getBody().getUserData();

                    if (obj1 == null || obj2 == null) {
                        return;
                    }

                    // Each side is told about the other. For a pair A and B, A's listener receives
                    // B and B's listener receives A, both with the same Contact.
                    if (obj1.getContactListener() != null || obj2.getContactListener() != null) {
                        if (obj1.getContactListener() != null) {
                            obj1.getContactListener().beginContact(obj2, contact);
                        }

                        if (obj2.getContactListener() != null) {
                            obj2.getContactListener().beginContact(obj1, contact);
                        }
                    }
                }

                @Override
                public void endContact(Contact contact) {
                    PhysicsObject obj1 = (PhysicsObject) contact.getFixtureA().getBody().getUserData();
                    PhysicsObject obj2 = (PhysicsObject) contact.getFixtureB().getBody().getUserData();

                    if (obj1 == null || obj2 == null) {
                        return;
                    }

                    if (obj1.getContactListener() != null || obj2.getContactListener() != null) {
                        if (obj1.getContactListener() != null) {
                            obj1.getContactListener().endContact(obj2, contact);
                        }

                        if (obj2.getContactListener() != null) {
                            obj2.getContactListener().endContact(obj1, contact);
                        }
                    }
                }

                @Override
                public void preSolve(Contact contact, Manifold oldManifold) {
                }

                @Override
                public void postSolve(Contact contact, ContactImpulse impulse) {
                }
            });
        }
    }

    public void applyForce(Vector2 force) {
        applyForce(force.x, force.y);
    }

    public void setDensity(float density) {
        for (Fixture fixture : body.getFixtureList()) {
            fixture.setDensity(density);
        }
        // Box2D does not recompute mass when fixture density changes, so resetMassData is needed
        // before getMass reflects the new density.
        body.resetMassData();
    }

    public void clearContactFilter() {
        setContactFilter(null);
    }

    public void setListener(BodyListener listener) {
        this.listener = listener;
    }

    public void clearContactListener() {
        setContactListener(null);
    }

    public void setSleepingAllowed(boolean value) {
        body.setSleepingAllowed(value);
    }

    public void clearListener() {
        setListener(null);
    }

    public void setFriction(float value) {
        for (Fixture fixture : getFixtures()) {
            fixture.setFriction(value);
        }
    }

    /**
     * Destruction is handed to the world's queue; a null world makes this call do nothing.
     */
    public void remove() {
        if (world != null) {
            world.queueDestroy(this);
        }
    }

    public void setAngularDamping(float value) {
        body.setAngularDamping(value);
    }

    /**
     * Builds an axis-aligned box around the centre that fits the rotated bounds. For example, 40
     * by 20 bounds at a quarter turn give a 20 by 40 box, and at angle 0 the box keeps the bounds
     * size.
     */
    public Rectangle getBoundingBox() {
        Vector2 init = getCenter();
        float angle = body.getAngle();
        float boundingWidth = (float) (Math.abs(getWidth() * Math.cos(angle)) + Math.abs(getHeight() * Math.sin(angle)));
        float boundingHeight = (float) (Math.abs(getWidth() * Math.sin(angle)) + Math.abs(getHeight() * Math.cos(angle)));
        return new Rectangle(init.x - boundingWidth / 2, init.y - boundingHeight / 2, boundingWidth, boundingHeight);
    }

    /**
     * 线性衰减,阻尼,模仿空气阻力效果
     */
    public void setLinearDamping(float value) {
        body.setLinearDamping(value);
    }

    public Body getBody() {
        return body;
    }

    /**
     * Sets the transform directly, without moveTo's lock check and overlap search. A NaN
     * coordinate leaves the body where it is.
     */
    public void setScreenPosition(float x, float y) {
        if (!Float.isNaN(x) && !Float.isNaN(y)) {
            // 为笛卡尔坐标系作处理
            body.setTransform(world.toMetersPoint(new Vector2(x, y)), body.getAngle());
        }
    }

    /**
     * The body's local centre of mass goes through the same point conversion as world positions.
     */
    public Vector2 getMassCenter() {
        return world.toPixelPoint(body.getLocalCenter());
    }

    public void setScreenPosition(Vector2 screenPosition) {
        setScreenPosition(screenPosition.x, screenPosition.y);
    }

    public final Vector2 getCenter() {
        return getAnchorPosition(17);
    }

    public void setName(String name) {
        this.name = name;
    }

    public final float getCenterX() {
        return getCenter().x;
    }

    public final void moveTo(float x, float y) {
        moveTo(new Vector2(x, y));
    }

    public final float getCenterY() {
        return getCenter().y;
    }

    public final void setAlignedPosition(float x, float y, int anchor) {
        setAnchoredPosition(new Vector2(x, y), anchor, anchor);
    }

    public ContactFilter getContactFilter() {
        return contactFilter;
    }

    public final void setAlignedPosition(float x, float y, int horizontalAnchor, int verticalAnchor) {
        setAnchoredPosition(new Vector2(x, y), horizontalAnchor, verticalAnchor);
    }

    public ContactListener getContactListener() {
        return contactListener;
    }

    public void moveTo(Vector2 point) {
        // 在box2D world Step中不能设置位置
        if (world.getWorld().isLocked()) {
            ExceptionHandler.reportException(new AppRuntimeException("Fail to set body position because physics world is locked"));
            return;
        }

        // The bounds are body-local, so the tested area is the bounds placed at the target. It has
        // x = point.x + bounds.x and y = point.y - bounds.y - bounds.height.
        Rectangle boundingRect = getBounds();

        if (isAllSensors() || !world.isAreaOccupied(this, point.x + boundingRect.x, point.y - boundingRect.y - boundingRect.height, boundingRect.width, boundingRect.height)) {
            body.setTransform(world.toMetersPoint(point), body.getAngle());
        } else {
            // 尝试偏移, 避免进入其他物品区域
            for (int i = 1; i < MAX_SHIFT_STEPS; i++) {
                // At the first free offset, point.add changes the caller's vector in place before
                // the move. If all 49 offsets are occupied, the body is not moved and nothing is
                // reported.
                if (!world.isAreaOccupied(this, point.x + boundingRect.x, point.y - boundingRect.y - boundingRect.height + i * SHIFT_STEP, boundingRect.width, boundingRect.height)) {
                    point.add(0, i * SHIFT_STEP);
                    body.setTransform(world.toMetersPoint(point), body.getAngle());
                    break;
                }
            }
        }
    }

    public float getFriction() {
        for (Fixture fixture : body.getFixtureList()) {
            return fixture.getFriction();
        }
        return 0;
    }

    public final void setAnchoredPosition(Vector2 anchorPosition, int anchor) {
        setAnchoredPosition(anchorPosition, anchor, anchor);
    }

    public BodyListener getListener() {
        return listener;
    }

    /**
     * Example: the position is (100, 200), the anchor currently lies at (120, 190) on screen and
     * the target is (150, 190). The delta is (30, 0), so moveTo receives (130, 200).
     */
    public final void setAnchoredPosition(Vector2 anchorPosition, int horizontalAnchor, int verticalAnchor) {
        if (Align.getHorizontal(horizontalAnchor) == 3 && Align.getHorizontal(verticalAnchor) == 80) {
            moveTo(anchorPosition);
        } else {
            // 计算偏移坐标
            float offsetX = getAnchorOffsetX(horizontalAnchor);
            float offsetY = getAnchorOffsetY(verticalAnchor);
            Vector2 offset = new Vector2(offsetX, offsetY);
            offset = toScreenPoint(offset);

            // 计算相差坐标值, 需要move的向量
            anchorPosition = anchorPosition.cpy().sub(offset);

            // 最后向量相加
            moveTo(getPosition().add(anchorPosition));
        }
    }

    /**
     * Bounds are built once, on first use. After fixtures change, updateBounds must be called, or
     * width, height, anchors and the moveTo overlap area keep using the old rectangle.
     */
    public Rectangle getBounds() {
        if (bounds == null) {
            updateBounds();
        }
        return bounds;
    }

    public void setRestitution(float restitution) {
        for (Fixture fixture : getFixtures()) {
            fixture.setRestitution(restitution);
        }
    }

    public Fixture[] getFixtures() {
        return body.getFixtureList().toArray(Fixture.class);
    }

    public void updateBounds() {
        List<Shape2D> shapes = new ArrayList<Shape2D>();

        for (Fixture fixture : getFixtures()) {
            Shape2D shape = createShape(fixture);
            if (shape != null) {
                shapes.add(shape);
            }
        }

        // The union of all fixture shapes gives one local bounding rectangle in meters, which
        // toPixelRect converts to pixels.
        Rectangle boundingRect = ShapeUtils.getBoundingRect(new UnionShape(shapes));
        bounds = getWorld().toPixelRect(boundingRect);
    }

    /**
     * Keeps the body's current position and replaces only the angle, converted from degrees by
     * toBodyAngle; setAngle forwards here.
     */
    public void setRotation(float degreeAngle) {
        Vector2 position = body.getPosition();
        degreeAngle = world.toBodyAngle(degreeAngle);
        body.setTransform(position.x, position.y, degreeAngle);
    }

    public float getDensity() {
        for (Fixture fixture : body.getFixtureList()) {
            return fixture.getDensity();
        }
        return 0;
    }

    public float getHeight() {
        return getBounds().height;
    }

    public void setAngularVelocity(float angularVelocity) {
        // A NaN rate is ignored. Any other rate goes through the same toBodyAngle conversion as
        // setRotation.
        if (!Float.isNaN(angularVelocity)) {
            // 角速度（正值为逆时针方向转，负值为顺时针方向转）,是对x、y、z轴和力矩而言的.
            // 但通常惯例，x、y轴定义为屏幕的二维平面，z轴定义为屏幕的法线，即垂直于屏幕的方向，
            // 所以angularVelocity也相当于是绕z轴的角速度。
            // 正值表示是逆时针方向转，反之是顺时针转向
            body.setAngularVelocity(world.toBodyAngle(angularVelocity));
        }
    }

    public void setFixturesSensor(boolean value) {
        for (Fixture fixture : getFixtures()) {
            fixture.setSensor(value);
        }
    }

    public void setBodyType(BodyDef.BodyType bodyType) {
        body.setType(bodyType);
    }

    public float getAngularDamping() {
        return body.getAngularDamping();
    }
}
