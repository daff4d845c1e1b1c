// 平台替身: 代替 BI 平台的用户管理模块接口 (替身不保存用户)。
package bof.usermanager;

/**
 * 用户管理模块
 */
public interface IUserManagerModule {
}
