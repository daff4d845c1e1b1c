// 平台替身: 代替 BI 平台的 XML 工具类。
package bof.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * XML 工具类
 */
public class XmlUtility {

	/** 给定标签名的第一个子元素, 没有时返回 null */
	public static Element getChildElementByTagName(Element element, String tagName) {
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && tagName.equals(child.getNodeName())) {
				return (Element) child;
			}
		}
		return null;
	}

	/** 元素的文本内容 */
	public static String getTextContent(Element element) {
		return element.getTextContent();
	}
}
