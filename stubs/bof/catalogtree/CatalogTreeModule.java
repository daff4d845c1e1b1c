// 平台替身: 代替 BI 平台的目录树模块, 节点保存在内存中。
package bof.catalogtree;

import bof.repository.AbstractDAO;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.InputSource;

/**
 * 内存中的目录树模块
 */
public class CatalogTreeModule implements ICatalogTreeModule {

	private final Map<String, CatalogElement> elements = new LinkedHashMap<>();
	private final Map<String, AbstractDAO<?, String>> daos = new HashMap<>();
	private final Set<String> nonChildTypes = new HashSet<>();
	private final List<Importer> importers = new ArrayList<>();
	private final List<Exporter> exporters = new ArrayList<>();

	public ICatalogElement getCatalogElementById(String id) {
		return elements.get(id);
	}

	public ICatalogElement createCatalogElement(String parentId, String id, String name, String alias, String desc,
			int order, String type) {
		CatalogElement parent = elements.get(parentId);
		if (parent != null && nonChildTypes.contains(parent.type)) {
			throw new IllegalArgumentException("node of type " + parent.type + " holds no children: " + parentId);
		}
		CatalogElement element = new CatalogElement(id, parentId, name, alias, desc, order, type);
		elements.put(id, element);
		return element;
	}

	public ICatalogElement createResourceNode(String parentId, Object resource, String type, int order) {
		return createCatalogElement(parentId, property(resource, "getId"), property(resource, "getName"),
				property(resource, "getAlias"), property(resource, "getDesc"), order, type);
	}

	private static String property(Object resource, String getter) {
		try {
			return (String) resource.getClass().getMethod(getter).invoke(resource);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void updateCatalogElement(String id, String alias, String desc) {
		CatalogElement element = elements.get(id);
		element.alias = alias;
		element.desc = desc;
	}

	public void updateCatalogElementImage(String id, String customImage) {
		elements.get(id).customImage = customImage;
	}

	public void deleteCatalogElement(String id) {
		CatalogElement element = elements.remove(id);
		if (element == null) {
			return;
		}
		for (CatalogElement child : new ArrayList<>(elements.values())) {
			if (id.equals(child.parentId)) {
				deleteCatalogElement(child.id);
			}
		}
		AbstractDAO<?, String> dao = daos.get(element.type);
		if (dao != null) {
			dao.delete(id);
		}
	}

	public void registerDAO(String type, AbstractDAO<?, String> dao) {
		daos.put(type, dao);
	}

	public void registerNonChildElementType(String type) {
		nonChildTypes.add(type);
	}

	public void registerExporter(Importer importer, Exporter exporter) {
		importers.add(importer);
		exporters.add(exporter);
	}

	/**
	 * 由接受该节点的导出器导出为 XML 文档, 没有导出器接受时返回 null。
	 */
	public String exportResource(String id) throws Exception {
		ICatalogElement element = elements.get(id);
		for (Exporter exporter : exporters) {
			if (exporter.accept(element)) {
				StringWriter out = new StringWriter();
				TransformerHandler handler = ((SAXTransformerFactory) TransformerFactory.newInstance())
						.newTransformerHandler();
				handler.setResult(new StreamResult(out));
				handler.startDocument();
				exporter.export(element, handler);
				handler.endDocument();
				return out.toString();
			}
		}
		return null;
	}

	/**
	 * 由接受文档根元素的导入器导入到父节点下。
	 */
	public void importResource(String xml, String parentId) throws Exception {
		ImportResourceItem item = new ImportResourceItem(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(xml))).getDocumentElement());
		for (Importer importer : importers) {
			if (importer.accept(item)) {
				importer.importResource(item, elements.get(parentId));
				return;
			}
		}
	}

	/** 目录树节点 */
	private static class CatalogElement implements ICatalogElement {

		private final String id, parentId, name, type;
		private final int order;
		private String alias, desc, customImage;

		CatalogElement(String id, String parentId, String name, String alias, String desc, int order, String type) {
			this.id = id;
			this.parentId = parentId;
			this.name = name;
			this.alias = alias;
			this.desc = desc;
			this.order = order;
			this.type = type;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getAlias() {
			return alias;
		}

		public String getDesc() {
			return desc;
		}

		public int getOrder() {
			return order;
		}

		public String getType() {
			return type;
		}

		public String getCustomImage() {
			return customImage;
		}
	}
}
