/*
 * Tests the 9.5 sample module end to end against an in-memory H2 database. The class setup creates
 * the file table, wires the module through Sample9_5_Example.activate and makes one shared folder;
 * each test then adds its own files under it and checks the catalog node, the table row, the
 * loadFile text, or the XML that export and import exchange. The connection, tree and database are
 * shared and never reset, so tests use distinct names and ids.
 */
package bof.ext.sample9_5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import bof.catalogtree.CatalogTreeModule;
import bof.catalogtree.ICatalogElement;
import bof.example.Sample9_5_Example;
import bof.ext.sample9_5.upgrade.UpgradeTask_New;
import bof.ext.sample9_5.util.CatalogTreeHelper;
import bof.util.DBType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 9.5 样例模块的各项功能, 按平台的方式装配
 */
public class Sample9_5_ModuleTest {

	private static final String URL = "jdbc:h2:mem:sample9_5_test;DB_CLOSE_DELAY=-1";

	private static Connection conn;
	private static CatalogTreeModule tree;
	private static String folderId;
	private final Sample9_5_Service service = Sample9_5_Service.getInstance();

	@BeforeClass
	public static void startPlatform() throws Exception {
		conn = DriverManager.getConnection(URL);
		// Only the first upgrade on the fresh database succeeds; upgradeFailsWhenTableExists
		// relies on the table already being there.
		assertTrue(new UpgradeTask_New().doUpgrade(conn, DBType.H2));
		tree = Sample9_5_Example.activate(URL);
		folderId = tree.createCatalogElement(null, "folder", "folder", null, null, 0, "FOLDER").getId();
	}

	@Test
	public void upgradeFailsWhenTableExists() throws Exception {
		assertFalse(new UpgradeTask_New().doUpgrade(conn, DBType.H2));
		try {
			// c_name is expected to be NOT NULL, so this insert without it must throw.
			conn.createStatement().executeUpdate("INSERT INTO t_ext_sample9_5_file (c_id, c_alias) VALUES ('x', 'a')");
			fail("c_name must be not null");
		} catch (java.sql.SQLException e) {
		}
	}

	@Test
	public void activateRegistersFileAsLeaf() {
		String id = service.addFile(folderId, "leaf", null, null, "x");
		try {
			// File nodes are registered as a type without children, so the tree throws here.
			tree.createCatalogElement(id, "child", "child", null, null, 0, "FOLDER");
			fail("a file node holds no children");
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void addFileSavesRowAndNode() throws Exception {
		// null comes back for a missing parent, an unknown parent and, below, a missing name.
		assertNull(service.addFile(null, "a", null, null, null));
		assertNull(service.addFile("unknown", "a", null, null, null));
		assertNull(service.addFile(folderId, null, null, null, null));

		String id = service.addFile(folderId, "a.txt", null, "d", "hello");
		assertEquals("EXTSAMPLE9_5_FILE", tree.getCatalogElementById(id).getType());
		ResultSet rs = conn.createStatement()
				.executeQuery("SELECT c_name, c_alias, c_desc, c_content FROM t_ext_sample9_5_file WHERE c_id = '" + id + "'");
		assertTrue(rs.next());
		// The alias was null, so it was stored as the name: a.txt|a.txt|d|hello.
		assertEquals("a.txt|a.txt|d|hello", rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|"
				+ rs.getString(4));
	}

	@Test
	public void loadFile() {
		String id = service.addFile(folderId, "b.txt", "B", "desc", "text");
		assertEquals("name=b.txt, alias=B, desc=desc, content=text", service.loadFile(id));
		// loadFile gives an empty string, not null, for a null or unknown id.
		assertEquals("", service.loadFile(null));
		assertEquals("", service.loadFile("unknown"));
	}

	@Test
	public void exportWritesNodeAndContent() throws Exception {
		String id = service.addFile(folderId, "c.txt", "C", null, "1 < 2");
		String xml = tree.exportResource(id);
		// Null desc is left out, and the content goes in CDATA so 1 < 2 stays unescaped.
		assertTrue(xml, xml.contains("<EXTSAMPLE9_5_FILE id=\"" + id + "\" name=\"c.txt\" alias=\"C\" order=\"0\">"
				+ "<content><![CDATA[1 < 2]]></content></EXTSAMPLE9_5_FILE>"));
		assertNull(tree.exportResource(folderId));
		// 没有内容的文件导出空的 content
		assertTrue(tree.exportResource(service.addFile(folderId, "e.txt", null, null, null)).contains("<content/>"));
		// 文件记录不存在的节点不输出
		tree.createCatalogElement(folderId, "g", "g", null, null, 0, "EXTSAMPLE9_5_FILE");
		// A node without a file row still yields non-null XML, but no file element.
		assertFalse(tree.exportResource("g").contains("EXTSAMPLE9_5_FILE"));
	}

	@Test
	public void importCreatesOrUpdatesFile() throws Exception {
		String id = service.addFile(folderId, "d.txt", "D", "desc", "old");
		// Changing order and adding customImage checks that the importer applies both to the new
		// node.
		String xml = tree.exportResource(id).replace("order=\"0\"", "order=\"3\" customImage=\"img.png\"");
		CatalogTreeHelper.getInstance().deleteCatalogElement(id);

		tree.importResource(xml, folderId);
		assertEquals("name=d.txt, alias=D, desc=desc, content=old", service.loadFile(id));
		ICatalogElement node = tree.getCatalogElementById(id);
		assertEquals(3, node.getOrder());
		assertEquals("img.png", node.getCustomImage());

		// Importing over an existing id updates the row and the node alias instead of failing.
		tree.importResource(xml.replace("alias=\"D\"", "alias=\"E\"").replace("old", "new"), folderId);
		assertEquals("name=d.txt, alias=E, desc=desc, content=new", service.loadFile(id));
		assertEquals("E", tree.getCatalogElementById(id).getAlias());
	}

	@Test
	public void deleteRemovesNodeAndRow() {
		String id = service.addFile(folderId, "f.txt", null, null, "x");
		CatalogTreeHelper.getInstance().deleteCatalogElement(id);
		assertNull(tree.getCatalogElementById(id));
		assertEquals("", service.loadFile(id));
	}
}
