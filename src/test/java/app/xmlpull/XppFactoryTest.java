/*
 * Tests XppFactory, which hands out XPP parsers, start tags and nodes. With namespace awareness
 * on, a prefixed element resolves to its namespace URI and local name. With a plain factory, the
 * parser keeps the raw prefixed name and reports an empty namespace.
 */
package app.xmlpull;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import org.gjt.xpp.XmlNode;
import org.gjt.xpp.XmlPullParser;
import org.gjt.xpp.XmlStartTag;
import org.junit.Test;

public class XppFactoryTest {

    private static final String XML = "<s:lesson xmlns:s='urn:lesson' id='7'><word>cat</word></s:lesson>";

    /** Job: the factory's parser and tags read a document, namespaces as the factory is set. */
    @Test
    public void namespaceAwareFactoryGivesParsersThatResolvePrefixes() throws Exception {
        XppFactory factory = new XppFactory();
        factory.setNamespaceAware(true);
        // setNamespaceAware is called before this parser is created.
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(XML));
        assertEquals(XmlPullParser.START_TAG, parser.next());
        XmlStartTag tag = factory.newStartTag();
        parser.readStartTag(tag);
        assertEquals("urn:lesson", tag.getNamespaceUri());
        assertEquals("lesson", tag.getLocalName());
        // The id attribute has no prefix, so its raw name is just id.
        assertEquals("7", tag.getAttributeValueFromRawName("id"));

        XmlNode word = factory.newNode();
        assertEquals(XmlPullParser.START_TAG, parser.next());
        // readNode reads the whole word element, so its first child is the text cat.
        parser.readNode(word);
        assertEquals("word", word.getLocalName());
        assertEquals("cat", word.getChildAt(0));
    }

    @Test
    public void plainFactoryGivesParsersThatKeepRawNames() throws Exception {
        XmlPullParser parser = new XppFactory().newPullParser();
        parser.setInput(new StringReader(XML));
        parser.next();
        assertEquals("s:lesson", parser.getRawName());
        // The plain factory's parser does not resolve the s prefix, so the URI is empty.
        assertEquals("", parser.getNamespaceUri());
    }
}
