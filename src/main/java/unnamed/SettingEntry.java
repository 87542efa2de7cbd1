/*
 * Serializable record of a setting with its title, enabled state and type.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;

public class SettingEntry implements Serializable {
	public Setting setting;
	public boolean enabled;
	public String title;
	public int type;
}
