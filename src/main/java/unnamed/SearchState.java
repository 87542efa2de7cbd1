/*
 * Serializable holder for a list of ActionInfo items, tagged with a category that defaults to
 * "search".
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchState implements Serializable {
    public String category;
    public ArrayList<ActionInfo> items;

    public SearchState() {
        category = "search";
        items = new ArrayList<>();
    }

}
