/*
 * Hands out one shared file DAO, built when this class is initialized, so every caller gets the
 * same instance.
 */
package bof.ext.sample9_5.repository;

/**
 * DAO工厂
 * 
 * 
 */
public class ExtSample9_5_DAOFactory {

	/**
	 * DAO for {@link ExtSample9_5_File}
	 */
	private static final ExtSample9_5_File_DAO extSample9_5_File_DAO = new ExtSample9_5_File_DAO();

	/**
	 * 
	 */
	private ExtSample9_5_DAOFactory() {
	}

	public static ExtSample9_5_File_DAO getExtSample9_5_File_DAO() {
		return extSample9_5_File_DAO;
	}

}
