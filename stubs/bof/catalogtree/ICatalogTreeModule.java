// 平台替身: 代替 BI 平台的目录树模块接口。
package bof.catalogtree;

import bof.repository.AbstractDAO;

/**
 * 目录树模块
 */
public interface ICatalogTreeModule {

	/** 给定 id 的元素, 不存在时返回 null */
	ICatalogElement getCatalogElementById(String id);

	/** 在父节点下创建元素 */
	ICatalogElement createCatalogElement(String parentId, String id, String name, String alias, String desc,
			int order, String type);

	/** 在父节点下为资源创建节点, id、名称、别名和描述取自资源 */
	ICatalogElement createResourceNode(String parentId, Object resource, String type, int order);

	void updateCatalogElement(String id, String alias, String desc);

	void updateCatalogElementImage(String id, String customImage);

	/** 删除元素及其下级, 并通过所注册的 DAO 删除其资源 */
	void deleteCatalogElement(String id);

	/** 注册资源类型的 DAO */
	void registerDAO(String type, AbstractDAO<?, String> dao);

	/** 注册不含下级节点的类型 */
	void registerNonChildElementType(String type);

	/** 注册导入器和导出器 */
	void registerExporter(Importer importer, Exporter exporter);
}
