package bof.ext.sample9_5.repository;

import bof.ext.sample9_5.util.CatalogElementType;

/**
 * 文件对象, 对应表 t_ext_sample9_5_file
 * 
 * 
 */
public class ExtSample9_5_File {

	/**
	 * The fields map to columns c_id, c_name, c_alias, c_desc and c_content. A row without c_name
	 * is rejected.
	 */
	private String id;
	private String name;
	private String alias;
	private String desc;
	private String content;

	/**
	 * @return 目录树资源类型
	 */
	public String getType() {
		// Gives "EXTSAMPLE9_5_FILE". This is the node type in the tree and the element name in the
		// exported XML.
		return CatalogElementType.EXTSAMPLE9_5_FILE.name();
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @param alias the alias to set
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	/**
	 * @return the desc
	 */
	public String getDesc() {
		return desc;
	}

	/**
	 * @param desc the desc to set
	 */
	public void setDesc(String desc) {
		this.desc = desc;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
}
