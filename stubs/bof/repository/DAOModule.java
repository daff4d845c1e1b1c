// 平台替身: 代替 BI 平台的 DAO 模块, 交给 Hibernate 持久化。
package bof.repository;

import org.h2.jdbcx.JdbcDataSource;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * 基于 Hibernate 的 DAO 模块, 不生成表结构。
 */
public class DAOModule implements IDAOModule {

	private final Configuration configuration = new Configuration();
	private SessionFactory sessionFactory;

	/**
	 * @param url 知识库的 JDBC URL
	 */
	public DAOModule(String url) {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(url);
		configuration.getProperties().put("hibernate.connection.datasource", dataSource);
	}

	public void addPOJOClass(Class<?> pojoClass) {
		configuration.addClass(pojoClass);
	}

	public synchronized Session openSession() {
		if (sessionFactory == null) {
			sessionFactory = configuration.buildSessionFactory();
		}
		return sessionFactory.openSession();
	}
}
