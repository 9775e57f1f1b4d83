/*
 * Parses small SVG documents with SvgBezierParser and checks the cubic curves it yields, rendered
 * by points as rounded start, control1, control2 and end. Each path or line element becomes one
 * list of curves; curve commands keep their controls, straight segments become cubics whose
 * controls sit on their endpoints, and a matrix transform is applied to the points before they are
 * stored.
 */
package com.obmebex.gdx.shape.bezier;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import java.util.List;
import org.junit.Test;

public class SvgBezierParserTest {

    private static String points(BezierCurve curve) {
        StringBuilder text = new StringBuilder();
        for (Vector2 point : new Vector2[] {curve.start, curve.control1, curve.control2, curve.end}) {
            text.append(Math.round(point.x)).append(',').append(Math.round(point.y)).append(' ');
        }
        return text.toString().trim();
    }

    /** Job: a letter's tracing path from the SVG becomes curves in absolute coordinates. */
    @Test
    public void aPathBecomesJoinedAbsoluteCurves() {
        List<List<BezierCurve>> shapes = new SvgBezierParser().parseSvg(
                "<svg>\n<path fill=\"none\" stroke=\"#FF0000\" d=\"M10,20C10,40,30,40,30,20s20-20,20,0l0,10H60v-10\"/>\n"
                + "<line x1=\"0\" y1=\"5\" x2=\"8\" y2=\"5\"/></svg>");
        assertEquals(2, shapes.size());
        List<BezierCurve> path = shapes.get(0);
        assertEquals(5, path.size());
        assertEquals("10,20 10,40 30,40 30,20", points(path.get(0)));
        // The smooth s mirrors the previous second control (30,40) through (30,20) to get (30,0),
        // and its relative offsets are added to (30,20) to reach (50,0) and (50,20).
        assertEquals("30,20 30,0 50,0 50,20", points(path.get(1)));
        assertEquals("50,20 50,20 50,30 50,30", points(path.get(2)));
        assertEquals("50,30 50,30 60,30 60,30", points(path.get(3)));
        assertEquals("60,30 60,30 60,20 60,20", points(path.get(4)));
        assertEquals(1f, path.get(0).color.r, 0f);
        assertEquals("0,5 0,5 8,5 8,5", points(shapes.get(1).get(0)));

        Vector2 middle = path.get(0).getPointAtUnclamped(0.5f);
        // At t = 0.5 a cubic is (P0 + 3P1 + 3P2 + P3) / 8, so x = (10 + 30 + 90 + 30) / 8 = 20 and
        // y = (20 + 120 + 120 + 20) / 8 = 35.
        assertEquals(20f, middle.x, 1e-3f);
        assertEquals(35f, middle.y, 1e-3f);
    }

    /** A transformed shape moved into the world, as a tracing game does, keeps its lines straight. */
    @Test
    public void aTransformedLineStaysStraightWhenMoved() {
        BezierCurve line = new SvgBezierParser().parseSvg(
                "<svg><path transform=\"matrix(1 0 0 1 100 50)\" d=\"M0,0L10,0\"/></svg>").get(0).get(0);
        assertEquals("100,50 100,50 110,50 110,50", points(line));
        line.translate(-100, 0);
        Vector2 middle = line.getPointAtUnclamped(0.5f);
        assertEquals(5f, middle.x, 1e-3f);
        assertEquals(50f, middle.y, 1e-3f);
    }
}
