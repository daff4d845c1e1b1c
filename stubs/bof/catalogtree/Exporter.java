// 平台替身: 代替 BI 平台的目录树节点导出器。
package bof.catalogtree;

import bof.usermanager.IUserManagerModule;

import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * 目录树节点导出器
 */
public abstract class Exporter {

	/** 替身不保存权限, 不使用这两个模块 */
	protected Exporter(IUserManagerModule userManagerModule, ICatalogTreeModule catalogTreeModule) {
	}

	public abstract boolean accept(ICatalogElement element);

	public abstract void export(ICatalogElement element, TransformerHandler handler) throws SAXException;

	/** 节点的属性: id、名称、别名、描述、次序和图标, 空值不输出 */
	protected AttributesImpl buildAttributes(ICatalogElement element) {
		String[][] values = { { "id", element.getId() }, { "name", element.getName() },
				{ "alias", element.getAlias() }, { "desc", element.getDesc() },
				{ "order", String.valueOf(element.getOrder()) }, { "customImage", element.getCustomImage() } };
		AttributesImpl attrs = new AttributesImpl();
		for (String[] value : values) {
			if (value[1] != null) {
				attrs.addAttribute("", "", value[0], "CDATA", value[1]);
			}
		}
		return attrs;
	}

	/** 输出权限信息 (替身不保存权限, 不输出) */
	protected void exportPermission(ICatalogElement element, TransformerHandler handler) throws SAXException {
	}
}
