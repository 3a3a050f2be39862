package app.version;

/**
 * 界面UI版本管理
 */
public class UIVersionManager extends VersionManager {
}
