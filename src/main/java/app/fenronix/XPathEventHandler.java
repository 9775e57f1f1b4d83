/*
 * Receives the structure of an XPath expression as a series of callbacks, in the SAX style of
 * jaxen's saxpath package; every method may throw its SAXPathException. Most constructs are
 * bracketed by start and end calls: documents, paths, absolute and relative locations, steps, name
 * steps, predicates, filters, functions, literals, unions, variables, comments, processing
 * instructions and namespaces. Single calls carry the values in between. These include axis, node
 * type, depth, qualified and function names, prefix length, negation and absolute flags, and
 * boolean, number and string literals.
 */
package app.fenronix;

import org.jaxen.saxpath.SAXPathException;

public interface XPathEventHandler
{

	void startAbsoluteLocation() throws SAXPathException;

	void startFilterExpr(int value) throws SAXPathException;

	void endAbsoluteLocation() throws SAXPathException;

	void endFilterExpr() throws SAXPathException;

	void startRelativeLocation() throws SAXPathException;

	void endRelativeLocation() throws SAXPathException;

	void startNameStep(int axis) throws SAXPathException;

	void endNameStep() throws SAXPathException;

	void startPredicate(int depth) throws SAXPathException;

	void endPredicate() throws SAXPathException;

	void startFunction() throws SAXPathException;

	void startLiteral(int value) throws SAXPathException;

	void endFunction() throws SAXPathException;

	void booleanLiteral(boolean value) throws SAXPathException;

	void startOperator(int value) throws SAXPathException;

	void setNegated(boolean b) throws SAXPathException;

	void setAbsolute(boolean b) throws SAXPathException;

	void endLiteral() throws SAXPathException;

	void startDocument() throws SAXPathException;

	void endDocument() throws SAXPathException;

	void startPath() throws SAXPathException;

	void endPath() throws SAXPathException;

	/**
	 * Takes an int type and two strings in one call, with no matching end call.
	 */
	void addNamespaceStep(int type, String str1, String str2) throws SAXPathException;

	void startStep() throws SAXPathException;

	void endStep() throws SAXPathException;

	void setAxis(int type) throws SAXPathException;

	void startUnion() throws SAXPathException;

	void numberLiteral(double literal) throws SAXPathException;

	void setNodeType(int nodeType) throws SAXPathException;

	void setQName(String str1, String str2) throws SAXPathException;

	void literalString(String str) throws SAXPathException;

	void endUnion() throws SAXPathException;

	void startVariable() throws SAXPathException;

	void setDepth(int depth) throws SAXPathException;

	void setFunctionName(String str1, String str2) throws SAXPathException;

	void endVariable() throws SAXPathException;

	void startComment() throws SAXPathException;

	void endComment() throws SAXPathException;

	void processingInstruction(int value, String str) throws SAXPathException;

	void startProcessingInstruction() throws SAXPathException;

	void setPrefixLength(int localNameLen) throws SAXPathException;

	void endProcessingInstruction() throws SAXPathException;

	void startNamespace() throws SAXPathException;

	void endNamespace() throws SAXPathException;

}
