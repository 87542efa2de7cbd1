/*
 * Serializable record of an action's type, name and topic id, built directly or parsed by
 * fromJson.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionInfo implements Serializable {

    public String type;
    public String name;
    public String topicId;

    public ActionInfo() {

    }

    public ActionInfo(String name) {
        this.type = "action";
        this.name = name;
        this.topicId = "";
    }

    /**
     * Fields start empty and each key is read in its own try, so {"name":"x"} gives type "", name
     * "x", topicId "" instead of failing.
     */
    public static ActionInfo fromJson(JSONObject jsonAction) {
        ActionInfo action = new ActionInfo();
        action.type = "";
        action.name = "";
        action.topicId = "";

        try {
            action.type = jsonAction.getString("type");
        } catch (JSONException ignored) {
        }
        try {
            action.name = jsonAction.getString("name");
        } catch (JSONException ignored) {
        }
        try {
            action.topicId = jsonAction.getString("topic-id");
        } catch (JSONException ignored) {
        }
        return action;
    }
}
