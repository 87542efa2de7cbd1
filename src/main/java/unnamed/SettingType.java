/*
 * Serializable holder of one fixed type string, printed by toString as SettingType{type='...'}.
 */
package unnamed;

import java.io.Serializable;

public class SettingType implements Serializable {
    public final String type;

    public SettingType(String str) {
        this.type = str;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SettingType{type='" + this.type + "'}";
    }
}
