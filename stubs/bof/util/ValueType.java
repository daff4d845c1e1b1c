// 平台替身: 代替 BI 平台的字段值类型。
package bof.util;

/**
 * 字段值类型
 */
public enum ValueType {

	/** 字符串 */
	STRING,
	/** 长文本 */
	ASCII,
	;
}
