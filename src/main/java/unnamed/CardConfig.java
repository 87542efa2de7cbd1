/*
 * Holds display flags for cards and actions as two-slot int arrays, with slot 0 the default and
 * slot 1 an override. loadFromJson writes overrides into slot 1 from a JSON object keyed by card
 * or action name. resolve later picks the effective value from one pair, checking the shared
 * Configs for serverForceDefaultUI. Other code must assign both the arrays and configs before
 * these methods run, since neither is allocated here.
 */
package unnamed;

import com.calldorado.configs.Configs;

import org.json.JSONException;
import org.json.JSONObject;

public class CardConfig {

    /**
     * Each array below is read as {default, override}; loadFromJson only touches index 1, so index
     * 0 must be set elsewhere and every array it writes needs length of at least two.
     */
    public int[] helpUsIdentifyCard;
    public int[] warnYourFriendsCard;
    public int[] favouriteCard;
    public int[] greetingsCard;
    public int[] weatherCard;
    public int[] newsCard;
    public int[] settingsAction;
    public int[] saveContactAction;
    public int[] backToAftercallAction;
    public int[] editContactAction;
    public int[] messageAction;
    public int[] emailCard;
    public int[] callAction;
    public int[] missedCallCard;
    public int[] summaryCard;
    public int[] searchOnGoogleCard;
    public int[] quickMessageAction;
    public int[] callBackAction;
    public int[] addressCard;
    public int[] historyCard;
    public int[] rateBusinessCard;
    public int[] alternativeBusinessCard;
    public int[] factsCard;
    public int[] quotesCard;

    /**
     * resolve reads serverForceDefaultUI through this field on every call, so it must be assigned
     * before resolve is used.
     */
    public Configs configs;

    /**
     * Picks one value from a pair. With serverForceDefaultUI set, index 0 always wins. Otherwise a non-zero
     * override wins, -1 included, and 0 means no override. Examples: {3, 0} gives 3, {3, 5} gives
     * 5, {3, -1} gives -1.
     */
    public final int resolve(int[] flagPair) {
        // Checked first, so a forced default beats even a -1 override: {3, -1} gives 3 here.
        if (configs.getCommunicationConfig().serverForceDefaultUI) {
            return flagPair[0];
        } else {
            if (flagPair[1] != 0) {
                switch (flagPair[1]) {
                    case -1:
                        return -1;
                    default:
                        return flagPair[1];
                }
            } else {
                return flagPair[0];
            }
        }
    }

    /**
     * Copies each key that is present into slot 1 of the matching array and leaves arrays whose
     * key is absent unchanged, so a partial object updates only what it names. factsCard,
     * quotesCard and callBackAction have no key here. Example: {"WeatherCard": 2, "NewsCard": 0}
     * sets weatherCard[1] to 2 and newsCard[1] to 0, after which resolve returns 2 for weather and
     * slot 0 for news.
     */
    public final void loadFromJson(JSONObject cardConfigObject) {
        // Every key sits in its own try, so a value that getInt cannot convert only prints a stack
        // trace, that array keeps its previous override, and the later keys still load.
        try {
            if (cardConfigObject.has("GreetingsCard")) {
                greetingsCard[1] = cardConfigObject.getInt("GreetingsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("SummaryCard")) {
                summaryCard[1] = cardConfigObject.getInt("SummaryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("AddressCard")) {
                addressCard[1] = cardConfigObject.getInt("AddressCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("AlternativeBusinessCard")) {
                alternativeBusinessCard[1] = cardConfigObject.getInt("AlternativeBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("MissedCallCard")) {
                missedCallCard[1] = cardConfigObject.getInt("MissedCallCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("WeatherCard")) {
                weatherCard[1] = cardConfigObject.getInt("WeatherCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("NewsCard")) {
                newsCard[1] = cardConfigObject.getInt("NewsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("EmailCard")) {
                emailCard[1] = cardConfigObject.getInt("EmailCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("HistoryCard")) {
                historyCard[1] = cardConfigObject.getInt("HistoryCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("RateBusinessCard")) {
                rateBusinessCard[1] = cardConfigObject.getInt("RateBusinessCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("HelpUsIdentifyCard")) {
                helpUsIdentifyCard[1] = cardConfigObject.getInt("HelpUsIdentifyCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("SearchOnGoogleCard")) {
                searchOnGoogleCard[1] = cardConfigObject.getInt("SearchOnGoogleCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("WarnYourFriendsCard")) {
                warnYourFriendsCard[1] = cardConfigObject.getInt("WarnYourFriendsCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("FavouriteCard")) {
                favouriteCard[1] = cardConfigObject.getInt("FavouriteCard");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("CallAction")) {
                callAction[1] = cardConfigObject.getInt("CallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("SaveContactAction")) {
                saveContactAction[1] = cardConfigObject.getInt("SaveContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("EditContactAction")) {
                editContactAction[1] = cardConfigObject.getInt("EditContactAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("MessageAction")) {
                messageAction[1] = cardConfigObject.getInt("MessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("QuickMessageAction")) {
                quickMessageAction[1] = cardConfigObject.getInt("QuickMessageAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (cardConfigObject.has("SettingsAction")) {
                settingsAction[1] = cardConfigObject.getInt("SettingsAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Keys in the object that are not checked in this method are ignored.
        try {
            if (cardConfigObject.has("BackToAftercallAction")) {
                backToAftercallAction[1] = cardConfigObject.getInt("BackToAftercallAction");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
