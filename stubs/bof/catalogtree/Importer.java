// 平台替身: 代替 BI 平台的目录树节点导入器。
package bof.catalogtree;

/**
 * 目录树节点导入器
 */
public abstract class Importer {

	protected ICatalogTreeModule catalogTreeModule;

	protected Importer(ICatalogTreeModule catalogTreeModule) {
		this.catalogTreeModule = catalogTreeModule;
	}

	public abstract boolean accept(ImportResourceItem item);

	public abstract void importByType(String type, Object[] params);

	public abstract void importResource(ImportResourceItem item, ICatalogElement parent);
}
