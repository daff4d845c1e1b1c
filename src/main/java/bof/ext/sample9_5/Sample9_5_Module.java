/*
 * Holds the DAO, catalog tree and user manager modules injected through its setters, and on
 * activation registers the sample file type with them. activate adds the file class to the DAO
 * module, then gives the catalog tree the type's DAO, marks the type as registered by
 * registerNonChildElementType, and registers the importer and exporter. The setters must run
 * before activate, because activate and the DAO constructor both read these fields.
 */
package bof.ext.sample9_5;

import bof.catalogtree.ICatalogTreeModule;
import bof.ext.sample9_5.repository.ExtSample9_5_DAOFactory;
import bof.ext.sample9_5.repository.ExtSample9_5_File;
import bof.ext.sample9_5.util.CatalogElementType;
import bof.framework.IModule;
import bof.repository.IDAOModule;
import bof.usermanager.IUserManagerModule;

/**
 * 9.5 样例模块
 * 
 * 
 */
public class Sample9_5_Module implements IModule {

	/**
	 * This single instance is shared with the DAO and service classes, which reach the injected
	 * modules through it.
	 */
	private static Sample9_5_Module _instance = null;

	private IDAOModule daoModule;
	private ICatalogTreeModule catalogTreeModule;
	private IUserManagerModule userManagerModule;

	/**
	 * 
	 */
	Sample9_5_Module() {
	}

	/**
	 * @see bof.framework.IModule#activate()
	 */
	public void activate() {
		// 注册ExtSample9_5_File到DAO模块
		daoModule.addPOJOClass(ExtSample9_5_File.class);

		// 注册catalogtree模块相关对象
		String fileType = CatalogElementType.EXTSAMPLE9_5_FILE.name();
		// The first access to the DAO factory builds the DAO, whose constructor reads
		// getDaoModule() from this instance, so setDaoModule must already have been called.
		catalogTreeModule.registerDAO(fileType, ExtSample9_5_DAOFactory.getExtSample9_5_File_DAO());
		catalogTreeModule.registerNonChildElementType(fileType);
		// The importer and exporter are passed together in one call and share the same injected
		// tree module.
		catalogTreeModule.registerExporter(new Sample9_5_Importer(catalogTreeModule), new Sample9_5_Exporter(
				userManagerModule, catalogTreeModule));
	}

	public static Sample9_5_Module getInstance() {
		// The instance is built on the first call, and the package-private constructor leaves this
		// method as the only way in from other packages.
		if (_instance == null) {
			_instance = new Sample9_5_Module();
		}

		return _instance;
	}

	/**
	 * @param daoModule the daoModule to set
	 */
	public void setDaoModule(IDAOModule daoModule) {
		this.daoModule = daoModule;
	}

	/**
	 * @return the catalogTreeModule
	 */
	public ICatalogTreeModule getCatalogTreeModule() {
		return catalogTreeModule;
	}

	/**
	 * @param catalogTreeModule the catalogTreeModule to set
	 */
	public void setCatalogTreeModule(ICatalogTreeModule catalogTreeModule) {
		this.catalogTreeModule = catalogTreeModule;
	}

	/**
	 * @return the daoModule
	 */
	public IDAOModule getDaoModule() {
		return daoModule;
	}

	/**
	 * @return the userManagerModule
	 */
	public IUserManagerModule getUserManagerModule() {
		return userManagerModule;
	}

	/**
	 * @param userManagerModule the userManagerModule to set
	 */
	public void setUserManagerModule(IUserManagerModule userManagerModule) {
		this.userManagerModule = userManagerModule;
	}
}
