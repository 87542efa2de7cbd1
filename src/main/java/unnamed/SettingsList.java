/*
 * Serializable list of SettingModel entries, with a lookup by setting type and a multi-line debug
 * string.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class SettingsList extends ArrayList<SettingModel> implements Serializable {

    /**
     * Compares type strings ignoring case and returns the first match, or null when no entry
     * matches.
     */
    public final SettingModel findByName(SettingType type) {
        for (SettingModel settingModel : this) {
            if (settingModel.type.type.equalsIgnoreCase(type.type)) {
                return settingModel;
            }
        }

        return null;
    }

    /**
     * Prints one indented line per entry between "SettingsList {" and " }".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsList { \n");
        for (SettingModel sm : this) {
            sb.append("     ").append(sm.toString()).append("\n");
        }
        sb.append(" }");

        return sb.toString();
    }
}
