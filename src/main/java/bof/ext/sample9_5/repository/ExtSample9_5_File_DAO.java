/*
 * Persists file records with String keys through the generic base DAO, bound at construction to
 * the sample module's DAO module.
 */
package bof.ext.sample9_5.repository;

import bof.ext.sample9_5.Sample9_5_Module;
import bof.repository.AbstractDAO;

/**
 * DAO for ExtSample9_5_File
 * 
 * 
 */
public class ExtSample9_5_File_DAO extends AbstractDAO<ExtSample9_5_File, String> {

	/**
	 * 
	 */
	ExtSample9_5_File_DAO() {
		super(Sample9_5_Module.getInstance().getDaoModule());
	}
}
