/*
 * Creates and reads sample files. addFile checks that the target folder exists, creates a catalog
 * tree node under a new UUID, and saves a file record under the node's id. loadFile formats a
 * stored record as one line of text. The tree module is fetched from the Sample9_5_Module
 * singleton on each call, so that module must be wired before any call.
 */
package bof.ext.sample9_5;

import bof.catalogtree.ICatalogElement;
import bof.catalogtree.ICatalogTreeModule;
import bof.ext.sample9_5.repository.ExtSample9_5_DAOFactory;
import bof.ext.sample9_5.repository.ExtSample9_5_File;
import bof.ext.sample9_5.repository.ExtSample9_5_File_DAO;
import bof.ext.sample9_5.util.CatalogElementType;
import bof.framework.IModule;
import bof.util.UUIDGenerator;

/**
 * 9.5样例服务
 * 
 * 
 */
public class Sample9_5_Service implements IModule {

	/**
	 * This instance is built on the first getInstance call; activate has nothing to set up.
	 */
	private static Sample9_5_Service _instance = null;

	/**
	 * 
	 */
	Sample9_5_Service() {
	}

	/**
	 * @see bof.framework.IModule#activate()
	 */
	public void activate() {

	}

	public static Sample9_5_Service getInstance() {
		if (_instance == null) {
			_instance = new Sample9_5_Service();
		}

		return _instance;
	}

	private ICatalogTreeModule getTreeModule() {
		return Sample9_5_Module.getInstance().getCatalogTreeModule();
	}

	public String addFile(String folderId, String name, String alias, String desc, String content) {
		ICatalogTreeModule treeModule = getTreeModule();
		// A null folder id, or an id with no matching tree element, returns null before anything
		// is created.
		if (folderId == null || treeModule.getCatalogElementById(folderId) == null) {
			// 缺少必要参数，文件保存失败
			return null;
		}

		if (name == null) {
			// 缺少必要参数，文件保存失败
			return null;
		}

		// The alias falls back to the name; for example, name "a.txt" with a null alias stores
		// alias "a.txt".
		if (alias == null) {
			alias = name;
		}

		String type = CatalogElementType.EXTSAMPLE9_5_FILE.name();
		String id = UUIDGenerator.generate();
		// The node is created at order 0, and its id is reused below as the record id, so the node
		// and the record share one key.
		ICatalogElement elem = treeModule.createCatalogElement(folderId, id, name, alias, desc, 0, type);

		ExtSample9_5_File_DAO fileDao = ExtSample9_5_DAOFactory.getExtSample9_5_File_DAO();
		ExtSample9_5_File file = new ExtSample9_5_File();
		file.setId(elem.getId());
		file.setName(name);
		file.setAlias(alias);
		file.setDesc(desc);
		file.setContent(content);
		fileDao.save(file);

		return id;
	}

	public String loadFile(String fileId) {
		StringBuilder buff = new StringBuilder();
		// A null id and an id with no record both return an empty string.
		if (fileId == null) {
			return buff.toString();
		}

		ExtSample9_5_File_DAO fileDao = ExtSample9_5_DAOFactory.getExtSample9_5_File_DAO();
		ExtSample9_5_File file = fileDao.load(fileId);
		if (file != null) {
			// A record with name "a", alias "b", a null description and content "x" gives "name=a,
			// alias=b, desc=null, content=x".
			buff.append("name=").append(file.getName()).append(", alias=").append(file.getAlias()).append(", desc=")
					.append(file.getDesc()).append(", content=").append(file.getContent());
		}

		return buff.toString();
	}
}
