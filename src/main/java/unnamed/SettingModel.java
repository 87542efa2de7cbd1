/*
 * Serializable setting record with a type, an on/off state, a map of flags and an enabled flag. It
 * is built by the constructor or parsed by fromJson. toString prints all four and omits type when
 * it is null.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingModel implements Serializable {
    public SettingType type;
    public boolean state;
    public SettingFlagsMap flags;
    public boolean enabled;

    /**
     * Creates the flag map before adding the first flag; enabled keeps the passed value until
     * addFlags recomputes it.
     */
    public SettingModel(SettingType type, boolean state, SettingFlag flag,
                        boolean enabled) {
        this.flags = new SettingFlagsMap();
        this.type = type;
        this.state = state;
        flags.putFlag(flag);
        this.enabled = enabled;
    }

    public final void addFlags(SettingFlag... flags) {
        for (SettingFlag flag : flags) {
            this.flags.putFlag(flag);
        }
        // enabled is recomputed from the primary flag, overriding the value given to the
        // constructor: true only when its value is -1.
        enabled = this.flags.getPrimaryFlag().value == -1;
    }

    /**
     * Leaves flags null, so toString throws until flags is assigned; fromJson assigns it
     * immediately.
     */
    public SettingModel() {
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SettingModel{");
        if (type != null) {
            builder.append("type=").append(type.toString()).append(", ");
        }
        builder.append("state=").append(state).append(", ");
        builder.append(flags.toString()).append(", ");
        builder.append("enabled=").append(enabled).append('}');
        return builder.toString();
    }

    /**
     * Reads typeObj.type, state, flagList and enabled, each in its own try. A missing or malformed
     * key only logs and leaves that field at its default: null type, false state, empty flag map,
     * false enabled. Example: {"state": true} gives a model with only state set.
     */
    public static SettingModel fromJson(JSONObject ob) {
        SettingModel model = new SettingModel();
        // Set before parsing so that a missing flagList still leaves a non-null map for the
        // toString in the log call below.
        model.flags = new SettingFlagsMap();
        try {
            JSONObject typeObj = ob.getJSONObject("typeObj");
            String typeString = null;
            try {
                typeString = typeObj.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            model.type = (typeString != null ? new SettingType(typeString) : null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            model.state = ob.getBoolean("state");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray flagList = ob.getJSONArray("flagList");
            model.flags = SettingFlagsMap.fromJsonArray(flagList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            model.enabled = ob.getBoolean("enabled");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ALog.INSTANCE.d("s3H", model.toString());
        return model;
    }

}
