/*
 * Wraps the catalog tree module from Sample9_5_Module in one eagerly built shared instance that
 * adds file resource nodes under a checked parent and deletes elements by id. The module reference
 * is fetched once, when the class initializes, so Sample9_5_Module must already supply it before
 * this helper is first used.
 */
package bof.ext.sample9_5.util;

import bof.catalogtree.ICatalogElement;
import bof.catalogtree.ICatalogTreeModule;
import bof.ext.sample9_5.Sample9_5_Module;
import bof.ext.sample9_5.repository.ExtSample9_5_File;

/**
 * 目录树辅助类。
 * <p>
 * 辅助管理目录树，提供创建、删除资源节点的方法。
 * 
 */
public class CatalogTreeHelper {

	private static CatalogTreeHelper instance = new CatalogTreeHelper();

	private ICatalogTreeModule catalogTreeModule;

	private CatalogTreeHelper() {
		catalogTreeModule = Sample9_5_Module.getInstance().getCatalogTreeModule();
	}

	public static CatalogTreeHelper getInstance() {
		return instance;
	}

	/**
	 * 在给定的父节点下，创建资源节点，并设置目录树中元素在同级节点下的显示次序。
	 * <p>
	 * 父节点不存在时抛出 {@link IllegalArgumentException}。
	 * 
	 * @param parentNodeId
	 *            父节点的 id
	 * @param fileObject
	 *            关联的文件对象
	 * @param order
	 *            目录树中元素在同级节点下的显示次序
	 */
	public void createFile(String parentNodeId, ExtSample9_5_File fileObject, int order) {
		ICatalogElement parentElement = catalogTreeModule.getCatalogElementById(parentNodeId);
		// The parent is resolved before creation, so an unknown id fails here with that id in the
		// message.
		if (parentElement == null) {
			throw new IllegalArgumentException("parent node not found: " + parentNodeId);
		}
		// The node type is taken from the file object itself rather than passed in.
		catalogTreeModule.createResourceNode(parentElement.getId(), fileObject, fileObject.getType(), order);
	}

	/**
	 * 删除给定 id 的目录树元素。
	 * 
	 * @param id
	 *            要删除的元素的 id
	 */
	public void deleteCatalogElement(String id) {
		// Delegates directly, with no existence check as createFile makes.
		catalogTreeModule.deleteCatalogElement(id);
	}
}
