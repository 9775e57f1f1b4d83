package app.xmlpull;

import org.gjt.xpp.XmlPullParserException;
import org.gjt.xpp.c_2;
import org.gjt.xpp.d_2;
import org.gjt.xpp.e_2;
import org.gjt.xpp.h_2;
import org.gjt.xpp.i_2;
import org.gjt.xpp.impl.tag.b_2;
import org.gjt.xpp.j_2;

/**
 * Factory creating the parser library's implementation objects.
 */
public class XppFactory extends h_2 {
    /**
     * Every factory method builds a new instance per call. Same-named classes from different
     * packages are written fully qualified; only the tag package's b_2 is imported.
     */
    @Override
    public org.gjt.xpp.b_2 e() throws XmlPullParserException {
        return new org.gjt.xpp.impl.format.a_2();
    }

    @Override
    public d_2 l(e_2 xpp) throws XmlPullParserException {
        return new org.gjt.xpp.impl.pullnode.a_2(xpp);
    }

    @Override
    public e_2 m() throws XmlPullParserException {
        // Only this product is set up before it is returned: h() receives the value of c().
        e_2 xpp = new org.gjt.xpp.impl.pullparser.b_2();
        xpp.h(c());
        return xpp;
    }

    @Override
    public org.gjt.xpp.a_2 d() {
        return new b_2();
    }

    @Override
    public c_2 j() {
        return new org.gjt.xpp.impl.node.b_2();
    }

    @Override
    public i_2 n() {
        return new org.gjt.xpp.impl.format.b_2();
    }

    @Override
    public j_2 o() {
        return new org.gjt.xpp.impl.tag.c_2();
    }
}
