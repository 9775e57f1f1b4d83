/*
 * Parses an XPath string and reports its structure to the handler set through ContentHandler.
 */
package app.fenronix;

import org.jaxen.saxpath.SAXPathException;

public interface XPathParser extends ContentHandler
{

	void parse(String xpath) throws SAXPathException;

}
