// 平台替身: 代替 BI 平台的 DAO 基类。
package bof.repository;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * DAO 基类, 每个操作在自己的会话和事务中执行。
 */
public abstract class AbstractDAO<T, K extends Serializable> {

	private final IDAOModule daoModule;
	private final Class<T> pojoClass;

	@SuppressWarnings("unchecked")
	protected AbstractDAO(IDAOModule daoModule) {
		this.daoModule = daoModule;
		pojoClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}

	public T load(K id) {
		return execute(session -> session.get(pojoClass, id));
	}

	public void save(T object) {
		execute(session -> session.save(object));
	}

	public void update(T object) {
		execute(session -> {
			session.update(object);
			return null;
		});
	}

	public void delete(K id) {
		execute(session -> {
			T object = session.get(pojoClass, id);
			if (object != null) {
				session.delete(object);
			}
			return null;
		});
	}

	private <R> R execute(Function<Session, R> work) {
		try (Session session = daoModule.openSession()) {
			Transaction tx = session.beginTransaction();
			try {
				R result = work.apply(session);
				tx.commit();
				return result;
			} catch (RuntimeException e) {
				tx.rollback();
				throw e;
			}
		}
	}
}
