/*
 * Stand-in for com.codeandweb.physicseditor.PhysicsShapeCache from CodeAndWeb's PhysicsEditor loader for libGDX.
 * Why: no artifact of that library is served to this build. It holds only the members the callers
 * in src/main/java use, written here over Box2D: it reads the XML body definitions PhysicsEditor
 * exports for libGDX and builds the bodies in a Box2D world.
 *
 * Read format: <bodydef><bodies><body name=".." dynamic=".." bullet=".." fixedRotation="..">
 * with <fixture density=".." friction=".." restitution=".." isSensor=".." filter_categoryBits=".."
 * filter_maskBits=".." filter_groupIndex=".."> children holding <polygon>x, y, x, y, ...</polygon>
 * and <circle r=".." x=".." y=".."/> shapes, in pixels. Missing attributes take Box2D's defaults.
 */
package com.codeandweb.physicseditor;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

/**
 * The constructor parses the whole file once into a map of BodyData keyed by body name, where a
 * later body with the same name replaces an earlier one, and createBody later turns one entry into
 * a Box2D body. Each polygon and each circle becomes its own fixture carrying its fixture
 * element's settings. A body or circle element without its name or r attribute makes the
 * constructor throw, since libGDX's XmlReader throws for a missing attribute that has no default.
 */
public class PhysicsShapeCache {

    private static class PolygonData {
        final float[] vertices;

        PolygonData(float[] vertices) {
            this.vertices = vertices;
        }
    }

    private static class CircleData {
        final float radius, x, y;

        CircleData(float radius, float x, float y) {
            this.radius = radius;
            this.x = x;
            this.y = y;
        }
    }

    private static class FixtureData {
        float density, friction = 0.2f, restitution;
        boolean sensor;
        short categoryBits = 0x0001, maskBits = -1, groupIndex;
        final Array<PolygonData> polygons = new Array<>();
        final Array<CircleData> circles = new Array<>();
    }

    private static class BodyData {
        boolean dynamic, bullet, fixedRotation;
        final Array<FixtureData> fixtures = new Array<>();
    }

    private final ObjectMap<String, BodyData> bodies = new ObjectMap<>();

    /** Parses the exported shape file. */
    public PhysicsShapeCache(FileHandle file) {
        XmlReader.Element root = new XmlReader().parse(file);
        XmlReader.Element list = root.getChildByName("bodies");
        if (list == null) {
            return;
        }
        for (XmlReader.Element body : list.getChildrenByName("body")) {
            BodyData data = new BodyData();
            data.dynamic = body.getBooleanAttribute("dynamic", false);
            data.bullet = body.getBooleanAttribute("bullet", false);
            data.fixedRotation = body.getBooleanAttribute("fixedRotation", false);
            for (XmlReader.Element fixture : body.getChildrenByName("fixture")) {
                FixtureData fd = new FixtureData();
                fd.density = fixture.getFloatAttribute("density", 0f);
                fd.friction = fixture.getFloatAttribute("friction", 0.2f);
                fd.restitution = fixture.getFloatAttribute("restitution", 0f);
                fd.sensor = fixture.getBooleanAttribute("isSensor", false);
                fd.categoryBits = (short) fixture.getIntAttribute("filter_categoryBits", 0x0001);
                // 0xFFFF cast to short gives -1, so a missing mask and the field's default both
                // mean every bit set.
                fd.maskBits = (short) fixture.getIntAttribute("filter_maskBits", 0xFFFF);
                fd.groupIndex = (short) fixture.getIntAttribute("filter_groupIndex", 0);
                for (XmlReader.Element polygon : fixture.getChildrenByName("polygon")) {
                    fd.polygons.add(new PolygonData(parseNumbers(polygon.getText())));
                }
                for (XmlReader.Element circle : fixture.getChildrenByName("circle")) {
                    fd.circles.add(new CircleData(circle.getFloatAttribute("r"),
                            circle.getFloatAttribute("x", 0f), circle.getFloatAttribute("y", 0f)));
                }
                data.fixtures.add(fd);
            }
            bodies.put(body.getAttribute("name"), data);
        }
    }

    private static float[] parseNumbers(String text) {
        if (text == null) {
            return new float[0];
        }
        // Text such as "1, 2 ,3" splits to 1, 2 and 3; text that is blank after trimming splits to
        // one empty part, which Float.parseFloat rejects with an exception.
        String[] parts = text.trim().split("\\s*,\\s*");
        float[] numbers = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Float.parseFloat(parts[i].trim());
        }
        return numbers;
    }

    /**
     * Builds the named body in the world. Shape coordinates are multiplied by scaleX and scaleY,
     * so a caller passing 1 / pixels-per-meter gets meters from the exported pixels.
     */
    public Body createBody(String name, World world, float scaleX, float scaleY) {
        BodyData data = bodies.get(name);
        if (data == null) {
            throw new GdxRuntimeException("Body '" + name + "' not found in the physics shape file");
        }

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = data.dynamic ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody;
        bodyDef.bullet = data.bullet;
        bodyDef.fixedRotation = data.fixedRotation;
        Body body = world.createBody(bodyDef);

        for (FixtureData fd : data.fixtures) {
            for (PolygonData polygon : fd.polygons) {
                float[] vertices = new float[polygon.vertices.length];
                for (int i = 0; i + 1 < vertices.length; i += 2) {
                    vertices[i] = polygon.vertices[i] * scaleX;
                    vertices[i + 1] = polygon.vertices[i + 1] * scaleY;
                }
                PolygonShape shape = new PolygonShape();
                shape.set(vertices);
                createFixture(body, fd, shape);
            }
            for (CircleData circle : fd.circles) {
                CircleShape shape = new CircleShape();
                // The radius takes only scaleX, so a circle stays round when the two scales
                // differ.
                shape.setRadius(circle.radius * scaleX);
                shape.setPosition(new com.badlogic.gdx.math.Vector2(circle.x * scaleX, circle.y * scaleY));
                createFixture(body, fd, shape);
            }
        }
        return body;
    }

    private static void createFixture(Body body, FixtureData fd, Shape shape) {
        FixtureDef def = new FixtureDef();
        def.shape = shape;
        def.density = fd.density;
        def.friction = fd.friction;
        def.restitution = fd.restitution;
        def.isSensor = fd.sensor;
        def.filter.categoryBits = fd.categoryBits;
        def.filter.maskBits = fd.maskBits;
        def.filter.groupIndex = fd.groupIndex;
        body.createFixture(def);
        shape.dispose();
    }
}
