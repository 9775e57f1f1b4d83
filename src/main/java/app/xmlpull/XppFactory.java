package app.xmlpull;

import org.gjt.xpp.XmlPullParserException;
import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullNode;
import org.gjt.xpp.XmlPullParser;
import org.gjt.xpp.XmlPullParserFactory;
import org.gjt.xpp.XmlRecorder;
import org.gjt.xpp.impl.tag.EndTag;
import org.gjt.xpp.XmlStartTag;

/**
 * Factory creating the parser library's implementation objects.
 */
public class XppFactory extends XmlPullParserFactory {
    /**
     * Every factory method builds a new instance per call. Same-named classes from different
     * packages are written fully qualified; only the tag package's EndTag is imported.
     */
    @Override
    public org.gjt.xpp.XmlFormatter newFormatter() throws XmlPullParserException {
        return new org.gjt.xpp.impl.format.Formatter();
    }

    @Override
    public XmlPullNode newPullNode(XmlPullParser xpp) throws XmlPullParserException {
        return new org.gjt.xpp.impl.pullnode.PullNode(xpp);
    }

    @Override
    public XmlPullParser newPullParser() throws XmlPullParserException {
        // Only this product is set up before it is returned: setNamespaceAware() receives the value of isNamespaceAware().
        XmlPullParser xpp = new org.gjt.xpp.impl.pullparser.PullParser();
        xpp.setNamespaceAware(isNamespaceAware());
        return xpp;
    }

    @Override
    public org.gjt.xpp.XmlEndTag newEndTag() {
        return new EndTag();
    }

    @Override
    public XmlNode newNode() {
        return new org.gjt.xpp.impl.node.Node();
    }

    @Override
    public XmlRecorder newRecorder() {
        return new org.gjt.xpp.impl.format.Recorder();
    }

    @Override
    public XmlStartTag newStartTag() {
        return new org.gjt.xpp.impl.tag.StartTag();
    }
}
