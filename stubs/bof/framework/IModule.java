// 平台替身: 代替 BI 平台的模块接口。
package bof.framework;

/**
 * 平台模块
 */
public interface IModule {

	/** 激活模块 */
	void activate();
}
