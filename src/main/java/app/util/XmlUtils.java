package app.util;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.utils.StreamUtils;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Static DOM helpers. The Element-taking methods return null, not an empty list, for a null
 * element.
 */
public final class XmlUtils {

    /**
     * Returns the direct child elements of an Element.
     *
     * @param e Element to search
     * @return List of matching nodes.
     */
    public static List<Element> childElements(Element e) {
        if (e == null) {
            return null;
        }
        NodeList childNodes = e.getChildNodes();
        List<Element> nodes = new ArrayList<Element>();
        // Only ELEMENT_NODE children are kept, so text, comment and whitespace nodes are dropped;
        // order follows the document.
        for (int i = 0; i < childNodes.getLength(); ++i) {
            Node currentNode = childNodes.item(i);
            if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
                nodes.add((Element) currentNode);
            }
        }
        return nodes;
    }

    /**
     * Gets all the direct descendant nodes of an Element by the tag name.
     *
     * @param e A parent Element to find matching child nodes.
     * @param tag Tag to match.
     * @return List of matching nodes
     */
    public static List<Element> childElementsByTag(Element e, String tag) {
        if (e == null) {
            return null;
        }
        // getElementsByTagName searches the whole subtree, so nested matches also come back and
        // are filtered below.
        NodeList childNodes = e.getElementsByTagName(tag);
        List<Element> nodes = new ArrayList<Element>();
        for (int i = 0; i < childNodes.getLength(); ++i) {
            Node currentNode = childNodes.item(i);
            // Keeps only elements whose parent is e itself, so grandchildren with the same tag are
            // skipped.
            if (currentNode.getParentNode() == e) {
                nodes.add((Element) currentNode);
            }
        }
        return nodes;
    }

    /**
     * Parses an XML Document.
     *
     * @param xml XML text; null or empty text yields null
     * @return Parsed XML
     * @throws SAXException
     * @throws ParserConfigurationException
     * @throws IOException
     */
    public static Document parseXml(String xml) throws ParserConfigurationException, SAXException, IOException {
        // Null and empty text return null without reaching the parser.
        if (xml == null || xml.length() < 1) {
            return null;
        }

        StringReader reader = new StringReader(xml);
        InputSource inputSource = new InputSource(reader);

        try {
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            try {
                // Don't load external entities or DTDs
                dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException ignored) {
                // Not every parser supports these features
            }
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            return dBuilder.parse(inputSource);
        } finally {
            StreamUtils.closeQuietly(inputSource.getByteStream());
        }
    }

    /**
     * Parses an XML Document and returns the root node.
     *
     * @param xml XML text; null or empty text yields null
     * @return The root element, or null
     * @throws SAXException
     * @throws ParserConfigurationException
     * @throws IOException
     */
    public static Element parseXmlRoot(String xml) throws ParserConfigurationException, SAXException, IOException {
        Document document = parseXml(xml);
        // A null document means the input was null or empty.
        if (document == null) {
            return null;
        }
        return document.getDocumentElement();
    }
}
