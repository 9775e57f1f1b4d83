/*
 * Exposes a get and set pair for the XPathEventHandler that receives parse events.
 */
package app.fenronix;

public interface ContentHandler
{

	XPathEventHandler getContentHandler();

	void setContentHandler(XPathEventHandler handler);

}
