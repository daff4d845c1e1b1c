/*
 * Runs the 9.5 sample module outside the platform: it creates the file table in an in-memory H2
 * database, wires the module and service as the platform would, then adds one file from the
 * arguments and prints it loaded, exported, deleted and imported back.
 */
package bof.example;

import bof.catalogtree.CatalogTreeModule;
import bof.ext.sample9_5.Sample9_5_Module;
import bof.ext.sample9_5.Sample9_5_Service;
import bof.ext.sample9_5.upgrade.UpgradeTask_New;
import bof.ext.sample9_5.util.CatalogTreeHelper;
import bof.repository.DAOModule;
import bof.usermanager.IUserManagerModule;
import bof.util.DBType;

import java.sql.DriverManager;
import java.util.Arrays;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * 样例: 代替平台启动 9.5 样例模块, 参数为 name [alias] [desc] [content]
 */
public class Sample9_5_Example {

	/**
	 * 按平台的方式装配并激活模块
	 * 
	 * @param url 知识库的 JDBC URL
	 * @return 目录树模块
	 */
	public static CatalogTreeModule activate(String url) {
		CatalogTreeModule tree = new CatalogTreeModule();
		Sample9_5_Module module = Sample9_5_Module.getInstance();
		module.setDaoModule(new DAOModule(url));
		module.setCatalogTreeModule(tree);
		module.setUserManagerModule(new IUserManagerModule() {
		});
		// Dependencies are set first, and the service is activated after the module.
		module.activate();
		Sample9_5_Service.getInstance().activate();
		return tree;
	}

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		Logger.getRootLogger().setLevel(Level.WARN);

		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive, so the DAO module's own
		// connections to this URL see the table created here.
		String url = "jdbc:h2:mem:sample9_5;DB_CLOSE_DELAY=-1";
		UpgradeTask_New upgrade = new UpgradeTask_New();
		boolean upgraded = upgrade.doUpgrade(DriverManager.getConnection(url), DBType.H2);
		System.out.println("upgrade to " + upgrade.getNewVersion() + ": " + upgraded);
		CatalogTreeModule tree = activate(url);
		String folderId = tree.createCatalogElement(null, "folder", "folder", null, null, 0, "FOLDER").getId();

		// 缺少的参数为 null
		String[] input = Arrays.copyOf(args, 4);
		Sample9_5_Service service = Sample9_5_Service.getInstance();
		// For example, the single argument a.txt gives name a.txt and nulls for the rest; a null
		// alias is stored as the name.
		String id = service.addFile(folderId, input[0], input[1], input[2], input[3]);
		if (id == null) {
			System.out.println("addFile: the file was not saved (no name given)");
			return;
		}
		System.out.println("addFile: " + id);
		System.out.println("loadFile: " + service.loadFile(id));
		String xml = tree.exportResource(id);
		System.out.println("exportResource: " + xml);
		// Deleting the node also removes its row, so the next loadFile prints an empty string.
		CatalogTreeHelper.getInstance().deleteCatalogElement(id);
		System.out.println("deleteCatalogElement, then loadFile: " + service.loadFile(id));
		tree.importResource(xml, folderId);
		System.out.println("importResource, then loadFile: " + service.loadFile(id));
	}
}
