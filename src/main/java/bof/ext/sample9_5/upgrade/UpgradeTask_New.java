/*
 * Creates the file record table when the module upgrades to version 0.0.1. doUpgrade asks
 * UpgradeHelper to build a CREATE statement for the database type from parallel column arrays,
 * with c_id as the key, and then runs it. On failure it logs the error and returns false instead
 * of throwing. The statement is closed on the normal path, and again in finally if an exception
 * left it open.
 */
package bof.ext.sample9_5.upgrade;

import bof.repository.UpgradeHelper;
import bof.repository.UpgradeTask;
import bof.util.DBType;
import bof.util.ValueType;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * 模块升级
 * <p>
 * 
 * 创建 <code>UpgradeTask_New</code> 升级模块 0.0.1 版。
 * 
 * 
 */
public class UpgradeTask_New extends UpgradeTask {
	/** 日志对象 */
	private static final Logger log = Logger.getLogger(UpgradeTask_New.class);

	/**
	 * 执行新增表操作
	 * 
	 * @param conn
	 *            数据库连接
	 * @param type
	 *            数据库类型
	 * @return 升级成功返回true,否则返回false.
	 */
	public boolean doUpgrade(Connection conn, DBType type) {
		Statement stat = null;
		try {
			stat = conn.createStatement();

			// The three arrays are parallel by index: names[i], types[i] and nullable[i] describe
			// one column, so adding a column means extending all three.
			String[] names = { "c_id", "c_name", "c_alias", "c_desc", "c_content" };
			ValueType[] types = { ValueType.STRING, ValueType.STRING, ValueType.STRING, ValueType.STRING,
					ValueType.ASCII };
			// A new boolean array starts all false, so c_id and c_name are required and only
			// indexes 2 to 4 allow nulls.
			boolean[] nullable = new boolean[names.length];
			nullable[2] = true; // c_alias
			nullable[3] = true; // c_desc
			nullable[4] = true; // c_content
			String sql = UpgradeHelper.getCreateSQL(type, "t_ext_sample9_5_file", names, types, nullable,
					new String[] { "c_id" });
			log.debug(sql);
			stat.executeUpdate(sql);
			stat.close();
			// Clearing the reference stops the finally block from closing the statement a second
			// time.
			stat = null;
		} catch (SQLException e) {
			log.error("Upgrade module '" + this.getClass().getPackage().getName() + "' to " + getNewVersion() + " fail.",
					e);
			return false;
		} finally {
			if (stat != null) {
				// A close failure here is ignored, so it cannot change the result already chosen
				// above.
				try {
					stat.close();
				} catch (SQLException e) {
				}
				stat = null;
			}
		}
		return true;
	}

	/**
	 * 0.0.1版本
	 * 
	 * @see bof.repository.UpgradeTask#getNewVersion()
	 */
	@Override
	public String getNewVersion() {
		// This is the version this task upgrades to; the failure log message also reports it.
		return "0.0.1";
	}

}
