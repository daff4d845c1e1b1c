// 平台替身: 代替 BI 平台的模块升级任务。
package bof.repository;

import bof.util.DBType;

import java.sql.Connection;

/**
 * 模块升级任务
 */
public abstract class UpgradeTask {

	/** 执行升级, 成功返回 true */
	public abstract boolean doUpgrade(Connection conn, DBType type);

	/** 升级后的版本 */
	public abstract String getNewVersion();
}
