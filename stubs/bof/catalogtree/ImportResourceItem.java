// 平台替身: 代替 BI 平台的导入项。
package bof.catalogtree;

import org.w3c.dom.Element;

/**
 * 导入项: 导出的节点元素, 类型为其标签名。
 */
public class ImportResourceItem {

	private final Element element;

	public ImportResourceItem(Element element) {
		this.element = element;
	}

	public String getType() {
		return element.getTagName();
	}

	public String getId() {
		return attribute("id");
	}

	public String getName() {
		return attribute("name");
	}

	public String getAlias() {
		return attribute("alias");
	}

	public String getCustomImage() {
		return attribute("customImage");
	}

	public Element getElement() {
		return element;
	}

	private String attribute(String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}
}
