// 平台替身: 代替 BI 平台的目录树元素接口。
package bof.catalogtree;

/**
 * 目录树元素
 */
public interface ICatalogElement {

	String getId();

	String getName();

	String getAlias();

	String getDesc();

	int getOrder();

	String getType();

	String getCustomImage();
}
