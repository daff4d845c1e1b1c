// 平台替身: 代替 BI 平台的 DAO 模块接口。
package bof.repository;

import org.hibernate.Session;

/**
 * DAO 模块
 */
public interface IDAOModule {

	/** 注册持久化类 (读取其 hbm.xml 映射) */
	void addPOJOClass(Class<?> pojoClass);

	/** 打开会话 */
	Session openSession();
}
