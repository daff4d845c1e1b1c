// 平台替身: 代替 BI 平台的升级辅助类。
package bof.repository;

import bof.util.DBType;
import bof.util.ValueType;

/**
 * 升级辅助类
 */
public class UpgradeHelper {

	/** 生成建表语句: STRING 为 VARCHAR(255), ASCII 为 CLOB */
	public static String getCreateSQL(DBType type, String table, String[] names, ValueType[] types,
			boolean[] nullable, String[] primaryKeys) {
		StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table).append(" (");
		for (int i = 0; i < names.length; i++) {
			sql.append(names[i]).append(types[i] == ValueType.ASCII ? " CLOB" : " VARCHAR(255)");
			sql.append(nullable[i] ? ", " : " NOT NULL, ");
		}
		return sql.append("PRIMARY KEY (").append(String.join(", ", primaryKeys)).append("))").toString();
	}
}
