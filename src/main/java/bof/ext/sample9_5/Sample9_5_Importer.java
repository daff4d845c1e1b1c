/*
 * Rebuilds sample file nodes from import XML items, creating or updating both the stored file
 * record and its catalog tree node. importResource loads the record by the item id. An existing
 * record is overwritten and its tree node's alias and description refreshed, while a new record is
 * saved and then given a tree node under the parent. The file text comes from the item element's
 * content child. importByType does nothing.
 */
package bof.ext.sample9_5;

import bof.catalogtree.ICatalogElement;
import bof.catalogtree.ICatalogTreeModule;
import bof.catalogtree.ImportResourceItem;
import bof.catalogtree.Importer;
import bof.ext.sample9_5.repository.ExtSample9_5_DAOFactory;
import bof.ext.sample9_5.repository.ExtSample9_5_File;
import bof.ext.sample9_5.repository.ExtSample9_5_File_DAO;
import bof.ext.sample9_5.util.CatalogElementType;
import bof.ext.sample9_5.util.CatalogTreeHelper;
import bof.util.XmlUtility;

import org.w3c.dom.Element;

/**
 * 文件树节点导入器
 * 
 * 
 */
public class Sample9_5_Importer extends Importer {

	/**
	 * @param catalogTreeModule
	 */
	protected Sample9_5_Importer(ICatalogTreeModule catalogTreeModule) {
		super(catalogTreeModule);
	}

	/**
	 * @see bof.catalogtree.Importer#accept(bof.catalogtree.ImportResourceItem)
	 */
	@Override
	public boolean accept(ImportResourceItem item) {
		return CatalogElementType.EXTSAMPLE9_5_FILE.name().equals(item.getType());
	}

	/**
	 * @see bof.catalogtree.Importer#importByType(java.lang.String,
	 *      java.lang.Object[])
	 */
	@Override
	public void importByType(String type, Object[] params) {
		// do nothing
	}

	/**
	 * @see bof.catalogtree.Importer#importResource(bof.catalogtree.ImportResourceItem,
	 *      bof.catalogtree.ICatalogElement)
	 */
	@Override
	public void importResource(ImportResourceItem item, ICatalogElement parent) {
		try {
			// A type name outside the enum throws IllegalArgumentException, which the catch below
			// turns into a quiet return.
			switch (CatalogElementType.valueOf(item.getType())) {
			case EXTSAMPLE9_5_FILE:
				String id = item.getId();

				ExtSample9_5_File_DAO fileDAO = ExtSample9_5_DAOFactory.getExtSample9_5_File_DAO();
				ExtSample9_5_File file = fileDAO.load(id);
				// This flag chooses the path below: update the record and its existing node, or
				// save a new record and create its node.
				boolean exists = file != null;

				if (!exists) {
					file = new ExtSample9_5_File();
					file.setId(id);
				}

				Element element = item.getElement();
				Element content = XmlUtility.getChildElementByTagName(element, "content");

				file.setName(item.getName());
				file.setAlias(item.getAlias());
				file.setDesc(element.getAttribute("desc"));
				file.setContent(XmlUtility.getTextContent(content));
				if (exists) {
					fileDAO.update(file);
					catalogTreeModule.updateCatalogElement(id, file.getAlias(), file.getDesc());
				} else {
					// On this path the record is saved before the order attribute is parsed. A
					// missing or non-numeric order makes Integer.parseInt throw
					// NumberFormatException, a subclass of IllegalArgumentException, so the catch
					// returns with the record saved and no tree node created.
					fileDAO.save(file);

					// 创建树节点
					int order = Integer.parseInt(element.getAttribute("order"));
					CatalogTreeHelper treeHelper = CatalogTreeHelper.getInstance();
					// The icon update after this branch runs on both paths and uses the item id,
					// which is also the file record's id.
					treeHelper.createFile(parent.getId(), file, order);
				}
				// 更新图标
				catalogTreeModule.updateCatalogElementImage(item.getId(), item.getCustomImage());
				break;
			}
		} catch (IllegalArgumentException e) {
			// 不认识的类型或数据无效, 直接返回
			return;
		}
	}

}
