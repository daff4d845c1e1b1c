/*
 * Writes catalog tree nodes of the sample file type out as SAX events, with the stored file text
 * nested inside the node's element. accept picks nodes by type name. export loads the file record
 * through the shared DAO, then writes the node element, its permission data and a content element
 * wrapping a CDATA section, and closes the node element. An unknown type or a missing record
 * produces no output at all.
 */
package bof.ext.sample9_5;

import bof.catalogtree.Exporter;
import bof.catalogtree.ICatalogElement;
import bof.catalogtree.ICatalogTreeModule;
import bof.ext.sample9_5.repository.ExtSample9_5_DAOFactory;
import bof.ext.sample9_5.repository.ExtSample9_5_File;
import bof.ext.sample9_5.util.CatalogElementType;
import bof.usermanager.IUserManagerModule;

import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * 文件树节点导出器
 * 
 * 
 */
public class Sample9_5_Exporter extends Exporter {

	/**
	 * @param userManagerModule
	 * @param catalogTreeModule
	 */
	protected Sample9_5_Exporter(IUserManagerModule userManagerModule, ICatalogTreeModule catalogTreeModule) {
		super(userManagerModule, catalogTreeModule);
	}

	/**
	 * @see bof.catalogtree.Exporter#accept(bof.catalogtree.ICatalogElement)
	 */
	@Override
	public boolean accept(ICatalogElement element) {
		return CatalogElementType.EXTSAMPLE9_5_FILE.name().equals(element.getType());
	}

	/**
	 * @see bof.catalogtree.Exporter#export(bof.catalogtree.ICatalogElement,
	 *      javax.xml.transform.sax.TransformerHandler)
	 */
	@Override
	public void export(ICatalogElement element, TransformerHandler handler) throws SAXException {
		try {
			// Enum.valueOf throws IllegalArgumentException for a name outside the enum, and the
			// catch below turns that into a silent return; a null type throws NullPointerException
			// instead, which is not caught.
			switch (CatalogElementType.valueOf(element.getType())) {
			case EXTSAMPLE9_5_FILE:
				// 先取文件, 不存在时不输出任何内容
				String id = element.getId();
				ExtSample9_5_File file = ExtSample9_5_DAOFactory.getExtSample9_5_File_DAO().load(id);
				if (file == null) {
					// This is thrown before any startElement call, so a missing record leaves the
					// handler's output untouched when the catch returns.
					throw new IllegalArgumentException("File '" + id + "' not exist.");
				}

				// step 1 - 输出目录数据
				AttributesImpl attrs = buildAttributes(element);
				// The element is named after the node's type string, so the closing tag in step 4
				// must use the same getType() value to keep the XML balanced.
				handler.startElement("", "", element.getType(), attrs);

				// step 2 - 输出权限信息
				exportPermission(element, handler);

				// step 3 - 输出文件内容
				attrs = new AttributesImpl();
				handler.startElement("", "", "content", attrs);
				handler.startCDATA();
				// Null content becomes an empty CDATA section rather than being skipped, so every
				// exported node has a content child for the importer to read.
				char[] buff = file.getContent() == null ? new char[0] : file.getContent().toCharArray();
				handler.characters(buff, 0, buff.length);
				handler.endCDATA();
				handler.endElement("", "", "content");

				// step 4 - 结束
				handler.endElement("", "", element.getType());
				break;
			}
		} catch (IllegalArgumentException e) {
			// 不认识的类型或文件不存在, 直接返回
			return;
		}
	}

}
