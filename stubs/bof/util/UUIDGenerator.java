// 平台替身: 代替 BI 平台的 id 生成器。
package bof.util;

import java.util.UUID;

/**
 * id 生成器
 */
public class UUIDGenerator {

	/** 生成随机 UUID */
	public static String generate() {
		return UUID.randomUUID().toString();
	}
}
