// 平台替身: 代替 BI 平台的数据库类型。
package bof.util;

/**
 * 知识库数据库类型
 */
public enum DBType {

	/** H2 数据库 */
	H2,
	;
}
