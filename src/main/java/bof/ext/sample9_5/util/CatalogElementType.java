/*
 * Lists the resource kinds a catalog tree leaf can reference; one constant, for files.
 */
package bof.ext.sample9_5.util;

/**
 * 目录树叶子节点所引用资源的类型枚举类。
 *
 */
public enum CatalogElementType {

    /** 文件类型。 */
    EXTSAMPLE9_5_FILE,
    ;
}
